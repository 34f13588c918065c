/*
 * Shows a fixed list of existing views as pages. instantiateItem adds the view for a position to
 * the pager and returns the view itself as the page key, which isViewFromObject compares by
 * identity. destroyItem removes the view again so it can be added back when the page returns.
 */
package com.jalriria.widget_base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages made of ready views, one view per page in list order.
 */
public class CustomerPagerAdapter extends PagerAdapter {

    private final List<View> mViews;

    public CustomerPagerAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
