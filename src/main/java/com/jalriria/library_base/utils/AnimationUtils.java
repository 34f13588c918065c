/*
 * Animates a view's height by replacing its layout params through an ObjectAnimator, and offers
 * integer interpolation.
 */
package com.jalriria.library_base.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Utilities for managing common animations of Views.
 */
public class AnimationUtils {
    public static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();

    /** Interpolate between two integer values based on a fraction of progress. */
    public static int lerp(int startValue, int endValue, float fraction) {
        // Only the scaled difference is rounded, so lerp(10, 30, 0.25f) = 10 + round(5.0) = 15;
        // fractions outside 0..1 extrapolate past the endpoints.
        int interpolatedDiff = Math.round(fraction * (endValue - startValue));
        return startValue + interpolatedDiff;
    }

    /**
     * 以动画形式显示此View
     */
    public static void showLayout(View v, int endHeight){
        // With the "layoutParams" property the animator calls setLayoutParams on the view each
        // frame, using HeightEvaluator's value between height 0 and endHeight, width MATCH_PARENT.
        ObjectAnimator showAni = ObjectAnimator.ofObject(
                v, "layoutParams", new HeightEvaluator(v),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, endHeight));


        AnimatorSet set = new AnimatorSet();
        set.play(showAni);
        set.setDuration(300);
        set.start();
    }

    /**
     * 以动画形式隐藏此View
     */
    public static void hideLayout(View v, int startHeight){
        // Height runs from startHeight down to 0 over 300 ms; visibility is not changed, so the
        // view stays in layout at zero height.
        ObjectAnimator hideAni = ObjectAnimator.ofObject(
                v, "layoutParams", new HeightEvaluator(v),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,startHeight),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0));

        AnimatorSet set = new AnimatorSet();
        set.play(hideAni);
        set.setDuration(300);
        set.start();
    }
}
