/*
 * Drives the login screen against canned gateway answers and checks the requests it sends, the
 * preferences it saves and the screen it starts. Password login and the version check go through
 * the slider captcha after the button tap. Phone login puts the slider before the SMS code and
 * then logs in with the typed code. Each test begins from fresh preferences with consent already
 * given and a captcha answer ready, and the EntrySteps helpers tap, slide and settle the looper so
 * answers arrive before the assertions run.
 */
package com.jalriria.jt.login;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.view.LoginActivity;
import com.jalriria.jt.main.MainActivity;
import com.jalriria.library_base.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.jalriria.jt.login.EntrySteps.nextClass;
import static com.jalriria.jt.login.EntrySteps.settle;
import static com.jalriria.jt.login.EntrySteps.slideCaptcha;
import static com.jalriria.jt.login.EntrySteps.tap;
import static com.jalriria.jt.login.EntrySteps.toast;
import static com.jalriria.jt.login.EntrySteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The login screen's password login and phone login (both behind the slider captcha where the
 * code puts it) and its version check.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A login result whose token and user fields the password and phone tests expect to find saved
     * in preferences afterwards.
     */
    static final String TOKEN = "{\"token\":\"tk-123\",\"auth\":{\"id\":\"u1\",\"name\":\"A1001\",\"realname\":\"张三\","
            + "\"email\":\"z@x.cn\",\"telphone\":\"13800001111\",\"departName\":\"信息技术中心\",\"departId\":\"d1\","
            + "\"display\":\"zs\",\"employeePositionName\":\"工程师\",\"userOrgin\":\"CJG\"}}";

    /**
     * Serves canned answers by api name and keeps each request sent, which tests later look up by
     * a fragment of its URL or body.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // Resets the preferences first, so the consent flag written next lands in this test's
        // store.
        EntrySteps.freshStart(app);
        // consent was given on an earlier login
        SPUtils.putBoolean("sp_show_user_protocol_dialog", false);
        // Every slider the screen shows loads this captcha, and its modelKey mk-1 is expected back
        // in the login requests.
        gateway.answerResult("ssoadmin.captcha.get", EntrySteps.CAPTCHA);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void passwordLoginPassesTheSliderThenSavesTheUserAndOpensMain() throws Exception {
        gateway.answerResult("ssoadmin.user.login.v2", TOKEN);
        // The attribute result 2 is saved as the user identity, replacing the default 1 that the
        // read below falls back to.
        gateway.answer("sofa.user.attribute", "{\"code\":200,\"msg\":\"\",\"success\":true,\"result\":\"2\"}");
        type(login, R.id.et_account, "A1001");
        type(login, R.id.et_pwd, "pw123");
        // The privacy box must be ticked, or the login stops before the captcha, as the next test
        // shows.
        tap(login.findViewById(R.id.cb_phone_privacy));
        tap(login.findViewById(R.id.account_login_btn));
        // The button only loads the captcha; the login request waits for the slider.
        assertNotNull(gateway.request("api=ssoadmin.captcha.get"));
        slideCaptcha();
        // The long settle lets the captcha check, the login and the follow-up attribute request
        // all complete.
        settle(1000);

        String sent = gateway.request("api=ssoadmin.user.login.v2");
        // The slider's point and the captcha's modelKey travel with the login name.
        assertTrue(sent, sent.contains("\"loginName\":\"A1001\"") && sent.contains("\"modelKey\":\"mk-1\"")
                && sent.contains("\"point\":{\"x\":") && sent.contains("\"loginOrigin\":\"app\""));
        assertFalse("the password goes encrypted", sent.contains("pw123"));
        assertTrue(gateway.request("api=sofa.user.attribute").contains("\"userName\":\"A1001\""));
        // The token, login name, typed password and department name are saved from the token
        // result and the form.
        assertEquals("tk-123", SPUtils.getString("token_casual", ""));
        assertEquals("A1001", SPUtils.getString("new_job_num", ""));
        assertEquals("pw123", SPUtils.getString("user_pwd", ""));
        assertEquals("信息技术中心", SPUtils.getString("user_depart", ""));
        assertEquals(2, SPUtils.getInteger("seaweed_user_identity", 1));
        assertEquals(MainActivity.class.getName(), nextClass(login));
    }

    @Test
    public void passwordLoginNeedsTheConsentAndShowsTheServersRefusal() throws Exception {
        // A refusal with code 1 and success false, whose message the screen shows as a toast.
        gateway.answer("ssoadmin.user.login.v2", "{\"code\":1,\"msg\":\"密码错误\",\"success\":false,\"result\":null}");
        type(login, R.id.et_account, "A1001");
        type(login, R.id.et_pwd, "bad");
        // Without the consent tick, the tap only shows a toast and does not even fetch the
        // captcha.
        tap(login.findViewById(R.id.account_login_btn));
        assertEquals("请确认是否勾选同意隐私协议", toast());
        assertNull(gateway.request("api=ssoadmin.captcha.get"));

        tap(login.findViewById(R.id.cb_phone_privacy));
        tap(login.findViewById(R.id.account_login_btn));
        slideCaptcha();
        settle(1000);
        assertNotNull(gateway.request("api=ssoadmin.user.login.v2"));
        assertEquals("密码错误", toast());
        // After a refusal no token is saved and no screen is started.
        assertEquals("", SPUtils.getString("token_casual", ""));
        assertNull(nextClass(login));
    }

    @Test
    public void phoneLoginSendsTheSmsCodeAfterTheSliderThenLogsIn() throws Exception {
        gateway.answerResult("ssoadmin.user.phonelogin.v2", TOKEN);
        type(login, R.id.et_phone, "13800001111");
        // With a valid phone, tapping the code view opens the slider first.
        tap(login.findViewById(R.id.verify_code_view));
        slideCaptcha();
        // The slider's check request carries the typed phone number.
        assertTrue(gateway.request("api=ssoadmin.captcha.check").contains("\"phone\":\"13800001111\""));
        // the check with the phone has the server send the code: no second request for it
        assertNull(gateway.request("api=ssoadmin.send.verificationcode"));
        // Once the check succeeds, the code view switches to its sent text.
        assertTrue(((TextView) login.findViewById(R.id.verify_code_view)).getText().toString().startsWith("已发送"));

        type(login, R.id.et_code, "8888");
        tap(login.findViewById(R.id.cb_phone_privacy));
        // Phone login needs the consent tick too, which here is given only after the code was
        // sent.
        tap(login.findViewById(R.id.login_btn));
        settle(1000);
        String sent = gateway.request("api=ssoadmin.user.phonelogin.v2");
        // The phone goes as loginName, together with the typed code and the modelKey of the
        // earlier slider.
        assertTrue(sent, sent.contains("\"loginName\":\"13800001111\"") && sent.contains("\"captcha\":\"8888\"")
                && sent.contains("\"modelKey\":\"mk-1\"") && sent.contains("\"isApplogin\":true"));
        assertEquals("tk-123", SPUtils.getString("token_casual", ""));
        assertEquals(MainActivity.class.getName(), nextClass(login));
    }

    @Test
    public void phoneLoginChecksThePhoneNumberAndTheCode() {
        // Validation runs in order: empty phone, then a seven-digit phone, then a missing code,
        // and each stops at a toast.
        tap(login.findViewById(R.id.verify_code_view));
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_phone, "1380000");
        tap(login.findViewById(R.id.verify_code_view));
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_phone, "13800001111");
        tap(login.findViewById(R.id.cb_phone_privacy));
        tap(login.findViewById(R.id.login_btn));
        assertEquals("请输入验证码", toast());
        // Every attempt failed validation, so not even the captcha was fetched.
        assertTrue(gateway.requests().isEmpty());
    }

    @Test
    public void oneBackPressAsksForASecondOneBeforeLeaving() {
        // A full key press, down then up, counts as one back press.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        // The first press only warns, and the screen stays open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void versionCheckShowsTheNewVersionsNotes() throws Exception {
        // A forced update with two note lines.
        gateway.answerResult("files.maxversion.obj",
                "{\"forceUpdate\":1,\"resourcesId\":\"apk-9\",\"splitMarks\":[\"1. 新增扫码\",\"2. 修复闪退\"]}");
        tap(login.findViewById(R.id.tv_check_version));
        slideCaptcha();
        settle(600);
        // The version request goes to its own path, with appkey and sign parameters in the URL and
        // the source name in the body.
        String sent = gateway.request("/inter/files/in?api=files.maxversion.obj");
        assertTrue(sent, sent.contains("appkey=") && sent.contains("sign=") && sent.contains("\"sourceName\":\"景天App\""));

        View dialog = updateDialogView();
        RecyclerView notes = dialog.findViewById(R.id.rv_layout);
        // One note row for each splitMarks entry.
        assertEquals(2, notes.getAdapter().getItemCount());
        assertEquals("a forced update has no close icon", View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void versionCheckSaysWhenTheVersionIsTheNewest() throws Exception {
        // No forced update and an empty resource id mean there is no newer version.
        gateway.answerResult("files.maxversion.obj", "{\"forceUpdate\":0,\"resourcesId\":\"\"}");
        tap(login.findViewById(R.id.tv_check_version));
        slideCaptcha();
        settle(600);
        assertEquals("当前版本已是最新版本", toast());
        assertNull(updateDialogView());
    }

    /**
     * Finds the update dialog among the screen's fragments by the tv_update view inside it, and
     * returns null when no such dialog is showing.
     */
    private View updateDialogView() {
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null
                    && fragment.getView().findViewById(R.id.tv_update) != null) {
                return fragment.getView();
            }
        }
        return null;
    }
}
