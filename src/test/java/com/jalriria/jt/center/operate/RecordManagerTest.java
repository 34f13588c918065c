/*
 * Exercises the filing list screen. setUp registers the tab counts and a single-page answer
 * holding one voided row. Each test opens the screen by route and waits until a row's state view
 * exists. The first test reads the counts on the tab labels and the isMine flag sent for each tab,
 * and the second registers a two-page answer to check that load-more stays enabled. The third goes
 * from a row into the detail screen, deletes the voided record through a confirm dialog, and
 * counts countApp requests to see that the list refreshed.
 */
package com.jalriria.jt.center.operate;

import android.content.DialogInterface;

import android.app.AlertDialog;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.operate.record_manager.view.RecordDetailActivity;
import com.jalriria.jt.center.operate.record_manager.view.RecordManagerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.jalriria.jt.center.operate.OperateScreens.*;
import static org.junit.Assert.*;

/**
 * The filing records, listed by tab with the counts of my to-dos, my filings and my
 * exclusions; a record opens its detail, and a voided one of mine is deleted from there.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordManagerTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // Counts of 2, 5 and 0: the nonzero counts appear in brackets on their tab labels, and the
        // zero exclude count leaves that label bare.
        gateway.answerResult("jt.itoc.filing.countApp", "{\"myDealCount\":2,\"myFilingCount\":5,\"myEliminateCount\":0}");
        // One voided row with status 6 on a single page; its statusStr is the text view_state
        // shows.
        gateway.answerResult("jt.itoc.filing.getpagelistApp", "{\"page\":1,\"size\":10,\"total\":1,\"totalPage\":1,\"rows\":["
                + "{\"id\":\"R1\",\"ycName\":\"一号仓\",\"filingDesc\":\"停电检修\",\"affectTimeStartStr\":\"2024-05-01\","
                + "\"affectTimeEndStr\":\"2024-05-02\",\"status\":6,\"statusStr\":\"已作废\"}]}");
    }

    @Test
    public void listAndCountsByTab() {
        RecordManagerActivity screen = open(request("/record_manager"), RecordManagerActivity.class);
        // view_state exists only once a row has been bound, so this waits on the list answer
        // rather than a fixed time.
        settleUntil(() -> screen.findViewById(R.id.view_state) != null);
        assertEquals("我的待办(2)", text(screen, R.id.btn_my_wait));
        assertEquals("我的备案(5)", text(screen, R.id.btn_my_record));
        assertEquals("我的剔除", text(screen, R.id.btn_my_exclude));
        String all = gateway.request("api=jt.itoc.filing.getpagelistApp");
        // The opening load is the all-records tab, sent with isMine 0 and page 1.
        assertTrue(all, all.contains("\"isMine\":0") && all.contains("\"page\":1"));
        assertEquals("已作废", text(screen, R.id.view_state));

        // The request count is saved so the wait ends on the first new request, which must be the
        // my-to-do reload carrying isMine 1.
        int before = gateway.requests().size();
        tap(screen, R.id.layout_my_wait);
        settleUntil(() -> gateway.requests().size() > before);
        String mine = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(mine, mine.contains("api=jt.itoc.filing.getpagelistApp") && mine.contains("\"isMine\":1"));
    }

    @Test
    public void theLastOfTwoPagesCanStillBeLoaded() throws Exception {
        // total 11 over totalPage 2 while page 1 is shown leaves a second page, so load-more must
        // be enabled.
        gateway.answerResult("jt.itoc.filing.getpagelistApp", "{\"page\":1,\"size\":10,\"total\":11,\"totalPage\":2,\"rows\":["
                + "{\"id\":\"R1\",\"ycName\":\"一号仓\",\"filingDesc\":\"停电检修\",\"affectTimeStartStr\":\"2024-05-01\","
                + "\"affectTimeEndStr\":\"2024-05-02\",\"status\":6,\"statusStr\":\"已作废\"}]}");
        RecordManagerActivity screen = open(request("/record_manager"), RecordManagerActivity.class);
        settleUntil(() -> screen.findViewById(R.id.view_state) != null);

        assertTrue(((SmartRefreshLayout) screen.findViewById(R.id.include_list_layout)).isEnableLoadMore());
    }

    @Test
    public void voidedRecordOfMineIsDeleted() throws Exception {
        // Status 6 plus submitCode J001 makes the voided record the logged-in user's own, and that
        // combination shows the delete layout.
        gateway.answerResult("jt.itoc.filing.getDetailApp", RecordScreens.detailJson(6, "\"submitCode\":\"J001\""));
        gateway.answerResult("jt.itoc.filing.deleteFilingApp", "null");
        RecordManagerActivity screen = open(request("/record_manager"), RecordManagerActivity.class);
        settleUntil(() -> screen.findViewById(R.id.view_state) != null);
        clickText(screen.getWindow().getDecorView(), "一号仓");
        RecordDetailActivity detail = next(screen, RecordDetailActivity.class);
        settleUntil(() -> detail.findViewById(R.id.layout_delete).isShown());
        assertTrue(gateway.request("api=jt.itoc.filing.getDetailApp").contains("\"id\":\"R1\""));
        assertTrue(detail.findViewById(R.id.layout_delete).isShown());

        tap(detail, R.id.btn_delete_invalid);
        // The delete button opens a confirm AlertDialog, and its positive button is clicked to
        // send deleteFilingApp.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleUntil(detail::isFinishing);
        settle(300);
        assertTrue(gateway.request("api=jt.itoc.filing.deleteFilingApp").contains("{\"filingVo\":{\"id\":\"R1\"}}"));
        assertTrue(detail.isFinishing());
        // the list screen hears of it and counts again
        int counts = 0;
        for (String line : gateway.requests()) {
            if (line.contains("api=jt.itoc.filing.countApp")) {
                counts++;
            }
        }
        // Two countApp requests: one when the list opened, and one after the delete reached the
        // list screen.
        assertEquals(2, counts);
    }
}
