/*
 * Opens the order timeliness board after login and checks that its route analysis query is sent
 * without appSecret. It also checks that the quantity card shows the pushed order count and that
 * an empty answer leaves the screen open.
 */
package com.jalriria.jt.seaweed;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.order_timeliness.view.OrderTimelinessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.seaweed.SeaweedB.*;
import static org.junit.Assert.*;

/** Order timeliness: the quantity card shows the pushed orders of the route analysis. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderTimelinessTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void boardShowsTheQueriedFigures() throws Exception {
        login();
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"parent_code\":\"P1\",\"推单单量\":4321}]}");
        OrderTimelinessActivity screen = open("/order_prescription", OrderTimelinessActivity.class);
        // 1500 ms lets the board's requests and list binding finish before the checks.
        settle(1500);
        assertNotNull(gateway.requests().toString(), sent(gateway, "getStkoutRouteAnalyze"));
        assertFalse(sent(gateway, "getStkoutRouteAnalyze").contains("appSecret"));
        // Unlike the other boards, 4321 is expected without a grouping comma.
        assertEquals("4321", rowText(screen, R.id.rcv_layout, 0, R.id.text_value_1));
    }

    @Test
    public void boardWithNoMatchingOrdersStaysOpen() throws Exception {
        login();
        // An empty list answer: the query must still be sent and the screen must not finish.
        gateway.answerResult(API, "{\"list\":[]}");
        OrderTimelinessActivity screen = open("/order_prescription", OrderTimelinessActivity.class);
        settle(1500);
        assertNotNull(sent(gateway, "getStkoutRouteAnalyze"));
        assertFalse(screen.isFinishing());
    }
}
