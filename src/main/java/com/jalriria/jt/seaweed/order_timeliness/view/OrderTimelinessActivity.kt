/*
 * Shows an order-timeliness dashboard as a RecyclerView of four sections: order quantity
 * statistics, per-link limitation, signing-time trend and a footer. The sections are filled from
 * ViewModel LiveData. The date range, the date-type popup, the sender/receiver area wheel dialog
 * and the filter drawer each keep their own activity state. Any confirmed change funnels into
 * queryData, which packs all of that state into the ViewModel's query parameters and fires the two
 * data queries. Observers write the results into the section view types by fixed position and
 * notify the adapter. Drawer option lists cascade: changing an upper filter clears the lower
 * selections and refetches the lower lists.
 */
package com.jalriria.jt.seaweed.order_timeliness.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityTimelinessBinding
import com.jalriria.jt.seaweed.databinding.SeaweedDialogOptionsBinding
import com.jalriria.jt.seaweed.kpi.model.entity.AllSelectData
import com.jalriria.jt.seaweed.order_timeliness.adapter.ProvinceCityWheelAdapter
import com.jalriria.jt.seaweed.order_timeliness.adapter.TimelinessOptionAdapter
import com.jalriria.jt.seaweed.order_timeliness.adapter.ViewTypeLimitationOfEachLink
import com.jalriria.jt.seaweed.order_timeliness.adapter.ViewTypeOrderQuantityStatistics
import com.jalriria.jt.seaweed.order_timeliness.adapter.ViewTypeTimelinessFooter
import com.jalriria.jt.seaweed.order_timeliness.adapter.ViewTypeTrendOfSingingTime
import com.jalriria.jt.seaweed.order_timeliness.model.ViewModelOrderTimeliness
import com.jalriria.jt.seaweed.order_timeliness.model.entity.ProvinceCityResult
import com.jalriria.jt.seaweed.wave_analysis.model.entity.WaveAnalysisResult
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView
import com.jalriria.jt.seaweed.widget.screen_data.SelectResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ScreenUtils
import java.util.Calendar
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the click handler for every tappable view in the layout and as the pull-to-refresh
 * listener, so both routes end in queryData.
 */
class OrderTimelinessActivity : BaseActivity(), View.OnClickListener, OnRefreshListener {
    /**
     * Inflated lazily on first access, which getRootView triggers when the base class sets the
     * content view.
     */
    private val binding by lazy { SeaweedActivityTimelinessBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ViewModelOrderTimeliness>()
    /**
     * Assigned only in initRecyclerView; observers reach it only after a successful itemTypes
     * lookup, and itemTypes is assigned in the same synchronous call.
     */
    private lateinit var baseAdapter: BaseAdapter
    /**
     * Both filter dates are yyyy-MM-dd strings; they feed createDateMap in queryData and the trend
     * section's interval label.
     */
    private var startDate: String = "" //筛选项时间
    private var endDate: String = "" //筛选项时间
    /**
     * Set in initTime to the seven days ending today, e.g. today minus 6 through today.
     */
    private var chartStartDate: String = "" //图表时间
    private var chartEndDate: String = "" //图表时间
    /**
     * Both pickers are rebuilt whenever the other one confirms, so each always carries the latest
     * range bounds.
     */
    private var timePickerStart: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null
    private lateinit var itemTypes: MutableList<ItemViewType>
    /**
     * Index into options (0, 1 or 2); it picks the date field for createDateMap and is also passed
     * to queryTrendOfSigningTime.
     */
    private var optionIndex:Int = 0

    override fun getRootView(): View = binding.root

    /**
     * Wires the title bar, date, area and clear views to onClick and pull-to-refresh to onRefresh.
     */
    override fun initView() {
        binding.clTitle.tvTitleBar.setText(pageTitle)
        binding.clTitle.tvAction.setText("筛选")
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)
        binding.textTime1.setOnClickListener(this)
        binding.tvAreaFrom.setOnClickListener(this)
        binding.tvAreaTo.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.ivAreaClear.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
        // Builds the list half a second later; observers that fire earlier find itemTypes
        // uninitialized and skip quietly through runCatching.
        lifecycleScope.launch {
            delay(500L)
            initRecyclerView()
        }
    }

