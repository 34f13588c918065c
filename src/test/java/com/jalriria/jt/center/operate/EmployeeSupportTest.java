/*
 * Tests the support request flow. A form names the supporting and the supported warehouse with
 * their departments, a position and a contact. The supporters' badges are then scanned on a second
 * screen and sent with the request. setUp answers the warehouse, department and position lists.
 * choose and fillForm fill everything except the contact phone, which leaves each test to decide
 * whether the form may proceed. settleUntil waits on lists and results that arrive asynchronously.
 */
package com.jalriria.jt.center.operate;

import android.Manifest;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.operate.support.view.EmployeeScannedActivity;
import com.jalriria.jt.center.operate.support.view.EmployeeSupportActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.jalriria.jt.center.operate.OperateScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * A support request names the supporting and supported warehouse and department, the position and a contact; the
 * supporters' badges are then scanned and the request is sent with them. A form missing its contact goes no further.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeSupportTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // CAMERA is granted up front because a test later opens the badge scanning screen.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // Two warehouses. Any parent gets the same single department, so both sides read 装卸部.
        gateway.answerResult("jt.base.depart.company.ycdepartlist", "[{\"id\":\"W1\",\"departname\":\"一号仓\"},{\"id\":\"W2\",\"departname\":\"二号仓\"}]");
        gateway.answerResult("jt.base.depart.getDepartListByParentId", "[{\"id\":\"D1\",\"departname\":\"装卸部\"}]");
        // The position's typecode P1, not its id, is what the request must carry as
        // beSupportedJobCode.
        gateway.answerResult("jt.base.dic.getdic", "[{\"id\":\"1\",\"typecode\":\"P1\",\"typename\":\"叉车工\"}]");
    }

    /** Chooses a warehouse and its department in the bottom sheet the row opens, and confirms. */
    private void choose(EmployeeSupportActivity screen, int row, String warehouse) {
        tap(screen, row);
        // The sheet fills its lists asynchronously, so the helper waits for the warehouse name and
        // then for the department before clicking each one.
        settleUntil(() -> dialogShows(warehouse));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), warehouse);
        settleUntil(() -> dialogShows("装卸部"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "装卸部");
        settle(100);
        // The choice only takes effect on the sheet's OK button. Without it the label would keep
        // its prompt.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tool_ok));
        settle(100);
    }

    private static boolean dialogShows(String text) {
        return shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private EmployeeSupportActivity fillForm() {
        EmployeeSupportActivity screen = open(request("/initiate_support"), EmployeeSupportActivity.class);
        choose(screen, R.id.cl_from_warehouse, "一号仓");
        // The label joins the warehouse and the department with a middle dot.
        assertEquals("一号仓·装卸部", text(screen, R.id.tv_from_warehouse));
        choose(screen, R.id.cl_to_warehouse, "二号仓");
        assertEquals("二号仓·装卸部", text(screen, R.id.tv_to_warehouse));
        tap(screen, R.id.cl_support_position);
        settle(300);
        // The position list has one entry, so row 0 is 叉车工.
        pick(screen, 0);
        assertEquals("叉车工", text(screen, R.id.tv_position_value));
        ((EditText) screen.findViewById(R.id.et_support_contact)).setText("王班长");
        return screen;
    }

    @Test
    public void supportersAreScannedAndSent() throws Exception {
        gateway.answerResult("sso.user.infoByUserName", "[{\"id\":\"U9\",\"name\":\"J100\",\"realname\":\"张三\",\"employeePositionName\":\"叉车工\"}]");
        gateway.answerResult("jt.mc.salary.apply.app.add", "null");
        EmployeeSupportActivity screen = fillForm();
        ((EditText) screen.findViewById(R.id.et_support_contact_way)).setText("13800000000");
        tap(screen, R.id.tv_support_start);
        // The scan screen shows the supported side (二号仓) only through its department header. The
        // left header shows the supporting warehouse 一号仓.
        EmployeeScannedActivity scan = next(screen, EmployeeScannedActivity.class);
        assertEquals("一号仓", text(scan, R.id.tv_target_left_root_depart));
        assertEquals("装卸部", text(scan, R.id.tv_target_right_child_depart));

        EditText code = scan.findViewById(R.id.et_code);
        code.setText("J100");
        // Enter in the code field submits the badge, as a scanner would. The employee row appears
        // once the user lookup answers.
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settleUntil(() -> scan.findViewById(R.id.tv_employee_name) != null);
        assertTrue(gateway.request("api=sso.user.infoByUserName").contains("J100"));
        // A scanned supporter is shown as real name followed by badge number in brackets.
        assertEquals("张三(J100)", text(scan, R.id.tv_employee_name));

        tap(scan, R.id.tv_support_submit);
        // The add request is sent asynchronously, so the test waits until the gateway has it.
        settleUntil(() -> gateway.request("api=jt.mc.salary.apply.app.add") != null);
        String sent = gateway.request("api=jt.mc.salary.apply.app.add");
        // The ids and job code come from the list answers in setUp, and each scanned badge is sent
        // in userNameList.
        assertTrue(sent, sent.contains("\"supportYcDepartId\":\"W1\"") && sent.contains("\"beSupportedYcDepartId\":\"W2\"")
                && sent.contains("\"beSupportedJobCode\":\"P1\"") && sent.contains("\"linkman\":\"王班长\"")
                && sent.contains("\"userNameList\":[\"J100\"]"));
    }

    @Test
    public void formWithoutContactWayStays() {
        EmployeeSupportActivity screen = fillForm();
        tap(screen, R.id.tv_support_start);
        assertEquals("请填写联系方式", lastToast());
        // Without a contact phone the form toasts and starts no scan screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
