/*
 * Drives a dashboard screen that filters by warehouse type, province company, warehouse and a
 * start/end date range, then shows summary business figures plus three tabbed fragments fed from
 * one result. Filter lists are fetched through ViewModelCockpitKt and arrive on LiveData
 * observers, which rebuild the lists (adding a '全部' entry with empty code when there are two or
 * more) and auto-select any list of exactly one item. Every filter change, picker confirm or
 * cancel, and refresh tap calls getData, which requests both business data and dashboard data with
 * the current filter strings. Results flow back through observers into the summary panel and into
 * the three fragments. Page-view, daily-visitor and dwell-time events are reported from onResume
 * and onPause.
 */
package com.jalriria.jt.seaweed.cockpit.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.cockpit.model.ViewModelCockpitKt;
import com.jalriria.jt.seaweed.cockpit.model.entity.BusinessDataResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult;
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult;
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult;
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult;
import com.jalriria.jt.seaweed.databinding.ActivityCockpitBinding;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.viewpager.ViewPagerAdapter;
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView;
import com.jalriria.widget_base.magicindicator.ViewPagerHelper;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 已废弃
 * 驾驶舱
 */
@Deprecated
public class CockpitActivity extends BaseActivity implements View.OnClickListener {
    //ViewBinding
    private ActivityCockpitBinding binding;
    /**
     * ViewModel
     */
    private ViewModelCockpitKt viewModelCockpit;
    /**
     * 省公司
     */
    private String province = "";

    /**
     * Province company options backing the second picker; index 0 is the '全部' entry whenever the
     * server returned two or more items, so picker indexes map straight onto this list.
     */
    private List<ProvinceCompanyResult.ListBean> provinceCompanyData;
    /**
     * 仓库
     */
    private String warehouse = "";
    /**
     * Warehouse options for the third picker, rebuilt each time the warehouse list reloads after a
     * type or company change.
     */
    private List<WareHouseResult.ListBean> wareHouseData;
    /**
     * 仓库类型
     */
    private String warehouseType = "";

    /**
     * Warehouse type options for the first picker, filled by the wareHouseTypeLiveData observer.
     */
    private List<WareHouseTypeResult.ListBean> wareHouseTypeData;
    /**
     * 开始时间
     */
    private String startDate = "";
    /**
     * 结束时间
     */
    private String endDate = "";

    /**
     * 业务数据
     */
    private List<BusinessDataResult.ListBean> dataBusiness;

    /**
     * Last dashboard result, kept so the same list can be handed to each fragment.
     */
    private List<CockpitResult.CockpitBean> cockpitBeanList;

    /**
     * tab
     */
    private final String[] mTitles = {"应发单量分布", "仓库未揽收票数", "仓库未发货单量分布"};
    /**
     * fragment
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Fragment references kept alongside the fragments list so the cockpitResult observer can push
     * data into each page directly.
     */
    private BusinessDistributionFragment businessDistributionFragment;
    private NoCollectFragment noCollectFragment;
    private NoSendFragment noSendFragment;

    /**
     * 当前viewPager的index
     */
    private int pageIndex = -1;

    /**
     * Counts how many filter lists have arrived since getSelectData reset it to zero; incremented
     * in setAndGetData.
     */
    private int selectItemLoadCount = 0;

    /**
     * Set in onResume; onPause subtracts it to report how long the page stayed visible.
     */
    private long startTime = 0;

