package com.jalriria.jt.work;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the workbench tests share: a logged-in user, the main shell's place for the work tab (a screen
 * holding the fragment the router gives), screens opened by route, and the main looper let run while the
 * gateway stand-in answers.
 */
final class WorkScreens {

    private WorkScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Retrofit hands enqueue() replies to the main thread only on a VM that names itself "Dalvik"; the name is
     * shown to Retrofit alone, while its platform class loads.
     */
    static void retrofitRepliesOnMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, WorkScreens.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * The preferences a logged-in user has. Frames are drawn at their time on the main looper (the workbench
     * has animations that run on and on, which frames drawn at once would never let the looper leave).
     */
    static void login() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        retrofitRepliesOnMainThread();
        SPUtils.putString("token_casual", "token-1");
        SPUtils.putString("user_id", "u1");
        SPUtils.putString("user_name", "zhangsan");
        SPUtils.putString("user_real_name", "张三");
        SPUtils.putString("user_tel", "13800000000");
        SPUtils.putString("new_job_num", "J001");
    }

    /** The main shell's stand-in here: a plain screen of the app's base that shows one fragment, as the tab pager does. */
    public static class Host extends com.jalriria.library_base.base.kt.BaseActivity {
        private FrameLayout frame;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.jalriria.jt.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public View getRootView() {
            frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            return frame;
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }

        @Override
        public void initObserve() {
        }
    }

    /** Shows the fragment in a host screen, visible to the user, and lets its first loads run. */
    static Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(host.frame.getId(), fragment).commitNow();
        fragment.setUserVisibleHint(true);
        settle(1000);
        return host;
    }

    /** Starts the route through the router and opens the screen it started. */
    static <T extends Activity> T open(DefaultUriRequest request, Class<T> expected) {
        Router.startUri(request);
        return next(null, expected);
    }

    /** Opens the screen started last (by the given screen, or by anything). */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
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
        settle(500);
        return activity;
    }

    /** Puts a QR code holding the text in front of the camera stand-in (it reads the picture named by scan.image). */
    static void cameraSees(org.junit.rules.TemporaryFolder folder, String text) throws Exception {
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
            }
        }
        java.io.File file = folder.newFile();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("scan.image", file.getPath());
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

    /** The text of the last toast, plain or the app's own with its tv_tip. */
    static String lastToast() {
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

    /** The texts the view shows, in layout order (visible text views only). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Taps the clickable view that shows the text (the text view or the row holding it). */
    static void tapText(View root, String text) {
        View found = find(root, text);
        assertNotNull("nothing shows " + text, found);
        View target = found;
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertNotNull("nothing to tap around " + text, target);
        tap(target);
    }

    /** Taps the view as a person does: not within the app's 600 ms double-tap guard of the last tap. */
    static void tap(View view) {
        settle(700);
        view.performClick();
        settle(300);
    }

    /** The first view inside the given one (itself included) that answers a tap. */
    static View tappable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tappable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether the route was opened from the given screen: the screen the route names was started, or, for a route
     * whose screen is in a part not in the build, the router logged the route.
     */
    static boolean routed(Activity from, String path) {
        String target = ((com.sankuai.waimai.router.common.DefaultRootUriHandler) Router.getRootHandler(app()))
                .getAnnotationHandler().getTarget(path);
        Intent started = from == null ? null : shadowOf(from).peekNextStartedActivity();
        if (started == null) {
            started = shadowOf(app()).peekNextStartedActivity();
        }
        if (target != null && started != null && started.getComponent() != null
                && target.equals(started.getComponent().getClassName())) {
            return true;
        }
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
            if ("WMRouter".equals(item.tag) && item.msg.contains(path)) {
                return true;
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no such view", view);
        return ((TextView) view).getText().toString();
    }
}
