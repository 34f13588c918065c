/*
 * Shows a paged list of inventory rows for manual stock-taking, filtered by the organization,
 * user, product and asset code taken from the launching intent. All rows go through one
 * ViewTypeBlitemDetail item inside a BaseAdapter. That adapter is wrapped by StatusWrapperAdapter,
 * so the same RecyclerView can switch between the rows, an empty view, a network-error view and a
 * server-error view. mPageIndex is the shared state: getData sends it to the view model, refresh
 * resets it to 1 and load-more raises it. The row observer uses it to choose between replacing and
 * appending, and the network-error observer rolls it back. The screen closes when an
 * "assets_inventory_success" event is posted.
 */
package com.jalriria.jt.center.asset_inventory.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.center.asset_inventory.model.ViewModelManualInventoryList;
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetail;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean;
import com.jalriria.jt.center.databinding.AssetActivityManualInventoryListBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ManualInventoryListActivity extends BaseActivity<ViewModelManualInventoryList> implements StatusWrapperAdapter.OnRetryListener {

    private ViewModelManualInventoryList mModel;

    private AssetActivityManualInventoryListBinding binding;

    private BaseAdapter adapter;

    private StatusWrapperAdapter wrapperAdapter;

    private List<ItemViewType> list;
    /**
     * Holds only the first page's rows, because the refresh branch refills it while later pages go
     * straight to the adapter, so the error handler's emptiness check reflects page 1 alone.
     */
    private List<BlItemDetailRowBean> mData;
    /**
     * 机构id
     */
    private String managerId = "";
    /**
     * 使用人id
     */
    private String userNameId = "";
    /**
     * 商品名称id
     */
    private String tradeNameId = "";
    /**
     * 资产编号
     */
    private String assetCode = "";

    /**
     * Intent extra keys read in initView. A missing or empty string extra becomes an empty filter,
     * and the status extra is cast to a list of AssetsStatusListResult.
     */
    public static final String MANAGE_ID = "manage_id";
    public static final String JUMP_ASSET_NUMBER = "jump_asset_number";
    public static final String JUMP_PRODUCT_NAME = "jump_product_name";
    public static final String JUMP_USER_NAME = "jump_user_name";
    public static final String JUMP_ASSETS_STATUS = "jump_assets_status";
    /**
     * Page number sent with the next request, starting at 1.
     */
    private int mPageIndex = 1;
    private List<AssetsStatusListResult> assetsStatusList;

    @Override
    public View getRootView() {
        binding = AssetActivityManualInventoryListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mModel = viewModel;
        binding.clTitle.tvTitleBar.setText("手动盘点");
        binding.clTitle.tvBackBar.setOnClickListener(v -> finish());
        list = new ArrayList<>();
        mData = new ArrayList<>();
        managerId = TextUtils.isEmpty(getIntent().getStringExtra(MANAGE_ID)) ? "" : getIntent().getStringExtra(MANAGE_ID);
        assetCode = TextUtils.isEmpty(getIntent().getStringExtra(JUMP_ASSET_NUMBER)) ? "" : getIntent().getStringExtra(JUMP_ASSET_NUMBER);
        tradeNameId = TextUtils.isEmpty(getIntent().getStringExtra(JUMP_PRODUCT_NAME)) ? "" : getIntent().getStringExtra(JUMP_PRODUCT_NAME);
        userNameId = TextUtils.isEmpty(getIntent().getStringExtra(JUMP_USER_NAME)) ? "" : getIntent().getStringExtra(JUMP_USER_NAME);
        // A missing status extra becomes an empty list. An empty list triggers a fetch whose
        // result the status observer appends into this same list object, which is the one passed
        // to every ViewTypeBlitemDetail built here.
        assetsStatusList = (List<AssetsStatusListResult>) getIntent().getSerializableExtra(JUMP_ASSETS_STATUS);
        if (assetsStatusList == null) {
            assetsStatusList = new ArrayList<>();
        }
        if (assetsStatusList == null || assetsStatusList.isEmpty()) {
            mModel.getAssetsStatusList();
        }

        // Starts with one detail item over the still empty mData, so the adapter has its item type
        // before the first page arrives.
        list.add(new ViewTypeBlitemDetail(this, true, mData, assetsStatusList));
        adapter = new BaseAdapter(this, list);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.showNormal();
        wrapperAdapter.setOnRetryListener(this);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(wrapperAdapter);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            getData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            ++mPageIndex;
            getData();
        });
        // 盘点成功后关闭页面
        LiveEventBus.get("assets_inventory_success").observe(this, o -> {
            finish();
        });
        /*设备状态*/
        mModel.assetsStatusLiveData.observe(this, statusList -> {
            assetsStatusList.addAll(statusList);
        });
        mModel.blitemDetailLiveData.observe(this, blItemDetailListResult -> {
            binding.refreshLayout.setEnableRefresh(true);
            // Load-more stays on only while pages remain; with 3 total pages it is on after pages
            // 1 and 2 and off after page 3.
            binding.refreshLayout.setEnableLoadMore(mPageIndex < blItemDetailListResult.getTotalPage());
            list.clear();
            if (mPageIndex > 1) {
                // 加载更多
                ViewTypeBlitemDetail detail = new ViewTypeBlitemDetail(this, true, blItemDetailListResult.getRows(), assetsStatusList);
                detail.type = 1;
                detail.managerId = managerId;
                list.add(detail);
                adapter.setLoadMoreData(list);
            } else {
                // 刷新
                mData.clear();
                ViewTypeBlitemDetail detail = new ViewTypeBlitemDetail(this, true, mData, assetsStatusList);
                detail.type = 1;
                detail.managerId = managerId;
                list.add(detail);
                mData.addAll(blItemDetailListResult.getRows());
                adapter.setRefreshData(list);
            }
            wrapperAdapter.showNormal();
        });
        mModel.dataEmpty.observe(this, errorMessage -> {
            // An empty first page shows the empty view and turns off both gestures. An empty later
            // page only shows the message as a toast and keeps the rows already shown.
            if (mPageIndex == 1) {
                adapter.setEmptyData();
                wrapperAdapter.showEmpty();
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                ToastUtils.showToast(errorMessage);
            }
        });
        //刷新隐藏
        mModel.loadCompleted.observe(this, complete -> {
            // The dialog is dismissed before the lifecycle check so it is not left up, while the
            // refresh layout is touched only when the activity is still alive.
            dismissMyDialog();
            if (isFinishing() ||
                    isDestroyed()) return;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        /* * 网络相关错误*/
        mModel.netErrorLive.observe(this, code -> {
            dismissMyDialog();
            // Steps back from a failed later page so the next load-more or retry requests it
            // again; a failed page 3 leaves the index at 2.
            if (mPageIndex > 1) {
                --mPageIndex;
            }
            if (isFinishing() ||
                    isDestroyed()) {
                return;
            }
            // Gestures stay enabled only if rows are loaded.
            binding.refreshLayout.setEnableRefresh(mData.size() != 0);
            binding.refreshLayout.setEnableLoadMore(mData.size() != 0);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // The code 10097 selects the network-error view, and every other code selects the
            // server-error view.
            if (code == 10097) {
                wrapperAdapter.showNetworkError();
            } else {
                wrapperAdapter.showServerError();
            }
        });
    }


    private void getData() {
        // The blocking dialog appears for page 1 only and is dismissed by the loadCompleted or
        // netErrorLive observer.
        if (mPageIndex == 1) {
            showMyDialog();
        }
        mModel.getSearchData(mPageIndex, tradeNameId, assetCode, userNameId, managerId);
    }


    @Override
    public void onRetry() {
        // The failed page was rolled back; retry asks it again.
        if (mPageIndex > 1) {
            // If page 3 fails, the error handler leaves 2 and this raises it back to 3. On page 1
            // nothing was rolled back, so page 1 is requested again.
            ++mPageIndex;
        }
        getData();
    }
}
