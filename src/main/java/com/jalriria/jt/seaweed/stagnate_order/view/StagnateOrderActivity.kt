/*
 * Shows a report of stagnant orders: two requests run with the same filters, and their results are
 * merged into three list sections. The sections are a sign comparison, a statistics title and
 * statistics rows. A right-side drawer holds chip grids for warehouse type, province company,
 * warehouse, goods owner and outbound type, plus pickers for push start time, push end time and
 * stagnate duration. Picking types or provinces re-requests warehouses and clears owners, and
 * picking warehouses re-requests owners. getData gathers the current selections and fires both
 * report requests, and onDataLoaded redraws the list only after both have answered. onResume and
 * onPause send page-visit and stay-time events to the analytics agent.
 */
package com.jalriria.jt.seaweed.stagnate_order.view

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.StagnateTimeResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityStagnateOrderBinding
import com.jalriria.jt.seaweed.flow_analysis.dialog.CarrierSelectPopupWindow
import com.jalriria.jt.seaweed.stagnate_order.adapter.ViewTypeStagnateOrder
import com.jalriria.jt.seaweed.stagnate_order.adapter.ViewTypeStagnateOrderStatisticsContent
import com.jalriria.jt.seaweed.stagnate_order.adapter.ViewTypeStagnateOrderStatisticsTitle
import com.jalriria.jt.seaweed.stagnate_order.model.ViewModelStagnateOrder
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateSignResult
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateStatisticsResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import java.util.Calendar
import java.util.Date

/**
 * Every registered view shares this activity as its click listener, and onClick tells the views
 * apart by object identity.
 */
