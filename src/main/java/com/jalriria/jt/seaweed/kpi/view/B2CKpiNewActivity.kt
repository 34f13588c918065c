/*
 * Shows a B2C KPI list for a date range and for filters picked in a side drawer. initData asks the
 * view model for filter options, and initObserve copies each option list into the activity's lists
 * and hands it to the drawer view. Drawer edits update five selection lists and fetch the
 * dependent options again. Completing the drawer, refreshing or picking a date calls getData with
 * every selection and both dates, and the returned rows go into the list the adapter's view type
 * shares. The two date pickers bound each other, and onResume/onPause send visit and stay-time
 * events to Umeng.
 */
package com.jalriria.jt.seaweed.kpi.view

import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityB2cKpiNewBinding
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeB2CKpiContent
import com.jalriria.jt.seaweed.kpi.model.ViewModelB2CKpi
import com.jalriria.jt.seaweed.kpi.model.entity.B2CKpiResult
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView
import com.jalriria.jt.seaweed.widget.screen_data.SelectResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * b2c业务kpi页面，功能整合并入AllKpiActivity中
 */
@Deprecated("整合至AllKpiActivity")
class B2CKpiNewActivity : BaseActivity(), View.OnClickListener {
    private val viewModel by viewModels<ViewModelB2CKpi>()
    private lateinit var binding: SeaweedActivityB2cKpiNewBinding
    private lateinit var itemTypes: MutableList<ItemViewType>
    /**
     * This is the same list instance given to ViewTypeB2CKpiContent, so the observer clears and
     * refills it in place; assigning a new list would leave the view type showing the old rows.
     */
    private lateinit var data: MutableList<B2CKpiResult.ListBean>
    /**
     * Set on each onResume and read in onPause to measure how long the page stayed in front.
     */
    private var startTime = 0L
    var calendar: Calendar = Calendar.getInstance()
    private lateinit var baseAdapter: BaseAdapter
    private var timePickerStart: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null
    /**
     * These are the range bounds for the two pickers: the start picker allows
     * startStartCalendar..startEndCalendar and the end picker allows
     * endStartCalendar..endEndCalendar. Each selection moves the other picker's bounds.
     */
    private var startStartCalendar: Calendar? = null
    private var startEndCalendar: Calendar? = null
    private var endStartCalendar: Calendar? = null
    private var endEndCalendar: Calendar? = null
    /**
     * Both dates are sent to getB2CKpi as yyyy-MM-dd strings; they stay empty until initTime runs.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * These caches are filled only by the observers in initObserve; provinceCompanyData being
     * empty is what triggers a province fetch.
     */
    val areaData = mutableListOf<WareHouseTypeResult.ListBean>()
    val wareHouseTypeData = mutableListOf<WareHouseTypeResult.ListBean>()
    val provinceCompanyData = mutableListOf<ProvinceCompanyResult.ListBean>()
    val wareHouseData = mutableListOf<WareHouseResult.ListBean>()
    val goodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()
    var isFirstWarehouseEnter = true
    var isFirstGetData = true

    /**
     * The current drawer selections, each turned into an array on every request; an empty list is
     * sent as an empty array.
     */
    private val selectArea = mutableListOf<String>() //战区
    private val selectWarehouseType = mutableListOf<String>()
    private val selectProvinceCompany = mutableListOf<String>()
    private val selectWarehouseName = mutableListOf<String>()
    private val selectGoodsOwner = mutableListOf<String>()


    override fun getRootView(): View {
        binding = SeaweedActivityB2cKpiNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "B2C业务KPI"
        binding.clTitle.tvAction.text = "筛选"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)

