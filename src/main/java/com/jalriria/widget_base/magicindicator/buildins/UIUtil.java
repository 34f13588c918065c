package com.jalriria.widget_base.magicindicator.buildins;

import android.content.Context;

/**
 * Size helpers for the tab strip and its callers.
 */
public final class UIUtil {

    private UIUtil() {
    }

    /**
     * dp to px, rounded to the nearest pixel. For example, 4dp at density 3 gives 12px.
     */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