    /**
     * Creates the section view types and attaches them through BaseAdapter with a vertical
     * LinearLayoutManager.
     */
    private fun initRecyclerView() {
        val list = mutableListOf<WaveAnalysisResult.ListBean>()
        repeat(20) {
            WaveAnalysisResult.ListBean().apply {
                date = "2023-06-${if (it < 10) "0$it" else "$it"} 12:12:12"
                content7 = Random.nextInt(1000)
                content13 = Random.nextInt(1000)
                content14 = Random.nextInt(1000).toFloat()
                content15 = Random.nextInt(1000).toFloat()
                content16 = Random.nextInt(1000).toFloat()
                content17 = Random.nextInt(1000).toFloat()
            }.also { list.add(it) }
        }
        // The order here fixes the adapter positions that initObserve hard-codes: 0 quantity
        // statistics, 1 limitation of each link, 2 trend, 3 footer. Reordering breaks those casts,
        // and the affected observer then silently does nothing.
        itemTypes = mutableListOf<ItemViewType>().apply {
            add(ViewTypeOrderQuantityStatistics(null))
            add(ViewTypeLimitationOfEachLink(null))
            add(ViewTypeTrendOfSingingTime(null))
            add(ViewTypeTimelinessFooter())
        }
        binding.rcvLayout.layoutManager = LinearLayoutManager(this)
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rcvLayout.adapter = baseAdapter
    }

