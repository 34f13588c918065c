/*
 * Fills the attendance apply forms opened by route and submits them against canned GatewayRule
 * answers. It checks the refusal toasts, the request body and the MineApplyActivity that follows.
 * Pickers are driven by turn() and pick(): turn() sets one shown wheel to a row as a hand would,
 * and pick() sets the first wheel and then taps 确定. In the time pickers, wheel 3 sets the hour and
 * wheel 4 the minute, as the 00:00 and 00:12 results show. Untouched date wheels stay on today, so
 * expected texts are built from today.
 */
package com.jalriria.page.oa;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.page.corner.R;
import com.jalriria.page.oa.view.GoOutApplyActivity;
import com.jalriria.page.oa.view.MineApplyActivity;
import com.jalriria.page.oa.view.OnBusinessApplyActivity;
import com.jalriria.page.oa.view.ReissueClockApplyActivity;
import com.jalriria.page.oa.view.ReissueClockDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.jalriria.page.PageScreens.*;
import static org.junit.Assert.*;

/** Applying to reissue a missed clock, to go out, and for a business trip. */
@RunWith(RobolectricTestRunner.class)
public class GoOutBusinessReissueTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Formatted the same way as the dates the forms show and send, for example 2024-05-01 18:00
     * for a date and time.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());

    @Before
    public void setUp() {
        login();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Focuses the field before setting its text, as typing by hand does.
     */
    private static void type(View field, String text) {
        field.requestFocus();
        ((EditText) field).setText(text);
    }

    /**
     * Submits, waits for the api's request, and expects the 提交成功 toast and a MineApplyActivity
     * opened with pageIndex 4 (-1 if the extra is missing). It returns the body that was sent.
     */
    private String sentOnSubmit(android.app.Activity form, String api) {
        tap(form, R.id.tv_submit);
        until(() -> gateway.request(api) != null);
        settle(300);
        assertEquals("提交成功", lastToast());
        assertEquals(4, next(form, MineApplyActivity.class).getIntent().getIntExtra("pageIndex", -1));
        return gateway.request(api);
    }

    @Test
    public void reissueTheMissedClockOutOfTheRecordPage() throws Exception {
        // The extras give the date and time of the missed clock and mark it as not a clock-in.
        gateway.answerResult("jt.att.forget.jtappinsert0023", "\"F1\"");
        // as the clock record page opens it for a missed clock out
        ReissueClockApplyActivity form = open(request("/jump_reissue_clock_apply").putExtra("corner_colock_date", today)
                .putExtra("corner_colock_time", "18:00").putExtra("corner_colock_is_clockin", false), ReissueClockApplyActivity.class);
        // The name line joins the real name and job number that login() stored.
        assertEquals("补卡人：王班长(J001)", text(form, R.id.tv_name));
        assertEquals(today + " 18:00", text(form, R.id.tv_end_time));
        tap(form, R.id.tv_submit);
        // Without a reason the form is refused before any request is made.
        assertEquals("请填写补卡原因", lastToast());
        ((EditText) form.findViewById(R.id.et_reason)).setText("忘记打卡");
        String sent = sentOnSubmit(form, "forget.jtappinsert0023");
        // The body carries the stored job number and user name, the passed date and time, and the
        // typed reason, with field0004 left empty.
        assertTrue(sent, sent.contains("{\"dto\":{\"newEmpNo\":\"J001\",\"field0009\":\"wangbz\",\"field0004\":\"\",\"field0020\":\""
                + today + " 18:00\",\"field0005\":\"忘记打卡\"}}"));
    }

    @Test
    public void goOutFromMidnightUntilNow() throws Exception {
        gateway.answerResult("jt.att.out.jtappinsert0024", "true");
        GoOutApplyActivity form = open("/jump_go_out_apply", GoOutApplyActivity.class);
        tap(form, R.id.tv_submit);
        // The form refuses to submit without a start time.
        assertEquals("请选择开始时间", lastToast());
        tap(form, R.id.cl_start_time);
        turn(form, 3, 0);
        turn(form, 4, 0);
        // Hour and minute are turned to 0 and the date wheels are left on today, giving today
        // 00:00.
        pick(form);
        assertEquals(today + " 00:00", text(form, R.id.tv_start_time));
        tap(form, R.id.cl_end_time);
        // The end picker is confirmed as it opens. Its text must fall on today, and the length is
        // shown in hours.
        pick(form);
        String end = text(form, R.id.tv_end_time);
        assertTrue(end, end.startsWith(today));
        assertTrue(text(form, R.id.tv_times).endsWith("时"));
        ((EditText) form.findViewById(R.id.et_reason)).setText("送货");
        String sent = sentOnSubmit(form, "out.jtappinsert0024");
        assertTrue(sent, sent.contains("\"field0018\":\"wangbz\",\"field0005\":\"" + today + " 00:00\",\"field0009\":\"" + end
                + "\",\"field0006\":\"送货\""));
    }

    @Test
    public void goOutForTwelveMinutes() throws Exception {
        GoOutApplyActivity form = open("/jump_go_out_apply", GoOutApplyActivity.class);
        tap(form, R.id.cl_start_time);
        turn(form, 3, 0);
        turn(form, 4, 0);
        pick(form);
        tap(form, R.id.cl_end_time);
        turn(form, 3, 0);
        turn(form, 4, 12);
        pick(form);
        assertEquals(today + " 00:12", text(form, R.id.tv_end_time));
        // 00:00 to 00:12 is 12 minutes, and 12 / 60 = 0.2, shown as 0.2时.
        assertEquals("0.2时", text(form, R.id.tv_times));
    }

    @Test
    public void aBusinessTripWithItsRoute() throws Exception {
        // the trip natures and the kinds of traffic come from the same dictionary call
        gateway.answerResult("jt.base.dic.getdic", "[{\"typecode\":\"2\",\"typename\":\"火车\"},{\"typecode\":\"3\",\"typename\":\"自驾\"}]");
        gateway.answerResult("jt.att.approve0021App.add", "true");
        OnBusinessApplyActivity form = open("/jump_on_business_apply", OnBusinessApplyActivity.class);
        // At least two requests, both dictionary calls, must be answered before the pickers have
        // rows.
        until(() -> gateway.requests().size() >= 2);
        settle(200);
        tap(form, R.id.cl_leave_type);
        // Row 0 of the dictionary answer has typecode 2, which the body later carries as
        // field0008.
        pick(form, 0);
        ((EditText) form.findViewById(R.id.et_reason)).setText("客户拜访");
        tap(form, R.id.tv_submit);
        // The nature and reason are set, but this route has no traffic yet.
        assertEquals("请选择交通方式", lastToast());

        RecyclerView routes = form.findViewById(R.id.rv_layout);
        View route = row(routes, 0);
        tap(route.findViewById(R.id.cl_leave_type));
        // Row 1, typecode 3, shows the kilometre field for this route.
        pick(form, 1);
        // The row view is fetched again after the pick, as the list may have rebound it.
        route = row(routes, 0);
        assertEquals(View.VISIBLE, route.findViewById(R.id.cl_kilometre).getVisibility());
        type(route.findViewById(R.id.et_kilometre), "120");
        type(route.findViewById(R.id.et_depart_place), "杭州");
        type(route.findViewById(R.id.et_destination_place), "宁波");
        tap(route.findViewById(R.id.cl_start_date));
        // Both dates are confirmed as they stand, so the route starts and ends today.
        pick(form);
        tap(route.findViewById(R.id.cl_end_date));
        pick(form);
        tap(route.findViewById(R.id.cl_start_time));
        pick(form, 0);
        tap(route.findViewById(R.id.cl_end_time));
        pick(form, 0);
        // Row 0 for both times gives an end equal to the start on the same day, which is refused.
        assertEquals("an end not after the start on the same day", "结束时间选择有误", lastToast());
        tap(route.findViewById(R.id.cl_end_time));
        // Row 2 gives an end of 17:30 against a start of 08:30, the whole day.
        pick(form, 2);
        assertEquals("a whole day, 08:30 to 17:30", "1.0天", ((TextView) route.findViewById(R.id.tv_times)).getText().toString());
        // The form's total equals the one route's 1.0天.
        assertEquals("1.0天", text(form, R.id.tv_times));

        String sent = sentOnSubmit(form, "approve0021App.add");
        // The body holds the real name, nature code 2, the reason, 1.0 days, both places, the two
        // times with seconds added, traffic code 3 and 120 km.
        assertTrue(sent, sent.contains("\"realname\":\"王班长\"") && sent.contains("\"field0008\":\"2\"") && sent.contains("\"field0011\":\"客户拜访\"")
                && sent.contains("\"field0040\":\"1.0\"") && sent.contains("\"field0028\":\"杭州\"") && sent.contains("\"field0029\":\"宁波\"")
                && sent.contains("\"field0045Time\":\"" + today + " 08:30:00\"") && sent.contains("\"field0046Time\":\"" + today + " 17:30:00\"")
                && sent.contains("\"field0033\":\"3\"") && sent.contains("\"field0034\":\"120\""));
    }

    @Test
    public void routesLeftAfterADeleteKeepTheirOwnEntries() throws Exception {
        OnBusinessApplyActivity form = open("/jump_on_business_apply", OnBusinessApplyActivity.class);
        settle(300);
        RecyclerView routes = form.findViewById(R.id.rv_layout);
        // Two adds make three routes, at rows 0 to 2.
        tap(row(routes, 0).findViewById(R.id.cl_add));
        tap(row(routes, 1).findViewById(R.id.cl_add));
        type(row(routes, 0).findViewById(R.id.et_reason), "拜访客户");
        type(row(routes, 1).findViewById(R.id.et_reason), "送样品");
        type(row(routes, 1).findViewById(R.id.et_depart_place), "杭州");
        type(row(routes, 2).findViewById(R.id.et_depart_place), "宁波");

        // Deleting row 0 needs the dialog's confirmation. After it, the row with 送样品 and 杭州 moves
        // up to 0 and the 宁波 row becomes 1.
        tap(row(routes, 0).findViewById(R.id.iv_delete));
        tap(dialogView(R.id.tv_sure));
        assertEquals("送样品", ((EditText) row(routes, 0).findViewById(R.id.et_reason)).getText().toString());
        // Overwrites 宁波. The add after it must leave both remaining rows with their own text.
        type(row(routes, 1).findViewById(R.id.et_depart_place), "温州");
        tap(row(routes, 1).findViewById(R.id.cl_add));
        assertEquals("杭州", ((EditText) row(routes, 0).findViewById(R.id.et_depart_place)).getText().toString());
        assertEquals("温州", ((EditText) row(routes, 1).findViewById(R.id.et_depart_place)).getText().toString());
    }

    @Test
    public void aReissueDraftTheServerRefuses() throws Exception {
        // The draft has state -1, shown as 待提交. Its empty field0004 is shown as a dash.
        gateway.answerResult("jt.att.forget.jtappgetdetail", "{\"id\":\"F1\",\"state\":-1,\"flowId\":\"BK001\",\"field0004\":\"\","
                + "\"field0020\":\"2026-12-10T10:00:00\",\"field0005\":\"忘记打卡\"}");
        // The whole envelope is given here: success is true, but the result is false.
        gateway.answer("jt.att.forget.jtupdatestate0023", "{\"code\":0,\"msg\":\"本月补卡次数已用完\",\"success\":true,\"result\":false}");
        // Started straight from an intent carrying the draft's id, not through a route.
        ReissueClockDetailActivity detail = start(new android.content.Intent(app(), ReissueClockDetailActivity.class).putExtra("id", "F1"), ReissueClockDetailActivity.class);
        until(() -> gateway.request("jtappgetdetail") != null);
        settle(300);
        assertEquals("待提交", text(detail, R.id.tv_status));
        View shown = row(detail.findViewById(R.id.rv_layout), 0);
        assertEquals("BK001", ((TextView) shown.findViewById(R.id.tv_approve_number)).getText().toString());
        assertEquals("-", ((TextView) shown.findViewById(R.id.tv_start_date_number)).getText().toString());
        assertEquals("忘记打卡", ((TextView) shown.findViewById(R.id.tv_reason_number)).getText().toString());

        tap(detail, R.id.tv_commit);
        tap(dialogView(R.id.tv_sure));
        until(() -> gateway.request("jtupdatestate0023") != null);
        settle(300);
        // Committing asks for state 0 on the draft F1.
        assertTrue(gateway.request("jtupdatestate0023").contains("{\"dto\":{\"id\":\"F1\",\"state\":\"0\"}}"));
        // the draft stays, to be sent again (this screen shows no server message)
        assertFalse(detail.isFinishing());
        // The commit buttons stay visible, so the draft can be committed again.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_btn).getVisibility());
    }
}
