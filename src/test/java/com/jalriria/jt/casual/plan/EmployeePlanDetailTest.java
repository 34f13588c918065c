/*
 * Exercises the plan detail screen opened in mode "1" for plan P001, with the info service
 * answered before each test by a plan whose auditStatus is 2. The tests cover the read-only
 * fields, the stored result in a dialog, an edit that recalculates and resubmits, deletion, and a
 * failing info call. Editing needs a fixed order: the action button unlocks the inputs, the show
 * button then sends the calculate request and opens the result sheet, and only that sheet's submit
 * button sends addPlanCalculate.
 */
package com.jalriria.jt.casual.plan;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.plan.view.EmployeePlanDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.casual.clock.Screens.*;
import static org.junit.Assert.*;

/** A plan's detail: its figures and stored result, edited and submitted again, or deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmployeePlanDetailTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String INFO = "jt.tw.recruitmentPlan.infoH5";

    @Before
    public void setUp() throws Exception {
        login();
        // detailList holds the stored result: type 1 with 5 people and 40 hours, and type 3 with 2
        // people and 16 hours. The single business-type row has no id here and is expected back
        // with id "" in the calculate request.
        gateway.answerResult(INFO, "{\"id\":\"ID1\",\"code\":\"P001\",\"oaFlowNo\":\"OA9\",\"laborAssignCode\":\"LA001\",\"employmentDate\":\"2024-05-07\","
                + "\"ycId\":\"YC1\",\"ycCode\":\"W001\",\"ycName\":\"一号仓\",\"effectiveGoal\":90,\"b2cOrderNumYesterday\":1000,\"avgOrderNumLastMonth\":900,"
                + "\"predictedAmount\":1200,\"propOfYesterday\":20,\"actualTemporaryWorkerPeople\":10,\"applyReason\":\"大促\",\"freeWorkHours\":80,"
                + "\"temporaryWorkerHours\":40,\"businessTypeFlag\":1,\"businessTypeList\":[{\"typeCode\":\"1\",\"peopleNumber\":\"3\",\"workHours\":\"24\"}],"
                + "\"auditStatus\":2,\"detailList\":[{\"employeeType\":1,\"employeePeople\":5,\"employeeHours\":40},"
                + "{\"employeeType\":3,\"employeePeople\":2,\"employeeHours\":16}]}");
    }

    /**
     * Mode "1" together with the plan code is the pair of extras the plan list puts on its intent.
     */
    private EmployeePlanDetailActivity openPlan() {
        return open(route("/employment_detail").putExtra("casual_employee_plan_detail_mode", "1")
                .putExtra("casual_employee_plan_detail_code", "P001"), EmployeePlanDetailActivity.class);
    }

    @Test
    public void aRejectedPlanIsShownThenEditedAndSubmittedAgain() throws Exception {
        EmployeePlanDetailActivity screen = openPlan();

        // Only the plan code is sent to fetch the detail.
        assertEquals("{\"code\":\"P001\"}", sent(gateway, INFO).replaceAll(".* ", ""));
        assertEquals("详情", text(screen, com.jalriria.library_base.R.id.tv_title_bar));
        assertEquals("P001", text(screen, R.id.tv_plan_code_value));
        assertEquals("OA9", text(screen, R.id.tv_oa_code_value));
        assertEquals("LA001", text(screen, R.id.tv_program_code_value));
        assertEquals("2024-05-07", text(screen, R.id.tv_date_value));
        assertEquals("一号仓", text(screen, R.id.tv_warehouse_value));
        assertEquals("90 单/小时", text(screen, R.id.tv_b2c_data_target_value));
        assertEquals("1000", text(screen, R.id.tv_b2c_data_yesterday_value));
        assertEquals("1200", text(screen, R.id.et_b2c_bill_input));
        // propOfYesterday 20 is shown with a percent sign. It agrees with 1200 against yesterday's
        // 1000.
        assertEquals("20%", text(screen, R.id.tv_b2c_bill_rate_value));
        assertEquals("大促", text(screen, R.id.et_b2c_reason_input));
        assertEquals("3", text(screen, R.id.et_inout_count_input));
        // The prediction input stays locked until the edit action is tapped.
        assertFalse(own(screen, R.id.et_b2c_bill_input).isEnabled());
        // tv_action_right is the delete action used in aRejectedPlanIsDeleted.
        assertEquals(View.VISIBLE, own(screen, com.jalriria.library_base.R.id.tv_action_right).getVisibility());
        assertEquals("编辑", text(screen, R.id.tv_employee_plan_action));

        // the stored result, read only
        tap(screen, R.id.tv_employee_plan_show);
        View sheet = dialog().getWindow().getDecorView();
        // Type 1 gives the 5 people and type 3 the 16 hours. The totals are 5 + 2 = 7 people and
        // 40 + 16 = 56 hours.
        assertEquals("5", textOf(sheet, R.id.row_normal_count));
        assertEquals("16", textOf(sheet, R.id.row_short_hour));
        assertEquals("7", textOf(sheet, R.id.row_total_count));
        assertEquals("56", textOf(sheet, R.id.row_total_hour));
        // The stored result is read only, so its sheet offers no submit.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_employee_plan_submit).getVisibility());
        tap(sheet.findViewById(R.id.iv_close));

        // edited: worked out again and submitted for review
        tap(screen, R.id.tv_employee_plan_action);
        assertTrue(own(screen, R.id.et_b2c_bill_input).isEnabled());
        ((TextView) own(screen, R.id.et_b2c_bill_input)).setText("1500");
        gateway.answerResult("jt.tw.recruitmentPlan.getPlanCalculate", "{\"usuallyVo\":{\"peoples\":6,\"workHoursSum\":48},"
                + "\"temporaryWorkerVo\":{\"peoples\":3,\"workHoursSum\":24}}");
        // After an edit, the same button asks the server to recalculate instead of showing the
        // stored rows.
        tap(screen, R.id.tv_employee_plan_show);
        settle(400);
        String asked = sent(gateway, "jt.tw.recruitmentPlan.getPlanCalculate");
        // The edited prediction goes out as the string "1500", while effectiveGoal stays numeric.
        assertTrue(asked, asked.contains("\"ycId\":\"YC1\"") && asked.contains("\"employmentDate\":\"2024-05-07\"")
                && asked.contains("\"effectiveGoal\":90") && asked.contains("\"predictedAmount\":\"1500\"")
                && asked.contains("{\"id\":\"\",\"typeCode\":\"1\",\"peopleNumber\":\"3\",\"workHours\":\"24\"}"));
        Dialog result = dialog();
        sheet = result.getWindow().getDecorView();
        assertTrue(result.isShowing());
        // 6 usual plus 3 temporary people gives 9.
        assertEquals("9", textOf(sheet, R.id.row_total_count));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_employee_plan_submit).getVisibility());
        tap(sheet.findViewById(R.id.tv_employee_plan_submit));
        settle(400);
        String submitted = sent(gateway, "jt.tw.recruitmentPlan.addPlanCalculate");
        // Resubmitting keeps id ID1 and sets auditStatus 3. resultSumPeople is the 9 from the
        // recalculation, and the unedited fields are carried over.
        assertTrue(submitted, submitted.contains("\"id\":\"ID1\"") && submitted.contains("\"auditStatus\":3")
                && submitted.contains("\"applyReason\":\"大促\"") && submitted.contains("\"predictedAmount\":\"1500\"")
                && submitted.contains("\"b2cOrderNumYesterday\":1000") && submitted.contains("\"resultSumPeople\":9"));
        assertEquals("提交成功", lastToast());
        // A successful submit closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEditedPredictionIsRatedAgainstTheStoredHistory() throws Exception {
        EmployeePlanDetailActivity screen = openPlan();
        tap(screen, R.id.tv_employee_plan_action);
        ((TextView) own(screen, R.id.et_b2c_bill_input)).setText("1500");
        // 1500 against yesterday's 1000 is 50% more, recomputed as the text changes.
        assertEquals("50%", text(screen, R.id.tv_b2c_bill_rate_value));
    }

    @Test
    public void aRejectedPlanIsDeleted() throws Exception {
        EmployeePlanDetailActivity screen = openPlan();
        tap(screen, com.jalriria.library_base.R.id.tv_action_right);
        settle(400);
        // Delete sends the plan's id ID1, not its code.
        assertEquals("{\"id\":\"ID1\"}", sent(gateway, "jt.tw.recruitmentPlan.deleteH5").replaceAll(".* ", ""));
        assertEquals("删除成功", lastToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMissingPlanIsToldAndNothingShown() throws Exception {
        // The info call fails with code 1, so no plan is loaded and its msg becomes the toast.
        gateway.answer(INFO, "{\"code\":1,\"msg\":\"计划不存在\",\"success\":false,\"result\":null}");
        EmployeePlanDetailActivity screen = openPlan();
        assertEquals("计划不存在", lastToast());
        assertEquals("", text(screen, R.id.et_b2c_bill_input));
        tap(screen, com.jalriria.library_base.R.id.tv_action_right);
        // With no plan loaded, tapping delete sends no request.
        assertNull(sent(gateway, "jt.tw.recruitmentPlan.deleteH5"));
        tap(screen, R.id.tv_employee_plan_action);
        tap(screen, R.id.tv_employee_plan_show);
        // No plan means no warehouse, so asking for a result stops at the warehouse check.
        assertEquals("请选择仓库", lastToast());
    }

    /**
     * Reads text by id from any view tree, here the result dialog's.
     */
    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
