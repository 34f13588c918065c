/*
 * Tests the QR share screen under Robolectric. Each test logs in, sets the gateway's shared-image
 * answer to a 120×120 black PNG and opens the screen by its /share route. It then runs the main
 * looper and checks what was sent, the bitmap shown, saving to the pictures folder and a refused
 * answer. Tests that need a different answer replace the one set in setUp before opening the
 * screen.
 */
package com.jalriria.jt.casual;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.Base64;
import android.widget.ImageView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.qrshow.view.QrShowActivityKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The warehouse's registration QR, for 1, 7 or 30 days, shown with its caption and saved to the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrShowTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // A plain black square with a known width, so the width and height of the bitmap shown can
        // be compared with it.
        Bitmap qr = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        qr.eraseColor(Color.BLACK);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The result is a JSON string, so the Base64 text is put in quotes, and NO_WRAP keeps it
        // free of line breaks, which a JSON string may not hold unescaped.
        gateway.answerResult("jt.twnewapp.binding.getSharedImage", "\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"");
    }

    private static QrShowActivityKt openQr() {
        // The warehouse id and name travel as intent extras; only the last test opens the route
        // without them.
        return open(request("/share").putExtra("ycId", "YC1").putExtra("ycName", "一号仓"), QrShowActivityKt.class);
    }

    @Test
    public void qrIsShownForTheChosenDays() throws Exception {
        QrShowActivityKt screen = openQr();
        settle(500);
        String sent = gateway.request("api=jt.twnewapp.binding.getSharedImage");
        // No day button has been pressed yet, so the first request already carries seven days
        // along with the warehouse id from the extra.
        assertTrue(sent, sent.contains("\"days\":7") && sent.contains("\"ycId\":\"YC1\""));
        assertEquals("一号仓", text(screen, R.id.text_warehouse));
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qr_show)).getDrawable()).getBitmap();
        // The shown width equals the answered PNG's width, while the height grows because the
        // caption is drawn under the code.
        assertEquals(120, shown.getWidth());
        assertTrue("the caption is drawn below the code", shown.getHeight() > 120);

        // Pressing the one-day button asks for a new QR.
        screen.findViewById(R.id.rb_one).performClick();
        settle(500);
        // The newest recorded request is taken, since the same api was already asked once on
        // opening.
        String oneDay = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(oneDay, oneDay.contains("\"days\":1"));
    }

    @Test
    public void savedQrLandsInThePictures() throws Exception {
        // Both storage permissions are granted before opening, so the save tap goes ahead without
        // a permission prompt.
        shadowOf(app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        QrShowActivityKt screen = openQr();
        settle(500);
        screen.findViewById(R.id.tv_save_qr).performClick();
        settle(300);

        // The saved file is looked for in the app's own external pictures directory by its
        // "_JT.jpg" ending, so exactly one match means one save.
        File[] saved = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.endsWith("_JT.jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void refusedQrIsReported() throws Exception {
        // The answer has success true but code 1 and no result, which the screen treats as a
        // refusal and reports with the server's message.
        gateway.answer("jt.twnewapp.binding.getSharedImage", "{\"code\":1,\"msg\":\"仓库未开通\",\"success\":true,\"result\":null}");
        QrShowActivityKt screen = openQr();
        settle(500);
        assertEquals("仓库未开通", lastToast());
        // A refused answer leaves the image view without a drawable.
        assertNull(((ImageView) screen.findViewById(R.id.iv_qr_show)).getDrawable());
        shadowOf(app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Even with permissions granted, saving is refused with a prompt to refresh while no QR is
        // shown.
        screen.findViewById(R.id.tv_save_qr).performClick();
        assertEquals("请先刷新二维码", lastToast());
    }

    @Test
    public void theOcrScreensShareWithoutAWarehouse() throws Exception {
        QrShowActivityKt screen = open(request("/share"), QrShowActivityKt.class);
        settle(500);
        String sent = gateway.request("api=jt.twnewapp.binding.getSharedImage");
        // Without extras the warehouse id is sent as an empty string, and a QR is still shown.
        assertTrue(sent, sent.contains("\"ycId\":\"\""));
        assertNotNull(((ImageView) screen.findViewById(R.id.iv_qr_show)).getDrawable());
    }
}
