/*
 * Opens the rank evaluation list, enters the single evaluation's detail and drives its overflow
 * menu. setUp stubs a one-row list and a detail with two scored items. openFromList taps the row
 * and returns the detail screen, and menu opens the popup and finds one item in it. The tests
 * check the shown scores, a confirmed delete that either succeeds or is refused, and the retest
 * form along with the extras it passes on.
 */
package com.jalriria.jt.job_grade;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.job_grade.rank_evaluation.view.EvaluationDetailActivity;
import com.jalriria.jt.job_grade.rank_evaluation.view.RankEvaluationActivity;
import com.jalriria.jt.job_grade.rank_evaluation.view.RankEvaluationFillInfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.jalriria.jt.risk.RiskScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** An evaluation opened from the list shows its scores and rank; it can be taken again or deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EvaluationDetailTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        gateway.answerResult("jt.itoc.getEvaluationPageList", "{\"total\":1,\"totalPage\":1,\"rows\":[{\"id\":\"E1\",\"name\":\"王五\"}]}");
        // In the detail answer the phone is "-" and only items of types 1 and 3 are present; the
        // assertions below rely on both.
        gateway.answerResult("jt.itoc.getEvaluationDetails", "{\"id\":\"E1\",\"name\":\"王五\",\"sexName\":\"男\",\"sex\":\"1\",\"score\":85,"
                + "\"rankName\":\"B1\",\"rankRangeGradeName\":\"二档\",\"rankRangeSalary\":\"5500\",\"departmentId\":\"D1\",\"departmentName\":\"仓储部\","
                + "\"postId\":5,\"postName\":\"叉车工\",\"phone\":\"-\",\"email\":\"w@x.cn\",\"createName\":\"李四\",\"createBy\":\"lisi\","
                + "\"details\":[{\"type\":1,\"typeName\":\"学历\",\"score\":20},{\"type\":3,\"typeName\":\"技能水平\",\"score\":30}]}");
    }

    private EvaluationDetailActivity openFromList(RankEvaluationActivity list) {
        settle(300);
        // Position 1 of the list is tapped, and the single evaluation is expected at that
        // position.
        tap(row(list.findViewById(R.id.rv_layout), 1));
        EvaluationDetailActivity detail = next(list, EvaluationDetailActivity.class);
        settle(300);
        return detail;
    }

    private View menu(EvaluationDetailActivity detail, int item) {
        tap(detail, R.id.iv_more);
        settle(100);
        // The popup is the latest one recorded on the application's shadow, so it must be read
        // right after the more icon is tapped.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        return popup.getContentView().findViewById(item);
    }

    @Test
    public void theScoresAreShownAndADeletedEvaluationLeavesTheList() throws Exception {
        RankEvaluationActivity list = open("/rank_evaluation", RankEvaluationActivity.class);
        EvaluationDetailActivity detail = openFromList(list);
        assertTrue(gateway.request("getEvaluationDetails").contains("{\"id\":\"E1\"}"));
        assertEquals("评测详情", text(detail, R.id.tv_title_bar));
        assertEquals("85", text(detail, R.id.tv_score));
        // rankName and rankRangeGradeName are joined with a hyphen: B1 and 二档 give B1-二档.
        assertEquals("B1-二档", text(detail, R.id.tv_rank_level));
        // rankRangeSalary 5500 is shown in thousands: 5500 / 1000 = 5.5, giving 5.5k.
        assertEquals("5.5k", text(detail, R.id.tv_salary));
        assertEquals("20分", text(detail, R.id.tv_education_level_number));
        assertEquals("技能水平", text(detail, R.id.tv_professional_level_title));
        // The details hold no item for this section, so its title is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_other_title).getVisibility());
        // Shows createName followed by createBy in full-width parentheses.
        assertEquals("李四（lisi）", text(detail, R.id.tv_create_user_number));

        gateway.answerResult("jt.itoc.delEvaluation", "true");
        tap(menu(detail, R.id.tv_delete));
        settle(100);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete request is sent only after the confirm dialog's sure button is pressed.
        confirm.findViewById(R.id.tv_sure).performClick();
        settle(300);
        assertTrue(gateway.request("delEvaluation").contains("{\"id\":\"E1\"}"));
        assertEquals("删除成功", lastToast());
        assertTrue(detail.isFinishing());
        // There are two list requests: one when the list opened and one more after the delete,
        // which shows the list is refreshed.
        assertEquals(2, gateway.requests().stream().filter(r -> r.contains("getEvaluationPageList")).count());
    }

    @Test
    public void aRefusedDeleteKeepsTheEvaluation() throws Exception {
        // The whole envelope fails with a message. That message is what the toast shows, and the
        // detail stays open.
        gateway.answer("jt.itoc.delEvaluation", "{\"code\":1,\"msg\":\"无权删除\",\"success\":false,\"result\":null}");
        EvaluationDetailActivity detail = openFromList(open("/rank_evaluation", RankEvaluationActivity.class));
        tap(menu(detail, R.id.tv_delete));
        settle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle(300);
        assertEquals("无权删除", lastToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void takingItAgainFillsTheFormIn() throws Exception {
        gateway.answerResult("jt.itoc.getPostPageList", "{\"total\":1,\"rows\":[{\"id\":5,\"name\":\"叉车工\"}]}");
        EvaluationDetailActivity detail = openFromList(open("/rank_evaluation", RankEvaluationActivity.class));
        tap(menu(detail, R.id.tv_retest));
        RankEvaluationFillInfoActivity form = next(detail, RankEvaluationFillInfoActivity.class);
        settle(300);
        assertEquals("仓储部", text(form, R.id.tv_department_content));
        assertEquals("叉车工", text(form, R.id.tv_post_content));
        assertEquals("王五", text(form, R.id.et_name_content));
        // The "-" phone from the detail is left empty in the form rather than copied.
        assertEquals("", text(form, R.id.et_phone_content));
        // postId 5 is a number in the detail, but the post lookup sends it as the string "5".
        assertTrue(gateway.request("getPostPageList").contains("{\"id\":\"5\"}"));

        tap(form, R.id.tv_evaluation_btn);
        Intent test = shadowOf(form).getNextStartedActivity();
        assertEquals("5", test.getStringExtra("param_post_ID"));
        assertEquals("E1", test.getStringExtra("param_id"));
        // The default of 0 makes a missing param_type fail. The form passes type 1 together with
        // the evaluation id E1.
        assertEquals(1, test.getIntExtra("param_type", 0));
    }
}
