/*
 * Static helpers that size dialogs from the display metrics: dp-to-pixel conversion and screen
 * width and height.
 */
package com.jalriria.library_base.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;

/**
 * 对话框尺寸工具
 */
public class Utils {

    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 → 28 px.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * 窗口所在屏幕的宽和高（像素）
     */
    public static Integer[] getWidthAndHeight(Window window) {
        // A null window yields null instead of an array, so callers must check before reading
        // index 0 (width) or 1 (height).
        if (window == null) {
            return null;
        }
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new Integer[]{dm.widthPixels, dm.heightPixels};
    }
}
