/*
 * Shows the roster-choosing screen as two tabs, "未绑定" and "已绑定". Each tab is a fragment in a
 * ViewPager, and a magicindicator navigator strip stays in step with the pager. initView sets up
 * the toolbar, the view model and the tab strip. initData gives the pager its adapter, opens
 * search on tap and closes the page on a roster_bind event. onResume and onPause share startTime
 * to report daily unique visits, page views and time on page through MobclickAgent.
 */
package com.jalriria.page.corner.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.page.corner.R;
import com.jalriria.page.corner.databinding.CornerActivityChooseRosterBinding;
import com.jalriria.page.corner.model.ViewModelRosterNew;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 花名选择页面选中页面
 */
@Deprecated
public class RosterChooseActivity extends BaseActivity{

    /**
     * Inflated in getRootView, and every other method reaches the layout through it, so
     * getRootView must have run before them.
     */
    private CornerActivityChooseRosterBinding binding;

    /**
     * Bound onto the root that binding just inflated rather than inflated on its own, so the title
     * and back views are the ones inside this activity's layout.
     */
    private LayoutToolbarBackWhiteBinding toolbarBackBinding;

    private ViewModelRosterNew viewModelRoster;

    //花名导航栏
    private final String[] rosterTitle = {"未绑定","已绑定"};

    //ViewPager 分类数据集合
    private List<Fragment> fragmentList;

    /**
     * Time of the latest onResume in milliseconds; onPause subtracts it from the current time to
     * get the dwell time it reports.
     */
    private long startTime = 0;

    @Override
    public View getRootView() {
        binding = CornerActivityChooseRosterBinding.inflate(getLayoutInflater());
        toolbarBackBinding = LayoutToolbarBackWhiteBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key is the user id from SPUtils plus the page name, so each user keeps a separate
        // last-uv timestamp; when nothing is stored, the default string is parsed instead.
        String choosePage = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "")+"roster_choose_page","10000");
        // The uv event fires only when the stored time is not today, so it is sent at most once
        // per calendar day for each key.
        if (!TextUtils.isEmpty(choosePage) && !DateUtils.isToday(Long.parseLong(choosePage))) {
            Map<String, Object> map2 = new HashMap<>();
            map2.put("uv", "进入页面人数");
            MobclickAgent.onEventObject(this, "roster_choose_page", map2);
            // Saves the current time under the same key, so later resumes on the same day skip the
            // uv event.
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "")+"roster_choose_page",  System.currentTimeMillis()+"");
        }

        // The pv event fires on every resume, and the dwell timer restarts here, so time spent
        // paused is not counted.
        startTime = System.currentTimeMillis();
        Map<String, Object> map2 = new HashMap<>();
        map2.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "roster_choose_page", map2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds since the last onResume, narrowed to int for onEventValue; e.g. resumed at
        // 1,000,000 and paused at 1,012,500 gives 12500.
        int timeUps = (int) (System.currentTimeMillis() - startTime);
        Map<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "roster_choose_time_page", map, timeUps);
    }

    @Override
    public void initView() {
        toolbarBackBinding.tvTitle.setText("选择花名");
        toolbarBackBinding.tvBack.setOnClickListener(v -> finish());
        // The AndroidViewModelFactory hands the Application to the view model, and
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        viewModelRoster = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ViewModelRosterNew.class);
        // The tab strip is bound to binding.viewPager here, although the pager only gets its
        // adapter in initData.
        initNavigatorMenu();
    }

    @Override
    public void initData() {
        setViewPagerData();

        binding.etSearch.setOnClickListener(view -> {
            // Drops a tap that NoDoubleClickUtils counts as a repeat, so quick taps don't open the
            // search page twice.
            if (NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            startUri(RosterChooseActivity.this, "/roster_search", null, null);
        });

        // Observed with this activity's lifecycle; any non-empty roster_bind payload closes the
        // page, and the detail and search pages react to the same event.
        LiveEventBus.get("roster_bind", String.class).observe(this, data -> {
            if (!TextUtils.isEmpty(data)){
                finish();
            }
        });
    }

    private void initNavigatorMenu(){
        CommonNavigator mMagicIndicatorAdapter = new CommonNavigator(this);
        // Adjust mode together with a title weight of 1 for every index gives the two titles equal
        // shares of the strip width.
        mMagicIndicatorAdapter.setAdjustMode(true);
        mMagicIndicatorAdapter.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows rosterTitle and must match the number of fragments added
                // in setViewPagerData (2 each), or the strip and the pager disagree.
                return rosterTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                // A new title view is built for each position; tapping it moves the pager to that
                // index, and ViewPagerHelper passes page changes back to the strip.
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(rosterTitle[position]);
                titleView.setNormalColor(getResources().getColor(R.color.color_6C737C));
                titleView.setSelectedColor(getResources().getColor(R.color.color_4070ff));
                titleView.setTextSize(14);
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(position));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // Sizes are given in dp and converted to pixels with UIUtil.dip2px, so the line
                // stays 21dp wide and 4dp tall with 4dp rounding on any screen density.
                indicator.setLineWidth(UIUtil.dip2px(context, 21));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_4070ff));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        binding.indicatorView.setNavigator(mMagicIndicatorAdapter);
        // Links the pager's scroll and selection callbacks to the indicator, so swiping and title
        // taps keep both in step.
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPager);

        // Marks the first tab selected at once, without waiting for a page event, to match
        // setCurrentItem(0) in setViewPagerData.
        binding.indicatorView.onPageSelected(0);
    }

    /**
     * 设置ViewPager-adapter相关数据
     */
    private void setViewPagerData() {
        // Both fragments are created once and kept in fragmentList; getItem returns these same
        // instances by position.
        fragmentList = new ArrayList<>();
        fragmentList.add(new RosterUnbindFragment());
        fragmentList.add(new RosterBindFragment());

        // A behavior of 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode, and the
        // adapter uses the activity's support FragmentManager.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0){
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        // Starts on the unbound tab, in line with the indicator's onPageSelected(0).
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void initObserve() {

    }
}
