/*
 * Tests creating an issue from the list at /release_warehouse. The create form gathers a receiver
 * from a search dialog, that person's subject and admin from userInfo, a warehouse and a date. The
 * scan screen then looks goods up by code in the chosen warehouse and submits everything as one
 * add call. setUp scripts every call the flow makes, so a test only adds what it changes.
 */
package com.jalriria.jt.center;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.asset.distribute.create.view.AssetsDistributeCreateActivity;
import com.jalriria.jt.center.asset.distribute.list.view.AssetsDistributeListActivity;
import com.jalriria.jt.center.asset.distribute.scan.view.AssetsDistributeScanActivity;
import com.jalriria.jt.center.asset.warehouse.view.AssetWarehouseSelectActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.jalriria.jt.center.CenterScreens.*;
import static org.junit.Assert.*;

/** A new issue: receiver, warehouse, date and use, then the scanned goods and their counts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetsDistributeCreateTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // An empty page lets the list open without rows before iv_add is tapped.
        gateway.answerResult("jt.ac.issuestock.app.getList", "{\"total\":0,\"rows\":[]}");
        gateway.answerResult("jt.base.common.user.getuserlist",
                "[{\"id\":\"U1\",\"commonStr\":\"张三(J100)\",\"realname\":\"张三\"}]");
        // For the chosen receiver this answer gives subject C1 and admin A1 李管理, both expected in
        // the add body.
        gateway.answerResult("jt.ac.issuestock.userInfo", "{\"receiveSubject\":{\"departname\":\"甲公司\",\"orgCode\":\"C1\"},"
                + "\"receiveOrg\":{\"departname\":\"运营部\",\"orgCode\":\"O1\"},\"assetsAdmin\":{\"id\":\"A1\",\"realname\":\"李管理\"}}");
        gateway.answerResult("jt.ac.warehouse.common.getselectlist",
                "[{\"id\":\"W1\",\"warehouseName\":\"一号仓\"},{\"id\":\"W2\",\"warehouseName\":\"二号仓\"}]");
        // There are 5.0 in stock at W1; the over-stock test enters 9 against this.
        gateway.answerResult("jt.ac.inventory.getSumInventory", "{\"id\":\"I1\",\"productName\":\"扫码枪\",\"acProductCode\":\"P100\","
                + "\"existingQuantity\":5.0,\"inStorageWarehouseId\":\"W1\"}");
    }

    private AssetsDistributeCreateActivity openCreate() {
        AssetsDistributeListActivity list = open(request("/release_warehouse"), AssetsDistributeListActivity.class);
        tap(list, R.id.iv_add);
        return next(list, AssetsDistributeCreateActivity.class);
    }

    @Test
    public void filledIssueIsScannedAndSubmitted() throws Exception {
        AssetsDistributeCreateActivity create = openCreate();

        tap(create, R.id.cl_receiver);
        Dialog people = ShadowDialog.getLatestDialog();
        EditText search = people.findViewById(R.id.et_search);
        search.setText("张三");
        // The search runs on the IME search action, and its text is sent as searchKey.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(500);
        assertTrue(gateway.request("api=jt.base.common.user.getuserlist").contains("\"searchKey\":\"张三\""));
        // The dialog has its own window, so the row is taken from the list's root view rather than
        // the create screen.
        tap(row(people.findViewById(R.id.rcy_list).getRootView(), R.id.rcy_list, 0));
        settle(500);
        assertEquals("张三(J100)", text(create, R.id.tv_receiver));
        // Picking the person is what triggers userInfo, with their id U1.
        assertTrue(gateway.request("api=jt.ac.issuestock.userInfo").contains("\"userId\":\"U1\""));
        assertEquals("李管理", text(create, R.id.tv_receive_admin));

        tap(create, R.id.cl_warehouse);
        AssetWarehouseSelectActivity warehouses = next(create, AssetWarehouseSelectActivity.class);
        settle(300);
        tap(row(warehouses.findViewById(android.R.id.content), R.id.rcy_warehouse, 0));
        settle(200);
        assertEquals("一号仓", text(create, R.id.tv_warehouse));

        tap(create, R.id.cl_date);
        // The date picker is confirmed by its visible 确定 text on the create screen's window.
        clickText(create.getWindow().getDecorView(), "确定");
        ((EditText) create.findViewById(R.id.et_usage)).setText("日常办公");
        ((EditText) create.findViewById(R.id.et_receive_location)).setText("一号仓办公室");
        tap(create, R.id.btn_confirm);
        AssetsDistributeScanActivity scan = next(create, AssetsDistributeScanActivity.class);

        EditText code = scan.findViewById(R.id.et_code);
        code.setText("P100");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(500);
        String asked = gateway.request("api=jt.ac.inventory.getSumInventory");
        // The goods lookup uses the typed code and the warehouse chosen on the form, W1.
        assertTrue(asked, asked.contains("\"productCode\":\"P100\"") && asked.contains("\"inStorageWarehouseId\":\"W1\""));
        assertEquals("扫码枪", text(row(scan.findViewById(android.R.id.content), R.id.rv_list, 0), R.id.tv_asset_name));

        tap(scan, R.id.btn_distribute);
        settle(500);
        String added = gateway.request("api=jt.ac.issuestock.app.add");
        // A freshly scanned item goes out with count "1" as a string, and issueFlag true marks the
        // submit.
        assertTrue(added, added.contains("\"receiveUserId\":\"U1\"") && added.contains("\"receiveSubjectCode\":\"C1\"")
                && added.contains("\"assetsAdminId\":\"A1\"") && added.contains("\"purpose\":\"日常办公\"")
                && added.contains("\"receiveWarehouseId\":\"W1\"") && added.contains("\"issueFlag\":true")
                && added.contains("\"productCode\":\"P100\"") && added.contains("\"allotQuantity\":\"1\""));
        assertTrue(scan.isFinishing());
        // After a successful add, both the scan screen and the form close.
        assertTrue(create.isFinishing());
    }

    @Test
    public void clearedWarehouseSearchShowsAllWarehousesAgain() throws Exception {
        AssetsDistributeCreateActivity create = openCreate();
        tap(create, R.id.cl_warehouse);
        AssetWarehouseSelectActivity warehouses = next(create, AssetWarehouseSelectActivity.class);
        settle(300);
        EditText search = warehouses.findViewById(R.id.et_search);
        search.setText("二号");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The count is read without a settle after the search, so filtering is expected to take
        // effect at once. "二号" leaves one row, and clearing the text brings back both.
        assertEquals(1, list(warehouses.findViewById(android.R.id.content), R.id.rcy_warehouse).getAdapter().getItemCount());
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, list(warehouses.findViewById(android.R.id.content), R.id.rcy_warehouse).getAdapter().getItemCount());
    }

    @Test
    public void issueNeedsAReceiverAndItsUse() throws Exception {
        AssetsDistributeCreateActivity create = openCreate();
        tap(create, R.id.btn_confirm);
        assertEquals("请选择接收人", lastToast());
        // A refused form must not fetch the receiver's details.
        assertNull(gateway.request("api=jt.ac.issuestock.userInfo"));
    }

    @Test
    public void scanWithoutGoodsOrOverStockIsRefused() throws Exception {
        AssetsDistributeCreateActivity create = openCreate();
        android.content.Intent intent = new android.content.Intent(create, AssetsDistributeScanActivity.class)
                .putExtra("distribute_submit_param", new com.jalriria.jt.center.asset.distribute.entity.AssetDistributeParams());
        // The scan screen is started directly with empty params, skipping the form, to test its
        // own checks.
        AssetsDistributeScanActivity scan = start(intent, AssetsDistributeScanActivity.class);
        tap(scan, R.id.btn_distribute);
        assertEquals("请添加待发放物品", lastToast());

        EditText code = scan.findViewById(R.id.et_code);
        code.setText("P100");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(500);
        EditText count = row(scan.findViewById(android.R.id.content), R.id.rv_list, 0).findViewById(R.id.et_count);
        count.setText("9");
        tap(scan, R.id.btn_distribute);
        // 9 exceeds the existing 5.0, so the submit is refused and no add is recorded.
        assertEquals("发放数量大于库存,请重新输入", lastToast());
        assertNull(gateway.request("api=jt.ac.issuestock.app.add"));
    }
}
