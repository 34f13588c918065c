/*
 * Shows order statistics for one or two date ranges, filtered by selection lists that the host
 * BusinessStatisticsActivity publishes. initData first fills in a default first range and builds
 * four time pickers, then calls getData, which sends the same filters and dates to two view-model
 * requests. The initObserve observers copy the two results into singleData and allData, hand them
 * to the single ViewTypeOrderStatistics and force the adapter to rebind. Picking a date or
 * clearing a range updates the shared date fields and fetches again. Visibility changes send
 * page-view and stay-time analytics events.
 */
package com.jalriria.jt.seaweed.business_statistics.view.fragment

import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.business_statistics.adapter.ViewTypeOrderStatistics
import com.jalriria.jt.seaweed.business_statistics.model.ViewModelOrderStatistics
import com.jalriria.jt.seaweed.business_statistics.model.entity.OrderStatisticsResult
import com.jalriria.jt.seaweed.business_statistics.view.BusinessStatisticsActivity
import com.jalriria.jt.seaweed.databinding.SeaweedFragmentOrderStatisticsBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.utils.DateUtil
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
 * describe: 订单统计Fragment
 */
class OrderStatisticsFragment : BaseLazyFragment(), View.OnClickListener {

    /**
     * Scoped to this fragment; initObserve observes its three LiveData, and getData fills them.
     */
    private val viewModel: ViewModelOrderStatistics by viewModels()
    private lateinit var binding: SeaweedFragmentOrderStatisticsBinding
    private lateinit var baseAdapter: BaseAdapter
    private lateinit var itemTypes: MutableList<ItemViewType>
    /**
     * This list instance is handed to viewTypeOrderStatistics, so results are cleared and refilled
     * in place rather than assigned as a new list.
     */
    private var singleData: ArrayList<OrderStatisticsResult.ListBean>? = null
    /**
     * Holds per-date rows; it is sorted by date before being handed to the view type.
     */
    private var allData: ArrayList<OrderStatisticsResult.ListBean>? = null
    private lateinit var viewTypeOrderStatistics: ViewTypeOrderStatistics
    /**
     * For the first range, start*Calendar bound the start picker, end*Calendar bound the end
     * picker, and select* hold the current picks as a Calendar, used as the picker's initial date,
     * and as a Date, used for ordering and formatting.
     */
    private var timePickerStart: TimePickerView? = null
    private var startStartCalendar: Calendar? = null
    private var startEndCalendar: Calendar? = null
    private var timePickerEnd: TimePickerView? = null
    private var endEndCalendar: Calendar? = null
    private var endStartCalendar: Calendar? = null
    private var selectStartCalendar: Calendar? = null
    private var selectEndCalendar: Calendar? = null
    private var selectStartDate: Date? = null
    private var selectEndDate: Date? = null
    /**
     * Mirrors the first-range fields for the second range, which is edited through the *2 views.
     */
    private var timePickerStart2: TimePickerView? = null
    private var startStartCalendar2: Calendar? = null
    private var startEndCalendar2: Calendar? = null
    private var timePickerEnd2: TimePickerView? = null
    private var endEndCalendar2: Calendar? = null
    private var endStartCalendar2: Calendar? = null
    private var selectStartCalendar2: Calendar? = null
    private var selectEndCalendar2: Calendar? = null
    private var selectStartDate2: Date? = null
    private var selectEndDate2: Date? = null

    /**
     * isViewShown is set here, so setUserVisibleHint ignores calls that arrive before the view
     * exists.
     */
    override fun getRootView(): View {
        binding = SeaweedFragmentOrderStatisticsBinding.inflate(layoutInflater)
        isViewShown = true
        return binding.root
    }

    /**
     * Each is a yyyy-MM-dd string passed to the view model; empty means that end of the range is
     * unset.
     */
    private var startDate = ""
    private var endDate = ""
    private var startDate2 = ""
    private var endDate2 = ""

