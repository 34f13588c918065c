/*
 * Checks that the wave-analysis board at /wave_analysis sends getBatchScatteredDetail and shows
 * the scripted pushed-order figure on its top card.
 */
package com.jalriria.jt.seaweed;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.wave_analysis.view.WaveAnalysisActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.seaweed.SeaweedB.*;
import static org.junit.Assert.*;

/** Wave analysis: the top card shows the pushed orders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaveAnalysisTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void boardShowsTheQueriedFigures() throws Exception {
        login();
        // The extra column sits in the same row but is not asserted; 3456 is the value under test.
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"parent_code\":\"P1\",\"推单单量\":3456,\"散单\":100}]}");
        WaveAnalysisActivity screen = open("/wave_analysis", WaveAnalysisActivity.class);
        assertNotNull(gateway.requests().toString(), sent(gateway, "getBatchScatteredDetail"));
        // The expected text is "3,456": the top card in row 0 of rcv_layout groups thousands.
        assertEquals("3,456", rowText(screen, R.id.rcv_layout, 0, R.id.tv_item1_num));
    }
}
