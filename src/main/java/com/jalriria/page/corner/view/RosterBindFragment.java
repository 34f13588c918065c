/*
 * Lists roster entries in pages inside a refresh layout, wrapped by StatusWrapperAdapter, which
 * shows loading, empty and error states. Requests go through ViewModelRosterNew.getRosterList with
 * an empty name and binding 1. Results come back through its LiveData fields observed in
 * initGetDataListener. The label field records whether the latest request was a refresh or a
 * load-more. It decides whether a page replaces or extends the list and how an empty result is
 * shown. Tapping an entry with bind type 1 opens the detail route.
 */
package com.jalriria.page.corner.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.kt.BaseFragment;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.page.corner.databinding.CornerFragmentRosterListBinding;
import com.jalriria.page.corner.model.ViewModelRosterNew;
import com.jalriria.page.corner.view_type.ViewTypeRosterList;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class RosterBindFragment extends BaseFragment implements StatusWrapperAdapter.OnRetryListener, ViewTypeRosterList.OnBindRosterListener {
    private ViewModelRosterNew viewModelRoster;
    private CornerFragmentRosterListBinding binding;
    private BaseAdapter adapter;
    private StatusWrapperAdapter wrapperAdapter;
    /**
     * 0 means the pending request is a refresh, 1 a load-more; set before each request and read
     * when data or an empty result arrives.
     */
    private int label = 0;
    /**
     * Despite the name, the current page number: starts at 1, reset to 1 on refresh and raised by
     * one before each load-more request.
     */
    private int pageSize = 1;
    /**
     * Holds only the view type for the page being delivered; cleared before each new page, so it
     * never accumulates pages itself.
     */
    private List<ItemViewType> viewTypeList;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = CornerFragmentRosterListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Scoped to this fragment, with the host activity's Application for the factory.
        viewModelRoster = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getHostActivity().getApplication())).get(ViewModelRosterNew.class);
        viewTypeList = new ArrayList<>();
        adapter = new BaseAdapter(getHostActivity(), viewTypeList);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.setOnRetryListener(this);

        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.rvLayout.setAdapter(wrapperAdapter);
    }

    @Override
    public void initData() {
        // First page with an empty name filter and binding 1, the same arguments every later
        // request uses apart from the page.
        viewModelRoster.getRosterList("", pageSize, 1);
        // Observers are registered right after the first request; LiveData delivers the latest
        // value to new observers, so a result already posted is not lost.
        initGetDataListener();
    }

    @Override
    public void initObserve() {

    }

    @Override
    public void onRetry() {
        showMyDialog();
        // Re-requests the current page number, so after a failed load-more the same advanced page
        // is asked for again.
        viewModelRoster.getRosterList("", pageSize, 1);
    }

    /**
     * 初始化数据监听
     */
    private void initGetDataListener() {
        viewModelRoster.loadingLive.observe(this, showLoading -> {
            if (showLoading) showMyDialog();
            else dismissMyDialog();
        });
        // The view model decides whether more pages exist; this only mirrors that on the refresh
        // layout.
        viewModelRoster.canLoadMoreLive.observe(this, canLoadMore -> binding.refreshLayout.setEnableLoadMore(canLoadMore));
        viewModelRoster.finishLoadLive.observe(this, finishLoad -> {
            // Both finish calls run on every signal, since the layout may be in either refresh or
            // load-more state.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModelRoster.dataLive.observe(this, data -> {
            viewTypeList.clear();
            if (binding.rvLayout.getVisibility() == View.GONE) {
                binding.rvLayout.setVisibility(View.VISIBLE);
            }
            // Wraps the whole page in one ViewTypeRosterList with type 1 and this fragment as the
            // click listener.
            ViewTypeRosterList rosterList = new ViewTypeRosterList(data, 1, this);
            viewTypeList.add(rosterList);
            if (label == 0) {
                // A refresh replaces the adapter contents and turns pull-to-refresh back on, which
                // an earlier empty state may have turned off.
                adapter.setRefreshData(viewTypeList);
                binding.refreshLayout.setEnableRefresh(true);
            } else {
                // A load-more appends the new page after the rows already shown.
                adapter.setLoadMoreData(viewTypeList);
            }
            wrapperAdapter.showNormal();
        });
        viewModelRoster.netErrorLive.observe(this, isConnect -> {
            // True selects the network-error view, false the server-error view; both offer retry
            // through onRetry.
            if (isConnect) {
                wrapperAdapter.showNetworkError();
            } else {
                wrapperAdapter.showServerError();
            }
        });
        viewModelRoster.dataEmpty.observe(this, this::showEmptyState);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting page and label before the request makes the result replace the list.
            pageSize = 1;
            viewTypeList.clear();
            label = 0;
            viewModelRoster.getRosterList("", pageSize, 1);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewTypeList.clear();
            label = 1;
            // The pre-increment sends the next page; for example, after page 1 this requests page
            // 2.
            viewModelRoster.getRosterList("", ++pageSize, 1);
        });
    }

    /**
     * 展示空数据的展示状态
     *
     * @param msg 信息
     */
    private void showEmptyState(String msg) {
        // An empty first page shows the empty state and disables both gestures; an empty later
        // page only shows a toast, keeping the rows already loaded.
        if (label == 0) {
            adapter.setEmptyData();
            wrapperAdapter.showEmpty();
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            ToastUtils.showToast(msg);
        }
    }

    /**
     * 花名册条目点击
     * rosterName 花名册名称
     * bindType 为 1 时跳转详情
     */
    @Override
    public void onBindListener(int bindType, String rosterName, String hostCont) {
        // Debounce so a double tap cannot open two detail pages.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Only bind type 1 navigates; any other value is ignored.
        if (bindType == 1) {
            jumpPage(rosterName, bindType);
        }
    }

    private void jumpPage(String rosterName, int bindType) {
        DefaultUriRequest request = new DefaultUriRequest(getHostActivity(), "/roster_detail");
        // Passes the name and the bind type so the detail page knows how it was opened.
        request.putExtra("roster_name", rosterName).putExtra("roster_binding", bindType);
        startUri(request);
    }
}