    /**
     * Load-more is off; pull-to-refresh only repeats getData with the current filters and dates.
     */
    override fun initView() {
        binding.tvRightAction.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)
        binding.tvStartTime2.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvEndTime2.setOnClickListener(this)
        binding.ivDownEndTime.setOnClickListener(this)
        binding.ivDownEndTime2.setOnClickListener(this)
        initRecyclerView()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
    }

    /**
     * initTime must run first: it fills startDate and endDate, and without them getData would show
     * the toast and return.
     */
    override fun initData() {
        initTime()
        getData()
    }

    /**
     * Filled only by the host activity's orderSelectLiveData observer; each fetch copies them into
     * arrays.
     */
    private val selectArea: MutableList<String> = ArrayList()
    private val selectWarehouseType: MutableList<String> = ArrayList()
    private val selectProvinceCompany: MutableList<String> = ArrayList()
    private val selectWarehouseName: MutableList<String> = ArrayList()
    private val selectGoodsOwner: MutableList<String> = ArrayList()
    private val selectCustomer: MutableList<String> = ArrayList()
    private val selectOutboundType: MutableList<String> = ArrayList()

    /**
     * Refuses to fetch when all four date strings are empty, and ends any running pull-to-refresh
     * so the spinner stops. A half-filled range is still sent as-is.
     */
    private fun getData() {
        if (startDate.isEmpty() && endDate.isEmpty() && startDate2.isEmpty() && endDate2.isEmpty()) {
            ToastUtils.showCustomToast("请至少选择一项时间")
            binding.refreshLayout.finishRefresh()
            return
        }
        // The completeLiveData observer hides this dialog again.
        showMyDialog()
        viewModel.getOrderStatistics(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectCustomer.toTypedArray(),
            selectOutboundType.toTypedArray(),
            startDate,
            endDate,
            startDate2,
            endDate2
        )
        // Same arguments as the call above; its result arrives on
        // orderStatisticsResultForDateLiveData.
        viewModel.getOrderStatisticsForDate(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectCustomer.toTypedArray(),
            selectOutboundType.toTypedArray(),
            startDate,
            endDate,
            startDate2,
            endDate2
        )
    }

    /**
     * Both data lists are created here, before any observer can write to them, and the adapter
     * gets one view type.
     */
    private fun initRecyclerView() {
        itemTypes = ArrayList()
        singleData = ArrayList()
        allData = ArrayList()
        viewTypeOrderStatistics = ViewTypeOrderStatistics(requireContext())
        itemTypes.add(viewTypeOrderStatistics)
        binding.rcvLayout.layoutManager = LinearLayoutManager(requireContext())
        baseAdapter = BaseAdapter(requireContext(), itemTypes)
        binding.rcvLayout.adapter = baseAdapter
    }

    /**
     * Both ranges get pickers bounded from 32 days ago to yesterday. Only the first range gets
     * default text: eight days ago through yesterday, which is eight calendar days inclusive.
     */
    private fun initTime() {
        startStartCalendar = Calendar.getInstance()
        startStartCalendar!!.add(Calendar.DATE, -32)
        startEndCalendar = Calendar.getInstance()
        startEndCalendar!!.add(Calendar.DATE, -1)
        selectStartCalendar = Calendar.getInstance()
        selectStartCalendar!!.add(Calendar.DATE, -8)
        selectStartDate = selectStartCalendar!!.getTime()
        endStartCalendar = Calendar.getInstance()
        endStartCalendar!!.add(Calendar.DATE, -32)
        endEndCalendar = Calendar.getInstance()
        endEndCalendar!!.add(Calendar.DATE, -1)
        selectEndCalendar = Calendar.getInstance()
        selectEndCalendar!!.add(Calendar.DATE, -1)
        selectEndDate = selectEndCalendar!!.getTime()

        startDate = DateUtil.dateForString(selectStartDate)
        endDate = DateUtil.dateForString(selectEndDate)

        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate

        // Enabled because the first range now has both ends set, so its clear icon can be used.
        binding.ivDownEndTime.isEnabled = true

        // Pickers are built after the calendars are set because the builder reads them for its
        // initial date and bounds.
        setStartTime()
        setEndTime()

        // The second-range calendars are prepared, but startDate2 and endDate2 stay empty, so the
        // second range starts blank.
        startStartCalendar2 = Calendar.getInstance()
        startStartCalendar2!!.add(Calendar.DATE, -32)
        startEndCalendar2 = Calendar.getInstance()
        startEndCalendar2!!.add(Calendar.DATE, -1)
        selectStartCalendar2 = Calendar.getInstance()
        selectStartCalendar2!!.add(Calendar.DATE, -8)
        selectStartDate2 = selectStartCalendar2!!.getTime()
        endStartCalendar2 = Calendar.getInstance()
        endStartCalendar2!!.add(Calendar.DATE, -32)
        endEndCalendar2 = Calendar.getInstance()
        endEndCalendar2!!.add(Calendar.DATE, -1)
        selectEndCalendar2 = Calendar.getInstance()
        selectEndCalendar2!!.add(Calendar.DATE, -1)
        selectEndDate2 = selectEndCalendar!!.getTime()

        // Nothing is set in the second range yet, so its clear icon starts disabled.
        binding.ivDownEndTime2.isEnabled = false

        setStartTime2()
        setEndTime2()
    }

    override fun initObserve() {
        // Ends the pull-to-refresh and hides the dialog opened in getData.
        viewModel.completeLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            dismissMyDialog()
        }
        // A null or empty result leaves singleData empty; the adapter is then forced to rebind
        // either way.
        viewModel.orderStatisticsResultLiveData.observe(this) {
            singleData?.clear()
            if (!it.isNullOrEmpty()) {
                singleData?.addAll(it)
            }
            viewTypeOrderStatistics.singleData = singleData
            baseAdapter.setForceRefreshData(itemTypes)
        }
        viewModel.orderStatisticsResultForDateLiveData.observe(this) {
            allData?.clear()
            if (!it.isNullOrEmpty()) {
                allData?.addAll(it)
                // The first row picks the sort key: pushDate if set, otherwise sendOutDate. If it
                // has neither, rows keep the order they arrived in.
                if (!it[0].pushDate.isNullOrEmpty()) {
                    allData?.let { dt ->
                        if (dt.size > 1) {
                            // compareValues orders null before any string, so rows without a date
                            // sort first.
                            dt.sortWith { a, b ->
                                compareValues(a.pushDate, b.pushDate)
                            }
                        }
                    }
                } else if (!it[0].sendOutDate.isNullOrEmpty()) {
                    allData?.let { dt ->
                        if (dt.size > 1) {
                            dt.sortWith { a, b ->
                                compareValues(a.sendOutDate, b.sendOutDate)
                            }
                        }
                    }
                }
            }
            viewTypeOrderStatistics.allData = allData
            baseAdapter.setForceRefreshData(itemTypes)
        }
        (requireActivity() as BusinessStatisticsActivity?)?.apply {
            // Tied to the view lifecycle, so each new view registers a fresh observer.
            orderSelectLiveData.observe(viewLifecycleOwner) {
                // The observer's owner is this fragment's view, so it is removed when the view is
                // destroyed. The flag stops getData from touching a detached
                // fragment.
                if (isOnDetach) {
                    return@observe
                }
                // All seven lists are cleared before copying, so a filter dropped from the new
                // selection does not stay in effect.
                selectArea.clear()
                selectProvinceCompany.clear()
                selectWarehouseType.clear()
                selectWarehouseName.clear()
                selectGoodsOwner.clear()
                selectCustomer.clear()
                selectOutboundType.clear()
                if (!it.selectArea.isNullOrEmpty()) {
                    selectArea.addAll(it.selectArea)
                }
                if (!it.selectProvinceCompany.isNullOrEmpty()) {
                    selectProvinceCompany.addAll(it.selectProvinceCompany)
                }
                if (!it.selectWarehouseType.isNullOrEmpty()) {
                    selectWarehouseType.addAll(it.selectWarehouseType)
                }
                if (!it.selectWarehouseName.isNullOrEmpty()) {
                    selectWarehouseName.addAll(it.selectWarehouseName)
                }
                if (!it.selectGoodsOwner.isNullOrEmpty()) {
                    selectGoodsOwner.addAll(it.selectGoodsOwner)
                }
                if (!it.selectCustomer.isNullOrEmpty()) {
                    selectCustomer.addAll(it.selectCustomer)
                }
                if (!it.selectOutboundType.isNullOrEmpty()) {
                    selectOutboundType.addAll(it.selectOutboundType)
                }
                getData()
            }
        }
    }

    /**
     * NoDoubleClickUtils drops clicks it treats as rapid repeats, so a picker is not opened twice.
     */
    override fun onClick(v: View) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.tvRightAction -> {
                // Posts the value 2005 on LiveEventBus key "3002" for whatever subscribes to that
                // key.
                LiveEventBus.get<Int>("3002").post(2005)
            }

            binding.tvStartTime -> {
                timePickerStart?.show()
            }

            binding.tvEndTime -> {
                timePickerEnd?.show()
            }

            binding.tvStartTime2 -> {
                timePickerStart2?.show()
            }

            binding.tvEndTime2 -> {
                timePickerEnd2?.show()
            }

            // Clears the first range and disables its icon until both ends are picked again.
            binding.ivDownEndTime -> {
                startDate = ""
                endDate = ""
                binding.tvStartTime.text = ""
                binding.tvEndTime.text = ""
                binding.ivDownEndTime.setImageResource(R.mipmap.seaweed_ic_grey_down_arrow)
                binding.ivDownEndTime.isEnabled = false
                // Fetches again only if the other range has both ends; a half range gives the
                // toast even though getData itself would accept it.
                if (startDate2.isNotEmpty() && endDate2.isNotEmpty()) {
                    getData()
                } else {
                    ToastUtils.showCustomToast("请至少选择一项时间")
                }
            }

            // Same as the case above, for the second range.
            binding.ivDownEndTime2 -> {
                startDate2 = ""
                endDate2 = ""
                binding.tvStartTime2.text = ""
                binding.tvEndTime2.text = ""
                binding.ivDownEndTime2.setImageResource(R.mipmap.seaweed_ic_grey_down_arrow)
                binding.ivDownEndTime2.isEnabled = false
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    getData()
                } else {
                    ToastUtils.showCustomToast("请至少选择一项时间")
                }
            }
        }
    }

    /**
     * Rebuilt from inside its own callback, so the picker always opens on the current selection.
     */
    private fun setStartTime() {
        timePickerStart = TimePickerBuilder(requireContext()) { date: Date, _: View? ->
            if (endDate.isNotEmpty() && TimeUtils.isEndGreaterThanStart(date, selectEndDate) < 0) {
                // Reached when the picked start falls after the current end: the old end becomes
                // the start and the picked date becomes the end.
                selectStartDate = selectEndDate
                selectEndDate = date
                startDate = TimeUtils.dateToString(selectStartDate, "yyyy-MM-dd")
                endDate = TimeUtils.dateToString(selectEndDate, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
                binding.tvEndTime.text = endDate
                // The calendars are updated, then both pickers are rebuilt so that reopening
                // either one shows the swapped values.
                selectStartCalendar!!.setTime(selectStartDate)
                selectEndCalendar!!.setTime(selectEndDate)
                setEndTime()
                setStartTime()
            } else {
                selectStartDate = date
                // date.time is in milliseconds and is divided by 1000 before being passed as a
                // string, so 1500 ms becomes "1".
                startDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
            }
            // Fetches only once the range has both ends; picking just a start after a clear waits
            // for the end.
            if (endDate.isNotEmpty()) {
                binding.ivDownEndTime.isEnabled = true
                binding.ivDownEndTime.setImageResource(R.mipmap.ic_round_close)
                getData()
            }
        }.setDate(selectStartCalendar).setRangDate(startStartCalendar, startEndCalendar).build()
    }

    /**
     * Mirror of setStartTime. Here the swap happens when the picked end falls before the current
     * start.
     */
    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(requireContext()) { date: Date, _: View? ->
            if (startDate.isNotEmpty() && TimeUtils.isEndGreaterThanStart(selectStartDate, date) < 0) {
                // The old start becomes the end and the picked date becomes the new start.
                selectEndDate = selectStartDate
                selectStartDate = date
                startDate = TimeUtils.dateToString(date, "yyyy-MM-dd")
                endDate = TimeUtils.dateToString(selectEndDate, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
                binding.tvEndTime.text = endDate
                selectStartCalendar!!.setTime(selectStartDate)
                selectEndCalendar!!.setTime(selectEndDate)
                setStartTime()
                setEndTime()
            } else {
                selectEndDate = date
                endDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
                binding.tvEndTime.text = endDate
            }
            if (startDate.isNotEmpty()) {
                binding.ivDownEndTime.isEnabled = true
                binding.ivDownEndTime.setImageResource(R.mipmap.ic_round_close)
                getData()
            }
        }.setDate(selectEndCalendar).setRangDate(endStartCalendar, endEndCalendar).build()
    }

    /**
     * Same flow as setStartTime, but on the second-range fields, views and icon.
     */
    private fun setStartTime2() {
        timePickerStart2 = TimePickerBuilder(requireContext()) { date: Date, _: View? ->
            if (endDate2.isNotEmpty() && TimeUtils.isEndGreaterThanStart(date, selectEndDate2) < 0) {
                selectStartDate2 = selectEndDate2
                selectEndDate2 = date
                startDate2 = TimeUtils.dateToString(selectStartDate2, "yyyy-MM-dd")
                endDate2 = TimeUtils.dateToString(selectEndDate2, "yyyy-MM-dd")
                binding.tvStartTime2.text = startDate2
                binding.tvEndTime2.text = endDate2
                selectStartCalendar2!!.setTime(selectStartDate2)
                selectEndCalendar2!!.setTime(selectEndDate2)
                setEndTime2()
                setStartTime2()
            } else {
                selectStartDate2 = date
                startDate2 = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
                binding.tvStartTime2.text = startDate2
            }
            if (endDate2.isNotEmpty()) {
                binding.ivDownEndTime2.isEnabled = true
                binding.ivDownEndTime2.setImageResource(R.mipmap.ic_round_close)
                getData()
            }
        }.setDate(selectStartCalendar2).setRangDate(startStartCalendar2, startEndCalendar2).build()
    }

    /**
     * Same flow as setEndTime, on the second range.
     */
    private fun setEndTime2() {
        timePickerEnd2 = TimePickerBuilder(requireContext()) { date: Date, _: View? ->
            if (startDate2.isNotEmpty() && TimeUtils.isEndGreaterThanStart(selectStartDate2, date) < 0) {
                selectEndDate2 = selectStartDate2
                selectStartDate2 = date
                startDate2 = TimeUtils.dateToString(date, "yyyy-MM-dd")
                endDate2 = TimeUtils.dateToString(selectEndDate2, "yyyy-MM-dd")
                binding.tvStartTime2.text = startDate2
                binding.tvEndTime2.text = endDate2
                selectStartCalendar2!!.setTime(selectStartDate2)
                selectEndCalendar2!!.setTime(selectEndDate2)
                setStartTime2()
                setEndTime2()
            } else {
                selectEndDate2 = date
                endDate2 = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
                binding.tvEndTime2.text = endDate2
            }
            if (startDate2.isNotEmpty()) {
                binding.ivDownEndTime2.isEnabled = true
                binding.ivDownEndTime2.setImageResource(R.mipmap.ic_round_close)
                getData()
            }
        }.setDate(selectEndCalendar2).setRangDate(endStartCalendar2, endEndCalendar2).build()
    }

    /**
     * Stays false until getRootView inflates the view, so analytics in setUserVisibleHint are
     * skipped before that.
     */
    private var isViewShown = false
    private var isOnDetach = false

    /**
     * Set after super.onDetach so the filter observer can skip later events.
     */
    override fun onDetach() {
        super.onDetach()
        isOnDetach = true
    }

    private var startTime: Long = 0
    /**
     * On becoming visible, logs a once-per-day "uv" event per user and a "pv" event for each
     * visit. On becoming hidden, logs the stay time.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isViewShown) return
        if (isVisibleToUser) {
            // The key is the stored user_id followed by the page name, so each user has a separate
            // daily marker.
            val stringNotClear =
                SharedPrefUtils.getStringNotClear(
                    SPUtils.getString("user_id", "") + "order_statistics_screen_page",
                    "10000"
                )
            // The default "10000" parses to a millisecond value that is not today, so a user's
            // first visit always logs "uv". Later visits log it only on a new day.
            if (stringNotClear.isNotEmpty() && !DateUtils.isToday(stringNotClear.toLong())) {
                val tMap = HashMap<String, Any>()
                tMap["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(
                    hostActivity, "order_statistics_screen_page",
                    tMap
                )
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "order_statistics_screen_page",
                    "" + System.currentTimeMillis()
                )
            }

            // Start of the stay-time measurement that the hidden branch uses.
            startTime = System.currentTimeMillis()
            val tMap = HashMap<String, Any>()
            tMap["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(
                hostActivity, "order_statistics_screen_page",
                tMap
            )
        } else {
            // The duration is in milliseconds; for example, 90 seconds visible is sent as 90000
            // after the cast to Int.
            val endTime = System.currentTimeMillis()
            val time = endTime - startTime
            val valueMap: HashMap<String, String> = HashMap()
            valueMap["time"] = "页面停留时长"
            MobclickAgent.onEventValue(
                hostActivity, "order_statistics_screen_time_page",
                valueMap, time.toInt()
            )
        }
    }
}
