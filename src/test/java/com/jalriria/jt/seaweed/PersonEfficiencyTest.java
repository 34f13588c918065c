/*
 * Drives the person-efficiency board under Robolectric. Each test logs in through SeaweedB,
 * scripts one answer for sdc.api.query on the gateway rule, opens the board by its route, and then
 * checks both the recorded requests and the rendered views. The answer is keyed by the API alone,
 * so its single row carries the warehouse columns (name, code, parent_code) next to the figure
 * columns.
 */
package com.jalriria.jt.seaweed;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.efficiency.view.PersonEfficiencyActivityKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import static com.jalriria.jt.seaweed.SeaweedB.*;
import static org.junit.Assert.*;

/** Person-efficiency monitor: today's card shows the sent orders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonEfficiencyTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule with
     * its own scripted answers and recorded requests.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void boardShowsTheQueriedFigures() throws Exception {
        // Login also drops the view-model factory cached by an earlier test's application, so it
        // must run before the screen is opened.
        login();
        // Scripted before open, because open already runs the main looper for 1.5 seconds, and the
        // board sends its first queries during that time.
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"parent_code\":\"P1\",\"已发单量\":999,\"综合人效\":12.5}]}");
        PersonEfficiencyActivityKt screen = open("/employee_monitor", PersonEfficiencyActivityKt.class);
        // The full request list is the failure message, so a missing data set shows what was sent
        // instead.
        assertNotNull(gateway.requests().toString(), sent(gateway, "getEfficiencyRtMobile"));
        // 999 is under a thousand, so it is shown with no grouping separator.
        assertEquals("999", rowText(screen, R.id.rv_layout, 0, R.id.tv_bill_number));
    }

    @Test
    public void theOnlyWarehouseIsChosenAndQueried() throws Exception {
        login();
        gateway.answerResult(API, "{\"list\":[{\"name\":\"一号仓\",\"code\":\"W1\",\"parent_code\":\"P1\",\"已发单量\":999}]}");
        PersonEfficiencyActivityKt screen = open("/employee_monitor", PersonEfficiencyActivityKt.class);
        // Keeps the last matching request, not the first one as sent() does, so the query checked
        // is the one sent after the board chose its warehouse.
        String last = null;
        for (String line : gateway.requests()) {
            String decoded = URLDecoder.decode(line, StandardCharsets.UTF_8);
            if (decoded.contains("\"dataSetName\":\"getEfficiencyRtMobile\"")) {
                last = decoded;
            }
        }
        assertEquals("一号仓", text(screen, R.id.tv_item2_content));
        // The cfg JSON sits escaped inside a string, so backslashes are stripped before matching
        // the one-element warehouse_code array.
        assertTrue(last, last.replace("\\", "").contains("\"warehouse_code\":[\"W1\"]"));
    }
}
