/*
 * Shows a date-grouped list of employee clock summaries, either the clock-on list (pageIndex 2) or
 * the clock-off list (any other value), filtered by labour company, shift and a date range. Each
 * filter change, pull-to-refresh, retry or the sticky "scan_detail_refresh" event builds a query
 * map and asks ViewModelClockEmployee for data. Results come back through LiveData observers that
 * rebuild the rows, show empty or error pages and stop the refresh spinners. The label field tells
 * those observers whether to replace rows or append them. Visibility changes also send Umeng
 * page-view, daily-visitor and stay-time events.
 */
package com.jalriria.jt.casual.revision.scan;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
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
import com.jalriria.library_base.base.BaseFragment;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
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
public class EmployeeClockDetail extends BaseFragment<ViewModelClockEmployee> implements StatusWrapperAdapter.OnRetryListener, View.OnClickListener {
    private CasualActivityClockEmployeeBinding binding;

    private ViewModelClockEmployee viewModelEmployeeCollect;
    BaseAdapter adapter;
    List<ItemViewType> viewTypeList;
    private StatusWrapperAdapter wrapperAdapter;

    /**
     * Popup views for the drop-down menu, in the same order as the tab titles in sortTitle.
     */
    List<View> popupViews = new ArrayList<>();
    DropDownAdapter companyAdapter;
    List<DropDownResult> companyDropList;
    List<DropDownResult> workDropList;
    String[] sortTitle = {"劳务公司", "上班班次"};
    String[] workStr = {"全部", "白班", "夜班"};
    /**
     * Values sent as dayShift, matched by index to workStr; the empty string stands for all
     * shifts.
     */
    String[] workLabel = {"", "1", "2"};
    ListView sortCompanyView;

    private TimePickerView timePickerStart, timePickerEnd;
    /**
     * startStart..startEnd bound the start-date picker, and endStart..endEnd bound the end-date
     * picker.
     */
    private Calendar startStartCalendar, startEndCalendar, endStartCalendar, endEndCalendar;
    SimpleDateFormat simpleDateFormat;

    /**
     * Both filters stay null until the user picks from the drop-down, and until then they go into
     * the query as null.
     */
    private String seachCompanyId;
    private String dayShift;

    /**
     * 0 means the next result replaces the rows and 1 that it is a load-more result; read by the
     * collect and empty-state observers.
     */
    private int label;

    private int pageIndex = -1; //pageIndex 用来标记上下班列表  2 表示上班打卡列表 其他表示下班打卡列表
    private boolean isViewShown = false; //标记是否开启埋点
    private boolean hasStarted = false; //标记埋点是否开始
    private Long startTime = 0L; //记录开始时间

    @Override
    public View getRootView() {
        binding = CasualActivityClockEmployeeBinding.inflate(getLayoutInflater());
        // setStatistic does nothing until this flag is set, so visibility hints delivered before
        // the view is inflated send no events.
        isViewShown = true;
        return binding.getRoot();
    }

