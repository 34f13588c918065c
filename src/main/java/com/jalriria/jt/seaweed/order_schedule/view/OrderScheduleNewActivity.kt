/*
 * Shows an order-flow dashboard: three ViewModel requests load today's statistics, hourly sent
 * orders and unfilled orders, and once all three have answered, a four-section list goes to the
 * RecyclerView adapter. A side drawer collects cascading filters (area, warehouse type, province
 * company, warehouse, goods owner and outbound type). Changing an upper level clears the lower
 * selections and refetches the lower option lists, and confirming the drawer reloads the data.
 * Four date-time pickers set the push window and the should-send window; each pick is clamped
 * against its partner, narrows the partner picker's range and reloads the data. onResume and
 * onPause report page views, a once-a-day visit event and time on page through MobclickAgent.
 */
package com.jalriria.jt.seaweed.order_schedule.view

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityOrderScheduleNewBinding
import com.jalriria.jt.seaweed.order_schedule.adapter.ViewTypeHourOrderSend
import com.jalriria.jt.seaweed.order_schedule.adapter.ViewTypeTodayStatistics
import com.jalriria.jt.seaweed.order_schedule.adapter.ViewTypeUnfilledOrderContent
import com.jalriria.jt.seaweed.order_schedule.adapter.ViewTypeUnfilledOrderTitle
import com.jalriria.jt.seaweed.order_schedule.model.ViewModelOrderSchedule
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleHourOrderResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleStatisticsResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleUnfilledOrderResult
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView
import com.jalriria.jt.seaweed.widget.screen_data.SelectResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * @desc 订单流转
 */
