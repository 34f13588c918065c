/*
 * Tests the issue list at /release_warehouse. Rows still pending offer a single issue button, and
 * batch mode selects several rows and issues them together after a confirm dialog. A detail screen
 * shows the receiver and the assets in two tabs. Every test opens the list with the same two-row
 * page, one pending and one already received.
 */
package com.jalriria.jt.center;

import android.view.View;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.asset.distribute.detail.view.AssetsDistributeDetailActivity;
import com.jalriria.jt.center.asset.distribute.list.view.AssetsDistributeListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.center.CenterScreens.*;
import static org.junit.Assert.*;

/** The warehouse's issues waiting to go out, issued one by one or in a batch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetsDistributeTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * D1 is pending (auditStatus 0) and D2 is received (auditStatus 2); only D1 is expected to
     * offer tv_distribute.
     */
    static final String PAGE = "{\"total\":2,\"totalPage\":1,\"page\":1,\"rows\":["
            + "{\"id\":\"D1\",\"productName\":\"笔记本电脑\",\"batchCode\":\"FF001\",\"auditStatus\":0,\"auditStatusValue\":\"待发放\","
            + "\"issueDate\":\"2024-05-06T08:00:00\",\"receiveWarehouseName\":\"一号仓\",\"receiveSubjectName\":\"甲公司\",\"receiveUserName\":\"张三\"},"
            + "{\"id\":\"D2\",\"productName\":\"扫码枪\",\"batchCode\":\"FF002\",\"auditStatus\":2,\"auditStatusValue\":\"已接收\","
            + "\"issueDate\":\"2024-05-07T08:00:00\",\"receiveWarehouseName\":\"二号仓\",\"receiveSubjectName\":\"乙公司\",\"receiveUserName\":\"王五\"}]}";

    @Before
    public void setUp() throws Exception {
        login();
        gateway.answerResult("jt.ac.issuestock.app.getList", PAGE);
        gateway.answerResult("jt.cc.depart.getloginusertcompanypart", "[{\"departname\":\"甲公司\",\"orgCode\":\"C1\"}]");
    }

    private AssetsDistributeListActivity openList() {
        AssetsDistributeListActivity screen = open(request("/release_warehouse"), AssetsDistributeListActivity.class);
        settle(500);
        return screen;
    }

    @Test
    public void pendingIssueIsConfirmedAndShownAsIssued() throws Exception {
        AssetsDistributeListActivity screen = openList();
        String sent = gateway.request("api=jt.ac.issuestock.app.getList");
        // The first load asks for page 1 in descending order.
        assertTrue(sent, sent.contains("\"page\":1") && sent.contains("\"order\":\"desc\""));
        View pending = row(screen.findViewById(android.R.id.content), R.id.rv_list, 0);
        assertEquals("笔记本电脑", text(pending, R.id.tv_asset_name));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_distribute).getVisibility());
        assertEquals(View.GONE, row(screen.findViewById(android.R.id.content), R.id.rv_list, 1).findViewById(R.id.tv_distribute).getVisibility());

        tap(pending.findViewById(R.id.tv_distribute));
        settle(200);
        // Issuing goes through this confirm dialog; only tv_sure sends the status update.
        assertEquals("您确定要执行发放出库吗？", ((TextView) dialogView(R.id.tv_content)).getText().toString());
        tap(dialogView(R.id.tv_sure));
        settle(600);

        String issued = gateway.request("api=jt.ac.issuestock.app.updateIssueStockStatus");
        assertTrue(issued, issued.contains("\"ids\":\"D1\""));
        assertEquals("发放成功", lastToast());
        // The list answer still says 待发放 for D1, so the 已发放 shown here cannot come from fetching
        // the same page again.
        assertEquals("已发放", text(row(screen.findViewById(android.R.id.content), R.id.rv_list, 0), R.id.tv_status));
    }

    @Test
    public void batchIssueNeedsASelectionThenSendsAllSelected() throws Exception {
        AssetsDistributeListActivity screen = openList();
        tap(screen, R.id.tv_batch);
        settle(200);
        assertEquals("退出批量", text(screen, R.id.tv_batch));
        tap(screen, R.id.tv_distribute);
        // Issuing in batch mode with nothing selected is refused by a toast before any dialog.
        assertEquals("请选择要发放的物品", lastToast());

        // In batch mode a tap on the row selects it rather than opening anything.
        tap(row(screen.findViewById(android.R.id.content), R.id.rv_list, 0));
        tap(screen, R.id.tv_distribute);
        settle(200);
        tap(dialogView(R.id.tv_sure));
        settle(600);
        assertTrue(gateway.request("api=jt.ac.issuestock.app.updateIssueStockStatus").contains("\"ids\":\"D1\""));
        // A successful batch issue leaves batch mode, so the label turns back.
        assertEquals("批量处理", text(screen, R.id.tv_batch));
    }

    @Test
    public void rowsUnselectedByLeavingBatchModeAreNotIssued() throws Exception {
        AssetsDistributeListActivity screen = openList();
        tap(screen, R.id.tv_batch);
        settle(200);
        tap(row(screen.findViewById(android.R.id.content), R.id.rv_list, 0));
        // Leaving and re-entering batch mode must drop the earlier selection; the next issue then
        // finds nothing selected and sends nothing.
        tap(screen, R.id.tv_batch);
        settle(200);
        tap(screen, R.id.tv_batch);
        settle(200);
        assertEquals("退出批量", text(screen, R.id.tv_batch));

        tap(screen, R.id.tv_distribute);
        settle(200);
        assertEquals("请选择要发放的物品", lastToast());
        assertNull(gateway.request("api=jt.ac.issuestock.app.updateIssueStockStatus"));
    }

    @Test
    public void detailShowsTheReceiverAndTheIssuedAssets() throws Exception {
        // The amounts agree: allotQuantity 2 × unitPrice 4999.0 = totalAmount 9998.0.
        gateway.answerResult("jt.ac.issuestock.app.getDetail", "[{\"productName\":\"笔记本电脑\",\"allotBatchCode\":\"FF001\","
                + "\"categoryName\":\"电子设备\",\"acBrand\":\"联想\",\"unitPrice\":4999.0,\"allotQuantity\":2.0,\"totalAmount\":9998.0}]");
        AssetsDistributeListActivity list = openList();
        tap(row(list.findViewById(android.R.id.content), R.id.rv_list, 0).findViewById(R.id.tv_detail));
        AssetsDistributeDetailActivity detail = next(list, AssetsDistributeDetailActivity.class);
        settle(400);

        assertTrue(gateway.request("api=jt.ac.issuestock.app.getDetail").contains("\"id\":\"D1\""));
        assertEquals("笔记本电脑", text(detail, R.id.tv_asset_name));
        // 张三 and, below, 一号仓 appear only in the list page's answer, not in the detail answer.
        assertEquals("张三", text(detail, R.id.tv_receiver));
        View receive = row(detail.findViewById(android.R.id.content), R.id.rv_detail, 0);
        // Rows of the first group hold their own nested list; row 1 of it is expected to be the
        // warehouse.
        assertEquals("一号仓", text(row(receive, R.id.rv_list, 1), R.id.tv_value));

        com.google.android.material.tabs.TabLayout tabs = detail.findViewById(R.id.tabs);
        // The second tab swaps the same list to asset groups, where nested row 3 is the brand.
        tabs.getTabAt(1).select();
        settle(100);
        View asset = row(detail.findViewById(android.R.id.content), R.id.rv_detail, 0);
        assertEquals("笔记本电脑", text(asset, R.id.tv_group_title));
        assertEquals("联想", text(row(asset, R.id.rv_list, 3), R.id.tv_value));
    }
}
