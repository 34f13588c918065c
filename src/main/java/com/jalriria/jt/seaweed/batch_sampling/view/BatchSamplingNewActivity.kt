/*
 * Shows a one-row batch sampling summary for two completion dates, filtered by warehouse type,
 * province company, warehouse and goods owner. Filter options and the summary both come from
 * ViewModelBatchSampling as LiveData observed in initObserve. Those observers copy each result
 * into the activity's lists and push it into the ScreenDataView drawer. Drawer edits only change
 * the four selection lists and refetch the option lists that depend on them; the summary is
 * reloaded by getData on drawer completion, pull-to-refresh or a date pick. The two date pickers
 * limit each other by rebuilding one another with new bounds, and onResume and onPause report
 * visits and time on page to MobclickAgent.
 */
package com.jalriria.jt.seaweed.batch_sampling.view

import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.batch_sampling.model.ViewModelBatchSampling
import com.jalriria.jt.seaweed.batch_sampling.model.entity.BatchSamplingResult
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityBatchSamplingNewBinding
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView
import com.jalriria.jt.seaweed.widget.screen_data.SelectResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.NumberUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import java.util.Calendar

/**
 * Handles its own clicks through onClick, which initView registers on the back button, the filter
 * action and the two date rows.
 */
class BatchSamplingNewActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: SeaweedActivityBatchSamplingNewBinding
    private val viewModel: ViewModelBatchSampling by viewModels()

    // 拉取数据开始时间
    private var pullStartDate: String = ""

    // 拉取数据结束时间
    private var pullEndDate: String = ""

    // 波次完成开始日期选择器
    private var startTime: Long = 0
    /**
     * Built in setStartTime and rebuilt whenever an end date is picked, so its range follows the
     * end date; it is null until initTime runs, hence the safe call in onClick.
     */
    private var timePickerStart: TimePickerView? = null
    /**
     * Lower and upper bounds of the start picker: one year ago and now after initTime, then the
     * picked end date minus one year and the picked end date after each end pick.
     */
    private var startStartCalendar: Calendar? = null
    private var startEndCalendar: Calendar? = null

    // 波次完成结束日期选择器
    private var timePickerEnd: TimePickerView? = null
    /**
     * Lower bound of the end picker; it starts at now and moves to each picked start date, so an
     * end earlier than the start cannot be chosen.
     */
    private var endStartCalendar: Calendar? = null
    /**
     * Upper bound and opening date of the end picker; nothing changes it after initTime, so the
     * end date cannot pass the moment the screen was set up.
     */
    private var endEndCalendar: Calendar? = null

    /**
     * Option lists last received from the view model; each observer clears and refills its list
     * before handing it to the drawer.
     */
    val wareHouseTypeData: MutableList<WareHouseTypeResult.ListBean> = mutableListOf()
    val provinceCompanyData: MutableList<ProvinceCompanyResult.ListBean> = mutableListOf()
    val wareHouseData: MutableList<WareHouseResult.ListBean> = mutableListOf()
    val goodsOwnerData: MutableList<GoodsOwnerResult.ListBean> = mutableListOf()
    /**
     * Names currently ticked in the drawer, sent to the view model as arrays; getData fills an
     * empty warehouse type selection with "电商仓", while the other three are sent as they are.
     */
    private val selectWarehouseType: MutableList<String> = mutableListOf()
    private val selectProvinceCompany: MutableList<String> = mutableListOf()
    private val selectWarehouseName: MutableList<String> = mutableListOf()
    private val selectGoodsOwner: MutableList<String> = mutableListOf()
    /**
     * Lets the default tick of "电商仓" happen only for the first warehouse type list received.
     */
    var isFirstWarehouseEnter = true//是否第一次刷新仓库类型
    var isFirstGetData = true

    override fun getRootView(): View {
        binding = SeaweedActivityBatchSamplingNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "批量抽检"
        binding.clTitle.tvAction.text = "筛选"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)
        binding.llItemPull.tvItem1Title.text = "波次完成开始日期"
        binding.llItemPull.tvItem2Title.text = "波次完成结束日期"
        binding.llItemPull.clItem1.setOnClickListener(this)
        binding.llItemPull.clItem2.setOnClickListener(this)
        initTime()

        // Only pull-to-refresh is used, since setTaskData reads a single row.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        binding.sdvDrawer.init(this)
        binding.sdvDrawer.setOnSelectScreenListener(object :
            ScreenDataView.OnSelectScreenListener {
            // Applying the drawer copies each of its four selections over the current ones and
            // reloads the summary; this is the only drawer event that calls getData.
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

            // Reset clears all selections and reloads warehouse and goods owner options without
            // filters, but leaves the summary unchanged until the next getData, which restores the
            // "电商仓" default.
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
            // Called as options are ticked at one level; judged by which selection each branch
            // writes, types 0 to 3 are warehouse type, province company, warehouse and goods
            // owner. A change clears the selections that depend on it and refetches their options,
            // without reloading the summary.
            override fun change(type: Int, array: ArrayList<String>) {
                when (type) {
                    // Warehouse names are dropped because the warehouse list is refetched for the
                    // new types; province companies are fetched only if none have arrived yet.
                    0 -> {
                        selectWarehouseType.clear()
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseType.addAll(array)
                        }
                        getWareHouse()
                        if (provinceCompanyData.isEmpty()) {
                            getProvinceCompany()
                        }
                        getGoodsOwner()
                    }

                    // A province company change narrows the warehouse list, so warehouse names are
                    // cleared and both warehouse and goods owner options are reloaded.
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

                    // Goods owner is the last level, so nothing is refetched.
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

    override fun initData() {
        // Requests the drawer option data with "电商仓" as warehouse type, then loads the summary
        // with the current selections and dates.
        viewModel.getSelectData(arrayOf("电商仓"))
        getData()
    }

    private fun getProvinceCompany() {
        viewModel.getProvinceCompany("批量抽检")
    }

    /**
     * Warehouse options depend on both the chosen types and the chosen province companies.
     */
    private fun getWareHouse() {
        viewModel.getWareHouse(
            selectWarehouseType.toTypedArray(), selectProvinceCompany.toTypedArray(), "批量抽检"
        )
    }

    /**
     * Goods owner options are filtered by chosen warehouse names only.
     */
    private fun getGoodsOwner() {
        viewModel.getGoodsOwner(selectWarehouseName.toTypedArray(), "批量抽检")
    }

    override fun onResume() {
        super.onResume()
        //用户访问页面人数
        val lastTime = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "batch_sampling_page", "10000"
        )
        // Counts a unique visit at most once per calendar day per user, keyed by user id plus page
        // name, with the stored value being the time of the last counted visit. With nothing
        // stored, the default "10000" parses to 10000 ms after the epoch, which is not today, so
        // the first visit is counted and the current time saved.
        if (lastTime.isNotEmpty() && !DateUtils.isToday(lastTime.toLong())) {
            val stringMap: MutableMap<String, Any> = HashMap()
            stringMap["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "batch_sampling_page", stringMap)

            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "batch_sampling_page",
                System.currentTimeMillis().toString()
            )
        }
        //页面停留时长 起始
        startTime = System.currentTimeMillis()
        //页面浏览量
        val stringMap: MutableMap<String, Any> = HashMap()
        // Page views are sent on every resume, unlike the daily visit above.
        stringMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "batch_sampling_page", stringMap)
    }

    override fun onPause() {
        super.onPause()
        //页面停留时长 终点
        val endTime = System.currentTimeMillis()
        // Milliseconds since the last onResume, narrowed to Int for onEventValue; a 90 second stay
        // reports 90000.
        val goTime = (endTime - startTime).toInt()
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "batch_sampling_time_page", map, goTime)
    }

    private fun getData() {
        // The dialog is dismissed, and the refresh animation stopped, by the completeLiveData
        // observer.
        showMyDialog()
        // Warehouse type is never sent empty: "电商仓" is added to the selection list itself, so it
        // stays selected for later calls.
        if (selectWarehouseType.isEmpty()) {
            selectWarehouseType.add("电商仓")
        }
        // The fifth argument is always null here; the dates are the strings last set by initTime
        // or a picker.
        viewModel.getBatchSampling(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            null,
            pullStartDate,
            pullEndDate
        )
    }

    override fun initObserve() {
        viewModel.completeLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            dismissMyDialog()
        }
        // 设置数据
        viewModel.batchSamplingResultLiveData.observe(this) {
            setTaskData(it)
        }
        viewModel.wareHouseTypeLiveData.observe(this) {
            wareHouseTypeData.clear()
            wareHouseTypeData.addAll(it)
            // On the first list only, every type whose name contains "電商仓" style match "电商仓" is
            // ticked, but only the first match is added to the selection, and only if the
            // selection is still empty.
            if (isFirstWarehouseEnter) {
                isFirstWarehouseEnter = false
                // 默认勾选电商仓
                for (bean in wareHouseTypeData) {
                    val name: String = bean.name
                    if (name.contains("电商仓")) {
                        bean.isChecked = true
                        if (selectWarehouseType.isEmpty()) {
                            selectWarehouseType.add(bean.name)
                        }
                    }
                }
            }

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
        // Any error falls back to the empty state of setTaskData.
        viewModel.errorLiveData.observe(this) {
            setTaskData(null)
        }
    }

    /**
     * Fills the eight figures from the first row only; any further rows are ignored.
     */
    private fun setTaskData(it: List<BatchSamplingResult.ListBean>?) {
        // Null or empty shows 0 for the counts and "-" for the two percentage figures.
        if (it.isNullOrEmpty()) {
            binding.tvItem1Num.text = "0"
            binding.tvItem2Num.text = "0"
            binding.tvItem3Num.text = "0"
            binding.tvItem4Num.text = "0"
            binding.tvItem5Num.text = "-"
            binding.tvItem6Num.text = "0"
            binding.tvItem7Num.text = "0"
            binding.tvItem8Num.text = "-"
        } else {
            val data = it[0]
            val content1 = data.content1
            val content2 = data.content2
            val content3 = data.content3
            val content4 = data.content4
            val content5 = data.content5
            val content6 = data.content6
            val content7 = data.content7
            val content8 = data.content8
            // Counts go through toString and then num2Thousand.
            binding.tvItem1Num.text = FormatUtils.num2Thousand(content1.toString())
            binding.tvItem2Num.text = FormatUtils.num2Thousand(content2.toString())
            binding.tvItem3Num.text = FormatUtils.num2Thousand(content3.toString())
            binding.tvItem4Num.text = FormatUtils.num2Thousand(content4.toString())
            // content5 and content8 are read as fractions: 0.25 becomes 25.0 before
            // getMoreThanTwoDigits and gets a "%" suffix, while exactly 0 shows "0.00%" directly.
            binding.tvItem5Num.text =
                if (content5 == 0f) "0.00%" else NumberUtil.getMoreThanTwoDigits(
                    content5 * 100
                ) + "%"
            binding.tvItem6Num.text = FormatUtils.num2Thousand(content6.toString())
            binding.tvItem7Num.text = FormatUtils.num2Thousand(content7.toString())
            binding.tvItem8Num.text =
                if (content8 == 0f) "0.00%" else NumberUtil.getMoreThanTwoDigits(
                    content8 * 100
                ) + "%"
        }
    }

    /**
     * 初始化日期选择范围（近一年）及默认日期
     */
    private fun initTime() {
        // 波次完成时间
        startStartCalendar = Calendar.getInstance()
        // The start picker may reach back one year from now; each bound is a separate Calendar
        // instance, so moving one later does not move another.
        startStartCalendar!!.add(Calendar.YEAR, -1)
        startEndCalendar = Calendar.getInstance()
        endStartCalendar = Calendar.getInstance()
        endEndCalendar = Calendar.getInstance()
        // Both dates start from the current time, so the first load covers a single day.
        pullStartDate = DateUtil.dateForString(startEndCalendar!!.time)
        pullEndDate = DateUtil.dateForString(endEndCalendar!!.time)
        binding.llItemPull.tvItem1Content.text = pullStartDate
        binding.llItemPull.tvItem2Content.text = pullEndDate
        // Each picker is built once here; after that, a pick in one picker rebuilds the other.
        setStartTime()
        setEndTime()
    }

    /**
     * 波次完成开始时间选择器
     */
    private fun setStartTime() {
        // Opens on its upper bound. A pick stores the date, moves the end picker's lower bound to
        // it and rebuilds that picker so the end cannot precede the start, then reloads.
        timePickerStart = TimePickerBuilder(
            this
        ) { date, _ ->
            pullStartDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
            binding.llItemPull.tvItem1Content.text = pullStartDate
            endStartCalendar!!.setTime(date)
            setEndTime()
            getData()
        }.setDate(startEndCalendar).setRangDate(startStartCalendar, startEndCalendar).build()
    }

    /**
     * 波次完成结束时间选择器
     */
    private fun setEndTime() {
        // A picked end day D becomes the start picker's upper bound, with D minus one year as its
        // lower bound. The start picker is rebuilt with these bounds and the summary reloaded. The
        // end picker itself is not rebuilt, so it keeps opening at endEndCalendar.
        timePickerEnd = TimePickerBuilder(
            this
        ) { date, _ ->
            pullEndDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
            binding.llItemPull.tvItem2Content.text = pullEndDate
            startEndCalendar!!.setTime(date)
            startStartCalendar!!.setTime(date)
            startStartCalendar!!.add(Calendar.YEAR, -1)
            setStartTime()
            getData()
        }.setDate(endEndCalendar).setRangDate(endStartCalendar, endEndCalendar).build()
    }

    override fun onClick(v: View) {
        // Taps that NoDoubleClickUtils reports as repeats are dropped for every view handled here.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }

            binding.clTitle.tvAction -> {
                // The filter action toggles the drawer that opens from the end edge.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                }
            }

            binding.llItemPull.clItem1 -> {
                timePickerStart?.show()
            }

            binding.llItemPull.clItem2 -> {
                timePickerEnd?.show()
            }
        }
    }
}
