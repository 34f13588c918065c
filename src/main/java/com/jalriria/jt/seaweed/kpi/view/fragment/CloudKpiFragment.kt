/*
 * Shows cloud KPI data in a RecyclerView, filtered by a date range and by seven filter lists. It
 * also reports page views and time spent on the page to Umeng analytics. initView sets up clicks,
 * the list and pull-to-refresh. initData sets the default date window and calls getData, which
 * sends two view-model requests with the same filters. The observers copy each result into a
 * fragment-owned list, hand that list to the single ViewTypeCloudKpiNew and force the adapter to
 * redraw. Filter events from the host activity and picks in either date picker replace the shared
 * filter and date state, then fetch again.
 */
package com.jalriria.jt.seaweed.kpi.view.fragment

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.databinding.SeaweedFragmentJoinKpiBinding
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeCloudKpiNew
import com.jalriria.jt.seaweed.kpi.model.ViewModelCloudKpi
import com.jalriria.jt.seaweed.kpi.model.entity.CloudKpiResult
import com.jalriria.jt.seaweed.kpi.view.AllKpiActivity
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CloudKpiFragment : BaseLazyFragment(), View.OnClickListener {
    /**
     * Assigned in getRootView, so every other method here must run after the view is inflated.
     */
    private lateinit var binding: SeaweedFragmentJoinKpiBinding
    private val viewModel: ViewModelCloudKpi by viewModels()

    private lateinit var baseAdapter: BaseAdapter
    private lateinit var itemTypes: MutableList<ItemViewType>

    /**
     * Set only in onDetach and read by the filter observer.
     */
    private var isOnDetach = false
    /**
     * Both lists are created in initRecyclerView and then refilled in place, and the same
     * instances are assigned to the view type.
     */
    private var allDateData: ArrayList<CloudKpiResult.ListBean>? = null
    private var singleData: ArrayList<CloudKpiResult.ListBean>? = null
    private lateinit var viewTypeCloudKpiNew: ViewTypeCloudKpiNew

    override fun getRootView(): View {
        binding = SeaweedFragmentJoinKpiBinding.inflate(layoutInflater)
        // setUserVisibleHint can run before the view exists. Analytics events are skipped until
        // this flag is set, and a visible hint is replayed then.
        isViewShown = true
        if (userVisibleHint) {
            setUserVisibleHint(true)
        }
        return binding.root
    }

    override fun initView() {
        binding.apply {
            tvRightAction.setOnClickListener(this@CloudKpiFragment)
            tvEndTime.setOnClickListener(this@CloudKpiFragment)
            tvStartTime.setOnClickListener(this@CloudKpiFragment)
            initRecyclerView()
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener { getData() }
        }
    }

    override fun initData() {
        initTime()
        getData()
    }

    /**
     * Text sent to both requests; these stay empty until initTime fills them.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Empty filter lists are sent as empty arrays.
     */
    private val selectArea: MutableList<String> = ArrayList()
    private val selectWarehouseType: MutableList<String> = ArrayList()
    private val selectProvinceCompany: MutableList<String> = ArrayList()
    private val selectWarehouseName: MutableList<String> = ArrayList()
    private val selectGoodsOwner: MutableList<String> = ArrayList()
    private val selectCustomer: MutableList<String> = ArrayList()
    private val selectBusinessType: MutableList<String> = ArrayList()

    /**
     * Both requests share one loading dialog, which is closed by the completeLiveData observer.
     * toTypedArray copies each list, so later clears of the lists do not change a request already
     * sent.
     */
    private fun getData() {
        showMyDialog()
        viewModel.getCloudKpi(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectCustomer.toTypedArray(),
            selectBusinessType.toTypedArray(),
            startDate, endDate
        )
        viewModel.getCloudKpiForDate(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectCustomer.toTypedArray(),
            selectBusinessType.toTypedArray(),
            startDate, endDate
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        // One view type is registered, and the same itemTypes list is passed to the adapter and to
        // every setForceRefreshData call.
        itemTypes = ArrayList()
        singleData = ArrayList()
        allDateData = ArrayList()
        viewTypeCloudKpiNew = ViewTypeCloudKpiNew(requireContext())
        itemTypes.add(viewTypeCloudKpiNew)
        binding.rcvLayout.layoutManager = LinearLayoutManager(requireContext())
        baseAdapter = BaseAdapter(requireContext(), itemTypes)
        binding.rcvLayout.setAdapter(baseAdapter)
    }

    /**
     * Taking today as day D, both pickers allow D-32 through D-1, start defaults to D-32 and end
     * defaults to D-1. This must run before setStartTime and setEndTime, because the builders read
     * these calendars.
     */
    private fun initTime() {
        startStartCalendar = Calendar.getInstance()
        startStartCalendar.add(Calendar.DATE, -32)
        startEndCalendar = Calendar.getInstance()
        startEndCalendar.add(Calendar.DATE, -1)
        selectStartCalendar = Calendar.getInstance()
        selectStartCalendar.add(Calendar.DATE, -32)
        selectStartDate = selectStartCalendar.time
        endStartCalendar = Calendar.getInstance()
        endStartCalendar.add(Calendar.DATE, -32)
        endEndCalendar = Calendar.getInstance()
        endEndCalendar.add(Calendar.DATE, -1)
        selectEndCalendar = Calendar.getInstance()
        selectEndCalendar.add(Calendar.DATE, -1)
        selectEndDate = selectEndCalendar.time
        // The same text is shown in the labels and sent by getData.
        startDate = DateUtil.dateForString(selectStartDate)
        endDate = DateUtil.dateForString(selectEndDate)
        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate
        // The pickers are built last, so each one opens on the default start or end date.
        setStartTime()
        setEndTime()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        // Stops the refresh animation and closes the dialog whenever the view model reports
        // completion.
        viewModel.completeLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            dismissMyDialog()
        }

        // A null or empty result still clears the list, so stale rows are not redrawn.
        viewModel.cloudKpiResultLiveData.observe(this) {
            singleData?.clear()
            if (!it.isNullOrEmpty()) {
                singleData?.addAll(it)
            }
            viewTypeCloudKpiNew.singleData = singleData
            baseAdapter.setForceRefreshData(itemTypes)
        }
        viewModel.cloudKpiForDateResultLiveData.observe(this) {
            allDateData?.clear()
            // Only the first element's date is checked: if it is null or empty, the whole response
            // is dropped. Otherwise the rows are sorted by their date text, with null dates first.
            if (!it.isNullOrEmpty()) {
                val date = it[0].date
                if (!date.isNullOrEmpty()) {
                    allDateData?.addAll(it)
                    allDateData?.sortBy { data ->
                        data.date
                    }
                }
            }
            viewTypeCloudKpiNew.allDateData = allDateData
            baseAdapter.setForceRefreshData(itemTypes)
        }

        (requireActivity() as AllKpiActivity).cloudSelectLiveData.observe(viewLifecycleOwner) {
            // This observer is tied to the fragment's view lifecycle; any event that still
            // arrives after the fragment detaches is ignored.
            if (isOnDetach) return@observe
            // Each event replaces all seven filters rather than merging them. A null or empty
            // category in the event leaves that filter empty, and a new fetch follows.
            selectArea.clear()
            selectWarehouseType.clear()
            selectProvinceCompany.clear()
            selectWarehouseName.clear()
            selectGoodsOwner.clear()
            selectCustomer.clear()
            selectBusinessType.clear()
            if (!it.selectArea.isNullOrEmpty()) {
                selectArea.addAll(it.selectArea)
            }
            if (!it.selectWarehouseType.isNullOrEmpty()) {
                selectWarehouseType.addAll(it.selectWarehouseType)
            }
            if (!it.selectProvinceCompany.isNullOrEmpty()) {
                selectProvinceCompany.addAll(it.selectProvinceCompany)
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
            if (!it.selectBusinessType.isNullOrEmpty()) {
                selectBusinessType.addAll(it.selectBusinessType)
            }
            getData()
        }
    }

    override fun onClick(v: View) {
        // Rapid repeated taps are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            binding.tvRightAction -> {
                LiveEventBus.get<Int>("3001").post(2004)
            }
            // The pickers are null until initTime builds them, so a tap before that does nothing.
            binding.tvStartTime -> timePickerStart?.show()
            binding.tvEndTime -> timePickerEnd?.show()
        }
    }

    private var selectStartCalendar: Calendar = Calendar.getInstance()
    private var selectStartDate: Date? = null
    private lateinit var startStartCalendar: Calendar
    private lateinit var startEndCalendar: Calendar
    private var timePickerStart: TimePickerView? = null
    private var selectEndCalendar: Calendar = Calendar.getInstance()
    private var selectEndDate: Date? = null
    private var timePickerEnd: TimePickerView? = null
    private lateinit var endStartCalendar: Calendar
    private lateinit var endEndCalendar: Calendar
    /**
     * A new picker replaces the old one on each call, so a rebuild presets it to the current
     * selectStartCalendar.
     */
    private fun setStartTime() {
        timePickerStart = TimePickerBuilder(requireContext(),
            { date, _ ->
                val i = TimeUtils.isEndGreaterThanStart(date, selectEndDate)
                // On a negative result the picked date becomes the end and the old end becomes the
                // start. For example, with end D-5, picking start D-2 gives start D-5 and end D-2.
                // Both pickers are then rebuilt to match.
                if (i < 0) {
                    selectStartDate = selectEndDate
                    selectEndDate = date
                    startDate = TimeUtils.dateToString(selectStartDate, "yyyy-MM-dd")
                    endDate = TimeUtils.dateToString(selectEndDate, "yyyy-MM-dd")
                    binding.tvStartTime.text = startDate
                    binding.tvEndTime.text = endDate
                    selectStartCalendar.time = selectStartDate
                    selectEndCalendar.time = selectEndDate
                    setEndTime()
                    setStartTime()
                } else {
                    selectStartDate = date
                    // Milliseconds are turned into seconds text before formatting; for example
                    // 1700000000123 ms becomes "1700000000".
                    startDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
                    binding.tvStartTime.text = startDate
                }
                // Every pick fetches again, including after a swap.
                getData()
            })
            .setDate(selectStartCalendar)
            .setRangDate(startStartCalendar, startEndCalendar)
            .build()
    }

    /**
     * Mirrors setStartTime for the end date and rebuilds both pickers when the dates swap.
     */
    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(requireContext()) { date, _ ->
            val i = TimeUtils.isEndGreaterThanStart(selectStartDate, date)
            // On a negative result the picked end becomes the start and the old start becomes the
            // end.
            if (i < 0) {
                selectEndDate = selectStartDate
                selectStartDate = date
                startDate = TimeUtils.dateToString(selectStartDate, "yyyy-MM-dd")
                endDate = TimeUtils.dateToString(selectEndDate, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
                binding.tvEndTime.text = endDate
                selectStartCalendar.time = selectStartDate
                selectEndCalendar.time = selectEndDate
                setStartTime()
                setEndTime()
            } else {
                selectEndDate = date
                endDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
                binding.tvEndTime.text = endDate
            }
            getData()
        }
            .setDate(selectEndCalendar)
            .setRangDate(endStartCalendar, endEndCalendar)
            .build()
    }

    /**
     * Set each time the page becomes visible, and used to measure how long it stays open.
     */
    private var startTime: Long = 0
    override fun onDetach() {
        super.onDetach()
        isOnDetach = true
    }

    private var isViewShown = false
    /**
     * When shown, this logs a view each time and a visitor at most once per calendar day for each
     * user_id key. When hidden, it logs the time spent since startTime.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isViewShown) {
            return
        }
        if (isVisibleToUser) {
            // 友盟统计
            var dateToTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "cloud_kpi_screen_page", "10000")
            // With no stored value the default "10000" is read as a timestamp in milliseconds,
            // which is not today, so the first visit is always logged. The current time is then
            // stored, which blocks more visitor events until the next day.
            if (dateToTime.isNotEmpty() && !DateUtils.isToday(dateToTime.toLong())) {
                val uvMap = java.util.HashMap<String, Any>()
                uvMap["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(hostActivity, "cloud_kpi_screen_page", uvMap)
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "cloud_kpi_screen_page", System.currentTimeMillis().toString())
            }
            startTime = System.currentTimeMillis()
            val pvMap = java.util.HashMap<String, Any>()
            pvMap["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(hostActivity, "cloud_kpi_screen_page", pvMap)
        } else {
            // 友盟统计页面事件时长
            if (startTime == 0L) {
                // No duration is sent if the page was never shown while visible.
                return
            }
            // Elapsed milliseconds, sent as the event value.
            val stayTime: Long = System.currentTimeMillis() - startTime
            val timeMap = java.util.HashMap<String, String>()
            timeMap["time"] = "页面停留时长"
            MobclickAgent.onEventValue(hostActivity, "cloud_kpi_screen_time_page", timeMap, stayTime.toInt())
        }

    }

}
