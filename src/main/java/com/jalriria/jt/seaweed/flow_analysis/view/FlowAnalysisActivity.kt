/*
 * Shows the flow weight analysis screen: four result sections in one RecyclerView, and a
 * right-hand drawer of filter chips plus a start/end date picker. initData loads the filter
 * sources (warehouse type, province/company, warehouse, goods owner, business type, outbound
 * standard) from ViewModelFlowAnalysis, and initObserve turns each returned list into chips.
 * Ticking chips in an upper group resets and reloads the groups below it, in the order warehouse
 * type → company → warehouse → goods owner. getData reads the ticked state and the date range,
 * then sends four requests. refreshData counts the responses and redraws the list once all four
 * have come back. onResume and onPause send page-view, daily-visitor and stay-time events through
 * MobclickAgent.
 */
package com.jalriria.jt.seaweed.flow_analysis.view

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityFlowAnalysisBinding
import com.jalriria.jt.seaweed.flow_analysis.adapter.ViewTypeAverageWeightSentVote
import com.jalriria.jt.seaweed.flow_analysis.adapter.ViewTypeFlowBusinessData
import com.jalriria.jt.seaweed.flow_analysis.adapter.ViewTypeSentVoteFlowDirection
import com.jalriria.jt.seaweed.flow_analysis.adapter.ViewTypeSentVoteWeightAnalysis
import com.jalriria.jt.seaweed.flow_analysis.dialog.CarrierSelectPopupWindow
import com.jalriria.jt.seaweed.flow_analysis.model.ViewModelFlowAnalysis
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowBusinessDateResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowSentVoteDirectionResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowTendencyResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowWeightAnalysisResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import java.util.Calendar

/**
 * 流向重量分析
 *
 */
@SuppressLint("SetTextI18n")
@Deprecated(message = "FlowAnalysisNewActivity 优化筛选")
class FlowAnalysisActivity : BaseActivity(), View.OnClickListener {
    /**
     * Shared source of every request and LiveData on this screen: initData and getData send
     * requests through it, and initObserve observes its results.
     */
    private val mModel by viewModels<ViewModelFlowAnalysis>()

    /**
     * Set in getRootView, so getRootView must run before initView or any other member that touches
     * views.
     */
    internal lateinit var binding: SeaweedActivityFlowAnalysisBinding
    /**
     * These four list instances are passed to the item view types in initView. Observers clear and
     * refill the same objects, so reassigning a field would leave the adapter showing a stale
     * list.
     */
    private var mBusinessData: MutableList<FlowBusinessDateResult.ListBean> = arrayListOf()
    private var mWeightAnalysisData: MutableList<FlowWeightAnalysisResult.ListBean> = arrayListOf()
    private var mFlowTendencyData: MutableList<FlowTendencyResult.ListBean> = arrayListOf()
    private var mDirectionData: MutableList<FlowSentVoteDirectionResult.ListBean> = arrayListOf()
    /**
     * Latest warehouse-type list; getData reads the isChecked flags of its entries to build the
     * warehouse-type parameter.
     */
    var mWarehouseTypeData: MutableList<WareHouseTypeResult.ListBean> = arrayListOf() // 仓网性质
    var mProvinceData: MutableList<ProvinceCompanyResult.ListBean> = arrayListOf() // 省、公司
    /**
     * Companies ticked in the province/company chips, kept in step by setProvinceCompanyData
     * clicks; getData sends their names.
     */
    var mProvinceSelectData: MutableList<ProvinceCompanyResult.ListBean> = arrayListOf()
    var mWarehouseData: MutableList<WareHouseResult.ListBean> = arrayListOf() // 仓库
    /**
     * Warehouse list the chips and the fold arrow draw from; a warehouse response replaces it, and
     * resetWarehouse refills it from warehouseDataCache.
     */
    var mWarehouseShowData: MutableList<WareHouseResult.ListBean> = arrayListOf()
    /**
     * Ticked warehouses; getData sends their codes.
     */
    var mWarehouseSelectData: MutableList<WareHouseResult.ListBean> = arrayListOf()
    var mGoodsOwnerData: MutableList<GoodsOwnerResult.ListBean> = arrayListOf() // 货主
    /**
     * Goods owners currently offered as chips; the goods-owner search box matches names against
     * this list, not mGoodsOwnerData.
     */
    var mGoodsOwnerShowData: MutableList<GoodsOwnerResult.ListBean> = arrayListOf()
    /**
     * Matches from the latest goods-owner search, handed to the popup window.
     */
    var mGoodsOwnerSearchShowData: MutableList<GoodsOwnerResult.ListBean> = arrayListOf()
    /**
     * Goods owners ticked through chips; a bean is added only once and removed on untick, and
     * getData sends their codes.
     */
    var mGoodsOwnerSelectData: MutableList<GoodsOwnerResult.ListBean> = arrayListOf()
    var mBusinessTypeData: MutableList<WareHouseTypeResult.ListBean> = arrayListOf() // 业务类型
    var mOutboundData: MutableList<WareHouseTypeResult.ListBean> = arrayListOf() // 出库标准类别
    var mCarrierData: MutableList<GoodsOwnerResult.ListBean> = arrayListOf() // 承运商
    /**
     * Carriers drawn as chips by setCarrierData; each carrier response appends up to its first six
     * entries here.
     */
    var mCarrierActiveData: MutableList<GoodsOwnerResult.ListBean> = arrayListOf() // 承运商
    var mCarrierSearchShowData: MutableList<GoodsOwnerResult.ListBean> = arrayListOf()
    /**
     * A carrier chip is removed from this list when the chip for a carrier at index 6 or later in
     * mCarrierData is clicked.
     */
    var mCarrierSearchSelectData: MutableList<GoodsOwnerResult.ListBean> = arrayListOf()
    private lateinit var baseAdapter: BaseAdapter
    /**
     * Set in onResume and subtracted in onPause to get the time spent on the page in milliseconds.
     */
    var startTime = 0L

