/*
 * Shows the roster list in a pull-to-refresh RecyclerView, wrapped in a status adapter that swaps
 * between normal, empty and error views. initView builds the ViewModel and adapters. initData
 * requests the first page and registers the LiveData observers and the refresh/load-more
 * listeners. Each page that arrives is wrapped in one ViewTypeRosterList item, and the label field
 * decides whether it replaces or appends to the rows. Tapping a row's status calls back
 * onBindListener, which either asks for bind confirmation or opens the detail page.
 */
package com.jalriria.page.corner.view;

import android.text.TextUtils;
import android.view.Gravity;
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
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.page.corner.R;
import com.jalriria.page.corner.databinding.CornerFragmentRosterListBinding;
import com.jalriria.page.corner.model.ViewModelRosterNew;
import com.jalriria.page.corner.view_type.ViewTypeRosterList;

import java.util.ArrayList;
import java.util.List;

/**
 * 花名册未绑定的 Fragment
 */
@Deprecated
public class RosterUnbindFragment extends BaseFragment implements StatusWrapperAdapter.OnRetryListener, ViewTypeRosterList.OnBindRosterListener {

    private CornerFragmentRosterListBinding binding;

    private ViewModelRosterNew viewModelRoster;
    private BaseAdapter adapter;
    private StatusWrapperAdapter wrapperAdapter;
    private List<ItemViewType> viewTypeList;
    /**
     * Set to 0 before a refresh request and 1 before a load-more request; the data and empty
     * observers read it to choose between replacing and appending.
     */
    private int label = 0;
    /**
     * Used as the page number sent to getRosterList: it starts at 1, is reset to 1 on refresh and
     * is incremented on load-more.
     */
    private int pageSize = 1;
    /**
     * Read once in initView from the "roster_display" preference; an empty value means unbound
     * rows get the bind-confirm dialog.
     */
    private String rosterName = "";

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = CornerFragmentRosterListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Scoped to this fragment and created through an AndroidViewModelFactory using the host
        // activity's Application.
        viewModelRoster = new ViewModelProvider(
                this, new ViewModelProvider.AndroidViewModelFactory(
                getHostActivity().getApplication())
        ).get(ViewModelRosterNew.class);

        viewTypeList = new ArrayList<>();

        // This same list is also reused later as a scratch list: it is cleared and refilled with
        // one item per page before being handed to the adapter.
        adapter = new BaseAdapter(getHostActivity(), viewTypeList);
        // The wrapper sits between the RecyclerView and BaseAdapter so that empty and error views
        // can replace the rows; retrying from those views calls onRetry.
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.setOnRetryListener(this);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.rvLayout.setAdapter(wrapperAdapter);

