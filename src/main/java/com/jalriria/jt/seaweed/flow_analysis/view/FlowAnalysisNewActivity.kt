/*
 * Shows a flow weight analysis page: four chart sections in one RecyclerView, filtered by a side
 * drawer and a start/end date pair. initData asks ViewModelFlowAnalysis for the drawer's option
 * lists and the four chart data sets. LiveData observers copy each result into mutable lists that
 * the item view types and the drawer hold by reference. The adapter redraws only once all four
 * chart results have arrived. Selections made in the drawer are kept in the select* lists, which
 * every request reads. The two date pickers bound each other: the chosen end date caps the start
 * picker, and the chosen start date sets the end picker's lower bound.
 */
package com.jalriria.jt.seaweed.flow_analysis.view

import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityFlowAnalysisNewBinding
import com.jalriria.jt.seaweed.flow_analysis.adapter.ViewTypeAverageWeightSentVote
import com.jalriria.jt.seaweed.flow_analysis.adapter.ViewTypeFlowBusinessData
import com.jalriria.jt.seaweed.flow_analysis.adapter.ViewTypeSentVoteFlowDirection
import com.jalriria.jt.seaweed.flow_analysis.adapter.ViewTypeSentVoteWeightAnalysis
import com.jalriria.jt.seaweed.flow_analysis.model.ViewModelFlowAnalysis
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowBusinessDateResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowSentVoteDirectionResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowTendencyResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowWeightAnalysisResult
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView
import com.jalriria.jt.seaweed.widget.screen_data.SelectResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import java.util.Calendar
import java.util.Date

/**
 * One onClick handles the back button, the filter action and both date labels, because the
 * activity registers itself as their click listener.
 */
