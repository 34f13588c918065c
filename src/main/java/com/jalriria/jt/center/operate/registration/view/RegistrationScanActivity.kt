/*
 * Runs a registration screen that reads a badge code from the camera or from typed input and sends
 * it to the view model together with a chosen owner and work node. The HMS ScanKit RemoteView is
 * created in initView(savedInstanceState) and follows the activity lifecycle callbacks. A scan
 * result pauses the preview, fills the input and submits at once. A successful registration
 * observed from the view model clears the input and calls onResume() again to restart scanning.
 * The owner and node grids are rebuilt from detailData whenever it changes or the "no owner"
 * switch is flipped.
 */
package com.jalriria.jt.center.operate.registration.view

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityRegistrationScanBinding
import com.jalriria.jt.center.operate.databinding.OperateDialogRegistrationScanBinding
import com.jalriria.jt.center.operate.registration.adapter.CustTagAdapter
import com.jalriria.jt.center.operate.registration.adapter.JobNodeTagAdapter
import com.jalriria.jt.center.operate.registration.model.CasualRegistrationInfoParam
import com.jalriria.jt.center.operate.registration.model.CustTagResult
import com.jalriria.jt.center.operate.registration.model.JobNodeResult
import com.jalriria.jt.center.operate.registration.repository.RegistrationScanViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.widget.SwitchButton

class RegistrationScanActivity : BaseActivity() {

    private val binding by lazy { OperateActivityRegistrationScanBinding.inflate(layoutInflater) }
    /**
     * The bottom sheet views are bound from the activity's own root view, so both bindings refer
     * to one view tree.
     */
    private val bottomBinding by lazy { OperateDialogRegistrationScanBinding.bind(binding.root) }

    private val viewModel by viewModels<RegistrationScanViewModel>()

    private var remoteView: RemoteView? = null
    private var scanAnimation: TranslateAnimation? = null
    private val mSoundPlayUtils by lazy { SoundPlayUtils() }

