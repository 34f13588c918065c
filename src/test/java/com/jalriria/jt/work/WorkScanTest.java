/*
 * Feeds QR codes to ScanCodeActivity through cameraSees, which writes a PNG of the code to the
 * temporary folder and names it in the scan.image property, cleared after each test. A web login
 * code sends its modelKey as loginticket with the user's token and routes to /login_check, or on a
 * refused reply shows the server message and finishes. A training SignIn code is first turned away
 * for lack of a location; after a fix is handed in and the scanner's two-second wait passes, the
 * same code signs in with the trainId, user id and an address built from the fix.
 */
package com.jalriria.jt.work;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.work.view.scan.ScanCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import static com.jalriria.jt.work.WorkScreens.*;
import static org.junit.Assert.*;

/** A QR code scanned on the workbench logs the user in on the web, or signs them in to a training. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkScanTest {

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
        // Cleared so a later test cannot read a picture left from this one.
        System.clearProperty("scan.image");
    }

    private ScanCodeActivity scan() {
        ScanCodeActivity screen = start(new Intent(app(), ScanCodeActivity.class), ScanCodeActivity.class);
        // The settle gives the scanner time to read the picture and the gateway time to answer.
        settle(1000);
        return screen;
    }

    @Test
    public void webLoginCodeIsSentForConfirmation() throws Exception {
        gateway.answerResult("ssoadmin.user.login.scanFeedback", "{\"msgType\":\"2\",\"route\":\"qr\",\"time\":1}");
        cameraSees(folder, "{\"type\":\"ID:QRcode:login\",\"modelKey\":\"mk-1\"}");
        ScanCodeActivity screen = scan();

        String sent = gateway.request("api=ssoadmin.user.login.scanFeedback");
        assertNotNull(sent);
        // token-1 is the token login put in the preferences.
        assertTrue(sent, sent.contains("\"loginticket\":\"mk-1\"") && sent.contains("\"token\":\"token-1\""));
        assertTrue(routed(screen, "/login_check"));
    }

    @Test
    public void refusedWebLoginShowsWhy() throws Exception {
        gateway.answer("ssoadmin.user.login.scanFeedback", "{\"code\":1,\"msg\":\"二维码已过期\",\"success\":false,\"result\":null}");
        cameraSees(folder, "{\"type\":\"ID:QRcode:login\",\"modelKey\":\"mk-2\"}");
        ScanCodeActivity screen = scan();

        assertEquals("二维码已过期", lastToast());
        // A refused login shows the server's msg as the toast and closes the scanner.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void trainingSignInTakesTheLocationThenSignsIn() throws Exception {
        cameraSees(folder, "{\"SignIn\":{\"id\":\"c1\"}}");
        ScanCodeActivity screen = scan();
        assertEquals("签到需要提供位置信息，授权后请重新扫描", lastToast());
        // No sign-in call is made before a location is known.
        assertNull(gateway.request("api=jt.hr.train.signIn"));

        AMapLocation fix = new AMapLocation("gps");
        fix.setProvince("浙江省");
        fix.setCity("杭州市");
        fix.setDistrict("西湖区");
        fix.setStreet("文三路");
        fix.setNumber("1号");
        fix.setAoiName("园区");
        // The fix is handed to the activity directly; the sign-in address is built from these six
        // fields.
        screen.onLocationChanged(fix);
        assertEquals("定位成功，请继续扫码签到！", lastToast());

        gateway.answerResult("jt.hr.train.signIn", "true");
        // The scanner takes a code again only 2 s after the last one (on the device's clock).
        Thread.sleep(2100);
        // Resuming the fragment tagged ScanFragment makes the scanner take the code from the same
        // picture again.
        screen.getSupportFragmentManager().findFragmentByTag("ScanFragment").onResume();
        settle(500);

        String sent = gateway.request("api=jt.hr.train.signIn");
        assertNotNull(sent);
        // signAddress joins province, city, district, street, number and AOI name with nothing
        // between them: 浙江省 + 杭州市 + 西湖区 + 文三路 + 1号 + 园区.
        assertTrue(sent, sent.contains("\"trainId\":\"c1\"") && sent.contains("\"userId\":\"u1\"")
                && sent.contains("\"signAddress\":\"浙江省杭州市西湖区文三路1号园区\""));
        assertEquals("签到成功", lastToast());
    }
}
