package com.jalriria.jt.casual;

import android.view.Menu;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.revision.scan.EmployeeClockDetailKt;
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

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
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
        long before = gateway.requests().stream().filter(r -> r.contains("queryStatisticsSummaryList")).count();

        tabs.setSelectedItemId(R.id.tab_clock_detail);
        settle(500);
        assertTrue(gateway.requests().stream().filter(r -> r.contains("queryStatisticsSummaryList")).count() > before);
        String asked = gateway.request("queryStatisticsSummaryList");
        assertTrue(asked, asked.contains("\"summaryFlag\":1") && asked.contains("\"seachYcId\":\"YC2\""));
        EmployeeRegisterActivityKt screen = (EmployeeRegisterActivityKt) tabs.getContext();
        for (androidx.fragment.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof EmployeeClockDetailKt) {
                assertEquals("上班列表", ((TextView) page.requireView().findViewById(R.id.tv_title)).getText().toString());
            }
        }
    }

    @Test
    public void abnormalRecordsAreAskedForWhenTheirTabIsChosen() {
        BottomNavigationView tabs = open(4);
        assertEquals("异常上报", tabs.getMenu().getItem(0).getTitle().toString());
        assertEquals("异常记录", tabs.getMenu().getItem(1).getTitle().toString());

        tabs.setSelectedItemId(R.id.tab_exception_detail);
        settle(500);
        String asked = gateway.request("jt.twnewapp.abnormalreport.getList");
        assertTrue(asked, asked.contains("\"ycId\":\"YC2\""));
    }
}
