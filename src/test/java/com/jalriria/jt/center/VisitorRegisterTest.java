/*
 * Drives the visitor registration screens under Robolectric and checks both what they show and the
 * request bodies they send. A gateway rule answers the app's API calls with canned JSON. setUp
 * logs in and registers answers for the record page, the place list and the add and update calls.
 * Each test opens a screen by route or intent, taps through it, and looks for fields in the
 * request the gateway recorded. The shared RECORD template decides, through its cardRecycle slot,
 * whether the records list offers an edit or only a view.
 */
package com.jalriria.jt.center;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.export_ocr.model.CertificatesInfo;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.revision.apply.SelectWarehouseActivity;
import com.jalriria.jt.center.visitor_registration.view.appointment_record.AppointmentRecordListActivity;
import com.jalriria.jt.center.visitor_registration.view.create_qrcode.CreateQRCodeActivity;
import com.jalriria.jt.center.visitor_registration.view.download_pass.DownLoadPassQrCodeActivity;
import com.jalriria.jt.center.visitor_registration.view.input_info.InputVisitorInfoActivity;
import com.jalriria.jt.center.visitor_registration.view.main.VisitorRegistrationActivity;
import com.jalriria.jt.center.visitor_registration.view.main.fragment.AppointmentFragment;
import com.jalriria.jt.center.visitor_registration.view.register_info.RegisterInfoActivity;
import com.jalriria.model.VisitorAddress;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.center.CenterScreens.*;
import static org.junit.Assert.*;

