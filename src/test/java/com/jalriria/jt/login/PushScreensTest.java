/*
 * Opens push-routed screens as a push message does: a route request is started from the
 * application, and the intent it starts is opened as an activity and settled. The web-login
 * confirmation screen reads one JSON string extra whose data carries the place, IP, device and an
 * escaped request body. The tests check its confirm and cancel requests, an expired time and an
 * unparsable extra. The logout tip screen reads a title, content and a JSON extra, and posts its
 * result code on an event channel when confirmed.
 */
package com.jalriria.jt.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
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

import java.util.ArrayList;
import java.util.List;

import static com.jalriria.jt.login.EntrySteps.settle;
import static com.jalriria.jt.login.EntrySteps.tap;
import static com.jalriria.jt.login.EntrySteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens a push message opens by route: confirming a web login, and the tip after a
 * forced logout.
 */
@RunWith(RobolectricTestRunner.class)
public class PushScreensTest {

    /**
     * Written with escaped quotes because it sits as a string value inside the params JSON; the
     * screen parses it back into an object, as the first test's request shows.
     */
    private static final String BODY = "{\\\"ssoadminLogindto\\\":{\\\"loginName\\\":\\\"A1001\\\",\\\"uuid\\\":\\\"u-9\\\"}}";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
        // A stored token, written before any screen opens.
        SPUtils.putString("token_casual", "tk-123");
    }

    @Test
    public void confirmingAWebLoginSendsTheConfirmation() {
        // Timed now, so the request is still fresh; an empty param leaves the default confirm api
        // in use.
        Activity check = open("/login_check", "login_check_params", params(System.currentTimeMillis(), ""));
        assertEquals("上海", text(check, R.id.tv_login_addr));
        assertEquals("10.0.0.1", text(check, R.id.tv_login_ip));
        assertEquals("网页端登录", text(check, R.id.tv_login_type));

        // Confirming sends loginConfirm true with the login name and uuid taken from the embedded
        // body.
        tap(check.findViewById(R.id.tv_login));
        String sent = gateway.request("api=ssoadmin.user.login.confirm");
        assertTrue(sent, sent.contains("{\"ssoadminLogindto\":{") && sent.contains("\"loginName\":\"A1001\"")
                && sent.contains("\"uuid\":\"u-9\"") && sent.contains("\"loginConfirm\":true"));
        // The screen closes on its own after a delay, so the test waits past that delay before
        // checking.
        settle(1700);
        assertTrue(check.isFinishing());
    }

    @Test
    public void aConfirmationServerGivenInThePushIsUsed() {
        // A server description with its own api, version and token, escaped like BODY; the screen
        // sends its answer there instead.
        String server = "{\\\"api\\\":\\\"ssoadmin.web.confirm\\\",\\\"v\\\":\\\"2\\\",\\\"token\\\":\\\"t-web\\\"}";
        Activity check = open("/login_check", "login_check_params", params(System.currentTimeMillis(), server));
        // Cancelling still sends an answer, with loginConfirm false.
        tap(check.findViewById(R.id.tv_login_cancel));
        String sent = gateway.request("api=ssoadmin.web.confirm");
        // On failure the message lists every recorded request, to show where the answer went.
        assertNotNull(gateway.requests().toString(), sent);
        assertTrue(sent, sent.contains("v=2") && sent.contains("token=t-web") && sent.contains("\"loginConfirm\":false"));
    }

    @Test
    public void anExpiredOrBrokenRequestIsNotConfirmed() {
        // Ten minutes old, so the screen treats the request as expired.
        Activity check = open("/login_check", "login_check_params",
                params(System.currentTimeMillis() - 10 * 60 * 1000L, ""));
        tap(check.findViewById(R.id.tv_login));
        // The expired request is still answered, as a refusal.
        assertEquals("登录会话已过期, 请重新登录! ", toast());
        assertTrue(gateway.request("api=ssoadmin.user.login.confirm").contains("\"loginConfirm\":false"));

        // An extra that is not JSON closes the screen at once with an error toast.
        Activity broken = open("/login_check", "login_check_params", "not json");
        assertEquals("登录确认参数错误", toast());
        assertTrue(broken.isFinishing());
    }

    @Test
    public void forcedLogoutTipShowsWhereTheOtherLoginCameFrom() {
        List<Integer> codes = new ArrayList<>();
        // Collects each result code posted on the confirm-result channel.
        LiveEventBus.get("login_event_common_dialog_confirm_result_code", Integer.class).observeForever(codes::add);
        DefaultUriRequest request = new DefaultUriRequest(app, "/jump_logout_tip")
                .putExtra("login_params_dialog_title", "退出登录提醒")
                .putExtra("login_params_dialog_content", "App端被同端登录强制退出，请确认是否为本人操作！")
                .putExtra("login_params_dialog_extra_json",
                        "{\"time\":1700000000000,\"data\":{\"address\":\"北京\",\"ip\":\"10.1.1.1\",\"equipment\":\"Android\"}}")
                .putExtra("login_params_dialog_confirm_result_code", 105);
        // Started with extras for the title, the content, the other login's details and result
        // code 105.
        Activity tip = start(request);
        assertEquals("退出登录提醒", text(tip, R.id.tv_title));
        assertEquals("北京", text(tip, R.id.tv_login_addr));
        assertEquals("Android", text(tip, R.id.tv_login_device));
        // Only a prefix of the formatted time is checked, so the day itself need not match one
        // time zone.
        assertTrue(text(tip, R.id.tv_login_time).startsWith("2023-11-1"));

        tap(tip.findViewById(R.id.tv_confirm));
        assertTrue(tip.isFinishing());
        // Confirming posts the code from the extra exactly once.
        assertEquals(List.of(105), codes);
    }

    @Test
    public void logoutTipWithoutATitleHidesIt() {
        // Only content is given, and a missing title hides the title view.
        Activity tip = open("/jump_logout_tip", "login_params_dialog_content", "已退出");
        assertEquals(View.GONE, tip.findViewById(R.id.tv_title).getVisibility());
        assertEquals("已退出", text(tip, R.id.tv_content));
    }

    /**
     * Builds the push params: time in milliseconds, the login's place and device, BODY as an
     * escaped string, and param as the optional server description.
     */
    private static String params(long time, String param) {
        return "{\"route\":\"ticket\",\"msgType\":\"1\",\"time\":" + time + ",\"data\":{\"ip\":\"10.0.0.1\","
                + "\"equipment\":\"浏览器\",\"address\":\"上海\",\"app\":\"OMP\",\"body\":\"" + BODY + "\","
                + "\"param\":\"" + param + "\"}}";
    }

    /**
     * Opens a route with a single string extra.
     */
    private Activity open(String route, String extra, String value) {
        return start(new DefaultUriRequest(app, route).putExtra(extra, value));
    }

    /** Starts the route as a push message does (from the application) and opens the screen it starts. */
    private Activity start(DefaultUriRequest request) {
        Router.startUri(request);
        // Read from the application's shadow, because the route is started from the application
        // rather than from an activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        Activity activity = EntrySteps.open(intent);
        // Gives the screen time to parse its extras and fill its views.
        settle(200);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
