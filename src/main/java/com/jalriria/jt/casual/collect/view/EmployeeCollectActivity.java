/*
 * Shows employee statistics for a date range, either as per-date summaries or as a paged list,
 * filtered by labour company and shift. The summary switch, the refresh gestures and the drop-down
 * menus reset or advance pageSize and label and then call queryInfo. queryInfo builds a request
 * map from the current filters and asks the view model for the matching data. The date pickers
 * only change the dates that the next request reads. LiveData observers registered in
 * initGetDataListener turn each response, empty result or error into adapter items and
 * refresh-layout state, while onResume and onPause report visits and time spent to the analytics
 * agent.
 */
package com.jalriria.jt.casual.collect.view;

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
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.collect.adapter.DropDownAdapter;
import com.jalriria.jt.casual.collect.adapter.ViewTypeCollect;
import com.jalriria.jt.casual.collect.adapter.ViewTypeCollectList;
import com.jalriria.jt.casual.collect.adapter.ViewTypeTitle;
import com.jalriria.jt.casual.collect.model.ViewModelEmployeeCollect;
import com.jalriria.jt.casual.collect.model.entity.CollectListResult;
import com.jalriria.jt.casual.collect.model.entity.CollectResult;
import com.jalriria.jt.casual.collect.model.entity.CompanyResult;
import com.jalriria.jt.casual.collect.model.entity.DropDownResult;
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeCollectBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseActivity;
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

/**
 * 雇员汇总界面
 */
