/*
 * Checks the main screen and the common tip screen by routing to them, building the started
 * activity and settling. setUp stores a token and a job number; the tests then vary stored
 * preferences, such as the home-data route, the push token fields or an empty job number, to
 * choose which tab shows, which requests go out, and whether the user is sent to login. Events
 * posted on LiveEventBus drive the push-token update and the expired-login path, and the tip
 * screen's confirm is observed through the bus key it posts its result code to.
 */
package com.jalriria.jt.main;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.data.view.DataFragment;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.jt.login.view.LoginActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.jalriria.jt.login.EntrySteps.nextClass;
import static com.jalriria.jt.login.EntrySteps.settle;
import static com.jalriria.jt.login.EntrySteps.tap;
import static com.jalriria.jt.login.EntrySteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen with its tabs (and the day's splash image it fetches), and the
 * common tip screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
        SPUtils.putString("token_casual", "tk-123");
        // A non-empty job number keeps main open; the login test clears it to see main send the
        // user back.
        SPUtils.putString("new_job_num", "A1001");
    }

    @Test
    public void mainOpensWithTheDataTabForAUserWithTheHomeData() {
        // With this home-data route stored, the data tab is shown and selected and the pager
        // starts at page 0 holding a DataFragment.
        SPUtils.putString("seaweed_router_home_data", "/data_fragment2");
        MainActivity main = open("/main");
        BottomNavigationView tabs = main.findViewById(R.id.main_tab_view);
        assertTrue(tabs.getMenu().findItem(R.id.tab_data).isVisible());
        assertEquals(R.id.tab_data, tabs.getSelectedItemId());
        ViewPager pages = main.findViewById(R.id.main_view_page);
        assertTrue(main.getDataFragment() instanceof DataFragment);
        assertTrue(main.getSupportFragmentManager().getFragments().contains(main.getDataFragment()));
        assertEquals(0, pages.getCurrentItem());
        // The data fragment has already asked for its figures within the 600 ms settle of open.
        assertNotNull("the data page asks for its figures", gateway.request("api=sdc.api.query"));
    }

    @Test
    public void mainHidesTheDataTabWithoutTheHomeData() {
        MainActivity main = open("/main");
        BottomNavigationView tabs = main.findViewById(R.id.main_tab_view);
        assertFalse(tabs.getMenu().findItem(R.id.tab_data).isVisible());
        // With the tab hidden, no data fragment is created at all.
        assertEquals(null, main.getDataFragment());
    }

    @Test
    public void mainFetchesTodaysSplashImage() throws Exception {
        // The reply is a JSON string holding JSON, so it is escaped twice; the download asserted
        // below uses the part between the OSS_FILE_ prefix and the slash, with the stored token as
        // a query parameter.
        gateway.answerResult("jt.msgc.schedulemessage.getNewestFileUrlByGroup",
                "\"{\\\"img\\\":\\\"OSS_FILE_abc123/morning.jpg\\\"}\"");
        gateway.answer("files/download/abc123", "picture of the day");
        MainActivity main = open("/main");
        settle(1500);
        String today = DateUtil.dateForString(new Date());
        String sent = gateway.request("api=jt.msgc.schedulemessage.getNewestFileUrlByGroup");
        // The request asks for message group 7 on today's date as formatted by
        // DateUtil.dateForString, the same formatter the check uses.
        assertTrue(sent, sent.contains("\"messageGroup\":7") && sent.contains("\"attDate\":\"" + today + "\""));
        assertNotNull(gateway.request("/files/download/abc123?token=tk-123"));
        // Today's date is stored once the picture is fetched.
        assertEquals(today, SPUtils.getString("sp_user_ad_load_date", ""));
        // The picture lands in the app's external pictures directory under a fixed file name.
        File saved = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Splash_Advertising.jpg");
        assertTrue("the next launch's splash finds the picture", saved.isFile());
    }

    @Test
    public void aNewPushTokenIsSentFromTheMainScreen() {
        open("/main");
        // The push fields are stored after main is open and the event's payload is empty, so the
        // screen must read brand and token from preferences when the event arrives.
        SPUtils.putString("user_push_brand_type", "2");
        SPUtils.putString("user_push_token", "push-7");
        LiveEventBus.get("update_push_token", String.class).post("");
        settle(600);
        // an update left over from an earlier screen may come first: the new token's own request is looked for
        String sent = gateway.request("\"factoryToken\":\"push-7\"");
        // The full request log is the failure message, to show what was sent instead.
        assertTrue(String.valueOf(gateway.requests()), sent != null && sent.contains("api=ssoadmin.userTerminal.update.select")
                && sent.contains("\"deviceType\":\"2\"") && sent.contains("\"appCode\":\"OMP\""));
    }

    @Test
    public void aUserWithoutAJobNumberOrWithAnExpiredTokenIsSentToLogin() {
        // An empty job number is caught as soon as main opens: a toast, then a start of
        // LoginActivity.
        SPUtils.putString("new_job_num", "");
        MainActivity main = open("/main");
        assertEquals("用户信息需要更新,请重新登录", toast());
        assertEquals(LoginActivity.class.getName(), nextClass(main));

        SPUtils.putString("new_job_num", "A1001");
        main = open("/main");
        // Second case: a login_empty event with value invalid, posted while main is open, also
        // sends it to login.
        LiveEventBus.get("login_empty", String.class).post("invalid");
        settle(100);
        assertEquals(LoginActivity.class.getName(), nextClass(main));
    }

    @Test
    public void aMainScreenOpenedAfterLoggingInAgainStays() {
        LiveEventBus.get("login_empty", String.class).post("invalid");
        settle(100);
        // the user logged in again since: the earlier event does not send the new main screen back
        assertNull(nextClass(open("/main")));
    }

    @Test
    public void commonTipPostsItsResultCodeOnConfirm() {
        List<Integer> codes = new ArrayList<>();
        // observeForever collects every posted code into the list without needing a lifecycle
        // owner.
        LiveEventBus.get("main_event_common_dialog_confirm_result_code", Integer.class).observeForever(codes::add);
        // show_cancel false hides the cancel button, and 7 is the code confirm is expected to
        // post.
        Router.startUri(new DefaultUriRequest(app, "/main_common_tip")
                .putExtra("main_params_dialog_title", "提示")
                .putExtra("main_params_dialog_content", "确认退出?")
                .putExtra("main_params_dialog_show_cancel", false)
                .putExtra("main_params_dialog_confirm_result_code", 7));
        Activity tip = EntrySteps.open(shadowOf(app).getNextStartedActivity());
        assertEquals("提示", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, tip.findViewById(R.id.tv_cancel).getVisibility());
        tap(tip.findViewById(R.id.tv_confirm));
        assertTrue(tip.isFinishing());
        // Exactly one post, carrying 7, and the tip finishes itself on confirm.
        assertEquals(List.of(7), codes);
    }

    /**
     * Same route-build-settle steps as elsewhere, with a longer settle and a cast to MainActivity
     * for its getters.
     */
    private MainActivity open(String route) {
        Router.startUri(new DefaultUriRequest(app, route));
        MainActivity main = (MainActivity) EntrySteps.open(shadowOf(app).getNextStartedActivity());
        settle(600);
        return main;
    }
}
