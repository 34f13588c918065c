/*
 * Shows join KPI figures in a one-row-type list for a date range and a set of filters, and reports
 * page views and stay time to analytics. initData sets the default range, then getData sends two
 * view model requests with the same arguments. Their observers refill two lists, hand them to the
 * single view type and force the adapter to redraw, while completeLiveData ends the refresh and
 * the loading dialog. Filter events from AllKpiActivity and each date pick replace the stored
 * state and call getData again.
 */
package com.jalriria.jt.seaweed.kpi.view.fragment

import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.databinding.SeaweedFragmentJoinKpiBinding
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeJoinKpiNew
import com.jalriria.jt.seaweed.kpi.model.ViewModelJoinKpiF
import com.jalriria.jt.seaweed.kpi.model.entity.JoinKpiResult
import com.jalriria.jt.seaweed.kpi.view.AllKpiActivity
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import java.util.Calendar
import java.util.Date

class JoinKpiFragment : BaseLazyFragment(), View.OnClickListener {
    private lateinit var binding: SeaweedFragmentJoinKpiBinding
    private val viewModel: ViewModelJoinKpiF by viewModels()
    private lateinit var itemTypes: MutableList<ItemViewType>
    private lateinit var baseAdapter: BaseAdapter

    /**
     * Both lists are created in initRecyclerView and then cleared and refilled in place, so the
     * view type keeps the same list instances across requests.
     */
    private var singleData: ArrayList<JoinKpiResult.ListBean>? = null
    private var allDateData: ArrayList<JoinKpiResult.ListBean>? = null
    private lateinit var viewTypeJoinKpiNew: ViewTypeJoinKpiNew

    /**
     * Sent with every request; set first in initTime, then by the picker callbacks.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * These five filters are replaced as a whole on each filter event from the host activity; an
     * empty list is sent as an empty array.
     */
    private val selectArea = ArrayList<String>()
    private val selectProvinceCompany = ArrayList<String>()
    private val selectWarehouseName = ArrayList<String>()
    private val selectGoodsOwner = ArrayList<String>()
    private val selectCustomer = ArrayList<String>()

    /**
     * The startStart/startEnd and endStart/endEnd pairs bound the two pickers, while
     * selectStartCalendar and selectEndCalendar set the day each picker opens on.
     */
    private lateinit var startStartCalendar: Calendar
    private lateinit var startEndCalendar: Calendar
    private lateinit var selectStartCalendar: Calendar
    private lateinit var selectEndCalendar: Calendar
    private lateinit var endStartCalendar: Calendar
    private lateinit var endEndCalendar: Calendar
    private lateinit var selectStartDate: Date
    private lateinit var selectEndDate: Date

    private var timePickerStart: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null

    /**
     * isViewShown is set before setUserVisibleHint is called again because that method returns
     * early while the flag is false, so a visibility hint that arrived before the view existed
     * would otherwise record nothing.
     */
    override fun getRootView(): View {
        binding = SeaweedFragmentJoinKpiBinding.inflate(layoutInflater);
        isViewShown = true
        if (userVisibleHint) {
            setUserVisibleHint(true)
        }
        return binding.root
    }

    override fun initView() {
        binding.tvRightAction.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)

