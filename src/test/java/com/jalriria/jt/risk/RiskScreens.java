package com.jalriria.jt.risk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the risk tests share: a logged-in inspector, opening a screen by its route or by the intent another screen
 * started, and letting the main looper and the calls to the gateway stand-in run.
 */
public final class RiskScreens {

    private RiskScreens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The preferences a logged-in user has; the view-model factory kept from an earlier test's application is let go,
     * and so are the file provider's roots (each test has its own storage folders).
     */
    public static void login() {
        try {
            java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SPUtils.putString("token_casual", "token-1");
        SPUtils.putString("user_id", "u1");
        SPUtils.putString("new_job_num", "J001");
    }

    /** Starts the path through the router, as the workbench menu does, and opens the screen it started. */
    public static <T extends Activity> T open(String path, Class<T> expected) {
        Router.startUri(new DefaultUriRequest(app(), path));
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("the route started no screen", intent);
        return start(intent, expected);
    }

    /** Opens the screen that the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        assertNotNull("no screen was started", intent);
        return start(intent, expected);
    }

    public static <T extends Activity> T start(Intent intent, Class<T> expected) {
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle(300);
        return activity;
    }

    /** Lets the main looper run for about this long while the calls to the gateway are answered. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The text of the last toast, plain or the app's own with its tv_tip. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view != null) {
            TextView tip = view.findViewById(com.jalriria.library_base.R.id.tv_tip);
            return tip == null ? null : tip.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A tap a moment after the last one, so the app's guard against double taps lets it through. */
    public static void tap(View view) {
        NoDoubleClickUtils.initLastClickTime();
        view.performClick();
    }

    public static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no such view", view);
        tap(view);
    }

    /** The list laid out on a tall screen, so every row has its holder. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps star n (1 for the first) of the app's rating bar, as a finger does. */
    public static void star(ViewGroup ratingBar, int n) {
        ((ViewGroup) ratingBar.getChildAt(n - 1)).getChildAt(0).performClick();
    }

    /** Taps the shown view that reads this text, under root. */
    public static void clickText(View root, String text) {
        View found = findText(root, text);
        assertNotNull("nothing reads " + text, found);
        found.performClick();
    }

    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
