/*
 * Opens business statistics after login with canned gateway rows and checks the default order tab
 * and the B2B tab. The second test switches the ViewPager to page 1 and waits for the page to
 * load. It then finds the B2BStatisticsFragment among the activity's fragments and reads that
 * fragment's own list.
 */
package com.jalriria.jt.seaweed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.jt.seaweed.business_statistics.view.BusinessStatisticsActivity;
import com.jalriria.jt.seaweed.business_statistics.view.fragment.B2BStatisticsFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.jt.seaweed.SeaweedScreens.*;
import static org.junit.Assert.*;

/** Business statistics, its order tab showing the pushed orders of the period. */
@RunWith(RobolectricTestRunner.class)
public class BusinessStatisticsTest {

    /**
     * One row carrying both the order columns read by the order tab and the ticket and piece
     * counts; 1500 pushed orders must show as 1,500.
     */
    static final String ROW = "{\"name\":\"电商仓\",\"code\":\"DS\",\"推单日期\":\"2026-12-01\",\"推单单量\":1500,\"批量单\":300,"
            + "\"统计日期\":\"2026-12-01\",\"票数\":40,\"件数\":80}";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void orderTabShowsThePushedOrders() throws Exception {
        gateway.answerResult("sdc.api.query", "{\"list\":[" + ROW + "]}");
        Activity screen = open("/business_statistics");

        assertTrue(screen instanceof BusinessStatisticsActivity);
        assertTrue(query(gateway, "getOrderCntAnalyse").contains("业务统计"));
        assertEquals("1,500", text(row((RecyclerView) screen.findViewById(R.id.rcv_layout), 0), R.id.tv_content1));
    }

    @Test
    public void b2bTabShowsTheVolumeAsSent() throws Exception {
        gateway.answerResult("sdc.api.query", "{\"list\":[{\"统计日期\":\"2026-12-01\",\"体积(cm3)\":16206392}]}");
        Activity screen = open("/business_statistics");
        ((ViewPager) screen.findViewById(R.id.view_page_all)).setCurrentItem(1, false);
        // Switching without a smooth scroll is immediate, but the fragment's query and binding
        // still run on the looper, so settle gives them 1500 ms.
        EntrySteps.settle(1500);

        // The loop keeps the last matching fragment; b2b stays null, and getView throws, if the
        // tab never attached.
        B2BStatisticsFragment b2b = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof B2BStatisticsFragment) {
                b2b = (B2BStatisticsFragment) f;
            }
        }
        // The volume 16206392 must be shown unscaled, only with grouping commas.
        assertEquals("16,206,392", text(row((RecyclerView) b2b.getView().findViewById(R.id.rcv_layout), 0), R.id.tv_content8));
    }
}
