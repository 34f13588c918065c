/*
 * Holds the register card page, and optionally the detail page, in a bare FragmentActivity the way
 * the register screen holds them. It checks what the card shows and asks for, what tapping its
 * label starts, and how a new warehouse choice reaches the detail page. setUp logs in, grants the
 * storage and camera access the pages check, and answers with two warehouses and an empty
 * registration list. Each test calls hold with a pageIndex, 0 for registration or 4 for abnormal
 * reports, before touching any view.
 */
package com.jalriria.jt.casual;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.helper.CasualConstant;
import com.jalriria.jt.casual.qrshow.view.QrShowActivityKt;
import com.jalriria.jt.casual.revision.scan.EmployeeRegisterCardKt;
import com.jalriria.jt.casual.revision.scan.EmployeeRegisterDetailKt;
import com.jalriria.jt.casual.scan.CasualNewScanActivity;
import com.jalriria.library_base.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The register page picks the user's warehouse, shares its registration QR, starts the ID card reading and,
 * for abnormal reports, the badge scan; the detail page beside it lists the warehouse's registrations. The screen
 * that holds the two pages (EmployeeRegisterActivityKt, /employee_register) is opened in EmployeeRegisterScreenTest;
 * here the two pages are held the way that screen holds them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmployeeRegisterTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private FragmentActivity host;
    private EmployeeRegisterCardKt card;
    private EmployeeRegisterDetailKt detail;

    @Before
    public void setUp() throws Exception {
        login();
        // Ties the app's uid to its package so that lookups by uid find the app.
        shadowOf(app().getPackageManager()).setPackagesForUid(app().getApplicationInfo().uid, app().getPackageName());
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // Granted up front so the pages go on without asking for access.
        shadowOf(app()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        gateway.answerResult("jt.twnewapp.worker.getwarehouseinfo", "[{\"ycId\":\"YC1\",\"ycName\":\"一号仓\"},{\"ycId\":\"YC2\",\"ycName\":\"二号仓\"}]");
        gateway.answerResult("jt.twnewapp.dispatch.getList", "{\"total\":0,\"totalPage\":1,\"rows\":[]}");
    }

    private void hold(int pageIndex, boolean withDetail) {
        // The page index is set before the transaction adds the fragments, so it is in place when
        // their views are made. commitNow and the settle let the views and the warehouse request
        // finish before the test reads them.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        card = new EmployeeRegisterCardKt();
        card.setPageIndex(pageIndex);
        android.widget.LinearLayout pages = new android.widget.LinearLayout(host);
        // A generated id lets the transaction name the layout as the container for both fragments.
        pages.setId(View.generateViewId());
        host.setContentView(pages);
        androidx.fragment.app.FragmentTransaction pageSet = host.getSupportFragmentManager().beginTransaction().add(pages.getId(), card);
        if (withDetail) {
            detail = new EmployeeRegisterDetailKt();
            detail.setPageIndex(pageIndex);
            pageSet.add(pages.getId(), detail);
        }
        pageSet.commitNow();
        settle(500);
    }

    @Test
    public void registerPagePicksTheWarehouseAndSharesItsQr() throws Exception {
        hold(0, true);
        View page = card.requireView();
        assertEquals("劳务登记", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("王班长", ((TextView) page.findViewById(R.id.tv_real_name)).getText().toString());
        String asked = gateway.request("api=jt.twnewapp.worker.getwarehouseinfo");
        assertTrue(asked, asked.contains("\"type\":1"));
        assertEquals("一号仓", ((TextView) page.findViewById(R.id.tv_warehouse_name)).getText().toString());
        // The first warehouse answered, YC1, is chosen at once and saved in SPUtils under
        // company_warehouse_id.
        assertEquals("YC1", SPUtils.getString("company_warehouse_id", ""));
        // The detail page, added beside the card, lists the registrations of the chosen warehouse.
        assertTrue(gateway.request("api=jt.twnewapp.dispatch.getList").contains("\"ycId\":\"YC1\""));

        // another warehouse from the drop-down: the page beside lists that warehouse's registrations
        page.findViewById(R.id.tv_warehouse_name).performClick();
        PopupWindow drop = shadowOf(app()).getLatestPopupWindow();
        RecyclerView list = drop.getContentView().findViewById(R.id.warehouse_list);
        // Nothing lays out the popup's list in the test, so it is measured and laid out by hand;
        // without this, no view holder exists for position 1.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(500);
        assertEquals("二号仓", ((TextView) page.findViewById(R.id.tv_warehouse_name)).getText().toString());
        assertEquals("YC2", SPUtils.getString("company_warehouse_id", ""));
        // The last request sent after the pick must be the detail page's reload for YC2.
        String reloaded = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(reloaded, reloaded.contains("api=jt.twnewapp.dispatch.getList") && reloaded.contains("\"ycId\":\"YC2\""));

        page.findViewById(R.id.tv_share).performClick();
        // Sharing opens the QR screen with the warehouse picked last, not the first one.
        QrShowActivityKt qr = next(host, QrShowActivityKt.class);
        assertEquals("二号仓", text(qr, R.id.text_warehouse));
    }

    @Test
    public void idCardReadingIsAuthorisedOnce() {
        // isTokenChecked is static and outlives a single test, so it is reset before the card is
        // held.
        CasualConstant.isTokenChecked = false;
        hold(0, false);
        tap(card.requireView().findViewById(R.id.layout_label));
        settle(300);
        assertTrue(CasualConstant.isTokenChecked);
    }

    @Test
    public void abnormalReportOpensTheBadgeScan() {
        hold(4, false);
        View page = card.requireView();
        assertEquals("异常上报", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // Page 4 hides sharing, and its label opens the badge scan instead of the ID card reading.
        assertEquals(View.GONE, page.findViewById(R.id.tv_share).getVisibility());
        tap(page.findViewById(R.id.layout_label));
        settle(300);
        CasualNewScanActivity scan = next(host, CasualNewScanActivity.class);
        assertEquals("异常上报", text(scan, R.id.tv_title_bar));
    }

    @Test
    public void noWarehouseNoScan() throws Exception {
        // No warehouse is answered, so none is chosen and the scan must not start.
        gateway.answerResult("jt.twnewapp.worker.getwarehouseinfo", "[]");
        hold(4, false);
        tap(card.requireView().findViewById(R.id.layout_label));
        assertEquals("请选择仓库", lastToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
