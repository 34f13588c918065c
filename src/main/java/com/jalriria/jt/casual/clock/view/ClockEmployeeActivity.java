/*
 * Shows a date-ranged, filterable list of employee collection summaries for either the on-duty
 * page or the off-duty page, chosen by the pageIndex intent extra. initView wires up clicks and
 * refresh gestures. initData builds the adapters, date pickers and drop-down filters, registers
 * the LiveData observers, and then sends the company and collection requests. Every filter change,
 * date pick, refresh or retry goes through queryInfo, which rebuilds the request from the current
 * screen state. The shared label field tells the observers whether a response replaces the list
 * (0) or counts as load-more (1), and whether an empty result shows the empty view or only a
 * toast.
 */
package com.jalriria.jt.casual.clock.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.clock.model.ViewModelClockEmployee;
import com.jalriria.jt.casual.collect.adapter.DropDownAdapter;
import com.jalriria.jt.casual.collect.adapter.ViewTypeCollect;
import com.jalriria.jt.casual.collect.adapter.ViewTypeTitle;
import com.jalriria.jt.casual.collect.model.entity.CollectResult;
import com.jalriria.jt.casual.collect.model.entity.CompanyResult;
import com.jalriria.jt.casual.collect.model.entity.DropDownResult;
import com.jalriria.jt.casual.databinding.CasualActivityClockEmployeeBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Deprecated
public class ClockEmployeeActivity extends BaseActivity<ViewModelClockEmployee> implements StatusWrapperAdapter.OnRetryListener,View.OnClickListener {
    private CasualActivityClockEmployeeBinding binding;

    private ViewModelClockEmployee viewModelEmployeeCollect;

    /**
     * Rows handed to BaseAdapter. Each summary contributes a date title row followed by its detail
     * row.
     */
    List<ItemViewType> viewTypeList;
    BaseAdapter adapter;
    /**
     * Wraps the data adapter and switches between the normal, empty, network-error and
     * server-error views. Its retry action calls onRetry.
     */
    private StatusWrapperAdapter wrapperAdapter;

    /**
     * Company filter options. Index 0 is the shared 全部 entry with an empty label, and companies
     * from the server are appended after it.
     */
    List<DropDownResult> companyDropList;
    DropDownAdapter companyAdapter;
    ListView sortCompanyView;

    List<DropDownResult> workDropList;

    // 排序标题
    String[] sortTitle = {"劳务公司", "上班班次"};
    // 排序内容
    String[] workStr = {"全部", "白班", "夜班"};


    /**
     * Shift values sent as dayShift, matched by index to workStr: 全部 sends "", 白班 sends "1" and 夜班
     * sends "2".
     */
    String[] workLabel = {"", "1", "2"};

    // 弹出视图
    List<View> popupViews = new ArrayList<>();

    /**
     * Selectable range for the start-date picker, which is initially 30 days ago through today.
     */
    private Calendar startStartCalendar;
    private Calendar startEndCalendar;

    /**
     * Selectable range for the end-date picker, which is initially today only. Picking a start
     * date moves its lower bound.
     */
    private Calendar endStartCalendar;
    private Calendar endEndCalendar;
    private TimePickerView timePickerStart;
    private TimePickerView timePickerEnd;
    SimpleDateFormat simpleDateFormat;
    /**
     * Stays null until a company is picked. As a result, the first requests send null for both the
     * company and shift filters.
     */
    private String seachCompanyId;
    /**
     * 0 means the list is replaced and an empty result shows the empty view; 1 means load-more,
     * where an empty result is reported with a toast.
     */
    private int label;
    /**
     * Set from the intent in initView. 2 is the on-duty page and any other value is the off-duty
     * page; 0 also selects the company warehouse id in requests.
     */
    private int pageIndex = -1;
    private String dayShift;

