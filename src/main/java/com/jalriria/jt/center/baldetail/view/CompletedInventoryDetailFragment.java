/*
 * Shows the detail rows of one item from the host activity's intent under a count header, in a
 * paged pull-to-refresh list filtered by departments and an asset status. The host must call
 * setModel before the view is built, because initListener observes that model, and may call
 * setAssetsStatusList first to share its statuses. It then starts loading with setFirstPageData.
 * getData joins the selected departments into one id string and asks the model for a page, and the
 * observers fill the shared rows, rebuild the header on a first page and set the status view.
 */
package com.jalriria.jt.center.baldetail.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetail;
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetailCount;
import com.jalriria.jt.center.baldetail.model.ViewModelBlitemDetail;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean;
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean;
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult;
import com.jalriria.jt.center.databinding.AssetFragmentCompletedInventoryDetailBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseFragment;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CompletedInventoryDetailFragment extends BaseFragment implements StatusWrapperAdapter.OnRetryListener {
    private AssetFragmentCompletedInventoryDetailBinding binding;

    private BaseAdapter adapter;
    private List<ItemViewType> list;
    private int mPageIndex = 1;
    private StatusWrapperAdapter wrapperAdapter;

    private ViewModelBlitemDetail mModel;
    private List<BlItemDetailRowBean> mData;
    private BlitemListResult.RowsBean bean;
    /**
     * Status filter sent to the model; -1 until setFirstPageData sets it.
     */
    private int assetsStatusSelect = -1;
    private List<AssetsStatusListResult> assetsStatusList;
    /**
     * Departments chosen by the host; their ids and parent ids form the filter string in getData.
     */
    private List<UseDepartmentSelectBean> selectDepartmentData;

    public static CompletedInventoryDetailFragment newInstance() {
        return new CompletedInventoryDetailFragment();
    }

    @Override
    public View getRootView() {
        return (binding = AssetFragmentCompletedInventoryDetailBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void initView() {
        bean = (BlitemListResult.RowsBean) getHostActivity().getIntent().getSerializableExtra("jump_data");

        selectDepartmentData = new ArrayList<>();
        list = new ArrayList<>();
        mData = new ArrayList<>();
        // Keeps a list given earlier through setAssetsStatusList so the items share it; otherwise
        // an empty list is used.
        if (assetsStatusList == null) {
            assetsStatusList = new ArrayList<>();
        }
        // Placeholder counts of -1 until the first page arrives.
        list.add(new ViewTypeBlitemDetailCount(-1, -1, 1));
        list.add(new ViewTypeBlitemDetail(getContext(), true, mData, assetsStatusList));
        adapter = new BaseAdapter(getContext(), list);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.showNormal();
        wrapperAdapter.setOnRetryListener(this);

        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvLayout.setAdapter(wrapperAdapter);
        initListener();
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshListener((refreshlayout) -> {
            mPageIndex = 1;
            getData();
        });
        binding.refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
            mPageIndex++;
            getData();
        });

        mModel.completedInventoryLiveData.observe(this, (bean) -> {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(mPageIndex < bean.getTotalPage());
            list.clear();
            if (mPageIndex > 1) {
                list.add(new ViewTypeBlitemDetail(getContext(), true, bean.getRows(), assetsStatusList));
                adapter.setLoadMoreData(list);
            } else {
                mData.clear();
                // A first page rebuilds the header from the intent item's detail and counted
                // totals, using 0 for both when no item was passed.
                list.add(new ViewTypeBlitemDetailCount(
                        this.bean == null ? 0 : this.bean.getCheckManageDetailsNum(),
                        this.bean == null ? 0 : this.bean.getCountedNum(),
                        1
                ));
                list.add(new ViewTypeBlitemDetail(getContext(), true, mData, assetsStatusList));
                mData.addAll(bean.getRows());
                adapter.setRefreshData(list);
            }
            wrapperAdapter.showNormal();
        });
        mModel.completedInventoryDataEmpty.observe(this, (msg) -> {
            if (mPageIndex == 1) {
                adapter.setEmptyData();
                wrapperAdapter.showEmpty();
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                // An empty later page rolls the index back, so the next load-more asks for that
                // page again.
                mPageIndex--;
                ToastUtils.showToast(msg);
            }
        });
        //页面加载完成
        mModel.completedInventoryLoadCompleted.observe(this, (loadCompleted) -> {
            dismissMyDialog();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        //页面加载失败
        mModel.completedInventoryNetErrorLive.observe(this, (code) -> {
            dismissMyDialog();
            if (mPageIndex > 1) {
                mPageIndex--;
            }
            // Pull gestures stay enabled while the item list holds any entries.
            binding.refreshLayout.setEnableRefresh(list.size() != 0);
            binding.refreshLayout.setEnableLoadMore(list.size() != 0);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (code == 10097) {
                wrapperAdapter.showNetworkError();
            } else {
                wrapperAdapter.showServerError();
            }
        });
    }

    public void showNetworkError() {
        // Guarded because the host can call this before initView has created the wrapper.
        if (wrapperAdapter != null) {
            wrapperAdapter.showNetworkError();
        }
    }

    public void setModel(ViewModelBlitemDetail mModel) {
        this.mModel = mModel;
    }

    /**
     * Must run after initView, which creates selectDepartmentData; the selection is copied, then
     * loading restarts from page 1.
     */
    public void setFirstPageData(List<UseDepartmentSelectBean> departmentData, int assetsStatusSelect) {
        selectDepartmentData.clear();
        selectDepartmentData.addAll(departmentData);
        this.assetsStatusSelect = assetsStatusSelect;
        mPageIndex = 1;
        getData();
    }

    public void setAssetsStatusList(List<AssetsStatusListResult> assetsStatusList) {
        // Only the reference is stored; items already built keep the list they were given, and
        // only items built later use this one.
        this.assetsStatusList = assetsStatusList;
    }

    public void getData() {
        if (mPageIndex == 1) {
            showMyDialog();
        }

        StringBuilder builder = new StringBuilder();
        List<String> parentID = new ArrayList<>();
        // Adds each department id, then each distinct non-empty parent id, each followed by a
        // comma; departments A and B under P give "A,B,P," and then lose the trailing comma.
        for (UseDepartmentSelectBean bean : selectDepartmentData) {
            builder.append(bean.getId());
            builder.append(",");
            if (!bean.getParentdepartid().isEmpty()
                    && !parentID.contains(bean.getParentdepartid())) {
                parentID.add(bean.getParentdepartid());
            }
        }
        for (String id : parentID) {
            builder.append(id);
            builder.append(",");
        }
        // With no departments the builder is empty, nothing is removed and an empty filter string
        // is sent.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        // The last argument uses the intent item field, not the loop variable above; a null item
        // sends an empty id.
        mModel.getAssetsDetailList(mPageIndex,
                builder.toString(),
                assetsStatusSelect,
                2,
                bean == null ? "" : bean.getId());
    }

    @Override
    public void onRetry() {
        // The failed page's index was rolled back, so retry asks that page again.
        if (mPageIndex > 1) {
            mPageIndex++;
        }
        // On page 1 the index is left as is and the first page is requested again.
        getData();
    }

    @Override
    public void initData() {
    }
}
