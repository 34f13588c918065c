/*
 * Drives an operations dashboard screen. It holds filter state (province company, warehouse, goods
 * owner and a start/end date) and sends seven view-model requests in getData each time a filter
 * changes or the user taps refresh. Results come back through LiveData observers. Two of them feed
 * the fragments in a two-tab ViewPager, and three refill lists shared with RecyclerView item
 * types; the adapter is refreshed once all three have arrived. The filter lists load first, and a
 * list with a single entry is auto-selected and locked. Picking a province reloads the warehouses,
 * and picking a warehouse reloads the goods owners. The two date pickers rebuild each other so
 * that each one's allowed range follows the other's choice.
 */
package com.jalriria.jt.seaweed.operation.view

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityOperationDataBinding
import com.jalriria.jt.seaweed.operation.adapter.ViewTypeFullLinkAging
import com.jalriria.jt.seaweed.operation.adapter.ViewTypeFullLinkKpi
import com.jalriria.jt.seaweed.operation.adapter.ViewTypeKpiNotReached
import com.jalriria.jt.seaweed.operation.adapter.ViewTypeMonthSpend
import com.jalriria.jt.seaweed.operation.adapter.ViewTypePersonEfficiency
import com.jalriria.jt.seaweed.operation.model.ViewModelOperation
import com.jalriria.jt.seaweed.operation.model.entity.FullLinkAgingResult
import com.jalriria.jt.seaweed.operation.model.entity.GoodsCapacityResult
import com.jalriria.jt.seaweed.operation.model.entity.KpiNotReachedResult
import com.jalriria.jt.seaweed.operation.model.entity.MonthSpendResult
import com.jalriria.jt.seaweed.operation.model.entity.SendOrderDataResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.viewpager.ViewPagerAdapter
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.ViewPagerHelper
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

/**
 * One onClick handles every tappable view by comparing the clicked view's identity against the
 * binding's views.
 */
class OperationDataActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created in initRecyclerView; the three section observers call it with !!, so initView must
     * have run before their data arrives.
     */
    private var baseAdapter: BaseAdapter? = null
    private val viewModelOperationData: ViewModelOperation by viewModels()
    private lateinit var binding: SeaweedActivityOperationDataBinding
    private var timePickerStart: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null
    /**
     * Incremented on each filter-list arrival and reset to 0 in getSelectData.
     */
    private var selectItemLoadCount = 0
    /**
     * Counts responses from the full-link aging, month spend and KPI-not-reached observers since
     * the last getData. For example, arrivals in any order take it 1, 2, 3, and only the arrival
     * that makes it 3 refreshes the adapter.
     */
    private var loadItemCount = 0
    /**
     * The four calendars bound the two pickers: the start picker allows
     * startStartCalendar..startEndCalendar and the end picker allows
     * endStartCalendar..endEndCalendar. A date picked in one picker moves the other picker's
     * bounds.
     */
    private lateinit var startStartCalendar: Calendar
    private lateinit var startEndCalendar: Calendar
    private lateinit var endStartCalendar: Calendar
    private lateinit var endEndCalendar: Calendar
    /**
     * Filter option lists. When the server returns two or more entries, a "全部" entry with an empty
     * code is put first.
     */
    private val provinceCompanyData: MutableList<ProvinceCompanyResult.ListBean> = mutableListOf()
    private val wareHouseData: MutableList<WareHouseResult.ListBean> = mutableListOf()
    private val wareHouseSelectData: MutableList<WareHouseResult.ListBean> = mutableListOf()
    private val goodsOwnerData: MutableList<GoodsOwnerResult.ListBean> = mutableListOf()
    private val goodsOwnerSelectData: MutableList<GoodsOwnerResult.ListBean> = mutableListOf()
    /**
     * The last three of these lists are handed by reference to item types in initRecyclerView, so
     * observers must clear and refill them in place; assigning a new list would leave the adapter
     * showing the old one.
     */
    private var sendOrderData: MutableList<SendOrderDataResult.ListBean> = mutableListOf()
    private var goodCapacityData: MutableList<GoodsCapacityResult.ListBean> = mutableListOf()
    private var fullLinkAgingData: MutableList<FullLinkAgingResult.ListBean> = mutableListOf()
    private var monthSpendData: MutableList<MonthSpendResult.ListBean> = mutableListOf()
    private var kpiNotReachedData: MutableList<KpiNotReachedResult.ListBean> = mutableListOf()

    /**
     * Filter values sent with every request. An empty string is what the "全部" entry selects.
     */
    private var province = ""
    private var warehouse = ""
    private var goodsOwner = ""
    private var startDate = ""
    private var endDate = ""
    /**
     * Set in onResume and read in onPause to measure how long the page stayed visible.
     */
    private var startTime: Long = 0
    private val mTitles = arrayOf("发单量数据", "货品库容统计")
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Starts at -1 so that the first tap on any tab passes the same-page guard.
     */
    private var pageIndex = -1
    private var orderDataFragment: OperationOrderDataFragment? = null
    private var goodsCapacityFragment: OperationGoodsCapacityFragment? = null
    private val itemTypes: MutableList<ItemViewType> = mutableListOf()

    override fun getRootView(): View {
        binding = SeaweedActivityOperationDataBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "运营大屏"
        binding.clTitle.showRefresh(true)
        binding.llItemSelect.lineItem3.visibility = View.VISIBLE
        // Builds both date pickers, which onClick later dereferences with !!, so it must run
        // before any click.
        initTime()
        // The ViewPager must be set up before initObserve's callbacks fire, because they call the
        // fragments with !!.
        initViewPager()
        initNavigatorMenu()
        initRecyclerView()

        binding.clTitle.tvBackBar.setOnClickListener(this)//返回
        binding.clTitle.llRefresh.setOnClickListener(this)//刷新
        binding.llItemSelect.clItem1.setOnClickListener(this)//省公司选择
        binding.llItemSelect.clItem2.setOnClickListener(this)//仓库选择
        binding.llItemSelect.clItem3.setOnClickListener(this)//货主选择
        binding.tvDateStart.setOnClickListener(this)//日期选择
        binding.tvDateEnd.setOnClickListener(this)//日期选择
    }

    /**
     * Filter lists and dashboard data are requested together, so the first dashboard load uses the
     * empty filter values and the default dates.
     */
    override fun initData() {
        getSelectData()
        getData()
    }

    override fun initObserve() {
        // Each filter observer clears its list first, so a null result leaves it empty. For
        // example, three provinces give four entries with "全部" at index 0, while one province
        // gives a single entry that setAndGetData then locks.
        viewModelOperationData.provinceCompanyLiveData.observe(this) { resultBeans: List<ProvinceCompanyResult.ListBean>? ->
            provinceCompanyData.clear()
            if (resultBeans == null) {
                return@observe
            }
            if (resultBeans.size >= 2) {
                val provinceCompanyResult = ProvinceCompanyResult.ListBean()
                provinceCompanyResult.name = "全部"
                provinceCompanyResult.code = ""
                provinceCompanyData.add(provinceCompanyResult)
            }
            provinceCompanyData.addAll(resultBeans)
            setAndGetData()
        }
        viewModelOperationData.wareHouseLiveData.observe(this) { listBeans: List<WareHouseResult.ListBean>? ->
            wareHouseData.clear()
            if (listBeans == null) {
                return@observe
            }
            if (listBeans.size >= 2) {
                val wareHouseResult = WareHouseResult.ListBean()
                wareHouseResult.name = "全部"
                wareHouseResult.code = ""
                wareHouseData.add(wareHouseResult)
            }
            wareHouseData.addAll(listBeans)
            setAndGetData()
        }
        viewModelOperationData.goodsOwnerLiveData.observe(this) { resultBeans: List<GoodsOwnerResult.ListBean>? ->
            goodsOwnerData.clear()
            if (resultBeans == null) {
                return@observe
            }
            if (resultBeans.size >= 2) {
                val goodsOwnerResult = GoodsOwnerResult.ListBean()
                goodsOwnerResult.name = "全部"
                goodsOwnerResult.code = ""
                goodsOwnerData.add(goodsOwnerResult)
            }
            goodsOwnerData.addAll(resultBeans)
            setAndGetData()
        }
        // Pushes the refreshed list to the order-data fragment created in initViewPager.
        viewModelOperationData.sendOrderDataLiveData.observe(this) { listBeans: List<SendOrderDataResult.ListBean>? ->
            sendOrderData.clear()
            if (listBeans != null) {
                sendOrderData.addAll(listBeans)
            }
            orderDataFragment!!.dataLoaded(sendOrderData)
        }
        viewModelOperationData.goodsCapacityLiveData.observe(this) { listBeans: List<GoodsCapacityResult.ListBean>? ->
            goodCapacityData.clear()
            if (listBeans != null) {
                goodCapacityData.addAll(listBeans)
            }
            goodsCapacityFragment!!.dataLoaded(goodCapacityData)
        }
        // Each of the three section observers increments loadItemCount. The adapter is
        // force-refreshed only when the count equals exactly 3, so a missing response leaves those
        // sections unrefreshed until the next full round.
        viewModelOperationData.fullLinkAgingLiveData.observe(this) { list: List<FullLinkAgingResult.ListBean>? ->
            loadItemCount++
            fullLinkAgingData.clear()
            if (list != null) {
                fullLinkAgingData.addAll(list)
            }
            if (loadItemCount == 3) {
                baseAdapter!!.setForceRefreshData(itemTypes)
            }
        }
        viewModelOperationData.monthSpendLiveData.observe(this) { list: List<MonthSpendResult.ListBean>? ->
            loadItemCount++
            monthSpendData.clear()
            if (list != null) {
                monthSpendData.addAll(list)
            }
            if (loadItemCount == 3) {
                baseAdapter!!.setForceRefreshData(itemTypes)
            }
        }
        viewModelOperationData.kpiNotReachedLiveData.observe(this) { list: List<KpiNotReachedResult.ListBean>? ->
            loadItemCount++
            kpiNotReachedData.clear()
            if (list != null) {
                kpiNotReachedData.addAll(list)
            }
            if (loadItemCount == 3) {
                baseAdapter!!.setForceRefreshData(itemTypes)
            }
        }
    }

    /**
     * Sends a daily-visitor event at most once per calendar day per user. The last event time is
     * stored under the user id plus the page key, and when no time is stored the given default is
     * used. A page-view event is then sent on every resume.
     */
    override fun onResume() {
        super.onResume()
        //活跃
        val lastTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "operating_time_page", "10000")
        if (!TextUtils.isEmpty(lastTime)) {
            if (!DateUtils.isToday(lastTime.toLong())) {
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "operating_time_page", map)
                // Records the current time so that later resumes on the same day skip the daily
                // event.
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "operating_time_page", System.currentTimeMillis().toString() + "")
            }
        }
        startTime = System.currentTimeMillis()
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "operating_time_page", map)
    }

    override fun onPause() {
        super.onPause()
        // Dwell time in milliseconds since the last onResume, narrowed to Int for the event value.
        val time = (System.currentTimeMillis() - startTime).toInt()
        val map: MutableMap<String, String> = LinkedHashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "operating_time_time_page", map, time)
    }

    /**
     * Both dates default to yesterday; if today is day D, both fields show D-1. The start picker
     * allows one year back up to now. The end picker's bounds both start at the current time until
     * a start date is picked.
     */
    private fun initTime() {
        startStartCalendar = Calendar.getInstance()//起始时间的最小
        startStartCalendar.add(Calendar.YEAR, -1)
        startEndCalendar = Calendar.getInstance()//起始时间的最大
        endStartCalendar = Calendar.getInstance()//终止时间的最小
        endEndCalendar = Calendar.getInstance()//终止时间的最大
        val instance = Calendar.getInstance()
        instance.add(Calendar.DATE, -1)//前一天  传昨天的数据
        val time = instance.time
        startDate = DateUtil.dateForString(time)
        endDate = DateUtil.dateForString(time)
        binding.tvDateStart.text = startDate + "～"
        binding.tvDateEnd.text = endDate
        // Builds both pickers from the calendars set just above; the order matters because each
        // builder reads its bounds at build time.
        setStartTime()
        setEndTime()
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any dispatch.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v === binding.clTitle.tvBackBar) {//返回
            onBackPressed()
        } else if (v === binding.llItemSelect.clItem1) {//省公司
            showProvincePickerView()
        } else if (v === binding.llItemSelect.clItem2) {//仓库
            showWareHousePickerView()
        } else if (v === binding.llItemSelect.clItem3) {//货主
            showGoodsOwnerPickerView()
        } else if (v === binding.tvDateStart) {//开始时间
            timePickerStart!!.show()
        } else if (v === binding.tvDateEnd) {//结束时间
            timePickerEnd!!.show()
        } else if (v === binding.clTitle.llRefresh) {//刷新
            // Refresh only reloads the dashboard data; the filter lists are not requested again.
            binding.clTitle.startRefreshAnimation()
            getData()
        }
    }

    //选择项只有一项时设为默认值并禁止选择
    private fun setAndGetData() {
        selectItemLoadCount++
        if (provinceCompanyData.size == 1) {
            province = provinceCompanyData[0].code
            binding.llItemSelect.tvItem1Content.text = provinceCompanyData[0].name
            binding.llItemSelect.clItem1.isEnabled = false
            binding.llItemSelect.ivItem1Arrow.visibility = View.INVISIBLE
        }
        if (wareHouseData.size == 1) {
            warehouse = wareHouseData[0].code
            binding.llItemSelect.tvItem2Content.text = wareHouseData[0].name
            binding.llItemSelect.clItem2.isEnabled = false
            binding.llItemSelect.ivItem2Arrow.visibility = View.INVISIBLE
        } else {
            binding.llItemSelect.clItem2.isEnabled = true
            binding.llItemSelect.ivItem2Arrow.visibility = View.VISIBLE
        }
        if (goodsOwnerData.size == 1) {
            goodsOwner = goodsOwnerData[0].code
            binding.llItemSelect.tvItem3Content.text = goodsOwnerData[0].name
            binding.llItemSelect.clItem3.isEnabled = false
            binding.llItemSelect.ivItem3Arrow.visibility = View.INVISIBLE
        }
    }

    private fun getData() {
        // Reset first so that the three section responses to this round start counting again from
        // zero.
        loadItemCount=0
        // All seven requests use the same current filter and date values.
        viewModelOperationData.getSendOrderData(province, warehouse, goodsOwner, startDate, endDate)//发单量数据
        viewModelOperationData.getGoodsCapacity(province, warehouse, goodsOwner, startDate, endDate)//货品容量统计
        viewModelOperationData.getFullLinkKPi(province, warehouse, goodsOwner, startDate, endDate)//全链路运营kpi
        viewModelOperationData.getPersonEfficiency(province, warehouse, goodsOwner, startDate, endDate)//人员作业效率排行榜
        viewModelOperationData.getFullLinkAging(province, warehouse, goodsOwner, startDate, endDate)//全链路时效
        viewModelOperationData.getMonthSpend(province, warehouse, goodsOwner, startDate, endDate)//月度KPI消耗分析
        viewModelOperationData.getKpiNotReached(province, warehouse, goodsOwner, startDate, endDate)//KPI未达成分析
    }

    private fun getSelectData() {
        // Resets the counter before the three filter-list requests go out.
        selectItemLoadCount = 0
        viewModelOperationData.getProvinceCompany("运营大屏")
        viewModelOperationData.getWareHouse(arrayOf(), arrayOf(), "运营大屏")
        viewModelOperationData.getGoodsOwner(arrayOf(), "运营大屏")
    }

    /**
     * The order items are added in sets the section order in the list. The first two take the view
     * model; the last three take the shared data lists that the observers refill.
     */
    private fun initRecyclerView() {
        itemTypes.add(ViewTypeFullLinkKpi(this, viewModelOperationData))
        itemTypes.add(ViewTypePersonEfficiency(this, viewModelOperationData))
        itemTypes.add(ViewTypeFullLinkAging(this, fullLinkAgingData))
        itemTypes.add(ViewTypeMonthSpend(this, monthSpendData))
        itemTypes.add(ViewTypeKpiNotReached(this, kpiNotReachedData))
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rvLayout.adapter = baseAdapter
    }

    private fun initViewPager() {
        orderDataFragment = OperationOrderDataFragment()
        goodsCapacityFragment = OperationGoodsCapacityFragment()
        fragments.add(orderDataFragment!!)
        fragments.add(goodsCapacityFragment!!)
        val adapter = ViewPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // With a limit equal to the page count, both fragment pages are kept alive offscreen.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    private fun initNavigatorMenu() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            // Each tab title switches pages without smooth scrolling. The pageIndex guard skips a
            // tap on the tab that is already current.
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val colorTransitionPagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
                colorTransitionPagerTitleView.text = mTitles[i]
                colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_9A9DA3)
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_35373B)
                colorTransitionPagerTitleView.textSize = 17f
                colorTransitionPagerTitleView.setOnClickListener {
                    if (pageIndex == i) return@setOnClickListener
                    pageIndex = i
                    binding.viewPager.setCurrentItem(i,false)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Mode 2 is commented as a fixed line width; lineWidth below sets that width.
                indicator.setMode(2)//固定线宽
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 21.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setColors(ContextCompat.getColor(context, R.color.color_3276FF))
                return indicator
            }


            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }
        }
        binding.indicatorView.setNavigator(commonNavigator)
        // The helper drives the indicator from the pager, and onPageSelected(0) highlights the
        // first tab before any page change happens.
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPager)
        binding.indicatorView.onPageSelected(0)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Keeps pageIndex in step with swipes so that a tab tap for the page just swiped to is
            // ignored.
            override fun onPageSelected(position: Int) {
                if (pageIndex == position) return
                pageIndex = position
                binding.viewPager.setCurrentItem(position,false)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    //省公司
    private fun showProvincePickerView() {
        // An empty list triggers a fetch instead of a picker, so the user has to tap again after
        // the data arrives.
        if (provinceCompanyData.isEmpty()) {
            viewModelOperationData.getProvinceCompany("运营大屏")
            return
        }
        // The picked province is passed as the sole element of companyTag to reload warehouses.
        // The warehouse is cleared before getData so the new request does not filter by a
        // warehouse from the previous province; the goods owner is left as it is.
        val pvOptions = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
            if (!provinceCompanyData.isEmpty() && provinceCompanyData.size >= options1) {
                province = provinceCompanyData[options1].code
                binding.llItemSelect.tvItem1Content.text = provinceCompanyData[options1].name
                binding.llItemSelect.tvItem2Content.text = "请选择"
                companyTag[0] = province
                viewModelOperationData.getWareHouse(arrayOf(), companyTag, "运营大屏")
                warehouse = ""
                getData()
            }
        }
                .addOnCancelClickListener { v: View? -> }
                .setTitleText("请选择省公司")
                .build<ProvinceCompanyResult.ListBean>()
        pvOptions.setPicker(provinceCompanyData)
        pvOptions.show()
    }

    /**
     * Single-element arrays are reused as request filters; the element is overwritten on each pick
     * and starts as an empty string.
     */
    private val companyTag = arrayOf("")
    private val warehouseTag = arrayOf("")

    //仓库
    private fun showWareHousePickerView() {
        // An empty warehouse list triggers a fetch limited to the current company instead of
        // opening the picker.
        if (wareHouseData.isEmpty()) {
            viewModelOperationData.getWareHouse(arrayOf(), companyTag, "运营大屏")
            return
        }
        // Picking a warehouse clears the goods owner and its label, reloads the goods owners for
        // that warehouse through warehouseTag, and then refetches the dashboard.
        val pvOptions = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
            if (!wareHouseData.isEmpty() && wareHouseData.size >= options1) {
                warehouse = wareHouseData[options1].code
                binding.llItemSelect.tvItem2Content.text = wareHouseData[options1].name
                goodsOwner = ""
                binding.llItemSelect.tvItem3Content.text = "请选择"
                warehouseTag[0] = warehouse
                viewModelOperationData.getGoodsOwner(warehouseTag, "运营大屏")
                getData()
            }
        }
                .addOnCancelClickListener { v: View? -> }
                .setTitleText("请选择仓库名称")
                .build<WareHouseResult.ListBean>()
        pvOptions.setPicker(wareHouseData)
        pvOptions.show()
    }

    //货主
    private fun showGoodsOwnerPickerView() {
        // An empty goods-owner list triggers a fetch for the current warehouse instead of opening
        // the picker.
        if (goodsOwnerData.isEmpty()) {
            viewModelOperationData.getGoodsOwner(warehouseTag, "运营大屏")
            return
        }
        // Picking a goods owner changes only that filter before refetching the dashboard.
        val pvOptions = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
            if (!goodsOwnerData.isEmpty() && goodsOwnerData.size >= options1) {
                goodsOwner = goodsOwnerData[options1].code
                binding.llItemSelect.tvItem3Content.text = goodsOwnerData[options1].name
                getData()
            }
        }
                .addOnCancelClickListener { v: View? -> }
                .setTitleText("请选择货主名称")
                .build<GoodsOwnerResult.ListBean>()
        pvOptions.setPicker(goodsOwnerData)
        pvOptions.show()
    }

    //开始时间
    private fun setStartTime() {
        //时间选择器
        timePickerStart = TimePickerBuilder(this) { date: Date?, v: View? ->
            startDate = DateUtil.timeStamp2Date("" + date!!.time / 1000, "yyyy-MM-dd")
            binding.tvDateStart.text = startDate + "～"
            // Must be set before setEndTime below, which reads endStartCalendar as its lower
            // bound.
            endStartCalendar.time = date
            if (DateUtils.isToday(date.time)) {
                endDate = startDate
                binding.tvDateEnd.text = startDate
            }
            setEndTime()
            getData()
        }
                .addOnCancelClickListener { v: View? ->
                    startDate = ""
                    binding.tvDateStart.text = "选择开始时间～"
                    getData()
                }
                .setDate(startEndCalendar)
                .setRangDate(startStartCalendar, startEndCalendar)
                .build()
    }

    //结束时间
    private fun setEndTime() {
        //时间选择器
        timePickerEnd = TimePickerBuilder(this) { date: Date?, v: View? ->
            endDate = DateUtil.timeStamp2Date("" + date!!.time / 1000, "yyyy-MM-dd")
            binding.tvDateEnd.text = endDate

            startEndCalendar.time = date
            // Copied from the end date and then shifted, because startStartCalendar is a separate
            // object from startEndCalendar and both are read when the start picker is rebuilt.
            startStartCalendar.time = date
            startStartCalendar.add(Calendar.YEAR, -1)
            setStartTime()
            getData()
        }
                .addOnCancelClickListener { v: View? ->
                    endDate = ""
                    binding.tvDateEnd.text = "选择结束时间"
                    getData()
                }
                .setDate(endEndCalendar)
                .setRangDate(endStartCalendar, endEndCalendar)
                .build()
    }

}
