/*
 * Shows the details of one roster entry and, when allowed, lets the user bind it. initView decides
 * from the roster_display preference and the roster_binding extra whether the action button
 * appears, and prepares an empty list. initData reads the name and id extras, asks
 * ViewModelRosterNew for details by name, and rebuilds the list each time rosterInfo emits.
 * loadingLive drives the progress dialog, and a non-empty roster_bind event closes the page.
 */
package com.jalriria.page.corner.view;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.page.corner.databinding.CornerActivityRosterDetailBinding;
import com.jalriria.page.corner.model.ViewModelRosterNew;
import com.jalriria.page.corner.view_type.ViewTypeRosterContent;
import com.jalriria.page.corner.view_type.ViewTypeRosterTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 花名库详情页面
 */
@Deprecated
public class RosterDetailActivity extends BaseActivity{

    private CornerActivityRosterDetailBinding binding;

    private ViewModelRosterNew viewModelRoster;

    //详情展示
    private List<ItemViewType> list;
    /**
     * Shares the list instance with the rosterInfo observer, which refills the list and passes it
     * back through setRefreshData.
     */
    private BaseAdapter adapter;

    //花名名称
    private String rosterName = "";

    //花名 id
    private String rosterId = "";

    /**
     * Set on each onResume; onPause subtracts it from the current time to get the stay duration.
     */
    private long startTime = 0;

    @Override
    public View getRootView() {
        binding = CornerActivityRosterDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String detailPage = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "")+"roster_detail_page","10000");
        // Same once-a-day uv rule as the other roster pages, keyed by user id plus
        // "roster_detail_page"; pv and the dwell timer follow on every resume.
        if (!TextUtils.isEmpty(detailPage) && !DateUtils.isToday(Long.parseLong(detailPage))) {
            Map<String, Object> map2 = new HashMap<>();
            map2.put("uv", "进入页面人数");
            MobclickAgent.onEventObject(this, "roster_detail_page", map2);
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "")+"roster_detail_page",  System.currentTimeMillis()+"");
        }

        startTime = System.currentTimeMillis();
        Map<String, Object> map2 = new HashMap<>();
        map2.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "roster_detail_page", map2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds since the last onResume, cast to int for onEventValue.
        int timeUps = (int) (System.currentTimeMillis() - startTime);
        Map<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "roster_detail_time_page", map, timeUps);
    }

    @Override
    public void initView() {
        viewModelRoster = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ViewModelRosterNew.class);

        String rosterDisplay = SPUtils.getString("roster_display", "");
        // Defaults to -1 when the extra is missing, which is not 0, so the action stays hidden.
        int rosterBinding = getIntent().getIntExtra("roster_binding", -1);

        binding.tvBack.setOnClickListener(v -> finish());

        // The action shows only when roster_display is empty and the caller passed binding 0; e.g.
        // a stored name, or a binding of 1 or -1, hides it.
        if (TextUtils.isEmpty(rosterDisplay) && rosterBinding==0){
            binding.tvAction.setVisibility(View.VISIBLE);
        }else {
            binding.tvAction.setVisibility(View.GONE);
        }

        if (binding.tvAction.getVisibility() == View.VISIBLE){
            // The click reads rosterId and rosterName at tap time, so it sends the values set in
            // initData rather than the empty defaults.
            binding.tvAction.setOnClickListener(v -> {
                showMyDialog();
                // The dialog opens before the save request; the page closes only when a non-empty
                // roster_bind event arrives.
                viewModelRoster.saveRosterData(rosterId, rosterName);
            });
        }

        // Refresh and load-more are switched off because the detail list has nothing to page; only
        // overscroll drag remains.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableOverScrollDrag(true);

        list = new ArrayList<>();
        adapter = new BaseAdapter(this, list);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(adapter);
    }

    @Override
    public void initData() {
        LiveEventBus.get("roster_bind", String.class).observe(this, data -> {
            if (!TextUtils.isEmpty(data)){
                finish();
            }
        });

        // Either extra can be null when the caller omits it; rosterName also fills the first title
        // row.
        rosterName = getIntent().getStringExtra("roster_name");
        rosterId = getIntent().getStringExtra("roster_id");

        // The request goes out before the observers below are attached; LiveData delivers its
        // latest value to a newly active observer, so an earlier result still arrives.
        viewModelRoster.getRosterDetail(rosterName);
        viewModelRoster.loadingLive.observe(this, isLoading -> {
            if (isLoading){
                showMyDialog();
            }else {
                dismissMyDialog();
            }
        });

        viewModelRoster.rosterInfo.observe(this, info -> {
            // Rebuilds from scratch: the name as a type-0 title, then a type-1 heading plus a
            // content row for each non-empty field of origin, shape, habitat and functional; e.g.
            // with only origin filled there are three rows.
            list.clear();
            list.add(new ViewTypeRosterTitle(rosterName, 0));

            if (!TextUtils.isEmpty(info.getOrigin())){
                list.add(new ViewTypeRosterTitle("来源", 1));
                list.add(new ViewTypeRosterContent(info.getOrigin()));
            }


            if (!TextUtils.isEmpty(info.getShape())) {
                list.add(new ViewTypeRosterTitle("原形态", 1));
                list.add(new ViewTypeRosterContent(info.getShape()));
            }


            if (!TextUtils.isEmpty(info.getHabitat())) {
                list.add(new ViewTypeRosterTitle("生境分布", 1));
                list.add(new ViewTypeRosterContent(info.getHabitat()));
            }


            if (!TextUtils.isEmpty(info.getFunctional())) {
                list.add(new ViewTypeRosterTitle("功能主治", 1));
                list.add(new ViewTypeRosterContent(info.getFunctional()));
            }

            adapter.setRefreshData(list);
        });

    }

    @Override
    public void initObserve() {

    }
}
