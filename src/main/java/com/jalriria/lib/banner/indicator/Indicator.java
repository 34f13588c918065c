package com.jalriria.lib.banner.indicator;

/**
 * Shows which banner page is current. Implementations are views.
 */
public interface Indicator {

    /**
     * @param count    the number of items
     * @param position the index of the current item
     */
    void onPageChanged(int count, int position);

    void setNormalColor(int color);

    void setSelectedColor(int color);
}
