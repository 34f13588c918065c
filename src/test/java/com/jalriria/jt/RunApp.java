package com.jalriria.jt;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sankuai.waimai.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import gateway.Gateway;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (the phone's part): starts the app from its manifest under Robolectric, with the gateway
 * stand-in on 127.0.0.1 answering from the folder in -Dapp.data. It opens the launcher, or the route in
 * -Dapp.route, then runs the steps in -Dapp.steps, separated by ';':
 * type:ID=TEXT, click:ID, swipe:ID (a pager to its next page), back, route:/PATH, wait:MILLIS. After each step it prints the screen reached and saves
 * its picture to target/screens/NN-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity current;
    private int shot;

    @Test
    public void run() throws Exception {
        Gateway gateway = new Gateway(new File(System.getProperty("app.data", "data")));
        System.setProperty("jt.gateway.url", gateway.start());
        System.setProperty("jt.reader.server", "127.0.0.1");
        System.setProperty("jt.call.server", "127.0.0.1:3000");
        try {
            String route = System.getProperty("app.route", "");
            if (route.isEmpty()) {
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
                List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
                open(main.setClassName(app, found.get(0).activityInfo.name));
            } else {
                route(route);
            }
            show("start");
            for (String step : System.getProperty("app.steps", "").split(";")) {
                if (!step.trim().isEmpty()) {
                    step(step.trim());
                    show(step.trim());
                }
            }
        } finally {
            gateway.stop();
        }
    }

    private void step(String step) {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "type": {
                int eq = arg.indexOf('=');
                ((TextView) view(arg.substring(0, eq))).setText(arg.substring(eq + 1));
                break;
            }
            case "click":
                view(arg).performClick();
                break;
            case "swipe": {
                ViewPager pager = (ViewPager) view(arg);
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                break;
            }
            case "back":
                current.onBackPressed();
                break;
            case "route":
                route(arg);
                break;
            case "wait":
                settle(Long.parseLong(arg));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        // the screens drop a second tap within 600 ms, as a phone's user would not tap faster
        settle(700);
    }

    private void route(String path) {
        Router.startUri(current != null ? current : app, path);
        settle(300);
    }

    /** Lets the main looper and the background calls run for about this long, then follows any new screen. */
    private void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Intent next = current != null ? shadowOf(current).getNextStartedActivity() : null;
        if (next == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
            open(next);
        }
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle(300);
    }

    private View view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (found == null) {
            found = current.findViewById(id);
        }
        if (found == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getName());
        }
        return found;
    }

    private void show(String what) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean withDialog = dialog != null && dialog.isShowing();
        String name = current == null ? "none" : current.getClass().getSimpleName();
        System.out.println("[screen] after " + what + ": " + (current == null ? "none" : current.getClass().getName())
                + (current != null && current.isFinishing() ? " (finishing)" : "")
                + (withDialog ? " + dialog" : ""));
        if (current == null) {
            return;
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        save(current.getWindow().getDecorView(), new File(dir, String.format("%02d-%s.png", shot++, name)));
        if (withDialog) {
            save(dialog.getWindow().getDecorView(), new File(dir, String.format("%02d-%s-dialog.png", shot++, name)));
        }
    }

    private static void save(View view, File file) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
