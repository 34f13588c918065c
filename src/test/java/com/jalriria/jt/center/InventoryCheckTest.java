/*
 * Tests the two ways one stock-take order's assets are checked: by a scanned label, or by
 * searching an asset number by hand. It reuses StockTakeTest's ORDERS and ASSETS answers, so order
 * M1 and asset A1 with number ZC0001 exist. openScan walks from the order list to the order detail
 * to the scan screen. cameraSees must be called before openScan so the label is read as the screen
 * opens. tearDown clears the RemoteView frame system property so a frame set for one test does not
 * carry into the next.
 */
package com.jalriria.jt.center;

import android.view.View;
import android.widget.EditText;

import com.huawei.hms.hmsscankit.RemoteView;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.asset_inventory.view.AssetsInventoryNewScanActivityKt;
import com.jalriria.jt.center.asset_inventory.view.ManualInventoryActivityKt;
import com.jalriria.jt.center.asset_inventory.view.ManualInventoryListActivityKt;
import com.jalriria.jt.center.baldetail.view.AssetDetailsActivityKt;
import com.jalriria.jt.center.baldetail.view.BlitemDetailActivityKt;
import com.jalriria.jt.center.blitem.view.BlitemActivityKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import static com.jalriria.jt.center.CenterScreens.*;
import static org.junit.Assert.*;

/** An order's assets checked by scanning their labels, or found by hand and checked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InventoryCheckTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        gateway.answerResult("jt.ac.checkmanage.getList", StockTakeTest.ORDERS);
        gateway.answerResult("jt.cc.dic.getdic", "[{\"id\":\"S1\",\"typecode\":\"1\",\"typename\":\"使用中\"}]");
        gateway.answerResult("jt.ac.checkdetails.getList", StockTakeTest.ASSETS);
        // check answers true so that a checked asset reaches the success toast.
        gateway.answerResult("jt.ac.checkdetails.check", "true");
    }

    @After
    public void tearDown() {
        System.clearProperty(RemoteView.FRAME_PROPERTY);
    }

    private AssetsInventoryNewScanActivityKt openScan() {
        BlitemActivityKt orders = open(request("/assets_inventory"), BlitemActivityKt.class);
        // Order M1 sits at row 1 of rv_layout, the same position StockTakeTest taps.
        tap(row(orders.findViewById(android.R.id.content), R.id.rv_layout, 1));
        BlitemDetailActivityKt detail = next(orders, BlitemDetailActivityKt.class);
        tap(detail, R.id.btn_inventory);
        AssetsInventoryNewScanActivityKt scan = next(detail, AssetsInventoryNewScanActivityKt.class);
        // The longer settle lets the scanned label's lookup and check requests finish before the
        // tests assert, because no further tap is made.
        settle(600);
        return scan;
    }

    @Test
    public void scannedAssetLabelIsChecked() throws Exception {
        // The label carries an id field. Opening the scan screen is enough for A1 to be looked up
        // within M1 and then checked.
        cameraSees("{\"id\":\"A1\"}");
        AssetsInventoryNewScanActivityKt scan = openScan();

        // Finds the lookup by the scanned id rather than by api name, then confirms it was a
        // getList request scoped to manageId M1.
        String asked = gateway.requests().stream().filter(r -> r.contains("\"id\":\"A1\"")).findFirst().orElse(null);
        assertNotNull(asked);
        assertTrue(asked, asked.contains("api=jt.ac.checkdetails.getList") && asked.contains("\"manageId\":\"M1\""));
        String checked = gateway.request("api=jt.ac.checkdetails.check");
        assertTrue(checked, checked.contains("\"assetIds\":\"A1\"") && checked.contains("\"manageId\":\"M1\""));
        assertEquals("资产盘点成功", lastToast());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.cl_assets_info).getVisibility());
        assertEquals("ZC0001", text(scan, R.id.tv_assets_number));
    }

    @Test
    public void labelThatIsNoAssetIsRefused() throws Exception {
        // A label without an id field gets the refusal toast and sends no check request.
        cameraSees("{\"code\":\"X1\"}");
        openScan();
        assertEquals("非资产二维码", lastToast());
        assertNull(gateway.request("api=jt.ac.checkdetails.check"));
    }

    @Test
    public void assetFoundByItsCodeIsCheckedByHand() throws Exception {
        AssetsInventoryNewScanActivityKt scan = openScan();
        tap(scan, R.id.tv_manual_inventory);
        ManualInventoryActivityKt manual = next(scan, ManualInventoryActivityKt.class);
        ((EditText) manual.findViewById(R.id.et_assets_code)).setText("ZC0001");
        // Search sends the typed code as assetNumber together with the order's manageId, and opens
        // the result list.
        tap(manual, R.id.tv_search);
        ManualInventoryListActivityKt found = next(manual, ManualInventoryListActivityKt.class);
        settle(400);
        // Reads the last recorded request, because getList already went out for the order detail
        // before the search.
        String searched = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(searched, searched.contains("\"assetNumber\":\"ZC0001\"") && searched.contains("\"manageId\":\"M1\""));

        tap(row(found.findViewById(android.R.id.content), R.id.rv_layout, 0));
        AssetDetailsActivityKt asset = next(found, AssetDetailsActivityKt.class);
        // Reached through the manual path, the asset screen shows a different title from the one
        // it shows when opened from the order detail.
        assertEquals("手动盘点", text(asset, R.id.tv_title_bar));
        tap(asset, R.id.tv_action);
        settle(400);
        tap(dialogView(R.id.tv_sure));
        settle(400);
        String checked = gateway.request("api=jt.ac.checkdetails.check");
        // A hand check sends A1 with status 1, and the asset screen finishes after the success
        // toast.
        assertTrue(checked, checked.contains("\"assetIds\":\"A1\"") && checked.contains("\"status\":\"1\""));
        assertEquals("资产盘点成功", lastToast());
        assertTrue(asset.isFinishing());
    }
}
