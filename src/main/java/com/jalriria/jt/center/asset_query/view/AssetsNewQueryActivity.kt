/*
 * Shows a full-screen camera scanner and a text field for looking up an asset, then opens
 * AssetsQueryDetailActivityKt with the result. A scanned payload is parsed as JSON into ScanBean,
 * and its id goes to requestScanAssetsInventory. A typed code goes to queryAssetsInventory. The
 * view model answers through LiveData observed in initObserve, which starts the detail screen with
 * the result and the status list cached from initData. Error and empty results close the dialog,
 * show a toast and resume the scanner that callBack paused. onResume and onPause send visit,
 * page-view and stay-time events to MobclickAgent.
 */
package com.jalriria.jt.center.asset_query.view

import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.scanner.SingleScanResultCallback
import com.jalriria.components.scanner.ZTWScancodeFragment
import com.jalriria.components.scanner.ZTWScanner
import com.jalriria.jt.center.R
import com.jalriria.jt.center.asset_query.model.ViewModelAssetsQuery
import com.jalriria.jt.center.asset_query.model.entity.ScanQueryResult
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.base.model.entity.ScanBean
import com.jalriria.jt.center.databinding.AssetActivityAssetsNewQueryBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable

/**
 * 新版本扫码查询页面
 */
class AssetsNewQueryActivityKt : BaseActivity() {
    /**
     * Set in every onResume and read in onPause to measure how long the page stayed visible.
     */
    private var startTime: Long = 0

    private val binding: AssetActivityAssetsNewQueryBinding by lazy {
        AssetActivityAssetsNewQueryBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Last parsed scan payload. The scanQueryLiveData observer reads its id, so it must be
     * assigned before requestScanAssetsInventory runs.
     */
    private var scanBean: ScanBean? = null
    private val mModel: ViewModelAssetsQuery by viewModels()

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        initScanFragment()
        StatusUtils.setStatusCameraPreviewMode(this)
        ImmersionBar.with(this)
            .statusBarColor("#00000000")
            .reset()
            .init()

        (binding.clTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The status bar is made transparent above, so the title bar is pushed down by the
            // status bar height to avoid drawing under it.
            topMargin = ScreenUtils.getStatusHeight(this@AssetsNewQueryActivityKt)//动态设置顶部高度
            binding.clTitle.layoutParams = this
        }
        binding.ivArrowBack.setOnClickListener {
            finish()
        }

        // The listener always returns false, so the EditText still handles the key itself.
        binding.etCode.setOnKeyListener { _, keyCode, event ->
            if (isEnterPressed(keyCode, event)) {
                val assetCode = binding.etCode.text.toString().trim()
                // A blank code stops here with a toast, before any loading dialog or request.
                if (assetCode.isEmpty()) {
                    ToastUtils.showCustomToast("请输入资产编码")
                    return@setOnKeyListener false
                }
                showMyDialog()
                mModel.queryAssetsInventory(assetCode)
            }
            false
        }

        binding.ivClear.setOnClickListener {
            binding.etCode.setText("")
        }
    }

    override fun initData() {
        mModel.getAssetsStatusList()//获取资产状态
    }

    override fun initObserve() {
        //扫码后根据id更新数据结果
        mModel.scanQueryLiveData.observe(this) {
            startActivity(Intent(this, AssetsQueryDetailActivityKt::class.java).apply {
                putExtra("scan_data", it as Serializable)
                putExtra("assets_status", assetsStatusListResults as Serializable)
                // The id comes from the scanned payload, not from the response.
                putExtra("assets_id", scanBean!!.id)
            })
        }
        //资产编码查询数据
        mModel.queryAssetsNumber.observe(this) {
            startActivity(Intent(this, AssetsQueryDetailActivityKt::class.java).apply {
                putExtra("scan_data", it as Serializable)
                putExtra("assets_status", assetsStatusListResults as Serializable)
                // For a typed code, the id is taken from the first returned row.
                putExtra("assets_id", it.rows[0].id)
            })
        }

        //资产状态列表
        mModel.assetsStatusLiveData.observe(this) {
            // Cached for both navigation observers. It stays an empty list if the status request
            // has not answered yet.
            assetsStatusListResults = it
        }

        //加载完成
        mModel.loadCompleted.observe(this) {
            dismissMyDialog()
        }

        //列表数据为空
        mModel.dataEmpty.observe(this) {
            // The scanner was paused when the code was read, so it is resumed to allow another
            // scan.
            delayScan()
            ToastUtils.showCustomToast(it)
        }
        mModel.netErrorLive.observe(this) {
            dismissMyDialog()
            delayScan()
            // The value 10097 shows the network-error toast. Null or any other value shows the
            // server-error toast.
            if (it != null && it == 10097)
                ToastUtils.showCustomToast("网络错误")
            else ToastUtils.showCustomToast("服务端异常")
        }

    }

