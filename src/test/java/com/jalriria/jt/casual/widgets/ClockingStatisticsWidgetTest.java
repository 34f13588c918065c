/*
 * Drives the workbench attendance card under Robolectric. Each test scripts the gateway's answers
 * first. showCard then finds the card through the router, hosts it in a bare FragmentActivity and
 * lets its day call be answered. The assertions check both the request bodies the card sent and
 * what it rendered.
 */
package com.jalriria.jt.casual.widgets;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.export_work.IWorkWidgetService;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.widgets.clocking_statistics.view.WorkbenchClockingStatisticsWidget;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static com.jalriria.jt.casual.clock.Screens.*;
import static org.junit.Assert.*;

/** The attendance card on the workbench: today's punches, and the month's figures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockingStatisticsWidgetTest {

    /**
     * A new rule comes with each test instance, so answers from one test do not carry into the
     * next. Answers must be registered before showCard, because the day call is made while the
     * card is being added.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String DAY = "jt.att.daylyrecord.getpage";
    private static final String MONTH = "jt.att.month.getPage";
    /**
     * Set once per test instance and used both inside the scripted answers and in the expected
     * requests and title, so the tests hold for whatever format dateForString returns.
     */
    private final String today = DateUtil.dateForString(new Date());

    @Before
    public void setUp() {
        login();
        // Stored after login; the day and month request assertions expect it back as
        // "username":"wang".
        SPUtils.putString("user_name", "wang");
    }

    /** The card as the workbench gets it: the service registered for its key, shown in a screen. */
    private FragmentActivity showCard() {
        IWorkWidgetService service = Router.getService(IWorkWidgetService.class, "/widget_workbench_clocking_statistics");
        assertNotNull("no widget registered", service);
        Fragment card = service.provideInstance();
        assertTrue(card instanceof WorkbenchClockingStatisticsWidget);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the card's views exist when settle lets its
        // calls be answered.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        settle(500);
        return host;
    }

    private String day(String rows) throws Exception {
        // The page always reports total 1, however many rows are spliced in.
        gateway.answerResult(DAY, "{\"total\":1,\"rows\":[" + rows + "]}");
        return rows;
    }

    @Test
    public void todaysPunchesWithAMissingOneToApplyFor() throws Exception {
        // The on punch is done at 07:55 and counted normal. The off punch has an empty event time
        // and a missing-punch result, which is what the clock-out button below depends on.
        day("{\"oneOnWork\":\"" + today + "T00:00:00\",\"firstOnEventTime\":\"07:55\",\"oneOffWork\":\"" + today + "T10:00:00\","
                + "\"firstOffEventTime\":\"\",\"firstOnResultApp\":\"正常\",\"firstOffResultApp\":\"缺卡\","
                + "\"appAttDetailVo\":{\"attShiftId\":\"1\",\"shiftPO\":{\"commutes\":\"1\"}}}");
        FragmentActivity host = showCard();

        String sent = sent(gateway, DAY);
        // The day call must cover exactly one day, with today as both start and end, and
        // searchType 1.
        assertTrue(sent, sent.contains("\"startDate\":\"" + today + "\"") && sent.contains("\"endDate\":\"" + today + "\"")
                && sent.contains("\"username\":\"wang\"") && sent.contains("\"searchType\":1"));
        assertEquals(today, text(host, R.id.tv_sub_day_title));
        RecyclerView punches = list(host.getWindow().getDecorView(), R.id.rv_day_detail);
        assertEquals(1, punches.getAdapter().getItemCount());
        assertShows(rowTexts(punches, 0), "上班08:00", "07:55已打卡", "正常", "下班18:00", "未打卡", "缺卡");
        View row = punches.findViewHolderForAdapterPosition(0).itemView;
        // Clock-in is hidden because its punch exists; clock-out is visible for the missing punch.
        assertEquals(View.GONE, row.findViewById(R.id.btn_up_clock).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_down_clock).getVisibility());
        // With a record present, the status line stays hidden; aDayWithoutRecordsSaysSo checks the
        // opposite case.
        assertEquals(View.GONE, own(host, R.id.daily_status_container).getVisibility());
    }

    @Test
    public void theMonthsFiguresAndItsAbnormalDays() throws Exception {
        // A row with a shift but no punch fields, which the card is expected to report as a rest
        // day.
        day("{\"appAttDetailVo\":{\"attShiftId\":\"2\"}}");
        // The expected figures trace back here: 迟到汇总 2 is lateTimes 1 + seriousLateTimes 1 +
        // outLateTimes 0, and 早退 2 matches the two monthEarlyTimesDetail entries, not earlyTimes
        // 0. 请假 1 is the one leaveIllList entry, 加班 2.5 is overHours, and 实际出勤 20 is
        // acturalOnDays.
        gateway.answerResult(MONTH, "{\"rows\":[{\"lateTimes\":1,\"seriousLateTimes\":1,\"outLateTimes\":0,\"earlyTimes\":0,"
                + "\"monthEarlyTimesDetail\":[{},{}],\"loseOnTimes\":1,\"loseOffTimes\":1,\"leaveIllList\":[{}],\"overHours\":2.5,"
                + "\"businessDays\":1,\"outList\":[],\"shouldOnDays\":\"22\",\"acturalOnDays\":\"20\","
                + "\"monthAllAbnormalDaysDetail\":{\"" + today + "\":2}}]}");
        FragmentActivity host = showCard();
        assertEquals("今天休息日", text(host, R.id.tv_daily_status));

        tap(host, R.id.tv_month);
        settle(500);
        Calendar month = Calendar.getInstance(Locale.CHINA);
        String from = DateUtil.timeStamp2String(month.getTimeInMillis(), "yyyy-MM");
        // The range runs from this month to the next, both as yyyy-MM. Day 1 is set first so the
        // add does not depend on today's day of month; in December the add rolls into the next
        // year.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, 1);
        String to = DateUtil.timeStamp2String(month.getTimeInMillis(), "yyyy-MM");
        String sent = sent(gateway, MONTH);
        assertTrue(sent, sent.contains("\"startDate\":\"" + from + "\"") && sent.contains("\"endDate\":\"" + to + "\"")
                && sent.contains("\"username\":\"wang\""));
        assertEquals(from, text(host, R.id.tv_sub_month_title));
        RecyclerView figures = list(host.getWindow().getDecorView(), R.id.rv_month_detail);
        // Nine figure rows are expected, and positions 0, 1, 3, 4 and 8 are checked by label and
        // value.
        assertEquals(9, figures.getAdapter().getItemCount());
        assertShows(rowTexts(figures, 0), "迟到汇总", "2");
        assertShows(rowTexts(figures, 1), "早退", "2");
        assertShows(rowTexts(figures, 3), "请假", "1");
        assertShows(rowTexts(figures, 4), "加班", "2.5");
        assertShows(rowTexts(figures, 8), "实际出勤", "20");
    }

    @Test
    public void aDayWithoutRecordsSaysSo() throws Exception {
        gateway.answerResult(DAY, "{\"total\":0,\"rows\":[]}");
        FragmentActivity host = showCard();
        assertEquals(View.VISIBLE, own(host, R.id.daily_status_container).getVisibility());
        assertEquals("无考勤数据", text(host, R.id.tv_daily_status));
    }
}
