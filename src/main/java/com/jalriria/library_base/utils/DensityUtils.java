/*
 * Converts between dp, sp and pixels with the current resources' display metrics and gives the
 * screen size in pixels.
 */
package com.jalriria.library_base.utils;

import android.content.Context;

/**
 * dp、sp 与 px 换算，屏幕尺寸
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative results: 10dp at
        // density 2.625 is 26.25, plus 0.5 is 26.75, cast to 26.
        return (int) (dpValue * density + 0.5f);
    }

    public static int px2dp(Context context, int pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font scale, so sp values grow with the system text
        // size.
        return (int) (spValue * scaledDensity + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕高度加状态栏高度
     */
    public static int getScreenHeightAndStatusBarHeight(Context context) {
        return getScreenHeightPixels(context) + ScreenUtils.getStatusHeight(context);
    }
}
