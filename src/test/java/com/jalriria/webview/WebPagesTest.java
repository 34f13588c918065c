/*
 * Robolectric tests open web screens through their routes with WebSteps.open and check what each
 * one loads and shows: the general web page, the introduction page and the scan-result page. setUp
 * resets the app with EntrySteps.freshStart and then stores a token under token_casual, which the
 * first test expects at the end of the web view's user agent. Assertions read the page through the
 * system web view's shadow that WebSteps.page returns. Loaded URLs, evaluated script and
 * chrome-client callbacks are therefore observed and driven there rather than in a running page.
 */
package com.jalriria.webview;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.webview.widget.X5WebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static com.jalriria.webview.WebSteps.open;
import static com.jalriria.webview.WebSteps.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A web page or H5 menu opened by its route: the workbench page, the product introduction, and
 * the page a scanned code names.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * The Robolectric application, passed to freshStart so that the reset and the stored token act
     * on the same context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
        // Stored after freshStart. The user-agent assertion expects this exact value, tk-123,
        // right after &OMP-APP&Authorization=.
        SPUtils.putString("token_casual", "tk-123");
    }

    @Test
    public void workbenchPageLoadsWithTheTokenAndGetsTheBigScreenData() {
        // Saved before the screen opens. Once the page reports 100% progress, this JSON is
        // expected as the argument of getUserInfo in the evaluated script.
        SPUtils.putString("web_data_big_screen", "{\"warehouse\":\"W1\"}");
        // type is an Integer, so WebSteps.open puts it as an int extra. With type 2 the title bar
        // is expected to be visible and to show the given title.
        WebViewActivityKt activity = (WebViewActivityKt) open("/page_webview",
                "title", "月度报表", "url", "https://h5.example.com/report", "type", 2);
        X5WebView web = activity.findViewById(R.id.webView);
        ShadowWebView page = page(web);
        assertEquals("https://h5.example.com/report", page.getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().endsWith("&OMP-APP&Authorization=tk-123"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_title).getVisibility());
        assertEquals("月度报表", ((TextView) activity.findViewById(R.id.tv_title_bar)).getText().toString());

        // Progress 100 is reported by hand through the shadow's chrome client, and the getUserInfo
        // script is checked only after that report.
        page.getWebChromeClient().onProgressChanged((android.webkit.WebView) web.getView(), 100);
        assertEquals("javascript:getUserInfo({\"warehouse\":\"W1\"})", page.getLastEvaluatedJavascript());

        // Tapping the title bar's back arrow is expected to finish the whole screen.
        activity.findViewById(R.id.iv_back_bar).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liveRoomPageHidesItsBackButtonWhileScrollingDown() {
        // No type extra is given here, so the title bar is expected to be gone and the separate
        // back button used instead.
        WebViewActivityKt activity = (WebViewActivityKt) open("/page_webview", "url", "https://h5.example.com/live");
        X5WebView web = activity.findViewById(R.id.webView);
        View back = activity.findViewById(R.id.iv_back);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_title).getVisibility());
        // Moving the page down to y 40 hides the back button, and moving back up to y 10 shows it
        // again.
        web.getView().scrollTo(0, 40);
        assertEquals(View.GONE, back.getVisibility());
        web.getView().scrollTo(0, 10);
        assertEquals(View.VISIBLE, back.getVisibility());
    }

    @Test
    public void titleFromThePageFillsAnEmptyTitleBar() {
        // Opened with type 2 but without a title extra, so the bar starts empty. The title the
        // page reports through onReceivedTitle is expected to fill it.
        WebViewActivityKt activity = (WebViewActivityKt) open("/page_webview", "url", "https://h5.example.com/a", "type", 2);
        X5WebView web = activity.findViewById(R.id.webView);
        page(web).getWebChromeClient().onReceivedTitle((android.webkit.WebView) web.getView(), "公告");
        assertEquals("公告", ((TextView) activity.findViewById(R.id.tv_title_bar)).getText().toString());
    }

    @Test
    public void introductionShowsItsTitleAndPage() {
        IntroduceActivityKt activity = (IntroduceActivityKt) open("/page_introduce",
                "title", "产品介绍", "url", "https://h5.example.com/intro");
        assertEquals("产品介绍", ((TextView) activity.findViewById(R.id.tv_title_bar)).getText().toString());
        assertEquals("https://h5.example.com/intro", page(activity.findViewById(R.id.webView)).getLastLoadedUrl());
        activity.findViewById(R.id.tv_back_bar).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scannedLinkOpensAsAPageAndOtherTextIsShown() {
        // This route has no leading slash, unlike the page routes above. A result that is a web
        // address is loaded as the page, and the other-result text stays gone.
        ScanResultWebViewActivity link = (ScanResultWebViewActivity) open("scan_result_webview",
                "result", "https://h5.example.com/asset?id=9");
        X5WebView web = link.findViewById(R.id.webView);
        assertEquals("https://h5.example.com/asset?id=9", page(web).getLastLoadedUrl());
        assertEquals(View.GONE, link.findViewById(R.id.tv_other_result).getVisibility());

        // A second screen gets plain text. The text is shown in tv_other_result, and the web view
        // is expected not to be visible.
        ScanResultWebViewActivity text = (ScanResultWebViewActivity) open("scan_result_webview",
                "result", "SN-0042");
        TextView shown = text.findViewById(R.id.tv_other_result);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("SN-0042", shown.getText().toString());
        assertFalse(text.findViewById(R.id.webView).getVisibility() == View.VISIBLE);
    }
}
