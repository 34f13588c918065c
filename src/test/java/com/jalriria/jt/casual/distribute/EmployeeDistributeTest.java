/*
 * Tests the labour-distribution list and its edit screen. The list queries the default warehouse,
 * publishes an unpublished entry and opens its detail in mode 1, and it requeries when a warehouse
 * selection arrives on the event bus. On the edit screen, a new distribution is checked step by
 * step through the publish validations, split over the companies' ratios, and sent to the add
 * method. A saved one is loaded by id, checked for read-only fields, edited by hand, blocked while
 * the counts fall short of the total, and sent to the update method.
 */
package com.jalriria.jt.casual.distribute;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.export_operate_center.OperateCenterWarehouseResult;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.distribute.view.EmployeeDistributeActivity;
import com.jalriria.jt.casual.distribute.view.EmployeeDistributionEditActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.jalriria.jt.casual.clock.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Labour distributions of a warehouse: listed and pushed, created, viewed, edited and published. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmployeeDistributeTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String LIST = "jt.tw.labor.assign.app.pagelist";
    private static final String RATIOS = "jt.tw.labor.assign.app.ratio.list";
    private static final String WAREHOUSE = "{\"id\":\"YC1\",\"ycName\":\"一号仓\",\"ycCode\":\"W001\",\"mainRegionId\":\"A1\"}";
    /**
     * The three ratios add up to 100. Their ids R1 to R3 come back as detail ids when a saved
     * distribution is updated.
     */
    private static final String COMPANIES = "[{\"id\":\"R1\",\"laborCompanyId\":\"L1\",\"laborCompanyCode\":\"LC1\",\"laborCompanyName\":\"甲劳务\",\"assignRatio\":33},"
            + "{\"id\":\"R2\",\"laborCompanyId\":\"L2\",\"laborCompanyCode\":\"LC2\",\"laborCompanyName\":\"乙劳务\",\"assignRatio\":33},"
            + "{\"id\":\"R3\",\"laborCompanyId\":\"L3\",\"laborCompanyCode\":\"LC3\",\"laborCompanyName\":\"丙劳务\",\"assignRatio\":34}]";

    @Before
    public void setUp() throws Exception {
        login();
        // The new-distribution form takes its phone field from this preference.
        SPUtils.putString("user_phone", "13900000000");
        gateway.answerResult("jt.base.common.yc.getycselectlist", "[" + WAREHOUSE + "]");
        gateway.answerResult(RATIOS, COMPANIES);
    }

    /**
     * Sends a warehouse selection the same way a picker screen would, by posting a one-element
     * list on the shared event key. The fourth constructor argument shows up as ycArea in the add
     * request.
     */
    private static void chooseWarehouse(String id, String name) {
        List<OperateCenterWarehouseResult> chosen = new ArrayList<>();
        chosen.add(new OperateCenterWarehouseResult("", "", id, "A2", "", "", "", "", "", "W2", name, true));
        LiveEventBus.get("operate_center_event_select_warehouse_result").post(chosen);
        settle(400);
    }

    @Test
    public void theDefaultWarehousesDistributionsArePushedAndAnotherWarehouseAskedFor() throws Exception {
        gateway.answerResult(LIST, "{\"total\":2,\"totalPage\":1,\"rows\":["
                + "{\"id\":\"D1\",\"code\":\"LA001\",\"laborDate\":\"2024-05-06T01:30:00\",\"laborType\":0,\"totalNum\":10,\"ycName\":\"一号仓\",\"issueFlag\":0,\"resourceType\":\"1\"},"
                + "{\"id\":\"D2\",\"laborDate\":\"2024-05-05T16:00:00\",\"laborType\":1,\"totalNum\":3,\"ycName\":\"一号仓\",\"issueFlag\":1,\"resourceType\":\"2\"}]}");
        EmployeeDistributeActivity screen = open(route("/employee_distribution"), EmployeeDistributeActivity.class);

        String sent = sent(gateway, LIST);
        // This screen sends the page size as a string, and the warehouse as a one-element id list.
        assertTrue(sent, sent.contains("\"ycIdList\":[\"YC1\"]") && sent.contains("\"page\":1") && sent.contains("\"size\":\"20\""));
        assertEquals("劳务分派", text(screen, com.jalriria.module_base.R.id.tv_title_bar));
        assertEquals("一号仓", text(screen, R.id.tv_distribute_warehouse));
        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.rv_distribute);
        assertEquals(2, list.getAdapter().getItemCount());
        // Times are shown eight hours after the stored value, so 01:30 shows as 09:30. laborType 0
        // and 1 map to the temporary and long-term labels, and resourceType 1 and 2 map to the two
        // creator labels.
        assertShows(rowTexts(list, 0), "LA001", "2024-05-06 09:30:00 用工", "临时工", "10", "一号仓", "未发布", "OA创建");
        // 16:00 plus eight hours passes midnight, so this entry shows the following day. Without a
        // code, its code view is hidden.
        assertShows(rowTexts(list, 1), "2024-05-06 用工截止", "长期工", "已发布", "景天创建");
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_code).getVisibility());
        // An entry whose issueFlag is 1 is already published, so its publish button is disabled.
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_submit).isEnabled());

        // push the unpublished one
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_submit));
        settle(500);
        // Only the text after the last space is kept, and it must be the body alone, with just the
        // entry's id.
        assertEquals("{\"id\":\"D1\"}", sent(gateway, "jt.tw.labor.assign.app.push").replaceAll(".* ", ""));
        assertEquals("发布成功", lastToast());

        // its detail
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_detail));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(EmployeeDistributionEditActivity.class.getName(), detail.getComponent().getClassName());
        // Mode 1 opens the edit screen read-only as a detail view of the given id.
        assertEquals(1, detail.getIntExtra("mode", 0));
        assertEquals("D1", detail.getStringExtra("id"));

        chooseWarehouse("YC2", "二号仓");
        assertEquals("二号仓", text(screen, R.id.tv_distribute_warehouse));
        assertTrue(sent(gateway, LIST), sent(gateway, LIST).contains("\"ycIdList\":[\"YC2\"]"));
    }

    @Test
    public void aNewDistributionIsSplitByRatioAndPublished() throws Exception {
        gateway.answerResult(LIST, "{\"total\":0,\"totalPage\":0,\"rows\":[]}");
        EmployeeDistributeActivity list = open(route("/employee_distribution"), EmployeeDistributeActivity.class);
        tap(list, R.id.iv_add);
        EmployeeDistributionEditActivity screen = next(list, EmployeeDistributionEditActivity.class);

        assertEquals("新建", text(screen, com.jalriria.library_base.R.id.tv_title_bar));
        assertEquals("王班长", text(screen, R.id.et_contact));
        assertEquals("13900000000", text(screen, R.id.et_phone));
        tap(screen, R.id.tv_publish);
        // Publishing checks the fields in a fixed order: quantity, then employment type, then
        // date. Each tap shows only the first missing field. The date message keeps its trailing
        // spaces.
        assertEquals("请输入用工数量", lastToast());

        ((EditText) own(screen, R.id.et_quantity)).setText("10");
        chooseWarehouse("YC1", "一号仓");
        // Choosing the warehouse fetches that warehouse's company ratios, and the form then
        // defaults to splitting by ratio.
        assertTrue(sent(gateway, RATIOS), sent(gateway, RATIOS).contains("{\"ycId\":\"YC1\"}"));
        assertEquals("按比例分配", text(screen, R.id.tv_way));
        RecyclerView companies = list(screen.getWindow().getDecorView(), R.id.rv_company);
        // 33% of 10 is 3.3 and 34% is 3.4, yet the rows expect 3 and 4. So the split is expected
        // to add up to the quantity rather than round each row on its own.
        assertShows(rowTexts(companies, 0), "甲劳务 (LC1）", "33%", "3");
        assertShows(rowTexts(companies, 2), "丙劳务 (LC3）", "34%", "4");

        tap(screen, R.id.tv_publish);
        assertEquals("请选择用工类型", lastToast());
        tap(screen, R.id.cl_type);
        pick(screen, 0);
        assertEquals("临时工", text(screen, R.id.tv_type));
        tap(screen, R.id.tv_publish);
        assertEquals("请选择用工日期    ", lastToast());
        tap(screen, R.id.cl_date);
        // Confirming the date and then cancelling the next picker leaves the time at midnight, as
        // the add request shows.
        pickerButton(screen, "确定");
        pickerButton(screen, "取消");
        String today = DateUtil.dateForString(new Date());
        assertTrue(text(screen, R.id.tv_date).startsWith(today));

        tap(screen, R.id.tv_publish);
        settle(500);
        String added = sent(gateway, "jt.tw.labor.assign.app.add");
        assertNotNull(added);
        // Ratio-split rows go out with empty ids, and their counts and ratios are sent as strings.
        // toPush true publishes the entry as it is created.
        assertTrue(added, added.contains("\"ycId\":\"YC1\"") && added.contains("\"ycArea\":\"A2\"") && added.contains("\"laborType\":0")
                && added.contains("\"laborDate\":\"" + today + " 00:00:00\"") && added.contains("\"toPush\":true")
                && added.contains("\"linkmanName\":\"王班长\"") && added.contains("\"linkmanUsername\":\"J001\"")
                && added.contains("\"phoneNum\":\"13900000000\"") && added.contains("\"distributionWay\":0") && added.contains("\"totalNum\":\"10\"")
                && added.contains("{\"id\":\"\",\"laborCompanyId\":\"L1\",\"assignNum\":\"3\",\"assignRatio\":\"33\"}")
                && added.contains("{\"id\":\"\",\"laborCompanyId\":\"L3\",\"assignNum\":\"4\",\"assignRatio\":\"34\"}"));
        assertEquals("发布成功", lastToast());
        // The screen is expected to close on its own a while after the success toast.
        settle(1200);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSavedDistributionIsViewedThenEditedByHandAndPublished() throws Exception {
        gateway.answerResult("jt.tw.labor.assign.app.info", "{\"id\":\"D1\",\"code\":\"LA001\",\"laborDate\":\"2024-05-06T01:30:00\","
                + "\"laborType\":1,\"totalNum\":10,\"ycId\":\"YC1\",\"ycName\":\"一号仓\",\"ycArea\":\"A1\",\"distributionWay\":1,"
                + "\"linkmanName\":\"王班长\",\"linkmanUsername\":\"J001\",\"phoneNum\":\"13900000000\",\"planCode\":\"P001\","
                + "\"detailList\":[{\"laborCompanyId\":\"L1\",\"laborCompanyCode\":\"LC1\",\"assignNum\":6,\"readFlag\":2},"
                + "{\"laborCompanyId\":\"L2\",\"laborCompanyCode\":\"LC2\",\"assignNum\":4,\"readFlag\":0}]}");
        Intent intent = new Intent(app(), EmployeeDistributionEditActivity.class).putExtra("mode", 1).putExtra("id", "D1");
        EmployeeDistributionEditActivity screen = start(intent, EmployeeDistributionEditActivity.class);

        // The detail is loaded by id through the info method, with the same body-only check as the
        // push.
        assertEquals("{\"id\":\"D1\"}", sent(gateway, "jt.tw.labor.assign.app.info").replaceAll(".* ", ""));
        assertEquals("详情", text(screen, com.jalriria.library_base.R.id.tv_title_bar));
        assertEquals("LA001", text(screen, R.id.tv_code));
        assertEquals("长期工", text(screen, R.id.tv_type));
        assertEquals("自定义", text(screen, R.id.tv_way));
        assertEquals("2024-05-06 09:30:00", text(screen, R.id.tv_date));
        assertEquals("P001", text(screen, R.id.tv_plan_code));
        assertFalse(own(screen, R.id.et_quantity).isEnabled());
        RecyclerView companies = list(screen.getWindow().getDecorView(), R.id.rv_company);
        // readFlag 2 shows as read and 0 as unread.
        assertShows(rowTexts(companies, 0), "甲劳务 (LC1）", "6", "已读");
        assertShows(rowTexts(companies, 1), "4", "未读");

        // The edit button unlocks the count in each company row.
        tap(screen, R.id.tv_edit);
        assertEquals("编辑", text(screen, com.jalriria.library_base.R.id.tv_title_bar));
        companies = list(screen.getWindow().getDecorView(), R.id.rv_company);
        EditText first = companies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_quantity);
        assertTrue(first.isEnabled());
        first.setText("5");
        tap(screen, R.id.tv_publish);
        // The total is 10, and 5 plus the second row's 4 is 9, so the message reports 1 short and
        // nothing is sent.
        assertEquals("列表分配人数还差1人", lastToast());
        assertNull(sent(gateway, "jt.tw.labor.assign.app.update"));

        first.setText("6");
        tap(screen, R.id.tv_publish);
        settle(500);
        String updated = sent(gateway, "jt.tw.labor.assign.app.update");
        // The update carries the row id R1 and ratio 33 from the ratio list, matched by the
        // company id. issueFlag 1 publishes the entry, and the date goes out in the displayed,
        // shifted time.
        assertTrue(updated, updated.contains("\"id\":\"D1\"") && updated.contains("\"issueFlag\":1") && updated.contains("\"laborType\":1")
                && updated.contains("\"laborDate\":\"2024-05-06 09:30:00\"")
                && updated.contains("{\"id\":\"R1\",\"laborCompanyId\":\"L1\",\"assignNum\":\"6\",\"assignRatio\":\"33\"}"));
        assertEquals("发布成功", lastToast());
        assertEquals("详情", text(screen, com.jalriria.library_base.R.id.tv_title_bar));
        // A second info call shows the detail is reloaded after a successful update, and the title
        // falls back to the detail view.
        assertEquals(2, count(gateway, "jt.tw.labor.assign.app.info"));
    }
}
