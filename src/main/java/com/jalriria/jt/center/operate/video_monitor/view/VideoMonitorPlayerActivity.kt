/*
 * Shows the live preview of one monitoring device, whose data arrives as a serialized
 * VideoMonitorResult in the intent. initData fills the header and selects a window. It then asks
 * the view model for a stream address using the device's indexCode. When videoUrlResult emits, the
 * address is stored in previewUrl and played in the adapter's currentWindowItem. The playback
 * controls act only on that current window, and only when it is a PlayWindowView. Most of them
 * first require PlayStatus.PLAYING and report each refusal with a toast.
 */
package com.jalriria.jt.center.operate.video_monitor.view

import android.Manifest
import android.content.DialogInterface
import android.content.res.Configuration
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateVideoActivityMonitorPlayerBinding
import com.jalriria.jt.center.operate.video_monitor.model.VideoMonitorViewModel
import com.jalriria.jt.center.operate.video_monitor.model.entity.VideoMonitorResult
import com.jalriria.jt.center.operate.video_monitor.widget.custom.VideoPermissionDialog
import com.jalriria.jt.center.operate.video_monitor.widget.player.PlayStatus
import com.jalriria.jt.center.operate.video_monitor.widget.player.PlayWindowView
import com.jalriria.jt.center.operate.video_monitor.widget.window.WindowItemView
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils

class VideoMonitorPlayerActivity : BaseActivity() {

    /**
     * Inflated lazily on first access. getRootView hands its root to BaseActivity, and every view
     * reference in this activity goes through it.
     */
    private val binding by lazy { OperateVideoActivityMonitorPlayerBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<VideoMonitorViewModel>()
    /**
     * Null when the intent extra is missing or is not a VideoMonitorResult. Every later read uses
     * safe calls, so the header falls back to "-" and getVideoUrl shows its empty-code toast.
     */
    private var videoModel: VideoMonitorResult?=null
    /**
     * Empty until videoUrlResult emits. startPreview refuses an empty value with a toast, so
     * nothing plays before the address arrives.
     */
    private var previewUrl: String = ""
    /**
     * startVoiceTalk checks this before any permission request and stops with a toast while it is
     * empty.
     */
    private var talkUrl: String = ""
    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.backImage.setOnClickListener { finish() }
    }

    override fun initData() {
        // The as? cast yields null for a wrong type instead of throwing ClassCastException.
        videoModel =
            intent.getSerializableExtra("key_video_monitor_preview_data") as? VideoMonitorResult
        binding.tvDeviceName.text = videoModel?.monitorName ?: "-"
        binding.tvDeviceCode.text = videoModel?.deviceCode ?: "-"
        // A missing isOnline counts as 0. Only exactly 1 shows 在线 with green colours; 0 or any
        // other value such as 2 shows 离线 in grey.
        val mStatus=videoModel?.isOnline?:0
        // The window selection runs before the address query is issued. startPreview later does
        // nothing at all if currentWindowItem is null.
        initWindowGroup()
        //获取视频播放地址
        getVideoUrl()
        binding.rtvDeviceStatus.text=if (mStatus==1) "在线" else "离线"
        binding.rtvDeviceStatus.setTextColor(ContextCompat.getColor(this,if (mStatus==1)R.color.color_3DB034 else R.color.color_898989))
        binding.rtvDeviceStatus.setBackgroundColor(ContextCompat.getColor(this,if (mStatus==1)R.color.color_3DB034_10 else R.color.color_898989_10))

    }

    private fun initWindowGroup() {
        //选中优先窗口优先
        binding.windowGroup.selectedCurrFirstWindow()

        //点击某个视频框监听
        binding.windowGroup.windowGroupAdapter.windowItemStructAllList.forEach { windowItem ->
            windowItem.setOnSingleClickListener { window, selected ->
                if (selected == window) {
                    if (binding.autoHideView.isVisible) {
                        binding.autoHideView.hide()
                    } else {
                        binding.autoHideView.show()
                    }
                }
            }
        }
    }

