/*
 * Runs a camera barcode scan screen for handing out assets: a ScanKit RemoteView reads codes
 * inside a fixed box, or the user types a code into the bottom sheet, and either way
 * DistributeScanViewModel looks up the asset for the receiving warehouse from params. Assets that
 * come back are merged by id into the view model's scanned list, and that list's observer redraws
 * the RecyclerView. A successful scan pauses recognition by calling onPause, and resetScanStr
 * later clears the input and resumes it by calling onResume unless the activity is being
 * destroyed. save and submit check quantities against stock and send params with issueFlag false
 * or true.
 */
package com.jalriria.jt.center.asset.distribute.scan.view

import android.content.res.Configuration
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.center.R
import com.jalriria.jt.center.asset.distribute.entity.AssetDistributeParams
import com.jalriria.jt.center.asset.distribute.entity.AssetInfoParams
import com.jalriria.jt.center.asset.distribute.scan.adapter.DistributeScanAssetListAdapter
import com.jalriria.jt.center.asset.distribute.scan.model.DistributeScanViewModel
import com.jalriria.jt.center.asset.distribute.scan.model.entity.AssetInfoResult
import com.jalriria.jt.center.databinding.AssetActivityAssetsDistributeScanBinding
import com.jalriria.jt.center.databinding.AssetDialogDistributeScanBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 * @description 分发扫码页面
 *
 */
class AssetsDistributeScanActivity : BaseActivity() {

    /**
     * Filled from the intent in initData; its receiveWarehouseId goes with every asset query, and
     * save and submit write stockBeanList and issueFlag into it before sending.
     */
    private var params: AssetDistributeParams? = null