class FlowAnalysisNewActivity : BaseActivity(),
    View.OnClickListener {

    private val mModel: ViewModelFlowAnalysis by viewModels()

    /**
     * These four lists go by reference to the item view types in initView, and the observers clear
     * and refill them in place; assigning a new list to any of them would leave the adapter
     * drawing the old one.
     */
    private var mBusinessData = mutableListOf<FlowBusinessDateResult.ListBean>()
    private var mWeightAnalysisData = mutableListOf<FlowWeightAnalysisResult.ListBean>()
    private var mFlowTendencyData = mutableListOf<FlowTendencyResult.ListBean>()
    private var mDirectionData = mutableListOf<FlowSentVoteDirectionResult.ListBean>()
    /**
     * Option lists for the filter drawer; each observer replaces its whole content and passes the
     * same list object to sdvDrawer.
     */
    var mWarehouseTypeData = mutableListOf<WareHouseTypeResult.ListBean>()
    var mProvinceData = mutableListOf<ProvinceCompanyResult.ListBean>()
    var mWarehouseData = mutableListOf<WareHouseResult.ListBean>()
    var mGoodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()
    var mBusinessTypeData = mutableListOf<WareHouseTypeResult.ListBean>()
    var mOutboundData = mutableListOf<WareHouseTypeResult.ListBean>()

    /**
     * Sent as the date range with all four chart requests in getData; initTime sets them first and
     * the picker listeners overwrite them.
     */
    private var startDate = ""
    private var endDate = ""

    //起止日期记录，用来判断日期差值大于一年时进行切换
    private lateinit var startStartCalendar: Calendar
    /**
     * startStartCalendar and startEndCalendar bound the start picker, and endStartCalendar and
     * endEndCalendar bound the end picker; picking an end date E sets the start picker's range to
     * E minus one year through E.
     */
    private lateinit var startEndCalendar: Calendar
    private lateinit var endStartCalendar: Calendar
    private lateinit var endEndCalendar: Calendar

    //日期滚轮
    private lateinit var timePickerStart: TimePickerView
    private lateinit var timePickerEnd: TimePickerView

    private lateinit var baseAdapter: BaseAdapter
    private lateinit var itemTypes: MutableList<ItemViewType>

    /**
     * Only the first warehouse-type result pre-checks the types whose names contain "电商仓"; later
     * results are passed to the drawer unchanged.
     */
    private var isFirstEnter = true
    /**
     * The current drawer selections, filled by the drawer listeners and read by getData,
     * getWareHouse and getGoodsOwner.
     */
    private val selectWarehouseType = mutableListOf<String>()
    private val selectProvinceCompany = mutableListOf<String>()
    private val selectWarehouseName = mutableListOf<String>()
    private val selectGoodsOwner = mutableListOf<String>()
    private val selectOutbound = mutableListOf<String>()
    private val selectBusinessType = mutableListOf<String>()

    /**
     * 加载筛选项和页面数据
     */
    override fun initData() {
        // Each option request carries the same page label, "流向重量分析", as its last argument.
        mModel.getWareHouseType("流向重量分析")
        getProvinceCompany()
        // Runs before getData, so the first warehouse list is requested with empty type and
        // province selections.
        getWareHouse()
        getGoodsOwner()
        mModel.getBusinessType("流向重量分析")
        mModel.getOutboundStandardType("流向重量分析")
        // getData runs last; the warehouse-type selection is still empty here, so getData seeds it
        // with "电商仓" before requesting.
        getData()
    }

    private fun getProvinceCompany() {
        mModel.getProvinceCompany("流向重量分析")
    }

    private fun getWareHouse() {
        mModel.getWareHouse(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            "流向重量分析"
        )
    }

    private fun getGoodsOwner() {
        mModel.getGoodsOwner(selectWarehouseName.toTypedArray(), "流向重量分析")
    }


//埋点逻辑
    override fun onResume() {
        super.onResume()
        // The key is the user id plus "flow_analysis_page", and the stored value is the
        // millisecond time of the last uv event. The default "10000" is not today, so a first
        // visit reports uv, and later visits report it again only on a new day.
        val stringNotClear = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "flow_analysis_page", "10000"
        )
        if (stringNotClear.isNotEmpty() && !DateUtils.isToday(stringNotClear.toLong())) {
            val map = HashMap<String, Any>()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "flow_analysis_page", map)
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "flow_analysis_page",
                System.currentTimeMillis().toString()
            )
        }
        // Recorded so onPause can measure how long the page stayed visible; the pv event below is
        // sent on every resume.
        startTime = System.currentTimeMillis()
        val map = HashMap<String, Any>()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "flow_analysis_page", map)
    }

    var startTime: Long = 0

    override fun onPause() {
        super.onPause()
        // Dwell time in milliseconds; a 90 second visit sends 90000 as the event value.
        val stayTime = System.currentTimeMillis() - startTime
        val eventValue = HashMap<String, String>()
        eventValue["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "flow_analysis_time_page", eventValue, stayTime.toInt())
    }

    private lateinit var binding: SeaweedActivityFlowAnalysisNewBinding

    override fun getRootView(): View {
        // binding is lateinit, so initView, the observers and the click handler all rely on this
        // having run first.
        binding = SeaweedActivityFlowAnalysisNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "流向重量分析"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.text = "筛选"
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)

        binding.tvDateStart.setOnClickListener(this)
        binding.tvDateEnd.setOnClickListener(this)

        // Builds both date pickers and sets the default dates before any request can read
        // startDate or endDate.
        initTime()

        binding.refreshLayout.setEnableLoadMore(false)

        // The adapter gets one list of four item types, each holding one of the shared chart
        // lists; refreshData passes this same list back to force a redraw.
        itemTypes = ArrayList()
        itemTypes.add(ViewTypeFlowBusinessData(mBusinessData))
        itemTypes.add(ViewTypeSentVoteWeightAnalysis(this, mWeightAnalysisData))
        itemTypes.add(ViewTypeAverageWeightSentVote(this, mFlowTendencyData))
        itemTypes.add(ViewTypeSentVoteFlowDirection(mDirectionData))

        baseAdapter = BaseAdapter(this, itemTypes)

        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = baseAdapter

        //抽屉监听
        binding.sdvDrawer.init(this)
        // complete copies every drawer array into its selection list and reloads the charts. reset
        // clears the selections and refreshes only the warehouse and goods-owner options; the
        // charts keep their data until the next reload.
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
                selectOutbound.clear()
                selectOutbound.addAll(result.outBoundTypeArray)
                selectBusinessType.clear()
                selectBusinessType.addAll(result.businessTypeArray)
                getData()
            }

            override fun reset() {
                selectWarehouseType.clear()
                selectProvinceCompany.clear()
                selectWarehouseName.clear()
                selectGoodsOwner.clear()
                selectBusinessType.clear()
                selectOutbound.clear()

                getWareHouse()
                getGoodsOwner()
            }

        })

        binding.sdvDrawer.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            // The type codes map to filters: 0 warehouse type, 1 province company, 2 warehouse
            // name, 3 goods owner, 4 outbound standard, 12 business type. Any other code is
            // ignored. These changes only update selections and dependent options; the charts are
            // not reloaded until complete.
            override fun change(type: Int, array: ArrayList<String>) {
                when (type) {
                    0 -> {
                        selectWarehouseType.clear()
                        // A new warehouse type invalidates the chosen warehouses, so those are
                        // cleared before warehouses and goods owners are fetched again.
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseType.addAll(array)
                        }
                        getWareHouse()
                        // Province companies do not depend on the warehouse type, so they are
                        // fetched here only if none have loaded yet.
                        if (mProvinceData.isEmpty()) {
                            getProvinceCompany()
                        }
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
                        // Goods owners depend only on the chosen warehouses, so this is the only
                        // option list that must be reloaded.
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseName.addAll(array)
                        }
                        getGoodsOwner()
                    }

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

                    12 -> {
                        selectBusinessType.clear()
                        if (array.isNotEmpty()) {
                            selectBusinessType.addAll(array)
                        }
                    }
                }
            }

        })
    }

    private fun initTime() {
        // The start picker can go back one year from now; both end-picker bounds start at now
        // until a start date is picked.
        startStartCalendar = Calendar.getInstance()
        startStartCalendar.add(Calendar.YEAR, -1)
        startEndCalendar = Calendar.getInstance()
        endStartCalendar = Calendar.getInstance()
        endEndCalendar = Calendar.getInstance()

        val calendarStart = Calendar.getInstance()
        // The default range runs from eight days ago to yesterday; if today is the 20th, start is
        // the 12th and end is the 19th.
        calendarStart.add(Calendar.DAY_OF_MONTH, -8)
        val calendarEnd = Calendar.getInstance()
        calendarEnd.add(Calendar.DAY_OF_MONTH, -1)
        startDate = DateUtil.dateForString(calendarStart.time)
        endDate = DateUtil.dateForString(calendarEnd.time)
        binding.tvDateStart.text = "$startDate～"
        binding.tvDateEnd.text = endDate
        setStartTime()
        setEndTime()
    }

    //已完成加载的列表项计数
    var loadItemCount = 0

    /**
     * 统一刷新适配器
     */
    private fun refreshData() {
        // Each of the four chart observers calls this, and getData resets the count to 0. The
        // adapter redraws only on the fourth call. For example, three results give a count of 3
        // and nothing is drawn; the fourth makes 4 and redraws once. A fifth call, such as a
        // repeated emission, does not redraw.
        loadItemCount++
        if (loadItemCount == 4) baseAdapter.setForceRefreshData(itemTypes)
    }

    override fun initObserve() {
        //刷新监听
        binding.refreshLayout.setOnRefreshListener {
            // Pull to refresh reloads all four charts with the current filters and dates.
            getData()
        }

        mModel.businessDataLiveDate.observe(this) {
            mBusinessData.clear()
            // A null result still empties the list and counts toward the four needed for a redraw.
            if (it != null) mBusinessData.addAll(it)
            refreshData()
        }
        mModel.weightAnalysisLiveData.observe(this) {
            mWeightAnalysisData.clear()
            if (it != null) mWeightAnalysisData.addAll(it)
            refreshData()
        }
        mModel.flowTendencyLiveData.observe(this) {
            mFlowTendencyData.clear()
            if (it != null) mFlowTendencyData.addAll(it)
            refreshData()
        }
        mModel.voteDirectionLiveData.observe(this) {
            mDirectionData.clear()
            // Directions whose sentVotePercent is below 0.0001 are dropped; 0.00005 is left out
            // and 0.0001 is kept.
            it?.forEach { itData ->
                if (itData.sentVotePercent >= 0.0001) {
                    mDirectionData.add(itData)
                }
            }
            refreshData()
        }

        // Closes the loading dialog and ends the refresh animation, whatever the chart count.
        mModel.completedLiveData.observe(this) {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
        }

        mModel.wareHouseTypeLiveData.observe(this) {
            mWarehouseTypeData.clear()
            mWarehouseTypeData.addAll(it)
            // The flag is cleared on the first result, so "电商仓" items are pre-checked only once.
            if (isFirstEnter) {
                isFirstEnter = false
                mWarehouseTypeData.forEach { itData ->
                    val name = itData.name
                    if (name.contains("电商仓")) {
                        itData.isChecked = true
                        // The name is added only while the selection is empty, so a single
                        // matching name enters the list; every matching item is still marked as
                        // checked.
                        if (selectWarehouseType.isEmpty()) {
                            selectWarehouseType.add(itData.name)
                        }
                    }
                }
            }

            binding.sdvDrawer.setWarehouseTypeData(mWarehouseTypeData)
        }

        mModel.provinceCompanyLiveData.observe(this) {
            mProvinceData.clear()
            mProvinceData.addAll(it)

            binding.sdvDrawer.setProvinceCompanyData(mProvinceData)
        }

        mModel.wareHouseLiveData.observe(this) {
            mWarehouseData.clear()
            mWarehouseData.addAll(it)

            binding.sdvDrawer.setWarehouseData(mWarehouseData)
        }

        mModel.goodsOwnerLiveData.observe(this) {
            mGoodsOwnerData.clear()
            mGoodsOwnerData.addAll(it)

            binding.sdvDrawer.setGoodsOwnerData(mGoodsOwnerData)
        }

        mModel.businessTypeLiveData.observe(this) {
            mBusinessTypeData.clear()
            mBusinessTypeData.addAll(it)

            binding.sdvDrawer.setBusinessTypeData(mBusinessTypeData)
        }

        mModel.outboundStandardLiveData.observe(this) {
            mOutboundData.clear()
            mOutboundData.addAll(it)

            binding.sdvDrawer.setOutboundData(mOutboundData)
        }
    }

    override fun onClick(v: View) {
        // Taps that come too quickly after the last one are ignored, so a picker or drawer is not
        // opened twice.
        if (NoDoubleClickUtils.isDoubleClick()) return

        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }

            binding.clTitle.tvAction -> {
                // The filter drawer sits at the END edge, and the same action both opens and
                // closes it.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                }
            }

            binding.tvDateStart -> {
                timePickerStart.show()
            }

            binding.tvDateEnd -> {
                timePickerEnd.show()
            }
            else -> {}
        }
    }

    private fun getData() {
        showMyDialog()
        // Restarts the count so refreshData waits for all four new results before redrawing.
        loadItemCount = 0
        // Ensures at least the "电商仓" warehouse type is sent, including after reset has cleared the
        // selection.
        if (selectWarehouseType.isEmpty()) selectWarehouseType.add("电商仓")
        // All four requests get the same filters and dates; the fifth argument is always null
        // here.
        mModel.requestSentVoteAndAverageWeight(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            null,
            selectBusinessType.toTypedArray(),
            selectOutbound.toTypedArray(),
            startDate,
            endDate
        )
        mModel.requestWeightAnalysis(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            null,
            selectBusinessType.toTypedArray(),
            selectOutbound.toTypedArray(),
            startDate,
            endDate
        )
        mModel.requestFlowTendency(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            null,
            selectBusinessType.toTypedArray(),
            selectOutbound.toTypedArray(),
            startDate,
            endDate
        )
        mModel.requestSentVoteDirection(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            null,
            selectBusinessType.toTypedArray(),
            selectOutbound.toTypedArray(),
            startDate,
            endDate
        )
    }

    /**
     * Rebuilt whenever the end date changes, so the picker uses the moved bounds.
     */
    private fun setStartTime() {
        val listener =
            OnTimeSelectListener { date: Date, _: View? ->
                startDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
                binding.tvDateStart.text = "${startDate}至"
                // The chosen start becomes the end picker's lower bound, so the end cannot be
                // picked earlier than the start.
                endStartCalendar.time = date
                // If the start is today, the end is forced to the same day and the range covers
                // one day.
                if (DateUtils.isToday(date.time)) {
                    endDate = startDate
                    binding.tvDateEnd.text = startDate
                }
                // The end picker is rebuilt to apply its new lower bound before the reload.
                setEndTime()
                getData()
            }
        timePickerStart =
            TimePickerBuilder(
                this, listener
            ).addOnCancelClickListener { }
                .setDate(startEndCalendar)
                .setRangDate(startStartCalendar, startEndCalendar)
                .build()
    }

    private fun setEndTime() {
        val listener =
            OnTimeSelectListener { date: Date, _: View? ->
                endDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
                binding.tvDateEnd.text = endDate
                // The start picker's upper bound becomes the chosen end date, and its lower bound
                // becomes exactly one year before it.
                startEndCalendar.time = date
                startStartCalendar.time = date
                startStartCalendar.add(Calendar.YEAR, -1)
                setStartTime()
                getData()
            }
        timePickerEnd =
            TimePickerBuilder(this, listener).addOnCancelClickListener { }
                .setDate(endEndCalendar).setRangDate(endStartCalendar, endEndCalendar).build()
    }
}
