/*
 * Runs the asset inventory scan screen. A full-screen scanner fragment reads a code, which is
 * parsed as JSON into scanBean. The view model is asked for that asset's detail under manageId,
 * and the asset is either shown as already counted or submitted for inventory. Scanning is paused
 * as each code arrives and resumed through delayScan after each outcome the observers handle.
 * onResume and onPause send analytics for daily visitors, page views and time spent on the page.
 */
package com.jalriria.jt.center.asset_inventory.view

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.scanner.SingleScanResultCallback
import com.jalriria.components.scanner.ZTWScancodeFragment
import com.jalriria.components.scanner.ZTWScanner
import com.jalriria.jt.center.R
import com.jalriria.jt.center.asset_inventory.model.ViewModelAssetsInventory
import com.jalriria.jt.center.base.model.entity.ScanBean
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean
import com.jalriria.jt.center.databinding.AssetActivityAssetsInventoryScanBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils

class AssetsInventoryNewScanActivityKt : BaseActivity() {
    private val binding by lazy { AssetActivityAssetsInventoryScanBinding.inflate(layoutInflater) }
    private var mScanFragment: ZTWScancodeFragment? = null
    private val mModel by viewModels<ViewModelAssetsInventory>()
    /**
     * Read from the launching intent, or empty when absent. Used by both the detail query and the
     * inventory request, and forwarded to the manual inventory screen.
     */
    private var manageId: String = ""
    private var pageStartTime: Long = 0
    /**
     * Set by the scan callback. The asset-detail observer reads it with !!, so that observer
     * relies on a code having been parsed first.
     */
    private var scanBean: ScanBean? = null

    companion object {
        const val MANAGE_ID = "manage_id"
    }

    /**
     * First row of the latest asset-detail response. setAssetsData renders whatever this holds,
     * including after a successful inventory.
     */
    private var bean: BlItemDetailRowBean? = null

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        initScanFragment()
        manageId = intent.getStringExtra(MANAGE_ID) ?: ""
        // 设置扫描页全屏效果
        StatusUtils.setStatusCameraPreviewMode(this)
        ImmersionBar.with(this)
            .statusBarColor("#00000000")
            .reset() // 重置所有已设置的参数
            .init()

        // Pushes the title bar down by the status bar height so it stays clear of the status bar
        // in the transparent full-screen mode set above.
        val params = binding.clTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = ScreenUtils.getStatusHeight(this)
        binding.clTitle.layoutParams = params

        binding.ivArrowBack.setOnClickListener { finish() }

