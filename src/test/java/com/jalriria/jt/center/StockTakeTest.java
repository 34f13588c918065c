/*
 * Tests the stock-take order list and its search, one order's detail with its uncounted and
 * counted tabs, and finishing an order. ORDERS holds order M1 with 10 assets, 4 counted and 6 not.
 * ASSETS holds A1, an asset with a number, and A2, a quantity item with 5 to check. Both constants
 * are package-visible so InventoryCheckTest can reuse them. openOrder goes from the list to row 1
 * to the detail screen, and tab reaches either tab's view through the fragment manager, so both
 * tabs can be read at once.
 */
package com.jalriria.jt.center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.baldetail.view.AssetDetailsActivityKt;
import com.jalriria.jt.center.baldetail.view.BlitemDetailActivity;
import com.jalriria.jt.center.baldetail.view.BlitemDetailActivityKt;
import com.jalriria.jt.center.baldetail.view.HaveInventoryDetailFragmentKt;
import com.jalriria.jt.center.baldetail.view.NoInventoryDetailFragmentKt;
import com.jalriria.jt.center.blitem.view.BlitemActivityKt;
import com.jalriria.jt.center.blitem.view.BlitemSearchActivityKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static com.jalriria.jt.center.CenterScreens.*;
import static org.junit.Assert.*;

