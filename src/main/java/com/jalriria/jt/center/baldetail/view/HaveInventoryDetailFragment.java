/*
 * Shows a paged list of inventoried asset rows under a count header, for the record passed in the
 * host activity's "jump_data" intent extra. setModel must be called before initView, because
 * initListener subscribes to the model's LiveData. Each reload goes through getData, which turns
 * the current page, department selection and status into one model request. The model's observers
 * then rebuild the adapter rows, and the event-bus observers adjust the header counters and reload
 * from page 1.
 */
package com.jalriria.jt.center.baldetail.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetail;
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetailCount;
import com.jalriria.jt.center.baldetail.model.ViewModelBlitemDetail;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean;
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean;
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult;
import com.jalriria.jt.center.databinding.AssetFragmentHaveInventoryDetailBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseFragment;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HaveInventoryDetailFragment extends BaseFragment implements StatusWrapperAdapter.OnRetryListener {
    private BaseAdapter adapter;
    private StatusWrapperAdapter wrapperAdapter;
    /**
     * Holds the item view types handed to the adapter: a count header plus one row block on
     * refresh, or just the new row block on load-more.
     */
    private List<ItemViewType> list;
    private AssetFragmentHaveInventoryDetailBinding binding;
    /**
     * Status filter passed to the request; -1 until setFirstPageData supplies a position.
     */
    private int assetsStatusSelect = -1;
    private ViewModelBlitemDetail mModel;
    private List<UseDepartmentSelectBean> selectDepartmentData;
    private int mPageIndex = 1;
    /**
     * Page-one rows, refilled in place so the row view type built around this same list sees the
     * new data.
     */
    private List<BlItemDetailRowBean> mData;
    private List<AssetsStatusListResult> assetsStatusList;
    private int noCountedNum = 0;
    private int shouldTotalCount = 0;
    private BlitemListResult.RowsBean bean;

    public HaveInventoryDetailFragment() {
    }

    public static HaveInventoryDetailFragment newInstance() {
        return new HaveInventoryDetailFragment();
    }

    @Override
    public View getRootView() {
        binding = AssetFragmentHaveInventoryDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getHostActivity().getIntent();
        bean = (BlitemListResult.RowsBean) intent.getSerializableExtra("jump_data");
        // Without the extra, both counters start at 0 instead of failing on a null bean.
        noCountedNum = bean == null ? 0 : bean.getCountedNum();
        shouldTotalCount = bean != null ? bean.getCheckManageDetailsNum() : 0;

        selectDepartmentData = new ArrayList<>();
        list = new ArrayList<>();
        mData = new ArrayList<>();
        assetsStatusList = new ArrayList<>();

        // Placeholder header with -1 counts, shown until the first page arrives.
        list.add(new ViewTypeBlitemDetailCount(-1, -1, 3));//默认数据
        list.add(new ViewTypeBlitemDetail(getContext(), true, mData,assetsStatusList));

        adapter = new BaseAdapter(getContext(), list);
        // Starts in the normal state so the placeholder rows show before any request returns.
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.showNormal();
        wrapperAdapter.setOnRetryListener(this);

        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvLayout.setAdapter(wrapperAdapter);

        initListener();
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            getData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request; the network-error observer steps it back if the request
            // fails.
            mPageIndex += 1;
            getData();
        });
        LiveEventBus.get("assets_inventory_success").observe(this, o -> {
            // Clamped at zero, so extra success events cannot push the header count negative.
            noCountedNum -= 1;
            if (noCountedNum < 0) {
                noCountedNum = 0;
            }
            mPageIndex = 1;
            getData();
        });
        LiveEventBus.get("new_inventory_profit_success").observe(this, o -> {
            // Both totals grow by one and the list is reloaded from page 1.
            shouldTotalCount = shouldTotalCount + 1;
            noCountedNum = noCountedNum + 1;
            mPageIndex = 1;
            getData();
        });
        mModel.haveInventoryLiveData.observe(this, blitemDetailListResult -> {
            //开启加载功能
            binding.refreshLayout.setEnableRefresh(true);
            // Load-more stays enabled only while pages remain; on page 3 of 3 it is turned off.
            binding.refreshLayout.setEnableLoadMore(mPageIndex < blitemDetailListResult.getTotalPage());
            list.clear();
            // Later pages go to the adapter as a row block holding only the new rows, while page 1
            // replaces everything, header included.
            if (mPageIndex > 1) {
                list.add(new ViewTypeBlitemDetail(getContext(), true, blitemDetailListResult.getRows(), assetsStatusList));
                adapter.setLoadMoreData(list);
            } else {
                mData.clear();
                mData.addAll(blitemDetailListResult.getRows());

                list.add(new ViewTypeBlitemDetailCount(shouldTotalCount, noCountedNum, 3));
                list.add(new ViewTypeBlitemDetail(getContext(), true, mData,assetsStatusList));
                adapter.setRefreshData(list);
            }
            wrapperAdapter.showNormal();
        });
        // An empty first page switches to the empty view and locks both gestures; an empty later
        // page only shows the message as a toast.
        mModel.haveInventoryDataEmpty.observe(this, msg -> {
            if (mPageIndex == 1) {
                adapter.setEmptyData();
                wrapperAdapter.showEmpty();
                //关闭刷新功能
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                ToastUtils.showToast(msg);
            }
        });
        // Fires after success and failure alike, closing the dialog and ending whichever gesture
        // is running.
        mModel.haveInventoryLoadCompleted.observe(this, isSuccess -> {
            dismissMyDialog();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        mModel.haveInventoryNetErrorLive.observe(this, code -> {
            dismissMyDialog();
            // Undoes the increment from load-more, so a retry asks for the same page again.
            if (mPageIndex > 1) {
                mPageIndex--;
            }
            //开启刷新功能
            binding.refreshLayout.setEnableRefresh(list.size() != 0);
            binding.refreshLayout.setEnableLoadMore(list.size() != 0);

            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Code 10097 selects the network-error view; any other code shows the server-error
            // view.
            if (code == 10097) {//网络错误
                wrapperAdapter.showNetworkError();
            } else {
                wrapperAdapter.showServerError();
            }
        });
    }

    public void showNetworkError() {
        if (wrapperAdapter != null) {
            wrapperAdapter.showNetworkError();
        }
    }

    public void setModel(ViewModelBlitemDetail model) {
        mModel = model;
    }

    /***
     * 设置第一页数据
     */
    public void setFirstPageData(List<UseDepartmentSelectBean> data, int position) {
        // Must run after initView, which creates this list; the selection is copied and the list
        // reloads from page 1.
        selectDepartmentData.clear();
        selectDepartmentData.addAll(data);
        assetsStatusSelect = position;
        mPageIndex = 1;
        getData();
    }

    /**
     * Replaces the reference passed to row view types built after this call.
     */
    public void setAssetsStatusList(List<AssetsStatusListResult> assetsStatusList) {
        this.assetsStatusList = assetsStatusList;
    }

    public void getData() {
        if (mPageIndex == 1) {
            // The blocking dialog shows only for page-1 loads; load-more relies on the refresh
            // layout's own indicator.
            showMyDialog();
        }
        StringBuilder arrId = new StringBuilder();
        List<String> parentDepartId = new ArrayList<>();
        // Builds the id filter from each selected id, followed by each distinct non-empty parent
        // id; selections A and B under parent P give "A,B,P".
        for (UseDepartmentSelectBean item : selectDepartmentData) {
            arrId.append(item.getId()).append(",");
            if (!item.getParentdepartid().isEmpty() && !parentDepartId.contains(item.getParentdepartid())) {
                parentDepartId.add(item.getParentdepartid());
            }
        }
        for (String item : parentDepartId) {
            arrId.append(item).append(",");
        }
        // Drops the trailing comma; with no selection the filter stays empty.
        if (arrId.length() > 0) {
            arrId.deleteCharAt(arrId.length() - 1);
        }

        // The record id falls back to an empty string when no intent extra was given.
        mModel.getAssetsDetailList(mPageIndex, arrId.toString(), assetsStatusSelect, 1, bean == null ? "" : bean.getId());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {
        // Retrying from an error view always restarts at page 1.
        mPageIndex = 1;
        getData();
    }
}