@Deprecated("StagnateOrderNewActivity 优化筛选")
class StagnateOrderActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in getRootView. Every other member reaches its views through it, so it must be set
     * before any of them runs.
     */
    internal lateinit var binding: SeaweedActivityStagnateOrderBinding
    /**
     * Built in initRecyclerView over itemTypes, and given a new item list in onDataLoaded.
     */
    private lateinit var baseAdapter: BaseAdapter
    private lateinit var itemTypes: MutableList<ItemViewType>
    /**
     * These two lists are created once in initRecyclerView and handed to the item types there and
     * again in onDataLoaded. The observers clear and refill the same instances instead of
     * replacing them.
     */
    private lateinit var statisticsData: MutableList<StagnateStatisticsResult.ListBean>
    private lateinit var retentionData: MutableList<StagnateSignResult.ListBean>

    /**
     * Reset to 0 by getData; each sign or statistics emission adds 1, and the list is rebuilt when
     * it reaches 2.
     */
    var loadItemCount = 0 // 数据加载次数

    /**
     * 数据请求
     */
    private val viewModelStagnate: ViewModelStagnateOrder by viewModels()

    /**
     * 时间
     */
    private lateinit var pullStartStartCalendar: Calendar //推单开始开始时间
    /**
     * Upper bound and initial value of the start picker; midnight is forced on it each time that
     * picker is built.
     */
    private lateinit var pullStartEndCalendar: Calendar //推单开始结束时间
    /**
     * Lower bound of the end picker; set to the confirmed start time.
     */
    private lateinit var pullEndStartCalendar: Calendar //推单结束开始时间
    /**
     * Upper bound of the end picker; 23:59:59 of the current day is forced on it when that picker
     * is built.
     */
    private lateinit var pullEndEndCalendar: Calendar //推单结束结束时间
    /**
     * Each picker is rebuilt whenever the other one confirms, because its range is fixed when it
     * is built.
     */
    private var pullStartTimePickerView: TimePickerView? = null
    private var pullEndTimePickerView: TimePickerView? = null
    /**
     * Millisecond timestamp taken in onResume; onPause subtracts it to get the stay time.
     */
    private var startTime: Long = 0

    /**
     * 省区公司数据
     */
    var mWarehouseTypeData =
        mutableListOf<WareHouseTypeResult.ListBean>() // 仓库类型数据
    /**
     * Province list as last emitted; redrawn with 6 chips or with all of them, depending on
     * foldProvince.
     */
    var mProvinceData = mutableListOf<ProvinceCompanyResult.ListBean>() // 省区公司数据
    /**
     * Provinces currently ticked, kept in step with companyTypeTag; getData sends their names.
     */
    var mProvinceSelectData =
        mutableListOf<ProvinceCompanyResult.ListBean>() // 已选省区公司数据

    /**
     * 仓库数据
     */
    var mWarehouseData = mutableListOf<WareHouseResult.ListBean>() // 仓库数据
    /**
     * Copy of the warehouse list used for drawing; resetWarehouse refills it from
     * warehouseDataCache.
     */
    var mWarehouseShowData =
        mutableListOf<WareHouseResult.ListBean>() //仓库显示数据
    /**
     * Warehouses currently ticked; getData sends their codes.
     */
    var mWarehouseSelectData =
        mutableListOf<WareHouseResult.ListBean>() // 已选仓库数据

    /**
     * 货主数据
     */
    var mGoodsOwnerData =
        mutableListOf<GoodsOwnerResult.ListBean>() // 货主数据
    /**
     * Owner list used for drawing and for the search filter; replaced on each owner emission.
     */
    var mGoodsOwnerShowData =
        mutableListOf<GoodsOwnerResult.ListBean>() // 货主显示数据
    /**
     * Owners whose name contains the search text; rebuilt on each search and shown in the popup.
     */
    var mGoodsOwnerSearchShowData =
        mutableListOf<GoodsOwnerResult.ListBean>() // 搜索货主
    /**
     * Owners ticked either in the grid or in the search popup, held without duplicates; getData
     * sends their codes.
     */
    var mGoodsOwnerSelectData =
        mutableListOf<GoodsOwnerResult.ListBean>() // 已选货主数据

    /**
     * 出库类型
     */
    var mOutboundData =
        mutableListOf<WareHouseTypeResult.ListBean>() // 出库类型

    /**
     * 滞留时长
     */
    var stagnateTimeData =
        mutableListOf<StagnateTimeResult.ListBean>() // 滞留时长数据

    /**
     * 筛选字段
     */
    private var type = 1
    private var province = ""
    private var warehouse = ""
    private var goodsOwner = ""
    private var pullStartDate = ""
    private var pullEndDate = ""
    /**
     * Default duration, shown in the stagnate-time item and sent with every report request;
     * replaced by the name of the chosen option.
     */
    private var stagnateTime = "6"
    private var netProfit = "-"
    private var profitRose = "-"

    /**
     * For the province, warehouse, owner and outbound groups, true means the grid shows at most 6
     * chips; clicking the arrow expands it to the full list and flips the flag.
     */
    var foldWarehouseType = true // 仓库类型是否折叠
    var foldProvince = true // 省区
    var foldWarehouse = true // 仓库
    var foldGoodsOwner = true // 货主
    var foldOutbound = true // 出库

    /**
     * Each cache is filled only from the first emission that arrives while nothing of its kind is
     * selected. It is used to redraw the full list once the selection becomes empty again.
     */
    private val warehouseTypeDataCache = mutableListOf<WareHouseTypeResult.ListBean>() // 仓库类型数据缓存，用于显示该类型对应的仓库和货主
    private val companyDataCache = mutableListOf<ProvinceCompanyResult.ListBean>() // 省区数据缓存，用于显示该省区对应的仓库和货主
    private val warehouseDataCache = mutableListOf<WareHouseResult.ListBean>() // 仓库数据缓存，用于显示该仓库对应的货主
    private val goodsOwnerDataCache = mutableListOf<GoodsOwnerResult.ListBean>() // 货主数据缓存，用于显示货主所有数据

    /**
     * Types and provinces are tracked by name, and warehouses and owners by code. These arrays are
     * the filters passed to getWareHouse and getGoodsOwner.
     */
    private val warehouseTypeTag = mutableListOf<String>() //选中的仓库类型
    private val companyTypeTag = mutableListOf<String>() //选中的省区公司
    private val warehouseTag = mutableListOf<String>() //选中的仓库
    private val goodsOwnerTag = mutableListOf<String>() //选中的货主

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "滞留订单"
        binding.clTitle.tvAction.text = "筛选"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)

        binding.llItemPullOrder.tvItem1Title.text = "推单开始时间"
        binding.llItemPullOrder.tvItem2Title.text = "推单结束时间"
        binding.llItemStagnateTime.tvItem1Title.text = "滞留时长"
        // Shows the default duration "6" before any choice is made.
        binding.llItemStagnateTime.tvItem1Content.text = stagnateTime
        binding.llItemPullOrder.clItem1.setOnClickListener(this)
        binding.llItemPullOrder.clItem2.setOnClickListener(this)
        binding.llItemStagnateTime.clItem1.setOnClickListener(this)
        binding.ivProvinceCompanyArrow.setOnClickListener(this)
        binding.ivWarehouseNameArrow.setOnClickListener(this)
        binding.ivGoodsOwnerArrow.setOnClickListener(this)
        binding.ivOutboundTypeArrow.setOnClickListener(this)
        binding.tvResetFilter.setOnClickListener(this)
        binding.tvOkFilter.setOnClickListener(this)
        binding.tvGoodsOwnerCancel.setOnClickListener(this)
        // measuredWidth is only known after layout, so the chip widths are computed in a posted
        // runnable and stay 0 until it runs. Example: with a 360px drawer and 2px per dp, the
        // two-column width is (360 - 64) / 2 = 148 and the three-column width is (360 - 80) / 3 =
        // 93 after integer division.
        binding.clDrawer.post {
            doubleItemWidth = (binding.clDrawer.measuredWidth - UIUtil.dip2px(this, 32.0)) / 2
            thirdItemWidth = (binding.clDrawer.measuredWidth - UIUtil.dip2px(this, 40.0)) / 3
        }

        // Fills pullStartDate and pullEndDate, which every getData call sends.
        initTime()

        // Only pull-to-refresh is used; the report has no further pages.
        binding.refreshLayout.setEnableLoadMore(false)
        // Creates the lists and adapter that the observers registered in initObserve write into.
        initRecyclerView()
    }

    override fun initData() {
        // Loads the filter options first, then the report with the default filters.
        selectData()
        getData()
    }

    override fun onResume() {
        super.onResume()

        // The stored value is a millisecond timestamp under a key made from the user id and the
        // page name. The default "10000" is not today, so a user's first visit counts.
        val lastTime = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "order_detain_page",
            "10000"
        )
        // The unique-visit event is sent at most once per calendar day per user, and the stored
        // time is then refreshed to now.
        if (lastTime.isNotEmpty() && !DateUtils.isToday(lastTime.toLong())) {
            val map = HashMap<String, Any>()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "order_detain_page", map)
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "order_detain_page",
                System.currentTimeMillis().toString()
            )
        }

        // Every resume restarts the stay timer and sends a page-view event.
        startTime = System.currentTimeMillis()
        val map = HashMap<String, Any>()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "order_detain_page", map)

    }

    override fun onPause() {
        super.onPause()
        // The stay time is in milliseconds; toInt only keeps it exact up to Int.MAX_VALUE, about
        // 24.8 days.
        val stopData = System.currentTimeMillis().minus(startTime)
        val map = HashMap<String, String>()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "order_detain_time_page", map, stopData.toInt())
    }

    override fun getRootView(): View {
        // Inflates the layout once and keeps the binding for all later view access.
        binding = SeaweedActivityStagnateOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initObserve() {
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // Re-runs both report requests with the current filter state.
            getData()
        }

        //滞留订单签收对比
        viewModelStagnate.signLiveData.observe(this) {
            // A null result leaves the list empty but still counts as a response, so the loading
            // dialog and the refresh indicator still end.
            retentionData.clear()
            it?.let {
                retentionData.addAll(it)
            }
            onDataLoaded()
        }

        //滞留订单数指标统计
        viewModelStagnate.statisticsLiveData.observe(this) {
            statisticsData.clear()
            it?.let {
                statisticsData.addAll(it)
            }
            onDataLoaded()
        }

        // Server messages from any request are shown as a toast.
        viewModelStagnate.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }

        // The search filters mGoodsOwnerShowData by substring of the trimmed text. Empty text, or
        // text with no match, opens no popup. Returning false leaves the editor's default action
        // handling in place.
        binding.etGoodsOwner.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //按了搜索键
                val goodsOwnerName = binding.etGoodsOwner.text.toString().trim()
                if (goodsOwnerName.isNotEmpty()) {
                    mGoodsOwnerSearchShowData.clear()
                    for (goodsOwner in mGoodsOwnerShowData) {
                        val name = goodsOwner.name
                        // The contains check keeps an owner from being listed twice.
                        if (name.contains(goodsOwnerName) && !mGoodsOwnerSearchShowData.contains(
                                goodsOwner
                            )
                        ) {
                            mGoodsOwnerSearchShowData.add(goodsOwner)
                        }
                    }
                    if (mGoodsOwnerSearchShowData.isNotEmpty()) {
                        // The keyboard is hidden before the popup so that it does not cover the
                        // popup.
                        hideKeyboard(binding.etGoodsOwner)
                        val carrierSelectPopupWindow = CarrierSelectPopupWindow(
                            this,
                            mGoodsOwnerSearchShowData,
                            object : CarrierSelectPopupWindow.OnItemClickListener {
                                // The picked object comes from mGoodsOwnerShowData, so its
                                // isChecked flag is what the redrawn grid reads.
                                override fun onItemClick(selectGoodsOwner: GoodsOwnerResult.ListBean) {
                                    //选中搜索到的货主并展开货主列表
                                    // The picked owner is marked and added to the selection at
                                    // most once, then the full owner list is expanded so the mark
                                    // is visible.
                                    selectGoodsOwner.isChecked = true
                                    if (!mGoodsOwnerSelectData.contains(selectGoodsOwner)) {
                                        mGoodsOwnerSelectData.add(selectGoodsOwner)
                                    }
                                    setUpOrDownArrow(binding.ivGoodsOwnerArrow, R.drawable.ic_up)
                                    foldGoodsOwner = false
                                    setGoodsOwnerData(mGoodsOwnerShowData.size, mGoodsOwnerShowData)
                                }
                            }
                        )
                        // The popup is placed relative to the bottom centre of the screen, raised
                        // by half the screen height minus 110dp. Example: a 1920px screen at 3px
                        // per dp gives 960 - 330 = 630px.
                        val contentView = this.findViewById<View>(R.id.cl_title)
                        carrierSelectPopupWindow.showAtLocation(
                            contentView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
                            ScreenUtils.getScreenHeight(this) / 2 - DensityUtils.dp2px(this, 110f)
                        )
                    }
                }

            }
            false
        }

        //滞留时长
        viewModelStagnate.stagnateTimeLiveData.observe(this) {
            // Replaced on each emission; showStagnateTimePickerView reads it and requests it again
            // when it is empty.
            stagnateTimeData.clear()
            stagnateTimeData.addAll(it)
        }

        //仓库类型
        viewModelStagnate.wareHouseTypeLiveData.observe(this) {
            //第一次没有选择，保存数据，用于显示
            if (warehouseTypeTag.isEmpty() && warehouseTypeDataCache.isEmpty()) {
                warehouseTypeDataCache.addAll(it)
            }
            mWarehouseTypeData.clear()
            mWarehouseTypeData.addAll(it)
            // All warehouse type chips are always drawn; this group is not cut to 6.
            setWarehouseTypeData(mWarehouseTypeData.size, mWarehouseTypeData)
        }

        //省区公司
        viewModelStagnate.provinceCompanyLiveData.observe(this) {
            //第一次没有选择，保存数据，用于显示
            if (companyTypeTag.isEmpty() && companyDataCache.isEmpty()) {
                companyDataCache.addAll(it)
            }
            mProvinceData.clear()
            mProvinceData.addAll(it)
            // New province data is always drawn collapsed to 6 chips, whatever foldProvince says.
            setProvinceCompanyData(6, mProvinceData)
        }

        //仓库
        viewModelStagnate.wareHouseLiveData.observe(this) {
            //第一次没有选择，保存数据，用于显示
            if (warehouseTag.isEmpty() && warehouseDataCache.isEmpty()) {
                warehouseDataCache.addAll(it)
            }
            mWarehouseData.clear()
            mWarehouseData.addAll(it)
            // The drawn list starts as a full copy of the fetched list.
            mWarehouseShowData.clear()
            mWarehouseShowData.addAll(mWarehouseData)
            setWarehouseData(6, mWarehouseShowData)
        }

        //货主
        viewModelStagnate.goodsOwnerLiveData.observe(this) {
            //第一次没有选择，保存数据，用于显示
            if (goodsOwnerTag.isEmpty() && goodsOwnerDataCache.isEmpty()) {
                goodsOwnerDataCache.addAll(it)
            }
            mGoodsOwnerData.clear()
            mGoodsOwnerData.addAll(it)
            mGoodsOwnerShowData.clear()
            mGoodsOwnerShowData.addAll(mGoodsOwnerData)
            setGoodsOwnerData(6, mGoodsOwnerShowData)
        }

        //出库
        viewModelStagnate.outboundStandardLiveData.observe(this) {
            mOutboundData.clear()
            mOutboundData.addAll(it)
            setOutboundData(6, mOutboundData)
        }

    }

    /**
     * Example: getData sets the count to 0, the sign result raises it to 1 and the statistics
     * result to 2. Only then are the dialog and refresh closed and the three item types rebuilt
     * over the refilled lists.
     */
    private fun onDataLoaded() {
        loadItemCount++
        if (loadItemCount == 2) {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
            itemTypes.clear()
            itemTypes.add(ViewTypeStagnateOrder(this, retentionData))
            itemTypes.add(ViewTypeStagnateOrderStatisticsTitle(this))
            itemTypes.add(
                ViewTypeStagnateOrderStatisticsContent(
                    this,
                    statisticsData
                )
            )
            // Hands over the new item list so the adapter redraws all three sections.
            baseAdapter.setForceRefreshData(itemTypes)
        }
    }

    /**
     * 初始化时间
     */
    private fun initTime() {
        //推单开始时间
        pullStartStartCalendar = Calendar.getInstance()
        // The start picker cannot go back more than one year from now.
        pullStartStartCalendar.add(Calendar.YEAR, -1)

        //推单开始结束时间
        pullStartEndCalendar = Calendar.getInstance()

        //推单结束开始时间
        pullEndStartCalendar = Calendar.getInstance()

        //推单结束结束时间
        pullEndEndCalendar = Calendar.getInstance()
        //默认进入页面查询的是当前时间，后续可以切换日期
        pullStartDate = DateUtil.dateForString(pullEndEndCalendar.time) + " 00:00:00"
        pullEndDate = DateUtil.dateForString(pullEndEndCalendar.time) + " 23:59:59"

        binding.llItemPullOrder.tvItem1Content.text = pullStartDate
        binding.llItemPullOrder.tvItem2Content.text = pullEndDate
        // Both pickers are built after the calendars are set, because the pickers read their
        // ranges and initial dates at build time.
        setPullStartTimePickerView()
        setPullEndTimePickerView()
    }

    /**
     * 获取选择条件数据
     */
    private fun selectData() {
        // Every option list is requested with empty selection arrays and the same page label; the
        // observers in initObserve draw the results.
        viewModelStagnate.getWareHouseType("滞留订单")
        viewModelStagnate.getProvinceCompany("滞留订单")
        viewModelStagnate.getWareHouse(
            emptyArray(), emptyArray(),
            "滞留订单"
        )
        viewModelStagnate.getGoodsOwner(
            emptyArray(),
            "滞留订单"
        )
        viewModelStagnate.getOutboundStandardType("滞留订单")
        viewModelStagnate.getStagnateTime("滞留订单")
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // The dialog is shown and the counter reset before either request, so that the two
        // responses close the dialog.
        showMyDialog()
        loadItemCount = 0

        val warehouseTypes = mutableListOf<String>()
        val provinces = mutableListOf<String>()
        val warehouses = mutableListOf<String>()
        val goodsOwners = mutableListOf<String>()
        val outboundTypes = mutableListOf<String>()
        // Warehouse types and outbound types are read from the isChecked flags of the full lists.
        // Provinces, warehouses and owners are read from their selection lists. Types and
        // provinces are sent by name, and the rest by code.
        for (warehouseType in mWarehouseTypeData) {
            if (warehouseType.isChecked) {
                warehouseTypes.add(warehouseType.name)
            }
        }
        for (province in mProvinceSelectData) {
            provinces.add(province.name)
        }
        for (warehouse in mWarehouseSelectData) {
            warehouses.add(warehouse.code)
        }

        for (goodsOwner in mGoodsOwnerSelectData) {
            goodsOwners.add(goodsOwner.code)
        }
        for (outboundType in mOutboundData) {
            if (outboundType.isChecked) {
                outboundTypes.add(outboundType.code)
            }
        }
        // Both requests receive identical filter arrays and times, so the two list sections always
        // describe the same query.
        viewModelStagnate.getStagnateSign(
            warehouseTypes.toTypedArray(), provinces.toTypedArray(),
            warehouses.toTypedArray(), goodsOwners.toTypedArray(),
            outboundTypes.toTypedArray(), pullStartDate, pullEndDate, stagnateTime
        )
        viewModelStagnate.getStagnateStatistics(
            warehouseTypes.toTypedArray(), provinces.toTypedArray(),
            warehouses.toTypedArray(), goodsOwners.toTypedArray(),
            outboundTypes.toTypedArray(), pullStartDate, pullEndDate, stagnateTime
        )

    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // The list always has three sections in this order: sign comparison, statistics title and
        // statistics content.
        itemTypes = ArrayList()
        statisticsData = ArrayList()
        retentionData = ArrayList()
        itemTypes.add(ViewTypeStagnateOrder(this, retentionData))
        itemTypes.add(ViewTypeStagnateOrderStatisticsTitle(this))
        itemTypes.add(ViewTypeStagnateOrderStatisticsContent(this, statisticsData))
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rvLayout.adapter = baseAdapter
    }

    override fun onClick(v: View) {
        when (v) {
            binding.clTitle.tvBackBar -> {
                // Closes the page through the normal back handling.
                onBackPressed()
            }
            binding.clTitle.tvAction -> {
                //抽屉
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                }
            }
            binding.llItemPullOrder.clItem1 -> {
                type = 1
                // The pickers are built in initTime during initView, so they exist by the time a
                // click arrives.
                pullStartTimePickerView!!.show()
            }
            binding.llItemPullOrder.clItem2 -> {
                type = 2
                pullEndTimePickerView!!.show()
            }
            binding.llItemStagnateTime.clItem1 -> {
                // Opens the duration options, or re-requests them if none have arrived yet.
                showStagnateTimePickerView()
            }
            binding.ivWarehouseTypeArrow -> {
                // This group toggles the visibility of its whole grid rather than switching
                // between 6 chips and all chips.
                if (foldWarehouseType) {
                    setUpOrDownArrow(binding.ivWarehouseTypeArrow, R.drawable.ic_down1)
                    binding.flWarehouseType.visibility = View.GONE
                } else {
                    setUpOrDownArrow(binding.ivWarehouseTypeArrow, R.drawable.ic_up)
                    binding.flWarehouseType.visibility = View.VISIBLE
                }
                foldWarehouseType = !foldWarehouseType
            }
            binding.ivProvinceCompanyArrow -> {
                // When the grid is expanded, it collapses to 6 chips; otherwise it shows the full
                // list. The flag is flipped afterwards.
                if (!foldProvince) {
                    setUpOrDownArrow(binding.ivProvinceCompanyArrow, R.drawable.ic_down1)
                    setProvinceCompanyData(6, mProvinceData)
                } else {
                    setUpOrDownArrow(binding.ivProvinceCompanyArrow, R.drawable.ic_up)
                    setProvinceCompanyData(mProvinceData.size, mProvinceData)
                }
                foldProvince = !foldProvince
            }
            binding.ivWarehouseNameArrow -> {
                if (!foldWarehouse) {
                    setUpOrDownArrow(binding.ivWarehouseNameArrow, R.drawable.ic_down1)
                    setWarehouseData(6, mWarehouseShowData)
                } else {
                    setUpOrDownArrow(binding.ivWarehouseNameArrow, R.drawable.ic_up)
                    setWarehouseData(mWarehouseShowData.size, mWarehouseShowData)
                }
                foldWarehouse = !foldWarehouse
            }
            binding.ivGoodsOwnerArrow -> {
                if (!foldGoodsOwner) {
                    setUpOrDownArrow(binding.ivGoodsOwnerArrow, R.drawable.ic_down1)
                    setGoodsOwnerData(6, mGoodsOwnerShowData)
                } else {
                    setUpOrDownArrow(binding.ivGoodsOwnerArrow, R.drawable.ic_up)
                    setGoodsOwnerData(mGoodsOwnerShowData.size, mGoodsOwnerShowData)
                }
                foldGoodsOwner = !foldGoodsOwner
            }
            binding.ivOutboundTypeArrow -> {
                if (!foldOutbound) {
                    setUpOrDownArrow(binding.ivOutboundTypeArrow, R.drawable.ic_down1)
                    setOutboundData(6, mOutboundData)
                } else {
                    setUpOrDownArrow(binding.ivOutboundTypeArrow, R.drawable.ic_up)
                    setOutboundData(mOutboundData.size, mOutboundData)
                }
                foldOutbound = !foldOutbound
            }
            binding.tvResetFilter -> {
                // Clears every selection and redraws the grids, but loads no new report until OK
                // is tapped.
                resetAllFilter()
                ToastUtils.showCustomToast("重置成功")
            }
            binding.tvOkFilter -> {
                binding.drawerLayout.closeDrawers()
                // Applies the drawer selections by reloading both report sections.
                getData()
            }
            binding.tvGoodsOwnerCancel -> {
                // Clears only the search text; ticked owners stay ticked.
                binding.etGoodsOwner.setText("")
            }
        }
    }

    /**
     * Chip widths for the two-column and three-column grids, computed in the runnable posted in
     * initView.
     */
    var doubleItemWidth = 0
    var thirdItemWidth = 0

    /**
     * 显示仓库类型
     */
    private fun setWarehouseTypeData(num: Int, data: MutableList<WareHouseTypeResult.ListBean>) {
        // Clears the grid before redrawing. Once i reaches num, every remaining item is skipped,
        // so at most num chips are drawn. Example: num 6 with 10 types draws the first 6.
        binding.flWarehouseType.removeAllViews()
        var i = 0
        for (warehouse in data) {
            if (i == num) continue
            i++
            val item = layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flWarehouseType, false)
            val layoutParams = item.layoutParams
            layoutParams.width = thirdItemWidth
            item.layoutParams = layoutParams
            item.findViewById<TextView>(R.id.tv_name).text = warehouse.name
            binding.flWarehouseType.addView(item)
            // The chip's selected state follows isChecked, so a redraw keeps the ticked marks.
            item.isSelected = warehouse.isChecked
            // A tap flips the type and its name in warehouseTypeTag. If no type is left, the types
            // are cleared and redrawn, and the warehouses come back from the cache or from a new
            // unfiltered request. Otherwise warehouses are re-requested by the chosen types and
            // provinces. In both cases the owner selection is cleared and owners are redrawn from
            // the cache, or requested again when the cache is empty.
            item.setOnClickListener {
                warehouse.isChecked = !warehouse.isChecked
                item.isSelected = warehouse.isChecked
                if (warehouse.isChecked) {
                    warehouseTypeTag.add(warehouse.name)
                } else {
                    warehouseTypeTag.remove(warehouse.name)
                }
                if (warehouseTypeTag.isEmpty()) {
                    //没有选择仓库类型，根据缓存数据显示
                    resetWarehouseType()
                    setWarehouseTypeData(mWarehouseTypeData.size, mWarehouseTypeData)

                    resetWarehouse()
                    if (warehouseDataCache.isEmpty()) {
                        viewModelStagnate.getWareHouse(
                            emptyArray(), emptyArray(),
                            "滞留订单"
                        )
                    } else {
                        setWarehouseData(6, warehouseDataCache)
                    }
                } else {
                    //重新获取仓库数据并设置
                    resetWarehouse()
                    viewModelStagnate.getWareHouse(
                        warehouseTypeTag.toTypedArray(),
                        companyTypeTag.toTypedArray(),
                        "滞留订单"
                    )
                }
                //重新获取货主数据并设置
                resetGoodsOwner()
                if (goodsOwnerDataCache.isEmpty()) {
                    viewModelStagnate.getGoodsOwner(
                        emptyArray(),
                        "滞留订单"
                    )
                } else {
                    setGoodsOwnerData(6, goodsOwnerDataCache)
                }
            }
        }
    }

    /**
     * 显示省区
     */
    private fun setProvinceCompanyData(
        num: Int,
        data: MutableList<ProvinceCompanyResult.ListBean>
    ) {
        binding.flProvinceCompany.removeAllViews()
        var i = 0
        for (company in data) {
            if (i == num) continue
            i++
            val item = layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flProvinceCompany, false)
            val layoutParams = item.layoutParams
            layoutParams.width = doubleItemWidth
            item.layoutParams = layoutParams
            item.findViewById<TextView>(R.id.tv_name).text = company.name
            binding.flProvinceCompany.addView(item)
            item.isSelected = company.isChecked
            item.setOnClickListener {
                company.isChecked = !company.isChecked
                item.isSelected = company.isChecked
                if (company.isChecked) {
                    companyTypeTag.add(company.name)
                    mProvinceSelectData.add(company)
                } else {
                    companyTypeTag.remove(company.name)
                    mProvinceSelectData.remove(company)
                }
                // When the last province is unticked, the grid is redrawn from the cache, or the
                // provinces are requested again if the cache is empty.
                if (companyTypeTag.isEmpty()) {
                    //没有选择省区公司类型，根据缓存数据显示
                    resetCompanyType()
                    if (companyDataCache.isEmpty()) {
                        viewModelStagnate.getProvinceCompany("滞留订单")
                    } else {
                        setProvinceCompanyData(6, companyDataCache)
                    }
                }
                //重新获取仓库数据并设置
                resetWarehouse()
                viewModelStagnate.getWareHouse(
                    warehouseTypeTag.toTypedArray(),
                    companyTypeTag.toTypedArray(),
                    "滞留订单"
                )
                //重新获取货主数据并设置
                resetGoodsOwner()
                if (goodsOwnerDataCache.isEmpty()) {
                    viewModelStagnate.getGoodsOwner(
                        emptyArray(),
                        "滞留订单"
                    )
                } else {
                    setGoodsOwnerData(6, goodsOwnerDataCache)
                }
            }
        }
    }

    /**
     * 显示仓库
     */
    private fun setWarehouseData(num: Int, data: MutableList<WareHouseResult.ListBean>) {
        binding.flWarehouseName.removeAllViews()
        var i = 0
        for (warehouse in data) {
            if (i == num) continue
            i++
            val item = layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flWarehouseName, false)
            val layoutParams = item.layoutParams
            layoutParams.width = doubleItemWidth
            item.layoutParams = layoutParams
            item.findViewById<TextView>(R.id.tv_name).text = warehouse.name
            binding.flWarehouseName.addView(item)
            item.isSelected = warehouse.isChecked
            item.setOnClickListener {
                warehouse.isChecked = !warehouse.isChecked
                item.isSelected = warehouse.isChecked
                if (warehouse.isChecked) {
                    warehouseTag.add(warehouse.code)
                    mWarehouseSelectData.add(warehouse)
                } else {
                    warehouseTag.remove(warehouse.code)
                    mWarehouseSelectData.remove(warehouse)
                }
                // When no warehouse is left ticked, the full cached warehouse list is restored, or
                // requested again if the cache is empty.
                if (warehouseTag.isEmpty()) {
                    //没有选择仓库，根据缓存数据显示
                    resetWarehouse()
                    if (warehouseDataCache.isEmpty()) {
                        viewModelStagnate.getWareHouse(
                            emptyArray(), emptyArray(),
                            "滞留订单"
                        )
                    } else {
                        setWarehouseData(6, warehouseDataCache)
                    }
                }

                //重新获取货主数据并设置
                resetGoodsOwner()
                viewModelStagnate.getGoodsOwner(
                    warehouseTag.toTypedArray(),
                    "滞留订单"
                )
            }
        }
    }

    /**
     * 显示货主
     */
    fun setGoodsOwnerData(num: Int, data: MutableList<GoodsOwnerResult.ListBean>) {
        if (num > 150) {
            showMyDialog()
        }
        val delayMillis = if (num > 150) 50L else 0L
        binding.flGoodsOwner.postDelayed(Runnable {
            binding.flGoodsOwner.removeAllViews()
            var i = 0
            for (owner in data) {
                if (i == num) continue
                i++
                val item = layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flGoodsOwner, false)
                val layoutParams = item.layoutParams
                layoutParams.width = doubleItemWidth
                item.layoutParams = layoutParams
                item.findViewById<TextView>(R.id.tv_name).text = owner.name
                binding.flGoodsOwner.addView(item)
                item.isSelected = owner.isChecked
                // Owner taps only update mGoodsOwnerSelectData; they do not trigger any other list
                // to reload.
                item.setOnClickListener {
                    owner.isChecked = !owner.isChecked
                    item.isSelected = owner.isChecked
                    if (owner.isChecked) {
                        if (!mGoodsOwnerSelectData.contains(owner)) {
                            mGoodsOwnerSelectData.add(owner)
                        }
                    } else {
                        if (mGoodsOwnerSelectData.contains(owner)) {
                            mGoodsOwnerSelectData.remove(owner)
                        }
                    }
                }
                if (num > 150 && i == data.size) {
                    dismissMyDialog()
                }
            }
        }, delayMillis)

    }

    /**
     * 出库
     */
    private fun setOutboundData(num: Int, data: MutableList<WareHouseTypeResult.ListBean>) {
        binding.flOutboundType.removeAllViews()
        var i = 0
        for (type in data) {
            if (i == num) continue
            i++
            val item = layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flOutboundType, false)
            val layoutParams = item.layoutParams
            layoutParams.width = doubleItemWidth
            item.layoutParams = layoutParams
            item.findViewById<TextView>(R.id.tv_name).text = type.name
            binding.flOutboundType.addView(item)
            item.isSelected = type.isChecked
            item.setOnClickListener {
                type.isChecked = !type.isChecked
                item.isSelected = type.isChecked
            }
        }
    }

    internal fun setUpOrDownArrow(iv: ImageView, resource: Int) {
        iv.setImageResource(resource)
    }

    /**
     * Unticks every type in the data, in the tag list and on the chips already drawn, so a later
     * redraw shows nothing selected.
     */
    private fun resetWarehouseType() {
        warehouseTypeTag.clear()
        for (warehouseData in mWarehouseTypeData) {
            warehouseData.isChecked = false
        }
        val count = binding.flWarehouseType.childCount
        for (i in 0 until count) {
            val view = binding.flWarehouseType.getChildAt(i)
            view.isSelected = false
        }
    }

    private fun resetCompanyType() {
        mProvinceSelectData.clear()
        companyTypeTag.clear()
        for (provinceData in mProvinceData) {
            provinceData.isChecked = false
        }
        val count = binding.flProvinceCompany.childCount
        for (i in 0 until count) {
            val view = binding.flProvinceCompany.getChildAt(i)
            view.isSelected = false
        }
    }

    /**
     * Clears the warehouse selection and restores the drawn list from the cache. Flags are cleared
     * on mWarehouseData and on the chips already drawn.
     */
    private fun resetWarehouse() {
        mWarehouseSelectData.clear()
        warehouseTag.clear()
        mWarehouseShowData.clear()
        mWarehouseShowData.addAll(warehouseDataCache)
        for (warehouseData in mWarehouseData) {
            warehouseData.isChecked = false
        }
        val count = binding.flWarehouseName.childCount
        for (i in 0 until count) {
            val view = binding.flWarehouseName.getChildAt(i)
            view.isSelected = false
        }
    }

    /**
     * Clears the owner selection and unticks the owners in mGoodsOwnerData and on the chips
     * already drawn.
     */
    private fun resetGoodsOwner() {
        mGoodsOwnerSelectData.clear()
        for (goodsOwnerData in mGoodsOwnerData) {
            goodsOwnerData.isChecked = false
        }
        val count = binding.flGoodsOwner.childCount
        for (i in 0 until count) {
            val view = binding.flGoodsOwner.getChildAt(i)
            view.isSelected = false
        }

    }

    private fun resetOutboundType() {
        for (outboundData in mOutboundData) {
            outboundData.isChecked = false
        }
        val count = binding.flOutboundType.childCount
        for (i in 0 until count) {
            val view = binding.flOutboundType.getChildAt(i)
            view.isSelected = false
        }
    }

    /**
     * Redraws every grid after a reset, with the arrows pointing down. Province, warehouse and
     * owner chips come from their caches, and the province, warehouse, owner and outbound groups
     * are collapsed to 6.
     */
    private fun resetAllData() {
        setUpOrDownArrow(binding.ivWarehouseTypeArrow, R.drawable.ic_down1)
        foldWarehouseType = false
        setWarehouseTypeData(mWarehouseTypeData.size, mWarehouseTypeData)

        setUpOrDownArrow(binding.ivProvinceCompanyArrow, R.drawable.ic_down1)
        foldProvince = true
        setProvinceCompanyData(6, companyDataCache)

        setUpOrDownArrow(binding.ivWarehouseNameArrow, R.drawable.ic_down1)
        foldWarehouse = true
        setWarehouseData(6, warehouseDataCache)

        setUpOrDownArrow(binding.ivGoodsOwnerArrow, R.drawable.ic_down1)
        foldGoodsOwner = true
        setGoodsOwnerData(6, goodsOwnerDataCache)

        setUpOrDownArrow(binding.ivOutboundTypeArrow, R.drawable.ic_down1)
        foldOutbound = true
        setOutboundData(6, mOutboundData)

    }

    /**
     * 重置所有筛选条件
     */
    private fun resetAllFilter() {
        resetWarehouseType()
        resetCompanyType()
        resetWarehouse()
        resetGoodsOwner()
        resetOutboundType()
        resetAllData()
    }

    /**
     * 推单开始时间picker
     */
    private fun setPullStartTimePickerView() {
        pullStartEndCalendar[Calendar.HOUR_OF_DAY] = 0
        pullStartEndCalendar[Calendar.MINUTE] = 0
        pullStartEndCalendar[Calendar.SECOND] = 0
        pullStartTimePickerView = TimePickerBuilder(this) { date: Date, v: View? ->
            var startDate = date
            if (!TextUtils.isEmpty(pullEndDate)) {
                val endDate = TimeUtils.stringToDate(pullEndDate, "yyyy-MM-dd HH:mm:ss")
                if (endDate.before(startDate)) {
                    startDate = endDate
                }
            }
            pullStartDate = TimeUtils.dateToString(startDate, "yyyy-MM-dd HH:mm:ss")
            binding.llItemPullOrder.tvItem1Content.text = pullStartDate
            pullEndStartCalendar.time = startDate
            setPullEndTimePickerView()
            getData()
        }
            .addOnCancelClickListener { }
            .setDate(pullStartEndCalendar)
            .setRangDate(pullStartStartCalendar, pullStartEndCalendar)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .isCenterLabel(false)
            .build()
    }

    /**
     * 推单结束时间picker
     */
    private fun setPullEndTimePickerView() {
        pullEndEndCalendar[Calendar.HOUR_OF_DAY] = 23
        pullEndEndCalendar[Calendar.MINUTE] = 59
        pullEndEndCalendar[Calendar.SECOND] = 59
        pullEndTimePickerView = TimePickerBuilder(this) { date: Date, v: View? ->
            var endDate = date
            if (!TextUtils.isEmpty(pullStartDate)) {
                val startDate = TimeUtils.stringToDate(pullStartDate, "yyyy-MM-dd HH:mm:ss")
                if (startDate.after(endDate)) {
                    endDate = startDate
                }
            }
            pullEndDate = TimeUtils.dateToString(endDate, "yyyy-MM-dd HH:mm:ss")
            binding.llItemPullOrder.tvItem2Content.text = pullEndDate
            pullStartEndCalendar.time = endDate
            //结束时间改变，推单开始的开始时间也会改变
            pullStartStartCalendar.time = endDate
            pullStartStartCalendar.add(Calendar.YEAR, -1)
            setPullStartTimePickerView()
            getData()
        }
            .addOnCancelClickListener { }
            .setDate(pullEndEndCalendar)
            .setRangDate(pullEndStartCalendar, pullEndEndCalendar)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .isCenterLabel(false)
            .build()
    }

    /**
     * 滞留时长选择器
     */
    private fun showStagnateTimePickerView() {
        if (stagnateTimeData.isEmpty()){
            ToastUtils.showToast("暂无数据")
            selectData()
            return
        }
        val pickerView = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            if (stagnateTimeData.size > options1) {
                val time = stagnateTimeData[options1].name
                stagnateTime = time
                binding.llItemStagnateTime.tvItem1Content.text = stagnateTime
                getData()
            }
        }
            .addOnCancelClickListener { }
            .setTitleText("请选择滞留时长")
            .build<StagnateTimeResult.ListBean>()
        pickerView.setPicker(stagnateTimeData)
        pickerView.show()
    }

}
