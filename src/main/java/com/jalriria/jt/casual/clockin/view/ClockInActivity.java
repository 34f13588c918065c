/*
 * Lists workers' clock-ins for one chosen date, with name search, pull-to-refresh and load-more
 * paging. initGetData builds every query from the shared fields mDate, storeId, searchName and
 * pageSize. The label field records whether the pending response is a first page (0) or an
 * appended page (1), and the observers read it when the result arrives. The view model's LiveData
 * drives the list, the total count, the empty state, spinner teardown and the error pages. Tapping
 * a worker opens a bottom sheet of their records, and onResume/onPause report visitors, views and
 * time on page to analytics.
 */
package com.jalriria.jt.casual.clockin.view;

import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.assign.model.entity.AssignListBean;
import com.jalriria.jt.casual.assign.view_type.ViewTypeStaffCollect;
import com.jalriria.jt.casual.clockin.model.ViewModelClockIn;
import com.jalriria.jt.casual.databinding.CasualActivityClockInBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.library_base.widget.CustomerOptionSearch;
import com.jalriria.module_base.databinding.LayoutToolbarBackSearchBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class ClockInActivity extends BaseActivity<ViewModelClockIn>
        implements View.OnClickListener, StatusWrapperAdapter.OnRetryListener,
        CustomerOptionSearch.SearchListener {
    private CasualActivityClockInBinding binding;
    private LayoutToolbarBackSearchBinding titleBinding;
    private ViewModelClockIn viewModelClockIn;
    private String storeId = "";
    private String searchName = "";
    /**
     * This is the 1-based page number sent as "page", not a row count. Rows per page are fixed at
     * 10 in initGetData.
     */
    private int pageSize = 1;
    private BaseAdapter adapter;
    private StatusWrapperAdapter wrapperAdapter;
    private List<ItemViewType> list;
    private List<AssignListBean.RowsBean> dataList;

    /**
     * 0 means the next result replaces the list, and 1 means it is appended. It is set before each
     * request, because the observers only see the response.
     */
    private int label = 0;

    private TimePickerView mPvTime;
    private String mDate;

    /**
     * Set in onResume and read in onPause to measure the time spent on the page.
     */
    private long startTime = 0;

    @Override
    public View getRootView() {
        binding = CasualActivityClockInBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面访问人数
        String lastTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "employee_clock_list_page", "10000");
        if (!TextUtils.isEmpty(lastTime)) {
            long last = Long.parseLong(lastTime);
            // Only the first resume in a calendar day sends the "uv" event and stores the current
            // time.
            if (!DateUtils.isToday(last)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "employee_clock_list_page", params);
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "employee_clock_list_page", "" + System.currentTimeMillis());
            }
        }
        // 页面浏览量
        startTime = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "employee_clock_list_page", params);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面停留时长
        int during = (int) (System.currentTimeMillis() - startTime);
        HashMap<String, String> params = new HashMap<>();
        params.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "employee_clock_time_list_page", params, during);
    }

    @Override
    public void initView() {
        viewModelClockIn = viewModel;
        list = new ArrayList<>();
        dataList = new ArrayList<>();
        titleBinding = LayoutToolbarBackSearchBinding.bind(binding.getRoot());
        titleBinding.tvTitleBar.setText("打卡列表");
        titleBinding.ivSearchBar.setVisibility(View.VISIBLE);
        //员工信息展示
        list.add(new ViewTypeStaffCollect(this, dataList, 2));

        adapter = new BaseAdapter(this, list);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.showNormal();
        wrapperAdapter.setOnRetryListener(this);

        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(wrapperAdapter);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        // A refresh restarts at page 1 as a first load, so the result replaces the list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = 1;
            label = 0;
            list.clear();
            viewModelClockIn.refreshData(initGetData());
        });
        // Load-more moves to the next page and sets label to 1, so the observer appends. The list
        // is cleared because the observer builds one new item for each page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            list.clear();
            label = 1;
            pageSize++;
            viewModelClockIn.loadData(initGetData());
        });
        initTimeSelect();
        // Search text is passed to CustomerOptionSearch on this thread's looper, and it reports
        // back through getKeyword.
        CustomerOptionSearch optionSearch = new CustomerOptionSearch(Looper.myLooper());
        optionSearch.setListener(this);
        titleBinding.etSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString().trim();
                optionSearch.optionSearch(content);
            }
        });
        titleBinding.tvBackBar.setOnClickListener(this);
        titleBinding.ivSearchBar.setOnClickListener(this);
        titleBinding.tvCancelSearchBar.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.ivArrowDate.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The observers below receive the response. LiveData hands a newly registered observer its
        // latest value, so issuing the request first does not drop a result.
        viewModelClockIn.initData(initGetData());
        viewModelClockIn.assignListBeanMutableLiveData.observe(this, assignListBean -> {
            list.clear();
            binding.refreshLayout.setEnableRefresh(true);
            // Load-more stays enabled only while the current page is below the page count. For
            // example, page 2 of 3 enables it, and page 3 of 3 disables it.
            binding.refreshLayout.setEnableLoadMore(pageSize < assignListBean.getTotalPage());
            // Each response becomes one ViewTypeStaffCollect item that holds that page's rows.
            ViewTypeStaffCollect employeeCollect = new ViewTypeStaffCollect(this, assignListBean.getRows(), 2);
            employeeCollect.onStaffClickLisenter = new ViewTypeStaffCollect.OnStaffClickLisenter() {
                @Override
                public void onReview(String date) {

                }

                @Override
                public void onCardRecord(List<AssignListBean.AcquisitionListDtosBean> acquisitionListDtosBeanList, String name) {
                    // A null or empty record list shows a toast instead of opening an empty sheet.
                    if (acquisitionListDtosBeanList == null || acquisitionListDtosBeanList.size() == 0) {
                        ToastUtils.showToast("暂无打卡记录");
                        return;
                    }
                    new RecordBottomSheetDialog(ClockInActivity.this, acquisitionListDtosBeanList, name).show();
                }
            };

            list.add(employeeCollect);
            // The label set before the request decides the mode: 0 replaces the adapter contents,
            // and anything else appends.
            if (label == 0) {
                adapter.setRefreshData(list);
            } else {
                adapter.setLoadMoreData(list);
            }
            wrapperAdapter.showNormal();
        });
        viewModelClockIn.emptyState.observe(this, this::showEmptyState);
        viewModelClockIn.totalNum.observe(this, totalNum -> binding.tvNum.setText(totalNum));
        viewModelClockIn.loadCompleted.observe(this, completed -> {
            // The loading dialog is closed even while the activity is finishing. Only the view
            // work after that is skipped.
            dismissMyDialog();
            if (ClockInActivity.this.isFinishing() || ClockInActivity.this.isDestroyed()) {
                return;
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModelClockIn.onErrorData.observe(this, (Integer code) -> {

            dismissMyDialog();
            if (ClockInActivity.this.isFinishing() || ClockInActivity.this.isDestroyed()) {
                return;
            }
            // Gestures stay enabled only if the list holds an item. A failed pull-to-refresh or
            // load-more clears the list first, so it disables both. A failed date change, search
            // or retry leaves the list untouched, so both stay enabled.
            binding.refreshLayout.setEnableRefresh(list.size() == 0 ? false : true);
            binding.refreshLayout.setEnableLoadMore(list.size() == 0 ? false : true);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Code 10097 shows the network-error page, and any other code shows the server-error
            // page. The retry button on either page calls onRetry.
            if (code == 10097) {
                wrapperAdapter.showNetworkError();
            } else {
                wrapperAdapter.showServerError();
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back_bar) {
            finish();
        } else if (view.getId() == R.id.iv_search_bar) {
            titleBinding.etSearchBar.setVisibility(View.VISIBLE);
            titleBinding.tvCancelSearchBar.setVisibility(View.VISIBLE);
            titleBinding.ivSearchBar.setVisibility(View.GONE);
            titleBinding.tvTitleBar.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_cancel_search_bar) {
            titleBinding.etSearchBar.setVisibility(View.GONE);
            titleBinding.tvCancelSearchBar.setVisibility(View.GONE);
            titleBinding.ivSearchBar.setVisibility(View.VISIBLE);
            titleBinding.tvTitleBar.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.iv_arrow_date || view.getId() == R.id.tv_date) {
            mPvTime.show();
        }
    }


    /**
     * On a first load it empties the adapter, shows the empty page and locks both gestures. On
     * load-more it only shows a toast, so rows already loaded stay visible.
     */
    private void showEmptyState(String msg) {
        if (label == 0) {
            adapter.setEmptyData();
            wrapperAdapter.showEmpty();
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            ToastUtils.showToast(msg);
        }
    }

    private void initTimeSelect() {
        // The date starts as today. The loading dialog opened here covers the request made in
        // initData and is closed by the loadCompleted or onErrorData observer.
        mDate = DateUtil.dateForString(new Date());
        binding.tvDate.setText(mDate);
        showMyDialog();

        // The picker is built only once. Choosing a date requeries from page 1 as a first load.
        if (mPvTime == null) {
            mPvTime = new TimePickerBuilder(this, (date, v) -> {
                // The picked time is passed in seconds and formatted as yyyy-MM-dd.
                mDate = DateUtil.timeStamp2Date(date.getTime() / 1000 + "", "yyyy-MM-dd");
                binding.tvDate.setText(mDate);
                showMyDialog();
                pageSize = 1;
                label = 0;
                viewModelClockIn.initData(initGetData());
            }).build();
        }
    }

    /**
     * Builds the nested body: queryBean carries the filters and paging, next to a top-level "v".
     * For example, after two load-mores from the start, it sends page 3 with size 10.
     */
    private Map<String, Object> initGetData() {
        //create params
        Map<String, Object> getData = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        queryBean.put("nowDate", mDate);
        queryBean.put("ycId", storeId);
        queryBean.put("teamWorkerName", searchName);
        queryBean.put("page", pageSize);
        queryBean.put("size", 10);

        getData.put("queryBean", queryBean);
        getData.put("v", "");
        return getData;
    }

    /**
     * Reuses the current pageSize and label. A retry after a failed load-more therefore asks for
     * the already incremented page again, and appends the result.
     */
    @Override
    public void onRetry() {
        showMyDialog();
        viewModelClockIn.initData(initGetData());
    }

    /**
     * An empty keyword clears the name filter. Both branches requery from page 1 as a first load.
     */
    @Override
    public void getKeyword(String keyword) {
        hideKeyboard(titleBinding.etSearchBar);
        showMyDialog();
        pageSize = 1;
        label = 0;
        if (TextUtils.isEmpty(keyword)) {
            searchName = "";
            viewModelClockIn.initData(initGetData());
        } else {
            searchName = keyword;
            viewModelClockIn.initData(initGetData());
        }
    }
}
