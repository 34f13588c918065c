/*
 * Checks the JS bridge handlers of the H5 page activity. setUp starts the app fresh with a stored
 * token, mounts storage and opens the page with a title and URL. Each test then calls handlers by
 * name through WebSteps.call and reads either the immediate return value or, for handlers that
 * answer after an event, the later answer. The events are driven by hand: a fix handed to the
 * activity's location callback, a place posted on LiveEventBus, a file picker result, or a file
 * written where the download puts it. Shadowed clipboard, vibrator, power, location, app-ops and
 * package services let each effect be checked.
 */
package com.jalriria.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.module_base.config.BaseModuleInit;
import com.jalriria.webview.crm.dialog.DownLoadDialog;
import com.jalriria.webview.crm.model.NearAddressBean;
import com.jalriria.webview.crm.utils.DownFileUtil;
import com.jalriria.webview.crm.view.location.CheckLocationActivity;
import com.jalriria.webview.crm.view.location.SelectLocationActivity;
import com.jalriria.webview.crm.view.select_file.SelectFileActivity;
import com.jalriria.webview.widget.jswebview.BridgeWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static com.jalriria.jt.login.EntrySteps.toast;
import static com.jalriria.webview.WebSteps.call;
import static com.jalriria.webview.WebSteps.laterAnswer;
import static com.jalriria.webview.WebSteps.open;
import static com.jalriria.webview.WebSteps.page;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An H5 menu page with the JS bridge: the page calls the app's handlers as its script does.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonJSWebViewTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private CommonJSWebViewActivity activity;
    private BridgeWebView web;

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
        // The token stored under token_casual is what the user agent suffix and getToken return
        // below.
        SPUtils.putString("token_casual", "tk-123");
        WebSteps.mountStorage();
        activity = (CommonJSWebViewActivity) open("common_js_activity", "title", "巡检", "url", "https://h5.example.com/inspect");
        web = activity.findViewById(R.id.webView);
    }

    @Test
    public void pageLoadsUnderItsTitleAndGetsTheToken() throws Exception {
        assertEquals("https://h5.example.com/inspect", page(web).getLastLoadedUrl());
        // The token sits at the end of the user agent string, after an app marker, so the page can
        // read it without calling the bridge.
        assertTrue(web.getSettings().getUserAgentString().endsWith("&OMP-APP&Authorization=tk-123"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_title).getVisibility());
        assertEquals("巡检", ((TextView) activity.findViewById(R.id.tv_title_bar)).getText().toString());
        assertEquals("tk-123", call(web, "getToken", ""));
    }

    @Test
    public void pageWithoutATitleHasNoTitleBar() {
        // With no title extra, the title bar is hidden.
        CommonJSWebViewActivity bare = (CommonJSWebViewActivity) open("common_js_activity", "url", "https://h5.example.com/x");
        assertEquals(View.GONE, bare.findViewById(R.id.layout_title).getVisibility());
    }

    @Test
    public void pageClosesItselfOrReportsAnInvalidLogin() throws Exception {
        call(web, "close", "");
        // close finishes the hosting activity.
        assertTrue(activity.isFinishing());

        CommonJSWebViewActivity other = (CommonJSWebViewActivity) open("common_js_activity", "url", "https://h5.example.com/y");
        List<String> invalid = new ArrayList<>();
        // invalid answers by posting on the login_empty channel, and this observer collects what
        // arrives.
        LiveEventBus.get("login_empty", String.class).observeForever(invalid::add);
        call(other.findViewById(R.id.webView), "invalid", "");
        assertTrue(invalid.toString(), invalid.contains("invalid"));
    }

    @Test
    public void pageDialsCopiesVibratesAndKeepsTheScreenOn() throws Exception {
        // The permission is granted first so that the CallPhone handler goes on to start its
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        call(web, "CallPhone", "{\"phone\":\"13800000000\"}");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone value becomes a tel: URI on an ACTION_DIAL intent, which opens the dialer
        // rather than placing the call.
        assertEquals("tel:13800000000", dial.getDataString());

        call(web, "SetPasteboard", "{\"text\":\"WH-001\"}");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WH-001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", toast());

        call(web, "Vibrate", "{\"during\":300}");
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // during 300 becomes the pattern {0, 300}: no delay, then 300 ms of vibration.
        assertArrayEquals(new long[]{0, 300}, shadowOf(vibrator).getPattern());

        call(web, "KeyScreenOn", "{\"on\":1}");
        // on 1 acquires a wake lock, and on 0 releases that same lock.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        call(web, "KeyScreenOn", "{\"on\":0}");
        assertFalse(lock.isHeld());
    }

    @Test
    public void pageAsksForTheLocation() throws Exception {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the handler stops with a toast.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        call(web, "GetLocation", "{}");
        assertEquals("手机未开启定位信息，无法定位", toast());

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new BaseModuleInit().updatePrivacy(app); // the user took the privacy consent
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Once a provider is on and consent and permissions are given, GetLocation returns nothing
        // at once; its answer follows the location callback.
        assertNull(call(web, "GetLocation", "{}"));
        // the location SDK reports the phone's position
        AMapLocation here = new AMapLocation("gps");
        here.setLongitude(121.5);
        here.setLatitude(31.2);
        here.setProvince("上海市");
        here.setCity("上海市");
        here.setDistrict("浦东新区");
        here.setStreet("世纪大道");
        here.setPoiName("一号仓");
        // Handed straight to the activity's location callback.
        activity.onLocationChanged(here);
        JSONObject answer = new JSONObject(laterAnswer(web));
        assertEquals("121.5", answer.getString("longitude"));
        assertEquals("31.2", answer.getString("latitude"));
        assertEquals("浦东新区", answer.getString("district"));
        // The address joins district, street and POI name, leaving out province and city.
        assertEquals("浦东新区世纪大道一号仓", answer.getString("address"));
    }

    @Test
    public void screenGoesOffWhenThePageLetsGoAfterAskingTwice() throws Exception {
        call(web, "KeyScreenOn", "{\"on\":1}");
        call(web, "KeyScreenOn", "{\"on\":1}");
        call(web, "KeyScreenOn", "{\"on\":0}");
        // Two on requests and one off request still leave the lock released, so the requests are
        // not counted.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void aFailedFixIsNotGivenToThePage() throws Exception {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new BaseModuleInit().updatePrivacy(app); // the user took the privacy consent
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        call(web, "GetLocation", "{}");
        // the location SDK finds no position indoors
        AMapLocation none = new AMapLocation("");
        none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        activity.onLocationChanged(none);
        // A fix with an error code sends no answer to the page and shows a failure toast.
        assertNull(laterAnswer(web));
        assertEquals("定位失败", toast());
    }

    @Test
    public void pageShowsOrPicksAPlaceOnTheMap() throws Exception {
        call(web, "ShowView", "{\"name\":\"MapShowView\",\"data\":{\"longitude\":121.5,\"latitude\":31.2,\"name\":\"一号仓\",\"address\":\"世纪大道1号\"}}");
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckLocationActivity.class.getName(), show.getComponent().getClassName());
        // The place's latitude and address reach the check screen as extras.
        assertEquals(31.2, show.getDoubleExtra("latitude", 0), 0);
        assertEquals("世纪大道1号", show.getStringExtra("address"));

        call(web, "ShowView", "{\"name\":\"MapShowView\",\"data\":{\"longitude\":null,\"latitude\":31.2}}");
        // A null longitude stops the map with a toast.
        assertEquals("位置信息缺失", toast());

        call(web, "ShowView", "{\"name\":\"MapSelectView\"}");
        assertEquals(SelectLocationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        NearAddressBean picked = new NearAddressBean();
        picked.setXOffset("121.5");
        picked.setYOffset("31.2");
        picked.setProvince("上海市");
        picked.setCity("上海市");
        picked.setCounty("浦东新区");
        picked.setAddress("世纪大道1号");
        // The pick is posted on the select_location_address channel, and the activity turns it
        // into the page's later answer.
        LiveEventBus.get("select_location_address", NearAddressBean.class).post(picked);
        JSONObject answer = new JSONObject(laterAnswer(web));
        assertEquals("121.5", answer.getString("longitude"));
        // Fields are renamed on the way: xOffset becomes longitude and county becomes district.
        assertEquals("浦东新区", answer.getString("district"));
        assertEquals("世纪大道1号", answer.getString("address"));
    }

    @Test
    public void pageUploadsAFileChosenOnThePhone() throws Exception {
        // uploadFile returns null now and answers once the picker's result arrives.
        assertNull(call(web, "uploadFile", "{\"name\":\"fileView\"}"));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectFileActivity.class.getName(), pick.getComponent().getClassName());
        // The default of 2 would fail this check, so uploadType must be present and equal to 1.
        assertEquals(1, pick.getIntExtra("uploadType", 2));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("result", "[{\"resourceId\":\"r-1\"}]"));
        // The picker's result string reaches the page unchanged.
        assertEquals("[{\"resourceId\":\"r-1\"}]", laterAnswer(web));
    }

    @Test
    public void pageDownloadsAFileAndOpensItWithWps() throws Exception {
        String content = "%PDF-1.4 plan";
        // fileSize is the 13 characters of the content, and the download URL is built on the
        // gateway address from the jt.gateway.url property.
        String info = "{\"id\":\"f1\",\"updateDate\":\"20240301\",\"name\":\"plan.pdf\",\"fileSize\":" + content.length()
                + ",\"downloadUrl\":\"" + System.getProperty("jt.gateway.url") + "files/download/plan.pdf\"}";
        // Before the file exists on disk, downloadInfo reports success false.
        assertEquals("{\"success\":false}", call(web, "downloadInfo", info));

        allFilesAccess();
        // With all-files access granted just above, downloadFile shows a DownLoadDialog.
        call(web, "downloadFile", "{}");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof DownLoadDialog && progress.isShowing());
        // Cancelling dismisses the progress dialog.
        EntrySteps.tap(progress.findViewById(R.id.tv_cancel));
        assertFalse(progress.isShowing());

        // the file as the download leaves it
        File saved = new File(DownFileUtil.INSTANCE.getDownFilesPath() + "f1/20240301/plan.pdf");
        Files.write(saved.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // With the file in place, both downloadInfo and downloadFile report success true.
        assertEquals("{\"success\":true}", call(web, "downloadInfo", info));
        assertEquals("{\"success\":true}", call(web, "downloadFile", "{}"));

        call(web, "openFile", "{}");
        // Without the office app installed, openFile shows a toast asking the user to download it.
        assertEquals("目前只支持WPS应用打开，请下载!", toast());
        PackageInfo wps = new PackageInfo();
        wps.packageName = "cn.wps.moffice_eng";
        shadowOf(app.getPackageManager()).installPackage(wps);
        call(web, "openFile", "{}");
        Intent view = shadowOf(app).getNextStartedActivity();
        // Once that package is installed, the view intent targets it explicitly and carries the
        // saved file's path.
        assertEquals("cn.wps.moffice_eng", view.getComponent().getPackageName());
        assertTrue(view.getDataString(), view.getDataString().endsWith("f1/20240301/plan.pdf"));
    }

    /** The user lets the app manage all files (the settings screen's switch). */
    private void allFilesAccess() {
        // Sets the manage external storage app op to allowed for this app's uid and package, the
        // value the all-files settings switch records.
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode("android:manage_external_storage", android.os.Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }
}
