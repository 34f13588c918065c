/*
 * Checks the preview screens. PhotoShowPageHelper gets two photos, one stored file and one on a
 * MockWebServer, and the test checks which page opens, the counter text and that both pages load
 * an image. PreviewPDFActivity fetches a PDF by its idAndName extra through the gateway with the
 * token. Without that extra it shows a toast and sends nothing. The loading steps poll the main
 * looper for up to about 5 s.
 */
package com.jalriria.library_base.helper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalriria.jt.GatewayRule;
import com.jalriria.library_base.R;
import com.jalriria.library_base.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** View photos (stored and on the server) and a PDF fetched from the gateway. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void photosOpenAtTheTappedOneAndLoadFromFileAndServer() throws Exception {
        MockWebServer images = new MockWebServer();
        // Only one response is queued, so the server can serve the remote image just once.
        images.enqueue(new MockResponse().setBody(new Buffer().write(png())));
        images.start();
        File stored = folder.newFile("clock.png");
        try (FileOutputStream out = new FileOutputStream(stored)) {
            out.write(png());
        }
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        new PhotoShowPageHelper(caller).toAnimationActivity(
                new ArrayList<>(List.of(stored.getPath(), images.url("/img/2.png").toString())), 1, false);

        Intent started = shadowOf(caller).getNextStartedActivity();
        PhotoPageActivity page = Robolectric.buildActivity(PhotoPageActivity.class, started).setup().get();
        ViewPager pager = page.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        // The counter is one-based: page index 1 of 2 shows 2/2.
        assertEquals("2/2", ((TextView) page.findViewById(R.id.number)).getText().toString());
        // Waits until both pages have a drawable, at most 100 rounds of 50 ms.
        for (int i = 0; i < 100 && !(loaded(pager, 0) && loaded(pager, 1)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waits up to a second for the recorded request and checks it asked for the image's path.
        assertEquals("/img/2.png", images.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS).getPath());
        assertNotNull(((PhotoView) pager.getChildAt(0)).getDrawable());
        assertNotNull(((PhotoView) pager.getChildAt(1)).getDrawable());

        pager.setCurrentItem(0);
        // Moving the pager updates the counter too.
        assertEquals("1/2", ((TextView) page.findViewById(R.id.number)).getText().toString());
        images.shutdown();
    }

    private static boolean loaded(ViewGroup pager, int index) {
        return pager.getChildCount() > index && ((PhotoView) pager.getChildAt(index)).getDrawable() != null;
    }

    private static byte[] png() {
        // A solid 40×30 bitmap is enough to produce a valid PNG that either source can decode.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void morningReportPdfIsFetchedWithTheToken() throws Exception {
        SPUtils.putString("token_casual", "TKN");
        // The gateway answers with a minimal PDF body at the download path built from the extra.
        gateway.answer("files/download/77/report.pdf", "%PDF-1.4\n%%EOF\n");

        Robolectric.buildActivity(PreviewPDFActivity.class, pdf().putExtra("idAndName", "77/report.pdf")).setup();
        // Polls until the gateway has seen a request containing report.pdf, at most 100 rounds of
        // 50 ms.
        for (int i = 0; i < 100 && gateway.request("report.pdf") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The token goes as a token query parameter on a GET.
        assertEquals("GET /files/download/77/report.pdf?token=TKN", gateway.request("report.pdf"));
    }

    @Test
    public void pdfWithoutAddressIsRefused() {
        Robolectric.buildActivity(PreviewPDFActivity.class, pdf()).setup();

        // The refusal toast has a custom view, so its text is read from tv_tip.
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip);
        assertEquals("未获取文件地址", tip.getText().toString());
        // The missing address is refused before any request goes out.
        assertTrue(gateway.requests().isEmpty());
    }

    private static Intent pdf() {
        return new Intent(RuntimeEnvironment.getApplication(), PreviewPDFActivity.class);
    }
}
