/*
 * Opens the batch sampling board after login with one canned warehouse row on the API. Checks that
 * the board sends its task query filtered by warehouse type and formats the row's two figures.
 */
package com.jalriria.jt.seaweed;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.batch_sampling.view.BatchSamplingNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.seaweed.SeaweedB.*;
import static org.junit.Assert.*;

/** Batch sampling: the board shows the tasks of the e-commerce warehouses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatchSamplingTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void boardShowsTheQueriedFigures() throws Exception {
        login();
        // 2048 is expected with a grouping comma and 0.125 as a percentage with two decimals,
        // giving 2,048 and 12.50%.
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"parent_code\":\"P1\",\"任务数\":2048,\"批量抽检率\":0.125}]}");
        BatchSamplingNewActivity screen = open("/batch_sampling", BatchSamplingNewActivity.class);
        String query = sent(gateway, "getBatchTaskSecCheck");
        // The sent task query must name the warehouse type in its filter.
        assertTrue(String.valueOf(query), query.contains("电商仓"));
        assertEquals("2,048", text(screen, R.id.tv_item1_num));
        assertEquals("12.50%", text(screen, R.id.tv_item5_num));
    }
}