    /**
     * Sets the default dates and pickers synchronously, then after a delay loads drawer options
     * and province data and runs the first query with the default filters.
     */
    override fun initData() {
        initTime()
        lifecycleScope.launch {
            delay(500L)
            viewModel.getSelectData(pageTitle)
            viewModel.initProvinceCityData()
            queryData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Picker bounds: the start picker ranges from startStart to startEnd, the end picker from
     * endStart to endEnd. The pickers' callbacks mutate startEnd and endStart so the chosen start
     * can never pass the chosen end.
     */
    private var startStartCalendar: Calendar? = null
    private var startEndCalendar: Calendar? = null
    private var endStartCalendar: Calendar? = null
    private var endEndCalendar: Calendar? = null
    /**
     * Must run before any picker confirms, since the picker callbacks dereference these calendars
     * with !!. Example: if today is the 10th, the start bounds are 180 days back to the 9th, the
     * end bounds are the 3rd to the 9th, and the default range is the 3rd to the 9th.
     */
    private fun initTime() {
        startStartCalendar = Calendar.getInstance().apply { add(Calendar.DATE, -180) }
        startEndCalendar = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        endStartCalendar = Calendar.getInstance().apply { add(Calendar.DATE, -7) }
        endEndCalendar = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        //默认时间为7天前
        val defaultStart = Calendar.getInstance().apply { add(Calendar.DATE, -7) }
        // Refers to the same Calendar object as endEndCalendar, not a copy.
        val defaultEnd = endEndCalendar
        startDate = DateUtil.dateForString(defaultStart.time)
        endDate = DateUtil.dateForString(defaultEnd!!.time)
        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = endDate
        // The chart window includes today, unlike the filter window, which ends yesterday.
        val chartStart = Calendar.getInstance().apply { add(Calendar.DATE, -6) }
        val chartEnd = Calendar.getInstance()
        chartStartDate = DateUtil.dateForString(chartStart.time)
        chartEndDate = DateUtil.dateForString(chartEnd.time)
        //设置时间选择器
        setStartTime()
        setEndTime()
    }

    /**
     * Registers the drawer listeners first, then one observer per LiveData; results are applied to
     * whatever view types exist at that moment.
     */
    override fun initObserve() {
        observeDrawerSelectData()
        //数量与限制
        viewModel.quantityAndLimitationData.observe(this) {
            // runCatching turns both a not-yet-initialized itemTypes and a wrong type at that
            // position into null, so the update is skipped instead of crashing.
            runCatching {
                itemTypes[0] as ViewTypeOrderQuantityStatistics
            }.getOrNull()?.let { viewType ->
                viewType.singleData = it?.list?.firstOrNull()
                baseAdapter.notifyItemChanged(0)
            }
            runCatching {
                itemTypes[1] as ViewTypeLimitationOfEachLink
            }.getOrNull()?.let { viewType ->
                viewType.singleData = it?.list?.firstOrNull()
                baseAdapter.notifyItemChanged(1)
            }
        }
        //签收时效趋势
        viewModel.trendLiveData.observe(this) {
            runCatching {
                itemTypes[2] as ViewTypeTrendOfSingingTime
            }.getOrNull()?.let { viewType ->
                viewType.allData = it?.list
                // Built from the filter dates at the time the result arrives, so the label can
                // differ from the dates the query actually used if they changed meanwhile.
                viewType.timeInterval = "$startDate 至 $endDate"
                baseAdapter.notifyItemChanged(2)
            }
        }
        //加载控制
        viewModel.loadingLiveData.observe(this) {
            // True shows the loading dialog; false hides it and also ends a pull-to-refresh that
            // is in progress.
            if (it) showMyDialog()
            else {
                dismissMyDialog()
                if (binding.refreshLayout.state == RefreshState.Refreshing)
                    binding.refreshLayout.finishRefresh()
            }
        }
        // Each option stream replaces the activity's own copy of the list and then hands that copy
        // to the matching drawer section.
        viewModel.areaLiveData.observe(this) { areaData.apply { clear(); addAll(it) };binding.sdvDrawer.setAreaData(areaData) }
        viewModel.wareHouseTypeLiveData.observe(this) { wareHouseTypeData.apply { clear(); addAll(it) };binding.sdvDrawer.setWarehouseTypeData(wareHouseTypeData) }
        viewModel.provinceCompanyLiveData.observe(this) { orderProvinceCompanyData.apply { clear(); addAll(it) };binding.sdvDrawer.setProvinceCompanyData(orderProvinceCompanyData) }
        viewModel.wareHouseLiveData.observe(this) { orderWareHouseData.apply { clear(); addAll(it) };binding.sdvDrawer.setWarehouseData(orderWareHouseData) }
        viewModel.goodsOwnerLiveData.observe(this) { orderGoodsOwnerData.apply { clear(); addAll(it) };binding.sdvDrawer.setGoodsOwnerData(orderGoodsOwnerData) }
        viewModel.carrierLiveData.observe(this) { carrierData.apply { clear(); addAll(it) };binding.sdvDrawer.setCarrierData(carrierData) }
    }


    /**
     * Taps that NoDoubleClickUtils flags as repeats are dropped before dispatch.
     */
    override fun onClick(v: View?) {
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            binding.clTitle.tvBackBar -> finish()
            binding.clTitle.tvAction -> {
                // The filter drawer slides in from the end edge; the title action toggles it.
                if (binding.drawerLayout.isDrawerOpen(Gravity.END))
                    binding.drawerLayout.closeDrawers()
                else
                    binding.drawerLayout.openDrawer(Gravity.END)
            }
            binding.tvStartTime -> timePickerStart?.show()
            binding.tvEndTime -> timePickerEnd?.show()
            binding.textTime1 -> showOptionList(options)
            binding.tvAreaFrom -> showChooseAreaDialog(true)
            binding.tvAreaTo -> showChooseAreaDialog(false)
            // Returns early when no area is set, which avoids a needless query. Otherwise it
            // resets all four saved wheel positions to 0, clears the codes and labels, hides the
            // clear icon and requeries.
            binding.ivAreaClear->{
                if (sendCity.isEmpty() && receiveProvince.isEmpty() && receiveCity.isEmpty()) return
                provinceCityIndexMap.forEach { provinceCityIndexMap[it.key] = 0 }
                sendCity = ""
                receiveProvince = ""
                receiveCity = ""
                binding.tvAreaFrom.text = ""
                binding.tvAreaTo.text = ""
                binding.ivAreaClear.visibility = View.GONE
                queryData()
            }
        }
    }

    /**
     * The start picker may pick from 180 days back up to the current end date (startEndCalendar).
     * The chosen date is reformatted through seconds as yyyy-MM-dd. It then becomes the lower
     * bound of a rebuilt end picker. Example: choosing the 5th makes the end picker's range run
     * from the 5th to yesterday.
     */
    private fun setStartTime() {
        timePickerStart = TimePickerBuilder(this) { date: Date, v: View? ->
            startDate = DateUtil.timeStamp2Date("${date.time / 1000}", "yyyy-MM-dd")
            binding.tvStartTime.text = startDate
            endStartCalendar!!.time = date
            setEndTime()
            queryData()
        }
            .setDate(startEndCalendar)
            .setRangDate(startStartCalendar, startEndCalendar).build()
    }

    /**
     * Mirror of setStartTime: the chosen end date becomes the upper bound of a rebuilt start
     * picker, keeping start ≤ end.
     */
    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(this) { date: Date, v: View? ->
            endDate = DateUtil.timeStamp2Date("${date.time / 1000}", "yyyy-MM-dd")
            binding.tvEndTime.text =endDate
            startEndCalendar!!.time = date
            setStartTime()
            queryData()
        }
            .setDate(endEndCalendar)
            .setRangDate(endStartCalendar, endEndCalendar).build()
    }

