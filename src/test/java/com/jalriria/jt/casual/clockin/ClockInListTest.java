/*
 * Checks the day's clock-in list screen: the opening query for today, the list of workers and
 * their total, and the bottom sheet that lists one worker's punches. A second test checks the
 * empty page and a search typed into the title bar. The gateway answers are set before each screen
 * opens, because the first query goes out when the screen is created.
 */
package com.jalriria.jt.casual.clockin;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.clockin.view.ClockInActivityKt;
import com.jalriria.jt.casual.clockin.view.RecordBottomSheetDialog;
import com.jalriria.library_base.utils.DateUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Date;
import java.util.List;

import static com.jalriria.jt.casual.clock.Screens.*;
import static org.junit.Assert.*;

/** The day's clock-in list, each worker's punches in a bottom sheet, searched by name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockInListTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String API = "jt.twnewapp.clock.getList";
    /**
     * The first worker has three punches given newest first, with flags 1, 0 and 2, and the last
     * one falls on the day before. The second worker has an empty punch list, which should only
     * raise a toast.
     */
    private static final String PAGE = "{\"total\":2,\"totalPage\":1,\"page\":1,\"rows\":["
            + "{\"tmpWorkerName\":\"张三\",\"idNumber\":\"110101199001011237\",\"workCard\":\"LS0001\",\"ycName\":\"一号仓\","
            + "\"companyName\":\"甲劳务\",\"sex\":0,\"age\":34,\"bindingDateStr\":\"2024-05-06 07:50\",\"acquisitionListDtos\":["
            + "{\"teamHeadName\":\"王班长\",\"workDate\":\"2024-05-06 18:00:00\",\"flag\":1},"
            + "{\"teamHeadName\":\"王班长\",\"workDate\":\"2024-05-06 08:00:00\",\"flag\":0},"
            + "{\"teamHeadName\":\"李班长\",\"workDate\":\"2024-05-05 08:01:00\",\"flag\":2}]},"
            + "{\"tmpWorkerName\":\"李四\",\"idNumber\":\"110101199202021248\",\"workCard\":\"LS0002\",\"ycName\":\"一号仓\","
            + "\"companyName\":\"乙劳务\",\"sex\":1,\"age\":32,\"bindingDateStr\":\"2024-05-06 07:55\",\"acquisitionListDtos\":[]}]}";

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void todaysClockInsAndAWorkersPunches() throws Exception {
        gateway.answerResult(API, PAGE);
        ClockInActivityKt screen = open(route("/employee_clock_list"), ClockInActivityKt.class);

        String today = DateUtil.dateForString(new Date());
        String sent = sent(gateway, API);
        // The name filter is sent as an empty string rather than left out. This list pages by 10,
        // not by 20 as the record screen does.
        assertTrue(sent, sent.contains("\"nowDate\":\"" + today + "\"") && sent.contains("\"teamWorkerName\":\"\"")
                && sent.contains("\"page\":1") && sent.contains("\"size\":10"));
        assertEquals("打卡列表", text(screen, com.jalriria.module_base.R.id.tv_title_bar));
        assertEquals(today, text(screen, R.id.tv_date));
        assertEquals("总计 : 2", text(screen, R.id.tv_num));
        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.rv_layout);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(rowTexts(list, 0).containsAll(List.of("张三", "LS0001", "甲劳务", "分派时间：", "2024-05-06 07:50")));

        // the punches of the day, newest first, each day named once
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_card_record));
        settle(200);
        Dialog sheet = dialog();
        assertTrue(sheet instanceof RecordBottomSheetDialog);
        assertEquals("张三的打卡记录", ((TextView) sheet.findViewById(R.id.tv_title_time)).getText().toString());
        RecyclerView punches = list(sheet.findViewById(R.id.recyclerview).getRootView(), R.id.recyclerview);
        assertEquals(3, punches.getAdapter().getItemCount());
        // Flag 1 shows the off-duty label, 0 shows the on-duty label and 2 shows the transferred
        // on-duty label. The time keeps its seconds and the day is shown as month and day.
        assertTrue(rowTexts(punches, 0).containsAll(List.of("下班", "18:00:00", "组长：王班长", "05-06")));
        // The second punch falls on the same day as the first, so its row leaves out the day
        // label.
        assertFalse(rowTexts(punches, 1).contains("05-06"));
        assertTrue(rowTexts(punches, 1).contains("上班"));
        assertTrue(rowTexts(punches, 2).containsAll(List.of("调动上班", "05-05", "组长：李班长")));
        sheet.findViewById(R.id.iv_close).performClick();
        assertFalse(sheet.isShowing());

        // a worker without punches
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_card_record));
        assertEquals("暂无打卡记录", lastToast());
    }

    @Test
    public void aTypedNameSearchesAndAnEmptyDayShowsTheEmptyPage() throws Exception {
        // A success answer with a null result still builds the list, so its single item is the
        // empty page, which has no punch-record button.
        gateway.answer(API, "{\"code\":1,\"msg\":\"暂无数据\",\"success\":true,\"result\":null}");
        ClockInActivityKt screen = open(route("/employee_clock_list"), ClockInActivityKt.class);
        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.rv_layout);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_card_record));

        tap(screen, com.jalriria.module_base.R.id.iv_search_bar);
        ((TextView) screen.findViewById(com.jalriria.module_base.R.id.et_search_bar)).setText(" 张三 ");
        settle(1500);
        String searched = sent(gateway, API);
        assertTrue(searched, searched.contains("\"teamWorkerName\":\"张三\""));
        // Two calls means the opening query plus exactly one search for the typed text.
        assertEquals(2, count(gateway, API));
    }
}
