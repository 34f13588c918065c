/*
 * Checks that the detained-orders board, opened at /order_detain, sends its getStkoutRcpCgnRt
 * query and shows the scripted detained count on the first card of rv_layout.
 */
package com.jalriria.jt.seaweed;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.stagnate_order.view.StagnateOrderNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.seaweed.SeaweedB.*;
import static org.junit.Assert.*;

/** Detained orders: the card shows the detained orders and their rate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StagnateOrderTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void boardShowsTheQueriedFigures() throws Exception {
        login();
        // The rate 0.25 rides along in the same row; only the count 2500 is asserted.
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"parent_code\":\"P1\",\"滞留单量\":2500,\"滞留率\":0.25}]}");
        StagnateOrderNewActivity screen = open("/order_detain", StagnateOrderNewActivity.class);
        assertNotNull(gateway.requests().toString(), sent(gateway, "getStkoutRcpCgnRt"));
        // 2500 is shown as "2,500" with a thousands separator, read from tv_net_profit_number in
        // row 0.
        assertEquals("2,500", rowText(screen, R.id.rv_layout, 0, R.id.tv_net_profit_number));
    }
}
