package com.jalriria.lib.banner.listener;

/**
 * A tap on a banner page.
 */
public interface OnBannerListener<T> {

    /**
     * @param data     the item of the tapped page
     * @param position its index in the adapter's list
     */
    void onBannerClick(T data, int position);
}