    /**
     * Single-element arrays passed to getWareHouse as the type and company filters; the pickers
     * write the chosen code into index 0, and both hold null until a choice is made.
     */
    private final String[] warehouseTypeTag = new String[1];
    private final String[] companyTag = new String[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getRootView() {
        // The binding is created here and every other method reaches views through it, so this
        // must run before initView and the observers.
        binding = ActivityCockpitBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The application-backed factory lets the view model be created with the Application, and
        // with this activity as owner it outlives configuration changes.
        final ViewModelProvider viewModelProvider = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())
        );
        viewModelCockpit = viewModelProvider.get(ViewModelCockpitKt.class);
        binding.clTitle.tvTitleBar.setText("驾驶舱");
        binding.clTitle.showRefresh(true);
        binding.llItemSelect.tvItem1Title.setText("仓库类型");
        binding.llItemSelect.tvItem2Title.setText("省公司");
        binding.llItemSelect.tvItem3Title.setText("仓库名称");
        binding.llItemSelect.lineItem3.setVisibility(View.VISIBLE);
        // The lists are created once and later cleared and refilled in place by the observers, so
        // the pickers always read these same instances.
        wareHouseTypeData = new ArrayList<>();
        provinceCompanyData = new ArrayList<>();
        wareHouseData = new ArrayList<>();
        dataBusiness = new ArrayList<>();
        // Order matters: initTime builds the date pickers, initAdapter creates the fragments the
        // cockpit observer later calls, and initNavigatorMenu binds tabs to the pager that
        // initAdapter sets up.
        initTime();
        initAdapter();
        initNavigatorMenu();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        businessDistributionFragment = new BusinessDistributionFragment();
        noCollectFragment = new NoCollectFragment();
        noSendFragment = new NoSendFragment();
        fragments.add(businessDistributionFragment);
        fragments.add(noCollectFragment);
        fragments.add(noSendFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count (3) keeps every page retained by the pager, so all three
        // fragments stay alive while another tab is shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * 初始化日期选择范围，开始和结束日期默认为昨天
     */
    private void initTime() {
        // The start picker allows one year back up to now; both end-picker bounds start at now and
        // are moved later by the start picker's callback.
        startStartCalendar = Calendar.getInstance();
        startStartCalendar.add(Calendar.YEAR, -1);
        startEndCalendar = Calendar.getInstance();
        endStartCalendar = Calendar.getInstance();
        endEndCalendar = Calendar.getInstance();

        // Default range is yesterday to yesterday: opened on any day D, both strings become D
        // minus one day formatted by DateUtil.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        startDate = DateUtil.dateForString(calendar.getTime());
        endDate = DateUtil.dateForString(calendar.getTime());

        binding.tvDateStart.setText(startDate + "～");
        binding.tvDateEnd.setText(endDate);
        // The pickers must be built after the four range calendars exist, because each builder
        // reads them at build time.
        setStartTime();
        setEndTime();
    }

    @Override
    public void initData() {
        // Filter lists and the first data query start together; that first query uses the empty
        // default filters and yesterday's dates, and observers may send a second one if a one-item
        // list gets auto-selected.
        getSelectData();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Daily visitor count: the key joins the stored user id with the page name, and the value
        // is the millisecond time of the last reported visit. The uv event is sent only when that
        // time is not today, and the new time is saved so later resumes the same day skip it.
        String scanUV = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "cockpit_page", "10000");
        if (!TextUtils.isEmpty(scanUV)) {
            // Long.parseLong throws if the stored string is not a plain number; values written
            // here are always digits from currentTimeMillis.
            if (DateUtils.isToday(Long.parseLong(scanUV))) {
            } else {
                HashMap<String, Object> pvMap = new HashMap<>();
                pvMap.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "cockpit_page", pvMap);
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "cockpit_page", System.currentTimeMillis() + "");
            }
        }
        // Page views are counted on every resume, and the resume time is kept for the dwell-time
        // event.
        startTime = System.currentTimeMillis();
        HashMap<String, Object> pvMap = new HashMap<>();
        pvMap.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "cockpit_page", pvMap);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since the matching onResume, narrowed to int; 90 seconds on the
        // page gives 90000.
        int pageTime = (int) (System.currentTimeMillis() - startTime);
        HashMap<String, String> timeMap = new HashMap<String, String>();
        timeMap.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "cockpit_time_page", timeMap, pageTime);
    }

    //下拉选项只有一项时直接选中并禁用选择
    private void setAndGetData() {
        // Runs after each filter list arrives. The filters are snapshotted first so a query is
        // only re-sent when an auto-selection actually changed one of them.
        selectItemLoadCount++;
        List<String> oldFilters = Arrays.asList(warehouseType, province, warehouse);
        // Exactly one entry means no '全部' entry was added, so that entry is forced as the filter
        // and shown, and the row is disabled with its arrow hidden.
        if (wareHouseTypeData.size() == 1) {
            warehouseType = wareHouseTypeData.get(0).getCode();
            binding.llItemSelect.tvItem1Content.setText(wareHouseTypeData.get(0).getName());
            binding.llItemSelect.clItem1.setEnabled(false);
            binding.llItemSelect.ivItem1Arrow.setVisibility(View.INVISIBLE);
        }
        if (provinceCompanyData.size() == 1) {
            province = provinceCompanyData.get(0).getCode();
            binding.llItemSelect.tvItem2Content.setText(provinceCompanyData.get(0).getName());
            binding.llItemSelect.clItem2.setEnabled(false);
            binding.llItemSelect.ivItem2Arrow.setVisibility(View.INVISIBLE);
        }
        if (wareHouseData.size() == 1) {
            warehouse = wareHouseData.get(0).getCode();
            binding.llItemSelect.tvItem3Content.setText(wareHouseData.get(0).getName());
            binding.llItemSelect.clItem3.setEnabled(false);
            binding.llItemSelect.ivItem3Arrow.setVisibility(View.INVISIBLE);
        }
        // Example: the warehouse list comes back with one item coded W while warehouse is empty;
        // the triple goes from (t, p, "") to (t, p, W), so getData runs again. If that item was
        // already chosen, nothing changes and no duplicate query is sent.
        if (!oldFilters.equals(Arrays.asList(warehouseType, province, warehouse))) {
            getData();
        }
    }


    /**
     * 设置业务数据
     */
    private void setBusinessData() {
        // Only the first entry of the business list is shown; an empty list or a null first entry
        // falls back to dashes.
        if (dataBusiness.isEmpty()) {
            setBusinessDataEmptyData();
        } else {
            BusinessDataResult.ListBean bean = dataBusiness.get(0);
            if (bean == null) {
                setBusinessDataEmptyData();
            } else {
                // Counts are turned into strings before FormatUtils.num2Thousand groups them for
                // display.
                binding.clBusinessData.tvShouldSendNum.setText(FormatUtils.num2Thousand(String.valueOf(bean.getQuantityToInvoice())));
                binding.clBusinessData.tvSendNum.setText(FormatUtils.num2Thousand(String.valueOf(bean.getInvoiceAmount())));
                binding.clBusinessData.tvGatherNum.setText(FormatUtils.num2Thousand(String.valueOf(bean.getGatherVotes())));
                binding.clBusinessData.tvSendRate.setText(FormatUtils.formatPercentage((float) bean.getDeliveryAchievementRate()));
                binding.clBusinessData.tvGatherRate.setText(FormatUtils.formatPercentage((float) bean.getProfitability()));

                // Rates are multiplied by 100 and truncated toward zero for the progress bars, so
                // 0.876 becomes 87.
                binding.clBusinessData.pbSendRate.setProgress((int) (bean.getDeliveryAchievementRate() * 100));
                binding.clBusinessData.pbGatherRate.setProgress((int) (bean.getProfitability() * 100));

            }
        }
    }

    /**
     * Placeholder state used for a null result, an empty list or a null first item; both bars
     * reset to zero.
     */
    private void setBusinessDataEmptyData() {
        binding.clBusinessData.tvShouldSendNum.setText("-");
        binding.clBusinessData.tvSendNum.setText("-");
        binding.clBusinessData.tvGatherNum.setText("-");
        binding.clBusinessData.tvSendRate.setText("-");
        binding.clBusinessData.tvGatherRate.setText("-");
        binding.clBusinessData.pbSendRate.setProgress(0);
        binding.clBusinessData.pbGatherRate.setProgress(0);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any view is matched.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Views are matched by identity against the binding, so only the seven views registered in
        // initObserve reach a branch.
        if (v == binding.clTitle.tvBackBar) {
            onBackPressed();
        } else if (v == binding.llItemSelect.clItem1) {
            showWareHouseTypePickerView();
        } else if (v == binding.llItemSelect.clItem2) {
            showProvincePickerView();
        } else if (v == binding.llItemSelect.clItem3) {
            showWareHousePickerView();
        } else if (v == binding.tvDateStart) {
            // The date pickers are prebuilt here, and each is rebuilt by the other picker's
            // callback when its range bounds change.
            timePickerStart.show();
        } else if (v == binding.tvDateEnd) {
            timePickerEnd.show();
        } else if (v == binding.clTitle.llRefresh) {
            // Refresh only re-queries data; the filter lists are not reloaded.
            binding.clTitle.startRefreshAnimation();
            getData();
        }
    }

    /**
     * 初始化导航栏
     */
    private void initNavigatorMenu() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_9A9DA3));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_35373B));
                simplePagerTitleView.setTextSize(17);
                // Tapping the current tab does nothing; otherwise pageIndex is updated before
                // jumping without animation, so the page listener's own guard sees the same index
                // and returns early.
                simplePagerTitleView.setOnClickListener(v -> {
                    if (pageIndex == index) {
                        return;
                    }
                    pageIndex = index;
                    binding.viewPager.setCurrentItem(index, false);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes are dp values converted to pixels for the current context: a 21 by 4 dp
                // bar with 4 dp corner radius.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 21));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_3276FF));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Equal weight of 1 gives each of the three titles the same share of width.
                return 1.0f;
            }
        });
        binding.indicatorView.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPager);
        // Selecting index 0 by hand highlights the first tab before any page event arrives.
        binding.indicatorView.onPageSelected(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Guards against re-entry: when a title tap already set pageIndex, or the position
                // is set again, the listener returns here at once.
                if (pageIndex == position) {
                    return;
                }
                pageIndex = position;
                binding.viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 获取下拉数据
     */
    private void getSelectData() {
        // Resets the arrival counter before the three list requests; each response reaches its
        // observer in initObserve, which rebuilds the list and calls setAndGetData.
        selectItemLoadCount = 0;
        viewModelCockpit.getWareHouseType("驾驶舱");
        viewModelCockpit.getProvinceCompany("驾驶舱");
        // The warehouse list is filtered by whatever type and company codes are currently in the
        // tag arrays, null before any choice.
        viewModelCockpit.getWareHouse(warehouseTypeTag, companyTag, "驾驶舱");
    }

    //获取数据
    private void getData() {
        // Both queries take the same five filter strings; an empty string comes from the '全部'
        // entry, from a default, or from a cancelled date picker.
        viewModelCockpit.getBusinessData(warehouseType, province, warehouse, startDate,
                endDate);
        viewModelCockpit.getCockpitData(warehouseType, province, warehouse,
                startDate, endDate);
    }

    //仓库类型选择器
    private void showWareHouseTypePickerView() {
        // With no options loaded yet, a tap re-requests the list instead of opening an empty
        // picker; the user taps again once it arrives.
        if (wareHouseTypeData.isEmpty()) {
            viewModelCockpit.getWareHouseType("驾驶舱");
        } else {
            // The picker is built anew on each open so it reflects the current list; options1 is
            // the chosen index into wareHouseTypeData.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                if (wareHouseTypeData.isEmpty() || wareHouseTypeData.size() < options1) {
                    return;
                }
                // A new type invalidates the chosen warehouse: the label resets, warehouse is
                // cleared, and the warehouse list reloads filtered by this type, whose observer
                // may then auto-select a single result.
                warehouseType = wareHouseTypeData.get(options1).getCode();
                binding.llItemSelect.tvItem1Content.setText(wareHouseTypeData.get(options1).getName());
                binding.llItemSelect.tvItem3Content.setText("请选择");
                warehouseTypeTag[0] = wareHouseTypeData.get(options1).getCode();
                warehouse = "";
                // Both the type and company filters are passed, as in the province picker below.
                viewModelCockpit.getWareHouse(warehouseTypeTag, companyTag, "驾驶舱");
                // Data is re-queried right away with warehouse cleared, without waiting for the
                // new warehouse list.
                getData();
            }).addOnCancelClickListener(v -> {
            }).setTitleText("请选择仓库类型").build();
            pvOptions.setPicker(wareHouseTypeData);
            pvOptions.show();
        }
    }

    //省公司选择器
    private void showProvincePickerView() {
        // As with the type picker, an empty list triggers a reload instead of showing the picker.
        if (provinceCompanyData.isEmpty()) {
            viewModelCockpit.getProvinceCompany("驾驶舱");
        } else {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                if (provinceCompanyData.isEmpty() || provinceCompanyData.size() < options1) {
                    return;
                }
                // Same reset pattern as the type picker, with the company code written into
                // companyTag before the warehouse list reloads.
                province = provinceCompanyData.get(options1).getCode();
                binding.llItemSelect.tvItem2Content.setText(provinceCompanyData.get(options1).getName());
                binding.llItemSelect.tvItem3Content.setText("请选择");
                companyTag[0] = provinceCompanyData.get(options1).getCode();
                viewModelCockpit.getWareHouse(warehouseTypeTag, companyTag, "驾驶舱");
                warehouse = "";
                getData();
            }).addOnCancelClickListener(v -> {
            }).setTitleText("请选择省公司").build();
            pvOptions.setPicker(provinceCompanyData);
            pvOptions.show();
        }
    }

    //仓库选择器
    private void showWareHousePickerView() {
        // An empty warehouse list is re-requested with the current type and company tags.
        if (wareHouseData.isEmpty()) {
            viewModelCockpit.getWareHouse(warehouseTypeTag, companyTag, "驾驶舱");
        } else {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                if (wareHouseData.isEmpty() || wareHouseData.size() < options1) {
                    return;
                }
                // Choosing a warehouse changes only that filter, so no list reload is needed
                // before getData.
                warehouse = wareHouseData.get(options1).getCode();
                binding.llItemSelect.tvItem3Content.setText(wareHouseData.get(options1).getName());
                getData();
            }).addOnCancelClickListener(v -> {
            }).setTitleText("请选择仓库名称").build();
            pvOptions.setPicker(wareHouseData);
            pvOptions.show();
        }

    }

    /**
     * Start picker and its allowed range; startEndCalendar also sets the picker's initial date.
     */
    private TimePickerView timePickerStart;
    private Calendar startStartCalendar;
    private Calendar startEndCalendar;

    /**
     * End picker and its range; endStartCalendar follows the chosen start date.
     */
    private TimePickerView timePickerEnd;
    private Calendar endStartCalendar;
    private Calendar endEndCalendar;

    private void setStartTime() {
        // The picker is built with its range fixed, which is why the callbacks rebuild it whenever
        // a bound moves.
        timePickerStart = new TimePickerBuilder(this, (date, v) -> {
            //时间
            String time = date.getTime() / 1000 + "";
            startDate = DateUtil.timeStamp2Date(time, "yyyy-MM-dd");
            binding.tvDateStart.setText(startDate + "～");
            // A start of today forces the end to today as well, since the end picker's upper bound
            // is now.
            if (DateUtils.isToday(date.getTime())) {
                endDate = DateUtil.timeStamp2Date(time, "yyyy-MM-dd");
                binding.tvDateEnd.setText(endDate);
            }
            // The end picker's lower bound moves to the chosen start and the picker is rebuilt;
            // picking a start three days ago lets the end range run from that day to now.
            endStartCalendar.setTime(date);
            setEndTime();
            getData();
        })
                .addOnCancelClickListener(v -> {
                    // Cancel clears the start filter and re-queries with an empty start string;
                    // the end picker keeps its current range.
                    startDate = "";
                    binding.tvDateStart.setText("选择开始时间～");
                    getData();
                })
                .setDate(startEndCalendar)
                .setRangDate(startStartCalendar, startEndCalendar)
                .build();
    }

    private void setEndTime() {
        timePickerEnd = new TimePickerBuilder(this, (date, v) -> {
            //时间
            String time = date.getTime() / 1000 + "";
            endDate = DateUtil.timeStamp2Date(time, "yyyy-MM-dd");
            binding.tvDateEnd.setText(endDate);
            // The start picker now opens on the chosen end and allows one year before it:
            // startStartCalendar is set to the end date and then moved back a year, so an end on
            // the 20th gives a range from the 20th a year earlier to the 20th.
            startEndCalendar.setTime(date);
            startStartCalendar.setTime(date);
            startStartCalendar.add(Calendar.YEAR, -1);
            setStartTime();
            getData();
        })
                .addOnCancelClickListener(v -> {
                    // Cancel clears the end filter and re-queries with an empty end string; the
                    // start picker's range is unchanged.
                    endDate = "";
                    binding.tvDateEnd.setText("选择结束时间");
                    getData();
                })
                .setDate(endEndCalendar)
                .setRangDate(endStartCalendar, endEndCalendar)
                .build();
    }


    @Override
    public void initObserve() {
        // All seven click targets share onClick, which tells them apart by view identity.
        binding.clTitle.tvBackBar.setOnClickListener(this);
        binding.clTitle.llRefresh.setOnClickListener(this);
        binding.llItemSelect.clItem1.setOnClickListener(this);
        binding.llItemSelect.clItem2.setOnClickListener(this);
        binding.llItemSelect.clItem3.setOnClickListener(this);
        binding.tvDateStart.setOnClickListener(this);
        binding.tvDateEnd.setOnClickListener(this);
        //业务数据
        viewModelCockpit.businessDataLiveData.observe(this, businessDataResult -> {
            // The stored list is replaced, not appended to; a null result leaves it empty and
            // shows placeholders.
            dataBusiness.clear();
            if (businessDataResult == null) {
                setBusinessDataEmptyData();
                return;
            }
            dataBusiness.addAll(businessDataResult);
            setBusinessData();
        });
        //仓库类型
        viewModelCockpit.wareHouseTypeLiveData.observe(this, list -> {
            // The list is cleared even for a null result, so the picker then has no options and a
            // tap re-requests them.
            wareHouseTypeData.clear();
            if (list == null) {
                return;
            }
            // '全部' with empty code is put first only for two or more items; three types give four
            // picker rows with index 0 as all. A single item gets no such entry, which is what
            // lets setAndGetData auto-select it.
            if (list.size() >= 2) {
                WareHouseTypeResult.ListBean allOption = new WareHouseTypeResult.ListBean();
                allOption.setName("全部");
                allOption.setCode("");
                wareHouseTypeData.add(allOption);
            }
            wareHouseTypeData.addAll(list);
            setAndGetData();
        });
        //省公司
        viewModelCockpit.provinceCompanyLiveData.observe(this, list -> {
            // Same rebuild as the type list: cleared first, '全部' prepended for two or more, then
            // auto-selection checked.
            provinceCompanyData.clear();
            if (list == null) {
                return;
            }
            if (list.size() >= 2) {
                ProvinceCompanyResult.ListBean allOption = new ProvinceCompanyResult.ListBean();
                allOption.setName("全部");
                allOption.setCode("");
                provinceCompanyData.add(allOption);
            }
            provinceCompanyData.addAll(list);
            setAndGetData();
        });
        //仓库
        viewModelCockpit.wareHouseLiveData.observe(this, list -> {
            // Same rebuild again; this observer also fires after each type or company pick reloads
            // the warehouse list.
            wareHouseData.clear();
            if (list == null) {
                return;
            }
            if (list.size() >= 2) {
                WareHouseResult.ListBean allOption = new WareHouseResult.ListBean();
                allOption.setName("全部");
                allOption.setCode("");
                wareHouseData.add(allOption);
            }
            wareHouseData.addAll(list);
            setAndGetData();
        });
        //获取数据
        viewModelCockpit.cockpitResult.observe(this, cockpitBeans -> {
            // All three fragments receive the same list reference from one dashboard response.
            cockpitBeanList = cockpitBeans;
            businessDistributionFragment.loadData(cockpitBeans);
            noCollectFragment.loadData(cockpitBeanList);
            noSendFragment.loadData(cockpitBeanList);
        });
    }
}
