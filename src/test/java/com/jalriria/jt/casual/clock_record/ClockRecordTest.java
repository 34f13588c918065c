/*
 * Drives the clock-record screen of the casual module end to end in Robolectric: each test sets
 * the gateway's answers for the records and companies methods, opens the screen through its router
 * path, then checks the request body that went out and what the screen shows. openRecords holds
 * back the first refresh until the companies have arrived, so every test after it starts with the
 * first company chosen. The tests also follow taps into the detail dialog, the correction
 * application, the filter chips, the search box, the warehouse and company pickers, and the case
 * where no company exists.
 */
package com.jalriria.jt.casual.clock_record;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.clock_record.view.ClockRecordActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.sankuai.waimai.router.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Date;
import java.util.List;

import static com.jalriria.jt.casual.clock.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The labour company's clock records for a day range, their totals and detail, and the filters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockRecordTest {

    /**
     * Gives each test the gateway rule: answerResult sets the result a gateway method returns, and
     * sent and count read back what the screen asked for.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String RECORDS = "jt.tw.app.clock.getList";
    private static final String COMPANIES = "jt.twnewapp.laborcompany.querySelectList";
    /**
     * The first row carries only the two totals and no id, so the list is expected to hold two
     * cards, not three. The second worker row leaves out sex, age, work card and clock times, and
     * carries correctCardIs, a warehouse id and an unmasked ID number.
     */
    private static final String PAGE = "{\"total\":2,\"totalPage\":1,\"page\":1,\"rows\":["
            + "{\"workHoursTime\":\"17.5\",\"attHour\":\"16\"},"
            + "{\"id\":\"R1\",\"tmpWorkerName\":\"张三\",\"sexName\":\"男\",\"age\":\"30\",\"workCard\":\"LS0001\",\"ycName\":\"一号仓\","
            + "\"typeExport\":\"白班\",\"onWorkDate\":\"2024-05-06T00:00:00\",\"underWorkDate\":\"2024-05-06T10:00:00\",\"attHour\":\"9\","
            + "\"workHoursTime\":\"10\",\"abnormalWork\":\"1\",\"awardHour\":\"2\",\"attDate\":\"2024-05-06\",\"idNumberexport\":\"1101**1237\","
            + "\"companyName\":\"甲劳务\",\"teamHead\":\"王班长\",\"teamHeadTel\":\"13800000000\"},"
            + "{\"id\":\"R2\",\"tmpWorkerName\":\"李四\",\"correctCardIs\":1,\"correctHour\":\"8\",\"attDate\":\"2024-05-06\","
            + "\"ycId\":\"W1\",\"ycName\":\"一号仓\",\"companyId\":\"C1\",\"companyName\":\"甲劳务\",\"idNumber\":\"110101199202021248\"}]}";

    /**
     * The companies answer is set before any screen opens, so the company list is filled in from
     * the first call. The first company is the one the screens choose by default.
     */
    @Before
    public void setUp() throws Exception {
        login();
        gateway.answerResult(COMPANIES, "[{\"companyName\":\"甲劳务\",\"id\":\"C1\"},{\"companyName\":\"乙劳务\",\"id\":\"C2\"}]");
    }

    /**
     * Opens the screen by its route. The screen refreshes once on start and once more when the companies come in,
     * and the second refresh is let through only once the first has ended; on a phone the companies take longer
     * than that, while the gateway stand-in may answer in between. So the screen is shown only after the
     * companies are in: its first refresh, which runs when it is shown, then finds the company chosen.
     */
    private ClockRecordActivity openRecords() throws Exception {
        // The records answer must be set before the route starts, because the first refresh can go
        // out during create.
        gateway.answerResult(RECORDS, PAGE);
        Router.startUri(route("/employee_clocking_record"));
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(ClockRecordActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ClockRecordActivity> controller = Robolectric.buildActivity(ClockRecordActivity.class, intent).create().start();
        // The loop polls at most 40 times with 50 ms settles, roughly two seconds, until the
        // subtitle shows the first company's name. It then moves on either way, and later
        // assertions catch a company that never arrived.
        for (int i = 0; i < 40 && !"甲劳务".equals(text(controller.get(), R.id.sub_titleText)); i++) {
            settle(50);
        }
        // Only now does the screen become visible, and that runs the refresh that sends the
        // records query with the company already set.
        controller.postCreate(null).resume().visible();
        settle(600);
        return controller.get();
    }

    @Test
    public void theFirstCompanysRecordsOfTodayWithTheirTotals() throws Exception {
        ClockRecordActivity screen = openRecords();

        // The day range defaults to today alone, so the start and end of the query are today's
        // first and last second.
        String today = DateUtil.dateForString(new Date());
        String sent = sent(gateway, RECORDS);
        assertTrue(sent, sent.contains("\"companyId\":\"C1\"") && sent.contains("\"startAttDate\":\"" + today + " 00:00:00\"")
                && sent.contains("\"endAttDate\":\"" + today + " 23:59:59\"") && sent.contains("\"needSum\":\"1\"")
                && sent.contains("\"page\":1") && sent.contains("\"size\":20"));
        // With no chip or warehouse chosen, these keys are left out of the body entirely rather
        // than sent empty.
        assertFalse(sent, sent.contains("punchType") || sent.contains("abnormalWork") || sent.contains("\"ycId\""));
        assertEquals("甲劳务", text(screen, R.id.sub_titleText));
        assertEquals(today + " ~ " + today, text(screen, R.id.tv_date_value));
        // These totals come from the first, id-less row of PAGE, which needSum asks for.
        assertEquals("总打卡时长：17.5小时", text(screen, R.id.tv_clock_time));
        assertEquals("总考勤时长：16小时", text(screen, R.id.tv_attendance_time));

        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The clock times in the data are eight hours earlier than the ones shown: 00:00 shows as
        // 08:00 and 10:00 shows as 18:00.
        assertShows(rowTexts(list, 0), "张三", "男 30岁", "工牌编码 LS0001", "一号仓", "白班", "2024.05.06", "08:00", "18:00", "考勤：9h", "打卡：10h");
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_to_abnormal).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.rtv_jk).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.rtv_bk).getVisibility());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Fields absent from the second row are expected to show as asterisk placeholders.
        assertShows(rowTexts(list, 1), "李四", "**", "工牌编码 ****", "补卡：8h");
        // The row with correctCardIs set shows the missing-clock-in area that the test taps
        // further down.
        assertEquals(View.VISIBLE, second.findViewById(R.id.cl_from_loss).getVisibility());

        // a card opens its detail
        tap(first.findViewById(R.id.cl_labor_record_card));
        Dialog detail = dialog();
        assertTrue(detail.isShowing());
        // The dialog shows the masked idNumberexport value, the team head joined to the phone
        // number, and the award hours.
        assertShows(texts(detail.getWindow().getDecorView()), "身份证号：1101**1237", "王班长13800000000", "甲劳务", "2");

        // a missing clock-in opens the correction application for that day
        tap(second.findViewById(R.id.cl_from_loss));
        Intent apply = shadowOf(screen).getNextStartedActivity();
        assertNotNull(apply);
        String params = apply.getStringExtra("casual_apply_clock_reward_params");
        // The application gets its fields from the tapped row: the date from attDate, the
        // warehouse from ycId, the company from companyId, and the user card from the unmasked
        // idNumber.
        assertTrue(params, params.contains("\"date\":\"2024-05-06\"") && params.contains("\"warehouseId\":\"W1\"")
                && params.contains("\"companyId\":\"C1\"") && params.contains("\"userCard\":\"110101199202021248\""));
        assertEquals(0, apply.getIntExtra("pageIndex", -1));
    }

    @Test
    public void missingAndAbnormalChipsAndASearchNarrowTheQuery() throws Exception {
        ClockRecordActivity screen = openRecords();

        tap(screen, R.id.rtv_lose);
        settle(400);
        String lose = sent(gateway, RECORDS);
        // Each chip adds exactly one filter: missing sends punchType 2. Picking the other chip
        // swaps that filter out, as the next check shows.
        assertTrue(lose, lose.contains("\"punchType\":2") && !lose.contains("abnormalWork"));

        tap(screen, R.id.rtv_abnormal);
        settle(400);
        String abnormal = sent(gateway, RECORDS);
        assertTrue(abnormal, abnormal.contains("\"abnormalWork\":1") && !abnormal.contains("punchType"));

        // The same search box sends a work-card code as workCard and a name as tmpWorkerName. Each
        // search is fired through the IME search action, not by typing.
        EditText search = screen.findViewById(R.id.tv_search);
        search.setText("LS0001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(400);
        assertTrue(sent(gateway, RECORDS), sent(gateway, RECORDS).contains("\"workCard\":\"LS0001\""));
        search.setText("张三");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(400);
        assertTrue(sent(gateway, RECORDS), sent(gateway, RECORDS).contains("\"tmpWorkerName\":\"张三\""));
    }

    @Test
    public void aWarehouseAndAnotherCompanyArePicked() throws Exception {
        // The warehouse answer is set before opening, because the list is fetched only when the
        // chip is tapped, for the chosen company.
        gateway.answerResult("jt.tw.company.yclist", "[{\"id\":\"W1\",\"ycName\":\"一号仓\"},{\"id\":\"W2\",\"ycName\":\"二号仓\"}]");
        ClockRecordActivity screen = openRecords();

        tap(screen, R.id.rtv_warehouse);
        settle(400);
        assertTrue(sent(gateway, "jt.tw.company.yclist").contains("\"dockingCompanyId\":\"C1\""));
        // Index 1 picks the first warehouse, because the all option sits ahead of the warehouses
        // in the picker.
        List<String> shown = pick(screen, 1);
        assertShows(shown, "请选择仓库", "全部");
        assertEquals("一号仓", text(screen, R.id.rtv_warehouse));
        assertTrue(sent(gateway, RECORDS), sent(gateway, RECORDS).contains("\"ycId\":\"W1\""));

        // another company empties the warehouse choice
        tap(screen, R.id.titleText);
        // Companies have no all option, so index 1 is the second company. Switching company drops
        // ycId from the next query.
        pick(screen, 1);
        assertEquals("乙劳务", text(screen, R.id.sub_titleText));
        assertEquals("", text(screen, R.id.rtv_warehouse));
        String sent = sent(gateway, RECORDS);
        assertTrue(sent, sent.contains("\"companyId\":\"C2\"") && !sent.contains("\"ycId\""));
    }

    @Test
    public void withoutCompaniesNothingIsQueried() throws Exception {
        // An empty companies answer replaces the one from setUp. The plain open helper is used
        // here because openRecords would wait for a company that never comes.
        gateway.answerResult(COMPANIES, "[]");
        ClockRecordActivity screen = open(route("/employee_clocking_record"), ClockRecordActivity.class);
        settle(600);

        assertEquals("未查询到劳务公司", lastToast());
        // Without a company no records query goes out at all, and both pickers only answer with a
        // toast.
        assertNull(sent(gateway, RECORDS));
        assertEquals("请选择劳务公司", text(screen, R.id.sub_titleText));
        tap(screen, R.id.rtv_warehouse);
        assertEquals("请选择劳务公司", lastToast());
        tap(screen, R.id.titleText);
        assertEquals("暂无劳务公司", lastToast());
    }
}
