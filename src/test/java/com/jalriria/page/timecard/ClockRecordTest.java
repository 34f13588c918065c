/*
 * Covers the daily clock record screen. setUp scripts a day record with a clock-in and a missed
 * clock-out, plus a month of counts. Each test opens the record activity, finds its record
 * fragment, and checks the queries sent, the labels, the list rows and the screens the page
 * starts. today and month are taken once per test instance, so the query checks and the label
 * checks share the same dates. A month switch and a failing day query are covered too.
 */
package com.jalriria.page.timecard;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.page.corner.R;
import com.jalriria.page.oa.view.ReissueClockApplyActivity;
import com.jalriria.page.timecard.view.ClockMonthStatisticActivity;
import com.jalriria.page.timecard.view.TimeCardClockRecordActivity;
import com.jalriria.page.timecard.view.TimeCardClockRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import static com.jalriria.page.PageScreens.*;
import static org.junit.Assert.*;

/** The clock records of a day, picked on the month calendar, with the month's counts. */
@RunWith(RobolectricTestRunner.class)
public class ClockRecordTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Formatted as yyyy-MM-dd; its first seven characters are the yyyy-MM form that the month
     * query uses.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    private final String month = today.substring(0, 7);

    @Before
    public void setUp() throws Exception {
        login();
        // clocked in, but not out; the server's times are UTC
        gateway.answerResult("jt.att.daylyrecord.getpage", "{\"rows\":[{\"attDate\":\"" + today + "\","
                + "\"firstOnEventTime\":\"" + today + "T00:55:00\",\"firstOnResultApp\":\"正常\",\"firstOnDoorName\":\"杭州一号仓\","
                + "\"oneOnWork\":\"" + today + "T01:00:00\",\"firstOffEventTime\":\"\",\"firstOffResultApp\":\"缺卡\","
                + "\"oneOffWork\":\"" + today + "T10:00:00\",\"scheduleType\":\"1\","
                + "\"appAttDetailVo\":{\"shiftPO\":{\"commutes\":\"1\",\"oneOnWork\":\"09:00\",\"oneOffWork\":\"18:00\"}}}]}");
        // The month row gives loseOnTimes 1 and loseOffTimes 1, summed into the missed-clock count
        // checked below, and marks day 03 of the current month as abnormal.
        gateway.answerResult("jt.att.month.getPage", "{\"rows\":[{\"lateTimes\":2,\"earlyTimes\":1,\"loseOnTimes\":1,\"loseOffTimes\":1,"
                + "\"leaveThingDay\":1.0,\"overHours\":2.25,\"monthAllAbnormalDaysDetail\":{\"" + month + "-03\":1}}]}");
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Scans the activity's fragments for the record page and fails the test with an AssertionError
     * rather than returning null when it is absent.
     */
    private static TimeCardClockRecordFragment recordPage(TimeCardClockRecordActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TimeCardClockRecordFragment) {
                return (TimeCardClockRecordFragment) fragment;
            }
        }
        throw new AssertionError("no record page");
    }

    private TimeCardClockRecordActivity openRecords() {
        TimeCardClockRecordActivity screen = open("/time_clock_record", TimeCardClockRecordActivity.class);
        // Both the month query and the day query must be recorded before the screen is returned;
        // the settle lets their answers reach the views.
        until(() -> gateway.request("jt.att.month.getPage") != null && gateway.request("daylyrecord") != null);
        settle(300);
        return screen;
    }

    @Test
    public void theDayAndTheMonthAreShown() throws Exception {
        TimeCardClockRecordActivity screen = openRecords();
        View page = recordPage(screen).requireView();
        String day = gateway.request("api=jt.att.daylyrecord.getpage");
        // The day query asks for today only, with start and end alike.
        assertTrue(day, day.contains("\"startDate\":\"" + today + "\"") && day.contains("\"endDate\":\"" + today + "\"")
                && day.contains("\"username\":\"wangbz\""));
        String stats = gateway.request("api=jt.att.month.getPage");
        assertTrue(stats, stats.contains("\"startDate\":\"" + month + "\""));

        assertEquals("考勤日报", text(screen, R.id.tv_title_bar));
        assertEquals("王班长", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_late)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_early)).getText().toString());
        // Missed clocks are the sum of missed clock-ins and missed clock-outs, 1 + 1 = 2.
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_lose_clock)).getText().toString());
        assertEquals("1.0", ((TextView) page.findViewById(R.id.tv_holiday)).getText().toString());
        // overHours 2.25 is rounded to one decimal.
        assertEquals("2.3", ((TextView) page.findViewById(R.id.tv_overtime)).getText().toString());
        // The rule line comes from the shift inside appAttDetailVo: its on and off times and its
        // commutes count of 1.
        assertEquals("考勤规则：09:00~18:00 \t一天1次班", ((TextView) page.findViewById(R.id.header_tv_rule)).getText().toString());

        RecyclerView list = page.findViewById(R.id.recyclerView);
        // One commute gives two rows: the clock-in at position 0 and the clock-out at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        View clockOut = row(list, 1);
        View apply = clockOut.findViewById(R.id.tv_clock_apply);
        // The clock-out row has an empty event time and a missed result, so it offers the reissue
        // action.
        assertEquals("a missed clock of today can be reissued", View.VISIBLE, apply.getVisibility());
        tap(apply);
        ReissueClockApplyActivity reissue = next(screen, ReissueClockApplyActivity.class);
        assertEquals(today, reissue.getIntent().getStringExtra("corner_colock_date"));
        // The reissue time is the shift's scheduled off time of 18:00, the same one the rule line
        // shows.
        assertEquals("18:00", reissue.getIntent().getStringExtra("corner_colock_time"));
        // The default of true means a missing extra fails this check, so the extra must be present
        // and false for a clock-out.
        assertFalse(reissue.getIntent().getBooleanExtra("corner_colock_is_clockin", true));
    }

    @Test
    public void anotherMonthAndItsStatistics() throws Exception {
        TimeCardClockRecordActivity screen = openRecords();
        View page = recordPage(screen).requireView();
        // Scripted before the tap, so the previous month's day query gets empty rows.
        gateway.answerResult("jt.att.daylyrecord.getpage", "{\"rows\":[]}");
        int before = gateway.requests().size();
        tap(page.findViewById(R.id.iv_month_pre));
        // The month arrow sends two queries, one for the day and one for the month, hence before +
        // 2.
        until(() -> gateway.requests().size() >= before + 2);
        settle(300);

        Calendar previous = Calendar.getInstance();
        previous.add(Calendar.MONTH, -1);
        String previousMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(previous.getTime());
        assertEquals(previousMonth, ((TextView) page.findViewById(R.id.tv_year_month)).getText().toString());
        String asked = String.join("\n", gateway.requests().subList(before, gateway.requests().size()));
        // The new requests are joined into one text so either query is found in any order; the day
        // query starts on the first of the previous month.
        assertTrue(asked, asked.contains("daylyrecord.getpage {\"queryBean\":{\"api\":\"jt.att.daylyrecord.getpage\",\"employeeStatus\":false,\"startDate\":\"" + previousMonth + "-01\""));
        assertTrue(asked, asked.contains("month.getPage {\"queryBean\":{\"api\":\"jt.att.month.getPage\",\"startDate\":\"" + previousMonth + "\""));
        // Empty rows for the selected day bring up the empty view.
        assertEquals("no records that day", View.VISIBLE, page.findViewById(R.id.fl_empty).getVisibility());

        tap(page.findViewById(R.id.ll_see_more_statistic));
        ClockMonthStatisticActivity statistic = next(screen, ClockMonthStatisticActivity.class);
        // The extra is a serialized HashMap, so the cast is unchecked.
        @SuppressWarnings("unchecked")
        HashMap<String, String> range = (HashMap<String, String>) statistic.getIntent().getSerializableExtra(ClockMonthStatisticActivity.DATE_RANGE_KEY);
        // The statistics screen opens on the month being viewed, not on the current one.
        assertEquals(previousMonth, range.get("dateStart"));
    }

    @Test
    public void aFailedDayShowsTheError() throws Exception {
        // answer, unlike answerResult, supplies the whole envelope, here a failure with success
        // false and a null result.
        gateway.answer("jt.att.daylyrecord.getpage", "{\"code\":102,\"msg\":\"\",\"success\":false,\"result\":null}");
        TimeCardClockRecordActivity screen = openRecords();
        View page = recordPage(screen).requireView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_error).getVisibility());
        // On that failure, the error view takes the list's place.
        assertEquals(View.GONE, page.findViewById(R.id.recyclerView).getVisibility());
    }
}
