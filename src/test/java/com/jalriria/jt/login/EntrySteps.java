package com.jalriria.jt.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jalriria.library_base.utils.NoDoubleClickUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the entry tests share: letting the gateway answer, tapping as a person does (taps closer than
 * 600 ms count as one), sliding the captcha, and reading what the app showed or started.
 */
public final class EntrySteps {

    /** ssoadmin.captcha.get result: a 60x30 picture, a 10x10 piece and the captcha's modelKey. */
    public static final String CAPTCHA = "{\"modelKey\":\"mk-1\","
            + "\"originalImageBase64\":\"iVBORw0KGgoAAAANSUhEUgAAADwAAAAeCAIAAAD/+uoYAAAAO0lEQVR4nO3OAQkAIBAAMfsnM4QhjGAM72GwAFv73HHW94F0mLS0dIC0tHSAtLR0gLS0dIC0tHTAyPQDQSwhr89211kAAAAASUVORK5CYII=\","
            + "\"jigsawImageBase64\":\"iVBORw0KGgoAAAANSUhEUgAAAAoAAAAKCAIAAAACUFjqAAAAEklEQVR4nGPQCDiBBzGMSmNDAHYbfQF4lo0HAAAAAElFTkSuQmCC\"}";

    private EntrySteps() {
    }

    /** Each test starts with this app's preferences and no tap remembered from an earlier test. */
    public static void freshStart(android.app.Application app) {
        com.jalriria.library_base.utils.SPUtils.init(app);
    }

    /** Runs the main looper for about this long while the gateway's answers come in. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** A tap well after the last one (the app drops taps 600 ms apart), then the answers that follow. */
    public static void tap(View view) {
        NoDoubleClickUtils.initLastClickTime();
        view.performClick();
        settle(600);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Drags the captcha's slider halfway and lets go, as a person solves the puzzle. */
    public static void slideCaptcha() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar slider = dialog.findViewById(com.jalriria.resource_base.R.id.sb_slider);
        float x = slider.getWidth() / 2f;
        float y = slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        settle(600);
    }

    /** The row a list shows at this position, the list laid out on a phone-sized screen. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the last toast, plain or the app's own styled one. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView tip = toast.getView().findViewById(com.jalriria.library_base.R.id.tv_tip);
            if (tip != null) {
                return tip.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen the activity (or, for routes started from the application, the app) started. */
    public static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen an intent names, as the phone does. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String nextClass(Activity activity) {
        Intent intent = next(activity);
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
