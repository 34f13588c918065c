/*
 * Shows the wave analysis screen: a list of three sections (ViewTypeTopAllData,
 * ViewTypeCenter7DayChart, ViewTypeBottom10Data) fed by ViewModelWaveAnalysis, with start and end
 * date pickers above it and a filter drawer at the right edge. getData sends all three queries
 * with the current filter selections and dates, and the observers in initObserve write each result
 * into its view type and refresh that adapter position. The drawer's change callback updates the
 * selections one level at a time and reloads the option lists that depend on the changed level;
 * only complete and pull-to-refresh query the data again. The two pickers share Calendar bounds,
 * so a pick in one rebuilds the other. onResume and onPause report visit, view and stay-time
 * events to MobclickAgent.
 */
package com.jalriria.jt.seaweed.wave_analysis.view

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
import com.jalriria.jt.seaweed.databinding.SeaweedActivityWaveAnalysisBinding
import com.jalriria.jt.seaweed.wave_analysis.adapter.ViewTypeBottom10Data
import com.jalriria.jt.seaweed.wave_analysis.adapter.ViewTypeCenter7DayChart
import com.jalriria.jt.seaweed.wave_analysis.adapter.ViewTypeTopAllData
import com.jalriria.jt.seaweed.wave_analysis.model.ViewModelWaveAnalysis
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
import java.util.HashMap

class WaveAnalysisActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: SeaweedActivityWaveAnalysisBinding
    private lateinit var itemTypes: MutableList<ItemViewType>
    private lateinit var baseAdapter: BaseAdapter

    /**
     * Start picker range is startStart..startEnd and end picker range is endStart..endEnd; each
     * picker's callback moves the other picker's bounds.
     */
    private var startStartCalendar: Calendar? = null
    private var startEndCalendar: Calendar? = null
    private var endStartCalendar: Calendar? = null
    private var endEndCalendar: Calendar? = null

    /**
     * Built by setStartTime and setEndTime and rebuilt after each pick; onClick uses safe calls,
     * so a tap before they exist does nothing.
     */
    private var timePickerStart: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null

    /**
     * Kept so that observers can store results in them; their adapter positions are 0, 1 and 2 in
     * this order.
     */
    private var topAllDataViewType: ViewTypeTopAllData? = null
    private var center7DayChartViewType: ViewTypeCenter7DayChart? = null
    private var bottom10DataViewType: ViewTypeBottom10Data? = null

    private val viewModel: ViewModelWaveAnalysis by viewModels()

    /**
     * 上方选择的时间，格式按天：yyyy-MM-dd
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * 图表的时间范围，用于获取近7天波次数据
     */
    private var chartStartDate = ""
    private var chartEndDate = ""

    /**
     * 仓库类型数据
     */
    val wareHouseTypeData = mutableListOf<WareHouseTypeResult.ListBean>()

    /**
     * 省区公司数据
     */
    val provinceCompanyData = mutableListOf<ProvinceCompanyResult.ListBean>()

    /**
     * 仓库数据
     */
    val wareHouseData = mutableListOf<WareHouseResult.ListBean>()

    /**
     * 货主数据
     */
    val goodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()

    /**
     * 选择的仓库类型列表
     */
    private val selectWarehouseType = mutableListOf<String>()

    /**
     * 选择的省区公司列表
     */
    private val selectProvinceCompany = mutableListOf<String>()

    /**
     * 选择的仓库数据
     */
    private val selectWarehouseName = mutableListOf<String>()

    /**
     * 选择的货主数据
     */
    private val selectGoodsOwner = mutableListOf<String>()

    /**
     * Set in onResume and read in onPause to measure time on the page.
     */
    private var startTime: Long = 0

    override fun getRootView(): View {
        binding = SeaweedActivityWaveAnalysisBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "波次分析"
        binding.clTitle.tvAction.text = "筛选"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        // Removes the compound drawables so the action shows only its text.
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)
        // Fills startDate, endDate and the chart range that getData sends.
        initTime()
        initRecyclerView()
        binding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh repeats getData with the current filters; the completeLiveData observer
        // ends the refresh.
        binding.refreshLayout.setOnRefreshListener { getData() }
        binding.sdvDrawer.init(this)
        binding.sdvDrawer.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
            // Replaces all four selections with the drawer's result, then queries once.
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

                getData()
            }

            // Clears the selections and reloads the warehouse and goods owner options without
            // filters; no data query runs, so the shown figures keep the old filters until
            // complete is called.
            override fun reset() {
                selectWarehouseType.clear()
                selectProvinceCompany.clear()
                selectWarehouseName.clear()
                selectGoodsOwner.clear()

                getWareHouse()
                getGoodsOwner()
            }
        })
        binding.sdvDrawer.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            override fun change(type: Int, array: ArrayList<String>) {
                // Each type number matches the list its branch fills: 0 warehouse type, 1 province
                // company, 2 warehouse name, 3 goods owner. A change clears the warehouse name
                // selection when the warehouse list is reloaded for new filters, but
                // selectGoodsOwner is kept.
                when (type) {
                    0 -> {
                        selectWarehouseType.clear()
                        selectWarehouseName.clear()

                        if (array.isNotEmpty()) {
                            selectWarehouseType.addAll(array)
                        }
                        getWareHouse()
                        // getProvinceCompany takes no selection, so the list is fetched only while
                        // it is still empty.
                        if (provinceCompanyData.isEmpty()) {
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
                        selectWarehouseName.clear()

                        if (array.isNotEmpty()) {
                            selectWarehouseName.addAll(array)
                        }
                        getGoodsOwner()
                    }
                    // Goods owner is the last level, so nothing is reloaded.
                    3 -> {
                        selectGoodsOwner.clear()

                        if (array.isNotEmpty()) {
                            selectGoodsOwner.addAll(array)
                        }
                    }
                }
            }
        })
    }

    /**
     * getSelectData is called before the first getData, which runs with no filters and the dates
     * from initTime.
     */
    override fun initData() {
        viewModel.getSelectData()
        getData()
    }

    private fun initTime() {
        // With today as day D, both pickers span D-9..D and both texts show D, so the first query
        // covers one day.
        val startStartCalendar = Calendar.getInstance()
        this.startStartCalendar = startStartCalendar
        startStartCalendar.add(Calendar.DATE, -9)
        startEndCalendar = Calendar.getInstance()
        endStartCalendar = Calendar.getInstance()
        endStartCalendar!!.add(Calendar.DATE, -9)
        endEndCalendar = Calendar.getInstance()

        startDate = DateUtil.dateForString(startEndCalendar!!.time)
        endDate = DateUtil.dateForString(endEndCalendar!!.time)

        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate

        // Chart range is D-6..D, seven days inclusive; picking dates never changes it.
        val chartStartCalendar = Calendar.getInstance()
        chartStartCalendar.add(Calendar.DATE, -6)
        val chartEndCalendar = Calendar.getInstance()
        chartStartDate = DateUtil.dateForString(chartStartCalendar.time)
        chartEndDate = DateUtil.dateForString(chartEndCalendar.time)

        setStartTime()
        setEndTime()
    }

    /**
     * The order of itemTypes sets the positions 0, 1 and 2 that initObserve passes to
     * notifyItemChanged; reordering them means the wrong rows get refreshed.
     */
    private fun initRecyclerView() {
        val context = this
        itemTypes = ArrayList()
        topAllDataViewType = ViewTypeTopAllData(context)
        center7DayChartViewType = ViewTypeCenter7DayChart(context)
        bottom10DataViewType = ViewTypeBottom10Data(context)
        itemTypes.add(topAllDataViewType!!)
        itemTypes.add(center7DayChartViewType!!)
        itemTypes.add(bottom10DataViewType!!)
        binding.rcvLayout.setLayoutManager(LinearLayoutManager(context))
        baseAdapter = BaseAdapter(context, itemTypes)
        binding.rcvLayout.setAdapter(baseAdapter)
    }

    private fun getData() {
        // The dialog is closed by the completeLiveData observer.
        showMyDialog()
        // Each request gets its own array copies of the selections; an empty selection is sent as
        // an empty array.
        viewModel.getTopAllData(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            startDate, endDate
        )
        viewModel.get7DayData(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            chartStartDate, chartEndDate
        )
        viewModel.getBottom10Data(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            startDate, endDate
        )
    }

    /**
     * Province companies are requested with only the page tag and no selection.
     */
    private fun getProvinceCompany() {
        viewModel.getProvinceCompany("波次分析")
    }

    private fun getWareHouse() {
        // Warehouse options are narrowed by the chosen warehouse types and province companies.
        viewModel.getWareHouse(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            "波次分析"
        )
    }

    private fun getGoodsOwner() {
        // Goods owner options are narrowed only by the chosen warehouses.
        viewModel.getGoodsOwner(selectWarehouseName.toTypedArray(), "波次分析")
    }

    override fun initObserve() {
        viewModel.completeLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            dismissMyDialog()
        }
        viewModel.waveAnalysisSingleResultLiveData.observe(this) {
            // The safe call skips storing when the view type is null, but the row is still
            // notified.
            topAllDataViewType?.allData = it
            baseAdapter.notifyItemChanged(0)
        }
        viewModel.waveAnalysisForDateResultLiveData.observe(this) {
            center7DayChartViewType?.allData = it
            baseAdapter.notifyItemChanged(1)
        }
        viewModel.waveAnalysis10DataResultLiveData.observe(this) {
            bottom10DataViewType?.singleData = it
            baseAdapter.notifyItemChanged(2)
        }
        viewModel.wareHouseTypeLiveData.observe(this) {
            // The drawer is given the activity's own list object each time, refilled in place.
            wareHouseTypeData.clear()
            wareHouseTypeData.addAll(it)
            binding.sdvDrawer.setWarehouseTypeData(wareHouseTypeData)
        }
        viewModel.provinceCompanyLiveData.observe(this) {
            provinceCompanyData.clear()
            provinceCompanyData.addAll(it)
            binding.sdvDrawer.setProvinceCompanyData(provinceCompanyData)
        }
        viewModel.wareHouseLiveData.observe(this) {
            wareHouseData.clear()
            wareHouseData.addAll(it)
            binding.sdvDrawer.setWarehouseData(wareHouseData)
        }
        viewModel.goodsOwnerLiveData.observe(this) {
            goodsOwnerData.clear()
            goodsOwnerData.addAll(it)
            binding.sdvDrawer.setGoodsOwnerData(goodsOwnerData)
        }
    }

    override fun onClick(v: View) {
        // Taps that NoDoubleClickUtils counts as repeats are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.clTitle.tvBackBar) {
            finish()
        } else if (v == binding.clTitle.tvAction) {
            // The action button toggles the end-side drawer.
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawers()
            } else {
                binding.drawerLayout.openDrawer(Gravity.END)
            }
        } else if (v == binding.tvStartTime) {
            timePickerStart?.show()
        } else if (v == binding.tvEndTime) {
            timePickerEnd?.show()
        }
    }

    private fun setStartTime() {
        timePickerStart = TimePickerBuilder(
            this@WaveAnalysisActivity
        ) { date, _ ->
            startDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
            binding.tvStartTime.text = startDate
            // The picked start becomes the end picker's minimum, and setEndTime rebuilds the end
            // picker with that range, so a start of D-3 limits the end picker to D-3..D.
            endStartCalendar!!.time = date
            setEndTime()
            // The new range is queried at once.
            getData()
        }
            .setDate(startEndCalendar)
            .setRangDate(startStartCalendar, startEndCalendar)
            .build()
    }

    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(this@WaveAnalysisActivity) { date, _ ->
            endDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
            binding.tvEndTime.text = endDate
            // The picked end becomes the start picker's maximum and default, and its minimum moves
            // one year earlier, so an end of D-2 gives the start picker the range (D-2 minus one
            // year)..D-2. That range is wider than the initial nine days.
            startEndCalendar!!.time = date
            startStartCalendar!!.time = date
            startStartCalendar!!.add(Calendar.YEAR, -1)
            setStartTime()
            // The new range is queried at once.
            getData()
        }
            .setDate(endEndCalendar)
            .setRangDate(endStartCalendar, endEndCalendar)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // The key is the user id followed by the page name. The default "10000" is non-empty and,
        // read as milliseconds, is not today, so a first visit counts as a new daily visitor.
        val lastTime = SharedPrefUtils.getStringNotClear(
            SPUtils.getString(
                "user_id",
                ""
            ) + "wave_analysis_page", "10000"
        )
        // A visitor is counted at most once per calendar day per key, because the stored time is
        // updated whenever the event is sent.
        val enterPage = lastTime.isNotEmpty() && !DateUtils.isToday(lastTime.toLong())
        if (enterPage) {
            val dimensionUv: MutableMap<String, Any?> = HashMap()
            dimensionUv["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "wave_analysis_page", dimensionUv)
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString(
                    "user_id",
                    ""
                ) + "wave_analysis_page",
                System.currentTimeMillis().toString()
            )
        }
        // Page views are sent on every resume, unlike the daily visitor event above.
        startTime = System.currentTimeMillis()
        val dimensionPv: MutableMap<String, Any?> = HashMap()
        dimensionPv["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "wave_analysis_page", dimensionPv)
    }

    override fun onPause() {
        super.onPause()
        val endTime = System.currentTimeMillis()
        // The duration is in milliseconds; toInt wraps values beyond Int.MAX_VALUE, about 24.8
        // days.
        val time = endTime - startTime
        val dimensionTime: MutableMap<String, String> = HashMap()
        dimensionTime["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "wave_analysis_time_page",
            dimensionTime,
            time.toInt()
        )
    }
}