    private lateinit var timePickerStart: TimePickerView
    private lateinit var timePickerEnd: TimePickerView
    /**
     * startStart/startEnd bound the start picker and endStart/endEnd bound the end picker. Picking
     * an end date moves the start picker's bounds, and picking a start date moves
     * endStartCalendar.
     */
    private lateinit var startStartCalendar: Calendar
    private lateinit var startEndCalendar: Calendar
    private lateinit var endStartCalendar: Calendar
    private lateinit var endEndCalendar: Calendar
    /**
     * Range strings sent with every getData request; the picker callbacks write them as
     * "yyyy-MM-dd".
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Each flag flips on every tap of its arrow and starts true. For warehouse type, business type
     * and carrier, true means the next tap hides the group. For province, warehouse, goods owner
     * and outbound, true means the next tap redraws the group with all entries.
     */
    var foldWarehouseType = true
    var foldProvince = true
    var foldWarehouse = true
    var foldGoodsOwner = true
    var foldBusinessType = true
    var foldOutbound = true
    var foldCarrier = true

    /**
     * Cleared by the first warehouse-type response, which also pre-ticks entries whose name
     * contains "电商仓". While it is still true, getData adds "电商仓" to the warehouse-type parameter.
     */
    var isFirstEnter = true

    /**
     * Each cache keeps the first list that arrives while its group's tag list is empty. It is
     * never cleared, so it keeps that list and is used to restore the group after its selection is
     * emptied or after a full reset. If the first response is empty, the cache stays empty and the
     * next response may fill it.
     */
    private val warehouseTypeDataCache = mutableListOf<WareHouseTypeResult.ListBean>() // 仓网性质
    private val companyDataCache = mutableListOf<ProvinceCompanyResult.ListBean>() // 公司
    private val warehouseDataCache = mutableListOf<WareHouseResult.ListBean>() // 仓库
    private val goodsOwnerDataCache = mutableListOf<GoodsOwnerResult.ListBean>() // 货主

    /**
     * Selected warehouse-type names, company names and warehouse codes used as parameters for the
     * dependent requests; an empty tag list is also the condition for filling the matching cache.
     */
    private val warehouseTypeTag = mutableListOf<String>()
    private val companyTypeTag = mutableListOf<String>()
    private val warehouseTag = mutableListOf<String>()
    private val goodsOwnerTag = mutableListOf<String>()

    /**
     * Inflates the view binding and returns its root.
     */
    override fun getRootView(): View {
        binding = SeaweedActivityFlowAnalysisBinding.inflate(layoutInflater)
        return binding.root
    }
    /**
     * Sets up the title bar, the click targets for the drawer and its arrows, the date pickers,
     * the chip widths and the result list with its four item types.
     */
    override fun initView() {
        binding.clTitle.tvTitleBar.setText("流向重量分析")
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.setText("筛选")
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)
        binding.tvDateStart.setOnClickListener(this)
        binding.tvDateEnd.setOnClickListener(this)

        binding.tvResetFilter.setOnClickListener(this)
        binding.tvOkFilter.setOnClickListener(this)
        binding.ivWarehouseTypeArrow.setOnClickListener(this)
        binding.ivProvinceCompanyArrow.setOnClickListener(this)
        binding.ivWarehouseNameArrow.setOnClickListener(this)
        binding.ivGoodsOwnerArrow.setOnClickListener(this)
        binding.ivBusinessTypeArrow.setOnClickListener(this)
        binding.ivOutboundTypeArrow.setOnClickListener(this)
        binding.ivCarrierArrow.setOnClickListener(this)
        binding.tvGoodsOwnerCancel.setOnClickListener(this)
        binding.tvCarrierCancel.setOnClickListener(this)

        initTime()

        // post runs after layout, so measuredWidth is real. Example: with a 360 px drawer at
        // density 2, doubleItemWidth = (360 − 64) / 2 = 148 and thirdItemWidth = (360 − 80) / 3 =
        // 93 with integer division. Chips built before this runs get width 0.
        binding.clDrawer.post {
            doubleItemWidth = (binding.clDrawer.measuredWidth - UIUtil.dip2px(this, (16 + 16).toDouble())) / 2
            thirdItemWidth = (binding.clDrawer.measuredWidth - UIUtil.dip2px(this, (16 + 20 + 4).toDouble())) / 3
        }

