package com.jalriria.jt;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.sankuai.waimai.router.Router;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import gateway.Gateway;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (the phone's part): starts the app from its manifest under Robolectric, with the gateway
 * stand-in on 127.0.0.1 answering from the folder in -Dapp.data. It opens the launcher, or the route in
 * -Dapp.route, then runs the steps in -Dapp.steps, separated by ';':
 * type:ID=TEXT, click:ID, tap:TEXT (the view showing TEXT), touch:ID (a finger's tap), touch:ID@X,Y (a finger's tap X,Y dp
 * from the view's top left corner), pick:TEXT (a picker wheel to the item TEXT),
 * ime:ID (the keyboard's action key), scroll:ID (scrolls until ID shows), swipe:ID (a pager to its next page), back, route:/PATH, wait:MILLIS, gps:LAT,LNG (a GPS fix),
 * push:JSON (a pushed custom message with this extra). ID may be PARENT/ID, a view inside the view PARENT. Views are looked up
 * in the top showing dialog first. After each step it prints the screen reached (and a toast shown) and saves its picture to target/screens/NN-NAME.png.
 * As a phone, it has a 360 x 780 dp screen, the manifest's install-time permissions granted, shared storage with room, a user who
 * allows each runtime permission asked, the services the app starts running, and a camera app and a gallery that answer
 * with the picture in -Dcamera.image. Like a finger, type, click, tap, touch and ime reach only a view shown with part of
 * it on the screen (scroll:ID first where it sits lower in a scrolling view); otherwise the run stops: "not on screen".
 * They act only on an enabled view (for tap, the view it clicks); otherwise the run stops: "not enabled".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RunApp.Services.class, qualifiers = "w360dp-h780dp-xhdpi")
public class RunApp {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity current;
    private int shot;
    private int toasts;
    private ShadowActivity.PermissionsRequest allowed;
    /** The open screens, the top last. */
    private final List<Screen> screens = new ArrayList<>();
    /** The request code each started screen was asked for a result with. */
    private final Map<Intent, Integer> requestCodes = new IdentityHashMap<>();

    /** An open screen, with the screen that started it and the request code of the result it owes it (-1: none). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Activity caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    @Test
    public void run() throws Exception {
        Gateway gateway = new Gateway(new File(System.getProperty("app.data", "data")));
        System.setProperty("jt.gateway.url", gateway.start());
        System.setProperty("jt.reader.server", "127.0.0.1");
        System.setProperty("jt.call.server", "127.0.0.1:3000");
        phone();
        File[] earlier = new File("target/screens").listFiles();
        for (File picture : earlier == null ? new File[0] : earlier) {
            picture.delete();
        }
        try {
            String route = System.getProperty("app.route", "");
            if (route.isEmpty()) {
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
                List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
                open(main.setClassName(app, found.get(0).activityInfo.name), -1);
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
                TextView field = (TextView) reach(step, view(arg.substring(0, eq)));
                // as a user's typing, into the field the user tapped first
                field.requestFocus();
                field.setText(arg.substring(eq + 1));
                break;
            }
            case "click":
                reach(step, view(arg)).performClick();
                break;
            case "tap":
                tap(step, arg);
                break;
            case "touch": {
                // a finger's tap at the view's centre, or at X,Y dp from its top left corner, for a view that acts on
                // touches (a slider) or one whose parts have no id
                int at = arg.indexOf('@');
                View target = reach(step, view(at < 0 ? arg : arg.substring(0, at)));
                float x = target.getWidth() / 2f;
                float y = target.getHeight() / 2f;
                if (at >= 0) {
                    String[] point = arg.substring(at + 1).split(",");
                    DisplayMetrics screen = target.getResources().getDisplayMetrics();
                    x = Float.parseFloat(point[0].trim()) * screen.density;
                    y = Float.parseFloat(point[1].trim()) * screen.density;
                    int[] corner = new int[2];
                    target.getLocationOnScreen(corner);
                    if (corner[0] + x < 0 || corner[0] + x >= screen.widthPixels || corner[1] + y < 0 || corner[1] + y >= screen.heightPixels) {
                        throw new IllegalStateException(step + ": not on screen");
                    }
                }
                long now = SystemClock.uptimeMillis();
                target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                target.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
                break;
            }
            case "pick":
                pick(arg);
                break;
            case "ime": {
                // the keyboard's action key: the field's own action, or Enter where the field names none
                TextView field = (TextView) reach(step, view(arg));
                field.requestFocus();
                int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                if (action == EditorInfo.IME_ACTION_UNSPECIFIED || action == EditorInfo.IME_ACTION_NONE) {
                    field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                } else {
                    field.onEditorAction(action);
                }
                break;
            }
            case "gps":
                gps(arg);
                break;
            case "push":
                // the push service delivers a custom message, as the JPush stand-in's receiver takes it
                app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                        .putExtra(JPushInterface.EXTRA_EXTRA, arg));
                break;
            case "scroll": {
                // the user scrolls the screen until the view shows
                View target = view(arg);
                target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
                break;
            }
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

    /** The phone's GPS and network location are on, and its GPS reports a fix at LAT,LNG. */
    private void gps(String latLng) {
        String[] at = latLng.split(",");
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(at[0].trim()));
        fix.setLongitude(Double.parseDouble(at[1].trim()));
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        location.simulateLocation(fix);
    }

    /**
     * What a phone has before the app starts: the app's own uid, the manifest's install-time (normal) permissions
     * granted at install, shared storage, a camera app and a gallery.
     */
    private void phone() throws Exception {
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        Map<String, Integer> levels = frameworkPermissions();
        List<String> granted = new ArrayList<>();
        for (String permission : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
            Integer level = levels.get(permission);
            if (level != null && (level & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_NORMAL) {
                shadowOf(app).grantPermissions(permission);
                granted.add(permission);
            }
        }
        System.out.println("[phone] installed, granted " + granted);
        // its storage has room: 32 GB, 16 GB of it free (Robolectric's file systems report none)
        ShadowStatFs.registerStats("/", 8 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageState(ShadowEnvironment.addExternalDir("sdcard"), Environment.MEDIA_MOUNTED);
        IntentFilter camera = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.addCategory(Intent.CATEGORY_DEFAULT);
        phoneApp("com.android.camera.Camera", camera);
        IntentFilter gallery = new IntentFilter(Intent.ACTION_PICK);
        gallery.addAction(Intent.ACTION_GET_CONTENT);
        gallery.addCategory(Intent.CATEGORY_DEFAULT);
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            gallery.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        phoneApp("com.android.gallery.Gallery", gallery);
    }

    /** The system's permissions and their protection levels, read from the framework's manifest (framework-res.apk). */
    private static Map<String, Integer> frameworkPermissions() throws Exception {
        Process dump = new ProcessBuilder("aapt", "dump", "xmltree", "/usr/share/android-framework-res/framework-res.apk",
                "AndroidManifest.xml").start();
        Map<String, Integer> levels = new HashMap<>();
        String name = null;
        for (String line : new String(dump.getInputStream().readAllBytes()).split("\n")) {
            line = line.trim();
            if (line.startsWith("E: ")) {
                name = null;
            }
            if (line.startsWith("E: permission ")) {
                name = "";
            } else if (name != null && line.startsWith("A: android:name(")) {
                name = line.substring(line.indexOf("=\"") + 2, line.indexOf('"', line.indexOf("=\"") + 2));
                levels.putIfAbsent(name, PermissionInfo.PROTECTION_NORMAL);
            } else if (name != null && !name.isEmpty() && line.startsWith("A: android:protectionLevel(")) {
                levels.put(name, Integer.decode(line.substring(line.lastIndexOf(')') + 1)));
            }
        }
        dump.waitFor();
        return levels;
    }

    private void phoneApp(String name, IntentFilter filter) {
        ComponentName component = new ComponentName(name.substring(0, name.lastIndexOf('.')), name);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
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
            if (current != null) {
                allow();
                ShadowActivity.IntentForResult started;
                while ((started = shadowOf(current).getNextStartedActivityForResult()) != null) {
                    requestCodes.put(started.intent, started.requestCode);
                    answer(started.intent);
                }
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Integer requestCode = requestCodes.remove(next);
            if (next.getComponent() != null) {
                open(next, requestCode == null ? -1 : requestCode);
            }
        }
        close();
    }

    /** Screens that finished leave; the one below comes back, with the result it asked of the top one. */
    private void close() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            Activity finished = screen.controller.get();
            if (!finished.isFinishing()) {
                continue;
            }
            boolean top = i == screens.size() - 1;
            screens.remove(i);
            if (screen.requestCode >= 0 && screen.caller != null && !screen.caller.isDestroyed()) {
                shadowOf(screen.caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            }
            (top ? screen.controller.pause() : screen.controller).stop().destroy();
            if (top && !screens.isEmpty()) {
                current = screens.get(screens.size() - 1).controller.resume().get();
            }
            settle(300);
            return;
        }
    }

    /** The user taps "allow" on the runtime permissions the screen asked for last. */
    private void allow() {
        ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
        if (asked == null || asked == allowed) {
            return;
        }
        allowed = asked;
        System.out.println("[phone] allowed " + Arrays.toString(asked.requestedPermissions));
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /**
     * The phone's camera app writes the picture in -Dcamera.image to the output asked (or returns it as a
     * thumbnail); its gallery returns that file. Without the property the user backs out.
     */
    private void answer(Intent intent) {
        String action = String.valueOf(intent.getAction());
        boolean camera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!camera && !action.equals(Intent.ACTION_PICK) && !action.equals(Intent.ACTION_GET_CONTENT)) {
            return;
        }
        String image = System.getProperty("camera.image", "");
        System.out.println("[phone] " + action + (image.isEmpty() ? ": cancelled" : ": " + image));
        if (image.isEmpty()) {
            shadowOf(current).receiveResult(intent, Activity.RESULT_CANCELED, null);
            return;
        }
        File picture = new File(image);
        Intent result = null;
        if (!camera) {
            result = new Intent().setData(Uri.fromFile(picture));
        } else if (intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) != null) {
            try (OutputStream out = app.getContentResolver().openOutputStream(intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                Files.copy(picture.toPath(), out);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        } else {
            result = new Intent().putExtra("data", BitmapFactory.decodeFile(image));
        }
        shadowOf(current).receiveResult(intent, Activity.RESULT_OK, result);
    }

    /** The view, if a finger can reach it: shown, with part of it inside the screen, and enabled; else the run stops. */
    private View reach(String step, View view) {
        if (!onScreen(view)) {
            throw new IllegalStateException(step + ": not on screen");
        }
        if (!view.isEnabled()) {
            throw new IllegalStateException(step + ": not enabled");
        }
        return view;
    }

    private static boolean onScreen(View view) {
        Rect shown = new Rect();
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        return view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.intersect(0, 0, screen.widthPixels, screen.heightPixels);
    }

    /** Clicks the shown view whose text is TEXT (in a showing dialog first), or the clickable view holding it. */
    private void tap(String step, String text) {
        View found = find(text, TextView.class);
        if (!onScreen(found)) {
            throw new IllegalStateException(step + ": not on screen");
        }
        while (found != null && !found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        reach(step, found).performClick();
    }

    /** Turns the shown picker wheel that has the item TEXT to it, as a user's fling that stops there would. */
    private void pick(String text) {
        NumberPicker wheel = find(text, NumberPicker.class);
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                ClassParameter.from(int.class, wheel.getMinValue() + index), ClassParameter.from(boolean.class, true));
    }

    /** The shown view with the text (a wheel with the item), in the top showing dialog first; one on the screen first. */
    private <T extends View> T find(String text, Class<T> type) {
        Dialog dialog = topDialog();
        T found = null;
        for (int pass = 0; pass < 2 && found == null; pass++) {
            boolean screenOnly = pass == 0;
            found = dialog != null ? find(dialog.getWindow().getDecorView(), text, type, screenOnly) : null;
            if (found == null) {
                found = find(current.getWindow().getDecorView(), text, type, screenOnly);
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("nothing shows " + text + " on " + current.getClass().getName());
        }
        return found;
    }

    private static <T extends View> T find(View view, String text, Class<T> type, boolean screenOnly) {
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            String[] items = view instanceof NumberPicker ? ((NumberPicker) view).getDisplayedValues() : null;
            if ((view instanceof TextView ? text.equals(((TextView) view).getText().toString())
                    : items != null && Arrays.asList(items).contains(text)) && (!screenOnly || onScreen(view))) {
                return type.cast(view);
            }
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                T found = find(group.getChildAt(i), text, type, screenOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens a screen over the current one, which pauses. */
    private void open(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!screens.isEmpty()) {
                screens.get(screens.size() - 1).controller.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            screens.add(new Screen(controller, current, requestCode));
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle(300);
    }

    /** The view with the id name ID, or PARENT/ID: the view ID inside the view PARENT; in the top showing dialog first. */
    private View view(String idName) {
        int slash = idName.lastIndexOf('/');
        View parent = slash < 0 ? null : view(idName.substring(0, slash));
        int id = app.getResources().getIdentifier(idName.substring(slash + 1), "id", app.getPackageName());
        Dialog dialog = topDialog();
        List<View> found = new ArrayList<>();
        if (parent != null) {
            withId(parent, id, found);
        } else {
            if (dialog != null) {
                withId(dialog.getWindow().getDecorView(), id, found);
            }
            if (found.isEmpty()) {
                withId(current.getWindow().getDecorView(), id, found);
            }
        }
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getName());
        }
        // where several views have the id (pages of a pager, rows), the one on the screen, else one shown
        for (View view : found) {
            if (onScreen(view)) {
                return view;
            }
        }
        for (View view : found) {
            if (view.isShown()) {
                return view;
            }
        }
        return found.get(0);
    }

    private static void withId(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The current screen's showing dialog that was shown last, or null. */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (shown.get(i).isShowing() && context == current) {
                return shown.get(i);
            }
        }
        return null;
    }

    private void show(String what) throws Exception {
        Dialog dialog = topDialog();
        boolean withDialog = dialog != null;
        String name = current == null ? "none" : current.getClass().getSimpleName();
        System.out.println("[screen] after " + what + ": " + (current == null ? "none" : current.getClass().getName())
                + (current != null && current.isFinishing() ? " (finishing)" : "")
                + (withDialog ? " + dialog" : ""));
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            Toast toast = ShadowToast.getLatestToast();
            String text = ShadowToast.getTextOfLatestToast();
            List<TextView> texts = new ArrayList<>();
            if (toast.getView() != null) {
                texts(toast.getView(), texts);
            }
            for (TextView view : texts) {
                text = view.getText().toString();
            }
            System.out.println("[toast] " + text);
        }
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

    /**
     * The phone runs the app's services that the app starts: one of each, made at its first start; onStartCommand
     * follows each start, and a bind to a running one gets its binder (other binds stay Robolectric's).
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class Services extends ShadowContextImpl {
        private static final Map<ComponentName, Service> running = new HashMap<>();
        private static int starts;

        @Implementation
        @Override
        protected ComponentName startService(Intent intent) {
            ComponentName name = super.startService(intent);
            Service service = start(intent);
            if (service != null) {
                int id = ++starts;
                new Handler(Looper.getMainLooper()).post(() -> service.onStartCommand(intent, 0, id));
            }
            return name;
        }

        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            Service service = intent.getComponent() == null ? null : running.get(intent.getComponent());
            if (service != null) {
                shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                        intent, intent.getComponent(), service.onBind(intent));
            }
            return super.bindService(intent, connection, flags);
        }

        private static Service start(Intent intent) {
            ComponentName name = intent.getComponent();
            if (name == null || !name.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                return null;
            }
            return running.computeIfAbsent(name, key -> {
                System.out.println("[phone] runs " + key.getClassName());
                try {
                    return Robolectric.buildService(Class.forName(key.getClassName()).asSubclass(Service.class), intent).create().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    private static void texts(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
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