        binding.run {
            tvManualInventory.setOnClickListener {
                val intent = Intent(this@AssetsInventoryNewScanActivityKt, ManualInventoryActivityKt::class.java)
                intent.putExtra(MANAGE_ID, manageId)
                startActivity(intent)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The key is the user id followed by the event name, so each user keeps their own
        // last-report time. When nothing is stored, the default is not treated as today by
        // DateUtils.isToday, so the visitor event is sent on a first visit.
        var time = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "assets_inventory_scan_page", "10000"
        )

        if (!TextUtils.isEmpty(time)) {
            if (!DateUtils.isToday(time.toLong())) {
                MobclickAgent.onEventObject(
                    this,
                    "assets_inventory_scan_page",
                    mutableMapOf<String, Any>("uv" to "进入页面人数")
                )

                // Storing the current time means later resumes on the same day skip the visitor
                // event, while the page-view event below is sent on every resume.
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "assets_inventory_scan_page",
                    System.currentTimeMillis().toString() + ""
                )
            }
        }
        // Reset on every resume so onPause measures only the latest visible stretch.
        pageStartTime = System.currentTimeMillis()
        MobclickAgent.onEventObject(this, "assets_inventory_scan_page", mutableMapOf<String, Any>("pv" to "页面浏览量"))
    }

    override fun onPause() {
        super.onPause()
        // Elapsed milliseconds, for example 3.5 s on screen gives 3500.
        val footprintTime = (System.currentTimeMillis() - pageStartTime).toInt()
        MobclickAgent.onEventValue(
            this,
            "assets_inventory_scan_time_page",
            mutableMapOf("time" to "页面停留时长"),
            footprintTime
        )
    }

    override fun finish() {
        super.finish()
        // Drives the fragment's teardown callbacks by hand and clears the reference. Any later
        // delayScan call then resumes nothing.
        mScanFragment?.run {
            onStop()
            onDestroyView()
            onDestroy()
            mScanFragment = null
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
        // 扫码成功后更新页面
        mModel.scanLiveData.observe(this) {
            // bean still holds the row from the preceding detail query, so that row is what gets
            // displayed. Posting 1 on this bus key notifies any other subscriber.
            setAssetsData()
            LiveEventBus.get<Any>("assets_inventory_success").post(1)
            dismissMyDialog()
            delayScan()
            ToastUtils.showCustomToast("资产盘点成功")
        }

        // 查询资产信息成功后，更新页面
        mModel.assetsDataLiveData.observe(this) {
            // Only the first row of the response is used.
            bean = it.rows[0]
            // status  0未盘点   1已盘点
            if (bean?.status != 0) {
                dismissMyDialog()
                setAssetsData()
                ToastUtils.showCustomToast("该资产已盘点")
                delayScan()
            } else {
                mModel.requestScanAssetsInventory(manageId, scanBean!!.id, "1")
            }
        }

        // 该资产不存在错误信息
        mModel.assetsDataEmpty.observe(this) {
            binding.clAssetsInfo.visibility = View.GONE
            dismissMyDialog()
            delayScan()
            ToastUtils.showCustomToast(it)
        }

        // 参数部分为空
        mModel.emptyScanLiveData.observe(this) {
            binding.clAssetsInfo.visibility = View.GONE
            dismissMyDialog()
            delayScan()
            ToastUtils.showCustomToast("该资产不存在")
        }

        // 网络错误
        mModel.netErrorScanLiveData.observe(this) {
            binding.clAssetsInfo.visibility = View.GONE
            dismissMyDialog()
            delayScan()
            // Only code 10097 is reported as a network error; every other code is shown as a
            // server exception.
            if (it == 10097) ToastUtils.showCustomToast("网络错误")
            else ToastUtils.showCustomToast("服务端异常")
        }
    }

    private fun initScanFragment() {
        // The scanner stays open after a result (scanFinish false), and results arrive no closer
        // than 2000 ms apart.
        mScanFragment = ZTWScanner.single(this)
            .useFragment(true)
            .rectWidth(getRectWidth())   // 设置扫描框宽度
            .showRect(false)            // 是否显示扫描框
            .showLight(false)           // 是否显示开灯按钮
            .showAlbum(false)           // 是否显示相册按钮
            .fullScreen(true) // 是否全屏
            .scanFullScreen(true)
            .playScanSound(true)        // 播放扫码声音  set请在调用execute方法前调用
            .scanFinish(false)          // 扫码成功后finish
            .scanTimeInterval(2000L)     // 设置扫码最小间隔时间，防止重复扫码
            .scanLineShape(R.mipmap.scanner_ic_scan_line) // 设置扫描线图片
            .execute(object : SingleScanResultCallback {
                override fun callBack(result: String) {
                    // Pauses the scanner so no new result arrives while this code is being
                    // handled. delayScan resumes it.
                    mScanFragment!!.onPause()
                    mScanFragment!!.onPause()
                    try {
                        showMyDialog()
                        // The code's text must be JSON matching ScanBean. Text that fails to parse
                        // falls to the catch branch, and JSON without an id is rejected as a
                        // non-asset code.
                        scanBean = ApiFactory.gson.fromJson(result, ScanBean::class.java)
                        if (TextUtils.isEmpty(scanBean?.id)) {
                            binding.clAssetsInfo.visibility = View.GONE
                            ToastUtils.showCustomToast("非资产二维码")
                            dismissMyDialog()
                            delayScan()
                            return
                        }
                        mModel.getAssetDetail(manageId, scanBean?.id)
                    } catch (e: Exception) {
                        binding.clAssetsInfo.visibility = View.GONE
                        dismissMyDialog()
                        ToastUtils.showCustomToast("二维码识别错误")
                        delayScan()
                    }
                }
            })

        // Adds the scanner into the fl_scan container. initView calls this first, before the rest
        // of the page is set up.
        supportFragmentManager.beginTransaction().add(R.id.fl_scan, mScanFragment!!).commit()
    }

    /**
     * Resumes straight away with no timer. Each error and success path calls this to reopen
     * scanning.
     */
    private fun delayScan() {
        dismissMyDialog()
        mScanFragment?.onResume()
    }

    @SuppressLint("SetTextI18n")
    private fun setAssetsData() {
        bean?.let {
            if (binding.clAssetsInfo.visibility != View.VISIBLE)
                binding.clAssetsInfo.visibility = View.VISIBLE

            binding.tvAssetsNumber.text = it.assetNumber
            binding.tvUseDepartment.text = it.useDepartmentName
            // Joins three fields with hyphens, so product A, brand B and spec C show as "A-B-C".
            binding.tvBrandSpecifications.text = it.productName + "-" + it.brand + "-" + it.specificationType
            binding.tvUsePerson.text = it.userName
        }
    }

    private fun getRectWidth(): Int {
        val deviceWidth = DensityUtils.getScreenWidthPixels(this)
        // The frame width is the screen width minus 40 dp, in pixels, converted back through px2dp
        // before being handed to rectWidth.
        var width = DensityUtils.px2dp(
            this,
            deviceWidth - DensityUtils.dp2px(this, 40f)
        )
        return width
    }
}
