package com.jalriria.page;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the page tests share: a logged-in user, opening a screen by its route as the work menu does, letting
 * the main looper and the calls to the gateway stand-in run, and reading what the screen shows.
 */
public final class PageScreens {

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private PageScreens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The preferences a logged-in user has. AndroidViewModelFactory keeps in a static the Application it was
     * first made with; each test has its own, so the one kept from an earlier test is let go.
     */
    public static void login() {
        try {
            java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // as on a phone, the package manager knows the app's own uid,
        shadowOf(app().getPackageManager()).setPackagesForUid(app().getApplicationInfo().uid, app().getPackageName());
        // and has its shared storage
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        SPUtils.putString("token_casual", "token-1");
        SPUtils.putString("user_id", "u1");
        SPUtils.putString("user_name", "wangbz");
        SPUtils.putString("user_real_name", "王班长");
        SPUtils.putString("new_job_num", "J001");
    }

    public static DefaultUriRequest request(String path) {
        return new DefaultUriRequest(app(), path);
    }

    /** Starts the request through the router and opens the screen it started. */
    public static <T extends Activity> T open(DefaultUriRequest request, Class<T> expected) {
        Router.startUri(request);
        settle(50);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("the route started no screen", intent);
        return start(intent, expected);
    }

    public static <T extends Activity> T open(String path, Class<T> expected) {
        return open(request(path), expected);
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
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        opened.add(controller);
        settle(300);
        return controller.get();
    }

    /** Destroys the screens a test opened, so their observers of the app-wide event bus stay out of the next. */
    public static void closeAll() {
        List<ActivityController<? extends Activity>> open = new ArrayList<>(opened);
        Collections.reverse(open);
        for (ActivityController<? extends Activity> controller : open) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // the screen finished itself
            }
        }
        opened.clear();
        settle(50);
    }

    /** Lets the main looper run for about this long while the calls to the gateway are answered. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the looper until the condition holds, for at most five seconds. */
    public static void until(BooleanSupplier condition) {
        for (int t = 0; t < 5000 && !condition.getAsBoolean(); t += 50) {
            settle(50);
        }
        settle(50);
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

    /** A view of the dialog showing last. */
    public static <V extends View> V dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        V view = dialog.findViewById(id);
        assertNotNull("no such view in the dialog", view);
        return view;
    }

    public static String text(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no such view", view);
        return ((TextView) view).getText().toString();
    }

    /** A tap a moment after the last one, so the app's guard against double taps lets it through. */
    public static void tap(View view) {
        NoDoubleClickUtils.initLastClickTime();
        view.performClick();
        settle(100);
    }

    public static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no such view", view);
        tap(view);
    }

    /** The row view at the position of a list that has been laid out. */
    public static View row(RecyclerView list, int position) {
        until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The shown TextView under the view that reads exactly the text, or null. */
    public static TextView findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tapText(View root, String text) {
        TextView found = findText(root, text);
        assertNotNull("nothing reads " + text, found);
        tap(found);
    }

    /** Turns the first wheel of the picker showing on the screen to the row (none: as it stands) and confirms it. */
    public static void pick(Activity screen, int... row) {
        if (row.length > 0) {
            turn(screen, 0, row[0]);
        }
        tapText(screen.getWindow().getDecorView(), "确定");
    }

    /** Turns the wheel at this place among the shown ones to the row, as by hand: the picker is told. */
    public static void turn(Activity screen, int wheel, int row) {
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        wheels(screen.getWindow().getDecorView(), wheels);
        assertNotNull("no such wheel showing", wheel < wheels.size() ? wheels.get(wheel) : null);
        try {
            java.lang.reflect.Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            turn.invoke(wheels.get(wheel), row, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void wheels(View view, List<android.widget.NumberPicker> found) {
        if (view instanceof com.contrarywind.view.WheelView && view.isShown()) {
            found.add((android.widget.NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