    override fun initObserve() {
        viewModel.run {
            // Each true shows the shared loading dialog and each false dismisses it, so the dialog
            // follows the view model's loading state.
            loadingLiveData.observe(this@VideoMonitorPlayerActivity) {
                if (it) {
                    showMyDialog()
                } else {
                    dismissMyDialog()
                }
            }
            tipLiveData.observe(this@VideoMonitorPlayerActivity) {
                // Null or empty tips produce no toast.
                if (it.isNullOrEmpty().not()) {
                    ToastUtils.showLong(it)
                }
            }
            videoUrlResult.observe(this@VideoMonitorPlayerActivity) {
                // A null result becomes an empty address, so startPreview shows 播放地址不存在 instead of
                // playing. Every new emission goes through startPreview again, which switches
                // streams if a window is already playing.
                previewUrl = it?.videoUrl ?: ""
                startPreview()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // onStop set every window's userVisibleHint to false. This re-runs the adapter's
        // page-change handling with the unchanged page and window mode.
        binding.windowGroup.windowGroupAdapter.setPageChangeEvent(
            binding.windowGroup.windowGroupAdapter.currentPage,
            binding.windowGroup.windowGroupAdapter.windowMode
        )
    }

    override fun onStop() {
        super.onStop()
        // Only windows whose hint is currently true are written.
        binding.windowGroup.windowGroupAdapter.windowItemStructAllList.forEach {
            if (it.userVisibleHint) {
                it.userVisibleHint = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the portrait or landscape styling whenever the configuration changes, for
        // example on rotation.
        layoutViews()
    }

    /**
     * 切换竖屏和横屏的样式
     */
    private fun layoutViews() {
        // The title bar is kept only in portrait and removed from the layout in landscape.
        binding.titleGroup.visibility =
            if (ScreenUtils.isPortrait()) View.VISIBLE else View.GONE
        if (ScreenUtils.isPortrait()) {
            // The two branches differ only in status bar colour: white in portrait, black in
            // landscape. Both keep dark status bar text and fitsSystemWindows.
            ImmersionBar.with(this)
                .statusBarColor("#ffffff") //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f) //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true) //解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor(),不然状态栏为透明色，还有一些重载方法
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarColor("#000000") //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f) //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)
                .init()
        }
    }

    private fun getVideoUrl() {
        // Inside run, this is the nullable indexCode. A null model, a null code or an empty code
        // all toast 视频码为空 and skip the query.
        videoModel?.indexCode.run {
            if (this.isNullOrEmpty()) {
                ToastUtils.showLong("视频code为空")
            } else {
                viewModel.queryVideoUrl(this)
            }
        }
    }

    /**
     * 切换硬件解码
     * @param isHardDecode 是否硬件解码
     */
    private fun setHardDecode(isHardDecode: Boolean) {
        // Decoding mode may only change before playback. While PLAYING it toasts and leaves the
        // setting as it was. A null or non-PlayWindowView current window is ignored silently.
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it is PlayWindowView) {
                if (it.playStatus == PlayStatus.PLAYING) {
                    ToastUtils.showLong("请在播放之前设置")
                    return@let
                }
                it.setHardDecodePlay(isHardDecode)
            }
        }
    }

    /**
     * 切换智能检测
     * @param isSmartDetect 是否智能检测
     */
    private fun setSmartDetect(isSmartDetect: Boolean) {
        // Same rule as setHardDecode: it is refused while PLAYING and otherwise passed straight to
        // the window.
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it is PlayWindowView) {
                if (it.playStatus == PlayStatus.PLAYING) {
                    ToastUtils.showLong("请在播放之前设置")
                    return@let
                }
                it.setSmartDetect(isSmartDetect)
            }
        }
    }

