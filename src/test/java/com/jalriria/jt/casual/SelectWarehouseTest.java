/*
 * Tests the warehouse picker in two ways. It is reached from the clock reward/penalize apply
 * screen, where one tap returns a single choice as an activity result. It is also opened directly
 * by its /select_warehouse route, with a list and multiple choice passed as extras. Helpers build
 * a 21-warehouse answer, lay the list out at a fixed size so its rows get bound, and read a row's
 * name. The tests check the letter order of rows, the index bar, search filtering, the refusals,
 * and that a choice survives a later search.
 */
package com.jalriria.jt.casual;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.export_casusl.WarehouseTypeResult;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.revision.apply.ClockRewardPenalizeActivityKt;
import com.jalriria.jt.casual.revision.apply.SelectWarehouseActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A warehouse is picked from a long list, by its index letter or a search, one or several at a time. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectWarehouseTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    /**
     * Twenty entries S1 to S20 named 上海1仓 to 上海20仓, each followed by a comma, and the array is
     * closed by a last entry 北京仓; this gives 21 rows with Beijing last in server order.
     */
    private static String warehouses() {
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= 20; i++) {
            json.append("{\"id\":\"S").append(i).append("\",\"ycName\":\"上海").append(i).append("仓\"},");
        }
        return json.append("{\"id\":\"B1\",\"ycName\":\"北京仓\"}]").toString();
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rcv_list);
        // Without a measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        // scrollToPosition only takes effect on the next layout, so the list is laid out again
        // before the holder is looked up.
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 1200);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void longListIsSearchedAndTheChoiceReturned() throws Exception {
        gateway.answerResult("jt.base.common.yc.getycselectlist", warehouses());
        ClockRewardPenalizeActivityKt apply = open(request("/apply_clock_reward_penalize").putExtra("pageIndex", 1),
                ClockRewardPenalizeActivityKt.class);
        tap(apply, R.id.tv_warehouse_name);
        // The started intent is peeked, not taken, so next() can still start it and the result can
        // later be delivered against this same request.
        Intent asked = shadowOf(apply).peekNextStartedActivityForResult().intent;
        SelectWarehouseActivity select = next(apply, SelectWarehouseActivity.class);

        RecyclerView list = list(select);
        assertEquals(21, list.getAdapter().getItemCount());
        // Rows follow their index letter, not server order: 北京仓, last in the answer, comes first
        // under B, ahead of every S entry.
        assertEquals("北京仓", name(list, 0));
        // The index bar is shown for this long list.
        assertEquals(View.VISIBLE, select.findViewById(R.id.rcv_side_bar).getVisibility());

        EditText search = select.findViewById(R.id.et_search);
        // "上海2" matches both 上海2仓 and 上海20仓, hence the two rows expected after the search.
        search.setText("上海2");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        list = list(select);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("上海2仓", name(list, 0));
        // In single-choice mode a tap on a row finishes the picker at once with that warehouse as
        // the result.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(select.isFinishing());
        Intent chosen = shadowOf(select).getResultIntent();
        assertEquals("S2", ((WarehouseTypeResult) chosen.getSerializableExtra("select_warehouse")).getId());
        // The result is handed back to the apply screen, which shows the name and then asks for
        // the labour companies of S2.
        shadowOf(apply).receiveResult(asked, Activity.RESULT_OK, chosen);
        settle(300);
        assertEquals("上海2仓", text(apply, R.id.tv_warehouse_name));
        String companies = gateway.request("api=jt.tw.company.getTwLaborCompanyByYc");
        assertTrue(companies, companies.contains("\"ycId\":\"S2\""));
    }

    private static ArrayList<WarehouseTypeResult> three() {
        ArrayList<WarehouseTypeResult> all = new ArrayList<>();
        // Server order is Shanghai, Beijing, Guangzhou, so sorting by letter puts them B, G, S at
        // rows 0, 1 and 2.
        String[][] rows = {{"S1", "上海仓"}, {"B1", "北京仓"}, {"G1", "广州仓"}};
        for (String[] row : rows) {
            WarehouseTypeResult warehouse = new WarehouseTypeResult();
            warehouse.setId(row[0]);
            warehouse.setYcName(row[1]);
            all.add(warehouse);
        }
        return all;
    }

    @Test
    public void severalAreChosenOnTheRoute() {
        // The select_more extra turns on multiple choice, and the title extra replaces the screen
        // title.
        SelectWarehouseActivity select = open(request("/select_warehouse").putExtra("casual_warehoused_list", three())
                .putExtra("casual_warehoused_select_more", true).putExtra("casual_warehoused_title", "选择仓库"), SelectWarehouseActivity.class);
        assertEquals("选择仓库", text(select, R.id.tv_title));
        RecyclerView list = list(select);
        assertEquals("北京仓", name(list, 0));
        assertEquals("广州仓", name(list, 1));

        // the index bar jumps to the first warehouse under its letter
        View bar = select.findViewById(R.id.rcv_side_bar);
        // The bar is given a fixed size so that a touch at y 185 of its 270 pixels lands on the
        // letter whose first warehouse is row 2, 上海仓.
        bar.layout(0, 0, 40, 270);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 185, 0));
        // The list is shrunk to 40 pixels so only the top row counts as visible, which shows where
        // the bar scrolled it; it is then restored so all rows bind again.
        list.layout(0, 0, 1080, 40);
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        list.layout(0, 0, 1080, 1200);

        // 上海仓 is chosen first; name() scrolls back to row 0 so that 北京仓 is bound and can be chosen
        // second.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        name(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The done button counts the choices made.
        assertEquals("完成(2)", text(select, R.id.tv_ok));
        tap(select, R.id.tv_ok);

        @SuppressWarnings("unchecked")
        ArrayList<WarehouseTypeResult> chosen = (ArrayList<WarehouseTypeResult>) shadowOf(select).getResultIntent()
                .getSerializableExtra("select_warehouse_list");
        assertEquals(2, chosen.size());
        // The result keeps list order, not tap order: 北京仓 comes before 上海仓 even though 上海仓 was
        // tapped first.
        assertEquals("北京仓", chosen.get(0).getYcName());
        assertEquals("上海仓", chosen.get(1).getYcName());
    }

    @Test
    public void aChoiceHiddenBySearchIsStillReturned() {
        SelectWarehouseActivity select = open(request("/select_warehouse").putExtra("casual_warehoused_list", three())
                .putExtra("casual_warehoused_select_more", true), SelectWarehouseActivity.class);
        RecyclerView list = list(select);
        assertEquals("北京仓", name(list, 0));
        // 北京仓 is chosen before the search hides it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        EditText search = select.findViewById(R.id.et_search);
        search.setText("上海");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        list = list(select);
        // Only 上海仓 matches the search "上海".
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("完成(2)", text(select, R.id.tv_ok));
        tap(select, R.id.tv_ok);

        @SuppressWarnings("unchecked")
        ArrayList<WarehouseTypeResult> chosen = (ArrayList<WarehouseTypeResult>) shadowOf(select).getResultIntent()
                .getSerializableExtra("select_warehouse_list");
        assertEquals(2, chosen.size());
        assertEquals("北京仓", chosen.get(0).getYcName());
        assertEquals("上海仓", chosen.get(1).getYcName());
    }

    @Test
    public void emptySearchAndNothingChosenAreRefused() {
        SelectWarehouseActivity select = open(request("/select_warehouse").putExtra("casual_warehoused_list", three())
                .putExtra("casual_warehoused_select_more", true), SelectWarehouseActivity.class);
        EditText search = select.findViewById(R.id.et_search);
        // A search with an empty box is refused with a prompt to type a name.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的名称", lastToast());
        tap(select, R.id.tv_ok);
        assertEquals("请先选择内容", lastToast());
        // Done with nothing chosen is refused, and the picker stays open.
        assertFalse(select.isFinishing());
    }
}
