/*
 * Shows B2C KPI results in a RecyclerView with one item type, for a date range and six filter
 * lists. initData sets the default range and calls getData, which sends an inventory request and a
 * per-date request with the same filters and dates. The observers put each result into the shared
 * ViewTypeB2CKpiNew and force the adapter to rebind. Completion closes the pull-to-refresh and the
 * progress dialog. Filter changes come from the host AllKpiActivity's b2cSelectLiveData, and date
 * changes come from two pickers; both cause a fetch. Visibility changes send Umeng page-view,
 * unique-visitor and stay-time events.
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
import com.jalriria.jt.seaweed.databinding.SeaweedFragmentB2cKpiBinding
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeB2CKpiNew
import com.jalriria.jt.seaweed.kpi.model.ViewModelB2CKpiF
import com.jalriria.jt.seaweed.kpi.model.entity.B2CKpiResult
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
import java.util.HashMap

/**
 * Handles clicks for the action text and the two date fields, and uses the base class's lazy
 * lifecycle hooks.
 */
class B2CKpiFragment : BaseLazyFragment(), View.OnClickListener {
    private val viewModel: ViewModelB2CKpiF by viewModels()
    private lateinit var binding: SeaweedFragmentB2cKpiBinding

    /**
     * This one list instance is cleared and refilled on each result and is assigned by reference
     * to viewTypeB2CKpiNew.inventoryData.
     */
    private val inventoryData = ArrayList<B2CKpiResult.ListBean>()//库存Kpi集合
    /**
     * initRecyclerView replaces it with an empty list, so the null checks in the date observer
     * only matter before that runs.
     */
    private var allDateData: ArrayList<B2CKpiResult.ListBean>? =null//日期Kpi集合

    private var timePickerStart: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null

    /**
     * These date strings are sent with every request; initTime and the picker callbacks keep them
     * in step with selectStartDate and selectEndDate.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    private lateinit var baseAdapter: BaseAdapter

    private lateinit var itemTypes: MutableList<ItemViewType>

    /**
     * This flag becomes true once the binding is inflated; until then setUserVisibleHint does
     * nothing.
     */
    private var isViewShown = false
    /**
     * A value of 0 means the page has not yet been visible, so no stay time is reported on hide.
     */
    private var startTime: Long = 0
    /**
     * This flag is set in onDetach and checked by the filter observer, which then skips the
     * reload.
     */
    private var isOnDetach = false
    /**
     * These two calendars set the range the start picker allows: from 32 days ago to yesterday.
     */
    private lateinit var startStartCalendar: Calendar//日期可选范围
    private lateinit var startEndCalendar: Calendar//日期可选范围
    /**
     * These calendars give the date each picker opens on; after initTime they change only when a
     * pick swaps start and end.
     */
    private lateinit var selectStartCalendar: Calendar//日期选择器显示
    private lateinit var selectEndCalendar: Calendar//日期选择器显示
    private lateinit var selectStartDate: Date// 开始日期
    private lateinit var selectEndDate: Date// 结束日期
    /**
     * These two calendars set the end picker's range, which is the same 32-day window as the start
     * picker's.
     */
    private lateinit var endStartCalendar: Calendar//日期可选范围
    private lateinit var endEndCalendar: Calendar//日期可选范围

    //选择区域
    private val selectArea = mutableListOf<String>()

    //选择仓库类型
    private val selectWarehouseType = mutableListOf<String>()

    //选择省份公司
    private val selectProvinceCompany = mutableListOf<String>()

    //选择仓库名称
    private val selectWarehouseName = mutableListOf<String>()

    //选择货主
    private val selectGoodsOwner = mutableListOf<String>()

    //选择客户
    private val selectCustomer = mutableListOf<String>()

    private lateinit var viewTypeB2CKpiNew: ViewTypeB2CKpiNew

    /**
     * Sets isViewShown before returning the root, so a visible hint that arrived earlier is
     * replayed here and can be handled.
     */
    override fun getRootView(): View {
        binding = SeaweedFragmentB2cKpiBinding.inflate(layoutInflater)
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
        initRecyclerView()
        // The list only refreshes; it has no paging, and pulling down repeats getData with the
        // current filters and dates.
        binding.refreshLayout.setEnableLoadMore(false) //是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener { getData() }
    }

    override fun initData() {
        initTime()
        getData()
    }

    /**
     * Each filter list is copied to an array at call time, so later edits to the lists do not
     * affect a request already sent; the dialog opened here is closed by the completeLiveData
     * observer.
     */
    private fun getData() {
        showMyDialog()
        viewModel.getB2CKpiForInventory(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectCustomer.toTypedArray(),
            startDate, endDate
        )
        viewModel.getB2CKpiForDate(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectCustomer.toTypedArray(),
            startDate, endDate
        )
    }

