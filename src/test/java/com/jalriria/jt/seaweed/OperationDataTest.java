/*
 * Opens the operating data route after login with one province row answering sdc.api.query. Checks
 * that each of seven data set names was queried and reads two order volumes from the tab pager.
 */
package com.jalriria.jt.seaweed;

import android.app.Activity;
import android.view.View;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.operation.view.OperationDataActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.jt.seaweed.SeaweedScreens.*;
import static org.junit.Assert.*;

/** The operation data screen asks its seven data sets and shows the order volumes. */
@RunWith(RobolectricTestRunner.class)
public class OperationDataTest {

    /**
     * One province row with the columns the tabs read; the 1500 total and the 600 are the two
     * figures checked.
     */
    static final String ROW = "{\"name\":\"广东公司\",\"code\":\"GD\",\"总发单量\":1500,\"纯配已发单量\":600,\"仓配已发单量\":900,"
            + "\"仓配已发客件数\":12.5,\"日均在库货品数量\":77,\"库位使用率\":0.5,\"上架及时率\":0.9}";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void operationScreenShowsTheOrderVolumes() throws Exception {
        gateway.answerResult("sdc.api.query", "{\"list\":[" + ROW + "]}");
        Activity screen = open("/operating_time");

        assertTrue(screen instanceof OperationDataActivity);
        // Each listed name must be in some recorded query; the name is passed as the failure
        // message.
        for (String set : new String[]{"getProOrderCntAndSKUCnt", "getProvProductStcok", "getProvPromptnessRate",
                "getProvPersonEffic", "getProvTimeRate", "getProvProductClassify", "getProvPromptnessRateList"}) {
            assertFalse(set, query(gateway, set).isEmpty());
        }
        // The list query must carry the screen name.
        assertTrue(query(gateway, "getProvPromptnessRateList").contains("运营大屏"));
        View tabs = screen.findViewById(R.id.view_pager);
        // The ids are searched inside the pager's view, so the figures come from its tab pages.
        assertEquals("1,500", text(tabs, R.id.tv_portfolio_num));
        assertEquals("600", text(tabs, R.id.tv_should_send_num));
    }
}