    private var mScanStr: String = ""

    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(binding.bottomSheet) }

    /**
     * Time of the last accepted scan. For example, if a scan is accepted at t=10000 ms, a result
     * at 11500 ms is dropped because 1500 is not more than 2000, while one at 12100 ms is shown.
     */
    private var scanMills = 0L // 扫码延时控制 在2s内不重复提交

    override fun getRootView(): View = binding.root

    override fun initView() {
        // 相机预览模式下透明状态栏
        StatusUtils.setStatusCameraPreviewMode(this)
        ImmersionBar.with(this)
            .statusBarColor("#00000000")
            .reset()
            .init()

        bottomBinding.ivClear.visibility = View.GONE
        bottomBinding.tvStatus.visibility = View.GONE
        bottomBinding.switchNoOwner.isOpened = false
        bottomBinding.etCode.setText("")
        binding.tvBack.setOnClickListener {
            finish()
        }
        bottomBinding.ivClear.setOnClickListener {
            resetScanStr(0)
        }
        bottomBinding.btnSubmit.setOnClickListener {
            submit()
        }

        (binding.tvBack.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // The status bar is made transparent above, so the back button is pushed down by the
            // status bar height to stay clear of it.
            topMargin = ScreenUtils.getStatusHeight(this@RegistrationScanActivity)
            binding.tvBack.layoutParams = this
        }

        bottomBinding.noOwnerContainer.setOnClickListener {
            bottomBinding.switchNoOwner.isOpened = !bottomBinding.switchNoOwner.isOpened
            if (bottomBinding.switchNoOwner.isOpened) {
                (bottomBinding.rcyOwner.adapter as? CustTagAdapter)?.reset()
                (bottomBinding.rcyOwner.adapter as? CustTagAdapter)?.setClickable(
                    !bottomBinding.switchNoOwner.isOpened)
            } else {
                (bottomBinding.rcyOwner.adapter as? CustTagAdapter)?.setClickable(
                    !bottomBinding.switchNoOwner.isOpened)
            }
        }

        bottomBinding.switchNoOwner.setOnStateChangedListener(object :
            SwitchButton.OnStateChangedListener {
            override fun toggleToOn(view: SwitchButton?) {
                // Calls toggleSwitch(true) on the switch that fired the callback, then locks the
                // owner grid and fills the node grid from jobCodesArr alone, because no owner is
                // chosen.
                view?.toggleSwitch(true)
                (bottomBinding.rcyOwner.adapter as? CustTagAdapter)?.reset()
                (bottomBinding.rcyOwner.adapter as? CustTagAdapter)?.setClickable(false)
                (bottomBinding.rcyNode.adapter as JobNodeTagAdapter).setData(viewModel.detailData.value?.jobCodesArr)
            }

            override fun toggleToOff(view: SwitchButton?) {
                view?.toggleSwitch(false)
                (bottomBinding.rcyOwner.adapter as? CustTagAdapter)?.setClickable(true)
                (bottomBinding.rcyOwner.adapter as? CustTagAdapter)?.select(0)
                // setNodeTag rebuilds the node grid from the flags, which can switch the list back
                // to the owner-linked nodes.
                setNodeTag()
            }

        })
        bottomBinding.etCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 输入框获得焦点时 展开底部弹框
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        bottomBinding.etCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
            }
            // Returns true for every action, so each editor action counts as handled, including
            // ones that do not submit.
            return@setOnEditorActionListener true
        }
        bottomBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                bottomBinding.ivClear.visibility = if (s.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The sheet peeks at half the screen height. On a 2400 px tall screen the peek height is
        // 1200 px.
        bottomSheetBehavior.peekHeight = (ScreenUtils.getScreenHeight(this) * 0.5f).toInt()
        bottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 启动相机预览并监听扫码回调
        val rect = Rect()
        // The scan box is 272dp wide and centred horizontally. At a scale where 272dp is 816 px on
        // a 1080 px wide screen, left is 132 and right is 948. Top is 84dp and the height is
        // 142dp.
        rect.left = getRectStartX().toInt()
        rect.right = rect.left + DensityUtils.dp2px(this, 272f)
        rect.top = DensityUtils.dp2px(this, 84f)
        rect.bottom = rect.top + DensityUtils.dp2px(this, 142f)

        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect)
            .setFormat(0).build()
        remoteView?.onCreate(savedInstanceState)
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.flCamera.addView(remoteView, params)

        remoteView?.setOnResultCallback { result ->
            // 判断是否没识别到，如果没识别到那么Length就是0
            if (!result.isNullOrEmpty()) {
                // Drops results that arrive within 2 s of the last accepted scan, so holding a
                // badge in view does not submit it repeatedly.
                if (System.currentTimeMillis() - scanMills > 2 * 1000) {
                    // 显示扫码结果
                    setScanResult(result[0].originalValue)
                }
            }
        }
        binding.ivLight.setOnClickListener {
            remoteView?.switchLight()
            if (remoteView?.lightStatus == true) {
                binding.ivLight.setImageResource(R.drawable.ic_flash_press)
            } else {
                binding.ivLight.setImageResource(R.drawable.ic_flash_normal)
            }
        }
    }

    /**
     * 扫码结果显示
     */
    private fun setScanResult(result: String) {
        // Calling onPause() directly stops the scan-line animation and pauses the camera preview
        // until resetScanStr calls onResume().
        onPause()
        mScanStr = result
        binding.tvScanDes.text = "条码扫描成功"
        bottomBinding.etCode.setText(mScanStr)
        bottomBinding.ivClear.visibility = View.VISIBLE
        bottomBinding.tvStatus.visibility = View.VISIBLE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        mSoundPlayUtils.playFromRawFile(
            this@RegistrationScanActivity,
            R.raw.scan_card_success, true
        )
        // The debounce timestamp is set only after the result has been shown.
        scanMills = System.currentTimeMillis()
        if (mScanStr.isNotEmpty()) {
            submit()
        }
    }

    override fun initData() {
        // When the extra is missing, an empty JSON object string is passed to parseData instead of
        // null.
        intent.getStringExtra("key_registration_scan_data").let {
            viewModel.parseData(it ?: "{}")
        }
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        viewModel.successLiveData.observe(this) {
            if (it) {
                // After a successful registration the input is cleared with no delay, and scanning
                // resumes.
                resetScanStr(0)
            }
        }
        // customerFlag == 1 shows the owner grid, and the "no owner" row appears only when jobFlag
        // is also non-zero. Any other flag hides all of it. The node grid is rebuilt in every
        // case.
        viewModel.detailData.observe(this) { result ->
            if (result?.customerFlag == 1) {
                bottomBinding.tvLabel2.visibility = View.VISIBLE
                bottomBinding.rcyOwner.visibility = View.VISIBLE
                setOwnerTag()
                bottomBinding.noOwnerContainer.visibility =
                    if (result.jobFlag != 0) View.VISIBLE else View.GONE
            } else {
                bottomBinding.tvLabel2.visibility = View.GONE
                bottomBinding.rcyOwner.visibility = View.GONE
                bottomBinding.noOwnerContainer.visibility = View.GONE
            }
            setNodeTag()
        }
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        startAnimation()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        stopAnimation()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        stopAnimation()
        remoteView?.onStop()
    }

    private var isReOpenScan = false

    override fun onDestroy() {
        bottomBinding.etCode.onFocusChangeListener = null
        bottomSheetBehavior.removeBottomSheetCallback(mBottomSheetCallback)
        super.onDestroy()
        // Set so that a reset already posted through DelayHandler clears the fields but does not
        // call onResume() on a destroyed activity.
        isStopResetScan = true
        remoteView?.onDestroy()
        stopAnimation()
        scanAnimation = null
        mSoundPlayUtils.stopPlayFromRawFile()
        remoteView = null
    }

    override fun finish() {
        super.finish()
        // The preview is stopped and released as soon as the activity finishes, before onDestroy
        // runs.
        releaseRemoteView()
    }

    /**
     * 释放 remoteView
     */
    private fun releaseRemoteView() {
        remoteView?.onStop()
        remoteView?.onDestroy()
        remoteView = null
    }

    /**
     * 开启扫描线动画
     */
    private fun startAnimation() {
        // The animation is built once and reused on each resume.
        if (scanAnimation == null) {
            // It moves the scan line from the top of its parent down to 90% of the parent's height
            // in 2500 ms, then jumps back and repeats forever.
            scanAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0F,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.9f
            ).apply {
                duration = 2500
            }
            scanAnimation?.repeatCount = Animation.INFINITE
            scanAnimation?.interpolator = AccelerateDecelerateInterpolator()
            scanAnimation?.repeatMode = Animation.RESTART
        }
        binding.viewScanLine.startAnimation(scanAnimation)
        binding.viewScanLine.visibility = View.VISIBLE
    }

    /**
     * 停止扫描线动画
     */
    private fun stopAnimation() {
        binding.viewScanLine.clearAnimation()
        binding.viewScanLine.visibility = View.GONE
    }

    private var isStopResetScan = false
    /**
     * Uses a 1000 ms delay when no argument is given. Both callers in this class pass 0.
     */
    private fun resetScanStr(delayTime: Long = 1000) {
        DelayHandler.postDelayed({
            mScanStr = ""
            binding.tvScanDes.text = "对准条码自动扫描"
            bottomBinding.etCode.setText("")
            bottomBinding.ivClear.visibility = View.GONE
            bottomBinding.tvStatus.visibility = View.GONE
            if (!isStopResetScan) {
                onResume()
            }
        }, delayTime)

    }

    private val mBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            Log.d("JingTian", "onStateChanged >> newState: $newState ")
            // The input loses focus whenever the sheet leaves the expanded state. The focus
            // listener expands the sheet when the input gains focus, so typing only happens in the
            // expanded sheet.
            if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                // 结束输入
                if (bottomBinding.etCode.hasFocus()) {
                    bottomBinding.etCode.clearFocus()
                }
            }

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            Log.d("JingTian", "onSlide >> slideOffset: $slideOffset ")
        }

    }

    private fun getRectStartX(): Float {
        val widthPixels = DensityUtils.getScreenWidthPixels(this)
        val rectWidth = DensityUtils.dp2px(this, 272f)
        // Half of the space left beside the 272dp box, which gives the box's left edge.
        return (widthPixels - rectWidth).toFloat() / 2
    }

    private fun setOwnerTag() {
        bottomBinding.rcyOwner.layoutManager = GridLayoutManager(this, 3)
        val list = arrayListOf<CustTagResult>()
        viewModel.detailData.value?.cusList?.let {
            if (it.isNotEmpty()) {
                list.addAll(it)
            }
        }
        // A new adapter is created on each call, so any earlier owner selection is dropped and the
        // first item is selected.
        bottomBinding.rcyOwner.adapter = CustTagAdapter(list)
        (bottomBinding.rcyOwner.adapter as CustTagAdapter).select(0)
    }

    private fun setNodeTag() {
        bottomBinding.rcyNode.layoutManager = GridLayoutManager(this, 3)
        val list = arrayListOf<JobNodeResult>()
        // The node source depends on the flags. (0,1) uses jobCodesArr. (1,0) uses cusJobCodesArr.
        // (1,1) uses jobCodesArr when cusList is empty and cusJobCodesArr otherwise. Any other
        // combination leaves the list empty.
        viewModel.detailData.value!!.apply {
            if (customerFlag == 0 && jobFlag == 1) {
                // 只有作业环节
                list.addAll(jobCodesArr.orEmpty())
            } else if (customerFlag == 1 && jobFlag == 0) {
                // 只有配置了货主情况
                list.addAll(cusJobCodesArr.orEmpty())
            } else if (customerFlag == 1 && jobFlag == 1) {
                if (cusList.isNullOrEmpty()) {
                    list.addAll(jobCodesArr.orEmpty())
                } else {
                    list.addAll(cusJobCodesArr.orEmpty())
                }
            }
        }
        bottomBinding.rcyNode.adapter = JobNodeTagAdapter(list)
        (bottomBinding.rcyNode.adapter as JobNodeTagAdapter).select(0)
    }

    /**
     * Checks run in order, and each failure shows a toast and returns: code, then owner, then work
     * node, then device id. register is called only after all of them pass.
     */
    private fun submit() {
        val code = bottomBinding.etCode.text?.toString()
        if (code.isNullOrEmpty()) {
            ToastUtils.showToast("请输入或扫描工牌")
            return
        }
        val owner = (bottomBinding.rcyOwner.adapter as? CustTagAdapter)?.getSelected()
        val originalOwnerSelect = viewModel.detailData.value?.customerFlag == 1
        // An owner is required when customerFlag is 1, unless the "no owner" switch is on.
        if (originalOwnerSelect && owner == null) {
            if (!bottomBinding.switchNoOwner.isOpened) {
                ToastUtils.showToast("请选择货主")
                return
            }
        }
        // The owner id is empty when customerFlag is 0 or the switch is on. A null customerFlag
        // still counts as not 0 and uses the selected owner, or an empty string when none is
        // selected.
        val ownerId = if (viewModel.detailData.value?.customerFlag != 0 && !bottomBinding.switchNoOwner.isOpened) {
            owner?.customerId.orEmpty()
        } else {
            ""
        }
        val jobNode = (bottomBinding.rcyNode.adapter as? JobNodeTagAdapter)?.getSelected()
        if (jobNode == null) {
            ToastUtils.showToast("请选择作业环节")
            return
        }
        val deviceId = viewModel.detailData.value?.id
        if (deviceId.isNullOrEmpty()) {
            ToastUtils.showToast("当前设备ID为空")
            return
        }
        // The first argument is the current time in milliseconds, followed by the owner id, the
        // node's typecode, the badge code and the device id.
        viewModel.register(
            CasualRegistrationInfoParam(
                System.currentTimeMillis(),
                ownerId,
                jobNode.typecode,
                code,
                deviceId,
                0
            )
        )
    }

}
