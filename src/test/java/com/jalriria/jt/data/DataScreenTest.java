/*
 * Opens the national dashboard through the router with a stored token and user name, answers every
 * sdc.api.query with the single ROW, and checks what was asked and what was shown. The helpers
 * read the gateway's request log. Each line is URL-decoded and matched on its dataSetName, either
 * to list the names asked, to return the first request for a set, or to join all requests for a
 * set. Because every dataset gets the same row, the figures, rankings, province and warehouse-type
 * options all come from ROW.
 */
package com.jalriria.jt.data;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.jalriria.jt.login.EntrySteps.row;
import static com.jalriria.jt.login.EntrySteps.settle;
import static com.jalriria.jt.login.EntrySteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The national operations dashboard. Every dataset is asked of sdc.api.query, so the one answer
 * below carries the columns of all of them in its row.
 */
@RunWith(RobolectricTestRunner.class)
public class DataScreenTest {

    /**
     * One row holds the columns of every dataset. Code GD and name 广东 feed both the province
     * choice and the warehouse-type option, and 5200 under 本月已发单量 is the figure shown as 5,200.
     */
    static final String ROW = "{\"code\":\"GD\",\"name\":\"广东\",\"省公司\":\"广东公司\",\"排名\":1,\"已发单量\":15200,"
            + "\"B2C排名\":1,\"b2c已发单量\":12000,\"B2B排名\":2,\"发货量\":30,\"company_name\":\"客户甲\","
            + "\"纯配已发单量\":10,\"仓配2b已发单量\":20,\"B2C已发单量\":30,\"上架及时率\":0.98,\"发货及时率\":0.97,"
            + "\"揽收及时率\":0.96,\"签收及时率\":0.95,\"日期\":\"2026-12-01\",\"当月单量\":100,\"上月单量\":90,\"同比\":0.1,"
            + "\"月度目标\":10000,\"b2c本月已发单量\":5000,\"b2c本年累计已发单量\":60000,\"年度目标\":120000,"
            + "\"b2c今日应发单量\":300,\"本月已发单量\":5200,\"本年累计已发单量\":61000,\"b2b本月已发货量\":40,"
            + "\"b2b本年累计已发单量\":500}";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * The Robolectric application, used to start the router request and to read the next started
     * activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
        SPUtils.putString("token_casual", "tk-123");
        // The stored user name is what later appears as customerId in the dashboard queries.
        SPUtils.putString("user_name", "A1001");
    }

    @Test
    public void dashboardAsksEachDatasetAndShowsTheFigures() throws Exception {
        gateway.answerResult("sdc.api.query", "{\"list\":[" + ROW + "]}");
        gateway.answerResult("jt.cc.business.getTSBusinessListByCode",
                "[{\"businessName\":\"双11大屏\",\"value2\":\"https://h5/double11Screen\",\"value3\":\"img\"}]");
        // open settles for two seconds, so the answers for all datasets are applied before any
        // assertion.
        Activity screen = open();

        List<String> datasets = datasets();
        for (String name : new String[]{"getNationOptData", "getKpiList", "getPcFirst", "getNationRcpLoc",
                "getNationRcpRank", "getNationCompRank", "getPvcList"}) {
            assertTrue(name + " in " + datasets, datasets.contains(name));
        }
        String first = decoded("getNationRcpRank");
        // The filters travel as a JSON string inside the query, so their quotes are escaped. The
        // Java literal \\\" matches the two characters backslash and quote. The first
        // getNationRcpRank request is filtered to the default 电商仓 type and carries the user name
        // as customerId, and it must not contain appSecret.
        assertTrue(first, first.contains("\\\"warehouse_typ\\\":[\\\"电商仓\\\"]") && first.contains("\"customerId\":\"A1001\""));
        assertFalse(first, first.contains("appSecret"));
        assertTrue(gateway.request("api=jt.cc.business.getTSBusinessListByCode").contains("\"businessCode\":\"seaweed_618_banner\""));

        // a user who sees one province is kept to it, and the figures are asked again for it
        assertEquals("广东", text(screen, R.id.tv_header_name));
        // decodedAll is needed because the GD filter only shows up in a later request for the same
        // dataset, not in the first.
        assertTrue(decodedAll("getNationCompRank").contains("\\\"warehouse_pvc\\\":[\\\"GD\\\"]"));

        RecyclerView figures = screen.findViewById(R.id.rv_layout);
        // The first figures row formats 5200 with a thousands separator.
        assertEquals("5,200", ((TextView) row(figures, 0).findViewById(R.id.tv_order_count_month_all)).getText().toString());
        ViewPager rankings = screen.findViewById(R.id.view_pager);
        // The company ranking is the RecyclerView inside the pager's first page, which uses the
        // same id rv_layout as the figures list.
        RecyclerView companies = (RecyclerView) rankings.getChildAt(0).findViewById(R.id.rv_layout);
        assertEquals("广东公司", ((TextView) row(companies, 0).findViewById(R.id.tv_company_warehouse_name)).getText().toString());
    }

    @Test
    public void pickingAWarehouseTypeAsksTheFiguresAgainForIt() throws Exception {
        gateway.answerResult("sdc.api.query", "{\"list\":[" + ROW + "]}");
        Activity screen = open();
        tap(screen.findViewById(R.id.tv_header_warehouse_type));
        // Tapping the warehouse-type header asks for the dim_warehouse_typ dataset, whose answer
        // is again ROW.
        assertTrue(datasets().contains("dim_warehouse_typ"));

        View dialog = dialogView(screen);
        RecyclerView types = dialog.findViewById(R.id.rv_layout);
        tap(row(types, 0).findViewById(R.id.tv_warehouse_type));
        // The tip shows the code of the tapped option, which is GD from ROW.
        assertEquals("GD", ((TextView) dialog.findViewById(R.id.tv_select_tip)).getText().toString());
        // The request count before confirming; confirming must add to it.
        int asked = datasets().size();
        tap(dialog.findViewById(R.id.tv_complete));
        settle(1000);
        assertEquals("GD", text(screen, R.id.tv_header_warehouse_type));
        assertTrue(datasets().size() > asked);
        String again = decodedAll("getNationCompRank");
        // After confirming, getNationCompRank is asked again with warehouse_typ set to the picked
        // code.
        assertTrue(again, again.contains("\\\"warehouse_typ\\\":[\\\"GD\\\"]"));
    }

    @Test
    public void aFailedAnswerLeavesTheDashboardEmptyButOpen() throws Exception {
        // answer is used instead of answerResult so the whole envelope fails with code 500. The
        // screen must neither crash nor close.
        gateway.answer("sdc.api.query", "{\"code\":500,\"msg\":\"查询失败\",\"success\":false,\"result\":null}");
        Activity screen = open();
        assertTrue(datasets().contains("getNationOptData"));
        // With no data, the header keeps its default title instead of a province name.
        assertEquals("全国经营数据大屏", text(screen, R.id.tv_header_name));
        assertTrue(!screen.isFinishing());
    }

    private Activity open() {
        Router.startUri(new DefaultUriRequest(app, "/national_operation_screen"));
        // The router only records the started intent; EntrySteps.open builds the activity from it.
        Activity screen = EntrySteps.open(shadowOf(app).getNextStartedActivity());
        settle(2000);
        return screen;
    }

    /** The dataSetName of each sdc.api.query the screen sent. */
    private List<String> datasets() throws Exception {
        List<String> names = new ArrayList<>();
        for (String line : gateway.requests()) {
            String query = URLDecoder.decode(line, StandardCharsets.UTF_8.name());
            // The index is taken on the decoded text, while the api check uses the raw line. at +
            // 15 skips the 15 characters of "dataSetName":" and the name ends at the next quote.
            // Only the first dataSetName in each request is collected.
            int at = query.indexOf("\"dataSetName\":\"");
            if (line.contains("api=sdc.api.query") && at >= 0) {
                names.add(query.substring(at + 15, query.indexOf('"', at + 15)));
            }
        }
        return names;
    }

    private String decoded(String dataset) throws Exception {
        for (String line : gateway.requests()) {
            String query = URLDecoder.decode(line, StandardCharsets.UTF_8.name());
            if (query.contains("\"dataSetName\":\"" + dataset + "\"")) {
                return query;
            }
        }
        // Returns an empty string when no request named the dataset. The caller's contains
        // assertion then fails, with the empty text as its message.
        return "";
    }

    private String decodedAll(String dataset) throws Exception {
        StringBuilder all = new StringBuilder();
        for (String line : gateway.requests()) {
            String query = URLDecoder.decode(line, StandardCharsets.UTF_8.name());
            if (query.contains("\"dataSetName\":\"" + dataset + "\"")) {
                // Each matching request goes on its own line, so a check passes if any one of them
                // contains the text.
                all.append(query).append('\n');
            }
        }
        return all.toString();
    }

    private static View dialogView(Activity screen) {
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                // The dialog is a child fragment of one of the activity's fragments, so only that
                // level is searched. A dialog that has no view yet is skipped.
                if (child instanceof DialogFragment && child.getView() != null) {
                    return child.getView();
                }
            }
        }
        throw new AssertionError("no dialog");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
