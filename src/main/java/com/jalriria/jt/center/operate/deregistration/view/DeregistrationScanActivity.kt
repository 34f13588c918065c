/*
 * Runs a camera barcode scan screen for deregistering a badge. A RemoteView inside flCamera reads
 * codes within a centred box. Each accepted result fills the code field in the bottom sheet and is
 * submitted at once. Typed codes are submitted by the button or the keyboard's Go/Done action.
 * Every submission builds a CasualDeregistrationInfoParam from the field text and the selected
 * device and passes it to the view model. The view model's LiveData drive the loading dialog,
 * toasts and the warehouse and device labels. A success clears the field and resumes scanning, and
 * the device chooser opens only after a warehouse is picked and its device list is non-empty.
 */
package com.jalriria.jt.center.operate.deregistration.view

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityDeregistrationScanBinding
import com.jalriria.jt.center.operate.databinding.OperateActivityRegistrationFactoryBinding
import com.jalriria.jt.center.operate.databinding.OperateDialogDeregistrationScanBinding
import com.jalriria.jt.center.operate.deregistration.adapter.RegistrationDeviceChooseAdapter
import com.jalriria.jt.center.operate.deregistration.adapter.RegistrationFactoryChooseAdapter
import com.jalriria.jt.center.operate.deregistration.model.CasualDeregistrationInfoParam
import com.jalriria.jt.center.operate.deregistration.repository.DeregistrationScanViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils

class DeregistrationScanActivity : BaseActivity() {

    override fun getRootView(): View = binding.root

    private var isReOpenScan = false

    /**
     * Created in initView(savedInstanceState), then given each activity lifecycle call. It is set
     * to null in releaseRemoteView and onDestroy, after which the ?. calls skip it.
     */
    private var remoteView: RemoteView? = null

    /**
     * last scan time.
     */
    private var scanMills: Long = 0L

    /**
     * scan line animation.
     */
    private var scanAnimation: TranslateAnimation? = null

    /**
     * Set in onDestroy so that a reset already posted to DelayHandler does not call onResume and
     * restart scanning after the screen is destroyed.
     */
    private var isStopResetScan: Boolean = false
    private val binding: OperateActivityDeregistrationScanBinding by lazy {
        OperateActivityDeregistrationScanBinding.inflate(layoutInflater)
    }

    /**
     * Bound to binding.root rather than inflated, so the sheet's views are read from the
     * activity's own inflated hierarchy.
     */
    private val bottomBinding: OperateDialogDeregistrationScanBinding by lazy {
        OperateDialogDeregistrationScanBinding.bind(binding.root)
    }

    private val viewModel: DeregistrationScanViewModel by viewModels()
    private val mSoundPlayUtils: SoundPlayUtils by lazy { SoundPlayUtils() }

    //扫描结果
    private var mScanStr = ""

