/*
 * Shows one queried asset's fields, its photo and its adjustment history, and links to the
 * adjustment page. The scan page passes the query result, the status list and the asset id as
 * intent extras; initView takes the first result row, fills the views from it and builds a
 * one-item RecyclerView over a shared history list. initData requests that history, and the
 * view-model observers redraw the fields or refill and reverse the history list. When the
 * adjustment page posts its success event, the asset and history are fetched again by the id from
 * the intent. Visit, page-view and stay-time analytics are sent in onResume and onPause.
 */
package com.jalriria.jt.center.asset_query.view;

import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.center.asset_query.adapter.ViewTypeAlterationHistory;
import com.jalriria.jt.center.asset_query.model.ViewModelAssetsQuery;
import com.jalriria.jt.center.asset_query.model.entity.AlterationResult;
import com.jalriria.jt.center.asset_query.model.entity.ScanQueryResult;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.base.widget.divider.TimeLineDecoration;
import com.jalriria.jt.center.databinding.AssetActivityAssetsQueryDetailBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AssetsQueryDetailActivity extends BaseActivity<ViewModelAssetsQuery> {

    /**
     * Extra keys shared with the scan page, which fills all three.
     */
    public static final String SCAN_DATA = "scan_data";//扫码数据
    public static final String ASSETS_STATUS = "assets_status";//资产状态
    public static final String ASSETS_ID = "assets_id";//资产id

    /**
     * First row of the query result; every field on the page is drawn from it, and it is replaced
     * when scanQueryLiveData delivers a refresh.
     */
    private ScanQueryResult.RowsBean rowsBean;//扫码数据
    private List<AssetsStatusListResult> assetsStatusListResults;//资产状态
    /**
     * One list instance shared with the history view type; it is cleared and refilled in place
     * rather than replaced.
     */
    private List<AlterationResult> alterationData;//调整资产历史记录
    private ViewModelAssetsQuery mModel;
    private AssetActivityAssetsQueryDetailBinding binding;
    private BaseAdapter baseAdapter;
    private List<ItemViewType> itemTypes;
    private long startTime = 0L;
    /**
     * Never null: an empty string when the extra is missing. Used for the refresh after an
     * adjustment.
     */
    private String assetsId;//资产id

    @Override
    public View getRootView() {
        binding = AssetActivityAssetsQueryDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mModel = viewModel;

        binding.clTitle.tvTitleBar.setText("资产查询");
        binding.clTitle.tvAction.setText("资产调整");
        // Clears the action's compound drawables so it shows text only.
        binding.clTitle.tvAction.setCompoundDrawables(null, null, null, null);
        binding.clTitle.tvBackBar.setOnClickListener(v -> finish());

        alterationData = new ArrayList<>();
        ScanQueryResult scanQueryResult = (ScanQueryResult) getIntent().getSerializableExtra(SCAN_DATA);
        assetsStatusListResults = (List<AssetsStatusListResult>) getIntent().getSerializableExtra(ASSETS_STATUS);
        assetsId = TextUtils.isEmpty(getIntent().getStringExtra(ASSETS_ID)) ? "" : getIntent().getStringExtra(ASSETS_ID);
        // Only the first row is shown; with no result or no rows the fields keep their layout
        // defaults and rowsBean stays null, which also skips the request in initData.
        if (scanQueryResult != null) {
            List<ScanQueryResult.RowsBean> rows = scanQueryResult.getRows();
            if (rows != null && !rows.isEmpty()) {
                rowsBean = rows.get(0);
                setViewData();
            }
        }
        // Runs even without data so the adapter exists before any history result arrives.
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * UV：资产查询详情页面，每个用户一天只计为1
         */
        String date = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "assets_query_detail_page", "10000");
        // Same once-per-day rule as the scan page, under this page's own key, so the two pages are
        // counted separately.
        if (!TextUtils.isEmpty(date) && !DateUtils.isToday(Long.parseLong(date))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uv", "进入页面人数");
            MobclickAgent.onEventObject(this, "assets_query_detail_page", map);

            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "assets_query_detail_page", "" + System.currentTimeMillis());
        }
        startTime = System.currentTimeMillis();
        //PV：资产查询详情页面，使用次数
        HashMap<String, Object> map = new HashMap<>();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "assets_query_detail_page", map);

    }

    @Override
    protected void onPause() {
        super.onPause();

        /**
         * time：资产查询详情页面停留时长
         */
        int time = (int) (System.currentTimeMillis() - startTime);
        HashMap<String, String> mapTime = new HashMap<>();
        mapTime.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "assets_query_detail_time_page", mapTime, time);
    }

    /**
     * 设置页面数据
     */
    private void setViewData() {
        if (rowsBean == null) {
            return;
        }
        // Header line as product name, brand and specification joined with hyphens.
        binding.tvBrandName.setText(rowsBean.getProductName() + "-" + rowsBean.getBrand() + "-" + rowsBean.getSpecificationType());
        binding.tvAssetsNumber.setText(rowsBean.getAssetNumber());
        if (assetsStatusListResults != null && !assetsStatusListResults.isEmpty()) {
            // Resolves the numeric state to its name by string comparison; the loop does not
            // break, so the last match wins, and with no match the text keeps its previous value.
            for (AssetsStatusListResult results : assetsStatusListResults) {
                if (results.getTypecode().equals(String.valueOf(rowsBean.getAssetState()))) {
                    binding.tvAssetsStatus.setText(results.getTypename());
                }
            }
        }
        // Adjustment is offered only when the shown status is the in-use or idle label; any other
        // status, including one left unresolved, hides the action.
        if (!"使用中".equals(binding.tvAssetsStatus.getText().toString().trim()) && !"闲置中".equals(binding.tvAssetsStatus.getText().toString().trim())) {
            binding.clTitle.tvAction.setVisibility(View.GONE);
        } else {
            binding.clTitle.tvAction.setVisibility(View.VISIBLE);
        }
        binding.tvUseDepartment.setText(rowsBean.getUseDepartmentName());
        // The employee number is appended in parentheses only when present; otherwise the user
        // name stands alone.
        String empNo = TextUtils.isEmpty(rowsBean.getEmpNo()) ? "" : "(" + rowsBean.getEmpNo() + ")";
        binding.tvUsePerson.setText(rowsBean.getUserName() + empNo);
        // A literal "-" means no date and is shown as is; any other value is reformatted to
        // yyyy-MM-dd.
        if (!"-".equals(rowsBean.getUseDate())) {
            binding.tvUseDate.setText(DateUtil.specialTimeToDate(rowsBean.getUseDate(), "yyyy-MM-dd"));
        } else {
            binding.tvUseDate.setText(rowsBean.getUseDate());
        }
        binding.tvTradeName.setText(rowsBean.getProductName());
        binding.tvProductModel.setText(rowsBean.getSpecificationType());
        binding.tvBrand.setText(rowsBean.getBrand());
        binding.tvAssetsManager.setText(rowsBean.getAssetManagerName());
        //加载图片
        if (!TextUtils.isEmpty(rowsBean.getUpload()) && (rowsBean.getUpload().contains(".jpg") || rowsBean.getUpload().contains(".jpeg") ||
                rowsBean.getUpload().contains(".png") || rowsBean.getUpload().contains(".webp"))) {
            // Loads only the first entry with an image extension; e.g. "a.pdf,OSS_FILE_x/b.png"
            // skips a.pdf and loads x/b.png.
            String[] pathArray = rowsBean.getUpload().split(",");
            for (int i = 0; i < pathArray.length; i++) {
                String path = pathArray[i];
                if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png") || path.contains(".webp")) {
                    // The OSS_FILE_ marker is dropped, then the URL is built as download host +
                    // path + "?token=" + the stored token_casual value.
                    path = path.replace("OSS_FILE_", "");
                    // The image view is made visible only when an image entry is found.
                    binding.ivPic.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(HostUrlConfig.getDownUrl().concat(path).concat("?token=").concat(SPUtils.getString("token_casual", "")))
                            .into(binding.ivPic);
                    break;
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The first history load uses the row's id; reloads after an adjustment use assetsId from
        // the intent.
        if (rowsBean != null) {
            mModel.requestAlterationList(rowsBean.getId());
        }
    }

    @Override
    protected void initListener() {
        // Reload after an adjustment: the first row replaces rowsBean and all fields are redrawn.
        mModel.scanQueryLiveData.observe(this, scanQueryResult -> {
            rowsBean = scanQueryResult.getRows().get(0);
            setViewData();
        });
        mModel.alterationResultLiveData.observe(this, alterationResults -> {
            // itemTypes and baseAdapter come from initRecyclerView, so this relies on initView
            // having run; both lists are cleared first so repeated results don't stack.
            itemTypes.clear();
            alterationData.clear();
            alterationData.addAll(alterationResults);
            // Flips the response order, so a response A, B, C is shown as C, B, A.
            Collections.reverse(alterationData);
            itemTypes.add(new ViewTypeAlterationHistory(AssetsQueryDetailActivity.this, alterationData));
            baseAdapter.setForceRefreshData(itemTypes);
        });
        binding.clTitle.tvAction.setOnClickListener(view -> {
            Intent intent = new Intent(AssetsQueryDetailActivity.this, AssetsAdjustmentActivity.class);
            // This key string equals SCAN_DATA; the adjustment page receives the current row
            // object.
            intent.putExtra("scan_data", rowsBean);
            startActivity(intent);
        });
        //调整资产成功之后刷新本页面
        LiveEventBus.get("event_assets_adjust_success").observe(this, event -> {
            // Reloads both the asset and its history once the adjustment page posts its success
            // event.
            mModel.requestScanAssetsInventory(assetsId);
            mModel.requestAlterationList(assetsId);
        });
    }

    /**
     * A single item view type wraps the shared alterationData list, so later refills only need to
     * change that list and force the adapter to refresh.
     */
    private void initRecyclerView() {
        itemTypes = new ArrayList<>();
        itemTypes.add(new ViewTypeAlterationHistory(this, alterationData));
        baseAdapter = new BaseAdapter(this, itemTypes);
        binding.recyclerView.addItemDecoration(new TimeLineDecoration(this));
        binding.recyclerView.setAdapter(baseAdapter);
    }

}
