package com.jalriria.library_base.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 一页一个 Fragment 的 ViewPager 适配器，页序即列表顺序。
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public ViewPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        // The pages hear setUserVisibleHint as they come on and off screen, which the lazy base
        // fragments read.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
