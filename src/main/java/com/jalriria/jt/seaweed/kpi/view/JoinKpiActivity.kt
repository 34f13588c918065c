/*
 * Shows a KPI list for a chosen date range and four filter selections (area, province company,
 * warehouse, goods owner), and sends page view, daily visitor and stay time events to Umeng
 * analytics. initView wires the title bar, the filter drawer and the date pickers, then posts the
 * first getData; every fetch goes through getData, which shows a dialog that completeLiveData
 * later dismisses while also ending pull-to-refresh. Filter options arrive through LiveData
 * observers that copy them into the public lists and pass them to the drawer view. Drawer
 * callbacks rewrite the private selection lists and trigger cascading reloads of the warehouse and
 * goods owner options. The two time pickers limit each other through four shared Calendar bounds
 * and are rebuilt after each pick.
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
import com.jalriria.jt.seaweed.databinding.SeaweedActivityJoinKpiBinding
import com.jalriria.jt.seaweed.kpi.adapter.ViewTypeJoinKpiContent
import com.jalriria.jt.seaweed.kpi.model.ViewModelJoinKpi
import com.jalriria.jt.seaweed.kpi.model.entity.JoinKpiResult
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
import java.util.HashMap

/*
    ['加盟库kpi']
 */

@Deprecated("整合至AllKpiActivity")
class JoinKpiActivity : BaseActivity(), View.OnClickListener {

    private val viewModel: ViewModelJoinKpi by viewModels()
    private lateinit var binding: SeaweedActivityJoinKpiBinding
    private lateinit var baseAdapter: BaseAdapter
    private lateinit var itemTypes: MutableList<ItemViewType>
    /**
     * Filled in place by the KPI observer and handed to the list's single view type when the
     * RecyclerView is set up.
     */
    private lateinit var data: MutableList<JoinKpiResult.ListBean>

    /**
     * Earliest and latest dates the start picker allows; after an end date is picked they become
     * that date minus one year and that date.
     */
    private var startStartCalendar: Calendar? = null
    private var startEndCalendar: Calendar? = null
    /**
     * Earliest and latest dates the end picker allows; the earliest follows the picked start date,
     * and the latest stays at yesterday.
     */
    private var endStartCalendar: Calendar? = null
    private var endEndCalendar: Calendar? = null

    /**
     * Date strings sent with every KPI request; initTime sets both to yesterday, and each picker
     * callback replaces its own value.
     */
    private var startDate = ""
    private var endDate = ""

    val areaData = mutableListOf<WareHouseTypeResult.ListBean>()
    val provinceCompanyData = mutableListOf<ProvinceCompanyResult.ListBean>()
    val wareHouseData = mutableListOf<WareHouseResult.ListBean>()
    val goodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()

    /**
     * Current drawer selections, rewritten by the drawer callbacks and turned into arrays on every
     * request.
     */
    private val selectArea = mutableListOf<String>()
    private val selectProvinceCompany = mutableListOf<String>()
    private val selectWarehouseName = mutableListOf<String>()
    private val selectGoodsOwner = mutableListOf<String>()

    override fun getRootView(): View {
        binding = SeaweedActivityJoinKpiBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "加盟库KPI"
        binding.clTitle.tvAction.text = "筛选"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)