    /**
     * Fragment从不可见到可见,则开始埋点
     * 可见到不可见,则结束埋点
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The event name follows pageIndex, so setPageIndex must run before the fragment becomes
        // visible for the right page to be counted.
        if(pageIndex == 2){
            setStatistic("clock_on_list", isVisibleToUser);
        }else{
            setStatistic("clock_off_list", isVisibleToUser);
        }
    }

    /**
     * 根据Fragment是否可见进行埋点操作
     * @param isVisibleToUser
     * @param pageInfo
     */
    private void setStatistic(String pageInfo, boolean isVisibleToUser) {
        if (isViewShown) {
            if (isVisibleToUser) { //可见，打开埋点
                hasStarted = true;
                // The key joins the user id and the page, so each user gets one daily visitor
                // count per page. The default "10000" parses as a millisecond time that is not
                // today, so a first visit always counts.
                String timeCache = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id","")+pageInfo+"_page", "10000");
                if (!TextUtils.isEmpty(timeCache) && !DateUtils.isToday(Long.parseLong(timeCache))) {
                    //uv
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("uv", "进入页面人数");
                    MobclickAgent.onEventObject(getHostActivity(), pageInfo+"_page", map);
                    // Stores the visit time so that later visits on the same day skip the uv
                    // event.
                    SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id","")+pageInfo+"_page", Long.toString(System.currentTimeMillis()));
                }
                //记录时间
                startTime = System.currentTimeMillis();
                //pv
                HashMap<String, Object> map = new HashMap<>();
                map.put("pv", "页面浏览量");
                MobclickAgent.onEventObject(getHostActivity(), pageInfo+"_page", map);
            } else {
                //不可见 ,关闭埋点
                if (hasStarted) {
                    hasStarted = false;
                    //time
                    int loadTime = (int) (System.currentTimeMillis() - startTime);
                    HashMap<String, String> mapTime = new HashMap<>();
                    mapTime.put("time", "页面停留时长");
                    MobclickAgent.onEventValue(getHostActivity(), pageInfo+"_time_page", mapTime, loadTime);
                }
            }
        }
    }


