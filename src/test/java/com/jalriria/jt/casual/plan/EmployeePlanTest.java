/*
 * Drives the recruitment-plan list and the plan-creation flow under Robolectric, with a gateway
 * rule answering each named service with canned JSON. setUp logs in and answers the warehouse
 * select list and one page of three plans, which the first test checks row by row, including which
 * rows open the detail screen. The second test opens the create screen from the list and picks a
 * warehouse by posting on a LiveEventBus key. It then fills the inputs one refusal at a time and
 * follows calculate, then submit. Each request's answer is registered before the tap that sends
 * it.
 */
package com.jalriria.jt.casual.plan;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.export_operate_center.OperateCenterWarehouseResult;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.plan.view.EmployeePlanActivity;
import com.jalriria.jt.casual.plan.view.EmployeePlanDetailActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static com.jalriria.jt.casual.clock.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The warehouse's recruitment plans, and a new plan worked out from its figures and submitted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmployeePlanTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own gateway and its own recorded
     * requests.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String PLANS = "jt.tw.recruitmentPlan.getDataPagerH5";
    private static final String CALCULATE = "jt.tw.recruitmentPlan.getPlanCalculate";

    @Before
    public void setUp() throws Exception {
        login();
        gateway.answerResult("jt.base.common.yc.getycselectlist", "[{\"id\":\"YC1\",\"ycName\":\"一号仓\",\"ycCode\":\"W001\"}]");
        // The three plans cover the audit states. P001 has auditStatus 1 and full audit data, P002
        // has 2 and no auditor, and the third has neither a status nor a code.
        gateway.answerResult(PLANS, "{\"total\":3,\"rows\":["
                + "{\"code\":\"P001\",\"employmentDate\":\"2024-05-07\",\"auditStatus\":1,\"ycName\":\"一号仓\",\"predictedAmount\":1200,"
                + "\"effectiveGoal\":90,\"resultTemporaryWorkerPeople\":12,\"actualTemporaryWorkerPeople\":10,\"lastEnteringRealname\":\"王班长\","
                + "\"lastEnteringDate\":1715040000000,\"enteringTimeoutStatus\":1,\"auditRealname\":\"张经理\",\"auditDate\":1715043600000},"
                + "{\"code\":\"P002\",\"employmentDate\":\"2024-05-06\",\"auditStatus\":2,\"ycName\":\"一号仓\",\"lastEnteringRealname\":\"王班长\"},"
                + "{\"code\":\"\",\"employmentDate\":\"2024-05-05\",\"ycName\":\"一号仓\",\"lastEnteringRealname\":\"王班长\"}]}");
    }

    @Test
    public void theDefaultWarehousesPlansAndTheirStates() throws Exception {
        EmployeePlanActivity screen = open(route("/employment_plan"), EmployeePlanActivity.class);

        String sent = sent(gateway, PLANS);
        // The first page of 20 is filtered by the default warehouse's code W001.
        assertTrue(sent, sent.contains("\"ycCode\":\"W001\"") && sent.contains("\"page\":1") && sent.contains("\"size\":20"));
        assertEquals("用工计划", text(screen, com.jalriria.library_base.R.id.tv_title_bar));
        assertEquals("一号仓", text(screen, R.id.tv_plan_warehouse));
        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.rv_list);
        assertEquals(3, list.getAdapter().getItemCount());
        // The expected entry time is formatted through DateUtil at run time rather than written
        // out, so it follows the zone the test runs in.
        String entered = DateUtil.timeStamp2String(1715040000000L, "yyyy-MM-dd HH:mm:ss");
        // auditStatus 1 reads as 已审核. The entrant's name and formatted time are joined ahead of a
        // fixed suffix.
        assertShows(rowTexts(list, 0), "2024-05-07 用工", "已审核", "一号仓", "1200", "90", "12", "10", "王班长 " + entered + "录入", "张经理");
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_status).getVisibility());
        // auditStatus 2 reads as 已驳回. With no auditRealname, the approver view is hidden.
        assertShows(rowTexts(list, 1), "已驳回");
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_approve_name).getVisibility());
        // A plan with no auditStatus reads as 待审核.
        assertShows(rowTexts(list, 2), "待审核");

        // a plan opens by its code, one without a code does not
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_plan_card));
        // The detail intent carries mode "1" and the row's code, the same extras the detail tests
        // open with.
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(EmployeePlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("casual_employee_plan_detail_mode"));
        assertEquals("P001", detail.getStringExtra("casual_employee_plan_detail_code"));
        tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cl_plan_card));
        // The third row's code is empty, so tapping it starts nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aNewPlanIsWorkedOutFromTheWarehouseFiguresAndSubmitted() throws Exception {
        // Efficiency and order counts are answered up front, but they are only fetched once a
        // warehouse is chosen.
        gateway.answerResult("jt.tw.warehouse.getDataPagerH5", "{\"rows\":[{\"ycId\":\"YC2\",\"currentEfficiency\":{\"effectiveGoal\":90}}]}");
        gateway.answerResult("jt.tw.recruitmentPlan.getZtOrderNum", "[{\"昨日B2C单量\":1000,\"上月度日均单量\":900}]");
        // The calculation returns three groups: 5 people and 40 hours, 3 and 24, and 2 and 16.
        gateway.answerResult(CALCULATE, "{\"usuallyVo\":{\"peoples\":5,\"workHoursSum\":40},\"epibolyVo\":{\"peoples\":3,\"workHoursSum\":24},"
                + "\"temporaryWorkerVo\":{\"peoples\":2,\"workHoursSum\":16}}");
        EmployeePlanActivity plans = open(route("/employment_plan"), EmployeePlanActivity.class);
        tap(plans, R.id.tv_plan_create);
        EmployeePlanDetailActivity screen = next(plans, EmployeePlanDetailActivity.class);

        // The create screen is expected to default to tomorrow, built here the same way through
        // DateUtil.
        Calendar tomorrow = Calendar.getInstance(Locale.CHINA);
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String day = DateUtil.dateForString(tomorrow.getTime());
        assertEquals("创建用工需求", text(screen, com.jalriria.library_base.R.id.tv_title_bar));
        assertEquals(day, text(screen, R.id.tv_date_value));
        assertEquals("确定", text(screen, R.id.tv_employee_plan_action));
        tap(screen, R.id.tv_employee_plan_action);
        // Before a warehouse is chosen, the action is refused first.
        assertEquals("请选择仓库", lastToast());

        // The chosen warehouse carries YC2, W002 and its name, the values the requests and labels
        // below are checked against.
        List<OperateCenterWarehouseResult> chosen = List.of(new OperateCenterWarehouseResult("", "", "YC2", "", "", "", "", "", "", "W002", "二号仓", true));
        // Posting on this key plays the part of the warehouse picker returning a choice.
        LiveEventBus.get("operate_center_event_select_warehouse_result").post(chosen);
        settle(400);
        // The choice sends the efficiency lookup by id YC2 but the order-count lookup by code
        // W002.
        assertTrue(sent(gateway, "jt.tw.warehouse.getDataPagerH5").contains("\"ycId\":\"YC2\""));
        assertEquals("{\"ycCode\":\"W002\"}", sent(gateway, "jt.tw.recruitmentPlan.getZtOrderNum").replaceAll(".* ", ""));
        assertEquals("二号仓", text(screen, R.id.tv_warehouse_value));
        // Unlike the detail screen, there is no space before the unit here.
        assertEquals("90单/小时", text(screen, R.id.tv_b2c_data_target_value));
        assertEquals("1000", text(screen, R.id.tv_b2c_data_yesterday_value));
        assertEquals("900", text(screen, R.id.tv_b2c_data_last_month_value));
        tap(screen, R.id.tv_employee_plan_action);
        // With a warehouse set, the next refusal is the missing prediction.
        assertEquals("请填写预测单量", lastToast());

        type(screen, R.id.et_b2c_bill_input, "1200");
        // 1200 against yesterday's 1000 gives 20%, later sent as propOfYesterday 20.
        assertEquals("20%", text(screen, R.id.tv_b2c_bill_rate_value));
        type(screen, R.id.et_b2c_count_input, "10");
        type(screen, R.id.et_b2c_reason_input, "大促");
        type(screen, R.id.et_b2c_hour_long_input, "80");
        tap(screen, R.id.tv_employee_plan_action);
        // Validation stops at the first gap, here the temporary-worker hours, once the count,
        // reason and regular hours are filled.
        assertEquals("请填写临时工工时", lastToast());
        type(screen, R.id.et_b2c_hour_short_input, "40");

        // other business: B2B needs its hours too
        tap(screen, R.id.tv_other_true);
        // Choosing other business reveals the B2B inputs. The check is on the count input's parent
        // container, which is the part shown.
        assertEquals(View.VISIBLE, ((View) own(screen, R.id.et_b2b_count_input).getParent()).getVisibility());
        type(screen, R.id.et_b2b_count_input, "2");
        tap(screen, R.id.tv_employee_plan_action);
        // A B2B count alone is not enough; its hours are required too.
        assertEquals("请填写B2B业务临时工工时", lastToast());
        type(screen, R.id.et_b2b_hour_input, "16");
        tap(screen, R.id.tv_employee_plan_action);
        settle(400);

        String asked = sent(gateway, CALCULATE);
        // The B2B row goes out with typeCode "0" and an empty id. Hours and prediction are
        // strings, while effectiveGoal and businessTypeFlag are numbers.
        assertTrue(asked, asked.contains("\"ycId\":\"YC2\"") && asked.contains("\"employmentDate\":\"" + day + "\"")
                && asked.contains("\"effectiveGoal\":90") && asked.contains("\"predictedAmount\":\"1200\"")
                && asked.contains("\"temporaryWorkerHours\":\"40\"") && asked.contains("\"freeWorkHours\":\"80\"")
                && asked.contains("\"businessTypeFlag\":1")
                && asked.contains("{\"id\":\"\",\"typeCode\":\"0\",\"peopleNumber\":\"2\",\"workHours\":\"16\"}"));
        Dialog result = dialog();
        assertTrue(result.isShowing());
        View sheet = result.getWindow().getDecorView();
        // The totals add all three groups: 5 + 3 + 2 = 10 people and 40 + 24 + 16 = 80 hours.
        assertEquals("5", textOf(sheet, R.id.row_normal_count));
        assertEquals("24", textOf(sheet, R.id.row_out_hour));
        assertEquals("2", textOf(sheet, R.id.row_short_count));
        assertEquals("10", textOf(sheet, R.id.row_total_count));
        assertEquals("80", textOf(sheet, R.id.row_total_hour));

        tap(sheet.findViewById(R.id.tv_employee_plan_submit));
        settle(400);
        String submitted = sent(gateway, "jt.tw.recruitmentPlan.addPlanCalculate");
        // A new plan goes out with auditStatus 0. The second group becomes employeeType 2 with 3
        // people and 24 hours, and the temporary group fills the result's temporary fields with 2
        // and 16.
        assertTrue(submitted, submitted.contains("\"ycId\":\"YC2\"") && submitted.contains("\"ycCode\":\"W002\"") && submitted.contains("\"auditStatus\":0")
                && submitted.contains("\"actualTemporaryWorkerPeople\":10") && submitted.contains("\"applyReason\":\"大促\"")
                && submitted.contains("\"propOfYesterday\":20") && submitted.contains("\"b2cOrderNumYesterday\":1000")
                && submitted.contains("\"avgOrderNumLastMonth\":900") && submitted.contains("\"businessTypeWorkHours\":16")
                && submitted.contains("\"resultSumPeople\":10") && submitted.contains("\"resultSumHours\":80")
                && submitted.contains("\"resultTemporaryWorkerPeople\":2") && submitted.contains("\"resultTemporaryWorkerHours\":16")
                && submitted.contains("{\"employeeType\":2,\"employeeHours\":24,\"employeePeople\":3}"));
        assertEquals("提交成功", lastToast());
        // A successful submit closes the create screen.
        assertTrue(screen.isFinishing());
    }

    /**
     * setText on an EditText fires its text watchers, and the rate check after the prediction is
     * typed depends on that.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) own(screen, id)).setText(text);
    }

    /**
     * Reads text by id from any view tree, here the result dialog's.
     */
    private static String textOf(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
