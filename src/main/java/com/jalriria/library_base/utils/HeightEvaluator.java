package com.jalriria.library_base.utils;

import android.animation.TypeEvaluator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a view's height between the heights of two LayoutParams: each step writes the
 * interpolated height into the view's own LayoutParams, so they keep the parent's type.
 */
public class HeightEvaluator implements TypeEvaluator<ViewGroup.LayoutParams> {

    private final View v;

    public HeightEvaluator(View v) {
        this.v = v;
    }

    @Override
    public ViewGroup.LayoutParams evaluate(float fraction, ViewGroup.LayoutParams startValue, ViewGroup.LayoutParams endValue) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = AnimationUtils.lerp(startValue.height, endValue.height, fraction);
        return params;
    }
}
