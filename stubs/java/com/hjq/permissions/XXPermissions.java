// Stand-in for XXPermissions (com.hjq.permissions), not served. request() checks each permission
// (ContextCompat.checkSelfPermission), asks the Activity for the missing ones through the framework
// (a headless PermissionFragment calling requestPermissions), then calls onGranted with the granted ones
// (all = none denied) and onDenied with the denied ones (never = one of them can no longer be asked:
// the user ticked "don't ask again", or it is a special permission). Special permissions:
// MANAGE_EXTERNAL_STORAGE is Environment.isExternalStorageManager() on API 30+ and read + write external
// storage below; NOTIFICATION_SERVICE is "notifications enabled". startPermissionActivity opens the
// app's settings screen (Settings.ACTION_APPLICATION_DETAILS_SETTINGS).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(String[]... permissions) {
        for (String[] group : permissions) {
            permission(Arrays.asList(group));
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Permissions that only a settings screen grants (NOTIFICATION_SERVICE, and
     * MANAGE_EXTERNAL_STORAGE on API 30+) are never asked for here: when missing, they go straight
     * to onDenied with never = true, whereas XXPermissions opens their settings page and reports
     * once the user comes back.
     */
    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(mPermissions);
        List<String> asked = new ArrayList<>();
        for (String permission : requested) {
            if (isGranted(mContext, permission)) {
                continue;
            }
            for (String runtime : runtimePermissions(permission)) {
                if (!asked.contains(runtime)) {
                    asked.add(runtime);
                }
            }
        }
        Activity activity = findActivity(mContext);
        if (!asked.isEmpty() && activity instanceof FragmentActivity && !activity.isFinishing()) {
            PermissionFragment.request((FragmentActivity) activity, requested, asked, callback);
        } else {
            answer(mContext, activity, requested, callback);
        }
    }

    /** Sorts the requested permissions into granted and denied and answers the callback. */
    static void answer(Context context, Activity activity, List<String> requested, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : requested) {
            if (context != null && isGranted(context, permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            List<String> runtime = runtimePermissions(permission);
            if (runtime.isEmpty()) {
                never = true;
            }
            for (String name : runtime) {
                if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                    never = true;
                }
            }
        }
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** The permissions the framework's runtime dialog asks for it (none for one only the settings grant). */
    private static List<String> runtimePermissions(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return new ArrayList<>();
            }
            return Arrays.asList(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Permission.NOTIFICATION_SERVICE.equals(permission)) {
            return new ArrayList<>();
        }
        return Arrays.asList(permission);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        if (Permission.NOTIFICATION_SERVICE.equals(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        for (String runtime : runtimePermissions(permission)) {
            if (ContextCompat.checkSelfPermission(context, runtime) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * This overload and the five below ignore the permissions named and always open the app
     * details screen, whereas XXPermissions opens the settings page that fits the given
     * permissions, such as the all-files access page for MANAGE_EXTERNAL_STORAGE.
     */
    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context);
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        startPermissionActivity(context);
    }

    public static void startPermissionActivity(Activity activity, String... permissions) {
        startPermissionActivity((Context) activity);
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        startPermissionActivity((Context) activity);
    }

    public static void startPermissionActivity(Fragment fragment, String... permissions) {
        startPermissionActivity(fragment.requireContext());
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        startPermissionActivity(fragment.requireContext());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
