/*
 * Drives the labour-notice screen under Robolectric against a gateway rule that answers named
 * service calls with canned JSON, then checks both what the screen shows and the requests it sent.
 * setUp logs in and registers answers for the warehouse select list and the notice page, so both
 * must be in place before open is called. The first test takes one notice through confirming,
 * calling, being marked read and opening its change history. The second checks that a refused
 * confirmation leaves the row as it was.
 */
package com.jalriria.jt.casual.notice;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.notice.view.EmployeeNoticeActivity;
import com.jalriria.jt.casual.notice.view.EmployeeNoticeHistoryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static com.jalriria.jt.casual.clock.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A supplier's labour notices, tomorrow's first: read, confirmed, called, and each one's change history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmployeeNoticeTest {

    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own gateway
     * with its own answers and recorded requests.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String LIST = "jt.tw.labor.assign.app.getDetailDataPager";
    private static final String CONFIRM = "jt.tw.labor.assign.app.detail.confirm";

    @Before
    public void setUp() throws Exception {
        login();
        gateway.answerResult("jt.base.common.yc.getycselectlist", "[{\"id\":\"YC1\",\"ycName\":\"一号仓\",\"ycCode\":\"W001\"}]");
        // Tomorrow's date is computed when the test runs, so N1 always falls on the next day and
        // lands under the tomorrow heading, while N2 and N3 keep fixed past dates.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(addDays(1));
        // The page lists N2 before N1, yet the screen is expected to show N1 first. readFlag 0 or
        // 2 decides which rows are later marked read, and confirmFlag 2 makes N2 already
        // confirmed. N3 has no detailCode, and N2 has an empty phone number.
        gateway.answerResult(LIST, "{\"total\":3,\"rows\":["
                + "{\"id\":\"N2\",\"assignId\":\"A2\",\"detailCode\":\"LD002\",\"laborDate\":\"2024-05-06T01:00:00\",\"laborType\":1,\"assignNum\":3,"
                + "\"ycName\":\"一号仓\",\"linkmanName\":\"李经理\",\"phoneNum\":\"\",\"laborCompanyId\":\"L1\",\"readFlag\":2,\"confirmFlag\":2},"
                + "{\"id\":\"N1\",\"assignId\":\"A1\",\"detailCode\":\"LD001\",\"laborDate\":\"" + tomorrow + "T00:00:00\",\"laborType\":0,\"assignNum\":5,"
                + "\"ycName\":\"一号仓\",\"ycCode\":\"W001\",\"workplace\":\"三号门\",\"linkmanName\":\"李经理\",\"phoneNum\":\"13800000000\","
                + "\"laborCompanyId\":\"L1\",\"laborCompanyName\":\"甲劳务\",\"laborCompanyCode\":\"LC1\",\"readFlag\":0,\"confirmFlag\":0},"
                + "{\"id\":\"N3\",\"assignId\":\"A3\",\"laborDate\":\"2024-05-01T01:00:00\",\"laborType\":0,\"readFlag\":0}]}");
    }

    /** A scroll by hand that comes to rest, as the list reports it to its listeners. */
    private static void scrollComesToRest(RecyclerView list) throws Exception {
        // setScrollState is private in RecyclerView, so it is reached by reflection. Going from
        // dragging to idle makes the list tell its scroll listeners that a hand scroll has ended,
        // and the read-flag request checked later depends on that.
        java.lang.reflect.Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    private static java.util.Date addDays(int days) {
        // Adds whole days to the current moment and keeps the time of day.
        Calendar day = Calendar.getInstance(Locale.CHINA);
        day.add(Calendar.DATE, days);
        return day.getTime();
    }

    @Test
    public void tomorrowsNoticeIsConfirmedCalledAndItsHistoryShown() throws Exception {
        EmployeeNoticeActivity screen = open(route("/employee_notice"), EmployeeNoticeActivity.class);

        String sent = sent(gateway, LIST);
        // The request itself is the failure message, so a mismatch shows what was sent. The first
        // page of 20 is asked for the single warehouse id from the select list.
        assertTrue(sent, sent.contains("\"ycIdList\":[\"YC1\"]") && sent.contains("\"page\":1") && sent.contains("\"size\":20"));
        assertEquals("劳务通知", text(screen, com.jalriria.library_base.R.id.tv_title_bar));
        assertEquals("一号仓", text(screen, R.id.tv_notice_warehouse));
        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.rv_notice_group);
        assertEquals(3, list.getAdapter().getItemCount());
        // T00:00:00 is expected as 08:00:00, an eight-hour shift. The same shift turns 01:00 into
        // 09:00:00 in the history below.
        assertShows(rowTexts(list, 0), "明日用工", "（明天）", "LD001", "临时工", "5", "用工日期", "08:00:00",
                "用工仓库：一号仓(W001)", "工作地点：三号门", "云仓联系人：李经理 (13800000000）", "接收劳务公司：甲劳务 (LC1）", "确认通知");
        assertShows(rowTexts(list, 1), "全部用工", "LD002", "长期工", "用工截止日", "已确认");
        // N2 has confirmFlag 2, so its confirm button is already disabled.
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_confirm).isEnabled());
        // The third row's title view is expected hidden, unlike the two rows above, which each
        // show a group heading.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title).getVisibility());

        // confirmed
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        tap(first.findViewById(R.id.tv_confirm));
        settle(400);
        // The regex ".* " removes everything up to the last space on the line and keeps only the
        // JSON body, which holds just the notice id.
        assertEquals("{\"detailId\":\"N1\"}", sent(gateway, CONFIRM).replaceAll(".* ", ""));
        assertEquals("确认成功", lastToast());
        // The list is looked up again before the row is checked in its confirmed state.
        list = list(screen.getWindow().getDecorView(), R.id.rv_notice_group);
        assertShows(rowTexts(list, 0), "已确认");
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_confirm).isEnabled());

        // the contact is called through the dialer
        shadowOf(app()).grantPermissions("android.permission.CALL_PHONE");
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_contact));
        settle(200);
        // Tapping the contact opens the dialer with a tel: URI rather than placing the call
        // itself.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        // N2's phone number is empty, so tapping its contact only raises a toast.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_contact));
        assertEquals("电话号码为空", lastToast());

        // the notices shown are marked read, the last one too, the read one left out
        scrollComesToRest(list);
        settle(400);
        // N2 already has readFlag 2, so only N1 and N3 are sent, both set to readFlag 2. N3 is
        // included even though it is the last row.
        assertEquals("{\"idList\":[\"N1\",\"N3\"],\"readFlag\":2}", sent(gateway, "jt.tw.labor.assign.app.updateReadFlag").replaceAll(".* ", ""));

        // its change history
        gateway.answerResult("jt.tw.labor.assign.app.getDetailLog", "[{\"laborType\":0,\"assignNum\":4,\"laborDate\":\"2024-05-06T01:00:00\","
                + "\"ycName\":\"一号仓\",\"ycCode\":\"W001\",\"laborCompanyName\":\"甲劳务\",\"createDate\":1714960800000}]");
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_upd_record));
        EmployeeNoticeHistoryActivity history = next(screen, EmployeeNoticeHistoryActivity.class);
        settle(400);
        // History is fetched by the notice's assignId and supplier id, A1 and L1, not by its own
        // id N1.
        assertEquals("{\"assignId\":\"A1\",\"laborCompanyId\":\"L1\"}", sent(gateway, "jt.tw.labor.assign.app.getDetailLog").replaceAll(".* ", ""));
        assertEquals("修改记录", text(history, com.jalriria.library_base.R.id.tv_title_bar));
        RecyclerView changes = list(history.getWindow().getDecorView(), R.id.rcy_notice_history);
        assertEquals(1, changes.getAdapter().getItemCount());
        // laborDate 2024-05-06T01:00 appears as 05月06日 and 09:00:00. createDate is not asserted.
        assertShows(rowTexts(changes, 0), "临时工", "4", "05月06日", "09:00:00", "用工仓库：一号仓 (W001）", "接收劳务公司：甲劳务");
    }

    @Test
    public void aRefusedConfirmationLeavesTheNoticeOpen() throws Exception {
        // A failure envelope with success false. Its msg is expected to come back as the toast.
        gateway.answer(CONFIRM, "{\"code\":1,\"msg\":\"已过确认时间\",\"success\":false,\"result\":null}");
        EmployeeNoticeActivity screen = open(route("/employee_notice"), EmployeeNoticeActivity.class);
        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.rv_notice_group);

        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_confirm));
        settle(400);
        assertEquals("已过确认时间", lastToast());
        list = list(screen.getWindow().getDecorView(), R.id.rv_notice_group);
        // After the refusal the row keeps its unconfirmed label and its enabled button.
        assertShows(rowTexts(list, 0), "确认通知");
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_confirm).isEnabled());
    }
}
