/*
 * Drives the address-book screens under Robolectric against the gateway rule: each test stubs the
 * departlist and userlist replies, opens DepartAndPersonListActivity with a ContactInfo extra or
 * routes to the person search, lets queued work run with settle, and then checks both the request
 * bodies the screens sent and the rows they render. setUp gives every test a fresh start, a stored
 * token and the CALL_PHONE grant, so tapping a person can be checked by the ACTION_DIAL intent
 * that next reads back. Stubs are set before each screen opens, and the first test re-stubs
 * departlist before tapping into a sub-department so the second load gets its own answer.
 */
package com.jalriria.jt.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.jt.main.model.ContactInfo;
import com.jalriria.jt.main.view.contact.depart_and_person.DepartAndPersonListActivity;
import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.jalriria.jt.login.EntrySteps.next;
import static com.jalriria.jt.login.EntrySteps.row;
import static com.jalriria.jt.login.EntrySteps.settle;
import static com.jalriria.jt.login.EntrySteps.tap;
import static com.jalriria.jt.login.EntrySteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Browsing the address book by department, searching a person, and calling them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /**
     * One person record reused as the userlist reply in every test: realname and display form the
     * shown name, telphone is what each dial intent carries, and employeeBizCode is what the
     * search row shows after its prefix.
     */
    private static final String PERSON = "{\"id\":\"p1\",\"realname\":\"李四\",\"display\":\"ls\","
            + "\"telphone\":\"13900002222\",\"employeeBizCode\":\"E01\",\"employeePositionName\":\"经理\","
            + "\"departParentNames\":\"集团,信息技术中心\",\"status\":1}";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
        // Stored after freshStart so the token is in place before any screen is opened by the
        // tests.
        SPUtils.putString("token_casual", "tk-123");
        // CALL_PHONE is granted up front so the taps below are checked only for the ACTION_DIAL
        // intent they start.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @Test
    public void aDepartmentListsItsActiveSubDepartmentsThenItsPeopleAndDialsOne() throws Exception {
        // d3 has status 0 and no employeeNum, and the list must drop it, so two departments in
        // this reply give only one department row.
        gateway.answerResult("ssoadmin.addressbook.departlist", "[{\"id\":\"d2\",\"departname\":\"移动组\",\"employeeNum\":3,"
                + "\"status\":1},{\"id\":\"d3\",\"departname\":\"停用组\",\"status\":0}]");
        gateway.answerResult("ssoadmin.addressbook.userlist", "[" + PERSON + "]");
        ContactInfo depart = new ContactInfo();
        depart.setId("d1");
        depart.setDepartname("信息技术中心");
        // parentids and parentNames are two-item comma lists, matching the two crumbs asserted
        // below; the next test leaves both unset.
        depart.setParentids("root,d1");
        depart.setParentNames("集团,信息技术中心");
        Activity list = Robolectric.buildActivity(DepartAndPersonListActivity.class,
                new Intent(app, DepartAndPersonListActivity.class).putExtra("depart", depart)).setup().get();
        // settle(1000) lets both list requests and their replies finish before anything is
        // checked.
        settle(1000);

        // The sub-department query is keyed by the opened department's id d1 as parentid, with
        // departSource CJG.
        assertTrue(gateway.request("api=ssoadmin.addressbook.departlist")
                .contains("{\"queryBean\":{\"parentid\":\"d1\",\"departSource\":\"CJG\"}}"));
        assertTrue(gateway.request("api=ssoadmin.addressbook.userlist").contains("\"departid\":\"d1\""));
        RecyclerView rows = list.findViewById(R.id.rcv_list);
        RecyclerView crumbs = list.findViewById(R.id.rcv_top_list);
        // Two rows in order: the active sub-department d2 first, then the one person.
        assertEquals("the closed department is left out", 2, rows.getAdapter().getItemCount());
        assertEquals(2, crumbs.getAdapter().getItemCount());
        assertEquals("移动组", ((TextView) row(rows, 0).findViewById(R.id.tv_depart_name)).getText().toString());
        // The person's name is shown as realname followed by display in parentheses.
        assertEquals("李四(ls)", ((TextView) row(rows, 1).findViewById(R.id.tv_user_name)).getText().toString());

        // Tapping the person row starts the dial at once, with tel: followed by the record's
        // telphone.
        tap(row(rows, 1));
        Intent dial = next(list);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900002222", dial.getDataString());

        // Re-stubbed to an empty list so opening d2 answers with no further sub-departments.
        gateway.answerResult("ssoadmin.addressbook.departlist", "[]");
        tap(row(rows, 0));
        settle(600);
        // The whole request log is searched, since departlist has by now been asked for both d1
        // and d2 and only the later request names d2.
        assertTrue(gateway.requests().toString().contains("{\"queryBean\":{\"parentid\":\"d2\",\"departSource\":\"CJG\"}}"));
        // Opening d2 appends it to the crumb trail, taking the count from 2 to 3.
        assertEquals("the opened department becomes a crumb", 3, crumbs.getAdapter().getItemCount());
    }

    @Test
    public void aDepartmentWithoutParentsListsItsPeople() throws Exception {
        gateway.answerResult("ssoadmin.addressbook.userlist", "[" + PERSON + "]");
        ContactInfo depart = new ContactInfo();
        // With no parentids or parentNames set, the screen must still load and show the one
        // person.
        depart.setId("root");
        depart.setDepartname("集团");
        Activity list = Robolectric.buildActivity(DepartAndPersonListActivity.class,
                new Intent(app, DepartAndPersonListActivity.class).putExtra("depart", depart)).setup().get();
        settle(1000);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rcv_list)).getAdapter().getItemCount());
    }

    @Test
    public void searchingAPersonFindsThemByNameAndDials() throws Exception {
        gateway.answerResult("ssoadmin.addressbook.userlist", "[" + PERSON + "]");
        Activity search = route("/main_search_person");
        EditText key = search.findViewById(R.id.et_search);
        key.setText("李四");
        // Search is triggered through the editor action, as the keyboard's search key would.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(800);
        // The search sends an empty departid, the typed key as searchKey and userOrgin CJG.
        assertTrue(gateway.request("api=ssoadmin.addressbook.userlist")
                .contains("{\"queryBean\":{\"departid\":\"\",\"searchKey\":\"李四\",\"userOrgin\":\"CJG\"}}"));
        RecyclerView rows = search.findViewById(R.id.rcv_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("工号·E01", ((TextView) row(rows, 0).findViewById(R.id.tv_code)).getText().toString());
        // Here the dial starts from the call icon inside the row, not from the row itself.
        tap(row(rows, 0).findViewById(R.id.iv_call_phone));
        assertEquals("tel:13900002222", next(search).getDataString());
    }

    @Test
    public void searchNeedsAKeyAndSaysWhenNobodyIsFound() throws Exception {
        gateway.answerResult("ssoadmin.addressbook.userlist", "[]");
        Activity search = route("/main_search_person");
        EditText key = search.findViewById(R.id.et_search);
        // A key of only spaces counts as empty: a toast appears and no userlist request is sent at
        // all, which the assertNull below proves.
        key.setText("  ");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入姓名或手机号", toast());
        assertNull(gateway.request("api=ssoadmin.addressbook.userlist"));

        // A real key with the empty stubbed reply gives zero rows and the empty-state text
        // instead.
        key.setText("无此人");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(800);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rcv_list)).getAdapter().getItemCount());
        assertTrue(shownText(search, "暂未搜索到联系人"));
    }

    /**
     * Starts the path through the router, builds the activity that start produced, and settles 300
     * ms so its first layout and loads run before the test reads views.
     */
    private Activity route(String path) {
        Router.startUri(new DefaultUriRequest(app, path));
        Activity activity = EntrySteps.open(shadowOf(app).getNextStartedActivity());
        settle(300);
        return activity;
    }

    private static boolean shownText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Walks the view tree depth first from the given view and returns true at the first TextView
     * whose text contains the string and which isShown, so text in a view that is itself or
     * through a parent not visible does not count.
     */
    private static boolean findText(android.view.View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)
                && view.isShown()) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
