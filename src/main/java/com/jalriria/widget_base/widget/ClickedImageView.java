package com.jalriria.widget_base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that dims while it is pressed, so a tap on an icon shows.
 */
public class ClickedImageView extends AppCompatImageView {

    private static final float PRESSED_ALPHA = 0.6f;

    public ClickedImageView(Context context) {
        super(context);
    }

    public ClickedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? PRESSED_ALPHA : 1f);
    }
}
