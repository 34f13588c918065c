/*
 * Drives the app's first and second start inside Robolectric. The first test checks that a fresh
 * install shows the splash screen's consent dialog before JPush is authorised or a registration ID
 * is stored, and that agreeing leads on to the guide screen. The second test stores consent,
 * starts a new AppApplication by hand, and checks that the SDK setup then runs.
 */
package com.jalriria.jt;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.jalriria.jt.login.view.GuideActivity;
import com.jalriria.jt.login.view.SplashActivity;
import com.jalriria.library_base.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

import cn.jiguang.api.utils.JCollectionAuth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts, asks for consent, and sets up the SDKs only once consent is stored. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void freshInstallAsksConsentBeforeAnySdkStarts() {
        assertTrue(app instanceof AppApplication);
        // JPush stays idle and no registration is stored until the user agrees
        assertFalse(JCollectionAuth.getAuth(app));
        assertNull(SPUtils.getString("user_jpush_registrationid", null));

        // The query is limited to this package, so the first match must be the manifest's launcher
        // entry, which has to be the splash screen.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        // setup() takes the activity through create, start and resume, so the consent dialog
        // already exists when the latest dialog is read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, main.setClass(app, SplashActivity.class)).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // Clicking OK stands for agreement; the shadow records the activity this starts, and that
        // must be the guide screen.
        privacy.findViewById(R.id.dialog_ok).performClick();
        assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withConsentStoredTheNextStartSetsUpTheSdks() {
        // Storing false under this key is what these tests treat as consent already given on an
        // earlier start.
        SPUtils.putBoolean("sp_show_user_protocol_dialog", false);

        AppApplication next = new AppApplication();
        // Robolectric only attaches its own application, so this second instance gets the running
        // app's base context through Application.attach, called by reflection before onCreate, as
        // the system would do on a real start.
        ReflectionHelpers.callInstanceMethod(Application.class, next, "attach", ClassParameter.from(Context.class, app.getBaseContext()));
        next.onCreate();

        // The auth state is read through the original app, which shares the same base context.
        assertTrue(JCollectionAuth.getAuth(app));
        // no push server answers here: the failed registration stores an empty ID
        assertEquals("", SPUtils.getString("user_jpush_registrationid", null));
    }
}
