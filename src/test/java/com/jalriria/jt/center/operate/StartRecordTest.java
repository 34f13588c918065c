/*
 * Drives the filing form from the filing manager and from the record detail screen, against canned
 * gateway answers. setUp stubs the counts, the config list and an update that answers null, so
 * every test can reach the form. editFromDetail takes one detail answer, opens the detail, taps
 * edit and returns the form that opens. The tests check which buttons are live and whether an
 * update request went out, reading the request body back from the gateway rule.
 */
package com.jalriria.jt.center.operate;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.operate.record_manager.view.RecordDetailActivity;
import com.jalriria.jt.center.operate.record_manager.view.RecordManagerActivity;
import com.jalriria.jt.center.operate.record_manager.view.StartRecordActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.jt.center.operate.OperateScreens.*;
import static org.junit.Assert.*;

/**
 * A new filing starts empty with save and submit held back; a waiting filing of mine is edited from its detail,
 * filled in from the record, and sent back as an update with its kept photo; times that end before they start are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRecordTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        gateway.answerResult("jt.itoc.filing.countApp", "{\"myDealCount\":0,\"myFilingCount\":0,\"myEliminateCount\":0}");
        gateway.answerResult("jt.itoc.filingFlat.getConfigList", "[{\"id\":\"1\",\"filingRangeName\":\"全仓\",\"filingRangeCode\":\"FR1\"}]");
        // The update answers a null result. The edit test takes that as a successful save and
        // expects the form to close.
        gateway.answerResult("jt.itoc.filing.updateFilingApp", "null");
    }

    /**
     * Each test varies only the detail JSON, using a literal replace. A replace whose search text
     * differs from detailJson's output changes nothing.
     */
    private StartRecordActivity editFromDetail(String detail) throws Exception {
        gateway.answerResult("jt.itoc.filing.getDetailApp", detail);
        RecordDetailActivity screen = open(request("/record_detail").putExtra("key_record_simple_bean", RecordScreens.simple(1)),
                RecordDetailActivity.class);
        // Edit is tapped only once it is shown, after the detail answer has been applied. The
        // settle after next gives the form time to fill in from the record.
        settleUntil(() -> screen.findViewById(R.id.btn_edit_record).isShown());
        tap(screen, R.id.btn_edit_record);
        StartRecordActivity edit = next(screen, StartRecordActivity.class);
        settle(300);
        return edit;
    }

    @Test
    public void newFilingWaitsForTheForm() {
        RecordManagerActivity manager = open(request("/record_manager"), RecordManagerActivity.class);
        tap(manager, R.id.btn_create_record);
        StartRecordActivity start = next(manager, StartRecordActivity.class);
        assertEquals("保存", text(start, R.id.btn_record_sub));
        assertEquals("提交", text(start, R.id.btn_record_main));
        assertFalse(start.findViewById(R.id.btn_record_main).isEnabled());
    }

    @Test
    public void editedFilingIsUpdated() throws Exception {
        StartRecordActivity edit = editFromDetail(RecordScreens.detailJson(1, ""));
        assertEquals("停电检修", text(edit, R.id.et_record_desc));
        assertEquals("完成", text(edit, R.id.btn_record_main));
        assertTrue(edit.findViewById(R.id.btn_record_main).isEnabled());

        tap(edit, R.id.btn_record_main);
        settleUntil(edit::isFinishing);
        String sent = gateway.request("api=jt.itoc.filing.updateFilingApp");
        // The assertion message is the sent body, so a failure prints it. R1, the photo's
        // resourceUrl, W1 and C1 must all be carried from the detail into the update.
        assertTrue(sent, sent.contains("\"id\":\"R1\"") && sent.contains("\"resourceUrl\":\"OSS_FILE_a.jpg\"")
                && sent.contains("\"ycId\":\"W1\"") && sent.contains("C1"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void filingWithoutEndTimeOpensForEditing() throws Exception {
        StartRecordActivity edit = editFromDetail(RecordScreens.detailJson(1, "")
                .replace("\"affectTimeEndStr\":\"2024-05-02 08:00:00\"", "\"affectTimeEndStr\":\"\""));
        assertEquals("停电检修", text(edit, R.id.et_record_desc));
        // With a blank end time the form still fills in, but the main button stays disabled.
        assertFalse(edit.findViewById(R.id.btn_record_main).isEnabled());
    }

    @Test
    public void filingEndingBeforeItStartsIsRefused() throws Exception {
        StartRecordActivity edit = editFromDetail(RecordScreens.detailJson(1, "")
                .replace("\"affectTimeEndStr\":\"2024-05-02 08:00:00\"", "\"affectTimeEndStr\":\"2024-04-30 08:00:00\""));
        tap(edit, R.id.btn_record_main);
        settle(300);
        assertEquals("影响开始时间不能大于等于影响结束时间,请调整", lastToast());
        // Null means no update was sent: the time check stops the save before any call, and the
        // form stays open.
        assertNull(gateway.request("api=jt.itoc.filing.updateFilingApp"));
        assertFalse(edit.isFinishing());
    }
}
