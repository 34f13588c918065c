/*
 * Tests the post duty list of the evaluate-project screen against stubbed department, post and
 * duty answers. setUp stubs one page of POSTS and a simple post list. Each test stubs its own
 * departments, because whether one or several come back decides if a department is chosen
 * automatically. The tests check the request filters, how a post row and its detail sheet render,
 * that the sheet survives recreation, that a post needs a department first, that paging resumes at
 * the page that failed, and the empty page.
 */
package com.jalriria.jt.job_grade;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.job_grade.project_evaluation.view.ProjectEvaluationActivity;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.jalriria.jt.casual.clock.Screens.loadMore;
import static com.jalriria.jt.risk.RiskScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The posts of a department with their duties, ranks, salary bands and the scores each item weighs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectEvaluationTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * One post with HTML duty text, scores for item types 1 and 3 only, and two rank ranges given
     * as B1 then A2. totalPage 1 means there is no further page unless a test raises it.
     */
    static final String POSTS = "{\"total\":1,\"totalPage\":1,\"page\":1,\"rows\":[{\"postId\":\"P1\",\"postName\":\"叉车工\",\"departmentName\":\"仓储部\","
            + "\"dutyExplain\":\"<p>装卸<b>货物</b></p>\",\"requirements\":\"<p>持证上岗</p>\","
            + "\"list\":[{\"type\":1,\"score\":10},{\"type\":3,\"score\":30}],"
            + "\"rankRangeList\":[{\"rankName\":\"B1\",\"minSalary\":\"5000\",\"maxSalary\":\"6500\"},{\"rankName\":\"A2\",\"minSalary\":\"4000\",\"maxSalary\":\"5000\"}]}]}";

    @Before
    public void setUp() throws Exception {
        login();
        gateway.answerResult("jt.itoc.getPostDutyPage", POSTS);
        gateway.answerResult("jt.itoc.getPostSimplePageList", "[{\"id\":\"P1\",\"name\":\"叉车工\"}]");
    }

    @Test
    public void aSingleDepartmentIsChosenAndItsPostsShown() throws Exception {
        // Only one department comes back, so the screen picks it automatically and loads its
        // posts.
        gateway.answerResult("jt.base.common.depart.getFlatlist", "[{\"id\":\"D1\",\"departname\":\"仓储部\"}]");
        ProjectEvaluationActivity screen = open("/evaluate_project", ProjectEvaluationActivity.class);
        settle(300);

        assertEquals("仓储部", text(screen, R.id.tv_item1_content));
        assertEquals("所有岗位", text(screen, R.id.tv_item2_content));
        // The search is for the first duty request that carries departmentIds, because an earlier
        // duty request may have gone out before the department was set. The whole request log is
        // the failure message.
        String sent = gateway.requests().stream().filter(r -> r.contains("getPostDutyPage") && r.contains("departmentIds")).findFirst().orElse(null);
        assertNotNull(gateway.requests().toString(), sent);
        // The department is sent as a one-element list, with rank ranges requested and a page size
        // of 20.
        assertTrue(sent, sent.contains("\"departmentIds\":[\"D1\"]") && sent.contains("\"queryRankRange\":true") && sent.contains("\"size\":20"));
        assertTrue(gateway.request("getPostSimplePageList").contains("\"hrSetPostQueryBean\":{\"departmentId\":\"D1\"}"));

        View row = row(screen.findViewById(R.id.rv_layout), 0);
        assertEquals("仓储部-叉车工", ((TextView) row.findViewById(R.id.tv_post)).getText().toString());
        // The ranks appear in the reverse of the answer's order: A2 first, then B1.
        assertEquals("A2-B1", ((TextView) row.findViewById(R.id.tv_post_level)).getText().toString());
        assertEquals("学历10分", ((TextView) row.findViewById(R.id.tv_education)).getText().toString());
        // There is no type 2 item in the list, so that slot shows a dash.
        assertEquals("-", ((TextView) row.findViewById(R.id.tv_work_experience)).getText().toString());
        assertEquals("技能水平30分", ((TextView) row.findViewById(R.id.tv_skill_level)).getText().toString());
        LinearLayout salaries = row.findViewById(R.id.ll_container);
        // Each salary band is minSalary to maxSalary in thousands: 4000 and 5000 give 4k-5k, and
        // 5000 and 6500 give 5k-6.5k.
        assertEquals("A2（4k-5k）", ((TextView) salaries.getChildAt(0)).getText().toString());
        assertEquals("B1（5k-6.5k）", ((TextView) salaries.getChildAt(1)).getText().toString());

        tap(row);
        settle(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("叉车工", ((TextView) sheet.findViewById(R.id.tv_title_time)).getText().toString());
        // The HTML tags are dropped from dutyExplain and requirements, and only the text is shown.
        assertEquals("装卸货物", ((TextView) sheet.findViewById(R.id.tv_responsibilities)).getText().toString());
        assertEquals("持证上岗", ((TextView) sheet.findViewById(R.id.tv_requirements)).getText().toString());
    }

    @Test
    public void thePostSheetStaysWhenTheScreenTurns() throws Exception {
        gateway.answerResult("jt.base.common.depart.getFlatlist", "[{\"id\":\"D1\",\"departname\":\"仓储部\"}]");
        Router.startUri(new DefaultUriRequest(app(), "/evaluate_project"));
        ActivityController<ProjectEvaluationActivity> screen = Robolectric.buildActivity(ProjectEvaluationActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        settle(300);
        tap(row(screen.get().findViewById(R.id.rv_layout), 0));
        settle(100);
        // recreate runs the teardown and restore path of a configuration change. The sheet must
        // come back as a fragment under its tag.
        screen.recreate();
        settle(100);
        // requireView throws if the restored fragment has no view.
        View sheet = screen.get().getSupportFragmentManager().findFragmentByTag("ProjectEvaluationItemInfoDialog").requireView();
        assertEquals("叉车工", ((TextView) sheet.findViewById(R.id.tv_title_time)).getText().toString());
    }

    @Test
    public void aPostIsPickedOnlyAfterItsDepartment() throws Exception {
        gateway.answerResult("jt.base.common.depart.getFlatlist", "[{\"id\":\"D1\",\"departname\":\"仓储部\"},{\"id\":\"D2\",\"departname\":\"运输部\"}]");
        ProjectEvaluationActivity screen = open("/evaluate_project", ProjectEvaluationActivity.class);
        settle(300);
        // With two departments, none is chosen automatically. The post field shows its
        // placeholder, and tapping it only produces a toast.
        assertEquals("请选择", text(screen, R.id.tv_item2_content));
        tap(screen, R.id.cl_item2);
        assertEquals("请先选择部门", lastToast());

        tap(screen, R.id.cl_item1);
        // Confirming the picker without moving it takes the first department.
        clickText(screen.getWindow().getDecorView(), "确定");
        settle(300);
        assertEquals("仓储部", text(screen, R.id.tv_item1_content));
        tap(screen, R.id.cl_item2);
        clickText(screen.getWindow().getDecorView(), "确定");
        settle(300);
        assertEquals("叉车工", text(screen, R.id.tv_item2_content));
        String last = gateway.requests().get(gateway.requests().size() - 1);
        // The picked post is sent as a one-element postId list alongside the department.
        assertTrue(last, last.contains("getPostDutyPage") && last.contains("\"postId\":[\"P1\"]") && last.contains("\"departmentIds\":[\"D1\"]"));
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        // Three pages are advertised, so load more keeps asking for pages; each answer still holds
        // only one row.
        String pages = POSTS.replace("\"totalPage\":1", "\"totalPage\":3");
        gateway.answerResult("jt.itoc.getPostDutyPage", pages);
        ProjectEvaluationActivity screen = open("/evaluate_project", ProjectEvaluationActivity.class);
        settle(300);
        SmartRefreshLayout layout = screen.findViewById(R.id.refresh_layout);

        // A lone "{" cannot be parsed, so this load fails.
        gateway.answer("jt.itoc.getPostDutyPage", "{");
        loadMore(layout);
        gateway.answerResult("jt.itoc.getPostDutyPage", pages);
        loadMore(layout);
        String more = gateway.requests().get(gateway.requests().size() - 1);
        // The failed page is not counted, so the next load asks for page 2 again.
        assertTrue(more, more.contains("\"page\":2"));

        // the error page's retry asks for the page that failed, after the two already shown
        gateway.answer("jt.itoc.getPostDutyPage", "{");
        loadMore(layout);
        gateway.answerResult("jt.itoc.getPostDutyPage", pages);
        tap(row(screen.findViewById(R.id.rv_layout), 0));
        settle(300);
        String retried = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(retried, retried.contains("\"page\":3"));
        // One row from each of pages 1, 2 and 3 gives three items, so the error row is gone.
        assertEquals(3, laidOut(screen.findViewById(R.id.rv_layout)).getAdapter().getItemCount());
    }

    @Test
    public void noPostsShowTheEmptyPage() throws Exception {
        gateway.answerResult("jt.itoc.getPostDutyPage", "{\"total\":0,\"rows\":[]}");
        ProjectEvaluationActivity screen = open("/evaluate_project", ProjectEvaluationActivity.class);
        settle(300);
        View empty = row(screen.findViewById(R.id.rv_layout), 0);
        // The empty view comes from library_base, so its message id comes from that module's R.
        assertEquals("当前暂无数据", ((TextView) empty.findViewById(com.jalriria.library_base.R.id.tv_show_msg)).getText().toString());
    }
}
