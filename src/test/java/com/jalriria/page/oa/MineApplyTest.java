/*
 * Exercises the list of the user's own attendance applications against scripted answers for the
 * list method. It checks how rows render for each kind of application, how the state and kind
 * filters map into the query sent, and how paging recovers after a failed load. openMine opens the
 * screen and waits for the first list request, so the assertions read a populated list. Because
 * the same method is asked several times, later waits count all recorded requests and read the
 * newest one instead of looking it up by name.
 */
package com.jalriria.page.oa;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.page.corner.R;
import com.jalriria.page.oa.view.LeaveDetailActivity;
import com.jalriria.page.oa.view.MineApplyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.page.PageScreens.*;
import static org.junit.Assert.*;

/** My attendance applications, filtered by state and kind, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class MineApplyTest {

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

    private MineApplyActivity openMine() {
        // Opened with pageIndex 5, the same index the menu passes for this screen.
        MineApplyActivity screen = open(request("/jump_mine_apply").putExtra("pageIndex", 5), MineApplyActivity.class);
        until(() -> gateway.request("getJtOaApiApplyVoList") != null);
        settle(300);
        return screen;
    }

    @Test
    public void theApplicationsAndTheirFilter() throws Exception {
        // Two kinds of application with different time units: the leave's leaveTime 14400 is in
        // seconds and renders as 4.0 hours, while the outing's leaveTime 2 renders directly as 2.0
        // hours.
        gateway.answerResult("jt.att.app.getJtOaApiApplyVoList", "[{\"id\":\"L1\",\"type\":\"请假\",\"state\":0,\"reason\":\"看病\","
                + "\"leaveTime\":14400,\"vacateType\":\"病假\",\"createDate\":\"2026-12-10 09:00\"},"
                + "{\"id\":\"G1\",\"type\":\"外出\",\"state\":1,\"reason\":\"送货\",\"leaveTime\":2,"
                + "\"startDate\":\"2026-12-11T01:00:00\",\"startEnd\":\"2026-12-11T03:00:00\",\"createDate\":\"2026-12-11 08:00\"}]");
        MineApplyActivity screen = openMine();
        String asked = gateway.request("getJtOaApiApplyVoList");
        // With no filter chosen, the query sends an empty state, the kind 全部 (all), page 1 and a
        // page size of 20.
        assertTrue(asked, asked.contains("{\"queryBean\":{\"state\":\"\",\"type\":\"全部\",\"page\":1,\"size\":20}}"));
        assertEquals("我的申请", text(screen, R.id.tv_title_bar));

        RecyclerView list = screen.findViewById(R.id.rv_layout);
        View leave = row(list, 0);
        assertEquals("请假申请", ((TextView) leave.findViewById(R.id.tv_type_title)).getText().toString());
        assertEquals("请假时长：4.0小时", ((TextView) leave.findViewById(R.id.tv_item2)).getText().toString());
        assertEquals("请假类型：病假", ((TextView) leave.findViewById(R.id.tv_item3)).getText().toString());
        View goOut = row(list, 1);
        assertEquals("外出时长：2.0小时", ((TextView) goOut.findViewById(R.id.tv_item3)).getText().toString());
        assertEquals("外出事由：送货", ((TextView) goOut.findViewById(R.id.tv_item4)).getText().toString());

        // Tapping a row opens the detail screen and passes the application's id as the id extra.
        tap(leave);
        LeaveDetailActivity detail = next(screen, LeaveDetailActivity.class);
        assertEquals("L1", detail.getIntent().getStringExtra("id"));

        // only rejected overtime
        tap(screen, R.id.tv_action);
        ViewGroup states = screen.findViewById(R.id.fl_status);
        ViewGroup kinds = screen.findViewById(R.id.fl_type);
        // Child 4 of the state group is the rejected state and child 5 of the kind group is
        // overtime; picking a state deselects child 0, the all option.
        tap(states.getChildAt(4));
        tap(kinds.getChildAt(5));
        assertEquals("已拒绝", ((TextView) states.getChildAt(4)).getText().toString());
        assertTrue(states.getChildAt(4).isSelected());
        assertFalse(states.getChildAt(0).isSelected());
        gateway.answerResult("jt.att.app.getJtOaApiApplyVoList", "[]");
        // The list method has already been asked once, so waiting on request(...) would pass at
        // once; the wait instead counts the recorded requests and then reads the newest.
        int before = gateway.requests().size();
        tap(screen, R.id.tv_ok_filter);
        until(() -> gateway.requests().size() > before);
        settle(300);
        asked = gateway.requests().get(gateway.requests().size() - 1);
        // Rejected is sent as state 2 and the kind as its name 加班 (overtime), with paging
        // restarted at page 1.
        assertTrue(asked, asked.contains("{\"queryBean\":{\"state\":\"2\",\"type\":\"加班\",\"page\":1,\"size\":20}}"));

        // reset picks all again
        tap(screen, R.id.tv_action);
        tap(screen, R.id.tv_reset_filter);
        assertTrue(states.getChildAt(0).isSelected() && kinds.getChildAt(0).isSelected());
        assertFalse(kinds.getChildAt(5).isSelected());
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        // Twenty rows, the page size sent in the query, make a full first page, so a further page
        // can be loaded.
        StringBuilder page = new StringBuilder("[");
        for (int i = 1; i <= 20; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":\"L").append(i).append("\",\"type\":\"请假\",\"state\":0,\"reason\":\"看病\","
                    + "\"leaveTime\":14400,\"vacateType\":\"病假\",\"createDate\":\"2026-12-10 09:00\"}");
        }
        gateway.answerResult("jt.att.app.getJtOaApiApplyVoList", page + "]");
        MineApplyActivity screen = openMine();
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        // A failure envelope, success false with code 101, replaces the list answer for the load
        // of page 2.
        gateway.answer("jt.att.app.getJtOaApiApplyVoList", "{\"code\":101,\"msg\":\"服务繁忙\",\"success\":false,\"result\":null}");
        com.jalriria.jt.casual.clock.Screens.loadMore(refresh);
        until(() -> gateway.requests().size() == 2);
        settle(300);
        assertTrue(gateway.requests().get(1), gateway.requests().get(1).contains("\"page\":2,"));

        // the next load asks for the page that failed, not the one after it
        gateway.answerResult("jt.att.app.getJtOaApiApplyVoList", "[]");
        // The page counter therefore moves forward only after a successful load; an empty answer
        // is enough here because only the request is checked.
        com.jalriria.jt.casual.clock.Screens.loadMore(refresh);
        until(() -> gateway.requests().size() == 3);
        assertTrue(gateway.requests().get(2), gateway.requests().get(2).contains("\"page\":2,"));
    }
}
