/*
 * Opens the flow analysis board after login against one canned row and checks the sent query and
 * the summary row. The second test feeds a weight band label other than the first test's. It
 * expects the figures to be drawn and the screen to stay open.
 */
package com.jalriria.jt.seaweed;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.flow_analysis.view.FlowAnalysisNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.seaweed.SeaweedB.*;
import static org.junit.Assert.*;

/** Flow analysis: the summary card shows the sent votes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlowAnalysisTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void boardShowsTheQueriedFigures() throws Exception {
        login();
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"parent_code\":\"P1\",\"已发票数\":56789,\"平均重量\":1.5,\"发货票数分布\":\"0kg\"}]}");
        FlowAnalysisNewActivity screen = open("/flow_analysis", FlowAnalysisNewActivity.class);
        // The failure message lists every recorded request, so a query sent under another name is
        // visible.
        assertNotNull(gateway.requests().toString(), sent(gateway, "getOrderAnalysis"));
        // The sent request text must not contain appSecret.
        assertFalse(sent(gateway, "getOrderAnalysis").contains("appSecret"));
        assertEquals("56,789", rowText(screen, R.id.rv_layout, 0, R.id.tv_send_vote_num));
    }

    @Test
    public void weightBandOutsideTheKnownOnesIsStillDrawn() throws Exception {
        login();
        // A band label with 3 votes; isFinishing being false shows the screen did not close while
        // drawing it.
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"已发票数\":56789,\"发货票数分布\":\"100kg以上\",\"票数\":3}]}");
        FlowAnalysisNewActivity screen = open("/flow_analysis", FlowAnalysisNewActivity.class);
        assertEquals("56,789", rowText(screen, R.id.rv_layout, 0, R.id.tv_send_vote_num));
        assertFalse(screen.isFinishing());
    }
}
