package com.jalriria.webview;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.jalriria.jt.login.EntrySteps;
import com.jalriria.webview.crm.utils.DownFileUtil;
import com.jalriria.webview.widget.jswebview.BridgeWebView;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the web page tests share: opening a screen by its route as the workbench does, and calling the
 * app through the page's bridge as the page's script does.
 */
public final class WebSteps {

    private static int callbacks;

    private WebSteps() {
    }

    /** Opens the route with the extras given as name, value pairs, and lets the screen settle. */
    public static Activity open(String route, Object... extras) {
        Application app = RuntimeEnvironment.getApplication();
        DefaultUriRequest request = new DefaultUriRequest(app, route);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Integer) {
                request.putExtra((String) extras[i], (Integer) value);
            } else if (value instanceof java.io.Serializable && !(value instanceof String)) {
                request.putExtra((String) extras[i], (java.io.Serializable) value);
            } else {
                request.putExtra((String) extras[i], (String) value);
            }
        }
        Router.startUri(request);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = EntrySteps.open(intent);
        EntrySteps.settle(300);
        return activity;
    }

    /** The system web view the X5 view shows the page in (X5's core is not on the phone). */
    public static ShadowWebView page(WebView web) {
        return shadowOf((android.webkit.WebView) web.getView());
    }

    /**
     * Calls a handler as the page's script does (WebViewJavascriptBridge.callHandler(name, data, callback))
     * and returns what the handler answered the callback, or null when it did not answer.
     */
    public static String call(BridgeWebView web, String handler, String data) throws Exception {
        ShadowWebView page = page(web);
        BridgeWebView bridge = (BridgeWebView) page.getJavascriptInterface(BridgeWebView.INTERFACE_NAME);
        String id = "cb_" + (++callbacks);
        bridge.send(handler, data, id);
        EntrySteps.settle(300);
        return answer(page, id);
    }

    /** What the app last answered the page's callback with this id, or null. */
    public static String answer(ShadowWebView page, String id) throws Exception {
        String js = page.getLastEvaluatedJavascript();
        String head = "javascript:WebViewJavascriptBridge._handleResponse(";
        if (js == null || !js.startsWith(head)) {
            return null;
        }
        JSONArray args = new JSONArray("[" + js.substring(head.length(), js.lastIndexOf(')')) + "]");
        return id.equals(args.getString(0)) ? args.getString(1) : null;
    }

    /** What the app answered the last call's callback with since, or null (for answers that come later). */
    public static String laterAnswer(BridgeWebView web) throws Exception {
        EntrySteps.settle(300);
        return answer(page(web), "cb_" + callbacks);
    }

    /** The phone's storage is mounted, and the download folders are found afresh. */
    public static void mountStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DownFileUtil.INSTANCE.setSdCardPath("");
        DownFileUtil.INSTANCE.setDownFilesPath("");
    }
}
