/*
 * Fills the intelligent warehouse form through its pickers and text fields, then submits it. The
 * first test checks the request sent and the detail screen opened from the answer. The second
 * checks the toast that refuses region shares not adding up to 100. pick and find drive the picker
 * dialogs by locating their confirm button in the window's view tree.
 */
package com.jalriria.jt.seaweed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.jt.seaweed.intelligent.IntelligentDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.jt.seaweed.SeaweedScreens.*;
import static org.junit.Assert.*;

/** The intelligent warehouse choice sends the filled form and shows the recommended warehouses. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void filledFormAsksForARecommendationAndShowsIt() throws Exception {
        // The answer is a bare list rather than an object holding list; its first name is expected
        // as the detail screen's recommendation.
        gateway.answerResult("smart.intel.warehouse", "[{\"name\":\"广州一号仓\",\"time\":\"24\",\"factory\":\"12\","
                + "\"best_portion\":\"0.6\",\"need_area\":\"300\",\"remaining_area\":\"500\",\"mytype\":\"电商仓\"}]");
        Activity screen = open("/intelligent");

        pick(screen, R.id.tv_priority_select);
        EntrySteps.type(screen, R.id.et_warehouse_count_min, "1");
        EntrySteps.type(screen, R.id.et_warehouse_count_max, "3");
        pick(screen, R.id.tv_goods_position_select);
        pick(screen, R.id.tv_goods_category_select);
        EntrySteps.type(screen, R.id.et_order_count, "100");
        // A single region at 100 makes the shares total 100; the second test breaks this with 90.
        EntrySteps.type(screen, R.id.et_east_china, "100");
        // The location picker's first choice fills the field as province-city.
        assertEquals("广东省-广州市", text(screen, R.id.tv_goods_position_select));
        EntrySteps.tap(screen.findViewById(R.id.tv_submit));
        // The submit goes through the gateway and its result starts the next activity; the wait
        // lets both happen.
        EntrySteps.settle(1500);

        String sent = gateway.request("api=smart.intel.warehouse");
        assertNotNull(gateway.requests().toString(), sent);
        // EntrySteps.next takes the intent started from the form, and open launches it as an
        // activity.
        Activity detail = EntrySteps.open(EntrySteps.next(screen));
        EntrySteps.settle(500);
        assertTrue(detail instanceof IntelligentDetailActivity);
        assertEquals("履单时效优先推荐方案，仅供参考", text(detail, R.id.tv_tip));
        assertEquals("广州一号仓", text(detail, R.id.tv_recommend_tip));
    }

    @Test
    public void regionsNotMakingAHundredAreRefused() throws Exception {
        Activity screen = open("/intelligent");
        pick(screen, R.id.tv_priority_select);
        EntrySteps.type(screen, R.id.et_warehouse_count_min, "1");
        EntrySteps.type(screen, R.id.et_warehouse_count_max, "3");
        pick(screen, R.id.tv_goods_position_select);
        pick(screen, R.id.tv_goods_category_select);
        EntrySteps.type(screen, R.id.et_order_count, "100");
        // 90 leaves the regions short of 100, so the submit must be refused before anything is
        // sent.
        EntrySteps.type(screen, R.id.et_east_china, "90");
        EntrySteps.tap(screen.findViewById(R.id.tv_submit));

        assertEquals("各大区占比要等于100%", EntrySteps.toast());
        // request returns null because no request matched.
        assertNull(gateway.request("api=smart.intel.warehouse"));
    }

    /** Opens the picker behind the field and confirms its first choice. */
    private static void pick(Activity screen, int field) {
        // Only the activity window's decor view is searched for the picker's confirm button.
        EntrySteps.tap(screen.findViewById(field));
        View confirm = find(screen.getWindow().getDecorView(), "确定");
        // A null confirm means the tap opened no picker in this window.
        assertNotNull("no picker", confirm);
        EntrySteps.tap(confirm);
    }

    /**
     * Depth-first search for a shown TextView whose text equals the given text; children are
     * scanned from last to first, so a view drawn on top, added later, is found first.
     */
    private static View find(View view, String text) {
        // contentEquals compares against the CharSequence as shown, spanned text included, and
        // isShown skips hidden copies with the same text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
