/*
 * Wraps at most one CommonNavigator, which fills its whole area, and relays the three pager
 * callbacks to it unchanged. The navigator is kept in a field so the relays can reach it; while
 * none is set, the events are dropped.
 */
package com.jalriria.widget_base.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Holds a tab strip (the navigator) and passes it the pager events, either from ViewPagerHelper
 * or from the caller's own page listener.
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator mNavigator;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNavigator getNavigator() {
        return mNavigator;
    }

    /**
     * Replaces the strip shown; null leaves the indicator empty.
     */
    public void setNavigator(CommonNavigator navigator) {
        // Setting the same navigator again keeps it attached rather than removing and re-adding
        // it.
        if (mNavigator == navigator) {
            return;
        }
        // The earlier navigator is detached before the new one is added, so the old and new ones
        // never show together.
        removeAllViews();
        mNavigator = navigator;
        if (navigator != null) {
            addView(navigator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Events that arrive before a navigator is set are not kept for it later.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }
}
