/*
 * Drives the filing review screen under Robolectric. Each test opens the screen with a detail bean
 * built by RecordScreens at a chosen status, taps the decision buttons, and reads back the
 * doAuditApp request that the gateway recorded. setUp logs in and registers answers for doAuditApp
 * and the eliminate-config lookup before any screen opens, so the calls the screen makes on start
 * find a reply. The status picks the reviewer role. The last test changes the agency code so that
 * the record no longer waits on the logged-in user.
 */
package com.jalriria.jt.center.operate;

import android.widget.EditText;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.operate.record_manager.view.RecordAuditActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.jt.center.operate.OperateScreens.*;
import static org.junit.Assert.*;

/**
 * Reviewing a filing that waits on the login user. The warehouse manager passes it; head
 * office may void it with a reason; quality must say whether head office reviews it next.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordAuditTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own GatewayRule, and
     * answers registered in one test do not reach another.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // The audit call answers with a null result, which the tests that expect a sent body or a
        // finished screen rely on.
        gateway.answerResult("jt.itoc.filing.doAuditApp", "null");
        // An empty config list is the default here; qualityRefusesWithAnUnfilledExcludeItem
        // registers one exclude item instead, before it opens the screen.
        gateway.answerResult("jt.itoc.filingEliminate.getFilingEliminateConfigByAffectItemCode", "[]");
    }

    /**
     * The full detail bean is the screen's only input; status selects the role, and the extra JSON
     * argument is left empty.
     */
    private RecordAuditActivity openAudit(int status) {
        return open(request("/check_record").putExtra("key_record_detail", RecordScreens.detail(status, "")),
                RecordAuditActivity.class);
    }

    @Test
    public void managerPassesTheRecord() {
        RecordAuditActivity screen = openAudit(2);
        assertEquals("一号仓", text(screen, R.id.tv_yc_name));
        // Confirm starts disabled and is enabled once a decision such as pass is picked.
        assertFalse(screen.findViewById(R.id.btn_check_sure).isEnabled());
        tap(screen, R.id.btn_pass);
        assertTrue(screen.findViewById(R.id.btn_check_sure).isEnabled());
        tap(screen, R.id.btn_check_sure);
        // Waits before reading the gateway so that the submit has gone out.
        settle(300);
        String sent = gateway.request("api=jt.itoc.filing.doAuditApp");
        // A pass goes out as status 1 with R1 inside an ids array; the whole request is the
        // assertion message, so a failure shows what was sent.
        assertTrue(sent, sent.contains("\"ids\":[\"R1\"]") && sent.contains("\"status\":1"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void headOfficeVoidsWithAReason() {
        RecordAuditActivity screen = openAudit(4);
        // At status 4 the void decision takes the reason typed into et_reason and sends it as
        // status 3 with that text as statusReason.
        tap(screen, R.id.btn_invalid);
        ((EditText) screen.findViewById(R.id.et_reason)).setText("重复备案");
        tap(screen, R.id.btn_check_sure);
        settle(300);
        String sent = gateway.request("api=jt.itoc.filing.doAuditApp");
        assertTrue(sent, sent.contains("\"status\":3") && sent.contains("\"statusReason\":\"重复备案\""));
    }

    @Test
    public void qualityMustChooseTheHeadOfficeReview() {
        RecordAuditActivity screen = openAudit(3);
        // The config lookup carries the record's affectItemCode, which detailJson sets to "1", so
        // this checks the screen asked about that item.
        assertTrue(gateway.request("api=jt.itoc.filingEliminate.getFilingEliminateConfigByAffectItemCode").contains("1"));
        tap(screen, R.id.btn_pass);
        // For the quality role, pass alone leaves confirm disabled; a head-office review choice
        // must also be made, and choosing no-need sends approvalFlag 0.
        assertFalse(screen.findViewById(R.id.btn_check_sure).isEnabled());
        tap(screen, R.id.btn_no_need_header_audit);
        assertTrue(screen.findViewById(R.id.btn_check_sure).isEnabled());
        tap(screen, R.id.btn_check_sure);
        settle(300);
        String sent = gateway.request("api=jt.itoc.filing.doAuditApp");
        assertTrue(sent, sent.contains("\"status\":1") && sent.contains("\"approvalFlag\":0"));
    }

    @Test
    public void qualityRefusesWithAnUnfilledExcludeItem() throws Exception {
        // One exclude item is configured, and adding it without filling it in does not block a
        // refusal: no-pass with a reason still sends status 2.
        gateway.answerResult("jt.itoc.filingEliminate.getFilingEliminateConfigByAffectItemCode",
                "[{\"id\":\"E1\",\"eliminateName\":\"节假日\",\"eliminateCode\":\"K1\",\"eliminateTimeCode\":\"T1\",\"timeType\":\"0\"}]");
        RecordAuditActivity screen = openAudit(3);
        tap(screen, R.id.btn_pass);
        tap(screen, R.id.btn_add_exclude_item);
        tap(screen, R.id.btn_no_pass);
        ((EditText) screen.findViewById(R.id.et_reason)).setText("资料不全");
        tap(screen, R.id.btn_check_sure);
        settle(300);
        String sent = gateway.request("api=jt.itoc.filing.doAuditApp");
        assertTrue(sent, sent.contains("\"status\":2") && sent.contains("\"statusReason\":\"资料不全\""));
    }

    @Test
    public void recordNotWaitingOnMeIsRefused() {
        // The detail is parsed from JSON with agencyCode changed from J001 to J777, so the record
        // waits on someone other than the logged-in user.
        RecordAuditActivity screen = open(request("/check_record").putExtra("key_record_detail",
                new com.google.gson.Gson().fromJson(RecordScreens.detailJson(2, "").replace("\"agencyCode\":\"J001\"", "\"agencyCode\":\"J777\""),
                        com.jalriria.jt.center.operate.record_manager.repository.RecordDetailBean.class)), RecordAuditActivity.class);
        // The screen refuses at once: it shows the failure toast and finishes, and no doAuditApp
        // request is recorded.
        assertEquals("审批失败,请稍后重试", lastToast());
        assertTrue(screen.isFinishing());
        assertNull(gateway.request("doAuditApp"));
    }
}
