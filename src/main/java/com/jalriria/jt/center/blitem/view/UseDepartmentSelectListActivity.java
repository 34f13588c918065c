/*
 * Shows the department list passed in the launching Intent in a RecyclerView and reports page
 * analytics to Umeng. Leaving by either the title back button or the system back key first posts 1
 * on the use_department_notify_current_adapter LiveEventBus channel and then closes the screen.
 * onResume counts a page view on every call, and counts a unique visit at most once per calendar
 * day per user id by keeping a timestamp in shared preferences. onPause reports how many
 * milliseconds have passed since the last onResume.
 */
package com.jalriria.jt.center.blitem.view;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.center.blitem.adapter.UseDepartmentSelectAdapter;
import com.jalriria.jt.center.databinding.AssetActivityUseDepartmentSelectListBinding;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;

import java.util.HashMap;
import java.util.List;

@Deprecated
public class UseDepartmentSelectListActivity extends BaseActivity {

    /**
     * Intent extra key. initView casts its value to a raw List with no check and passes it
     * straight to the adapter, so the caller must put a Serializable List under this key.
     */
    public static final String SELECT_DATA = "select_data";
    private AssetActivityUseDepartmentSelectListBinding binding;

    @Override
    public View getRootView() {
        binding = AssetActivityUseDepartmentSelectListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        //设置头部标题
        binding.clTitle.tvTitleBar.setText("已选部门");
        //返回键
        binding.clTitle.tvBackBar.setOnClickListener(v -> {
            // The post comes before finish() so that listeners on this channel hear of the exit.
            // onBackPressed does the same for the system back key.
            LiveEventBus.get("use_department_notify_current_adapter").post(1);
            finish();
        });
        List selectDepartmentList = (List) getIntent().getSerializableExtra(SELECT_DATA);
        UseDepartmentSelectAdapter selectAdapter = new UseDepartmentSelectAdapter(this, selectDepartmentList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.recyclerView.setAdapter(selectAdapter);
    }


    @Override
    public void initData() {

    }

    private long pageStartTime = 0L;

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, Object> map;
        // 如果上一次记录的时间不为空且不是今天
        String pageTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "department_select_page", "10000");
        if (!TextUtils.isEmpty(pageTime)) {
            if (!DateUtils.isToday(Long.parseLong(pageTime))) {
                // 统计进入页面uv
                map = new HashMap<>();
                map.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "department_select_page", map);
                // 将当前时间放入缓存
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "department_select_page", System.currentTimeMillis() + "");
            }
        }
        // 记录进入页面的时间
        pageStartTime = System.currentTimeMillis();
        // 统计页面pv
        map = new HashMap<>();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "department_select_page", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面停留写入到umeng
        int time = (int)(System.currentTimeMillis() - pageStartTime);
        HashMap<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "department_select_time_page", map, time);
    }

    @Override
    public void onBackPressed() {
        LiveEventBus.get("use_department_notify_current_adapter").post(1);
        super.onBackPressed();
    }
}
