/*
 * Covers saving which menus the work tab shows and the order of its first-level menus. openEditor
 * loads WorkMenuTest.MENUS into a hosted /work_fragment tab, taps its edit button and opens the
 * WorkNewMenuEditActivity it started, keeping the tab so it can be read after a save. The save
 * cases check the setmenulist body, the toast, whether the editor finishes, the cached menu list
 * and the tab's list; the order case runs an add first and, once a stored setting is listed, an
 * update; the last case edits common menus from the card workbench.
 */
package com.jalriria.jt.work;

import android.content.Intent;
import android.view.View;

import com.jalriria.export_work.IWorkService;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.work.view.edit_onelevel.EditOneLevelMenuActivity;
import com.jalriria.jt.work_new.edit.view.WorkMenuEditActivity;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.module_base.entity.WorkMenuBean;
import com.sankuai.waimai.router.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import static com.jalriria.jt.work.WorkScreens.*;
import static org.junit.Assert.*;

/** The user edits which menus the work tab shows, and the order of the first-level menus. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkMenuEditTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    /**
     * Set by openEditor and read after a save to see whether the tab still lists the menu.
     */
    private WorkScreens.Host tab;

    /** The work tab with the test menus, and its menu editor opened by the edit button. */
    private WorkNewMenuEditActivity openEditor() throws Exception {
        gateway.answerResult("ssoadmin.menu.getusermenulist", WorkMenuTest.MENUS);
        IWorkService work = Router.getService(IWorkService.class, "/work_fragment");
        tab = host(work.provideInstance());
        tap(tab.findViewById(R.id.iv_work_edit));
        // next takes the intent started by the tab's host, falling back to one started on the
        // application.
        return next(tab, WorkNewMenuEditActivity.class);
    }

    @Test
    public void removedMenuIsSavedHiddenAndTheTabShowsItNoMore() throws Exception {
        WorkNewMenuEditActivity editor = openEditor();
        View root = editor.getWindow().getDecorView();
        assertEquals("管理我的应用", text(editor, R.id.tv_title_bar));

        // After this tap the label must be listed in rcv_top; the save then sends that menu with
        // isShow 0.
        tapText(root.findViewById(R.id.rv_list), "帮助中心");
        settle(300);
        assertTrue(texts(root.findViewById(R.id.rcv_top)).contains("帮助中心"));
        gateway.answerResult("ssoadmin.usermenu.setmenulist", "true");
        tap(root.findViewById(R.id.tv_action));
        settle(500);

        String sent = gateway.request("api=ssoadmin.usermenu.setmenulist");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("\"appCode\":\"OMP\""));
        // menuId here equals the entry's route without its leading slash, and isShow 0 marks it
        // hidden.
        assertTrue(sent, sent.contains("\"menuId\":\"work_kelaidi_help\"") && sent.contains("\"isShow\":0"));
        assertEquals("设置成功", lastToast());
        assertTrue(editor.isFinishing());
        // The key joins HostUrlConfig.envKey(), the user id u1 set by login and the rest as
        // written, so it only matches the logged-in user's cache.
        String cached = SPUtils.getString(HostUrlConfig.envKey() + "u1user_work_menu_all_info_200", "");
        assertTrue(cached, cached.contains("\"routerurl\":\"/work_kelaidi_help\",\"isShow\":0"));
        // The still-open tab must have dropped the entry without being hosted again.
        assertFalse(texts(tab.findViewById(R.id.rv_layout)).contains("帮助中心"));
    }

    @Test
    public void refusedSaveKeepsTheEditorOpen() throws Exception {
        WorkNewMenuEditActivity editor = openEditor();
        // The reply succeeds at the gateway but its result is false; the editor must stay open and
        // show the failure toast.
        gateway.answerResult("ssoadmin.usermenu.setmenulist", "false");
        tap(editor.findViewById(R.id.tv_action));
        settle(500);
        assertEquals("编辑失败，请稍后重试", lastToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void firstLevelOrderIsAddedThenUpdated() throws Exception {
        ArrayList<WorkMenuBean> menus = new ArrayList<>();
        for (String id : new String[]{"g1", "g2"}) {
            WorkMenuBean menu = new WorkMenuBean();
            menu.setId(id);
            menu.setMenuname("菜单" + id);
            menus.add(menu);
        }
        // The two menus g1 and g2 go to the screen as a list extra under oneLevelMenuList.
        Intent intent = new Intent(app(), EditOneLevelMenuActivity.class).putExtra("oneLevelMenuList", menus);
        // Only add is answered for the first confirm; the list reply that leads to update is set
        // later.
        gateway.answerResult("ssoadmin.userAttributes.add", "true");
        EditOneLevelMenuActivity screen = start(intent, EditOneLevelMenuActivity.class);
        tap(screen.findViewById(R.id.tv_ok));
        settle(500);

        String added = gateway.request("api=ssoadmin.userAttributes.add");
        assertNotNull(added);
        // g2 is second in the list and is sent with sort 1, so positions count from zero.
        assertTrue(added, added.contains("\"type\":\"workMenuOrderList\"") && added.contains("{\"id\":\"g2\",\"sort\":1"));
        assertEquals("修改成功", lastToast());

        // A stored workMenuOrderList record with id s9 is now listed, so the second confirm must
        // update that record, and its id must be in the body.
        gateway.answerResult("ssoadmin.userAttributes.list", "[{\"id\":\"s9\",\"type\":\"workMenuOrderList\",\"userId\":\"u1\",\"keyInfo\":\"[]\"}]");
        gateway.answerResult("ssoadmin.userAttributes.update", "true");
        // A fresh screen from the same intent, so the list reply is read on its start.
        screen = start(intent, EditOneLevelMenuActivity.class);
        tap(screen.findViewById(R.id.tv_ok));
        settle(500);

        String updated = gateway.request("api=ssoadmin.userAttributes.update");
        assertNotNull(updated);
        assertTrue(updated, updated.contains("\"id\":\"s9\""));
    }
    @Test
    public void commonMenusAreEditedFromTheMenuCard() throws Exception {
        // Turns on the app_card_menu button under OMP before the card workbench is hosted.
        gateway.answerResult("ssoadmin.login.user.buttonList", "{\"OMP\":[{\"btnCode\":\"app_card_menu\",\"btnStatus\":true}]}");
        gateway.answerResult("ssoadmin.menu.getusermenulist", "[{\"id\":\"t1\",\"menuname\":\"首页\",\"routerurl\":\"recommend://\",\"children\":["
                + "{\"id\":\"g1\",\"menuname\":\"帮助服务\",\"routerurl\":\"\",\"children\":["
                + "{\"id\":\"m1\",\"parentid\":\"g1\",\"menuname\":\"帮助中心\",\"routerurl\":\"/work_kelaidi_help\"}]}]}]");
        gateway.answerResult("ssoadmin.userAttributes.add", "true");
        WorkScreens.Host workbench = host(Router.getService(IWorkService.class, "work_card_fragment_key").provideInstance());
        tapText(workbench.findViewById(R.id.content_container), "全部应用");
        WorkMenuEditActivity editor = next(workbench, WorkMenuEditActivity.class);
        assertEquals("全部应用", text(editor, R.id.tv_title_bar));

        // The first tv_action tap switches the title from 全部应用 to the editing title; the second
        // one saves.
        tap(editor.findViewById(R.id.tv_action));
        assertEquals("管理我的应用", text(editor, R.id.tv_title_bar));
        tapText(editor.findViewById(R.id.rv_list), "帮助中心");
        assertTrue(texts(editor.findViewById(R.id.rcv_top)).contains("帮助中心"));
        tap(editor.findViewById(R.id.tv_action));
        settle(500);

        String added = gateway.request("api=ssoadmin.userAttributes.add");
        assertNotNull(added);
        // m1 must be sent under the commonlyUsedMenu type with sort 4.
        assertTrue(added, added.contains("\"type\":\"commonlyUsedMenu\"") && added.contains("{\"id\":\"m1\",\"sort\":4"));
        assertEquals("提交成功", lastToast());
    }
}
