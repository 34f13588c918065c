/*
 * Shows a customer profit analysis screen: two report sections in a RecyclerView, two ranking
 * pages in a swipeable ViewPager, a month range picker, and a filter drawer. Filter choices are
 * kept in the select* string lists, and getData sends all of them, with startDate and endDate, to
 * four ViewModel queries. Results come back through LiveData observers in initObserve: the two
 * list results refill shared lists and redraw the adapter once both have arrived, and the two
 * ranking results go straight to the fragments. Changing a filter category in the drawer reloads
 * the dependent option lists (warehouses, goods owners), but reports are only re-queried when the
 * drawer completes, when a date is picked, or on pull-to-refresh. onResume and onPause also send
 * Umeng page-visit and stay-time events.
 */
package com.jalriria.jt.seaweed.profit_analysis.view

import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityCustomerProfitAnalysisTestScreenBinding
import com.jalriria.jt.seaweed.profit_analysis.adapter.ViewTypeGrossProfit
import com.jalriria.jt.seaweed.profit_analysis.adapter.ViewTypeOneYearProfit
import com.jalriria.jt.seaweed.profit_analysis.model.ViewModelCustomerProfitAnalysis
import com.jalriria.jt.seaweed.profit_analysis.model.entity.GrossProfitResult
import com.jalriria.jt.seaweed.profit_analysis.model.entity.OneYearProfitResult
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView
import com.jalriria.jt.seaweed.widget.screen_data.SelectResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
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
import java.util.HashMap

/**
 * Acts as the single click listener for the title bar and the two date labels; onClick tells the
 * views apart by identity.
 */
class TestScreenCustomerProfitAnalysisActivity : BaseActivity(), View.OnClickListener {

    /**
     * Activity-scoped ViewModel. Every request goes through it, and every answer comes back
     * through the LiveData fields observed in initObserve.
     */
    private val mModel: ViewModelCustomerProfitAnalysis by viewModels()
    /**
     * Assigned in getRootView. Any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SeaweedActivityCustomerProfitAnalysisTestScreenBinding

    /**
     * These list objects are handed to the view types in initRecyclerView. Observers refill them
     * in place with clear and addAll, so the adapter keeps reading the same instances.
     */
    val grossProfitData: MutableList<GrossProfitResult.ListBean>  = mutableListOf()
    val mOneYearProfitData: MutableList<OneYearProfitResult.ListBean>  = mutableListOf()

    /**
     * Option lists for the filter drawer. Each is cleared and refilled by its observer and then
     * passed to sdvDrawer. mProvinceData's emptiness decides whether a warehouse-type change also
     * reloads provinces.
     */
    var mWarehouseTypeData: MutableList<WareHouseTypeResult.ListBean> = mutableListOf()
    var mProvinceData: MutableList<ProvinceCompanyResult.ListBean> = mutableListOf()
    var mProvinceSelectData: MutableList<ProvinceCompanyResult.ListBean> = mutableListOf()
    var mWarehouseData: MutableList<WareHouseResult.ListBean> = mutableListOf()
    var mWarehouseSelectData: MutableList<WareHouseResult.ListBean> = mutableListOf()
    var mGoodsOwnerData: MutableList<GoodsOwnerResult.ListBean> = mutableListOf()
    var mGoodsOwnerShowData: MutableList<GoodsOwnerResult.ListBean> = mutableListOf()
    var mGoodsOwnerSearchShowData: MutableList<GoodsOwnerResult.ListBean> = mutableListOf()
    var mGoodsOwnerSelectData: MutableList<GoodsOwnerResult.ListBean> = mutableListOf()
    var mBusinessTypeData: MutableList<WareHouseTypeResult.ListBean> = mutableListOf()
    var mOneCategoryTypeData: MutableList<WareHouseTypeResult.ListBean> = mutableListOf()
    var mStopOwnerData: MutableList<WareHouseTypeResult.ListBean> = mutableListOf()

    /**
     * The order of the adds in initRecyclerView fixes the order of the two report sections given
     * to BaseAdapter.
     */
    private lateinit var itemTypes: MutableList<ItemViewType>

