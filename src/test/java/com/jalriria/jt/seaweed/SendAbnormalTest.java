/*
 * Tests the send-abnormal board opened at /send_abnormal through SeaweedB. One test checks the
 * first card's figure from a scripted answer, one the red or grey colour of each count by its own
 * value, and one the warehouse_type filter carried by the first getCgnLgsError query.
 */
package com.jalriria.jt.seaweed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
        // Only the figure column is asserted, the other columns only fill the row.
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"parent_code\":\"P1\",\"发货即将超时单量\":1500}]}");
        SendAbnormalNewActivity screen = open("/send_abnormal", SendAbnormalNewActivity.class);
        assertNotNull(gateway.requests().toString(), sent(gateway, "getCgnLgsError"));
        // 1500 comes out as "1,500", so the card groups thousands and does not print the raw
        // number.
        assertEquals("1,500", rowText(screen, R.id.rv_layout, 0, R.id.tv_item1_num));
    }

    @Test
    public void eachCountIsRedOnlyWhenItsOwnFigureIsPositive() throws Exception {
        login();
        // The two counts are 5 and 0, so each one must be coloured from its own value.
        gateway.answerResult(API, "{\"list\":[{\"未按流程发运票数\":5,\"派件未签收滞留票数\":0}]}");
        SendAbnormalNewActivity screen = open("/send_abnormal", SendAbnormalNewActivity.class);
        // Row 1 of rv_layout holds these counts; rowAt scrolls to it and lays the list out 1080 by
        // 6000 so the row is bound.
        View row = rowAt(screen, R.id.rv_layout, 1);

        assertEquals("5", text(row, R.id.tv_item8_num));
        // A positive count (5) gives color_FF6060. The colours are resolved to ints through
        // ContextCompat because getCurrentTextColor returns an int.
        assertEquals(ContextCompat.getColor(screen, R.color.color_FF6060), ((TextView) row.findViewById(R.id.tv_item8_num)).getCurrentTextColor());
        // A zero count gives color_CACACA, whatever the neighbouring count is.
        assertEquals(ContextCompat.getColor(screen, R.color.color_CACACA), ((TextView) row.findViewById(R.id.tv_item9_num)).getCurrentTextColor());
    }

    @Test
    public void firstListIsAskedForTheWarehouseTypeTheDrawerPreselects() throws Exception {
        login();
        // No answer is scripted: only the outgoing request matters here.
        open("/send_abnormal", SendAbnormalNewActivity.class);
        String query = sent(gateway, "getCgnLgsError");
        // The cfg is JSON nested inside a string, so its quotes appear escaped as backslash-quote
        // in the decoded request.
        assertTrue(query, query.contains("\\\"warehouse_type\\\":[\\\"电商仓\\\"]"));
    }
}
