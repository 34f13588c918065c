/*
 * Drives the leave screens under Robolectric against a scripted gateway. Each test registers
 * canned results for gateway methods, opens a screen through the shared PageScreens helpers, and
 * waits until the expected request has been recorded. It then checks both the request body and
 * what the screen shows. login runs before each test and closeAll after it. The form test walks
 * the type, dates and times, is refused while the hours exceed the usable balance, and succeeds
 * once the balance is raised; the other tests cover a draft's detail and submission, and the
 * balance dialog on the clock statistics tab.
 */
package com.jalriria.page.oa;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.page.corner.R;
import com.jalriria.page.oa.view.LeaveApplyActivity;
import com.jalriria.page.oa.view.LeaveDetailActivity;
import com.jalriria.page.oa.view.MineApplyActivity;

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

/** Applying for leave within the holiday balance, and the application's detail. */
@RunWith(RobolectricTestRunner.class)
public class LeaveApplyTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Today's date in yyyy-MM-dd, computed when the test object is built, so the expected start
     * and end timestamps match the day the date pickers yield in the requests asserted below.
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
     * Scripts the holiday-balance answer. usable becomes annualLeaveHours, the balance actually
     * available, while the remaining 5.0 hours and the applied 8.0 hours (28800 seconds) stay
     * fixed; a usable of 4.0 is below the 8.0 applied, and 16.0 is above it.
     */
    private void balance(double usable) throws Exception {
        gateway.answerResult("jt.att.approve0073.getHolidayBalance", "{\"attType\":\"1\",\"annualLeaveHours\":" + usable
                + ",\"surplusAnnualLeaveHours\":5.0,\"applyHous\":8.0,\"applySecond\":28800}");
    }

    @Test
    public void annualLeaveTodayWithinTheBalance() throws Exception {
        // Two leave types are scripted; item 0 of the type picker is the first one, typecode 4,
        // and that code is later sent as type in the balance request.
        gateway.answerResult("jt.base.dic.getdic", "[{\"typecode\":\"4\",\"typename\":\"年假\"},{\"typecode\":\"1\",\"typename\":\"事假\"}]");
        balance(4.0);
        LeaveApplyActivity form = open(request("/jump_leave_apply").putExtra("pageIndex", 3), LeaveApplyActivity.class);
        until(() -> gateway.request("jt.base.dic.getdic") != null);
        // The dictionary request must name the leave_type group for these types to be the ones
        // offered.
        assertTrue(gateway.request("jt.base.dic.getdic").contains("\"typegroupcode\":\"leave_type\""));
        // A date cannot be picked before a leave type is chosen; the form answers with a toast
        // asking for the type first.
        tap(form, R.id.cl_start_date);
        assertEquals("请先选择请假类型", lastToast());

        tap(form, R.id.cl_leave_type);
        pick(form, 0);
        assertEquals("年假", text(form, R.id.tv_leave_type));
        tap(form, R.id.cl_start_date);
        pick(form);
        tap(form, R.id.cl_start_time);
        // Time items step in half hours from midnight: item 18 is 18 × 30 minutes, giving 09:00,
        // and item 36 gives 18:00, as the balance request below confirms.
        pick(form, 18);
        tap(form, R.id.cl_end_date);
        pick(form);
        tap(form, R.id.cl_end_time);
        pick(form, 36);
        // The balance request is awaited only once both ends are set, and settle lets the answer
        // reach the views before they are read.
        until(() -> gateway.request("getHolidayBalance") != null);
        settle(300);
        String asked = gateway.request("getHolidayBalance");
        assertTrue(asked, asked.contains("\"type\":\"4\",\"startTime\":\"" + today + " 09:00:00\",\"endTime\":\"" + today + " 18:00:00\""));
        // The tip shows the remaining 5.0 hours and the usable 4.0 hours separately, while the
        // duration line comes from applyHous.
        assertEquals("提示：年假剩余余额5.0小时，实际可用余额4.0小时", text(form, R.id.tv_time_balance));
        assertEquals("8.0 小时", text(form, R.id.tv_times));

        ((EditText) form.findViewById(R.id.et_reason)).setText("回家");
        tap(form, R.id.tv_submit);
        // 8.0 hours exceed the usable 4.0, so submission stops at a toast and no addformmain
        // request is recorded.
        assertEquals("请假时长不能大于实际可用余额", lastToast());
        assertNull(gateway.request("addformmain"));

        // more annual leave is usable once asked again
        balance(16.0);
        gateway.answerResult("jt.att.approveApp.addformmain", "true");
        // Picking the type again fetches the balance anew; the wait ends only when the tip shows
        // 16.0, since submitting earlier would still be checked against 4.0.
        tap(form, R.id.cl_leave_type);
        pick(form, 0);
        until(() -> form.findViewById(R.id.tv_time_balance) != null && text(form, R.id.tv_time_balance).endsWith("16.0小时"));
        tap(form, R.id.tv_submit);
        until(() -> gateway.request("addformmain") != null);
        settle(300);
        String sent = gateway.request("addformmain");
        // The submission carries the logged-in user's name and number, both ends of the range, the
        // type name, the reason, and the duration in seconds, 28800.0, taken from the balance
        // answer's applySecond.
        assertTrue(sent, sent.contains("\"realname\":\"王班长\"") && sent.contains("\"newEmpNo\":\"J001\"")
                && sent.contains("\"field0005Time\":\"" + today + " 09:00:00\"") && sent.contains("\"field0006Time\":\"" + today + " 18:00:00\"")
                && sent.contains("\"field0011\":\"年假\"") && sent.contains("\"field0014\":\"回家\"") && sent.contains("\"actualQJSeconds\":28800.0"));
        assertEquals("提交成功", lastToast());
        assertTrue(form.isFinishing());
        // On success the form closes and opens the applications list with pageIndex 4, not the 3
        // it was opened with.
        assertEquals(4, next(form, MineApplyActivity.class).getIntent().getIntExtra("pageIndex", -1));
    }

    @Test
    public void aDraftIsShownAndSent() throws Exception {
        // state -1 marks a draft, shown as pending submission with its buttons visible;
        // actualQJSeconds 28800 is displayed in hours, 28800 / 3600 = 8.0.
        gateway.answerResult("jt.att.approve0073.getformmain", "{\"id\":\"L1\",\"state\":-1,\"flowNo\":\"QJ001\",\"field0014\":\"回家\","
                + "\"actualQJSeconds\":28800,\"field0011\":\"年假\",\"field0005Time\":\"2026-12-10T01:00:00\",\"field0006Time\":\"2026-12-10T10:00:00\"}");
        gateway.answerResult("jt.att.approve0073.sendformmain", "true");
        LeaveDetailActivity detail = start(new android.content.Intent(app(), LeaveDetailActivity.class).putExtra("id", "L1"), LeaveDetailActivity.class);
        until(() -> gateway.request("getformmain") != null);
        settle(300);
        assertEquals("待提交", text(detail, R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_btn).getVisibility());
        View shown = row(detail.findViewById(R.id.rv_layout), 0);
        assertEquals("8.0小时", ((TextView) shown.findViewById(R.id.tv_days_number)).getText().toString());
        assertEquals("年假", ((TextView) shown.findViewById(R.id.tv_leave_type_number)).getText().toString());

        tap(detail, R.id.tv_commit);
        // Submitting asks for confirmation first; only the dialog's confirm button sends the
        // request, whose body holds just the draft's id.
        assertEquals("是否提交此申请?", ((TextView) dialogView(R.id.tv_content)).getText().toString());
        tap(dialogView(R.id.tv_sure));
        until(() -> gateway.request("sendformmain") != null);
        settle(300);
        assertTrue(gateway.request("sendformmain").contains("{\"id\":\"L1\"}"));
        assertEquals("提交成功", lastToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theHolidayBalanceOnTheClockStatistics() throws Exception {
        // Privacy consent for the AMap location client is set before the time card screen opens.
        com.amap.api.location.AMapLocationClient.updatePrivacyShow(app(), true, true);
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(app(), true);
        gateway.answerResult("jt.att.approve0073.getHolidayBalance", "{\"surplusAnnualLeaveHours\":8.0,\"surplusLeaveInLieuHours\":4.5}");
        com.jalriria.page.timecard.view.TimeCardActivity card = open("/time_clock", com.jalriria.page.timecard.view.TimeCardActivity.class);
        until(() -> gateway.request("getHolidayBalance") != null);
        settle(300);
        String asked = gateway.request("getHolidayBalance");
        // Opening the time card already queries the balance for the user's number, with type 4 and
        // the OMP platform source.
        assertTrue(asked, asked.contains("\"fillIntheEmpNo\":\"J001\",\"type\":\"4\",\"platformSource\":\"OMP\""));
        ((com.google.android.material.bottomnavigation.BottomNavigationView) card.findViewById(R.id.casual_tab_view)).setSelectedItemId(R.id.tab_clock_record);
        settle(100);
        assertEquals("打卡统计", text(card, R.id.tv_title_bar));
        // tv_balance toggles the balance dialog: the first tap shows the remaining annual and lieu
        // hours as returned, and the second tap hides that same dialog.
        tap(card, R.id.tv_balance);
        android.app.Dialog balance = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(balance.isShowing());
        assertEquals("8.0", ((TextView) balance.findViewById(R.id.tv_annual_leave)).getText().toString());
        assertEquals("4.5", ((TextView) balance.findViewById(R.id.tv_compensatory_leave)).getText().toString());
        tap(card, R.id.tv_balance);
        assertFalse(balance.isShowing());
    }
}