    private val binding by lazy {
        AssetActivityAssetsDistributeScanBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.root

    //生成远程RemoteView对象
    private var remoteView: RemoteView? = null

    // 扫描线上下移动动画
    private var scanAnimation: TranslateAnimation? = null

    //是否重复开启scan
    private var isReOpenScan: Boolean = false

    private val viewModel: DistributeScanViewModel by viewModels()

    /**
     * Binds the sheet's view ids against the activity root, so those views must exist inside the
     * activity layout.
     */
    private val bottomBinding by lazy { AssetDialogDistributeScanBinding.bind(binding.root) }

    private val mSoundPlayUtils by lazy { SoundPlayUtils() }

    /**
     * Holds the last recognised code until resetScanStr clears it.
     */
    private var mScanStr: String = ""

    //上次扫码成功的时间，用于间隔重复识别
    private var scanMills = 0L

    /**
     * Wraps the sheet container that initView opens fully and locks.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout> by lazy {
        BottomSheetBehavior.from(binding.bottomSheet)
    }

    override fun initView() {

        StatusUtils.setStatusCameraPreviewMode(this)
        ImmersionBar.with(this).statusBarColor("#00000000")
            .reset().init()
        // Starts with an empty input and with the clear icon and status text hidden, the same
        // state that resetScanStr restores.
        bottomBinding.ivClear.visibility = View.GONE
        bottomBinding.tvStatus.visibility = View.GONE
        bottomBinding.etCode.setText("")

        binding.tvBack.setOnClickListener {
            finish()
        }

        bottomBinding.ivClear.setOnClickListener {
            // A delay of 0 clears the input right away, and it also resumes camera recognition.
            resetScanStr(0)
        }

        bottomBinding.btnDistribute.setOnClickListener {
            submit()
        }

        bottomBinding.tvSave.setOnClickListener {
            save()
        }

        //适配状态栏高度
        val lp: CoordinatorLayout.LayoutParams =
            binding.tvBack.layoutParams as CoordinatorLayout.LayoutParams
        lp.topMargin = ScreenUtils.getStatusHeight(this)
        binding.tvBack.layoutParams = lp

        // The listener returns true for every action, so the IME event is always consumed, even
        // when the field is empty and no query is sent.
        bottomBinding.etCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                if (bottomBinding.etCode.text.isNullOrEmpty()) return@setOnEditorActionListener true
                viewModel.queryAssetInfo(
                    bottomBinding.etCode.text.toString(),
                    params?.receiveWarehouseId ?: ""
                )
                hideKeyboard(bottomBinding.etCode)
            }
            true
        }
        bottomBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the clear icon in step with the text, whether the user typed it or
                // setScanResult or resetScanStr set it.
                bottomBinding.ivClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false
        // Half the screen height, for example 1000 px on a 2000 px screen; the sheet still starts
        // expanded because its state was set first.
        bottomSheetBehavior.peekHeight = (ScreenUtils.getScreenHeight(this) * 0.5f).toInt()

    }


    override fun initView(savedInstanceState: Bundle?) {

        super.initView(savedInstanceState)

        //设置扫描识别区域
        val rect = Rect()
        // The box is 272 dp wide and centred. For example, if dp2px turns 272 into 816 on a 1080
        // px wide screen, left is 132 and right is 948; top sits 84 dp down and the box is 142 dp
        // tall.
        rect.left = getRectStartX().toInt()
        rect.right = (rect.left + DensityUtils.dp2px(this, 272f))
        rect.top = DensityUtils.dp2px(this, 84f)
        rect.bottom = (rect.top + DensityUtils.dp2px(this, 142f))


        // The bounding box limits recognition to the rect above.
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect)
            .setFormat(0).build()
        // RemoteView must get the activity's lifecycle calls, starting here with onCreate;
        // onStart, onResume, onPause, onStop and onDestroy below pass the rest on.
        remoteView?.onCreate(savedInstanceState)

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.flCamera.addView(remoteView, params)

        //处理识别结果
        remoteView?.setOnResultCallback { result ->
            if (result != null && result.isNotEmpty()) {
                // Results within 2000 ms of the last accepted scan are ignored. For example, after
                // a scan at time t, a result at t+1500 is dropped and one at t+2100 is handled.
                if (System.currentTimeMillis() - scanMills > 2000) {
                    //处理扫描结果逻辑
                    val originalValue = result[0].originalValue
                    setScanResult(originalValue)
                }
            }
        }

        binding.ivLight.setOnClickListener {
            remoteView?.switchLight()
            // The icon is chosen after switching, from the light status RemoteView reports.
            if (remoteView?.lightStatus == true) {
                binding.ivLight.setImageResource(R.drawable.ic_flash_press)
            } else {
                binding.ivLight.setImageResource(R.drawable.ic_flash_normal)
            }
        }
    }

    /**
     * Returns the left edge that centres the 272 dp box across the screen width in pixels.
     */
    private fun getRectStartX(): Float {
        val screenWidth: Float = DensityUtils.getScreenWidthPixels(this).toFloat()
        return (screenWidth - DensityUtils.dp2px(this, 272f)) / 2
    }

    /**
     * 扫描成功回调
     */
    private fun setScanResult(result: String) {
        //暂停识别，扫描结果回来后再开启
        onPause()
        // The order matters: recognition is paused first, the code is shown, and scanMills is
        // stamped after the sound so the 2000 ms gap counts from here.
        mScanStr = result
        binding.tvScanDes.text = "条码扫描成功"
        bottomBinding.etCode.setText(mScanStr)
        bottomBinding.ivClear.visibility = View.VISIBLE
        bottomBinding.tvStatus.visibility = View.VISIBLE

        //播放scan成功声音
        mSoundPlayUtils.playFromRawFile(this, R.raw.scan_card_success, true)
        scanMills = System.currentTimeMillis()
        if (mScanStr.isNotEmpty()) {
            viewModel.queryAssetInfo(mScanStr, params?.receiveWarehouseId ?: "")
        }
    }


    override fun initData() {
        // With no serializable extra under this key the screen closes, because the queries and
        // submits read params.
        params = intent.getSerializableExtra("distribute_submit_param") as? AssetDistributeParams
        if(params == null) {
            finish()
        }
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (it) showMyDialog() else dismissMyDialog()
        }
        viewModel.tipLiveData.observe(this) {
            // Shows a toast only for a message that is not empty.
            if (it.isNullOrEmpty().not()) ToastUtils.showToast(it)
        }
        viewModel.successLiveData.observe(this) {
            if (it) {
                // After a successful operation the input is cleared and scanning resumes at once.
                resetScanStr(0)
            }
        }
        // null means the lookup found nothing. Otherwise an asset whose id is already listed gets
        // its quantity raised by 1, and a new one is added with quantity 1. Scanning the same
        // asset twice gives one row with quantity 2.
        viewModel.currentScanAssetData.observe(this) {
            if (it == null) {
                ToastUtils.showToast("当前扫描货品不存在")
                return@observe
            }
            val list = viewModel.scannedAssetsListData.value

            // The !! needs scannedAssetsListData to already hold a list.
            val oldResult = list!!.firstOrNull { o -> o.id == it.id }

            if (oldResult == null) {
                it.quantity = 1
                list.add(it)
            } else {
                oldResult.quantity++
            }
            // Setting the same list object again fires the observer below, which refreshes the
            // RecyclerView.
            viewModel.scannedAssetsListData.value = list
        }
        viewModel.scannedAssetsListData.observe(this) {
            refreshList()
        }

        viewModel.submitSuccessLiveData.observe(this) {
            // Tells other screens listening on this bus key that the distribution was sent, then
            // closes.
            LiveEventBus.get<Boolean>("distribute_submit_success").post(true)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        //开启扫描动画
        startAnimation()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        //关闭扫描动画
        stopAnimation()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        //关闭扫描动画
        stopAnimation()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        bottomBinding.etCode.onFocusChangeListener = null
        super.onDestroy()
        // Set so that a reset still waiting in resetScanStr does not call onResume after
        // destruction.
        isStopResetScan = true
        remoteView?.onDestroy()
        //关闭扫描动画
        stopAnimation()
        scanAnimation = null
        //停止播放声音
        mSoundPlayUtils.stopPlayFromRawFile()
        remoteView = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("JingTian", newConfig.toString())
    }

    /**
     * Stops and destroys the scan view as soon as finish is called, before the system's onStop and
     * onDestroy run.
     */
    override fun finish() {
        super.finish()
        releaseRemoteView()
    }

    private fun releaseRemoteView() {
        remoteView?.onStop()
        remoteView?.onDestroy()
    }

    private fun startAnimation() {
        // The animation is built once and reused. Each 2500 ms pass moves the scan line from the
        // top to 0.9 of the parent's height, then starts again without end.
        if (scanAnimation == null) {
            //线条上下移动图片动画
            scanAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.9f
            ).apply {
                duration = 2500
                repeatCount = Animation.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
                repeatMode = Animation.RESTART
            }
        }
        binding.viewScanLine.startAnimation(scanAnimation)
        binding.viewScanLine.visibility = View.VISIBLE
    }

