/*
 * Opens the PDA clock screen by its route on page 3 with showClock false and checks both tabs. The
 * scan tab clocks off the badge typed into its field when an Enter key-up arrives. The reader tab
 * is driven by calling its read-success callback directly; readerTab switches to that tab and
 * finds its fragment. setUp logs in and reports NFC as present, so the reader tab asks for the
 * device's authorisation status unless a test turns the feature off first. The status-bar test
 * runs the Kotlin and Java screens through the same tab switch.
 */
package com.jalriria.jt.casual;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.scan.pda.CasualPdaActivity;
import com.jalriria.jt.casual.scan.pda.CasualPdaActivityKt;
import com.jalriria.jt.casual.scan.pda.CasualPdaFragmentKt;
import com.vallerex.netty.entry.IdCard;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The PDA clock screen [/casual_scan_card_pda]. Its scan tab clocks the badge the scanner types; its
 * ID-reader tab clocks a card the NFC reader reports (the reader needs an NFC-B tag and the vendor's server, not
 * here: the test gives the tab what the reader reports) and offers the authorisation request to a device not allowed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdaScanTabTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    private static CasualPdaActivityKt pda() {
        return open(request("/casual_scan_card_pda").putExtra("pageIndex", 3).putExtra("showClock", false), CasualPdaActivityKt.class);
    }

    private static CasualPdaFragmentKt readerTab(CasualPdaActivityKt screen) {
        ((BottomNavigationView) screen.findViewById(R.id.tab_view)).setSelectedItemId(R.id.tab_pda);
        // The switch adds the fragment, and the short settle lets it be created and its status
        // request go out.
        settle(300);
        for (Object f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CasualPdaFragmentKt) return (CasualPdaFragmentKt) f;
        }
        throw new AssertionError("no ID-reader tab");
    }

    private static String shown(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void scannedBadgeIsClockedOff() throws Exception {
        gateway.answerResult("jt.twnewapp.underwork.clock", "{\"tmpWorkerName\":\"张三\",\"idNumber\":\"110101199001011237\","
                + "\"sex\":1,\"workCard\":\"LS0001\",\"workDate2\":\"2024-05-06 18:02\",\"joblist\":[]}");
        CasualPdaActivityKt screen = pda();
        EditText field = screen.findViewById(R.id.et_code);
        field.setText("LS0001");
        // The key-up of Enter submits the field, and the badge is sent with flag true.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle(500);

        String sent = gateway.request("api=jt.twnewapp.underwork.clock");
        assertTrue(sent, sent.contains("\"workCard\":\"LS0001\"") && sent.contains("\"flag\":true"));
        assertEquals("张三", text(screen, R.id.tv_name));
        // The screen shows the time part of workDate2 from the answer.
        assertEquals("18:02", text(screen, R.id.tv_time));
    }

    @Test
    public void cardTheReaderReportsIsClockedOffAndATooShortShiftIsConfirmed() throws Exception {
        gateway.answerResult("jt.twnewapp.underwork.clock", "{\"tmpWorkerName\":\"李四\",\"idNumber\":\"11010119850304002X\","
                + "\"sex\":1,\"workCard\":\"LS0002\",\"workDate2\":\"2024-05-06 18:05\"}");
        CasualPdaFragmentKt tab = readerTab(pda());
        View page = tab.requireView();
        IdCard card = new IdCard();
        card.setId("11010119850304002X");

        // Calls the reader callback with the card as if the reader had reported it; the first
        // argument is passed through as given.
        tab.onReadIDCardSuccess(10003, card, null);
        settle(500);
        assertEquals("读卡成功", shown(page, R.id.tv_msg));
        String sent = gateway.request("api=jt.twnewapp.underwork.clock");
        assertTrue(sent, sent.contains("\"cardNo\":\"11010119850304002X\"") && sent.contains("\"flag\":true"));
        assertEquals("下班打卡成功,继续扫描下一个", lastToast());
        assertEquals("李四", shown(page, R.id.tv_name));
        assertEquals("18:05", shown(page, R.id.tv_time));

        // answer gives the whole reply, here a code with no result. The tab takes it as a
        // too-short shift and asks before clocking off.
        gateway.answer("jt.twnewapp.underwork.clock", "{\"code\":951019,\"msg\":\"\",\"success\":true,\"result\":null}");
        tab.onReadIDCardSuccess(10003, card, null);
        settle(500);
        assertEquals("上下班间隔时间太短,确认立即下班?", ((TextView) dialogView(R.id.tv_content)).getText().toString());
        dialogView(R.id.tv_sure).performClick();
        settle(500);
        // Three clock requests in all: the first read, the second read, and the confirmation,
        // which resends the card with flag false.
        assertEquals(3, gateway.requests().stream().filter(r -> r.contains("underwork.clock")).count());
        String confirmed = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(confirmed, confirmed.contains("\"cardNo\":\"11010119850304002X\"") && confirmed.contains("\"flag\":false"));
    }

    @Test
    public void deviceNotAuthorisedIsOfferedTheRequest() throws Exception {
        // A status of 4 makes the reader tab show the request panel.
        gateway.answerResult("jt.tw.nfc.querystatus", "4");
        CasualPdaActivityKt screen = pda();
        View page = readerTab(screen).requireView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_nfc_request).getVisibility());
        tap(page.findViewById(R.id.tv_sure));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The panel's button starts the authorisation screen with pageType 2.
        assertEquals("com.jalriria.jt.ocr.pda.view.CameraPdaAuthorizationActivity", next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("pageType", 0));
    }

    @Test
    public void readerTabHasTheDarkStatusBar() {
        // The Java screen is started by its class, since the route opens the Kotlin one.
        Activity java = start(new Intent(app(), CasualPdaActivity.class).putExtra("pageIndex", 3).putExtra("showClock", false), CasualPdaActivity.class);
        for (Activity screen : new Activity[]{pda(), java}) {
            ((BottomNavigationView) screen.findViewById(R.id.tab_view)).setSelectedItemId(R.id.tab_pda);
            settle(300);
            // Choosing the reader tab must darken the status bar on either screen.
            assertEquals(screen.getClass().getSimpleName(), Color.parseColor("#1A1A1A"), screen.getWindow().getStatusBarColor());
        }
    }

    @Test
    public void phoneWithoutNfcIsToldAndAsksNothing() {
        // Turned off before the screen opens, so the tab reports it and never asks for the status.
        // request returns null when no recorded request matches.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        assertEquals("该设备不支持NFC功能", shown(readerTab(pda()).requireView(), R.id.tv_msg));
        assertNull(gateway.request("querystatus"));
    }
}
