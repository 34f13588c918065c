/*
 * Shows a list of results passed in through the launching Intent, with a tip line above it, and
 * sends page analytics to Umeng. getRootView inflates the layout and binds the toolbar from the
 * same root, and initView and initData use those bindings, so they need getRootView to have run
 * first. initData reads the Serializable list and hands it to one ViewTypeSeaweedIntelligentDetail
 * inside a BaseAdapter. onResume and onPause bracket each visit: onResume stores the start time
 * and sends view events, and onPause sends the elapsed time.
 */
package com.jalriria.jt.seaweed.intelligent;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.seaweed.databinding.SeaweedActivityIntelligentDetailBinding;
import com.jalriria.jt.seaweed.intelligent.entity.IntelligentResult;
import com.jalriria.jt.seaweed.intelligent.view_type.ViewTypeSeaweedIntelligentDetail;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntelligentDetailActivity extends BaseActivity {

    private SeaweedActivityIntelligentDetailBinding binding;
    private com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding titleBinding;
    private List<IntelligentResult> list;
    private List<ItemViewType> viewTypeList;
    private BaseAdapter baseAdapter;
    private String tipStr = "";

    @Override
    public View getRootView() {
        binding = SeaweedActivityIntelligentDetailBinding.inflate(getLayoutInflater());
        // The toolbar is bound to the root of the activity layout rather than inflated on its own,
        // so its views must be part of that layout.
        titleBinding = LayoutToolbarBackWhiteBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Set in onResume and read in onPause; it stays zero until the first resume.
     */
    private long startTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // The per-user key holds the time of the last counted visit. With no stored value, the
        // default 10000 parses as a moment long past, which isToday rejects, so the first visit is
        // counted.
        String s = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "intelligent_detail_page", "10000");
        if (!TextUtils.isEmpty(s)) {
            // The unique-visitor event fires at most once per calendar day per key, and the stored
            // time then moves to now.
            if (!DateUtils.isToday(Long.parseLong(s))) {
                Map<String, Object> map = new HashMap<>();
                map.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "intelligent_detail_page", map);
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "intelligent_detail_page", System.currentTimeMillis() + "");
            }

        }
        // The page-view event is sent on every resume, unlike the daily event above.
        startTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "intelligent_detail_page", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds elapsed since the last onResume, cast to int and sent as the event value.
        int minutes = (int) (System.currentTimeMillis() - startTime);
        Map<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "intelligent_detail_time_page", map, minutes);
    }

    @Override
    public void initView() {
        titleBinding.tvTitle.setText("选仓结果");
        titleBinding.tvBack.setOnClickListener(v -> finish());

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableOverScrollDrag(true);
    }

    @Override
    public void initData() {
        // Unchecked cast: the extra holds whatever Serializable the caller stored under result.
        list = (List<IntelligentResult>) getIntent().getSerializableExtra("result");

        tipStr = getIntent().getStringExtra("tipStr");

        // The tip is set before the empty check, so it still shows when there are no results.
        binding.tvTip.setText(tipStr);

        // With no results the RecyclerView never gets an adapter and stays blank.
        if (list == null || list.isEmpty()) {
            return;
        }

        viewTypeList = new ArrayList<>();
        viewTypeList.add(new ViewTypeSeaweedIntelligentDetail(this, list));
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter(this, viewTypeList);
        binding.rvLayout.setAdapter(baseAdapter);

    }

    @Override
    public void initObserve() {

    }
}
