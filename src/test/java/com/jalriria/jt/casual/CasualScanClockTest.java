package com.jalriria.jt.casual;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.scan.CasualNewScanActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;

/** Job 29: the badge scan screen clocks the scanned worker on or off. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CasualScanClockTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String CLOCKED = "{\"tmpWorkerName\":\"张三\",\"idNumber\":\"110101199001011234\",\"sex\":0,"
            + "\"workCard\":\"LS0001\",\"workDate2\":\"2024-05-06 08:01\",\"currentJobName\":\"分拣组\","
            + "\"joblist\":[{\"jobName\":\"分拣\",\"count\":\"3\"}]}";

    @Before
    public void setUp() {
        login();
    }

    /** The badge scanner of a PDA types the code into the code field and presses Enter. */
    private static void scannerTypes(Activity screen, String code) {
        EditText field = screen.findViewById(R.id.et_code);
        field.setText(code);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void scannedBadgeIsClockedOnAndShown() throws Exception {
        gateway.answerResult("jt.twnewapp.onwork.clock", CLOCKED);
        CasualNewScanActivity screen = open(request("/casual_scan_card").putExtra("pageIndex", 2), CasualNewScanActivity.class);
        scannerTypes(screen, "LS0001");
        settle(1000);

        String sent = gateway.request("api=jt.twnewapp.onwork.clock");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("\"workCard\":\"LS0001\""));
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
    }
}
