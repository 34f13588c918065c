package com.jalriria.jt.casual;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.scan.pda.CasualCustomScanFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;

/**
 * Job 30, its scan tab: on the PDA screen the badge is read by the scanner into the code field and the worker is
 * clocked. The PDA screen itself (CasualPdaActivityKt, /casual_scan_card_pda) and its ID-reader tab wait on part
 * P11's card readers, so the tab is held here the way that screen holds it, with the screen's start extras.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdaScanTabTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    private static CasualCustomScanFragment hold(int pageIndex) {
        Intent start = new Intent(app(), FragmentActivity.class).putExtra("pageIndex", pageIndex).putExtra("showClock", false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, start).setup().get();
        CasualCustomScanFragment tab = new CasualCustomScanFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle(300);
        return tab;
    }

    private static void scannerTypes(View page, String code) {
        EditText field = page.findViewById(R.id.et_code);
        field.setText(code);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle(500);
    }

    @Test
    public void scannedBadgeIsClockedOff() throws Exception {
        gateway.answerResult("jt.twnewapp.underwork.clock", "{\"tmpWorkerName\":\"张三\",\"idNumber\":\"110101199001011237\","
                + "\"sex\":1,\"workCard\":\"LS0001\",\"workDate2\":\"2024-05-06 18:02\",\"joblist\":[]}");
        View page = hold(3).requireView();
        scannerTypes(page, "LS0001");

        String sent = gateway.request("api=jt.twnewapp.underwork.clock");
        assertTrue(sent, sent.contains("\"workCard\":\"LS0001\"") && sent.contains("\"flag\":true"));
        assertEquals("张三", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("女", ((TextView) page.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("18:02", ((TextView) page.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void codeThatIsNoBadgeIsRefused() {
        View page = hold(2).requireView();
        scannerTypes(page, "QR-123");
        assertEquals("识别失败，请重试", lastToast());
        assertTrue(gateway.requests().isEmpty());
    }
}
