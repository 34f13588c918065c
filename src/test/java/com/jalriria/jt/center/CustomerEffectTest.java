/*
 * Drives the customer-effect screens under Robolectric and asserts on two things: the views, and
 * the request texts recorded by the gateway rule, whose answers setUp registers per api name. Each
 * test opens the list by route, settles, and then walks to either the info screen or the add
 * screen. The add screen is used both to create a record and to edit one. Checks on sent bodies
 * are substring matches, so the order of fields in the JSON does not matter.
 */
package com.jalriria.jt.center;

import android.view.View;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.revision.apply.SelectWarehouseActivity;
import com.jalriria.jt.center.customer_effect.view.add.AddCustomerEffectActivity;
import com.jalriria.jt.center.customer_effect.view.info.CustomerEffectInfoActivity;
import com.jalriria.jt.center.customer_effect.view.list.CustomerEffectListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.center.CenterScreens.*;
import static org.junit.Assert.*;

/** Customer-service records listed, viewed, added, edited, submitted and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerEffectTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // Two rows are answered. CE1 has status 0 and full warehouse, customer and hour fields; it
        // is the row that is submitted, deleted and edited. CE2 has status 1 and only display
        // fields; it is the row opened on the info screen.
        gateway.answerResult("jt.asc.customerpeopleare.app.getlist", "{\"rows\":[{\"id\":\"CE1\",\"status\":0,\"cusId\":\"C1\",\"cusName\":\"小刘\","
                + "\"ycCode\":\"W1\",\"ycName\":\"一号仓\",\"dailyCode\":\"KX001\",\"peopleWorkTime\":\"8\",\"jtDealTime\":\"8\",\"jtDealNum\":\"100\"},"
                + "{\"id\":\"CE2\",\"status\":1,\"cusName\":\"小陈\",\"ycName\":\"二号仓\",\"dailyCode\":\"KX002\"}]}");
        gateway.answerResult("jt.base.common.yc.getycselectlist", "[{\"id\":\"W1\",\"ycCode\":\"W1\",\"ycName\":\"一号仓\"}]");
        gateway.answerResult("jt.base.dic.getdic", "[]");
        // This is the customer list for warehouse W1, and the add test picks its first entry, C1.
        gateway.answerResult("jt.asc.customerpeopleare.querybyyccode", "[{\"cusId\":\"C1\",\"cusName\":\"小刘\"}]");
        // This is asked for once a customer is chosen, and the add test checks that the request
        // carries C1's id.
        gateway.answerResult("jt.asc.customerpeopleare.getcuslist", "{\"rows\":[{\"assistYcList\":[{\"id\":\"W2\",\"ycCode\":\"W2\",\"ycName\":\"二号仓\"}]}]}");
        // Add, update, submit and delete all answer true, so each action reaches its success path.
        gateway.answerResult("jt.asc.customerpeopleare.app.add", "true");
        gateway.answerResult("jt.asc.customerpeopleare.app.update", "true");
        gateway.answerResult("jt.asc.customerpeopleare.submit", "true");
        gateway.answerResult("jt.asc.customerpeopleare.delete", "true");
    }

    /**
     * Opens the list by route, then settles so the getlist answer has filled the rows before any
     * test reads them.
     */
    private CustomerEffectListActivity openList() {
        CustomerEffectListActivity list = open(request("/customer_effect"), CustomerEffectListActivity.class);
        settle(400);
        return list;
    }

    /**
     * Returns the row at a position of the rcv_list under the content view. With the setUp answer,
     * position 0 is CE1 and position 1 is CE2.
     */
    private View record(CustomerEffectListActivity list, int position) {
        return row(list.findViewById(android.R.id.content), R.id.rcv_list, position);
    }

    /**
     * Counts the recorded getlist requests. Opening the list makes one, and each reload adds one
     * more.
     */
    private long listLoads() {
        return gateway.requests().stream().filter(r -> r.contains("api=jt.asc.customerpeopleare.app.getlist")).count();
    }

    @Test
    public void recordsShowTheirStateAndOneIsSubmittedAnotherDeleted() throws Exception {
        CustomerEffectListActivity list = openList();
        // Status 0 shows its state label with the bottom action bar visible. Status 1 shows a
        // different label and the bar is gone, so only CE1 can be submitted or deleted.
        assertEquals("待提交", text(record(list, 0), R.id.tv_state));
        assertEquals(View.VISIBLE, record(list, 0).findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("已提交", text(record(list, 1), R.id.tv_state));
        assertEquals(View.GONE, record(list, 1).findViewById(R.id.ll_bottom).getVisibility());

        // Submit and delete each open a confirm dialog, and their requests go out only after
        // tv_sure is tapped.
        tap(record(list, 0).findViewById(R.id.tv_commit));
        settle(200);
        tap(dialogView(R.id.tv_sure));
        settle(400);
        // The submit body carries only the record id as its bean.
        assertTrue(gateway.request("api=jt.asc.customerpeopleare.submit").contains("\"bean\":{\"id\":\"CE1\"}"));
        tap(record(list, 0).findViewById(R.id.tv_delete));
        settle(200);
        tap(dialogView(R.id.tv_sure));
        settle(400);
        assertTrue(gateway.request("api=jt.asc.customerpeopleare.delete").contains("\"bean\":{\"id\":\"CE1\"}"));
        // The total is 3: the first load, one reload after submit, and one after delete.
        assertEquals(3, listLoads());

        // Tapping the row itself, rather than its buttons, opens the info screen for CE2, which
        // shows its dailyCode and cusName.
        tap(record(list, 1));
        CustomerEffectInfoActivity info = next(list, CustomerEffectInfoActivity.class);
        assertEquals("编号 KX002", text(info, R.id.tv_code));
        assertEquals("小陈", text(info, R.id.tv_customer_name));
    }

    @Test
    public void newRecordIsSavedForTheChosenWarehouseAndCustomer() throws Exception {
        CustomerEffectListActivity list = openList();
        tap(list, R.id.cl_add);
        AddCustomerEffectActivity add = next(list, AddCustomerEffectActivity.class);
        // The warehouse is chosen on a separate screen, and returnTo hands the choice back.
        // Choosing W1 then sends querybyyccode with that ycCode.
        tap(add, R.id.cl_warehouse);
        SelectWarehouseActivity select = next(add, SelectWarehouseActivity.class);
        tap(row(select.findViewById(android.R.id.content), R.id.rcv_list, 0));
        returnTo(add, select);
        settle(300);
        assertTrue(gateway.request("api=jt.asc.customerpeopleare.querybyyccode").contains("\"ycCode\":\"W1\""));
        tap(add, R.id.cl_customer_name);
        // Picks index 0 of the querybyyccode customer list, which is C1. That choice fills the
        // name field and triggers getcuslist with C1's id.
        pick(add, 0);
        settle(300);
        assertEquals("小刘", text(add, R.id.tv_customer_name));
        assertTrue(gateway.request("api=jt.asc.customerpeopleare.getcuslist").contains("\"id\":\"C1\""));

        type(add.findViewById(android.R.id.content), R.id.et_jt_work_order_time, "7.5");
        type(add.findViewById(android.R.id.content), R.id.et_jt_work_order_number, "120");
        tap(add, R.id.btn_commit);
        settle(200);
        tap(dialogView(R.id.tv_sure));
        settle(400);
        String sent = gateway.request("api=jt.asc.customerpeopleare.app.add");
        // A new record is sent with an empty id field. The edit test, by contrast, expects CE1 in
        // its update body.
        assertTrue(sent, sent.contains("\"ycCode\":\"W1\"") && sent.contains("\"cusId\":\"C1\"") && sent.contains("\"jtDealTime\":\"7.5\"")
                && sent.contains("\"jtDealNum\":\"120\"") && sent.contains("\"id\":\"\""));
        assertEquals("保存成功", lastToast());
        assertTrue(add.isFinishing());
        // After saving, the add screen finishes and the list reloads, so more than the first
        // getlist request is recorded.
        assertTrue(listLoads() > 1);
    }

    @Test
    public void editedRecordKeepsItsIdAndHoursAreBounded() throws Exception {
        CustomerEffectListActivity list = openList();
        tap(record(list, 0).findViewById(R.id.tv_edit));
        AddCustomerEffectActivity edit = next(list, AddCustomerEffectActivity.class);
        // In edit mode the form is prefilled from CE1's row, taking the warehouse and customer
        // names from ycName and cusName.
        assertEquals("一号仓", text(edit, R.id.tv_warehouse));
        assertEquals("小刘", text(edit, R.id.tv_customer_name));

        // 25 is outside the 0 to 24 hour range, so commit stops at the range toast. The retyped 6
        // is inside the range.
        type(edit.findViewById(android.R.id.content), R.id.et_jt_work_order_time, "25");
        tap(edit, R.id.btn_commit);
        assertEquals("景天工单处理时长范围为0~24", lastToast());
        type(edit.findViewById(android.R.id.content), R.id.et_jt_work_order_time, "6");
        tap(edit, R.id.btn_commit);
        settle(200);
        tap(dialogView(R.id.tv_sure));
        settle(400);
        String sent = gateway.request("api=jt.asc.customerpeopleare.app.update");
        // jtDealTime carries the newly typed 6. jtDealNum 100 was never retyped and comes from the
        // prefilled row.
        assertTrue(sent, sent.contains("\"id\":\"CE1\"") && sent.contains("\"jtDealTime\":\"6\"") && sent.contains("\"jtDealNum\":\"100\""));
        // Editing goes through update only, so no add request is recorded.
        assertNull(gateway.request("api=jt.asc.customerpeopleare.app.add"));
    }
}
