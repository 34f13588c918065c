package com.jalriria.jt.casual.clock;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the casual B tests share: a logged-in user, a screen opened by its route as the app opens it, the main
 * looper run while the gateway stand-in answers, and a few ways to look at and touch what is shown.
 */
public final class Screens {

    private Screens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The preferences of a logged-in team leader. Retrofit's Java callbacks reach the main thread only on a VM that
     * calls itself Dalvik, so the name is shown to Retrofit while its platform loads; the view-model factory keeps
     * an earlier test's Application in a static, which is let go.
     */
    public static void login() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Screens.class.getClassLoader());
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        SPUtils.putString("token_casual", "token-1");
        SPUtils.putString("user_id", "u1");
        SPUtils.putString("user_real_name", "王班长");
        SPUtils.putString("new_job_num", "J001");
    }

    public static DefaultUriRequest route(String path) {
        return new DefaultUriRequest(app(), path);
    }

    /** Starts the request through the router and brings up the screen it started. */
    public static <T extends Activity> T open(DefaultUriRequest request, Class<T> expected) {
        Router.startUri(request);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("the route started no screen", intent);
        return start(intent, expected);
    }

    /** Brings up the screen that the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        assertNotNull("no screen was started", intent);
        return start(intent, expected);
    }

    public static <T extends Activity> T start(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle(400);
        return activity;
    }

    /** Runs the main looper for about this long while calls to the gateway are answered. */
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

    /** Asks for the next page as pulling the list up past its end does. */
    public static void loadMore(SmartRefreshLayout layout) throws Exception {
        Field listener = SmartRefreshLayout.class.getDeclaredField("loadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        settle(500);
    }

    /** The body of the last request sent to this api, or null. */
    public static String sent(com.jalriria.jt.GatewayRule gateway, String api) {
        String found = null;
        for (String line : gateway.requests()) {
            if (line.contains("api=" + api + " ") || line.endsWith("api=" + api)) {
                found = line;
            }
        }
        return found;
    }

    public static int count(com.jalriria.jt.GatewayRule gateway, String api) {
        int n = 0;
        for (String line : gateway.requests()) {
            if (line.contains("api=" + api + " ") || line.endsWith("api=" + api)) {
                n++;
            }
        }
        return n;
    }

    /** The text of the last toast, the app's own (its tv_tip) or a plain one. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view != null) {
            TextView tip = view.findViewById(com.jalriria.library_base.R.id.tv_tip);
            if (tip != null) {
                return tip.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the screen's own view with this id, not one inside a list row. */
    public static String text(Activity screen, int id) {
        return ((TextView) own(screen, id)).getText().toString();
    }

    /** The screen's own view with this id, not one inside a list row. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V own(Activity screen, int id) {
        View view = outsideLists(screen.getWindow().getDecorView(), id);
        assertNotNull("no such view", view);
        return (V) view;
    }

    private static View outsideLists(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = outsideLists(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A list laid out on a tall page, so that every row it holds is bound. */
    public static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        assertNotNull("no such list", list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The texts shown in a list row, in view order. */
    public static List<String> rowTexts(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not bound", holder);
        List<String> texts = new ArrayList<>();
        collect(holder.itemView, texts);
        return texts;
    }

    /** Fails, naming what is shown, unless every wanted text is among those shown. */
    public static void assertShows(List<String> shown, String... wanted) {
        for (String text : wanted) {
            if (!shown.contains(text)) {
                throw new AssertionError("\"" + text + "\" is not among " + shown);
            }
        }
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** A tap a moment after the last one, so the app's guard against double taps lets it through. */
    public static void tap(View view) {
        NoDoubleClickUtils.initLastClickTime();
        view.performClick();
    }

    public static void tap(Activity screen, int id) {
        tap(own(screen, id));
    }

    /** Every view of this type in the tree, shown or not, in depth-first order. */
    public static <V extends View> List<V> all(View view, Class<V> type) {
        List<V> found = new ArrayList<>();
        all(view, type, found);
        return found;
    }

    private static <V extends View> void all(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all(group.getChildAt(i), type, found);
            }
        }
    }

    /**
     * Turns the first wheel of the picker showing over the screen (or in the last dialog) to this row, as a hand
     * does, and confirms it; returns the picker's texts as they were shown.
     */
    public static List<String> pick(Activity screen, int row) {
        View root = screen.getWindow().getDecorView();
        List<com.contrarywind.view.WheelView> wheels = shown(all(root, com.contrarywind.view.WheelView.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (wheels.isEmpty() && dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
            wheels = shown(all(root, com.contrarywind.view.WheelView.class));
        }
        assertFalse("no picker showing", wheels.isEmpty());
        List<String> shownTexts = texts(root);
        try {
            java.lang.reflect.Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            turn.invoke(wheels.get(0), row, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        clickText(root, "确定");
        settle(300);
        return shownTexts;
    }

    private static <V extends View> List<V> shown(List<V> views) {
        List<V> kept = new ArrayList<>();
        for (V view : views) {
            if (view.isShown()) {
                kept.add(view);
            }
        }
        return kept;
    }

    public static void clickText(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                tap(view);
                return;
            }
        }
        throw new AssertionError("nothing reads " + text);
    }

    /** Confirms or cancels the picker showing over the screen (or in the last dialog) as it stands. */
    public static void pickerButton(Activity screen, String button) {
        View root = screen.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (shown(all(root, com.contrarywind.view.WheelView.class)).isEmpty() && dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        }
        clickText(root, button);
        settle(200);
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }
}
