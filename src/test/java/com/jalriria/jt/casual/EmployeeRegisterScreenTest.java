/*
 * Opens the two-tab register screen through its route and checks the tab titles and what each
 * record tab asks the gateway once it is chosen. setUp logs in, stores YC2 as the team warehouse
 * and answers the lists the screen asks for on opening with nothing, so a test that needs rows
 * answers again before opening. The clock-on tests run the Kotlin screen from the route and the
 * Java screen from its class through the same steps. Both find the record page among the fragments
 * and its filter lists by reflection.
 */
package com.jalriria.jt.casual;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.clock.Screens;
import com.jalriria.jt.casual.revision.scan.EmployeeClockDetail;
import com.jalriria.jt.casual.revision.scan.EmployeeClockDetailKt;
import com.jalriria.jt.casual.revision.scan.EmployeeRegisterActivity;
import com.jalriria.jt.casual.revision.scan.EmployeeRegisterActivityKt;
import com.jalriria.library_base.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;

/**
 * The screen holding the scan page and its record page (/employee_register), as the workbench menu opens it for
 * clocking on (pageIndex 2) and for abnormal reports (pageIndex 4): its two tabs, and the record page listing
 * the team warehouse's records, asked again when its tab is first chosen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmployeeRegisterScreenTest {

    /**
     * Answers requests by api name and records each one sent; request(text) returns a recorded
     * request containing that text.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // The record requests below must carry this id as their warehouse.
        SPUtils.putString("team_warehouse_id", "YC2");
        gateway.answerResult("jt.twnewapp.worker.getwarehouseinfo", "[{\"ycId\":\"YC2\",\"ycName\":\"二号仓\"}]");
        gateway.answerResult("jt.twnewapp.laborcompany.querySelectList", "[]");
        gateway.answerResult("jt.twnewapp.worker.queryStatisticsSummaryList", "[]");
        gateway.answerResult("jt.twnewapp.abnormalreport.getList", "{\"total\":0,\"rows\":[]}");
    }

    /** The tab's refresh event stays on the bus for later screens (it is sticky); 0 asks no page to reload. */
    @After
    public void quietTheRefreshEvent() {
        LiveEventBus.get("scan_detail_refresh", Integer.class).post(0);
        settle(100);
    }

    /**
     * The tab view's context is the screen itself, which the tests cast back when they need it.
     */
    private BottomNavigationView open(int pageIndex) {
        EmployeeRegisterActivityKt screen = CasualScreens.open(request("/employee_register").putExtra("pageIndex", pageIndex), EmployeeRegisterActivityKt.class);
        return screen.findViewById(R.id.casual_tab_view);
    }

    @Test
    public void clockOnRecordsAreAskedForWhenTheirTabIsChosen() {
        BottomNavigationView tabs = open(2);
        Menu menu = tabs.getMenu();
        assertEquals("上班打卡", menu.getItem(0).getTitle().toString());
        assertEquals("上班记录", menu.getItem(1).getTitle().toString());
        // Counts the summary requests already sent while the screen opened, so the check after the
        // tab choice proves that choosing it sends another.
        long before = gateway.requests().stream().filter(r -> r.contains("queryStatisticsSummaryList")).count();

        tabs.setSelectedItemId(R.id.tab_clock_detail);
        settle(500);
        assertTrue(gateway.requests().stream().filter(r -> r.contains("queryStatisticsSummaryList")).count() > before);
        String asked = gateway.request("queryStatisticsSummaryList");
        // Both summaryFlag 1 and the stored YC2, under the key seachYcId, must be in the request.
        assertTrue(asked, asked.contains("\"summaryFlag\":1") && asked.contains("\"seachYcId\":\"YC2\""));
        EmployeeRegisterActivityKt screen = (EmployeeRegisterActivityKt) tabs.getContext();
        // Only a Kotlin record page's title is checked; with no such page among the fragments, the
        // loop asserts nothing.
        for (androidx.fragment.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof EmployeeClockDetailKt) {
                assertEquals("上班列表", ((TextView) page.requireView().findViewById(R.id.tv_title)).getText().toString());
            }
        }
    }

    /** The clock-on screen, the Kotlin one (as the route opens it) first, then the Java one. */
    private FragmentActivity clockOnScreen(boolean java) {
        return java ? start(new Intent(app(), EmployeeRegisterActivity.class).putExtra("pageIndex", 2), EmployeeRegisterActivity.class)
                : (FragmentActivity) open(2).getContext();
    }

    /**
     * Choosing the record tab adds its fragment; the first fragment of either record class is
     * returned.
     */
    private static Fragment recordPage(FragmentActivity screen) {
        ((BottomNavigationView) screen.findViewById(R.id.casual_tab_view)).setSelectedItemId(R.id.tab_clock_detail);
        settle(500);
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof EmployeeClockDetailKt || page instanceof EmployeeClockDetail) return page;
        }
        throw new AssertionError("no record page");
    }

    /** The record page's filter list: 0 the labour companies, 1 the shifts. */
    private static ListView filter(Fragment page, int index) throws ReflectiveOperationException {
        // popupViews is private and read by reflection, so renaming it or reordering its lists
        // breaks these tests.
        java.lang.reflect.Field popups = page.getClass().getDeclaredField("popupViews");
        popups.setAccessible(true);
        return (ListView) ((java.util.List<?>) popups.get(page)).get(index);
    }

    @Test
    public void aShiftPickedAfterLoadingMoreReplacesTheRows() throws Exception {
        gateway.answerResult("jt.twnewapp.worker.queryStatisticsSummaryList",
                "[{\"ycName\":\"二号仓\",\"statisticsDate\":\"2026-12-01\",\"dataList\":[{\"clientName\":\"甲\"}]}]");
        // false runs the Kotlin screen and true the Java one, each newly opened against the same
        // answer.
        for (boolean java : new boolean[]{false, true}) {
            Fragment page = recordPage(clockOnScreen(java));
            RecyclerView rows = page.requireView().findViewById(R.id.rv_layout);
            Screens.loadMore(page.requireView().findViewById(R.id.refresh_layout));
            // Every summary request gets the same one-day answer, so the tab's own load plus one
            // load-more page give 4 items, 2 per page.
            assertEquals(4, rows.getAdapter().getItemCount());
            // Picking the shift at position 1 must reload and replace the list rather than append
            // to it, so the count falls back to one page's 2.
            filter(page, 1).performItemClick(null, 1, 1);
            settle(500);
            assertEquals(page.getClass().getSimpleName(), 2, rows.getAdapter().getItemCount());
        }
    }

    @Test
    public void eachLabourCompanyIsListedOnce() throws Exception {
        gateway.answerResult("jt.twnewapp.laborcompany.querySelectList", "[{\"id\":\"C1\",\"companyName\":\"甲公司\"}]");
        for (boolean java : new boolean[]{false, true}) {
            Fragment page = recordPage(clockOnScreen(java));
            // One company answered gives 2 entries: the company and the list's one other entry. A
            // company added twice would make 3.
            assertEquals(page.getClass().getSimpleName(), 2, filter(page, 0).getAdapter().getCount());
        }
    }

    @Test
    public void backOnTheRecordPageClosesTheScreen() {
        for (boolean java : new boolean[]{false, true}) {
            FragmentActivity screen = clockOnScreen(java);
            tap(recordPage(screen).requireView().findViewById(R.id.tv_back));
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void abnormalRecordsAreAskedForWhenTheirTabIsChosen() {
        BottomNavigationView tabs = open(4);
        assertEquals("异常上报", tabs.getMenu().getItem(0).getTitle().toString());
        assertEquals("异常记录", tabs.getMenu().getItem(1).getTitle().toString());

        // pageIndex 4 gives the abnormal-report pair of tabs, whose record tab has its own id.
        tabs.setSelectedItemId(R.id.tab_exception_detail);
        settle(500);
        String asked = gateway.request("jt.twnewapp.abnormalreport.getList");
        // The abnormal list is asked for the YC2 stored in setUp, under ycId.
        assertTrue(asked, asked.contains("\"ycId\":\"YC2\""));
    }
}