    /**
     * 开始预览
     */
    private fun startPreview() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            // The empty-address toast comes before the type check, so it appears even when the
            // current window is not a PlayWindowView.
            if (previewUrl.isEmpty()) {
                ToastUtils.showLong("播放地址不存在")
                return@let
            }
            if (it is PlayWindowView) {
                // A window that is already playing switches stream via changeStream instead of
                // starting a second playback. Any other status goes through startPlay.
                if (it.playStatus == PlayStatus.PLAYING) {
                    it.changeStream(previewUrl)
                } else {
                    it.startPlay(previewUrl)
                }
            }
        }
    }

    /**
     * 停止预览，释放资源
     */
    private fun stopPreview() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            // The stream is stopped first, then the window is returned to its idle display.
            it.stopPlay()
            it.showPlayIdle()
        }
    }

    /**
     * 开始语音对讲
     */
    private fun startVoiceTalk() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (talkUrl.isEmpty()) {
                ToastUtils.showLong("对讲地址不存在")
                return@let
            }
            // With RECORD_AUDIO already granted, talk opens immediately. Otherwise PermissionX
            // shows an explanation dialog, and for permanent denial a settings dialog, both built
            // with VideoPermissionDialog.
            if (PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
                doOpenVoiceTalk(it, talkUrl)
            } else {
                PermissionX.init(this)
                    .permissions(Manifest.permission.RECORD_AUDIO)
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            VideoPermissionDialog(
                                this,
                                "正常使用对讲功能，需要您同意开启麦克风权限。",
                                "确定",
                                deniedList
                            )
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            VideoPermissionDialog(
                                this,
                                "缺少麦克风权限，将无法使用对讲功能，请点击“设置”-“权限”打开所需权限。",
                                "设置",
                                deniedList
                            )
                        )
                    }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // The request lambda names its own parameters, so it here is still the
                            // window captured by the outer let. A partial or full denial opens
                            // nothing and shows nothing.
                            doOpenVoiceTalk(it, talkUrl)
                        }
                    }
            }
        }
    }

    /**
     * Before opening talk on the target, every PlayWindowView in the group is reset. Any active
     * talk is closed, the talk hint is hidden and open audio is turned off. This leaves the target
     * as the only talking window.
     */
    private fun doOpenVoiceTalk(it: WindowItemView, url: String) {
        var currItem: PlayWindowView? = null
        binding.windowGroup.windowGroupAdapter.windowItemStructAllList?.forEach { item ->
            if (item is PlayWindowView) {
                if (item.isVoiceTalking) {
                    item.closeVoiceTalk()
                }
                item.hideVoiceTalkHint()
                // openSound and closeSound both use executeSound, so it acts as a toggle. Here it
                // runs only when audio is open, which turns sound off.
                if (item.isOpenAudio) {
                    item.executeSound()
                }
            }
        }
        if (it is PlayWindowView) {
            currItem = it
        }
        // Talk opens only when the passed window is a PlayWindowView; any other window gets
        // nothing after the reset loop.
        currItem?.openVoiceTalk(url)
    }

    /**
     * 停止语音对讲
     */
    private fun stopVoiceTalk() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            it.closeVoiceTalk()
        }
    }

    /**
     * 打开声音
     */
    private fun openSound() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            // The checks run in order: not playing, then paused. Sound that is already open
            // produces neither a change nor a toast.
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
            } else if (it.isPause) {
                ToastUtils.showLong("视频已暂停")
            } else {
                if (!it.isOpenAudio) {
                    it.executeSound()
                    ToastUtils.showLong("声音已打开")
                }
            }
        }
    }

    /**
     * 关闭声音
     */
    private fun closeSound() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            // Unlike openSound, there is no pause check, so sound can be closed while paused.
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
            } else {
                if (it.isOpenAudio) {
                    it.executeSound()
                    ToastUtils.showLong("声音已关闭")
                }
            }
        }
    }

    /**
     * 截图
     */
    private fun capture() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            if (it.playStatus != PlayStatus.PLAYING) {
                return@let
            }
            // The key falls back to an empty string when either the model or its indexCode is
            // null.
            val key = videoModel?.let { model->
                model.indexCode ?: ""
            } ?: ""
            // The capture runs before the key check. With an empty key the snapshot is still
            // taken, but nothing is stored or posted.
            val path = it.executeCapture()
            if (path.isNullOrEmpty()) return@let
            if (key.isNotEmpty()) {
                // The path is stored under a key built from the indexCode; for example, "A1" gives
                // VideoMonitor_code_A1. The event carries the indexCode, not the path.
                SPUtils.putString("VideoMonitor_code_$key", path)
                LiveEventBus.get<String>("operate_center_event_video_monitor_capture").post(key)
            }
        }
    }

    /**
     * 录像
     */
    private fun startRecord() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
            } else if (it.isPause) {
                ToastUtils.showLong("视频已暂停")
            } else {
                // executeRecord toggles recording: this starts it only when not recording, and
                // stopRecord calls it only when recording.
                if (!it.isRecording) {
                    it.executeRecord()
                    ToastUtils.showShort("开始录像")
                }
            }
        }
    }

    /**
     * 结束录像
     */
    private fun stopRecord() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
            } else if (it.isRecording) {
                it.executeRecord()
                ToastUtils.showShort("关闭录像")

                showLocalPlayDialog()
            }
        }
    }

    /**
     * 展示播放录像弹窗
     */
    private fun showLocalPlayDialog() {
        // Cancelable, so the back key dismisses the prompt just as either button does.
        val alert: AlertDialog = AlertDialog.Builder(this)
            .setCancelable(true)
            .setMessage("是否播放本地录像？")
            .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .setNeutralButton("确定") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create()
        alert.show()
    }

    /**
     * 打开鱼眼封包模式
     */
    private fun openFishEye() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
            } else if (it.openFishEye()) {
                ToastUtils.showLong("打开鱼眼成功！")
            } else {
                ToastUtils.showLong("打开鱼眼失败")
            }
        }
    }

    /**
     * 关闭鱼眼封包模式
     */
    private fun closeFishEye() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
            } else {
                it.closeFishEyeMode()
                ToastUtils.showLong("关闭鱼眼成功！")
            }
        }
    }

    /**
     * 切换鱼眼展开模式
     * @param correctType 模式
     */
    private fun setFishEyeMode(correctType: Int) {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
            } else if (!it.isOpenFishEyeMode) {
                ToastUtils.showLong("请先开启鱼眼模式")
            } else {
                it.setFishEyeMode(correctType)
            }
        }
    }

    /**
     * 获取平均帧率
     */
    private fun getFrameRate() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
            } else {
                it.frameRate
            }
        }
    }

    /**
     * 设置预期帧率前校验播放状态
     */
    private fun setExpectedRate() {
        binding.windowGroup.windowGroupAdapter.currentWindowItem?.let {
            if (it !is PlayWindowView) {
                return@let
            }
            // Performs only the play-status check and toast; nothing is set on the window here.
            if (it.playStatus != PlayStatus.PLAYING) {
                ToastUtils.showLong("没有视频在播放")
            }
        }
    }
}
