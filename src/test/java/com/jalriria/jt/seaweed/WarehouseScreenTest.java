/*
 * Checks the warehouse big screen opened at /warehouse_screen. With one scripted warehouse the
 * screen picks it, shows its unsent count in row 1 of rcv_layout, and lists the content1 value in
 * the rank table nested in row 4.
 */
package com.jalriria.jt.seaweed;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.warehouse_screen.WarehouseScreenNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.seaweed.SeaweedB.*;
import static org.junit.Assert.*;

/** Warehouse big screen: once the warehouses are in, the unsent orders of the first one are shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WarehouseScreenTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void boardShowsTheQueriedFigures() throws Exception {
        login();
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"parent_code\":\"P1\",\"应发日期未发单量\":7890,\"content1\":\"张三\",\"content2\":\"J01\"}]}");
        WarehouseScreenNewActivity screen = open("/warehouse_screen", WarehouseScreenNewActivity.class);
        // A second 1.5-second settle on top of the one in open, because the figures come only
        // after the warehouses are in and the first one is chosen.
        settle(1500);
        assertEquals("一号仓", text(screen, R.id.tv_select_warehouse));
        // 7890 is shown as "7,890" in row 1.
        assertEquals("7,890", rowText(screen, R.id.rcv_layout, 1, R.id.tv_no_send_out_num));
        android.view.View ranks = rowAt(screen, R.id.rcv_layout, 4);
        androidx.recyclerview.widget.RecyclerView names = ranks.findViewById(R.id.rcv_left);
        // Row 4 holds a nested RecyclerView that the outer layout leaves unbound, so it is
        // measured unconstrained and laid out 400 by 2000 before row() looks up position 0.
        names.measure(0, 0);
        names.layout(0, 0, 400, 2000);
        assertEquals("张三", text(row(names, 0), R.id.tv_name));
    }
}
