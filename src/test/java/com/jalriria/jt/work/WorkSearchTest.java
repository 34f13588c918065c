/*
 * Exercises the workbench search screen against answers served by the gateway rule. setUp logs in,
 * then openSearch serves a granted menu-card button and the three-function menu in MENUS, so the
 * card workbench shows its search button; it taps that button and returns the search screen that
 * opens. Each test types a query through type and then reads the texts of the result list or
 * window. The rule also records requests, so the menu call's body can be checked for the app code
 * it sends.
 */
package com.jalriria.jt.work;

import android.view.View;
import android.widget.EditText;

import com.jalriria.export_work.IWorkService;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.work.kelaidi.KelaidiHelpActivity;
import com.jalriria.jt.work_new.search.view.WorkbenchSearchActivity;
import com.sankuai.waimai.router.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.work.WorkScreens.*;
import static org.junit.Assert.*;

/** Searching the workbench functions by name and opening one found. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkSearchTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * One level-1 group holding three level-2 functions. Both the group name and two function
     * names contain 帮助, so a 帮助 search shows whether groups are listed alongside functions.
     */
    static final String MENUS = "[{\"id\":\"g1\",\"menuname\":\"帮助服务\",\"level\":1,\"routerurl\":\"\",\"children\":["
            + "{\"id\":\"m1\",\"parentid\":\"g1\",\"menuname\":\"帮助中心\",\"level\":2,\"routerurl\":\"/work_kelaidi_help\"},"
            + "{\"id\":\"m3\",\"parentid\":\"g1\",\"menuname\":\"攀登帮助\",\"level\":2,\"routerurl\":\"/escalade_system\"},"
            + "{\"id\":\"m4\",\"parentid\":\"g1\",\"menuname\":\"资产查询\",\"level\":2,\"routerurl\":\"/assets_query\"}]}]";

    @Before
    public void setUp() {
        login();
    }

    /** The card workbench (its search button shows with the menu card granted) and its search screen. */
    private WorkbenchSearchActivity openSearch() throws Exception {
        // Grants app_card_menu under OMP, which openSearch relies on for the search button to be
        // visible.
        gateway.answerResult("ssoadmin.login.user.buttonList", "{\"OMP\":[{\"btnCode\":\"app_card_menu\",\"btnStatus\":true}]}");
        gateway.answerResult("ssoadmin.menu.getusermenulist", MENUS);
        // The card workbench is looked up through the router by its service key, then hosted so
        // its views can be found and tapped.
        IWorkService cards = Router.getService(IWorkService.class, "work_card_fragment_key");
        WorkScreens.Host workbench = host(cards.provideInstance());
        View search = workbench.findViewById(R.id.iv_search);
        assertEquals(View.VISIBLE, search.getVisibility());
        tap(search);
        return next(workbench, WorkbenchSearchActivity.class);
    }

    private static void type(WorkbenchSearchActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(text);
        // Waits 300 ms after setting the text so the result list has updated before it is read.
        settle(300);
    }

    @Test
    public void typedNameFindsTheFunctionAndATapOpensIt() throws Exception {
        WorkbenchSearchActivity screen = openSearch();
        // The menu request has to name the OMP app code.
        assertTrue(gateway.request("api=ssoadmin.menu.getusermenulist").contains("\"appCode\":\"OMP\""));

        type(screen, "帮助");
        View list = screen.findViewById(R.id.rv_menu);
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.List.of("帮助中心", "攀登帮助")));
        // The group name contains 帮助 as well, yet only level-2 functions may appear in the
        // results.
        assertFalse(texts(list).contains("帮助服务"));
        // 资产查询 does not contain the query, so it must be filtered out.
        assertFalse(texts(list).contains("资产查询"));

        tapText(list, "帮助中心");
        assertNotNull(next(screen, KelaidiHelpActivity.class));
    }

    @Test
    public void blockedFunctionIsRefused() throws Exception {
        WorkbenchSearchActivity screen = openSearch();
        type(screen, "攀登");
        tapText(screen.findViewById(R.id.rv_menu), "攀登帮助");

        // 攀登帮助 routes to /escalade_system. Tapping it opens nothing and shows this refusal toast
        // instead.
        assertEquals("暂无菜单操作权限", lastToast());
    }

    @Test
    public void nothingFoundShowsTheEmptyState() throws Exception {
        WorkbenchSearchActivity screen = openSearch();
        type(screen, "不存在");

        // Reads every text in the window, because the empty-state message need not sit inside
        // rv_menu.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("当前搜索结果为空"));
    }
}
