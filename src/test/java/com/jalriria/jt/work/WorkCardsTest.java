/*
 * Tests the card workbench fragment that the router provides under work_card_fragment_key, and the
 * card sort screen. The scripted workbench path runs from the user's button permissions, through
 * the card list, to each granted card's own data API and the menu list. The tests check which
 * requests went out, with what body, and which texts appear. The sort test checks the default card
 * order and the JSON saved for the user on confirm.
 */
package com.jalriria.jt.work;

import android.content.Intent;
import android.view.View;

import com.jalriria.export_work.IWorkService;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.work_new.sort.view.WorkWidgetSortActivity;
import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static com.jalriria.jt.work.WorkScreens.*;
import static org.junit.Assert.*;

/** The card workbench shows the cards the user may see, and the cards' order is arranged. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkCardsTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void grantedCardsShowWithTheirData() throws Exception {
        // app_card_menu and app_card_asset_summary are granted; app_card_work_order is denied.
        gateway.answerResult("ssoadmin.login.user.buttonList", "{\"OMP\":["
                + "{\"btnCode\":\"app_card_menu\",\"btnStatus\":true},{\"btnCode\":\"app_card_asset_summary\",\"btnStatus\":true},"
                + "{\"btnCode\":\"app_card_work_order\",\"btnStatus\":false}]}");
        // One shown card for the granted code: dataSourceApi names the call to make,
        // dataSourceParam is a JSON string, and dataSourcePreParam names the key it is wrapped
        // under.
        gateway.answerResult("ssoadmin.workbench.card.list", "[{\"appShow\":1,\"appAuthCode\":\"app_card_asset_summary\","
                + "\"title\":\"资产汇总\",\"dataSourceService\":\"1\",\"dataSourceApi\":\"jt.ac.summary\",\"authCode\":\"AC1\","
                + "\"dataSourceParam\":\"{\\\"level\\\":\\\"yc\\\"}\",\"dataSourcePreParam\":\"queryBean\"}]");
        gateway.answerResult("jt.ac.summary", "[{\"title\":\"本月\",\"list\":[{\"name\":\"在库资产\",\"num\":12}]}]");
        gateway.answerResult("ssoadmin.menu.getusermenulist", WorkSearchTest.MENUS);
        IWorkService cards = Router.getService(IWorkService.class, "work_card_fragment_key");
        View workbench = host(cards.provideInstance()).findViewById(R.id.content_container);
        // Lets the chain of permission, card list, card data and menu requests finish before
        // anything is read.
        settle(1000);

        String data = gateway.request("api=jt.ac.summary");
        assertNotNull(data);
        // The card data is POSTed to /edi/pbs/in, with the parameter string parsed and nested
        // under queryBean: {"queryBean":{"level":"yc"}}.
        assertTrue(data, data.startsWith("POST /edi/pbs/in?api=jt.ac.summary") && data.contains("{\"queryBean\":{\"level\":\"yc\"}}"));
        List<String> shown = texts(workbench);
        // The card title, section title, item name and number from the summary answer all appear
        // as texts.
        assertTrue(shown.toString(), shown.containsAll(List.of("资产汇总", "本月", "在库资产", "12")));
        assertNotNull(gateway.request("api=ssoadmin.menu.getusermenulist"));
        // This workbench sends no banner list request.
        assertNull(gateway.request("api=ssoadmin.setting.publicityimage.getalllist"));
    }

    @Test
    public void userWithoutCardsSeesTheNoPermissionPage() throws Exception {
        // The only permission, app_card_menu, is false, so no card may be shown.
        gateway.answerResult("ssoadmin.login.user.buttonList", "{\"OMP\":[{\"btnCode\":\"app_card_menu\",\"btnStatus\":false}]}");
        IWorkService cards = Router.getService(IWorkService.class, "work_card_fragment_key");
        WorkScreens.Host tab = host(cards.provideInstance());
        settle(1000);

        List<String> shown = texts(tab.getWindow().getDecorView());
        // The no-permission page shows a fixed two-line message.
        assertTrue(shown.toString(), shown.contains("暂无权限，如需申请权限\n请联系：信息技术中心-张三"));
    }

    @Test
    public void arrangedOrderIsSavedForTheUser() {
        // No answers are scripted; the four titles and their order are what the screen shows by
        // default.
        WorkWidgetSortActivity screen = start(new Intent(app(), WorkWidgetSortActivity.class), WorkWidgetSortActivity.class);
        List<String> shown = texts(screen.findViewById(R.id.rcv_list));
        assertEquals(List.of("资讯信息", "考勤数据", "数据统计", "图表数据统计"), shown);

        tap(screen.findViewById(R.id.tv_ok));
        // Saved under u1 joined to user_work_widgets_cache_300. The saved list starts with the
        // menu card, which is not among the four shown titles. The chart card at index 3 of the
        // shown list gets priority 3.
        String saved = SPUtils.getString("u1user_work_widgets_cache_300", "");
        assertTrue(saved, saved.startsWith("[{\"title\":\"功能菜单\""));
        assertTrue(saved, saved.contains("{\"title\":\"图表数据统计\",\"path\":\"/widget_workbench_chart\",\"priority\":3"));
        // Confirming also finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
