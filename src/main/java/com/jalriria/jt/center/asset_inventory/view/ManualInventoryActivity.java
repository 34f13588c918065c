/*
 * Form for manual inventory: the user picks an item name or a user through CommonSearchActivity,
 * or types an asset code, then Search opens ManualInventoryListActivity with those filters and the
 * asset status list. Picks come back as LiveEventBus events, not as activity results. Search stays
 * disabled until some filter is set. The form closes itself when any "assets_inventory_success"
 * event is posted.
 */
package com.jalriria.jt.center.asset_inventory.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.center.asset_inventory.model.ViewModelManualInventory;
import com.jalriria.jt.center.asset_query.view.CommonSearchActivity;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.base.model.entity.TradeNameListResult;
import com.jalriria.jt.center.base.model.entity.UserListResult;
import com.jalriria.jt.center.databinding.AssetActivityManualInventoryBinding;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.TUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手动盘点页面
 */
@Deprecated
public class ManualInventoryActivity extends BaseActivity<ViewModelManualInventory> implements View.OnClickListener {
    public static final String MANAGE_ID = "manage_id";
    private AssetActivityManualInventoryBinding binding;
    private ViewModelManualInventory mModel;
    private List<AssetsStatusListResult> assetsStatusList;
    /**
     * Ids picked on the search screens; "" means no filter, and the text watcher reads both to
     * decide whether Search may be disabled.
     */
    private String userNameId = "";
    private String tradeNameId = "";
    private String manageId = "";
    @Override
    public View getRootView() {
        binding = AssetActivityManualInventoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private long pageStartTime = 0;
    @Override
    protected void onResume() {
        super.onResume();
        //日活的统计
        String dateString = SPUtils.getString("user_id","") +"manual_inventory_page";
        // Same daily-visit check as the scan screen: the default parses as a time that is not
        // today, so the first visit is reported.
        String time = SharedPrefUtils.getStringNotClear(dateString, "10000");
        if (!TextUtils.isEmpty(time)) {
            if (!DateUtils.isToday(Long.parseLong(time))) {
                Map<String, Object> map = new HashMap<>();
                map.put("uv","进入页面人数");
                MobclickAgent.onEventObject(this, "manual_inventory_page", map);
                // Saves the current time so later resumes on the same day skip the uv event.
                SharedPrefUtils.setStringNotClear(dateString, ""+System.currentTimeMillis());
            }
        }

        //页面停留时长统计
        pageStartTime = System.currentTimeMillis();
        // Page-view event sent on every resume, unlike the once-a-day uv event above.
        Map<String, Object> map = new HashMap<>();
        map.put("pv","页面浏览量");
        MobclickAgent.onEventObject(this, "manual_inventory_page", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds since the last onResume.
        int timer = (int) (System.currentTimeMillis() - pageStartTime);
        Map<String, String> map = new HashMap<>();
        map.put("time","页面停留时长");
        MobclickAgent.onEventValue(this,"manual_inventory_time_page", map,timer);
    }

    @Override
    public void initView() {
        mModel = viewModel;
        binding.clTitle.tvTitleBar.setText("手动盘点");
        binding.clTitle.tvBackBar.setOnClickListener(this);
        // Disabled until a filter is set by a pick or by typed text.
        binding.tvSearch.setEnabled(false);
        manageId = TextUtils.isEmpty(getIntent().getStringExtra(MANAGE_ID))?"":getIntent().getStringExtra(MANAGE_ID);
        assetsStatusList = new ArrayList<>();
    }

    @Override
    public void initData() {
        // The status list is fetched once at start; the observer below fills assetsStatusList from
        // it.
        mModel.getAssetsStatusList();

    }

    @Override
    protected void initListener() {
        binding.clTradeName.setOnClickListener(this);
        binding.clUseName.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        //获取资产状态
        mModel.assetsStatusLiveData.observe(this, data -> {
            // Appends rather than replaces, so each emission adds to the list handed to the next
            // screen.
            assetsStatusList.addAll(data);
        });

        // Any inventory success, including one from the scan screen, closes this form.
        LiveEventBus.get("assets_inventory_success").observe(this, data -> {
            finish();
        });

        //选择使用人
        LiveEventBus.get("event_search_user_select").observe(this, data -> {
            // The cast expects the search screen to post a UserListResult for this event.
            UserListResult result = (UserListResult) data;
            binding.tvUseName.setText(result.getRealname() + "(" + result.getUsername() + ")");
            userNameId = result.getId();
            // Once a user or item name is picked, no path clears its id, so Search stays enabled
            // from then on.
            binding.tvSearch.setEnabled(true);
        });

        //选择物品名称
        LiveEventBus.get("event_search_trade_name_select").observe(this, data -> {
            TradeNameListResult result = (TradeNameListResult) data;
            tradeNameId = result.getId();
            binding.tvTradName.setText(result.getProductName());
            binding.tvSearch.setEnabled(true);
        });

        binding.etAssetsCode.addTextChangedListener(new TUtils.OnTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s.toString())){
                    binding.tvSearch.setEnabled(true);
                }else {
                    // Clearing the text disables Search only when neither id is set.
                    if(TextUtils.isEmpty(userNameId)&&TextUtils.isEmpty(tradeNameId)){
                        binding.tvSearch.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v == binding.clTradeName){//搜索物品名称
            Intent intent = new Intent(ManualInventoryActivity.this, CommonSearchActivity.class);
            intent.putExtra("search_type", CommonSearchActivity.SEARCH_TRADE_NAME);
            startActivity(intent);
        } else if (v == binding.clUseName) {//搜索使用人
            Intent intent = new Intent(ManualInventoryActivity.this, CommonSearchActivity.class);
            intent.putExtra("search_type", CommonSearchActivity.SEARCH_USER);
            startActivity(intent);
        } else if (v == binding.tvSearch) {
            Intent intent = new Intent(ManualInventoryActivity.this, ManualInventoryListActivity.class);
            intent.putExtra("manage_id", manageId);
            // The asset code is trimmed; tradeNameId is sent as jump_product_name and userNameId
            // as jump_user_name.
            intent.putExtra("jump_asset_number", binding.etAssetsCode.getText().toString().trim());
            intent.putExtra("jump_product_name", tradeNameId);
            intent.putExtra("jump_user_name", userNameId);
            // The status list is sent as a Serializable extra.
            intent.putExtra("jump_assets_status", (Serializable)assetsStatusList);
            startActivity(intent);
        } else if (v == binding.clTitle.tvBackBar) {
            finish();
        }
    }

}
