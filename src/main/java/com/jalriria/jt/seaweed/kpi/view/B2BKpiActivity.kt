/*
 * Shows a B2B KPI list for a date range, narrowed by area, province company and warehouse choices
 * made in a side drawer. initData asks the view model for the filter options, and initView wires
 * up the clicks, the drawer callbacks and two linked date pickers. Drawer callbacks and pickers
 * write the shared selection lists and startDate/endDate, which getData reads for each query to
 * the view model. Observers copy LiveData results into lists held by the drawer and the adapter,
 * and end the loading state. onResume and onPause send visit counts and time on page to
 * MobclickAgent.
 */
package com.jalriria.jt.seaweed.kpi.view

import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityB2bKpiBinding
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeB2BKpiContent
import com.jalriria.jt.seaweed.kpi.model.ViewModelB2BKpi
import com.jalriria.jt.seaweed.kpi.model.entity.B2BKpiResult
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

/**
 * B2B
 */
@Deprecated("整合至AllKpiActivity")
class B2BKpiActivity : BaseActivity(), View.OnClickListener {
    private val viewModel: ViewModelB2BKpi by viewModels()
    private lateinit var binding: SeaweedActivityB2bKpiBinding
    /**
     * initTime moves this back one day.
     */
    var calendar: Calendar = Calendar.getInstance()
    private var timePickerStart: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null
    /**
     * The start picker ranges from startStartCalendar to startEndCalendar, and the end picker from
     * endStartCalendar to endEndCalendar; choosing a date in one picker moves the other picker's
     * bounds.
     */
    private var startStartCalendar: Calendar? = null
    private var startEndCalendar: Calendar? = null
    private var endStartCalendar: Calendar? = null
    private var endEndCalendar: Calendar? = null
    /**
     * Empty until initTime sets both dates to yesterday.
     */
    private var startDate = ""
    private var endDate = ""

    /**************筛选项**************/
    val areaData = mutableListOf<WareHouseTypeResult.ListBean>()
    val provinceCompanyData = mutableListOf<ProvinceCompanyResult.ListBean>()
    val wareHouseData = mutableListOf<WareHouseResult.ListBean>()
    /**
     * Names chosen in the drawer; getData copies them into arrays for each query.
     */
    private val selectArea = mutableListOf<String>()
    private val selectProvinceCompany = mutableListOf<String>()
    private val selectWarehouseName = mutableListOf<String>()
    private lateinit var itemTypes: MutableList<ItemViewType>
    /**
     * The same list instance is handed to ViewTypeB2BKpiContent, so it is changed in place and
     * never reassigned.
     */
    private lateinit var data: MutableList<B2BKpiResult.ListBean>
    private lateinit var baseAdapter: BaseAdapter

    override fun getRootView(): View {
        binding = SeaweedActivityB2bKpiBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "B2B业务KPI"
        binding.clTitle.tvAction.text = "筛选"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)

        // Posting runs the first query after initView returns, so initTime has already filled
        // startDate and endDate; called directly here, the query would send empty dates.
        binding.clDrawer.post { getData() }

        initTime()
        initRecyclerView()

        binding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh runs the query again with the current filters; the completeLiveData
        // observer ends the refresh.
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        binding.sdvDrawer.init(this)
        binding.sdvDrawer.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
            // Confirming replaces all three selections with the drawer's result and queries at
            // once.
            override fun complete(result: SelectResult) {
                binding.drawerLayout.closeDrawers()
                selectArea.clear()
                selectArea.addAll(result.areaArray)
                selectProvinceCompany.clear()
                selectProvinceCompany.addAll(result.provinceCompanyArray)
                selectWarehouseName.clear()
                selectWarehouseName.addAll(result.warehouseNameArray)
                getData()
            }

