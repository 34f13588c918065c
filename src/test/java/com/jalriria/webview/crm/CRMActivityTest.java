/*
 * Robolectric tests for the CRM web screen opened by the crm_activity route, driven through its
 * JavaScript bridge the way the page's script calls it. WebSteps.call sends a handler name and
 * data with a new callback id. It returns the answer found in the last evaluated bridge response,
 * or null when that response does not carry this call's id. laterAnswer settles and reads that
 * response again, for handlers that answer only after another screen returns or a location
 * arrives. setUp resets the app, stores a token and mounts external storage before each test.
 */
package com.jalriria.webview.crm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.module_base.config.BaseModuleInit;
import com.jalriria.webview.R;
import com.jalriria.webview.WebSteps;
import com.jalriria.webview.crm.view.CRMActivity;
import com.jalriria.webview.crm.view.select_file.SelectFileActivity;
import com.jalriria.webview.widget.jswebview.BridgeWebView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.jalriria.jt.login.EntrySteps.toast;
import static com.jalriria.webview.WebSteps.call;
import static com.jalriria.webview.WebSteps.laterAnswer;
import static com.jalriria.webview.WebSteps.open;
import static com.jalriria.webview.WebSteps.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The CRM H5 app, on the same bridge as the H5 menu pages, with its own upload key and the
 * location it asks for when sending the user to the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class CRMActivityTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * The Robolectric application. The location test also uses it for the location service, the
     * permission grants and the privacy consent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
        SPUtils.putString("token_casual", "tk-123");
        WebSteps.mountStorage();
    }

    @Test
    public void crmAppLoadsWithTheTokenOnTheBridge() throws Exception {
        // After loading, getToken is expected to answer with the stored token, and the close
        // handler is expected to finish the screen.
        CRMActivity crm = (CRMActivity) open("crm_activity", "url", "https://crm.example.com/#/home");
        BridgeWebView web = crm.findViewById(R.id.webView);
        assertEquals("https://crm.example.com/#/home", page(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().endsWith("&OMP-APP&Authorization=tk-123"));
        assertEquals("tk-123", call(web, "getToken", ""));
        call(web, "close", "");
        assertTrue(crm.isFinishing());
    }

    @Test
    public void withoutAnAddressNothingLoads() throws Exception {
        // With no url extra nothing is loaded. getToken then yields null, meaning no response with
        // this call's callback id was evaluated.
        CRMActivity crm = (CRMActivity) open("crm_activity");
        BridgeWebView web = crm.findViewById(R.id.webView);
        assertNull(page(web).getLastLoadedUrl());
        assertNull(call(web, "getToken", ""));
    }

    @Test
    public void fileUploadKeepsTheUploadKeyAndAnswersWithTheUpload() throws Exception {
        CRMActivity crm = (CRMActivity) open("crm_activity", "url", "https://crm.example.com/#/files");
        BridgeWebView web = crm.findViewById(R.id.webView);
        // The data names the view and a verifySuffixKey. The key is expected in SPUtils under
        // verifySuffixKey, and the file picker is expected to be started with uploadType 2.
        call(web, "uploadFile", "{\"name\":\"fileView\",\"verifySuffixKey\":\"k-77\"}");
        assertEquals("k-77", SPUtils.getString("verifySuffixKey", ""));
        Intent pick = shadowOf(crm).getNextStartedActivity();
        assertEquals(SelectFileActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(2, pick.getIntExtra("uploadType", 0));
        // Returning RESULT_OK with a JSON list under result makes the screen answer the earlier
        // uploadFile callback with that same string. laterAnswer reads it because it arrives after
        // call has returned.
        shadowOf(crm).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[{\"fileName\":\"plan.pdf\"}]"));
        assertEquals("[{\"fileName\":\"plan.pdf\"}]", laterAnswer(web));
    }

    @Test
    public void fileDetailsSentAsAListAreRefusedWithANote() throws Exception {
        CRMActivity crm = (CRMActivity) open("crm_activity", "url", "https://crm.example.com/#/files");
        BridgeWebView web = crm.findViewById(R.id.webView);
        // downloadInfo is given a JSON array rather than a single object and is expected to show
        // the file-details parse-failure toast.
        call(web, "downloadInfo", "[{\"id\":\"f1\",\"updateDate\":\"20240301\",\"name\":\"plan.pdf\",\"fileSize\":2048}]");
        assertEquals("文件详情数据解析失败，请稍后再试", toast());
    }

    @Test
    public void settingsCallLocatesThePhone() throws Exception {
        CRMActivity crm = (CRMActivity) open("crm_activity", "url", "https://crm.example.com/#/visit");
        BridgeWebView web = crm.findViewById(R.id.webView);
        // This test turns GPS on, grants both location permissions and records privacy consent
        // before calling skipToSettings, whose callback gets no immediate answer.
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        new BaseModuleInit().updatePrivacy(app); // the user took the privacy consent
        assertNull(call(web, "skipToSettings", "{}"));

        AMapLocation here = new AMapLocation("gps");
        here.setLongitude(113.9);
        here.setLatitude(22.5);
        here.setProvince("广东省");
        here.setCity("深圳市");
        here.setDistrict("南山区");
        here.setStreet("科技园路");
        here.setNumber("8号");
        here.setAoiName("二号仓");
        // Delivering this location by hand makes the screen answer the skipToSettings callback.
        // The address joins street, number and AOI name with no separator: 科技园路 + 8号 + 二号仓.
        // Province and district are not part of it, and longitude 113.9 comes back as the string
        // "113.9".
        crm.onLocationChanged(here);
        JSONObject answer = new JSONObject(laterAnswer(web));
        assertEquals("113.9", answer.getString("longitude"));
        assertEquals("深圳市", answer.getString("city"));
        assertEquals("科技园路8号二号仓", answer.getString("address"));
    }
}
