/*
 * Opens the roster screens by route for the user that PageScreens.login stores. A GatewayRule is
 * given canned answers by method name and is read back for the request lines it received. Each
 * test waits with until() for its call to be recorded and then settles a little longer so the
 * answer reaches the screen. It then checks both the request body and what is shown. closeAll() in
 * tearDown destroys the opened screens, in reverse order, before the next test logs in again.
 */
package com.jalriria.page.corner;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.page.corner.view.EmployeeRosterActivityKt;
import com.jalriria.page.corner.view.RosterChooseActivityKt;
import com.jalriria.page.corner.view.RosterDetailActivityKt;
import com.jalriria.page.corner.view.RosterSearchActivityKt;
import com.jalriria.page.corner.view.RosterUnbindFragmentKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.page.PageScreens.*;
import static org.junit.Assert.*;

/** The employee roster name, its detail, choosing one from the list and searching; binding one. */
@RunWith(RobolectricTestRunner.class)
public class RosterTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * One page with a single row, R1, whose binding is 0. The unbound tab lists such rows with a
     * 去绑定 action.
     */
    private static final String UNBOUND = "{\"totalPage\":1,\"rows\":[{\"id\":\"R1\",\"scientificName\":\"当归\",\"binding\":0}]}";

    @Before
    public void setUp() {
        login();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Answers getuserinfo with the given display and entry time, opens the roster screen and waits
     * for that call. The call's body must carry u1, the user id that login() stored.
     */
    private EmployeeRosterActivityKt openRoster(String display, long entered) throws Exception {
        gateway.answerResult("user.sso.getuserinfo", "{\"departName\":\"仓储部\",\"display\":\"" + display + "\",\"employeeEntryTime\":"
                + entered + ",\"employeePositionName\":\"组长\"}");
        EmployeeRosterActivityKt roster = open("/roster_employee", EmployeeRosterActivityKt.class);
        // until() stops as soon as the request line is recorded. The settle after it gives the
        // answer time to be drawn.
        until(() -> gateway.request("getuserinfo") != null);
        settle(300);
        assertTrue(gateway.request("getuserinfo").contains("{\"id\":\"u1\"}"));
        return roster;
    }

    /**
     * Finds the unbound tab among the choose screen's fragments and returns its list. It fails the
     * test if the tab is not attached.
     */
    private static RecyclerView unboundList(RosterChooseActivityKt choose) {
        for (Fragment fragment : choose.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RosterUnbindFragmentKt) {
                return fragment.requireView().findViewById(R.id.rv_layout);
            }
        }
        throw new AssertionError("no unbound list");
    }

    @Test
    public void myRosterNameAndItsDetail() throws Exception {
        // 10 × 24 × 3600 × 1000 = 864,000,000 ms before now, which the screen must show as 10天.
        long tenDaysAgo = System.currentTimeMillis() - 10L * 24 * 3600 * 1000;
        gateway.answerResult("user.drug.getchinesemedicinebyname", "{\"origin\":\"伞形科植物\",\"functional\":\"补血活血\"}");
        EmployeeRosterActivityKt roster = openRoster("当归", tenDaysAgo);
        assertEquals("员工花名册", text(roster, R.id.tv_title));
        assertEquals("王班长", text(roster, R.id.tv_name));
        assertEquals("仓储部", text(roster, R.id.tv_department));
        assertEquals("当归", text(roster, R.id.tv_roster));
        assertEquals("10天", text(roster, R.id.tv_work_days));
        assertEquals("组长", text(roster, R.id.tv_job));
        // The answer has no rank, and a missing one is shown as a dash.
        assertEquals("-", text(roster, R.id.tv_rank));
        // With a display name present the choose card stays hidden. In bindingAnUnboundName an
        // empty display shows it.
        assertEquals(View.GONE, roster.findViewById(R.id.card_roster_choose).getVisibility());

        tap(roster, R.id.tv_roster_detail);
        RosterDetailActivityKt detail = next(roster, RosterDetailActivityKt.class);
        until(() -> gateway.request("getchinesemedicinebyname") != null);
        settle(300);
        // The detail asks for the shown name by scientificName.
        assertTrue(gateway.request("getchinesemedicinebyname").contains("{\"scientificName\":\"当归\"}"));
        assertEquals("one bound already binds no other", View.GONE, detail.findViewById(R.id.tv_action).getVisibility());
        RecyclerView shown = detail.findViewById(R.id.rv_layout);
        // Five rows are expected: row 1 is titled 来源 and row 4 holds the functional text from the
        // answer.
        assertEquals(5, shown.getAdapter().getItemCount());
        assertEquals("来源", ((TextView) row(shown, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("补血活血", ((TextView) row(shown, 4).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void searchingTheNames() throws Exception {
        // Stored as for a user who already has a name. The found row, with binding 1, then offers
        // 花名详情 rather than 去绑定.
        SPUtils.putString("roster_display", "当归");
        gateway.answerResult("user.drug.getpagelist", "{\"totalPage\":1,\"rows\":[{\"id\":\"R2\",\"scientificName\":\"党参\",\"binding\":1,"
                + "\"realname\":\"李四\",\"departName\":\"华东区,仓储部\",\"employeePositionName\":\"组长\"}]}");
        RosterSearchActivityKt search = open("/roster_search", RosterSearchActivityKt.class);
        EditText words = search.findViewById(R.id.et_search);
        words.setText("党");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> gateway.request("getpagelist") != null);
        settle(300);
        String asked = gateway.request("getpagelist");
        // The body carries the typed word, page 1 and a null binding, unlike the unbound tab,
        // which asks with binding 0.
        assertTrue(asked, asked.contains("\"scientificName\":\"党\"") && asked.contains("\"page\":1") && asked.contains("\"binding\":null"));
        View found = row(search.findViewById(R.id.rv_layout), 0);
        // Name and owner are joined with full-width parentheses. Of the departName 华东区,仓储部 only
        // the part after the comma is shown, before the job.
        assertEquals("党参（李四）", ((TextView) found.findViewById(R.id.tv_roster_name)).getText().toString());
        assertEquals("仓储部 - 组长", ((TextView) found.findViewById(R.id.tv_roster_depart_job)).getText().toString());
        assertEquals("花名详情", ((TextView) found.findViewById(R.id.tv_roster_status)).getText().toString());
        tap(found.findViewById(R.id.tv_roster_status));
        RosterDetailActivityKt detail = next(search, RosterDetailActivityKt.class);
        // The detail is opened with the row's own id, R2.
        assertEquals("R2", detail.getIntent().getStringExtra("roster_id"));
    }

    @Test
    public void bindingAnUnboundName() throws Exception {
        gateway.answerResult("user.drug.getpagelist", UNBOUND);
        gateway.answerResult("user.drug.bindinguser", "null");
        // An empty display and entry time 0 stand for a user with no name yet: the choose card
        // shows, and the work days read a dash.
        EmployeeRosterActivityKt roster = openRoster("", 0);
        assertEquals(View.VISIBLE, roster.findViewById(R.id.card_roster_choose).getVisibility());
        assertEquals("-", text(roster, R.id.tv_work_days));
        tap(roster, R.id.tv_submit);
        RosterChooseActivityKt choose = next(roster, RosterChooseActivityKt.class);
        // Both tabs ask at once, in no fixed order; the unbound one asks with binding 0.
        BooleanSupplier unboundAsked = () -> gateway.requests().stream()
                .anyMatch(line -> line.contains("getpagelist") && line.contains("\"binding\":0"));
        until(unboundAsked);
        settle(300);
        assertTrue(unboundAsked.getAsBoolean());
        // R1, the only unbound row answered, offers 去绑定.
        View name = row(unboundList(choose), 0);
        assertEquals("去绑定", ((TextView) name.findViewById(R.id.tv_roster_status)).getText().toString());

        tap(name.findViewById(R.id.tv_roster_status));
        // Counted before the bind is confirmed. The bind then adds one request and the page's
        // later call adds another.
        int asked = gateway.requests().size();
        tap(dialogView(R.id.tv_sure));
        until(() -> gateway.request("bindinguser") != null);
        String sent = gateway.request("bindinguser");
        // The body joins the user id from login with the row's id and name.
        assertTrue(sent, sent.contains("\"userId\":\"u1\"") && sent.contains("\"id\":\"R1\"") && sent.contains("\"scientificName\":\"当归\""));
        assertEquals("绑定成功", lastToast());
        // After the success toast the choose screen closes itself.
        until(() -> choose.isFinishing());
        assertTrue(choose.isFinishing());
        // the roster page asks who it is again
        until(() -> gateway.requests().size() > asked + 1);
        // size > asked + 1 means a call came after the bind, and the last one recorded is
        // getuserinfo.
        assertTrue(gateway.requests().get(gateway.requests().size() - 1).contains("getuserinfo"));
    }

    @Test
    public void bindingFromTheDetailOfAnUnboundName() throws Exception {
        gateway.answerResult("user.drug.getchinesemedicinebyname", "{\"origin\":\"伞形科植物\"}");
        gateway.answerResult("user.drug.bindinguser", "null");
        // as the unbound list opens it when its owner declines to bind at once
        RosterDetailActivityKt detail = open(request("/roster_detail").putExtra("roster_name", "当归").putExtra("roster_id", "R1")
                .putExtra("roster_binding", 0), RosterDetailActivityKt.class);
        // With roster_binding 0 the action binds as soon as it is tapped; this test confirms no
        // dialog.
        tap(detail, R.id.tv_action);
        until(() -> gateway.request("bindinguser") != null);
        String sent = gateway.request("bindinguser");
        assertTrue(sent, sent.contains("\"id\":\"R1\"") && sent.contains("\"scientificName\":\"当归\""));
        // The detail closes itself once the bind is answered.
        until(() -> detail.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anEmptyUnboundListPullsAgainOnceNamesCome() throws Exception {
        // The first page has no rows at all.
        gateway.answerResult("user.drug.getpagelist", "{\"totalPage\":1,\"rows\":[]}");
        RosterChooseActivityKt choose = open("/roster_choose", RosterChooseActivityKt.class);
        until(() -> gateway.request("getpagelist") != null);
        settle(300);
        RecyclerView list = unboundList(choose);
        // With nothing listed, pull-to-refresh is off. The list still has a row 0, which is tapped
        // below to ask again.
        assertFalse(((SmartRefreshLayout) list.getParent()).isEnableRefresh());

        // Swapped before the tap so that the next request gets the one-row page.
        gateway.answerResult("user.drug.getpagelist", UNBOUND);
        int asked = gateway.requests().size();
        tap(row(list, 0));
        until(() -> gateway.requests().size() > asked);
        settle(300);
        // After the second answer, row 0 is R1 and refreshing is back on.
        assertEquals("去绑定", ((TextView) row(list, 0).findViewById(R.id.tv_roster_status)).getText().toString());
        assertTrue("the names can be pulled to refresh", ((SmartRefreshLayout) list.getParent()).isEnableRefresh());
    }
}
