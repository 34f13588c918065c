package com.jalriria.jt.center.operate;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the operations-centre tests share: a logged-in user, opening a screen by its route as the app does, and letting the
 * main looper and the calls to the gateway stand-in run.
 */
final class OperateScreens {

    private OperateScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * AndroidViewModelFactory keeps, in a static, the Application it was first made with; a phone has one
     * Application, but each test has its own, so the one kept from an earlier test is let go.
     */
    static void freshViewModelFactory() {
        try {
            java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The preferences a logged-in user has, on this test's own application. */
    static void login() {
        freshViewModelFactory();
        SPUtils.putString("token_casual", "token-1");
        SPUtils.putString("user_id", "u1");
        SPUtils.putString("user_real_name", "王班长");
        SPUtils.putString("new_job_num", "J001");
    }

    static DefaultUriRequest request(String path) {
        return new DefaultUriRequest(app(), path);
    }

    /** Starts the request through the router and opens the screen it started. */
    static <T extends Activity> T open(DefaultUriRequest request, Class<T> expected) {
        Router.startUri(request);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("the route started no screen", intent);
        return start(intent, expected);
    }

    /** Opens the screen that the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        assertNotNull("no screen was started", intent);
        return start(intent, expected);
    }

    static <T extends Activity> T start(Intent intent, Class<T> expected) {
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle(300);
        return activity;
    }

    /** Lets the main looper run for about this long while the calls to the gateway are answered. */
    static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets the main looper run until the screen shows what the test waits for (a busy machine answers slowly), 5 s at most. */
    static void settleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            settle(50);
        }
    }

    /** The text of the last toast, plain, the app's own with its tv_tip, or utilcode's. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view != null) {
            TextView tip = view.findViewById(com.jalriria.library_base.R.id.tv_tip);
            if (tip == null) {
                // utilcode's toast puts its text in the usual message view
                tip = view.findViewById(android.R.id.message);
            }
            return tip == null ? null : tip.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A view of the dialog showing last. */
    static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View view = dialog.findViewById(id);
        assertNotNull("no such view in the dialog", view);
        return view;
    }

    static String text(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no such view", view);
        return ((TextView) view).getText().toString();
    }

    /** Turns the first wheel of the option picker showing on the screen to this row and confirms it. */
    static void pick(Activity screen, int row) {
        View root = screen.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        com.contrarywind.view.WheelView wheel = find(root, com.contrarywind.view.WheelView.class);
        if (wheel == null && dialog != null) {
            root = dialog.getWindow().getDecorView();
            wheel = find(root, com.contrarywind.view.WheelView.class);
        }
        assertNotNull("no picker showing", wheel);
        try {
            // as a turn by hand: the value changes and the picker is told
            java.lang.reflect.Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            turn.invoke(wheel, row, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        clickText(root, "确定");
    }

    /** Whether a shown view under the root reads the text. */
    static boolean shows(View root, String text) {
        return findText(root, text) != null;
    }

    /** Taps the text, or the row around it that takes the tap. */
    static void clickText(View root, String text) {
        View found = findText(root, text);
        assertNotNull("nothing reads " + text, found);
        View target = found;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        tap(target.hasOnClickListeners() ? target : found);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap a moment after the last one, so the app's guard against double taps lets it through. */
    static void tap(View view) {
        com.jalriria.library_base.utils.NoDoubleClickUtils.initLastClickTime();
        view.performClick();
    }

    static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no such view", view);
        tap(view);
    }
}