@Deprecated
public class EmployeeCollectActivity extends BaseActivity<ViewModelEmployeeCollect> implements StatusWrapperAdapter.OnRetryListener,
        View.OnClickListener {

    private CasualActivityEmployeeCollectBinding binding;
    private StatusWrapperAdapter wrapperAdapter;
    /**
     * Item-level adapter, wrapped by wrapperAdapter, which switches between these items and the
     * empty, network-error and server-error views.
     */
    BaseAdapter adapter;
    List<View> popupViews = new ArrayList<>();
    DropDownAdapter companyAdapter;
    ListView sortCompanyView;
    /**
     * Tab titles in the same order as popupViews: the first tab opens the company list and the
     * second opens the shift list.
     */
    String[] sortTitle = {"劳务公司", "上班班次"};
    String[] workStr = {"全部", "白班", "夜班"};
    /**
     * Request values matched to workStr by index: choosing 全部 sends an empty dayShift, and the
     * other two entries send 1 or 2.
     */
    String[] workLabel = {"", "1", "2"};
    List<DropDownResult> workDropList;//班次
    List<DropDownResult> companyDropList;//公司
    /**
     * Shared by the adapter and the observers; each response clears and refills this list before
     * handing it to the adapter.
     */
    List<ItemViewType> viewTypeList;
    private TimePickerView timePickerStart, timePickerEnd;
    /**
     * Bounds for the start picker (startStart to startEnd) and for the end picker (endStart to
     * endEnd); choosing a date in one picker rewrites the bounds of the other.
     */
    private Calendar startStartCalendar;
    private Calendar startEndCalendar;
    private Calendar endStartCalendar;
    private Calendar endEndCalendar;
    SimpleDateFormat simpleDateFormat;
    /**
     * Both stay null until a drop-down item is picked, so the first requests put null for them.
     */
    private String seachCompanyId;
    private String dayShift;
    /**
     * Page number of the list request, starting at 1, not a page size; the request always sends a
     * size of 10.
     */
    private int pageSize = 1;
    /**
     * 0 means the next response replaces the shown items, and 1 means load-more appends it.
     */
    private int label;
    /**
     * Set on each resume so that onPause can report how long the page was shown.
     */
    private long startTime = 0L;
    private ViewModelEmployeeCollect viewModelEmployeeCollect;

    @Override
    public View getRootView() {
        binding = CasualActivityEmployeeCollectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Time of the last counted daily visit, stored per user id; the default parses to a
        // timestamp that is not today, so a first visit is counted.
        String lastTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "employee_statistics_page", "10000");
        if (!TextUtils.isEmpty(lastTime)) {
            // The visitor event fires at most once per calendar day per user, because firing it
            // replaces the stored time with now.
            if (!DateUtils.isToday(Long.parseLong(lastTime))) {
                Map<String, Object> event = new HashMap<>();
                event.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "employee_statistics_page", event);
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "employee_statistics_page", System.currentTimeMillis() + "");
            }
        }
        // A page-view event is sent on every resume, whatever the daily check decided.
        startTime = System.currentTimeMillis();
        Map<String, Object> event = new HashMap<>();
        event.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "employee_statistics_page", event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds since the last onResume, narrowed to int for the event value.
        int care = (int) (System.currentTimeMillis() - startTime);
        Map<String, String> event = new HashMap<>();
        event.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "employee_statistics_time_page", event, care);
    }

    @Override
    public void initView() {
        // initData reads this field, so it relies on initView having run first.
        this.viewModelEmployeeCollect = viewModel;
        binding.tvDateStart.setOnClickListener(this);
        binding.tvDateEnd.setOnClickListener(this);

        binding.tvBack.setOnClickListener(this);

        // Toggling switches between the summary request and the paged list request; pageSize and
        // label are reset so the new mode starts at page 1 and replaces the items.
        binding.scCollect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.tvCollect.setText("汇总开启");
            } else {
                binding.tvCollect.setText("汇总关闭");
            }
            pageSize = 1;
            label = 0;
            showMyDialog();
            queryInfo();
        });

        // Pull-to-refresh reloads page 1 without the dialog and replaces the current items.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = 1;
            label = 0;
            queryInfo();
        });

        // The increment happens before queryInfo builds its request map. The request therefore
        // carries the next page number.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            label = 1;
            pageSize++;
            queryInfo();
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

        initDate();
        // Creates companyDropList and companyAdapter, which the company observer registered next
        // writes into.
        initDropDown();
        initGetDataListener();
        showMyDialog();
        // The company list is fetched once here; queryInfo then loads the statistics with the
        // initial filters.
        viewModelEmployeeCollect.getCompanyInfo();
        queryInfo();
    }

    private void initGetDataListener() {
        viewModelEmployeeCollect.collectListMutableLiveData.observe(this, collectListResult -> {
            binding.tvSubTitle.setText(collectListResult.getYcName());
            // Load-more stays enabled only while pageSize is below totalPage: with totalPage 3,
            // pages 1 and 2 allow it and page 3 turns it off.
            int totalPage = collectListResult.getDataPager().getTotalPage();
            viewTypeList.clear();
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(pageSize < totalPage);

            CollectListResult.CollectListDetail collectListDetail = collectListResult.getDataPager();
            // The whole page of rows becomes one adapter item, so viewTypeList holds a single
            // entry after this observer.
            ViewTypeCollectList viewTypeCollectList = new ViewTypeCollectList(collectListDetail.getRows());

            viewTypeList.add(viewTypeCollectList);
            // label decides whether the adapter replaces its data or appends this page to it.
            if (label == 0) {
                adapter.setRefreshData(viewTypeList);
            } else {
                adapter.setLoadMoreData(viewTypeList);
            }
            wrapperAdapter.showNormal();
        });

        viewModelEmployeeCollect.collectMutableLiveData.observe(this, collectResultList -> {
            // The subtitle is taken from the first summary entry.
            binding.tvSubTitle.setText(collectResultList.get(0).getYcName());
            viewTypeList.clear();
            binding.refreshLayout.setEnableRefresh(true);
            // Summaries are not paged, so load-more is always off in this mode.
            binding.refreshLayout.setEnableLoadMore(false);

            // Each date yields a title item followed by a detail item, so three dates produce six
            // items in the order title, detail, title, detail, title, detail.
            for (int i = 0; i < collectResultList.size(); i++) {
                List<String> listTitle = new ArrayList<>();
                listTitle.add(collectResultList.get(i).getStatisticsDate());
                ViewTypeTitle viewTypeTitle = new ViewTypeTitle(listTitle);

                List<CollectResult.CollectDetail> collectDetailList = collectResultList.get(i).getDataList();
                ViewTypeCollect viewTypeCollect = new ViewTypeCollect(collectDetailList);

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

        viewModelEmployeeCollect.companyMutableLiveData.observe(this, companyResultList -> {
            // Companies are appended after the 全部 entry added in initDropDown, so the i-th company
            // sits at drop-down position i + 1.
            for (int i = 0; i < companyResultList.size(); i++) {
                CompanyResult companyResult = companyResultList.get(i);
                companyDropList.add(new DropDownResult(companyResult.getCompanyName(), companyResult.getId()));
            }

            companyAdapter.setData(companyDropList);

        });

        viewModelEmployeeCollect.loadCompleted.observe(this, isCompleted -> {
            // The dialog is dismissed even when the activity is finishing; only the refresh-layout
            // calls are skipped then.
            dismissMyDialog();
            if (isFinishing() || isDestroyed()) {
                return;
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });

        viewModelEmployeeCollect.emptyState.observe(this, s -> showEmptyState(s));

        viewModelEmployeeCollect.onErrorData.observe(this, errorCode -> {
            dismissMyDialog();
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Both gestures stay enabled only when items are already shown; an error on an empty
            // list turns both off.
            binding.refreshLayout.setEnableRefresh(viewTypeList.size() != 0);
            binding.refreshLayout.setEnableLoadMore(viewTypeList.size() != 0);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // An error code of 10097 shows the network-error state; any other code shows the
            // server-error state.
            if (errorCode.intValue() == 10097) {
                wrapperAdapter.showNetworkError();
            } else {
                wrapperAdapter.showServerError();
            }
        });

    }

    private void initDate() {
        // At first the start picker allows the 30 days up to today, and the end picker allows only
        // today until a start date is chosen.
        startStartCalendar = Calendar.getInstance();
        startStartCalendar.add(Calendar.DAY_OF_MONTH, -30);
        startEndCalendar = Calendar.getInstance();

        endStartCalendar = Calendar.getInstance();
        endEndCalendar = Calendar.getInstance();

        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Both fields start at today; requests read the dates from these texts, so this format is
        // the format sent.
        binding.tvDateStart.setText(simpleDateFormat.format(new Date()));
        binding.tvDateEnd.setText(simpleDateFormat.format(new Date()));

        setStartTime();//弹出时间戳
        setEndTime();
    }

    private void initDropDown() {
        workDropList = new ArrayList<>();
        companyDropList = new ArrayList<>();
        // The first entry object (全部 with an empty label) is put into both lists, so choosing it
        // in either menu sends an empty value.
        for (int i = 0; i < workStr.length; i++) {
            DropDownResult dropDownResult = new DropDownResult(workStr[i], workLabel[i]);
            if (i == 0) {
                companyDropList.add(dropDownResult);
            }
            workDropList.add(dropDownResult);
        }

        sortCompanyView = new ListView(this);
        sortCompanyView.setDividerHeight(0);
        companyAdapter = new DropDownAdapter(this, companyDropList);
        sortCompanyView.setAdapter(companyAdapter);

        ListView workView = new ListView(this);
        workView.setDividerHeight(0);
        DropDownAdapter workAdapter = new DropDownAdapter(this, workDropList);
        workView.setAdapter(workAdapter);

        // Added in the same order as sortTitle.
        popupViews.add(sortCompanyView);
        popupViews.add(workView);

        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        binding.dropDownMenu.setDropDownMenu(this, Arrays.asList(sortTitle), popupViews, contentView);
        binding.dropDownMenu.setTabGravity(Gravity.CENTER);

        sortCompanyView.setOnItemClickListener((parent, view, position, id) -> {
            companyAdapter.setCheckItem(position);
            // Position 0 restores the tab title instead of showing 全部; any other position shows
            // the company name and sends its id.
            binding.dropDownMenu.setTabText(position == 0 ? sortTitle[0] : companyDropList.get(position).getName());
            seachCompanyId = companyDropList.get(position).getLabel();
            binding.dropDownMenu.closeMenu();
            pageSize = 1;
            label = 0;
            showMyDialog();
            queryInfo();
        });

        workView.setOnItemClickListener((parent, view, position, id) -> {
            workAdapter.setCheckItem(position);
            binding.dropDownMenu.setTabText(position == 0 ? sortTitle[1] : workDropList.get(position).getName());
            // dayShift becomes the label of the chosen shift: empty, 1 or 2.
            dayShift = workDropList.get(position).getLabel();
            binding.dropDownMenu.closeMenu();
            pageSize = 1;
            label = 0;
            showMyDialog();
            queryInfo();
        });
    }

    private void setStartTime() {

        // Choosing a start date makes it the lower bound of the end picker, and the end picker is
        // rebuilt so the new bound applies.
        timePickerStart = new TimePickerBuilder(this, (date, v) -> {
            endStartCalendar.setTime(date);
            setEndTime();
            binding.tvDateStart.setText(simpleDateFormat.format(date));
        })
                .setRangDate(startStartCalendar, startEndCalendar)
                .build();

    }

    private void setEndTime() {
        // Choosing an end date caps the start picker at that date and moves its lower bound 30
        // days earlier: an end date 10 days ago allows starts from 40 to 10 days ago.
        timePickerEnd = new TimePickerBuilder(this, (date, v) -> {
            startEndCalendar.setTime(date);
            startStartCalendar.setTime(date);
            startStartCalendar.add(Calendar.DAY_OF_MONTH, -30);
            setStartTime();
            binding.tvDateEnd.setText(simpleDateFormat.format(date));

        }).setRangDate(endStartCalendar, endEndCalendar)
                .build();
    }

    private void queryInfo() {//调查询info方法
        // The switch state alone picks the endpoint; the summary request carries no page fields.
        if (binding.scCollect.isChecked()) {
            viewModelEmployeeCollect.getEmployeeCollect(initGetEmployeeCollect());
        } else {
            viewModelEmployeeCollect.getEmployeeList(initGetEmployeeList());
        }
    }

    private Map<String, Object> initGetEmployeeCollect() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> querybean = new HashMap<>();
        querybean.put("seachYcId", "");
        querybean.put("dayShift", dayShift);
        querybean.put("seachDateBegin", binding.tvDateStart.getText().toString());
        querybean.put("seachDateEnd", binding.tvDateEnd.getText().toString());
        querybean.put("seachCompanyId", seachCompanyId);
        map.put("queryBean", querybean);
        map.put("v", "");
        return map;
    }

    private Map<String, Object> initGetEmployeeList() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> querybean = new HashMap<>();
        querybean.put("seachYcId", "");
        querybean.put("dayShift", dayShift);
        querybean.put("seachDateBegin", binding.tvDateStart.getText().toString());
        querybean.put("seachDateEnd", binding.tvDateEnd.getText().toString());
        querybean.put("seachCompanyId", seachCompanyId);
        // Pages are requested 10 rows at a time and numbered from 1.
        querybean.put("page", pageSize);
        querybean.put("size", 10);
        map.put("queryBean", querybean);
        map.put("v", "");
        return map;
    }

    private void showEmptyState(String s) {
        // On a refresh, an empty result clears the items and disables both gestures; during
        // load-more the items already shown stay and only the message is toasted.
        if (label == 0) {
            adapter.setEmptyData();
            wrapperAdapter.showEmpty();
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            ToastUtils.showToast(s);
        }
    }

    @Override
    public void onClick(View view) {
        // setStartTime and setEndTime rebuild the pickers, so each click shows the most recently
        // built picker with its current range.
        if (view.getId() == R.id.tv_date_start) {
            timePickerStart.show();
        } else if (view.getId() == R.id.tv_date_end) {
            timePickerEnd.show();
        } else if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void onRetry() {
        showMyDialog();
        queryInfo();
    }
}
