/*
 * Drives the code scanner in Robolectric with native graphics, once through the camera scan screen
 * and once through the fragment hosted in another screen. The camera is made to see a code by a QR
 * picture written with ZXing, whose path the test puts in the system property scan.image. The
 * fragment is fed a picked picture through onActivityResult. Decoded texts and decode callbacks
 * all land in the shared events list, which each assertion compares in order.
 */
package com.jalriria.components.scanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan a code with the camera (the scan screen) or from a picked picture (the fragment in a host screen). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZTWScannerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Holds, in arrival order, each decoded text passed to execute and each decode callback, so
     * one list shows both the sequence and the content.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        // Clearing scan.image keeps a picture path set by one test from being seen by the next.
        System.clearProperty("scan.image");
    }

    @Test
    public void cameraScanHandsTheCodeBackAndCloses() throws Exception {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // useFragment(false) makes execute start the scan screen, which is then caught as the
        // caller's next started activity and built from that intent.
        ZTWScanner.Companion.single(caller).useFragment(false).scanTitle("扫码").execute(events::add);

        Intent started = shadowOf(caller).getNextStartedActivity();
        ActivityController<ZTWScancodeActivity> scan = Robolectric.buildActivity(ZTWScancodeActivity.class, started).setup();
        // Nothing is reported before the camera sees a code.
        assertTrue(events.isEmpty());
        // the camera now sees a code
        System.setProperty("scan.image", picture("JT-ASSET-0001").getPath());
        // The screen is cycled through pause and resume with the property now set, and idling the
        // main looper runs whatever it posted on finding the code.
        scan.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("JT-ASSET-0001"), events);
        // Once the code is handed back, the scan screen finishes itself.
        assertTrue(scan.get().isFinishing());
    }

    @Test
    public void pickedPictureWithoutCodeIsReported() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // useFragment(true) makes execute return the fragment for the test to attach itself, and
        // scanFinish(false) keeps a failed decode from closing the host.
        ZTWScancodeFragment fragment = ZTWScanner.Companion.single(host).useFragment(true).scanFinish(false)
                .setDecodeCallback(new ScanDecodeCallback() {
                    @Override
                    public void beforeDecode() {
                        events.add("before");
                    }

                    @Override
                    public void afterDecode(String errMessage) {
                        events.add("after:" + errMessage);
                    }
                })
                .execute(events::add);
        // commitNow attaches the fragment synchronously, so it is in place before the picked
        // picture is delivered.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        pick(fragment, blank());
        // The blank picture yields before, then after carrying the not-recognised message, and no
        // decoded text at all.
        assertEquals(List.of("before", "after:未识别到二维码"), events);
        // A failed decode leaves the host screen open.
        assertFalse(host.isFinishing());
    }

    /** The album's answer, as the host screen hands it on to the fragment. */
    private void pick(ZTWScancodeFragment fragment, File image) throws InterruptedException {
        // Calls onActivityResult directly with request code 113, RESULT_OK and the picture's file
        // URI as data.
        fragment.onActivityResult(113, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The decode finishes asynchronously, so this waits up to 100 rounds of 50 ms, five
        // seconds in all, for both callback events, idling the main looper each round so posted
        // callbacks run.
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private File picture(String text) throws Exception {
        // ZXing encodes the text into a 300 by 300 matrix, and each set cell becomes a black
        // pixel, each clear one white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return write(image);
    }

    private File blank() throws Exception {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // fillRect covers the whole picture in the graphics' current colour, leaving one flat
        // field with no code in it.
        image.getGraphics().fillRect(0, 0, 300, 300);
        return write(image);
    }

    private File write(BufferedImage image) throws Exception {
        // newFile creates a fresh file in the rule's temporary folder, which goes away after the
        // test, and ImageIO writes the PNG into it.
        File file = folder.newFile();
        ImageIO.write(image, "png", file);
        return file;
    }
}