    /**
     * BottomSheetBehavior.from needs bottomSheet to be a direct child of a CoordinatorLayout with
     * this behavior, otherwise it throws IllegalArgumentException.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout> by lazy {
        BottomSheetBehavior.from(binding.bottomSheet)
    }

    /**
     * Registered at the end of initView and removed in onDestroy. Only the state change acts,
     * while onSlide just logs.
     */
    private val mBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            Log.d("JingTian", "onStateChanged >> newState: $newState ")
            if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                //面板未展开时清除输入框焦点
                if (bottomBinding.etCode.hasFocus()) {
                    bottomBinding.etCode.clearFocus()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            Log.d("JingTian", "onSlide >> slideOffset: $slideOffset ")
        }
    }

    override fun initView() {
        StatusUtils.setStatusCameraPreviewMode(this)
        ImmersionBar.with(this).statusBarColor("#00000000").reset().init()
        bottomBinding.ivClear.visibility = View.GONE
        bottomBinding.tvStatus.visibility = View.GONE
        bottomBinding.etCode.setText("")
        binding.tvBack.setOnClickListener { finish() }
        // A delay of 0 still posts through DelayHandler, so the field clears on a later
        // message-loop pass and scanning resumes through onResume.
        bottomBinding.ivClear.setOnClickListener { resetScanStr(0) }
        bottomBinding.btnSubmit.setOnClickListener { submit() }


        /*  打开仓库选择dialog */
        bottomBinding.tvFactoryChoose.setOnClickListener {
            // A list that is null or empty shows a wait tip and queries again instead of opening
            // the dialog, because showFactoryChooseDialog reads the list with !!.
            if (viewModel.factoryListData.value.isNullOrEmpty()) {
                viewModel.tipLiveData.value = "仓库列表加载中,请稍后再试"
                viewModel.queryFactoryList()
                return@setOnClickListener
            }
            showFactoryChooseDialog()
        }
        /*  打开设备选择dialog */
        bottomBinding.tvDeviceChoose.setOnClickListener {
            // The checks run in this order: first a warehouse must be chosen, then its device list
            // must be non-empty.
            if (viewModel.factorySelected.value == null) {
                viewModel.tipLiveData.value = "请先选择仓库"
                return@setOnClickListener
            }
            if (viewModel.deviceListData.value.isNullOrEmpty()) {
                viewModel.tipLiveData.value = "当前仓库下无可用设备"
                return@setOnClickListener
            }
            showDeviceChooseDialog()
        }
        /*  设置顶部返回按钮,防止超出顶部空间*/
        val params = binding.tvBack.layoutParams as CoordinatorLayout.LayoutParams
        // The status bar is made transparent above, so the back button is pushed down by the
        // status bar height to stay below it.
        params.topMargin = ScreenUtils.getStatusHeight(this)
        binding.tvBack.layoutParams = params


        bottomBinding.etCode.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_DONE -> {
                    submit()
                }
            }
            // Returns true for every action id, so the editor event is consumed even when it is
            // neither Go nor Done.
            return@setOnEditorActionListener true
        }
        bottomBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Tracks every text change, including text set by setScanResult and cleared by
                // resetScanStr.
                bottomBinding.ivClear.visibility =
                    if (s.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        })
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false
        // Example: on a 2000 px tall screen the peek height is 1000 px. It only matters if the
        // sheet leaves the expanded state, which dragging cannot cause here.
        bottomSheetBehavior.peekHeight = (ScreenUtils.getScreenHeight(this) * 0.5F).toInt()
        bottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val rect = Rect()
        // Example at 3 px per dp on a 1080 px wide screen: 272dp is 816 px, so left is 132, right
        // is 948, top is 252 and bottom is 252 + 426 = 678.
        rect.left = getRectStartX().toInt()
        rect.right = rect.left + DensityUtils.dp2px(this, 272F)
        rect.top = DensityUtils.dp2px(this, 84F)
        rect.bottom = rect.top + DensityUtils.dp2px(this, 142F)
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect)
            .setFormat(0).build()
        // Receives the saved state before the view is attached and before onStart and onResume are
        // forwarded to it.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.flCamera.addView(remoteView, params)
        // Register the callback for scanning results.
        remoteView?.setOnResultCallback { results ->
            if (!results.isNullOrEmpty() && System.currentTimeMillis() - scanMills > 2000) {
                setScanResult(results[0].originalValue)
            }
        }
        //设置闪光灯
        binding.ivLight.setOnClickListener {
            remoteView?.switchLight()
            // The icon follows lightStatus read after switchLight, so it shows the state the
            // toggle actually reached.
            if (remoteView?.lightStatus == true) {
                binding.ivLight.setImageResource(R.drawable.ic_flash_press)
            } else {
                binding.ivLight.setImageResource(R.drawable.ic_flash_normal)
            }
        }
    }

    private fun setScanResult(result: String) {
        // Calls the activity's own onPause to hide the scan line and pause RemoteView while this
        // code is handled. resetScanStr later calls onResume to restart both.
        onPause()
        mScanStr = result
        binding.tvScanDes.text = "条码扫描成功"
        bottomBinding.etCode.setText(mScanStr)
        bottomBinding.ivClear.visibility = View.VISIBLE
        bottomBinding.tvStatus.visibility = View.VISIBLE
        mSoundPlayUtils.playFromRawFile(
            this,
            com.jalriria.jt.center.operate.R.raw.scan_card_success,
            true
        )
        scanMills = System.currentTimeMillis()
        // submit reads etCode, which now holds this same text.
        if (mScanStr.isNotEmpty()) {
            submit()
        }
    }

    override fun initData() {

        // Only warehouses load at start. Devices are queried once a warehouse is picked in the
        // dialog.
        viewModel.queryFactoryList()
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
                resetScanStr(0)
            }
        }
        // After clearDevices the device row stays hidden until a query returns at least one
        // device.
        viewModel.deviceListData.observe(this) {
            if (it.isNullOrEmpty()) {
                bottomBinding.tvDevice.visibility = View.GONE
                bottomBinding.tvDeviceChoose.visibility = View.GONE
            } else {
                bottomBinding.tvDevice.visibility = View.VISIBLE
                bottomBinding.tvDeviceChoose.visibility = View.VISIBLE
            }
        }
        viewModel.factorySelected.observe(this) {
            if (it == null) {
                bottomBinding.tvFactory.text = "请选择离岗工厂"
            } else {
                // A null or empty ycName both show "-".
                bottomBinding.tvFactory.text = it.ycName?.ifEmpty { "-" } ?: "-"
            }
        }
        viewModel.deviceSelected.observe(this) {
            if (it == null) {
                bottomBinding.tvDevice.text = "请选择离岗设备"
            } else {
                // Example: describe "Gate A" with macCode null shows "Gate A(-)". A null describe
                // shows just "-".
                it.jobAddressDescribe?.let { describe ->
                    bottomBinding.tvDevice.text =
                        describe + "(${it.macCode?.ifEmpty { "-" } ?: "-"})"
                } ?: kotlin.run {
                    bottomBinding.tvDevice.text = "-"
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Notify the remoteView activity of the onStart() lifecycle.
        remoteView?.onStart();
    }

    override fun onResume() {
        super.onResume()
        startAnimation()
        // Notify the remoteView activity of the onResume() lifecycle.
        remoteView?.onResume();
    }

    override fun onPause() {
        super.onPause()
        stopAnimation()
        // Notify the remoteView activity of the onPause() lifecycle.
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        stopAnimation()
        // Notify the remoteView activity of the onStop() lifecycle.
        remoteView?.onStop();
    }

    override fun onDestroy() {
        // The listener and the sheet callback are detached before super.onDestroy. The flag, the
        // RemoteView teardown and the sound stop follow it.
        bottomBinding.etCode.onFocusChangeListener = null
        bottomSheetBehavior.removeBottomSheetCallback(mBottomSheetCallback)
        super.onDestroy()
        isStopResetScan = true
        // Notify the remoteView activity of the onDestroy() lifecycle.
        remoteView?.onDestroy();
        stopAnimation()
        scanAnimation = null
        mSoundPlayUtils.stopPlayFromRawFile()
        remoteView = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("JingTian", newConfig.toString())
    }

    override fun finish() {
        super.finish()
        // Stops and destroys RemoteView as soon as finish is called, ahead of the activity's own
        // onStop and onDestroy. Those later calls then find it null.
        releaseRemoteView()
    }

    private fun releaseRemoteView() {
        // Notify the remoteView activity of the onStop() lifecycle.
        remoteView?.onStop();
        // Notify the remoteView activity of the onDestroy() lifecycle.
        remoteView?.onDestroy();
        // Cleared once destroyed, so the later activity lifecycle calls on remoteView are no-ops.
        remoteView = null
    }

    private fun startAnimation() {
        // The animation is built once and reused. It moves the line down by 90% of the parent
        // height over 2500 ms, restarting from the top each cycle without end.
        if (scanAnimation == null) {
            scanAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.9f
            )
            scanAnimation?.duration = 2500
            scanAnimation?.repeatCount = Animation.INFINITE
            scanAnimation?.interpolator = AccelerateDecelerateInterpolator()
            scanAnimation?.repeatMode = Animation.RESTART
        }
        binding.viewScanLine.startAnimation(scanAnimation)
        binding.viewScanLine.visibility = View.VISIBLE
    }

    private fun stopAnimation() {
        // Called from onPause, onStop and onDestroy, so the line is hidden whenever scanning is
        // paused.
        binding.viewScanLine.clearAnimation()
        binding.viewScanLine.visibility = View.GONE
    }

    /**
     * Both callers in this class pass 0. The default is 1000 ms. Emptying etCode also makes the
     * text watcher hide ivClear.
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


    /**
     * Half of the width left after the 272dp box, which centres the box horizontally.
     */
    private fun getRectStartX(): Float =
        (DensityUtils.getScreenWidthPixels(this) - DensityUtils.dp2px(this, 272F)).toFloat() / 2

    private fun submit() {
        // Reads the field rather than mScanStr, so typed or edited text is what gets sent.
        val qrCode = bottomBinding.etCode.text?.toString()

        if (qrCode.isNullOrEmpty()) {
            ToastUtils.showToast("请输入或扫描工牌")
            return
        }
        // With no device selected, macId is sent as an empty string.
        val param = CasualDeregistrationInfoParam(
            jobNum = qrCode,
            macId = viewModel.deviceSelected.value?.id ?: "",
            leaveCardFlag = 1,
            clockTime = System.currentTimeMillis()
        )
        viewModel.unregister(param)
    }

    private fun showFactoryChooseDialog() {
        // Both chooser dialogs reuse this layout and its rcyFactory list. This local binding
        // shadows the activity's binding.
        val binding = OperateActivityRegistrationFactoryBinding.inflate(layoutInflater)
        binding.tvTitle.text = "选择仓库"

        val dialog = BottomSheetDialog(this, R.style.OperateTransparentBottomSheetDialog)

        binding.rcyFactory.adapter = RegistrationFactoryChooseAdapter(
            viewModel.factoryListData.value!!
        ) {
            // Picking a warehouse replaces the device list: it clears the old devices, then
            // queries by the new ycId before the dialog closes.
            viewModel.factorySelected.value = it
            viewModel.clearDevices()
            viewModel.queryDeviceList(it.ycId ?: "")
            dialog.dismiss()
        }
        binding.rcyFactory.layoutManager = LinearLayoutManager(this)
        // Dragging the sheet is allowed only while the first row is fully visible, so a downward
        // swipe scrolls the list to its top before it moves the dialog. Returning false leaves the
        // touch to the RecyclerView.
        binding.rcyFactory.setOnTouchListener { v, _ ->
            val manager = binding.rcyFactory.layoutManager as LinearLayoutManager
            if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                dialog.behavior.isDraggable = true
            } else {
                dialog.behavior.isDraggable = false
            }
            false
        }

        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    private fun showDeviceChooseDialog() {
        val binding = OperateActivityRegistrationFactoryBinding.inflate(layoutInflater)
        binding.tvTitle.text = "选择设备"


        val dialog = BottomSheetDialog(this, R.style.OperateTransparentBottomSheetDialog)

        // Selecting a row only sets deviceSelected, whose id submit later sends as macId.
        binding.rcyFactory.adapter = RegistrationDeviceChooseAdapter(
            viewModel.deviceListData.value!!
        ) {
            viewModel.deviceSelected.value = it
            dialog.dismiss()
        }
        binding.rcyFactory.layoutManager = LinearLayoutManager(this)
        binding.rcyFactory.setOnTouchListener { v, _ ->
            val manager = binding.rcyFactory.layoutManager as LinearLayoutManager
            if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                dialog.behavior.isDraggable = true
            } else {
                dialog.behavior.isDraggable = false
            }
            false
        }

        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
