/*
 * Tests the casual-worker application list, detail and review screens against canned gateway
 * answers. setUp logs in and registers a reply for each API name; a test can replace a reply with
 * a full code/msg envelope to simulate a refusal. Each test opens a screen by route, advances with
 * settle, and reads list rows through firstRow. It then checks both what the screens show and the
 * JSON bodies the gateway recorded. Across these tests the status values are 1 for cancelled, 2
 * for pending, 3 for approved and 4 for rejected.
 */
package com.jalriria.jt.casual;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.revision.scan.EmployeeApplyActivityKt;
import com.jalriria.jt.casual.revision.verify.EmployeeVerifyActivityKt;
import com.jalriria.jt.casual.revision.verify.EmployeeVerifyDetailActivityKt;
import com.jalriria.jt.casual.revision.verify.EmployeeVerifyRemarkActivityKt;
import com.jalriria.jt.casual.revision.verify.view.verify_type.ClockVerifyFragmentKt;
import com.jalriria.jt.casual.revision.verify.view.verify_type.RewardVerifyFragmentKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;

/**
 * My applications (from the apply menu) and their review: correction, reward and penalty
 * applications are listed by status, and one is cancelled, approved or rejected with a reason.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplicationsAndReviewTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * One page with a single pending correction, CC1; its correctHours "10" is shown as "10小时",
     * and its id is what cancel and reject send back.
     */
    private static final String CLOCKS = "{\"totalPage\":1,\"rows\":[{\"id\":\"CC1\",\"code\":\"LS0001\",\"cardNo\":\"110101199001011237\","
            + "\"realName\":\"张三\",\"ycName\":\"一号仓\",\"companyName\":\"甲劳务\",\"status\":2,\"type\":2,"
            + "\"onWorkDate\":\"2024-05-06T08:00:00\",\"offWorkDate\":\"2024-05-06T18:00:00\",\"correctHours\":\"10\","
            + "\"reason\":\"忘记打卡\",\"createDate\":\"2024-05-07T09:00:00\"}]}";
    /**
     * One pending reward, S1. Its awardType A1 is turned into the name "加班" by the dictionary
     * reply in setUp, and its awardHours "2" is shown as "2小时".
     */
    private static final String REWARDS = "{\"totalPage\":1,\"rows\":[{\"id\":\"S1\",\"code\":\"LS0002\",\"cardNo\":\"110101199202021248\","
            + "\"awardRealname\":\"李四\",\"ycName\":\"一号仓\",\"companyName\":\"甲劳务\",\"status\":2,\"awardType\":\"A1\","
            + "\"awardHours\":\"2\",\"awardDate\":\"2024-05-06T00:00:00\",\"onWorkDate\":\"2024-05-06T08:00:00\","
            + "\"offWorkDate\":\"2024-05-06T18:00:00\",\"awardRemark\":\"周末加班\",\"createDate\":\"2024-05-07T09:00:00\"}]}";

    @Before
    public void setUp() throws Exception {
        login();
        // answerResult supplies only the result; tests that need a refusal replace a reply with
        // answer and a whole envelope.
        gateway.answerResult("jt.hr.correctcard.getlist", CLOCKS);
        gateway.answerResult("jt.hr.specialatt.getlist", REWARDS);
        gateway.answerResult("jt.cc.dic.getdic", "[{\"typecode\":\"A1\",\"typename\":\"加班\"}]");
        gateway.answerResult("jt.hr.correctcard.updateStatusById", "true");
        gateway.answerResult("jt.hr.specialatt.updateStatusById", "true");
    }

    /**
     * Finds the first fragment of the given class, then measures and lays the list out at
     * 1080x2000 by hand, because no view holders are bound without a layout pass and the lookup
     * for position 0 would return null. Fails if the activity holds no such fragment.
     */
    private static View firstRow(FragmentActivity screen, Class<? extends Fragment> page) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                RecyclerView list = fragment.requireView().findViewById(R.id.rv_layout);
                // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the list measures its
                // full content.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 2000);
                return list.findViewHolderForAdapterPosition(0).itemView;
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    @Test
    public void ownApplicationIsListedAndCancelled() throws Exception {
        EmployeeApplyActivityKt menu = open(request("/employee_apply"), EmployeeApplyActivityKt.class);
        RecyclerView menus = menu.findViewById(R.id.rv_layout);
        menus.measure(0, 0);
        menus.layout(0, 0, 1080, 2000);
        // The apply menu has six entries, and the application records entry is the last one, at
        // position 5.
        assertEquals(6, menus.getAdapter().getItemCount());
        View records = menus.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("申请记录", ((TextView) records.findViewById(R.id.tv_casual_menu)).getText().toString());
        tap(records);

        EmployeeVerifyActivityKt mine = next(menu, EmployeeVerifyActivityKt.class);
        settle(500);
        assertEquals("申请记录", ((TextView) mine.findViewById(R.id.layout_title).findViewById(R.id.tv_title)).getText().toString());
        String clocks = gateway.request("api=jt.hr.correctcard.getlist");
        // The first fetch asks for pending applications (status 2), page 1, 10 per page.
        assertTrue(clocks, clocks.contains("\"status\":2") && clocks.contains("\"page\":1") && clocks.contains("\"size\":10"));

        View row = firstRow(mine, ClockVerifyFragmentKt.class);
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("10小时", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        row.performClick();
        EmployeeVerifyDetailActivityKt detail = next(mine, EmployeeVerifyDetailActivityKt.class);
        assertEquals("补卡申请", ((TextView) detail.findViewById(R.id.layout_title).findViewById(R.id.tv_title)).getText().toString());
        // On one's own application the detail screen offers cancel and hides approval.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pass).getVisibility());

        tap(detail, R.id.tv_cancel);
        settle(100);
        assertEquals("确定要撤销该申请吗?", ((TextView) dialogView(R.id.tv_content)).getText().toString());
        dialogView(R.id.tv_sure).performClick();
        settle(500);
        String cancelled = gateway.request("api=jt.hr.correctcard.updateStatusById");
        // A cancel sends status 1 for CC1, wrapped in jtTwCorrectCardDto.
        assertTrue(cancelled, cancelled.contains("\"jtTwCorrectCardDto\":{") && cancelled.contains("\"id\":\"CC1\"") && cancelled.contains("\"status\":1"));
        assertEquals("撤销成功", lastToast());
        assertTrue(detail.isFinishing());
        // One list request comes from the screen opening and one from the reload after the cancel,
        // so the expected count is 2.
        long reloads = gateway.requests().stream().filter(r -> r.contains("api=jt.hr.correctcard.getlist")).count();
        assertEquals("the list reloads after the cancel", 2, reloads);
    }

    @Test
    public void reviewerApprovesAReward() throws Exception {
        EmployeeVerifyActivityKt review = open(request("/employee_check"), EmployeeVerifyActivityKt.class);
        settle(500);
        // The same screen opened through /employee_check is the reviewer's view, titled "审核".
        assertEquals("审核", ((TextView) review.findViewById(R.id.layout_title).findViewById(R.id.tv_title)).getText().toString());
        clickText(review.getWindow().getDecorView(), "奖赏工时");
        settle(300);
        String rewards = gateway.request("api=jt.hr.specialatt.getlist");
        // The rewards tab asks with businessType 1 for pending (status 2) entries.
        assertTrue(rewards, rewards.contains("\"businessType\":1") && rewards.contains("\"status\":2"));

        View row = firstRow(review, RewardVerifyFragmentKt.class);
        assertEquals("加班", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        row.performClick();
        EmployeeVerifyDetailActivityKt detail = next(review, EmployeeVerifyDetailActivityKt.class);
        assertEquals("奖赏申请", ((TextView) detail.findViewById(R.id.layout_title).findViewById(R.id.tv_title)).getText().toString());
        // A reviewer gets no cancel button.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_cancel).getVisibility());

        tap(detail, R.id.tv_pass);
        settle(100);
        assertEquals("确定要通过该申请吗?", ((TextView) dialogView(R.id.tv_content)).getText().toString());
        dialogView(R.id.tv_sure).performClick();
        settle(500);
        String passed = gateway.request("api=jt.hr.specialatt.updateStatusById");
        // Approval sends status 3. The wrapper key here starts with a capital J, unlike the
        // correction's jtTwCorrectCardDto.
        assertTrue(passed, passed.contains("\"JtTwSpecialAttDto\":{") && passed.contains("\"id\":\"S1\"") && passed.contains("\"status\":3"));
        assertEquals("审核通过成功", lastToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void reviewerRejectsACorrectionWithAReason() throws Exception {
        EmployeeVerifyActivityKt review = open(request("/employee_check"), EmployeeVerifyActivityKt.class);
        settle(500);
        firstRow(review, ClockVerifyFragmentKt.class).performClick();
        EmployeeVerifyDetailActivityKt detail = next(review, EmployeeVerifyDetailActivityKt.class);

        tap(detail, R.id.tv_reject);
        EmployeeVerifyRemarkActivityKt remark = next(detail, EmployeeVerifyRemarkActivityKt.class);
        assertEquals("驳回原因", ((TextView) remark.findViewById(R.id.layout_title).findViewById(R.id.tv_title)).getText().toString());
        ((TextView) remark.findViewById(R.id.et_remark)).setText(" 时间不符 ");
        // The field holds six characters, but the counter shows 4 out of 120 because surrounding
        // spaces are not counted; the request also carries the trimmed reason.
        assertEquals("4/120", text(remark, R.id.tv_remark_count));
        tap(remark, R.id.tv_submit);
        settle(500);

        String rejected = gateway.request("api=jt.hr.correctcard.updateStatusById");
        // A rejection sends status 4 and the trimmed refuseRemark, then closes both the remark and
        // detail screens.
        assertTrue(rejected, rejected.contains("\"id\":\"CC1\"") && rejected.contains("\"status\":4") && rejected.contains("\"refuseRemark\":\"时间不符\""));
        assertTrue(remark.isFinishing());
        assertTrue(detail.isFinishing());
        assertEquals("驳回成功", lastToast());
    }

    @Test
    public void statusTabsAskForThatStatusAndRefusalIsShown() throws Exception {
        // This reply has success true but code 1, and it must still be treated as a refusal: its
        // msg is toasted and the detail screen stays open.
        gateway.answer("jt.hr.correctcard.updateStatusById", "{\"code\":1,\"msg\":\"该申请已被处理\",\"success\":true,\"result\":null}");
        EmployeeVerifyActivityKt review = open(request("/employee_check"), EmployeeVerifyActivityKt.class);
        settle(500);
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = review.findViewById(R.id.verify_tab_view);
        tabs.setSelectedItemId(R.id.tab_checked_verify);
        settle(500);
        // The latest request is the reload for the checked tab, which asks for status 3.
        String checked = gateway.requests().get(gateway.requests().size() - 1);
        assertTrue(checked, checked.contains("api=jt.hr.correctcard.getlist") && checked.contains("\"status\":3"));

        // Switching back to the pending tab brings back the CC1 row to open.
        tabs.setSelectedItemId(R.id.tab_not_verify);
        settle(500);
        firstRow(review, ClockVerifyFragmentKt.class).performClick();
        EmployeeVerifyDetailActivityKt detail = next(review, EmployeeVerifyDetailActivityKt.class);
        tap(detail, R.id.tv_pass);
        settle(100);
        dialogView(R.id.tv_sure).performClick();
        settle(500);
        assertEquals("该申请已被处理", lastToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void rewardsAreListedWithoutTheTypeDictionary() throws Exception {
        // A failed dictionary reply must not stop the rewards list from loading.
        gateway.answer("jt.cc.dic.getdic", "{\"code\":1,\"msg\":\"无字典\",\"success\":false,\"result\":null}");
        EmployeeVerifyActivityKt review = open(request("/employee_check"), EmployeeVerifyActivityKt.class);
        settle(500);
        clickText(review.getWindow().getDecorView(), "奖赏工时");
        settle(300);

        View row = firstRow(review, RewardVerifyFragmentKt.class);
        // With no dictionary, the type text stays empty while the hours are still shown, as "2小时".
        assertEquals("", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("2小时", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
    }
}
