/*
 * Checks the filing detail screen, which is opened by route with a list summary bean, fetches the
 * full record through getDetailApp, and shows one action layout. That layout depends on the status
 * and on whether the agency code belongs to the logged-in user. openDetail waits after opening so
 * that the fetch has answered before anything is asserted. The submit test counts detail fetches
 * to show that the screen reloads after doSubmitApp. The review test follows the fetched bean as
 * it is handed on to the audit screen.
 */
package com.jalriria.jt.center.operate;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.operate.record_manager.view.RecordAuditActivity;
import com.jalriria.jt.center.operate.record_manager.view.RecordDetailActivity;
import com.jalriria.jt.center.operate.record_manager.repository.RecordDetailBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.jt.center.operate.OperateScreens.*;
import static org.junit.Assert.*;

/**
 * A filing's detail, its state and to-do person, and the one action the login user has at
 * that state: submitting a waiting record of mine, or reviewing one waiting on me.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordDetailTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    /**
     * Only the summary bean from RecordScreens.simple goes in; everything shown comes from the
     * getDetailApp answer, which each test registers before calling this.
     */
    private RecordDetailActivity openDetail(int status) {
        RecordDetailActivity screen = open(request("/record_detail").putExtra("key_record_simple_bean", RecordScreens.simple(status)),
                RecordDetailActivity.class);
        settle(300);
        return screen;
    }

    @Test
    public void waitingRecordOfMineIsSubmitted() throws Exception {
        gateway.answerResult("jt.itoc.filing.getDetailApp", RecordScreens.detailJson(1, ""));
        gateway.answerResult("jt.itoc.filing.doSubmitApp", "null");
        RecordDetailActivity screen = openDetail(1);
        assertEquals("待提交", text(screen, R.id.label_record_state));
        assertEquals("质量", text(screen, R.id.label_kpi_item));
        // The to-do person line is built from agencyName in detailJson.
        assertEquals("当前待办人:王经理", text(screen, R.id.tv_agency_name));
        assertEquals("货主甲", text(screen, R.id.tv_owner_name));
        assertEquals("2024-05-01 08:00:00", text(screen, R.id.tv_effect_start_time));
        // Status 1 with agency code J001 shows only the submit layout; isShown is false for a view
        // inside a hidden parent as well.
        assertTrue(screen.findViewById(R.id.layout_wait_submit).isShown());
        assertFalse(screen.findViewById(R.id.layout_check).isShown());

        tap(screen, R.id.btn_submit_record);
        settle(300);
        // The submit body wraps only the record id inside filingVo.
        assertTrue(gateway.request("api=jt.itoc.filing.doSubmitApp").contains("{\"filingVo\":{\"id\":\"R1\"}}"));
        // the record is fetched again to show its new state
        int details = 0;
        for (String line : gateway.requests()) {
            if (line.contains("api=jt.itoc.filing.getDetailApp")) {
                details++;
            }
        }
        // Two fetches, one on opening and one after the submit answered, show that the screen
        // stays open and reloads rather than finishing.
        assertEquals(2, details);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void recordWaitingOnMeOpensTheReview() throws Exception {
        gateway.answerResult("jt.itoc.filing.getDetailApp", RecordScreens.detailJson(2, ""));
        RecordDetailActivity screen = openDetail(2);
        assertEquals("仓经理审核中", text(screen, R.id.label_record_state));
        assertTrue(screen.findViewById(R.id.layout_check).isShown());
        assertFalse(screen.findViewById(R.id.layout_wait_submit).isShown());

        tap(screen, R.id.btn_check_record);
        RecordAuditActivity audit = next(screen, RecordAuditActivity.class);
        // The audit screen receives the fetched detail bean under key_record_detail, the key
        // RecordAuditTest also opens it with.
        RecordDetailBean handed = (RecordDetailBean) audit.getIntent().getSerializableExtra("key_record_detail");
        assertEquals("R1", handed.getId());
    }

    @Test
    public void othersRecordOffersNothing() throws Exception {
        // With agencyCode set to J777 the same status-2 record belongs to someone else, so none of
        // the four action layouts is shown.
        gateway.answerResult("jt.itoc.filing.getDetailApp", RecordScreens.detailJson(2, "").replace("\"agencyCode\":\"J001\"", "\"agencyCode\":\"J777\""));
        RecordDetailActivity screen = openDetail(2);
        assertFalse(screen.findViewById(R.id.layout_check).isShown());
        assertFalse(screen.findViewById(R.id.layout_wait_submit).isShown());
        assertFalse(screen.findViewById(R.id.layout_recheck).isShown());
        assertFalse(screen.findViewById(R.id.layout_delete).isShown());
    }
}
