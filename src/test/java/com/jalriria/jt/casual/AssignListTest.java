/*
 * Drives the dispatch list screen through its route for a logged-in user whose warehouse is YC1.
 * The list call is answered with a fixed page, and each test checks both the request that was sent
 * and the rows that are shown. Each test opens the screen and lets the looper settle before
 * reading the recorded requests and the views. Rows are read only after the RecyclerView has been
 * laid out by hand.
 */
package com.jalriria.jt.casual;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.assign.view.AssignListActivityKt;
import com.jalriria.jt.casual.clock.Screens;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Date;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;

/** The day's dispatch list of the user's warehouse, searchable by name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssignListTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * One page of two rows with total 2 and totalPage 1. The paging test raises totalPage to 3 so
     * that more pages may be loaded, and every answer returns these same two rows.
     */
    private static final String PAGE = "{\"total\":2,\"totalPage\":1,\"page\":1,\"rows\":["
            + "{\"tmpWorkerName\":\"张三\",\"idNumber\":\"110101199001011237\",\"workCard\":\"LS0001\",\"ycName\":\"一号仓\",\"sex\":0,\"age\":34,\"createDateStr\":\"2024-05-06 08:00\"},"
            + "{\"tmpWorkerName\":\"李四\",\"idNumber\":\"110101199202021248\",\"workCard\":\"LS0002\",\"ycName\":\"一号仓\",\"sex\":1,\"age\":32,\"createDateStr\":\"2024-05-06 08:05\"}]}";

    @Before
    public void setUp() {
        login();
        // The warehouse kept here is what the list request sends as ycId.
        SPUtils.putString("company_warehouse_id", "YC1");
    }

    /**
     * Measures and lays the list out on a 1080 by 4000 area so that view holders exist; without a
     * layout, findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView list(AssignListActivityKt screen) {
        RecyclerView list = screen.findViewById(R.id.rv_layout);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void todaysDispatchesAreListed() throws Exception {
        gateway.answerResult("jt.twnewapp.dispatch.getList", PAGE);
        AssignListActivityKt screen = open(request("/casual_assign_list"), AssignListActivityKt.class);
        settle(500);

        String sent = gateway.request("api=jt.twnewapp.dispatch.getList");
        String today = DateUtil.dateForString(new Date());
        // The first load asks for page 1 of 10 rows, for today's date, in the user's warehouse.
        assertTrue(sent, sent.contains("\"ycId\":\"YC1\"") && sent.contains("\"bindingDate\":\"" + today + "\"")
                && sent.contains("\"page\":\"1\"") && sent.contains("\"size\":\"10\""));
        assertEquals(today, text(screen, R.id.tv_date));
        // The count shown is the answer's total, 2.
        assertEquals("总计 :2", text(screen, R.id.tv_num));
        RecyclerView list = list(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("李四", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void typedNameSearchesTheList() throws Exception {
        gateway.answerResult("jt.twnewapp.dispatch.getList", PAGE);
        AssignListActivityKt screen = open(request("/casual_assign_list"), AssignListActivityKt.class);
        settle(300);
        screen.findViewById(R.id.iv_search_bar).performClick();
        ((TextView) screen.findViewById(R.id.et_search_bar)).setText("张三");
        settle(1500);

        // The search is the last request sent, after the first unfiltered load.
        String searched = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(searched, searched.contains("api=jt.twnewapp.dispatch.getList") && searched.contains("\"tmpWorkerName\":\"张三\""));
    }

    @Test
    public void morePagesOfASearchKeepTheNameAndShowEachRowOnce() throws Exception {
        gateway.answerResult("jt.twnewapp.dispatch.getList", PAGE.replace("\"totalPage\":1", "\"totalPage\":3"));
        AssignListActivityKt screen = open(request("/casual_assign_list"), AssignListActivityKt.class);
        settle(300);
        screen.findViewById(R.id.iv_search_bar).performClick();
        ((TextView) screen.findViewById(R.id.et_search_bar)).setText("张三");
        settle(1500);

        Screens.loadMore(screen.findViewById(R.id.refresh_layout));
        Screens.loadMore(screen.findViewById(R.id.refresh_layout));
        String more = gateway.requests().get(gateway.requests().size() - 1);
        // The two loads after the search ask for pages 2 and 3, still carrying the name.
        assertTrue(more, more.contains("\"page\":\"3\"") && more.contains("\"tmpWorkerName\":\"张三\""));
        // The search's page 1 replaces the first load's two rows, then pages 2 and 3 add two each:
        // 2 + 2 + 2 = 6. Had the search appended to the first load, the count would be 8.
        assertEquals(6, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void emptyDayShowsTheEmptyPage() throws Exception {
        gateway.answer("jt.twnewapp.dispatch.getList", "{\"code\":1,\"msg\":\"暂无数据\",\"success\":true,\"result\":null}");
        AssignListActivityKt screen = open(request("/casual_assign_list"), AssignListActivityKt.class);
        settle(500);

        RecyclerView list = list(screen);
        // A null result leaves one item in the adapter, and that item has no tv_name, so it is the
        // empty page rather than a worker row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name));
    }
}