    @Override
    public void initView() {
        viewModelEmployeeCollect = viewModel;
        binding.tvDateStart.setOnClickListener(this);
        binding.tvDateEnd.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        // The title is set only here, so a later setPageIndex does not change it.
        binding.tvTitle.setText(pageIndex == 2 ? "上班列表" : "下班列表");
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            label = 0;
            queryInfo();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            queryInfo();
            label = 1;
        });
    }

    @Override
    public void initData() {
        viewTypeList = new ArrayList<>();
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        adapter = new BaseAdapter(getHostActivity(), viewTypeList);
        // Wraps the row adapter so the list can switch between rows, the empty page and the two
        // error pages; its retry action calls onRetry.
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.setOnRetryListener(this);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.rvLayout.setAdapter(wrapperAdapter);
        // The pickers, drop-down and observers are built before any data arrives; the first query
        // comes from the sticky refresh event registered in initGetDataListener.
        initDate();
        initDropDown();
        initGetDataListener();
    }

    private void initGetDataListener() {
        viewModelEmployeeCollect.collectMutableLiveData.observe(this, list -> {
            // Takes the yard name from the first group, so this observer needs a non-empty list.
            binding.tvSubTitle.setText(list.get(0).getYcName());
            viewTypeList.clear();
            binding.refreshLayout.setEnableRefresh(true);
            // Load more is turned off after every successful result, leaving only pull-to-refresh
            // available.
            binding.refreshLayout.setEnableLoadMore(false);
            //处理dataList List<List<E>>数据,两行一组为title，或者collect，
            for (int i = 0; i < list.size(); i++) {
                List<String> titles = new ArrayList<>();
                titles.add(list.get(i).getStatisticsDate());
                ViewTypeTitle viewTypeTitle = new ViewTypeTitle(titles);
                List<CollectResult.CollectDetail> details;
                details = list.get(i).getDataList();
                ViewTypeCollect viewTypeCollect = new ViewTypeCollect(details);
                viewTypeList.add(viewTypeTitle);
                viewTypeList.add(viewTypeCollect);
            }
            // With label 0 the rebuilt list replaces the adapter rows; with label 1 it is passed
            // as load-more data.
            if (label == 0) {
                adapter.setRefreshData(viewTypeList);
            } else {
                adapter.setLoadMoreData(viewTypeList);
            }
            wrapperAdapter.showNormal();
        });

        viewModelEmployeeCollect.companyMutableLiveData.observe(this, results -> {
            // Companies replace all but the "全部" entry at index 0, so a second load does not
            // list them twice.
            companyDropList.subList(1, companyDropList.size()).clear();
            for (int i = 0; i < results.size(); i++) {
                CompanyResult result = results.get(i);
                DropDownResult drop = new DropDownResult(result.getCompanyName(), result.getId());
                companyDropList.add(drop);
            }
            companyAdapter.setData(companyDropList);
        });

        // On completion the dialog and both spinners are closed, whatever the outcome.
        viewModelEmployeeCollect.loadCompleted.observe(this, aBoolean -> {
            dismissMyDialog();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModelEmployeeCollect.emptyState.observe(this, this::showEmptyState);
        viewModelEmployeeCollect.onErrorData.observe(this, integer -> {
            dismissMyDialog();
            // Refresh and load more stay enabled only if rows are already shown, so an error on an
            // empty list leaves only the retry page.
            binding.refreshLayout.setEnableRefresh(viewTypeList.size() == 0 ? false : true);
            binding.refreshLayout.setEnableLoadMore(viewTypeList.size() == 0 ? false : true);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Only the code 10097 shows the network-error page; every other code shows the
            // server-error page.
            if (integer == 10097) {
                wrapperAdapter.showNetworkError();
            } else {
                wrapperAdapter.showServerError();
            }
        });

        //注册消息监听，收到刷新消息后进行刷新
        LiveEventBus.get("scan_detail_refresh", Integer.class).observeSticky(this, integer -> {
            if (integer == 1) {
                showMyDialog();
                viewModelEmployeeCollect.getCompanyInfo();
                queryInfo();
            }
        });

    }

    private void initDate() {
        startStartCalendar = Calendar.getInstance();
        // The start picker allows dates from 30 days before today up to today. The end picker at
        // first allows only today, since both of its bounds are now. Both date fields start as
        // today.
        startStartCalendar.add(Calendar.DATE, -30);
        startEndCalendar = Calendar.getInstance();
        endStartCalendar = Calendar.getInstance();
        endEndCalendar = Calendar.getInstance();
        // The same yyyy-MM-dd format fills the date fields, and those texts are sent as
        // seachDateBegin and seachDateEnd.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        binding.tvDateStart.setText(simpleDateFormat.format(new Date()));
        binding.tvDateEnd.setText(simpleDateFormat.format(new Date()));
        setStartTime();
        setEndTime();
    }

    private void initDropDown() {
        workDropList = new ArrayList<>();
        companyDropList = new ArrayList<>();
        // Both lists start with the same "全部" entry with an empty label. The company list keeps
        // only that entry until the company observer appends companies after it.
        for (int i = 0; i < workStr.length; i++) {
            DropDownResult result = new DropDownResult(workStr[i], workLabel[i]);
            if (i == 0) companyDropList.add(result);
            workDropList.add(result);
        }

        sortCompanyView = new ListView(getHostActivity());
        sortCompanyView.setDividerHeight(0);
        companyAdapter = new DropDownAdapter(getHostActivity(), companyDropList);
        sortCompanyView.setAdapter(companyAdapter);

        ListView workView = new ListView(getHostActivity());
        workView.setDividerHeight(0);
        DropDownAdapter workAdapter = new DropDownAdapter(getHostActivity(), workDropList);
        workView.setAdapter(workAdapter);

        popupViews.add(sortCompanyView);
        popupViews.add(workView);

        TextView constellationTextView = new TextView(getHostActivity());
        constellationTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        constellationTextView.setGravity(Gravity.CENTER);
        constellationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);

        // Tabs come from sortTitle and are matched to popupViews by position; the text view is the
        // content view given to the menu.
        binding.dropDownMenu.setDropDownMenu(getHostActivity(), Arrays.asList(sortTitle), popupViews, constellationTextView);
        binding.dropDownMenu.setTabGravity(Gravity.CENTER);

        sortCompanyView.setOnItemClickListener((parent, view, position, id) -> {
            companyAdapter.setCheckItem(position);
            // Choosing position 0 restores the tab title, and any other position shows the picked
            // name.
            binding.dropDownMenu.setTabText(position == 0 ? sortTitle[0] : companyDropList.get(position).getName());
            // The empty label of "全部" clears the company filter for the next query.
            seachCompanyId = companyDropList.get(position).getLabel();
            binding.dropDownMenu.closeMenu();
            showMyDialog();
            queryInfo();
        });
        workView.setOnItemClickListener((parent, view, position, id) -> {
            workAdapter.setCheckItem(position);
            binding.dropDownMenu.setTabText(position == 0 ? sortTitle[1] : workDropList.get(position).getName());
            dayShift = workDropList.get(position).getLabel();
            binding.dropDownMenu.closeMenu();
            showMyDialog();
            queryInfo();
        });
    }

    /**
     * The picker's date range is fixed when it is built, so each pick rebuilds the other picker
     * with updated bounds.
     */
    private void setStartTime() {
        timePickerStart = new TimePickerBuilder(getHostActivity(),
                (date, v) -> {
                    // A new start date becomes the end picker's lower bound, so the end date
                    // cannot be earlier than the start.
                    endStartCalendar.setTime(date);
                    setEndTime();
                    binding.tvDateStart.setText(simpleDateFormat.format(date));
                }).setRangDate(startStartCalendar, startEndCalendar).build();
    }

    private void setEndTime() {
        timePickerEnd = new TimePickerBuilder(getHostActivity(),
                (date, v) -> {
                    // A new end date becomes the start picker's upper bound, and the date 30 days
                    // earlier its lower bound. E.g. picking the 31st of a month as the end limits
                    // the start to the 1st through the 31st.
                    startEndCalendar.setTime(date);
                    startStartCalendar.setTime(date);
                    startStartCalendar.add(Calendar.DATE, -30);
                    setStartTime();
                    binding.tvDateEnd.setText(simpleDateFormat.format(date));
                }).setRangDate(endStartCalendar, endEndCalendar).build();
    }

    private void queryInfo() {
        // Every query replaces the rows; load more sets label to 1 only after this call.
        label = 0;
        viewModelEmployeeCollect.getEmployeeCollect(initGetEmployeeCollect());
    }

    private Map<String, Object> initGetEmployeeCollect() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        // pageIndex 0 reads company_warehouse_id and any other value team_warehouse_id. E.g. the
        // clock-on list (2) sends team_warehouse_id with summaryFlag 1, and the clock-off list
        // sends summaryFlag 2.
        queryBean.put("seachYcId", SPUtils.getString(pageIndex == 0 ? "company_warehouse_id" : "team_warehouse_id", ""));
        queryBean.put("dayShift", dayShift);
        queryBean.put("seachDateBegin", binding.tvDateStart.getText().toString());
        queryBean.put("seachDateEnd", binding.tvDateEnd.getText().toString());
        queryBean.put("seachCompanyId", seachCompanyId);
        queryBean.put("summaryFlag", pageIndex == 2 ? 1 : 2);
        // The filters are nested under "queryBean", next to an empty "v".
        map.put("queryBean", queryBean);
        map.put("v", "");
        return map;
    }

    private void showEmptyState(String message) {
        // Any query but load more clears the list and shows the empty page. An empty page during
        // load more keeps existing rows and just toasts.
        if (label == 0) {
            adapter.setEmptyData();
            wrapperAdapter.showEmpty();
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id across the two date fields and the back button registered in
        // initView.
        if (v.getId() == R.id.tv_date_start) {
            timePickerStart.show();
        } else if (v.getId() == R.id.tv_date_end) {
            timePickerEnd.show();
        } else if (v.getId() == R.id.tv_back) {
            getHostActivity().finish();
        }
    }

    @Override
    public void onRetry() {
        // Retry reruns the current filters as a fresh query that replaces the rows.
        showMyDialog();
        queryInfo();
    }

    /**
     * Must be called before initView for the title to match, and before any query for the
     * warehouse key and summary flag.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
