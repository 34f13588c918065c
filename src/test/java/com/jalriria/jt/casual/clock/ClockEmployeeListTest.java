/*
 * Tests the clock-on and clock-off list opened by route. pageIndex 2 gives the on-work list, which
 * reads the team warehouse and sends summaryFlag 1. pageIndex 0 gives the off-work list, which
 * reads the company warehouse and sends summaryFlag 2. setUp stores different ids for the two
 * warehouses so the request shows which one was read, and answers the labour-company list used by
 * the filter menu.
 */
package com.jalriria.jt.casual.clock;

import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.clock.view.ClockEmployeeActivityKt;
import com.jalriria.jt.casual.collect.widget.DropDownMenu;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Date;
import java.util.List;

import static com.jalriria.jt.casual.clock.Screens.*;
import static org.junit.Assert.*;

/**
 * The clock-on and clock-off list opened from the scan screen, day by day per client, filtered by labour
 * company and shift.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockEmployeeListTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String SUMMARY = "jt.twnewapp.worker.queryStatisticsSummaryList";
    /**
     * Two days, each with one client row, so the list flattens to a header row and a client row
     * per day.
     */
    private static final String DAYS = "[{\"ycName\":\"一号仓\",\"statisticsDate\":\"2024-05-06\",\"dataList\":["
            + "{\"clientName\":\"客户甲\",\"onworkCount\":3,\"offworkCount\":2,\"abnormalCount\":1,\"time\":\"16\"}]},"
            + "{\"ycName\":\"一号仓\",\"statisticsDate\":\"2024-05-05\",\"dataList\":["
            + "{\"clientName\":\"客户乙\",\"onworkCount\":5,\"offworkCount\":5,\"abnormalCount\":0,\"time\":\"40\"}]}]";

    @Before
    public void setUp() throws Exception {
        login();
        SPUtils.putString("company_warehouse_id", "YC1");
        SPUtils.putString("team_warehouse_id", "YC2");
        gateway.answerResult("jt.twnewapp.laborcompany.querySelectList", "[{\"companyName\":\"甲劳务\",\"id\":\"C1\"}]");
    }

    @Test
    public void clockOnListShowsEachDayAndFiltersByCompany() throws Exception {
        gateway.answerResult(SUMMARY, DAYS);
        ClockEmployeeActivityKt screen = open(route("/clock_employee_list").putExtra("pageIndex", 2), ClockEmployeeActivityKt.class);

        String today = DateUtil.dateForString(new Date());
        String first = sent(gateway, SUMMARY);
        // The first request uses the team warehouse, today as both begin and end date, and empty
        // company and shift filters.
        assertTrue(first, first.contains("\"seachYcId\":\"YC2\"") && first.contains("\"summaryFlag\":1")
                && first.contains("\"seachDateBegin\":\"" + today + "\"") && first.contains("\"seachDateEnd\":\"" + today + "\"")
                && first.contains("\"seachCompanyId\":\"\"") && first.contains("\"dayShift\":\"\""));
        assertEquals("上班列表", text(screen, R.id.tv_title));
        // The subtitle shows the warehouse name from the answered days.
        assertEquals("一号仓", text(screen, R.id.tv_sub_title));
        RecyclerView days = list(screen.getWindow().getDecorView(), R.id.rv_layout);
        // Two days of one client each give four rows: day, client, day, client.
        assertEquals(4, days.getAdapter().getItemCount());
        assertEquals("2024-05-06", rowTexts(days, 0).get(0));
        // Row 1 is the first day's client, labelled with its on, abnormal and off counts and total
        // hours.
        assertTrue(rowTexts(days, 1).containsAll(List.of("客户甲", "上班人数 : 3", "异常人数 : 1", "下班人数 : 2", "总工时 : 16")));
        assertTrue(rowTexts(days, 3).contains("客户乙"));

        // the company menu holds 全部 and the companies the server lists; picking one asks again for it
        DropDownMenu menu = screen.findViewById(R.id.drop_down_menu);
        // The menu's lists are found in depth-first order, so index 0 is the company list and
        // index 1 the shift list.
        List<ListView> menus = all(menu, ListView.class);
        ListView companies = menus.get(0);
        // One server company plus 全部 gives two entries.
        assertEquals(2, companies.getAdapter().getCount());
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        tabs.getChildAt(0).performClick();
        // Position 0 is 全部, so position 1 picks 甲劳务 and sends its id C1.
        companies.performItemClick(null, 1, 1);
        settle(300);
        String picked = sent(gateway, SUMMARY);
        assertTrue(picked, picked.contains("\"seachCompanyId\":\"C1\""));
        assertTrue(texts(tabs).contains("甲劳务"));

        // the night shift is label 2
        tabs.getChildAt(2).performClick();
        // Shift position 2 reads 夜班 and is sent as dayShift "2".
        menus.get(1).performItemClick(null, 2, 2);
        settle(300);
        String shift = sent(gateway, SUMMARY);
        assertTrue(texts(tabs).contains("夜班"));
        // The company chosen earlier is kept when the shift changes.
        assertTrue(shift, shift.contains("\"dayShift\":\"2\"") && shift.contains("\"seachCompanyId\":\"C1\""));
    }

    @Test
    public void clockOffListReadsTheCompanyWarehouseAndShowsAnEmptyDay() throws Exception {
        // Code 1 with no result is treated as a day without data.
        gateway.answer(SUMMARY, "{\"code\":1,\"msg\":\"暂无数据\",\"success\":true,\"result\":null}");
        ClockEmployeeActivityKt screen = open(route("/clock_employee_list").putExtra("pageIndex", 0), ClockEmployeeActivityKt.class);

        String first = sent(gateway, SUMMARY);
        // pageIndex 0 reads the company warehouse YC1 and sends summaryFlag 2.
        assertTrue(first, first.contains("\"seachYcId\":\"YC1\"") && first.contains("\"summaryFlag\":2"));
        assertEquals("下班列表", text(screen, R.id.tv_title));
        RecyclerView days = list(screen.getWindow().getDecorView(), R.id.rv_layout);
        // With no days the list shows one row, and that row does not carry a warehouse name.
        assertEquals(1, days.getAdapter().getItemCount());
        assertFalse(rowTexts(days, 0).contains("一号仓"));
    }
}