    /**
     * The adapter gets the itemTypes list, which holds one ViewTypeB2CKpiNew; results reach the
     * screen by setting fields on that instance and not through adapter data.
     */
    private fun initRecyclerView() {
        itemTypes = mutableListOf()
        allDateData = ArrayList()
        viewTypeB2CKpiNew = ViewTypeB2CKpiNew(requireContext())
        itemTypes.add(viewTypeB2CKpiNew)
        binding.rcvLayout.layoutManager = LinearLayoutManager(requireContext())
        baseAdapter = BaseAdapter(requireContext(), itemTypes)
        binding.rcvLayout.adapter = baseAdapter
    }

    //日期
    private fun initTime() {
        // Both pickers allow today minus 32 days through today minus 1 day, a 32-day window
        // inclusive; the default selection spans the whole window.
        startStartCalendar =//日期可选范围
            Calendar.getInstance().apply {
                add(Calendar.DATE, -32)
            }
        startEndCalendar =//日期可选范围
            Calendar.getInstance().apply {
                add(Calendar.DATE, -1)
            }
        selectStartCalendar =
            Calendar.getInstance().apply {
                add(Calendar.DATE, -32)
            }
        selectStartDate = selectStartCalendar.time

        endStartCalendar =//日期可选范围
            Calendar.getInstance().apply {
                add(Calendar.DATE, -32)
            }
        endEndCalendar =//日期可选范围
            Calendar.getInstance().apply {
                add(Calendar.DATE, -1)
            }
        selectEndCalendar =
            Calendar.getInstance().apply {
                add(Calendar.DATE, -1)
            }
        selectEndDate = selectEndCalendar.time

        // This builds the first request's dates from the default range before getData runs from
        // initData.
        startDate = DateUtil.dateForString(selectStartDate)
        endDate = DateUtil.dateForString(selectEndDate)
        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate
        // The pickers are built last because their builders read the calendars and dates set
        // above.
        setStartTime()
        setEndTime()
    }

    override fun initObserve() {
        // A single completion signal handles both requests: it ends the refresh animation and
        // closes the dialog.
        viewModel.completeLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            dismissMyDialog()
        }

        // A null or empty result clears the list, so the item shows no inventory data instead of
        // old data.
        viewModel.b2cKpiForInventoryResultLiveData.observe(this) { data ->
            inventoryData.clear()
            if (!data.isNullOrEmpty()) {
                inventoryData.addAll(data)
            }
            viewTypeB2CKpiNew.inventoryData = inventoryData
            baseAdapter.setForceRefreshData(itemTypes)
        }

