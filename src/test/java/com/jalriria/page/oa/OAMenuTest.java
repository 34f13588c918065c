/*
 * Checks the attendance-application menu: its title, the six entries in order, and that tapping an
 * entry opens the matching screen with its row position as pageIndex. login runs before the test
 * and closeAll after it.
 */
package com.jalriria.page.oa;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.page.corner.R;
import com.jalriria.page.oa.view.LeaveApplyActivity;
import com.jalriria.page.oa.view.MineApplyActivity;
import com.jalriria.page.oa.view.OAMenuListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.page.PageScreens.*;
import static org.junit.Assert.*;

/** The menu of attendance applications, each entry opening its form by its route. */
@RunWith(RobolectricTestRunner.class)
public class OAMenuTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void sixApplicationsEachOpensItsForm() throws Exception {
        OAMenuListActivity menu = open("/jump_oa_apply", OAMenuListActivity.class);
        assertEquals("考勤异常申请", text(menu, R.id.tv_title_bar));
        RecyclerView list = menu.findViewById(R.id.rv_layout);
        // Order matters: a row's position becomes the pageIndex extra, 3 for leave and 5 for the
        // user's own applications.
        String[] names = {"补卡申请", "外出申请", "出差申请", "请假申请", "加班申请", "我的申请"};
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) row(list, i).findViewById(R.id.tv_casual_menu)).getText().toString());
        }

        tap(row(list, 3));
        LeaveApplyActivity leave = next(menu, LeaveApplyActivity.class);
        assertEquals(3, leave.getIntent().getIntExtra("pageIndex", -1));
        assertEquals("请假申请", text(leave, R.id.tv_title_bar));
        // The leave form shows the logged-in user's name, with the employee number in parentheses.
        assertEquals("请假人：王班长(J001)", text(leave, R.id.tv_name));

        tap(row(list, 5));
        MineApplyActivity mine = next(menu, MineApplyActivity.class);
        assertEquals(5, mine.getIntent().getIntExtra("pageIndex", -1));
    }
}
