/*
 * Runs a national operations dashboard with four parts: a pull-to-refresh list of four sections
 * fed by ViewModelData, a header with province and warehouse-type filters, a two-page ViewPager of
 * rankings (province companies and customers) with 2B/2C/all toggles, and page-view analytics.
 * Every filter change goes through refreshData. It turns the chosen warehouse types and
 * provinceList into a JSON string with getParamsStr and calls viewModel.getInitData. The LiveData
 * observers store each ranking result. They swap the single item shown on a ranking page only when
 * the result matches the current toggle state in isCompany2C or isOwner2C. initView must run
 * before initData, because setData fills dataList, adapter and rankingViewList, which initView
 * creates. The observers use the page lists and adapters that initData builds, so those must exist
 * before results arrive. The toggle buttons share their styling state through the resId and
 * resColor arrays, which showOrderStyle applies.
 */
package com.jalriria.jt.data.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.gaohui.nestedrecyclerview.ParentRecyclerView
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.export_data.IDataService
import com.jalriria.export_data.model.H5For11Request
import com.jalriria.jt.data.R
import com.jalriria.jt.data.databinding.DataFragmentData2Binding
import com.jalriria.jt.data.databinding.DataViewTypeDataHeaderBinding
import com.jalriria.jt.data.fling.BaseAdapterKotlin
import com.jalriria.jt.data.model.ViewModelData
import com.jalriria.jt.data.model.entity.DataQueryParamsResult
import com.jalriria.jt.data.model.entity.GoodsOwnerResult
import com.jalriria.jt.data.model.entity.ProvinceTypeResult
import com.jalriria.jt.data.model.entity.RankingListResult
import com.jalriria.jt.data.model.entity.WareHouseResult
import com.jalriria.jt.data.model.entity.WarehouseTypeResult.WarehouseType
import com.jalriria.jt.data.view_type.ViewTypeDataBanner
import com.jalriria.jt.data.view_type.ViewTypeDataOrderCount
import com.jalriria.jt.data.view_type.ViewTypeDataOrderRate
import com.jalriria.jt.data.view_type.ViewTypeDataOrderStatistics
import com.jalriria.jt.data.view_type.ViewTypeDataPromptly
import com.jalriria.jt.data.view_type.ViewTypeDataRankingOrder
import com.jalriria.jt.data.view_type.ViewTypeDataRankingShipper
import com.jalriria.jt.data.view_type.ViewTypeDataWarehouseType
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.widget_base.adapter.CustomerPagerAdapter
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.ViewPagerHelper
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class DataFragment : BaseFragment(), IDataService, ViewTypeDataWarehouseType.WarehouseTypeSelectListener, ParentRecyclerView.OnRecyclerViewScrollListener, ViewTypeDataBanner.OnBannerClickListener {

    /**
     * Wall-clock millis when the page last became visible; the hidden branch subtracts it to get
     * the stay duration.
     */
    private var startTime = 0L

    /**
     * Set in getRootView, so visibility changes that come before the view exists report no
     * analytics.
     */
    private var isViewShown: Boolean = false

    /**
     * Pairs each duration event with an earlier visible event, so a hide without a matching show
     * reports nothing.
     */
    private var hasStarted = false

    /**
     * Sends Umeng events on visibility changes. Becoming visible sends a unique-visitor event at
     * most once per user per day, a page-view event every time, and starts the timer. Becoming
     * hidden after a start sends the stay time in milliseconds as the event value; for example, 90
     * seconds visible reports 90000.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // The last unique-visitor timestamp is stored per user by putting the user_id
                // value in front of the event key, so a different login on the same device counts
                // separately.
                val lastDate =
                    SharedPrefUtils.getStringNotClear(
                        SPUtils.getString(
                            "user_id", "") + "operate_big_screen_page",
                        "10000")
                // The stored value is read as epoch milliseconds; DateUtils.isToday decides
                // whether a new day has started since the last unique-visitor event.
                if (lastDate.isNotEmpty() && !DateUtils.isToday(lastDate.toLong())) {
                    val uv = HashMap<String, Any>()
                    uv["uv"] = "进入页面人数"
                    MobclickAgent.onEventObject(getHostActivity(), "operate_big_screen_page", uv)
                    // Replacing the timestamp with now makes later visits on the same day skip
                    // this branch.
                    SharedPrefUtils.setStringNotClear(SPUtils.getString(
                        "user_id", "") + "operate_big_screen_page",
                        System.currentTimeMillis().toString())
                }
                // Every show restarts the timer, so each visible period is measured on its own.
                startTime = System.currentTimeMillis()
                val pv = HashMap<String, Any>()
                pv["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(getHostActivity(), "operate_big_screen_page", pv)
            } else if (hasStarted) {
                hasStarted = false
                // Measures from the most recent show, not from the first one.
                val time = System.currentTimeMillis() - startTime
                val temp = HashMap<String, String>()
                temp["time"] = "页面停留时长"
                MobclickAgent.onEventValue(getHostActivity(), "operate_big_screen_time_page", temp, time.toInt())
            }
        }
    }


    /**
     * Binds the header views from the same root as the main binding, so both bindings refer to
     * views in one inflated layout.
     */
    private var headerBinding: DataViewTypeDataHeaderBinding? = null
    private lateinit var binding: DataFragmentData2Binding
    /**
     * Current ranking page: 0 is the province-company ranking and 1 is the customer ranking,
     * matching the order in which setData adds the pages.
     */
    private var pageIndex: Int = 0
    /**
     * Placeholder shown when no warehouse type is selected; it keeps its two trailing spaces
     * wherever it is used.
     */
    private val defaultTypeName: String = "仓库类型  "
    /**
     * True shows the 2C company ranking (orderRankingList) and false shows the 2B one
     * (orderRanking2BList); the order-ranking observers check it before replacing the page
     * content.
     */
    private var isCompany2C = true
    /**
     * Customer-page toggle: 0 means all, 1 means 2C and 2 means 2B. These are the same codes
     * on2B2CClick receives as type and passes to ViewTypeDataRankingShipper.
     */
    private var isOwner2C = 0
    /**
     * Always holds one ViewTypeDataRankingOrder, which is replaced whenever the company toggle or
     * a fresh result changes what page 0 shows.
     */
    private lateinit var viewTypesOrder: MutableList<ItemViewType>
    private lateinit var viewTypesOrderAdapter: BaseAdapter
    /**
     * Holds the one ViewTypeDataRankingShipper item shown on page 1.
     */
    private lateinit var viewTypesOperative: MutableList<ItemViewType>
    private lateinit var viewTypesOperativeAdapter: BaseAdapter
    private lateinit var orderRankingList: List<RankingListResult.RankingListBean>
    private lateinit var operativeList: List<RankingListResult.RankingListBean>
    private lateinit var orderRanking2BList: List<RankingListResult.RankingListBean>
    private lateinit var operative2BList: List<RankingListResult.RankingListBean>
    private lateinit var operativeAllList: List<RankingListResult.RankingListBean>
    private lateinit var rvLayout1: RecyclerView
    private lateinit var rvLayout2: RecyclerView
    private val viewModel by viewModels<ViewModelData>()
    private var noDataGotoWebView: Boolean = false
    /**
     * Becomes true after the dialog's reset button. From then on, an empty selection queries every
     * warehouse type instead of falling back to "电商仓".
     */
    private var isWarehouseTypeReset: Boolean = false
    private var webTitle: String = ""
    private var webUrl: String = ""

    private lateinit var dataList: MutableList<ItemViewType>
    private lateinit var adapter: BaseAdapterKotlin
    /**
     * Tip label of the warehouse-type dialog. It stays null until the dialog has been shown once,
     * so onSelect updates nothing before then.
     */
    private var tvSelectTip: TextView? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates with the fragment's own layoutInflater; the inflater argument is not used.
        binding = DataFragmentData2Binding.inflate(layoutInflater);
        headerBinding = DataViewTypeDataHeaderBinding.bind(binding.root)
        // Turns on the analytics in setUserVisibleHint now that the view exists.
        isViewShown = true
        return binding.root
    }


    /**
     * Calendar.MONTH counts from zero, so this value is the previous month in 1-based terms. In
     * March it is 2, which gives titles for February; in January it is 0, which the titles map to
     * 12.
     */
    private val monthNumber = Calendar.getInstance(Locale.CHINA).get(Calendar.MONTH)
    /**
     * Two tab titles, one per ViewPager page, in the same order as the pages in rankingViewList.
     */
    private val mTitles: Array<String> =
        arrayOf("${if (monthNumber == 0) 12 else monthNumber}月省公司业务量排名",
            "${if (monthNumber == 0) 12 else monthNumber}月客户业务量排名")
    /**
     * Background drawable per customer toggle, indexed 0 for tvAll, 1 for tv2c and 2 for tv2b, as
     * showOrderStyle reads them. A value of 0 clears the background, so only the selected toggle
     * gets the highlighted shape.
     */
    private val resId = intArrayOf(R.drawable.shape_4070ff_corners_3dp, 0, 0)
    /**
     * Text color per customer toggle with the same indexes as resId: white on the highlighted
     * toggle and color_4070FF on the others.
     */
    private val resColor = intArrayOf(R.color.color_4070FF, R.color.white, R.color.white)
    /**
     * Unit label per toggle kind; index 2 is the tonnage unit used by 2B, and indexes 0 and 1 are
     * the order count.
     */
    private val unitStr = arrayOf("已发单量", "已发单量", "发货量（吨）")
    private lateinit var commonNavigator: CommonNavigator

    private fun initNavigatorMenu() {
        commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor =
                    context.resources.getColor(R.color.data_color_9A9DA3)
                simplePagerTitleView.selectedColor = context.resources.getColor(R.color.color_35373B)
                simplePagerTitleView.textSize = 16f
                // A tap on the current tab does nothing. A tap on the other tab updates the
                // ranking label and toggle styling, then switches the pager without animation.
                simplePagerTitleView.setOnClickListener {
                    if (pageIndex != index) {
                        pageIndex = index
                        binding.textCompanyWarehouseName.text = if (index == 0) "省公司" else "客户"
                        set2B2CStatus()
                        binding.viewPager.setCurrentItem(index, false)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 21.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(context.resources.getColor(R.color.data_color_4070FF))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }
        }
    }

    /**
     * Builds the views and empty collections that later steps rely on. rankingViewList and the
     * ranking lists must exist before initData calls setData. The refresh layout only ever
     * refreshes, and onScroll turns it on or off.
     */
    override fun initView() {
        initNavigatorMenu()
        binding.indicatorView.navigator = commonNavigator
        // Marks the first tab as selected before the pager reports any page change.
        binding.indicatorView.onPageSelected(0)
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPager)

        // Starts empty; setOrderRankingPages and setOperativePages each append one page, in that
        // order.
        rankingViewList = ArrayList()

        orderRankingList = ArrayList()
        operativeList = ArrayList()

        orderRanking2BList = ArrayList()
        operative2BList = ArrayList()

        operativeAllList = ArrayList()

        dataList = ArrayList()
        adapter = BaseAdapterKotlin(getHostActivity(), dataList)
        binding.rvLayout.layoutManager = LinearLayoutManager(context)
        binding.rvLayout.adapter = adapter

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener {
            //刷新接口
            refreshData()
        }
        headerBinding?.ivBack?.setOnClickListener { activity?.finish() }
        headerBinding?.tvHeaderWarehouseType?.setOnClickListener { onTypeClick() }
        headerBinding?.tvHeaderName?.setOnClickListener { onProvinceClick() }

        // Company 2C toggle: styling and the unit label always update, but the list is only
        // rebuilt when page 0 is showing and 2B was selected, so repeated taps do not redraw.
        binding.tvCom2c.setOnClickListener {
            binding.tvCom2c.setTextColor(requireContext().resources.getColor(R.color.color_3276FF))
            binding.tvCom2c.setBackgroundResource(R.drawable.data_shape_radius_17_color_1a4070ff)
            binding.tvCom2b.setTextColor(requireContext().resources.getColor(R.color.color_9A9DA3))
            binding.tvCom2b.setBackgroundResource(R.drawable.data_shape_radius_17_color_f7f7f7)
            binding.textOrderCountScore.text = "已发单量"
            if (pageIndex == 0 && !isCompany2C) {
                isCompany2C = true
                on2B2CClick(pageIndex, isCompany2C, 1)
            }
        }
        // Company 2B toggle: the same pattern as the 2C toggle, switching isCompany2C to false and
        // the unit to tonnage.
        binding.tvCom2b.setOnClickListener {
            binding.tvCom2b.setTextColor(requireContext().resources.getColor(R.color.color_3276FF))
            binding.tvCom2b.setBackgroundResource(R.drawable.data_shape_radius_17_color_1a4070ff)
            binding.tvCom2c.setTextColor(requireContext().resources.getColor(R.color.color_9A9DA3))
            binding.tvCom2c.setBackgroundResource(R.drawable.data_shape_radius_17_color_f7f7f7)
            binding.textOrderCountScore.text = "发货量（吨）"
            if (pageIndex == 0 && isCompany2C) {
                isCompany2C = false
                on2B2CClick(pageIndex, isCompany2C, 2)
            }
        }

        // Customer 2B toggle: highlights index 2 in resId/resColor, shows the tonnage unit and
        // shows line1, which separates the two unselected toggles. The list only changes while the
        // customer page is current.
        binding.tv2b.setOnClickListener {
            resId[2] = R.drawable.shape_4070ff_corners_3dp
            resId[0] = 0
            resId[1] = 0
            resColor[2] = R.color.white
            resColor[0] = R.color.color_4070FF
            resColor[1] = R.color.color_4070FF
            showOrderStyle(binding.tv2b,
                           binding.tv2c,
                           binding.tvAll,
                           binding.textOrderCountScore,
                           unitStr[2])
            binding.line2.visibility = View.GONE
            binding.line1.visibility = View.VISIBLE
            if (pageIndex == 1) {
                on2B2CClick(pageIndex, isCompany2C, 2)
            }
        }
        // Customer 2C toggle: hides both separator lines, which sit next to the highlighted
        // toggle, and passes type 1.
        binding.tv2c.setOnClickListener {
            resId[1] = R.drawable.shape_4070ff_corners_3dp
            resId[0] = 0
            resId[2] = 0
            resColor[1] = R.color.white
            resColor[0] = R.color.color_4070FF
            resColor[2] = R.color.color_4070FF

            showOrderStyle(binding.tv2b,
                           binding.tv2c,
                           binding.tvAll,
                           binding.textOrderCountScore,
                           unitStr[1])

            binding.line2.visibility = View.GONE
            binding.line1.visibility = View.GONE

            if (pageIndex == 1) {
                on2B2CClick(pageIndex, isCompany2C, 1)
            }
        }
        // Customer "all" toggle: highlights index 0, shows line2 and passes type 0, which
        // on2B2CClick treats as all.
        binding.tvAll.setOnClickListener {
            resId[0] = R.drawable.shape_4070ff_corners_3dp
            resId[1] = 0
            resId[2] = 0

            resColor[0] = R.color.white
            resColor[1] = R.color.color_4070FF
            resColor[2] = R.color.color_4070FF

            showOrderStyle(binding.tv2b,
                           binding.tv2c,
                           binding.tvAll,
                           binding.textOrderCountScore,
                           unitStr[1])
            binding.line2.visibility = View.VISIBLE
            binding.line1.visibility = View.GONE
            if (pageIndex == 1) {
                on2B2CClick(pageIndex, isCompany2C, 0)
            }
        }
    }

    /**
     * Province list converted into the item type the /select_warehouse screen takes; it is rebuilt
     * from provinceTypeList on every open.
     */
    private var toSelectProvinceList: ArrayList<WarehouseTypeResult>? = null
    /**
     * Province codes used as the query filter. It is null until a province is known, and an empty
     * list means no province filter.
     */
    private var provinceList: MutableList<String>? = null
    private lateinit var warehouseType: ViewTypeDataWarehouseType
    private lateinit var viewTypeList: MutableList<ItemViewType>
    private lateinit var warehouseAdapter: BaseAdapter
    private lateinit var warehouseTypeList: List<WarehouseType>
    private lateinit var warehouseList: MutableList<WareHouseResult.ListBean>
    private lateinit var goodsOwnerList: MutableList<GoodsOwnerResult.ListBean>
    private lateinit var provinceTypeList: MutableList<ProvinceTypeResult.ListBean>
    /**
     * Starts the first load with the default "电商仓" warehouse type and provinceList, which has not
     * been filled yet. The final false separates this first call from refreshData, which always
     * passes true. It then builds the dashboard and ranking pages, then the empty filter
     * collections.
     */
    override fun initData() {
        viewModel.getInitData(getParamsStr(listOf("电商仓"), null), provinceList, listOf("电商仓"), false)
        setData()
        warehouseList = ArrayList()
        goodsOwnerList = ArrayList()
        initWarehouseType()
        initProvinceType()

    }

    override fun initObserve() {
        // Stores each result even when it is not on screen, so on2B2CClick can switch views later
        // without another request.
        viewModel.orderRankingResult.observe(this) {
            orderRankingList = it.list
            if (isCompany2C) {
                viewTypesOrder.clear()
                viewTypesOrder.add(ViewTypeDataRankingOrder(orderRankingList,
                                                            getHostActivity() as LifecycleOwner,
                                                            isCompany2C))
                viewTypesOrderAdapter.setForceRefreshData(viewTypesOrder)
            }
        }
        viewModel.operativeResult.observe(this) {
            operativeList = it.list
            if (isOwner2C == 1) {
                viewTypesOperative.clear()
                viewTypesOperative.add(ViewTypeDataRankingShipper(operativeList,
                                                                  getHostActivity() as LifecycleOwner,
                                                                  1))
                viewTypesOperativeAdapter.setForceRefreshData(viewTypesOperative)
            }
        }

        // The 2B company result replaces page 0 only while the 2B toggle is active.
        viewModel.orderRanking2BResult.observe(this) {
            orderRanking2BList = it.list
            if (!isCompany2C) {
                viewTypesOrder.clear()
                viewTypesOrder.add(ViewTypeDataRankingOrder(orderRanking2BList,
                                                            getHostActivity() as LifecycleOwner,
                                                            isCompany2C))
                viewTypesOrderAdapter.setForceRefreshData(viewTypesOrder)
            }
        }
        // The 2B customer result is shown only while the customer page's 2B toggle (isOwner2C ==
        // 2) is selected.
        viewModel.operative2BResult.observe(this) {
            operative2BList = it.list
            if (isOwner2C == 2) {
                viewTypesOperative.clear()
                viewTypesOperative.add(ViewTypeDataRankingShipper(operative2BList,
                                                                  getHostActivity() as LifecycleOwner,
                                                                  2))
                viewTypesOperativeAdapter.setForceRefreshData(viewTypesOperative)
            }
        }

        // Like the other ranking observers, this one replaces the shipper page only while its
        // toggle (all) is selected.
        viewModel.operativeAllResult.observe(this) {
            operativeAllList = it.list
            if (isOwner2C == 0) {
                viewTypesOperative.clear()
                viewTypesOperative.add(ViewTypeDataRankingShipper(operativeAllList,
                                                                  getHostActivity() as LifecycleOwner,
                                                                  0))
                viewTypesOperativeAdapter.setForceRefreshData(viewTypesOperative)
            }
        }

        // true means the request finished and hides the loading dialog; false shows it.
        viewModel.requestMsg.observe(this) {
            if (it) {
                dismissMyDialog()
            } else {
                showMyDialog()
            }
        }
        // Ends the pull-to-refresh animation, whichever request triggered the load.
        viewModel.refreshFinish.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        // An empty or missing list is ignored, which leaves any earlier types and the dialog
        // closed.
        viewModel.warehouseTypeResult.observe(this) { warehouseTypes ->
            if (warehouseTypes.list != null && warehouseTypes.list.isNotEmpty()) {
                warehouseTypeList = warehouseTypes.list
                // Preselects the "电商仓" entry so the dialog agrees with the default filter that
                // initData and refreshData use.
                warehouseTypeList.forEach { if (it.code == "电商仓") it.isSelect = true }
                viewTypeList.clear()
                // A new item is built around the new list, and the adapter is force-refreshed so
                // the dialog shows it; the dialog then opens right away.
                warehouseType = ViewTypeDataWarehouseType(warehouseTypeList,
                                                          this,
                                                          getHostActivity() as Context)
                viewTypeList.add(warehouseType)

                warehouseAdapter.setForceRefreshData(viewTypeList)
                showWarehouseType()
            }
        }
        viewModel.provinceResult.observe(this) {
            val list = it.list
            if (!list.isNullOrEmpty()) {
                // With only one province, that province is fixed. The header shows its name, taps
                // and the dropdown drawable are removed, and its code becomes the filter before a
                // reload.
                if (list.size == 1) {
                    provinceTypeList = it.list
                    headerBinding?.tvHeaderName?.text = list[0].name
                    headerBinding?.tvHeaderName?.isClickable = false
                    headerBinding?.tvHeaderName?.setCompoundDrawables(null, null, null, null)
                    // The contains check stops a repeated result from adding the same code twice.
                    if (provinceList == null) {
                        provinceList = ArrayList()
                    }
                    if (!provinceList!!.contains(list[0].code)) {
                        provinceList!!.add(list[0].code)
                    }
                    refreshData()
                } else {
                    // With several provinces, a "#全部" entry with an empty code goes first.
                    // Choosing it in onActivityResult clears the province filter. The list is only
                    // stored, so the next header tap opens the selector.
                    provinceTypeList = it.list
                    val bean = ProvinceTypeResult().ListBean()
                    bean.name = "#全部"
                    bean.code = ""
                    provinceTypeList.add(0, bean)
                }
            }
        }
        // Keeps warehouseList and goodsOwnerList as stable objects, replacing their contents
        // instead of the references.
        viewModel.wareHouseLiveData.observe(this) {
            warehouseList.clear()
            warehouseList.addAll(it)
        }
        viewModel.goodsOwnerLiveData.observe(this) {
            goodsOwnerList.clear()
            goodsOwnerList.addAll(it)
        }
    }

    /**
     * Returns the JSON that getInitData sends. A null filter becomes an empty list, so passing
     * null and passing an empty list give the same output. dim is always empty, and the app fields
     * are fixed values.
     */
    private fun getParamsStr(
        warehouseType: List<String>?,
        provinceType: List<String>?
    ): String {

        val dataQueryParam = DataQueryParamsResult()
        val warehouseParams = DataQueryParamsResult().WarehouseParams()

        warehouseParams.warehouse_typ = warehouseType ?: ArrayList()
        warehouseParams.warehouse_pvc = provinceType ?: ArrayList()

        dataQueryParam.dim = ArrayList()
        dataQueryParam.queryParams = warehouseParams
        dataQueryParam.app_type = "Android"
        dataQueryParam.app_board = "全国经营大屏"

        return ApiFactory.gson.toJson(dataQueryParam)
    }

    /**
     * Builds the ranking pages first, because setViewPage at the end makes the pager from
     * rankingViewList. It then adds the four dashboard sections in top-to-bottom order.
     */
    private fun setData() {
        setOrderRankingPages()
        setOperativePages()

        dataList.add(ViewTypeDataOrderStatistics(getHostActivity() as Context, this, viewModel))
        dataList.add(ViewTypeDataPromptly(this, viewModel))
        dataList.add(ViewTypeDataOrderCount(getHostActivity() as Context, this, viewModel))
        dataList.add(ViewTypeDataOrderRate(this, viewModel))
        adapter.setRefreshData(dataList)


        setViewPage()

    }

    private fun setOrderRankingPages() {
        viewTypesOrder = ArrayList()
        // Starts with orderRankingList from initView, which is still empty at this point;
        // observers replace the item when data arrives.
        viewTypesOrder.add(ViewTypeDataRankingOrder(orderRankingList, this, isCompany2C))
        // The page view has no parent; only its RecyclerView is kept, and that RecyclerView
        // becomes the pager page itself.
        val pageView = LayoutInflater.from(getHostActivity() as Context)
            .inflate(R.layout.data_view_type_data_pager_ranking2, null, false)
        rvLayout1 = pageView.findViewById(R.id.rv_layout)
        rvLayout1.layoutManager = LinearLayoutManager(getHostActivity() as Context)
        viewTypesOrderAdapter = BaseAdapter(getHostActivity() as Context, viewTypesOrder)
        rvLayout1.adapter = viewTypesOrderAdapter
        rankingViewList.add(rvLayout1)
    }

    private fun setOperativePages() {
        viewTypesOperative = ArrayList()
        // Starts in the "all" state, matching isOwner2C's initial 0, and is built with the
        // activity as its lifecycle owner.
        viewTypesOperative.add(ViewTypeDataRankingShipper(operativeList, requireActivity(), 0))
        val pageView = LayoutInflater.from(getHostActivity() as Context)
            .inflate(R.layout.data_view_type_data_pager_ranking2, null, false)
        rvLayout2 = pageView.findViewById(R.id.rv_layout)
        rvLayout2.layoutManager = LinearLayoutManager(getHostActivity() as Context)
        viewTypesOperativeAdapter = BaseAdapter(getHostActivity() as Context, viewTypesOperative)
        rvLayout2.adapter = viewTypesOperativeAdapter
        rankingViewList.add(rvLayout2)
    }

    private fun getRankingOrderTotal(list: List<RankingListResult.RankingListBean>): Int {
        var num = 0
        list.forEach {
            num += it.orderCount
        }
        return num
    }

    /**
     * 仓库类型
     */
    private fun onTypeClick() {
        // Ignores rapid repeat taps so only one request or dialog starts.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        // Before any types are loaded, the tap fetches them, and the warehouseTypeResult observer
        // then opens the dialog.
        if (warehouseTypeList.isEmpty()) {
            viewModel.getWarehouseType()
        } else {
            showWarehouseType()
        }
    }

    /**
     * 省份，该数据需要根据接口动态赋值  传参
     */
    private fun onProvinceClick() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        // Shows the loading dialog and fetches provinces. If there is one province, the observer
        // fixes it and reloads; if there are several, the list is stored for the next tap.
        if (provinceTypeList.size == 0) {
            showMyDialog()
            viewModel.getProvinceType()
        } else {
            toSelectProvince()
        }
    }

    /**
     * Converts each province into a WarehouseTypeResult, with its code as id and its name as
     * ycName, then opens the shared selection screen with REQUEST_PROVINCE so the choice comes
     * back to onActivityResult.
     */
    private fun toSelectProvince() {
        if (provinceTypeList.isEmpty()) {
            ToastUtils.showCustomToast("暂无省公司数据")
            return
        }
        if (toSelectProvinceList == null) {
            toSelectProvinceList = ArrayList()
        }
        toSelectProvinceList!!.clear()
        provinceTypeList.forEach {
            val result = WarehouseTypeResult()
            result.id = it.code
            result.ycName = it.name
            toSelectProvinceList!!.add(result)
        }
        Router.startUri(DefaultUriRequest(requireContext(),
                                          "/select_warehouse").activityRequestCode(
            REQUEST_PROVINCE)
                            .putExtra("casual_warehoused_list", toSelectProvinceList as Serializable?)
                            .putExtra("casual_warehoused_title", "选择省公司")
                            .putExtra("casual_warehoused_hint", "搜索省公司")
                            .overridePendingTransition(com.jalriria.library_base.R.anim.enter_right_anim,
                                                       com.jalriria.library_base.R.anim.exit_left_anim))
    }

    /**
     * Request code that separates the province selection result from other activity results.
     */
    private val REQUEST_PROVINCE = 13
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early when there is no result intent, for example when selection is cancelled
        // without one.
        if (data == null) return

        if (requestCode == REQUEST_PROVINCE && resultCode == Activity.RESULT_OK) {
            val result =
                data.getSerializableExtra("select_warehouse") as WarehouseTypeResult?
            if (result != null) {
                val name = result.ycName
                val id = result.id
                // Saves the previous header text so a reload only happens when the shown name
                // changes. Because "#全部" shows a different title, picking it compares unequal and
                // reloads.
                val oldName = headerBinding?.tvHeaderName?.text.toString()
                headerBinding?.tvHeaderName?.text =
                    if (name == "#全部") "全国经营数据大屏" else name
                if (provinceList == null) {
                    provinceList = ArrayList()
                }
                // Names longer than 12 characters get the smaller 15sp size, for example a
                // 13-character name; shorter names use 18sp.
                if (name.length > 12) {
                    headerBinding?.tvHeaderName?.textSize = 15f
                } else {
                    headerBinding?.tvHeaderName?.textSize = 18f
                }
                // The filter is replaced, not added to, so only one province is active at a time;
                // the "#全部" entry's empty id leaves the list empty, which means all provinces.
                provinceList?.clear()
                if (!TextUtils.isEmpty(id)) {
                    provinceList!!.add(id)
                }
                if (oldName != name) {
                    refreshData()
                }
            }
        }


    }

    //region 仓库类型
    private fun initWarehouseType() {
        // Creates empty lists so onTypeClick's isEmpty check works before any types load; the item
        // and adapter are replaced when the observer delivers data.
        viewTypeList = ArrayList()
        warehouseTypeList = ArrayList()
        warehouseType = ViewTypeDataWarehouseType(warehouseTypeList,
                                                  this,
                                                  getHostActivity() as Context)
        warehouseAdapter = BaseAdapter(getHostActivity() as Context, viewTypeList)
    }

    private fun initProvinceType() {
        provinceTypeList = ArrayList()
    }

    /**
     * Shows the warehouse-type picker as a dialog at the top of the screen, reusing
     * warehouseAdapter. Selections change warehouseTypeList entries in place through the item, and
     * onSelect keeps the tip label current while the dialog is open.
     */
    private fun showWarehouseType() {
        NiceDialog.init()
            .setLayoutId(R.layout.data_dialog_warehouse_type)
            .setConvertListener(object : ViewConvertListener() {
                @SuppressLint("SetTextI18n")
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    tvSelectTip = holder.getView(R.id.tv_select_tip)
                    val rvLayout: RecyclerView = holder.getView(R.id.rv_layout)
                    val tvReset: TextView = holder.getView(R.id.tv_reset)
                    val tvComplete: TextView = holder.getView(R.id.tv_complete)
                    val viewType: View = holder.getView(R.id.view_type)
                    val gridLayoutManager = GridLayoutManager(getHostActivity() as Context,
                                                              3,
                                                              GridLayoutManager.VERTICAL,
                                                              false)
                    // Three columns, with position 0 spanning all three so the single type item
                    // fills the full width.
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (position == 0) 3 else 1
                        }
                    }
                    rvLayout.layoutManager = gridLayoutManager
                    rvLayout.adapter = warehouseAdapter
                    val list = warehouseTypeList.filter { it -> it.isSelect }

                    // Initial tip: the placeholder after a reset. With no selection, getTipStr
                    // shows "电商仓" or the first type's name. Otherwise it shows the first selected
                    // code plus a count, for example three selected including "电商仓" shows "电商仓+2".
                    if (warehouseTypeList.isNotEmpty()) {
                        if (warehouseType.isReset()) {
                            tvSelectTip?.text = defaultTypeName
                        } else if (list.isEmpty()) {
                            tvSelectTip?.text = getTipStr(warehouseTypeList)
                        } else {
                            val size = list.size
                            var name = getSelectTipStr(list)
                            if (size > 1) {
                                name = "$name+${size - 1}"
                            }
                            tvSelectTip?.text = name
                        }
                    }

                    viewType.setOnClickListener { dialog.dismiss() }
                    // Reset clears the selection and reloads right away. It sets
                    // isWarehouseTypeReset, so the reload and later empty selections query all
                    // types rather than the default.
                    tvReset.setOnClickListener {
                        tvSelectTip?.text = defaultTypeName
                        warehouseType.reset()
                        warehouseAdapter.notifyDataSetChanged()
                        isWarehouseTypeReset = true
                        refreshData()
                    }

                    tvSelectTip?.setOnClickListener {
                        dialog.dismiss()
                    }
                    // Complete copies the selection to the header label. It skips the reload after
                    // a reset, because the reset button already reloaded.
                    tvComplete.setOnClickListener {
                        dialog.dismiss()
                        setWarehouseTypeTipContent()
                        if (!warehouseType.isReset()) {
                            refreshData()
                        }
                    }
                }
            })
            .setWidth(-2)
            .setHeight(-3)
            .setDimAmount(0.5f)
            .setPosition(Gravity.TOP)
            .setAnimStyle(com.jalriria.library_base.R.style.DefaultTopAnimation)
            .setOutCancel(false)
            .show(childFragmentManager)
    }

    /**
     * Callback from ViewTypeDataWarehouseType on each selection change. It only updates the
     * dialog's tip and leaves the query alone, which is sent when the user taps complete or reset.
     */
    override fun onSelect(list: List<WarehouseType>) {
        val newList: List<WarehouseType> = list.filter { it -> it.isSelect }
        if (newList.isEmpty()) {
            tvSelectTip?.text = defaultTypeName
        } else {
            val size = newList.size
            var name = getSelectTipStr(newList)
            if (size > 1) {
                name = "$name+${size - 1}"
            }
            tvSelectTip?.text = name
        }
    }

    /**
     * Header label for the applied selection. "电商仓" is matched by name and takes priority, with a
     * count of the others, so two selected shows "电商仓  +1". Otherwise the first selected code is
     * shown, with "+N" when there are more.
     */
    private fun setWarehouseTypeTipContent() {
        val newList: List<WarehouseType> =
            warehouseTypeList.filter { it -> it.isSelect }
        val size = newList.size
        val name: String
        if (newList.isEmpty()) {
            name = defaultTypeName
        } else {
            var tempName = ""
            newList.forEach {
                if (it.name == "电商仓") {
                    tempName = "电商仓"
                }
            }
            name = if (tempName.isNotEmpty()) {
                if (size > 1) "电商仓  +${size - 1}" else "电商仓  "
            } else {
                var title = newList[0].code
                if (size > 1) {
                    title = "$title+${size - 1}"
                }
                title
            }
        }
        headerBinding?.tvHeaderWarehouseType?.text = name
    }

    /**
     * Sends one data request from the current filters. With nothing selected it sends all types
     * after a reset and "电商仓" otherwise. With a selection it sends the codes of the selected
     * types. provinceList is sent as the province filter either way.
     */
    private fun refreshData() {
        // Also fetches provinces if none are loaded yet. If that result has only one province, its
        // observer calls this method again with that province as the filter.
        if (provinceTypeList.isEmpty()) {
            viewModel.getProvinceType()
        }
        val list = warehouseTypeList.filter { it -> it.isSelect }
        if (list.isEmpty()) {
            if (isWarehouseTypeReset) {
                viewModel.getInitData(getParamsStr(null, provinceList), provinceList, null , true)
            } else {
                viewModel.getInitData(getParamsStr(listOf("电商仓"), provinceList),
                                      provinceList, listOf("电商仓"), true)
            }
        } else {
            val warehouseTypeList: MutableList<String> = ArrayList()
            list.forEach { warehouseTypeList.add(it.code) }
            viewModel.getInitData(getParamsStr(warehouseTypeList, provinceList),
                                  provinceList, warehouseTypeList, true)
        }
    }


    /**
     * Text for the dialog tip when nothing is selected: "电商仓" when that name is present, otherwise
     * the first type's name plus two spaces; an empty or null list gives "".
     */
    private fun getTipStr(warehouseTypeList: List<WarehouseType>?): String {
        if (warehouseTypeList.isNullOrEmpty()) return ""
        var name = ""
        warehouseTypeList.forEach {
            if (it.name == "电商仓") {
                name = "电商仓"
            }
        }
        if (name.isEmpty()) {
            name = warehouseTypeList[0].name+"  "
        }
        return name
    }

    /**
     * Same rule as getTipStr but matches and returns codes instead of names, and adds no padding.
     */
    private fun getSelectTipStr(warehouseTypeList: List<WarehouseType>?): String {
        if (warehouseTypeList.isNullOrEmpty()) return ""
        var name = ""
        warehouseTypeList.forEach {
            if (it.code == "电商仓") {
                name = "电商仓"
            }
        }
        if (name.isEmpty()) {
            name = warehouseTypeList[0].code+""
        }
        return name
    }
    //endregion

    fun on2B2CClick(position: Int, isCompany2C: Boolean, type: Int) {
        // isOwner2C is the flag the operative observers check before replacing the shown list.
        // Only the customer page's tabs set it; the company toggles also pass a type.
        if (position != 0) {
            this.isOwner2C = type
        }
        // Always stores the company flag. For customer-page calls it repeats the current value, so
        // only the company toggles actually change it.
        this.isCompany2C = isCompany2C
        // Page 0 swaps the order ranking between the 2C and 2B results already stored. Other pages
        // swap the shipper ranking by type using the stored lists, so no new request is made.
        if (position == 0) {
            if (isCompany2C) {
                viewTypesOrder.clear()
                viewTypesOrder.add(ViewTypeDataRankingOrder(orderRankingList,
                                                            getHostActivity() as LifecycleOwner,
                                                            isCompany2C))
                viewTypesOrderAdapter.setForceRefreshData(viewTypesOrder)
            } else {
                viewTypesOrder.clear()
                viewTypesOrder.add(ViewTypeDataRankingOrder(orderRanking2BList,
                                                            getHostActivity() as LifecycleOwner,
                                                            isCompany2C))
                viewTypesOrderAdapter.setForceRefreshData(viewTypesOrder)
            }
        } else {
            // Any type other than 1 or 2 shows the combined list, which is what the tvAll toggle's
            // 0 selects.
            when (type) {
                1 -> {
                    viewTypesOperative.clear()
                    viewTypesOperative.add(ViewTypeDataRankingShipper(operativeList,
                                                                      getHostActivity() as LifecycleOwner,
                                                                      1))
                    viewTypesOperativeAdapter.setForceRefreshData(viewTypesOperative)
                }
                2 -> {
                    viewTypesOperative.clear()
                    viewTypesOperative.add(ViewTypeDataRankingShipper(operative2BList,
                                                                      getHostActivity() as LifecycleOwner,
                                                                      2))
                    viewTypesOperativeAdapter.setForceRefreshData(viewTypesOperative)
                }
                else -> {
                    viewTypesOperative.clear()
                    viewTypesOperative.add(ViewTypeDataRankingShipper(operativeAllList,
                                                                      getHostActivity() as LifecycleOwner,
                                                                      0))
                    viewTypesOperativeAdapter.setForceRefreshData(viewTypesOperative)
                }
            }
        }
    }

    /**
     * As the IDataService of /data_fragment2: a new data page for the main screen's data tab.
     */
    override fun provideInstance(): Fragment = DataFragment()

    override fun onScroll(dy: Int) {
        // Pull-to-refresh is only enabled when the nested list reports a dy of zero or less.
        binding.refreshLayout.setEnableRefresh(dy <= 0)
    }

    /**
     * Saves a JSON H5For11Request with the user's name and identity in SPUtils under
     * "web_data_big_screen", with identity defaulting to 1 when unset. Then it opens the
     * /page_webview route with the banner's title and url.
     */
    override fun onBannerClick(url: String, title: String, position: Int) {
        val h5For11Request = H5For11Request()
        val seaweedSign = H5For11Request.SeaweedSign()
        seaweedSign.customerId = SPUtils.getString("user_name", "")
        seaweedSign.userAttribute = SPUtils.getInteger("seaweed_user_identity", 1)
            .toString()
        h5For11Request.userInfo = seaweedSign
        SPUtils.putString("web_data_big_screen", ApiFactory.gson.toJson(h5For11Request))
        Router.startUri(DefaultUriRequest(getHostActivity() as Context,
                                          "/page_webview")
                            .putExtra("title", title)
                            .putExtra("url", url)
                            .overridePendingTransition(R.anim.enter_right_anim,
                                                       R.anim.exit_left_anim))
    }

    //region 排名
    private lateinit var rankingViewList: MutableList<View>

    /**
     * Matches the toggle panel to pageIndex. Page 0 shows the company panel and styles tv2b/tv2c
     * from isCompany2C. Any other page shows the customer panel and resets its toggles to "all"
     * (isOwner2C = 0, index 0 highlighted in resId/resColor).
     */
    private fun set2B2CStatus() {
        if (pageIndex == 0) {
            binding.clComp.visibility = View.VISIBLE
            binding.clCustomer.visibility = View.GONE
            if (isCompany2C) {
                binding.textOrderCountScore.text = "已发单量"
                binding.tv2b.setBackgroundResource(0)
                binding.tv2b.setTextColor(requireContext().resources.getColor(R.color.color_4070FF))
                binding.tv2c.setBackgroundResource(R.drawable.shape_4070ff_corners_3dp)
                binding.tv2c.setTextColor(requireContext().resources.getColor(R.color.white))
            } else {
                binding.textOrderCountScore.text = "发货量（吨）"
                binding.tv2b.setBackgroundResource(R.drawable.shape_4070ff_corners_3dp)
                binding.tv2b.setTextColor(requireContext().resources.getColor(R.color.white))
                binding.tv2c.setBackgroundResource(0)
                binding.tv2c.setTextColor(requireContext().resources.getColor(R.color.color_4070FF))
            }

        } else {
            binding.clComp.visibility = View.GONE
            binding.clCustomer.visibility = View.VISIBLE
            isOwner2C = 0
            resId[0] = R.drawable.shape_4070ff_corners_3dp
            resId[1] = 0
            resId[2] = 0
            resColor[0] = R.color.white
            resColor[1] = R.color.color_4070FF
            resColor[2] = R.color.color_4070FF
            showOrderStyle(binding.tv2b,
                           binding.tv2c,
                           binding.tvAll,
                           binding.textOrderCountScore,
                           unitStr[1])
            binding.line2.visibility = View.VISIBLE
            binding.line1.visibility = View.GONE
        }
    }

    /**
     * Applies resId and resColor to the three toggles, with index 2 for tv2b, index 1 for tv2c and
     * index 0 for tvAll, and sets the unit label. Callers must update both arrays before calling.
     */
    private fun showOrderStyle(tv2b: TextView, tv2c: TextView, tvAll: TextView, tvCountScore: TextView, score: String) {
        tv2b.setBackgroundResource(resId[2])
        tv2b.setTextColor(requireContext().resources.getColor(resColor[2]))

        tv2c.setBackgroundResource(resId[1])
        tv2c.setTextColor(requireContext().resources.getColor(resColor[1]))

        tvAll.setBackgroundResource(resId[0])
        tvAll.setTextColor(requireContext().resources.getColor(resColor[0]))
        tvCountScore.text = score
    }

    /**
     * Builds the pager from rankingViewList, so both ranking pages must already be added. The
     * listener forwards scrolling to the indicator and, on each page change, updates pageIndex,
     * the label and toggle styling.
     */
    private fun setViewPage() {
        binding.viewPager.adapter = CustomerPagerAdapter(rankingViewList)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
                binding.indicatorView.onPageScrolled(position,
                                                     positionOffset,
                                                     positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                pageIndex = position
                binding.indicatorView.onPageSelected(position)
                binding.textCompanyWarehouseName.text = if (pageIndex == 0) "省公司" else "客户"
                set2B2CStatus()
                onRankingClick(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun onRankingClick(position: Int) {

    }
    //endregion
}
