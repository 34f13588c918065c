/*
 * Loads the user's menus into a hosted /work_fragment tab and checks what it lists and what a tap
 * does. MENUS holds one group g1 with a shown entry (isShow 1, route /work_kelaidi_help) and a
 * hidden one (isShow 0), and the other test files reuse it with a changed route. workTab hosts a
 * new tab on each call, so a second call loads again and, after a failed reply, must show what the
 * first load kept.
 */
package com.jalriria.jt.work;

import android.view.View;

import com.jalriria.export_work.IWorkService;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.work.kelaidi.KelaidiHelpActivity;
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

/** The work tab shows the user's menus by group and a tap opens the menu's route. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkMenuTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    static final String MENUS = "[{\"id\":\"g1\",\"menuname\":\"帮助服务\",\"routerurl\":\"\",\"children\":["
            + "{\"id\":\"m1\",\"parentid\":\"g1\",\"menuname\":\"帮助中心\",\"routerurl\":\"/work_kelaidi_help\",\"isShow\":1,\"sort\":1},"
            + "{\"id\":\"m2\",\"parentid\":\"g1\",\"menuname\":\"隐藏菜单\",\"routerurl\":\"/hidden\",\"isShow\":0,\"sort\":0}]}]";

    @Before
    public void setUp() {
        login();
    }

    private View workTab() {
        IWorkService work = Router.getService(IWorkService.class, "/work_fragment");
        assertNotNull(work);
        // rv_layout is the list the menus are drawn in.
        return host(work.provideInstance()).findViewById(R.id.rv_layout);
    }

    @Test
    public void menusOfTheUserShowByGroupAndOneOpens() throws Exception {
        gateway.answerResult("ssoadmin.menu.getusermenulist", MENUS);
        View menus = workTab();

        assertNotNull(gateway.request("api=ssoadmin.menu.getusermenulist"));
        // The menu request must name the OMP app code.
        assertTrue(gateway.request("api=ssoadmin.menu.getusermenulist").contains("\"appCode\":\"OMP\""));
        List<String> shown = texts(menus);
        // 员工天地 and 花名册 must show though MENUS does not hold them; the hidden entry must not.
        assertTrue(shown.toString(), shown.containsAll(List.of("员工天地", "花名册", "帮助服务", "帮助中心")));
        assertFalse(shown.toString(), shown.contains("隐藏菜单"));

        tapText(menus, "帮助中心");
        // With no screen given, next takes the activity started on the application.
        assertNotNull(next(null, KelaidiHelpActivity.class));
    }

    @Test
    public void menuWithoutRouteSaysItIsMisconfigured() throws Exception {
        // The entry keeps its label but has an empty route, which must give the misconfiguration
        // toast on tap.
        gateway.answerResult("ssoadmin.menu.getusermenulist", MENUS.replace("/work_kelaidi_help", ""));
        View menus = workTab();

        tapText(menus, "帮助中心");
        assertEquals("菜单权限配置错误", lastToast());
    }

    @Test
    public void failedLoadKeepsTheMenusCachedBefore() throws Exception {
        gateway.answerResult("ssoadmin.menu.getusermenulist", MENUS);
        workTab();
        // The second reply is a whole failure envelope with success false and a null result.
        gateway.answer("ssoadmin.menu.getusermenulist", "{\"code\":102,\"msg\":\"接口服务调用异常\",\"success\":false,\"result\":null}");
        View menus = workTab();

        assertTrue(texts(menus).contains("帮助中心"));
    }
}