    /**
     * Becomes true only in onDestroy and is checked by resetScanStr before resuming scanning.
     */
    private var isStopResetScan = false


    private fun stopAnimation() {
        binding.viewScanLine.clearAnimation()
        binding.viewScanLine.visibility = View.GONE
    }

    /**
     * The block is posted with delayTime, 1000 ms unless a caller passes 0. It restores the empty
     * input and the aim prompt, then calls onResume to restart the scan line and recognition.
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

    private fun refreshList() {
        // The first call creates the adapter on the view model's own list object, so later changes
        // to that list only need notifyDataSetChanged.
        if (bottomBinding.rvList.adapter == null) {
            bottomBinding.rvList.layoutManager = LinearLayoutManager(this@AssetsDistributeScanActivity)
            bottomBinding.rvList.adapter = DistributeScanAssetListAdapter(viewModel.scannedAssetsListData.value!!) {
                val list = viewModel.scannedAssetsListData.value!!
                // Removing a row changes the shared list directly and does not set the LiveData,
                // so the observer does not run. For example, removing index 1 from 5 items leaves
                // 4, and 3 is passed as the change payload.
                list.removeAt(it)
                bottomBinding.rvList.adapter!!.notifyItemRemoved(it)
                bottomBinding.rvList.adapter!!.notifyItemChanged(it, list.size - it)
            }
        } else {
            bottomBinding.rvList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same checks as submit but sends issueFlag false.
     */
    private fun save() {
        val list = viewModel.scannedAssetsListData.value
        if (list.isNullOrEmpty()) {
            ToastUtils.showToast("请添加待发放物品")
            return
        }
        var allChosen = true
        val realList = arrayListOf<AssetInfoParams>()
        // Because forEach is inline, the return inside it leaves save completely. A quantity above
        // stock, such as 3 against an existingQuantity of 2.0, stops everything, and a missing
        // stock counts as 0.0. A quantity of 0 or less only shows a toast and blocks sending, so
        // several toasts can appear.
        list.forEach {
            if (it.quantity > 0) {
                if (it.quantity > (it.existingQuantity ?: 0.0)) {
                    ToastUtils.showToast("发放数量大于库存,请重新输入")
                    return
                }
                // The quantity is sent as its string form, and a missing code or warehouse id
                // becomes an empty string.
                realList.add(AssetInfoParams(it.acProductCode ?: "", it.quantity.toString(), it.inStorageWarehouseId ?: ""))
            } else {
                ToastUtils.showToast("请填写发放数量")
                allChosen = false
            }
        }
        if (allChosen) {
            if (realList.isEmpty()) {
                ToastUtils.showToast("没有待发放物品")
            } else {
                params!!.stockBeanList = realList
                params!!.issueFlag = false
                viewModel.submit(params!!)
            }
        }
    }

    /**
     * Same checks as save but sends issueFlag true.
     */
    private fun submit() {
        val list = viewModel.scannedAssetsListData.value
        if (list.isNullOrEmpty()) {
            ToastUtils.showToast("请添加待发放物品")
            return
        }
        var allChosen = true
        val realList = arrayListOf<AssetInfoParams>()
        // A quantity above stock returns from submit at once, while one that is 0 or less still
        // lets the loop check the remaining rows.
        list.forEach {
            if (it.quantity > 0) {
                if (it.quantity > (it.existingQuantity ?: 0.0)) {
                    ToastUtils.showToast("发放数量大于库存,请重新输入")
                    return
                }
                realList.add(AssetInfoParams(it.acProductCode ?: "", it.quantity.toString(), it.inStorageWarehouseId ?: ""))
            } else {
                ToastUtils.showToast("请填写发放数量")
                allChosen = false
            }
        }
        if (allChosen) {
            if (realList.isEmpty()) {
                ToastUtils.showToast("没有待发放物品")
            } else {
                params!!.stockBeanList = realList
                params!!.issueFlag = true
                viewModel.submit(params!!)
            }
        }
    }

}