        // A result counts only if it is non-empty and its first item has a date. Items are sorted
        // by their date text in ascending order, so the order follows string comparison and null
        // dates come first.
        viewModel.b2cKpiForDateResultLiveData.observe(this) { data ->
            if (allDateData!=null){
                allDateData!!.clear()
            }
            if (!data.isNullOrEmpty()&&data[0].date.isNullOrEmpty().not()) {
                if (allDateData != null) {
                    allDateData!!.addAll(data)
                    if (allDateData!!.size>1){
                        allDateData!!.sortBy { it.date }

                    }
                }
            }
            viewTypeB2CKpiNew.allDateData = allDateData
            baseAdapter.setForceRefreshData(itemTypes)
        }
        (requireActivity() as AllKpiActivity).b2cSelectLiveData.observe(viewLifecycleOwner) {
            // This observer is tied to the fragment's view; the flag stops a reload for any
            // event that still arrives after this fragment is detached.
            if (isOnDetach) {
                return@observe
            }
            // The incoming selection replaces all six filters; a null or empty list in the event
            // leaves that filter empty, which sends an empty array.
            selectArea.clear()
            selectProvinceCompany.clear()
            selectWarehouseType.clear()
            selectWarehouseName.clear()
            selectGoodsOwner.clear()
            selectCustomer.clear()
            if (it.selectArea != null && it.selectArea!!.isNotEmpty()) {
                selectArea.addAll(it.selectArea!!)
            }
            if (it.selectProvinceCompany != null && it.selectProvinceCompany!!.isNotEmpty()) {
                selectProvinceCompany.addAll(it.selectProvinceCompany!!)
            }
            if (it.selectWarehouseType != null && it.selectWarehouseType!!.isNotEmpty()) {
                selectWarehouseType.addAll(it.selectWarehouseType!!)
            }
            if (it.selectWarehouseName != null && it.selectWarehouseName!!.isNotEmpty()) {
                selectWarehouseName.addAll(it.selectWarehouseName!!)
            }
            if (it.selectGoodsOwner != null && it.selectGoodsOwner!!.isNotEmpty()) {
                selectGoodsOwner.addAll(it.selectGoodsOwner!!)
            }
            if (it.selectCustomer != null && it.selectCustomer!!.isNotEmpty()) {
                selectCustomer.addAll(it.selectCustomer!!)
            }
            // Every filter event triggers a fetch, even when the selection has not changed.
            getData()
        }
    }

    override fun onClick(v: View) {

        // Rapid repeat clicks are dropped for all three views.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.tvRightAction) {
            // Posts the value 2001 on the bus key "3001"; this fragment takes no other action for
            // this click.
            LiveEventBus.get<Int>("3001").post(2001)
        } else if (v == binding.tvStartTime) {//开始时间
            timePickerStart?.show()
        } else if (v == binding.tvEndTime) {//结束时间
            timePickerEnd?.show()
        }
    }

    /**
     * In the callback, a negative compare result is handled as the picked start lying after the
     * current end, and the two are swapped. For example, with the end at day −10 and a picked
     * start of day −5, the start becomes day −10 and the end becomes day −5.
     */
    private fun setStartTime() {
        timePickerStart = TimePickerBuilder(requireContext()) { date, _ ->
            val compare = TimeUtils.isEndGreaterThanStart(date, selectEndDate)
            if (compare < 0) {
                selectStartDate = selectEndDate
                selectEndDate = date
                startDate = TimeUtils.dateToString(selectStartDate, "yyyy-MM-dd")
                endDate = TimeUtils.dateToString(selectEndDate, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
                binding.tvEndTime.text = endDate

                selectStartCalendar.time = selectStartDate
                selectEndCalendar.time = selectEndDate

                // Both pickers are rebuilt so they open on the swapped calendars; this also
                // replaces timePickerStart from inside its own callback.
                setEndTime()
                setStartTime()
            } else {
                selectStartDate = date
                // In this branch only the start changes; selectStartCalendar is not updated, so a
                // rebuilt picker would still open on the old calendar value.
                startDate = DateUtil.timeStamp2Date((date.time / 1000).toString(), "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
            }
            // Any pick, whether swapped or not, fetches with the current filters.
            getData()
        }
            .setDate(selectStartCalendar)
            .setRangDate(startStartCalendar, startEndCalendar)
            .build()
    }

    /**
     * Mirrors setStartTime. A negative compare means the picked end is before the current start,
     * so the picked date becomes the start and the old start becomes the end.
     */
    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(requireContext()) { date, _ ->

            //选择的截止时间
            val compare = TimeUtils.isEndGreaterThanStart(selectStartDate, date)
            if (compare < 0) {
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
                endDate = DateUtil.timeStamp2Date((date.time / 1000).toString(), "yyyy-MM-dd")
                binding.tvEndTime.text = endDate
            }
            getData()
        }
            .setDate(selectEndCalendar)
            .setRangDate(endStartCalendar, endEndCalendar)
            .build()
    }

    /**
     * Setting the flag after super lets a late b2cSelectLiveData event return early instead of
     * calling getData.
     */
    override fun onDetach() {
        super.onDetach()
        isOnDetach = true
    }

    /**
     * Visibility controls analytics only. A unique-visitor event is sent once per day per user
     * key; a page-view event is sent on every show; stay time is sent on hide.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view is not built until getRootView runs, so visibility changes before that are
        // ignored; getRootView replays a visible hint.
        if (!isViewShown) {
            return
        }
        if (isVisibleToUser) {
            // The key is the stored user_id followed by the event name. The default "10000" parses
            // as a time that is not today, so a first visit counts as a unique visitor.
            val lastTimeStr = SharedPrefUtils.getStringNotClear(
                SPUtils.getString(
                    "user_id",
                    ""
                ) + "b2c_kpi_screen_page", "10000"
            )
            // The current time is saved after the event, so later shows on the same day skip the
            // unique-visitor event.
            if (lastTimeStr.isNotEmpty() && !DateUtils.isToday(lastTimeStr.toLong())) {
                val uvMap = HashMap<String, Any>()
                uvMap["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(hostActivity, "b2c_kpi_screen_page", uvMap)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString(
                        "user_id",
                        ""
                    ) + "b2c_kpi_screen_page", System.currentTimeMillis().toString()
                )
            }
            // Records when the page became visible, for the stay time sent on the next hide.
            startTime = System.currentTimeMillis()
            val map = HashMap<String, Any>()
            map["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(hostActivity, "b2c_kpi_screen_page", map)
        } else {
            // A hide before any show has no start time to measure, so nothing is sent.
            if (startTime == 0L) {
                return
            }
            // The duration is in milliseconds since the last show and is converted to Int for
            // onEventValue.
            val endTime = System.currentTimeMillis() - startTime
            val map = HashMap<String, String>()
            map["time"] = "页面停留时长"
            MobclickAgent.onEventValue(
                hostActivity,
                "b2c_kpi_screen_time_page",
                map,
                endTime.toInt()
            )
        }
    }
}