        rosterName = SPUtils.getString("roster_display", "");
    }

    @Override
    public void initData() {
        //获取花名册列表
        showMyDialog();
        viewModelRoster.getRosterList("", pageSize, 0);
        // Observers are attached after the first request is issued.
        initGetDataListener();
    }

    @Override
    public void onRetry() {
        showMyDialog();
        // Re-requests the current pageSize without resetting it or label. After a failed
        // load-more, this asks for the same advanced page again and appends it.
        viewModelRoster.getRosterList("", pageSize, 0);
    }

    private void initGetDataListener() {
        viewModelRoster.loadingLive.observe(this, aBoolean -> {
            if (aBoolean) {
                showMyDialog();
            } else {
                dismissMyDialog();
            }
        });

        viewModelRoster.canLoadMoreLive.observe(this, canLoadMore -> binding.refreshLayout.setEnableLoadMore(canLoadMore));

        // The one finish signal ends whichever gesture started the request, so both are finished.
        viewModelRoster.finishLoadLive.observe(this, unused -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });

        viewModelRoster.dataLive.observe(this, rosterListResults -> {
            viewTypeList.clear();
            //没数据就不显示,有数据再显示
            if (binding.rvLayout.getVisibility() == View.GONE)
                binding.rvLayout.setVisibility(View.VISIBLE);
            // The whole page becomes a single item whose row count is the page's size.
            viewTypeList.add(new ViewTypeRosterList(rosterListResults, 0, this));
            // Example: a refresh leaves label 0, so page 1 replaces the rows; a load-more sets
            // label 1, so page 2 is appended.
            if (label == 0) {
                adapter.setRefreshData(viewTypeList);
            } else {
                adapter.setLoadMoreData(viewTypeList);
            }
            wrapperAdapter.showNormal();
            // Turns refresh back on, since an empty first page turns it off.
            binding.refreshLayout.setEnableRefresh(true);
        });

        // A true value shows the network-error view; a false value shows the server-error view.
        viewModelRoster.netErrorLive.observe(this, aBoolean -> {
            if (aBoolean) {
                wrapperAdapter.showNetworkError();
            } else {
                wrapperAdapter.showServerError();
            }
        });

        // An empty first page shows the empty state and turns off both pull-to-refresh and
        // load-more. After that, only onRetry can request data again, until data arrives and
        // pull-to-refresh is turned back on. An empty later page just toasts the message.
        viewModelRoster.dataEmpty.observe(this, s -> {
            if (label == 0) {
                adapter.setEmptyData();
                wrapperAdapter.showEmpty();
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                ToastUtils.showToast(s);
            }
        });

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets the request to page 1 and sets replace mode before asking again.
            pageSize = 1;
            viewTypeList.clear();
            label = 0;
            viewModelRoster.getRosterList("", pageSize, 0);
        });

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewTypeList.clear();
            label = 1;
            // The page number advances before the request, so it stays advanced even if that
            // request fails.
            pageSize++;
            viewModelRoster.getRosterList("", pageSize, 0);
        });
    }

    /**
     * Blocks a second confirm dialog while one is open; each dialog button clears it.
     */
    private boolean isBindShow = false;

    @Override
    public void onBindListener(int binding, String rosterContent, String rosterId) {
        if (isBindShow) return;
        // Only unbound rows (binding 0), and only while no display name is stored, get the confirm
        // dialog; all other taps go straight to the detail page. This matches the "去绑定" label
        // chosen in ViewTypeRosterList.
        if (binding == 0 && TextUtils.isEmpty(rosterName)) {
            isBindShow = true;
            showBindConfirm(rosterContent, rosterId, binding);
        } else {
            jumpPage(rosterContent, rosterId, binding);
        }
    }

    /**
     * Close only dismisses the dialog. Cancel dismisses it and opens the detail page. Confirm
     * dismisses it and calls saveRosterData without navigating.
     */
    private void showBindConfirm(String rosterContent, String rosterId, int binding) {
        NiceDialog
                .init()
                .setLayoutId(R.layout.corner_dialog_bind_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.iv_close).setOnClickListener(v -> {
                            dialog.dismiss();
                            isBindShow = false;
                        });
                        holder.getView(R.id.tv_cancel).setOnClickListener(v -> {
                            dialog.dismiss();
                            isBindShow = false;
                            jumpPage(rosterContent, rosterId, binding);
                        });
                        holder.getView(R.id.tv_sure).setOnClickListener(v -> {
                            dialog.dismiss();
                            isBindShow = false;
                            viewModelRoster.saveRosterData(rosterId, rosterContent);
                        });
                    }
                })
                .setDimAmount(0.6f)//设置dialog的遮罩，0-1.0的值
                .setWidth(-3)
                .setPosition(Gravity.CENTER)//dialog的显示位置
                .setOutCancel(false)//设置点击外部是否可以消失
                .show(getChildFragmentManager());
    }

    /**
     * Routes to "/roster_detail" with the name, id and raw binding value as extras.
     */
    private void jumpPage(String rosterContent, String rosterId, int binding) {
        startUri(
                new DefaultUriRequest(getHostActivity(), "/roster_detail")
                        .putExtra("roster_name", rosterContent)
                        .putExtra("roster_id", rosterId)
                        .putExtra("roster_binding", binding)
        );
    }

    /**
     * Left empty because the observers are registered in initGetDataListener, which initData
     * calls.
     */
    @Override
    public void initObserve() {
    }
}
