// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served: autoConvertDensity sets the
// DisplayMetrics density so that the design size (in dp) fills the screen's width (isBaseOnWidth) or
// height; the scaled density keeps the user's font scale.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (screenSize <= 0 || metrics.density <= 0) {
            return;
        }
        float fontScale = metrics.scaledDensity / metrics.density;
        float density = screenSize / sizeInDp;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
