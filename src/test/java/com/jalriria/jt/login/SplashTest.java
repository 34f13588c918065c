/*
 * Launches the splash and guide screens under different saved preferences and checks which screen
 * each one starts next. The consent flag, the guide flag, the clear_old_sp_new_data_242 flag and
 * the token steer the splash. Together with an ad file and its load date, they decide between the
 * consent dialog, the guide, login, the ad countdown and main. loggedIn sets all four, so in the
 * ad tests only the file's date varies.
 */
package com.jalriria.jt.login;

import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalriria.jt.login.view.GuideActivity;
import com.jalriria.jt.login.view.LoginActivity;
import com.jalriria.jt.login.view.SplashActivity;
import com.jalriria.jt.main.MainActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.jalriria.jt.login.EntrySteps.nextClass;
import static com.jalriria.jt.login.EntrySteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first launch asks for consent and shows the guide; later launches show the day's ad
 * (when one was downloaded today) and go on to the main screen or to login.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
    }

    @Test
    public void firstLaunchAsksConsentThenShowsTheGuideThenLogin() {
        // With fresh preferences the splash shows the consent dialog first.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The consent text names the privacy policy by its title.
        assertTrue(((TextView) consent.findViewById(R.id.dialog_content)).getText().toString().contains("《隐私政策》"));
        // Agreeing starts the guide, not login.
        tap(consent.findViewById(R.id.dialog_ok));
        assertEquals(GuideActivity.class.getName(), nextClass(splash));

        // Built directly, since the splash only started its intent.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // Four pages, and the open button is tapped on the last one, index 3.
        assertEquals(4, pages.getAdapter().getCount());
        pages.setCurrentItem(3);
        tap(guide.findViewById(R.id.tv_open));
        // Finishing the guide saves its flag, so later launches skip it.
        assertTrue(SPUtils.getBoolean("is_show_guide_200", false));
        assertEquals(LoginActivity.class.getName(), nextClass(guide));
    }

    @Test
    public void refusingConsentCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Refusing finishes the splash without starting any screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exit));
        assertTrue(splash.isFinishing());
        assertEquals(null, nextClass(splash));
    }

    @Test
    public void laterLaunchesGoToLoginUntilLoggedIn() {
        // Consent given and guide seen, but the clear_old_sp_new_data_242 flag is not yet set.
        SPUtils.putBoolean("sp_show_user_protocol_dialog", false);
        SPUtils.putBoolean("is_show_guide_200", true);
        // a launch before the first login of this version: straight to login
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextClass(splash));
        // logged in once, but no token now
        SPUtils.putBoolean("clear_old_sp_new_data_242", true);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextClass(splash));
    }

    @Test
    public void loggedInUserSeesTodaysAdAndSkipsToMain() throws Exception {
        loggedIn();
        // The bytes are not a real picture; the test relies only on a file under this name
        // existing.
        File ad = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Splash_Advertising.jpg");
        try (FileOutputStream out = new FileOutputStream(ad)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Today's date, formatted by the same utility the load date is stored with.
        SPUtils.putString("sp_user_ad_load_date", DateUtil.dateForString(new Date()));
        List<Integer> loginSuccess = new ArrayList<>();
        // Records the login-success codes posted while the splash runs.
        LiveEventBus.get("login_success", Integer.class).observeForever(loginSuccess::add);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_advertising).getVisibility());
        TextView skip = splash.findViewById(R.id.tv_skip);
        // The countdown starts at five seconds, and nothing is started while it runs.
        assertEquals("跳过 5", skip.getText().toString());
        assertEquals(null, nextClass(splash));

        tap(skip);
        // Skipping goes straight to main and posts the login-success code 1001.
        assertEquals(MainActivity.class.getName(), nextClass(splash));
        assertTrue(loginSuccess.contains(1001));
    }

    @Test
    public void theAdCountsDownAndLeavingItOpensNothingLater() throws Exception {
        loggedIn();
        File ad = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Splash_Advertising.jpg");
        try (FileOutputStream out = new FileOutputStream(ad)) {
            out.write(new byte[]{1, 2, 3});
        }
        SPUtils.putString("sp_user_ad_load_date", DateUtil.dateForString(new Date()));
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // One and a half real seconds take the countdown from five to four.
        runFor(1500);
        assertEquals("跳过 4", ((TextView) splash.findViewById(R.id.tv_skip)).getText().toString());

        // Backing out and destroying the screen must stop the countdown: five more seconds pass
        // and no screen is started.
        splash.onBackPressed();
        controller.pause().stop().destroy();
        runFor(5000);
        assertNull(nextClass(splash));
    }

    @Test
    public void anAdFromAnotherDayIsNotShown() throws Exception {
        loggedIn();
        File ad = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Splash_Advertising.jpg");
        try (FileOutputStream out = new FileOutputStream(ad)) {
            out.write(new byte[]{1, 2, 3});
        }
        // A load date that is not today's skips the ad and goes straight to main.
        SPUtils.putString("sp_user_ad_load_date", "2020-01-01");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextClass(splash));
    }

    /** Lets the countdown's real seconds pass, running what it posts to the screen. */
    private static void runFor(long millis) throws InterruptedException {
        // Sleeps in 100 ms steps and runs the looper's due tasks after each, so a countdown timed
        // by the real clock ticks as it would on a device.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The four preferences that make a launch count as logged in: consent given, guide seen, the
     * clear_old_sp_new_data_242 flag and a token.
     */
    private static void loggedIn() {
        SPUtils.putBoolean("sp_show_user_protocol_dialog", false);
        SPUtils.putBoolean("is_show_guide_200", true);
        SPUtils.putBoolean("clear_old_sp_new_data_242", true);
        SPUtils.putString("token_casual", "tk-123");
    }
}