    @Override
    public View getRootView() {
        binding = CasualActivityClockEmployeeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        viewModelEmployeeCollect = viewModel;

        binding.tvDateStart.setOnClickListener(this);
        binding.tvDateEnd.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        // A missing extra defaults to 0, which gives the off-duty title and the company warehouse
        // id.
        pageIndex = getIntent().getIntExtra("pageIndex", 0);
        if (pageIndex == 2) {
            binding.tvTitle.setText("上班列表");
        } else {
            binding.tvTitle.setText("下班列表");
        }
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            label = 0;
            queryInfo();
        });
        // label is set to 1 only after the request is queued. Because the response is posted back
        // to the main thread later, the observers still see 1 when it arrives.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            queryInfo();
            label = 1;
        });
    }

    @Override
    public void initData() {
        viewTypeList = new ArrayList<>();
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter(this, viewTypeList);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.setOnRetryListener(this);

        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(wrapperAdapter);
        // Date pickers and drop-down lists are built before the observers are registered, because
        // the company observer appends to companyDropList.
        initDate();
        initDropDown();
        initGetDataListener();
        // The loading dialog shown here is dismissed by the loadCompleted observer or the
        // onErrorData observer.
        showMyDialog();
        viewModelEmployeeCollect.getCompanyInfo();
        queryInfo();
    }

    private void initGetDataListener() {
        // Rebuilds the row list from scratch on every success and takes the subtitle from the
        // first summary's warehouse name. After a successful load, refresh is enabled and
        // load-more is turned off.
        viewModelEmployeeCollect.collectMutableLiveData.observe(this, result -> {
            binding.tvSubTitle.setText(result.get(0).getYcName());
            viewTypeList.clear();
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(false);
            for (int i = 0; i < result.size(); i++) {
                List<String> strings = new ArrayList<>();
                strings.add(result.get(i).getStatisticsDate());
                ViewTypeTitle viewTypeTitle = new ViewTypeTitle(strings);
                List<CollectResult.CollectDetail> collectDetails = result.get(i).getDataList();
                ViewTypeCollect viewTypeCollect = new ViewTypeCollect(collectDetails);
                viewTypeList.add(viewTypeTitle);
                viewTypeList.add(viewTypeCollect);
            }
            if (label == 0) {
                adapter.setRefreshData(viewTypeList);
            } else {
                adapter.setLoadMoreData(viewTypeList);
            }
            wrapperAdapter.showNormal();
        });

        // Appends each company after the seeded 全部 entry, keeping its id as the label that becomes
        // seachCompanyId when the company is picked.
        viewModelEmployeeCollect.companyMutableLiveData.observe(this, result -> {
            for (int i = 0; i < result.size(); i++) {
                CompanyResult companyResult = result.get(i);
                companyDropList.add(new DropDownResult(companyResult.getCompanyName(), companyResult.getId()));
            }

            companyAdapter.setData(companyDropList);
        });

        // The posted value can arrive after the activity has started finishing. This check keeps
        // the refresh layout from being touched in that case.
        viewModelEmployeeCollect.loadCompleted.observe(this, aBoolean -> {
            dismissMyDialog();
            if (isFinishing() || isDestroyed()) {
                return;
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModelEmployeeCollect.emptyState.observe(this, this::showEmptyState);
        viewModelEmployeeCollect.onErrorData.observe(this, event -> {
            dismissMyDialog();
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Refresh and load-more stay enabled only when earlier rows are still on screen. With
            // no rows, the wrapper's error view and its retry action are the only way to reload.
            binding.refreshLayout.setEnableRefresh(viewTypeList.size() != 0);
            binding.refreshLayout.setEnableLoadMore(viewTypeList.size() != 0);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Code 10097 selects the network-error view; every other code shows the server-error
            // view.
            if (event == 10097) {
                wrapperAdapter.showNetworkError();
            } else {
                wrapperAdapter.showServerError();
            }
        });
    }

    /**
     * Both date labels start at today. The start picker allows the last 30 days up to today, and
     * the end picker starts out limited to today.
     */
    private void initDate() {
        startStartCalendar = Calendar.getInstance();
        startStartCalendar.add(Calendar.DAY_OF_MONTH, -30);
        startEndCalendar = Calendar.getInstance();
        endStartCalendar = Calendar.getInstance();
        endEndCalendar = Calendar.getInstance();

        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        binding.tvDateStart.setText(simpleDateFormat.format(new Date()));
        binding.tvDateEnd.setText(simpleDateFormat.format(new Date()));
        setStartTime();
        setEndTime();
    }

    private void initDropDown() {
        workDropList = new ArrayList<>();
        companyDropList = new ArrayList<>();
        for (int i = 0; i < workStr.length; i++) {
            // The same 全部 option object is placed in both lists, so both filters start with an
            // entry whose empty label means no filter.
            DropDownResult dropDownResult = new DropDownResult(workStr[i], workLabel[i]);
            if (i == 0) {
                //默认劳务公司的全部
                companyDropList.add(dropDownResult);
            }
            workDropList.add(dropDownResult);
        }

        sortCompanyView = new android.widget.ListView(this);
        sortCompanyView.setDividerHeight(0);
        companyAdapter = new DropDownAdapter(this, companyDropList);
        sortCompanyView.setAdapter(companyAdapter);
        ListView sortLabelView = new android.widget.ListView(this);
        sortLabelView.setDividerHeight(0);
        DropDownAdapter typeAdapter = new DropDownAdapter(this, workDropList);
        sortLabelView.setAdapter(typeAdapter);

        // 加载弹出菜单
        popupViews.add(sortCompanyView);
        popupViews.add(sortLabelView);
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        // Tab order follows popupViews: the company list opens under the first title and the shift
        // list under the second.
        binding.dropDownMenu.setDropDownMenu(this, Arrays.asList(sortTitle), popupViews, contentView);
        binding.dropDownMenu.setTabGravity(Gravity.CENTER);
        sortCompanyView.setOnItemClickListener((parent, view, position, id) -> {
            companyAdapter.setCheckItem(position);
            // Picking 全部 restores the plain tab title; any other choice shows the option's name on
            // the tab.
            binding.dropDownMenu.setTabText(position == 0 ? sortTitle[0] : companyDropList.get(position).getName());
            seachCompanyId = companyDropList.get(position).getLabel();
            label = 0;
            binding.dropDownMenu.closeMenu();
            showMyDialog();
            queryInfo();
        });

        sortLabelView.setOnItemClickListener((parent, view, position, id) -> {
            typeAdapter.setCheckItem(position);
            binding.dropDownMenu.setTabText(position == 0 ? sortTitle[1] : workDropList.get(position).getName());
            dayShift = workDropList.get(position).getLabel();
            label = 0;
            binding.dropDownMenu.closeMenu();
            showMyDialog();
            queryInfo();
        });

    }

    /**
     * A picker fixes its range when it is built, so each pick on the other picker rebuilds this
     * one. Choosing a start date makes it the earliest end date that can be selected.
     */
    private void setStartTime() {
        timePickerStart = new TimePickerBuilder(this, (date, v) -> {
            endStartCalendar.setTime(date);
            setEndTime();
            binding.tvDateStart.setText(simpleDateFormat.format(date));
            label = 0;
            showMyDialog();
            queryInfo();
        }).setRangDate(startStartCalendar, startEndCalendar).build();
    }

    /**
     * Choosing an end date resets the start range to the 30 days ending on that date. For example,
     * an end date of March 31 allows start dates from March 1 to March 31.
     */
    private void setEndTime() {
        timePickerEnd = new TimePickerBuilder(this, (date, v) -> {
            startEndCalendar.setTime(date);
            startStartCalendar.setTime(date);
            startStartCalendar.add(Calendar.DAY_OF_MONTH, -30);
            setStartTime();
            binding.tvDateEnd.setText(simpleDateFormat.format(date));
            label = 0;
            showMyDialog();
            queryInfo();
        }).setRangDate(endStartCalendar, endEndCalendar).build();
    }

    private void queryInfo() {
        Map<String, Object> map = initGetEmployeeCollect();
        viewModelEmployeeCollect.getEmployeeCollect(map);
    }

    /**
     * Builds the request body: a queryBean map holding the filters, plus an empty v field.
     * seachYcId uses the company warehouse id on page 0 and the team warehouse id otherwise. The
     * dates are read from the on-screen labels in yyyy-MM-dd form, and summaryFlag is 1 on page 2
     * and 2 on every other page.
     */
    private Map<String, Object> initGetEmployeeCollect() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> seachMap = new HashMap<>();
        seachMap.put("seachYcId", SPUtils.getString(pageIndex == 0 ? "company_warehouse_id" : "team_warehouse_id", ""));
        seachMap.put("dayShift", dayShift);
        seachMap.put("seachDateBegin", binding.tvDateStart.getText().toString());
        seachMap.put("seachDateEnd", binding.tvDateEnd.getText().toString());
        seachMap.put("seachCompanyId", seachCompanyId);
        seachMap.put("summaryFlag", pageIndex == 2 ? 1 : 2);
        map.put("queryBean", seachMap);
        map.put("v", "");
        return map;
    }

    /**
     * On a fresh query the list is cleared and both gestures are disabled, leaving only the empty
     * view. On load-more the existing rows stay and the message is shown as a toast.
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

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_date_start) {
            timePickerStart.show();
        } else if (view.getId() == R.id.tv_date_end) {
            timePickerEnd.show();
        } else if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    /**
     * Called by the wrapper's retry action. It reuses the current filters and the current label
     * value.
     */
    @Override
    public void onRetry() {
        showMyDialog();
        queryInfo();
    }
}
