package com.jalriria.jt.center;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the center tests share: a logged-in user, opening a screen by its route as the app does, and letting the
 * main looper and the calls to the gateway stand-in run.
 */
final class CenterScreens {

    private CenterScreens() {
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

    /** The screens the last test opened: still alive, they would answer this test's app-wide events. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPENED = new java.util.ArrayList<>();

    private static void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : OPENED) {
            try {
                screen.pause().stop().destroy();
            } catch (Throwable ignored) {
                // already closed
            }
        }
        OPENED.clear();
    }

    /** The preferences a logged-in user has, on this test's own application. */
    static void login() {
        closeScreens();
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

    /** Hands the result the opened screen set back to the screen that started it for a result. */
    static void returnTo(Activity caller, Activity opened) {
        assertTrue("the screen did not close", opened.isFinishing());
        shadowOf(caller).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        settle(200);
    }

    static <T extends Activity> T start(Intent intent, Class<T> expected) {
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(expected, intent);
        OPENED.add(screen);
        T activity = screen.setup().get();
        settle(300);
        return activity;
    }

    /** The camera sees a label holding this text as a QR code (the scan kit stand-in reads the picture file). */
    static void cameraSees(String text) throws Exception {
        com.google.zxing.common.BitMatrix bits = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                frame.setPixel(x, y, bits.get(x, y) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
            }
        }
        java.io.File image = java.io.File.createTempFile("label", ".png");
        image.deleteOnExit();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            frame.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(com.huawei.hms.hmsscankit.RemoteView.FRAME_PROPERTY, image.getPath());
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

    static void clickText(View root, String text) {
        View found = findText(root, text);
        assertNotNull("nothing reads " + text, found);
        found.performClick();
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

    /** The list with this id, laid out on a tall screen so its rows are bound. */
    static androidx.recyclerview.widget.RecyclerView list(View root, int id) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(id);
        assertNotNull("no such list", list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The row at this position of the list with this id. */
    static View row(View root, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = list(root, listId);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " of " + (list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount() + " rows"), holder);
        return holder.itemView;
    }

    /** Types into the field as a user does: it takes the focus first. */
    static void type(View root, int id, String text) {
        android.widget.EditText field = root.findViewById(id);
        assertNotNull("no such field", field);
        field.requestFocus();
        field.setText(text);
    }

    static String text(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no such view", view);
        return ((TextView) view).getText().toString();
    }
}
