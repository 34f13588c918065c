/*
 * Checks the scan-to-log-in flow that starts from the work tab. scanFromTheWorkTab grants the
 * camera, taps the tab's scan button, builds the scanner activity from the exact intent it
 * started, makes the camera see the given code and cycles the scanner so it reads it. The gateway
 * rule then holds any bindtoken request, and lastToast shows the outcome. A code that is an
 * escalade link must not lead to a bind call.
 */
package com.jalriria.jt.work;

import android.Manifest;
import android.content.Intent;

import com.jalriria.components.scanner.ZTWScancodeActivity;
import com.jalriria.export_work.IWorkService;
import com.jalriria.jt.GatewayRule;
import com.sankuai.waimai.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;


import static com.jalriria.jt.work.WorkScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The work tab's scan button binds the user's login to the web page whose QR code was scanned. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkWebLoginTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        login();
    }

    @After
    public void tearDown() {
        // Clears the scan.image system property so a code from one test does not carry over into
        // the next within the same JVM.
        System.clearProperty("scan.image");
    }

    /** Taps the work tab's scan button (camera allowed), then the open scanner's camera sees the code. */
    private void scanFromTheWorkTab(String code) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        WorkScreens.Host tab = host(Router.getService(IWorkService.class, "/work_fragment").provideInstance());
        tap(tab.findViewById(R.id.iv_scan));
        // The scanner must be the next activity the tab started. Its intent is reused so the
        // scanner gets the same extras.
        Intent started = shadowOf(tab).getNextStartedActivity();
        assertEquals(ZTWScancodeActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ZTWScancodeActivity> scanner = Robolectric.buildActivity(ZTWScancodeActivity.class, started).setup();
        settle(300);
        // The code is written into the temporary folder, which is removed after each test.
        cameraSees(folder, code);
        // Pausing and resuming the scanner brings it back to read what the camera now sees.
        // settle(1000) then leaves time for the bind call and its toast.
        scanner.pause().resume();
        settle(1000);
    }

    @Test
    public void scannedTicketIsBoundToTheLogin() throws Exception {
        scanFromTheWorkTab("ticket-42");

        String sent = gateway.request("api=ssoadmin.login.bindtoken");
        assertNotNull(sent);
        // The ticket read from the code and the login token (token-1 from login()) both go into
        // the bind request.
        assertTrue(sent, sent.contains("\"loginticket\":\"ticket-42\"") && sent.contains("\"token\":\"token-1\""));
        assertEquals("扫描登录成功", lastToast());
    }

    @Test
    public void refusedBindingShowsWhy() throws Exception {
        // A complete envelope with code 1 and success false. The toast then shows the server's msg
        // as it stands.
        gateway.answer("ssoadmin.login.bindtoken", "{\"code\":1,\"msg\":\"二维码已失效\",\"success\":false,\"result\":null}");
        scanFromTheWorkTab("ticket-43");

        assertEquals("二维码已失效", lastToast());
    }

    @Test
    public void escaladeCodesAreNotForLogin() throws Exception {
        scanFromTheWorkTab("https://example.com/escalade?id=1");

        // A null request means no bind call was sent at all.
        assertNull(gateway.request("api=ssoadmin.login.bindtoken"));
    }
}