            // Reset clears the selections and reloads warehouses for no province company, but runs
            // no KPI query until the drawer is confirmed.
            override fun reset() {
                selectArea.clear()
                selectProvinceCompany.clear()
                selectWarehouseName.clear()
                getWareHouse()
            }

        })
        binding.sdvDrawer.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            override fun change(type: Int, array: java.util.ArrayList<String>) {
                // Type 1 changes province companies and also clears the warehouse choice before
                // reloading the warehouse list for the new companies; types 2 and 15 only replace
                // their own selection, and any other type is ignored.
                when (type) {
                    1 -> {
                        selectProvinceCompany.clear()
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectProvinceCompany.addAll(array)
                        }
                        getWareHouse()
                    }
                    2 -> {
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseName.addAll(array)
                        }
                    }
                    15 -> {
                        selectArea.clear()
                        if (array.isNotEmpty()) {
                            selectArea.addAll(array)
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        viewModel.getSelectData()
    }

    private fun getData() {
        // The loading dialog is dismissed by the completeLiveData observer.
        showMyDialog()
        val area = selectArea.toTypedArray()
        val provinceCompany = selectProvinceCompany.toTypedArray()
        val warehouseName = selectWarehouseName.toTypedArray()
        viewModel.getB2bKpi(area, provinceCompany, warehouseName, startDate, endDate)
    }

    private fun getWareHouse() {
        // Passes an empty warehouse array, so the warehouse list is filtered only by province
        // company.
        val warehouseArray = arrayOf<String>()
        val provinceCompany = selectProvinceCompany.toTypedArray()
        viewModel.getWareHouse(warehouseArray, provinceCompany, "业务KPI")
    }

    /**
     * 初始化时间
     */
    private fun initTime() {
        // Example: the start picker spans one year and one day ago to yesterday, while the end
        // picker starts with yesterday as both its bounds, so both dates default to yesterday.
        calendar.add(Calendar.DATE, -1)
        startStartCalendar = Calendar.getInstance()
        startStartCalendar!!.add(Calendar.YEAR, -1)
        startStartCalendar!!.add(Calendar.DATE, -1)

        startEndCalendar = Calendar.getInstance()
        startEndCalendar!!.add(Calendar.DATE, -1)

        endStartCalendar = Calendar.getInstance()
        endStartCalendar!!.add(Calendar.DATE, -1)

        endEndCalendar = Calendar.getInstance()
        endEndCalendar!!.add(Calendar.DATE, -1)

        startDate = DateUtil.dateForString(startEndCalendar!!.time)
        endDate = DateUtil.dateForString(endEndCalendar!!.time)
        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate

        // Both pickers are built only after their bound calendars exist, because the builder takes
        // those calendars at build time.
        setStartTime()
        setEndTime()
    }

    private fun initRecyclerView() {
        itemTypes = mutableListOf()
        data = mutableListOf()
        itemTypes.add(ViewTypeB2BKpiContent(this, data))
        // Vertical scrolling is turned off, so the list does not scroll on its own.
        binding.rcvLayout.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rcvLayout.adapter = baseAdapter
    }

    override fun initObserve() {
        viewModel.completeLiveData.observe(this, {
            // Runs after every query, whatever its outcome, to stop the refresh animation and hide
            // the dialog.
            binding.refreshLayout.finishRefresh()
            dismissMyDialog()
        })
        //成功
        viewModel.b2bKpiResultLiveData.observe(this, {
            // Refills the shared list, then forces the adapter to redraw its item types.
            data.clear()
            data.addAll(it)
            baseAdapter.setForceRefreshData(itemTypes)
        })
        // Filter options are copied into this activity's lists before being handed to the drawer.
        viewModel.areaLiveData.observe(this, {
            areaData.clear()
            areaData.addAll(it)
            binding.sdvDrawer.setAreaData(areaData)
        })
        viewModel.provinceCompanyLiveData.observe(this, {
            provinceCompanyData.clear()
            provinceCompanyData.addAll(it)
            binding.sdvDrawer.setProvinceCompanyData(provinceCompanyData)
        })
        viewModel.wareHouseLiveData.observe(this, {
            wareHouseData.clear()
            wareHouseData.addAll(it)
            binding.sdvDrawer.setWarehouseData(wareHouseData)
        })
    }

    /**
     * Choosing a start date moves the end picker's lower bound to that date and rebuilds it, so
     * the end date cannot fall before the start date; the query then runs again.
     */
    private fun setStartTime() {
        timePickerStart = TimePickerBuilder(this,
                OnTimeSelectListener { date, v ->
                    val dateLong = (date.time / 1000).toString() + "";
                    startDate = DateUtil.timeStamp2Date(dateLong, "yyyy-MM-dd")
                    binding.tvStartTime.text = startDate
                    endStartCalendar!!.time = date
                    setEndTime()
                    getData()
                })
                .setDate(startEndCalendar)
                .setRangDate(startStartCalendar, startEndCalendar)
                .build()
    }

    /**
     * Choosing end date D makes the start picker span from D minus one year to D, with D as its
     * default, then rebuilds it and queries again.
     */
    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(this,
                OnTimeSelectListener { date, v ->
                    val dateLong = (date.time / 1000).toString() + "";
                    endDate = DateUtil.timeStamp2Date(dateLong, "yyyy-MM-dd")
                    binding.tvEndTime.text = endDate
                    startEndCalendar!!.time = date
                    // The lower bound is reset to D before one year is subtracted, so it tracks
                    // the new end date rather than the old bound.
                    startStartCalendar!!.time = date
                    startStartCalendar!!.add(Calendar.YEAR, -1)
                    setStartTime()
                    getData()
                })
                .setDate(endEndCalendar)
                .setRangDate(endStartCalendar, endEndCalendar)
                .build()
    }

    override fun onClick(v: View?) {
        // Taps that come too quickly after the last one are dropped.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }
            binding.clTitle.tvAction -> {
                // The filter action toggles the drawer on the end side.
                if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    binding.drawerLayout.openDrawer(Gravity.END)
                }
            }
            binding.tvStartTime -> {
                // Calls show only if the picker has been built.
                timePickerStart?.show()
            }
            binding.tvEndTime -> {
                timePickerEnd?.show()
            }
        }
    }

    /**
     * 友盟统计
     */
    private var umStartTime = 0L
    /**
     * Counts one unique visit per user per day: the key joins the stored user_id with the page
     * name and stores the last visit's time in milliseconds.
     */
    override fun onResume() {
        super.onResume()
        //友盟统计页面
        val lastUserId =
                SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "b2b_kpi_page", "10000")
        // With nothing stored, the default value is not a time from today, so the first visit
        // counts.
        if (lastUserId.isNotEmpty() && !DateUtils.isToday(lastUserId.toLong())) {
            val map = mutableMapOf<String, Any>()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "b2b_kpi_page", map)
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "b2b_kpi_page",
                System.currentTimeMillis().toString()
            )//记录当日
        }
        // Every resume counts one page view and starts the timer that onPause reads.
        umStartTime = System.currentTimeMillis()
        val map = mutableMapOf<String, Any>()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "b2b_kpi_page", map)
    }

    override fun onPause() {
        super.onPause()
        // Time in milliseconds since the last onResume, sent to MobclickAgent as an Int.
        val stopTime = System.currentTimeMillis() - umStartTime
        val timeMap = mutableMapOf<String, String>()
        timeMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "b2b_kpi_time_page", timeMap, stopTime.toInt())
    }
}
