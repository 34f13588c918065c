/*
 * Shows B2B KPI figures in a one-type RecyclerView for a date range and a set of filters. getData
 * sends two ViewModel requests with the same filters and dates: one for the list shown as
 * singleData and one per-date list shown as allDateData. Both results go into the single
 * ViewTypeB2BKpiNew, and the adapter is force-refreshed. Filters arrive from the host
 * AllKpiActivity's b2bSelectLiveData, dates from two time pickers, and each change triggers
 * getData again. Visibility changes also send page view, daily visitor and stay-time events to
 * MobclickAgent.
 */
package com.jalriria.jt.seaweed.kpi.view.fragment

import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.databinding.SeaweedFragmentB2bKpiBinding
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeB2BKpiNew
import com.jalriria.jt.seaweed.kpi.model.ViewModelB2BKpiF
import com.jalriria.jt.seaweed.kpi.model.entity.B2BKpiResult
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

class B2BKpiFragment : BaseLazyFragment(), View.OnClickListener {

    private val viewModel: ViewModelB2BKpiF by viewModels()
    private lateinit var binding: SeaweedFragmentB2bKpiBinding
    private lateinit var baseAdapter: BaseAdapter
    private var isOnDetach = false
    /**
     * Created in initRecyclerView and handed to viewTypeB2BKpiNew by reference, so it is cleared
     * and refilled in place instead of replaced.
     */
    private var singleData: ArrayList<B2BKpiResult.ListBean>? = null
    private var allDateData: ArrayList<B2BKpiResult.ListBean>? = null
    private lateinit var itemTypes: MutableList<ItemViewType>

    // 弹窗选择
    //时间
    private var timePickerStart: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null
    /**
     * Bounds for the start picker; the end picker keeps its own pair so the two ranges can be
     * changed separately.
     */
    private lateinit var startStartCalendar: Calendar
    private lateinit var startEndCalendar: Calendar
    private lateinit var endStartCalendar: Calendar
    private lateinit var endEndCalendar: Calendar

    /**
     * Dates that the pickers open on; both pickers are rebuilt after these change so they show the
     * new values.
     */
    private lateinit var selectStartCalendar: Calendar
    private lateinit var selectEndCalendar: Calendar

    private lateinit var selectStartDate: Date
    private lateinit var selectEndDate: Date

    /**
     * yyyy-MM-dd strings sent to the ViewModel; they stay empty until initTime runs.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Filter lists are only changed in place by the b2bSelectLiveData observer and are copied into
     * arrays on every request.
     */
    private val selectArea: MutableList<String> = ArrayList()//大区中心集合
    private val selectWarehouseType: MutableList<String> = ArrayList()//仓库类型集合
    private val selectProvinceCompany: MutableList<String> = ArrayList() //省区公司
    private val selectWarehouseName: MutableList<String> = ArrayList()//仓库
    private val selectGoodsOwner: MutableList<String> = ArrayList()//货主
    private val selectCustomer: MutableList<String> = ArrayList()//客户


    private lateinit var viewTypeB2BKpiNew: ViewTypeB2BKpiNew

    /**
     * isViewShown is set before replaying a visible hint; otherwise setUserVisibleHint returns
     * early and the first page view is lost.
     */
    override fun getRootView(): View {
        binding = SeaweedFragmentB2bKpiBinding.inflate(layoutInflater)
        isViewShown = true
        if (userVisibleHint) {
            setUserVisibleHint(true)
        }
        return binding.root
    }

    override fun initView() {
        binding.apply {
            tvRightAction.setOnClickListener(this@B2BKpiFragment)

            tvEndTime.setOnClickListener(this@B2BKpiFragment)
            tvStartTime.setOnClickListener(this@B2BKpiFragment)
        }
        initRecyclerView()
        binding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh repeats both requests; completeLiveData ends the refresh animation.
        binding.refreshLayout.setOnRefreshListener { getData() }
    }

    /**
     * initTime must come first, because getData sends startDate and endDate, which are empty
     * strings until then.
     */
    override fun initData() {
        initTime()
        getData()
    }

    /**
     * The loading dialog is shown once for two requests and dismissed on each completeLiveData
     * event.
     */
    private fun getData() {
        showMyDialog()
        viewModel.getB2bKpi(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectCustomer.toTypedArray(),
            startDate,
            endDate
        )

        viewModel.getB2bKpiForDate(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectCustomer.toTypedArray(),
            startDate,
            endDate
        )
    }


