/*
 * Drives the cockpit screen against canned sdc.api.query answers. Checks the totals header, the
 * business and not-collected ranking tabs, the automatic choice of single filter options, and the
 * dash shown on a failed answer. Each ranking tab is a fragment found by type among the activity's
 * fragments, and its list is read through row.
 */
package com.jalriria.jt.seaweed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.jt.seaweed.cockpit.view.BusinessDistributionFragmentKt;
import com.jalriria.jt.seaweed.cockpit.view.CockpitNewActivity;
import com.jalriria.jt.seaweed.cockpit.view.NoCollectFragmentKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.jt.seaweed.SeaweedScreens.*;
import static org.junit.Assert.*;

/** The warehouse cockpit, its business totals and the three distribution tabs. */
@RunWith(RobolectricTestRunner.class)
public class CockpitTest {

    /**
     * One warehouse row holding every column the header and the ranking tabs read; the first test
     * copies it with a different warehouse name and rank.
     */
    static final String ROW = "{\"name\":\"电商仓\",\"code\":\"DS\",\"仓库\":\"一号仓\",\"应发货单量\":1200,\"已发货单量\":900,"
            + "\"已揽收票数\":800,\"发货达成率\":0.75,\"揽收达成率\":0.5,\"业务量\":3000,\"业务占比\":0.6,\"业务量排名\":1,"
            + "\"未揽收单量\":40,\"未揽收占比\":0.2,\"未揽收排名\":1,\"未发货单量\":30,\"未发货占比\":0.1,\"未发货排名\":1}";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void cockpitShowsTheTotalsAndTheRankings() throws Exception {
        // eleven warehouses: the first ten make the chart, the eleventh is ranked below it
        StringBuilder rows = new StringBuilder(ROW);
        // Ranks 2 to 11 add ten copies, eleven rows in all, each renamed and re-ranked by plain
        // text replacement on ROW.
        for (int rank = 2; rank <= 11; rank++) {
            rows.append(",").append(ROW.replace("一号仓", rank + "号仓").replace("\"业务量排名\":1", "\"业务量排名\":" + rank));
        }
        gateway.answerResult("sdc.api.query", "{\"list\":[" + rows + "]}");
        Activity screen = open("/cockpit");

        assertTrue(screen instanceof CockpitNewActivity);
        // The totals query must carry the logged-in customer id and the screen name.
        String totals = query(gateway, "getWareCgnClt_sum");
        assertTrue(totals, totals.contains("\"customerId\":\"A1001\"") && totals.contains("驾驶舱"));
        assertFalse(query(gateway, "GetWareCgnNotCgn").isEmpty());
        assertEquals("1,200", text(screen, R.id.tv_should_send_num));
        assertEquals("900", text(screen, R.id.tv_send_num));
        // the first tab ranks the warehouses by business volume
        Fragment business = null;
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            business = page instanceof BusinessDistributionFragmentKt ? page : business;
        }
        RecyclerView list = business.getView().findViewById(R.id.rv_layout);
        // Two items, so index 1 holds the warehouse outside the chart, named 11号仓 by the loop at
        // rank 11, with its volume of 3000 shown as 3,000.
        assertEquals(2, list.getAdapter().getItemCount());
        View ranking = row(list, 1);
        assertEquals("11号仓", text(ranking, R.id.tv_warehouse_num));
        assertEquals("3,000", text(ranking, R.id.tv_num));
        // the second tab ranks them by what is not collected, with its share
        Fragment notCollected = null;
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            notCollected = page instanceof NoCollectFragmentKt ? page : notCollected;
        }
        // The not-collected share of 0.2 is shown as 20.00%, read at index 1 as in the business
        // tab.
        View first = row((RecyclerView) notCollected.getView().findViewById(R.id.rv_layout), 1);
        assertEquals("20.00%", text(first, R.id.tv_percent_num));
    }

    @Test
    public void aSingleChoiceIsShownByNameAndQueried() throws Exception {
        // one warehouse type, one province company and one warehouse: each is chosen for the user
        gateway.answerResult("sdc.api.query", "{\"list\":[" + ROW + "]}");
        Activity screen = open("/cockpit");
        // the totals are asked again with all three (the requests may reach the gateway in any order)
        String locked = "\"warehouse_typ\":[\"DS\"],\"warehouse_pvc\":[\"DS\"],\"warehouse_code\":[\"DS\"]";
        boolean asked = false;
        // Polls up to 40 times at 100 ms each, about four seconds, stopping once any recorded
        // query matches.
        for (int wait = 0; wait < 40 && !asked; wait++) {
            EntrySteps.settle(100);
            for (String q : queries(gateway)) {
                // The escaping of the nested JSON is removed so the plain key text can match.
                asked |= q.contains("getWareCgnClt_sum") && q.replace("\\", "").contains(locked);
            }
        }

        // The single warehouse type is shown by its name.
        assertEquals("电商仓", text(screen, R.id.tv_item2_content));
        assertTrue(queries(gateway).toString(), asked);
    }

    @Test
    public void aFailedAnswerShowsDashes() throws Exception {
        // answer, unlike answerResult, sends the whole envelope, here an unsuccessful one with a
        // null result.
        gateway.answer("sdc.api.query", "{\"code\":500,\"msg\":\"查询失败\",\"success\":false,\"result\":null}");
        Activity screen = open("/cockpit");

        assertEquals("-", text(screen, R.id.tv_should_send_num));
        assertEquals("-", text(screen, R.id.tv_send_rate));
    }
}
