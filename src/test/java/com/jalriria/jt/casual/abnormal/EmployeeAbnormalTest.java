/*
 * Tests the abnormal-employee list. Each test logs in, stores YC2 as the team warehouse, sets an
 * answer for the list api and opens the screen by its route. The tests check the request body
 * (warehouse, name, today's date, page and size), the header, how reason and sex codes read in a
 * row, name search, paging, and the error and empty pages. The helpers come from the clock
 * package's Screens.
 */
package com.jalriria.jt.casual.abnormal;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.abnormal.view.EmployeeAbnormalActivityKt;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Date;

import static com.jalriria.jt.casual.clock.Screens.*;
import static org.junit.Assert.*;

/** The day's abnormal reports of the team's warehouse, with reason and reporter, searched by name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmployeeAbnormalTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String API = "jt.twnewapp.abnormalreport.getList";

    @Before
    public void setUp() {
        login();
        // The team warehouse id is what the screen sends as ycId.
        SPUtils.putString("team_warehouse_id", "YC2");
    }

    @Test
    public void reportsOfTheDayWithReasonAndReporter() throws Exception {
        // The total of 12 is reported separately from the two rows returned, and the second row
        // leaves most optional fields out.
        gateway.answerResult(API, "{\"total\":12,\"totalPage\":2,\"rows\":["
                + "{\"tmpWorkerName\":\"张三\",\"idNumber\":\"110101199001011237\",\"workCard\":\"LS0001\",\"companyName\":\"甲劳务\","
                + "\"ycName\":\"一号仓\",\"reportCreateName\":\"王班长\",\"reportReason\":2,\"reportReasonDetailed\":\"迟到\","
                + "\"reportDateStr\":\"2024-05-06 09:00\",\"sex\":1,\"age\":30},"
                + "{\"tmpWorkerName\":\"李四\",\"workCard\":\"LS0002\",\"reportCreateName\":\"王班长\",\"reportReason\":1,\"sex\":0,\"age\":41}]}");
        EmployeeAbnormalActivityKt screen = open(route("/casual_employee_abnormal_list"), EmployeeAbnormalActivityKt.class);

        String today = DateUtil.dateForString(new Date());
        String sent = sent(gateway, API);
        // The first request has an empty name, today's date in DateUtil's format, page 1 and a
        // page size of 10.
        assertTrue(sent, sent.contains("\"ycId\":\"YC2\"") && sent.contains("\"tmpWorkerName\":\"\"")
                && sent.contains("\"reportDate\":\"" + today + "\"") && sent.contains("\"page\":1") && sent.contains("\"size\":10"));
        assertEquals("异常员工", text(screen, R.id.tv_main_title));
        assertEquals(today, text(screen, R.id.tv_date));
        // The header shows the server's total of 12, not the number of rows loaded.
        assertEquals("总计 : 12", text(screen, R.id.tv_num));
        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.rv_layout);
        assertEquals(2, list.getAdapter().getItemCount());
        // Reason 2 reads as 违反纪律 joined to its detail by a comma, and sex 1 reads as 女.
        assertShows(rowTexts(list, 0), "张三", "110101199001011237", "LS0001", "甲劳务", "一号仓", "王班长", "违反纪律,迟到", "2024-05-06 09:00", "女", "30");
        // Reason 1 with no detail still keeps its comma, and sex 0 reads as 男.
        assertShows(rowTexts(list, 1), "李四", "仓库辞退,", "男", "41");

        // a name typed in asks again for that worker
        ((TextView) screen.findViewById(R.id.et_search)).setText("张三 ");
        // The typed name is acted on after a delay, so the looper is run long enough for it. The
        // trailing space in "张三 " is dropped before sending.
        settle(1200);
        assertTrue(sent(gateway, API), sent(gateway, API).contains("\"tmpWorkerName\":\"张三\""));

        tap(screen, R.id.tv_back_bar);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNameSearchedAfterMoreRowsStartsAgainFromTheFirstPage() throws Exception {
        gateway.answerResult(API, "{\"total\":4,\"totalPage\":2,\"rows\":["
                + "{\"tmpWorkerName\":\"张三\",\"workCard\":\"LS0001\",\"reportReason\":1,\"sex\":1,\"age\":30},"
                + "{\"tmpWorkerName\":\"李四\",\"workCard\":\"LS0002\",\"reportReason\":1,\"sex\":0,\"age\":41}]}");
        EmployeeAbnormalActivityKt screen = open(route("/casual_employee_abnormal_list"), EmployeeAbnormalActivityKt.class);

        // pulling the list up past its end asks for the next page
        loadMore(screen.findViewById(R.id.refresh_layout));
        // The next page is asked for as page 2.
        assertTrue(sent(gateway, API), sent(gateway, API).contains("\"page\":2"));

        ((TextView) screen.findViewById(R.id.et_search)).setText("张三");
        settle(1200);
        String searched = sent(gateway, API);
        // A name search after loading more starts again from page 1.
        assertTrue(searched, searched.contains("\"tmpWorkerName\":\"张三\"") && searched.contains("\"page\":1"));
        // The searched page replaces the loaded rows rather than adding to them, so two rows
        // remain.
        assertEquals(2, list(screen.getWindow().getDecorView(), R.id.rv_layout).getAdapter().getItemCount());
    }

    @Test
    public void aRefusalShowsTheErrorPageAndAnEmptyDayTheEmptyPage() throws Exception {
        // Code 106 with an empty message is shown as a fixed no-permission toast, and the list
        // holds a single error row.
        gateway.answer(API, "{\"code\":106,\"msg\":\"\",\"success\":false,\"result\":null}");
        EmployeeAbnormalActivityKt screen = open(route("/casual_employee_abnormal_list"), EmployeeAbnormalActivityKt.class);
        assertEquals("暂无操作权限,请联系管理员", lastToast());
        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.rv_layout);
        assertEquals(1, list.getAdapter().getItemCount());
        assertShows(rowTexts(list, 0), "系统开小差了");

        // the retry on the error page asks again; this time the day has no reports
        gateway.answerResult(API, "{\"total\":0,\"totalPage\":0,\"rows\":[]}");
        // Tapping the error row asks again, which the count of two requests confirms.
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        settle(400);
        assertEquals(2, count(gateway, API));
        list = list(screen.getWindow().getDecorView(), R.id.rv_layout);
        // An answer with no rows shows a single empty-page row.
        assertShows(rowTexts(list, 0), "当前暂无数据");
    }
}
