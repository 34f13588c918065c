/*
 * Shows a paged, searchable list of abnormal employees for one report date, fed by a view model
 * and wrapped in a status adapter that can show normal, empty, network-error or server-error
 * views. Pull-to-refresh, load-more, the date picker, retry, keyword search and a sticky
 * "scan_detail_refresh" event all build the same request with initGetData and hand it to the view
 * model. The fields pageSize and label carry the page number and whether a reply replaces or
 * appends rows. Observers registered in initData apply each reply and stop the spinners, while
 * visibility changes report page views and stay time to analytics.
 */
package com.jalriria.jt.casual.revision.scan;

import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.abnormal.adapter.ViewTypeEmployeeAbnormal;
import com.jalriria.jt.casual.abnormal.model.ViewModelEmployeeAbnormal;
import com.jalriria.jt.casual.common.entity.EmployeeResult;
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeAbnormalBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseFragment;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.library_base.widget.CustomerOptionSearch;
import com.jalriria.module_base.databinding.LayoutToolbarBackWithoutRightActionWhiteBgBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 异常员工
 */
@Deprecated
public class EmployeeExceptionDetail extends BaseFragment<ViewModelEmployeeAbnormal> implements CustomerOptionSearch.SearchListener, StatusWrapperAdapter.OnRetryListener, View.OnClickListener {
    private LayoutToolbarBackWithoutRightActionWhiteBgBinding titleBinding;
    private CasualActivityEmployeeAbnormalBinding binding;
    /**
     * Holds the 1-based page number sent as "page": it is reset to 1 on refresh, date pick and
     * search, and incremented on load-more.
     */
    private int pageSize = 1;
    /**
     * Set to 0 for a replacing request and 1 for load-more; it decides between setRefreshData and
     * setLoadMoreData, and whether an empty reply shows the empty view or only a toast.
     */
    private int label;
    private String searchName = "";
    private List<ItemViewType> viewTypeList;
    private CustomerOptionSearch optionSearch;
    private List<EmployeeResult> userInfo;
    private BaseAdapter adapter;
    private StatusWrapperAdapter wrapperAdapter;
    /**
     * Set only in getRootView, so visibility callbacks that arrive before the view is inflated are
     * ignored.
     */
    private boolean isViewShown = false;
    private TimePickerView timePickerView;
    private ViewModelEmployeeAbnormal viewModelAbnormal;
    //进入和离开页面时间的记录
    private long startTime = 0;
    /**
     * Pairs a visible callback with the next hidden one, so a stay duration is only sent after a
     * start time was recorded.
     */
    private boolean hasStarted = false;
    private String mDate;
    /**
     * Chooses the stored warehouse id for the request: 0 reads "company_warehouse_id", any other
     * value reads "team_warehouse_id".
     */
    int pageIndex = 0;//默认是tab0

    @Override
    public View getRootView() {
        binding = CasualActivityEmployeeAbnormalBinding.inflate(getLayoutInflater());
        isViewShown = true;
        return binding.getRoot();
    }

