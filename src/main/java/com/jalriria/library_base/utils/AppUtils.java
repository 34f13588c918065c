/*
 * Keeps the Application given to init in a static field and uses it, or a passed Context, to
 * answer app, device and network questions and to hide the soft keyboard. Version lookups fall
 * back to an empty name or code 0 when the package manager cannot find the app's own package.
 */
package com.jalriria.library_base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 应用信息、设备信息与软键盘，init 由 BaseApplication.setApplication 调用。
 */
public class AppUtils {

    /**
     * Null until init runs; until then getApplicationContext throws a NullPointerException and
     * getContext returns null.
     */
    private static Application sApplication;

    public static void init(Application app) {
        sApplication = app;
    }

    public static Context getApplicationContext() {
        return sApplication.getApplicationContext();
    }

    /**
     * Returns the Application object itself rather than its getApplicationContext result.
     */
    public static Context getContext() {
        return sApplication;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(View view) {
        // The request is tied to the view's window through its window token; flag 0 sets no
        // restriction such as HIDE_IMPLICIT_ONLY.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the focused view, or of the window's decor view when nothing has
     * focus.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getDeviceWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, giving a height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 网络状态：0 非wifi网络，1 wifi，2 无网络
     */
    public static int checkNetwork(Context context) {
        // A missing service or active network counts as no network, code 2, as does a network that
        // exists but is not connected; any connected non-wifi type, such as mobile or ethernet,
        // gives 0, the reverse of NetworkUtils.checkNetwork's 0 and 1.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 2;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }

    /**
     * 系统版本，如 "10"
     */
    public static String getPhoneSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getPhoneDevice() {
        return Build.DEVICE;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }
}