/** The stock-take orders, one order's assets counted, and the order finished. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockTakeTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * A single page. notCountedNum 6 is what the list row shows, and the three counts feed the
     * totals checked in the tab headers.
     */
    static final String ORDERS = "{\"total\":1,\"totalPage\":1,\"page\":1,\"rows\":[{\"id\":\"M1\",\"code\":\"PD001\",\"name\":\"五月盘点\","
            + "\"status\":1,\"departName\":\"运营部\",\"managerName\":\"李管理\",\"startTime\":\"2024-05-01T00:00:00\","
            + "\"endTime\":\"2024-05-31T00:00:00\",\"creatorTime\":\"2024-04-30T08:00:00\",\"checkManageDetailsNum\":10,"
            + "\"countedNum\":4,\"notCountedNum\":6}]}";
    /**
     * A1 has an assetNumber and assetState 1, which the dic answer names. A2 has productSet and
     * shouldCheckNum 5.0 and is the row that offers a quantity button.
     */
    static final String ASSETS = "{\"total\":2,\"totalPage\":1,\"page\":1,\"rows\":["
            + "{\"id\":\"A1\",\"assetNumber\":\"ZC0001\",\"productName\":\"笔记本电脑\",\"brand\":\"联想\",\"specificationType\":\"T14\","
            + "\"assetState\":1,\"depositSite\":\"二楼\",\"useDate\":\"2024-05-06 08:00:00\",\"buyType\":\"0\",\"buyDate\":\"-\",\"status\":0},"
            + "{\"id\":\"A2\",\"productName\":\"打印纸\",\"productSet\":\"1\",\"shouldCheckNum\":5.0,\"assetSubjectName\":\"甲公司\",\"status\":0}]}";

    @Before
    public void setUp() throws Exception {
        login();
        gateway.answerResult("jt.ac.checkmanage.getList", ORDERS);
        // A department tree with root R and one child D1, whose departname matches the order's
        // departName.
        gateway.answerResult("jt.cc.depart.getlist", "[{\"id\":\"R\",\"departname\":\"总部\",\"level\":0,\"children\":"
                + "[{\"id\":\"D1\",\"departname\":\"运营部\",\"level\":1,\"parentdepartid\":\"R\"}]}]");
        // Two asset states, typecodes 1 and 2. The status menu test relies on there being these
        // two rows.
        gateway.answerResult("jt.cc.dic.getdic", "[{\"id\":\"S1\",\"typecode\":\"1\",\"typename\":\"使用中\"},{\"id\":\"S2\",\"typecode\":\"2\",\"typename\":\"闲置中\"}]");
        gateway.answerResult("jt.ac.checkdetails.getList", ASSETS);
    }

    private BlitemActivityKt openOrders() {
        BlitemActivityKt screen = open(request("/assets_inventory"), BlitemActivityKt.class);
        settle(400);
        return screen;
    }

    private BlitemDetailActivityKt openOrder() {
        BlitemActivityKt orders = openOrders();
        tap(row(orders.findViewById(android.R.id.content), R.id.rv_layout, 1));
        BlitemDetailActivityKt detail = next(orders, BlitemDetailActivityKt.class);
        settle(500);
        return detail;
    }

    /** The view of the order's tab that the fragment of this class shows. */
    private static View tab(BlitemDetailActivityKt detail, Class<?> type) {
        // get() throws if no fragment of that type is attached, and requireView throws if the
        // fragment has no view yet. Call this only after openOrder has settled.
        return detail.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    @Test
    public void ordersOfTheLastDaysAreListedAndFilteredByStatus() throws Exception {
        BlitemActivityKt screen = openOrders();
        String sent = gateway.request("api=jt.ac.checkmanage.getList");
        // The first load asks for appStatus 3 on page 1, with a time field ending in 00:00:00.
        assertTrue(sent, sent.contains("\"appStatus\":\"3\"") && sent.contains("\"page\":1") && sent.contains("00:00:00"));
        View order = row(screen.findViewById(android.R.id.content), R.id.rv_layout, 1);
        assertEquals("五月盘点", text(order, R.id.tv_name_of_inventory));
        assertEquals("盘点中", text(order, R.id.tv_inventory_status));
        // The row shows status 1 with its status label, and notCountedNum 6 as the uncounted
        // number.
        assertEquals("6", text(order, R.id.tv_no_inventory_number));

        // Opening the status filter and choosing the counted option relabels the filter and
        // reloads with appStatus 0.
        tap(screen, R.id.tv_inventory_status);
        tap(screen, R.id.cl_have_inventory);
        settle(400);
        assertEquals("已盘点", text(screen, R.id.tv_inventory_status));
        String last = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(last, last.contains("api=jt.ac.checkmanage.getList") && last.contains("\"appStatus\":\"0\""));
    }

    @Test
    public void ordersAreSearchedByName() throws Exception {
        BlitemActivityKt screen = openOrders();
        tap(screen, R.id.cl_search);
        BlitemSearchActivityKt search = next(screen, BlitemSearchActivityKt.class);
        EditText key = search.findViewById(R.id.et_search_bar);
        key.setText("五月");
        // Search runs on the keyboard's search action, not on typing, and sends the key as name.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(400);
        String last = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(last, last.contains("\"name\":\"五月\""));
        assertEquals("五月盘点", text(row(search.findViewById(android.R.id.content), R.id.rv_layout, 0), R.id.tv_name_of_inventory));
    }

    @Test
    public void emptyPeriodShowsNoOrders() throws Exception {
        // Replaces setUp's getList answer with an empty page before the list opens.
        gateway.answerResult("jt.ac.checkmanage.getList", "{\"total\":0,\"totalPage\":0,\"page\":1,\"rows\":[]}");
        BlitemActivityKt screen = openOrders();
        // With no rows, nothing in rv_layout holds an order-name field.
        assertNull(list(screen.findViewById(android.R.id.content), R.id.rv_layout).findViewById(R.id.tv_name_of_inventory));
    }

    @Test
    public void orderShowsItsUncountedAssetsAndCountsAQuantity() throws Exception {
        BlitemDetailActivityKt detail = openOrder();
        String asked = gateway.request("api=jt.ac.checkdetails.getList");
        // The detail first asks for the uncounted assets, sending appStatus 0 as a number and
        // manageId M1.
        assertTrue(asked, asked.contains("\"manageId\":\"M1\"") && asked.contains("\"appStatus\":0"));

        View assets = detail.findViewById(R.id.view_pager);
        // Inside the pager, rv_layout row 1 is the content block with its own rv_list, and row 0
        // is the header that the totals tests read.
        View content = row(assets, R.id.rv_layout, 1);
        View coded = row(content, R.id.rv_list, 0);
        // A1's card lists its fields in a nested rv_list: row 0 is the asset number, and row 2 is
        // the state name looked up from typecode 1.
        assertEquals("ZC0001", text(row(coded, R.id.rv_list, 0), R.id.tv_value));
        assertEquals("使用中", text(row(coded, R.id.rv_list, 2), R.id.tv_value));
        View counted = row(content, R.id.rv_list, 1);
        // A2, the quantity item, shows the count button.
        assertEquals(View.VISIBLE, counted.findViewById(R.id.tv_inventory_quantity).getVisibility());

        tap(counted.findViewById(R.id.tv_inventory_quantity));
        settle(200);
        ((EditText) dialogView(R.id.et_input)).setText("4");
        tap(dialogView(R.id.tv_sure));
        settle(400);
        String checked = gateway.request("api=jt.ac.checkdetails.check");
        // Counting 4 sends A2 with actualNum 4, status 3 and the order's manageId.
        assertTrue(checked, checked.contains("\"assetIds\":\"A2\"") && checked.contains("\"actualNum\":\"4\"")
                && checked.contains("\"status\":\"3\"") && checked.contains("\"manageId\":\"M1\""));
    }

    @Test
    public void countingAnAssetLowersTheUncountedTotal() throws Exception {
        // Answering check with true lets counting succeed, after which the header shows the new
        // uncounted total.
        gateway.answerResult("jt.ac.checkdetails.check", "true");
        BlitemDetailActivityKt detail = openOrder();
        View content = row(tab(detail, NoInventoryDetailFragmentKt.class), R.id.rv_layout, 1);
        tap(row(content, R.id.rv_list, 1).findViewById(R.id.tv_inventory_quantity));
        settle(200);
        ((EditText) dialogView(R.id.et_input)).setText("5");
        tap(dialogView(R.id.tv_sure));
        settle(400);
        View header = row(tab(detail, NoInventoryDetailFragmentKt.class), R.id.rv_layout, 0);
        // One counted item takes the uncounted total from ORDERS' 6 down to 5.
        assertEquals("未盘总数：5", text(header, R.id.tv_no_inventory_count));
    }

    @Test
    public void aNewProfitEntryRaisesTheCountedTabsTotals() throws Exception {
        BlitemDetailActivityKt detail = openOrder();
        // Posting to this bus key raises the counted tab's totals by one each: 10 becomes 11 to
        // check, and 4 becomes 5 counted.
        LiveEventBus.get("new_inventory_profit_success").post(1);
        settle(400);
        View header = row(tab(detail, HaveInventoryDetailFragmentKt.class), R.id.rv_layout, 0);
        assertEquals("应盘总数：11", text(header, R.id.tv_should_inventory_count));
        assertEquals("已盘总数：5", text(header, R.id.tv_no_inventory_count));
    }

    @Test
    public void assetsShowAgainAfterAnEmptyList() throws Exception {
        // Both tabs first load an empty list. The answer is swapped back to ASSETS before the bus
        // event, so the reload fills them.
        gateway.answerResult("jt.ac.checkdetails.getList", "{\"total\":0,\"totalPage\":0,\"page\":1,\"rows\":[]}");
        BlitemDetailActivityKt detail = openOrder();
        gateway.answerResult("jt.ac.checkdetails.getList", ASSETS);
        LiveEventBus.get("new_inventory_profit_success").post(1);
        settle(400);
        for (Class<?> type : Arrays.asList(NoInventoryDetailFragmentKt.class, HaveInventoryDetailFragmentKt.class)) {
            View content = row(tab(detail, type), R.id.rv_layout, 1);
            // After the reload, each tab's content list holds both ASSETS rows, 2 items.
            assertEquals(2, list(content, R.id.rv_list).getAdapter().getItemCount());
        }
    }

    @Test
    public void choosingAnotherStatusUnmarksTheFirst() throws Exception {
        BlitemDetailActivityKt detail = openOrder();
        // Opens the asset status menu, whose rows come from the two dic entries.
        tap(detail, R.id.tv_inventory_status);
        View menu = detail.findViewById(R.id.ll_assets_status);
        tap(row(menu, R.id.recycler_view, 0));
        tap(row(menu, R.id.recycler_view, 1));
        // The menu allows a single choice: choosing row 1 hides row 0's mark.
        assertEquals(View.GONE, row(menu, R.id.recycler_view, 0).findViewById(R.id.iv_status).getVisibility());
        assertEquals(View.VISIBLE, row(menu, R.id.recycler_view, 1).findViewById(R.id.iv_status).getVisibility());
    }

    @Test
    public void assetOpensItsDetailAndTheOrderIsFinished() throws Exception {
        gateway.answerResult("jt.ac.checkdetails.finishCheck", "true");
        BlitemDetailActivityKt detail = openOrder();
        View content = row(detail.findViewById(R.id.view_pager), R.id.rv_layout, 1);
        // Tapping A1's card opens its detail screen under the detail title. Finishing that screen
        // returns the test to the order.
        tap(row(content, R.id.rv_list, 0));
        AssetDetailsActivityKt asset = next(detail, AssetDetailsActivityKt.class);
        assertEquals("资产明细", text(asset, R.id.tv_title_bar));
        asset.finish();

        tap(detail, R.id.btn_completed_inventory);
        settle(200);
        tap(dialogView(R.id.tv_sure));
        settle(400);
        String finished = gateway.request("api=jt.ac.checkdetails.finishCheck");
        // finishCheck carries manageId as a query parameter, not inside a JSON body.
        assertTrue(finished, finished.contains("manageId=M1"));
    }

    @Test
    public void orderOpenedWithoutItsRecordShowsTheCompletedAssets() throws Exception {
        gateway.answerResult("jt.ac.checkdetails.finishCheck", "true");
        // Runs against both detail classes. Each is started with a bare Intent that holds no order
        // record.
        finishWithoutRecord(BlitemDetailActivityKt.class);
        finishWithoutRecord(BlitemDetailActivity.class);
    }

    private void finishWithoutRecord(Class<? extends Activity> screen) {
        // Counts appStatus 2 requests both before and after. On the second call, the count starts
        // from whatever the first call already recorded.
        long before = gateway.requests().stream().filter(r -> r.contains("\"appStatus\":2")).count();
        Activity detail = start(new Intent(app(), screen), screen);
        tap(detail, R.id.btn_completed_inventory);
        settle(200);
        tap(dialogView(R.id.tv_sure));
        settle(600);
        // Finishing without a record sends exactly one appStatus 2 request.
        assertEquals(before + 1, gateway.requests().stream().filter(r -> r.contains("\"appStatus\":2")).count());
    }
}