    /**
     * Must run before any result arrives, because the observers write into viewTypeB2BKpiNew and
     * baseAdapter.
     */
    private fun initRecyclerView() {
        itemTypes = ArrayList<ItemViewType>()
        singleData = ArrayList<B2BKpiResult.ListBean>()
        allDateData = ArrayList<B2BKpiResult.ListBean>()

        viewTypeB2BKpiNew = ViewTypeB2BKpiNew(requireContext())
        itemTypes.add(viewTypeB2BKpiNew)

        binding.rcvLayout.layoutManager = LinearLayoutManager(requireContext())
        baseAdapter = BaseAdapter(requireContext(), itemTypes)
        binding.rcvLayout.adapter = baseAdapter

    }

    /**
     * For today D, both pickers are limited to D-32 through D-1, the start defaults to D-32 and
     * the end to D-1.
     */
    private fun initTime() {

        //时间选择器的可选范围
        startStartCalendar = Calendar.getInstance()
        startStartCalendar.add(Calendar.DATE, -32);
        startEndCalendar = Calendar.getInstance()
        startEndCalendar.add(Calendar.DATE, -1)
        selectStartCalendar = Calendar.getInstance()
        selectStartCalendar.add(Calendar.DATE, -32);

        selectStartDate = selectStartCalendar.time



        endStartCalendar = Calendar.getInstance()
        endStartCalendar.add(Calendar.DATE, -32)
        endEndCalendar = Calendar.getInstance()
        endEndCalendar.add(Calendar.DATE, -1)
        selectEndCalendar = Calendar.getInstance()
        selectEndCalendar.add(Calendar.DATE, -1);

        selectEndDate = selectEndCalendar.time

        // 初始化数据
        startDate = DateUtil.dateForString(selectStartDate)
        endDate = DateUtil.dateForString(selectEndDate)

        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate

        // The pickers are built after the calendars and dates are set, because the builders read
        // selectStartCalendar, selectEndCalendar and the range calendars.
        setStartTime()
        setEndTime()
    }

    override fun initObserve() {
        viewModel.apply {
            // Fires for each finished request, so with two requests in flight the dialog can be
            // dismissed while the second is still loading.
            completeLiveData.observe(this@B2BKpiFragment, Observer {
                binding.refreshLayout.finishRefresh()
                dismissMyDialog()
            })
            // A null or empty result leaves singleData empty, so the view type shows no rows
            // instead of old data.
            b2bKpiResultLiveData.observe(this@B2BKpiFragment, Observer { list: List<B2BKpiResult.ListBean> ->
                singleData?.clear()
                if (!list.isNullOrEmpty()) {
                    singleData?.addAll(list)
                }
                viewTypeB2BKpiNew!!.singleData = singleData
                baseAdapter!!.setForceRefreshData(itemTypes)
            })
            b2bKpiForDateResultLiveData.observe(this@B2BKpiFragment, Observer { list: List<B2BKpiResult.ListBean> ->
                allDateData?.clear()
                if (!list.isNullOrEmpty()) {
                    // The per-date list is kept only when its first item has a non-empty date;
                    // otherwise allDateData stays empty.
                    if (!list[0].date.isNullOrEmpty()) {
                        allDateData?.addAll(list)
                        allDateData?.let { data ->
                            if (data.size > 1) {
                                // Sorted ascending by the date field, so rows appear in date order
                                // whatever order the server returned.
                                data.sortWith(compareBy { it.date })
                            }
                        }
                    }
                }
                viewTypeB2BKpiNew!!.allDateData = allDateData
                baseAdapter!!.setForceRefreshData(itemTypes)
            })
        }
        (requireActivity() as AllKpiActivity).apply {
            // Each filter event replaces the whole filter state, so a filter missing from the
            // event is cleared, not kept.
            b2bSelectLiveData.observe(viewLifecycleOwner, Observer {
                // This observer is tied to the fragment's view and is removed with it. After
                // detach, events are ignored so getData does not run without a host.
                if (isOnDetach) return@Observer


                selectArea.clear()
                selectWarehouseType.clear()
                selectProvinceCompany.clear()
                selectWarehouseName.clear()
                selectGoodsOwner.clear()
                selectCustomer.clear()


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
                // A filter change keeps the current date range and reloads both lists.
                getData()
            })
        }



    }

    override fun onClick(v: View) {
        // Rapid taps are dropped before any branch runs, so a picker is not opened twice.
        if (NoDoubleClickUtils.isDoubleClick()) return
        // The filter button posts 2002 on the "3001" LiveEventBus channel; the handler is
        // registered outside this fragment.
        if (v === binding.tvRightAction) {
            //筛选 切换到筛选的菜单页面
            LiveEventBus.get<Int>("3001").post(2002);
        } else if (v === binding.tvStartTime) {
            //开始
            timePickerStart?.show()
        } else if (v === binding.tvEndTime) {
            //选择结束时间
            timePickerEnd?.show()
        }

    }

