/*
 * Extension functions configure a BridgeWebView, bind named JavaScript handlers and tear the view
 * down. commonInit and setZoom adjust WebSettings. registerCommonJsMethod maps handler names to
 * LiveEventBus channels, so native screens that observe those channels act on page requests, while
 * getToken answers the page directly through its callback. destroyView removes handlers by name
 * before clearing and destroying the view, so it must be the last call on that instance.
 */
package com.jalriria.webview.ext

import android.content.pm.ApplicationInfo
import android.os.Build
import android.webkit.WebView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.sdk.WebSettings
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.webview.widget.jswebview.BridgeWebView

import org.json.JSONObject

/** WebView缓存配置 */
fun BridgeWebView.commonInit() {
    // No-cache mode loads pages fresh rather than from the cache.
    settings.cacheMode = WebSettings.LOAD_NO_CACHE //不加载缓存内容
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true //开启DOM storage
    //允许JS自动打开窗口
    settings.javaScriptCanOpenWindowsAutomatically = true
    //设置允许访问content URL
    settings.allowContentAccess = true
    //设置允许访问文件
    settings.allowFileAccess = true
    //是否使用viewport属性
    settings.useWideViewPort = true
    // 以概览模式加载网页
    settings.loadWithOverviewMode = true
    requestFocus()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // 不允许混合内容
        settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
    // Remote debugging follows the app's debuggable flag: a nonzero AND with FLAG_DEBUGGABLE means
    // the bit is set. The call is static, so it applies to every WebView in the process.
    WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
}

/** WebView缩放配置 */
fun BridgeWebView.setZoom(zoom: Boolean) {
    // Passing false also turns overview mode off, overriding commonInit. displayZoomControls stays
    // false either way, so pinch zoom works without on-screen buttons.
    this.settings.apply {
        setSupportZoom(zoom)
        loadWithOverviewMode = zoom
        builtInZoomControls = zoom // 设置显示缩放按钮
        displayZoomControls = false // 隐藏webview缩放按钮
    }
}

/** TOKEN */
fun BridgeWebView.registerTokenJSMethod() {
    // The page receives the stored token_casual value, or an empty string when none is stored; the
    // request payload is ignored.
    registerHandler("getToken") { _, function ->
        function.onCallBack(SPUtils.getString("token_casual", ""))
    }
}

/** JS方法注册 */
fun BridgeWebView.registerCommonJsMethod() {
    registerTokenJSMethod()
    // close and invalid ignore the payload and post fixed strings to their channels.
    registerHandler("close") { _, _ ->
        LiveEventBus.get<String>("close_page").post("close")
    }
    registerHandler("invalid") { _, _ ->
        LiveEventBus.get<String>("login_empty").post("invalid")
    }
    /**
     * 电话
     */
    registerHandler("CallPhone") { content, _ ->
        try {
            // The payload must be a JSON object with a string phone field, e.g. {"phone":"123"}
            // posts "123". Malformed JSON or a missing key throws, is caught below, and nothing is
            // posted; the page's callback is never invoked.
            val jsonObject = JSONObject(content)
            val phone = jsonObject.getString("phone")
            LiveEventBus.get<String>("crm_call_phone").post(phone)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message.loge()
        }
    }
    /**
     * 声音
     */
    registerHandler("PlaySound") { content, _ ->
        try {
            val jsonObject = JSONObject(content)
            val url = jsonObject.getString("url")
            LiveEventBus.get<String>("crm_play_sound").post(url)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message.loge()
        }
    }
    /**
     * 震动
     */
    registerHandler("Vibrate") { content, _ ->
        try {
            val jsonObject = JSONObject(content)
            // getInt also coerces a numeric string, so {"during":"300"} posts 300.
            val mode = jsonObject.getInt("during")
            LiveEventBus.get<Int>("crm_vibrate").post(mode)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message.loge()
        }
    }
    /**
     * 剪切板
     */
    registerHandler("SetPasteboard") { content, _ ->
        try {
            val jsonObject = JSONObject(content)
            val text = jsonObject.getString("text")
            LiveEventBus.get<String>("crm_setpasteboard").post(text)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 屏幕常亮
     */
    registerHandler("KeyScreenOn") { content, _ ->
        try {
            val jsonObject = JSONObject(content)
            val status = jsonObject.getInt("on")
            LiveEventBus.get<Int>("crm_keyscreenon").post(status)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message.loge()
        }
    }
    /**
     * 扫一扫
     */
    registerHandler("registrationScan") { content, _ ->
        runCatching {
            // The raw payload is forwarded unparsed, and runCatching discards any exception
            // without logging.
            LiveEventBus.get<String>("registration_scan").post(content)
        }
    }
}

/** 移除注册的WebViewJsInterface */
private fun unregisterHandler(webview: BridgeWebView) {
    // Inside with, unregisterHandler resolves to the BridgeWebView member rather than this private
    // function, because implicit-receiver members take precedence.
    with(webview) {
        unregisterHandler("getToken")
        unregisterHandler("invalid")
        unregisterHandler("CallPhone")
        unregisterHandler("PlaySound")
        unregisterHandler("Vibrate")
        unregisterHandler("SetPasteboard")
        unregisterHandler("KeyScreenOn")
        unregisterHandler("uploadPhoto")
        unregisterHandler("uploadFile")
        unregisterHandler("downloadInfo")
        unregisterHandler("downloadFile")
        unregisterHandler("openFile")
        unregisterHandler("GetLocation")
        unregisterHandler("ShowView")
        unregisterHandler("close")
        unregisterHandler("registrationScan")
    }
}

fun BridgeWebView.destroyView(){
    //移除注册的JS方法
    unregisterHandler(this)
    //清除缓存
    this.clearCache(true)
    this.stopLoading()
    // JavaScript is switched off before clearing so no further script runs during teardown.
    this.settings.javaScriptEnabled = false
    this.clearHistory()
    this.clearView()
    this.removeAllViews()
    // destroy comes last; the instance is unusable afterwards.
    this.destroy()
}
