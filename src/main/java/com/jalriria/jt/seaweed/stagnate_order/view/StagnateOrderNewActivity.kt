/*
 * Shows a filterable list of stagnant orders and their statistics, loaded through
 * ViewModelStagnateOrder. getData fires two requests at once, the sign list and the statistics.
 * Their observers refill shared lists in place and call onDataLoaded, which redraws the
 * RecyclerView only after both answers arrive. The side drawer edits five filter selections and
 * asks for dependent option lists again as choices change. Two date pickers rebuild each other so
 * the start stays on or before the end. onResume and onPause send page-view, daily-visitor and
 * stay-time events to the analytics SDK.
 */
package com.jalriria.jt.seaweed.stagnate_order.view

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.StagnateTimeResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityStagnateOrderNewBinding
import com.jalriria.jt.seaweed.stagnate_order.adapter.ViewTypeStagnateOrder
import com.jalriria.jt.seaweed.stagnate_order.adapter.ViewTypeStagnateOrderStatisticsContent
import com.jalriria.jt.seaweed.stagnate_order.adapter.ViewTypeStagnateOrderStatisticsTitle
import com.jalriria.jt.seaweed.stagnate_order.model.ViewModelStagnateOrder
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateSignResult
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateStatisticsResult
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView
import com.jalriria.jt.seaweed.widget.screen_data.SelectResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Implements View.OnClickListener so the title bar and the three filter cells all go through the
 * one onClick dispatcher below.
 */
class StagnateOrderNewActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: SeaweedActivityStagnateOrderNewBinding
    private val viewModelStagnate: ViewModelStagnateOrder by viewModels()

    private lateinit var baseAdapter: BaseAdapter
    private lateinit var itemTypes: MutableList<ItemViewType>
    /**
     * These list instances are handed to the item view types, so observers clear and refill them
     * in place rather than assigning new lists.
     */
    private lateinit var retentionData: MutableList<StagnateSignResult.ListBean>
    private lateinit var statisticsData: MutableList<StagnateStatisticsResult.ListBean>

    private lateinit var pullStartTimePickerView: TimePickerView
    private lateinit var pullEndTimePickerView: TimePickerView

    /**
     * Start and end of the push-order range as "yyyy-MM-dd HH:mm:ss" strings, set in initTime and
     * by the pickers, and sent unchanged with both data requests.
     */
    private var pullStartDate = ""
    private var pullEndDate = ""
    /**
     * Range bounds for the two pickers: the start picker spans pullStartStart to pullStartEnd and
     * the end picker spans pullEndStart to pullEndEnd; each picker's callback moves the other
     * picker's bounds.
     */
    private lateinit var pullStartStartCalendar: Calendar
    private lateinit var pullStartEndCalendar: Calendar
    private lateinit var pullEndStartCalendar: Calendar
    private lateinit var pullEndEndCalendar: Calendar

    private var type = 1//1推单开始时间；2推单结束时间

    /**
     * Shown in the stagnate-time cell and sent with every data request; replaced by the name of
     * the option picked in showStagnateTimePickerView.
     */
    private var stagnateTime = "6"

    /**
     * Counts data responses since the last getData, which resets it to 0; onDataLoaded renders
     * when it reaches 2.
     */
    var loadItemCount = 0

    /**
     * Option lists copied from the view-model LiveData and passed on to the drawer so it can offer
     * choices.
     */
    var mWarehouseTypeData: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
    var mProvinceData: MutableList<ProvinceCompanyResult.ListBean> = ArrayList()
    var mWarehouseData: MutableList<WareHouseResult.ListBean> = ArrayList()
    var mGoodsOwnerData: MutableList<GoodsOwnerResult.ListBean> = ArrayList()
    var mOutboundData: MutableList<WareHouseTypeResult.ListBean> = ArrayList() //出库标准
    var stagnateTimeData: MutableList<StagnateTimeResult.ListBean> = mutableListOf()

    /**
     * Current filter choices, sent as arrays both in getData and in the cascading option requests.
     */
    private val selectWarehouseType: MutableList<String> = ArrayList()
    private val selectProvinceCompany: MutableList<String> = ArrayList()
    private val selectWarehouseName: MutableList<String> = ArrayList()
    private val selectGoodsOwner: MutableList<String> = ArrayList()
    private val selectOutbound: MutableList<String> = ArrayList()

    /**
     * Set on every resume and read in onPause to measure how long the page stayed visible.
     */
    private var startTime: Long = 0

    override fun getRootView(): View {
        binding = SeaweedActivityStagnateOrderNewBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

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
        binding.llItemStagnateTime.tvItem1Content.text = stagnateTime
        binding.llItemPullOrder.clItem1.setOnClickListener(this)
        binding.llItemPullOrder.clItem2.setOnClickListener(this)
        binding.llItemStagnateTime.clItem1.setOnClickListener(this)
        // initTime must run here because it builds the picker views that onClick later shows.
        initTime()

        binding.refreshLayout.setEnableLoadMore(false)
        initRecyclerView()

        //选择条件
        binding.sdvDrawer.init(this)
        binding.sdvDrawer.setOnSelectScreenListener(object :
            ScreenDataView.OnSelectScreenListener {
            // Copies all five selections from the drawer's result, replacing the previous ones,
            // and then reloads the list with them.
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
                getData()
            }

            // Clears every selection and asks again for warehouses and goods owners with empty
            // filters; the order list itself is not reloaded here.
            override fun reset() {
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
            // Cascade by filter level: 0 warehouse type, 1 province company, 2 warehouse name, 3
            // goods owner, 4 outbound. A change at levels 0 or 1 drops the chosen warehouse names,
            // which depend on those levels, and then requests warehouses and goods owners again.
            // Levels 3 and 4 only store the choice. Any other type value is ignored.
            override fun change(type: Int, array: ArrayList<String>) {
                if (type == 0) {
                    selectWarehouseType.clear()
                    selectWarehouseName.clear()
                    if (!array.isEmpty()) {
                        selectWarehouseType.addAll(array)
                    }
                    getWareHouse()
                    // Province companies are requested here only when none have been loaded yet.
                    if (mProvinceData.isEmpty()) {
                        getProvinceCompany()
                    }
                    getGoodsOwner()
                } else if (type == 1) {
                    selectProvinceCompany.clear()
                    selectWarehouseName.clear()
                    if (!array.isEmpty()) {
                        selectProvinceCompany.addAll(array)
                    }
                    getWareHouse()
                    getGoodsOwner()
                } else if (type == 2) {
                    selectWarehouseName.clear()
                    if (!array.isEmpty()) {
                        selectWarehouseName.addAll(array)
                    }
                    getGoodsOwner()
                } else if (type == 3) {
                    selectGoodsOwner.clear()
                    if (!array.isEmpty()) {
                        selectGoodsOwner.addAll(array)
                    }
                } else if (type == 4) {
                    selectOutbound.clear()
                    if (!array.isEmpty()) {
                        selectOutbound.addAll(array)
                    }
                }
            }
        })
    }

    /**
     * selectData loads the drawer and stagnate-time options; getData loads the list using the
     * default filters.
     */
    override fun initData() {
        selectData()
        getData()
    }


    private fun getProvinceCompany() {
        viewModelStagnate.getProvinceCompany("滞留订单")
    }

    /**
     * Warehouse options are narrowed by the chosen types and province companies; selectData makes
     * the same call with empty arrays.
     */
    private fun getWareHouse() {
        viewModelStagnate.getWareHouse(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            "滞留订单"
        )
    }

    private fun getGoodsOwner() {
        viewModelStagnate.getGoodsOwner(selectWarehouseName.toTypedArray(), "滞留订单")
    }

    /**
     * Reads the last daily-visit timestamp, stored under the user id plus "order_detain_page". The
     * default "10000" parses to a moment that is not today, so a first-ever visit counts as a new
     * day.
     */
    override fun onResume() {
        super.onResume()
        val time: String =
            SharedPrefUtils.getStringNotClear(
                SPUtils.getString(
                    "user_id",
                    ""
                ) + "order_detain_page", "10000"
            )
        if (time.isNotEmpty()) {
            // The "uv" event fires once per day: after it is sent, the current time is stored, so
            // later resumes on the same day fail this check.
            if (!DateUtils.isToday(time.toLong())) {
                //当天首次进入
                val mobMap: MutableMap<String, Any> = HashMap()
                mobMap["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(
                    this, "order_detain_page", mobMap
                )
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString(
                        "user_id",
                        ""
                    ) + "order_detain_page", System.currentTimeMillis().toString() + ""
                )
            }
        }
        //埋点
        startTime = System.currentTimeMillis()
        // The "pv" event fires on every resume, unlike the daily event above.
        val mobMap: MutableMap<String, Any> = HashMap()
        mobMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(
            this, "order_detain_page", mobMap
        )
    }

    override fun onPause() {
        super.onPause()
        //计算时间
        val endTime = System.currentTimeMillis()
        // Milliseconds since the matching onResume, converted to Int for the value event.
        val timeDuration = endTime - startTime
        val mobMap2: MutableMap<String, String> = HashMap()
        mobMap2["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this, "order_detain_time_page", mobMap2, timeDuration.toInt()
        )
    }

    override fun initObserve() {
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        //订单列表
        viewModelStagnate.signLiveData.observe(this) {
            retentionData.clear()
            // A null list is treated as empty but still counts as one of the two responses
            // onDataLoaded waits for.
            if (it != null) {
                retentionData.addAll(it)
            }
            onDataLoaded()
        }
        viewModelStagnate.statisticsLiveData.observe(this) {
            statisticsData.clear()
            if (it != null) {
                statisticsData.addAll(it)
            }
            onDataLoaded()
        }
        viewModelStagnate.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        // Fills the options used by showStagnateTimePickerView, which refuses to open while this
        // list is empty.
        viewModelStagnate.stagnateTimeLiveData.observe(this) {
            stagnateTimeData.clear()
            stagnateTimeData.addAll(it)
        }

        //筛选相关
        viewModelStagnate.wareHouseTypeLiveData.observe(this) {
            // Each filter observer below follows one pattern: replace the activity's copy, then
            // give that list to the drawer.
            mWarehouseTypeData.clear();
            mWarehouseTypeData.addAll(it)
            binding.sdvDrawer.setWarehouseTypeData(mWarehouseTypeData)
        }
        viewModelStagnate.provinceCompanyLiveData.observe(this) {
            mProvinceData.clear()
            mProvinceData.addAll(it)
            binding.sdvDrawer.setProvinceCompanyData(mProvinceData)
        }
        viewModelStagnate.wareHouseLiveData.observe(this) {
            mWarehouseData.clear()
            mWarehouseData.addAll(it)
            binding.sdvDrawer.setWarehouseData(mWarehouseData)
        }
        viewModelStagnate.goodsOwnerLiveData.observe(this) {
            mGoodsOwnerData.clear()
            mGoodsOwnerData.addAll(it)
            binding.sdvDrawer.setGoodsOwnerData(mGoodsOwnerData)
        }
        viewModelStagnate.outboundStandardLiveData.observe(this) {
            mOutboundData.clear()
            mOutboundData.addAll(it)
            binding.sdvDrawer.setOutboundData(mOutboundData)
        }
    }

    /**
     * Renders only on exactly the second response after getData. A third call before the next
     * reset moves the counter past 2 and draws nothing. The item types are rebuilt around the same
     * list instances, and setForceRefreshData redraws them.
     */
    private fun onDataLoaded() {
        loadItemCount++
        if (loadItemCount == 2) {
            // Hides the loading dialog shown by getData and ends any pull-to-refresh that started
            // the load.
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()

            itemTypes.clear()
            itemTypes.add(ViewTypeStagnateOrder(this, retentionData))
            itemTypes.add(ViewTypeStagnateOrderStatisticsTitle(this))
            itemTypes.add(ViewTypeStagnateOrderStatisticsContent(this, statisticsData))
            baseAdapter.setForceRefreshData(itemTypes)
        }
    }

    /**
     * 初始化时间选择器
     */
    private fun initTime() {
        pullStartStartCalendar = Calendar.getInstance()
        // The start picker's lower bound is one year before the current time.
        pullStartStartCalendar.add(Calendar.YEAR, -1)
        pullStartEndCalendar = Calendar.getInstance()
        pullEndStartCalendar = Calendar.getInstance()
        pullEndEndCalendar = Calendar.getInstance()

        // Both bounds use today's date, so the first load covers the whole current day, from
        // 00:00:00 to 23:59:59.
        pullStartDate = DateUtil.dateForString(pullEndEndCalendar.time) + " 00:00:00"
        pullEndDate = DateUtil.dateForString(pullEndEndCalendar.time) + " 23:59:59"
        binding.llItemPullOrder.tvItem1Content.text = pullStartDate
        binding.llItemPullOrder.tvItem2Content.text = pullEndDate

        setPullStartTimePickerView()
        setPullEndTimePickerView()
    }

    /**
     * Loads every filter option list and the stagnate-time options; each result comes back through
     * an observer in initObserve.
     */
    private fun selectData() {
        //仓库类型
        viewModelStagnate.getWareHouseType("滞留订单")
        //省区公司
        viewModelStagnate.getProvinceCompany("滞留订单")
        //仓库名称
        viewModelStagnate.getWareHouse(emptyArray(), emptyArray(), "滞留订单")
        //货主名称
        viewModelStagnate.getGoodsOwner(emptyArray(), "滞留订单")
        //出库标准
        viewModelStagnate.getOutboundStandardType("滞留订单")
        viewModelStagnate.getStagnateTime("滞留订单")
    }

    /**
     * Resets the counter before firing both requests, so onDataLoaded waits for this pair. Both
     * requests carry identical filters, dates and stagnate time.
     */
    private fun getData() {
        showMyDialog()
        loadItemCount = 0
        viewModelStagnate.getStagnateSign(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectOutbound.toTypedArray(),
            pullStartDate,
            pullEndDate,
            stagnateTime
        )
        viewModelStagnate.getStagnateStatistics(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectOutbound.toTypedArray(),
            pullStartDate,
            pullEndDate,
            stagnateTime
        )
    }

    /**
     * Creates the shared lists and the first item types; onDataLoaded later rebuilds the item
     * types around these same lists.
     */
    private fun initRecyclerView() {
        itemTypes = mutableListOf()
        statisticsData = mutableListOf()
        retentionData = mutableListOf()
        itemTypes.add(ViewTypeStagnateOrder(this, retentionData))
        itemTypes.add(ViewTypeStagnateOrderStatisticsTitle(this))
        itemTypes.add(ViewTypeStagnateOrderStatisticsContent(this, statisticsData))

        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rvLayout.adapter = baseAdapter
    }

    override fun onClick(v: View) {
        if (v == binding.clTitle.tvBackBar) {
            onBackPressed()
        } else if (v == binding.clTitle.tvAction) {
            // The filter drawer sits at the END edge; the title action toggles it open or closed.
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawers()
            } else {
                binding.drawerLayout.openDrawer(Gravity.END)
            }
        } else if (v == binding.llItemPullOrder.clItem1) {
            type = 1
            pullStartTimePickerView.show()
        } else if (v == binding.llItemPullOrder.clItem2) {
            type = 2
            pullEndTimePickerView.show()
        } else if (v == binding.llItemStagnateTime.clItem1) {
            showStagnateTimePickerView()
        }
    }

    private fun setPullStartTimePickerView() {
        // Moves the start picker's upper bound to midnight at the start of its day; at first that
        // is today 00:00:00.
        pullStartEndCalendar.set(Calendar.HOUR_OF_DAY, 0)
        pullStartEndCalendar.set(Calendar.MINUTE, 0)
        pullStartEndCalendar.set(Calendar.SECOND, 0)
        pullStartTimePickerView = TimePickerBuilder(
            this
        ) { date, v ->
            var date1 = date
            if (!TextUtils.isEmpty(pullEndDate)) {
                val currentEndDate = TimeUtils.stringToDate(pullEndDate, "yyyy-MM-dd HH:mm:ss")
                // A start later than the current end is replaced by the end. For example, with the
                // end at 23:59:59 of some day, picking 00:00:00 of the next day gives a start of
                // that 23:59:59.
                if (currentEndDate.before(date1)) {
                    date1 = currentEndDate
                }
            }
            pullStartDate = TimeUtils.dateToString(date1, "yyyy-MM-dd HH:mm:ss")
            binding.llItemPullOrder.tvItem1Content.text = pullStartDate
            // The chosen start becomes the end picker's lower bound. The end picker is then
            // rebuilt, because each picker keeps the range it had when it was built.
            pullEndStartCalendar.time = date1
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
     * 推单结束时间选择器
     */
    private fun setPullEndTimePickerView() {
        // The end picker's upper bound is 23:59:59 on its calendar's day; nothing shown here moves
        // that calendar, so it stays today.
        pullEndEndCalendar.set(Calendar.HOUR_OF_DAY, 23)
        pullEndEndCalendar.set(Calendar.MINUTE, 59)
        pullEndEndCalendar.set(Calendar.SECOND, 59)
        pullEndTimePickerView = TimePickerBuilder(
            this
        ) { date, v ->
            var date1 = date
            if (!TextUtils.isEmpty(pullStartDate)) {
                val currentStartDate = TimeUtils.stringToDate(pullStartDate, "yyyy-MM-dd HH:mm:ss")
                // An end earlier than the current start is raised to the start, so the range never
                // inverts.
                if (currentStartDate.after(date1)) {
                    date1 = currentStartDate
                }
            }
            pullEndDate = TimeUtils.dateToString(date1, "yyyy-MM-dd HH:mm:ss")
            binding.llItemPullOrder.tvItem2Content.text = pullEndDate
            // The start picker now spans from one year before the chosen end up to the chosen end.
            // When the picker is rebuilt, the upper bound is cut back to midnight of that day.
            pullStartEndCalendar.time = date1
            pullStartStartCalendar.time = date1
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
     * 滞留时长
     */
    private fun showStagnateTimePickerView() {
        // With no options loaded, shows a toast, asks again for all filter data including stagnate
        // times, and returns, so the user must tap again once they arrive.
        if (stagnateTimeData.isEmpty()) {
            ToastUtils.showToast("暂无数据")
            selectData()
            return
        }
        val optionsPickerView: OptionsPickerView<StagnateTimeResult.ListBean> =
            OptionsPickerBuilder(
                this
            ) { options1, options2, options3, v ->
                if (stagnateTimeData.size <= options1) {
                    return@OptionsPickerBuilder
                }
                // The option's name becomes the stagnate-time value that is shown in the cell and
                // sent with the requests.
                stagnateTime = stagnateTimeData[options1].name
                //设置选中的滞留时长
                binding.llItemStagnateTime.tvItem1Content.text = stagnateTime
                getData()
            }
                .addOnCancelClickListener { }
                .setTitleText("请选择滞留时长")
                .build()
        // The picker gets a single level of options straight from stagnateTimeData, so options1
        // indexes that list.
        optionsPickerView.setPicker(stagnateTimeData)
        optionsPickerView.show()
    }
}
