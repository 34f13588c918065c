/*
 * Drives the field visits home screen under Robolectric against the local gateway rule. Each test
 * writes canned api replies, opens the screen by its route and lets it settle. It then checks the
 * request bodies the gateway logged, the rows and texts shown, and the screens the app starts
 * next. Every test begins from EntrySteps.freshStart and a stored token_casual value, which later
 * reappears as the token in the customer page url.
 */
package com.jalriria.crm;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalriria.crm.filed_visits.detail.view.CRMVisitDetailActivity;
import com.jalriria.crm.filed_visits.list.adapter.CRMPagerAdapter;
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPersonResult;
import com.jalriria.crm.filed_visits.list.view.CRMMyVisitsFragment;
import com.jalriria.crm.filed_visits.list.view.CRMRecodsFragment;
import com.jalriria.crm.filed_visits.list.view.CRMVisitDraftActivity;
import com.jalriria.crm.filed_visits.list.view.CRMVisitHomeActivity;
import com.jalriria.crm.filed_visits.list.view.CRMVisitSubmitUserActivity;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.webview.WebSteps;
import com.jalriria.webview.crm.view.CRMActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.jalriria.jt.login.EntrySteps.nextClass;
import static com.jalriria.jt.login.EntrySteps.row;
import static com.jalriria.jt.login.EntrySteps.settle;
import static com.jalriria.jt.login.EntrySteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The field visits home: my visits with the drafts waiting, and the visit records filtered by
 * type, day and person.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitHomeTest {

    /** A visit to a customer that has not bought yet, and an outing to cold-call. */
    static final String VISITS = "{\"total\":2,\"rows\":["
            + "{\"id\":\"v1\",\"type\":\"2\",\"fieldworkVisitType\":1,\"clienteleId\":\"c1\",\"customerName\":\"华东物流\","
            + "\"subjectMatter\":\"介绍仓配方案\",\"createName\":\"张三\",\"createDate\":1709600000000,\"isClockIn\":false},"
            + "{\"id\":\"v2\",\"type\":\"1\",\"fieldworkVisitType\":2,\"communicateResult\":\"留了名片\",\"createName\":\"李四\","
            + "\"createDate\":1709610000000,\"isClockIn\":true,\"address\":\"世纪大道1号\",\"latitude\":31.2,\"longitude\":121.5,"
            + "\"clockInCheckTag\":\"打卡地址在客户地址的3公里内\"}]}";

    /**
     * Replies are written before the screen opens, because the screen's first requests are
     * answered while it settles.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
        // The customer link test expects this value back as token=tk-123 in the url it opens.
        SPUtils.putString("token_casual", "tk-123");
    }

    @Test
    public void myVisitsShowTheVisitsAndTheDraftsWaiting() throws Exception {
        // answerResult wraps the two VISITS rows in the success envelope, so the list shows two
        // rows.
        gateway.answerResult("hpcrm.fieldwork.visit.own", VISITS);
        // The draft list holds two entries, and the draft card below reads its count from them:
        // 有2次外勤记录待提交.
        gateway.answerResult("hpcrm.fieldwork.visit.mydraftlist", "[{\"id\":\"d1\",\"type\":\"1\"},{\"id\":\"d2\",\"type\":\"2\"}]");
        CRMVisitHomeActivity home = (CRMVisitHomeActivity) WebSteps.open("/field_visit");
        settle(600);
        // The first page request asks for page 1 with size sent as the string "20".
        assertTrue(gateway.request("api=hpcrm.fieldwork.visit.own").endsWith("{\"req\":{\"page\":1,\"size\":\"20\"}}"));

        RecyclerView list = visibleList(home);
        assertEquals(2, list.getAdapter().getItemCount());
        View visit = row(list, 0);
        // Row 0 has type "2" and fieldworkVisitType 1, and is expected to show as a visit with the
        // reason 未成交客户拜访.
        assertEquals("拜访", text(visit, R.id.tv_crm_status));
        assertEquals("拜访事由：未成交客户拜访", text(visit, R.id.tv_crm_content));
        // Info rows 0 and 2 carry the row's customerName and subjectMatter.
        assertEquals("华东物流", text(visit.findViewById(R.id.visit_info_row_0), R.id.tv_crm_info_value));
        assertEquals("介绍仓配方案", text(visit.findViewById(R.id.visit_info_row_2), R.id.tv_crm_info_value));
        View outing = row(list, 1);
        // Row 1 has type "1" and fieldworkVisitType 2: the outing reason 陌拜, then its
        // communicateResult on a second line.
        assertEquals("外出事由：陌拜\n陌拜结果：留了名片", text(outing, R.id.tv_crm_content));
        // The clock-in tag 打卡地址在客户地址的3公里内 shows only its tail, 3公里内.
        assertEquals("3公里内", text(outing, R.id.tv_crm_positon_value));
        assertEquals("有2次外勤记录待提交", text(home.findViewById(R.id.cl_crm_draft), R.id.tv_crm_card_draft_value));

        // The card carries the row's id to the detail screen.
        tap(visit.findViewById(R.id.cl_visit_card));
        Intent detail = EntrySteps.next(home);
        assertEquals(CRMVisitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("v1", detail.getStringExtra("id"));

        // Info row 0 opens the web page for the row's clienteleId c1, with the stored token and
        // close=1.
        tap(visit.findViewById(R.id.ll_visit_info_row_0));
        Intent customer = EntrySteps.next(home);
        assertEquals(CRMActivity.class.getName(), customer.getComponent().getClassName());
        assertTrue(customer.getStringExtra("url").endsWith("#/customer-info?id=c1&token=tk-123&close=1"));

        tap(home.findViewById(R.id.cl_visit_card_draft));
        assertEquals(CRMVisitDraftActivity.class.getName(), nextClass(home));
    }

    @Test
    public void recordsAreFilteredByTypeDayAndPerson() throws Exception {
        // The records tab reads page.list rather than visit.own. The searchList reply offers one
        // day, 2024-03-05, with 3 records.
        gateway.answerResult("hpcrm.fieldwork.visit.page.list", VISITS);
        gateway.answerResult("hpcrm.fieldwork.visit.searchList",
                "[{\"createDate\":\"2024-03-05T00:00:00\",\"createDateDesc\":\"5日\",\"counts\":3}]");
        CRMVisitHomeActivity home = (CRMVisitHomeActivity) WebSteps.open("/field_visit");
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Tab 1 is the records page, and it only queries once it is selected.
        tabs.getTabAt(1).select();
        settle(600);
        // With no day chosen, the records query uses today's date in yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        String first = gateway.request("api=hpcrm.fieldwork.visit.page.list");
        // No person is chosen yet, so empIds goes out empty.
        assertTrue(first, first.contains("\"empIds\":[]") && first.contains("\"createDate\":\"" + today + "\""));
        assertEquals(2, visibleList(home).getAdapter().getItemCount());

        tap(home.findViewById(R.id.tv_filter_menu));
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        // Type row 1 is sent as type "1". Reason row 2 is sent as fieldworkVisitType ["2"].
        tap(row(filter.findViewById(R.id.rv_section_type_list), 1).findViewById(R.id.tv_type)); // 外出
        tap(row(filter.findViewById(R.id.rv_section_reason_list), 2).findViewById(R.id.tv_sub_type)); // 陌拜
        // Choosing a type and reason queries the day list again with them, so the newest
        // searchList request is the one checked.
        String dates = last("api=hpcrm.fieldwork.visit.searchList");
        assertTrue(dates, dates.contains("\"type\":\"1\"") && dates.contains("\"fieldworkVisitType\":[\"2\"]"));
        // Date row 0 is the single day from the searchList reply.
        tap(row(filter.findViewById(R.id.rv_section_date_list), 0).findViewById(R.id.bg_view));

        // The person picker is its own screen. Its choice comes back over LiveEventBus, not as an
        // activity result.
        tap(filter.findViewById(R.id.tv_user_person_add));
        Intent people = EntrySteps.next(home);
        assertEquals(CRMVisitSubmitUserActivity.class.getName(), people.getComponent().getClassName());
        CRMVisitPersonResult person = new CRMVisitPersonResult();
        person.setId("e7");
        person.setRealName("王五");
        // Posting on crm_depart_select_result delivers the picked person, id e7, to the open
        // filter dialog.
        LiveEventBus.get("crm_depart_select_result", Object.class).post(List.of(person));
        settle(300);
        assertEquals("王五", text(row(filter.findViewById(R.id.rv_section_person_list), 0), R.id.tv_user_name));

        // Finishing the filter sends every choice at once. The day 2024-03-05T00:00:00 goes out
        // cut to its date, 2024-03-05.
        tap(filter.findViewById(R.id.tv_filter_finish));
        String filtered = last("api=hpcrm.fieldwork.visit.page.list");
        assertTrue(filtered, filtered.contains("\"type\":\"1\"")
                && filtered.contains("\"fieldworkVisitType\":[\"2\"]") && filtered.contains("\"empIds\":[\"e7\"]")
                && filtered.contains("\"createDate\":\"2024-03-05\""));
    }

    @Test
    public void clearingThePagesTakesTheirFragmentsOffTheScreen() throws Exception {
        CRMVisitHomeActivity home = (CRMVisitHomeActivity) WebSteps.open("/field_visit");
        ((CRMPagerAdapter) ((ViewPager2) home.findViewById(R.id.pager)).getAdapter()).clearAll();
        settle(300);
        // Any CRMMyVisitsFragment or CRMRecodsFragment still in the manager fails the test, with
        // its class name as the message.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            assertFalse(page.getClass().getName(), page instanceof CRMMyVisitsFragment || page instanceof CRMRecodsFragment);
        }
    }

    /** The last request the gateway got that contains the text. */
    private String last(String containing) {
        List<String> requests = gateway.requests();
        // Scans from the end so the newest matching request wins. GatewayRule.request gives the
        // oldest instead.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).contains(containing)) {
                return requests.get(i);
            }
        }
        // Null when no request matches.
        return null;
    }

    private static RecyclerView visibleList(Activity home) {
        // Looks up rv_list through CrmSteps.shown and casts it to a RecyclerView. Both tests read
        // whichever page the tabs have selected.
        return (RecyclerView) CrmSteps.shown(home, R.id.rv_list);
    }

    private static String text(View root, int id) {
        return CrmSteps.text(root, id);
    }
}