    override fun onResume() {
        super.onResume();
        //UV读取本地记录的时间，如果不是今天就上传新的UV
        //等于空，不上传
        //不等于空，是今天，不上传；不是今天上传，并且更新存储的时间
        val lastTime = SharedPrefUtils
            .getStringNotClear(SPUtils.getString("user_id", "") + "assets_query_page", "10000")
        // The key joins the user id with the page name, so each user's last counted visit is
        // stored separately. With nothing stored, the default "10000" is not today, so the visit
        // counts.
        if (!TextUtils.isEmpty(lastTime)) {
            val isToday = DateUtils.isToday(lastTime.toLong())
            if (!isToday) {
                val uvThing: MutableMap<String, Any> = mutableMapOf()
                uvThing["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "assets_query_page", uvThing)
                // Storing the current time makes later resumes on the same day skip the UV event.
                val currentTime: Long = System.currentTimeMillis()
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "assets_query_page",
                    "$currentTime"
                )
            }
        }
        // A page view is reported on every resume, unlike the once-a-day UV.
        startTime = System.currentTimeMillis()
        //PV上传
        val pvThing: MutableMap<String, Any> = mutableMapOf()
        pvThing["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "assets_query_page", pvThing)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, sent as the stay-time event value.
        var dateDiff = (System.currentTimeMillis() - startTime).toInt()
        //停留上传
        val timeThing: MutableMap<String, String> = mutableMapOf()
        timeThing["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "assets_query_time_page",
            timeThing,
            dateDiff
        )

    }

    private fun delayScan() {
        // Restarts scanning at once by calling the fragment's onResume directly. No delay is
        // applied here.
        mScanFragment?.onResume()
    }

    private var assetsStatusListResults: List<AssetsStatusListResult> = listOf()

    override fun finish() {
        super.finish()
        // The fragment's lifecycle methods are called by hand after finishing. Clearing the
        // reference then turns delayScan and the scan callback's pause into no-ops.
        mScanFragment?.onStop()
        mScanFragment?.onDestroyView()
        mScanFragment?.onDestroy()
        mScanFragment = null
    }

    private var mScanFragment: ZTWScancodeFragment? = null

    /**
     * 初始化扫描
     */
    private
    fun initScanFragment() {
        // scanFinish(false) keeps this page open after each result. scanTimeInterval(1500) spaces
        // successive scans.
        mScanFragment = ZTWScanner.single(this)
            .useFragment(true)//是否是fragment模式
            .showRect(false)//是否展示扫描框
            .showLight(true)//是否显示闪光灯
            .showAlbum(false)//是否显示相册
            .scanFullScreen(true)//是否全屏扫码
            .playScanSound(true)//是否播放扫码声音
            .scanFinish(false)//扫码完成后是否关闭当前扫码界面
            .scanTimeInterval(1500)//扫码时间间隔
            .scanLineShape(R.mipmap.scanner_ic_scan_line)//扫码线的图片，扫码线需要按照样式来
            .execute(object : SingleScanResultCallback {
                override
                fun callBack(msg: String) {
                    // Scanning is paused while the request runs. Each failure path below resumes
                    // it through delayScan.
                    mScanFragment?.onPause()
                    try {
                        //识别二维码转实体
                        showMyDialog()
                        // Non-JSON or mismatched content throws and falls to the catch block.
                        scanBean = ApiFactory.gson.fromJson(
                            msg,
                            ScanBean::class.java
                        )
                        // A null payload or an empty id is treated as a non-asset code.
                        if (scanBean?.id.isNullOrEmpty()) {
                            ToastUtils.showCustomToast("非资产二维码")
                            dismissMyDialog()
                            delayScan()
                            return
                        }
                        //根据id请求数据
                        mModel.requestScanAssetsInventory(
                            scanBean?.id
                        )
                    } catch (e: Exception) {
                        dismissMyDialog()
                        ToastUtils.showCustomToast("二维码识别错误")
                        delayScan()
                    }
                }

            })
        // Puts the fragment into the fl_scan container. initView calls this before setting up the
        // rest of the screen.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_scan, mScanFragment!!)
            .commit()
    }

    // 判断是否按下的是 Enter 键
    private fun isEnterPressed(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-up of Enter matches, so one press triggers one query instead of two.
        return (event != null && KeyEvent.KEYCODE_ENTER == keyCode &&
                KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_UP == event.action)
    }
}
