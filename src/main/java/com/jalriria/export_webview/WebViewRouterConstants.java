/*
 * Holds route strings for web view pages and activities.
 */
package com.jalriria.export_webview;

/**
 * webview跳转地址
 */

public class WebViewRouterConstants {

    public static final String JUMP_WEBVIEW = "/page_webview"; //WebView加载网页
    public static final String JUMP_WEBVIEW_INTRODUCE = "/page_introduce";

    /**
     * This value and every one below lack the leading slash the two paths above have, so the two
     * groups are not interchangeable.
     */
    public static final String SCAN_RESULT_WEBVIEW = "scan_result_webview";//扫码结果去webview

    //activity的跳转地址
    public static final String CRM_PAGE = "crm_activity";
    public static final String COMMON_JS_PAGE = "common_js_activity";

    public static final String WEB_DATA_BIG_SCREEN = "web_data_big_screen"; //跳转数据大屏内嵌的h5
}