@Deprecated("1.19.0改版，OrderScheduleActivity")
class OrderScheduleNewActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflated in getRootView; every view access in initView and later depends on that having run
     * first.
     */
    private lateinit var binding: SeaweedActivityOrderScheduleNewBinding

    /**
     * Results of every request come back through this ViewModel's LiveData, observed in
     * initObserve, not as return values.
     */
    private val viewModelOrder by viewModels<ViewModelOrderSchedule>()
    /**
     * Only receives a new item list once all three data requests of a load have answered.
     */
    private lateinit var baseAdapter: BaseAdapter

    /**
     * Lower bound of the push-start picker: one year before initTime ran, and later one year
     * before whatever push end is chosen.
     */
    private lateinit var pullStartStartCalendar: Calendar

    /**
     * Upper bound of the push-start picker; it is zeroed to midnight each time that picker is
     * built, so a push end of 15:30 makes the latest allowed start 00:00:00 of that same day.
     */
    private lateinit var pullStartEndCalendar: Calendar

    /**
     * Lower bound of the push-end picker: today's midnight at first, then whatever push start was
     * last chosen.
     */
    private lateinit var pullEndStartCalendar: Calendar

    /**
     * Upper bound of the push-end picker, forced to 23:59:59 of its day whenever that picker is
     * built.
     */
    private lateinit var pullEndEndCalendar: Calendar

    /**
     * These four calendars have the same roles for the should-send pickers as the four push
     * calendars have for the push pickers.
     */
    private lateinit var shouldStartStartCalendar: Calendar

    private lateinit var shouldStartEndCalendar: Calendar

    private lateinit var shouldEndStartCalendar: Calendar

    private lateinit var shouldEndEndCalendar: Calendar

    /**
     * Nullable and reassigned because each picker is rebuilt whenever its partner's choice changes
     * its range; initTime builds all four before any row can be tapped.
     */
    private var pullStartTimePickerView: TimePickerView? = null

    private var pullEndTimePickerView: TimePickerView? = null

    private var shouldStartTimePickerView: TimePickerView? = null

    private var shouldEndTimePickerView: TimePickerView? = null

    /**
     * The push window starts empty, so getData sends empty push bounds until the user picks a
     * time.
     */
    private var pullStartDate = ""

    private var pullEndDate = ""

    /**
     * Defaults to today 00:00:00 through 23:59:59, set in initTime.
     */
    private var shouldStartDate = ""

    private var shouldEndDate = ""

    /**
     * Today's date as yyyy-MM-dd; only the today-statistics request uses this pair.
     */
    private var todayStartDate = ""

    private var todayEndDate = ""

    /**
     * Set to 1–4 by onClick according to which of the four time rows was tapped.
     */
    private var type = 1

    /**
     * The adapter's section list; it is cleared and refilled with the same four view types on
     * every data answer.
     */
    private lateinit var itemTypes: MutableList<ItemViewType>

    /**
     * This list and the next two are created once in initRecyclerView and handed to the view
     * types; the observers refill them in place rather than replacing them.
     */
    private lateinit var statisticsData: MutableList<OrderScheduleStatisticsResult.ListBean>

    private lateinit var hourOrderData: MutableList<OrderScheduleHourOrderResult.ListBean>

    private lateinit var unfilledOrderData: MutableList<OrderScheduleUnfilledOrderResult.ListBean>

    /**
     * Counts how many of the three data requests have answered since the last getData reset it to
     * 0.
     */
    private var loadItemCount = 0

    /**
     * Time of the last onResume in milliseconds, used by onPause to measure time on page.
     */
    private var startTime: Long = 0

    //筛选的数据源
    val areaData = mutableListOf<WareHouseTypeResult.ListBean>()

    /**
     * Option lists for the drawer, cleared and refilled on each LiveData emission and then pushed
     * to the drawer.
     */
    var mWarehouseTypeData = mutableListOf<WareHouseTypeResult.ListBean>()

    var mProvinceData = mutableListOf<ProvinceCompanyResult.ListBean>()

    var mProvinceSelectData = mutableListOf<ProvinceCompanyResult.ListBean>()

    var mWarehouseData = mutableListOf<WareHouseResult.ListBean>()

    var mWarehouseSelectData = mutableListOf<WareHouseResult.ListBean>()

    var mGoodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()
    var mGoodsOwnerShowData = mutableListOf<GoodsOwnerResult.ListBean>()

    var mGoodsOwnerSelectData = mutableListOf<GoodsOwnerResult.ListBean>()

    var mOutboundData = mutableListOf<WareHouseTypeResult.ListBean>()

    /**
     * The current filter choices; every option and data request sends these lists as arrays, and
     * an empty list is sent as an empty array.
     */
    private val selectArea = mutableListOf<String>()
    private val selectWarehouseType = mutableListOf<String>()
    private val selectProvinceCompany = mutableListOf<String>()
    private val selectWarehouseName = mutableListOf<String>()
    private val selectGoodsOwner = mutableListOf<String>()
    private val selectOutbound = mutableListOf<String>()

    /**
     * Keeps the binding in its field before returning the root, because later lifecycle methods
     * read it.
     */
    override fun getRootView(): View {
        binding = SeaweedActivityOrderScheduleNewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * initTime must run here because it builds the four pickers that onClick later shows with
     * non-null assertions.
     */
    override fun initView() {
        binding.clTitle.tvTitleBar.text ="订单流转"
        binding.clTitle.tvAction.text ="筛选"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)

        binding.llItemPull.tvItem1Title.text = "推单开始时间"
        binding.llItemPull.tvItem2Title.text = "推单结束时间"

        binding.llItemShouldSend.tvItem1Title.text = "应发开始时间"
        binding.llItemShouldSend.tvItem2Title.text = "应发结束时间"

        binding.llItemPull.clItem1.setOnClickListener(this)
        binding.llItemPull.clItem2.setOnClickListener(this)
        binding.llItemShouldSend.clItem1.setOnClickListener(this)
        binding.llItemShouldSend.clItem2.setOnClickListener(this)

        initTime()

        // Only pull-to-refresh is used; its listener, set in initObserve, calls getData.
        binding.refreshLayout.setEnableLoadMore(false)
        initRecyclerView()


        binding.sdvDrawer.init(this)
        binding.sdvDrawer.setOnSelectScreenListener(object :
            ScreenDataView.OnSelectScreenListener {
            // Replaces all six selections with the drawer's final result and reloads the page
            // data; the drawer is closed first.
            override fun complete(result: SelectResult) {
                binding.drawerLayout.closeDrawers()
                selectArea.clear()
                selectArea.addAll(result.areaArray)
                selectWarehouseType.clear()
                selectWarehouseType.addAll(result.warehouseTypeArray)
                selectProvinceCompany.clear()
                selectProvinceCompany.addAll(result.provinceCompanyArray)
                selectWarehouseName.clear()
                selectWarehouseName.addAll(result.warehouseNameArray)
                selectGoodsOwner.clear()
                selectGoodsOwner.addAll(result.goodsOwnerArray)
                selectOutbound.clear()
                selectOutbound.addAll(result.outBoundTypeArray)
                getData()
            }

            // Reset clears every selection and reloads the province company, warehouse and goods
            // owner lists unfiltered. It does not reload the page data.
            override fun reset() {
                selectArea.clear()
                selectWarehouseType.clear()
                selectProvinceCompany.clear()
                selectWarehouseName.clear()
                selectGoodsOwner.clear()
                selectOutbound.clear()
                getProvinceCompany()
                getWareHouse()
                getGoodsOwner()
            }

        })

        binding.sdvDrawer.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            // Cascade example: a warehouse type change (type 0) clears the province company and
            // warehouse selections, then refetches province companies by area and type, warehouses
            // by type and the now-empty province list, and goods owners by the now-empty warehouse
            // list. Goods owner and outbound selections are kept.
            override fun change(type: Int, array: ArrayList<String>) {
                if (type == 0) {
                    selectWarehouseType.clear()
                    selectProvinceCompany.clear()
                    selectWarehouseName.clear()
                    // An empty array leaves the level cleared, so it is sent as no filter.
                    if (array.isNotEmpty()) {
                        selectWarehouseType.addAll(array)
                    }
                    getProvinceCompany()
                    getWareHouse()
                    getGoodsOwner()
                } else if (type == 1) {
                    selectProvinceCompany.clear()
                    selectWarehouseName.clear()
                    if (array.isNotEmpty()) {
                        selectProvinceCompany.addAll(array)
                    }
                    getWareHouse()
                    getGoodsOwner()
                } else if (type == 2) {
                    selectWarehouseName.clear()
                    if (array.isNotEmpty()) {
                        selectWarehouseName.addAll(array)
                    }
                    getGoodsOwner()
                } else if (type == 3) {
                    selectGoodsOwner.clear()
                    if (array.isNotEmpty()) {
                        selectGoodsOwner.addAll(array)
                    }
                } else if (type == 4) {
                    selectOutbound.clear()
                    if (array.isNotEmpty()) {
                        selectOutbound.addAll(array)
                    }
                } else if (type == 15) {
                    selectArea.clear()
                    selectProvinceCompany.clear()
                    selectWarehouseName.clear()
                    if (array.isNotEmpty()) {
                        selectArea.addAll(array)
                    }
                    getProvinceCompany()
                    getWareHouse()
                    getGoodsOwner()
                }
            }
        })
    }

    /**
     * Sets up the picker ranges and the default should-send window; the push window is left empty.
     */
    private fun initTime() {
        pullStartStartCalendar = Calendar.getInstance()
        pullStartStartCalendar.add(Calendar.YEAR, -1)
        pullStartEndCalendar = Calendar.getInstance()

        pullEndStartCalendar = Calendar.getInstance()
        pullEndStartCalendar[Calendar.HOUR_OF_DAY] = 0
        pullEndStartCalendar[Calendar.MINUTE] = 0
        pullEndStartCalendar[Calendar.SECOND] = 0
        pullEndEndCalendar = Calendar.getInstance()

        shouldStartStartCalendar = Calendar.getInstance()
        shouldStartStartCalendar.add(Calendar.YEAR, -1)
        shouldStartEndCalendar = Calendar.getInstance()

        shouldEndStartCalendar = Calendar.getInstance()
        shouldEndStartCalendar[Calendar.HOUR_OF_DAY] = 0
        shouldEndStartCalendar[Calendar.MINUTE] = 0
        shouldEndStartCalendar[Calendar.SECOND] = 0
        shouldEndEndCalendar = Calendar.getInstance()

        // One calendar is reused: first moved to midnight for the default start, then to 23:59:59
        // for the default end.
        val calenderStart = Calendar.getInstance()

        calenderStart[Calendar.HOUR_OF_DAY] = 0
        calenderStart[Calendar.MINUTE] = 0
        calenderStart[Calendar.SECOND] = 0
        shouldStartDate =
            TimeUtils.dateToString(calenderStart.time, "yyyy-MM-dd HH:mm:ss")
        binding.llItemShouldSend.tvItem1Content.text = shouldStartDate


        calenderStart[Calendar.HOUR_OF_DAY] = 23
        calenderStart[Calendar.MINUTE] = 59
        calenderStart[Calendar.SECOND] = 59
        shouldEndDate =
            TimeUtils.dateToString(calenderStart.time, "yyyy-MM-dd HH:mm:ss")
        binding.llItemShouldSend.tvItem2Content.text = shouldEndDate
        // The pickers are built after the default strings exist, because their callbacks read the
        // partner strings when clamping.
        setPullStartTimePickerView()
        setPullEndTimePickerView()
        setShouldStartTimePickerView()
        setShouldEndTimePickerView()

        // calenderStart now holds 23:59:59, but only its date part is formatted, so both today
        // bounds are the same day.
        todayStartDate =
            TimeUtils.dateToString(calenderStart.time, "yyyy-MM-dd")
        todayEndDate = todayStartDate

    }

    /**
     * Loads the drawer's option lists and then the three dashboard sections.
     */
    override fun initData() {
        selectData()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Reads the time this user was last counted as a visitor, keyed by the stored user id plus
        // the page name.
        val localData = SharedPrefUtils.getStringNotClear(
            SPUtils.getString(
                "user_id",
                ""
            ) + "order_process_page", "10000"
        )
        if (localData.isNotEmpty()) {
            // Only when that time is not today is the visit event sent and the current time
            // stored, so later resumes on the same day skip it.
            if (!DateUtils.isToday(localData.toLong())) {
                val map: MutableMap<String, Any> = HashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(
                    this@OrderScheduleNewActivity,
                    "order_process_page",
                    map
                )
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString(
                        "user_id",
                        ""
                    ) + "order_process_page", System.currentTimeMillis().toString()
                )
            }
        }
        // Starts timing the visible period and sends a page-view event on every resume.
        startTime = System.currentTimeMillis()
        val map: MutableMap<String, Any> = HashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this@OrderScheduleNewActivity, "order_process_page", map)
    }

    override fun onPause() {
        super.onPause()
        // Reports how long the page was visible in milliseconds, measured from the last onResume.
        val currentTime = System.currentTimeMillis()
        val time = currentTime - startTime
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this@OrderScheduleNewActivity,
            "order_process_time_page",
            map,
            time.toInt()
        )
    }


    /**
     * Each data observer clears itemTypes and refills its own section list; a null or empty result
     * leaves that section empty.
     */
    override fun initObserve() {
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
        viewModelOrder.todayStatisticsLiveData.observe(this) {
            itemTypes.clear()
            statisticsData.clear()
            if (!it.isNullOrEmpty()) {
                statisticsData.addAll(it)
            }
            onDataLoadCompleted()
        }
        viewModelOrder.hourOrderLiveData.observe(this) {
            itemTypes.clear()
            hourOrderData.clear()
            if (!it.isNullOrEmpty()) {
                hourOrderData.addAll(it)
            }
            onDataLoadCompleted()
        }

        viewModelOrder.unfilledLiveData.observe(this) {
            itemTypes.clear()
            unfilledOrderData.clear()
            if (!it.isNullOrEmpty()) {
                unfilledOrderData.addAll(it)
            }
            onDataLoadCompleted()
        }
        // Emitted messages are shown as a toast only; the list is left as it is.
        viewModelOrder.emptyState.observe(this) {
            showEmptyState(it)
        }
        // Each option observer copies the emitted list into its field and passes it to the drawer.
        viewModelOrder.areaLiveData.observe(this) {
            areaData.clear()
            areaData.addAll(it)
            binding.sdvDrawer.setAreaData(areaData)
        }

        viewModelOrder.wareHouseTypeLiveData.observe(this) {
            mWarehouseTypeData.clear()
            mWarehouseTypeData.addAll(it)
            binding.sdvDrawer.setWarehouseTypeData(mWarehouseTypeData)
        }

        viewModelOrder.provinceCompanyLiveData.observe(this) {
            mProvinceData.clear()
            mProvinceData.addAll(it)
            binding.sdvDrawer.setProvinceCompanyData(mProvinceData)
        }

        viewModelOrder.wareHouseLiveData.observe(this) {
            mWarehouseData.clear()
            mWarehouseData.addAll(it)
            binding.sdvDrawer.setWarehouseData(mWarehouseData)
        }

        viewModelOrder.goodsOwnerLiveData.observe(this) {
            mGoodsOwnerData.clear()
            mGoodsOwnerData.addAll(it)
            binding.sdvDrawer.setGoodsOwnerData(mGoodsOwnerData)
        }

        viewModelOrder.outboundStandardLiveData.observe(this) {
            mOutboundData.clear()
            mOutboundData.addAll(it)
            binding.sdvDrawer.setOutboundData(mOutboundData)
        }
    }

    /**
     * Each answer appends the four sections again after its observer cleared the list, so
     * itemTypes holds exactly four entries at any time.
     */
    private fun onDataLoadCompleted() {
        loadItemCount++
        itemTypes.add(ViewTypeTodayStatistics(this, statisticsData))
        itemTypes.add(ViewTypeHourOrderSend(this, hourOrderData))
        itemTypes.add(ViewTypeUnfilledOrderTitle(this))
        itemTypes.add(ViewTypeUnfilledOrderContent(this, unfilledOrderData))

        // The refresh spinner and dialog close and the adapter refreshes only when the count
        // reaches exactly 3. Example: statistics, then unfilled, then hourly answer; the counts go
        // 1, 2, 3 and only the third answer updates the screen.
        if (loadItemCount == 3) {
            binding.refreshLayout.finishRefresh()
            dismissMyDialog()
            baseAdapter.setForceRefreshData(itemTypes)
        }
    }

    private var selectItemLoadCount: Int = 0
    /**
     * Resets selectItemLoadCount, then asks for all six option lists; province, warehouse and
     * goods owner lists go through the helpers so they apply the current selections.
     */
    private fun selectData() {
        selectItemLoadCount = 0
        viewModelOrder.getArea("订单流转")
        viewModelOrder.getWareHouseType("订单流转")
        getProvinceCompany()
        getWareHouse()
        getGoodsOwner()
        viewModelOrder.getOutboundStandardType("订单流转")

    }

    /**
     * Province companies are filtered by the selected areas and warehouse types.
     */
    private fun getProvinceCompany() {
        viewModelOrder.getProvinceCompanyList(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            "订单流转"
        )
    }

    /**
     * Warehouses are filtered by the selected warehouse types and province companies.
     */
    private fun getWareHouse() {
        viewModelOrder.getWareHouse(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            "订单流转"
        )
    }

    /**
     * Goods owners are filtered only by the selected warehouse names.
     */
    private fun getGoodsOwner() {
        viewModelOrder.getGoodsOwner(
            selectWarehouseName.toTypedArray(),
            "订单流转"
        )
    }

    /**
     * Shows the loading dialog and resets the answer count before the three requests, so
     * onDataLoadCompleted can tell when all of them have come back.
     */
    private fun getData() {
        showMyDialog()
        loadItemCount = 0
        // Statistics use today's date pair as the second window, while the hourly and unfilled
        // requests use the should-send window; all three share the push window and the filters.
        viewModelOrder.getTodayStatistics(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectOutbound.toTypedArray(),
            pullStartDate,
            pullEndDate,
            todayStartDate,
            todayEndDate
        )
        viewModelOrder.getHourOrderSend(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectOutbound.toTypedArray(),
            pullStartDate,
            pullEndDate,
            shouldStartDate,
            shouldEndDate
        )
        viewModelOrder.getUnfilledOrder(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectOutbound.toTypedArray(),
            pullStartDate,
            pullEndDate,
            shouldStartDate,
            shouldEndDate
        )
    }

    /**
     * The view types hold references to the section lists, so in-place refills in the observers
     * change what they display.
     */
    private fun initRecyclerView() {
        itemTypes = ArrayList()
        statisticsData = ArrayList()
        hourOrderData = ArrayList()
        unfilledOrderData = ArrayList()

        itemTypes.add(ViewTypeTodayStatistics(this, statisticsData))
        itemTypes.add(ViewTypeHourOrderSend(this, hourOrderData))
        itemTypes.add(ViewTypeUnfilledOrderTitle(this))
        itemTypes.add(ViewTypeUnfilledOrderContent(this, unfilledOrderData))

        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rvLayout.adapter = baseAdapter
    }

    private fun showEmptyState(toastStr: String) {
        ToastUtils.showCustomToast(toastStr)
    }

    /**
     * Ignores rapid repeat taps, then opens or closes the filter drawer or shows the matching time
     * picker.
     */
    override fun onClick(v: View) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v === binding.clTitle.tvBackBar) {
            onBackPressed()
        } else if (v === binding.clTitle.tvAction) {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.openDrawer(Gravity.END)
            } else {
                binding.drawerLayout.closeDrawers()
            }
        } else if (v === binding.llItemPull.clItem1) {
            type = 1
            // Non-null because initTime built every picker during initView.
            pullStartTimePickerView!!.show()
        } else if (v === binding.llItemPull.clItem2) {
            type = 2
            pullEndTimePickerView!!.show()
        } else if (v === binding.llItemShouldSend.clItem1) {
            type = 3
            shouldStartTimePickerView!!.show()
        } else if (v === binding.llItemShouldSend.clItem2) {
            type = 4
            shouldEndTimePickerView!!.show()
        }
    }

    /**
     * Builds the push-start picker, limited to one year back through midnight of the upper-bound
     * day, and opening at that upper bound.
     */
    private fun setPullStartTimePickerView() {
        pullStartEndCalendar[Calendar.HOUR_OF_DAY] = 0
        pullStartEndCalendar[Calendar.MINUTE] = 0
        pullStartEndCalendar[Calendar.SECOND] = 0
        pullStartTimePickerView = TimePickerBuilder(
            this@OrderScheduleNewActivity
        ) { date: Date, v: View? ->
            var d = date
            // Clamps to the chosen push end. Example: end at 12:00 and start picked at 18:00 on
            // the same day stores 12:00 as the start.
            if (!TextUtils.isEmpty(pullEndDate)) {
                val endDate =
                    TimeUtils.stringToDate(pullEndDate, "yyyy-MM-dd HH:mm:ss")
                if (endDate.before(d)) {
                    d = endDate
                }
            }
            pullStartDate = TimeUtils.dateToString(d, "yyyy-MM-dd HH:mm:ss")
            binding.llItemPull.tvItem1Content.text = pullStartDate
            // The chosen start becomes the push-end picker's earliest time, so that picker is
            // rebuilt before reloading.
            pullEndStartCalendar.time = d
            setPullEndTimePickerView()
            getData()
        }
            .setDate(pullStartEndCalendar)
            .setRangDate(pullStartStartCalendar, pullStartEndCalendar)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .isCenterLabel(false)
            .addOnCancelClickListener { }
            .build()
    }

    /**
     * Builds the push-end picker, limited to its lower bound through 23:59:59 of the upper-bound
     * day.
     */
    private fun setPullEndTimePickerView() {
        pullEndEndCalendar[Calendar.HOUR_OF_DAY] = 23
        pullEndEndCalendar[Calendar.MINUTE] = 59
        pullEndEndCalendar[Calendar.SECOND] = 59
        pullEndTimePickerView = TimePickerBuilder(
            this@OrderScheduleNewActivity
        ) { date: Date, v: View? ->
            var d = date
            // Clamps to the chosen push start, so an end earlier than the start is stored as the
            // start itself.
            if (!TextUtils.isEmpty(pullStartDate)) {
                val startDate =
                    TimeUtils.stringToDate(pullStartDate, "yyyy-MM-dd HH:mm:ss")
                if (startDate.after(d)) {
                    d = startDate
                }
            }
            pullEndDate = TimeUtils.dateToString(d, "yyyy-MM-dd HH:mm:ss")
            binding.llItemPull.tvItem2Content.text = pullEndDate
            // The chosen end becomes the push-start picker's upper bound and, one year earlier,
            // its lower bound; rebuilding that picker then zeroes the upper bound to the end day's
            // midnight.
            pullStartEndCalendar.time = d

            pullStartStartCalendar.time = d
            pullStartStartCalendar.add(Calendar.YEAR, -1)
            setPullStartTimePickerView()
            getData()
        }
            .setDate(pullEndEndCalendar)
            .setRangDate(pullEndStartCalendar, pullEndEndCalendar)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .isCenterLabel(false)
            .addOnCancelClickListener { }
            .build()
    }

    /**
     * Same as the push-start picker, but for the should-send start, clamped against shouldEndDate,
     * which initTime already filled.
     */
    private fun setShouldStartTimePickerView() {
        shouldStartEndCalendar[Calendar.HOUR_OF_DAY] = 0
        shouldStartEndCalendar[Calendar.MINUTE] = 0
        shouldStartEndCalendar[Calendar.SECOND] = 0
        shouldStartTimePickerView = TimePickerBuilder(
            this@OrderScheduleNewActivity
        ) { date: Date, v: View? ->
            var d = date
            // Clamp example: should-send end at 23:59:59 and start picked on a later day stores
            // the end's value as the start.
            if (!TextUtils.isEmpty(shouldEndDate)) {
                val endDate =
                    TimeUtils.stringToDate(shouldEndDate, "yyyy-MM-dd HH:mm:ss")
                if (endDate.before(d)) {
                    d = endDate
                }
            }
            shouldStartDate = TimeUtils.dateToString(d, "yyyy-MM-dd HH:mm:ss")
            binding.llItemShouldSend.tvItem1Content.text = shouldStartDate
            shouldEndStartCalendar.time = d
            setShouldEndTimePickerView()
            getData()
        }
            .setDate(shouldStartEndCalendar)
            .setRangDate(shouldStartStartCalendar, shouldStartEndCalendar)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .isCenterLabel(false)
            .addOnCancelClickListener { }
            .build()
    }

    /**
     * Same as the push-end picker, but for the should-send end, clamped against shouldStartDate.
     */
    private fun setShouldEndTimePickerView() {
        shouldEndEndCalendar[Calendar.HOUR_OF_DAY] = 23
        shouldEndEndCalendar[Calendar.MINUTE] = 59
        shouldEndEndCalendar[Calendar.SECOND] = 59
        shouldEndTimePickerView = TimePickerBuilder(
            this@OrderScheduleNewActivity
        ) { date: Date, v: View? ->
            var d = date
            if (!TextUtils.isEmpty(shouldStartDate)) {
                val startDate =
                    TimeUtils.stringToDate(shouldStartDate, "yyyy-MM-dd HH:mm:ss")
                if (startDate.after(d)) {
                    d = startDate
                }
            }
            shouldEndDate = TimeUtils.dateToString(d, "yyyy-MM-dd HH:mm:ss")
            binding.llItemShouldSend.tvItem2Content.text = shouldEndDate
            // Narrows the should-send start picker to the year before the chosen end, then
            // rebuilds it and reloads.
            shouldStartEndCalendar.time = d

            shouldStartStartCalendar.time = d
            shouldStartStartCalendar.add(Calendar.YEAR, -1)
            setShouldStartTimePickerView()
            getData()
        }
            .setDate(shouldEndEndCalendar)
            .setRangDate(shouldEndStartCalendar, shouldEndEndCalendar)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .isCenterLabel(false)
            .addOnCancelClickListener { }
            .build()
    }
}
