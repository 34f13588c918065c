/*
 * Drives the overtime form and the overtime detail against scripted gateway answers. formUntil
 * prepares every form test: the server allows overtime from 18:00 until a given end, and picking
 * the start date sends getDateControls before any time can be chosen. The time pickers list that
 * window in half-hour steps, so item n is 18:00 plus n × 30 minutes. The tests check that the end
 * must come after the start, that a stale end time is cleared, that a start past midnight rolls to
 * the next day, and that a draft can be deleted.
 */
package com.jalriria.page.oa;

import android.content.Intent;
import android.widget.EditText;

import com.jalriria.jt.GatewayRule;
import com.jalriria.page.corner.R;
import com.jalriria.page.oa.view.MineApplyActivity;
import com.jalriria.page.oa.view.WorkOvertimeApplyActivity;
import com.jalriria.page.oa.view.WorkOvertimeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static com.jalriria.page.PageScreens.*;
import static org.junit.Assert.*;

/** Applying for overtime within the hours the server allows that day, and deleting a draft. */
@RunWith(RobolectricTestRunner.class)
public class WorkOvertimeApplyTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Built once with the same yyyy-MM-dd pattern the form displays, so the expected strings match
     * the picked start date.
     */
    private final String today = day.format(Calendar.getInstance().getTime());

    @Before
    public void setUp() {
        login();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /** The form, with today picked as the start and the server allowing overtime from 18:00 until the end given. */
    private WorkOvertimeApplyActivity formUntil(String end) throws Exception {
        gateway.answerResult("jt.att.overtimeApproval.getDateControls", "{\"applyDate\":\"" + today + "\",\"startDate\":\"18:00\",\"endDate\":\"" + end + "\"}");
        WorkOvertimeApplyActivity form = open(request("/jump_work_overtime_apply").putExtra("pageIndex", 4), WorkOvertimeApplyActivity.class);
        assertEquals("申请人：王班长(J001)", text(form, R.id.tv_name));
        // Times stay locked until a start date is picked; the form answers with a toast instead.
        tap(form, R.id.cl_start_time);
        assertEquals("请先选择开始日期", lastToast());
        tap(form, R.id.cl_start_date);
        pick(form);
        until(() -> gateway.request("getDateControls") != null);
        settle(300);
        String asked = gateway.request("getDateControls");
        // The date-controls request carries the user's account and the chosen date, here today.
        assertTrue(asked, asked.contains("\"fillIntheEmpNo\":\"wangbz\"") && asked.contains("\"applyDate\":\"" + today + "\""));
        assertEquals(today, text(form, R.id.tv_start_date));
        return form;
    }

    @Test
    public void anEveningOfOvertime() throws Exception {
        gateway.answerResult("jt.att.overtimeApproval.add", "true");
        WorkOvertimeApplyActivity form = formUntil("22:00");
        tap(form, R.id.cl_start_time);
        // Item 4 is 18:00 + 4 × 30 minutes = 20:00.
        pick(form, 4);
        assertEquals("20:00", text(form, R.id.tv_start_time));
        tap(form, R.id.cl_end_date);
        pick(form);
        assertEquals(today, text(form, R.id.tv_end_date));
        tap(form, R.id.cl_end_time);
        // Item 0 of the end list is 18:00, which is not after the 20:00 start, so it is refused
        // with a toast; item 7 then gives 18:00 + 3.5 hours = 21:30.
        pick(form, 0);
        assertEquals("结束时间需大于开始时间", lastToast());
        tap(form, R.id.cl_end_time);
        pick(form, 7);
        assertEquals("21:30", text(form, R.id.tv_end_time));
        // A missing reason blocks submission before any request is sent.
        tap(form, R.id.tv_submit);
        assertEquals("请填写加班原因", lastToast());

        ((EditText) form.findViewById(R.id.et_reason)).setText("盘点");
        tap(form, R.id.tv_submit);
        until(() -> gateway.request("overtimeApproval.add") != null);
        settle(300);
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Both ends are sent as epoch milliseconds in the single entry of approvalDetailVoList;
        // here they are parsed in the default time zone from the same day and minute that were
        // picked.
        long start = minute.parse(today + " 20:00").getTime();
        long end = minute.parse(today + " 21:30").getTime();
        String sent = gateway.request("overtimeApproval.add");
        assertTrue(sent, sent.contains("\"newEmpNo\":\"J001\"") && sent.contains("\"overtimeReason\":\"盘点\"")
                && sent.contains("\"approvalDetailVoList\":[{\"overtimeStartDate\":" + start + ",\"overtimeEndDate\":" + end + "}]"));
        assertEquals("提交成功", lastToast());
        assertEquals(4, next(form, MineApplyActivity.class).getIntent().getIntExtra("pageIndex", -1));
    }

    @Test
    public void aLaterStartTakesBackTheEndTime() throws Exception {
        WorkOvertimeApplyActivity form = formUntil("22:00");
        tap(form, R.id.cl_start_time);
        pick(form, 4);
        tap(form, R.id.cl_end_date);
        pick(form);
        tap(form, R.id.cl_end_time);
        pick(form, 7);
        assertEquals("21:30", text(form, R.id.tv_end_time));
        // 22:00 is after the end picked against 20:00
        tap(form, R.id.cl_start_time);
        // Once the start moves past the chosen end, the end time is cleared rather than kept, so
        // the later submit stops at a toast asking for an end time and sends nothing.
        pick(form, 8);
        assertEquals("22:00", text(form, R.id.tv_start_time));
        assertEquals("", text(form, R.id.tv_end_time));
        ((EditText) form.findViewById(R.id.et_reason)).setText("盘点");
        tap(form, R.id.tv_submit);
        assertEquals("请选择结束时间", lastToast());
        assertNull(gateway.request("overtimeApproval.add"));
    }

    @Test
    public void aStartPastMidnightIsTheNextDay() throws Exception {
        // allowed until 02:00 the next morning: 18:00 ... 23:30, then 00:00, 00:30, 01:00, 01:30, 02:00
        WorkOvertimeApplyActivity form = formUntil("26:00");
        tap(form, R.id.cl_start_time);
        // Item 14 is 18:00 + 7 hours = 01:00, which lies on the next day, so the start date moves
        // to tomorrow and the end date is cleared.
        pick(form, 14);
        assertEquals("01:00", text(form, R.id.tv_start_time));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(day.format(tomorrow.getTime()), text(form, R.id.tv_start_date));
        assertEquals("", text(form, R.id.tv_end_date));
    }

    @Test
    public void aDraftIsDeleted() throws Exception {
        // status -1 is a draft, shown as pending submission. Deleting it needs confirmation, then
        // sends the id in a list under bean.ids, shows a toast and closes the detail.
        gateway.answerResult("jt.att.overtimeApproval.getJtAttWorkOvertimeApproval", "{\"id\":\"W1\",\"status\":-1,\"overtimeReason\":\"盘点\",\"overtimeStartDate\":1765886400000,\"overtimeEndDate\":1765891800000}");
        gateway.answerResult("jt.att.overtimeApproval.delete", "true");
        WorkOvertimeDetailActivity detail = start(new Intent(app(), WorkOvertimeDetailActivity.class).putExtra("id", "W1"), WorkOvertimeDetailActivity.class);
        until(() -> gateway.request("getJtAttWorkOvertimeApproval") != null);
        settle(300);
        assertEquals("待提交", text(detail, R.id.tv_status));
        tap(detail, R.id.tv_delete);
        tap(dialogView(R.id.tv_sure));
        until(() -> gateway.request("overtimeApproval.delete") != null);
        settle(300);
        assertTrue(gateway.request("overtimeApproval.delete").contains("{\"bean\":{\"ids\":[\"W1\"]}}"));
        assertEquals("删除成功", lastToast());
        assertTrue(detail.isFinishing());
    }
}
