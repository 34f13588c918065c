/*
 * Scans a badge on the scan screen in query mode (pageIndex 1) or abnormal-report mode (pageIndex
 * 4) and follows the screen it opens to the worker's info. The query answer fills the info block
 * and the clock list. The report tests pick a reason, optionally attach a gallery photo that is
 * uploaded first, and check the report request. Two tests cover scans that must open nothing: an
 * empty code, and a badge whose answer has no workCard.
 */
package com.jalriria.jt.casual;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.scan.CasualNewScanActivity;
import com.jalriria.jt.casual.scan.EmployeeInfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.jalriria.jt.casual.CasualScanClockTest.scannerTypes;
import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A scanned badge opens the worker's info, with their clock history, or the abnormal report. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmployeeInfoTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The worker answer. Its id B1 is what the report sends back, and its two acquisitionListDtos
     * entries, a clock-on (flag 0) and a clock-off (flag 1), become the two rows of rv_clock.
     */
    private static final String WORKER = "{\"id\":\"B1\",\"workCard\":\"LS0001\",\"tmpWorkerName\":\"张三\","
            + "\"idNumber\":\"110101199001011234\",\"sex\":0,\"age\":34,\"teamName\":\"一组\",\"teamHeadName\":\"李组长\","
            + "\"teamHeadTel\":\"13800000000\",\"ycName\":\"一号仓\",\"companyName\":\"甲劳务\",\"isDispatch\":1,\"isUnbind\":0,"
            + "\"acquisitionListDtos\":[{\"flag\":0,\"workDate\":\"2024-05-06 08:01\",\"teamHeadName\":\"李组长\"},"
            + "{\"flag\":1,\"workDate\":\"2024-05-06 18:02\",\"teamHeadName\":\"李组长\"}]}";

    @Before
    public void setUp() {
        login();
    }

    /**
     * Looks the id up only inside layout_info, the block that shows the worker.
     */
    private static String info(EmployeeInfoActivity screen, int id) {
        return ((TextView) screen.findViewById(R.id.layout_info).findViewById(id)).getText().toString();
    }

    @Test
    public void queriedBadgeShowsTheWorkerAndTheirClocks() throws Exception {
        gateway.answerResult("jt.twnewapp.worker.getwarehouseinfo", "[{\"ycId\":\"YC1\",\"ycName\":\"一号仓\"}]");
        gateway.answerResult("jt.twnewapp.worker.query", WORKER);
        CasualNewScanActivity scan = open(request("/casual_scan_card").putExtra("pageIndex", 1), CasualNewScanActivity.class);
        // Query mode first loads the user's warehouses and shows the first, YC1, whose id then
        // goes into the query.
        assertEquals("一号仓", text(scan, R.id.tv_search_warehouse));
        scannerTypes(scan, "LS0001");
        settle(500);

        String sent = gateway.request("api=jt.twnewapp.worker.query");
        assertTrue(sent, sent.contains("\"ycId\":\"YC1\"") && sent.contains("\"workCard\":\"LS0001\""));
        // When a worker is found, the scan screen finishes and starts the info screen.
        assertTrue(scan.isFinishing());
        EmployeeInfoActivity info = next(scan, EmployeeInfoActivity.class);
        assertEquals("员工查询", ((TextView) info.findViewById(R.id.layout_title).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("张三", info(info, R.id.tv_name));
        // sex 0 is shown as 男.
        assertEquals("男", info(info, R.id.tv_sex));
        assertEquals("甲劳务", info(info, R.id.tv_company_name));
        // The group call icon shows for this worker, whose answer carries a team head phone
        // number.
        assertEquals(View.VISIBLE, info.findViewById(R.id.layout_info).findViewById(R.id.iv_group_tel).getVisibility());
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.rv_clock)).getAdapter().getItemCount());
    }

    @Test
    public void abnormalReportSendsTheChosenReason() throws Exception {
        gateway.answerResult("jt.twnewapp.binding.queryAbnormalReport", WORKER);
        CasualNewScanActivity scan = open(request("/casual_scan_card").putExtra("pageIndex", 4), CasualNewScanActivity.class);
        scannerTypes(scan, "LS0001");
        settle(500);
        EmployeeInfoActivity info = next(scan, EmployeeInfoActivity.class);
        assertEquals("异常上报", ((TextView) info.findViewById(R.id.layout_title).findViewById(R.id.tv_title)).getText().toString());

        info.findViewById(R.id.tv_report).performClick();
        // With no reason chosen, the report is refused and nothing is sent.
        assertEquals("请选择上报原因", lastToast());
        assertNull(gateway.request("addAbnormalReport"));

        ViewGroup reasons = info.findViewById(R.id.fl_choose_reason);
        // There are four reasons. Here position 1, 违反纪律, sends reportReason "2", and the other
        // test's position 3 sends "4".
        assertEquals(4, reasons.getChildCount());
        assertEquals("违反纪律", ((TextView) reasons.getChildAt(1)).getText().toString());
        reasons.getChildAt(1).performClick();
        assertTrue(reasons.getChildAt(1).isSelected());

        // a photo from the gallery goes with the report
        gateway.answerResult("files/upload/", "{\"resourcesId\":\"R200\"}");
        // The storage permissions are granted first so that the upload tap opens the gallery
        // picker.
        shadowOf(app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        info.findViewById(R.id.iv_upload).performClick();
        Intent gallery = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = folder.newFile("scene.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked photo comes back as the file Uri of a 40 by 30 PNG. Uploading it returns
        // resourcesId R200, which the report then sends as reportImage.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(500);
        assertNotNull(gateway.request("/files/upload/"));

        info.findViewById(R.id.tv_report).performClick();
        settle(500);

        String sent = gateway.request("api=jt.twnewapp.binding.addAbnormalReport");
        // reportReasonDetailed is sent empty when one of the listed reasons is chosen.
        assertTrue(sent, sent.contains("\"id\":\"B1\"") && sent.contains("\"reportReason\":\"2\"")
                && sent.contains("\"reportReasonDetailed\":\"\"") && sent.contains("\"reportImage\":\"R200\""));
        assertEquals("上报成功", lastToast());
        assertTrue(info.isFinishing());
    }

    @Test
    public void otherReasonNeedsItsText() throws Exception {
        gateway.answerResult("jt.twnewapp.binding.queryAbnormalReport", WORKER);
        CasualNewScanActivity scan = open(request("/casual_scan_card").putExtra("pageIndex", 4), CasualNewScanActivity.class);
        scannerTypes(scan, "LS0001");
        settle(500);
        EmployeeInfoActivity info = next(scan, EmployeeInfoActivity.class);

        ViewGroup reasons = info.findViewById(R.id.fl_choose_reason);
        reasons.getChildAt(3).performClick();
        // Choosing the fourth reason shows the text field, and then an empty field is refused.
        assertEquals(View.VISIBLE, info.findViewById(R.id.et_other_reason).getVisibility());
        info.findViewById(R.id.tv_report).performClick();
        assertEquals("请输入其它原因", lastToast());

        ((TextView) info.findViewById(R.id.et_other_reason)).setText("旷工三天");
        info.findViewById(R.id.tv_report).performClick();
        settle(500);
        String sent = gateway.request("api=jt.twnewapp.binding.addAbnormalReport");
        assertTrue(sent, sent.contains("\"reportReason\":\"4\"") && sent.contains("\"reportReasonDetailed\":\"旷工三天\""));
    }

    @Test
    public void enterWithNoCodeLeavesNoLoadingDialog() {
        CasualNewScanActivity scan = open(request("/casual_scan_card").putExtra("pageIndex", 4), CasualNewScanActivity.class);
        scannerTypes(scan, "");
        settle(300);

        // An empty code gets a toast, and no loading dialog is left showing.
        assertEquals("请先扫描工牌条形码", lastToast());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading == null || !loading.isShowing());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void unboundBadgeOpensNothing() throws Exception {
        gateway.answerResult("jt.twnewapp.worker.getwarehouseinfo", "[{\"ycId\":\"YC1\",\"ycName\":\"一号仓\"}]");
        // The answer has an empty workCard, which the screen treats as an unbound badge.
        gateway.answerResult("jt.twnewapp.worker.query", "{\"workCard\":\"\",\"tmpWorkerName\":\"张三\"}");
        CasualNewScanActivity scan = open(request("/casual_scan_card").putExtra("pageIndex", 1), CasualNewScanActivity.class);
        scannerTypes(scan, "LS0009");
        settle(500);

        assertEquals("该工牌未绑定", lastToast());
        assertFalse(scan.isFinishing());
        // Nothing was started from the application either, so no info screen opened.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
