/*
 * Checks that a menu routed to /escalade_system starts FlutterPageActivity, which puts a
 * FlutterView first in its container and registers an engine in FlutterEngineCache under
 * "UNIQUE_ENGINE_NAME". A back press leaves the page open, and destroying the activity removes
 * that engine from the cache, so the engine lives exactly as long as the page. The menu reply is
 * set before the work tab is hosted, and login runs before each test so the tab loads as a
 * signed-in user.
 */
package com.jalriria.jt.work;

import android.content.Intent;
import android.view.ViewGroup;

import com.jalriria.export_work.IWorkService;
import com.jalriria.jt.GatewayRule;
import com.sankuai.waimai.router.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngineCache;

import static com.jalriria.jt.work.WorkScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The escalade system menu opens the Flutter page, which keeps its engine while it is open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkFlutterPageTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void menuOpensTheFlutterPageWhichHandsBackToItsNavigator() throws Exception {
        // The menus of WorkMenuTest are reused with the help-centre entry pointed at
        // /escalade_system, so tapping the same label "帮助中心" goes to the Flutter route.
        gateway.answerResult("ssoadmin.menu.getusermenulist", WorkMenuTest.MENUS.replace("/work_kelaidi_help", "/escalade_system"));
        WorkScreens.Host tab = host(Router.getService(IWorkService.class, "/work_fragment").provideInstance());
        tapText(tab.findViewById(R.id.rv_layout), "帮助中心");

        // The started intent is only recorded on the tab's host screen; the test builds that
        // activity from it itself and first checks it names FlutterPageActivity.
        Intent started = shadowOf(tab).getNextStartedActivity();
        assertEquals(FlutterPageActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<FlutterPageActivity> controller = Robolectric.buildActivity(FlutterPageActivity.class, started).setup();
        FlutterPageActivity page = controller.get();
        ViewGroup container = page.findViewById(R.id.container);
        assertTrue(container.getChildAt(0) instanceof FlutterView);
        assertNotNull(FlutterEngineCache.getInstance().get("UNIQUE_ENGINE_NAME"));

        // Back goes to the Flutter side's navigator instead of closing the activity, so
        // isFinishing stays false.
        page.onBackPressed();
        assertFalse(page.isFinishing());

        // The engine is still cached while the page is open; only after destroy must the key be
        // gone.
        controller.pause().stop().destroy();
        assertNull(FlutterEngineCache.getInstance().get("UNIQUE_ENGINE_NAME"));
    }
}
