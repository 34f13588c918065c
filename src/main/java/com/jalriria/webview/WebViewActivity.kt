/*
 * Hosts a web page for two kinds of screen chosen by the "type" extra: 1 hides the status bar and
 * toggles a floating back button on scroll, and 2 shows a title bar instead. initView sets the
 * user agent, chrome client, title and URL. Once loading reaches 100%, a stored string is passed
 * to the page's getUserInfo function. onResume and onPause report page views, a once-a-day visitor
 * event and time on page to the analytics agent, sharing startTime between them.
 */
package com.jalriria.webview

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.umeng.analytics.MobclickAgent
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.webview.databinding.ActivityWebViewBinding
import android.util.Log
import java.util.HashMap

class WebViewActivityKt:BaseActivity() {
    /**
     * Set in onResume and read in onPause, so each reported stay covers one resume-to-pause span.
     */
    private var startTime = 0L//用于计算页面停留时长
    private val binding: ActivityWebViewBinding by lazy {
        ActivityWebViewBinding.inflate(layoutInflater)
    }
    /**
     * Any value other than 1 or 2 gets the title bar layout and sends no analytics events.
     */
    private var type = 1

    override fun getRootView(): View {
        return binding.root
    }

    override fun initObserve() {

    }

    override fun initView() {
        var title = intent.getStringExtra("title")
        var url = intent.getStringExtra("url")
        // Read once here, and the progress callback uses this copy, so later changes to the stored
        // value are not seen by this screen.
        var webDataBigScreen = SPUtils.getString("web_data_big_screen","")
        type = intent.getIntExtra("type",1)//1、直播间页面 2、工作台页面
        var userAgent = binding.webView.settings.userAgentString
        // The stored token is appended to the existing user agent after an
        // "&OMP-APP&Authorization=" marker, so the page can read it from the user agent string.
        binding.webView.settings.userAgentString = "$userAgent&OMP-APP&Authorization=" + SPUtils.getString("token_casual", "")
        if (type == 1) {
            //1、直播间页面 2、工作台页面
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)//隐藏状态栏
                .reset()
                .init()

            binding.webView.setOnScrollChangedCallBack { _, t ->
                if (t >= 3) {
                    binding.ivBack.isVisible = false
                } else if (t <= -3) {
                    binding.ivBack.isVisible = true
                }
            }
        } else {
            binding.layoutTitle.isVisible = true
            binding.ivBack.isVisible = false
        }
        binding.webView.webChromeClient = object : WebChromeClient() {


            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // This runs each time progress reports 100, so a page that finishes loading more
                // than once receives the data more than once.
                if (newProgress == 100) {
                    //进度百分百

                    //执行js
                    if (!TextUtils.isEmpty(webDataBigScreen)){
                        callJs(webDataBigScreen)
                    }
                }
            }

            override fun onReceivedTitle(webView: WebView?, s: String?) {
                super.onReceivedTitle(webView, s)
                // The intent title is set below, after this client is installed, so a page title
                // fills the bar only when that extra was missing or empty.
                if (binding.tvTitleBar.text.isNullOrEmpty()) {
                    binding.tvTitleBar.text = s
                }
            }
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d("WebConsole","WebViewActivityKt 控制台消息: \n${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }
        }
        binding.tvTitleBar.text = title
        binding.ivBackBar.setOnClickListener {
            finish()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        } catch (throwable: Throwable) {
            // 设置失败时忽略
        }
        binding.webView.loadUrl(url) //加载url
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        if (type == 1){
            // The last visit time is kept per user id and page key and defaults to "10000". Parsed
            // as milliseconds, that falls on the first day of 1970, so isToday is false and a
            // first visit counts as a visitor.
            var time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "live_room_page", "10000")
            if (!TextUtils.isEmpty(time)) {
                val isToday = DateUtils.isToday(time.toLong())
                // Only one uv event is sent per day: the current time is stored right after it, so
                // later resumes on the same day skip this block.
                if (!isToday) {
                    val activityMap = HashMap<String, Any>()
                    activityMap["uv"] = "进入页面人数"
                    MobclickAgent.onEventObject(this@WebViewActivityKt, "live_room_page", activityMap)
                    SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "live_room_page", System.currentTimeMillis().toString())
                }
            }

            // A pv event is sent on every resume, and the stay timer restarts.
            startTime = System.currentTimeMillis();
            val activityMap = HashMap<String, Any>()
            activityMap["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(this@WebViewActivityKt, "live_room_page", activityMap)
        }else if (type == 2){
            var time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "work_banner_page", "10000")
            if (!TextUtils.isEmpty(time)) {
                val isToday = DateUtils.isToday(time.toLong())
                if (!isToday) {
                    val activityMap = HashMap<String, Any>()
                    activityMap["uv"] = "进入页面人数"
                    MobclickAgent.onEventObject(this@WebViewActivityKt, "work_banner_page", activityMap)
                    SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "work_banner_page", System.currentTimeMillis().toString())
                }
            }

            startTime = System.currentTimeMillis();
            val activityMap = HashMap<String, Any>()
            activityMap["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(this@WebViewActivityKt, "work_banner_page", activityMap)
        }
    }

    override fun onPause() {
        super.onPause()
        if (type == 1) {
            // The milliseconds elapsed since the last onResume are sent as the event value.
            val time = (System.currentTimeMillis() - startTime).toInt()
            val map: MutableMap<String, String> = HashMap()
            map["time"] = "页面停留时长"
            MobclickAgent.onEventValue(this@WebViewActivityKt, "live_room_time_page", map, time)
        }else if (type == 2){
            val time = (System.currentTimeMillis() - startTime).toInt()
            val map: MutableMap<String, String> = HashMap()
            map["time"] = "页面停留时长"
            MobclickAgent.onEventValue(this@WebViewActivityKt, "work_banner_time_page", map, time)
        }
    }

    /**
     * 执行js
     */
    private fun callJs(json: String){
        // The stored string is inserted as-is as the call's argument, so it must be valid
        // JavaScript, such as a JSON object literal.
        val js = "javascript:getUserInfo($json)"
        binding.webView.evaluateJavascript(js){
            //js代码执行成功后的回调
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Detaching comes before stopping and destroying the view, and exceptions are printed
            // rather than thrown.
            binding.rlContent.removeView(binding.webView)
            binding.webView.stopLoading()
            binding.webView.settings.javaScriptEnabled = false
            binding.webView.clearHistory()
            binding.webView.removeAllViews()
            binding.webView.destroy() //释放资源
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