    private lateinit var baseAdapter: BaseAdapter

    var doubleItemWidth = 0
    var thirdItemWidth = 0

    /**
     * Counts list responses since the last redraw. refreshData resets it to 0 when it reaches 2.
     */
    var loadItemCount = 0; //已经加载的adapter
    /**
     * Both dates are "yyyy-MM" strings set by initTime and the picker callbacks. They are sent
     * unchanged to all four queries in getData.
     */
    private var startDate = ""
    private var endDate = ""

    var foldWarehouseType = true
    var foldProvince = true
    var foldWarehouse = true
    var foldGoodsOwner = true
    var foldBusinessType = true
    var foldOneCategoryType = true


    // ~ Kotlin:--------------------轮播----------------------±
    lateinit var ownerIncomeFragment: OwnerIncomeFragment
    lateinit var ownerProfitFragment: OwnerProfitFragment
    /**
     * Index i holds the page titled mTitles[i]: 0 is the income ranking, 1 is the profit ranking.
     */
    val fragments: MutableList<Fragment> = mutableListOf()


    /**
     * The array size is the navigator's title count, so it must stay equal to the number of
     * fragments added in initViewPage.
     */
    private val mTitles =
        arrayOf(
            "货主收入排名",
            "货主毛利排名"
        )

    /**
     * The currently shown page index. Title clicks and the page listener compare against it to
     * ignore reselecting the current page.
     */
    var pageIndex = 0

    /**
     * Requests all six drawer option lists with empty filters, so the drawer starts unfiltered.
     * Then it queries the reports with the current selection, which is empty at this point.
     */
    override fun initData() {
        mModel.getWareHouseType("客户毛利分析")
        mModel.getProvinceCompany("客户毛利分析")
        mModel.getWareHouse(emptyArray(),emptyArray(),"客户毛利分析")
        mModel.getGoodsOwner(emptyArray(),"客户毛利分析")
        mModel.getBusinessType("客户毛利分析")
        mModel.getOneCategoryType("客户毛利分析")

        getData()
    }

    // ~ Kotlin:--------------------友盟----------------------±

    var startTime: Long = 0

