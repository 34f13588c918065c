/*
 * Exercises the shared ScreenDataView filter drawer on boards opened by route through
 * SeaweedScreens. Tests open the drawer with tv_action and use its warehouse list
 * rcv_warehouse_name and its confirm, reset and expand controls. Each check lands either on the
 * decoded sdc.api.query requests recorded by the gateway rule or on the drawer's adapter and
 * change listener.
 */
package com.jalriria.jt.seaweed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.jalriria.jt.seaweed.SeaweedScreens.*;
import static org.junit.Assert.*;

/** The shared filter drawer: a warehouse picked in it narrows the next query. */
@RunWith(RobolectricTestRunner.class)
public class ScreenDataViewTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        // Runs before every test; the send_abnormal test scripts no answer and relies on this
        // login alone.
        login();
    }

    @Test
    public void pickedWarehouseNarrowsTheQuery() throws Exception {
        // Two warehouses, so a query narrowed to WH1 can be told apart from one that carries the
        // whole list.
        gateway.answerResult("sdc.api.query", "{\"list\":[{\"name\":\"一号仓\",\"code\":\"WH1\"},{\"name\":\"二号仓\",\"code\":\"WH2\"}]}");
        Activity screen = open("/b2b_kpi");
        // Baseline: the getBcbkpi query sent while the screen settled must not already name WH1.
        // query() returns "" when there is no such query, which also passes.
        assertFalse(query(gateway, "getBcbkpi").contains("WH1"));

        EntrySteps.tap(screen.findViewById(R.id.tv_action));
        RecyclerView warehouses = screen.findViewById(R.id.rcv_warehouse_name);
        View first = row(warehouses, 0);
        assertEquals("一号仓", text(first, R.id.tv_name));
        // The selection is checked only on the row itself; the query is compared only after
        // tv_ok_filter confirms it.
        EntrySteps.tap(first);
        assertTrue(first.findViewById(R.id.tv_name).isSelected());
        EntrySteps.tap(screen.findViewById(R.id.tv_ok_filter));
        // Runs the looper for another second, so the query started by confirming is recorded
        // before query() picks the last one.
        EntrySteps.settle(1000);

        String narrowed = query(gateway, "getBcbkpi");
        // query() returns the last getBcbkpi request, so this is the one sent after confirming: it
        // must name WH1 and not WH2.
        assertTrue(narrowed, narrowed.contains("warehouse_code") && narrowed.contains("WH1") && !narrowed.contains("WH2"));
    }

    @Test
    public void aSectionExpandedBeforeAResetExpandsAgainOnTheNextTap() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds eight rows, codes WH1 to WH8; the comma goes in front of every row from the
        // second on, which keeps the JSON valid.
        for (int i = 1; i <= 8; i++) {
            rows.append(i > 1 ? "," : "").append("{\"name\":\"仓").append(i).append("\",\"code\":\"WH").append(i).append("\"}");
        }
        gateway.answerResult("sdc.api.query", "{\"list\":[" + rows + "]}");
        Activity screen = open("/b2b_kpi");
        EntrySteps.tap(screen.findViewById(R.id.tv_action));
        RecyclerView warehouses = screen.findViewById(R.id.rcv_warehouse_name);
        View arrow = screen.findViewById(R.id.iv_warehouse_name_arrow);

        EntrySteps.tap(arrow);
        // The first arrow tap expands the list to all 8 warehouses.
        assertEquals(8, warehouses.getAdapter().getItemCount());
        EntrySteps.tap(screen.findViewById(R.id.tv_reset_filter));
        // Reset collapses the list back to 6 of the 8.
        assertEquals(6, warehouses.getAdapter().getItemCount());
        EntrySteps.tap(arrow);
        // A second arrow tap must expand again, so reset has to leave the arrow in its collapsed
        // state, not the expanded one.
        assertEquals(8, warehouses.getAdapter().getItemCount());
    }

    @Test
    public void abnormalDelayChipsReportTheirOwnGroups() throws Exception {
        // No answer is scripted; only the drawer's listener output is checked.
        Activity screen = open("/send_abnormal");
        ScreenDataView drawer = screen.findViewById(R.id.sdv_drawer);
        List<String> changes = new ArrayList<>();
        // Records each change as type=array in tap order, so the whole list compares against one
        // string.
        drawer.setOnClickChangeListener((type, array) -> changes.add(type + "=" + array));

        // Taps the second chip (child 1) of each chip group; each group must report its own type
        // and value, in the order tapped.
        EntrySteps.tap(((ViewGroup) drawer.findViewById(R.id.fl_receive_zto_quit_type)).getChildAt(1));
        EntrySteps.tap(((ViewGroup) drawer.findViewById(R.id.fl_transfer_type)).getChildAt(1));
        assertEquals("[17=[6], 10=[72]]", changes.toString());
    }
}
