/*
 * Reads the screen size in pixels, the status bar height and the orientation from a Context. Both
 * size getters go through getDisplayMetrics, which asks the WindowManager for the default
 * display's metrics and falls back to the resources' metrics when no window service comes back.
 */
package com.jalriria.library_base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕宽高、状态栏高度与方向
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int getStatusHeight(Context context) {
        // The height is looked up by name in the platform "android" package; getIdentifier returns
        // 0 when no such dimen exists, so the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return context.getResources().getDisplayMetrics();
        }
        // Fills the fresh DisplayMetrics from the default display.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
