/*
 * Checks the order progress board after login: its collection query is sent and row 3 of the list
 * shows the collected votes. The second test calls the view model's unsent statistics query
 * directly and checks the date label of its first result.
 */
package com.jalriria.jt.seaweed;

import androidx.lifecycle.ViewModelProvider;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.order_schedule.model.ViewModelOrderSchedule;
import com.jalriria.jt.seaweed.order_schedule.view.OrderScheduleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
        // Row 3 of the list is the card with the collected votes; 1234 must show as 1,234.
        assertEquals("1,234", rowText(screen, R.id.rcv_layout, 3, R.id.tv_content1));
    }

    @Test
    public void goodsStructureChartIsLabelledWithThePushDaysItCounts() throws Exception {
        login();
        gateway.answerResult(API, "{\"list\":[{\"货品结构\":\"单品\",\"订单池\":5}]}");
        OrderScheduleActivity screen = open("/order_process", OrderScheduleActivity.class);
        // Asking with the activity as owner returns its existing view model.
        ViewModelOrderSchedule model = new ViewModelProvider(screen).get(ViewModelOrderSchedule.class);
        // Empty arrays for every filter, so the call passes no codes.
        String[] none = new String[0];

        // The two dates passed here are not the ones labelled; the assertion expects today's month
        // and day at both ends.
        model.getUnSendStatistics(none, none, none, none, none, none, "2026-01-10", "2026-01-12", "", "");
        settle(500);
        // Month and day with two digits each in the default locale, joined with ~ for both ends of
        // the range.
        String today = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today + "~" + today, model.getUnSendStatisticsLiveData().getValue().get(0).getDate());
    }
}
