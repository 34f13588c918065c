/*
 * Shows a paged list from ViewModelAssign, filtered by date and warehouse, with pull-to-refresh,
 * load-more, keyword search and a date picker, and sends page visits and stay time to analytics.
 * getRootView builds the bindings, initView wires the list, title bar, picker and search, and
 * initData ties the views to the view model's LiveData. After that, the list, counter, loading
 * dialog and error states change only through those observers. mDate and warehouseId are the
 * shared filter passed to every refresh, load-more and search call. setPageIndex must be called
 * before initView, because the warehouse id is read once there.
 */
package com.jalriria.jt.casual.revision.scan;

import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.casual.assign.model.ViewModelAssign;
import com.jalriria.jt.casual.databinding.CasualFragmentEmployeeDetailBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseFragment;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.module_base.databinding.LayoutToolbarBackSearchBinding;
import com.jalriria.widget_base.CustomerOptionSearch;
import com.jalriria.widget_base.OnTextWatcher;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class EmployeeRegisterDetail extends BaseFragment<ViewModelAssign> implements
        StatusWrapperAdapter.OnRetryListener, CustomerOptionSearch.SearchListener {

    /**
     * Date picker, built only once in initTimeSelect; its callback replaces mDate and reloads the
     * list for the picked day.
     */
    private TimePickerView mPvTime;
    /**
     * Selected day as text, starting as today's date; it goes into every view model query.
     */
    private String mDate;
    private BaseAdapter mAdapter;
    private CasualFragmentEmployeeDetailBinding mBinding;
    private LayoutToolbarBackSearchBinding mTitleBinding;
    private StatusWrapperAdapter mWrapperAdapter;
    private ViewModelAssign mModelAssign;
    /**
     * Set in getRootView; setUserVisibleHint ignores visibility hints that arrive before the view
     * exists.
     */
    private boolean isViewShown = false;
    /**
     * startTime and hasStarted time one visible period; hasStarted stops a stay-time event from
     * being sent for a hide that had no matching show.
     */
    private long startTime = 0;
    private boolean hasStarted = false;
    /**
     * 0 selects the stored company warehouse id, and any other value the team warehouse id (see
     * initView).
     */
    private int pageIndex = 0;
    private CustomerOptionSearch optionSearch;
    /**
     * 仓区id
     */
    private String warehouseId = "";

    @Override
    public View getRootView() {
        mBinding = CasualFragmentEmployeeDetailBinding.inflate(getLayoutInflater());
        mTitleBinding = LayoutToolbarBackSearchBinding.bind(mBinding.getRoot());
        isViewShown = true;
        return mBinding.getRoot();
    }

    /**
     * Each show sends a page-view event and starts the timer. A show also sends a once-per-day
     * unique-visit event when the stored timestamp is not today. A hide that follows a show sends
     * the elapsed milliseconds as the stay time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true;
                // The key is per user; the default of 10000 ms is not today, so a user with no
                // stored time is counted on the first show.
                String time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "assign_list_page", "10000");
                if (!TextUtils.isEmpty(time)) {
                    if (!DateUtils.isToday(Long.parseLong(time))) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("uv", "进入页面人数");
                        MobclickAgent.onEventObject(getHostActivity(), "assign_list_page", map);
                        // Stores the current time so later shows on the same day skip the
                        // unique-visit event.
                        SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "assign_list_page",
                                System.currentTimeMillis() + "");
                    }
                }
                startTime = System.currentTimeMillis();
                Map<String, Object> map = new HashMap<>();
                map.put("pv", "页面浏览量");
                MobclickAgent.onEventObject(getHostActivity(), "assign_list_page", map);
            } else if (hasStarted) {
                hasStarted = false;
                // Elapsed milliseconds since the matching show; for example, shown at 5000 and
                // hidden at 65000 gives 60000.
                int i = (int) (System.currentTimeMillis() - startTime);
                Map<String, String> map = new HashMap<>();
                map.put("time", "页面停留时长");
                MobclickAgent.onEventValue(getHostActivity(), "assign_list_time_page", map, i);
            }
        }
    }

    @Override
    public void initView() {
        mModelAssign = viewModel;
        // pageIndex must already be set here, because it decides which stored warehouse id filters
        // all later queries.
        if (pageIndex == 0){
            warehouseId = SPUtils.getString("company_warehouse_id", "");
        }else {
            warehouseId = SPUtils.getString("team_warehouse_id", "");
        }
        mTitleBinding.tvTitleBar.setText("分派列表");
        mTitleBinding.ivSearchBar.setVisibility(View.VISIBLE);
        mAdapter = new BaseAdapter(getHostActivity(), mModelAssign.refreshDatasLive.getValue());
        // The wrapper adds empty, network-error, server-error and retry states around the plain
        // list adapter.
        mWrapperAdapter = new StatusWrapperAdapter(mAdapter);
        mWrapperAdapter.setOnRetryListener(this);
        mWrapperAdapter.showNormal();
        mBinding.rvLayout.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        mBinding.rvLayout.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvLayout.setHasFixedSize(true);
        mBinding.rvLayout.setItemViewCacheSize(20);
        mBinding.rvLayout.setAdapter(mWrapperAdapter);
        // Load-more runs only on a user pull; whether it is enabled at all is driven by
        // canLoadMoreLive in initData.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        // Resets mDate to today on every initView, before any of the listeners below can read it.
        initTimeSelect();
        mTitleBinding.tvBackBar.setVisibility(View.GONE);
        mTitleBinding.ivSearchBar.setOnClickListener(v -> {
            mTitleBinding.etSearchBar.setVisibility(View.VISIBLE);
            mTitleBinding.tvCancelSearchBar.setVisibility(View.VISIBLE);
            mTitleBinding.ivSearchBar.setVisibility(View.GONE);
            mTitleBinding.tvTitleBar.setVisibility(View.GONE);
        });
        mTitleBinding.tvCancelSearchBar.setOnClickListener(v -> {
            mTitleBinding.etSearchBar.setVisibility(View.GONE);
            mTitleBinding.tvCancelSearchBar.setVisibility(View.GONE);
            mTitleBinding.ivSearchBar.setVisibility(View.VISIBLE);
            mTitleBinding.tvTitleBar.setVisibility(View.VISIBLE);
            AppUtils.hideSoftInput(mTitleBinding.etSearchBar);
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mModelAssign.refresh(mDate, warehouseId));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mModelAssign.loadMore(mDate, warehouseId));
        mBinding.tvDate.setOnClickListener(v -> {
            // Shared debounce guard, so a quick double tap does not open the picker twice.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                mPvTime.show();
            }
        });
        mBinding.ivArrowDate.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                mPvTime.show();
            }
        });
        // Keywords go through CustomerOptionSearch, bound to the looper of the thread running
        // initView, which reports back through getKeyword.
        optionSearch = new CustomerOptionSearch(Looper.myLooper());
        optionSearch.setListener(this);
        mTitleBinding.etSearchBar.addTextChangedListener(new OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input of only spaces counts as empty and reloads the full list.
                String keyword = s.toString().trim();
                optionSearch.optionSearch(keyword);
            }
        });
    }

    /**
     * The observers are tied to this fragment's lifecycle, so the view model's updates reach the
     * views only while the fragment is alive.
     */
    @Override
    public void initData() {
        mModelAssign.loadingLive.observe(this, loading -> {
            if (loading) {
                showMyDialog();
            } else {
                dismissMyDialog();
            }
        });

        mModelAssign.canLoadMoreLive.observe(this, canLoadMore -> mBinding.refreshLayout.setEnableLoadMore(canLoadMore));

        // One signal ends both the refresh and load-more animations, whichever request just
        // finished.
        mModelAssign.finishLoadLive.observe(this, finishLoad -> {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
        });

        // A new first page replaces the list and turns pull-to-refresh back on, which
        // showEmptyState may have turned off.
        mModelAssign.refreshDatasLive.observe(this, datas -> {
            mAdapter.setRefreshData(datas);
            mWrapperAdapter.showNormal();
            mBinding.refreshLayout.setEnableRefresh(true);
        });

        mModelAssign.loadMoreDatasLive.observe(this, datas -> {
            mAdapter.setLoadMoreData(datas);
            mWrapperAdapter.showNormal();
        });

        mModelAssign.totalCountLive.observe(this, totalCount ->
                mBinding.tvNum.setText(String.format("总计 :%s", totalCount)));

        mModelAssign.netErrorLive.observe(this, netError -> {
            if (netError) {
                mWrapperAdapter.showNetworkError();
            } else {
                mWrapperAdapter.showServerError();
            }
        });
        mModelAssign.dataEmpty.observe(this, this::showEmptyState);

        //刷新扫描列表
        LiveEventBus.get("scan_detail_refresh", Integer.class).observeSticky(this, id -> {
            // The subscription is sticky, so a 1 posted before this fragment subscribed still
            // triggers a reload; other ids are ignored.
            if (id == 1) {
                mModelAssign.refresh(mDate, true, warehouseId);
            }
        });
    }

    private void initTimeSelect() {
        mDate = DateUtil.dateForString(new Date());
        mBinding.tvDate.setText(mDate);

        if (mPvTime == null) {
            mPvTime = new TimePickerBuilder(getHostActivity(), (date, view) -> {
                // The picked Date is turned into seconds as text and formatted as yyyy-MM-dd, then
                // the list reloads for that day and the current warehouse.
                mDate = DateUtil.timeStamp2Date(date.getTime() / 1000 + "", "yyyy-MM-dd");
                mBinding.tvDate.setText(mDate);
                mModelAssign.refresh(mDate, warehouseId);
            }).build();
        }
    }

    private void showEmptyState(String message) {
        //判断下拉刷新还是上拉加载以做不同处理
        if (mModelAssign.isLoadMore.getValue() != null && !mModelAssign.isLoadMore.getValue()) {
            mAdapter.setEmptyData();
            mWrapperAdapter.showEmpty();
            mBinding.refreshLayout.setEnableRefresh(false);
            mBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            ToastUtils.showToast(message);
        }
    }

    /**
     * Reloads the current date and warehouse; unlike onRetry, it does not pass the true flag.
     */
    @Override
    public void onLoadRetry() {
        mModelAssign.refresh(mDate, warehouseId);
    }

    @Override
    public void onRetry() {
        mModelAssign.refresh(mDate, true, warehouseId);
    }

    /**
     * Callback from CustomerOptionSearch: a non-empty keyword searches within the current date and
     * warehouse, and an empty one reloads the unfiltered list.
     */
    @Override
    public void getKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            mModelAssign.querySearch(mDate, keyword, warehouseId);
        } else {
            mModelAssign.refresh(mDate, warehouseId);
        }
    }
    /**
     * Has an effect only if called before initView, since warehouseId is chosen only there.
     */
    public void setPageIndex(int pageIndex){
        this.pageIndex = pageIndex;
    }
}
