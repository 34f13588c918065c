/*
 * Drives the month statistics screen under Robolectric against a scripted gateway. Each test
 * scripts the answer to the month query, then opens the screen with a start and end month, as the
 * clock record page does. It then reads the labels and taps the fold-open lists and the month
 * arrows. month(add) builds the yyyy-MM strings that both the request checks and the label checks
 * compare against, so every assertion stays relative to the current month.
 */
package com.jalriria.page.timecard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.page.corner.R;
import com.jalriria.page.timecard.view.ClockMonthStatisticActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import static com.jalriria.page.PageScreens.*;
import static org.junit.Assert.*;

/** A month's clock statistics, with the detail lists that fold open, and the months one may see. */
@RunWith(RobolectricTestRunner.class)
public class ClockMonthStatisticTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Shifts the current month by add through Calendar.add, which carries across years: from a
     * January, add -1 gives the December before, and add 1 from a December gives the next January.
     */
    private static String month(int add) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, add);
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.getTime());
    }

    /** Opened as the clock record page does, for the month it shows. */
    private ClockMonthStatisticActivity openStatistic(String start, String end) {
        // The range goes in as a HashMap under the activity's DATE_RANGE_KEY, with dateStart and
        // dateEnd keys; the record test reads the same extra back.
        HashMap<String, String> range = new HashMap<>();
        range.put("dateStart", start);
        range.put("dateEnd", end);
        ClockMonthStatisticActivity screen = open(request("/clock_month_statistic")
                .putExtra(ClockMonthStatisticActivity.DATE_RANGE_KEY, range), ClockMonthStatisticActivity.class);
        // The until condition waits for the month query to be recorded; the settle then lets the
        // answered row reach the labels before any assertion reads them.
        until(() -> gateway.request("jt.att.month.getPage") != null);
        settle(300);
        return screen;
    }

    @Test
    public void theMonthsTotalsAndTheirDetails() throws Exception {
        gateway.answerResult("jt.att.month.getPage", "{\"rows\":[{\"shouldOnDays\":\"22\",\"acturalOnDays\":\"20\","
                + "\"lateTimes\":1,\"lateMinutes\":70,\"outMinutes\":45,\"loseOnTimes\":1,\"loseOffTimes\":0,"
                + "\"leaveThingDay\":4.0,\"businessDays\":0,\"overHours\":2.25,"
                + "\"acturalDaysList\":[{\"attDate\":\"2026-12-01\",\"attWeek\":\"2\"},{\"attDate\":\"2026-12-02\",\"attWeek\":\"3\"}],"
                + "\"lateDaysList\":[{\"oneOnWork\":\"2026-12-03T01:00:00\",\"firstOnEventTime\":\"2026-12-03T02:10:00\",\"lateSeconds\":\"4200\"}]}]}");
        // Opened with the current and the next month, so the request must carry them as startDate
        // and endDate, along with the logged-in username.
        ClockMonthStatisticActivity screen = openStatistic(month(0), month(1));
        String asked = gateway.request("api=jt.att.month.getPage");
        assertTrue(asked, asked.contains("\"startDate\":\"" + month(0) + "\"") && asked.contains("\"endDate\":\"" + month(1) + "\"")
                && asked.contains("\"username\":\"wangbz\""));

        assertEquals("个人月统计", text(screen, R.id.tv_title));
        assertEquals(month(0), text(screen, R.id.tv_year_month));
        assertEquals("王班长", text(screen, R.id.tv_name));
        assertEquals("22天", text(screen, R.id.tv_plan_day));
        assertEquals("20天", text(screen, R.id.tv_actual_day));
        // 70 late minutes split as 60 + 10, so they show as one hour and ten minutes after the
        // late count of 1.
        assertEquals("1次,共1小时10分钟", text(screen, R.id.tv_late_value));
        // The row has no early fields, so the early label shows zero times and zero minutes.
        assertEquals("0次,0分钟", text(screen, R.id.tv_early_value));
        // 45 out minutes count as two half hours, which is 1.0 hours.
        assertEquals("45 minutes count as whole half hours", "1.0小时", text(screen, R.id.tv_go_out_value));
        assertEquals("1次", text(screen, R.id.tv_lose_clock_value));
        assertEquals("4.0小时", text(screen, R.id.tv_holiday_value));
        assertEquals("0天", text(screen, R.id.tv_business_value));
        // overHours 2.25 is shown with one decimal, as 2.3.
        assertEquals("2.3小时", text(screen, R.id.tv_over_worktime_value));

        // the days attended fold open; opening the late days folds them again
        LinearLayout actual = screen.findViewById(R.id.ll_container_actual);
        // The first child of the unfolded list is the first acturalDaysList entry, with its
        // attWeek of 2 rendered as a weekday in brackets after the date.
        tap(screen, R.id.tv_actual_day);
        assertEquals(View.VISIBLE, actual.getVisibility());
        assertEquals("2026-12-01 （星期二）", ((TextView) actual.getChildAt(0).findViewById(R.id.actual_tv_date)).getText().toString());
        tap(screen, R.id.tv_late_value);
        assertEquals(View.GONE, actual.getVisibility());
        LinearLayout late = screen.findViewById(R.id.ll_container_late);
        // The late row turns its 4200 lateSeconds into 70 minutes; unlike the summary label, it
        // does not split them into hours.
        assertEquals("1次,共70分钟", ((TextView) late.getChildAt(0).findViewById(R.id.late_tv_count)).getText().toString());
        tap(late.getChildAt(0).findViewById(R.id.late_tv_detail));
        assertEquals("迟到明细", ((TextView) dialogView(R.id.dialog_late_tv_title)).getText().toString());
        assertEquals("70分钟", ((TextView) dialogView(R.id.late_tv_time)).getText().toString());

        // nothing to unfold
        tap(screen, R.id.tv_early_value);
        // An empty category does not unfold; it reports by toast that the month has no early
        // leaves.
        assertEquals("本月无早退", lastToast());
    }

    @Test
    public void onlyTheLastFiveMonthsAndNothingAhead() throws Exception {
        // Empty rows are enough, since this test only exercises month navigation.
        gateway.answerResult("jt.att.month.getPage", "{\"rows\":[]}");
        ClockMonthStatisticActivity screen = openStatistic(month(0), month(1));
        // Next from the current month is refused with a toast, and the label keeps the current
        // month.
        tap(screen, R.id.iv_month_next);
        assertEquals("只允许查看最近3个月的数据", lastToast());
        assertEquals(month(0), text(screen, R.id.tv_year_month));

        // back month by month until the screen refuses
        int steps = 0;
        // The cap of 6 steps keeps the loop finite should the refusal never come.
        while (steps < 6) {
            int before = gateway.requests().size();
            tap(screen, R.id.iv_month_pre);
            if ("只允许查看最近5个月的数据".equals(lastToast())) {
                // A refused month sends no request, so the request count is unchanged from before
                // the tap.
                assertEquals("a refused month is not asked for", before, gateway.requests().size());
                break;
            }
            // Each accepted step waits for its new query before checking that the label moved back
            // one month.
            until(() -> gateway.requests().size() > before);
            steps++;
            assertEquals(month(-steps), text(screen, R.id.tv_year_month));
        }
        // From May on, exactly four earlier months are accepted, which with the current month
        // makes the five that the refusal toast names; earlier in the year the count is not
        // pinned.
        if (Calendar.getInstance().get(Calendar.MONTH) >= Calendar.MAY) {
            assertEquals(4, steps);
        }
        String asked = gateway.requests().get(gateway.requests().size() - 1);
        // The last query spans the oldest month reached and the month after it; for example, with
        // steps 4 it runs from month(-4) to month(-3).
        assertTrue(asked, asked.contains("\"startDate\":\"" + month(-steps) + "\"") && asked.contains("\"endDate\":\"" + month(1 - steps) + "\""));
        assertEquals(month(-steps), text(screen, R.id.tv_year_month));
    }
}
