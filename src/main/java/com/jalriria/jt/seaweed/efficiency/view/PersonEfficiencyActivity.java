/*
 * Personnel-efficiency screen. It loads province-company and warehouse option lists, lets the user
 * narrow them through pickers and an attendee-count field, and then getData issues four queries on
 * ViewModelEfficiencyKt with the current filters. Results arrive through LiveData observers that
 * copy them into activity-owned lists and refresh fixed rows 0 to 3 of a single RecyclerView
 * adapter. The selected filters live in the province and warehouse code fields, where an empty
 * code matches the added 全部 (all) entry. onResume and onPause report visitors, page views and
 * dwell time to Umeng analytics.
 */
package com.jalriria.jt.seaweed.efficiency.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult;
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult;
import com.jalriria.jt.seaweed.databinding.SeaweedActivityPersonEfficiencyBinding;
import com.jalriria.jt.seaweed.efficiency.adapter.ViewTypeHourJob;
import com.jalriria.jt.seaweed.efficiency.adapter.ViewTypeHourWorkCount;
import com.jalriria.jt.seaweed.efficiency.adapter.ViewTypeTodayPersonStatistics;
import com.jalriria.jt.seaweed.efficiency.model.ViewModelEfficiencyKt;
import com.jalriria.jt.seaweed.efficiency.model.entity.HourJobResult;
import com.jalriria.jt.seaweed.efficiency.model.entity.HourWorkNumberResult;
import com.jalriria.jt.seaweed.efficiency.model.entity.StatisticsResult;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.widget_base.OnTextWatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class PersonEfficiencyActivity extends BaseActivity implements View.OnClickListener {

    private SeaweedActivityPersonEfficiencyBinding binding;
    private OptionsPickerView wareHousePickerView;
    private OptionsPickerView provincePickerView;
    /**
     * Option lists. When the server returns two or more entries, an extra 全部 entry with an empty
     * code is put first, so picker index 0 then means no filter.
     */
    private List<ProvinceCompanyResult.ListBean> provinceCompanyData;
    private List<WareHouseResult.ListBean> wareHouseData;
    private List<WareHouseResult.ListBean> wareHouseSelectData;//已经查询出来已选的仓库集合

    private List<StatisticsResult.ListBean> dataStatistics;
    private List<HourJobResult.ListBean> dataTotalJob;
    private List<HourJobResult.ListBean> dataAverageJob;  //每小时人均作业单量的数据
    private List<HourWorkNumberResult.ListBean> dataWorkNumber;//作业单量下的数据
    private List<ItemViewType> itemTypes;
    private ViewTypeTodayPersonStatistics viewTypeTodayPersonStatistics;//今日人效统计
    private ViewTypeHourWorkCount viewTypeHourWorkCount;//作业单量
    private ViewTypeHourJob viewTypeHourJob;//每小时总作业单量
    private ViewTypeHourJob viewTypeHourPersonJob;//每小时人均作业单量
    private BaseAdapter baseAdapter;
    private ViewModelEfficiencyKt viewModelEfficiency;

    /**
     * Selected codes; the empty string is the starting state and is also the code of the 全部
     * option.
     */
    private String province = "", warehouse = "", userNum = "";
    private int loadItemCount = 0;
    private int selectItemLoadCount = 0;//下拉选择框列表的加载次数

    /**
     * Set in onResume and read in onPause to measure how long the page stayed visible.
     */
    private long startTime = 0L;
    /**
     * One-element arrays passed to getWareHouse as filter lists; companyTag holds the chosen
     * province code so that warehouse reloads stay scoped to it.
     */
    private final String[] warehouseTypeTag = new String[1];
    private final String[] companyTag = new String[1];
    /**
     * Today's date string, formatted by DateUtil and sent with the hourly work-count query.
     */
    private String todayTime = "";

    @Override
    public View getRootView() {
        binding = SeaweedActivityPersonEfficiencyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The view model is scoped to this activity, so the observers registered in initObserve
        // attach to the same instance that getData calls.
        viewModelEfficiency = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ViewModelEfficiencyKt.class);
        //标题栏
        binding.clTitle.tvTitleBar.setText("人员效率监控");
        binding.clTitle.tvBackBar.setOnClickListener(this);
        //刷新控件
        binding.clTitle.showRefresh(true);
        binding.clTitle.llRefresh.setOnClickListener(this);

        //第三个item需要输入的
        binding.llItemSelect.tvItem3Title.setText("出勤人数");
        // Item 3 hides its text and arrow and shows an edit field instead, since the attendee
        // count is typed rather than picked.
        binding.llItemSelect.tvItem3Content.setVisibility(View.GONE);
        binding.llItemSelect.ivItem3Arrow.setVisibility(View.INVISIBLE);
        binding.llItemSelect.etItem3Content.setVisibility(View.VISIBLE);
        //选择条件的
        binding.llItemSelect.clItem1.setOnClickListener(this);
        binding.llItemSelect.clItem2.setOnClickListener(this);
        binding.llItemSelect.etItem3Content.addTextChangedListener(new OnTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each keystroke, re-runs getData, so all four queries are
                // reissued with the new attendee count.
                super.afterTextChanged(s);
                getData();
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        provinceCompanyData = new ArrayList<>();
        wareHouseData = new ArrayList<>();
        wareHouseSelectData = new ArrayList<>();
        itemTypes = new ArrayList<>();
        dataStatistics = new ArrayList<>();
        dataTotalJob = new ArrayList<>();
        dataAverageJob = new ArrayList<>();
        setAdapter();
    }

    private void setAdapter() {
        // The order added here fixes adapter positions 0 to 3, which initObserve relies on in its
        // notifyItemChanged calls. Both hourly rows share ViewTypeHourJob and are told apart by
        // flag 1 (total) and 2 (average).
        itemTypes.add(viewTypeTodayPersonStatistics = new ViewTypeTodayPersonStatistics(this,
                dataStatistics));
        itemTypes.add(viewTypeHourWorkCount = new ViewTypeHourWorkCount(this, dataWorkNumber));
        itemTypes.add(viewTypeHourJob = new ViewTypeHourJob(this, dataTotalJob, 1));
        itemTypes.add(viewTypeHourPersonJob = new ViewTypeHourJob(this, dataAverageJob, 2));
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter(this, itemTypes);
        binding.rvLayout.setAdapter(baseAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The last-visit timestamp is stored per user id. The default of 10000 ms after the epoch
        // is never today, so a first visit always counts as a new visitor.
        String lastTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "employee_monitor_page", "10000");
        if (!TextUtils.isEmpty(lastTime)) {
            if (!DateUtils.isToday(Long.parseLong(lastTime))) {
                //上次进入页面不在今天内才记录用户数，防止一天内同一个人反复进入重复统计
                HashMap<String, Object> value = new HashMap<>();
                value.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "employee_monitor_page", value);
                // Stores the current time so that later visits on the same day skip the visitor
                // event.
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "employee_monitor_page", System.currentTimeMillis() + "");
            }
        }

        startTime = System.currentTimeMillis();
        // Page views are counted on every resume, unlike the once-per-day visitor event above.
        HashMap<String, Object> val = new HashMap<>();
        val.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "employee_monitor_page", val);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Elapsed milliseconds are cast to int, which holds stays of up to about 24.8 days (2^31
        // ms).
        int timeValue = (int) (System.currentTimeMillis() - startTime);
        HashMap<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "employee_monitor_time_page", map, timeValue);
    }

    @Override
    public void initData() {
        todayTime = DateUtil.dateForString(Calendar.getInstance().getTime());
        getSelectData();
        getData();
    }

    private void getSelectData() {
        // Restarts the counter that setAndGetData increments each time an option list arrives.
        selectItemLoadCount = 0;
        viewModelEfficiency.getProvinceCompany("人员效率监控");
        // The initial warehouse request passes empty filter arrays, unlike later reloads, which
        // pass companyTag.
        viewModelEfficiency.getWareHouse(new String[0], new String[0], "人员效率监控");
    }

    private void getData() {
        // The progress dialog is closed by the loadCompleted observer.
        showMyDialog();

        String finalWorkPersonString = "";
        // Blank input falls back to "1". The check runs on untrimmed text, so input made only of
        // spaces passes it and trims to an empty string.
        if (!TextUtils.isEmpty(binding.llItemSelect.etItem3Content.getText().toString()))
            finalWorkPersonString = binding.llItemSelect.etItem3Content.getText().toString().trim();
        else
            finalWorkPersonString = "1";
        //今日人效统计
        viewModelEfficiency.getTodayStatistics(province, warehouse, finalWorkPersonString);
        //每小时作业量
        viewModelEfficiency.getHourWorkCount(province, warehouse, todayTime);
        //每小时总作业单量
        viewModelEfficiency.getHourJob(province, warehouse, finalWorkPersonString, 1);
        //每小时人均作业单量
        viewModelEfficiency.getHourJob(province, warehouse, finalWorkPersonString, 2);
    }

    /**
     * Called after each option list arrives. A list of exactly one entry is auto-selected and its
     * row locked; this happens only when the server returned one entry, since two or more gain the
     * 全部 entry. getData runs only if that changed a code; for example, one warehouse with code W1
     * while warehouse is empty sets filterChanged and refetches.
     */
    private void setAndGetData() {
        selectItemLoadCount++;
        boolean filterChanged = false;
        if (provinceCompanyData.size() == 1) {
            //如果只一条数据，且是默认选中的
            filterChanged |= !TextUtils.equals(province, provinceCompanyData.get(0).getCode());
            province = provinceCompanyData.get(0).getCode();
            binding.llItemSelect.tvItem1Content.setText(provinceCompanyData.get(0).getName());
            binding.llItemSelect.clItem1.setEnabled(false);
            binding.llItemSelect.ivItem1Arrow.setVisibility(View.INVISIBLE);
        }
        if (wareHouseData.size() == 1) {
            //如果只一条数据，且是默认选中的
            filterChanged |= !TextUtils.equals(warehouse, wareHouseData.get(0).getCode());
            warehouse = wareHouseData.get(0).getCode();
            binding.llItemSelect.tvItem2Content.setText(wareHouseData.get(0).getName());
            binding.llItemSelect.clItem2.setEnabled(false);
            binding.llItemSelect.ivItem2Arrow.setVisibility(View.INVISIBLE);
        } else {
            // Several warehouses, e.g. after picking another province, unlock the warehouse row
            // again.
            binding.llItemSelect.clItem2.setEnabled(true);
            binding.llItemSelect.ivItem2Arrow.setVisibility(View.VISIBLE);
        }
        if (filterChanged) {
            getData();
        }
    }

    private void showEmptyState(String msg) {
        ToastUtils.showCustomToast(msg);
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps on any handled view.
        if (NoDoubleClickUtils.isDoubleClick())
            return;

        if (v == binding.clTitle.tvBackBar) {
            onBackPressed();
        } else if (v == binding.llItemSelect.clItem1) {
            // Closes the attendee field's keyboard before the picker opens.
            hideKeyboard(binding.llItemSelect.etItem3Content);
            showProvincePickerView();
        } else if (v == binding.llItemSelect.clItem2) {
            hideKeyboard(binding.llItemSelect.etItem3Content);
            showWareHousePickerView();
        } else if (v == binding.clTitle.llRefresh) {
            binding.clTitle.startRefreshAnimation();
            getData();
        }
    }

    private void showProvincePickerView() {
        // With no options yet, the list is requested again and nothing opens; the picker appears
        // on a later tap once data has arrived.
        if (provinceCompanyData.isEmpty()) {
            //如果没有数据则再请求一次
            viewModelEfficiency.getProvinceCompany("人员效率监控");
            return;
        }
        // Built once and then reused for later taps.
        if (provincePickerView == null) {
            (provincePickerView = new OptionsPickerBuilder(PersonEfficiencyActivity.this, (options1, options2, options3, v) -> {
                if (!provinceCompanyData.isEmpty() && provinceCompanyData.size() >= options1) {
                    province = provinceCompanyData.get(options1).getCode();
                    binding.llItemSelect.tvItem1Content.setText(provinceCompanyData.get(options1).getName());
                    // A new province resets the warehouse choice to all and reloads warehouses
                    // scoped to that province through companyTag. It then refreshes the charts
                    // right away with no warehouse filter.
                    binding.llItemSelect.tvItem2Content.setText("请选择");
                    warehouse = "";//将仓库的入参置空
                    companyTag[0] = provinceCompanyData.get(options1).getCode();
                    //通过选中的省公司code重新查询仓库
                    viewModelEfficiency.getWareHouse(new String[0], companyTag, "人员效率监控");
                    getData();
                }
            }).addOnCancelClickListener(v -> {
            }).setTitleText("请选择省公司").build()).setPicker(provinceCompanyData);
        }
        provincePickerView.show();
    }

    private void showWareHousePickerView() {

        if (wareHouseData.isEmpty()) {
            //如果没有数据则再请求一次
            viewModelEfficiency.getWareHouse(new String[0], companyTag, "人员效率监控");
            return;
        }
        (wareHousePickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            if (!wareHouseData.isEmpty() && wareHouseData.size() >= options1) {
                warehouse = wareHouseData.get(options1).getCode();
                binding.llItemSelect.tvItem2Content.setText(wareHouseData.get(options1).getName());
                getData();
            }
        }).addOnCancelClickListener(v -> {
        }).setTitleText("请选择仓库名称").build()).setPicker(wareHouseData);
        wareHousePickerView.show();
    }

    @Override
    public void initObserve() {
        // Data is copied into the list that was handed to the row at setup, so the row and the
        // activity share one list; a null result clears the row.
        viewModelEfficiency.getTodayStatisticsLiveData().observe(this, data -> {
            dataStatistics.clear();
            if (data != null)
                dataStatistics.addAll(data);
            viewTypeTodayPersonStatistics.setData(dataStatistics);
            baseAdapter.notifyItemChanged(0);
        });
        viewModelEfficiency.getHourWorkNumberResultLiveData().observe(this, data -> {
            // Work-count data is passed through as is, null included, to row 1.
            viewTypeHourWorkCount.setAllData(data);
            baseAdapter.notifyItemChanged(1);
        });
        viewModelEfficiency.getHourJobTotalLiveData().observe(this, data -> {
            dataTotalJob.clear();
            if (data != null)
                dataTotalJob.addAll(data);
            viewTypeHourJob.setData(dataTotalJob);
            baseAdapter.notifyItemChanged(2);
        });
        viewModelEfficiency.getHourJobAverageLiveData().observe(this, data -> {
            dataAverageJob.clear();
            if (data != null)
                dataAverageJob.addAll(data);
            viewTypeHourPersonJob.setData(dataAverageJob);
            baseAdapter.notifyItemChanged(3);
        });
        // Any emission closes the progress dialog opened by getData.
        viewModelEfficiency.getLoadCompleted().observe(this, data -> {
            dismissMyDialog();
        });
        viewModelEfficiency.getEmptyState().observe(this, msg -> {
            showEmptyState(msg);
        });
        // A null list leaves the options empty and skips setAndGetData. Example: three companies
        // yield four options, with 全部 first and an empty code.
        viewModelEfficiency.provinceCompanyLiveData.observe(this, data -> {
            provinceCompanyData.clear();
            if (data == null) return;

            //在list长度不小于2时添加全部
            if (data.size() >= 2) {
                ProvinceCompanyResult.ListBean listBean = new ProvinceCompanyResult.ListBean();
                listBean.setName("全部");
                listBean.setCode("");
                provinceCompanyData.add(listBean);
            }
            provinceCompanyData.addAll(data);
            setAndGetData();
        });
        // Same handling as for provinces. This also runs after each province-scoped reload, so
        // setAndGetData re-evaluates whether the warehouse row is locked.
        viewModelEfficiency.wareHouseLiveData.observe(this, data -> {
            wareHouseData.clear();
            if (data == null) return;

            //在list长度不小于2时添加全部
            if (data.size() >= 2) {
                WareHouseResult.ListBean listBean = new WareHouseResult.ListBean();
                listBean.setName("全部");
                listBean.setCode("");
                wareHouseData.add(listBean);
            }
            wareHouseData.addAll(data);
            setAndGetData();
        });
    }
}
