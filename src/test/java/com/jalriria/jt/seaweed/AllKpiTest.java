/*
 * Opens the business KPI route after login and checks which data sets were queried and what the
 * first list row shows. The gateway answers sdc.api.query with one canned region row. That answer
 * is set before open, so the screen's first requests already receive the row.
 */
package com.jalriria.jt.seaweed;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.kpi.view.AllKpiActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.jt.seaweed.SeaweedScreens.*;
import static org.junit.Assert.*;

/** The business KPI overview opens on its B2C tab and shows the racking rate of the period. */
@RunWith(RobolectricTestRunner.class)
public class AllKpiTest {

    /**
     * One region row whose rate of 0.95 is expected to show as a percentage, so the first row's
     * rate text starts with 95.
     */
    static final String ROW = "{\"name\":\"华东\",\"code\":\"HD\",\"统计日期\":\"2026-12-01\",\"应上架件数\":100,\"上架及时率\":0.95}";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void overviewAsksTheB2cKpiAndShowsItsRate() throws Exception {
        gateway.answerResult("sdc.api.query", "{\"list\":[" + ROW + "]}");
        Activity screen = open("/business_kpi");

        assertTrue(screen instanceof AllKpiActivity);
        assertFalse(query(gateway, "getB2cKpi").isEmpty());
        assertFalse(query(gateway, "getB2CtkKpi").isEmpty());
        assertFalse(query(gateway, "dim_warehouse_typ").isEmpty());
        // Row 0 is the single answered region; the rate text is passed as the assertion message so
        // a failed prefix check shows what was drawn.
        String rate = text(row((RecyclerView) screen.findViewById(R.id.rcv_layout), 0), R.id.tv_all_rate_value);
        assertTrue(rate, rate.startsWith("95"));
    }
}