        binding.tvEndTime.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)
        // The post callback runs after initView returns, so initTime has already filled startDate
        // and endDate; calling getData directly here would send empty dates.
        binding.clDrawer.post {
            getData()
        }
        initTime()
        initRecyclerView()//列表
        // Only pull-to-refresh is enabled, and it reloads with the current selections and dates.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        //筛选框改变监听
        binding.sdvDrawer.init(this)
        // complete replaces every selection with the drawer's result and reloads the KPI list.
        binding.sdvDrawer.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
                override fun complete(result: SelectResult) {
                    binding.drawerLayout.closeDrawers()
                    selectArea.clear()
                    selectArea.addAll(result.areaArray)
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

                // With every selection cleared, the warehouse and goods-owner options are
                // requested without filters; the KPI list itself is not reloaded here.
                override fun reset() {
                    selectArea.clear()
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
                // Type codes are 15 for area, 0 for warehouse type, 1 for province company, 2 for
                // warehouse name and 3 for goods owner; the area and goods-owner codes only update
                // the selection and fetch nothing.
                when (type) {
                    // 战区
                    15 -> {
                        selectArea.clear()
                        if (array.isNotEmpty()) {
                            selectArea.addAll(array)
                        }
                    }
                    // 仓库类型
                    0 -> {
                        selectWarehouseType.clear()
                        // Warehouse names are cleared because the warehouse options are fetched
                        // again for the new type, and old names may not be in that list.
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseType.addAll(array)
                        }
                        getWareHouse()
                        // Province companies are fetched only while the cache is empty, so later
                        // type changes reuse the first list.
                        if (provinceCompanyData.isEmpty()) {
                            getProvinceCompany()
                        }
                        getGoodsOwner()
                    }
                    // 省公司
                    1 -> {
                        selectProvinceCompany.clear()
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectProvinceCompany.addAll(array)
                        }
                        getWareHouse()
                        getGoodsOwner()
                    }
                    // 仓库名称
                    2 -> {
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseName.addAll(array)
                        }
                        getGoodsOwner()
                    }
                    // 货主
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
        viewModel.getSelectData()
    }


    /**
     * 获取省公司数据
     */
    private fun getProvinceCompany() {
        viewModel.getProvinceCompany()
    }

    /**
     * 获取仓库
     */
    private fun getWareHouse() {
        // The warehouse options depend on the selected types and province companies, so this runs
        // after either one changes.
        viewModel.getWareHouse(selectWarehouseType.toTypedArray(), selectProvinceCompany.toTypedArray())
    }

    /**
     * 获取货主
     */
    private fun getGoodsOwner() {
        // The goods-owner options depend only on the selected warehouse names.
        viewModel.getGoodsOwner(selectWarehouseName.toTypedArray())
    }

    private fun initTime() {
        calendar.add(Calendar.DATE, -1) //昨天时间
        // The start picker at first allows from one year and one day before today up to yesterday.
        startStartCalendar = Calendar.getInstance() //一年前的前一天
        startStartCalendar!!.add(Calendar.YEAR, -1)
        startStartCalendar!!.add(Calendar.DAY_OF_MONTH, -1)
        startEndCalendar = Calendar.getInstance()
        startEndCalendar!!.add(Calendar.DATE, -1) //昨天
        // The end picker starts with both bounds at yesterday, so until a start date is picked,
        // only yesterday can be chosen.
        endStartCalendar = Calendar.getInstance()
        endStartCalendar!!.add(Calendar.DATE, -1) //昨天
        endEndCalendar = Calendar.getInstance()
        endEndCalendar!!.add(Calendar.DATE, -1) //昨天
        // Both labels and both query dates start as yesterday.
        startDate = DateUtil.dateForString(startEndCalendar!!.time)
        endDate = DateUtil.dateForString(endEndCalendar!!.time)
        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate
        // The pickers are built last because the builders read the calendars set above.
        setStartTime()
        setEndTime()
    }

    /**
     * 初始化recycleview
     */
    private fun initRecyclerView() {
        itemTypes = mutableListOf()
        data = mutableListOf()
        itemTypes.add(ViewTypeB2CKpiContent(this, data))

        // The layout manager reports that it cannot scroll vertically, so the list never scrolls
        // by itself.
        binding.rcvLayout.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rcvLayout.adapter = baseAdapter
    }

    override fun onResume() {
        super.onResume()
        //判断当天第一次进入页面
        val uuid = SPUtils.getString("user_id", "") + "b2c_kpi_page"
        var today = SharedPrefUtils.getStringNotClear(uuid, "10000")
        if (today!!.isNotEmpty() && !DateUtils.isToday(today.toLong())) {
            val hashMap = HashMap<String?, Any?>()
            hashMap.put("uv", "进入页面人数")
            MobclickAgent.onEventObject(this, "b2c_kpi_page", hashMap)
            SharedPrefUtils.setStringNotClear(uuid, System.currentTimeMillis().toString())
        }

        // Unlike uv, the pv event is sent on every resume.
        startTime = System.currentTimeMillis()
        val hashMap = HashMap<String, Any>()
        hashMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "b2c_kpi_page", hashMap)
    }

    override fun onPause() {
        super.onPause()
        // Stay time is in milliseconds since the last onResume and is reported as the event's
        // value.
        val stayTime = System.currentTimeMillis() - startTime
        val map = HashMap<String, String>()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "b2c_kpi_time_page", map, stayTime.toInt())
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // The dialog is dismissed by the complete LiveData observer, which also ends the
        // pull-to-refresh.
        showMyDialog()
        viewModel.getB2CKpi(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            startDate,
            endDate
        )
    }

    override fun initObserve() {
        viewModel.getCompleteLiveData().observe(this, Observer<Boolean?> {
            binding.refreshLayout.finishRefresh()
            dismissMyDialog()
        })
        // Rows replace the shared list's contents, and the adapter is forced to rebind from
        // itemTypes.
        viewModel.getB2cKpiResultLiveData().observe(this, Observer<List<B2CKpiResult.ListBean>> { list ->
            data.clear()
            data.addAll(list)
            baseAdapter.setForceRefreshData(itemTypes)
        })
        // Each option observer replaces its cache and pushes it into the drawer, so the drawer
        // always shows the latest response.
        viewModel.areaLiveData.observe(this, Observer<List<WareHouseTypeResult.ListBean>> {
            areaData.clear()
            areaData.addAll(it)
            binding.sdvDrawer.setAreaData(areaData)
        })
        viewModel.wareHouseTypeLiveData.observe(this, Observer<List<WareHouseTypeResult.ListBean>> {
            wareHouseTypeData.clear()
            wareHouseTypeData.addAll(it)
            binding.sdvDrawer.setWarehouseTypeData(wareHouseTypeData)
        })
        viewModel.provinceCompanyLiveData.observe(this, Observer<List<ProvinceCompanyResult.ListBean>> {
            provinceCompanyData.clear()
            provinceCompanyData.addAll(it)
            binding.sdvDrawer.setProvinceCompanyData(provinceCompanyData)
        })
        viewModel.wareHouseLiveData.observe(this, Observer<List<WareHouseResult.ListBean>> {
            wareHouseData.clear()
            wareHouseData.addAll(it)
            binding.sdvDrawer.setWarehouseData(wareHouseData)
        })
        viewModel.goodsOwnerLiveData.observe(this, Observer<List<GoodsOwnerResult.ListBean>> {
            goodsOwnerData.clear()
            goodsOwnerData.addAll(it)
            binding.sdvDrawer.setGoodsOwnerData(goodsOwnerData)
        })
    }


    private fun setStartTime() {
        // The picked time is turned from milliseconds into a seconds string before DateUtil
        // formats it.
        timePickerStart = TimePickerBuilder(this, OnTimeSelectListener { date: Date, v: View? ->
            val times: String =
                java.lang.Long.toString(date.time / 1000)
            startDate = DateUtil.timeStamp2Date(
                times,
                "yyyy-MM-dd"
            )
            binding.tvStartTime.text = startDate
            // The chosen start becomes the end picker's lower bound, and rebuilding the end picker
            // applies it; its upper bound stays yesterday.
            endStartCalendar!!.time = date
            setEndTime()
            getData()
        })
            .setDate(startEndCalendar)
            .setRangDate(
                startStartCalendar,
                startEndCalendar
            )
            .build()
    }

    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(this, OnTimeSelectListener { date: Date, v: View? ->
            val times: String = java.lang.Long.toString(date.time / 1000)
            endDate = DateUtil.timeStamp2Date(
                times,
                "yyyy-MM-dd"
            )
            binding.tvEndTime.text = endDate
            // The start picker's range becomes one year before the chosen end up to the chosen
            // end. If the end is set to ten days ago, the start may be picked from one year before
            // that day up to that day.
            startEndCalendar!!.time = date
            startStartCalendar!!.time = date
            startStartCalendar!!.add(Calendar.YEAR, -1)
            setStartTime()
            getData()
        })
            .setDate(endEndCalendar)
            .setRangDate(
                endStartCalendar,
                endEndCalendar
            )
            .build()
    }

    override fun onClick(v: View?) {
        // Rapid repeat clicks are ignored before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }
            binding.clTitle.tvAction -> {
                // The filter button toggles the drawer that opens from the END edge.
                if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    binding.drawerLayout.openDrawer(Gravity.END)
                }
            }
            binding.tvStartTime -> {
                // The pickers are built in initTime, so the safe calls show them once initView has
                // run.
                timePickerStart?.show()
            }
            binding.tvEndTime -> {
                timePickerEnd?.show()
            }
        }
    }
}
