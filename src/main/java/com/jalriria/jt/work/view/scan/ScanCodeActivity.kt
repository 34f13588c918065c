/*
 * Hosts a full-screen camera scanner fragment and routes each decoded string by its content.
 * Escalade links and plain http links open an in-app web page, https links go to the view model
 * for a check, web-login codes and course sign-in codes go to the view model, and any other text
 * is shown in a copy dialog. The fragment is paused while a result is handled, and resumed when
 * handling fails or the user dismisses the dialog. The LiveData observers finish the flow by
 * navigating and closing the fragment. Sign-in needs an address from AMap location, kept in
 * signAddress; a sign-in scan made before a fix arrives asks the user to scan again.
 */
package com.jalriria.jt.work.view.scan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import cn.jpush.android.api.JPushInterface

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.scanner.ScanDecodeCallback
import com.jalriria.components.scanner.SingleScanResultCallback
import com.jalriria.components.scanner.ZTWScancodeFragment
import com.jalriria.components.scanner.ZTWScanner
import com.jalriria.jt.work.R
import com.jalriria.jt.work.databinding.WorkActivityScanBinding
import com.jalriria.jt.work.viewmodel.WorkViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Implements AMapLocationListener so that this activity itself receives the fixes requested in
 * initLocation.
 */
class ScanCodeActivity : BaseActivity(), AMapLocationListener {
    private lateinit var binding: WorkActivityScanBinding
    /**
     * Created in initData and set to null by closeFragment and finish, so every later use goes
     * through a safe call.
     */
    internal var fragment: ZTWScancodeFragment? = null

    private val viewModel by viewModels<WorkViewModel>()

    // 定位
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Stays empty until onLocationChanged builds a non-empty address; parseScanResult uses its
     * emptiness to decide whether sign-in can proceed.
     */
    private var signAddress = ""

    override fun getRootView(): View {
        binding = WorkActivityScanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusUtils.setStatusCameraPreviewMode(this)
        ImmersionBar.with(this).statusBarColor("#00000000").reset().init()
        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar height to stay out from under it.
        val clTitleLayoutParams = binding.clTitle.layoutParams as ConstraintLayout.LayoutParams
        clTitleLayoutParams.topMargin = ScreenUtils.getStatusHeight(this@ScanCodeActivity)
        binding.clTitle.layoutParams = clTitleLayoutParams
        binding.ivArrowBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Builds a single-scan fragment with a full-screen preview, no album button and no frame
        // rectangle, and a scan sound; useFragment(true) makes it return a fragment that is placed
        // into fl_content below.
        fragment = ZTWScanner.single(this@ScanCodeActivity)
            .showAlbum(false)
            .showRect(false)
            .scanTitle("")
            .rectWidth(300)
            .playScanSound(true)
            .showTitle(false)
            .scanTitleColor(R.color.white)
            .scanText("扫二维码/条形码")
            .scanTextColor(R.color.white)
            .scanLineShape(R.mipmap.scanner_ic_scan_line)
            .scanTextFontSize(13f)
            .showDevRectView(false)
            .scanFullScreen(true)
            .scanTimeInterval(2000)
            .useFragment(true)
            .scanFinish(false)
            .setDecodeCallback(object : ScanDecodeCallback {
                // beforeDecode and afterDecode bracket each decode with a loading dialog; a
                // non-empty error message is also shown as a toast.
                override fun beforeDecode() {
                    showLoading("正在解码中...")
                }

                override fun afterDecode(errMessage: String) {
                    dismissMyDialog()
                    if (!errMessage.isNullOrEmpty()) {
                        ToastUtils.showToast(errMessage)
                    }
                }
            })
            .execute(object : SingleScanResultCallback {
                // An empty result only shows a toast and leaves the preview running. Otherwise the
                // preview is paused before parsing, so no second result arrives while this one is
                // handled, and any exception resumes it.
                override fun callBack(scanResult: String) {
                    try {
                        if (TextUtils.isEmpty(scanResult)) {
                            ToastUtils.showToast("未解析出内容")
                            return
                        }
                        fragment?.onPause()
                        parseScanResult(scanResult!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showToast("扫码解析异常,请检查二维码是否有效")
                        fragment?.onResume()
                    }
                }
            })
        // Binds tvAlbum so that the fragment treats it as its album entry.
        fragment?.setCustomAlbumView(binding.tvAlbum)

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Replaces whatever is in fl_content, under the tag "ScanFragment".
        transaction.replace(R.id.fl_content, fragment!!, "ScanFragment");
        transaction.commit()
    }

    override fun initObserve() {
        // The loading and complete LiveData pair opens and closes the same dialog around
        // view-model requests.
        viewModel.loadingLiveData.observe(this) {
            if (it) showMyDialog()
        }

        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
        }

        // A download URL is handed to the system with ACTION_VIEW; any other URL goes to the
        // scan_result_webview route. Either way closeFragment then finishes the activity.
        viewModel.checkHttpsUrlLiveData.observe(this) {
            if (it.isDownLoadUrl) {
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(it.url)
                }
                startActivity(intent)
            } else {
                val request = DefaultUriRequest(this, "scan_result_webview")
                        .putExtra("result", it.url)
                startUri(request)
            }
            closeFragment()
        }