/** A visitor registered from a read ID card or edited from the records, and the visitor QR codes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisitorRegisterTest {

    /**
     * Answers registered on this rule come back for the matching API name, and the requests the
     * app sends can be looked up afterwards by a substring such as "api=..." or read in order
     * through requests().
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * One visitor record with a %d left for cardRecycle and filled by String.format: 0 in setUp,
     * where the records row reads 编辑 and opens the form, and 1 later, where it reads 查看 and opens
     * a read-only screen. registerStatus 2 with registerCode RC001 is what the appointment test
     * expects to turn into a pass.
     */
    private static final String RECORD = "{\"id\":\"V1\",\"name\":\"孙七\",\"telNumber\":\"13800000000\",\"idNumber\":\"110101199001011237\",\"idType\":1,"
            + "\"sexStr\":\"男\",\"placeName\":\"北门\",\"visitorRegisterPlacesId\":\"P1\",\"visitingPerson\":\"周八\",\"visitingTelNum\":\"13700000000\","
            + "\"visitingReason\":\"送货\",\"registerCode\":\"RC001\",\"registerStatus\":2,\"visitingNum\":2,\"cardRecycle\":%d}";

    @Before
    public void setUp() throws Exception {
        login();
        // The records list starts with one editable row (cardRecycle 0);
        // recordIsEditedOrOnlyViewedOnceCardsCameBack replaces this answer partway through.
        gateway.answerResult("jt.visitorRegister.getAppDataPager", "{\"total\":1,\"rows\":[" + String.format(RECORD, 0) + "]}");
        // A single place, P1 北门 in department D1. Every picker in these tests takes row 0, so P1
        // and D1 are what the sent requests must carry.
        gateway.answerResult("jt.visitorRegister.getAppPlacesList", "[{\"id\":\"P1\",\"placeName\":\"北门\",\"departId\":\"D1\"}]");
        // Both write calls answer true, so submissions reach their success toasts ("已提交信息",
        // "已提交更新").
        gateway.answerResult("jt.visitorRegister.addApp", "true");
        gateway.answerResult("jt.visitorRegister.updateApp", "true");
    }

    /**
     * The tab ids are used as follows: tab_jl for the records list, tab_yy for appointments (which
     * has iv_msg), and tab_dj for registration (which has tv_create_qrcode). The settle after
     * switching lets the tab's page load before its rows are read.
     */
    private VisitorRegistrationActivity openTab(int tab) {
        VisitorRegistrationActivity screen = open(request("/visitor_registration"), VisitorRegistrationActivity.class);
        ((BottomNavigationView) screen.findViewById(R.id.bottom_tab_view)).setSelectedItemId(tab);
        settle(400);
        return screen;
    }

    /**
     * Types only the fields the form checks on submit. The name and ID number already come from
     * the card or the record. The phone is a parameter so that one test can first try a 10-digit
     * number. Callers still confirm the dialog (tv_sure) afterwards when the form passes.
     */
    private void fillAndSubmit(InputVisitorInfoActivity input, String phone) {
        // The activity's content root is passed to type so that it can reach every form field.
        View form = input.findViewById(android.R.id.content);
        type(form, R.id.et_phone, phone);
        type(form, R.id.et_passive_visitor_user_name, "周八");
        type(form, R.id.et_passive_visitor_user_phone, "13700000000");
        type(form, R.id.et_visitor_reason, "送货");
        tap(input, R.id.btn_commit);
        settle(200);
    }

    @Test
    public void visitorReadFromAnIdCardIsRegistered() throws Exception {
        // Card type 1 with sex 女 and this ID number must reach addApp as idNumber and sex 2.
        CertificatesInfo card = new CertificatesInfo();
        card.setType(1);
        card.setName("钱九");
        card.setSex("女");
        card.setNumber("110101199001011245");
        VisitorAddress place = new VisitorAddress();
        place.setId("P1");
        place.setPlaceName("北门");
        place.setDepartId("D1");
        // The place arrives as an extra, so no picker is opened here.
        // placePickedOnTheFormGivesItsDepartment covers the form without it.
        InputVisitorInfoActivity input = open(request("/visitor_input_visitor_info").putExtra("visitor_info", card)
                .putExtra("visitorAddress", place), InputVisitorInfoActivity.class);
        assertEquals("钱九", text(input, R.id.et_visitor_user_name));
        assertTrue(((RadioButton) input.findViewById(R.id.rb_woman)).isChecked());
        assertEquals("北门", text(input, R.id.tv_address));
        // One tap on the add button takes the visitor count to 2, which must reach the request as
        // visitingNum 2.
        tap(input, R.id.tv_add_num);
        assertEquals("2", text(input, R.id.tv_user_num));

        // "1390000000" has ten digits, so the form stops with the 11-digit toast. The second call,
        // with eleven digits, gets through to the confirm dialog.
        fillAndSubmit(input, "1390000000");
        assertEquals("联系方式请输入11位手机号", lastToast());
        fillAndSubmit(input, "13900000000");
        // addApp is only sent after the confirm dialog is accepted.
        tap(dialogView(R.id.tv_sure));
        settle(400);
        String sent = gateway.request("api=jt.visitorRegister.addApp");
        // The body must carry the card's number, sex 2 for 女, the count of 2, and place P1
        // together with the department D1 from the place object.
        assertTrue(sent, sent.contains("\"idNumber\":\"110101199001011245\"") && sent.contains("\"sex\":2") && sent.contains("\"visitingNum\":2")
                && sent.contains("\"visitorRegisterPlacesId\":\"P1\"") && sent.contains("\"departId\":\"D1\"") && sent.contains("\"telNumber\":\"13900000000\""));
        assertEquals("已提交信息", lastToast());
        // A successful add closes the form.
        assertTrue(input.isFinishing());
    }

    @Test
    public void recordIsEditedOrOnlyViewedOnceCardsCameBack() throws Exception {
        // With cardRecycle 0 the row's action reads 编辑 and opens the same input form, already
        // filled from the record.
        VisitorRegistrationActivity screen = openTab(R.id.tab_jl);
        View visitor = row(screen.findViewById(R.id.view_page), R.id.rcv_list, 0);
        assertEquals("编辑", text(visitor, R.id.tv_edit));
        tap(visitor.findViewById(R.id.tv_edit));
        InputVisitorInfoActivity edit = next(screen, InputVisitorInfoActivity.class);
        assertEquals("孙七", text(edit, R.id.et_visitor_user_name));
        // The record's own phone is kept. The update must still carry the record id V1 and its
        // registerCode RC001, and sex 1 from sexStr 男.
        fillAndSubmit(edit, "13800000000");
        tap(dialogView(R.id.tv_sure));
        settle(400);
        String sent = gateway.request("api=jt.visitorRegister.updateApp");
        assertTrue(sent, sent.contains("\"id\":\"V1\"") && sent.contains("\"registerCode\":\"RC001\"") && sent.contains("\"sex\":1"));
        assertEquals("已提交更新", lastToast());

        // The answer is swapped to cardRecycle 1 and the tab is reopened so the list reloads. The
        // same action then reads 查看 and opens RegisterInfoActivity instead of the form.
        gateway.answerResult("jt.visitorRegister.getAppDataPager", "{\"total\":1,\"rows\":[" + String.format(RECORD, 1) + "]}");
        screen = openTab(R.id.tab_jl);
        visitor = row(screen.findViewById(R.id.view_page), R.id.rcv_list, 0);
        assertEquals("查看", text(visitor, R.id.tv_edit));
        tap(visitor.findViewById(R.id.tv_edit));
        RegisterInfoActivity info = next(screen, RegisterInfoActivity.class);
        assertEquals("孙七", text(info, R.id.tv_name));
    }

    @Test
    public void approvedAppointmentGivesAPassWithItsCode() throws Exception {
        // The appointments tab's iv_msg opens the appointment list. The row there has
        // registerStatus 2, so its third action offers a pass.
        VisitorRegistrationActivity screen = openTab(R.id.tab_yy);
        tap(screen, R.id.iv_msg);
        AppointmentRecordListActivity records = next(screen, AppointmentRecordListActivity.class);
        settle(300);
        View appointment = row(records.findViewById(android.R.id.content), R.id.rcv_list, 0);
        assertEquals("生成通行证", text(appointment, R.id.tv_action3));
        tap(appointment.findViewById(R.id.tv_action3));
        DownLoadPassQrCodeActivity pass = next(records, DownLoadPassQrCodeActivity.class);
        // The pass shows the register code, then the visitor's and the host's name and phone, each
        // pair joined by one space.
        assertEquals("RC001", text(pass, R.id.tv_code));
        assertEquals("孙七 13800000000", text(pass, R.id.tv_name));
        assertEquals("周八 13700000000", text(pass, R.id.tv_passive_visitor_user_name));
    }

    @Test
    public void appointmentAndRegisterQrCodesNameThePlace() throws Exception {
        VisitorRegistrationActivity screen = openTab(R.id.tab_yy);
        // the visitor rows of the records page have a tv_address too
        tap(screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AppointmentFragment)
                .findFirst().get().requireView().findViewById(R.id.tv_address));
        // Row 0 of the place list is P1. returnTo hands the choice back to the home screen.
        SelectWarehouseActivity select = next(screen, SelectWarehouseActivity.class);
        tap(row(select.findViewById(android.R.id.content), R.id.rcv_list, 0));
        returnTo(screen, select);
        // Refreshing asks common.qrcode.get for the appointment link for P1, with expireTime
        // 86400, one day in seconds.
        tap(screen, R.id.tv_refresh_qrcode);
        settle(400);
        String asked = gateway.request("api=common.qrcode.get");
        assertTrue(asked, asked.contains("writeAppointInfo?address=P1") && asked.contains("\"expireTime\":86400"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_qrcode_content).getVisibility());

        ((BottomNavigationView) screen.findViewById(R.id.bottom_tab_view)).setSelectedItemId(R.id.tab_dj);
        settle(300);
        assertEquals("北门", text(screen, R.id.tv_select_address));
        tap(screen, R.id.tv_create_qrcode);
        CreateQRCodeActivity create = next(screen, CreateQRCodeActivity.class);
        // Choosing the thirty-day option sends a new code request at once. The newest recorded
        // request is read so that the earlier appointment request is not the one checked. 2592000
        // is 30 × 86400.
        tap(create, R.id.rb_thirty);
        settle(400);
        String last = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(last, last.contains("writeRegisterInfo") && last.contains("address=P1") && last.contains("\"expireTime\":2592000"));
    }

    @Test
    public void placePickedOnTheFormGivesItsDepartment() throws Exception {
        CertificatesInfo card = new CertificatesInfo();
        card.setType(1);
        card.setName("钱九");
        card.setSex("女");
        card.setNumber("110101199001011245");
        // Without a visitorAddress extra, the place is chosen on the form itself.
        InputVisitorInfoActivity input = open(request("/visitor_input_visitor_info").putExtra("visitor_info", card), InputVisitorInfoActivity.class);
        settle(300);
        tap(input, R.id.tv_address);
        SelectWarehouseActivity select = next(input, SelectWarehouseActivity.class);
        tap(row(select.findViewById(android.R.id.content), R.id.rcv_list, 0));
        returnTo(input, select);
        assertEquals("北门", text(input, R.id.tv_address));

        fillAndSubmit(input, "13900000000");
        tap(dialogView(R.id.tv_sure));
        settle(400);
        String sent = gateway.request("api=jt.visitorRegister.addApp");
        // The department D1 comes from the picked place row, since the form received no place
        // object.
        assertTrue(sent, sent.contains("\"visitorRegisterPlacesId\":\"P1\"") && sent.contains("\"departId\":\"D1\""));
    }

    @Test
    public void editedRecordTakesTheSexOfANewIdNumber() throws Exception {
        VisitorRegistrationActivity screen = openTab(R.id.tab_jl);
        // The edit form is opened from the records row, filled from a record whose sexStr is 男.
        tap(row(screen.findViewById(R.id.view_page), R.id.rcv_list, 0).findViewById(R.id.tv_edit));
        InputVisitorInfoActivity edit = next(screen, InputVisitorInfoActivity.class);
        // Typing a new ID number makes the form work out sex again: rb_woman becomes checked, and
        // the update sends the new number with sex 2.
        type(edit.findViewById(android.R.id.content), R.id.et_number, "110101199001011245");
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_woman)).isChecked());
        fillAndSubmit(edit, "13800000000");
        tap(dialogView(R.id.tv_sure));
        settle(400);
        String sent = gateway.request("api=jt.visitorRegister.updateApp");
        assertTrue(sent, sent.contains("\"idNumber\":\"110101199001011245\"") && sent.contains("\"sex\":2"));
    }

    @Test
    public void foreverRegisterQrCodeStaysForeverOnRefresh() throws Exception {
        // Opened by an explicit intent carrying the place id, not by route.
        CreateQRCodeActivity create = start(new Intent(app(), CreateQRCodeActivity.class).putExtra("visitorRegisterId", "P1"), CreateQRCodeActivity.class);
        tap(create, R.id.rb_forever);
        settle(400);
        // Refreshing must keep the chosen lifetime, so the last request still asks for expireTime
        // -1 rather than falling back to another duration.
        tap(create, R.id.tv_refresh_qr);
        settle(400);
        String last = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(last, last.contains("writeRegisterInfo") && last.contains("\"expireTime\":-1"));
    }
}
