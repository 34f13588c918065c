/*
 * Walks the site inspection flow. setUp logs in, sets up storage and camera permissions on the
 * shadowed app, and registers the warehouse, plan, template, rectification-list, upload and
 * status-change answers. openTask opens the site screen and checks that it picked the first
 * warehouse and plan and asked for that plan's templates. It then opens the check screen from the
 * task's button. Each test uploads a photo through the camera view and then passes or fails the
 * task. A failure opens a dialog whose fields are validated in turn before changeStatus is sent.
 */
package com.jalriria.jt.center.operate;

import android.widget.EditText;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.operate.manage.view.SceneManageActivity;
import com.jalriria.jt.center.operate.manage.view.check.TaskCheckActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import static com.jalriria.jt.center.operate.OperateScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Site inspection. The screen takes the first warehouse, its first inspection plan and that
 * plan's templates; a task is checked on the camera screen with a photo and passed or failed.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteInspectionTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // Adds an external storage dir and maps the app's own uid to its package, so package
        // lookups for that uid succeed; the grants cover storage and camera.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app().getPackageManager()).setPackagesForUid(app().getApplicationInfo().uid, app().getPackageName());
        shadowOf(app()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        gateway.answerResult("jt.base.common.yc.getycselectlist", "[{\"id\":\"W1\",\"ycName\":\"一号仓\",\"ycCode\":\"YC1\"}]");
        gateway.answerResult("jt.itoc.spotManager.summary.getSummaryProgramListApp", "[{\"id\":\"P1\",\"programName\":\"日常点检\"}]");
        // One template with the single item K1, whose inspectionResult of 0 matches the filter the
        // screen sends.
        gateway.answerResult("jt.itoc.spotManager.summary.getTemplateListByProgramIdApp",
                "[{\"id\":\"T1\",\"templateName\":\"空间巡检\",\"detailList\":[{\"id\":\"K1\",\"inspectionItem\":\"消防通道畅通\","
                        + "\"inspectionTypeName\":\"消防\",\"inspectionAreaName\":\"库区\",\"inspectionResult\":0}]}]");
        gateway.answerResult("jt.itoc.spotManager.summary.getAbarbeitungListApp", "[]");
        // The upload reply's resourcesId and fullFileName are joined into the photo path sent
        // later: R1 and a.jpg give OSS_FILE_R1/a.jpg.
        gateway.answerResult("files/upload/", "{\"resourcesId\":\"R1\",\"fullFileName\":\"a.jpg\"}");
        gateway.answerResult("jt.itoc.spotManager.summary.changeStatus", "null");
    }

    /** The site screen with its first warehouse, plan and templates loaded, and the task's check screen. */
    private TaskCheckActivity openTask() {
        SceneManageActivity scene = open(request("/site_management"), SceneManageActivity.class);
        settle(500);
        assertEquals("一号仓", text(scene, R.id.tv_warehouse));
        assertEquals("日常点检", text(scene, R.id.tv_case));
        // The plan list is requested with the first warehouse's id, and the template list with the
        // first plan's id and the result filter [0].
        assertTrue(gateway.request("api=jt.itoc.spotManager.summary.getSummaryProgramListApp").contains("\"ycId\":\"W1\""));
        String templates = gateway.request("api=jt.itoc.spotManager.summary.getTemplateListByProgramIdApp");
        assertTrue(templates, templates.contains("\"programId\":\"P1\"") && templates.contains("\"inspectionResultList\":[0]"));

        // Taps the task row's go-check button; the check screen then titles item K1 as number 1.
        clickText(scene.getWindow().getDecorView(), "去点检");
        TaskCheckActivity check = next(scene, TaskCheckActivity.class);
        assertEquals("点检", text(check, R.id.tv_title));
        assertEquals("1、消防通道畅通", text(check, R.id.tv_task_title));
        return check;
    }

    /**
     * A tap on the camera view leads to an upload; the assertion only proves that an upload
     * request went out.
     */
    private void takePhoto(TaskCheckActivity check) {
        tap(check, R.id.camera_view);
        settle(500);
        assertNotNull(gateway.request("/files/upload"));
    }

    @Test
    public void taskIsPassedWithItsPhoto() throws Exception {
        TaskCheckActivity check = openTask();
        tap(check, R.id.btn_pass);
        // Pass without a photo is refused with the photo-needed toast.
        assertEquals("请拍摄点检照片", lastToast());

        takePhoto(check);
        tap(check, R.id.btn_pass);
        settle(500);
        String sent = gateway.request("api=jt.itoc.spotManager.summary.changeStatus");
        // A pass sends isAccess true, abarbeitungFlag 0, the item id, and the uploaded photo's
        // path and name.
        assertTrue(sent, sent.contains("\"isAccess\":true") && sent.contains("\"id\":\"K1\"")
                && sent.contains("\"abarbeitungFlag\":0") && sent.contains("\"inspectionPhoto\":\"OSS_FILE_R1/a.jpg\"")
                && sent.contains("\"inspectionPhotoName\":\"a.jpg\""));
        assertEquals("点检完成", lastToast());
        assertTrue(check.isFinishing());
    }

    @Test
    public void failedTaskNeedsPeriodFollowerAndRemark() throws Exception {
        // The picker's user search answers with one person; commonStr is the label shown once
        // picked, and newEmpNo is sent as followBy.
        gateway.answerResult("jt.base.common.user.getuserlist", "[{\"commonStr\":\"李四(E9)\",\"realname\":\"李四\",\"newEmpNo\":\"E9\"}]");
        TaskCheckActivity check = openTask();
        takePhoto(check);
        tap(check, R.id.btn_no_pass);
        settle(100);

        // The fail dialog checks in a fixed order and stops at the first problem: period present,
        // period within 1 to 30 (31 refused, 7 accepted), remark, then follower.
        dialogView(R.id.btn_confirm).performClick();
        assertEquals("请输入整改周期", lastToast());
        ((EditText) dialogView(R.id.et_period)).setText("31");
        dialogView(R.id.btn_confirm).performClick();
        assertEquals("整改周期范围为1~30", lastToast());
        ((EditText) dialogView(R.id.et_period)).setText("7");
        dialogView(R.id.btn_confirm).performClick();
        assertEquals("请输入备注", lastToast());
        ((EditText) dialogView(R.id.et_remark)).setText("通道堆货");
        dialogView(R.id.btn_confirm).performClick();
        assertEquals("请选择跟进人", lastToast());

        // the follower is looked up by name in the picker
        TextView people = (TextView) dialogView(R.id.btn_people);
        people.performClick();
        settle(100);
        EditText search = (EditText) dialogView(R.id.et_search);
        search.setText("李四");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle(500);
        assertTrue(gateway.request("api=jt.base.common.user.getuserlist").contains("\"searchKey\":\"李四\""));
        // The user list is measured and laid out by hand so that its first view holder exists to
        // be tapped.
        androidx.recyclerview.widget.RecyclerView users = search.getRootView().findViewById(R.id.rcy_list);
        users.measure(0, 0);
        users.layout(0, 0, 1080, 800);
        tap(users.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("李四(E9)", people.getText().toString());

        // The confirm button is found through the follower label's root view, so the fail dialog's
        // confirm is clicked rather than one in the picker.
        people.getRootView().findViewById(R.id.btn_confirm).performClick();
        settle(500);
        String sent = gateway.request("api=jt.itoc.spotManager.summary.changeStatus");
        // A failure sends isAccess false, abarbeitungFlag 1, the period as the string "7", the
        // follower's number and name, and the remark.
        assertTrue(sent, sent.contains("\"isAccess\":false") && sent.contains("\"abarbeitungFlag\":1")
                && sent.contains("\"abarbeitungCycle\":\"7\"") && sent.contains("\"followBy\":\"E9\"")
                && sent.contains("\"followName\":\"李四\"") && sent.contains("\"remark\":\"通道堆货\""));
        assertTrue(check.isFinishing());
    }
}
