package com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Gives the navigator its titles and its indicator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * May return null for a strip without indicator.
     */
    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Share of the width a title takes in adjust mode; all titles share equally by default.
     */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
