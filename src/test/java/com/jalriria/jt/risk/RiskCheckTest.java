/*
 * Walks an inspector through the inspection screens: the task list on the /inspect_execute route,
 * the case list grouped by type, and the detail screen. On the detail screen each item is scored
 * with the rating bar, given a photo and submitted. setUp logs in as u1 and answers the task, item
 * and score table APIs, giving one task P1 with two items; a test may answer an API again to
 * change what the screens get. Checks read the screens and the recorded request bodies, matching
 * JSON fragments. The helpers come from RiskScreens: open and next build the started screens,
 * settle runs the main looper, and tap resets the double-tap guard first.
 */
package com.jalriria.jt.risk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.risk.inspect.check.detail.view.RiskCheckDetailActivity;
import com.jalriria.jt.risk.inspect.check.list.view.RiskCheckCaseListActivity;
import com.jalriria.jt.risk.inspect.check.list.view.RiskCheckListActivity;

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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.jalriria.jt.risk.RiskScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** An inspector opens a task, scores its items one by one, with a photo, and submits each. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RiskCheckTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * One task, P1, with waitExecuteCount 2; that count shows on the list's check button as (2).
     */
    static final String TASKS = "{\"total\":1,\"totalPage\":1,\"page\":1,\"rows\":["
            + "{\"id\":\"P1\",\"name\":\"一号仓消防稽查\",\"code\":\"JC001\",\"ycName\":\"一号仓\",\"createName\":\"李经理\","
            + "\"createDate\":1714953600000,\"execStatus\":1,\"waitExecuteCount\":2}]}";
    /**
     * Two items of P1 weighted 60 and 40, and only I1 has a detail list. I1 is shown first (1/2)
     * and I2 after it (2/2).
     */
    static final String ITEMS = "{\"total\":2,\"totalPage\":1,\"page\":1,\"rows\":["
            + "{\"id\":\"I1\",\"inspectProgramId\":\"P1\",\"inspectionType\":\"XF\",\"inspectionTypeName\":\"XF消防\",\"itemContent\":\"灭火器在有效期内\",\"itemWeight\":60.0,"
            + "\"itemDetailList\":[{\"id\":\"D1\",\"content\":\"查看压力表\",\"inspectionWay\":\"目视\"}]},"
            + "{\"id\":\"I2\",\"inspectProgramId\":\"P1\",\"inspectionType\":\"XF\",\"inspectionTypeName\":\"XF消防\",\"itemContent\":\"通道畅通\",\"itemWeight\":40.0}]}";
    /**
     * A header row flagged by isHeader, then four score rows (0, 30, 60, 100), each with its
     * reason. Star n picks the nth score: one star sends 0, three stars send 60 and put that row's
     * reason in et_intro, and four stars send 100.
     */
    static final String SCORES = "[{\"isHeader\":\"1\",\"value1\":\"分值\",\"value2\":\"理由\"},"
            + "{\"value1\":\"0\",\"value2\":\"严重不合格\"},{\"value1\":\"30\",\"value2\":\"小部分合格\"},"
            + "{\"value1\":\"60\",\"value2\":\"部分合格，需跟进\"},{\"value1\":\"100\",\"value2\":\"全部合格\"}]";

    @Before
    public void setUp() throws Exception {
        login();
        gateway.answerResult("jt.inspect.execute.pageList", TASKS);
        gateway.answerResult("jt.inspect.execute.item.pageList", ITEMS);
        gateway.answerResult("jt.base.business.getTSBusinessListByCode", SCORES);
        // The external dir is added so that getExternalFilesDir has a volume to return for the
        // camera photo. Both permissions are granted up front, so no permission request comes
        // between a tap and its result.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /**
     * Opens the list, checks that the first row's button counts the two waiting items, and opens
     * the detail screen from it. Each wait gives the gateway calls time to be answered.
     */
    private RiskCheckDetailActivity openFirstTask() {
        RiskCheckListActivity tasks = open("/inspect_execute", RiskCheckListActivity.class);
        settle(300);
        TextView check = row(tasks.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_check);
        assertEquals("开始稽查（2）", check.getText().toString());
        tap(check);
        RiskCheckDetailActivity detail = next(tasks, RiskCheckDetailActivity.class);
        settle(300);
        return detail;
    }

    @Test
    public void itemsAreScoredWithAPhotoAndSubmittedOneByOne() throws Exception {
        RiskCheckDetailActivity detail = openFirstTask();

        // The task list must be asked for u1's tasks in statuses 0 to 3, sorted by endTime
        // ascending. The item list must be asked for the items of P1.
        String tasksSent = gateway.request("api=jt.inspect.execute.pageList");
        assertTrue(tasksSent, tasksSent.contains("\"userId\":\"u1\"") && tasksSent.contains("\"execStatusList\":[0,1,2,3]")
                && tasksSent.contains("\"sort\":\"endTime\"") && tasksSent.contains("\"order\":\"asc\""));
        assertTrue(gateway.request("api=jt.inspect.execute.item.pageList").contains("\"inspectProgramId\":\"P1\""));
        // The title counts the current item against all items: the first of two.
        assertEquals("稽查详情（1/2）", text(detail, R.id.tv_title_bar));

        // three stars of four: part passed, with the reason for that score filled in
        star(detail.findViewById(R.id.rating_bar), 3);
        assertEquals("部分合格", text(detail, R.id.tv_evaluate));
        assertEquals("部分合格，需跟进", text(detail, R.id.et_intro));
        assertTrue(detail.findViewById(R.id.tv_confirm).isEnabled());

        // a photo from the camera goes with it
        tap(detail, R.id.iv_add);
        Dialog upload = ShadowDialog.getLatestDialog();
        upload.findViewById(R.id.iv_capture).performClick();
        settle(100);
        Intent camera = shadowOf(detail).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No camera runs, so the test writes three bytes to the file the output uri names in the
        // pictures folder. It then hands back RESULT_OK with no data, after which the file list
        // holds one entry.
        File photo = new File(detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_files)).getAdapter().getItemCount());

        // The upload answers with resource R1, so the submit is expected to name the photo as
        // OSS_FILE_R1/ followed by its file name.
        gateway.answerResult("files/upload/", "{\"resourcesId\":\"R1\",\"fullFileName\":\"" + photo.getName() + "\"}");
        tap(detail, R.id.tv_confirm);
        settle(600);

        // The trailing space keeps this filter from matching the .pageList and .item.pageList
        // requests, which share the same prefix. The message lists every recorded request if no
        // submit was sent.
        assertNotNull(gateway.request("/files/upload/"));
        String executed = gateway.request("api=jt.inspect.execute ");
        assertNotNull(gateway.requests().toString(), executed);
        // The submit carries the item and task ids and the score 60. remark is expected as 无 even
        // though et_intro holds the score's reason, and rectifyFlag is 0 because rectification was
        // not switched on.
        assertTrue(executed, executed.contains("\"id\":\"I1\"") && executed.contains("\"inspectProgramId\":\"P1\"")
                && executed.contains("\"reviewScore\":\"60\"") && executed.contains("\"remark\":\"无\"")
                && executed.contains("\"rectifyFlag\":0") && executed.contains("\"uploadingFiles\":\"OSS_FILE_R1/" + photo.getName() + "\""));
        // on to the item not yet done, with a clean form
        assertEquals("稽查详情（2/2）", text(detail, R.id.tv_title_bar));
        // After the submit the form is reset: the reason is empty and confirm stays disabled until
        // the second item is scored.
        assertEquals("", text(detail, R.id.et_intro));
        assertFalse(detail.findViewById(R.id.tv_confirm).isEnabled());
    }

    @Test
    public void casesOfATaskAreGroupedByTypeAndCheckedInABatch() throws Exception {
        // The score table is replaced with a type list that maps XF to the title 消防; the group
        // title comes from this list, not from inspectionTypeName.
        gateway.answerResult("jt.base.business.getTSBusinessListByCode", "[{\"value1\":\"消防\",\"value2\":\"XF\",\"value3\":\"60\"}]");
        RiskCheckListActivity tasks = open("/inspect_execute", RiskCheckListActivity.class);
        settle(300);
        // tv_overview on the task row opens the case list instead of the detail screen.
        tap(row(tasks.findViewById(R.id.rv_list), 0).findViewById(R.id.tv_overview));
        RiskCheckCaseListActivity cases = next(tasks, RiskCheckCaseListActivity.class);
        settle(300);

        assertEquals("一号仓消防稽查", text(cases, R.id.tv_title));
        View group = row(cases.findViewById(R.id.rv_list), 0);
        assertEquals("消防", ((TextView) group.findViewById(R.id.tv_group_title)).getText().toString());
        // Both items have type XF, so one group holds both rows.
        assertEquals(2, ((RecyclerView) group.findViewById(R.id.rv_list)).getAdapter().getItemCount());

        // nothing chosen yet: nothing to check
        tap(cases, R.id.iv_select_batch);
        tap(cases, R.id.tv_check);
        assertEquals("请选择稽查事项", lastToast());
        tap(cases, R.id.tv_select_all);
        // Select all puts the count of two on the button, and the detail screen then opens at the
        // first of the two.
        assertEquals("开始稽查（2）", text(cases, R.id.tv_check));
        tap(cases, R.id.tv_check);
        RiskCheckDetailActivity detail = next(cases, RiskCheckDetailActivity.class);
        assertEquals("稽查详情（1/2）", text(detail, R.id.tv_title_bar));
    }

    @Test
    public void rectificationNeedsAPersonAndADeadline() throws Exception {
        gateway.answerResult("jt.base.common.user.getuserlist", "[{\"id\":\"U9\",\"commonStr\":\"赵整改(zhao)\",\"username\":\"zhao\"}]");
        RiskCheckDetailActivity detail = openFirstTask();
        // One star is score 0. Turning sb_mend on shows the person picker and leaves confirm
        // disabled, yet a tap on confirm still toasts what is missing: the person first, then the
        // deadline.
        star(detail.findViewById(R.id.rating_bar), 1);
        tap(detail, R.id.sb_mend);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.person_container).getVisibility());
        assertFalse(detail.findViewById(R.id.tv_confirm).isEnabled());
        tap(detail, R.id.tv_confirm);
        assertEquals("请选择整改人", lastToast());

        tap(detail, R.id.person_container);
        Dialog people = ShadowDialog.getLatestDialog();
        TextView search = people.findViewById(R.id.et_search);
        search.setText("赵");
        // The search runs on the IME search action, and its text goes to the user list request as
        // searchKey.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(300);
        assertTrue(gateway.request("api=jt.base.common.user.getuserlist").contains("\"searchKey\":\"赵\""));
        tap(row(people.findViewById(R.id.rcy_list), 0));
        assertEquals("赵整改(zhao)", text(detail, R.id.tv_person));
        tap(detail, R.id.tv_confirm);
        assertEquals("请选择整改截止日期", lastToast());

        tap(detail, R.id.date_container);
        // Confirming the date picker without changing it picks today, shown as yyyy-MM-dd.
        clickText(detail.getWindow().getDecorView(), "确定");
        String deadline = text(detail, R.id.tv_date);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), deadline);
        tap(detail, R.id.tv_confirm);
        settle(300);
        // The submit carries score 0, rectifyFlag 1, the picked user U9 and the deadline as shown
        // on screen.
        String executed = gateway.request("api=jt.inspect.execute ");
        assertTrue(executed, executed.contains("\"reviewScore\":\"0\"") && executed.contains("\"rectifyFlag\":1")
                && executed.contains("\"rectifyUserId\":\"U9\"") && executed.contains("\"deadline\":\"" + deadline + "\""));
    }

    @Test
    public void serverRefusalIsShownAndATaskWithoutItemsSaysSo() throws Exception {
        // Here the whole response is given, failed with code 1. The list shows its msg as a toast
        // and has no rows.
        gateway.answer("jt.inspect.execute.pageList", "{\"code\":1,\"msg\":\"稽查服务维护中\",\"success\":false,\"result\":null}");
        RiskCheckListActivity tasks = open("/inspect_execute", RiskCheckListActivity.class);
        settle(300);
        assertEquals("稽查服务维护中", lastToast());
        assertEquals(0, ((RecyclerView) tasks.findViewById(R.id.rv_list)).getAdapter().getItemCount());

        gateway.answerResult("jt.inspect.execute.item.pageList", "{\"total\":0,\"rows\":[]}");
        // The detail screen is started directly with only the task id extra. An empty item list
        // shows the no-items message inside status_container.
        Intent intent = new Intent(app(), RiskCheckDetailActivity.class).putExtra("risk_check_detail_params_id", "P1");
        RiskCheckDetailActivity detail = start(intent, RiskCheckDetailActivity.class);
        assertNotNull(findText(detail.findViewById(R.id.status_container), "没有待执行事项!"));
    }

    @Test
    public void theLastItemDoneClosesTheTask() throws Exception {
        // With a single item, four stars (score 100) and a submit close the task: the all-done
        // toast shows and the screen finishes.
        gateway.answerResult("jt.inspect.execute.item.pageList", "{\"total\":1,\"rows\":[{\"id\":\"I1\",\"inspectProgramId\":\"P1\",\"itemContent\":\"灭火器在有效期内\"}]}");
        RiskCheckDetailActivity detail = openFirstTask();
        star(detail.findViewById(R.id.rating_bar), 4);
        tap(detail, R.id.tv_confirm);
        settle(300);
        assertTrue(gateway.request("api=jt.inspect.execute ").contains("\"reviewScore\":\"100\""));
        assertEquals("全部稽查完毕", lastToast());
        assertTrue(detail.isFinishing());
    }
}
