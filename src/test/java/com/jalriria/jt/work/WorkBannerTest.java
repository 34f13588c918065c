/*
 * Tests the banner carousel in two hosts: the work tab fragment from the router at /work_fragment,
 * and the workbench banner card at /widget_workbench_banner. Each test scripts the banner list
 * API, and sometimes the interval API, hosts the fragment through WorkScreens.host, and inspects
 * the root of the hosted view hierarchy. BANNERS is the shared answer with two entries; only the
 * first has a non-empty redirectUrl.
 */
package com.jalriria.jt.work;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalriria.export_work.IWorkService;
import com.jalriria.export_work.IWorkWidgetService;
import com.jalriria.jt.GatewayRule;
import com.jalriria.lib.banner.Banner;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.sankuai.waimai.router.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.work.WorkScreens.*;
import static org.junit.Assert.*;

/** The banner carousel of the work tab and of the banner card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkBannerTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Two entries, so getRealCount can be checked as 2 rather than counting any wrap-around pages.
     */
    static final String BANNERS = "[{\"imageResourceId\":\"OSS_FILE_a1\",\"redirectUrl\":\"https://example.com/news\",\"description\":\"新闻一\"},"
            + "{\"imageResourceId\":\"OSS_FILE_a2\",\"redirectUrl\":\"\",\"description\":\"新闻二\"}]";

    @Before
    public void setUp() {
        login();
    }

    /**
     * Hosts the instance that provideInstance returns on each call.
     */
    private View workTab() {
        Fragment tab = Router.getService(IWorkService.class, "/work_fragment").provideInstance();
        // getRootView gives the whole hosted hierarchy, so views outside cl_banner are found too.
        return host(tab).findViewById(R.id.cl_banner).getRootView();
    }

    @Test
    public void workTabRollsTheBannersAndATapOpensTheLink() throws Exception {
        gateway.answerResult("ssoadmin.setting.publicityimage.getalllist", BANNERS);
        // The interval answer is scripted so the test can check that the interval request went
        // out.
        gateway.answerResult("ssoadmin.setting.getimageintervaltime", "3");
        View screen = workTab();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_banner).getVisibility());
        Banner<?, ?> banner = screen.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, banner.getAdapter().getRealCount());
        assertNotNull(gateway.request("api=ssoadmin.setting.getimageintervaltime"));

        // A tap on the carousel must route to /page_webview.
        tappable(banner).performClick();
        assertTrue(routed(null, "/page_webview"));
    }

    @Test
    public void noBannersHidesTheCarousel() {
        View screen = workTab();

        // With no banner answer scripted, the whole cl_banner block must be GONE, not just the
        // carousel.
        assertEquals(View.GONE, screen.findViewById(R.id.cl_banner).getVisibility());
    }

    @Test
    public void hidingTheBannersIsRememberedForTheUser() throws Exception {
        gateway.answerResult("ssoadmin.setting.publicityimage.getalllist", BANNERS);
        View screen = workTab();

        // Hiding the banners flips the control's label and stores true under the user id u1 joined
        // to work_banner_show_and_hide, in the preferences that are not cleared.
        screen.findViewById(R.id.tv_banner_control).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.banner).getVisibility());
        assertEquals("显示", text(screen, R.id.tv_banner_control));
        assertTrue(SharedPrefUtils.getBooleanNotClear("u1work_banner_show_and_hide", false));

        // Hosting the tab again must read that flag back and keep the carousel hidden.
        View again = workTab();
        assertEquals(View.GONE, again.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void bannerCardShowsTheTitles() throws Exception {
        gateway.answerResult("ssoadmin.setting.publicityimage.getalllist", BANNERS);
        IWorkWidgetService card = Router.getService(IWorkWidgetService.class, "/widget_workbench_banner");
        // The card's root view is searched for the banner, so it is checked in the same way as the
        // work tab.
        View root = host(card.provideInstance()).findViewById(R.id.banner).getRootView();

        Banner<?, ?> banner = root.findViewById(R.id.banner);
        assertEquals(2, banner.getAdapter().getRealCount());
        // The entry's description must appear among the carousel's texts.
        assertTrue(texts(banner).toString(), texts(banner).contains("新闻一"));
    }
}
