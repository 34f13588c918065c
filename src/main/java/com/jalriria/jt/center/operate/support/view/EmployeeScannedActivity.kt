/*
 * Scans employee badge barcodes, either from a Huawei scan kit camera view or typed or scanned
 * into etCode, looks each code up through EmployeeSupportScanViewModel, lists the results and
 * submits them as one support request. A camera result goes through setScanResult, then
 * dispatchScanOperation, then querySupportByEmployeeCode. The view model's LiveData then drive
 * toasts, sounds, the list, resets and the success dialog. After each lookup, resetScanStr posts a
 * delayed clear on the shared DelayHandler, with this activity as token, and that clear restarts
 * the camera. The RemoteView is driven by the activity's own lifecycle methods, and onDestroy
 * cancels any pending reset.
 */
package com.jalriria.jt.center.operate.support.view

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityEmployeeScannedBinding
import com.jalriria.jt.center.operate.support.adapter.EmployeeSupportScannedAdapter
import com.jalriria.jt.center.operate.support.model.EmployeeSupportScanViewModel
import com.jalriria.jt.center.operate.support.model.entity.EmPositionResult
import com.jalriria.jt.center.operate.support.model.entity.EmployeeSupportCreateResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.widget_base.OnTextWatcher

/**
 *<pre><code>
 *     desc   :   人力支援扫描
 *</code></pre>
 */
class EmployeeScannedActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated on first access, which is getRootView when the base class sets the content view.
     */
    private val binding: OperateActivityEmployeeScannedBinding by lazy { OperateActivityEmployeeScannedBinding.inflate(layoutInflater) }

    private val viewModel: EmployeeSupportScanViewModel by viewModels()

    /**
     * Stays an empty result unless the intent carries a matching extra; its ids feed both the
     * lookup and the submit.
     */
    private var supportModel = EmployeeSupportCreateResult()

    /**
     * Code being looked up; when empty, isArgsEmpty falls back to the text in etCode.
     */
    private var mScanStr = ""

    private var isOpenFlash = false

    /**
     * Set by the back key and onDestroy so that a pending reset no longer calls onResume.
     */
    private var isStopResetScan = false

    /**
     * While true, onStart and onResume skip restarting the camera; the clear button sets it back
     * to false.
     */
    private var isReOpenScan = false

    private var scanAnimation: TranslateAnimation? = null

    /**
     * Time of the last accepted camera result; the result callback drops anything within 2000 ms
     * of it.
     */
    private var scanMills = 0L

    private var startTime = 0L

    private lateinit var mSoundPlayUtils: SoundPlayUtils

    private var remoteView: RemoteView? = null

    /**
     * One process-wide handler shared by every instance; callbacks carry the activity as token so
     * each instance removes only its own.
     */
    object DelayHandler : Handler()

    override fun getRootView(): View = binding.root

    override fun initView() {
        StatusUtils.setStatusCameraPreviewMode(this)
        ImmersionBar.with(this)
            .statusBarColor("#00000000")
            .reset()
            .init()
        // The status bar is made transparent, so the nav bar is pushed down by the status bar
        // height to stay visible.
        val layoutParams = binding.rlNav.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusHeight(this)
        binding.rlNav.layoutParams = layoutParams

        binding.tvBackBar.setOnClickListener { finish() }
        binding.ivClear.setOnClickListener {
            // Clearing happens only when there is text; resetScanStr empties the field after its
            // default 1000 ms and restarts the camera.
            if (binding.etCode.text.toString().trim().isNotEmpty()) {
                isReOpenScan = false
                resetScanStr()
            }
        }
        // Enter from a keyboard or hardware scanner starts a lookup; returning true consumes the
        // key, while blank input resets and shows an error toast.
        binding.etCode.setOnKeyListener { _, keyCode, event ->
            if (isEnterPressed(keyCode, event)) {
                val input = binding.etCode.text.toString()
                if (TextUtils.isEmpty(input.trim { it <= ' ' })) {
                    resetScanStr()
                    ToastUtils.showCustomToast(getString(R.string.operate_text_scan_error_try_again))
                    false
                } else {
                    dispatchScanOperation()
                    true
                }
            } else {
                false
            }
        }
        binding.etCode.requestFocus()
        // Shows the clear icon only while the trimmed text is non-empty.
        binding.etCode.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.INVISIBLE
                }
            }

        })
        binding.tvSupportSubmit.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The scan box is 272 dp wide and centred, top at 84 dp, 142 dp tall; if 272 dp is 816 px
        // on a 1080 px screen, left is (1080-816)/2 = 132 and right is 948.
        val rectLeft = getRectStartX()
        val rect = Rect().apply {
            left = rectLeft.toInt()
            right = rectLeft.toInt() + DensityUtils.dp2px(this@EmployeeScannedActivity, 272f)
            top = DensityUtils.dp2px(this@EmployeeScannedActivity, 84f)
            bottom = top + DensityUtils.dp2px(this@EmployeeScannedActivity, 142f)
        }
        remoteView = RemoteView.Builder().setContext(this)
            .setBoundingBox(rect)
            .setFormat(0).build()
        // RemoteView needs onCreate with the saved state before the onStart and onResume calls
        // made later.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.flCamera.addView(remoteView, params)
        remoteView?.setOnResultCallback { result ->
            //设置扫码结果回调
            if (result != null && result.isNotEmpty() && System.currentTimeMillis() - scanMills > 2000) {
                setScanResult(result[0].originalValue)
            }
        }

        binding.ivLight.setOnClickListener {
            remoteView?.switchLight()
            // The icon follows lightStatus as read after the switch.
            if (remoteView?.lightStatus == true) binding.ivLight.setImageResource(
                R.drawable.ic_flash_press
            ) else binding.ivLight.setImageResource(R.drawable.ic_flash_normal)
        }
    }

    /**
     * 设置扫描结果并进行 发送结果
     *
     */
    private fun setScanResult(result: String) {
        // Pauses the camera and scan line while the code is looked up; resetScanStr calls onResume
        // later to restart them.
        onPause()
        mScanStr = result
        binding.ivClear.visibility = View.VISIBLE
        binding.etCode.visibility = View.VISIBLE
        binding.etCode.setText(mScanStr)
        // Stamped before dispatch so the 2000 ms window starts from this result.
        scanMills = System.currentTimeMillis()
        dispatchScanOperation()
    }

    override fun initData() {
        (intent.getSerializableExtra("supportModel") as? EmployeeSupportCreateResult)?.let {
            supportModel = it
        }
        // Departments that are null are shown as "-".
        binding.tvTargetLeftRootDepart.text = supportModel.fromWarehouse?.departname ?: "-"
        binding.tvTargetLeftChildDepart.text = supportModel.fromDepart?.departname ?: "-"
        binding.tvTargetRightRootDepart.text = supportModel.toWarehouse?.departname ?: "-"
        binding.tvTargetRightChildDepart.text = supportModel.toDepart?.departname ?: "-"

        // onDestroy stops playback through this instance.
        mSoundPlayUtils = SoundPlayUtils()
    }

    override fun initObserve() {
        viewModel.tipLiveData.observe(this) { ToastUtils.showCustomToast(it) }
        viewModel.resetScanLive.observe(this) { resetScanStr() }
        // After a successful submit, the list is cleared in place and reposted so the adapter
        // empties, then the success dialog opens.
        viewModel.finishLive.observe(this) {
            val dataList = viewModel.scanListData.value!!
            dataList.clear()
            viewModel.scanListData.postValue(dataList)
            showSubmitSuccessDialog()
        }
        viewModel.loadingLiveData.observe(this) { if (it) showMyDialog() else dismissMyDialog() }
        viewModel.playSoundLive.observe(this) {
            // Each sound event carries its raw resource id and whether to vibrate.
            mSoundPlayUtils.playFromRawFile(this@EmployeeScannedActivity, it.soundRedId, it.vibrator)
        }
        viewModel.scanListData.observe(this) { refreshScannedList() }
    }

    private fun refreshScannedList() {
        // The adapter is built once and holds the same list instance as the LiveData. Later
        // emissions only notify it. Its delete callback removes the entry by equality, or by index
        // when equality finds nothing.
        if (binding.rvLayoutResult.adapter == null) {
            binding.rvLayoutResult.layoutManager = LinearLayoutManager(this)
            binding.rvLayoutResult.adapter = EmployeeSupportScannedAdapter(
                viewModel.scanListData.value!!
            ) { index: Int, model: EmPositionResult ->
                val list = viewModel.scanListData.value!!
                if (list.contains(model)) {
                    list.remove(model)
                } else {
                    list.removeAt(index)
                }
                viewModel.scanListData.postValue(list)
                binding.rvLayoutResult.adapter?.notifyDataSetChanged()
            }
        }
        binding.rvLayoutResult.adapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvSupportSubmit -> {
                // Each entry's name becomes an employee code; an empty list shows a toast and
                // sends nothing, and null ids are sent as "".
                val employeeCodeList =
                    viewModel.scanListData.value!!.map { it.name.toString() }
                if (employeeCodeList.isEmpty()) {
                    ToastUtils.showToast("请扫描工牌")
                    return
                }
                viewModel.doSupportEmployee(
                    supportModel.fromWarehouse?.id ?: "",
                    supportModel.fromDepart?.id ?: "",
                    supportModel.toWarehouse?.id ?: "",
                    supportModel.toDepart?.id ?: "",
                    supportModel.toPosition?.typecode ?: "",
                    supportModel.contactName ?: "",
                    supportModel.contactWay ?: "",
                    employeeCodeList
                )
            }
        }
    }

    /**
     * Closing the dialog also finishes the activity, since the list has already been submitted.
     */
    private fun showSubmitSuccessDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.operate_dialog_employee_support_success)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder?.getView<View>(R.id.tv_close)?.setOnClickListener {
                        dialog?.dismiss()
                        finish()
                    }
                }
            })
            .show(supportFragmentManager)
    }

    private fun startAnimation() {
        if (scanAnimation == null) {
            // Moves the scan line from the top to 90% of the parent height over 2500 ms. It
            // repeats forever (-1) and restarts from the top each cycle. The animation is built
            // once and reused.
            scanAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.90f
            ).apply {
                duration = 2500
            }
            scanAnimation?.repeatCount = -1
            scanAnimation?.interpolator = AccelerateDecelerateInterpolator()
            scanAnimation?.repeatMode = Animation.RESTART
        }
        binding.viewScanLine.startAnimation(scanAnimation)
        binding.viewScanLine.visibility = View.VISIBLE
    }

    private fun stopAnimation() {
        binding.viewScanLine.clearAnimation()
        binding.viewScanLine.visibility = View.GONE
    }

    private fun isEnterPressed(keyCode: Int, event: KeyEvent?): Boolean {
        // Matches only ACTION_UP, so one Enter press triggers a single lookup rather than one on
        // down and one on up.
        return event != null
                && KeyEvent.KEYCODE_ENTER == keyCode
                && KeyEvent.KEYCODE_ENTER == event.keyCode
                && KeyEvent.ACTION_UP == event.action
    }

    /**
     * 重置扫描数据
     *
     * 此方法进行重置扫描模块数据
     * 1. 清空扫描条码数据
     * 2. 输入框文本框内容，清空文本及内容，清除按钮隐藏
     * 3. 如果没有接收到 关闭当前页指令，则打开扫描界面,进行扫描
     */
    private fun resetScanStr(delayTime: Long = 1000) {
        // Runs delayTime ms from now on the uptime clock. The activity is the token, so
        // removeCallbacksAndMessages(this) in onDestroy cancels it. The camera restarts only if
        // nothing has stopped scanning and the lifecycle is at least RESUMED.
        DelayHandler.postAtTime({
            mScanStr = ""
            binding.etCode.setText("")
            binding.ivClear.visibility = View.INVISIBLE
            if (!isStopResetScan && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) onResume()
        }, this, SystemClock.uptimeMillis() + delayTime)
    }

    /**
     * 分发扫描操作
     */
    private fun dispatchScanOperation() {
        querySupportEmployee()
    }

    /**
     * 根据扫描的工牌条码查询员工支援信息
     */
    private fun querySupportEmployee() {
        // isArgsEmpty may fill mScanStr from the typed text before the lookup.
        if (isArgsEmpty()) return
        viewModel.querySupportByEmployeeCode(mScanStr, supportModel.fromDepart?.id ?: "")
    }

    /**
     * 判断参数
     *
     * 判断是否有条码内容，没有提示重新扫描
     */
    private fun isArgsEmpty(): Boolean {
        // With no scanned code, the typed text is trimmed of characters up to space and then
        // stripped of all spaces; " 12 34 " becomes "1234", which is stored and written back to
        // etCode.
        if (TextUtils.isEmpty(mScanStr)) {
            val input = binding.etCode.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(input)) {
                ToastUtils.showCustomToast("请先扫描工牌条形码")
                return true
            }
            val inputValue = input.replace(" ", "")
            if (TextUtils.isEmpty(inputValue)) {
                ToastUtils.showCustomToast("请先扫描工牌条形码")
                return true
            } else {
                mScanStr = inputValue
                binding.etCode.setText(inputValue)
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // The camera preview and scan line resume only when Build.MODEL differs from all four
        // model strings in resources.
        if (Build.MODEL != resources.getString(R.string.operate_pda_model)
            && Build.MODEL != resources.getString(R.string.operate_pda_seuic_model)
            && Build.MODEL != resources.getString(R.string.operate_pda_geenk_g2_model)
            && Build.MODEL != resources.getString(R.string.operate_pda_geenk_x9s_model)
        ) {
            if (isReOpenScan) return
            startAnimation()
            remoteView?.onResume()
        }
    }

    override fun onStart() {
        super.onStart()
        if (isReOpenScan) return
        remoteView?.onStart()
    }

    override fun onPause() {
        super.onPause()
        stopAnimation()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
        stopAnimation()
    }

    /**
     * The flag and handler cleanup run before the camera is destroyed, so a pending reset cannot
     * call onResume afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        isStopResetScan = true
        DelayHandler.removeCallbacksAndMessages(this)
        remoteView?.onDestroy()
        stopAnimation()
        scanAnimation = null
        mSoundPlayUtils.stopPlayFromRawFile()
        remoteView = null
    }

    override fun finish() {
        super.finish()
        // Stops and destroys the camera as soon as finish is called, before onDestroy runs.
        releaseRemoteView()
    }

    /**
     * 停止扫描
     */
    private fun releaseRemoteView() {
        remoteView?.onStop()
        remoteView?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Pressing back marks the page as stopping, so a reset already queued will not restart the
        // camera.
        if (keyCode == KeyEvent.KEYCODE_BACK || (event != null && event.keyCode == KeyEvent.KEYCODE_BACK)) {
            isStopResetScan = true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Left edge that centres the 272 dp scan box horizontally on the screen.
     */
    private fun getRectStartX(): Float {
        return (DensityUtils.getScreenWidthPixels(this) - DensityUtils.dp2px(
            this@EmployeeScannedActivity, 272f
        )).toFloat() / 2
    }

}
