/*
 * Drives an order-flow dashboard: one RecyclerView shows four fixed sections fed by
 * ViewModelOrderSchedule LiveData. A right-hand filter drawer and two date ranges decide what gets
 * requested. Filter choices live in the select* lists; the drawer callbacks rewrite them, and
 * getData, getProvinceCompany, getWareHouse and getGoodsOwner read them when they call the view
 * model. Each range has its own start and end TimePickerView, and a pick that completes one range
 * empties the other and refetches. Umeng events count daily visitors, page views and time on
 * screen across onResume and onPause.
 */
package com.jalriria.jt.seaweed.order_schedule.view

import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityOrderScheduleBinding
import com.jalriria.jt.seaweed.order_schedule.adapter.ViewType7DayData
import com.jalriria.jt.seaweed.order_schedule.adapter.ViewTypeLogisticsStatistics
import com.jalriria.jt.seaweed.order_schedule.adapter.ViewTypeSendOutStatistics
import com.jalriria.jt.seaweed.order_schedule.adapter.ViewTypeUnSendOutStatistics
import com.jalriria.jt.seaweed.order_schedule.model.ViewModelOrderSchedule
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleLogisticsResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleResult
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
import com.jalriria.library_base.utils.ToastUtils
import java.util.Calendar
import java.util.Date

/**
 * Implements View.OnClickListener itself, so every title-bar, date and clear control registered in
 * initView is handled in onClick.
 */
class OrderScheduleActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: SeaweedActivityOrderScheduleBinding
    private lateinit var itemTypes: MutableList<ItemViewType>
    /**
     * Kept as fields so the observers in initObserve can hand new data to the same item-type
     * instances that were registered with baseAdapter.
     */
    private var top7DayViewType: ViewType7DayData? = null
    private var sendOutStatisticsViewType: ViewTypeSendOutStatistics? = null
    private var unSendOutStatisticsViewType: ViewTypeUnSendOutStatistics? = null
    private var logisticsStatisticsViewType: ViewTypeLogisticsStatistics? = null
    private lateinit var baseAdapter: BaseAdapter

    /**
     * Wall-clock millis stamped in onResume; onPause subtracts it to get the stay duration
     * reported to Umeng.
     */
    private var startTime: Long = 0
    /**
     * Pickers for the first range (no suffix) and the second range (suffix 2); when a pick swaps
     * the selected dates, its set* method rebuilds the picker so it reopens on the new value.
     */
    private var timePickerStart: TimePickerView? = null
    private var timePickerStart2: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null
    private var timePickerEnd2: TimePickerView? = null
    /**
     * Selected Date for the first range's start; the pick callbacks compare it with selectEndDate
     * through TimeUtils.isEndGreaterThanStart before deciding whether to swap the pair.
     */
    private lateinit var selectStartDate: Date
    private var selectStartCalendar: Calendar? = null
    /**
     * startStart/startEnd bound the start picker and endStart/endEnd bound the end picker;
     * initTime sets each pair to six days ago through now, so only a seven-day window can be
     * picked.
     */
    private var startStartCalendar: Calendar? = null
    private var startEndCalendar: Calendar? = null
    private var endStartCalendar: Calendar? = null
    private var endEndCalendar: Calendar? = null
    private lateinit var selectEndDate: Date
    private var selectEndCalendar: Calendar? = null

    private lateinit var selectStartDate2: Date
    private var selectStartCalendar2: Calendar? = null
    private var startStartCalendar2: Calendar? = null
    private var startEndCalendar2: Calendar? = null
    private var endStartCalendar2: Calendar? = null
    private var endEndCalendar2: Calendar? = null
    private lateinit var selectEndDate2: Date
    private var selectEndCalendar2: Calendar? = null

    /**
     * yyyy-MM-dd strings sent to the view model; an empty string means that end of the range is
     * unset, and getData uses emptiness to decide which slots of the seven-day request get the
     * fixed window.
     */
    private var startDate = ""
    private var endDate = ""
    private var startDate2 = ""
    private var endDate2 = ""

    private val viewModel by viewModels<ViewModelOrderSchedule>()

    override fun getRootView(): View {
        binding = SeaweedActivityOrderScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "订单流转"
        binding.clTitle.tvAction.text = "筛选"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)
        binding.tvStartTime2.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvEndTime2.setOnClickListener(this)
        binding.ivDownEndTime.setOnClickListener(this)
        binding.ivDownEndTime2.setOnClickListener(this)

        // initTime assigns the lateinit selected Date fields that the picker callbacks and onClick
        // branches read, so it has to run before any of them can fire.
        initTime()
        initRecyclerView()
        // Pull-to-refresh refetches with the current filters and dates; the loadCompleted observer
        // ends the refresh animation.
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        binding.sdvDrawer.init(this)
        binding.sdvDrawer.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
            // Apply: replaces every selection with the drawer's result, closes the drawer and
            // refetches; of the drawer callbacks, this is the only one that calls getData.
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

            // Clears all six selections but reloads only the warehouse and goods-owner option
            // lists, now with empty arrays; the dashboard itself is not refetched until the next
            // apply.
            override fun reset() {
                selectArea.clear()
                selectWarehouseType.clear()
                selectProvinceCompany.clear()
                selectWarehouseName.clear()
                selectGoodsOwner.clear()
                selectOutbound.clear()
                getWareHouse()
                getGoodsOwner()
            }
        })
        binding.sdvDrawer.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            // Cascading edit: a change at one level empties the selections that depend on it and
            // reloads the option lists below it. For example, code 1 clears the province-company
            // and warehouse-name selections, stores the new provinces, then reloads warehouses and
            // goods owners for them. Codes not listed are ignored.
            override fun change(type: Int, array: ArrayList<String>) {
                when (type) {
                    // Code 0 fills selectWarehouseType and reloads the province, warehouse and
                    // goods-owner options; selectGoodsOwner is left as it was.
                    0 -> {
                        selectWarehouseType.clear()
                        selectProvinceCompany.clear()
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseType.addAll(array)
                        }
                        getProvinceCompany()
                        getWareHouse()
                        getGoodsOwner()
                    }

                    1 -> {
                        selectProvinceCompany.clear()
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectProvinceCompany.addAll(array)
                        }
                        getWareHouse()
                        getGoodsOwner()
                    }

                    2 -> {
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseName.addAll(array)
                        }
                        getGoodsOwner()
                    }

                    // Codes 3 and 4 only record the choice, because no option loader here takes
                    // the goods-owner or outbound selections.
                    3 -> {
                        selectGoodsOwner.clear()
                        if (array.isNotEmpty()) {
                            selectGoodsOwner.addAll(array)
                        }
                    }

                    4 -> {
                        selectOutbound.clear()
                        if (array.isNotEmpty()) {
                            selectOutbound.addAll(array)
                        }
                    }

                    // Code 15 sets the area, which only getProvinceCompany reads, so only the
                    // province level is cleared and reloaded.
                    15 -> {
                        selectArea.clear()
                        selectProvinceCompany.clear()
                        if (array.isNotEmpty()) {
                            selectArea.addAll(array)
                        }
                        getProvinceCompany()
                    }
                }
            }
        })
    }

    /**
     * The order of itemTypes fixes adapter positions 0 to 3, which the observers pass to
     * notifyItemChanged; reordering these adds means changing those indexes too.
     */
    private fun initRecyclerView() {
        itemTypes = mutableListOf()
        top7DayViewType = ViewType7DayData(this)
        sendOutStatisticsViewType = ViewTypeSendOutStatistics(this)
        unSendOutStatisticsViewType = ViewTypeUnSendOutStatistics(this)
        logisticsStatisticsViewType = ViewTypeLogisticsStatistics(this)
        itemTypes.add(top7DayViewType!!)
        itemTypes.add(sendOutStatisticsViewType!!)
        itemTypes.add(unSendOutStatisticsViewType!!)
        itemTypes.add(logisticsStatisticsViewType!!)
        binding.rcvLayout.layoutManager = LinearLayoutManager(this)
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rcvLayout.adapter = baseAdapter
    }

    /**
     * Asks the view model for getSelectData, then loads the dashboard with whatever filters and
     * dates are current.
     */
    override fun initData() {
        viewModel.getSelectData()
        getData()
    }

    /**
     * Shows the loading dialog, which only the loadCompleted observer dismisses, then sends two
     * requests with the same filters. The seven-day request ignores the picked dates: each
     * non-empty date slot is replaced by the fixed start7Date/end7Date window and empty slots stay
     * empty. With only the first range set it sends (start7Date, end7Date, "", "").
     */
    private fun getData() {
        showMyDialog()
        viewModel.get7DayData(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectOutbound.toTypedArray(),
            if (startDate.isEmpty()) "" else start7Date,
            if (endDate.isEmpty()) "" else end7Date,
            if (startDate2.isEmpty()) "" else start7Date,
            if (endDate2.isEmpty()) "" else end7Date
        )
        // The statistics request gets the user-chosen date strings unchanged, empty ones included.
        viewModel.getData(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectOutbound.toTypedArray(),
            startDate,
            endDate,
            startDate2,
            endDate2
        )
    }

    override fun initObserve() {
        // Dismisses the dialog and ends pull-to-refresh; getData starts two requests, so how often
        // this fires per fetch depends on the view model.
        viewModel.loadCompleted.observe(this) {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
        }
        // Refills all7DayData and sorts it by a key chosen from the first element only: pushDate
        // if non-empty, else sendDate if non-empty, else server order is kept. For example, if the
        // first item has no pushDate but has a sendDate, the list is sorted ascending by sendDate,
        // with null dates first as sortBy orders them. A one-item list is left unsorted.
        viewModel.sevenDayLiveData.observe(this) { list ->
            all7DayData?.clear()
            if (!list.isNullOrEmpty()) {
                all7DayData?.addAll(list)
                if (list[0].pushDate.isNullOrEmpty()) {
                    if (!list[0].sendDate.isNullOrEmpty()) {
                        all7DayData?.apply {
                            if (all7DayData?.size!! > 1) {
                                sortBy { it.sendDate }
                            }
                        }
                    }
                } else {
                    all7DayData?.apply {
                        if (all7DayData?.size!! > 1) {
                            sortBy { it.pushDate }
                        }
                    }
                }
            }
            // Position 0 matches the first item type added in initRecyclerView.
            top7DayViewType?.allData = all7DayData
            baseAdapter.notifyItemChanged(0)
        }
        // Only the first row of the send-out result is shown; an empty or null list clears the
        // section.
        viewModel.sendStatisticsLiveData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                sendOutStatisticsViewType?.singleData = list[0]
            } else {
                sendOutStatisticsViewType?.singleData = null
            }
            baseAdapter.notifyItemChanged(1)
        }
        // Unlike the other sections, the unsent section takes the whole list.
        viewModel.unSendStatisticsLiveData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                unSendOutStatisticsViewType?.data = list
            } else {
                unSendOutStatisticsViewType?.data = null
            }
            baseAdapter.notifyItemChanged(2)
        }
        // Logistics also keeps only the first row, refreshed at position 3.
        viewModel.logisticsStatisticsLiveData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                logisticsStatisticsViewType?.singleData = list[0]
            } else {
                logisticsStatisticsViewType?.singleData = null
            }
            baseAdapter.notifyItemChanged(3)
        }

        // Each option observer copies the LiveData value into the activity's own list and passes
        // that list to the drawer.
        viewModel.areaLiveData.observe(this) {
            areaData.clear()
            areaData.addAll(it)
            binding.sdvDrawer.setAreaData(areaData)
        }
        viewModel.wareHouseTypeLiveData.observe(this) {
            warehouseTypeData.clear()
            warehouseTypeData.addAll(it)
            binding.sdvDrawer.setWarehouseTypeData(warehouseTypeData)
        }
        viewModel.provinceCompanyLiveData.observe(this) {
            provinceData.clear()
            provinceData.addAll(it)
            binding.sdvDrawer.setProvinceCompanyData(provinceData)
        }
        viewModel.wareHouseLiveData.observe(this) {
            warehouseData.clear()
            warehouseData.addAll(it)
            binding.sdvDrawer.setWarehouseData(warehouseData)
        }
        viewModel.goodsOwnerLiveData.observe(this) {
            goodsOwnerData.clear()
            goodsOwnerData.addAll(it)
            binding.sdvDrawer.setGoodsOwnerData(goodsOwnerData)
        }
        viewModel.outboundStandardLiveData.observe(this) {
            outboundData.clear()
            outboundData.addAll(it)
            binding.sdvDrawer.setOutboundData(outboundData)
        }
    }

    /**
     * Each option loader passes the page title string used in initView as its label.
     */
    private fun getProvinceCompany() {
        viewModel.getProvinceCompanyList(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            "订单流转"
        )
    }

    /**
     * Warehouse options are filtered by the current warehouse-type and province-company
     * selections, so callers update those lists first, as the change callback does.
     */
    private fun getWareHouse() {
        viewModel.getWareHouse(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            "订单流转"
        )
    }

    /**
     * Goods-owner options depend only on the selected warehouse names.
     */
    private fun getGoodsOwner() {
        viewModel.getGoodsOwner(selectWarehouseName.toTypedArray(), "订单流转")
    }

    override fun onClick(v: View) {
        // Drops taps that NoDoubleClickUtils reports as a double click before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v === binding.clTitle.tvBackBar) {
            finish()
        } else if (v === binding.clTitle.tvAction) {
            // The title action toggles the filter drawer anchored at the end edge.
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawers()
            } else {
                binding.drawerLayout.openDrawer(Gravity.END)
            }
        } else if (v === binding.tvStartTime) {
            timePickerStart?.show()
        } else if (v === binding.tvEndTime) {
            timePickerEnd?.show()
        } else if (v === binding.tvStartTime2) {
            timePickerStart2?.show()
        } else if (v === binding.tvEndTime2) {
            timePickerEnd2?.show()
        } else if (v === binding.ivDownEndTime) {
            // Clearing the first range disables its clear button. It refetches only if the second
            // range has both ends; otherwise a toast asks the user to pick at least one time and
            // the old data stays on screen.
            startDate = ""
            endDate = ""
            binding.tvStartTime.text = ""
            binding.tvEndTime.text = ""
            binding.ivDownEndTime.setImageResource(R.mipmap.seaweed_ic_grey_down_arrow)
            binding.ivDownEndTime.isEnabled = false
            if (startDate2.isEmpty() || endDate2.isEmpty()) {
                ToastUtils.showCustomToast("请至少选择一项时间")
            } else {
                getData()
            }
        } else if (v === binding.ivDownEndTime2) {
            // Mirror of the branch above for the second range, checking the first range before
            // refetching.
            startDate2 = ""
            endDate2 = ""
            binding.tvStartTime2.text = ""
            binding.tvEndTime2.text = ""
            binding.ivDownEndTime2.setImageResource(R.mipmap.seaweed_ic_grey_down_arrow)
            binding.ivDownEndTime2.isEnabled = false
            if (startDate.isEmpty() || endDate.isEmpty()) {
                ToastUtils.showCustomToast("请至少选择一项时间")
            } else {
                getData()
            }
        }
    }

    /**
     * Option lists mirrored from the view model and handed to the drawer by the observers in
     * initObserve.
     */
    val areaData = mutableListOf<WareHouseTypeResult.ListBean>()
    var warehouseTypeData = mutableListOf<WareHouseTypeResult.ListBean>()
    var provinceData = mutableListOf<ProvinceCompanyResult.ListBean>()
    var warehouseData = mutableListOf<WareHouseResult.ListBean>()
    var goodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()
    var outboundData = mutableListOf<WareHouseTypeResult.ListBean>()

    /**
     * Current filter selections shared by the drawer callbacks and every request method; the
     * drawer's complete callback overwrites all of them at once.
     */
    private val selectArea = arrayListOf<String>()
    private val selectWarehouseType = arrayListOf<String>()
    private val selectProvinceCompany = arrayListOf<String>()
    private val selectWarehouseName = arrayListOf<String>()

    //货主名称
    private val selectGoodsOwner = arrayListOf<String>()
    private val selectOutbound = arrayListOf<String>()

    /**
     * Backing list for the seven-day section, refilled and re-sorted by the sevenDayLiveData
     * observer.
     */
    private var all7DayData: ArrayList<OrderScheduleResult.ListBean>? = arrayListOf()
    /**
     * Fixed window from six days ago to now, set once in initTime and substituted by getData for
     * each non-empty date slot in the seven-day request.
     */
    private var start7Date = ""
    private var end7Date = ""

    /**
     * Sets both ends of the first range from the current time and enables its clear button. Leaves
     * the second range's strings empty with its button disabled. Bounds every picker to the last
     * seven days. The calendars are assigned before the set* methods run because those builders
     * receive them.
     */
    private fun initTime() {
        startStartCalendar = Calendar.getInstance()
        // Six days back plus today gives a seven-day window.
        startStartCalendar!!.add(Calendar.DATE, -6)
        startEndCalendar = Calendar.getInstance()
        start7Date = DateUtil.dateForString(startStartCalendar!!.time)
        end7Date =DateUtil.dateForString(startEndCalendar!!.time)

        selectStartCalendar = Calendar.getInstance()
        selectStartDate = selectStartCalendar!!.time
        endStartCalendar = Calendar.getInstance()
        endStartCalendar!!.add(Calendar.DATE, -6)
        endEndCalendar = Calendar.getInstance()
        selectEndCalendar = Calendar.getInstance()
        selectEndDate = selectEndCalendar!!.time
        // Both ends are formatted from the current time, so the initial first range starts and
        // ends on the same moment's date string.
        startDate = DateUtil.dateForString(selectStartDate)
        endDate = DateUtil.dateForString(selectEndDate)
        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate
        binding.ivDownEndTime.isEnabled = true

        setStartTime()
        setEndTime()

        startStartCalendar2 = Calendar.getInstance()
        startStartCalendar2!!.add(Calendar.DATE, -6)
        startEndCalendar2 = Calendar.getInstance()

        selectStartCalendar2 = Calendar.getInstance()
        selectStartDate2 = selectStartCalendar2!!.time

        endStartCalendar2 = Calendar.getInstance()
        endStartCalendar2!!.add(Calendar.DATE, -6)
        endEndCalendar2 = Calendar.getInstance()
        selectEndCalendar2 = Calendar.getInstance()
        selectEndDate2 = selectEndCalendar!!.time

        binding.ivDownEndTime2.isEnabled = false

        setStartTime2()
        setEndTime2()
    }

    /**
     * Builds the first range's start picker. If an end is set and comparing the picked date with
     * selectEndDate gives a negative value, the pair is swapped: the old end becomes the start and
     * the picked date the end. Both calendars then move and both pickers are rebuilt so they
     * reopen on the swapped values. Otherwise only the start changes, with millis divided by 1000
     * into seconds for timeStamp2Date.
     */
    private fun setStartTime() {
        timePickerStart = TimePickerBuilder(
            this
        ) { date, v ->
            val result = TimeUtils.isEndGreaterThanStart(date, selectEndDate)
            if (endDate.isNotEmpty() && result < 0) {
                selectStartDate = selectEndDate
                selectEndDate = date
                startDate = TimeUtils.dateToString(selectStartDate, "yyyy-MM-dd")
                endDate = TimeUtils.dateToString(selectEndDate, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
                binding.tvEndTime.text = endDate
                selectStartCalendar!!.time = selectStartDate
                selectEndCalendar!!.time = selectEndDate
                setEndTime()
                setStartTime()
            } else {
                selectStartDate = date
                startDate = DateUtil.timeStamp2Date((date.time / 1000).toString() + "", "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
            }
            // Once the first range has an end, it becomes the active range: its clear button turns
            // on, the second range is emptied and the data is refetched. A start picked while the
            // end is empty waits until an end is picked.
            if (endDate.isNotEmpty()) {
                binding.ivDownEndTime.isEnabled = true
                binding.ivDownEndTime.setImageResource(R.mipmap.ic_round_close)
                startDate2 = ""
                endDate2 = ""
                binding.tvStartTime2.text = startDate2
                binding.tvEndTime2.text = endDate2
                binding.ivDownEndTime2.setImageResource(R.mipmap.seaweed_ic_grey_down_arrow)
                getData()
            }
        }
            .setDate(selectStartCalendar)
            .setRangDate(startStartCalendar, startEndCalendar)
            .build()
    }

    /**
     * Same as setStartTime from the end side: a negative comparison of selectStartDate against the
     * picked date swaps the pair, and a range that then has a start clears the second range and
     * refetches.
     */
    private fun setEndTime() {
        timePickerEnd =
            TimePickerBuilder(this) { date, v ->
                val isRight = TimeUtils.isEndGreaterThanStart(selectStartDate, date)
                if (startDate.isNotEmpty() && isRight < 0) {
                    selectEndDate = selectStartDate
                    selectStartDate = date
                    startDate = TimeUtils.dateToString(selectStartDate, "yyyy-MM-dd")
                    endDate = TimeUtils.dateToString(selectEndDate, "yyyy-MM-dd")
                    binding.tvStartTime.text = startDate
                    binding.tvEndTime.text = endDate
                    selectStartCalendar!!.time = selectStartDate
                    selectEndCalendar!!.time = selectEndDate
                    setStartTime()
                    setEndTime()
                } else {
                    selectEndDate = date
                    endDate = DateUtil.timeStamp2Date((date.time / 1000).toString() + "", "yyyy-MM-dd")
                    binding.tvEndTime.text = endDate
                }
                if (startDate.isNotEmpty()) {
                    binding.ivDownEndTime.isEnabled = true
                    binding.ivDownEndTime.setImageResource(R.mipmap.ic_round_close)
                    startDate2 = ""
                    endDate2 = ""
                    binding.tvStartTime2.text = startDate2
                    binding.tvEndTime2.text = endDate2
                    binding.ivDownEndTime2.setImageResource(R.mipmap.seaweed_ic_grey_down_arrow)
                    getData()
                }
            }
                .setDate(selectEndCalendar)
                .setRangDate(endStartCalendar, endEndCalendar)
                .build()
    }

    /**
     * Second-range start picker; unlike the first range it checks endDate2 before comparing, so
     * with no end set the pick is stored directly. A second range with an end empties the first
     * range's strings and refetches.
     */
    private fun setStartTime2() {
        timePickerStart2 = TimePickerBuilder(
            this
        ) { date, v ->
            if (endDate2.isNotEmpty()) {
                val result = (TimeUtils.isEndGreaterThanStart(date, selectEndDate2))
                if (result < 0) {
                    selectStartDate2 = selectEndDate2
                    selectEndDate2 = date
                    startDate2 = TimeUtils.dateToString(selectStartDate2, "yyyy-MM-dd")
                    endDate2 = TimeUtils.dateToString(selectEndDate2, "yyyy-MM-dd")
                    binding.tvStartTime2.text = startDate2
                    binding.tvEndTime2.text = endDate2
                    selectStartCalendar2!!.time = selectStartDate2
                    selectEndCalendar2!!.time = selectEndDate2
                    setEndTime2()
                    setStartTime2()
                } else {
                    selectStartDate2 = date
                    startDate2 =
                        DateUtil.timeStamp2Date((date.time / 1000).toString() + "", "yyyy-MM-dd")
                    binding.tvStartTime2.text = startDate2
                }
            } else {
                selectStartDate2 = date
                startDate2 =
                    DateUtil.timeStamp2Date((date.time / 1000).toString() + "", "yyyy-MM-dd")
                binding.tvStartTime2.text = startDate2
            }
            if (endDate2.isNotEmpty()) {
                binding.ivDownEndTime2.isEnabled = true
                binding.ivDownEndTime2.setImageResource(R.mipmap.ic_round_close)
                startDate = ""
                endDate = ""
                binding.tvStartTime.text = startDate
                binding.tvEndTime.text = endDate
                binding.ivDownEndTime.setImageResource(R.mipmap.seaweed_ic_grey_down_arrow)
                getData()
            }
        }
            .setDate(selectStartCalendar2)
            .setRangDate(startStartCalendar2, startEndCalendar2)
            .build()
    }

    /**
     * Second-range end picker, mirroring setEndTime with the same empty-start check as
     * setStartTime2.
     */
    private fun setEndTime2() {
        timePickerEnd2 =
            TimePickerBuilder(this) { date, v ->
                if (startDate2.isNotEmpty()) {
                    val isRight = TimeUtils.isEndGreaterThanStart(selectStartDate2, date)
                    if (isRight < 0) {
                        selectEndDate2 = selectStartDate2
                        selectStartDate2 = date
                        startDate2 = TimeUtils.dateToString(selectStartDate2, "yyyy-MM-dd")
                        endDate2 = TimeUtils.dateToString(selectEndDate2, "yyyy-MM-dd")
                        binding.tvStartTime2.text = startDate2
                        binding.tvEndTime2.text = endDate2
                        selectStartCalendar2!!.time = selectStartDate2
                        selectEndCalendar2!!.time = selectEndDate2
                        setStartTime2()
                        setEndTime2()
                    } else {
                        selectEndDate2 = date
                        endDate2 =
                            DateUtil.timeStamp2Date((date.time / 1000).toString() + "", "yyyy-MM-dd")
                        binding.tvEndTime2.text = endDate2
                    }
                } else {
                    selectEndDate2 = date
                    endDate2 =
                        DateUtil.timeStamp2Date((date.time / 1000).toString() + "", "yyyy-MM-dd")
                    binding.tvEndTime2.text = endDate2
                }
                if (startDate2.isNotEmpty()) {
                    binding.ivDownEndTime2.isEnabled = true
                    binding.ivDownEndTime2.setImageResource(R.mipmap.ic_round_close)
                    startDate = ""
                    endDate = ""
                    binding.tvStartTime.text = startDate
                    binding.tvEndTime.text = endDate
                    binding.ivDownEndTime.setImageResource(R.mipmap.seaweed_ic_grey_down_arrow)
                    getData()
                }
            }
                .setDate(selectEndCalendar2)
                .setRangDate(endStartCalendar2, endEndCalendar2)
                .build()
    }

    /**
     * Counts a unique visit at most once per calendar day per user. The last report time is stored
     * under user_id plus "order_process_page", and the default "10000" parses to a moment that is
     * not today, so a first visit is counted. A page-view event is sent on every resume.
     */
    override fun onResume() {
        super.onResume()
        val lastTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "order_process_page", "10000")
        if (lastTime.isNotEmpty() && !DateUtils.isToday(lastTime.toLong())) {
            val event3: MutableMap<String, Any> =
                HashMap()
            event3["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "order_process_page", event3)
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "order_process_page",  "${System.currentTimeMillis()}")
        }
        startTime = System.currentTimeMillis() // 程序开始记录起始时间
        val event2: MutableMap<String, Any> = HashMap()
        event2["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "order_process_page", event2)
    }

    override fun onPause() {
        super.onPause()
        // Stay time covers one resume-to-pause span in millis and is reported as an Int value.
        val stayTime = System.currentTimeMillis() - startTime // 这里直接计算时长
        val event: MutableMap<String, String> = HashMap()
        event["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "order_process_time_page", event, stayTime.toInt())
    }
}
