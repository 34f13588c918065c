/*
 * Hosts three review pages, built from ClockVerifyFragment, RewardVerifyFragment and
 * PenalizeVerifyFragment, in a pager that cannot be swiped; a top indicator switches pages and a
 * bottom bar picks a status. A bottom-tab choice maps to a code in verifyStatus, which is posted
 * on the LiveEventBus channel of the page named by tempIndex. The pages learn of status changes
 * only through those events. The pageIndex intent extra is passed to every page and also picks the
 * title.
 */
package com.jalriria.jt.casual.revision.verify;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeVerifyBinding;
import com.jalriria.jt.casual.revision.verify.view.verify_type.ClockVerifyFragment;
import com.jalriria.jt.casual.revision.verify.view.verify_type.PenalizeVerifyFragment;
import com.jalriria.jt.casual.revision.verify.view.verify_type.RewardVerifyFragment;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView;
import com.jalriria.widget_base.magicindicator.ViewPagerHelper;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class EmployeeVerifyActivity extends BaseActivity {

    /**
     * Bottom-tab index, 0 to 2, used to index verifyStatus.
     */
    private int currentPosition = 0;
    private CasualActivityEmployeeVerifyBinding binding;
    private LayoutToolbarBackWhiteBinding titleBinding;

    private List<Fragment> fragmentList;
    /**
     * Top indicator titles; their count sets the number of indicator tabs and matches the three
     * pages in fragmentList.
     */
    private final String[] verifyTypeTitle = new String[]{"补卡", "奖赏工时", "罚扣工时"};
    /**
     * Status code for each bottom tab by position: first tab 2, second 3, third 4.
     */
    private final int[] verifyStatus = new int[]{2, 3, 4};
    private int tempPosition = 0;
    /**
     * Index of the shown page (0 clock, 1 reward, 2 penalize); it picks the event channel in
     * setSelectedItem.
     */
    private int tempIndex = 0;
    private int pageIndex = 0;

    @Override
    public View getRootView() {
        binding = CasualActivityEmployeeVerifyBinding.inflate(getLayoutInflater());
        titleBinding = LayoutToolbarBackWhiteBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is absent; 91 switches the title, and the value is also
        // handed to each page.
        pageIndex = getIntent().getIntExtra("pageIndex",0);
        titleBinding.tvTitle.setText(pageIndex == 91 ? "申请记录" : "审核");
        titleBinding.tvBack.setOnClickListener(v -> finish());
        // With swiping off, pages change only through the top indicator; an offscreen limit of 2
        // keeps all three pages alive.
        binding.mainViewPage.setCanScroll(false);
        binding.mainViewPage.setOffscreenPageLimit(2);
        binding.verifyTabView.setItemIconTintList(null);
        binding.verifyTabView.setOnNavigationItemSelectedListener(item -> {
            setSelectedItem(item.getItemId());
            return true;
        });
    }

    @Override
    public void initData() {
        // The pager gets its pages and starting position before the indicator is built and bound
        // to it.
        initFragment();
        initNavigatorMenu();
    }

    /**
     * Maps the tab id to a position, treating any id other than the first two as the third, then
     * posts that position's status to the current page's channel. For example, the second tab
     * while the reward page is shown posts 3 on verify_reward_status_change.
     */
    private void setSelectedItem(int id) {
        if (id == R.id.tab_not_verify) {
            currentPosition = 0;
        } else if (id == R.id.tab_checked_verify) {
            currentPosition = 1;
        } else {
            currentPosition = 2;
        }
        tempPosition = currentPosition;
        if (tempIndex == 0) {
            LiveEventBus.get("verify_clock_status_change").post(verifyStatus[currentPosition]);
        } else if (tempIndex == 1) {
            LiveEventBus.get("verify_reward_status_change").post(verifyStatus[currentPosition]);
        } else if (tempIndex == 2) {
            LiveEventBus.get("verify_penalize_status_change").post(verifyStatus[currentPosition]);
        }
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        ClockVerifyFragment clockVerifyFragment = new ClockVerifyFragment();
        clockVerifyFragment.setPageIndex(pageIndex);
        // Type numbers match the page positions and the tempIndex values that pick each page's
        // channel.
        clockVerifyFragment.setType(0);

        RewardVerifyFragment rewardVerifyFragment = new RewardVerifyFragment();
        rewardVerifyFragment.setPageIndex(pageIndex);
        rewardVerifyFragment.setType(1);

        PenalizeVerifyFragment penalizeVerifyFragment = new PenalizeVerifyFragment();
        penalizeVerifyFragment.setPageIndex(pageIndex);
        penalizeVerifyFragment.setType(2);
        fragmentList.add(clockVerifyFragment);
        fragmentList.add(rewardVerifyFragment);
        fragmentList.add(penalizeVerifyFragment);
        // This behavior makes the adapter send setUserVisibleHint calls to the pages as they are
        // shown and hidden.
        binding.mainViewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        //解决底部导航传递切换和顶部指示器切换冲突
        binding.verifyTabView.setSelectedItemId(R.id.tab_not_verify);
        // The first bottom tab was just selected through the listener from initView; with
        // tempIndex still 0, status 2 went to the clock channel, and the pager now starts on the
        // clock page.
        binding.mainViewPage.setCurrentItem(0);
    }

    private void initNavigatorMenu() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode, together with equal title weights, splits the width evenly among the three
        // titles.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return verifyTypeTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(verifyTypeTitle[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_6C737C));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_4070ff));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(v -> {
                    // Clicks on the type already shown are ignored. tempIndex is set before the
                    // bottom bar is reset, so the reset's status goes to the newly chosen page's
                    // channel. currentPosition is zeroed to match the first tab.
                    if (tempIndex != index) {
                        tempIndex = index;
                        currentPosition = 0;
                        //解决底部导航传递切换和顶部指示器切换冲突
                        binding.verifyTabView.setSelectedItemId(R.id.tab_not_verify);
                        binding.mainViewPage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 21));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                // The accelerating start and decelerating end shape how the line slides between
                // titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_4070ff));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        binding.indicatorView.setNavigator(commonNavigator);
        // Keeps the indicator in step with page changes; selecting 0 explicitly highlights the
        // first title at start.
        ViewPagerHelper.bind(binding.indicatorView, binding.mainViewPage);
        binding.indicatorView.onPageSelected(0);
    }
}
