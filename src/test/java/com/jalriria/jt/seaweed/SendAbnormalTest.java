package com.jalriria.jt.seaweed;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.send_abnormal.view.SendAbnormalNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.seaweed.SeaweedB.*;
import static org.junit.Assert.*;

/** Send-abnormal analysis: the card shows the orders about to be sent late. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendAbnormalTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void boardShowsTheQueriedFigures() throws Exception {
        login();
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"parent_code\":\"P1\",\"发货即将超时单量\":1500}]}");
        SendAbnormalNewActivity screen = open("/send_abnormal", SendAbnormalNewActivity.class);
        assertNotNull(gateway.requests().toString(), sent(gateway, "getCgnLgsError"));
        assertEquals("1,500", rowText(screen, R.id.rv_layout, 0, R.id.tv_item1_num));
    }
}
