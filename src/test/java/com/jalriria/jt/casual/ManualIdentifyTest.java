/*
 * Opens the manual ID screen by its route with warehouse YC1, fills its fields, hands back a
 * picked photo and follows the submit through the upload and the ID check to the
 * register-and-assign screen. photoPicked drives the gallery round trip with a real PNG in a
 * temporary folder. It must run before submit, since the screen refuses to submit without the
 * photo. The checks on submit come in a fixed order, one toast per missing field, and none of them
 * sends a request.
 */
package com.jalriria.jt.casual;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.assign.AssignNewAfterOcrActivity;
import com.jalriria.jt.casual.manual.ManualActivity;
import com.jalriria.module_base.entity.ParseResultBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The worker's ID is typed in with a photo of its front, checked with the server and handed on to the
 * register-and-assign screen. The OCR screen opens this one by its route with the warehouse.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualIdentifyTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A number the check accepts; the screen fills the sex and birthday fields from it.
     */
    private static final String ID = "110101199001011237";

    @Before
    public void setUp() {
        login();
        // the phone's shared storage, and the access to it the user has given, which the photo picker asks for
        ShadowEnvironment.addExternalDir("sdcard");
        // Ties the uid to the package so the storage grant below applies to this app.
        shadowOf(app().getPackageManager()).setPackagesForUid(app().getApplicationInfo().uid, app().getPackageName());
        shadowOf(app()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    private ManualActivity openManual() {
        return open(request("/casual_manual_identify").putExtra("ycId", "YC1").putExtra("ycName", "一号仓"), ManualActivity.class);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The gallery hands back a photo of the card's front, which the screen compresses and uploads. */
    private void photoPicked(ManualActivity screen) throws Exception {
        // The upload button starts a gallery pick, which the test takes from the shadow instead of
        // a real picker.
        tap(screen, R.id.iv_upload);
        settle(100);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = folder.newFile("front.png");
        // A 40 by 30 grey bitmap, written as a real PNG so the screen has a decodable image to
        // compress.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with the file Uri is delivered as the picker's answer, and the upload follows
        // from it.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(500);
    }

    @Test
    public void typedIdIsCheckedAndHandedOn() throws Exception {
        gateway.answerResult("files/upload/", "{\"resourcesId\":\"R100\"}");
        // isBind false lets the screen hand on at once; workerType 2 is passed on as lsWorkType.
        gateway.answerResult("jt.twnewapp.worker.checkByIdNumber", "{\"isBind\":false,\"workerType\":2}");
        ManualActivity screen = openManual();
        type(screen, R.id.et_identify, ID);
        type(screen, R.id.et_name, "张三");
        type(screen, R.id.et_address, "北京市东城区");
        photoPicked(screen);
        // The upload happens when the photo is picked, before submit.
        assertNotNull(gateway.request("/files/upload"));

        tap(screen, R.id.tv_submit);
        settle(500);

        String sent = gateway.request("api=jt.twnewapp.worker.checkByIdNumber");
        assertTrue(sent, sent.contains("\"ycId\":\"YC1\"") && sent.contains("\"idNumber\":\"" + ID + "\""));
        assertEquals("男", ((TextView) screen.findViewById(R.id.et_sex)).getText().toString());
        assertEquals("1990-01-01", ((TextView) screen.findViewById(R.id.et_birthday)).getText().toString());
        // The screen finishes as it starts the next one. It passes the typed name and number in a
        // ParseResultBean, and auto as the string 0.
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AssignNewAfterOcrActivity.class.getName(), next.getComponent().getClassName());
        ParseResultBean result = (ParseResultBean) next.getSerializableExtra("result");
        assertEquals("张三", result.getName());
        assertEquals(ID, result.getIdentify());
        assertEquals("0", next.getStringExtra("auto"));
        assertEquals(2, next.getIntExtra("lsWorkType", -1));
    }

    @Test
    public void boundIdAsksBeforeHandingOn() throws Exception {
        gateway.answerResult("files/upload/", "{\"resourcesId\":\"R100\"}");
        // isBind true holds the hand-on at a dialog until the user confirms.
        gateway.answerResult("jt.twnewapp.worker.checkByIdNumber", "{\"isBind\":true,\"workerType\":1}");
        ManualActivity screen = openManual();
        type(screen, R.id.et_identify, ID);
        type(screen, R.id.et_name, "张三");
        photoPicked(screen);
        tap(screen, R.id.tv_submit);
        settle(500);

        assertEquals("该身份证已绑定,是否重新绑定?", ((TextView) dialogView(R.id.tv_content)).getText().toString());
        assertFalse(screen.isFinishing());
        dialogView(R.id.tv_sure).performClick();
        settle(100);
        assertTrue(screen.isFinishing());
        assertEquals(AssignNewAfterOcrActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachMissingFieldIsAskedFor() throws Exception {
        ManualActivity screen = openManual();
        tap(screen, R.id.tv_submit);
        assertEquals("请先填写身份证号", lastToast());
        // The same number with a different last digit, which the screen refuses as incorrect.
        type(screen, R.id.et_identify, "110101199001011235");
        tap(screen, R.id.tv_submit);
        assertEquals("请填写正确的身份证号", lastToast());
        type(screen, R.id.et_identify, ID);
        tap(screen, R.id.tv_submit);
        assertEquals("姓名不能为空", lastToast());
        type(screen, R.id.et_name, "张三");
        tap(screen, R.id.tv_submit);
        assertEquals("请先上传身份证正面照", lastToast());
        // The settle lets any request queued by the taps go out before the empty check.
        settle(300);
        assertTrue(gateway.requests().isEmpty());
    }
}