        // Load-more is off, but pull-to-refresh still calls getData through the listener set in
        // initObserve.
        binding.refreshLayout.setEnableLoadMore(false)
        // Item types in a fixed order: business data, weight analysis, average weight/tendency,
        // then direction. Each holds one of the shared lists above.
        itemTypes = arrayListOf()
        itemTypes.add(ViewTypeFlowBusinessData(mBusinessData))
        itemTypes.add(ViewTypeSentVoteWeightAnalysis(this, mWeightAnalysisData))
        itemTypes.add(ViewTypeAverageWeightSentVote(this, mFlowTendencyData))
        itemTypes.add(ViewTypeSentVoteFlowDirection(mDirectionData))

        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rvLayout.apply {
            layoutManager = LinearLayoutManager(this@FlowAnalysisActivity)
            adapter = baseAdapter
        }
    }

    /**
     * Sets the default range to eight days ago through yesterday: on day D, start is D−8 and end
     * is D−1. The start picker may go back one year from now, and both pickers start bounded by
     * the current time.
     */
    private fun initTime() {
        startStartCalendar = Calendar.getInstance()
        startStartCalendar.add(Calendar.YEAR, -1)
        startEndCalendar = Calendar.getInstance()

        endStartCalendar = Calendar.getInstance()
        endEndCalendar = Calendar.getInstance()

        val defaultStartCalendar = Calendar.getInstance()
        defaultStartCalendar.add(Calendar.DATE, -8)
        val defaultEndCalendar = Calendar.getInstance()
        defaultEndCalendar.add(Calendar.DATE, -1)

        startDate = DateUtil.dateForString(defaultStartCalendar.time)
        endDate = DateUtil.dateForString(defaultEndCalendar.time)


        binding.tvDateStart.text = "$startDate～"
        binding.tvDateEnd.text = endDate

        // Both builders read the calendars above, so they must be created after those are set.
        setStartTime()
        setEndTime()

    }

    /**
     * Number of the four data responses received since the last getData, which resets it to 0.
     */
    var loadItemCount = 0
    var doubleItemWidth = 0
    var thirdItemWidth = 0
    private lateinit var itemTypes: MutableList<ItemViewType>

    // refresh the list once all four requests have returned
    private fun refreshData() {
        // Every data observer calls this once. The adapter is redrawn only when the count reaches
        // exactly 4, so there is a single forced refresh per round of requests.
        loadItemCount++
        if (loadItemCount == 4) {
            baseAdapter.setForceRefreshData(itemTypes)
        }
    }

    /**
     * Wires pull-to-refresh, the four data observers, the completion signal, the two search boxes
     * and the observers that build the filter chips.
     */
    override fun initObserve() {
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        // Each data observer empties its shared list and refills it in place. A null payload
        // leaves the list empty, but the response is still counted.
        mModel.businessDataLiveDate.observe(this@FlowAnalysisActivity) { businessDateBeans ->
            mBusinessData.clear()
            businessDateBeans?.let { mBusinessData.addAll(it) }
            refreshData()
        }

        mModel.weightAnalysisLiveData.observe(this@FlowAnalysisActivity) { weightAnalysisBeans ->
            mWeightAnalysisData.clear()
            weightAnalysisBeans?.let { mWeightAnalysisData.addAll(it) }
            refreshData()
        }

        mModel.flowTendencyLiveData.observe(this@FlowAnalysisActivity) { flowTendencyBeans ->
            mFlowTendencyData.clear()
            flowTendencyBeans?.let { mFlowTendencyData.addAll(it) }
            refreshData()
        }

        mModel.voteDirectionLiveData.observe(this@FlowAnalysisActivity) { voteDirectionBeans ->
            mDirectionData.clear()
            voteDirectionBeans?.let {
                it.forEach { data ->
                    if (data.sentVotePercent >= 0.0001) {
                        mDirectionData.add(data)
                    }
                }
            }
            refreshData()
        }

        // Fired when loading finishes; closes the loading dialog and stops the pull-to-refresh
        // spinner.
        mModel.completedLiveData.observe(this@FlowAnalysisActivity) {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
        }

        // On the keyboard's search action, collects goods owners whose name contains the trimmed
        // text, skipping duplicates, and shows them in a popup. An empty query or no match shows
        // nothing.
        binding.etGoodsOwner.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val name = binding.etGoodsOwner.text.toString().trim()
                if (name.isNotEmpty()) {
                    mGoodsOwnerSearchShowData.clear()
                    mGoodsOwnerShowData.forEach {
                        if (it.name.contains(name)) {
                            if (!mGoodsOwnerSearchShowData.contains(it)) {
                                mGoodsOwnerSearchShowData.add(it)
                            }
                        }
                    }
                    if (mGoodsOwnerSearchShowData.size > 0) {
                        hideKeyboard(binding.etGoodsOwner)
                        val searchPopWindow = CarrierSelectPopupWindow(
                            this@FlowAnalysisActivity,
                            mGoodsOwnerSearchShowData,
                            GoodsOwnerSelectItemClickListener(this@FlowAnalysisActivity)
                        )
                        // With bottom gravity, the y offset is measured up from the bottom edge.
                        // Example: a 1920 px screen at density 3 gives 960 − 330 = 630 px.
                        searchPopWindow.showAtLocation(
                            findViewById<View>(R.id.cl_title),
                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                            0,
                            ScreenUtils.getScreenHeight(this@FlowAnalysisActivity) / 2 - DensityUtils.dp2px(
                                this@FlowAnalysisActivity,
                                110f
                            )
                        )
                    }
                }
            }
            // Returns false so the action is not marked as consumed.
            false
        }

        // Same search flow as goods owners, but it matches against the full carrier list, uses a
        // different item listener and a fixed 100 px offset.
        binding.etCarrier.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val name = binding.etCarrier.text.toString().trim()
                if (name.isNotEmpty()) {
                    mCarrierSearchShowData.clear()
                    mCarrierData.forEach {
                        if (it.name.contains(name)) {
                            if (!mCarrierSearchShowData.contains(it)) {
                                mCarrierSearchShowData.add(it)
                            }
                        }
                    }
                    if (mCarrierSearchShowData.size > 0) {
                        hideKeyboard(binding.etCarrier)
                        val searchPopWindow = CarrierSelectPopupWindow(
                            this@FlowAnalysisActivity,
                            mCarrierSearchShowData,
                            CarrierSelectItemClickListener(this@FlowAnalysisActivity)
                        )
                        searchPopWindow.showAtLocation(
                            findViewById<View>(R.id.cl_title),
                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                            0,
                            100
                        )
                    }
                }
            }
            false
        }

        // Shows every warehouse type, because the count passed equals the list size. On the first
        // response, entries whose name contains "电商仓" are ticked before drawing.
        mModel.wareHouseTypeLiveData.observe(this) {
            if (warehouseTypeTag.isEmpty() && warehouseTypeDataCache.isEmpty()) {
                warehouseTypeDataCache.addAll(it)
            }
            mWarehouseTypeData.clear()
            mWarehouseTypeData.addAll(it)
            if (isFirstEnter) {
                isFirstEnter = false
                mWarehouseTypeData.forEach { bean ->
                    if (bean.name.contains("电商仓")) {
                        bean.isChecked = true
                    }
                }
            }
            setWarehouseTypeData(mWarehouseTypeData.size, mWarehouseTypeData)
        }

        // Each response replaces the company list and redraws at most six chips.
        mModel.provinceCompanyLiveData.observe(this) {
            if (companyTypeTag.isEmpty() && companyDataCache.isEmpty()) {
                companyDataCache.addAll(it)
            }
            mProvinceData.clear()
            mProvinceData.addAll(it)
            setProvinceCompanyData(6, mProvinceData)
        }

        // The response replaces both the full list and the shown list, then up to six chips are
        // drawn.
        mModel.wareHouseLiveData.observe(this) {
            if (warehouseTag.isEmpty() && warehouseDataCache.isEmpty()) {
                warehouseDataCache.addAll(it)
            }
            mWarehouseData.clear()
            mWarehouseData.addAll(it)
            mWarehouseShowData.clear()
            mWarehouseShowData.addAll(mWarehouseData)
            setWarehouseData(6,  mWarehouseShowData)
        }

        // The response replaces both the full list and the shown list, then up to six chips are
        // drawn; the chips only reflect the isChecked flags in the new beans.
        mModel.goodsOwnerLiveData.observe(this) {
            if (goodsOwnerTag.isEmpty() && goodsOwnerDataCache.isEmpty()) {
                goodsOwnerDataCache.addAll(it)
            }
            mGoodsOwnerData.clear()
            mGoodsOwnerData.addAll(it)
            mGoodsOwnerShowData.clear()
            mGoodsOwnerShowData.addAll(mGoodsOwnerData)
            setGoodsOwnerData(6, mGoodsOwnerShowData)
        }

        mModel.businessTypeLiveData.observe(this) {
            mBusinessTypeData.clear()
            mBusinessTypeData.addAll(it)
            setBusinessTypeData(6, mBusinessTypeData)
        }

        mModel.outboundStandardLiveData.observe(this) {
            mOutboundData.clear()
            mOutboundData.addAll(it)
            setOutboundData(6, mOutboundData)
        }

        // The counter stops at 6, so at most the first six carriers of this response are appended
        // to mCarrierActiveData before the chips are redrawn.
        mModel.carrierLiveData.observe(this) {
            mCarrierData.clear()
            mCarrierData.addAll(it)
            var i = 0
            mCarrierData.forEach { bean ->
                if (i != 6) {
                    i++
                    mCarrierActiveData.add(bean)
                }
            }
            setCarrierData()
        }
    }

    /**
     * Rebuilds the carrier chips from mCarrierActiveData at two-column width. A click on a carrier
     * whose index in mCarrierData is above 5 removes it from mCarrierSearchSelectData,
     * mCarrierActiveData and the layout. For indexes 0–5, or −1 when the carrier is absent from
     * mCarrierData, the click toggles its tick.
     */
    internal fun setCarrierData() {
        binding.flCarrierType.removeAllViews()
        mCarrierActiveData.forEach {
            val bean = it
            val view =
                layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flCarrierType, false)
            val layoutParams = view.layoutParams
            layoutParams.width = doubleItemWidth
            view.layoutParams = layoutParams
            view.findViewById<TextView>(R.id.tv_name).text = bean.name
            binding.flCarrierType.addView(view)
            view.isSelected = bean.isChecked
            view.setOnClickListener {
                if (mCarrierData.indexOf(bean) > 5) {
                    mCarrierSearchSelectData.remove(bean)
                    mCarrierActiveData.remove(bean)
                    binding.flCarrierType.removeView(view)
                } else {
                    bean.isChecked = !bean.isChecked
                    view.isSelected = bean.isChecked
                }
            }
        }
    }

    /**
     * Draws up to defCount warehouse-type chips; passing the list size draws them all. A click
     * updates warehouseTypeTag by name, then cascades: warehouses reload under the new type and
     * company tags, and goods owners are reset and restored.
     */
    private fun setWarehouseTypeData(
        defCount: Int,
        list: MutableList<WareHouseTypeResult.ListBean>
    ) {
        binding.flWarehouseType.removeAllViews()
        var i = 0
        list.forEach {
            // forEach cannot break, so once i reaches defCount the remaining entries are skipped.
            // Example: defCount 6 on ten entries draws the first six. defCount 0 draws nothing.
            if (i != defCount) {
                i++
                val view =
                    layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flWarehouseType, false)
                val layoutParams = view.layoutParams
                layoutParams.width = thirdItemWidth
                view.layoutParams = layoutParams
                view.findViewById<TextView>(R.id.tv_name).text = it.name
                binding.flWarehouseType.addView(view)
                view.isSelected = it.isChecked
                view.setOnClickListener { _ ->
                    it.isChecked = !it.isChecked
                    view.isSelected = it.isChecked
                    if (it.isChecked) {
                        warehouseTypeTag.add(it.name)
                    } else {
                        warehouseTypeTag.remove(it.name)
                    }

                    // With no type left, resetWarehouseType re-ticks only the "电商仓" entries and
                    // the redraw shows them. Warehouses then come back from the cache, or from an
                    // unfiltered request if the cache is still empty.
                    if (warehouseTypeTag.isEmpty()) {
                        resetWarehouseType()
                        setWarehouseTypeData(mWarehouseTypeData.size, mWarehouseTypeData)

                        resetWarehouse()
                        if (warehouseDataCache.isEmpty()) {
                            mModel.getWareHouse(emptyArray(), emptyArray(), PAGE_CODE)
                        } else {
                            setWarehouseData(6, warehouseDataCache)
                        }
                    } else {
                        // The warehouse request carries both the type and company tags, so company
                        // choices made earlier still apply.
                        resetWarehouse()
                        mModel.getWareHouse(
                            warehouseTypeTag.toTypedArray(),
                            companyTypeTag.toTypedArray(),
                            PAGE_CODE
                        )
                    }

                    // Goods owners are reset after every type click. They are redrawn from the
                    // cache, or fetched with no warehouse filter when the cache is empty.
                    resetGoodsOwner()
                    if (goodsOwnerDataCache.isEmpty()) {
                        mModel.getGoodsOwner(emptyArray(), PAGE_CODE)
                    } else {
                        setGoodsOwnerData(6, goodsOwnerDataCache)
                    }
                }
            }
        }
    }

    /**
     * Draws up to defCount outbound-standard chips at two-column width. A click only toggles
     * isChecked, which getData later reads as codes.
     */
    private fun setOutboundData(
        defCount: Int,
        list: MutableList<WareHouseTypeResult.ListBean>
    ) {
        binding.flOutboundType.removeAllViews()
        var i = 0
        list.forEach {
            if (i != defCount) {
                i++
                val view = layoutInflater.inflate(
                    R.layout.seaweed_item_flowlayout,
                    binding.flOutboundType,
                    false
                )
                val layoutParams = view.layoutParams
                layoutParams.width = doubleItemWidth
                view.layoutParams = layoutParams
                view.findViewById<TextView>(R.id.tv_name).text = it.name
                binding.flOutboundType.addView(view)
                view.isSelected = it.isChecked
                view.setOnClickListener { _ ->
                    it.isChecked = !it.isChecked
                    view.isSelected = it.isChecked
                }
            }
        }
    }

    /**
     * Same drawing rule as the outbound chips; getData sends the ticked names of this group.
     */
    private fun setBusinessTypeData(
        defCount: Int,
        list: MutableList<WareHouseTypeResult.ListBean>
    ) {
        binding.flBusinessType.removeAllViews()
        var i = 0
        list.forEach { bean ->
            if (i != defCount) {
                i++
                val view = layoutInflater.inflate(
                    R.layout.seaweed_item_flowlayout,
                    binding.flBusinessType,
                    false
                )
                val layoutParams = view.layoutParams
                layoutParams.width = doubleItemWidth
                view.layoutParams = layoutParams
                view.findViewById<TextView>(R.id.tv_name).text = bean.name
                binding.flBusinessType.addView(view)
                view.isSelected = bean.isChecked
                view.setOnClickListener {
                    bean.isChecked = !bean.isChecked
                    view.isSelected = bean.isChecked
                }
            }
        }
    }

    /**
     * Draws up to defCount goods-owner chips. Above 150 entries it shows the loading dialog and
     * builds after 50 ms; otherwise it builds with no delay. A click keeps mGoodsOwnerSelectData
     * free of duplicates.
     */
    internal fun setGoodsOwnerData(
        defCount: Int,
        list: MutableList<GoodsOwnerResult.ListBean>
    ) {
        if (defCount > 150) showMyDialog()
        // large lists are built after a short delay so the loading dialog can show first
        binding.flGoodsOwner.postDelayed({
            binding.flGoodsOwner.removeAllViews()
            var i = 0
            list.forEach { bean ->
                if (i != defCount) {
                    i++
                    val view = layoutInflater.inflate(
                        R.layout.seaweed_item_flowlayout,
                        binding.flGoodsOwner,
                        false
                    )
                    val layoutParams = view.layoutParams
                    layoutParams.width = doubleItemWidth
                    view.layoutParams = layoutParams
                    view.findViewById<TextView>(R.id.tv_name).text = bean.name
                    binding.flGoodsOwner.addView(view)
                    view.isSelected = bean.isChecked
                    view.setOnClickListener {
                        bean.isChecked = !bean.isChecked
                        view.isSelected = bean.isChecked
                        if (bean.isChecked) {
                            if (!mGoodsOwnerSelectData.contains(bean)) {
                                mGoodsOwnerSelectData.add(bean)
                            }
                        } else {
                            if (mGoodsOwnerSelectData.contains(bean)) {
                                mGoodsOwnerSelectData.remove(bean)
                            }
                        }
                    }

                    // The dialog is dismissed when the drawn count equals the list size, which
                    // happens when defCount is at least that size, as in the full-list arrow tap.
                    // Example: defCount 300 on 300 entries dismisses it after the last chip.
                    if (defCount > 150) {
                        if (i == list.size) {
                            dismissMyDialog()
                        }
                    }
                }
            }
        }, if (defCount > 150) 50 else 0)

    }

    /**
     * Draws up to defCount warehouse chips. A click tracks the warehouse code in warehouseTag and
     * the bean in mWarehouseSelectData. When no code is left, the group is restored from the
     * cache, or refetched unfiltered.
     */
    private fun setWarehouseData(
        defCount: Int,
        list: MutableList<WareHouseResult.ListBean>
    ) {
        binding.flWarehouseName.removeAllViews()
        var i = 0
        list.forEach { bean ->
            if (i != defCount) {
                i++
                val view = layoutInflater.inflate(
                    R.layout.seaweed_item_flowlayout,
                    binding.flWarehouseName,
                    false
                )
                val layoutParams = view.layoutParams
                layoutParams.width = doubleItemWidth
                view.layoutParams = layoutParams
                view.findViewById<TextView>(R.id.tv_name).text = bean.name
                binding.flWarehouseName.addView(view)
                view.isSelected = bean.isChecked
                view.setOnClickListener {
                    bean.isChecked = !bean.isChecked
                    view.isSelected = bean.isChecked
                    if (bean.isChecked) {
                        warehouseTag.add(bean.code)
                        mWarehouseSelectData.add(bean)
                    } else {
                        warehouseTag.remove(bean.code)
                        mWarehouseSelectData.remove(bean)
                    }

                    if (warehouseTag.isEmpty()) {
                        resetWarehouse()
                        if (warehouseDataCache.isEmpty()) {
                            mModel.getWareHouse(emptyArray(), emptyArray(), PAGE_CODE)
                        } else {
                            setWarehouseData(6, warehouseDataCache)
                        }
                    }
                    // Goods owners are always reset and refetched by the current warehouse codes;
                    // with none ticked, the array is empty.
                    resetGoodsOwner()
                    mModel.getGoodsOwner(warehouseTag.toTypedArray(), PAGE_CODE)
                }
            }
        }
    }

    /**
     * Draws up to defCount company chips. A click tracks the company name in companyTypeTag and
     * the bean in mProvinceSelectData. When none is left, the group is reset and restored from the
     * cache, or refetched.
     */
    private fun setProvinceCompanyData(
        defCount: Int,
        list: MutableList<ProvinceCompanyResult.ListBean>
    ) {
        binding.flProvinceCompany.removeAllViews()
        var i = 0
        list.forEach {
            if (i != defCount) {
                i++
                val view = layoutInflater.inflate(
                    R.layout.seaweed_item_flowlayout,
                    binding.flProvinceCompany,
                    false
                )
                val layoutParams = view.layoutParams
                layoutParams.width = doubleItemWidth
                view.layoutParams = layoutParams
                view.findViewById<TextView>(R.id.tv_name).text = it.name
                binding.flProvinceCompany.addView(view)
                view.isSelected = it.isChecked
                view.setOnClickListener { _ ->
                    it.isChecked = !it.isChecked
                    view.isSelected = it.isChecked
                    if (it.isChecked) {
                        companyTypeTag.add(it.name)
                        mProvinceSelectData.add(it)
                    } else {
                        companyTypeTag.remove(it.name)
                        mProvinceSelectData.remove(it)
                    }

                    if (companyTypeTag.isEmpty()) {
                        resetCompanyType()
                        if (companyDataCache.isEmpty()) {
                            mModel.getProvinceCompany(PAGE_CODE)
                        } else {
                            setProvinceCompanyData(6, companyDataCache)
                        }
                    }
                    // Warehouses always reload under the current type and company tags, and goods
                    // owners are restored from the cache or refetched.
                    resetWarehouse()
                    mModel.getWareHouse(
                        warehouseTypeTag.toTypedArray(),
                        companyTypeTag.toTypedArray(),
                        PAGE_CODE
                    )
                    resetGoodsOwner()
                    if (goodsOwnerDataCache.isEmpty()) {
                        mModel.getGoodsOwner(emptyArray(), PAGE_CODE)
                    } else {
                        setGoodsOwnerData(6, goodsOwnerDataCache)
                    }
                }
            }
        }
    }

    internal fun setUpOrDownArrow(iv: ImageView, resource: Int) {
        iv.setImageResource(resource)
    }

    /**
     * Taps that NoDoubleClickUtils reports as double clicks are dropped. Otherwise the target is
     * matched by identity against the bound views.
     */
    override fun onClick(v: View) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v === binding.clTitle.tvBackBar) {
            finish()
        } else if (v === binding.clTitle.tvAction) {
            // Toggles the filter drawer, which is attached to the end edge.
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawers()
            } else {
                binding.drawerLayout.openDrawer(Gravity.END)
            }
        } else if (v === binding.tvDateStart) {
            timePickerStart.show()
        } else if (v === binding.tvDateEnd) {
            timePickerEnd.show()
        }  else if (v === binding.ivWarehouseTypeArrow) {
            // Warehouse type, business type and carrier fold by hiding their layout; the chips
            // stay built.
            if (foldWarehouseType) {
                setUpOrDownArrow(binding.ivWarehouseTypeArrow, R.drawable.ic_down1)
                binding.flWarehouseType.visibility = View.GONE
            } else {
                setUpOrDownArrow(binding.ivWarehouseTypeArrow, R.drawable.ic_up)
                binding.flWarehouseType.visibility = View.VISIBLE
            }
            foldWarehouseType = !foldWarehouseType
        }  else if (v === binding.ivProvinceCompanyArrow) {
            // Province, warehouse, goods owner and outbound fold by redrawing: six chips when
            // collapsing, every entry when expanding.
            if (!foldProvince) {
                setUpOrDownArrow(binding.ivProvinceCompanyArrow, R.drawable.ic_down1)
                setProvinceCompanyData(6, mProvinceData)
            } else {
                setUpOrDownArrow(binding.ivProvinceCompanyArrow, R.drawable.ic_up)
                setProvinceCompanyData(mProvinceData.size, mProvinceData)
            }
            foldProvince = !foldProvince
        }  else if (v === binding.ivWarehouseNameArrow) {
            if (!foldWarehouse) {
                setUpOrDownArrow(binding.ivWarehouseNameArrow, R.drawable.ic_down1)
                setWarehouseData(6, mWarehouseShowData)
            } else {
                setUpOrDownArrow(binding.ivWarehouseNameArrow, R.drawable.ic_up)
                setWarehouseData(mWarehouseShowData.size, mWarehouseShowData)
            }
            foldWarehouse = !foldWarehouse
        }  else if (v === binding.ivGoodsOwnerArrow) {
            if (!foldGoodsOwner) {
                setUpOrDownArrow(binding.ivGoodsOwnerArrow, R.drawable.ic_down1)
                setGoodsOwnerData(6, mGoodsOwnerShowData)
            } else {
                setUpOrDownArrow(binding.ivGoodsOwnerArrow, R.drawable.ic_up)
                setGoodsOwnerData(mGoodsOwnerShowData.size, mGoodsOwnerShowData)
            }
            foldGoodsOwner = !foldGoodsOwner
        }  else if (v === binding.ivBusinessTypeArrow) {
            if (foldBusinessType) {
                setUpOrDownArrow(binding.ivBusinessTypeArrow, R.drawable.ic_down1)
                binding.flBusinessType.visibility = View.GONE
            } else {
                setUpOrDownArrow(binding.ivBusinessTypeArrow, R.drawable.ic_up)
                binding.flBusinessType.visibility = View.VISIBLE
            }
            foldBusinessType = !foldBusinessType
        }  else if (v === binding.ivOutboundTypeArrow) {
            if (!foldOutbound) {
                setUpOrDownArrow(binding.ivOutboundTypeArrow, R.drawable.ic_down1)
                setOutboundData(6, mOutboundData)
            } else {
                setUpOrDownArrow(binding.ivOutboundTypeArrow, R.drawable.ic_up)
                setOutboundData(mOutboundData.size, mOutboundData)
            }
            foldOutbound = !foldOutbound
        }  else if (v === binding.ivCarrierArrow) {
            if (foldCarrier) {
                setUpOrDownArrow(binding.ivCarrierArrow, R.drawable.ic_down1)
                binding.flCarrierType.visibility = View.GONE
            } else {
                setUpOrDownArrow(binding.ivCarrierArrow, R.drawable.ic_up)
                binding.flCarrierType.visibility = View.VISIBLE
            }
            foldCarrier = !foldCarrier
        } else if (v === binding.tvResetFilter) {
            // Clears every selection and tag, then redraws the groups; no data request is sent
            // until OK or a date pick.
            resetAllFilter()
            ToastUtils.showCustomToast("重置成功")
        } else if (v === binding.tvOkFilter) {
            // Closes the drawer and sends the four data requests with the current filters.
            binding.drawerLayout.closeDrawers()
            getData()
        } else if (v === binding.tvGoodsOwnerCancel) {
            // Only clears the search text; earlier ticks stay.
            binding.etGoodsOwner.setText("")
        } else if (v === binding.tvCarrierCancel) {
            binding.etCarrier.setText("")
        }
    }

    /**
     * Builds every filter parameter from the current state and sends four requests with identical
     * arguments. Resetting loadItemCount first lets refreshData count this round from zero.
     */
    private fun getData() {
        loadItemCount = 0
        val warehouseTypeSelectData = mWarehouseTypeData.filter { it.isChecked }.map { it.name }
            .toMutableList()
        // Covers any call made while isFirstEnter is still true, such as the one at the end of
        // initData before the warehouse-type list arrives, so the first request matches the
        // default "电商仓" tick.
        if (isFirstEnter && !warehouseTypeSelectData.contains("电商仓")) {
            warehouseTypeSelectData.add("电商仓")
        }
        val provinceCompanySelectData = mProvinceSelectData.map { it.name }.toTypedArray()
        val warehouseNameSelectData = mWarehouseSelectData.map { it.code }.toTypedArray()
        val goodsOwnerSelectData = mGoodsOwnerSelectData.map { it.code }.toTypedArray()
        // The dispatch-code parameter is always sent as an empty array.
        val dispatchCodeSelectData = mutableListOf<String>().toTypedArray()
        val businessTypeSelectData =
            mBusinessTypeData.filter { it.isChecked }.map { it.name }.toTypedArray()
        val outboundSelectData = mOutboundData.filter { it.isChecked }.map { it.code }.toTypedArray()

        mModel.requestSentVoteAndAverageWeight(
            warehouseTypeSelectData.toTypedArray(),
            provinceCompanySelectData,
            warehouseNameSelectData,
            goodsOwnerSelectData,
            dispatchCodeSelectData,
            businessTypeSelectData,
            outboundSelectData,
            startDate,
            endDate
        )
        mModel.requestWeightAnalysis(
            warehouseTypeSelectData.toTypedArray(),
            provinceCompanySelectData,
            warehouseNameSelectData,
            goodsOwnerSelectData,
            dispatchCodeSelectData,
            businessTypeSelectData,
            outboundSelectData,
            startDate,
            endDate
        )
        mModel.requestFlowTendency(
            warehouseTypeSelectData.toTypedArray(),
            provinceCompanySelectData,
            warehouseNameSelectData,
            goodsOwnerSelectData,
            dispatchCodeSelectData,
            businessTypeSelectData,
            outboundSelectData,
            startDate,
            endDate
        )
        mModel.requestSentVoteDirection(
            warehouseTypeSelectData.toTypedArray(),
            provinceCompanySelectData,
            warehouseNameSelectData,
            goodsOwnerSelectData,
            dispatchCodeSelectData,
            businessTypeSelectData,
            outboundSelectData,
            startDate,
            endDate
        )
    }

    /**
     * Clears selection on the drawn chips. In the data, it leaves only entries containing "电商仓"
     * ticked; the chips show that only after setWarehouseTypeData redraws them.
     */
    private fun resetWarehouseType() {
        val count = binding.flWarehouseType.childCount
        for (i in 0 until count) {
            binding.flWarehouseType.getChildAt(i).isSelected = false
        }

        mWarehouseTypeData.forEach {
            it.isChecked = it.name.contains("电商仓")
        }
    }
    /**
     * Empties the company selection in both the data and the drawn chips.
     */
    private fun resetCompanyType() {
        mProvinceSelectData.clear()
        mProvinceData.forEach {
            it.isChecked = false
        }
        val count = binding.flProvinceCompany.childCount
        for (i in 0 until count) {
            binding.flProvinceCompany.getChildAt(i).isSelected = false
        }
    }
    /**
     * Drops the warehouse selection and points the shown list back at the cache. If the cache is
     * empty, the shown list becomes empty.
     */
    private fun resetWarehouse() {
        mWarehouseSelectData.clear()
        mWarehouseShowData.clear()
        mWarehouseShowData.addAll(warehouseDataCache)
        mWarehouseData.forEach {
            it.isChecked = false
        }
        val count = binding.flWarehouseName.childCount
        for (i in 0 until count) {
            binding.flWarehouseName.getChildAt(i).isSelected = false
        }
    }
    /**
     * Clears the goods-owner selection and unticks the beans in mGoodsOwnerData and the drawn
     * chips. Beans held only by the cache keep their flags.
     */
    private fun resetGoodsOwner() {
        mGoodsOwnerSelectData.clear()
        mGoodsOwnerData.forEach {
            it.isChecked = false
        }
        val count = binding.flGoodsOwner.childCount
        for (i in 0 until count) {
            binding.flGoodsOwner.getChildAt(i).isSelected = false
        }
    }
    /**
     * Unticks every outbound standard in the data and the drawn chips.
     */
    private fun resetOutboundType() {
        mOutboundData.forEach {
            it.isChecked = false
        }
        val count = binding.flOutboundType.childCount
        for (i in 0 until count) {
            binding.flOutboundType.getChildAt(i).isSelected = false
        }
    }

    /**
     * Sets each group's arrow back to down and its flag to true, then redraws. Warehouse type and
     * business type show every entry; company, warehouse and goods owner show six entries from
     * their caches; outbound shows six from its list.
     */
    private fun resetAllData() {
        setUpOrDownArrow(binding.ivWarehouseTypeArrow, R.drawable.ic_down1)
        foldWarehouseType = true
        setWarehouseTypeData(mWarehouseTypeData.size, mWarehouseTypeData)

        setUpOrDownArrow(binding.ivProvinceCompanyArrow, R.drawable.ic_down1)
        foldProvince = true
        setProvinceCompanyData(6, companyDataCache)

        setUpOrDownArrow(binding.ivWarehouseNameArrow, R.drawable.ic_down1)
        foldWarehouse = true
        setWarehouseData(6, warehouseDataCache)

        setUpOrDownArrow(binding.ivGoodsOwnerArrow, R.drawable.ic_down1)
        foldGoodsOwner = true
        setGoodsOwnerData(6, goodsOwnerDataCache)

        setUpOrDownArrow(binding.ivOutboundTypeArrow, R.drawable.ic_down1)
        foldOutbound = true
        setOutboundData(6, mOutboundData)

        setUpOrDownArrow(binding.ivBusinessTypeArrow, R.drawable.ic_down1)
        foldBusinessType = true
        setBusinessTypeData(mBusinessTypeData.size, mBusinessTypeData)
    }

    /**
     * Runs the data resets before clearing the tags, then redraws. The caches survive, so
     * resetAllData can rebuild the groups from them.
     */
    private fun resetAllFilter() {
        resetWarehouseType()
        resetCompanyType()
        resetWarehouse()
        resetGoodsOwner()
        resetOutboundType()
        warehouseTypeTag.clear()
        companyTypeTag.clear()
        warehouseTag.clear()
        goodsOwnerTag.clear()

        resetAllData()
    }

    /**
     * Builds the start picker over the startStart..startEnd range. A pick stores the date, labels
     * it and makes it the end picker's lower bound. If the pick is today, the end date is set to
     * the same day. The end picker is then rebuilt and data is fetched.
     */
    private fun setStartTime() {
        timePickerStart =
            TimePickerBuilder(this) { date, v ->
                startDate =
                    DateUtil.timeStamp2Date("${date.time / 1000}", "yyyy-MM-dd")
                binding.tvDateStart.text = "${startDate}至"

                endStartCalendar.time = date

                // When the start is today, the end date and its label move to the same day.
                if (DateUtils.isToday(date.time)) {
                    endDate = startDate
                    binding.tvDateEnd.text = startDate
                }

                // The range is given to the builder, so a new end picker is built to apply the
                // moved lower bound.
                setEndTime()
                getData()
            }
                .addOnCancelClickListener {
                }
                .setDate(startEndCalendar)
                .setRangDate(startStartCalendar, startEndCalendar)
                .build()
    }

    /**
     * Builds the end picker over the endStart..endEnd range. A pick stores and labels the date,
     * then fetches data.
     */
    private fun setEndTime() {
        timePickerEnd =
            TimePickerBuilder(this) { date, v ->
                endDate =
                    DateUtil.timeStamp2Date("${date.time / 1000}", "yyyy-MM-dd")
                binding.tvDateEnd.text = endDate

                // The start picker becomes bounded by the chosen end date and one year before it:
                // picking day D gives D−1 year through D.
                startEndCalendar.time = date
                startStartCalendar.time = date
                startStartCalendar.add(Calendar.YEAR, -1)

                setStartTime()
                getData()
            }
                .addOnCancelClickListener {
                }
                .setDate(endEndCalendar)
                .setRangDate(endStartCalendar, endEndCalendar)
                .build()
    }

    /**
     * Requests the six filter sources, then the four data sections with the default range and
     * "电商仓" filter.
     */
    override fun initData() {
        mModel.getWareHouseType(PAGE_CODE)
        mModel.getProvinceCompany(PAGE_CODE)
        mModel.getWareHouse(emptyArray(), emptyArray(), PAGE_CODE)
        mModel.getGoodsOwner(emptyArray(), PAGE_CODE)
        mModel.getBusinessType(PAGE_CODE)
        mModel.getOutboundStandardType(PAGE_CODE)

        getData()
    }

    /**
     * Sends one "uv" event per day for each user. The stored time under the user-specific key is
     * compared with today; a missing value falls back to the default string, which also parses as
     * a time that is not today. After an event is sent, the current time is stored.
     */
    override fun onResume() {
        super.onResume()
        val lastVistTime = SharedPrefUtils.getStringNotClear("${SPUtils.getString("user_id", "")}flow_analysis_page", "10000")
        if (lastVistTime.isNotEmpty()) {
            if (!DateUtils.isToday(lastVistTime.toLong())) {
                val map = HashMap<String, Any>()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "flow_analysis_page", map)
                SharedPrefUtils.setStringNotClear("${SPUtils.getString("user_id", "")}flow_analysis_page", System.currentTimeMillis().toString())
            }
        }

        // Every resume records a "pv" event and restarts the stay timer.
        startTime = System.currentTimeMillis()
        //友盟统计
        val map = HashMap<String, Any>()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "flow_analysis_page", map)
    }

    /**
     * Sends the time since the last onResume, in milliseconds cast to Int, as the event value for
     * the stay-time event.
     */
    override fun onPause() {
        super.onPause()
        //友盟统计
        val time = (System.currentTimeMillis() - startTime).toInt()
        val map = HashMap<String, String>()
        map["time"] = "页面停留时长" //统计时间
        MobclickAgent.onEventValue(this, "flow_analysis_time_page", map, time)
    }

    companion object {
        /**
         * Page identifier passed with every filter-source request on this screen.
         */
        const val PAGE_CODE = "流向重量分析"
    }
}
