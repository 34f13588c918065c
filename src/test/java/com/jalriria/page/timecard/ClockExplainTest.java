/*
 * Checks the screen that explains a clocking scheme, reached from the header of the time card.
 * setUp sets location privacy consent and permissions and scripts the time card's answers: today's
 * attendance page naming scheme p1 with a one-shift day, an empty daily record, and the clock
 * status. openExplain waits for the clock status before tapping the header, then for the scheme
 * request, which must carry id=p1 taken from programId. The two tests cover a fixed weekly
 * schedule and a free-hours scheme, including hours beyond 24:00 shown as the next day.
 */
package com.jalriria.page.timecard;

import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.jalriria.jt.GatewayRule;
import com.jalriria.page.corner.R;
import com.jalriria.page.timecard.view.ClockExplainActivity;
import com.jalriria.page.timecard.view.TimeCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.page.PageScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The explanation of the clocking scheme, opened from the head of the time card (the maps: TimeCardClockTest). */
@RunWith(RobolectricTestRunner.class)
public class ClockExplainTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());

    @Before
    public void setUp() throws Exception {
        login();
        AMapLocationClient.updatePrivacyShow(app(), true, true);
        AMapLocationClient.updatePrivacyAgree(app(), true);
        // Fine and coarse location are granted through the Robolectric application shadow before
        // the time card opens.
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        gateway.answerResult("jt.att.app.getpage", "{\"attDate\":\"" + today + "\",\"attType\":1,\"programId\":\"p1\","
                + "\"programPO\":{\"progarmName\":\"白班方案\"},\"shiftPO\":{\"commutes\":\"1\",\"oneOnWork\":\"09:00\",\"oneOffWork\":\"18:00\","
                + "\"oneOnWorkBegin\":\"00:00\",\"oneOnWorkEnd\":\"12:00\",\"oneOffWorkBegin\":\"12:00\",\"oneOffWorkEnd\":\"23:59\","
                + "\"twoOnWorkBegin\":\"\",\"twoOnWorkEnd\":\"\",\"twoOffWorkBegin\":\"\",\"twoOffWorkEnd\":\"\","
                + "\"threeOnWorkBegin\":\"\",\"threeOnWorkEnd\":\"\",\"threeOffWorkBegin\":\"\",\"threeOffWorkEnd\":\"\"}}");
        gateway.answerResult("jt.att.daylyrecord.getpage", "{\"rows\":[]}");
        gateway.answerResult("jt.attendance.program.getProgramClockStatusByUsername", "{\"startFlag\":2,\"appAgree\":1,\"addressAgree\":2}");
    }

    @After
    public void tearDown() {
        closeAll();
    }

    private ClockExplainActivity openExplain() {
        TimeCardActivity screen = open("/time_clock", TimeCardActivity.class);
        // The header is tapped only after the clock status request has been made.
        until(() -> gateway.request("getProgramClockStatusByUsername") != null);
        tap(screen, R.id.cl_top);
        ClockExplainActivity explain = next(screen, ClockExplainActivity.class);
        until(() -> gateway.request("jt.attendance.program.getData") != null);
        settle(300);
        assertTrue(gateway.request("jt.attendance.program.getData").contains("id=p1"));
        return explain;
    }

    @Test
    public void fixedShiftsDayByDay() throws Exception {
        // scheduleType 1 is the fixed schedule. A day flag of 1 with a shift makes a workday, flag
        // 2 is a rest day even when a shift is given, and flag 1 without a shift is also shown as
        // rest.
        gateway.answerResult("jt.attendance.program.getData", "{\"progarmName\":\"白班方案\",\"scheduleType\":\"1\","
                + "\"monday\":\"1\",\"mondayShift\":{\"oneOnWork\":\"20:00\",\"oneOffWork\":\"29:00\",\"oneOnWorkBegin\":\"19:00\",\"oneOffWorkEnd\":\"30:30\"},"
                + "\"tuseday\":\"2\",\"tusedayShift\":{\"oneOnWork\":\"09:00\",\"oneOffWork\":\"18:00\"},\"wednesday\":\"1\"}");
        ClockExplainActivity explain = openExplain();
        assertEquals("白班方案", text(explain, R.id.tv_title));
        assertEquals("固定排班制（每天考勤时间一样）", text(explain, R.id.tv_clock_type_hint1));
        assertEquals(View.VISIBLE, explain.findViewById(R.id.ll_clock_fixed).getVisibility());
        // Hours from 24 roll into the next day: 29:00 becomes 05:00 and 30:30 becomes 06:30, both
        // marked as the next day, with the clocking window in parentheses after the shift.
        assertEquals("hours past midnight are the next day", "20:00-次日05:00(19:00-次日06:30)", text(explain, R.id.tv_day1));
        assertEquals("a rest day", "休息", text(explain, R.id.tv_day2));
        assertEquals("a day without a shift", "休息", text(explain, R.id.tv_day3));
    }

    @Test
    public void freeHoursWithTheirWorkdaysAndRests() throws Exception {
        // scheduleType 3 is free hours; only days flagged 1 are listed as workdays, so Sunday's 2
        // is left out.
        gateway.answerResult("jt.attendance.program.getData", "{\"progarmName\":\"临时工\",\"scheduleType\":\"3\","
                + "\"monday\":\"1\",\"wednesday\":\"1\",\"sunday\":\"2\",\"takeEffectTime\":\"28:00\",\"freeSalaryTime\":\"\","
                + "\"freeRestList\":[{\"startTime\":\"12:00\",\"endTime\":\"13:00\"}]}");
        ClockExplainActivity explain = openExplain();
        assertEquals("自由工时制（不设置班次，随时打卡）", text(explain, R.id.tv_clock_type_hint1));
        assertEquals(View.GONE, explain.findViewById(R.id.ll_clock_fixed).getVisibility());
        assertEquals("周一、周三", text(explain, R.id.tv_free_work_date));
        // takeEffectTime 28:00 is shown as 04:00 the next day, while the hint repeats the raw
        // 28:00.
        assertEquals("次日04:00", text(explain, R.id.tv_free_start_time));
        assertEquals("每天28:00之后才算新一天打卡", text(explain, R.id.tv_free_start_time_hint));
        // With freeSalaryTime empty, the clock-time line stays hidden.
        assertEquals(View.GONE, explain.findViewById(R.id.tv_free_clock_time).getVisibility());
        androidx.recyclerview.widget.RecyclerView rests = explain.findViewById(R.id.rv_layout_free);
        View rest = row(rests, 0);
        // Each rest row puts the start with its separator in one text view and the end in another.
        assertNotNull(findText(rest, "12:00  ~  "));
        assertNotNull(findText(rest, "13:00"));
    }
}
