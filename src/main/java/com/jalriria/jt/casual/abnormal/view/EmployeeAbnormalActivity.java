/*
 * Lists abnormal employee reports for one date, filtered by worker name and by a warehouse id read
 * from shared preferences, ten per page. Pull to refresh, load more, date picking, keyword search
 * and retry each set pageSize and label and pass an initGetData map to the view model. The
 * observers registered in initData then either replace the adapter's rows (label 0) or append to
 * them (label 1), and they drive the status wrapper and the refresh layout. initData relies on
 * viewTypeList, adapter and wrapperAdapter, which initSearchName creates from initView.
 */
package com.jalriria.jt.casual.abnormal.view;

import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.abnormal.adapter.ViewTypeEmployeeAbnormal;
import com.jalriria.jt.casual.abnormal.model.ViewModelEmployeeAbnormal;
import com.jalriria.jt.casual.common.entity.EmployeeResult;
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeAbnormalBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.library_base.widget.CustomerOptionSearch;
import com.jalriria.module_base.databinding.LayoutToolbarBackWithoutRightActionWhiteBgBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class EmployeeAbnormalActivity extends BaseActivity<ViewModelEmployeeAbnormal>
        implements CustomerOptionSearch.SearchListener, StatusWrapperAdapter.OnRetryListener, View.OnClickListener {

    /**
     * One-based page number sent as "page"; despite its name it is not the page length.
     */
    private int pageSize = 1;
    private BaseAdapter adapter;
    private TimePickerView timePickerView;
    private CustomerOptionSearch optionSearch;
    private List<EmployeeResult> userInfo;
    private List<ItemViewType> viewTypeList;
    private CasualActivityEmployeeAbnormalBinding binding;
    private String searchName = "";
    private StatusWrapperAdapter wrapperAdapter;
    /**
     * 0 means the next result replaces the list, and 1 means it is appended as a further page.
     */
    private int label;
    /**
     * Sent as reportDate; it starts as today's date, and the picker resets it in yyyy-MM-dd form.
     */
    private String mDate;
    private ViewModelEmployeeAbnormal viewModelAbnormal;
    private LayoutToolbarBackWithoutRightActionWhiteBgBinding titleBinding;

    @Override
    public View getRootView() {
        binding = CasualActivityEmployeeAbnormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

        viewModelAbnormal = viewModel;
        titleBinding = LayoutToolbarBackWithoutRightActionWhiteBgBinding.bind(binding.getRoot());

        titleBinding.tvTitle.setText("异常员工");
        titleBinding.tvBack.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);

        initSearchName();

        initTimerPicker();

        // A refresh restarts at page 1 in replace mode.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = 1;
            label = 0;
            viewTypeList.clear();
            viewModelAbnormal.refreshData(initGetData());
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewTypeList.clear();
            label = 1;
            // The page number is incremented before the request, so the map asks for the next
            // page.
            pageSize++;
            viewModelAbnormal.loadData(initGetData());
        });

        // The activity is the listener, so the getKeyword callback receives the keywords that
        // afterTextChanged passes in here.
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
                // This local shadows the field; the field searchName is changed only in
                // getKeyword.
                String searchName = s.toString().trim();
                optionSearch.optionSearch(searchName);
            }
        });
    }

    @Override
    public void initData() {
        viewModelAbnormal.initData(initGetData());
        // Each page is wrapped in a fresh item type. Load more stays enabled only while pageSize
        // is below totalPage: page 2 of 3 keeps it on, and page 3 of 3 turns it off.
        viewModelAbnormal.abnormalMutableLiveData.observe(this, result -> {
            int totalPage = result.getTotalPage();
            viewTypeList.clear();
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(pageSize < totalPage);
            viewTypeList.add(new ViewTypeEmployeeAbnormal(this, result.getRows()));
            if (label == 0) {
                adapter.setRefreshData(viewTypeList);
            } else {
                adapter.setLoadMoreData(viewTypeList);
            }
            wrapperAdapter.showNormal();
        });

        viewModelAbnormal.emptyState.observe(this, this::showEmptyState);

        viewModelAbnormal.totalNum.observe(this, result -> binding.tvNum.setText(result));

        // Ends the dialog and both spinners after every response; the finishing and destroyed
        // checks keep the layout from being touched on a closing screen.
        viewModelAbnormal.loadCompleted.observe(this, aBoolean -> {
            dismissMyDialog();
            if (!isFinishing() && !isDestroyed()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModelAbnormal.onErrorData.observe(this, code -> {
            dismissMyDialog();
            if (!isFinishing() && !isDestroyed()) {
                // Pull gestures stay enabled only when viewTypeList still holds an item type.
                binding.refreshLayout.setEnableRefresh(viewTypeList.size() != 0);
                binding.refreshLayout.setEnableLoadMore(viewTypeList.size() != 0);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // 10097: network connection error
                if (code == 10097) {
                    wrapperAdapter.showNetworkError();
                } else {
                    wrapperAdapter.showServerError();
                }
            }
        });
    }

    /**
     * Stacks a BaseAdapter over viewTypeList inside a StatusWrapperAdapter, which switches between
     * the normal, empty and error views, and shows the loading dialog ahead of the first request.
     */
    private void initSearchName() {
        userInfo = new ArrayList<>();
        viewTypeList = new ArrayList<>();
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));

        viewTypeList.add(new ViewTypeEmployeeAbnormal(this, userInfo));
        adapter = new BaseAdapter(this, viewTypeList);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.showNormal();
        wrapperAdapter.setOnRetryListener(this);

        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(wrapperAdapter);

        showMyDialog();
    }

    private void initTimerPicker() {

        mDate = DateUtil.dateForString(new Date());
        binding.tvDate.setText(mDate);

        // The picker is built only once. A selection converts milliseconds to a seconds string for
        // timeStamp2Date, then reloads page 1 in replace mode.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(this, (date, view) -> {
                mDate = DateUtil.timeStamp2Date(date.getTime() / 1000 + "", "yyyy-MM-dd");
                binding.tvDate.setText(mDate);
                pageSize = 1;
                label = 0;
                showMyDialog();
                viewModelAbnormal.refreshData(initGetData());
            }).build();
        }
    }

    /**
     * On a refresh it clears the rows, shows the empty view and locks both gestures; on a load
     * more it only toasts the message, so the rows already loaded stay.
     */
    private void showEmptyState(String message) {
        if (label == 0) {
            adapter.setEmptyData();
            wrapperAdapter.showEmpty();
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            ToastUtils.showToast(message);
        }
    }

    /**
     * Builds the body as an outer map that holds queryBean plus a "v" entry, with ten rows
     * requested per page.
     */
    private Map<String, Object> initGetData() {
        Map<String, Object> map = new HashMap<>();

        Map<String, Object> queryBean = new HashMap<>();

        queryBean.put("ycId", SPUtils.getString("team_warehouse_id", ""));
        queryBean.put("tmpWorkerName", searchName);
        queryBean.put("reportDate", mDate);
        queryBean.put("page", pageSize);
        queryBean.put("size", 10);

        map.put("queryBean", queryBean);
        map.put("v", "");

        return map;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.tv_date) {
            if (timePickerView != null) {
                timePickerView.show();
            }
        }
    }

    /**
     * Reloads with the current pageSize and label, which are left unchanged.
     */
    @Override
    public void onRetry() {
        showMyDialog();
        viewModelAbnormal.refreshData(initGetData());
    }

    /**
     * Every keyword restarts at page 1 in replace mode; an empty keyword clears the name filter,
     * and the request is sent either way.
     */
    @Override
    public void getKeyword(String keyword) {
        showMyDialog();
        hideKeyboard(binding.etSearch);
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