        // The web-login message is shown, then the scanner is closed.
        viewModel.webLoginLiveData.observe(this) {
            ToastUtils.showCustomToast(it)
            closeFragment()
        }
        //登录扫码结果
        viewModel.loginScanResultData.observe(this) {
            // Only route "qr" together with msgType "2" opens the login check page, which receives
            // the whole result serialized to JSON with gson; other values are ignored here.
            if (it.route == "qr" && it.msgType == "2") {
                val request = DefaultUriRequest(this, "/login_check")
                    .putExtra("login_check_params", ApiFactory.gson.toJson(it))
                startUri(request)
            }
        }
        //课程签到
        viewModel.trainSignInResult.observe(this) {
            // The message is compared exactly with the success text. On success, the close waits
            // 1500 ms so the toast can be read; any other non-empty message resumes scanning for a
            // retry.
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
                if (it == "签到成功") {
                    lifecycleScope.launch {
                        delay(1500)
                        closeFragment()
                    }
                } else {
                    fragment?.onResume()
                }
            }
        }
    }

    // 解析扫码结果
    private fun parseScanResult(scanResult: String) {
        if (scanResult.startsWith("http") && scanResult.contains("escalade")) { //云梯二维码
            // The token is read from the token_casual key and falls back to an empty string.
            val url = "$scanResult?token=${SPUtils.getString("token_casual", "")}"
            openUrl(url, "云梯")
        } else if (scanResult.contains("https")) { //https跳转
            viewModel.checkHttpsUrl(scanResult)
        } else if (scanResult.contains("http")) { //http跳转
            openUrl(scanResult)
            closeFragment()
        } else if (scanResult.contains("ID:QRcode:login")) { //网页登录扫描结果
            // A login code can be JSON carrying modelKey or a plain string. Text that is not JSON
            // is sent as it is; JSON without a modelKey shows an error and resumes scanning.
            val jsonObject = runCatching { JSONObject(scanResult) }.getOrNull()
            if (jsonObject != null) {
                val modelKey = runCatching { jsonObject.getString("modelKey") }.getOrNull()
                if (!modelKey.isNullOrEmpty()) {
                    viewModel.webLogin(modelKey)
                } else {
                    ToastUtils.showToast("扫描登录参数解析失败")
                    fragment?.onResume()
                }
            } else {
                viewModel.webLogin(scanResult)
            }
        } else if (scanResult.contains("SignIn")) { //课程签到结果
            // With no address yet, location is requested and the preview is resumed, so the user
            // must scan the same code again after the fix arrives.
            if (signAddress.isEmpty()) {
                ToastUtils.showToast("签到需要提供位置信息，授权后请重新扫描")
                startLocation()
                fragment?.onResume()

            } else {
                // The code is expected to look like {"SignIn":{"id":...}}. Bad JSON or a missing
                // id shows a toast and resumes scanning.
                val jsonObject = runCatching { JSONObject(scanResult) }.getOrNull()
                if (jsonObject == null) {
                    ToastUtils.showToast("参数解析失败")
                    fragment?.onResume()
                    return
                }
                val courseId = runCatching { jsonObject.getJSONObject("SignIn").getString("id") }.getOrNull()
                if (!courseId.isNullOrEmpty()) {
                    // The course id is sent together with the stored user id, the address and the
                    // JPush registration id.
                    val registrationID = JPushInterface.getRegistrationID(this)
                    val userId = SPUtils.getString("user_id", "")
                    viewModel.trainSignIn(courseId, userId, signAddress, registrationID)
                } else {
                    ToastUtils.showToast("课程id解析失败")
                    fragment?.onResume()
                }
            }
        } else {
            // Any text that matches no branch above is shown in a dialog with Cancel and Copy.
            showTextContent(scanResult)
        }
    }

    /**
     * 关闭相机界面
     */
    fun closeFragment() {
        // Removes the fragment with commitNowAllowingStateLoss so removal still runs after state
        // has been saved. It then calls the fragment's stop and destroy callbacks directly and
        // clears the reference; exceptions are caught so finish is still reached.
        try {
            fragment?.let {
                if (!it.isDetached) supportFragmentManager.beginTransaction().remove(it)
                    .commitNowAllowingStateLoss()
            }
            fragment?.onStop()
            fragment?.onDestroyView()
            fragment?.onDestroy()
            fragment = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Because fragment is already null here, the teardown inside the overridden finish is
        // skipped on this path.
        finish()
    }

    /**
     * Back finishes at once, and finish tears the fragment down.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * super.finish runs first, then the same teardown as closeFragment, guarded by runCatching.
     * The teardown only has work to do when finish is reached directly, from the back arrow or the
     * back key.
     */
    override fun finish() {
        super.finish()
        fragment?.let {
            if (!it.isDetached) runCatching { supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        }
        fragment?.onStop()
        fragment?.onDestroyView()
        fragment?.onDestroy()
        fragment = null
    }

    /**
     * 显示二维码二维条形码扫描出来的内容
     */
    private fun showTextContent(result: String) = NiceDialog.init()
        .setLayoutId(R.layout.work_dialog_scan_content_confirm)
        .setConvertListener(object : ViewConvertListener() {
            // Fills the dialog with the scanned text. Both buttons dismiss it and resume the
            // preview; Copy also puts the text on the clipboard.
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                val tvContent: TextView = holder.getView(R.id.tv_content)
                tvContent.text = result

                val tvCancel: TextView = holder.getView(R.id.tv_cancel)
                tvCancel.text = "取消"
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                    // 重新开启预览
                    fragment?.onResume()
                }

                val tvSure: TextView = holder.getView(R.id.tv_sure)
                tvSure.text = "复制"
                tvSure.setOnClickListener {
                    dialog.dismiss()
                    // 重新开启预览
                    fragment?.onResume()
                    // 保存到剪贴板
                    saveToClipBoard(result)
                }
            }
        })
        .setDimAmount(0.6f)
        .setWidth(-3)
        .setPosition(Gravity.CENTER)
        .setOutCancel(true)
        .show(supportFragmentManager)

    /**
     * 保存文本内容到剪贴板
     */
    internal fun saveToClipBoard(result: String) {
        // The clip is created with a null label and replaces the current primary clip.
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = ClipData.newPlainText(null, result)
        clipboardManager.setPrimaryClip(data)
        ToastUtils.showCustomToast("已复制到剪切板")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent are not forwarded to the fragment.
        if (data == null) {
            return
        }
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 开启定位
     */
    private fun startLocation() {
        // The system location providers are checked before permissions are asked; if both are off,
        // only a toast is shown.
        if (!isLocServiceEnable()) {
            ToastUtils.showToast("签到需要位置信息，手机未开启定位信息，无法定位")
            return
        }
        // 申请权限
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .request(object : OnPermissionCallback {
                // all is false on a partial grant, which is treated the same as a refusal.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        initLocation()
                    } else {
                        ToastUtils.showToast("未授权定位权限,无法定位当前位置")
                    }
                }

                // never means the permission was permanently denied. A hint is shown, then after
                // 1000 ms the app's permission settings page opens.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        lifecycleScope.launch {
                            ToastUtils.showToast("请在 应用设置-权限-位置信息 手动开启定位权限")
                            delay(1000)
                            XXPermissions.startPermissionActivity(this@ScanCodeActivity, permissions)
                        }
                    } else {
                        ToastUtils.showToast("未授权定位权限，无法定位当前位置")
                    }
                }

            })
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // The client is built once, with high-accuracy mode and this activity as listener; later
        // calls only start it again.
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            locationOption = AMapLocationClientOption()
            locationClient!!.setLocationListener(this)
            locationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationClient!!.setLocationOption(locationOption)
        }
        locationClient!!.startLocation()
    }

    /**
     * Any non-null fix stops updates. The address is the concatenation of province, city,
     * district, street, streetNum and aoiName; for example, "P"+"C"+"D"+"S"+"12"+"Mall" gives
     * "PCDS12Mall".
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            locationClient?.stopLocation()
            aMapLocation.apply {
                signAddress =
                    province + city + district + street + streetNum + aoiName
            }
            if (signAddress.isNotEmpty()) {
                locationClient?.stopLocation()
                ToastUtils.showToast("定位成功，请继续扫码签到！")
            }
        } else {
            ToastUtils.showToast("定位失败")
        }
    }

    override fun onDestroy() {
        // The location client is destroyed and cleared before the activity itself is destroyed.
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    private fun isLocServiceEnable(): Boolean {
        // Returns true when either the GPS provider or the network provider is enabled.
        val locationManager: LocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    /**
     * 页面打开时间
     */
    private var startTime: Long = 0

    override fun onResume() {
        super.onResume()
        // Each user has a key, the user id plus "home_scan_code_page", holding the time of the
        // last visitor event. If that time is not today, a visitor event is sent and the current
        // time is stored. A page-view event is sent on every resume.
        val time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "home_scan_code_page", "10000")
        //获取是否是今天第一次打开页面
        if (time?.isNotEmpty() == true && !DateUtils.isToday(time?.toLong() ?: 0)) {
            val uv_map: MutableMap<String, Any> = HashMap()
            uv_map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "home_scan_code_page", uv_map)
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "home_scan_code_page", System.currentTimeMillis().toString())
        }
        // startTime marks the start of the stay that onPause measures.
        startTime = System.currentTimeMillis()
        val pv_map: MutableMap<String, Any> = HashMap()
        pv_map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "home_scan_code_page", pv_map)
    }

    override fun onPause() {
        super.onPause()
        Log.e("---", "---s-onPause")
        // Stay time is the milliseconds since the last onResume, cut to Int for onEventValue.
        val endTime = System.currentTimeMillis()
        val value = endTime - startTime
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "home_scan_code_time_page", map, value.toInt())
    }

    private fun openUrl(url: String, title: String = "网页详情") {
        // Opens the common_js_activity route with a title ("网页详情" unless given) and a slide
        // animation, then closes the scanner and finishes.
        val request = DefaultUriRequest(this, "common_js_activity")
            .putExtra("title", title)
            .putExtra("url", url)
            .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
        startUri(request)

        closeFragment()
    }

    /**
     * Returns false for the base class's watermark switch on this screen.
     */
    override fun enableWaterMark(): Boolean {
        return false
    }

}
