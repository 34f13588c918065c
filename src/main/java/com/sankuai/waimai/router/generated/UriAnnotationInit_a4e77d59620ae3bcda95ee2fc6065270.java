/*
 * Registers five web-view routes with the router's URI handler, each mapped to a class name
 * string. Three of the paths, crm_activity, scan_result_webview and common_js_activity, have no
 * leading slash and are passed exactly as written.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_a4e77d59620ae3bcda95ee2fc6065270 implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    handler.register("", "", "/page_introduce", "com.jalriria.webview.IntroduceActivityKt",false);
    handler.register("", "", "crm_activity", "com.jalriria.webview.crm.view.CRMActivity",false);
    handler.register("", "", "scan_result_webview", "com.jalriria.webview.ScanResultWebViewActivity",false);
    handler.register("", "", "/page_webview", "com.jalriria.webview.WebViewActivityKt",false);
    handler.register("", "", "common_js_activity", "com.jalriria.webview.CommonJSWebViewActivity",false);
  }
}