        initRecyclerView();
        // Pull to refresh re-runs getData with the current filters and dates; paging is off
        // because each request returns the whole result.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
    }

    override fun initData() {
        // initTime must run first: getData reads startDate and endDate, which are empty strings
        // until initTime fills them.
        initTime()
        getData()
    }

    private fun getData() {
        // The dialog is dismissed by the completeLiveData observer, which also ends the
        // pull-to-refresh animation.
        showMyDialog()

        // toTypedArray copies each filter list, so later edits to the lists do not change a
        // request already sent.
        viewModel.getJoinKpi(
            selectArea.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectCustomer.toTypedArray(),
            startDate,
            endDate
        )

        viewModel.getJoinKpiForDate(
            selectArea.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectCustomer.toTypedArray(),
            startDate,
            endDate
        )
    }

    private fun initRecyclerView() {
        itemTypes = ArrayList()
        singleData = ArrayList()
        allDateData = ArrayList()

        // Data is not given to the adapter; it is set on this view type, and the adapter is then
        // told to redraw from itemTypes.
        viewTypeJoinKpiNew = ViewTypeJoinKpiNew(requireContext())
        itemTypes.add(viewTypeJoinKpiNew)

        binding.rcvLayout.layoutManager = LinearLayoutManager(requireContext())
        baseAdapter = BaseAdapter(requireContext(), itemTypes)
        binding.rcvLayout.adapter = baseAdapter

    }

    /**
     * Both pickers allow days from 32 days ago to yesterday, and the default range is that whole
     * span: if today is day 40 of the year, the start is day 8 and the end day 39.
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

        startDate = DateUtil.dateForString(selectStartDate)
        endDate = DateUtil.dateForString(selectEndDate)

        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate

        // The pickers are built after the calendars are set because setDate and setRangDate read
        // them when the picker is built.
        setStartTime()
        setEndTime()
    }

    override fun initObserve() {
        viewModel.completeLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            dismissMyDialog()
        }

        viewModel.joinKpiResultLiveData.observe(this) {
            // A null or empty result leaves the list empty, so the list row is cleared rather than
            // left showing the previous result.
            singleData?.clear()
            if (it != null && !it.isEmpty()) {
                singleData?.addAll(it)
            }
            viewTypeJoinKpiNew.singleData = singleData
            baseAdapter.setForceRefreshData(itemTypes)
        }

        viewModel.joinKpiForDateResultLiveData.observe(this) {
            allDateData?.clear()
            if (it != null && !it.isEmpty()) {
                // Only the first element's date is checked: when it is null or empty, the whole
                // result is dropped and the date list stays empty.
                if (!it[0].date.isNullOrEmpty()) {
                    allDateData?.addAll(it)
                    allDateData?.let {
                        if (it.size > 1) {
                            // Sorting orders the rows by the natural order of their date strings.
                            it.sortBy { a -> a.date }
                        }
                    }
                }
            }
            viewTypeJoinKpiNew.allDateData = allDateData
            baseAdapter.setForceRefreshData(itemTypes)
        }

        (requireActivity() as AllKpiActivity).joinSelectLiveData.observe(viewLifecycleOwner) {
            // This observer is tied to the fragment's view; an event that still arrives after this
            // fragment is detached, when requireContext and the binding are no longer usable, is
            // ignored.
            if (isOnDetach) {
                return@observe
            }

            // All five filters are cleared before copying, so a filter that is null or empty in
            // the event is reset instead of keeping its old values.
            selectArea.clear()
            selectProvinceCompany.clear()
            selectWarehouseName.clear()
            selectGoodsOwner.clear()
            selectCustomer.clear()
            if (!it.selectArea.isNullOrEmpty()) {
                selectArea.addAll(it.selectArea)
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

            getData()
        }
    }

    override fun onClick(v: View?) {
        // A tap that NoDoubleClickUtils treats as a double click is ignored, so a fast second tap
        // does not open a picker twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.tvRightAction -> {
                // Posts the value 2003 on the LiveEventBus channel "3001".
                LiveEventBus.get<Int>("3001").post(2003)
            }
            binding.tvStartTime -> {
                timePickerStart?.show()
            }
            binding.tvEndTime -> {
                timePickerEnd?.show()
            }
        }
    }

    /**
     * The callback compares the picked day with the current end through
     * TimeUtils.isEndGreaterThanStart. On a negative result the old end becomes the start and the
     * picked day the end; with the end at day 20 and a pick of day 25, the range becomes day 20 to
     * day 25. Both calendars are moved and both pickers rebuilt so they open on the new days.
     */
    private fun setStartTime() {
        timePickerStart = TimePickerBuilder(requireContext()) { date, v ->
            val checkRes = TimeUtils.isEndGreaterThanStart(date, selectEndDate)
            if (checkRes < 0) {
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
                // The picked time is divided by 1000 to give seconds, the unit timeStamp2Date is
                // given here, then formatted as yyyy-MM-dd.
                startDate = DateUtil.timeStamp2Date("" + selectStartDate.time / 1000, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
            }
            // Either branch ends in a new request, so each confirmed pick reloads the data.
            getData()
        }.setDate(selectStartCalendar)
            .setRangDate(startStartCalendar, startEndCalendar)
            .build()
    }

    /**
     * This mirrors setStartTime with the roles swapped: the current start is compared with the
     * picked end, and a negative result makes the picked day the start and the old start the end
     * before both pickers are rebuilt.
     */
    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(requireContext()) { date, v ->
            val checkRes = TimeUtils.isEndGreaterThanStart(selectStartDate, date)
            if (checkRes < 0) {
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
                endDate = DateUtil.timeStamp2Date("" + selectEndDate.time / 1000, "yyyy-MM-dd")
                binding.tvEndTime.text = endDate
            }

            getData()
        }.setDate(selectEndCalendar)
            .setRangDate(endStartCalendar, endEndCalendar)
            .build()
    }

    /**
     * startTime stays 0 until the page first becomes visible after its view exists; the hide
     * branch of setUserVisibleHint uses that 0 to skip reporting.
     */
    private var startTime: Long = 0
    private var isViewShown: Boolean = false
    private var isOnDetach: Boolean = false

    override fun onDetach() {
        super.onDetach()
        // Read by the filter observer, which drops events that arrive after this point.
        isOnDetach = true
    }

    /**
     * 加入统计页面 页面UV情况
     * 判断今天该用户是否进入页面
     * 每次页面隐藏时统计加入页面时长
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before getRootView has run are not recorded here; getRootView sends
        // the visible hint again once the view exists.
        if (!isViewShown) {
            return
        }
        if (isVisibleToUser) {
            // The key joins the stored user id with the page name, so each user gets their own
            // last-visit record on the device.
            val kvKey = SPUtils.getString("user_id", "") + "join_kpi_screen_page"
            val startTime = SharedPrefUtils.getStringNotClear(kvKey, "10000")

            if (startTime.isNotEmpty()) {
                // The unique-visit event is sent at most once per calendar day per user key: after
                // sending, the current time is stored, so later visible hints the same day find a
                // time that is today and skip it.
                if (!DateUtils.isToday(startTime.toLong())) {
                    val uvMap = HashMap<String, Any>()
                    uvMap["uv"] = "进入页面人数"
                    MobclickAgent.onEventObject(getHostActivity(), "join_kpi_screen_page", uvMap)
                    SharedPrefUtils.setStringNotClear(kvKey, System.currentTimeMillis().toString())
                }
            }

            // A page-view event is sent on every visible hint, and the start time saved here is
            // what the hide branch measures against.
            this.startTime = System.currentTimeMillis();//记录开始时间
            val pvMap = HashMap<String, Any>()
            pvMap["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(getHostActivity(), "join_kpi_screen_page", pvMap);
        } else {
            // A page hidden without first becoming visible here has no stay to report.
            if (startTime == 0L) {
                return
            }
            // Duration is in milliseconds from the last visible hint to this hide; it is sent as
            // the event value after conversion to Int.
            val duration: Long = System.currentTimeMillis() - startTime//单位 毫秒
            val timeMap = HashMap<String, String>()
            timeMap["time"] = "页面停留时长"
            MobclickAgent.onEventValue(getHostActivity(), "join_kpi_time_page", timeMap, duration.toInt())
        }
    }
}
