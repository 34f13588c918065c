package com.jalriria.jt.seaweed;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.order_schedule.view.OrderScheduleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.seaweed.SeaweedB.*;
import static org.junit.Assert.*;

/** Order progress: the logistics card shows the collected votes of the day's orders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderScheduleTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void boardShowsTheQueriedFigures() throws Exception {
        login();
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"parent_code\":\"P1\",\"揽收票数\":1234,\"揽收达成率\":0.5}]}");
        OrderScheduleActivity screen = open("/order_process", OrderScheduleActivity.class);
        String query = sent(gateway, "getOrdCltRateRt");
        assertNotNull(gateway.requests().toString(), query);
        assertEquals("1,234", rowText(screen, R.id.rcv_layout, 3, R.id.tv_content1));
    }
}
