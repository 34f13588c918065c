/*
 * Covers the rectification side: the task list on the /inspect_rectification route, its case list,
 * and the detail screen where the assigned person answers a finding. The detail screen shows the
 * inspector's score, remarks and file, and takes proof files and a remark. setUp logs in as u1 and
 * answers the task and item APIs with one task P1 holding one item I1 scored 30, with file R7
 * attached by the inspector. Tests check the shown verdict, the toast for each missing input in
 * turn, the recorded request bodies, the download of the inspector's file, and that a failed
 * upload sends nothing.
 */
package com.jalriria.jt.risk;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.risk.inspect.mend.detail.view.RiskMendDetailActivity;
import com.jalriria.jt.risk.inspect.mend.list.view.RiskMendCaseListActivity;
import com.jalriria.jt.risk.inspect.mend.list.view.RiskMendListActivity;
import com.jalriria.library_base.utils.DateUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import static com.jalriria.jt.risk.RiskScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The person named to put a finding right sees the inspector's verdict, answers it with proof and a remark. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RiskMendTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * One task, P1, with rectifyStatus 0, count 1 and overCount 0.
     */
    static final String TASKS = "{\"total\":1,\"totalPage\":1,\"page\":1,\"rows\":["
            + "{\"id\":\"P1\",\"name\":\"一号仓消防稽查\",\"ycName\":\"一号仓\",\"rectifyStatus\":0,\"count\":1,\"overCount\":0}]}";
    /**
     * A single item scored 30, shown as the second rating level. Its executeUploadingFiles names
     * resource R7 and a pdf file, which the download test expects in the uri and the mime type.
     */
    static final String ITEMS = "{\"total\":1,\"totalPage\":1,\"page\":1,\"rows\":["
            + "{\"id\":\"I1\",\"inspectProgramId\":\"P1\",\"itemContent\":\"灭火器在有效期内\",\"reviewScore\":30,\"reviewScoreRemark\":\"两具过期\","
            + "\"executeRemark\":\"尽快更换\",\"executeUploadingFiles\":\"OSS_FILE_R7/检查记录.pdf\",\"rectifyRealName\":\"赵整改\",\"rectifyUserName\":\"zhao\",\"deadline\":\"2024-06-01\"}]}";

    @Before
    public void setUp() throws Exception {
        login();
        gateway.answerResult("jt.inspect.rectify.pageList", TASKS);
        gateway.answerResult("jt.inspect.rectify.item.pageList", ITEMS);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /**
     * tv_mend opens the detail screen directly; the longer wait lets its item and file lists load.
     */
    private RiskMendDetailActivity openFirstTask() {
        RiskMendListActivity tasks = open("/inspect_rectification", RiskMendListActivity.class);
        settle(300);
        tap(row(tasks.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_mend));
        RiskMendDetailActivity detail = next(tasks, RiskMendDetailActivity.class);
        settle(600);
        return detail;
    }

    @Test
    public void aFindingIsAnsweredWithAPhotoAndARemark() throws Exception {
        RiskMendDetailActivity detail = openFirstTask();

        // The list request carries today's date, so the expected text is built with the app's own
        // DateUtil instead of a fixed date.
        String today = DateUtil.dateForString(new Date());
        String tasksSent = gateway.request("api=jt.inspect.rectify.pageList");
        // The task list must be asked for u1's tasks in rectification statuses 0 to 2, dated
        // today.
        assertTrue(tasksSent, tasksSent.contains("\"userId\":\"u1\"") && tasksSent.contains("\"rectifyStatusList\":[0,1,2]")
                && tasksSent.contains("\"currentDate\":\"" + today + "\""));
        String itemsSent = gateway.request("api=jt.inspect.rectify.item.pageList");
        // The items must be those of P1 assigned to u1.
        assertTrue(itemsSent, itemsSent.contains("\"inspectProgramId\":\"P1\"") && itemsSent.contains("\"rectifyUserId\":\"u1\""));
        // the inspector's verdict: 30 points is two stars of four
        assertEquals("整改详情（1/1）", text(detail, R.id.tv_title_bar));
        assertEquals("小部分合格", text(detail, R.id.tv_evaluate));
        assertEquals("两具过期", text(detail, R.id.tv_score_remark));
        assertEquals("尽快更换", text(detail, R.id.tv_exec_remark));
        // The person shows as the real name followed by the user name in full-width brackets.
        assertEquals("赵整改（zhao）", text(detail, R.id.tv_person));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_exec_files)).getAdapter().getItemCount());

        // Confirm checks the proof file first and the remark second, and toasts the first one
        // missing.
        tap(detail, R.id.tv_confirm);
        assertEquals("请上传说明佐证文件", lastToast());

        tap(detail, R.id.iv_add);
        Dialog upload = ShadowDialog.getLatestDialog();
        upload.findViewById(R.id.iv_capture).performClick();
        settle(100);
        Intent camera = shadowOf(detail).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // As in the inspection test, the test writes the file the camera's output uri names, then
        // hands back RESULT_OK with no data.
        File photo = new File(detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                ((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        tap(detail, R.id.tv_confirm);
        assertEquals("请填写备注", lastToast());

        ((TextView) detail.findViewById(R.id.et_intro)).setText("已更换两具灭火器");
        assertTrue(detail.findViewById(R.id.tv_confirm).isEnabled());
        // Once the remark is filled in, confirm is enabled. The upload answers with R8, so the
        // proof goes out as OSS_FILE_R8/ followed by the file name.
        gateway.answerResult("files/upload/", "{\"resourcesId\":\"R8\",\"fullFileName\":\"" + photo.getName() + "\"}");
        tap(detail, R.id.tv_confirm);
        settle(300);

        String mended = gateway.request("api=jt.inspect.rectify ");
        assertNotNull(gateway.requests().toString(), mended);
        // The item's ids, remark and files travel inside a rectifyCmd object in the body.
        assertTrue(mended, mended.contains("\"rectifyCmd\":{") && mended.contains("\"id\":\"I1\"") && mended.contains("\"inspectProgramId\":\"P1\"")
                && mended.contains("\"rectifyRemark\":\"已更换两具灭火器\"") && mended.contains("\"uploadingFiles\":\"OSS_FILE_R8/" + photo.getName() + "\""));
        // As the only item is done, the all-done toast shows and the screen finishes after a
        // further wait.
        assertEquals("全部整改完毕", lastToast());
        settle(600);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theInspectorsFileIsDownloadedForPreview() throws Exception {
        RiskMendDetailActivity detail = openFirstTask();
        View file = row(detail.findViewById(R.id.rv_exec_files), 0);
        // Tapping the image of the inspector's file row queues a download and only toasts a hint
        // instead of opening the file.
        tap(file.findViewById(R.id.iv_image));
        settle(100);

        assertEquals("文件下载中,下载完成后请手动点击预览", lastToast());
        DownloadManager.Request request;
        DownloadManager manager = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download must be queued.
        try (Cursor queued = manager.query(new DownloadManager.Query())) {
            assertTrue(queued.moveToFirst());
            assertEquals(1, queued.getCount());
            // The uri is the gateway base from the jt.gateway.url property, then files/download/
            // and the resource id, with the login token as the token query.
            assertEquals(System.getProperty("jt.gateway.url") + "files/download/R7?token=token-1",
                    queued.getString(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
            // The shadow keeps each request by its download id, so the mime type the screen set
            // can be read back.
            request = shadowOf(manager).getRequest(queued.getLong(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)));
        }
        assertEquals("application/pdf", shadowOf(request).getMimeType());
    }

    @Test
    public void aFailedUploadSubmitsNothing() throws Exception {
        RiskMendDetailActivity detail = openFirstTask();
        // This time the proof goes through the file picker (iv_file), which answers with a file
        // uri to a one-byte file.
        File photo = new File(detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1});
        }
        tap(detail, R.id.iv_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_file).performClick();
        settle(100);
        Intent picker = shadowOf(detail).getNextStartedActivity();
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        ((TextView) detail.findViewById(R.id.et_intro)).setText("已整改");
        // The upload answers with a failed response. The screen toasts the upload failure, sends
        // no rectify request and stays open.
        gateway.answer("files/upload/", "{\"code\":1,\"msg\":\"存储已满\",\"success\":false,\"result\":null}");
        tap(detail, R.id.tv_confirm);
        settle(300);

        assertEquals("文件上传失败", lastToast());
        assertNull(gateway.request("api=jt.inspect.rectify "));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theFindingsOfATaskAreTakenUpTogether() throws Exception {
        RiskMendListActivity tasks = open("/inspect_rectification", RiskMendListActivity.class);
        settle(300);
        tap(row(tasks.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_overview));
        RiskMendCaseListActivity cases = next(tasks, RiskMendCaseListActivity.class);
        settle(300);
        // The case list title adds the overview suffix to the task name.
        assertEquals("一号仓消防稽查整改总览", text(cases, R.id.tv_title));

        // Batch selection works as on the inspection side: with nothing selected check only
        // toasts, and select all counts the one finding.
        tap(cases, R.id.iv_select_batch);
        tap(cases, R.id.tv_check);
        assertEquals("请选择整改事项", lastToast());
        tap(cases, R.id.tv_select_all);
        assertEquals("开始整改（1）", text(cases, R.id.tv_check));
        tap(cases, R.id.tv_check);
        RiskMendDetailActivity detail = next(cases, RiskMendDetailActivity.class);
        // The detail screen opened from the batch shows the same item and verdict as the one
        // opened from the task row.
        settle(300);
        assertEquals("整改详情（1/1）", text(detail, R.id.tv_title_bar));
        assertEquals("两具过期", text(detail, R.id.tv_score_remark));
    }
}
