/*
 * Loads B2B statistics for a chosen date range and set of filters, and shows them in a
 * RecyclerView. It reloads whenever the filters, the dates or a pull-to-refresh change. The host
 * activity pushes filter selections through a LiveData, and the fragment copies them into five
 * lists. getData then sends those lists and the start and end date strings to two view-model
 * requests: one for summary rows and one for rows keyed by date. Each result LiveData refills its
 * own list, hands it to the single view type and forces the adapter to rebind, while a separate
 * completion LiveData ends the refresh and hides the dialog. initTime must run before any picker
 * is used, because it sets the lateinit dates and calendars that the picker callbacks read.
 * Visibility changes also report page views, daily visitors and stay time to MobclickAgent.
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
import com.jalriria.jt.seaweed.business_statistics.adapter.ViewTypeB2BStatistics
import com.jalriria.jt.seaweed.business_statistics.model.ViewModelB2BStatistics
import com.jalriria.jt.seaweed.business_statistics.model.entity.B2BStatisticsResult
import com.jalriria.jt.seaweed.business_statistics.view.BusinessStatisticsActivity
import com.jalriria.jt.seaweed.databinding.SeaweedFragmentB2bStatisticsBinding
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

class B2BStatisticsFragment : BaseLazyFragment(), View.OnClickListener {

    private val viewModel: ViewModelB2BStatistics by viewModels()
    private lateinit var binding: SeaweedFragmentB2bStatisticsBinding

    // 日期相关参数
    private var startDate = ""
    /**
     * startDate and endDate are the strings sent with every request. selectStartDate and
     * selectEndDate hold the same days as Date objects, which the picker callbacks compare.
     */
    private var endDate = ""
    private var timePickerStart: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null
    private lateinit var selectStartDate: Date
    private lateinit var startStartCalendar: Calendar // 开始时间范围起始时间
    private lateinit var startEndCalendar: Calendar // 开始时间范围终点时间
    private lateinit var selectStartCalendar: Calendar // 开始时间默认选中时间
    private lateinit var selectEndDate: Date
    private lateinit var endStartCalendar: Calendar // 结束时间范围起始时间
    private lateinit var endEndCalendar: Calendar // 结束时间范围终点时间
    private lateinit var selectEndCalendar: Calendar // 结束时间默认选中时间


    // 筛选项
    private val selectWarehouseType = mutableListOf<String>() // 仓库类型
    private val selectProvinceCompany = mutableListOf<String>() // 省公司
    private val selectWarehouseName = mutableListOf<String>() // 仓库
    private val selectCarrier = mutableListOf<String>() // 承运商
    private val selectBusinessType = mutableListOf<String>() // 业务类型

    // RecyclerView
    private lateinit var baseAdapter: BaseAdapter
    private lateinit var itemTypes: MutableList<ItemViewType>
    /**
     * allData holds the rows returned per date, sorted by date, and singleData holds the summary
     * rows. Each observer passes its list to viewTypeB2BStatistics before rebinding.
     */
    private var allData: ArrayList<B2BStatisticsResult.ListBean>? = null
    private var singleData: ArrayList<B2BStatisticsResult.ListBean>? = null
    private lateinit var viewTypeB2BStatistics: ViewTypeB2BStatistics


    /**
     * Set in onDetach so that the filter observer ignores any selection delivered after the
     * fragment has left its activity.
     */
    private var isOnDetach = false

    /**
     * Becomes true once the root view is inflated. setUserVisibleHint sends no analytics before
     * then.
     */
    private var isViewShown = false
    /**
     * Time at which the page last became visible, in milliseconds. The stay-time event subtracts
     * it from the current time when the page is hidden.
     */
    private var startTime: Long = 0
    override fun getRootView(): View {
        binding = SeaweedFragmentB2bStatisticsBinding.inflate(
            layoutInflater
        )
        isViewShown = true
        return binding.root
    }

    override fun initView() {
        binding.tvRightAction.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)
        initRecyclerView()

        // Only pull-to-refresh is enabled. It reruns getData with the current filters and dates.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
    }

    override fun initData() {
        initTime()
        // initTime has to come first so that startDate and endDate are filled in. Otherwise the
        // first request would go out with empty date strings.
        getData()
    }

    private fun getData() {
        // One dialog covers both requests. The completeLiveData observer dismisses it and finishes
        // the refresh.
        showMyDialog()
        viewModel.getB2BStatistics(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectCarrier.toTypedArray(),
            selectBusinessType.toTypedArray(),
            startDate,
            endDate
        )
        viewModel.getB2BStatisticsForDate(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectCarrier.toTypedArray(),
            selectBusinessType.toTypedArray(),
            startDate,
            endDate
        )
    }

    private fun initRecyclerView() {
        itemTypes = mutableListOf()
        allData = arrayListOf()
        singleData = arrayListOf()

        viewTypeB2BStatistics = ViewTypeB2BStatistics(context = requireContext())
        itemTypes.add(viewTypeB2BStatistics)
        binding.rcvLayout.layoutManager = LinearLayoutManager(requireContext())
        baseAdapter = BaseAdapter(requireContext(), itemTypes)
        binding.rcvLayout.adapter = baseAdapter
    }

    private fun initTime() {
        // 开始时间
        startStartCalendar = Calendar.getInstance()
        // The picker range runs from 32 days ago through yesterday. The default selection starts 8
        // days back and ends yesterday, so on first load the window is today-8 to today-1, which
        // is eight days.
        startStartCalendar.add(Calendar.DATE, -32)
        startEndCalendar = Calendar.getInstance()
        startEndCalendar.add(Calendar.DATE, -1)
        selectStartCalendar = Calendar.getInstance()
        selectStartCalendar.add(Calendar.DATE, -8)
        selectStartDate = selectStartCalendar.time
        // 结束时间
        endStartCalendar = Calendar.getInstance()
        endStartCalendar.add(Calendar.DATE, -32)
        endEndCalendar = Calendar.getInstance()
        endEndCalendar.add(Calendar.DATE, -1)
        selectEndCalendar = Calendar.getInstance()
        selectEndCalendar.add(Calendar.DATE, -1)
        selectEndDate = selectEndCalendar.time
        // 初始化时间
        startDate = DateUtil.dateForString(selectStartDate)
        endDate = DateUtil.dateForString(selectEndDate)
        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate

        // 设置开始时间选择器
        setStartTime()
        // 设置结束时间选择器
        setEndTime()
    }

    override fun initObserve() {

        (requireActivity() as BusinessStatisticsActivity).b2bSelectLiveData.observe(
            viewLifecycleOwner
        ) {
            if (isOnDetach) return@observe
            // Every list is cleared first, so a null or empty field in the new selection removes
            // that filter instead of keeping the previous values.
            selectWarehouseType.clear()
            selectProvinceCompany.clear()
            selectWarehouseName.clear()
            selectCarrier.clear()
            selectBusinessType.clear()
            if (!it.selectWarehouseType.isNullOrEmpty()) {
                selectWarehouseType.addAll(it.selectWarehouseType)
            }
            if (!it.selectProvinceCompany.isNullOrEmpty()) {
                selectProvinceCompany.addAll(it.selectProvinceCompany)
            }
            if (!it.selectWarehouseName.isNullOrEmpty()) {
                selectWarehouseName.addAll(it.selectWarehouseName)
            }
            if (!it.selectCarrier.isNullOrEmpty()) {
                selectCarrier.addAll(it.selectCarrier)
            }
            if (!it.selectBusinessType.isNullOrEmpty()) {
                selectBusinessType.addAll(it.selectBusinessType)
            }
            getData()
        }

        viewModel.completeLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            dismissMyDialog()
        }

        viewModel.b2bStatisticsResultLiveData.observe(this) {
            singleData?.clear()
            // A null or empty result leaves singleData empty, but the view type is still updated
            // and rebound, so stale rows disappear.
            if (!it.isNullOrEmpty()) {
                singleData?.addAll(it)
            }
            viewTypeB2BStatistics.singleData = singleData
            baseAdapter.setForceRefreshData(itemTypes)
        }

        viewModel.b2bStatisticsForDateResultLiveData.observe(this) {
            allData?.clear()
            if (!it.isNullOrEmpty()) {
                // Only the first row's date is checked. If it is null or empty, the whole result
                // is dropped and allData stays empty. Otherwise the rows are sorted ascending by
                // their date string, and Kotlin's sortBy places any null dates first.
                if (!it[0].date.isNullOrEmpty()) {
                    allData?.addAll(it)
                    allData?.let { d ->
                        if (d.size > 1) {
                            d.sortBy { b -> b.date }
                        }
                    }
                }
            }
            viewTypeB2BStatistics.allData = allData
            baseAdapter.setForceRefreshData(itemTypes)
        }
    }

    override fun onClick(v: View?) {
        // Taps that arrive too soon after the previous one are ignored, so a picker is not opened
        // twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.tvRightAction -> {
                // Posts an Int on a LiveEventBus channel for other subscribers to act on. No state
                // in this fragment changes.
                LiveEventBus.get<Int>("3002").post(2006)
            }
            binding.tvStartTime -> {
                // The pickers are null until initTime has built them, and the ?. call makes a tap
                // before that do nothing.
                timePickerStart?.show()
            }
            binding.tvEndTime -> {
                timePickerEnd?.show()
            }
        }
    }

    private fun setStartTime() {
        // 开始时间选择器，开始时间晚于结束时间时两者互换
        timePickerStart = TimePickerBuilder(requireContext()) { date, _ ->
            val e = TimeUtils.isEndGreaterThanStart(date, selectEndDate)
            if (e < 0) {
                // 开始时间更改
                selectStartDate = selectEndDate
                selectEndDate = date
                startDate = TimeUtils.dateToString(selectStartDate, "yyyy-MM-dd")
                endDate = TimeUtils.dateToString(selectEndDate, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
                binding.tvEndTime.text = endDate
                selectStartCalendar.time = selectStartDate
                selectEndCalendar.time = selectEndDate
                // Both pickers are rebuilt because setDate read the calendars only at build time.
                // Rebuilding makes each picker open on the swapped days.
                setEndTime()
                setStartTime()
            } else {
                selectStartDate = date
                startDate =
                    DateUtil.timeStamp2Date("" + selectStartDate.time / 1000, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
            }
            // Runs in both branches, so every confirmed pick triggers a fresh load.
            getData()
        }.setDate(selectStartCalendar).setRangDate(startStartCalendar, startEndCalendar)
            .build()
    }

    private fun setEndTime() {
        // 结束时间选择器，结束时间早于开始时间时两者互换
        timePickerEnd = TimePickerBuilder(requireContext()) { date, _ ->
            val e = TimeUtils.isEndGreaterThanStart(selectStartDate, date)
            if (e < 0) {
                // 开始时间更改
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
        }.setDate(selectEndCalendar).setRangDate(endStartCalendar, endEndCalendar)
            .build()
    }

    override fun onDetach() {
        super.onDetach()
        // Read by the filter observer so that it stops reacting once the fragment is detached.
        isOnDetach = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can be called before getRootView has inflated the view. Such early
        // calls are skipped entirely.
        if (!isViewShown) {
            return
        }
        if (isVisibleToUser) {
            // 显示在最前面的时候回调
            //当前用户id+保存key，存的是毫秒值
            val lastTime = SharedPrefUtils.getStringNotClear(
                SPUtils.getString("user_id", "") + "b2b_statistics_screen_page",
                "10000"
            )
            if (lastTime.isNotEmpty()) {
                //判断存储时间是否为今天
                if (!DateUtils.isToday(lastTime.toLong())) {
                    //不是今天日积月累一次
                    val map = HashMap<String, Any>()
                    map["uv"] = "进入页面人数"
                    MobclickAgent.onEventObject(hostActivity, "b2b_statistics_screen_page", map)
                    SharedPrefUtils.setStringNotClear(
                        SPUtils.getString(
                            "user_id",
                            ""
                        ) + "b2b_statistics_screen_page",
                        System.currentTimeMillis().toString()
                    )
                }
            }
            // Recorded on every show, so each visible period is timed separately.
            startTime = System.currentTimeMillis()//记录开始时间
            //计数事件(pv),页面浏览量：
            val map = HashMap<String, Any>()
            map["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(hostActivity, "b2b_statistics_screen_page", map)
        } else {
            // 不可见的时候回调
            val time = System.currentTimeMillis() - startTime
            val mmp = HashMap<String, String>()
            mmp["time"] = "页面停留时长" //参数匹配，参数是时间
            MobclickAgent.onEventValue(
                hostActivity,
                "b2b_statistics_screen_time_page",
                mmp,
                time.toInt()
            )
        }
    }
}
