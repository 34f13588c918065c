/*
 * Tests three things: the ticket list, a ticket's info screen, and a new ticket built through the
 * add screen's warehouse, module, item and station pickers. setUp answers the warehouse list with
 * W1 and the business lookup with a row for W1 whose value4 is J001,J002. The last test swaps
 * value4 to J009, and then choosing W1 leaves commit disabled. selectFirst wraps the shared steps
 * of opening the select screen, tapping its first row and returning to the add screen.
 */
package com.jalriria.jt.center;

import android.view.View;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.revision.apply.SelectWarehouseActivity;
import com.jalriria.jt.center.ticket.view.add.AddTicketActivity;
import com.jalriria.jt.center.ticket.view.info.TicketInfoActivity;
import com.jalriria.jt.center.ticket.view.list.TicketListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.center.CenterScreens.*;
import static org.junit.Assert.*;

/** The tickets given, one ticket's detail, and a new ticket written and submitted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TicketTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // One ticket, T1, of type 1 with a single managementDetailDtoList entry. Its empty
        // instruction and its uploadFiles path feed the info screen's remarks and file name.
        gateway.answerResult("jt.oc.jobticket.app.getlist", "{\"rows\":[{\"id\":\"T1\",\"ticketType\":1,\"ycName\":\"一号仓\",\"dateStr\":\"2024-05-06\","
                + "\"punishModuleName\":\"安全\",\"punishItemName\":\"未戴安全帽\",\"punishMoney\":50.0,\"instruction\":\"\",\"uploadFiles\":\"R1/规章.pdf\","
                + "\"managementDetailDtoList\":[{\"id\":\"PA1\",\"punishMan\":\"王五\",\"punishMoney\":\"50\",\"postCodeName\":\"叉车工\",\"amount\":\"50\"}]}]}");
        gateway.answerResult("jt.base.common.yc.getycselectlist", "[{\"id\":\"W1\",\"ycCode\":\"W1\",\"ycName\":\"一号仓\"}]");
        gateway.answerResult("jt.oc.jobticketstructureconfig.pagerlist", "[{\"id\":\"PM1\",\"moduleCode\":\"MC1\",\"moduleName\":\"安全\"}]");
        gateway.answerResult("jt.oc.jobticketstructuredetail.getdetaillist", "[{\"id\":\"PI1\",\"itemCode\":\"IC1\",\"itemInfo\":\"未戴安全帽\","
                + "\"detailPostAmountDtoList\":[{\"id\":\"PA1\",\"postCodeName\":\"叉车工\",\"postCode\":\"P1\",\"amount\":\"50\"}]}]");
        // The business row for W1, which the add screen consults when W1 is chosen.
        gateway.answerResult("jt.base.business.getTSBusinessListByCode", "[{\"value2\":\"W1\",\"value4\":\"J001,J002\",\"value5\":\"2\"}]");
        gateway.answerResult("jt.oc.jobticket.app.doadd", "true");
    }

    private TicketListActivity openList() {
        TicketListActivity list = open(request("/ticket"), TicketListActivity.class);
        settle(400);
        return list;
    }

    /** Picks the only row of the select screen the add screen opened, and hands it back. */
    private void selectFirst(AddTicketActivity add, int clicked) {
        // clicked is the field tapped on the add screen. Both cl_warehouse and cl_project open
        // SelectWarehouseActivity.
        tap(add, clicked);
        SelectWarehouseActivity select = next(add, SelectWarehouseActivity.class);
        tap(row(select.findViewById(android.R.id.content), R.id.rcv_list, 0));
        returnTo(add, select);
        settle(300);
    }

    @Test
    public void ticketsAreListedAndOneShowsItsDetail() throws Exception {
        TicketListActivity list = openList();
        assertTrue(gateway.request("api=jt.oc.jobticket.app.getlist").contains("\"page\":1"));
        View ticket = row(list.findViewById(android.R.id.content), R.id.rcv_list, 0);
        // ticketType 1 selects the type label shown here, and the count label comes from one
        // managementDetailDtoList entry, giving 1.
        assertEquals("非现场罚单", text(ticket, R.id.tv_type));
        assertEquals("1人", text(ticket, R.id.tv_num));
        tap(ticket);
        TicketInfoActivity info = next(list, TicketInfoActivity.class);
        assertEquals("一号仓", text(info, R.id.tv_warehouse));
        // An empty instruction is shown as a dash.
        assertEquals("-", text(info, R.id.tv_remarks));
        assertEquals("王五", text(row(info.findViewById(android.R.id.content), R.id.rcv_list, 0), R.id.tv_name));
        // The shown file name is the part of uploadFiles after the slash.
        assertEquals("规章.pdf", text(row(info.findViewById(android.R.id.content), R.id.rcv_pic, 0), R.id.tv_file_name));
    }

    @Test
    public void newTicketIsSubmittedAndTheListReloaded() throws Exception {
        TicketListActivity list = openList();
        tap(list, R.id.cl_add);
        AddTicketActivity add = next(list, AddTicketActivity.class);
        selectFirst(add, R.id.cl_warehouse);
        assertEquals("一号仓", text(add, R.id.tv_warehouse));
        // With setUp's business row, choosing W1 leaves commit enabled.
        assertTrue(add.findViewById(R.id.btn_commit).isEnabled());

        tap(add, R.id.cl_model);
        pick(add, 0);
        settle(400);
        // Modules are fetched with an empty queryBean. Choosing PM1 then fetches its items by
        // configId PM1.
        assertTrue(gateway.request("api=jt.oc.jobticketstructureconfig.pagerlist").contains("{\"queryBean\":{}}"));
        assertTrue(gateway.request("api=jt.oc.jobticketstructuredetail.getdetaillist").contains("\"configId\":\"PM1\""));
        selectFirst(add, R.id.cl_project);
        assertEquals("未戴安全帽", text(add, R.id.tv_project));

        // Choosing item PI1 fills rcv_list with a punish row, and its station picker offers PA1's
        // post.
        View punish = row(add.findViewById(android.R.id.content), R.id.rcv_list, 0);
        tap(punish.findViewById(R.id.cl_station));
        pick(add, 0);
        punish = row(add.findViewById(android.R.id.content), R.id.rcv_list, 0);
        assertEquals("叉车工", text(punish, R.id.tv_station));
        type(punish, R.id.et_user_name, "赵六");
        type(punish, R.id.et_money, "50");
        tap(add, R.id.btn_commit);
        settle(200);
        tap(dialogView(R.id.tv_sure));
        settle(400);
        String sent = gateway.request("api=jt.oc.jobticket.app.doadd");
        // A new ticket is sent with ticketType 0, together with the chosen module and item, post
        // code P1 and the typed name.
        assertTrue(sent, sent.contains("\"ycCode\":\"W1\"") && sent.contains("\"punishModuleId\":\"PM1\"") && sent.contains("\"punishItemId\":\"PI1\"")
                && sent.contains("\"punishMan\":\"赵六\"") && sent.contains("\"postCode\":\"P1\"") && sent.contains("\"ticketType\":0"));
        assertEquals("新增罚单成功", lastToast());
        assertTrue(add.isFinishing());
        // After success the add screen finishes and the list reloads, so more than one getlist
        // request is recorded.
        assertTrue(gateway.requests().stream().filter(r -> r.contains("api=jt.oc.jobticket.app.getlist")).count() > 1);
    }

    @Test
    public void warehouseWithoutPermissionCannotBeTicketed() throws Exception {
        // value4 J009 replaces J001,J002 for W1. With this row, choosing W1 brings the
        // no-permission toast and commit stays disabled.
        gateway.answerResult("jt.base.business.getTSBusinessListByCode", "[{\"value2\":\"W1\",\"value4\":\"J009\",\"value5\":\"2\"}]");
        TicketListActivity list = openList();
        tap(list, R.id.cl_add);
        AddTicketActivity add = next(list, AddTicketActivity.class);
        selectFirst(add, R.id.cl_warehouse);
        assertEquals("您无此仓库的开罚单权限", lastToast());
        assertFalse(add.findViewById(R.id.btn_commit).isEnabled());
    }
}
