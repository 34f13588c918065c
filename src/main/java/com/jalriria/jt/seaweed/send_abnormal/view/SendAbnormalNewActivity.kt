/*
 * Shows a refreshable list of abnormal shipment-track records and lets the user narrow it with a
 * side drawer of cascading filters and a pushed-order date range. Each filter group is kept in its
 * own string list. The drawer's change callback edits one list and asks the view model to refetch
 * the option lists that depend on it, and the LiveData observers hand those results back to the
 * drawer. getData sends every list plus the two date strings in one request. The result observer
 * refills the list shared by both row view types, and the two date pickers rebuild each other so
 * that each one's range is bounded by the date chosen in the other.
 */
package com.jalriria.jt.seaweed.send_abnormal.view

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivitySendAbnormalNewBinding
import com.jalriria.jt.seaweed.send_abnormal.adapter.ViewTypeSendAbnormal
import com.jalriria.jt.seaweed.send_abnormal.adapter.ViewTypeSendAbnormal2
import com.jalriria.jt.seaweed.send_abnormal.model.ViewModelSendAbnormal
import com.jalriria.jt.seaweed.send_abnormal.model.entity.SendAbnormalResult
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView
import com.jalriria.jt.seaweed.widget.screen_data.SelectResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.TimeUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Acts as its own click listener: the title back button, the title action and both date rows are
 * registered in initView and routed through onClick.
 */
class SendAbnormalNewActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: SeaweedActivitySendAbnormalNewBinding

    private val viewModel: ViewModelSendAbnormal by viewModels()

    private lateinit var itemTypes: MutableList<ItemViewType>
    private lateinit var baseAdapter: BaseAdapter

    /**
     * These hold the latest option lists from the view model. Each observer clears and refills its
     * list before passing it to the drawer, so the drawer always gets the full current set and
     * never an appended one.
     */
    val areaData = mutableListOf<WareHouseTypeResult.ListBean>()
    val wareHouseTypeData = mutableListOf<WareHouseTypeResult.ListBean>()
    val provinceCompanyData = mutableListOf<ProvinceCompanyResult.ListBean>()
    val wareHouseData = mutableListOf<WareHouseResult.ListBean>()
    val goodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()
    val outboundStandardData = mutableListOf<WareHouseTypeResult.ListBean>()

    /**
     * These are yyyy-MM-dd strings sent with every list request. initTime sets them to six days
     * ago and today, and each picker callback rewrites one of them.
     */
    private var pullStartDate = ""
    private var pullEndDate = ""

    override fun getRootView(): View {
        binding = SeaweedActivitySendAbnormalNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.setText("发货轨迹异常")
        binding.clTitle.tvAction.setText("筛选")
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)

        binding.llItemPull.tvItem1Title.setText("推单开始时间")
        binding.llItemPull.tvItem2Title.setText("推单结束时间")
        binding.llItemPull.clItem1.setOnClickListener(this)
        binding.llItemPull.clItem2.setOnClickListener(this)

        // Posting defers the drawer's preset to the main thread's queue, so it runs after initView
        // has finished rather than inline during setup.
        binding.clDrawer.post {
            binding.sdvDrawer.set6SendAbnormalData()
        }

        // There is no paging, so load-more stays off and a pull-to-refresh simply reruns getData
        // with the current filters.
        binding.refreshLayout.setEnableLoadMore(false)
        initRecyclerView()
        initTime()

        binding.sdvDrawer.init(this)
        binding.sdvDrawer.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
            // When a filter is applied, each group in the drawer's result replaces the matching
            // list and the list reloads. The single-value groups end up with exactly one element
            // each, so getData does not substitute a default for them.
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
                selectOutbound.clear()
                selectOutbound.addAll(result.outBoundTypeArray)
                selectSend.clear()
                selectSend.add(result.select6Send)
                selectReceive.clear()
                selectReceive.add(result.select6Receive)
                selectReceipt.clear()
                selectReceipt.add(result.select6Receipt)
                selectReceiveRetention.clear()
                selectReceiveRetention.add(result.select6ReceiveRetention)
                selectReceiveZto.clear()
                selectReceiveZto.add(result.select6ReceiveZto)
                selectReceiveZtoQuit.clear()
                selectReceiveZtoQuit.add(result.select6ReceiveZtoQuit)
                selectTransfer.clear()
                selectTransfer.add(result.select6Transfer)
                getData()
            }

            // Reset clears every group but does not reload the rows. It only refetches warehouse
            // and goods-owner options with the now-empty lists, and the cleared thresholds fall
            // back to their defaults on the next getData.
            override fun reset() {
                selectArea.clear()
                selectWarehouseType.clear()
                selectProvinceCompany.clear()
                selectWarehouseName.clear()
                selectGoodsOwner.clear()
                selectOutbound.clear()
                selectSend.clear()
                selectReceive.clear()
                selectReceipt.clear()
                selectReceiveRetention.clear()
                selectReceiveZto.clear()
                selectReceiveZtoQuit.clear()
                selectTransfer.clear()
                getWareHouse()
                getGoodsOwner()
            }
        })

        binding.sdvDrawer.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            // Live edits while the drawer is open: each type code replaces one list. The
            // higher-level codes also clear lower-level selections and refetch the dependent
            // options, cascading from area or warehouse type to province, then warehouse, then
            // goods owner. The record list itself is only requested on complete.
            override fun change(type: Int, array: java.util.ArrayList<String>) {
                when (type) {
                    // 大区
                    15 -> {
                        // A new area invalidates the chosen provinces, so they are cleared before
                        // the province options are refetched for that area.
                        selectArea.clear()
                        selectProvinceCompany.clear()
                        if (array.isNotEmpty()) {
                            selectArea.addAll(array)
                        }
                        // 获取省区
                        getProvinceCompany()
                    }
                    // 仓库类型
                    0 -> {
                        // Warehouse type feeds provinces, warehouses and goods owners. Chosen
                        // provinces and warehouses are cleared, but chosen goods owners are kept
                        // while their options are refetched.
                        selectWarehouseType.clear()
                        selectProvinceCompany.clear()
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseType.addAll(array)
                        }
                        // 获取省区
                        getProvinceCompany()
                        // 获取仓库
                        getWareHouse()
                        // 获取货主
                        getGoodsOwner()
                    }
                    // 省区
                    1 -> {
                        // A province change clears chosen warehouses and refetches both warehouse
                        // and goods-owner options.
                        selectProvinceCompany.clear()
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectProvinceCompany.addAll(array)
                        }
                        // 获取仓库
                        getWareHouse()
                        // 获取货主
                        getGoodsOwner()
                    }
                    // 仓库
                    2 -> {
                        // A warehouse change only narrows goods owners, which are refetched from
                        // the new warehouse list.
                        selectWarehouseName.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseName.addAll(array)
                        }
                        // 获取货主
                        getGoodsOwner()
                    }
                    // From here on, each code sets a single leaf list and triggers no option
                    // refetch.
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
                    5 -> {
                        selectSend.clear()
                        if (array.isNotEmpty()) {
                            selectSend.addAll(array)
                        }
                    }
                    6 -> {
                        selectReceive.clear()
                        if (array.isNotEmpty()) {
                            selectReceive.addAll(array)
                        }
                    }
                    7 -> {
                        selectReceipt.clear()
                        if (array.isNotEmpty()) {
                            selectReceipt.addAll(array)
                        }
                    }
                    8 -> {
                        selectReceiveRetention.clear()
                        if (array.isNotEmpty()) {
                            selectReceiveRetention.addAll(array)
                        }
                    }
                    9 -> {
                        selectReceiveZto.clear()
                        if (array.isNotEmpty()) {
                            selectReceiveZto.addAll(array)
                        }
                    }
                    17 -> {
                        selectReceiveZtoQuit.clear()
                        if (array.isNotEmpty()) {
                            selectReceiveZtoQuit.addAll(array)
                        }
                    }
                    10 -> {
                        selectTransfer.clear()
                        if (array.isNotEmpty()) {
                            selectTransfer.addAll(array)
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        // The first options request and the first list request already carry "电商仓". This matches
        // the preselection made when the warehouse types arrive.
        viewModel.getSelectData(arrayOf("电商仓"))
        // Because this name is added here, the warehouse-type observer later finds the list
        // non-empty and only marks the matching options as checked, without adding the name a
        // second time.
        selectWarehouseType.add("电商仓")
        getData()
    }

    /**
     * Province options depend on the chosen areas and warehouse types. The result arrives later
     * through provinceCompanyLiveData, not as a return value.
     */
    private fun getProvinceCompany() {
        viewModel.getProvinceCompanyList(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            "发货轨迹异常"
        )
    }

    /**
     * Warehouse options are requested from the chosen warehouse types and provinces. When nothing
     * is chosen, empty arrays are passed through unchanged.
     */
    private fun getWareHouse() {
        viewModel.getWareHouse2(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            "发货轨迹异常"
        )
    }

    /**
     * Goods owners depend only on the chosen warehouse names, so a change higher up reaches them
     * only through the cascade in the change listener.
     */
    private fun getGoodsOwner() {
        viewModel.getGoodsOwner(
            selectWarehouseName.toTypedArray(),
            "发货轨迹异常"
        )
    }


    override fun onClick(v: View) {
        // Clicks that NoDoubleClickUtils flags as a double click are dropped, so a quick double
        // tap cannot toggle the drawer twice or show a picker twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.clTitle.tvBackBar) { // 返回
            finish()
        } else if (v == binding.clTitle.tvAction) { // 筛选
            // The action button toggles the end-side drawer: it closes it when open and opens it
            // otherwise.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawers()
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
        } else if (v == binding.llItemPull.clItem1) { // 推单开始日期
            // The pickers are built in initTime and rebuilt after each pick; the ?. only matters
            // if a click arrives before initTime has run.
            pullStartTimePickerView?.show()
        } else if (v == binding.llItemPull.clItem2) {   // 推单结束日期
            pullEndTimePickerView?.show()
        }
    }


    /**
     * These are the current filter selections, one list per group, and every one is sent as an
     * array on each list request.
     */
    private val selectArea = mutableListOf<String>()
    private val selectWarehouseType = mutableListOf<String>()
    private val selectProvinceCompany = mutableListOf<String>()
    private val selectWarehouseName = mutableListOf<String>()
    private val selectGoodsOwner = mutableListOf<String>()
    private val selectOutbound = mutableListOf<String>()
    private val selectCarrier = mutableListOf<String>()
    private val selectSend = mutableListOf<String>()
    private val selectReceive = mutableListOf<String>()
    private val selectReceipt = mutableListOf<String>()
    private val selectReceiveRetention = mutableListOf<String>()
    private val selectReceiveZto = mutableListOf<String>()
    private val selectReceiveZtoQuit = mutableListOf<String>()
    private val selectTransfer = mutableListOf<String>()

    /**
     * getData shows the loading dialog, fills in defaults, then issues the request. The dialog is
     * dismissed by the completeLiveData observer.
     */
    private fun getData() {
        showMyDialog()
        // 未选择时使用默认阈值
        if (selectSend.isEmpty()) {
            // Defaults are written into the lists themselves, not only into the request, so they
            // persist until the next complete, change or reset. Example: after a reset, selectSend
            // is empty, becomes ["6"] here, and the request carries that one-element array.
            selectSend.add("6")
        }
        if (selectReceive.isEmpty()) {
            selectReceive.add("3")
        }
        if (selectReceipt.isEmpty()) {
            selectReceipt.add("12")
        }
        if (selectReceiveRetention.isEmpty()) {
            selectReceiveRetention.add("12")
        }
        if (selectReceiveZto.isEmpty()) {
            selectReceiveZto.add("3")
        }
        if (selectReceiveZtoQuit.isEmpty()) {
            selectReceiveZtoQuit.add("3")
        }
        if (selectTransfer.isEmpty()) {
            selectTransfer.add("48")
        }

        // The arguments are positional: fourteen arrays followed by the start and end date, and
        // their order must match requestSendAbnormal's parameters.
        viewModel.requestSendAbnormal(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            selectWarehouseName.toTypedArray(),
            selectGoodsOwner.toTypedArray(),
            selectCarrier.toTypedArray(),
            selectOutbound.toTypedArray(),
            selectSend.toTypedArray(),
            selectReceive.toTypedArray(),
            selectReceipt.toTypedArray(),
            selectReceiveRetention.toTypedArray(),
            selectReceiveZto.toTypedArray(),
            selectReceiveZtoQuit.toTypedArray(),
            selectTransfer.toTypedArray(),
            pullStartDate,
            pullEndDate
        )
    }

    override fun initObserve() {
        // A pull-to-refresh reruns the request using the filters and dates exactly as they stand.
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
        // This observer ends both the refresh spinner and the dialog opened in getData.
        viewModel.completeLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            dismissMyDialog()
        }
        // It clears and refills the same list instance the two view types received in
        // initRecyclerView, since assigning a new list would leave them reading the old one. A
        // null or empty result leaves the list empty.
        viewModel.sendAbnormalLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            data.clear()
            if (!it.isNullOrEmpty()) {
                data.addAll(it)
            }
            // itemTypes still holds view types backed by the shared data list, so forcing a
            // refresh with it redraws from the refilled rows.
            baseAdapter.setForceRefreshData(itemTypes)
        }
        viewModel.areaLiveData.observe(this) {
            areaData.clear()
            areaData.addAll(it)
            binding.sdvDrawer.setAreaData(areaData)
        }
        viewModel.wareHouseTypeLiveData.observe(this) {
            wareHouseTypeData.clear()
            wareHouseTypeData.addAll(it)
            // Preselection happens only on the first arrival; later warehouse-type results are
            // passed to the drawer unchanged.
            if (isFirstWarehouseEnter) {
                isFirstWarehouseEnter = false
                for (bean in wareHouseTypeData) {
                    // Matching is by substring, so every type whose name contains the marker is
                    // checked. At most one name is added, and only while the list is still empty,
                    // which it no longer is once initData has added the marker.
                    if (bean.name.contains("电商仓")) {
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
        viewModel.outboundStandardLiveData.observe(this) {
            outboundStandardData.clear()
            outboundStandardData.addAll(it)
            binding.sdvDrawer.setOutboundData(outboundStandardData)
        }
    }

    /**
     * Cleared after the first warehouse-type result, so the preselection above runs once per
     * activity instance.
     */
    var isFirstWarehouseEnter = true


    /**
     * Both view types receive the same data list, so refilling that list in the observer is enough
     * to update either of them.
     */
    private fun initRecyclerView() {
        itemTypes = ArrayList()
        data = mutableListOf()

        itemTypes.add(
            ViewTypeSendAbnormal(
                this,
                data
            )
        )
        itemTypes.add(
            ViewTypeSendAbnormal2(
                this,
                data
            )
        )
        binding.rvLayout.setLayoutManager(LinearLayoutManager(this))
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rvLayout.setAdapter(baseAdapter)
    }

    /**
     * Created in initRecyclerView; the observers only clear and refill it, never replace it.
     */
    private lateinit var data: MutableList<SendAbnormalResult.ListBean>


    /**
     * These are the lower and upper bounds of each picker's range. The start picker spans six days
     * ago up to the chosen end date, and the end picker spans the chosen start date up to today.
     */
    private lateinit var pullStartStartCalendar: Calendar
    private lateinit var pullStartEndCalendar: Calendar
    private var pullStartTimePickerView: TimePickerView? = null
    private lateinit var pullEndStartCalendar: Calendar
    private lateinit var pullEndEndCalendar: Calendar
    private var pullEndTimePickerView: TimePickerView? = null
    private fun initTime() {
        // Example: if today is day N, both lower bounds become day N-6 and both upper bounds day
        // N, so the start row shows N-6 and the end row shows N.
        pullStartStartCalendar = Calendar.getInstance()
        pullStartStartCalendar.add(Calendar.DATE, -6)
        pullStartEndCalendar = Calendar.getInstance()
        pullEndStartCalendar = Calendar.getInstance()
        pullEndStartCalendar.add(Calendar.DATE, -6)
        pullEndEndCalendar = Calendar.getInstance()
        pullStartDate = TimeUtils.dateToString(pullStartStartCalendar.time, "yyyy-MM-dd")!!
        binding.llItemPull.tvItem1Content.setText(pullStartDate)

        pullEndDate = TimeUtils.dateToString(pullEndEndCalendar.time, "yyyy-MM-dd")!!
        binding.llItemPull.tvItem2Content.setText(pullEndDate)

        // Both pickers are built once here; after that, each one is rebuilt from the other's
        // callback.
        setPullStartTimePickerView()
        setPullEndTimePickerView()
    }

    private fun setPullStartTimePickerView() {
        // The lower bound is recomputed from the current day on every rebuild, so it always sits
        // six days before the moment of rebuilding.
        pullStartStartCalendar = Calendar.getInstance()
        pullStartStartCalendar.add(Calendar.DATE, -6)
        // If the upper bound has fallen below the new lower bound, it is replaced by the lower
        // bound, so the range never inverts.
        if (pullStartStartCalendar.timeInMillis > pullStartEndCalendar.timeInMillis) {
            pullStartEndCalendar = pullStartStartCalendar
        }
        pullStartTimePickerView = TimePickerBuilder(
            this
        ) { date: Date, v: View? ->
            var mDate = date
            // 开始日期不晚于结束日期
            if (!TextUtils.isEmpty(pullEndDate)) {
                // Clamp: a start after the current end snaps to the end. For example, with the end
                // on day 8, picking day 9 gives a start of day 8.
                val endDate: Date = TimeUtils.stringToDate(pullEndDate, "yyyy-MM-dd")!!
                if (endDate.before(mDate)) {
                    mDate = endDate
                }
            }
            pullStartDate = TimeUtils.dateToString(mDate, "yyyy-MM-dd")!!
            binding.llItemPull.tvItem1Content.setText(pullStartDate)
            // The chosen start becomes the end picker's lower bound, and the end picker is rebuilt
            // so its range reflects it. Only then does the list reload with the new range.
            pullEndStartCalendar.time = mDate
            setPullEndTimePickerView()
            getData()
        }
            .setDate(pullStartStartCalendar)
            .setRangDate(pullStartStartCalendar, pullStartEndCalendar)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitleText("请选择推单开始时间")
            .isCenterLabel(false).build()
    }

    private fun setPullEndTimePickerView() {
        // Same guard as the start picker: a lower bound past the upper bound pulls the upper bound
        // up to it.
        if (pullEndStartCalendar.timeInMillis > pullEndEndCalendar.timeInMillis) {
            pullEndEndCalendar = pullEndStartCalendar
        }
        pullEndTimePickerView = TimePickerBuilder(
            this
        ) { date: Date, v: View? ->
            var mDate = date
            // 结束日期不早于开始日期
            if (!TextUtils.isEmpty(pullStartDate)) {
                // Mirror clamp: an end before the current start snaps to the start. For example,
                // with the start on day 5, picking day 3 gives an end of day 5.
                val startDate: Date = TimeUtils.stringToDate(pullStartDate, "yyyy-MM-dd")!!
                if (startDate.after(mDate)) {
                    mDate = startDate
                }
            }
            pullEndDate = TimeUtils.dateToString(mDate, "yyyy-MM-dd")!!
            binding.llItemPull.tvItem2Content.setText(pullEndDate)
            // The chosen end caps the start picker's range. Rebuilding the start picker also
            // resets its lower bound to six days before the current day.
            pullStartEndCalendar.time = mDate
            setPullStartTimePickerView()
            getData()
        }
            .setDate(pullEndEndCalendar)
            .setRangDate(pullEndStartCalendar, pullEndEndCalendar)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitleText("请选择推单结束时间")
            .isCenterLabel(false).build()
    }


}
