/*
 * Opens the B2B, B2C, join and old KPI routes after login. setUp answers sdc.api.query with one
 * B2B row, which individual tests may replace before opening. Tests check the queried data set
 * names and the first list row, plus a refresh that brings back no rows. They also check the old
 * screen's day and month chart tabs, fed directly through its view model.
 */
package com.jalriria.jt.seaweed;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.jalriria.jt.login.EntrySteps;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.kpi.view.B2BKpiActivity;
import com.jalriria.jt.seaweed.kpi.view.B2CKpiNewActivity;
import com.jalriria.jt.seaweed.kpi.view.JoinKpiActivity;
import com.jalriria.jt.seaweed.kpi.model.ViewModelKpiNew;
import com.jalriria.jt.seaweed.kpi.model.entity.OrderMonthResult;
import com.jalriria.jt.seaweed.kpi.view.KpiActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.jalriria.jt.seaweed.SeaweedScreens.*;
import static org.junit.Assert.*;

/** The B2B, B2C, join and old KPI screens of the older route table. */
@RunWith(RobolectricTestRunner.class)
public class KpiScreensTest {

    /**
     * 0.5 is read as 50 percent and 200 as the base count in the first row.
     */
    static final String ROW = "{\"name\":\"一号仓\",\"code\":\"WH1\",\"B2B上架及时率\":0.5,\"B2B应上架件数\":200}";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // Set before each test opens its screen, so the first load gets this row unless a test
        // answers again.
        gateway.answerResult("sdc.api.query", "{\"list\":[" + ROW + "]}");
    }

    @Test
    public void b2bKpiShowsTheRackingRateOverItsBase() throws Exception {
        Activity screen = open("/b2b_kpi");

        assertTrue(screen instanceof B2BKpiActivity);
        assertTrue(query(gateway, "getBcbkpi").contains("业务KPI"));
        RecyclerView list = screen.findViewById(R.id.rcv_layout);
        assertEquals("200", text(row(list, 0), R.id.tv_item2_num));
        // The rate is only prefix-checked, so its decimal format does not matter.
        assertTrue(text(row(list, 0), R.id.tv_item1_num).startsWith("50"));
    }

    @Test
    public void b2bKpiRefreshWithNoRowsClearsTheOldOnes() throws Exception {
        Activity screen = open("/b2b_kpi");
        RecyclerView list = screen.findViewById(R.id.rcv_layout);
        assertEquals("200", text(row(list, 0), R.id.tv_item2_num));

        // The answer is replaced before refreshing, so the refresh gets an empty list.
        gateway.answerResult("sdc.api.query", "{\"list\":[]}");
        SmartRefreshLayout layout = screen.findViewById(R.id.refresh_layout);
        // The refresh listener is read from SmartRefreshLayout's private field and invoked
        // directly rather than through a touch gesture.
        Field listener = SmartRefreshLayout.class.getDeclaredField("refreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(layout)).onRefresh(layout);
        EntrySteps.settle(1500);
        // An empty answer must leave a dash in the first row, not the 200 from before.
        assertEquals("-", text(row(list, 0), R.id.tv_item2_num));
    }

    @Test
    public void b2cKpiShowsTheShelvingBaseItAskedFor() throws Exception {
        // This answer overrides setUp's row; 1200 must show as 1,200.
        gateway.answerResult("sdc.api.query", "{\"list\":[{\"B2C应上架件数\":1200,\"晚点上架件数\":3}]}");
        Activity screen = open("/b2c_kpi");

        assertTrue(screen instanceof B2CKpiNewActivity);
        // The request must ask for the base column by name.
        assertTrue(query(gateway, "getB2cKpi").contains("B2C应上架件数"));
        RecyclerView list = screen.findViewById(R.id.rcv_layout);
        assertEquals("1,200", text(row(list, 0), R.id.tv_item2_num));
    }

    @Test
    public void oldKpiScreenAsksItsFourPanels() throws Exception {
        Activity screen = open("/kpi");

        assertTrue(screen instanceof KpiActivity);
        // Each of the four data set names must appear in some recorded query; the name is the
        // failure message.
        for (String set : new String[]{"getCltKpi", "getHzAppCgnCnt", "getHzAppCgnCnt30Day", "getHzAppCpyTop5Cnt"}) {
            assertFalse(set, query(gateway, set).isEmpty());
        }
    }

    @Test
    public void oldKpiDayTabDrawsTheHoursWithoutMonthData() throws Exception {
        // An empty answer, so no month data arrives from the gateway.
        gateway.answerResult("sdc.api.query", "{\"list\":[]}");
        Activity screen = open("/kpi");
        // Asking with the same activity as owner returns the activity's existing view model, so
        // values set here reach its observers.
        ViewModelKpiNew model = new ViewModelProvider((KpiActivity) screen,
                new ViewModelProvider.AndroidViewModelFactory(screen.getApplication())).get(ViewModelKpiNew.class);
        String day = "{\"list\":[{\"已发单量\":5,\"统计开始时间\":\"08\"},{\"已发单量\":7,\"统计开始时间\":\"09\"}]}";
        // Two hourly points are pushed straight into the day LiveData, parsed with Gson through
        // the month result type.
        model.orderDayResult.setValue(new Gson().fromJson(day, OrderMonthResult.class).getList());
        row((RecyclerView) screen.findViewById(R.id.rv_layout), 0);

        screen.findViewById(R.id.tv_current_day).performClick();
        LineChart chart = screen.findViewById(R.id.chart_order_count);
        // Two entries, one for each hour pushed above.
        assertEquals(2, chart.getData().getEntryCount());
        // the month tab, with nothing to draw, keeps the day chart
        screen.findViewById(R.id.tv_current_month).performClick();
        assertEquals(2, chart.getData().getEntryCount());
    }

    @Test
    public void joinKpiAsksTheFranchiseDetail() throws Exception {
        Activity screen = open("/join_kpi");

        assertTrue(screen instanceof JoinKpiActivity);
        assertFalse(query(gateway, "getFranchisekKpiDetail").isEmpty());
    }
}