    /**
     * Sends a UV event at most once per day per user id, and a PV event on every resume. The
     * stored value is the millisecond time of the last UV event; the default "10000" parses to a
     * timestamp that is not today, so a user with nothing stored is counted.
     */
    override fun onResume() {
        super.onResume()
        //判断今天是否第一次进入页面，如果是第一次进入，则UV+1
        val time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "").toString() + "customer_profit_page", "10000")
        if (time.isNotEmpty()) {
            if (!DateUtils.isToday(time.toLong())) {
                val params: MutableMap<String, Any> = HashMap()
                params["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "customer_profit_page", params)

                // Saves now as the last UV time, so later resumes on the same day fail the isToday
                // check and send no UV event.
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "").toString() + "customer_profit_page", System.currentTimeMillis().toString())
            }
        }

        startTime = System.currentTimeMillis()
        val params: MutableMap<String, Any> = HashMap()
        params["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "customer_profit_page", params)
    }


    override fun onPause() {
        super.onPause()
        // Milliseconds since the matching onResume. For example, a 90-second visit gives 90000.
        // toInt keeps the value only while it fits in Int.
        val stayTime = System.currentTimeMillis() - startTime

        val params = mutableMapOf<String, String>()
        params["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "customer_profit_time_page", params, stayTime.toInt())
    }

    /**
     * Inflates the layout and keeps the binding that every other method reads.
     */
    override fun getRootView(): View {
        binding = SeaweedActivityCustomerProfitAnalysisTestScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Sets up the title bar and click routing, and disables load-more so pull-to-refresh is the
     * only list gesture. It then builds the date pickers, the report list, the pager with its
     * indicator, and the drawer callbacks.
     */
    override fun initView() {
        binding.clTitle.tvTitleBar.text = "客户毛利分析"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.text = "筛选"
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)

        binding.tvDateStart.setOnClickListener(this)
        binding.tvDateEnd.setOnClickListener(this)


        binding.refreshLayout.setEnableLoadMore(false)

        // Must run before any date label can be clicked, because onClick calls show() on the
        // lateinit pickers it creates.
        initTime(); //初始化时间选择器
        initRecyclerView()

        // ~ Kotlin:---------轮播----------
        initViewPage()
        initNavigatorMenu()

        //筛选
        binding.sdvDrawer.init(this)
        // complete() closes the drawer, copies every category from the result into the matching
        // select list, and then calls getData once with the whole selection.
        binding.sdvDrawer.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
            override fun complete(result: SelectResult) {
                binding.drawerLayout.closeDrawers()
                selectWarehouseType.clear()
                selectWarehouseType.addAll(result.warehouseTypeArray)

                selectProvinceCompany.clear()
                selectProvinceCompany.addAll(result.provinceCompanyArray)
                selectWarehouseName.clear()
                selectWarehouseName.addAll(result.warehouseNameArray)
                selectGoodsOwner.clear()
                selectGoodsOwner.addAll(result.goodsOwnerArray)
                selectBusinessType.clear()
                selectBusinessType.addAll(result.businessTypeArray)
                selectOneCategory.clear()
                selectOneCategory.addAll(result.oneCategoryArray)
                selectStopOwner.clear()
                selectStopOwner.addAll(result.oneCategoryArray) //TODO stopOwner接
                getData()
            }

            // reset() clears every selection and reloads the warehouse and goods-owner options
            // unfiltered. It does not call getData, so the shown reports keep the old filter until
            // the next query.
            override fun reset() {
                selectWarehouseType.clear()
                selectProvinceCompany.clear()
                selectWarehouseName.clear()
                selectGoodsOwner.clear()
                selectBusinessType.clear()
                selectOneCategory.clear()
                selectStopOwner.clear()
                getWareHouse()
                getGoodsOwner()
            }

        })

        // Fires while the user edits one category in the drawer. Only that category's select list
        // is replaced, and the option lists that depend on it are reloaded. Nothing is re-queried
        // until complete.
        binding.sdvDrawer.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            override fun change(type: Int, array: ArrayList<String>) {
                Log.e("---", "array=$array")
                when (type) {
                    // Warehouse options depend on warehouse type, so any chosen warehouse names
                    // are dropped. For example, choosing type ["A"] sets selectWarehouseType to
                    // ["A"], empties selectWarehouseName, and reloads warehouses for ["A"] plus
                    // the chosen provinces, then reloads goods owners for no warehouses.
                    0 -> { //仓库类型
                        selectWarehouseType.clear()
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()){
                            selectWarehouseType.addAll(array)
                        }
                        getWareHouse()
                        // Provinces do not depend on warehouse type, so they are fetched again
                        // only if the first load left the list empty.
                        if (mProvinceData.isEmpty()) {
                            getProvinceCompany()
                        }
                        getGoodsOwner()
                    }

                    // Province also narrows the warehouse list, so it gets the same clearing of
                    // warehouse names and the same reloads as a type change.
                    1 -> { //省公司名称
                        selectProvinceCompany.clear()
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectProvinceCompany.addAll(array)
                        }
                        getWareHouse()
                        getGoodsOwner()
                    }

                    // Goods owners are filtered by warehouse name alone, so only the owner list is
                    // reloaded.
                    2 -> { //仓库名称
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseName.addAll(array)
                        }
                        getGoodsOwner()
                    }

                    // Cases 3, 12, 13 and 14 feed no other option list, so they only store the
                    // choice.
                    3 -> { //货主名称
                        selectGoodsOwner.clear()
                        if (array.isNotEmpty()) {
                            selectGoodsOwner.addAll(array)
                        }

                    }

                    12 -> { //行业大类
                        selectBusinessType.clear()
                        if (array.isNotEmpty()) {
                            selectBusinessType.addAll(array)
                        }
                    }

                    13 -> { //业务大类
                        selectOneCategory.clear()
                        if (array.isNotEmpty()) {
                            selectOneCategory.addAll(array)
                        }

                    }
                    14 -> { //是否停仓
                        selectStopOwner.clear()
                        if (array.isNotEmpty()) {
                            selectStopOwner.addAll(array)
                        }

                    }

                }
            }

        })

    }

    /**
     * Each view type gets one of the shared data lists. BaseAdapter draws the sections in the
     * order of itemTypes.
     */
    fun initRecyclerView() {
        itemTypes = mutableListOf()
        itemTypes.add(ViewTypeGrossProfit(grossProfitData))
        itemTypes.add(ViewTypeOneYearProfit(this, mOneYearProfitData))

        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rvLayout.setAdapter(baseAdapter)
    }


    // ~ Kotlin:---------轮播----------
    private fun initViewPage() {
        ownerIncomeFragment = OwnerIncomeFragment.newInstance()
        ownerProfitFragment = OwnerProfitFragment.newInstance()

        fragments.add(ownerIncomeFragment)
        fragments.add(ownerProfitFragment)

        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.setAdapter(viewPagerAdapter)
        // Set to the number of fragments (2), so the off-screen page is kept instead of being
        // destroyed when the other one is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    /*
     * @Description 顶部菜单
     */
    private fun initNavigatorMenu() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_9A9DA3)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_35373B)
                simplePagerTitleView.textSize = 17f
                // Jumps without animation. Because pageIndex is updated first, the page listener's
                // onPageSelected sees the same index and returns.
                simplePagerTitleView.setOnClickListener {
                    if (pageIndex == index) {
                        return@setOnClickListener
                    }
                    pageIndex = index
                    binding.viewPager.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 21.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_3276FF))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
        binding.indicatorView.setNavigator(commonNavigator)
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPager)
        // Marks title 0 as selected at start, matching the pager's first page.
        binding.indicatorView.onPageSelected(0)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Handles swipes: it records the new page so title clicks can compare against it.
            override fun onPageSelected(position: Int) {
                if (pageIndex == position) {
                    return
                }
                pageIndex = position

                binding.viewPager.setCurrentItem(position, false)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    /**
     * =====================================日期选择器
     */

    private lateinit var startStartCalendar: Calendar;//开始日期可选择时间的起点
    private lateinit var startEndCalendar: Calendar;//开始日期可选择时间的终点
    private lateinit var endStartCalendar: Calendar;//结束日期可选择时间的起点
    private lateinit var endEndCalendar: Calendar;//结束日期可选择时间的终点
    private lateinit var timePickerStart: TimePickerView;//开始日期自定义控件
    private lateinit var timePickerEnd: TimePickerView;//结束日期自定义控件

    /**
     * At start, the start range runs from one year ago to now, and the end range from now to now.
     * Both dates default to the previous month: if the current month is M, both labels show M-1.
     * Both pickers are built only after the calendars exist.
     */
    private fun initTime() { //时间选择器
        startStartCalendar = Calendar.getInstance()
        startStartCalendar.add(Calendar.YEAR, -1)

        startEndCalendar = Calendar.getInstance()
        endStartCalendar = Calendar.getInstance()
        endEndCalendar = Calendar.getInstance()
        val time1: Calendar = Calendar.getInstance()
        time1.add(Calendar.MONTH, -1)
        val time2: Calendar = Calendar.getInstance()
        time2.add(Calendar.MONTH, -1)

        startDate = TimeUtils.dateToString(time1.getTime(), "yyyy-MM")
        endDate = TimeUtils.dateToString(time2.getTime(), "yyyy-MM")
        binding.tvDateStart.setText("$startDate～")
        binding.tvDateEnd.setText("$endDate")
        setStartTime()
        setEndTime()
    }

    // 接口完成一个加载完成一个，
    private fun refreshData() {
        loadItemCount++;
        if (loadItemCount == 2) {
            loadItemCount = 0
            binding.refreshLayout.finishRefresh()
            baseAdapter.setForceRefreshData(itemTypes)
        }
    }
    private fun getProvinceCompany() {
        mModel.getProvinceCompany("客户毛利分析")
    }

    /**
     * Warehouse options are filtered by the selected warehouse types and province companies.
     */
    private fun getWareHouse() {
        mModel.getWareHouse(selectWarehouseType.toTypedArray(),selectProvinceCompany.toTypedArray(),"客户毛利分析")

    }

    /**
     * Goods-owner options are filtered only by the selected warehouse names.
     */
    private fun getGoodsOwner() {
        mModel.getGoodsOwner(selectWarehouseName.toTypedArray(),"客户毛利分析")
    }

    /**
     * Pull-to-refresh reruns getData with the current filters and dates. The remaining observers
     * copy each response into its list and push it to the adapter, a fragment, or the drawer.
     */
    override fun initObserve() {
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        mModel.grossProfitLiveDate.observe(this) {
            grossProfitData.clear()
            // A null or empty response leaves the list cleared, but it still counts toward
            // refreshData, so the section redraws as empty.
            if (it.isNullOrEmpty()) {
                grossProfitData.addAll(mutableListOf())
            } else {
                grossProfitData.addAll(it)
            }
            refreshData()
        }

        mModel.mOneYearProfitResultLiveDate.observe(this) {
            mOneYearProfitData.clear()
            if (it.isNullOrEmpty()) {
                mOneYearProfitData.addAll(mutableListOf())
            } else {
                mOneYearProfitData.addAll(it)
            }
            refreshData()
        }

        mModel.ownerIncomeLiveDate.observe(this) {
            // A null or empty response gives the fragment an empty list rather than keeping its
            // previous ranking.
            if (it.isNullOrEmpty()) {
                ownerIncomeFragment.setData(mutableListOf())
            } else {
                ownerIncomeFragment.setData(it)
            }

        }

        mModel.ownerProfitLiveDate.observe(this) {
            if (it.isNullOrEmpty()) {
                ownerProfitFragment.setData(mutableListOf())
            } else {
                ownerProfitFragment.setData(it)
            }

        }
        //仓库类型
        mModel.wareHouseTypeLiveData.observe(this) { it ->
            mWarehouseTypeData.clear()
            mWarehouseTypeData.addAll(it)
            binding.sdvDrawer.setWarehouseTypeData(mWarehouseTypeData)
        }

        //省公司名称
        mModel.provinceCompanyLiveData.observe(this) { it ->
            mProvinceData.clear()
            mProvinceData.addAll(it)
            binding.sdvDrawer.setProvinceCompanyData(mProvinceData)
        }

        //仓库名称
        mModel.wareHouseLiveData.observe(this) { it ->
            mWarehouseData.clear()
            mWarehouseData.addAll(it)
            binding.sdvDrawer.setWarehouseData(mWarehouseData)
        }

        //货主名称
        mModel.goodsOwnerLiveData.observe(this) { it ->
            mGoodsOwnerData.clear()
            mGoodsOwnerData.addAll(it)
            binding.sdvDrawer.setGoodsOwnerData(mGoodsOwnerData)
        }

        //行业大类
        mModel.businessTypeLiveData.observe(this) { it ->
            mBusinessTypeData.clear()
            mBusinessTypeData.addAll(it)
            binding.sdvDrawer.setBusinessTypeData(mBusinessTypeData)
        }

        //业务大类
        mModel.oneCategoryTypeLiveData.observe(this) { it ->
            mOneCategoryTypeData.clear()
            mOneCategoryTypeData.addAll(it)
            binding.sdvDrawer.setOneCategoryTypeData(mOneCategoryTypeData)

            // The stop-owner options are three fixed entries, rebuilt and sent to the drawer each
            // time the one-category list arrives.
            mStopOwnerData.clear()
            val wareHouseTypeResult1 = WareHouseTypeResult.ListBean()
            wareHouseTypeResult1.name = "未知"
            val wareHouseTypeResult2 = WareHouseTypeResult.ListBean()
            wareHouseTypeResult2.name = "是"
            val wareHouseTypeResult3 = WareHouseTypeResult.ListBean()
            wareHouseTypeResult3.name = "否"
            mStopOwnerData.add(wareHouseTypeResult1)
            mStopOwnerData.add(wareHouseTypeResult2)
            mStopOwnerData.add(wareHouseTypeResult3)
            binding.sdvDrawer.setStopOwnerData(mStopOwnerData)
        }

    }


    /**
     * Ignores clicks that NoDoubleClickUtils reports as double clicks. The filter action toggles
     * the drawer on the END side.
     */
    override fun onClick(v: View?) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }

        if (v == binding.clTitle.tvBackBar) {
            finish()

        } else if (v == binding.clTitle.tvAction) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawers()
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }

        } else if (v == binding.tvDateStart) {
            timePickerStart.show()

        } else if (v == binding.tvDateEnd) {
            timePickerEnd.show()

        }
    }

    /**
     * The current filter selection for each drawer category. Every request converts them with
     * toTypedArray, so each call gets its own array of the values at that moment.
     */
    private val selectWarehouseType = mutableListOf<String>()
    private val selectProvinceCompany = mutableListOf<String>()
    private val selectWarehouseName = mutableListOf<String>()
    private val selectGoodsOwner = mutableListOf<String>()
    private val selectBusinessType = mutableListOf<String>()
    private val selectOneCategory = mutableListOf<String>()
    private val selectStopOwner = mutableListOf<String>()


    /**
     * Sends the same filters and date range to all four reports. Only the first two responses feed
     * refreshData's counter; the ranking responses update the fragments directly. Each call passes
     * selectOneCategory before selectBusinessType.
     */
    private fun getData() {
        mModel.getGrossProfit(selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectOneCategory.toTypedArray(),
            selectBusinessType.toTypedArray(),
            selectStopOwner.toTypedArray(),
            startDate,
            endDate)
        mModel.getOneYearProfit(selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectOneCategory.toTypedArray(),
            selectBusinessType.toTypedArray(),
            selectStopOwner.toTypedArray(),
            startDate,
            endDate)

        mModel.getOwnerIncome(selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectOneCategory.toTypedArray(),
            selectBusinessType.toTypedArray(),
            selectStopOwner.toTypedArray(),
            startDate,
            endDate)
        mModel.getOwnerProfit(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectOneCategory.toTypedArray(),
            selectBusinessType.toTypedArray(),
            selectStopOwner.toTypedArray(),
            startDate,
            endDate)

    }


    /**
     * Builds a year-and-month-only picker that opens on startEndCalendar. A pick is cut to whole
     * seconds, formatted as "yyyy-MM" and stored in startDate. It also becomes the end picker's
     * lower bound, so the end picker is rebuilt before the reports are re-queried.
     */
    private fun setStartTime() {
        timePickerStart = TimePickerBuilder(this) { date, v ->
            val time = (date.time / 1000).toString()
            val dateString = DateUtil.timeStamp2Date(time, "yyyy-MM")
            startDate = dateString
            binding.tvDateStart.setText("${startDate}至")
            endStartCalendar.setTime(date)
            // When the picked instant is today, endDate is set to startDate so the range cannot
            // end before it starts.
            if (DateUtils.isToday(date.time)) { //选中日期为今天时，结束日期显示为开始日期
                endDate = startDate
                binding.tvDateEnd.setText(startDate)
            }
            setEndTime()
            getData()
        }.addOnCancelClickListener {
            //取消时回调
        }.setDate(startEndCalendar).setRangDate(startStartCalendar, startEndCalendar).setType(booleanArrayOf(true, true, false, false, false, false)).build()
    }

    /**
     * Builds the end picker, which opens on endEndCalendar and is bounded by endStartCalendar and
     * endEndCalendar. A pick sets endDate and moves the start picker's range to the year ending at
     * that month; for example, ending at month M of year Y allows starts from M of Y-1 to M of Y.
     * It then rebuilds the start picker and re-queries.
     */
    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(this) { date, v ->
            val time = (date.time / 1000).toString()
            var dateString = DateUtil.timeStamp2Date(time, "yyyy-MM")
            endDate = dateString
            binding.tvDateEnd.setText(endDate)
            startEndCalendar.setTime(date)
            startStartCalendar.setTime(date)
            startStartCalendar.add(Calendar.YEAR, -1)
            setStartTime()
            getData()
        }.addOnCancelClickListener {
            //取消时回调
        }.setDate(endEndCalendar).setRangDate(endStartCalendar, endEndCalendar).setType(booleanArrayOf(true, true, false, false, false, false)).build()
    }

}
