/*
 * Covers the worker-statistics screen: it loads the warehouse list and queries the first
 * warehouse's day rows for the last thirty days up to today. A switch swaps in the per-client
 * summary method, and the subtitle opens a popup to pick another warehouse. The day query and the
 * summary query are separate gateway methods, so each test checks which one went out. An empty
 * warehouse list still sends a day query with an empty warehouse id and leaves the popup shut.
 */
package com.jalriria.jt.casual.collect;

import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.collect.view.EmployeeCollectActivityKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static com.jalriria.jt.casual.clock.Screens.*;
import static org.junit.Assert.*;

/** Worker statistics of a warehouse over the last 30 days, day by day or summed per client. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmployeeCollectTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String WAREHOUSES = "jt.twnewapp.worker.getwarehouseinfo";
    private static final String DAYS = "jt.twnewapp.worker.queryStatisticsList";
    private static final String SUMMARY = "jt.twnewapp.worker.queryStatisticsSummaryList";

    @Before
    public void setUp() throws Exception {
        login();
        // Only one company is answered, and the day query sends an empty company id anyway.
        gateway.answerResult("jt.twnewapp.laborcompany.querySelectList", "[{\"companyName\":\"甲劳务\",\"id\":\"C1\"}]");
    }

    @Test
    public void theFirstWarehouseDayByDayThenSummedThenAnother() throws Exception {
        gateway.answerResult(WAREHOUSES, "[{\"ycId\":\"YC1\",\"ycName\":\"一号仓\"},{\"ycId\":\"YC2\",\"ycName\":\"二号仓\"}]");
        gateway.answerResult(DAYS, "{\"ycName\":\"一号仓\",\"dataPager\":{\"totalPage\":1,\"rows\":["
                + "{\"createDate\":\"2024-05-06\",\"onworkCount\":3,\"offworkCount\":2,\"abnormalCount\":1,\"dispatchCount\":4}]}}");
        gateway.answerResult(SUMMARY, "[{\"ycName\":\"一号仓\",\"statisticsDate\":\"2024-05-06\",\"dataList\":["
                + "{\"clientName\":\"客户甲\",\"onworkCount\":3,\"offworkCount\":2,\"abnormalCount\":1,\"time\":\"16\"}]}]");
        EmployeeCollectActivityKt screen = open(route("/employee_statistics"), EmployeeCollectActivityKt.class);

        // The expected range is rebuilt the way the screen is expected to build it: today as the
        // end and 30 calendar days back as the start. For example, a run on the 31st of a month
        // expects the 1st of that month as the begin date.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar from = Calendar.getInstance(Locale.CHINA);
        String to = day.format(from.getTime());
        from.add(Calendar.DATE, -30);
        String sent = sent(gateway, DAYS);
        assertTrue(sent, sent.contains("\"seachYcId\":\"YC1\"") && sent.contains("\"seachDateBegin\":\"" + day.format(from.getTime()) + "\"")
                && sent.contains("\"seachDateEnd\":\"" + to + "\"") && sent.contains("\"page\":1") && sent.contains("\"size\":10")
                && sent.contains("\"seachCompanyId\":\"\"") && sent.contains("\"dayShift\":\"\""));
        // Until the switch is turned on, the summary method is never called.
        assertNull(sent(gateway, SUMMARY));
        assertEquals("一号仓", text(screen, R.id.tv_sub_title));
        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.rv_layout);
        assertEquals(1, list.getAdapter().getItemCount());
        assertShows(rowTexts(list, 0), "2024-05-06", "上班人数 : 3", "下班人数 : 2", "异常人数 : 1", "分派人数 : 4");

        // the switch sums the days per client
        ((CompoundButton) screen.findViewById(R.id.sc_collect)).setChecked(true);
        settle(400);
        assertEquals("汇总开启", text(screen, R.id.tv_collect));
        String summed = sent(gateway, SUMMARY);
        // The summary is asked for without paging.
        assertTrue(summed, summed.contains("\"seachYcId\":\"YC1\"") && !summed.contains("\"page\""));
        list = list(screen.getWindow().getDecorView(), R.id.rv_layout);
        // One warehouse group with one client gives two items: the group's header and one row for
        // the client.
        assertEquals(2, list.getAdapter().getItemCount());
        assertShows(rowTexts(list, 1), "客户甲", "总工时 : 16");

        // the title opens the warehouses; another one is asked for
        tap(screen, R.id.tv_sub_title);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView warehouses = list(popup.getContentView(), R.id.warehouse_list);
        assertEquals(2, warehouses.getAdapter().getItemCount());
        // The answer for the second warehouse is set before the tap, because picking it sends the
        // summary query straight away while the switch stays on.
        gateway.answerResult(SUMMARY, "[{\"ycName\":\"二号仓\",\"statisticsDate\":\"2024-05-06\",\"dataList\":[]}]");
        tap(warehouses.findViewHolderForAdapterPosition(1).itemView);
        settle(400);
        assertFalse(popup.isShowing());
        assertEquals("二号仓", text(screen, R.id.tv_sub_title));
        assertTrue(sent(gateway, SUMMARY), sent(gateway, SUMMARY).contains("\"seachYcId\":\"YC2\""));
    }

    @Test
    public void withoutWarehousesTheQueryGoesOutEmptyAndAnEmptyAnswerShowsTheEmptyPage() throws Exception {
        gateway.answerResult(WAREHOUSES, "[]");
        gateway.answerResult(DAYS, "{\"ycName\":\"\",\"dataPager\":{\"totalPage\":0,\"rows\":[]}}");
        EmployeeCollectActivityKt screen = open(route("/employee_statistics"), EmployeeCollectActivityKt.class);

        // With no warehouses, the day query still goes out with an empty warehouse id instead of
        // being skipped.
        assertTrue(sent(gateway, DAYS), sent(gateway, DAYS).contains("\"seachYcId\":\"\""));
        assertEquals("", text(screen, R.id.tv_sub_title));
        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.rv_layout);
        assertShows(rowTexts(list, 0), "当前暂无数据");
        tap(screen, R.id.tv_sub_title);
        // An empty subtitle opens no popup, since there is no warehouse to choose.
        assertNull(shadowOf(app()).getLatestPopupWindow());
    }
}
