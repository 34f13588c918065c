/*
 * Hosts two statistics pages in a ViewPager under a tab indicator, each paired with its own
 * right-side filter drawer (a ScreenDataView). The ViewModel's LiveData supplies filter options,
 * which are cached in lists here and pushed into one or both drawers. A picked filter clears the
 * selections that depend on it and asks the ViewModel for fresh dependent options.
 * drawerTypeChange records which drawer acted last, so province-company and warehouse replies
 * reach the right panel. Confirming a drawer posts an AllSelectData on orderSelectLiveData or
 * b2bSelectLiveData, and events on the LiveEventBus key "3002" open or close the drawer.
 */
package com.jalriria.jt.seaweed.business_statistics.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.business_statistics.model.ViewModelBusinessStatistics
import com.jalriria.jt.seaweed.business_statistics.view.fragment.B2BStatisticsFragment
import com.jalriria.jt.seaweed.business_statistics.view.fragment.OrderStatisticsFragment
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityBusinessStatisticsBinding
import com.jalriria.jt.seaweed.kpi.model.entity.AllSelectData
import com.jalriria.jt.seaweed.widget.screen_data.ScreenDataView
import com.jalriria.jt.seaweed.widget.screen_data.SelectResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.ViewPagerHelper
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BusinessStatisticsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in getRootView; every other member that reads binding relies on that having run
     * first.
     */
    private lateinit var binding: SeaweedActivityBusinessStatisticsBinding

    /** fragment集合  */
    private lateinit var fragmentList: MutableList<Fragment>

    /**
     * Obtained through the viewModels delegate, so the instance is created on first access and
     * kept across configuration changes.
     */
    private val viewModel by viewModels<ViewModelBusinessStatistics>()

    /**
     * 是否已经初始化一次右侧抽屉的全部参数
     */
    private var isShowB2BDrawer = false
    /**
     * Each flag turns true the first time its page's drawer is opened through the event bus, so
     * resetAll runs only on that first opening and later openings keep the user's choices.
     */
    private var isShowOrderDrawer = false

    /**
     * 当前viewpage的位置
     */
    private var pageIndex: Int = 0

    /**
     * 标题列表
     */
    private val mTitles = arrayOf("订单票数统计", "B2B业务统计")

    /**
     * 相关参数的集合
     */
    private var drawerTypeChange = -1
    /**
     * Cached option lists. Each observer clears and refills one of them, so a drawer always gets
     * the same list instance holding only the latest reply. Province-company and warehouse options
     * have one copy per drawer because drawerTypeChange (-1 initial, 0 order, 1 B2B) decides which
     * copy a reply overwrites.
     */
    private val areaData = ArrayList<WareHouseTypeResult.ListBean>()
    private val wareHouseTypeData = ArrayList<WareHouseTypeResult.ListBean>()
    private val businessTypeData = ArrayList<WareHouseTypeResult.ListBean>()
    private val outboundTypeData = ArrayList<WareHouseTypeResult.ListBean>()
    private val carrierData = ArrayList<GoodsOwnerResult.ListBean>()
    private val orderProvinceCompanyData = ArrayList<ProvinceCompanyResult.ListBean>()
    private val b2bProvinceCompanyData = ArrayList<ProvinceCompanyResult.ListBean>()
    private val orderWareHouseData = ArrayList<WareHouseResult.ListBean>()
    private val b2bWareHouseData = ArrayList<WareHouseResult.ListBean>()
    private val orderGoodsOwnerData = ArrayList<GoodsOwnerResult.ListBean>()
    private val orderCustomerData = ArrayList<WareHouseTypeResult.ListBean>()

    /**
     * 选中的参数
     */
    val orderSelectLiveData = MutableLiveData<AllSelectData>()
    /**
     * Written only by the B2B drawer's complete callback, just as orderSelectLiveData is written
     * only by the order drawer's; both are public so code holding this activity can observe
     * confirmed filters.
     */
    val b2bSelectLiveData = MutableLiveData<AllSelectData>()
    /**
     * Current picks per filter; the Order or B2B suffix names the drawer. The complete, reset and
     * change callbacks rewrite them, and the get* request helpers read them to build each request.
     */
    private val selectAreaOrder = ArrayList<String>()
    private val selectWarehouseTypeOrder = ArrayList<String>()
    private val selectWarehouseTypeB2B = ArrayList<String>()
    private val selectProvinceCompanyOrder = ArrayList<String>()
    private val selectProvinceCompanyB2B = ArrayList<String>()
    private val selectWarehouseNameOrder = ArrayList<String>()
    private val selectWarehouseNameB2B = ArrayList<String>()
    private val selectGoodsOwnerOrder = ArrayList<String>()
    private val selectCustomerOrder = ArrayList<String>()
    private val selectOutboundTypeOrder = ArrayList<String>()
    private val selectBusinessTypeB2B = ArrayList<String>()
    private val selectCarrierB2B = ArrayList<String>()

    /**
     * Inflates the view binding and hands its root to the base class as the content view.
     */
    override fun getRootView(): View {
        binding = SeaweedActivityBusinessStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Sets up the title bar, the pager and indicator, initialises both drawers with this activity,
     * then attaches the drawer listeners.
     */
    override fun initView() {
        binding.clTitle.tvTitleBar.setText("业务统计")
        binding.clTitle.tvAction.visibility = View.GONE
        binding.clTitle.tvBackBar.setOnClickListener(this)
        initViewPage()
        binding.sdvDrawerOrder.init(this)
        binding.sdvDrawerB2b.init(this)
        observeDrawerSelectData()
    }

    /**
     * Starts the option loading; replies arrive through the LiveData observed in initObserve.
     * Until a drawer callback changes drawerTypeChange from -1, province-company and warehouse
     * replies fill both drawers.
     */
    override fun initData() {
        viewModel.getSelectData()
    }

    /**
     * Filters by area and warehouse type only when the order drawer acted last (drawerTypeChange
     * 0), and then also drops the order province-company picks. For 1 or -1 it sends two empty
     * arrays, so B2B requests are unfiltered.
     */
    private fun getProvinceCompany() {
        val selectArea = ArrayList<String>()
        val selectWarehouseType = ArrayList<String>()
        if (drawerTypeChange == 0) {
            selectProvinceCompanyOrder.clear()
            selectArea.addAll(selectAreaOrder)
            selectWarehouseType.addAll(selectWarehouseTypeOrder)
        }
        viewModel.getProvinceCompanyList(
            selectArea.toTypedArray(),
            selectWarehouseType.toTypedArray(),
            "业务统计"
        )
    }

    /**
     * Chooses the warehouse-type and province-company picks of the drawer named by
     * drawerTypeChange. For -1 neither branch runs, and both arrays go out empty.
     */
    private fun getWareHouse() {
        val selectWarehouseType = ArrayList<String>()
        val selectProvinceCompany = ArrayList<String>()
        when (drawerTypeChange) {
            0 -> {
                selectWarehouseType.addAll(selectWarehouseTypeOrder)
                selectProvinceCompany.addAll(selectProvinceCompanyOrder)
            }

            1 -> {
                selectWarehouseType.addAll(selectWarehouseTypeB2B)
                selectProvinceCompany.addAll(selectProvinceCompanyB2B)
            }
        }
        viewModel.getWareHouse(
            selectWarehouseType.toTypedArray(),
            selectProvinceCompany.toTypedArray(),
            "业务统计"
        )
    }

    /**
     * Used only for the order drawer. It drops goods-owner picks, requests owners for the selected
     * warehouses, then requests customers with the now-empty owner list, so the customer options
     * reload unfiltered.
     */
    private fun getGoodsOwner() {
        selectGoodsOwnerOrder.clear()
        viewModel.getGoodsOwner(selectWarehouseNameOrder.toTypedArray(), "业务统计")
        getCustomer()
    }

    /**
     * Requests customers limited to the currently selected goods owners; an empty selection sends
     * an empty array.
     */
    private fun getCustomer() {
        viewModel.getCustomer(selectGoodsOwnerOrder.toTypedArray(), "业务统计")
    }

    /**
     * Wires the drawer toggle event and copies every option LiveData into its cached list before
     * handing that list to the drawer or drawers that show it.
     */
    override fun initObserve() {
        //监听抽屉的显示和隐藏
        LiveEventBus.get<Any>("3002").observe(this) { showPosition ->
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                // An open drawer is closed whatever the payload, so the same event acts as a
                // toggle.
                binding.drawerLayout.closeDrawers()
            } else {
                when (showPosition) {
                    // The payload only chooses which panel gets its one-time reset; any other
                    // value opens the drawer without a reset. Which panel is visible is set in
                    // onPageSelected, not here.
                    2005 -> {
                        if (!isShowOrderDrawer) binding.sdvDrawerOrder.resetAll()
                        isShowOrderDrawer = true
                    }

                    2006 -> {
                        if (!isShowB2BDrawer) binding.sdvDrawerB2b.resetAll()
                        isShowB2BDrawer = true
                    }
                }
                binding.drawerLayout.openDrawer(Gravity.END)
            }
        }
        // Area options go only to the order drawer.
        viewModel.areaLiveData.observe(this) { data ->
            areaData.clear()
            areaData.addAll(data)
            binding.sdvDrawerOrder.setAreaData(areaData)
        }
        // Warehouse types feed both drawers, which share this one list instance.
        viewModel.wareHouseTypeLiveData.observe(this) { data ->
            wareHouseTypeData.clear()
            wareHouseTypeData.addAll(data)
            binding.sdvDrawerOrder.setWarehouseTypeData(wareHouseTypeData)
            binding.sdvDrawerB2b.setWarehouseTypeData(wareHouseTypeData)
        }
        viewModel.businessTypeLiveData.observe(this) { data ->
            businessTypeData.clear()
            businessTypeData.addAll(data)
            binding.sdvDrawerB2b.setBusinessTypeData(businessTypeData)
        }
        // Routing uses drawerTypeChange as it is when the reply arrives, not when it was
        // requested. Example: after a B2B change to the province-company filter, drawerTypeChange
        // is 1, so the reply replaces only b2bProvinceCompanyData and the order drawer keeps its
        // list.
        viewModel.provinceCompanyLiveData.observe(this) { data ->
            when (drawerTypeChange) {
                -1 -> {
                    orderProvinceCompanyData.clear()
                    orderProvinceCompanyData.addAll(data)
                    b2bProvinceCompanyData.clear()
                    b2bProvinceCompanyData.addAll(data)

                    binding.sdvDrawerOrder.setProvinceCompanyData(orderProvinceCompanyData)
                    binding.sdvDrawerB2b.setProvinceCompanyData(b2bProvinceCompanyData)
                }

                0 -> {
                    orderProvinceCompanyData.clear()
                    orderProvinceCompanyData.addAll(data)
                    binding.sdvDrawerOrder.setProvinceCompanyData(orderProvinceCompanyData)
                }

                1 -> {
                    b2bProvinceCompanyData.clear()
                    b2bProvinceCompanyData.addAll(data)
                    binding.sdvDrawerB2b.setProvinceCompanyData(b2bProvinceCompanyData)
                }
            }
        }
        // Same routing as province companies: -1 fills both per-drawer copies, 0 only the order
        // copy, 1 only the B2B copy.
        viewModel.wareHouseLiveData.observe(this) { data ->
            when (drawerTypeChange) {
                -1 -> {
                    orderWareHouseData.clear()
                    orderWareHouseData.addAll(data)
                    b2bWareHouseData.clear()
                    b2bWareHouseData.addAll(data)

                    binding.sdvDrawerOrder.setWarehouseData(orderWareHouseData)
                    binding.sdvDrawerB2b.setWarehouseData(b2bWareHouseData)
                }

                0 -> {
                    orderWareHouseData.clear()
                    orderWareHouseData.addAll(data)
                    binding.sdvDrawerOrder.setWarehouseData(orderWareHouseData)
                }

                1 -> {
                    b2bWareHouseData.clear()
                    b2bWareHouseData.addAll(data)
                    binding.sdvDrawerB2b.setWarehouseData(b2bWareHouseData)
                }
            }
        }
        // Goods owners, customers and outbound types exist only in the order drawer.
        viewModel.goodsOwnerLiveData.observe(this) { data ->
            orderGoodsOwnerData.clear()
            orderGoodsOwnerData.addAll(data)

            binding.sdvDrawerOrder.setGoodsOwnerData(orderGoodsOwnerData)
        }
        viewModel.customerLiveData.observe(this) { data ->
            orderCustomerData.clear()
            orderCustomerData.addAll(data)
            binding.sdvDrawerOrder.setCustomer(orderCustomerData)
        }
        viewModel.outboundStandardLiveData.observe(this) { data ->
            outboundTypeData.clear()
            outboundTypeData.addAll(data)

            binding.sdvDrawerOrder.setOutboundData(outboundTypeData)
        }
        // Carrier options exist only in the B2B drawer.
        viewModel.carrierLiveData.observe(this) { data ->
            carrierData.clear()
            carrierData.addAll(data)

            binding.sdvDrawerB2b.setCarrierData(carrierData)
        }
    }

    /**
     * Tab titles come from mTitles and pages from fragmentList; both hold two entries in the same
     * order, and they must stay aligned for a title tap to show the matching page.
     */
    private fun initViewPage() {
        //设置导航
        val commonNavigator = CommonNavigator(this)
        // Adjust mode, together with the equal weights from getTitleWeight, splits the bar width
        // evenly between the titles.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
                colorTransitionPagerTitleView.text = mTitles[index]
                colorTransitionPagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.color_9A9DA3)
                colorTransitionPagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.color_35373B)
                colorTransitionPagerTitleView.textSize = 15F
                // A tap on the current tab is ignored. Otherwise the pager jumps without
                // animation, and its page listener then updates the indicator and drawer
                // visibility.
                colorTransitionPagerTitleView.setOnClickListener {
                    if (pageIndex == index) {
                        return@setOnClickListener
                    }
                    pageIndex = index
                    binding.viewPageAll.setCurrentItem(pageIndex, false)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                //指示器使用固定宽度
                indicator.mode = 2
                //设置指示器的高
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                //设置指示器的宽
                indicator.lineWidth = UIUtil.dip2px(context, 26.0).toFloat()
                //设置圆角角度
                indicator.roundRadius = 0f
                //设置开始插入效果为加速
                indicator.startInterpolator = AccelerateInterpolator()
                //设置结束插入效果为减速
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                //设置指示器的颜色
                indicator.setColors(ContextCompat.getColor(context, R.color.color_4070FF))
                return indicator
            }

            // Every title gets weight 1, so with two titles each takes half the width.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
        binding.indicatorView.navigator = commonNavigator
        //设置初始化的时候选中第几个
        binding.indicatorView.onPageSelected(0)
        // Ties the indicator to the pager; the listener added below also forwards scroll and
        // selection to the indicator.
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPageAll)

        // Index 0 is the order page and index 1 the B2B page, matching mTitles and the 0 and 1
        // branches in onPageSelected.
        fragmentList = ArrayList<Fragment>()
        fragmentList.add(OrderStatisticsFragment())
        fragmentList.add(B2BStatisticsFragment())
        //设置超出viewpage预加载的大小
        binding.viewPageAll.offscreenPageLimit = 2
        // getItem returns the instances built above rather than new fragments.
        // BEHAVIOR_SET_USER_VISIBLE_HINT tells fragments they are showing through
        // setUserVisibleHint instead of through lifecycle state.
        binding.viewPageAll.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            BEHAVIOR_SET_USER_VISIBLE_HINT
        ) {
            override fun getItem(i: Int): Fragment {
                return fragmentList[i]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        }
        binding.viewPageAll.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.indicatorView.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {}

            // Runs for swipes and for title taps, so pageIndex always tracks the shown page. Only
            // the current page's filter panel is left visible; any other position leaves
            // visibility unchanged.
            override fun onPageSelected(position: Int) {
                pageIndex = position
                binding.indicatorView.onPageSelected(pageIndex)
                when (pageIndex) {
                    0 -> {
                        binding.sdvDrawerOrder.visibility = View.VISIBLE
                        binding.sdvDrawerB2b.visibility = View.GONE
                    }

                    1 -> {
                        binding.sdvDrawerOrder.visibility = View.GONE
                        binding.sdvDrawerB2b.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Debounced through NoDoubleClickUtils; the back button is the only view handled, and it
     * finishes the activity.
     */
    override fun onClick(v: View?) {
        if (NoDoubleClickUtils.isDoubleClick()) return

        if (v === binding.clTitle.tvBackBar) {
            finish()
        }
    }

    /**
     * Registers a confirm/reset listener and a per-filter change listener on each drawer. Every
     * callback first sets drawerTypeChange to its drawer, so the option requests it triggers read
     * that drawer's picks and the replies are routed back to it.
     */
    private fun observeDrawerSelectData() {
        binding.sdvDrawerOrder.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
            override fun complete(result: SelectResult) {
                // Must precede any request so that replies land in the order drawer. The drawer
                // closes before the selections are copied from the result.
                drawerTypeChange = 0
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
                selectCustomerOrder.clear()
                selectCustomerOrder.addAll(result.customerArray)
                selectOutboundTypeOrder.clear()
                selectOutboundTypeOrder.addAll(result.outBoundTypeArray)
                // The lists stored here are copies of this activity's selection lists. postValue
                // hands the object to observers on the main thread after this returns.
                val data = AllSelectData()
                data.selectArea = ArrayList(selectAreaOrder)
                data.selectWarehouseType = ArrayList(selectWarehouseTypeOrder)
                data.selectProvinceCompany = ArrayList(selectProvinceCompanyOrder)
                data.selectWarehouseName = ArrayList(selectWarehouseNameOrder)
                data.selectGoodsOwner = ArrayList(selectGoodsOwnerOrder)
                data.selectCustomer = ArrayList(selectCustomerOrder)
                data.selectOutboundType = ArrayList(selectOutboundTypeOrder)
                orderSelectLiveData.postValue(data)
            }

            // Clears every order filter, then reloads province companies, warehouses and goods
            // owners with empty filters. Nothing is posted to orderSelectLiveData here; only complete publishes a
            // selection.
            override fun reset() {
                // drawerTypeChange is set before the lists are cleared and requests sent because
                // getProvinceCompany and getWareHouse read it to choose filters, and the observers
                // use it to route the replies to the order drawer.
                drawerTypeChange = 0
                selectAreaOrder.clear()
                selectWarehouseTypeOrder.clear()
                selectProvinceCompanyOrder.clear()
                selectWarehouseNameOrder.clear()
                selectGoodsOwnerOrder.clear()
                selectCustomerOrder.clear()
                selectOutboundTypeOrder.clear()
                getProvinceCompany()
                getWareHouse()
                getGoodsOwner()
            }
        })
        // The order filters cascade: area or warehouse type leads to province company, then
        // warehouse, goods owner and customer. A change clears every pick below it before
        // re-requesting, so no request is filtered by stale choices. Example: select 1 with ["P"]
        // stores ["P"], clears warehouse names, requests warehouses for the current types and
        // ["P"], then goods owners for no warehouses and customers for no owners.
        binding.sdvDrawerOrder.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            override fun change(select: Int, result: ArrayList<String>) {
                drawerTypeChange = 0
                when (select) {
                    0 -> {
                        selectWarehouseTypeOrder.clear()
                        selectProvinceCompanyOrder.clear()
                        selectWarehouseNameOrder.clear()
                        // An empty result leaves the list cleared, which the requests treat as no
                        // filter.
                        if (result.isNotEmpty()) selectWarehouseTypeOrder.addAll(result)

                        getProvinceCompany()
                        getWareHouse()
                        getGoodsOwner()
                    }

                    1 -> {
                        selectProvinceCompanyOrder.clear()
                        selectWarehouseNameOrder.clear()
                        if (result.isNotEmpty()) selectProvinceCompanyOrder.addAll(result)

                        getWareHouse()
                        getGoodsOwner()
                    }

                    2 -> {
                        selectWarehouseNameOrder.clear()
                        if (result.isNotEmpty()) selectWarehouseNameOrder.addAll(result)

                        getGoodsOwner()
                    }

                    // A goods-owner change reloads only the customer options; existing customer
                    // picks are kept.
                    3 -> {
                        selectGoodsOwnerOrder.clear()
                        if (result.isNotEmpty()) selectGoodsOwnerOrder.addAll(result)

                        getCustomer()
                    }

                    // Outbound type (4) and customer (16) are leaf filters: they update the picks
                    // and request nothing.
                    4 -> {
                        selectOutboundTypeOrder.clear()
                        if (result.isNotEmpty()) selectOutboundTypeOrder.addAll(result)
                    }

                    // Same cascade as warehouse type, but keyed on area. The warehouse-type picks
                    // are kept, so the province request sends the new area together with the
                    // existing types.
                    15 -> {
                        selectAreaOrder.clear()
                        selectProvinceCompanyOrder.clear()
                        selectWarehouseNameOrder.clear()
                        if (result.isNotEmpty()) selectAreaOrder.addAll(result)

                        getProvinceCompany()
                        getWareHouse()
                        getGoodsOwner()
                    }

                    16 -> {
                        selectCustomerOrder.clear()
                        if (result.isNotEmpty()) selectCustomerOrder.addAll(result)
                    }

                    else -> {}
                }
            }
        })
        // The B2B drawer has no area, goods-owner, customer or outbound filters; it carries
        // carrier and business type instead, and it publishes on b2bSelectLiveData.
        binding.sdvDrawerB2b.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
            override fun complete(result: SelectResult) {
                drawerTypeChange = 1
                binding.drawerLayout.closeDrawers()
                selectWarehouseTypeB2B.clear()
                selectWarehouseTypeB2B.addAll(result.warehouseTypeArray)
                selectProvinceCompanyB2B.clear()
                selectProvinceCompanyB2B.addAll(result.provinceCompanyArray)
                selectWarehouseNameB2B.clear()
                selectWarehouseNameB2B.addAll(result.warehouseNameArray)
                selectCarrierB2B.clear()
                selectCarrierB2B.addAll(result.carrierArray)
                selectBusinessTypeB2B.clear()
                selectBusinessTypeB2B.addAll(result.businessTypeArray)
                val data = AllSelectData()
                data.selectWarehouseType = ArrayList(selectWarehouseTypeB2B)
                data.selectProvinceCompany = ArrayList(selectProvinceCompanyB2B)
                data.selectWarehouseName = ArrayList(selectWarehouseNameB2B)
                data.selectCarrier = ArrayList(selectCarrierB2B)
                data.selectBusinessType = ArrayList(selectBusinessTypeB2B)
                b2bSelectLiveData.postValue(data)
            }

            // Clears every B2B pick but reloads only the warehouse options, with empty filters;
            // the other B2B option lists keep their current contents.
            override fun reset() {
                drawerTypeChange = 1
                selectWarehouseTypeB2B.clear()
                selectProvinceCompanyB2B.clear()
                selectWarehouseNameB2B.clear()
                selectCarrierB2B.clear()
                selectBusinessTypeB2B.clear()
                getWareHouse()
            }
        })
        // B2B cascade: warehouse type, then province company, then warehouse. Carrier (11) and
        // business type (12) are leaves, like warehouse (2).
        binding.sdvDrawerB2b.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            override fun change(select: Int, result: ArrayList<String>) {
                drawerTypeChange = 1
                when (select) {
                    0 -> {
                        selectWarehouseTypeB2B.clear()
                        selectWarehouseNameB2B.clear()
                        if (result.isNotEmpty()) selectWarehouseTypeB2B.addAll(result)
                        // Runs before the province branch below, so the warehouse request still
                        // carries the current province picks. Example: types ["X"] with provinces
                        // ["P"] sends (["X"], ["P"]). When b2bProvinceCompanyData is empty,
                        // provinces are then cleared and requested with empty filters, because
                        // drawerTypeChange is 1.
                        getWareHouse()
                        if (b2bProvinceCompanyData.isEmpty()) {
                            selectProvinceCompanyB2B.clear()
                            getProvinceCompany()
                        }
                    }

                    // A province change clears warehouse names and reloads warehouses for the
                    // current types and the new provinces.
                    1 -> {
                        selectProvinceCompanyB2B.clear()
                        selectWarehouseNameB2B.clear()
                        if (result.isNotEmpty()) selectProvinceCompanyB2B.addAll(result)
                        getWareHouse()
                    }

                    2 -> {
                        selectWarehouseNameB2B.clear()
                        if (result.isNotEmpty()) selectWarehouseNameB2B.addAll(result)
                    }

                    11 -> {
                        selectCarrierB2B.clear()
                        if (result.isNotEmpty()) selectCarrierB2B.addAll(result)
                    }

                    12 -> {
                        selectBusinessTypeB2B.clear()
                        if (result.isNotEmpty()) selectBusinessTypeB2B.addAll(result)
                    }

                    else -> {}
                }
            }
        })
    }
}
