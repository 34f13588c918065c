/*
 * Walks the apply screen and its detail screen for three kinds of application, chosen by
 * pageIndex: 0 is a clock correction, 1 a reward and 2 a penalty. The shared query helper picks a
 * warehouse and a company from the answered pickers, types the ID, submits and opens the detail
 * screen. Each test then acts on the listed record, enters hours or a confirmation and a reason,
 * and submits. A successful add is followed by a status update that uses the id the add returned,
 * after which the detail screen finishes; a refused add stops before that update.
 */
package com.jalriria.jt.casual;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.revision.apply.ClockRewardPenalizeActivityKt;
import com.jalriria.jt.casual.revision.apply.RewardPenalizeDetailActivityKt;
import com.jalriria.library_base.utils.DateUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;

/**
 * A clock correction, reward or penalty is applied for: the worker is looked up by ID, warehouse, labour
 * company and day, one of their clock records is picked and the application sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockRewardPenalizeTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String ID = "110101199001011237";
    /**
     * The record is left without its closing brace so that each test appends its own
     * underWorkDateName and closes it. An empty underWorkDateName marks a missing clock-off.
     */
    private static final String RECORD = "{\"id\":\"K1\",\"bindingId\":\"B1\",\"tmpWorkerName\":\"张三\",\"workCard\":\"LS0001\","
            + "\"cardNo\":\"" + ID + "\",\"idNumber\":\"" + ID + "\",\"sex\":0,\"age\":34,\"teamName\":\"一组\",\"teamHead\":\"李组长\","
            + "\"attHour\":\"10\",\"correctHour\":\"0\",\"onWorkDateName\":\"2024-05-06 08:00:00\"";

    @Before
    public void setUp() throws Exception {
        login();
        // Answered for every test: two warehouses, and one labour company for the chosen
        // warehouse, so row 0 of each picker is YC1 and C1.
        gateway.answerResult("jt.base.common.yc.getycselectlist", "[{\"id\":\"YC1\",\"ycName\":\"一号仓\"},{\"id\":\"YC2\",\"ycName\":\"二号仓\"}]");
        gateway.answerResult("jt.tw.company.getTwLaborCompanyByYc", "[{\"id\":\"C1\",\"companyName\":\"甲劳务\"}]");
    }

    /** Fills in the query on the apply screen and sends it, which opens the detail screen. */
    private RewardPenalizeDetailActivityKt query(int pageIndex) {
        ClockRewardPenalizeActivityKt apply = open(request("/apply_clock_reward_penalize").putExtra("pageIndex", pageIndex),
                ClockRewardPenalizeActivityKt.class);
        // Submit stays disabled until the warehouse, company and ID are all filled.
        assertFalse(apply.findViewById(R.id.tv_submit).isEnabled());
        tap(apply, R.id.tv_warehouse_name);
        pick(apply, 0);
        settle(300);
        // Choosing a warehouse loads that warehouse's companies, which is why the company picker
        // is opened only after this request.
        String companies = gateway.request("api=jt.tw.company.getTwLaborCompanyByYc");
        assertTrue(companies, companies.contains("\"ycId\":\"YC1\""));
        tap(apply, R.id.tv_company_name);
        pick(apply, 0);
        assertEquals("甲劳务", text(apply, R.id.tv_company_name));
        ((TextView) apply.findViewById(R.id.et_card_number)).setText(ID.toLowerCase());
        assertTrue(apply.findViewById(R.id.tv_submit).isEnabled());
        tap(apply, R.id.tv_submit);
        settle(500);

        String sent = gateway.request("api=jt.tw.clock.getList");
        // The day goes under correctCardDate for a correction and under attDate for a reward or
        // penalty, and is today's date in both cases.
        String day = pageIndex == 0 ? "correctCardDate" : "attDate";
        assertTrue(sent, sent.contains("\"idNumber\":\"" + ID + "\"") && sent.contains("\"ycId\":\"YC1\"")
                && sent.contains("\"companyId\":\"C1\"") && sent.contains("\"" + day + "\":\"" + DateUtil.dateForString(new Date()) + "\""));
        RewardPenalizeDetailActivityKt detail = next(apply, RewardPenalizeDetailActivityKt.class);
        settle(1500);
        return detail;
    }

    /**
     * The detail list is laid out by hand so that its rows exist. Row 0 is the clock record, and
     * row 1 holds the reason field and the submit button.
     */
    private static View row(RewardPenalizeDetailActivityKt detail, int position) {
        RecyclerView list = detail.findViewById(R.id.rv_layout);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rewardForAPickedRecordIsApplied() throws Exception {
        gateway.answerResult("jt.tw.clock.getList", "{\"rows\":[" + RECORD + ",\"underWorkDateName\":\"2024-05-06 18:00:00\"}]}");
        gateway.answerResult("jt.cc.dic.getdic", "[{\"typecode\":\"A1\",\"typename\":\"加班\"},{\"typecode\":\"A2\",\"typename\":\"表彰\"}]");
        gateway.answerResult("jt.hr.specialatt.add", "\"S1\"");
        RewardPenalizeDetailActivityKt detail = query(1);
        // A reward screen loads its types from the award_type dictionary.
        assertNotNull(gateway.request("api=jt.cc.dic.getdic&typegroupcode=award_type"));
        assertEquals("被奖赏人：张三", text(detail, R.id.tv_reward_penalize_user));

        // nothing picked yet
        TextView submit = row(detail, 1).findViewById(R.id.tv_submit);
        tap(submit);
        assertEquals("请选择需要奖赏工时的打卡记录", lastToast());

        tap(row(detail, 0).findViewById(R.id.tv_action));
        settle(100);
        Dialog hours = ShadowDialog.getLatestDialog();
        ((TextView) dialogView(R.id.et_hour)).setText("12");
        // 12 hours is refused because the record's attHour 10 plus correctHour 0 gives a limit of
        // 10. The next value, 2, is within that limit and closes the dialog.
        dialogView(R.id.tv_submit).performClick();
        assertEquals("奖励时长不能超过考勤时长和补卡时长之和", lastToast());
        ((TextView) dialogView(R.id.et_hour)).setText("2");
        dialogView(R.id.tv_submit).performClick();
        settle(100);
        assertFalse(hours.isShowing());

        View input = row(detail, 1);
        tap(input.findViewById(R.id.tv_submit));
        // With a record and hours set, an empty reason is still refused.
        assertEquals("请输入奖赏工时原因", lastToast());
        ((TextView) input.findViewById(R.id.et_reason)).setText("周末加班");
        tap(input.findViewById(R.id.tv_submit));
        settle(500);

        String added = gateway.request("api=jt.hr.specialatt.add");
        // No type was chosen, so the first dictionary entry, A1, is sent; workDateId is the picked
        // record's id, K1.
        assertTrue(added, added.contains("\"jtTwSpecialAttDto\"") && added.contains("\"businessType\":1")
                && added.contains("\"awardType\":\"A1\"") && added.contains("\"awardHours\":\"2\"")
                && added.contains("\"awardRemark\":\"周末加班\"") && added.contains("\"workDateId\":\"K1\"")
                && added.contains("\"companyId\":\"C1\"") && added.contains("\"awardRealName\":\"张三\""));
        // The add answered "S1", and that id is then sent with status 2 before the success toast
        // and the finish.
        String status = gateway.request("api=jt.hr.specialatt.updateStatusById");
        assertTrue(status, status.contains("\"JtTwSpecialAttDto\"") && status.contains("\"id\":\"S1\"") && status.contains("\"status\":\"2\""));
        assertEquals("提交成功", lastToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void missingClockOffIsCorrected() throws Exception {
        gateway.answerResult("jt.tw.clock.getList", "{\"rows\":[" + RECORD + ",\"underWorkDateName\":\"\"}]}");
        gateway.answerResult("jt.hr.correctcard.add", "\"CC1\"");
        RewardPenalizeDetailActivityKt detail = query(0);
        assertEquals("补卡人：张三", text(detail, R.id.tv_reward_penalize_user));

        View record = row(detail, 0);
        // The clock-off action shows because underWorkDateName is empty.
        assertEquals(View.VISIBLE, record.findViewById(R.id.tv_clock_off_action).getVisibility());
        record.findViewById(R.id.tv_clock_off_action).performClick();
        settle(100);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle(100);

        View input = row(detail, 1);
        ((TextView) input.findViewById(R.id.et_reason)).setText("忘记打卡");
        tap(input.findViewById(R.id.tv_submit));
        settle(500);

        String added = gateway.request("api=jt.hr.correctcard.add");
        // type 2, carrying the record's onWorkDate, is the correction sent for the missing
        // clock-off.
        assertTrue(added, added.contains("\"jtTwCorrectCardDto\"") && added.contains("\"type\":2")
                && added.contains("\"onWorkDate\":\"2024-05-06 08:00:00\"") && added.contains("\"reason\":\"忘记打卡\"")
                && added.contains("\"workDateId\":\"K1\"") && added.contains("\"realName\":\"张三\""));
        String status = gateway.request("api=jt.hr.correctcard.updateStatusById");
        assertTrue(status, status.contains("\"id\":\"CC1\"") && status.contains("\"status\":\"2\""));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void refusedPenaltyKeepsTheScreen() throws Exception {
        gateway.answerResult("jt.tw.clock.getList", "{\"rows\":[" + RECORD + ",\"underWorkDateName\":\"2024-05-06 18:00:00\"}]}");
        gateway.answerResult("jt.cc.dic.getdic", "[{\"typecode\":\"P1\",\"typename\":\"迟到\"}]");
        gateway.answer("jt.hr.specialatt.add", "{\"code\":1,\"msg\":\"罚扣时长不能超过当日考勤\",\"success\":false,\"result\":null}");
        RewardPenalizeDetailActivityKt detail = query(2);
        // A penalty screen loads penalty_type instead of award_type.
        assertNotNull(gateway.request("typegroupcode=penalty_type"));

        tap(row(detail, 0).findViewById(R.id.tv_action));
        settle(100);
        ((TextView) dialogView(R.id.et_hour)).setText("1");
        dialogView(R.id.tv_submit).performClick();
        View input = row(detail, 1);
        ((TextView) input.findViewById(R.id.et_reason)).setText("迟到一小时");
        tap(input.findViewById(R.id.tv_submit));
        settle(500);

        String added = gateway.request("api=jt.hr.specialatt.add");
        assertTrue(added, added.contains("\"businessType\":2") && added.contains("\"penaltyType\":\"P1\""));
        // After the failed add, no status update is sent, the server's msg is shown and the screen
        // stays open.
        assertNull(gateway.request("updateStatusById"));
        assertEquals("罚扣时长不能超过当日考勤", lastToast());
        assertFalse(detail.isFinishing());
    }
}