    /**
     * On becoming visible it sends a once-per-day uv event keyed by user id, then a pv event, and
     * records the start time. On becoming hidden it sends the elapsed milliseconds as the event
     * value.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true;
                // The default "10000" parses as 10 seconds after the epoch, which is never today,
                // so a user's first visit fires the uv event.
                String lastEnterPagTimeString = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "abnormal_staff_list_page", "10000");
                if (!TextUtils.isEmpty(lastEnterPagTimeString)) {
                    long lastEnterPageTime = Long.parseLong(lastEnterPagTimeString);
                    if (!DateUtils.isToday(lastEnterPageTime)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("uv", "\u8fdb\u5165\u9875\u9762\u4eba\u6570");
                        MobclickAgent.onEventObject(getHostActivity(), "abnormal_staff_list_page", map);
                        // Storing the current time makes the isToday check skip the uv event for
                        // the rest of the day.
                        SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "abnormal_staff_list_page", System.currentTimeMillis() + "");
                    }
                }
                startTime = System.currentTimeMillis();
                Map<String, Object> map = new HashMap<>();
                map.put("pv", "\u9875\u9762\u6d4f\u89c8\u91cf");
                MobclickAgent.onEventObject(getHostActivity(), "abnormal_staff_list_page", map);
            } else {
                if (hasStarted) {
                    hasStarted = false;
                    long duration = System.currentTimeMillis() - startTime;
                    Map<String, String> map = new HashMap<>();
                    map.put("time", "\u9875\u9762\u505c\u7559\u65f6\u957f");
                    // The int cast covers stays up to Integer.MAX_VALUE milliseconds, about 24.8
                    // days.
                    MobclickAgent.onEventValue(getHostActivity(), "abnormal_staff_list_time_page", map, (int) duration);
                }
            }
        }
    }

    /**
     * The list and picker are built here before the refresh, load-more and search listeners that
     * use viewTypeList and viewModelAbnormal are attached.
     */
    @Override
    public void initView() {
        viewModelAbnormal = viewModel;
        titleBinding = LayoutToolbarBackWithoutRightActionWhiteBgBinding.bind(binding.getRoot());
        titleBinding.tvTitle.setText("\u5f02\u5e38\u5458\u5de5");
        titleBinding.tvBack.setVisibility(View.GONE);
        binding.tvDate.setOnClickListener(this);
        initSearchName();
        initTimerPicker();
        // Refresh goes back to page 1 with label 0, so the reply replaces the whole list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = 1;
            label = 0;
            viewTypeList.clear();
            viewModelAbnormal.refreshData(initGetData());
        });
        // viewTypeList is cleared because the observer refills it with just one item for the new
        // page, which is then appended through setLoadMoreData.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewTypeList.clear();
            label = 1;
            ++pageSize;
            viewModelAbnormal.loadData(initGetData());
        });
        // Each trimmed text change is passed to optionSearch, and the keyword comes back through
        // getKeyword, the SearchListener callback.
        optionSearch = new CustomerOptionSearch(Looper.myLooper());
        optionSearch.setListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                optionSearch.optionSearch(text);
            }
        });
    }

    @Override
    public void initData() {
        // Each reply rebuilds viewTypeList as a single ViewTypeEmployeeAbnormal item holding that
        // page's rows. Load-more stays enabled only while pageSize < totalPage: page 2 of 3
        // enables it, and page 3 of 3 disables it.
        viewModelAbnormal.abnormalMutableLiveData.observe(this, result -> {
            int totalPage = result.getTotalPage();
            viewTypeList.clear();
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore((pageSize < totalPage) ? true : false);
            viewTypeList.add(new ViewTypeEmployeeAbnormal(getHostActivity(), result.getRows()));
            if (label == 0) {
                adapter.setRefreshData(viewTypeList);
            } else {
                adapter.setLoadMoreData(viewTypeList);
            }
            wrapperAdapter.showNormal();
        });

        viewModelAbnormal.emptyState.observe(this, this::showEmptyState);

        viewModelAbnormal.totalNum.observe(this, str -> {
            binding.tvNum.setText(str);
        });

        // Closes the dialog and ends both spinners whatever the outcome, so neither stays spinning
        // after a reply.
        viewModelAbnormal.loadCompleted.observe(this, isLoadCompleted -> {
            dismissMyDialog();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });

        viewModelAbnormal.onErrorData.observe(this, this::processOnError);

        // The observer is sticky, so a value posted before this fragment subscribes, such as the
        // host's post on first opening the detail tab, still triggers the load. Only the value 1
        // loads data with the current date, name and page.
        LiveEventBus.get("scan_detail_refresh", Integer.class).observeSticky(this, tag -> {
            if (tag == 1) {
                showMyDialog();
                viewModelAbnormal.initData(initGetData());
            }
        });
    }

    /**
     * Builds the adapter chain: a BaseAdapter over viewTypeList, which starts as one item with the
     * empty userInfo list. It is wrapped by the StatusWrapperAdapter that the RecyclerView
     * displays, with this fragment as its retry listener.
     */
    private void initSearchName() {
        userInfo = new ArrayList<>();
        viewTypeList = new ArrayList<>();
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        viewTypeList.add(new ViewTypeEmployeeAbnormal(getHostActivity(), userInfo));
        adapter = new BaseAdapter(getHostActivity(), viewTypeList);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.showNormal();
        wrapperAdapter.setOnRetryListener(this);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.rvLayout.setAdapter(wrapperAdapter);
    }

    /**
     * mDate starts as today's date from DateUtil.dateForString, and the picker is built only once
     * because of the null check.
     */
    private void initTimerPicker() {
        mDate = DateUtil.dateForString(new Date());
        binding.tvDate.setText(mDate);
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(getHostActivity(), (date, v) -> {
                // The picked Date is passed as whole seconds and formatted as yyyy-MM-dd. Page and
                // label are then reset so the new date's first page replaces the list.
                mDate = DateUtil.timeStamp2Date(date.getTime() / 1000 + "", "yyyy-MM-dd");
                pageSize = 1;
                label = 0;
                binding.tvDate.setText(mDate);
                showMyDialog();
                viewModelAbnormal.refreshData(initGetData());
            }).build();
        }
    }

    /**
     * An empty first page clears the adapter, shows the empty view and disables both gestures. An
     * empty load-more only toasts the message and keeps the rows already shown.
     */
    private void showEmptyState(String emptyState) {
        if (label == 0) {
            adapter.setEmptyData();
            wrapperAdapter.showEmpty();
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            ToastUtils.showToast(emptyState);
        }
    }

    private void processOnError(Integer code) {
        dismissMyDialog();
        // Refresh and load-more both clear viewTypeList before requesting, so a failure from
        // either path disables both gestures.
        binding.refreshLayout.setEnableRefresh((viewTypeList.size() == 0) ? false : true);
        binding.refreshLayout.setEnableLoadMore((viewTypeList.size() == 0) ? false : true);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Code 10097 selects the network-error view, and any other code selects the server-error
        // view.
        if (code == 10097) {
            wrapperAdapter.showNetworkError();
        } else {
            wrapperAdapter.showServerError();
        }
    }

    /**
     * Builds {"queryBean": {ycId, tmpWorkerName, reportDate, page, size}, "v": ""} from the
     * current fields, with size fixed at 10.
     */
    private Map<String, Object> initGetData() {
        Map<String, Object> getData = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        String companyStationId = pageIndex == 0 ? "company_warehouse_id" : "team_warehouse_id";
        map.put("ycId", SPUtils.getString(companyStationId, ""));
        map.put("tmpWorkerName", searchName);
        map.put("reportDate", mDate);
        map.put("page", pageSize);
        map.put("size", 10);
        getData.put("queryBean", map);
        getData.put("v", "");
        return getData;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date) {
            if (timePickerView != null) {
                timePickerView.show();
            }
        }
    }

    /**
     * Retries with the current pageSize and label unchanged, so a failed load-more retries that
     * same page.
     */
    @Override
    public void onRetry() {
        showMyDialog();
        viewModelAbnormal.refreshData(initGetData());
    }

    /**
     * Both branches send the same request and differ only in searchName: an empty keyword clears
     * the name filter. Page and label are reset so results replace the list from page 1.
     */
    @Override
    public void getKeyword(String keyword) {
        showMyDialog();
        AppUtils.hideSoftInput(binding.etSearch);
        pageSize = 1;
        label = 0;
        if (!TextUtils.isEmpty(keyword)) {
            searchName = keyword;
            viewModelAbnormal.initData(initGetData());
        } else {
            searchName = "";
            viewModelAbnormal.initData(initGetData());
        }
    }
}
