package com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs;

/**
 * A title in the strip. The navigator tells it when its page is selected or not, and how far the
 * pager has moved while it leaves or enters.
 */
public interface IPagerTitleView {

    void onSelected(int index);

    void onDeselected(int index);

    /**
     * The pager moves from this title's page to the next one; percent runs from 0 to 1.
     */
    void onLeave(int index, float percent);

    /**
     * The pager moves from the previous page to this title's page; percent runs from 0 to 1.
     */
    void onEnter(int index, float percent);
}
