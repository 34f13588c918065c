/*
 * Shows the paged list of assets not yet counted in an inventory task, using a shared
 * ViewModelBlitemDetail that the host must pass through setModel before initView runs. getData
 * turns the selected departments and the status filter into a request for the current page. The
 * model's LiveData streams then rebuild the list on page 1 or append on later pages, and separate
 * streams handle an empty result, load completion and errors. mPageIndex is shared state: refresh,
 * retry, filter changes and bus events reset it to 1, load-more raises it, and a failed page
 * lowers it again.
 */
package com.jalriria.jt.center.baldetail.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetail;
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetailCount;
import com.jalriria.jt.center.baldetail.model.ViewModelBlitemDetail;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.base.event.BlitemEvent;
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean;
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean;
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult;
import com.jalriria.jt.center.databinding.AssetFragmentNoInventoryDetailBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseFragment;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点详情-未盘点模块
 */
@Deprecated
public class NoInventoryDetailFragment extends BaseFragment implements StatusWrapperAdapter.OnRetryListener {
    private AssetFragmentNoInventoryDetailBinding binding;
    private List<ItemViewType> list;
    private List<BlItemDetailRowBean> mData;
    private List<UseDepartmentSelectBean> selectDepartmentData;
    private List<AssetsStatusListResult> assetsStatusList;
    private BaseAdapter adapter;
    private StatusWrapperAdapter wrapperAdapter;
    private ViewModelBlitemDetail mModel;
    private int assetsStatusSelect = -1;
    private int mPageIndex = 1;
    private int noCountedNum = 0;
    private int shouldTotalCount = 0;
    private BlitemListResult.RowsBean bean;

    public static NoInventoryDetailFragment newInstance() {
        return new NoInventoryDetailFragment();
    }

    @Override
    public View getRootView() {
        binding = AssetFragmentNoInventoryDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The task row comes from the host activity's "jump_data" extra and may be absent, in
        // which case both header counts stay 0 and the task id sent with each request is an empty
        // string.
        bean = ((BlitemListResult.RowsBean) getHostActivity().getIntent().getSerializableExtra("jump_data"));
        noCountedNum = bean == null ? 0 : bean.getNotCountedNum();
        shouldTotalCount = bean == null ? 0 : bean.getCheckManageDetailsNum();
        selectDepartmentData = new ArrayList<>();
        list = new ArrayList<>();
        mData = new ArrayList<>();
        assetsStatusList = new ArrayList<>();
        // The header starts with -1 counts as a placeholder and is replaced with the real counts
        // once page 1 arrives.
        list.add(new ViewTypeBlitemDetailCount(-1, -1, 2));
        list.add(new ViewTypeBlitemDetail(getContext(), false, mData, assetsStatusList));
        adapter = new BaseAdapter(getContext(), list);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.showNormal();
        wrapperAdapter.setOnRetryListener(this);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvLayout.setAdapter(wrapperAdapter);
        initListener();
    }

