// Stand-in for FlycoRoundView (com.flyco.roundview), not served: keeps a round view's background
// colour, pressed colour, stroke and corner radius and draws them as a GradientDrawable (in a
// StateListDrawable when a pressed colour is given). The view's own background stays until one of
// these is set. The library's XML attributes are not read.
package com.flyco.roundview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private final float density;
    private int backgroundColor;
    private int backgroundPressColor;
    private int strokeColor;
    private int strokeWidth;
    private int cornerRadius;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.density = context.getResources().getDisplayMetrics().density;
        this.strokeWidth = Math.round(density);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        setBgSelector();
    }

    public int getBackgroundPressColor() {
        return backgroundPressColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    /** Stroke width in dp (1 dp until set). */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = Math.round(strokeWidth * density);
        setBgSelector();
    }

    /** Corner radius in dp. */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = Math.round(cornerRadius * density);
        setBgSelector();
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        if (strokeColor != 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    public void setBgSelector() {
        if (backgroundPressColor == 0) {
            view.setBackground(shape(backgroundColor));
            return;
        }
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[] {android.R.attr.state_pressed}, shape(backgroundPressColor));
        selector.addState(new int[] {}, shape(backgroundColor));
        view.setBackground(selector);
    }
}
