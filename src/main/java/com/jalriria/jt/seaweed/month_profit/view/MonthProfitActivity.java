/*
 * Shows a monthly profit screen with three report sections, driven by province, warehouse and
 * month filters. Picker choices update the filter strings, and each change calls getData, which
 * asks the view model for all three reports. Observers refill shared lists and refresh the adapter
 * only once all three results have arrived. Province and warehouse choices also come through the
 * view model, gaining an entry labeled 全部 with an empty code when there are two or more. Lifecycle
 * callbacks send page view, daily visitor and dwell time events to analytics, and a dialog shown
 * at startup lets the user close the page.
 */
package com.jalriria.jt.seaweed.month_profit.view;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult;
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult;
import com.jalriria.jt.seaweed.databinding.SeaweedActivityMonthProfitBinding;
import com.jalriria.jt.seaweed.month_profit.adapter.ViewTypeMonthIncome;
import com.jalriria.jt.seaweed.month_profit.adapter.ViewTypeMonthProfit;
import com.jalriria.jt.seaweed.month_profit.adapter.ViewTypeMonthSpend;
import com.jalriria.jt.seaweed.month_profit.model.ViewModelMonthProfit;
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthIncomeResult;
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthProfitResult;
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthSpendResult;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.TimeUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Filter state, report lists and load counters are kept as fields shared by the picker callbacks
 * and the LiveData observers.
 */
@kotlin.Deprecated(message = "过期于dev1.16.0,此页面于2021年9月27日下线，相关内容已迁移至【B2C业务KPI】。")
public class MonthProfitActivity extends BaseActivity implements View.OnClickListener {

    private SeaweedActivityMonthProfitBinding binding;
    private ViewModelMonthProfit viewModelMonthProfit;
    private List<WareHouseResult.ListBean> wareHouseData, wareHouseSelectData;
    private List<ProvinceCompanyResult.ListBean> provinceCompanyData;
    private OptionsPickerView provincePickerView;
    private OptionsPickerView wareHousePickerView;
    private TimePickerView timePickerView;
    private Calendar selectedDate;
    /**
     * An empty string means no filter: the view model then sends an empty array, or, for the
     * month, omits date_data.
     */
    private String province = "", warehouse = "", month = "";
    private BaseAdapter baseAdapter;
    private List<ItemViewType> itemTypes;
    private List<MonthProfitResult.ListBean> profitData;
    private List<MonthIncomeResult.ListBean> incomeData;
    private List<MonthSpendResult.ListBean> spendData;
    /**
     * loadItemCount counts report results received since the last getData and gates the adapter
     * refresh at 3; selectItemLoadCount counts filter lists received since getSelectData.
     */
    private int loadItemCount = 0, selectItemLoadCount = 0;
    private long startTime = 0L;
    /**
     * The single slot of companyTag holds the selected province code and is passed to getWareHouse
     * to scope the warehouse list; warehouseTag has no entries.
     */
    private final String[] warehouseTag = new String[0], companyTag = new String[1];

