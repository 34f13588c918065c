// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served (a renderer can't be had):
// easing curves for the chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = input -> input < 0.5f
            ? 2 * input * input : 1 - (float) Math.pow(-2 * input + 2, 2) / 2;
}
