/*
 * Shows a KPI screen whose list mixes KPI and order sections and refetches them from a view model
 * for a chosen date range. initView sets up the view model, click listeners, date bounds based on
 * yesterday, both date pickers and the list, and initData then starts loading and observes the
 * results. Picking a start or end date narrows the other picker's allowed range by rebuilding that
 * picker, then refetches. Analytics events record one unique visit per user per day, a page view
 * on each resume, and the time between resume and pause.
 */
package com.jalriria.jt.seaweed.kpi.view;

import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.databinding.SeaweedActivityKpiBinding;
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeKpi;
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeKpiTitle;
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeOrderContent;
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeOrderCount;
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeOrderTitle;
import com.jalriria.jt.seaweed.kpi.model.ViewModelKpiNew;
import com.jalriria.jt.seaweed.kpi.model.entity.KpiResult;
import com.jalriria.jt.seaweed.kpi.model.entity.OrderContentResult;
import com.jalriria.jt.seaweed.kpi.model.entity.OrderMonthResult;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description kpi指标
 */
@Deprecated
public class KpiActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Moved back one day in initTime; no other shown code reads it.
     */
    Calendar calendar = Calendar.getInstance();
    private SeaweedActivityKpiBinding binding;

    private ViewTypeOrderCount typeCount;
    private ViewTypeKpi typeKpi;
    private ViewTypeOrderContent typeOrder;
    private BaseAdapter adapter;

    private ViewModelKpiNew viewModelKpi;
    private TimePickerView timePickerStart;
    private TimePickerView timePickerEnd;
    /**
     * The range sent with every fetch as date text; both start as yesterday and are replaced with
     * yyyy-MM-dd text when a picker is used.
     */
    private String startDate, endDate;
    /**
     * Allowed bounds for the start picker (startStart to startEnd) and the end picker (endStart to
     * endEnd); the picker callbacks change them when a date is chosen.
     */
    private Calendar startStartCalendar, startEndCalendar, endStartCalendar, endEndCalendar;
    private List<KpiResult.ListBean> data;
    /**
     * Item types in display order, shared with the adapter and passed to it again on each forced
     * refresh.
     */
    private List<ItemViewType> list;
    private List<OrderContentResult.OrderContent> orderContentList;
    private List<OrderMonthResult.OrderMonth> orderMonthList;

    @Override
    public View getRootView() {
        // Kept in a field so that all later methods reach views through it.
        this.binding = SeaweedActivityKpiBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The ViewModelProvider scopes the view model to this activity, so the observers in
        // initData and the order-count item made in initRecyclerView share one instance.
        viewModelKpi = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ViewModelKpiNew.class);

        binding.clTitle.tvTitleBar.setText("KPI指标");
        binding.clTitle.tvBackBar.setOnClickListener(this);

        binding.clTitle.showRefresh(true);
        binding.clTitle.llRefresh.setOnClickListener(this);

        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);

        // initTime must come first because the pickers built next read the calendars it sets; the
        // observers in initData use typeKpi, typeOrder and adapter, which only exist after
        // initRecyclerView.
        initTime();
        setStartTime();
        setEndTime();
        initRecyclerView();
    }

    private void initTime() {
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        startStartCalendar = Calendar.getInstance();
        // The start picker may reach back one year before yesterday: if yesterday is day D, its
        // range runs from D a year earlier to D.
        startStartCalendar.add(Calendar.YEAR, -1);
        startStartCalendar.add(Calendar.DAY_OF_MONTH, -1);

        startEndCalendar = Calendar.getInstance();
        // Both pickers end at yesterday, and the end picker also starts there until a start date
        // is picked.
        startEndCalendar.add(Calendar.DAY_OF_MONTH, -1);

        endStartCalendar = Calendar.getInstance();
        endStartCalendar.add(Calendar.DAY_OF_MONTH, -1);

        endEndCalendar = Calendar.getInstance();
        endEndCalendar.add(Calendar.DAY_OF_MONTH, -1);

        startDate = DateUtil.dateForString(startEndCalendar.getTime());
        endDate = DateUtil.dateForString(endEndCalendar.getTime());

        binding.tvStartTime.setText(startDate);
        binding.tvEndTime.setText(endDate);
    }

    @Override
    public void initData() {
        // The loading dialog is dismissed only when KPI data arrives, not when order data does.
        showMyDialog();
        getData();
        viewModelKpi.listBeanMutableLiveData.observe(this, listBeans -> {
            dismissMyDialog();
            typeKpi.setData(listBeans);
        });

        viewModelKpi.orderCountResult.observe(this, orderContents -> {
            typeOrder.setList(orderContents);
            // Makes the adapter rebind the whole list once the order section holds new data.
            adapter.setForceRefreshData(list);
        });
        checkShowDownDialog();
    }

    @Override
    public void initObserve() {

    }

    private void checkShowDownDialog() {
        // The notice keeps showing on each visit until its confirm button stores the flag; closing
        // it any other way leaves the flag unset.
        boolean showdown = SPUtils.getBoolean("sp_show_kpi_down", false);
        if (!showdown) {
            NiceDialog.init()
                    .setLayoutId(R.layout.seaweed_dialog_down_kpi)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            TextView sure = holder.getView(R.id.tv_sure);
                            sure.setOnClickListener(v -> {
                                SPUtils.putBoolean("sp_show_kpi_down", true);
                                dialog.dismiss();
                            });
                        }
                    })
                    .setDimAmount(0.6f)
                    .setWidth(-3)
                    .setPosition(Gravity.CENTER)
                    .setOutCancel(true)
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The last-visit timestamp is stored under the user id plus kpi_page; the default 10000
        // parses as a millisecond time nowhere near today, so the first visit counts.
        String time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "kpi_page", "10000");
        if (!TextUtils.isEmpty(time)) {
            // A visit counts as unique only once per calendar day, after which the stored
            // timestamp is refreshed to now.
            if (!DateUtils.isToday(Long.parseLong(time))) {
                Map<String, Object> uvMap = new HashMap<>();
                uvMap.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "kpi_page", uvMap);
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "kpi_page", System.currentTimeMillis() + "");
            }
        }

        // Marks when the page became visible, for the dwell time sent in onPause.
        startTime = System.currentTimeMillis();
        Map<String, Object> pvHashMap = new HashMap<>();
        pvHashMap.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "kpi_page", pvHashMap);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds are cast to int, e.g. 65000 stays 65000; an int holds only about
        // 24.8 days of milliseconds.
        int count = (int) (System.currentTimeMillis() - startTime);
        Map<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "kpi_time_page", map, count);
    }

    private long startTime = 0;

    private void initRecyclerView() {
        data = new ArrayList<>();
        list = new ArrayList<>();
        orderContentList = new ArrayList<>();
        orderMonthList = new ArrayList<>();

        // This order fixes the screen layout: KPI title, KPI data, order count, order title, order
        // content.
        list.add(new ViewTypeKpiTitle());
        list.add(typeKpi = new ViewTypeKpi(this));
        // Gets this activity twice and the view model; no observer in this class feeds it data.
        list.add(typeCount = new ViewTypeOrderCount(this, this, viewModelKpi));

        list.add(new ViewTypeOrderTitle());
        // Wraps orderContentList at first; new order data later arrives through setList in
        // initData.
        list.add(typeOrder = new ViewTypeOrderContent(orderContentList));
        adapter = new BaseAdapter(this, list);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(adapter);
    }


    private void getData() {
        // Requests are staggered: KPI data now, the two tendency calls after 200 ms and the top-5
        // call after 500 ms, each posted on the calling thread's looper.
        viewModelKpi.getKpiData(startDate, endDate);
        new Handler().postDelayed(() -> {
            viewModelKpi.sendTendency30Days(endDate);
            viewModelKpi.sendTendencyToday(endDate);
        }, 200);
        new Handler().postDelayed(() -> {
            viewModelKpi.sendNumTop5(endDate);
        }, 500);

    }

    private void setStartTime() {
        timePickerStart = new TimePickerBuilder(this, (date, v) -> {
            // The picked date is converted from milliseconds to whole seconds for timeStamp2Date,
            // e.g. 1700000000123 becomes "1700000000".
            String start = date.getTime() / 1000 + "";
            startDate = DateUtil.timeStamp2Date(start, "yyyy-MM-dd");
            binding.tvStartTime.setText(startDate);
            // The end picker's lower bound becomes the chosen start, so the end cannot be earlier;
            // setEndTime rebuilds the picker so the new bound takes effect.
            endStartCalendar.setTime(date);
            setEndTime();
            getData();
        })
                .setDate(startEndCalendar)
                .setRangDate(startStartCalendar, startEndCalendar)
                .build();
    }

    private void setEndTime() {
        timePickerEnd = new TimePickerBuilder(this, (date, v) -> {
            String start = date.getTime() / 1000 + "";
            endDate = DateUtil.timeStamp2Date(start, "yyyy-MM-dd");
            binding.tvEndTime.setText(endDate);
            //复原数据
            startEndCalendar.setTime(date);
            // The start picker now spans one year before the chosen end up to the end itself: an
            // end on day D allows D a year earlier through D.
            startStartCalendar.setTime(date);
            startStartCalendar.add(Calendar.YEAR, -1);
            setStartTime();
            getData();
        })
                .setDate(endEndCalendar)
                .setRangDate(endStartCalendar, endEndCalendar)
                .build();
    }

    @Override
    public void onClick(View v) {
        // Back and both date fields are matched by view id, while refresh is matched by view
        // identity.
        if (v.getId() == R.id.tv_back_bar) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_start_time) {
            timePickerStart.show();
        } else if (v.getId() == R.id.tv_end_time) {
            timePickerEnd.show();
        } else if (v == binding.clTitle.llRefresh) {
            // Refresh reuses the current range without changing either picker.
            binding.clTitle.startRefreshAnimation();
            getData();
        }
    }
}
