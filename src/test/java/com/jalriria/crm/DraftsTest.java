/*
 * Exercises the drafts list against a scripted gateway; setUp answers the draft list call with
 * DRAFTS for both tests. One test deletes the first draft through its confirm dialog and checks
 * the delete call, the shrunken list and the delete event. The other opens the first draft for
 * editing, switches into edit mode and submits it through the edit call.
 */
package com.jalriria.crm;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.crm.filed_visits.create.view.CRMCreateVisitActivity;
import com.jalriria.crm.filed_visits.list.view.CRMVisitDraftActivity;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.webview.WebSteps;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.jalriria.crm.CrmSteps.text;
import static com.jalriria.jt.login.EntrySteps.row;
import static com.jalriria.jt.login.EntrySteps.tap;
import static com.jalriria.jt.login.EntrySteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The visit drafts: deleting one, and opening one to edit and submit.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {

    /**
     * Two drafts: d1 is type 1 with visit type 7, a subject and a clock-in, and d2 is type 2 with
     * only the basic fields. d1 lands in row 0, and because it has no communicateResult, its row
     * shows 无 for the result.
     */
    static final String DRAFTS = "[{\"id\":\"d1\",\"type\":\"1\",\"fieldworkVisitType\":7,\"subjectMatter\":\"送样品\",\"isDraft\":1,"
            + "\"createName\":\"张三\",\"createDate\":1709600000000,\"isClockIn\":true,\"clockInDate\":1709600000000,\"address\":\"世纪大道1号\",\"returnVisitPlanFlag\":\"2\"},"
            + "{\"id\":\"d2\",\"type\":\"2\",\"fieldworkVisitType\":1,\"isDraft\":1,\"createName\":\"张三\",\"createDate\":1709610000000}]";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        EntrySteps.freshStart(app);
        SPUtils.putString("token_casual", "tk-123");
        // Each test opens the drafts screen, which sends the list call answered here.
        gateway.answerResult("hpcrm.fieldwork.visit.mydraftlist", DRAFTS);
    }

    @Test
    public void aDraftIsDeletedAfterConfirming() {
        List<Boolean> deleted = new ArrayList<>();
        LiveEventBus.get("crm_create_visit_delete_success", Boolean.class).observeForever(deleted::add);
        CRMVisitDraftActivity drafts = (CRMVisitDraftActivity) WebSteps.open("jump_crm_visits_my_draft");
        // settle lets the list call return and the adapter fill before rows are read.
        EntrySteps.settle(600);
        RecyclerView list = drafts.findViewById(R.id.rv_draft_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 joins three lines: the reason that visit type 7 reads as, the subject, and the
        // result, which falls back to 无.
        assertEquals("外出事由：其他事项\n事项内容：送样品\n沟通结果：无", text(row(list, 0), R.id.tv_crm_draft_content));

        tap(row(list, 0).findViewById(R.id.tv_crm_draft_delete));
        // The delete tap opens a dialog fragment, and shownDialog finds its window for the title
        // and the confirm button.
        View dialog = shownDialog(drafts);
        assertEquals("确定删除该草稿？", text(dialog, R.id.tv_dialog_title));
        tap(dialog.findViewById(R.id.tv_dialog_true));
        // The delete call's body carries only the draft id d1 under req.
        assertTrue(gateway.request("api=hpcrm.fieldwork.visit.app.del").endsWith("{\"req\":{\"id\":\"d1\"}}"));
        // The deleted row is dropped from the list, leaving d2.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(List.of(true), deleted);
    }

    @Test
    public void aDraftIsEditedAndSubmitted() throws Exception {
        gateway.answerResult("hpcrm.fieldwork.visit.edit", "null");
        CRMVisitDraftActivity drafts = (CRMVisitDraftActivity) WebSteps.open("jump_crm_visits_my_draft");
        EntrySteps.settle(600);
        tap(row(drafts.findViewById(R.id.rv_draft_list), 0).findViewById(R.id.tv_crm_draft_edit));
        Intent open = EntrySteps.next(drafts);
        // The intent marks the form as opened from a draft with the extra value 1.
        assertEquals("1", open.getStringExtra("crm_create_edit_from_draft"));
        CRMCreateVisitActivity edit = (CRMCreateVisitActivity) EntrySteps.open(open);
        assertEquals("编辑外勤拜访", ((TextView) edit.findViewById(R.id.tv_title_bar)).getText().toString());

        tap(edit.findViewById(R.id.tv_segment_right));
        // The segment cannot be used before an edit mode is picked, so the test picks one with the
        // save button next.
        assertEquals("请选择编辑模式", toast());
        tap(edit.findViewById(R.id.tv_create_visit_save)); // into edit mode
        ((TextView) edit.findViewById(R.id.et_event_result_input)).setText("客户收下样品");
        tap(edit.findViewById(R.id.tv_create_visit_finish));
        String sent = gateway.request("api=hpcrm.fieldwork.visit.edit");
        // The edit call keeps the draft's id and subject, adds the typed result, and sets isDraft
        // to 0.
        assertTrue(sent, sent.contains("\"id\":\"d1\"") && sent.contains("\"isDraft\":0")
                && sent.contains("\"subjectMatter\":\"送样品\"") && sent.contains("\"communicateResult\":\"客户收下样品\""));
        assertTrue(edit.isFinishing());
    }

    private static View shownDialog(androidx.fragment.app.FragmentActivity activity) {
        // Returns the decor view of the first dialog fragment whose dialog exists, skipping any
        // dialog fragment without one, and fails the test when there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shows");
    }
}