        // Posting defers the first request until after initView returns, so initTime has already
        // set startDate and endDate by the time it runs.
        binding.clDrawer.post {
            getData()
        }
        initTime()
        initRecyclerView()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        //初始化数据
        binding.sdvDrawer.init(this)
        //初始化监听
        binding.sdvDrawer.setOnSelectScreenListener(object :
            ScreenDataView.OnSelectScreenListener {
            override fun complete(result: SelectResult) {
                //关闭抽屉
                binding.drawerLayout.closeDrawers()
                // Each selection list is cleared before it is refilled, so a value dropped in the
                // drawer does not stay in the next request.
                selectArea.clear()
                selectArea.addAll(result.areaArray)
                selectProvinceCompany.clear()
                selectProvinceCompany.addAll(result.provinceCompanyArray)
                selectWarehouseName.clear()
                selectWarehouseName.addAll(result.warehouseNameArray)
                selectGoodsOwner.clear()
                selectGoodsOwner.addAll(result.goodsOwnerArray)
                getData()
            }

            // Clears the area, province company and warehouse selections, then reloads the
            // warehouse options with an empty province company filter.
            override fun reset() {
                selectArea.clear()
                selectProvinceCompany.clear()
                selectWarehouseName.clear()
                getWareHouse()
            }
        })
        binding.sdvDrawer.setOnClickChangeListener(object :
            ScreenDataView.OnClickChangeListener {
            override fun change(type: Int, array: java.util.ArrayList<String>) {
                // Only the types shown here are handled, and any other type is ignored. An empty
                // array leaves the matching selection cleared.
                when (type) {
                    15 -> {
                        selectArea.clear()
                        if (array.isNotEmpty()) {
                            selectArea.addAll(array)
                        }
                    }
                    // Changing the province company also drops the warehouse selection, so
                    // getGoodsOwner then runs with an empty warehouse filter while the warehouse
                    // options reload.
                    1 -> {
                        selectProvinceCompany.clear()
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectProvinceCompany.addAll(array)
                        }
                        getWareHouse()
                        getGoodsOwner()
                    }
                    // Changing the warehouse reloads only the goods owner options; the area and
                    // province company selections are left as they are.
                    2 -> {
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
                }
            }
        })
    }

    /**
     * Asks the view model for the drawer's filter options; this screen only sees responses through
     * the observers registered in initObserve.
     */
    override fun initData() {
        viewModel.getSelectData()
    }

    private fun getData() {
        showMyDialog()
        viewModel.getJoinKpi(selectArea.toTypedArray(), selectProvinceCompany.toTypedArray(), selectWarehouseName.toTypedArray(), selectGoodsOwner.toTypedArray(), startDate, endDate)
    }

    private fun getWareHouse() {
        // Passes an empty first array and the current province company selection, so warehouse
        // options depend only on that selection.
        viewModel.getWareHouse(arrayOf(), selectProvinceCompany.toTypedArray(), "业务KPI")
    }

    private fun getGoodsOwner() {
        viewModel.getGoodsOwner(selectWarehouseName.toTypedArray(), "业务KPI")
    }

    /**
     * All four bounds start at yesterday, and the start bound is pushed a further year back, so
     * the start range is one year up to yesterday and the end range is only yesterday. The pickers
     * can only be built once these calendars exist, which is why they are created last.
     */
    private fun initTime() {
        startStartCalendar = Calendar.getInstance()
        startStartCalendar?.add(Calendar.YEAR, -1)
        startStartCalendar!!.add(Calendar.DATE, -1)
        startEndCalendar = Calendar.getInstance()
        startEndCalendar!!.add(Calendar.DATE, -1)
        endStartCalendar = Calendar.getInstance()
        endStartCalendar?.add(Calendar.DATE, -1)
        endEndCalendar = Calendar.getInstance()
        endEndCalendar?.add(Calendar.DATE, -1)
        startDate = DateUtil.dateForString(startEndCalendar?.time)
        endDate = DateUtil.dateForString(endEndCalendar?.time)
        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate


        setStartTime()
        setEndTime()
    }

    private fun initRecyclerView() {
        itemTypes = mutableListOf()
        data = mutableListOf()
        itemTypes.add(ViewTypeJoinKpiContent(this, data))
        // canScrollVertically returns false, so the RecyclerView never scrolls vertically by
        // itself.
        binding.rcvLayout.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rcvLayout.adapter = baseAdapter
    }

    override fun initObserve() {
        // Runs whatever the emitted value is, so both the refresh indicator and the dialog from
        // getData are closed once the view model reports completion.
        viewModel.completeLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                binding.refreshLayout.finishRefresh()
                dismissMyDialog()
            }
        })
        // Refills the shared data list in place and forces the adapter to redraw the registered
        // item types.
        viewModel.joinKpiResultLiveData.observe(this, object : Observer<List<JoinKpiResult.ListBean>> {
            override fun onChanged(t: List<JoinKpiResult.ListBean>?) {
                data.clear()
                data.addAll(t!!)
                baseAdapter.setForceRefreshData(itemTypes)
            }
        })

        // Each option observer copies the new list into its public field and passes that field to
        // the drawer view.
        viewModel.areaLiveData.observe(this, object : Observer<List<WareHouseTypeResult.ListBean>> {
            override fun onChanged(t: List<WareHouseTypeResult.ListBean>?) {
                areaData.clear()
                areaData.addAll(t!!)
                binding.sdvDrawer.setAreaData(areaData)
            }
        })

        viewModel.provinceCompanyLiveData.observe(this, object : Observer<List<ProvinceCompanyResult.ListBean>> {
            override fun onChanged(t: List<ProvinceCompanyResult.ListBean>?) {
                provinceCompanyData.clear()
                provinceCompanyData.addAll(t!!)
                binding.sdvDrawer.setProvinceCompanyData(provinceCompanyData)
            }
        })

        viewModel.wareHouseLiveData.observe(this, object : Observer<List<WareHouseResult.ListBean>> {
            override fun onChanged(t: List<WareHouseResult.ListBean>?) {
                wareHouseData.clear()
                wareHouseData.addAll(t!!)
                binding.sdvDrawer.setWarehouseData(wareHouseData)
            }
        })

        viewModel.goodsOwnerLiveData.observe(this, object : Observer<List<GoodsOwnerResult.ListBean>> {
            override fun onChanged(t: List<GoodsOwnerResult.ListBean>?) {
                goodsOwnerData.clear()
                goodsOwnerData.addAll(t!!)
                binding.sdvDrawer.setGoodsOwnerData(goodsOwnerData)
            }
        })
    }

    //选择起始时间
    private var timePickerStart: TimePickerView? = null
    private fun setStartTime() {
        // Rebuilt on every end pick, so the start range and the start picker's default date follow
        // the latest end date.
        timePickerStart = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                // The picked time in milliseconds is cut to whole seconds and given to DateUtil as
                // a string to be formatted as yyyy-MM-dd.
                val time = "" + (date.time / 1000)
                startDate = DateUtil.timeStamp2Date(time, "yyyy-MM-dd")
                binding.tvStartTime.text = startDate
                // Moves the end picker's lower bound to the picked start date, then rebuilds the
                // end picker so the end can't be earlier than the start. For example, a start ten
                // days back limits the end to between ten days back and yesterday.
                endStartCalendar!!.time = date
                setEndTime()
                getData()
            }
        }).setDate(startEndCalendar).setRangDate(startStartCalendar, startEndCalendar).build()
    }

    //选择结束时间
    private var timePickerEnd: TimePickerView? = null
    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                val time = "" + (date.time / 1000)
                endDate = DateUtil.timeStamp2Date(time, "yyyy-MM-dd")
                binding.tvEndTime.text = endDate
                // The start picker's range becomes one year before the picked end date up to the
                // end date, and its default date becomes the end date. A start pick made earlier
                // is not rechecked against this new range.
                startEndCalendar!!.time = date
                startStartCalendar!!.time = date
                startStartCalendar?.add(Calendar.YEAR, -1)
                setStartTime()
                getData()
            }
        }).setDate(endEndCalendar).setRangDate(endStartCalendar, endEndCalendar).build()
    }

    override fun onClick(v: View?) {
        // A second click that NoDoubleClickUtils counts as repeated is dropped before any branch
        // runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            // 处理重复点击事件
            return
        }
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }
            // Toggles the filter drawer on the right edge.
            binding.clTitle.tvAction -> {
                if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    binding.drawerLayout.openDrawer(Gravity.END)
                }
            }
            binding.tvStartTime -> {
                //显示起始日期控件
                if (timePickerStart == null) return
                timePickerStart!!.show()
            }

            binding.tvEndTime -> {
                //显示选择控件
                if (timePickerEnd == null) return
                timePickerEnd!!.show()
            }
        }


    }

    private var umStartTime = 0L

    override fun onResume() {
        super.onResume()
        // The stored value is the millisecond time the last visitor event was sent, under a key
        // formed from the user id and the page name.
        val today = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "join_kpi_page", "10000")
        // The visitor event is sent only when the stored time is not today, and then today's time
        // is stored. This gives at most one such event per user key per day.
        if (today.isNotEmpty() && !DateUtils.isToday(today.toLong())) {
            val map: MutableMap<String, Any> = HashMap()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "join_kpi_page", map)
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "join_kpi_page", System.currentTimeMillis().toString())
        }
        // Marks the start of this visit for the stay time worked out in onPause; the page view
        // event is sent on every resume.
        umStartTime = System.currentTimeMillis()
        val map: MutableMap<String, Any> = HashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "join_kpi_page", map)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the latest onResume, sent as an Int value with the stay time event.
        val stayTime = System.currentTimeMillis() - umStartTime
        val map: MutableMap<String?, String?> = java.util.HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "join_kpi_time_page", map, stayTime.toInt()) //time为时间值，单位毫秒
    }
}
