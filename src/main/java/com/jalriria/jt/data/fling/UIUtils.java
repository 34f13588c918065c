package com.jalriria.jt.data.fling;

import android.content.res.Resources;

/**
 * Sizes for the data screen's charts.
 */
public class UIUtils {

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
