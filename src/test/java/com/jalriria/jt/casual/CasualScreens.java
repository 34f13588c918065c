package com.jalriria.jt.casual;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the casual tests share: a logged-in user, opening a screen by its route as the app does, and letting the
 * main looper and the calls to the gateway stand-in run.
 */
final class CasualScreens {

    private CasualScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Retrofit hands enqueue() replies to the main thread only on a VM that names itself "Dalvik", as a phone's
     * does; the JVM under Robolectric names itself otherwise, and the replies would reach LiveData.setValue off the
     * main thread. The name is shown to Retrofit alone, while its platform class loads, so OkHttp keeps its JVM
     * platform.
     */
    static void retrofitRepliesOnMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, CasualScreens.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The preferences a logged-in user has. */
    static void login() {
        retrofitRepliesOnMainThread();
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
}
