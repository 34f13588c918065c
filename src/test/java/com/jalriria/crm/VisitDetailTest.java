/*
 * Checks the visit detail screen and the people picker against a scripted gateway. The detail
 * tests answer the info call and read the header, clock, info and other sections, including the
 * customer rows and the web page a customer opens. A refused info call must leave only the
 * server's message. The picker tests answer the employee list, search it, toggle rows, and check
 * the list handed back through crm_depart_select_result, with and without someone chosen
 * beforehand.
 */
package com.jalriria.crm;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.crm.filed_visits.detail.view.CRMVisitDetailActivity;
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPersonResult;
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

import java.util.ArrayList;
import java.util.List;

import static com.jalriria.crm.CrmSteps.text;
import static com.jalriria.jt.login.EntrySteps.row;
import static com.jalriria.jt.login.EntrySteps.settle;
import static com.jalriria.jt.login.EntrySteps.tap;
import static com.jalriria.jt.login.EntrySteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A visit's detail, and choosing the people whose visits the records show.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitDetailTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
        SPUtils.putString("token_casual", "tk-123");
    }

    @Test
    public void detailShowsTheClockInTheReasonAndTheCustomers() throws Exception {
        // Visit v2 has visit type 2, visitNumber 4, a result, an empty clock-in remark, a distance
        // of 3.2, a remark and two customers, c1 and c2, each read back below.
        gateway.answerResult("hpcrm.fieldwork.visit.app.info", "{\"id\":\"v2\",\"type\":\"1\",\"fieldworkVisitType\":2,"
                + "\"visitNumber\":4,\"communicateResult\":\"两家有意向\",\"createName\":\"李四\",\"createDate\":1709610000000,"
                + "\"isClockIn\":true,\"clockInDate\":1709610000000,\"clockInRemark\":\"\",\"address\":\"世纪大道1号\",\"distance\":\"3.2\","
                + "\"returnVisitPlanFlag\":\"2\",\"remark\":\"下周再访\","
                + "\"clienteleDtoList\":[{\"clienteleId\":\"c1\",\"clienteleName\":\"华东物流\"},{\"clienteleId\":\"c2\",\"clienteleName\":\"申通仓储\"}]}");
        CRMVisitDetailActivity detail = (CRMVisitDetailActivity) WebSteps.open("jump_crm_visits_detail", "id", "v2");
        settle(300);
        // The info call's body carries only the id passed in the jump's extra.
        assertTrue(gateway.request("api=hpcrm.fieldwork.visit.app.info").endsWith("{\"req\":{\"id\":\"v2\"}}"));

        View header = detail.findViewById(R.id.detail_header);
        assertEquals("李四", text(header, R.id.tv_crm_user_name));
        assertEquals("外出", text(header, R.id.tv_crm_user_status));
        View clock = detail.findViewById(R.id.detail_clock);
        // An empty clockInRemark shows as 无.
        assertEquals("无", text(clock, R.id.et_create_remark));
        // The distance 3.2 shows as 3 before 公里外, so its fractional part does not appear.
        assertEquals("3公里外", text(clock, R.id.tv_crm_positon_value));
        View info = detail.findViewById(R.id.detail_info);
        // Visit type 2 reads as 陌拜, and visitNumber 4 shows with the 人 suffix.
        assertEquals("陌拜", text(info, R.id.tv_detail_reason_value));
        assertEquals("4人", text(info, R.id.tv_detail_type0_value));
        assertEquals("两家有意向", text(info, R.id.tv_detail_type1_value));
        assertEquals("下周再访", text(detail.findViewById(R.id.detail_other), R.id.tv_visit_other_remark_value));

        RecyclerView customers = info.findViewById(R.id.rv_detail_customer_list);
        assertEquals(2, customers.getAdapter().getItemCount());
        View second = row(customers, 1);
        // Customer rows are headed by their 1-based position, so row 1 reads 客户2.
        assertEquals("客户2", text(second, R.id.tv_detail_customer_header));
        assertEquals("申通仓储", text(second, R.id.tv_detail_customer_value));
        tap(second.findViewById(R.id.tv_detail_customer_info));
        Intent page = EntrySteps.next(detail);
        assertEquals(CRMActivity.class.getName(), page.getComponent().getClassName());
        // The customer's info opens the web screen at the customer-info route with id c2, the
        // stored token and close=1.
        assertTrue(page.getStringExtra("url").endsWith("#/customer-info?id=c2&token=tk-123&close=1"));
    }

    @Test
    public void aVisitThatCannotBeFoundShowsNothingButTheReason() throws Exception {
        // The info call is refused with code 500 and the message the screen must show.
        gateway.answer("hpcrm.fieldwork.visit.app.info", "{\"code\":500,\"msg\":\"记录不存在\",\"success\":false,\"result\":null}");
        CRMVisitDetailActivity detail = (CRMVisitDetailActivity) WebSteps.open("jump_crm_visits_detail", "id", "gone");
        settle(300);
        assertEquals("记录不存在", toast());
        // On failure the header stays gone, so no half-filled detail appears.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_visit_detail_header).getVisibility());
    }

    @Test
    public void peopleAreSearchedChosenAndHandedBack() throws Exception {
        gateway.answerResult("hpcrm.employee.list", "{\"total\":2,\"rows\":[{\"id\":\"e7\",\"realName\":\"王五\",\"departName\":\"华东区\"},"
                + "{\"id\":\"e8\",\"realName\":\"赵六\",\"departName\":\"华南区\"}]}");
        List<Object> handed = new ArrayList<>();
        LiveEventBus.get("crm_depart_select_result", Object.class).observeForever(handed::add);
        // An empty crm_depart_select extra starts the picker with no one chosen.
        CRMVisitSubmitUserActivity people = (CRMVisitSubmitUserActivity) WebSteps.open("jump_crm_visits_depart", "crm_depart_select", "");
        settle(300);
        String first = gateway.request("api=hpcrm.employee.list");
        // The first list call asks for page 1 with statusList 1, 2, 3, 5.
        assertTrue(first, first.contains("\"page\":1") && first.contains("\"statusList\":[1,2,3,5]"));

        RecyclerView list = people.findViewById(R.id.rv_depart_list);
        // Row 1 holds e8, whose department is shown in the view with id iv_person_info.
        assertEquals("华南区", text(row(list, 1), R.id.iv_person_info));
        tap(row(list, 1));
        // Tapping a row toggles it, and the count above the list follows.
        assertEquals("已选 1 人", ((TextView) people.findViewById(R.id.tv_depart_select_value)).getText().toString());

        EditText search = people.findViewById(R.id.et_search);
        search.setText("王");
        // The search is fired by the IME search action rather than by typing, and the new list
        // call carries the text as realName.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle(300);
        // The failure message lists every recorded request, to show what was sent instead.
        assertTrue(gateway.requests().toString(), gateway.request("\"realName\":\"王\"").contains("api=hpcrm.employee.list"));

        tap(people.findViewById(R.id.tv_depart_select_ok));
        assertEquals(1, handed.size());
        // The handed-back value is a list of CRMVisitPersonResult, holding only e8 here.
        assertEquals("e8", ((CRMVisitPersonResult) ((List<?>) handed.get(0)).get(0)).getId());
        assertTrue(people.isFinishing());
    }

    @Test
    public void peopleChosenBeforeStayChosen() throws Exception {
        gateway.answerResult("hpcrm.employee.list", "{\"total\":2,\"rows\":[{\"id\":\"e7\",\"realName\":\"王五\",\"departName\":\"华东区\"},"
                + "{\"id\":\"e8\",\"realName\":\"赵六\",\"departName\":\"华南区\"}]}");
        List<Object> handed = new ArrayList<>();
        LiveEventBus.get("crm_depart_select_result", Object.class).observeForever(handed::add);
        // Passing e7 in the extra marks that employee as chosen when the list loads, so the count
        // reads 1 before any tap.
        CRMVisitSubmitUserActivity people = (CRMVisitSubmitUserActivity) WebSteps.open("jump_crm_visits_depart", "crm_depart_select", "e7");
        settle(300);
        assertEquals("已选 1 人", ((TextView) people.findViewById(R.id.tv_depart_select_value)).getText().toString());

        tap(row(people.findViewById(R.id.rv_depart_list), 1));
        tap(people.findViewById(R.id.tv_depart_select_ok));
        // Takes the last value posted, since only the final hand-back matters here.
        List<?> chosen = (List<?>) handed.get(handed.size() - 1);
        assertEquals(2, chosen.size());
        // The earlier choice e7 stays first, ahead of the newly tapped e8.
        assertEquals("e7", ((CRMVisitPersonResult) chosen.get(0)).getId());
        assertEquals("e8", ((CRMVisitPersonResult) chosen.get(1)).getId());
    }
}
