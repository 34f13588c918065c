/*
 * Runs the rectification flow on the site screen. setUp gives one warehouse, no inspection plans
 * and one pending task A1, plus upload and abarbeitung answers. The test checks that the
 * pending-list request carried the warehouse id and status "0" and that the mend tab's badge
 * counts the one task. It then opens the task's edit screen, checks the order of the finish
 * button's validation, and picks a gallery photo through a result intent before submitting.
 * photoPicked writes a real PNG into a temporary folder so the screen has a file behind the URI.
 */
package com.jalriria.jt.center.operate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.operate.manage.view.SceneManageActivity;
import com.jalriria.jt.center.operate.manage.view.mend.TaskMendEditActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static com.jalriria.jt.center.operate.OperateScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rectification. The site screen's mend tab lists the warehouse's rectification tasks by
 * status, badges the pending count, and a pending task is mended with a note and photos.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteRectificationTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();
    /**
     * JUnit creates this folder for each test and deletes it afterwards; it holds the picked
     * photo.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        login();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app().getPackageManager()).setPackagesForUid(app().getApplicationInfo().uid, app().getPackageName());
        shadowOf(app()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        gateway.answerResult("jt.base.common.yc.getycselectlist", "[{\"id\":\"W1\",\"ycName\":\"一号仓\",\"ycCode\":\"YC1\"}]");
        gateway.answerResult("jt.itoc.spotManager.summary.getSummaryProgramListApp", "[]");
        // The single task has status "0", a 3-day rectification period, an inspection cycle of 4
        // and a follower; its commit date is read from the clock when setUp runs.
        gateway.answerResult("jt.itoc.spotManager.summary.getAbarbeitungListApp",
                "[{\"id\":\"A1\",\"inspectionItem\":\"地面破损\",\"inspectionTypeName\":\"环境\",\"status\":\"0\","
                        + "\"abarbeitungCycle\":\"3\",\"inspectionCycle\":\"4\",\"followName\":\"李四\","
                        + "\"inspectionCommitDate\":" + System.currentTimeMillis() + "}]");
        gateway.answerResult("files/upload/", "{\"resourcesId\":\"R7\",\"fullFileName\":\"after.jpg\"}");
        gateway.answerResult("jt.itoc.spotManager.summary.abarbeitung", "null");
    }

    @Test
    public void pendingTaskIsMendedWithNoteAndPhoto() throws Exception {
        SceneManageActivity scene = open(request("/site_management"), SceneManageActivity.class);
        // Waits longer here so the startup list requests have answered before the recorded
        // requests are scanned.
        settle(1500);
        String pending = null;
        // Keeps the last rectification-list request filtered on status "0"; the full request list
        // is the failure message, so a miss shows every call that was made.
        for (String line : gateway.requests()) {
            if (line.contains("getAbarbeitungListApp") && line.contains("\"abarbeitungStatus\":\"0\"")) {
                pending = line;
            }
        }
        assertNotNull(gateway.requests().toString(), pending);
        assertTrue(pending, pending.contains("\"ycId\":\"W1\""));
        BottomNavigationView bar = scene.findViewById(R.id.navigation_bar);
        // The one registered pending task gives a badge number of 1.
        assertEquals(1, bar.getBadge(R.id.menu_mend).getNumber());

        bar.setSelectedItemId(R.id.menu_mend);
        settle(300);
        clickText(scene.getWindow().getDecorView(), "去整改");
        TaskMendEditActivity edit = next(scene, TaskMendEditActivity.class);
        assertEquals("【环境】地面破损", text(edit, R.id.tv_task_title));
        // The period shows abarbeitungCycle 3 with a day suffix, not the inspectionCycle of 4.
        assertEquals("3天", text(edit, R.id.tv_period));
        assertEquals("李四", text(edit, R.id.tv_follow_by));

        // Finish checks the note first and the photo second, each with its own toast.
        tap(edit, R.id.btn_finish);
        assertEquals("请填写整改说明", lastToast());
        ((EditText) edit.findViewById(R.id.et_intro)).setText("已修补");
        tap(edit, R.id.btn_finish);
        assertEquals("请上传整改后的图片", lastToast());

        photoPicked(edit);
        assertNotNull(gateway.request("/files/upload"));
        // Finish is enabled once the picked photo has been uploaded.
        assertTrue(edit.findViewById(R.id.btn_finish).isEnabled());
        tap(edit, R.id.btn_finish);
        settle(500);
        String sent = gateway.request("api=jt.itoc.spotManager.summary.abarbeitung");
        // The body joins resourcesId R7 and fullFileName after.jpg into OSS_FILE_R7/after.jpg and
        // sends the note as abarbeitungInstrument.
        assertTrue(sent, sent.contains("\"id\":\"A1\"") && sent.contains("\"abarbeitungInstrument\":\"已修补\"")
                && sent.contains("\"abarbeitungPhoto\":\"OSS_FILE_R7/after.jpg\"")
                && sent.contains("\"abarbeitungPhotoName\":\"after.jpg\""));
        assertEquals("内容提交成功", lastToast());
        assertTrue(edit.isFinishing());
    }

    /** The gallery hands back a photo of the mended spot. */
    private void photoPicked(Activity screen) throws Exception {
        tap(screen, R.id.iv_add_pic);
        settle(100);
        // The add-photo tap starts a GET_CONTENT picker; that same intent is answered below with
        // RESULT_OK and a file URI.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A 40x30 grey PNG is written to disk so the URI points at a readable image; the name sent
        // comes from the upload reply, so after.png goes out as after.jpg.
        File photo = folder.newFile("after.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(500);
    }
}
