/*
 * Covers the visitor appointment audit, the visitor records list and a visitor's sign-out, all
 * against canned gateway answers. setUp logs in and registers one pending record, one place, and
 * true answers for audit and leave. Each test opens the visitor home screen, switches tabs, and
 * reads the request bodies the gateway recorded. pages() counts record-page requests by
 * registerType, which shows that a list was fetched again after an action.
 */
package com.jalriria.jt.center;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.visitor_registration.view.appointment_info.AppointmentInfoActivity;
import com.jalriria.jt.center.visitor_registration.view.appointment_record.AppointmentRecordListActivity;
import com.jalriria.jt.center.visitor_registration.view.main.VisitorRegistrationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.center.CenterScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Visitor appointments audited, visitor records listed, and a visitor signed out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisitorTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // registerStatus 1 marks the record as pending, so it is counted and offered for approval.
        // visitingNum 3 with cardRecycle 1 leaves two cards still out, which is where the sign-out
        // dialog starts.
        gateway.answerResult("jt.visitorRegister.getAppDataPager", "{\"total\":1,\"rows\":[{\"id\":\"V1\",\"name\":\"孙七\",\"telNumber\":\"13800000000\","
                + "\"idNumber\":\"110101199001011234\",\"placeName\":\"北门\",\"registerStatus\":1,\"visitingNum\":3,\"cardRecycle\":1}]}");
        gateway.answerResult("jt.visitorRegister.getAppPlacesList", "[{\"id\":\"P1\",\"placeName\":\"北门\"}]");
        gateway.answerResult("jt.visitorRegister.audit", "true");
        gateway.answerResult("jt.visitorRegister.appLeave", "true");
    }

    private VisitorRegistrationActivity openVisitors() {
        VisitorRegistrationActivity screen = open(request("/visitor_registration"), VisitorRegistrationActivity.class);
        settle(400);
        return screen;
    }

    /**
     * registerType here is a JSON fragment: "\"registerType\":2" for the appointment list and
     * "\"registerType\":1" for the records list. A count above 1 means the list was fetched again.
     */
    private long pages(String registerType) {
        return gateway.requests().stream().filter(r -> r.contains("api=jt.visitorRegister.getAppDataPager") && r.contains(registerType)).count();
    }

    @Test
    public void pendingAppointmentIsCountedAndApproved() throws Exception {
        VisitorRegistrationActivity screen = openVisitors();
        ((BottomNavigationView) screen.findViewById(R.id.bottom_tab_view)).setSelectedItemId(R.id.tab_yy);
        settle(400);
        assertTrue(gateway.request("api=jt.visitorRegister.getAppDataPager").contains("\"registerStatus\":1"));
        assertEquals("1", text(screen, R.id.tv_msg_num));

        tap(screen, R.id.iv_msg);
        AppointmentRecordListActivity records = next(screen, AppointmentRecordListActivity.class);
        settle(300);
        View appointment = row(records.findViewById(android.R.id.content), R.id.rcv_list, 0);
        assertEquals("审核通过", text(appointment, R.id.tv_action3));
        tap(appointment.findViewById(R.id.tv_action3));
        settle(200);
        // The audit is only sent after the confirm dialog is accepted.
        tap(dialogView(R.id.tv_sure));
        settle(400);
        String sent = gateway.request("api=jt.visitorRegister.audit");
        // Approval sends the id as a one-element idList with status 2, and the appointment list is
        // then reloaded.
        assertTrue(sent, sent.contains("\"idList\":[\"V1\"]") && sent.contains("\"registerStatus\":2"));
        assertEquals("已通过审核", lastToast());
        assertTrue(pages("\"registerType\":2") > 1);
    }

    @Test
    public void appointmentDetailCallsTheVisitorAndRefuses() throws Exception {
        VisitorRegistrationActivity screen = openVisitors();
        ((BottomNavigationView) screen.findViewById(R.id.bottom_tab_view)).setSelectedItemId(R.id.tab_yy);
        settle(300);
        tap(screen, R.id.iv_msg);
        AppointmentRecordListActivity records = next(screen, AppointmentRecordListActivity.class);
        settle(300);
        tap(row(records.findViewById(android.R.id.content), R.id.rcv_list, 0).findViewById(R.id.tv_action1));
        AppointmentInfoActivity info = next(records, AppointmentInfoActivity.class);
        assertEquals("孙七", text(info, R.id.tv_name));

        // CALL_PHONE is granted first so the call icon goes straight to a dial intent instead of
        // asking for permission.
        shadowOf(app()).grantPermissions("android.permission.CALL_PHONE");
        tap(info, R.id.iv_call_phone);
        settle(200);
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        // The first detail button refuses: it sends status 5 after confirmation and closes the
        // detail screen.
        tap(info, R.id.btn_action1);
        settle(200);
        tap(dialogView(R.id.tv_sure));
        settle(400);
        assertTrue(gateway.request("api=jt.visitorRegister.audit").contains("\"registerStatus\":5"));
        assertEquals("已拒绝", lastToast());
        assertTrue(info.isFinishing());
    }

    @Test
    public void visitorSignsOutReturningTheCardsStillOut() throws Exception {
        VisitorRegistrationActivity screen = openVisitors();
        ((BottomNavigationView) screen.findViewById(R.id.bottom_tab_view)).setSelectedItemId(R.id.tab_jl);
        settle(400);
        assertTrue(pages("\"registerType\":1") > 0);
        View visitor = row(screen.findViewById(R.id.view_page), R.id.rcv_list, 0);
        assertEquals("孙七", text(visitor, R.id.tv_name));
        // The sign-out action is visible on this row.
        assertEquals(View.VISIBLE, visitor.findViewById(R.id.tv_out).getVisibility());

        tap(visitor.findViewById(R.id.tv_out));
        settle(200);
        // The dialog starts at 3 visitors − 1 card back = 2. Adding stays at 2 because no more
        // cards are out, and reducing gives 1.
        assertEquals("2", ((android.widget.TextView) dialogView(R.id.tv_recycle_num)).getText().toString());
        tap(dialogView(R.id.tv_add_num));
        assertEquals("2", ((android.widget.TextView) dialogView(R.id.tv_recycle_num)).getText().toString());
        tap(dialogView(R.id.tv_reduce_num));
        assertEquals("1", ((android.widget.TextView) dialogView(R.id.tv_recycle_num)).getText().toString());
        tap(dialogView(R.id.tv_commit));
        settle(400);
        String sent = gateway.request("api=jt.visitorRegister.appLeave");
        // The chosen count of 1 is sent as cardRecycle, together with the id and a leaveTime. The
        // records list is then fetched again.
        assertTrue(sent, sent.contains("\"id\":\"V1\"") && sent.contains("\"cardRecycle\":1") && sent.contains("\"leaveTime\":"));
        assertTrue(pages("\"registerType\":1") > 1);
    }
}
