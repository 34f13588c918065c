package com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * What the navigator draws under (or around) the titles. It gets the title views once they are
 * added, then the pager events.
 */
public interface IPagerIndicator {

    void onTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
