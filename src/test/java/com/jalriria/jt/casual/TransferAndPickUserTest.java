/*
 * Tests the scan screen opened with pageIndex 5, where scanned workers are transferred. In the
 * default in-warehouse mode, a scanned work card is sent at once. After switching to
 * cross-warehouse, the in and out warehouses are set through bus posts, and a contact is found
 * through a search dialog. A scanned worker is then looked up in the out warehouse, and submitting
 * sends everything after a confirm dialog. Scanning goes through scannerTypes from the clock scan
 * test.
 */
package com.jalriria.jt.casual;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.export_operate_center.OperateCenterWarehouseResult;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.scan.CasualNewScanActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import static com.jalriria.jt.casual.CasualScanClockTest.scannerTypes;
import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;

/**
 * Transferring and picking a user: scanned workers move within the warehouse, or to another one with a
 * contact person picked from the user list. The warehouse picker (/warehouse_select) answers on its
 * bus key, as the scan screen reads it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferAndPickUserTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    private static void warehousePicked(String id, String name) {
        LiveEventBus.get("operate_center_event_select_warehouse_result").post(
                Collections.singletonList(new OperateCenterWarehouseResult("", "", id, "", "", "", "", "", "", "", name, false)));
        settle(100);
    }

    @Test
    public void transferWithinTheWarehouseSendsTheBadge() throws Exception {
        // The transfer answer's message is what the screen shows as a toast.
        gateway.answer("jt.twnewapp.worker.transfer", "{\"code\":0,\"msg\":\"调动成功\",\"success\":true,\"result\":null}");
        CasualNewScanActivity screen = open(request("/casual_scan_card").putExtra("pageIndex", 5), CasualNewScanActivity.class);
        assertEquals("员工调动", text(screen, R.id.tv_title_bar));
        assertEquals("仓内调动", text(screen, R.id.tv_transfer));
        // In in-warehouse mode no submit is needed; the scan alone sends the transfer request with
        // the work card.
        scannerTypes(screen, "LS0001");
        settle(500);

        String sent = gateway.request("api=jt.twnewapp.worker.transfer");
        assertTrue(sent, sent.contains("\"workCard\":\"LS0001\""));
        assertEquals("调动成功", lastToast());
    }

    @Test
    public void transferToAnotherWarehouseWithAPickedContact() throws Exception {
        gateway.answerResult("jt.base.common.user.getuserlist",
                "[{\"commonStr\":\"王五(J002)\",\"username\":\"wangwu\",\"realname\":\"王五\"}]");
        gateway.answerResult("jt.tw.worker.getWorkInfoList", "[{\"tmpWorkerName\":\"张三\",\"workCard\":\"LS0001\"}]");
        gateway.answer("jt.tw.worker.transferYc", "{\"code\":0,\"msg\":\"调动成功\",\"success\":true,\"result\":null}");
        CasualNewScanActivity screen = open(request("/casual_scan_card").putExtra("pageIndex", 5), CasualNewScanActivity.class);

        screen.findViewById(R.id.tv_transfer).performClick();
        // Row 1 of the mode wheel is cross-warehouse, as the label check that follows shows.
        pick(screen, 1);
        assertEquals("跨仓调动", text(screen, R.id.tv_transfer));

        screen.findViewById(R.id.tv_warehouse_in).performClick();
        warehousePicked("YC2", "二号仓");
        screen.findViewById(R.id.tv_warehouse_out).performClick();
        warehousePicked("YC1", "一号仓");
        assertEquals("二号仓", text(screen, R.id.tv_warehouse_in));
        assertEquals("一号仓", text(screen, R.id.tv_warehouse_out));

        screen.findViewById(R.id.tv_transfer_submit).performClick();
        // Submitting before a contact is chosen is refused with this prompt, even though both
        // warehouses are already set.
        assertEquals("请选择调入仓联系人", lastToast());

        // The contact is searched for and picked
        screen.findViewById(R.id.tv_contact_in).performClick();
        EditText search = (EditText) dialogView(R.id.et_search);
        // An empty search sends nothing and only shows a prompt.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入查询关键字", lastToast());
        search.setText("王");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(500);
        String query = gateway.request("api=jt.base.common.user.getuserlist");
        // The user search sends the typed key together with status 1.
        assertTrue(query, query.contains("\"searchKey\":\"王\"") && query.contains("\"status\":1"));
        RecyclerView users = search.getRootView().findViewById(R.id.rcy_list);
        // measure(0, 0) means unspecified, and the following layout gives the list room so its
        // single row is bound.
        users.measure(0, 0);
        users.layout(0, 0, 1000, 1000);
        assertEquals(1, users.getAdapter().getItemCount());
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The contact field shows the user's commonStr, while the username and realname are kept
        // for the request.
        assertEquals("王五(J002)", text(screen, R.id.tv_contact_in));

        scannerTypes(screen, "LS0001");
        settle(500);
        String found = gateway.request("api=jt.tw.worker.getWorkInfoList");
        // The scanned card is looked up in the out warehouse, YC1.
        assertTrue(found, found.contains("\"workCardList\":[\"LS0001\"]") && found.contains("\"ycId\":\"YC1\""));
        assertEquals("员工已添加", lastToast());

        screen.findViewById(R.id.tv_transfer_submit).performClick();
        settle(100);
        // The first submit tap opens a confirm dialog, and its submit button sends the request.
        dialogView(R.id.tv_submit).performClick();
        settle(500);
        String moved = gateway.request("api=jt.tw.worker.transferYc");
        // The out warehouse becomes originYcId and the in warehouse becomes ycId, with the
        // contact's username and realname alongside.
        assertTrue(moved, moved.contains("\"originYcId\":\"YC1\"") && moved.contains("\"ycId\":\"YC2\"")
                && moved.contains("\"linkmanUsername\":\"wangwu\"") && moved.contains("\"linkmanRealname\":\"王五\"")
                && moved.contains("\"workCardList\":[\"LS0001\"]"));
        // after the transfer the contact and both warehouses are to be chosen again
        assertEquals("", text(screen, R.id.tv_contact_in));
        assertEquals("", text(screen, R.id.tv_warehouse_in));
        // The result dialog is kept before its close button is tapped, so the same dialog is the
        // one checked afterwards.
        android.app.Dialog done = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialogView(R.id.tv_close).performClick();
        settle(100);
        assertFalse(done.isShowing());
    }
}
