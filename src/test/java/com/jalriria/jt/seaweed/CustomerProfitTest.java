/*
 * Opens the customer profit screen after login and checks three things. It raises a notice dialog,
 * sends no profit query, and finishes when the dialog's confirm is clicked.
 */
package com.jalriria.jt.seaweed;

import android.app.Dialog;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.seaweed.profit_analysis.view.CustomerProfitAnalysisActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.jalriria.jt.seaweed.SeaweedB.*;
import static org.junit.Assert.*;

/** Customer profit analysis: the page is retired; it shows only its offline notice, whose confirm closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerProfitTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void retiredBoardOnlyTellsItGoesOfflineAndCloses() throws Exception {
        login();
        CustomerProfitAnalysisActivity screen = open("/customer_profit", CustomerProfitAnalysisActivity.class);

        // The latest dialog recorded by the Robolectric shadow is the notice the screen opened.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("此页面将于9月27日下线", text(notice.getWindow().getDecorView(), R.id.tv_content));
        // sent returns null when no request named this data set.
        assertNull(sent(gateway, "getCustomerGrossProfitAnalyseList"));
        notice.findViewById(R.id.tv_sure).performClick();
        // finish is checked after a short settle so the work posted by the click has run.
        settle(100);
        assertTrue(screen.isFinishing());
    }
}