    private void initListener() {
        // 刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            getData();
        });
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPageIndex++;
            getData();
        });
        // 清盘盘点成功，刷新数据"assets_inventory_success"
        LiveEventBus.get(BlitemEvent.ASSETS_INVENTORY_SUCCESS).observe(this, o -> {
            // Each inventory success lowers the uncounted total by one but never below zero, so an
            // event at 0 goes to -1 and is reset to 0.
            if (--noCountedNum < 0) {
                noCountedNum = 0;
            }
            mPageIndex = 1;
            getData();
        });
        // 盘盈 - 资产新增成功，刷新数据
        LiveEventBus.get(BlitemEvent.NEW_INVENTORY_PROFIT_SUCCESS).observe(this, o -> {
            // 刷新数据
            shouldTotalCount ++;
            // The expected total has grown, so page 1 is reloaded to redraw the header with the
            // new count.
            mPageIndex = 1;
            getData();
        });
        mModel.noInventoryLiveData.observe(this, rows -> {
            binding.refreshLayout.setEnableRefresh(true);
            // Load-more stays on only while pages remain, for example on page 2 of 3 it is enabled
            // and on page 3 of 3 it is not.
            binding.refreshLayout.setEnableLoadMore(mPageIndex < rows.getTotalPage());
            list.clear();
            // A later page hands the adapter only a detail type holding the new rows, while page 1
            // rebuilds both the header and the detail type over mData.
            if (mPageIndex > 1) {
                list.add(new ViewTypeBlitemDetail(getContext(), false, rows.getRows(), assetsStatusList));
                adapter.setLoadMoreData(list);
            } else {
                // mData is emptied before the detail type is built around it and refilled
                // afterwards, so page 1 never keeps rows from an earlier load.
                mData.clear();
                list.add(new ViewTypeBlitemDetailCount(shouldTotalCount, noCountedNum, 2));
                list.add(new ViewTypeBlitemDetail(getContext(), false, mData, assetsStatusList));
                mData.addAll(rows.getRows());
                adapter.setRefreshData(list);
            }
            wrapperAdapter.showNormal();
        });
        // 未盘点数据为空
        mModel.noInventoryDataEmpty.observe(this, message -> {
            // An empty first page shows the empty view and turns off both pull gestures, while an
            // empty later page only shows the message as a toast.
            if (mPageIndex == 1) {
                adapter.setEmptyData();
                wrapperAdapter.showEmpty();
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                ToastUtils.showToast(message);
            }
        });
        // 未盘点页面加载完成
        mModel.noInventoryLoadCompleted.observe(this, isLoad -> {
            // Ends the dialog that getData shows for page 1 and stops whichever refresh or
            // load-more spinner is running.
            dismissMyDialog();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        // 未盘点页面网络异常
        mModel.noInventoryNetErrorLive.observe(this, code -> {
            dismissMyDialog();
            // Rolling back the failed page means the next load-more asks for the same page again.
            if (mPageIndex > 1) {
                mPageIndex--;
            }
            // Pull gestures stay on only when the adapter list has entries.
            binding.refreshLayout.setEnableRefresh(list.size() != 0);
            binding.refreshLayout.setEnableLoadMore(list.size() != 0);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Code 10097 selects the network error view, and any other code selects the server
            // error view.
            if (code == 10097) {
                wrapperAdapter.showNetworkError();
            } else {
                wrapperAdapter.showServerError();
            }
        });
    }

    public void showNetworkError() {
        // wrapperAdapter exists only after initView, so an earlier call does nothing.
        if (wrapperAdapter != null) {
            wrapperAdapter.showNetworkError();
        }
    }

    public void setModel(ViewModelBlitemDetail model) {
        mModel = model;
    }

    /**
     * This needs initView to have run first, because it fills the department list created there,
     * then reloads from page 1.
     */
    public void setFirstPageData(List<UseDepartmentSelectBean> selectDepartmentData, int assetsStatusSelect) {
        this.selectDepartmentData.clear();
        this.selectDepartmentData.addAll(selectDepartmentData);
        this.assetsStatusSelect = assetsStatusSelect;
        mPageIndex = 1;
        getData();
    }

    public void setAssetsStatusList(List<AssetsStatusListResult> assetsStatusList) {
        this.assetsStatusList = assetsStatusList;
    }

    public void getData() {
        if (mPageIndex == 1) {
            // The blocking dialog appears only for page 1, and later pages rely on the load-more
            // footer.
            showMyDialog();
        }
        StringBuilder departmentId = new StringBuilder();
        List<String> parentDepart = new ArrayList<>();
        // Example: departments 5 and 6 sharing parent 1 build "5,6,1,", with each parent id added
        // once, and the trailing comma is then cut to give "5,6,1".
        for(UseDepartmentSelectBean bean : selectDepartmentData) {
            departmentId.append(bean.getId()).append(",");
            String parentDepartId = bean.getParentdepartid();
            if (!parentDepartId.isEmpty() && !parentDepart.contains(parentDepartId)) {
                parentDepart.add(parentDepartId);
            }
        }
        for(String parentId : parentDepart) {
            departmentId.append(parentId).append(",");
        }
        if (departmentId.length() > 0) {
            departmentId.deleteCharAt(departmentId.length() - 1);
        }
        mModel.getAssetsDetailList(mPageIndex, departmentId.toString(), assetsStatusSelect, 0, bean == null ? "" : bean.getId());
    }

    @Override
    public void onRetry() {
        mPageIndex = 1;
        getData();
    }
}
