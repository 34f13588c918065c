/*
 * Drives the rank-evaluation screens end to end against canned gateway answers. The list opens the
 * fill-in form, which checks the post, name and gender before starting the test screen with them
 * as string extras. The test screen pages through question groups, asks the server to count the
 * summed score, then submits the chosen grade and opens the new evaluation's detail. Each test
 * logs in first, seeds the answers it needs, settles the looper so they arrive, and then reads
 * back the recorded request bodies to check what the screens sent.
 */
package com.jalriria.jt.job_grade;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.job_grade.rank_evaluation.view.EvaluationDetailActivity;
import com.jalriria.jt.job_grade.rank_evaluation.view.RankEvaluationActivity;
import com.jalriria.jt.job_grade.rank_evaluation.view.RankEvaluationFillInfoActivity;
import com.jalriria.jt.job_grade.rank_evaluation.view.RankEvaluationTestActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.risk.RiskScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The evaluations made so far, the form for a new one, the test by pages of questions and the rank it scores. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankEvaluationTest {

    /**
     * Serves canned answers by api name and keeps each request, so a test seeds answers before
     * opening a screen and inspects the requests after settling.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Two question groups of one question each, and each question offers two grades: the first
     * page scores 10 or 20 and the second 5 or 15, so the second test's total is 20 plus 5, or 25.
     */
    static final String QUESTIONS = "[{\"type\":\"1\",\"typeName\":\"学历\",\"list\":[{\"id\":11,\"type\":1,\"qualification\":\"学历\",\"score\":20,"
            + "\"gradeOneName\":\"高中\",\"gradeOneScore\":10,\"gradeTwoName\":\"大专\",\"gradeTwoScore\":20}]},"
            + "{\"type\":\"2\",\"typeName\":\"工作经验\",\"list\":[{\"id\":12,\"type\":2,\"qualification\":\"工作经验\",\"score\":15,"
            + "\"gradeOneName\":\"一年\",\"gradeOneScore\":5,\"gradeTwoName\":\"三年\",\"gradeTwoScore\":15}]}]";

    @Before
    public void setUp() throws Exception {
        login();
    }

    @Test
    public void aNewEvaluationIsFilledInForAPost() throws Exception {
        // One evaluation row whose rank name and grade name the list joins with a hyphen, giving
        // the B1-二档 checked below.
        gateway.answerResult("jt.itoc.getEvaluationPageList", "{\"total\":1,\"totalPage\":1,\"page\":1,\"rows\":[{\"id\":\"E1\",\"name\":\"王五\","
                + "\"departmentName\":\"仓储部\",\"postName\":\"叉车工\",\"rankName\":\"B1\",\"rankRangeGradeName\":\"二档\"}]}");
        // One department and one post, so the form shows the department on opening and the post
        // picker's confirm takes the only post, P1.
        gateway.answerResult("jt.base.common.depart.getFlatlist", "[{\"id\":\"D1\",\"departname\":\"仓储部\"}]");
        gateway.answerResult("jt.itoc.getPostSimplePageList", "[{\"id\":\"P1\",\"name\":\"叉车工\"}]");
        // The duty text comes wrapped in HTML paragraph tags, and the form shows it as plain text,
        // which is why the check below trims it.
        gateway.answerResult("jt.itoc.getPostPageList", "{\"total\":1,\"rows\":[{\"id\":1,\"name\":\"叉车工\",\"dutyExplain\":\"<p>装卸货物</p>\"}]}");
        RankEvaluationActivity list = open("/rank_evaluation", RankEvaluationActivity.class);
        settle(300);
        // The list request wraps its filter in a query bean object even when no filter is set.
        assertTrue(gateway.request("getEvaluationPageList").contains("\"hrEvaluationQueryBean\":{"));
        // The single evaluation sits at position 1, not 0, so the adapter puts another row ahead
        // of the data rows.
        View row = row(list.findViewById(R.id.rv_layout), 1);
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("B1-二档", ((TextView) row.findViewById(R.id.tv_rank_level)).getText().toString());

        // Starting a new evaluation from the list opens the form, which loads the department and
        // post lists on opening.
        tap(list, R.id.tv_evaluation_btn);
        RankEvaluationFillInfoActivity form = next(list, RankEvaluationFillInfoActivity.class);
        settle(300);
        assertEquals("仓储部", text(form, R.id.tv_department_content));
        // Submitting with no post chosen stops at the choose-a-post toast, so the post is checked
        // before the name.
        tap(form, R.id.tv_evaluation_btn);
        assertEquals("请选择岗位", lastToast());

        // Opening the post picker and confirming its default picks P1, and that id is then sent in
        // the duty lookup checked below.
        tap(form, R.id.cl_post);
        clickText(form.getWindow().getDecorView(), "确定");
        settle(300);
        assertEquals("叉车工", text(form, R.id.tv_post_content));
        assertTrue(gateway.request("getPostPageList").contains("\"hrSetPostQueryBean\":{\"id\":\"P1\"}"));
        View duty = row(form.findViewById(R.id.rv_layout), 0);
        assertEquals("装卸货物", ((TextView) duty.findViewById(R.id.tv_responsibilities)).getText().toString().trim());
        // With a post but no name, the form now stops at the name toast.
        tap(form, R.id.tv_evaluation_btn);
        assertEquals("请输入姓名", lastToast());

        ((TextView) form.findViewById(R.id.et_name_content)).setText("张三");
        // Choosing male gives the gender that reaches the test screen as the string 1.
        tap(form, R.id.tv_man);
        tap(form, R.id.tv_evaluation_btn);
        Intent test = shadowOf(form).getNextStartedActivity();
        assertEquals(RankEvaluationTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("P1", test.getStringExtra("param_post_ID"));
        assertEquals("张三", test.getStringExtra("param_name"));
        assertEquals("1", test.getStringExtra("param_gender"));
    }

    @Test
    public void theAnswersAreScoredAndTheChosenRankSubmitted() throws Exception {
        // Question groups for the post, served when the test screen asks for its post's duties.
        gateway.answerResult("jt.itoc.getHrSetPostDutyListByPostId", QUESTIONS);
        // Two grades of the same rank, with row ids 7 and 8; the submission names the chosen grade
        // by its row id, not by the shared rank id 3.
        gateway.answerResult("jt.itoc.evaluationScoreCount", "[{\"id\":7,\"rankId\":3,\"rankName\":\"B1\",\"gradeName\":\"一档\",\"salary\":\"5000\"},"
                + "{\"id\":8,\"rankId\":3,\"rankName\":\"B1\",\"gradeName\":\"二档\",\"salary\":\"5500\"}]");
        // The new evaluation's id, which the screen passes on to the detail screen.
        gateway.answerResult("jt.itoc.addEvaluation", "\"E9\"");
        // Extras as the form sets them, so the test screen starts without going through the form.
        Intent intent = new Intent(app(), RankEvaluationTestActivity.class).putExtra("param_department_id", "D1")
                .putExtra("param_post_ID", "P1").putExtra("param_name", "张三").putExtra("param_gender", "1");
        RankEvaluationTestActivity test = start(intent, RankEvaluationTestActivity.class);
        settle(300);
        // The duty list is requested by the post id taken from the extras.
        assertTrue(gateway.request("getHrSetPostDutyListByPostId").contains("\"hrSetPostDutyListDto\":{\"postId\":\"P1\"}"));

        View question = row(test.findViewById(R.id.rv_layout), 0);
        // Each question title joins its qualification with its full score in parentheses.
        assertEquals("学历（20分）", ((TextView) question.findViewById(R.id.tv_title)).getText().toString());
        // Next stays disabled until the question on the page has a grade picked.
        assertFalse(test.findViewById(R.id.tv_next_step2).isEnabled());
        // Picks the second grade of the education question, worth 20 points.
        tap(question.findViewById(R.id.cl_item2));
        settle(100);
        assertTrue(test.findViewById(R.id.tv_next_step2).isEnabled());
        // After paging to the second and last group, the other button shows the finish text.
        tap(test, R.id.tv_next_step2);
        settle(100);
        assertEquals("完成", text(test, R.id.tv_next_step));
        // Picks the first grade of the experience question, worth 5, so the total becomes 20 plus
        // 5.
        tap(row(test.findViewById(R.id.rv_layout), 0).findViewById(R.id.cl_item1));
        settle(100);
        // Finishing sends the post id and the summed score of 25 to be counted against the rank
        // table.
        tap(test, R.id.tv_next_step);
        settle(300);
        String counted = gateway.request("evaluationScoreCount");
        assertTrue(counted, counted.contains("\"postId\":\"P1\"") && counted.contains("\"score\":25"));

        // The result page reuses the same list, and its first row shows the score and the rank's
        // grades.
        View ranks = row(test.findViewById(R.id.rv_layout), 0);
        assertEquals("25", ((TextView) ranks.findViewById(R.id.tv_score)).getText().toString());
        // The second grade row joins the grade name with its salary, 5500.
        assertEquals("二档 (薪资5500元)", ((TextView) ranks.findViewById(R.id.tv_content2)).getText().toString());
        assertEquals("提交", text(test, R.id.tv_next_step2));
        // The button now reads submit and stays disabled until a grade is chosen.
        assertFalse(test.findViewById(R.id.tv_next_step2).isEnabled());
        // Chooses the second grade, whose row id 8 is submitted as rankGrade.
        tap(ranks.findViewById(R.id.cl_item2));
        settle(100);
        tap(test, R.id.tv_next_step2);
        settle(300);

        String added = gateway.request("addEvaluation");
        // The submission carries the person, the post, score 25, rank id 3 and grade row 8, plus
        // each answer as its question id in string form and the chosen grade's name.
        assertTrue(added, added.contains("\"name\":\"张三\"") && added.contains("\"postId\":\"P1\"") && added.contains("\"score\":25")
                && added.contains("\"rankId\":3") && added.contains("\"rankGrade\":8")
                && added.contains("\"postDutyId\":\"11\"") && added.contains("\"name\":\"大专\"") && added.contains("\"name\":\"一年\""));
        // After submitting, the screen opens the detail for the new id E9 with type 1 and finishes
        // itself.
        Intent detail = shadowOf(test).getNextStartedActivity();
        assertEquals(EvaluationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("E9", detail.getStringExtra("param_data"));
        assertEquals(1, detail.getIntExtra("param_type", 0));
        assertTrue(test.isFinishing());
    }

    @Test
    public void aTestOfOnePageOffersToFinishOnIt() throws Exception {
        // Cuts the JSON where the second group begins and closes the array, leaving only the first
        // group.
        gateway.answerResult("jt.itoc.getHrSetPostDutyListByPostId", QUESTIONS.substring(0, QUESTIONS.indexOf(",{\"type\":\"2\"")) + "]");
        Intent intent = new Intent(app(), RankEvaluationTestActivity.class).putExtra("param_post_ID", "P1");
        RankEvaluationTestActivity test = start(intent, RankEvaluationTestActivity.class);
        settle(300);
        // With a single page, the next button itself offers to finish instead of moving on.
        assertEquals("完成", text(test, R.id.tv_next_step2));
    }
}