    /**
     * Sends every filter at once: the date map for the chosen date type, the six drawer
     * selections, and the three area codes. An empty area code becomes an empty array, so "no
     * area" means no constraint. The ViewModel's own queryParams is passed in, and both queries
     * read that same object.
     */
    private fun queryData(){
        viewModel.setQueryParams(viewModel.queryParams,
            viewModel.createDateMap(optionIndex,startDate,endDate),
            selectAreaOrder.toTypedArray(),
            selectWarehouseTypeOrder.toTypedArray(),
            selectProvinceCompanyOrder.toTypedArray(),
            selectWarehouseNameOrder.toTypedArray(),
            selectGoodsOwnerOrder.toTypedArray(),
            selectCarrier.toTypedArray(),
            if (sendCity.isEmpty()) emptyArray() else arrayOf(sendCity),
            if (receiveProvince.isEmpty()) emptyArray() else arrayOf(receiveProvince),
            if (receiveCity.isEmpty()) emptyArray() else arrayOf(receiveCity)
            )
        viewModel.queryQuantityAndLimitationOfEachLink(viewModel.queryParams)
        viewModel.queryTrendOfSigningTime(viewModel.queryParams,optionIndex)
    }

    /**
     * The popup is two sevenths of the screen wide and is anchored under the date-type label,
     * shifted 4dp left and 8dp up. A pick stores the index, relabels, closes the popup and
     * requeries.
     */
    private fun showOptionList(options:List<String>) {
        val binding0 = SeaweedDialogOptionsBinding.inflate(layoutInflater)
        val window = PopupWindow(binding0.root, ScreenUtils.getScreenWidth(this)*2/7, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        binding0.rcyList.layoutManager = LinearLayoutManager(this)
        binding0.rcyList.adapter = TimelinessOptionAdapter(options) {
            optionIndex = it
            binding.textTime1.text = options[it]
            window.dismiss()
            queryData()
        }
        window.isOutsideTouchable = true
        PopupWindowCompat.showAsDropDown(window,binding.textTime1,-DensityUtils.dp2px(this,4f),-DensityUtils.dp2px(this,8f),Gravity.NO_GRAVITY)
    }

    /**
     * Position in this list is the optionIndex value: 0 push-order date, 1 payment date, 2 signing
     * date.
     */
    private val options = listOf("推单日期", "付款日期", "签收日期")

    /**
     * Region codes; an empty string means no filter. The sender side only stores a city; the
     * receiver side stores either a whole province or a single city, never both.
     */
    private var sendCity:String = ""
    private var receiveProvince:String = ""
    private var receiveCity:String = ""

    /**
     * Saved wheel positions, restored when the dialog reopens: keys 0 and 1 are sender province
     * and city, keys 2 and 3 are receiver province and city.
     */
    private val provinceCityIndexMap = mutableMapOf(0 to 0,1 to 0,2 to 0,3 to 0)

    /**
     * One bottom dialog serves both sides: from = true edits the sender city, false the receiver
     * area. Both sides share viewModel.provinceList and viewModel.cityList, so the city list can
     * still hold the other side's last data until a fresh query replaces it.
     */
    private fun showChooseAreaDialog(from:Boolean) {
        NiceDialog.init().setLayoutId(R.layout.seaweed_dialog_province_city)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    val provinceView = holder?.getView<WheelView>(R.id.wv_province)
                    val cityView = holder?.getView<WheelView>(R.id.wv_city)
                    holder?.getView<TextView>(R.id.tv_cancel)?.setOnClickListener { dialog?.dismiss() }
                    holder?.getView<TextView>(R.id.tv_title)
                    holder?.getView<TextView>(R.id.tv_confirm)?.setOnClickListener {
                        if (from){
                            // If either list is empty the sender filter is cleared; otherwise the
                            // code of the highlighted city is stored.
                            sendCity = if (viewModel.provinceList.isEmpty()||viewModel.cityList.isEmpty()) "" else viewModel.cityList[cityView!!.currentItem].code?:""
                            binding.tvAreaFrom.text = sendCity
                            provinceCityIndexMap[0] = provinceView?.currentItem?:0
                            provinceCityIndexMap[1] = cityView?.currentItem?:0
                        }else{
                            // On the receiver side, a highlighted entry with ROW_ID -1 is the
                            // inserted "all" entry carrying the province code, so it sets
                            // receiveProvince and clears receiveCity. Any other entry sets
                            // receiveCity and clears receiveProvince. Example: picking the first
                            // entry of a province yields receiveProvince equal to that province
                            // code and receiveCity empty.
                            receiveProvince = if (viewModel.provinceList.isEmpty()||viewModel.cityList.isEmpty()) "" else {
                                if (viewModel.cityList[cityView!!.currentItem].ROW_ID?:0 == -1)
                                    viewModel.cityList[cityView.currentItem].code?:""
                                else ""
                            }
                            receiveCity = if (viewModel.provinceList.isEmpty()||viewModel.cityList.isEmpty()) "" else {
                                if (viewModel.cityList[cityView!!.currentItem].ROW_ID?:0 == -1)
                                    ""
                                else viewModel.cityList[cityView.currentItem].code?:""
                            }
                            // The label shows whichever receiver code is set.
                            binding.tvAreaTo.text = if (receiveCity.isEmpty()) receiveProvince else receiveCity
                            provinceCityIndexMap[2] = provinceView?.currentItem?:0
                            provinceCityIndexMap[3] = cityView?.currentItem?:0
                        }

                        // The clear icon is shown after any confirm, even when the stored codes
                        // came out empty.
                        binding.ivAreaClear.visibility = View.VISIBLE
                        dialog?.dismiss()
                        queryData()
                    }

                    // With no province data the wheel shows a single country-wide placeholder, and
                    // the selection listener ignores it.
                    provinceView?.let {
                        it.setCyclic(false)
                        if (viewModel.provinceList.isEmpty())
                            it.adapter = ArrayWheelAdapter(listOf("全国"))
                        else
                            it.adapter = ProvinceCityWheelAdapter(viewModel.provinceList)
                        // A province change empties the cities, shows a placeholder and requests
                        // the cities of that province. The response is dropped if the wheel has
                        // moved on, so a slow reply cannot overwrite a newer province's cities.
                        it.setOnItemSelectedListener { item: Int ->
                            if (item<0|| viewModel.provinceList.isEmpty()) return@setOnItemSelectedListener
                            viewModel.cityList.clear()
                            cityView?.adapter = ArrayWheelAdapter(listOf("请选择"))
                            cityView?.currentItem = 0
                            viewModel.queryProvinceCityList(arrayOf(viewModel.provinceList[item].code?:""), true, {}, { _, data ->
                                if (provinceView?.currentItem != item) return@queryProvinceCityList
                                viewModel.cityList.clear()
                                viewModel.cityList.addAll(data)
                                // Receiver side only: prepends an "all" entry (ROW_ID -1, the
                                // province's code) so a whole province can be chosen. The
                                // first-entry check stops a second one being added.
                                if (!from && viewModel.cityList.size>0 && (viewModel.cityList[0].ROW_ID?:0) != -1)
                                    runCatching { viewModel.provinceList[provinceView!!.currentItem] }.getOrNull()?.let { viewModel.cityList.add(0, ProvinceCityResult.ListBean(-1,it.code,"全部")) }
                                cityView?.adapter = null
                                cityView?.adapter = ProvinceCityWheelAdapter(viewModel.cityList)
                            })
                        }

                        // Restores the side's saved province position; the !! relies on all four
                        // keys being created with the map.
                        it.currentItem = if (viewModel.provinceList.isEmpty()) 0 else if (from) provinceCityIndexMap[0]!! else provinceCityIndexMap[2]!!
                    }

                    // Fetches cities for the current province in the background while showing the
                    // cached list right away.
                    cityView?.let {
                        it.setCyclic(false)
                        val provinceIndex = provinceView?.currentItem?:0
                        if (provinceIndex in viewModel.provinceList.indices){
                            // Same stale-response guard as the province listener, keyed on the
                            // province index captured when the dialog opened.
                            viewModel.queryProvinceCityList(arrayOf(viewModel.provinceList[provinceIndex].code?:""), true, {}, { _, data ->
                                if (provinceView?.currentItem != provinceIndex) return@queryProvinceCityList
                                viewModel.cityList.clear()
                                viewModel.cityList.addAll(data)
                                if (!from && viewModel.cityList.size>0 && (viewModel.cityList[0].ROW_ID?:0) != -1)
                                    runCatching { viewModel.provinceList[provinceIndex] }.getOrNull()?.let { p -> viewModel.cityList.add(0, ProvinceCityResult.ListBean(-1,p.code,"全部")) }
                                it.adapter = null
                                it.adapter = ProvinceCityWheelAdapter(viewModel.cityList)
                            })
                        }
                        // Shows a placeholder when no cities are cached; otherwise it shows the
                        // cache, adding the receiver's "all" entry if it is missing.
                        if (viewModel.cityList.isEmpty())
                            it.adapter = ArrayWheelAdapter(listOf("请选择"))
                        else{
                            if (!from && viewModel.cityList.size>0 && (viewModel.cityList[0].ROW_ID?:0) != -1)
                                runCatching { viewModel.provinceList[provinceView!!.currentItem] }.getOrNull()?.let { viewModel.cityList.add(0, ProvinceCityResult.ListBean(-1,it.code,"全部")) }
                            it.adapter = ProvinceCityWheelAdapter(viewModel.cityList)
                        }

                        // The saved city position is reused only when the province wheel sits on
                        // the saved province for this side; otherwise it starts at 0. Example:
                        // saved receiver province 4 with city 2, reopened on province 4, lands on
                        // city 2.
                        it.currentItem = if (viewModel.cityList.isEmpty()) 0 else if (from && provinceView!!.currentItem == provinceCityIndexMap[0]) provinceCityIndexMap[1]!! else if (!from && provinceView!!.currentItem == provinceCityIndexMap[2]) provinceCityIndexMap[3]!! else 0
                    }

                }
            })
            .setPosition(Gravity.BOTTOM)
            .setAnimStyle(com.jalriria.library_base.R.style.BottomAnimation).show(supportFragmentManager)
    }

    /**
     * Activity-owned copies of the drawer option lists, refilled by the observers in initObserve.
     */
    private val areaData = mutableListOf<WareHouseTypeResult.ListBean>()
    private val wareHouseTypeData = mutableListOf<WareHouseTypeResult.ListBean>()
    private val orderProvinceCompanyData = mutableListOf<ProvinceCompanyResult.ListBean>()
    private val b2bProvinceCompanyData = mutableListOf<ProvinceCompanyResult.ListBean>()
    private val orderWareHouseData = mutableListOf<WareHouseResult.ListBean>()
    private val b2bWareHouseData = mutableListOf<WareHouseResult.ListBean>()
    private val orderGoodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()
    private val carrierData = mutableListOf<GoodsOwnerResult.ListBean>()

    private val pageTitle = "订单时效"

    /**
     * Current drawer selections as codes or names; queryData converts each to an array, and an
     * empty list means no filter.
     */
    private val selectAreaOrder = mutableListOf<String>()
    private val selectWarehouseTypeOrder = mutableListOf<String>()
    private val selectProvinceCompanyOrder = mutableListOf<String>()
    private val selectWarehouseNameOrder = mutableListOf<String>()
    private val selectGoodsOwnerOrder = mutableListOf<String>()
    private val selectCarrier = mutableListOf<String>()
    private val orderSelectLiveData = MutableLiveData<AllSelectData>()
    /**
     * complete applies every drawer selection at once, closes the drawer and requeries. reset
     * clears the selections, refetches warehouses and goods owners, then requeries. Per-section
     * changes only cascade option lists and never query by themselves.
     */
    private fun observeDrawerSelectData() {
        binding.sdvDrawer.init(this)
        binding.sdvDrawer.setOnSelectScreenListener(object :
            ScreenDataView.OnSelectScreenListener {
            override fun complete(result: SelectResult) {
                binding.drawerLayout.closeDrawers()
                selectAreaOrder.clear()
                selectAreaOrder.addAll(result.areaArray)

                selectWarehouseTypeOrder.clear()
                selectWarehouseTypeOrder.addAll(result.warehouseTypeArray)

                selectProvinceCompanyOrder.clear()
                selectProvinceCompanyOrder.addAll(result.provinceCompanyArray)

                selectWarehouseNameOrder.clear()
                selectWarehouseNameOrder.addAll(result.warehouseNameArray)

                selectGoodsOwnerOrder.clear()
                selectGoodsOwnerOrder.addAll(result.goodsOwnerArray)

                selectCarrier.clear()
                selectCarrier.addAll(result.carrierArray)

                // Bundles the six selections and posts them to orderSelectLiveData before the
                // query runs.
                val data = AllSelectData()
                data.selectArea = selectAreaOrder
                data.selectWarehouseType = selectWarehouseTypeOrder
                data.selectProvinceCompany = selectProvinceCompanyOrder
                data.selectWarehouseName = selectWarehouseNameOrder
                data.selectGoodsOwner = selectGoodsOwnerOrder
                data.selectCarrier = selectCarrier
                orderSelectLiveData.postValue(data)
                queryData()
            }
            override fun reset() {
                selectAreaOrder.clear()
                selectWarehouseTypeOrder.clear()
                selectProvinceCompanyOrder.clear()
                selectWarehouseNameOrder.clear()
                selectGoodsOwnerOrder.clear()
                selectCarrier.clear()

                // Only warehouses and goods owners are refetched here; the other option lists are
                // left as they are.
                getWareHouse()//重新获取仓库和货主数据
                getGoodsOwner()
                queryData()
            }
        })
        binding.sdvDrawer.setOnClickChangeListener(object :
            ScreenDataView.OnClickChangeListener {
            override fun change(
                type: Int,
                array: ArrayList<String>
            ) {
                // Type codes come from ScreenDataView: 0 warehouse type, 1 province company, 2
                // warehouse name, 3 goods owner, 11 carrier, 15 area. Each upper level clears the
                // selections that depend on it and refetches those lists.
                when (type) {
                    //仓库类型
                    0 -> {
                        selectWarehouseTypeOrder.clear()
                        selectProvinceCompanyOrder.clear()
                        selectWarehouseNameOrder.clear()
                        if (array.isNotEmpty()) {
                            array.let {
                                selectWarehouseTypeOrder.addAll(it)
                            }
                        }
                        // getProvinceCompany and getGoodsOwner also clear their own selections, so
                        // after a warehouse-type change the company, warehouse and goods-owner
                        // selections are all empty.
                        getProvinceCompany()
                        getWareHouse()
                        getGoodsOwner()
                    }
                    //省公司
                    1 -> {
                        selectProvinceCompanyOrder.clear()
                        selectWarehouseNameOrder.clear()
                        if (array.isNotEmpty()) {
                            array.let {
                                selectProvinceCompanyOrder.addAll(it)
                            }
                        }
                        getWareHouse()
                        getGoodsOwner()
                    }
                    //仓库名称
                    2 -> {
                        selectWarehouseNameOrder.clear()
                        if (array.isNotEmpty()) {
                            array.let {
                                selectWarehouseNameOrder.addAll(it)
                            }
                        }
                        // A warehouse change refetches goods owners and carriers, which are both
                        // filtered by the selected warehouse names.
                        getGoodsOwner()
                        getCarrier()
                    }
                    //货主
                    3 -> {
                        selectGoodsOwnerOrder.clear()
                        if (array.isNotEmpty()) {
                            array.let {
                                selectGoodsOwnerOrder.addAll(it)
                            }
                        }
                    }
                    //承运商
                    11 -> {
                        selectCarrier.clear()
                        if (array.isNotEmpty()) {
                            array.let {
                                selectCarrier.addAll(it)
                            }
                        }
                    }
                    //区域
                    15 -> {
                        selectAreaOrder.clear()
                        selectProvinceCompanyOrder.clear()
                        selectWarehouseNameOrder.clear()
                        if (array.isNotEmpty()) {
                            array.let {
                                selectAreaOrder.addAll(it)
                            }
                        }
                        getProvinceCompany()
                        getWareHouse()
                        getGoodsOwner()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Clears the company selection and requests companies filtered by the selected areas and
     * warehouse types.
     */
    private fun getProvinceCompany() {
        val areaOrder = ArrayList<String>()
        val warehouseTypeOrder = ArrayList<String>()
        selectProvinceCompanyOrder.clear()
        areaOrder.addAll(selectAreaOrder)
        warehouseTypeOrder.addAll(selectWarehouseTypeOrder)
        viewModel.getProvinceCompanyList(selectAreaOrder.toTypedArray(), selectWarehouseTypeOrder.toTypedArray(), pageTitle)
    }

    /**
     * Requests warehouses filtered by the selected warehouse types and province companies; the
     * current warehouse selection is left as it is.
     */
    private fun getWareHouse() {
        val warehouseTypeOrder = ArrayList<String>()
        val provinceCompanyOrder = ArrayList<String>()
        warehouseTypeOrder.addAll(selectWarehouseTypeOrder)
        provinceCompanyOrder.addAll(selectProvinceCompanyOrder)
        viewModel.getWareHouse(selectWarehouseTypeOrder.toTypedArray(), selectProvinceCompanyOrder.toTypedArray(), pageTitle)
    }

    /**
     * Clears the goods-owner selection and requests owners for the selected warehouse names.
     */
    private fun getGoodsOwner() {
        selectGoodsOwnerOrder.clear()
        viewModel.getGoodsOwner(selectWarehouseNameOrder.toTypedArray(), pageTitle)
    }

    /**
     * Clears the carrier selection and empties the carrier LiveData. Its observer then empties the
     * drawer's carrier list. With no warehouse selected it stops there, so carriers stay empty
     * until a warehouse is chosen.
     */
    private fun getCarrier() {
        selectCarrier.clear()
        viewModel.carrierLiveData.value = mutableListOf()
        if (selectWarehouseNameOrder.isEmpty()) return
        viewModel.getCarrierList(selectWarehouseNameOrder.toTypedArray(),pageTitle)
    }

    /**
     * A pull-to-refresh reruns the query with the current filters; the loading observer ends the
     * refresh animation once loading turns false.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        queryData()
    }

}