    @Override
    public View getRootView() {
        binding = SeaweedActivityMonthProfitBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key joins the user id with the page name, so the once-a-day visitor event is tracked
        // per user. The default "10000" parses to a moment in 1970, which is never today, so a
        // first visit is counted.
        String firstPageLastTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "month_profit_page", "10000");
        if (!TextUtils.isEmpty(firstPageLastTime)) {
            if (!DateUtils.isToday(Long.parseLong(firstPageLastTime))) {
                HashMap<String, Object> uvMap = new HashMap<>();
                uvMap.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "month_profit_page", uvMap);
                // Storing the current time suppresses further visitor events until the date
                // changes.
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "month_profit_page", System.currentTimeMillis() + "");
            }
        }
        // Recorded on every resume, so onPause measures only the latest visible stretch.
        startTime = System.currentTimeMillis();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pv", "页面浏览量");
        // The page view event fires on every resume, unlike the daily visitor event above.
        MobclickAgent.onEventObject(this, "month_profit_page", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The value is the milliseconds since the last onResume, narrowed to int and sent as the
        // event's numeric value.
        int time = (int) (System.currentTimeMillis() - startTime);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "month_profit_time_page", hashMap, time);
    }

    @Override
    public void initView() {
        // The view model is scoped to this activity, so the observers in initObserve see the same
        // instance that getData calls.
        viewModelMonthProfit = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ViewModelMonthProfit.class);

        binding.clTitle.tvTitleBar.setText("月度利润");
        binding.clTitle.tvBackBar.setOnClickListener(this);
        binding.clTitle.showRefresh(true);
        binding.clTitle.llRefresh.setOnClickListener(this);

        binding.llItemMonth.tvItem1Title.setText("统计月份");

        binding.llItemCompany.clItem1.setOnClickListener(this);
        binding.llItemCompany.clItem2.setOnClickListener(this);
        binding.llItemCompany.clItem3.setOnClickListener(this);
        binding.llItemMonth.clItem1.setOnClickListener(this);

        // initRecyclerView must run first because it creates the lists that the pickers, observers
        // and adapter all use.
        initRecyclerView();
        initMonth();
        showDownDialog();
    }

    private void initMonth() {
        selectedDate = Calendar.getInstance();
    }

    // Tells the user this page is going offline; confirming closes the page
    private void showDownDialog() {

        NiceDialog.init()
                .setLayoutId(R.layout.seaweed_dialog_down_kpi)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                        tv_content.setText("此页面将于9月27日下线");
                        TextView tv_sure = (TextView) holder.getView(R.id.tv_sure);
                        tv_sure.setOnClickListener((v) -> {
                            dialog.dismiss();
                            MonthProfitActivity.this.finish();
                        });
                    }
                }).setDimAmount(0.6f)
                .setWidth(-3)
                .setPosition(Gravity.CENTER)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    private void getSelectData() {
        // The counter is reset before both requests so setAndGetData can count the two lists that
        // come back.
        selectItemLoadCount = 0;
        viewModelMonthProfit.getProvinceCompany("月度利润");
        viewModelMonthProfit.getWareHouse(warehouseTag, companyTag, "月度利润");
    }

    private void getData() {
        // The counter is reset before the three requests, so the observers' increments reach 3
        // only after this round's three results.
        loadItemCount = 0;
        viewModelMonthProfit.getMonthProfit(province, warehouse, month);
        viewModelMonthProfit.getMonthIncome(province, warehouse, month);
        viewModelMonthProfit.getMonthSpend(province, warehouse, month);
    }

    private void setAndGetData() {
        selectItemLoadCount += 1;
        // A single entry can only come straight from the service, because the observer prepends 全部
        // once there are two or more. For example, one returned province gives size 1 and is
        // locked in, while three give size 4.
        if (provinceCompanyData.size() == 1) {
            province = provinceCompanyData.get(0).getCode();
            binding.llItemCompany.tvItem1Content.setText(provinceCompanyData.get(0).getName());
            // The row is disabled and its arrow hidden, so the picker can't be opened when there
            // is no alternative.
            binding.llItemCompany.clItem1.setEnabled(false);
            binding.llItemCompany.ivItem1Arrow.setVisibility(View.INVISIBLE);
        }
        if (wareHouseData.size() == 1) {
            warehouse = wareHouseData.get(0).getCode();
            binding.llItemCompany.tvItem2Content.setText(wareHouseData.get(0).getName());
            binding.llItemCompany.clItem2.setEnabled(false);
            binding.llItemCompany.ivItem2Arrow.setVisibility(View.INVISIBLE);
        } else {
            binding.llItemCompany.clItem2.setEnabled(true);
            binding.llItemCompany.ivItem2Arrow.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        provinceCompanyData = new ArrayList<>();

        wareHouseData = new ArrayList<>();
        wareHouseSelectData = new ArrayList<>();

        itemTypes = new ArrayList<>();
        profitData = new ArrayList<>();
        incomeData = new ArrayList<>();
        spendData = new ArrayList<>();

        setAdapter();
    }

    private void setAdapter() {
        // The order added here (profit, income, spend) is the section order, and the observers
        // rebuild itemTypes in the same order. The view types hold these same list objects, which
        // are later cleared and refilled in place.
        itemTypes.add(new ViewTypeMonthProfit(this, profitData));
        itemTypes.add(new ViewTypeMonthIncome(this, incomeData));
        itemTypes.add(new ViewTypeMonthSpend(this, spendData));

        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter(this, itemTypes);
        binding.rvLayout.setAdapter(baseAdapter);
    }

    private void showProvincePickerView() {
        // With no provinces loaded yet, the tap only requests them; the picker opens on a later
        // tap once they have arrived.
        if (provinceCompanyData.isEmpty()) {
            viewModelMonthProfit.getProvinceCompany("月度利润");
            return;
        }
        // The province picker is built on first use and reused afterward, whereas the warehouse
        // picker below is rebuilt on every open.
        if (provincePickerView == null) {
            //条件选择器
            provincePickerView = new OptionsPickerBuilder(this, (op1, op2, op3, v) -> {
                //返回的分别是三个级别的选中位置
                if (provinceCompanyData.isEmpty() || provinceCompanyData.size() < op1) {
                    return;
                }
                // Picking a province stores its code (empty for 全部) and resets the warehouse
                // label, since the warehouse list is about to be reloaded.
                province = provinceCompanyData.get(op1).getCode();
                binding.llItemCompany.tvItem1Content.setText(provinceCompanyData.get(op1).getName());
                binding.llItemCompany.tvItem2Content.setText("请选择");
                // The province goes into companyTag before getWareHouse so the new warehouse list
                // is scoped to it. warehouse is cleared before getData so the reports are not
                // filtered by a warehouse from the previous province.
                companyTag[0] = province;
                viewModelMonthProfit.getWareHouse(warehouseTag, companyTag, "月度利润");
                warehouse = "";
                getData();
            }).addOnCancelClickListener(view -> {

                    })
                    .setTitleText("请选择省公司")
                    .build();

            provincePickerView.setPicker(provinceCompanyData);
        }
        provincePickerView.show();
    }

    private void showWareHousePickerView() {
        // As with provinces, an empty list only triggers a load, and the picker opens on a later
        // tap.
        if (wareHouseData.isEmpty()) {
            viewModelMonthProfit.getWareHouse(warehouseTag, companyTag, "月度利润");
            return;
        }
        //条件选择器
        wareHousePickerView = new OptionsPickerBuilder(this, (op1, op2, op3, v) -> {
            //返回的分别是三个级别的选中位置
            if (wareHouseData.isEmpty() || wareHouseData.size() < op1) {
                return;
            }
            // A 全部 selection yields an empty code, which clears the warehouse filter.
            warehouse = wareHouseData.get(op1).getCode();
            binding.llItemCompany.tvItem2Content.setText(wareHouseData.get(op1).getName());
            getData();
        }).addOnCancelClickListener(view -> {

                })
                .setTitleText("请选择仓库名称")
                .build();

        wareHousePickerView.setPicker(wareHouseData);
        wareHousePickerView.show();
    }

    private void showTimePickerView() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February. The range ends at the current
        // date, so future months can't be picked.
        startDate.set(2017, 1, 23);
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The date is formatted as year and month, so March 2021 becomes "2021-03", which
                // the view model puts in date_data.
                month = TimeUtils.dateToString(date, "yyyy-MM");
                binding.llItemMonth.tvItem1Content.setText(month);
                getData();
            }
        }).addOnCancelClickListener(view -> {
            // Cancelling clears the month filter and reloads, so the reports are requested without
            // date_data.
            month = "";
            binding.llItemMonth.tvItem1Content.setText("");
            getData();
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setTitleText("请选择统计月份")
                .build();
        timePickerView.show();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.clTitle.tvBackBar) {
            onBackPressed();
        } else if (view == binding.llItemCompany.clItem1) {
            showProvincePickerView();
        } else if (view == binding.llItemCompany.clItem2) {
            showWareHousePickerView();
        } else if (view == binding.llItemMonth.clItem1) {
            showTimePickerView();
        } else if (view == binding.clTitle.llRefresh) {

            // Refresh starts the title animation and reloads all three reports with the current
            // filters.
            binding.clTitle.startRefreshAnimation();

            getData();
        }
    }

    @Override
    public void initObserve() {
        // Each report observer counts its arrival, refills its own list in place and rebuilds
        // itemTypes with all three sections, so the adapter always gets the full set. The refresh
        // happens only when the count is exactly 3: if profit, income and spend arrive in that
        // order after getData, only the spend callback refreshes.
        viewModelMonthProfit.profitLiveData.observe(this, list -> {
            loadItemCount += 1;
            itemTypes.clear();
            profitData.clear();
            // A null list leaves this section empty but still counts toward the three.
            if (list != null) {
                profitData.addAll(list);
            }
            itemTypes.add(new ViewTypeMonthProfit(MonthProfitActivity.this, profitData));
            itemTypes.add(new ViewTypeMonthIncome(MonthProfitActivity.this, incomeData));
            itemTypes.add(new ViewTypeMonthSpend(MonthProfitActivity.this, spendData));
            if (loadItemCount == 3) {
                // The profit observer calls setRefreshData, while the income and spend observers
                // call setForceRefreshData.
                baseAdapter.setRefreshData(itemTypes);
            }
        });
        viewModelMonthProfit.incomeLiveData.observe(this, list -> {
            loadItemCount += 1;
            itemTypes.clear();
            incomeData.clear();
            if (list != null) {
                incomeData.addAll(list);
            }
            itemTypes.add(new ViewTypeMonthProfit(MonthProfitActivity.this, profitData));
            itemTypes.add(new ViewTypeMonthIncome(MonthProfitActivity.this, incomeData));
            itemTypes.add(new ViewTypeMonthSpend(MonthProfitActivity.this, spendData));
            if (loadItemCount == 3) {
                baseAdapter.setForceRefreshData(itemTypes);
            }
        });
        viewModelMonthProfit.spendLiveData.observe(this, list -> {
            loadItemCount += 1;
            itemTypes.clear();
            spendData.clear();
            if (list != null) {
                spendData.addAll(list);
            }
            itemTypes.add(new ViewTypeMonthProfit(MonthProfitActivity.this, profitData));
            itemTypes.add(new ViewTypeMonthIncome(MonthProfitActivity.this, incomeData));
            itemTypes.add(new ViewTypeMonthSpend(MonthProfitActivity.this, spendData));
            if (loadItemCount == 3) {
                baseAdapter.setForceRefreshData(itemTypes);
            }
        });
        // Each emptyState value is shown directly as a toast message.
        viewModelMonthProfit.emptyState.observe(this, ToastUtils::showCustomToast);
        viewModelMonthProfit.provinceCompanyLiveData.observe(this, listBeans -> {
            provinceCompanyData.clear();
            // The list is cleared before the null check, so a null result empties the choices
            // without touching the filter rows.
            if (listBeans == null) {
                return;
            }
            // The 全部 entry with an empty code goes in first, at picker index 0, and only when
            // there are at least two real entries.
            if (listBeans.size() >= 2) {
                ProvinceCompanyResult.ListBean listBean = new ProvinceCompanyResult.ListBean();
                listBean.setName("全部");
                listBean.setCode("");
                provinceCompanyData.add(listBean);
            }
            provinceCompanyData.addAll(listBeans);
            // Each list arrival reapplies the single-entry locking to both rows, using whatever
            // the other list holds at that moment.
            setAndGetData();
        });
        viewModelMonthProfit.wareHouseLiveData.observe(this, listBeans -> {
            wareHouseData.clear();
            if (listBeans == null) {
                return;
            }
            // The same rule as for provinces applies: 全部 is prepended only when there are two or
            // more warehouses.
            if (listBeans.size() >= 2) {
                WareHouseResult.ListBean listBean = new WareHouseResult.ListBean();
                listBean.setName("全部");
                listBean.setCode("");
                wareHouseData.add(listBean);
            }
            wareHouseData.addAll(listBeans);
            setAndGetData();
        });
    }

    @Override
    public void initData() {
    }

}
