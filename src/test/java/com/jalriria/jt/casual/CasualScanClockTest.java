/*
 * Opens the badge scan screen in clock-on (pageIndex 2) or clock-off (pageIndex 3) mode. A code
 * reaches the screen either as a PDA scanner types it, as text followed by Enter, or through a
 * camera frame written to an image file. The clock call is answered by the gateway rule, and the
 * tests check the request body, the worker shown and the toast. The clock-off case also follows
 * the second request, which is sent after the user confirms a too-short interval.
 */
package com.jalriria.jt.casual;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.huawei.hms.hmsscankit.RemoteView;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.scan.CasualNewScanActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;

/** The badge scan screen clocks the scanned worker on or off. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CasualScanClockTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The clock answer; its worker name and workDate2 end up in tv_name and tv_clock_date.
     */
    private static final String CLOCKED = "{\"tmpWorkerName\":\"张三\",\"idNumber\":\"110101199001011234\",\"sex\":0,"
            + "\"workCard\":\"LS0001\",\"workDate2\":\"2024-05-06 08:01\",\"currentJobName\":\"分拣组\","
            + "\"joblist\":[{\"jobName\":\"分拣\",\"count\":\"3\"}]}";

    @Before
    public void setUp() {
        login();
    }

    /** The badge scanner of a PDA types the code into the code field and presses Enter. */
    static void scannerTypes(Activity screen, String code) {
        EditText field = screen.findViewById(R.id.et_code);
        field.setText(code);
        // Only a key-up of Enter is dispatched, and that alone is enough for the screen to send
        // the typed code.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void scannedBadgeIsClockedOnAndShown() throws Exception {
        gateway.answerResult("jt.twnewapp.onwork.clock", CLOCKED);
        CasualNewScanActivity screen = open(request("/casual_scan_card").putExtra("pageIndex", 2), CasualNewScanActivity.class);
        assertEquals("上班打卡", text(screen, R.id.tv_title_bar));
        scannerTypes(screen, "LS0001");
        settle(1000);

        String sent = gateway.request("api=jt.twnewapp.onwork.clock");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("\"workCard\":\"LS0001\""));
        // A clock-on request carries no isRrecycling field, while the clock-off request below
        // does.
        assertFalse(sent, sent.contains("isRrecycling"));
        assertEquals("张三", text(screen, R.id.tv_name));
        assertEquals("2024-05-06 08:01", text(screen, R.id.tv_clock_date));
        assertEquals("上班打卡成功,继续扫描下一个", lastToast());
    }

    @Test
    public void badgeSeenByTheCameraIsClockedOn() throws Exception {
        gateway.answerResult("jt.twnewapp.onwork.clock", CLOCKED);
        // The badge code is drawn as a Code 128 barcode of 400 by 120 pixels. It is then copied
        // onto a white 440 by 160 frame at offset 20, leaving a 20 pixel white margin on every
        // side.
        BitMatrix bars = new Code128Writer().encode("LS0001", BarcodeFormat.CODE_128, 400, 120);
        Bitmap frame = Bitmap.createBitmap(440, 160, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        for (int x = 0; x < bars.getWidth(); x++) {
            for (int y = 0; y < bars.getHeight(); y++) {
                if (bars.get(x, y)) {
                    frame.setPixel(x + 20, y + 20, Color.BLACK);
                }
            }
        }
        File image = folder.newFile("badge.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The scan view reads its camera frame from the file named by this property, so the screen
        // decodes LS0001 on opening without any typing.
        System.setProperty(RemoteView.FRAME_PROPERTY, image.getPath());
        try {
            CasualNewScanActivity screen = open(request("/casual_scan_card").putExtra("pageIndex", 2), CasualNewScanActivity.class);
            settle(500);
            String sent = gateway.request("api=jt.twnewapp.onwork.clock");
            assertTrue(sent, sent.contains("\"workCard\":\"LS0001\""));
            assertEquals("张三", text(screen, R.id.tv_name));
        } finally {
            // Cleared in finally so that a later test in the same JVM does not scan this image
            // again.
            System.clearProperty(RemoteView.FRAME_PROPERTY);
        }
    }

    @Test
    public void clockOffTooSoonAsksAndSendsAgainWhenConfirmed() throws Exception {
        // Code 951019 on clock-off is the too-short interval, which makes the screen ask before
        // clocking off.
        gateway.answer("jt.twnewapp.underwork.clock", "{\"code\":951019,\"msg\":\"间隔太短\",\"success\":false,\"result\":null}");
        CasualNewScanActivity screen = open(request("/casual_scan_card").putExtra("pageIndex", 3), CasualNewScanActivity.class);
        scannerTypes(screen, "LS0002");
        settle(500);

        String first = gateway.request("api=jt.twnewapp.underwork.clock");
        // The first attempt sends flag true together with isRrecycling 1.
        assertTrue(first, first.contains("\"flag\":true") && first.contains("\"isRrecycling\":1"));
        assertEquals("上下班间隔时间太短,确认立即下班?", ((android.widget.TextView) dialogView(R.id.tv_content)).getText().toString());
        dialogView(R.id.tv_sure).performClick();
        settle(500);

        // Confirming sends exactly one more request, for the same badge, with flag false.
        assertEquals(2, gateway.requests().size());
        String second = gateway.requests().get(1);
        assertTrue(second, second.contains("api=jt.twnewapp.underwork.clock") && second.contains("\"flag\":false")
                && second.contains("\"workCard\":\"LS0002\""));
    }

    @Test
    public void codeThatIsNoBadgeIsRefused() {
        CasualNewScanActivity screen = open(request("/casual_scan_card").putExtra("pageIndex", 2), CasualNewScanActivity.class);
        // "AB123" is refused before anything is sent, unlike the LS codes the other tests scan.
        scannerTypes(screen, "AB123");
        settle(300);

        assertEquals("识别失败，请重试", lastToast());
        assertTrue(gateway.requests().isEmpty());
    }

    @Test
    public void serverRefusalIsShown() throws Exception {
        gateway.answer("jt.twnewapp.onwork.clock", "{\"code\":1,\"msg\":\"该工牌未绑定\",\"success\":false,\"result\":null}");
        CasualNewScanActivity screen = open(request("/casual_scan_card").putExtra("pageIndex", 2), CasualNewScanActivity.class);
        scannerTypes(screen, "LS0003");
        settle(500);

        assertEquals("该工牌未绑定", lastToast());
        // A refusal shows the server's msg in a toast and adds no row to the clocked list.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_layout)).getAdapter().getItemCount());
    }
}
