/*
 * Tests the badge registration screen, which takes its device settings as a JSON string extra. One
 * test reaches the screen through the web page's registrationScan bridge call. The others open it
 * by route, put a badge code in et_code, submit, and read the appClock request. The checks cover
 * which owner and job code go out, how an empty badge or a missing owner is blocked, and what the
 * screen keeps after a server refusal.
 */
package com.jalriria.jt.center.operate;

import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.operate.registration.view.RegistrationScanActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.jt.center.operate.OperateScreens.*;
import static org.junit.Assert.*;

/**
 * A worker registers on a job by scanning (or typing) the badge at a device; the web page's
 * registrationScan hands the device's settings to the screen, opened by its route.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationScanTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Describes device M1 with both flags set, one owner C1, a plain job J01 and an owner job J02;
     * J02 goes out when an owner is chosen and J01 with the no-owner switch.
     */
    private static final String OWNER_DEVICE = "{\"id\":\"M1\",\"customerFlag\":1,\"jobFlag\":1,"
            + "\"cusList\":[{\"customerId\":\"C1\",\"customerName\":\"货主甲\"}],"
            + "\"jobCodesArr\":[{\"typecode\":\"J01\",\"typename\":\"拣货\"}],"
            + "\"cusJobCodesArr\":[{\"typecode\":\"J02\",\"typename\":\"上架\"}]}";

    @Before
    public void setUp() {
        login();
    }

    private RegistrationScanActivity openWith(String device) {
        return open(request("/registration_scan").putExtra("key_registration_scan_data", device),
                RegistrationScanActivity.class);
    }

    /**
     * Fills et_code with the badge code directly, as a scan or typing would leave it.
     */
    private static void type(RegistrationScanActivity screen, String code) {
        ((TextView) screen.findViewById(R.id.et_code)).setText(code);
    }

    @Test
    public void webPageScanOpensTheScreenWithItsDevice() throws Exception {
        // the page's script calls registrationScan with the device it read
        com.jalriria.webview.CommonJSWebViewActivity page = (com.jalriria.webview.CommonJSWebViewActivity)
                com.jalriria.webview.WebSteps.open("common_js_activity", "url", "https://h5.example.com/register");
        // Calls the registrationScan bridge on the page's WebView with the device JSON; the screen
        // that follows must list the device's owner.
        com.jalriria.webview.WebSteps.call(page.findViewById(com.jalriria.webview.R.id.webView), "registrationScan", OWNER_DEVICE);
        RegistrationScanActivity screen = next(page, RegistrationScanActivity.class);
        assertTrue(shows(screen.getWindow().getDecorView(), "货主甲"));
    }

    @Test
    public void badgeIsRegisteredWithTheFirstOwnerAndNode() throws Exception {
        gateway.answerResult("jt.job.register.master.appClock", "null");
        RegistrationScanActivity screen = openWith(OWNER_DEVICE);
        type(screen, "E1001");
        tap(screen, R.id.btn_submit);
        settle(500);

        String sent = gateway.request("api=jt.job.register.master.appClock");
        assertNotNull(sent);
        // With an owner present, the first owner C1 and the owner job J02 go out, with leaveFlag 0
        // and the device id as macId.
        assertTrue(sent, sent.contains("\"jobNum\":\"E1001\"") && sent.contains("\"macId\":\"M1\"")
                && sent.contains("\"customerId\":\"C1\"") && sent.contains("\"jobCode\":\"J02\"")
                && sent.contains("\"leaveFlag\":0"));
        // After success the toast shows and the badge field is cleared for the next badge.
        assertEquals("登记成功", lastToast());
        // ready for the next badge
        assertEquals("", text(screen, R.id.et_code));
    }

    @Test
    public void withoutOwnersTheNoOwnerSwitchLetsItThrough() throws Exception {
        gateway.answerResult("jt.job.register.master.appClock", "null");
        // An emptied cusList leaves no owner to pick, so submit is refused until the no-owner
        // switch is tapped; then customerId goes out empty with the plain job J01.
        RegistrationScanActivity screen = openWith(OWNER_DEVICE.replace(
                "[{\"customerId\":\"C1\",\"customerName\":\"货主甲\"}]", "[]"));
        type(screen, "E1002");
        tap(screen, R.id.btn_submit);
        assertEquals("请选择货主", lastToast());

        tap(screen, R.id.no_owner_container);
        tap(screen, R.id.btn_submit);
        settle(500);
        String sent = gateway.request("api=jt.job.register.master.appClock");
        assertTrue(sent, sent.contains("\"customerId\":\"\"") && sent.contains("\"jobCode\":\"J01\""));
    }

    @Test
    public void emptyBadgeAndServerRefusalAreShown() throws Exception {
        // Uses answer rather than answerResult, so the whole reply is a failure body with code 101
        // whose msg the screen must show as a toast.
        gateway.answer("jt.job.register.master.appClock", "{\"code\":101,\"msg\":\"设备未启用\",\"success\":false}");
        RegistrationScanActivity screen = openWith(OWNER_DEVICE);
        tap(screen, R.id.btn_submit);
        assertEquals("请输入或扫描工牌", lastToast());
        // An empty badge is rejected before any request, so nothing containing appClock is
        // recorded.
        assertNull(gateway.request("appClock"));

        type(screen, "E1003");
        tap(screen, R.id.btn_submit);
        settle(500);
        assertEquals("设备未启用", lastToast());
        // After a refusal the badge stays in the field so it can be sent again.
        assertEquals("E1003", text(screen, R.id.et_code));
    }
}