    /**
     * A callback that sets a start after the current end swaps the range: the old end becomes the
     * start and the picked date becomes the end.
     */
    private fun setStartTime() {
        timePickerStart = TimePickerBuilder(
            requireContext()
        ) { date, v ->
            //判断结束时间是否小于 开始时间
            val isSelectTime = TimeUtils.isEndGreaterThanStart(date, selectEndDate)

            // Only a negative result from isEndGreaterThanStart causes a swap; any other value is
            // treated as a valid start.
            if (isSelectTime < 0) {
                //选择时间大于截止时间
                selectStartDate = selectEndDate
                // Swap example: the end is day 10 and day 15 is picked as start, so the range
                // becomes day 10 to day 15.
                selectEndDate = date
                startDate = TimeUtils.dateToString(selectStartDate, "yyyy-MM-dd")
                endDate = TimeUtils.dateToString(selectEndDate, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
                binding.tvEndTime.text = endDate
                selectStartCalendar.time = selectStartDate
                selectEndCalendar.time = selectEndDate
                // Both pickers are rebuilt because both selected calendars changed; the range
                // calendars stay the same.
                setEndTime()
                setStartTime()

            } else {
                selectStartDate = date
                // The epoch milliseconds are turned into a seconds string before formatting, which
                // is the input timeStamp2Date takes here.
                startDate = DateUtil.timeStamp2Date("" + selectStartDate.time / 1000, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
            }

            // Every pick reloads the data, swapped or not.
            getData()
        }
            .setDate(selectStartCalendar)
            .setRangDate(startStartCalendar, startEndCalendar)
            .build()
    }

    /**
     * Works like setStartTime: an end before the current start swaps the range, so the picked date
     * becomes the start.
     */
    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(
            requireContext()
        ) { date, v ->
            //判断结束时间是否小于 开始时间
            val isSelectTime = TimeUtils.isEndGreaterThanStart(selectStartDate, date)
            if (isSelectTime < 0) {
                //选择时间小于开始时间
                selectEndDate = selectStartDate
                // The order matters: selectEndDate must take the old start before selectStartDate
                // is overwritten.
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
        }
            .setDate(selectEndCalendar)
            .setRangDate(endStartCalendar, endEndCalendar)
            .build()
    }

    /**
     * Sets the flag that makes the b2bSelectLiveData observer ignore events after the fragment
     * leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        isOnDetach = true
    }

    /**
     * Set on each visible hint and read on the next hidden hint to measure stay time; 0 means the
     * page has not been shown yet.
     */
    private var startTime: Long = 0
    private var isViewShown = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {  //判断 fragment是否显示
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility changes before getRootView has run are dropped; getRootView replays a
        // visible hint. startTime is still 0 on a hide when the page was never shown.
        if (!isViewShown) {
            return
        }
        if (isVisibleToUser) { //显示
            // The key joins the stored user_id with the page event name, so each user has a
            // separate last-visit timestamp.
            val saveDate = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "b2b_kpi_screen_page", "10000")
            if (saveDate.isNotEmpty()) {

                // The stored value is epoch milliseconds; when it is not today, one uv event is
                // sent and now is stored, so uv fires at most once per calendar day per key.
                val isToday = DateUtils.isToday(saveDate.toLong())
                if (!isToday) {
                    val map = HashMap<String, Any>()
                    map["uv"] = "进入页面人数"
                    MobclickAgent.onEventObject(hostActivity, "b2b_kpi_screen_page", map)
                    SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "b2b_kpi_screen_page", System.currentTimeMillis().toString())
                }
            }
            // Recorded before the pv event; every visible hint counts as a page view, unlike uv.
            startTime = System.currentTimeMillis()

            val map = HashMap<String, Any>()
            map["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(hostActivity, "b2b_kpi_screen_page", map)
        } else { //隐藏
            if (startTime == 0L) {
                return
            }
            val currentTimeMillis = System.currentTimeMillis()
            // Stay time is in milliseconds and is cast to Int for onEventValue.
            val stayTime = currentTimeMillis - startTime
            val map = HashMap<String, String>()
            map["time"] = "页面停留时长"
            MobclickAgent.onEventValue(hostActivity, "b2b_kpi_screen_time_page", map, stayTime.toInt())
        }
    }
}
