/*
 * Checks that the monthly profit screen, opened after login, only shows a notice dialog, sends no
 * profit comparison query and finishes on confirm. A second test binds the month income view type
 * directly, without the screen, to an inflated row and reads its pie chart.
 */
package com.jalriria.jt.seaweed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.month_profit.adapter.ViewTypeMonthIncome;
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthIncomeResult;
import com.jalriria.jt.seaweed.month_profit.view.MonthProfitActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.jalriria.jt.seaweed.SeaweedB.*;
import static org.junit.Assert.*;

/** Monthly profit: the page is retired; it shows only its offline notice, whose confirm closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonthProfitTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void retiredBoardOnlyTellsItGoesOfflineAndCloses() throws Exception {
        login();
        MonthProfitActivity screen = open("/month_profit", MonthProfitActivity.class);

        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("此页面将于9月27日下线", text(notice.getWindow().getDecorView(), R.id.tv_content));
        // null because no request named the comparison data set.
        assertNull(sent(gateway, "getprofitMonthSumCompare"));
        notice.findViewById(R.id.tv_sure).performClick();
        settle(100);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void incomeChartDrawsThePositiveIncomeBesideAZeroOne() {
        Gson gson = new Gson();
        // Two income rows, 0 and 300, parsed with Gson into the list bean type.
        ViewTypeMonthIncome income = new ViewTypeMonthIncome(app(), Arrays.asList(
                gson.fromJson("{\"金额\":0}", MonthIncomeResult.ListBean.class),
                gson.fromJson("{\"金额\":300}", MonthIncomeResult.ListBean.class)));
        // The view type's own layout is inflated with no parent, as a standalone row.
        View row = LayoutInflater.from(app()).inflate(income.getLayoutId(), null);

        income.bindViewHolder(income.getViewHolder(row), 0);
        PieChart chart = row.findViewById(R.id.pc_month_income);
        assertNotNull(chart.getData());
        // Index 0 of the data set holds 300, so the zero amount is not the first entry drawn.
        assertEquals(300f, chart.getData().getDataSet().getEntryForIndex(0).getY(), 0f);
    }
}
