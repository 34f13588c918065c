package com.jalriria.widget_base.indicator_ext.titles;

import android.content.Context;

import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A title that also flips its look while the pager is being dragged: the leaving title turns
 * normal and the entering one selected once the pager has moved half way.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    private static final float FLIP_PERCENT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, float percent) {
        showSelected(percent < FLIP_PERCENT);
    }

    @Override
    public void onEnter(int index, float percent) {
        showSelected(percent >= FLIP_PERCENT);
    }
}
