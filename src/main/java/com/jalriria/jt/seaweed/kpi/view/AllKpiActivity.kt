/*
 * Shows four KPI pages (B2C, B2B, join, cloud) in a ViewPager under a tab strip, and gives each
 * page its own ScreenDataView filter drawer in one DrawerLayout. Each drawer reports single edits
 * through change() and a final choice through complete(). The activity keeps per-page selection
 * lists, clears the levels that depend on an edited one, and asks ViewModelAllKpi for new option
 * lists down the chain area or warehouse type, province company, warehouse, goods owner, customer.
 * The shared field drawerTypeChange records which page acted last. Every view-model observer reads
 * it when a result arrives to decide which drawer to refill, and -1 means all four.
 */
package com.jalriria.jt.seaweed.kpi.view

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityAllKpiBinding
import com.jalriria.jt.seaweed.kpi.model.ViewModelAllKpi
import com.jalriria.jt.seaweed.kpi.model.entity.AllSelectData
import com.jalriria.jt.seaweed.kpi.view.fragment.B2BKpiFragment
import com.jalriria.jt.seaweed.kpi.view.fragment.B2CKpiFragment
import com.jalriria.jt.seaweed.kpi.view.fragment.CloudKpiFragment
import com.jalriria.jt.seaweed.kpi.view.fragment.JoinKpiFragment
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

class AllKpiActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in getRootView. Every other member reads it, so nothing that touches the views may
     * run before that call.
     */
    private lateinit var binding: SeaweedActivityAllKpiBinding
    private val viewModel by viewModels<ViewModelAllKpi>()
    /**
     * Index of the page shown in the pager (0 to 3). The title click handler and onPageSelected
     * both write it.
     */
    private var pageIndex = 0
    /**
     * Tab order here must match fragmentList and the drawer index 0 to 3 used by drawerTypeChange
     * and onPageSelected.
     */
    private val mTitles = arrayOf("B2C业务KPI", "B2B业务KPI", "加盟库KPI", "云配KPI")
    /**
     * Filled once in initViewPage. The pager adapter returns these same instances.
     */
    private lateinit var fragmentList: MutableList<Fragment>
    /**
     * 0 = B2C, 1 = B2B, 2 = join, 3 = cloud, -1 = no drawer has acted yet. The request builders
     * use it to pick which selections to send. The LiveData observers use it to pick which drawer
     * gets the response, so a result is routed by the value current when it arrives, not when it
     * was requested.
     */
    private var drawerTypeChange = -1

    /**
     * One list per option type, shared by every drawer that shows it, because these options do not
     * depend on any selection.
     */
    private val areaData = mutableListOf<WareHouseTypeResult.ListBean>()                            //区域数据
    private val wareHouseTypeData = mutableListOf<WareHouseTypeResult.ListBean>()                   //仓库类型数据
    private val businessTypeData = mutableListOf<WareHouseTypeResult.ListBean>()                    //业务类型

    /**
     * Company, warehouse, goods owner and customer options are kept per page, so narrowing one
     * page's options leaves the other drawers' lists untouched.
     */
    private val b2cProvinceCompanyData = mutableListOf<ProvinceCompanyResult.ListBean>()            //公司数据
    private val b2bProvinceCompanyData = mutableListOf<ProvinceCompanyResult.ListBean>()            //公司数据
    private val joinProvinceCompanyData = mutableListOf<ProvinceCompanyResult.ListBean>()           //公司数据
    private val cloudProvinceCompanyData = mutableListOf<ProvinceCompanyResult.ListBean>()          //公司数据

    private val b2cWareHouseData = mutableListOf<WareHouseResult.ListBean>()                         //仓库数据
    private val b2bWareHouseData = mutableListOf<WareHouseResult.ListBean>()                         //仓库数据
    private val joinWareHouseData = mutableListOf<WareHouseResult.ListBean>()                        //仓库数据
    private val cloudWareHouseData = mutableListOf<WareHouseResult.ListBean>()                        //仓库数据

    private val b2cGoodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()       //货主数据
    private val b2bGoodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()       //货主数据
    private val joinGoodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()      //货主数据
    private val cloudGoodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()      //货主数据

    private val b2cCustomerData = mutableListOf<WareHouseTypeResult.ListBean>()     //客户数据
    private val b2bCustomerData = mutableListOf<WareHouseTypeResult.ListBean>()     //客户数据
    private val joinCustomerData = mutableListOf<WareHouseTypeResult.ListBean>()    //客户数据
    private val cloudCustomerData = mutableListOf<WareHouseTypeResult.ListBean>()   //客户数据

    /**
     * Public, and written only by the matching complete() handler through postValue. Several posts
     * before the main thread runs deliver only the last value.
     */
    val b2cSelectLiveData = MutableLiveData<AllSelectData>()
    val b2bSelectLiveData = MutableLiveData<AllSelectData>()
    val joinSelectLiveData = MutableLiveData<AllSelectData>()
    val cloudSelectLiveData = MutableLiveData<AllSelectData>()

    /**
     * 选择的数据
     */
    private val selectAreaB2C = mutableListOf<String>()      //区域
    private val selectAreaB2B = mutableListOf<String>()      //区域
    private val selectAreaJoin = mutableListOf<String>()     //区域
    private val selectAreaCloud = mutableListOf<String>()    //区域

    /**
     * Only B2C, B2B and cloud have a warehouse type selection. The join drawer never receives
     * warehouse type options.
     */
    private val selectWarehouseTypeB2C = mutableListOf<String>()   //仓库类型
    private val selectWarehouseTypeB2B = mutableListOf<String>()   //仓库类型
    private val selectWarehouseTypeCloud = mutableListOf<String>() //仓库类型

    private val selectProvinceCompanyB2C = mutableListOf<String>()      //省公司
    private val selectProvinceCompanyB2B = mutableListOf<String>()      //省公司
    private val selectProvinceCompanyJoin = mutableListOf<String>()      //省公司
    private val selectProvinceCompanyCloud = mutableListOf<String>()     //省公司

    private val selectWarehouseNameB2C = mutableListOf<String>()     //仓库名称
    private val selectWarehouseNameB2B = mutableListOf<String>()     //仓库名称
    private val selectWarehouseNameJoin = mutableListOf<String>()    //仓库名称
    private val selectWarehouseNameCloud = mutableListOf<String>()   //仓库名称

    private val selectGoodsOwnerB2C = mutableListOf<String>()        //货主
    private val selectGoodsOwnerB2B = mutableListOf<String>()        //货主
    private val selectGoodsOwnerJoin = mutableListOf<String>()       //货主
    private val selectGoodsOwnerCloud = mutableListOf<String>()      //货主

    private val selectCustomerB2C = mutableListOf<String>()          //客户
    private val selectCustomerB2B = mutableListOf<String>()          //客户
    private val selectCustomerJoin = mutableListOf<String>()         //客户
    private val selectCustomerCloud = mutableListOf<String>()        //客户

    /**
     * Only the cloud drawer has a business type filter.
     */
    private val selectBusinessTypeCloud = mutableListOf<String>()    //业务类型
    /**
     * Makes the onResume work run on the first resume only.
     */
    private var isFirst = true

    /**
     * Inflates the view binding and hands its root to BaseActivity as the content view.
     */
    override fun getRootView(): View {
        binding = SeaweedActivityAllKpiBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Hides the title action. Every ScreenDataView gets this activity through init(this), and then
     * the drawer listeners are registered.
     */
    override fun initView() {
        binding.clTitle.tvTitleBar.text = "业务KPI"
        binding.clTitle.tvAction.visibility = View.GONE
        binding.clTitle.tvBackBar.setOnClickListener(this)

        binding.sdvDrawerB2c.init(this)
        binding.sdvDrawerB2b.init(this)
        binding.sdvDrawerJoin.init(this)
        binding.sdvDrawerCloud.init(this)

        observeDrawerSelectData()
    }

    /**
     * Pager setup and the first option request run once, on the first resume, not on every return
     * to the screen.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            initViewPage()
            // drawerTypeChange is still -1 here unless a drawer has already acted, so these
            // results fill all four drawers.
            viewModel.getSelectData()
        }
    }

    /**
     * Builds a province company request from the acting page's area and warehouse type selections
     * and clears that page's chosen companies first. B2B and join send an empty warehouse type
     * array. For example, B2C with areas [A] and types [T] sends ([A], [T]). When drawerTypeChange
     * is -1, no branch matches and both arrays are empty.
     */
    private fun getProvinceCompany() {
        val areaArray = ArrayList<String>()
        val warehouseTypeArray = ArrayList<String>()

        when (drawerTypeChange) {
            0 -> {
                selectProvinceCompanyB2C.clear()
                areaArray.addAll(selectAreaB2C)
                warehouseTypeArray.addAll(selectWarehouseTypeB2C)
            }
            1 -> {
                selectProvinceCompanyB2B.clear()
                areaArray.addAll(selectAreaB2B)
            }
            2 -> {
                selectProvinceCompanyJoin.clear()
                areaArray.addAll(selectAreaJoin)
            }
            3 -> {
                selectProvinceCompanyCloud.clear()
                areaArray.addAll(selectAreaCloud)
                warehouseTypeArray.addAll(selectWarehouseTypeCloud)
            }
        }
        val areaArr = areaArray.toTypedArray()
        val warehouseTypeArr = warehouseTypeArray.toTypedArray()
        // Each ViewModel request in this file passes this same literal as its last argument.
        viewModel.getProvinceCompanyList(areaArr, warehouseTypeArr, "业务KPI")
    }

    /**
     * Requests warehouses filtered by the acting page's warehouse types and companies. It clears
     * no selection itself, so callers clear selectWarehouseName before calling. Join sends an
     * empty warehouse type array.
     */
    private fun getWareHouse() {
        val warehouseTypeArray = ArrayList<String>()                //仓库类型
        val provinceCompanyArray = ArrayList<String>()              //公司数据
        when (drawerTypeChange) {
            0 -> {
                warehouseTypeArray.addAll(selectWarehouseTypeB2C)
                provinceCompanyArray.addAll(selectProvinceCompanyB2C)
            }
            1 -> {
                warehouseTypeArray.addAll(selectWarehouseTypeB2B)
                provinceCompanyArray.addAll(selectProvinceCompanyB2B)
            }
            2 -> {
                provinceCompanyArray.addAll(selectProvinceCompanyJoin)
            }
            3 -> {
                warehouseTypeArray.addAll(selectWarehouseTypeCloud)
                provinceCompanyArray.addAll(selectProvinceCompanyCloud)
            }
        }
        val warehouseTypeArr = warehouseTypeArray.toTypedArray()
        val provinceCompanyArr = provinceCompanyArray.toTypedArray()
        viewModel.getWareHouse(warehouseTypeArr, provinceCompanyArr, "业务KPI")
    }

    /**
     * Clears the acting page's goods owner selection, then requests goods owners for its selected
     * warehouse names.
     */
    private fun getGoodsOwner() {
        val warehouseArray = ArrayList<String>()
        when (drawerTypeChange) {
            0 -> {
                selectGoodsOwnerB2C.clear()
                warehouseArray.addAll(selectWarehouseNameB2C)
            }
            1 -> {
                selectGoodsOwnerB2B.clear()
                warehouseArray.addAll(selectWarehouseNameB2B)
            }
            2 -> {
                selectGoodsOwnerJoin.clear()
                warehouseArray.addAll(selectWarehouseNameJoin)
            }
            3 -> {
                selectGoodsOwnerCloud.clear()
                warehouseArray.addAll(selectWarehouseNameCloud)
            }
        }
        val warehouseNameArr = warehouseArray.toTypedArray()
        viewModel.getGoodsOwner(warehouseNameArr, "业务KPI")
        // Runs after the clear above, so the customer request always carries an empty goods owner
        // list. For example, B2C with warehouses [W1] and owners [O1] sends owners for [W1] and
        // customers for [].
        getCustomer()
    }

    /**
     * Sends the acting page's currently selected goods owners. Change type 3 calls it directly,
     * after storing the new owners, so there it sends the user's choice.
     */
    private fun getCustomer() {
        val goodsOwnerArray = ArrayList<String>()
        when (drawerTypeChange) {
            0 -> {
                goodsOwnerArray.addAll(selectGoodsOwnerB2C)
            }
            1 -> {
                goodsOwnerArray.addAll(selectGoodsOwnerB2B)
            }
            2 -> {
                goodsOwnerArray.addAll(selectGoodsOwnerJoin)
            }
            3 -> {
                goodsOwnerArray.addAll(selectGoodsOwnerCloud)
            }
        }
        val goodsOwnerArr = goodsOwnerArray.toTypedArray()
        viewModel.getCustomer(goodsOwnerArr, "业务KPI")
    }

    /**
     * Wires the event-bus drawer toggle and one observer per option list. Each per-page observer
     * replaces the stored list in place before passing it to the drawer.
     */
    override fun initObserve() {
        // 看板请求打开筛选抽屉，2001~2004 分别对应 B2C、B2B、加盟、云配
        LiveEventBus.get<Any>("3001").observe(this) {
            // The same event acts as a toggle. If the end drawer is open, it closes and the
            // payload is ignored.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawers()
            } else {
                when (it) {
                    2001 -> {
                        // A drawer's resetAll runs only the first time its page asks to open it.
                        // The isShow flags are set to true and never cleared in this class, so
                        // later openings keep the earlier choices.
                        if (!isShowB2CDrawer) {
                            binding.sdvDrawerB2c.resetAll()
                        }
                        isShowB2CDrawer = true
                    }
                    2002 -> {
                        if (!isShowB2BDrawer) {
                            binding.sdvDrawerB2b.resetAll()
                        }
                        isShowB2BDrawer = true
                    }
                    2003 -> {
                        if (!isShowJoinDrawer) {
                            binding.sdvDrawerJoin.resetAll()
                        }
                        isShowJoinDrawer = true
                    }
                    2004 -> {
                        if (!isShowCloudDrawer) {
                            binding.sdvDrawerCloud.resetAll()
                        }
                        isShowCloudDrawer = true
                    }
                }
                // Opens the end drawer for any payload, including ones outside 2001 to 2004, which
                // skip the reset.
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
        }

        // Areas go to all four drawers from the one shared list.
        viewModel.areaLiveData.observe(this) {
            areaData.clear()
            areaData.addAll(it)
            binding.sdvDrawerB2c.setAreaData(areaData)
            binding.sdvDrawerB2b.setAreaData(areaData)
            binding.sdvDrawerJoin.setAreaData(areaData)
            binding.sdvDrawerCloud.setAreaData(areaData)
        }

        // The join drawer is skipped because it has no warehouse type filter.
        viewModel.wareHouseTypeLiveData.observe(this) {
            wareHouseTypeData.clear()
            wareHouseTypeData.addAll(it)
            binding.sdvDrawerB2c.setWarehouseTypeData(wareHouseTypeData)
            binding.sdvDrawerB2b.setWarehouseTypeData(wareHouseTypeData)
            binding.sdvDrawerCloud.setWarehouseTypeData(wareHouseTypeData)
        }

        // Business types go only to the cloud drawer.
        viewModel.businessTypeLiveData.observe(this) {
            businessTypeData.clear()
            businessTypeData.addAll(it)
            binding.sdvDrawerCloud.setBusinessTypeData(businessTypeData)
        }

        // Routes the company list by drawerTypeChange at delivery time. Any value outside -1 to 3
        // drops the result.
        viewModel.provinceCompanyLiveData.observe(this) {
            when(drawerTypeChange){
                -1 -> {
                    b2cProvinceCompanyData.clear()
                    b2cProvinceCompanyData.addAll(it)
                    b2bProvinceCompanyData.clear()
                    b2bProvinceCompanyData.addAll(it)
                    joinProvinceCompanyData.clear()
                    joinProvinceCompanyData.addAll(it)
                    cloudProvinceCompanyData.clear()
                    cloudProvinceCompanyData.addAll(it)

                    binding.sdvDrawerB2c.setProvinceCompanyData(b2cProvinceCompanyData)
                    binding.sdvDrawerB2b.setProvinceCompanyData(b2bProvinceCompanyData)
                    binding.sdvDrawerJoin.setProvinceCompanyData(joinProvinceCompanyData)
                    binding.sdvDrawerCloud.setProvinceCompanyData(cloudProvinceCompanyData)
                }
                0 -> {
                    b2cProvinceCompanyData.clear()
                    b2cProvinceCompanyData.addAll(it)
                    binding.sdvDrawerB2c.setProvinceCompanyData(b2cProvinceCompanyData)
                }
                1 -> {
                    b2bProvinceCompanyData.clear()
                    b2bProvinceCompanyData.addAll(it)
                    binding.sdvDrawerB2b.setProvinceCompanyData(b2bProvinceCompanyData)
                }
                2 -> {
                    joinProvinceCompanyData.clear()
                    joinProvinceCompanyData.addAll(it)
                    binding.sdvDrawerJoin.setProvinceCompanyData(joinProvinceCompanyData)
                }
                3 -> {
                    cloudProvinceCompanyData.clear()
                    cloudProvinceCompanyData.addAll(it)
                    binding.sdvDrawerCloud.setProvinceCompanyData(cloudProvinceCompanyData)
                }
            }
        }

        // Same routing as the company observer, for warehouse options.
        viewModel.wareHouseLiveData.observe(this) {
            when(drawerTypeChange){
                -1 -> {
                    b2cWareHouseData.clear()
                    b2cWareHouseData.addAll(it)
                    b2bWareHouseData.clear()
                    b2bWareHouseData.addAll(it)
                    joinWareHouseData.clear()
                    joinWareHouseData.addAll(it)
                    cloudWareHouseData.clear()
                    cloudWareHouseData.addAll(it)

                    binding.sdvDrawerB2c.setWarehouseData(b2cWareHouseData)
                    binding.sdvDrawerB2b.setWarehouseData(b2bWareHouseData)
                    binding.sdvDrawerJoin.setWarehouseData(joinWareHouseData)
                    binding.sdvDrawerCloud.setWarehouseData(cloudWareHouseData)
                }
                0 -> {
                    b2cWareHouseData.clear()
                    b2cWareHouseData.addAll(it)
                    binding.sdvDrawerB2c.setWarehouseData(b2cWareHouseData)
                }
                1 -> {
                    b2bWareHouseData.clear()
                    b2bWareHouseData.addAll(it)
                    binding.sdvDrawerB2b.setWarehouseData(b2bWareHouseData)
                }
                2 -> {
                    joinWareHouseData.clear()
                    joinWareHouseData.addAll(it)
                    binding.sdvDrawerJoin.setWarehouseData(joinWareHouseData)
                }
                3 -> {
                    cloudWareHouseData.clear()
                    cloudWareHouseData.addAll(it)
                    binding.sdvDrawerCloud.setWarehouseData(cloudWareHouseData)
                }
            }
        }

        // Same routing for goods owner options.
        viewModel.goodsOwnerLiveData.observe(this) {
            when(drawerTypeChange){
                -1 -> {
                    b2cGoodsOwnerData.clear()
                    b2cGoodsOwnerData.addAll(it)
                    b2bGoodsOwnerData.clear()
                    b2bGoodsOwnerData.addAll(it)
                    joinGoodsOwnerData.clear()
                    joinGoodsOwnerData.addAll(it)
                    cloudGoodsOwnerData.clear()
                    cloudGoodsOwnerData.addAll(it)

                    binding.sdvDrawerB2c.setGoodsOwnerData(b2cGoodsOwnerData)
                    binding.sdvDrawerB2b.setGoodsOwnerData(b2bGoodsOwnerData)
                    binding.sdvDrawerJoin.setGoodsOwnerData(joinGoodsOwnerData)
                    binding.sdvDrawerCloud.setGoodsOwnerData(cloudGoodsOwnerData)
                }
                0 -> {
                    b2cGoodsOwnerData.clear()
                    b2cGoodsOwnerData.addAll(it)
                    binding.sdvDrawerB2c.setGoodsOwnerData(b2cGoodsOwnerData)
                }
                1 -> {
                    b2bGoodsOwnerData.clear()
                    b2bGoodsOwnerData.addAll(it)
                    binding.sdvDrawerB2b.setGoodsOwnerData(b2bGoodsOwnerData)
                }
                2 -> {
                    joinGoodsOwnerData.clear()
                    joinGoodsOwnerData.addAll(it)
                    binding.sdvDrawerJoin.setGoodsOwnerData(joinGoodsOwnerData)
                }
                3 -> {
                    cloudGoodsOwnerData.clear()
                    cloudGoodsOwnerData.addAll(it)
                    binding.sdvDrawerCloud.setGoodsOwnerData(cloudGoodsOwnerData)
                }
            }
        }

        // Same routing for customer options. The drawer method here is setCustomer.
        viewModel.customerLiveData.observe(this) {
            when(drawerTypeChange){
                -1 -> {
                    b2cCustomerData.clear()
                    b2cCustomerData.addAll(it)
                    b2bCustomerData.clear()
                    b2bCustomerData.addAll(it)
                    joinCustomerData.clear()
                    joinCustomerData.addAll(it)
                    cloudCustomerData.clear()
                    cloudCustomerData.addAll(it)

                    binding.sdvDrawerB2c.setCustomer(b2cCustomerData)
                    binding.sdvDrawerB2b.setCustomer(b2bCustomerData)
                    binding.sdvDrawerJoin.setCustomer(joinCustomerData)
                    binding.sdvDrawerCloud.setCustomer(cloudCustomerData)
                }
                0 -> {
                    b2cCustomerData.clear()
                    b2cCustomerData.addAll(it)
                    binding.sdvDrawerB2c.setCustomer(b2cCustomerData)
                }
                1 -> {
                    b2bCustomerData.clear()
                    b2bCustomerData.addAll(it)
                    binding.sdvDrawerB2b.setCustomer(b2bCustomerData)
                }
                2 -> {
                    joinCustomerData.clear()
                    joinCustomerData.addAll(it)
                    binding.sdvDrawerJoin.setCustomer(joinCustomerData)
                }
                3 -> {
                    cloudCustomerData.clear()
                    cloudCustomerData.addAll(it)
                    binding.sdvDrawerCloud.setCustomer(cloudCustomerData)
                }
            }
        }
    }

    /**
     * Intentionally empty. Loading starts in onResume.
     */
    override fun initData() {

    }

    /**
     * 顶部切换工具
     */
    private fun initViewPage() {
        // Builds the tab strip, the four-fragment pager and the listener that keeps the indicator
        // and the visible drawer in step with the page.
        val commonNavigator = CommonNavigator(this)
        // Tabs keep their own widths instead of being stretched to fill the strip.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.color_9A9DA3)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.color_35373B)
                simplePagerTitleView.textSize = 15f
                // A click on the current tab does nothing. Other tabs jump straight to the page
                // with no scroll animation.
                simplePagerTitleView.setOnClickListener {
                    if (pageIndex == index) return@setOnClickListener
                    pageIndex = index
                    binding.viewPageAll.setCurrentItem(pageIndex, false)
                }
                return simplePagerTitleView
            }

            // A fixed-size line, 26dp wide and 4dp high with square ends, accelerating at its
            // start edge and decelerating at its end edge as it slides.
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 26.0).toFloat()
                indicator.roundRadius = 0f
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_4070FF))
                return indicator
            }

            // Equal weight for every tab. It only matters when adjust mode is on.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
        binding.indicatorView.navigator = commonNavigator
        // Marks the first tab as selected before the pager reports any page.
        binding.indicatorView.onPageSelected(0)
        // Links indicator and pager. The listener below also forwards scroll and selection to the
        // indicator.
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPageAll)

        // Index order matches mTitles and the drawer indexes.
        fragmentList = mutableListOf()
        fragmentList.add(B2CKpiFragment())             //B2C
        fragmentList.add(B2BKpiFragment())             //B2B
        fragmentList.add(JoinKpiFragment())            //加盟
        fragmentList.add(CloudKpiFragment())           //云配

        // A limit of 4 with 4 pages keeps every fragment alive, so switching pages never recreates
        // one.
        binding.viewPageAll.offscreenPageLimit = 4
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, fragments learn visibility through
        // setUserVisibleHint rather than lifecycle state.
        binding.viewPageAll.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
                override fun getItem(i: Int): Fragment {
                    return fragmentList[i]
                }

                override fun getCount(): Int {
                    return fragmentList.size
                }
            }

        // onPageSelected is where drawers change visibility, so the drawer shown is the one for
        // the current page.
        binding.viewPageAll.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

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

            // Exactly one ScreenDataView stays VISIBLE, so the end drawer always shows the current
            // page's filter.
            override fun onPageSelected(position: Int) {
                pageIndex = position
                binding.indicatorView.onPageSelected(position)
                when (pageIndex) {
                    0 -> {
                        binding.sdvDrawerB2c.visibility = View.VISIBLE
                        binding.sdvDrawerB2b.visibility = View.GONE
                        binding.sdvDrawerJoin.visibility = View.GONE
                        binding.sdvDrawerCloud.visibility = View.GONE
                    }
                    1 -> {
                        binding.sdvDrawerB2c.visibility = View.GONE
                        binding.sdvDrawerB2b.visibility = View.VISIBLE
                        binding.sdvDrawerJoin.visibility = View.GONE
                        binding.sdvDrawerCloud.visibility = View.GONE
                    }
                    2 -> {
                        binding.sdvDrawerB2c.visibility = View.GONE
                        binding.sdvDrawerB2b.visibility = View.GONE
                        binding.sdvDrawerJoin.visibility = View.VISIBLE
                        binding.sdvDrawerCloud.visibility = View.GONE
                    }
                    3 -> {
                        binding.sdvDrawerB2c.visibility = View.GONE
                        binding.sdvDrawerB2b.visibility = View.GONE
                        binding.sdvDrawerJoin.visibility = View.GONE
                        binding.sdvDrawerCloud.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Set true the first time each page opens the drawer through the event bus. The resetAll in
     * initObserve depends on them.
     */
    private var isShowB2CDrawer = false
    private var isShowB2BDrawer = false
    private var isShowJoinDrawer = false
    private var isShowCloudDrawer = false

    /**
     * Returns early when NoDoubleClickUtils reports a repeat click. Only the back button is
     * handled.
     */
    override fun onClick(v: View?) {
        if (NoDoubleClickUtils.isDoubleClick()) return
        if (v === binding.clTitle.tvBackBar) {
            finish()
        }
    }

    /**
     * Registers, for each of the four drawers, a complete/reset listener and a change listener.
     * Every handler first sets drawerTypeChange to its page index so that request building and
     * response routing target that drawer.
     */
    private fun observeDrawerSelectData() {
        // Copies the drawer's final result into the B2C selection lists, then publishes a
        // snapshot.
        binding.sdvDrawerB2c.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
            override fun complete(result: SelectResult) {
                // Set before anything else, so later option responses refill the B2C drawer.
                drawerTypeChange = 0
                binding.drawerLayout.closeDrawers()

                selectAreaB2C.clear()
                selectAreaB2C.addAll(result.areaArray)

                selectWarehouseTypeB2C.clear()
                selectWarehouseTypeB2C.addAll(result.warehouseTypeArray)

                selectProvinceCompanyB2C.clear()
                selectProvinceCompanyB2C.addAll(result.provinceCompanyArray)

                selectWarehouseNameB2C.clear()
                selectWarehouseNameB2C.addAll(result.warehouseNameArray)

                selectGoodsOwnerB2C.clear()
                selectGoodsOwnerB2C.addAll(result.goodsOwnerArray)

                selectCustomerB2C.clear()
                selectCustomerB2C.addAll(result.customerArray)

                // The fields hold copies of the selectXxxB2C properties, so later edits through
                // change() or reset() do not show up in the posted object.
                val allSelectData = AllSelectData()
                allSelectData.selectArea = ArrayList(selectAreaB2C)
                allSelectData.selectWarehouseType = ArrayList(selectWarehouseTypeB2C)
                allSelectData.selectProvinceCompany = ArrayList(selectProvinceCompanyB2C)
                allSelectData.selectWarehouseName = ArrayList(selectWarehouseNameB2C)
                allSelectData.selectGoodsOwner = ArrayList(selectGoodsOwnerB2C)
                allSelectData.selectCustomer = ArrayList(selectCustomerB2C)
                b2cSelectLiveData.postValue(allSelectData)
            }

            // Empties every B2C selection, then asks for warehouses and goods owners with empty
            // filters. getGoodsOwner then also requests customers with no owners.
            override fun reset() {
                drawerTypeChange = 0
                selectAreaB2C.clear()
                selectWarehouseTypeB2C.clear()
                selectProvinceCompanyB2C.clear()
                selectWarehouseNameB2C.clear()
                selectGoodsOwnerB2C.clear()
                selectCustomerB2C.clear()

                getWareHouse()
                getGoodsOwner()
            }

        })

        // Each type code clears its own selection and the levels below it, stores the new values,
        // and requests the option lists that depend on it. An empty array leaves that level
        // cleared.
        binding.sdvDrawerB2c.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            override fun change(type: Int, array: ArrayList<String>) {
                drawerTypeChange = 0
                when (type) {
                    // Example with areas [A]: companies and warehouses are cleared, companies are
                    // requested for [A] plus current warehouse types, warehouses for those types
                    // and no company, and goods owners and customers with empty filters.
                    15 -> {                        //区域
                        selectAreaB2C.clear()
                        selectProvinceCompanyB2C.clear()
                        selectWarehouseNameB2C.clear()
                        if (array.isNotEmpty()) {
                            selectAreaB2C.addAll(array)
                        }
                        getProvinceCompany()                    //获取公司
                        getWareHouse()                          //获取仓库数据
                        getGoodsOwner()                         //获取货主
                    }
                    // Same cascade as an area change, driven by the new warehouse types.
                    0 -> {             //仓库类型
                        selectWarehouseTypeB2C.clear()
                        selectProvinceCompanyB2C.clear()
                        selectWarehouseNameB2C.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseTypeB2C.addAll(array)
                        }
                        getProvinceCompany()                    //获取公司
                        getWareHouse()                          //获取仓库数据
                        getGoodsOwner()                         //获取货主
                    }
                    // Companies change only the warehouse list and what depends on it, so area and
                    // type selections stay.
                    1 -> {           //公司
                        selectProvinceCompanyB2C.clear()
                        selectWarehouseNameB2C.clear()
                        if (array.isNotEmpty()) {
                            selectProvinceCompanyB2C.addAll(array)
                        }
                        getWareHouse()                          //获取仓库数据
                        getGoodsOwner()                         //获取货主
                    }
                    // Only goods owners and, through getGoodsOwner, customers are refreshed.
                    2 -> {             //仓库
                        selectWarehouseNameB2C.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseNameB2C.addAll(array)
                        }
                        getGoodsOwner()                      //获取货主
                    }
                    // Requests customers for the owners just chosen. The owner list itself is not
                    // reloaded.
                    3 -> {                 //货主
                        selectGoodsOwnerB2C.clear()
                        if (array.isNotEmpty()) {
                            selectGoodsOwnerB2C.addAll(array)
                        }
                        getCustomer()                       //获取客户
                    }
                    // Leaf level: only the stored selection changes, and no request is made.
                    16 -> {                    //客户
                        selectCustomerB2C.clear()
                        if (array.isNotEmpty()) {
                            selectCustomerB2C.addAll(array)
                        }
                    }
                }
            }
        })

        // Same as the B2C complete, with B2B lists and b2bSelectLiveData.
        binding.sdvDrawerB2b.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
            override fun complete(result: SelectResult) {
                drawerTypeChange = 1
                binding.drawerLayout.closeDrawers()

                selectAreaB2B.clear()
                selectAreaB2B.addAll(result.areaArray)

                selectWarehouseTypeB2B.clear()
                selectWarehouseTypeB2B.addAll(result.warehouseTypeArray)

                selectProvinceCompanyB2B.clear()
                selectProvinceCompanyB2B.addAll(result.provinceCompanyArray)

                selectWarehouseNameB2B.clear()
                selectWarehouseNameB2B.addAll(result.warehouseNameArray)

                selectGoodsOwnerB2B.clear()
                selectGoodsOwnerB2B.addAll(result.goodsOwnerArray)

                selectCustomerB2B.clear()
                selectCustomerB2B.addAll(result.customerArray)

                val allSelectData = AllSelectData()
                allSelectData.selectArea = ArrayList(selectAreaB2B)
                allSelectData.selectWarehouseType = ArrayList(selectWarehouseTypeB2B)
                allSelectData.selectProvinceCompany = ArrayList(selectProvinceCompanyB2B)
                allSelectData.selectWarehouseName = ArrayList(selectWarehouseNameB2B)
                allSelectData.selectGoodsOwner = ArrayList(selectGoodsOwnerB2B)
                allSelectData.selectCustomer = ArrayList(selectCustomerB2B)
                b2bSelectLiveData.postValue(allSelectData)
            }

            // B2B reset refreshes only warehouse options. Goods owner and customer lists keep
            // their last contents.
            override fun reset() {
                drawerTypeChange = 1
                selectAreaB2B.clear()
                selectWarehouseTypeB2B.clear()
                selectProvinceCompanyB2B.clear()
                selectWarehouseNameB2B.clear()
                selectGoodsOwnerB2B.clear()
                selectCustomerB2B.clear()

                getWareHouse()
            }

        })
        // B2B change handling is narrower than B2C. An area change does not reload goods owners,
        // and a company change reloads only warehouses.
        binding.sdvDrawerB2b.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            override fun change(type: Int, array: ArrayList<String>) {
                drawerTypeChange = 1
                when (type) {
                    15 -> {                        //区域
                        selectAreaB2B.clear()
                        selectProvinceCompanyB2B.clear()
                        selectWarehouseNameB2B.clear()
                        if (array.isNotEmpty()) {
                            selectAreaB2B.addAll(array)
                        }
                        getProvinceCompany()
                        getWareHouse()                          //获取仓库数据
                    }
                    // Keeps the company selection. Companies are requested only when the B2B
                    // company list is still empty, and that request then clears the selected
                    // companies. It runs after the warehouse request, which has already sent the
                    // old companies.
                    0 -> {             //仓库类型
                        selectWarehouseTypeB2B.clear()
                        selectWarehouseNameB2B.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseTypeB2B.addAll(array)
                        }
                        getWareHouse()                          //获取仓库数据
                        if (b2bProvinceCompanyData.isEmpty()) {
                            getProvinceCompany()                      //获取公司
                        }
                        getGoodsOwner()                         //获取货主
                    }
                    // Only warehouses are refreshed. Goods owner and customer lists are left as
                    // they are.
                    1 -> {           //公司
                        selectProvinceCompanyB2B.clear()
                        selectWarehouseNameB2B.clear()
                        if (array.isNotEmpty()) {
                            selectProvinceCompanyB2B.addAll(array)
                        }
                        getWareHouse()                          //获取仓库数据
                    }
                    2 -> {             //仓库
                        selectWarehouseNameB2B.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseNameB2B.addAll(array)
                        }
                        getGoodsOwner()                              //获取货主
                    }
                    3 -> {                 //货主
                        selectGoodsOwnerB2B.clear()
                        if (array.isNotEmpty()) {
                            selectGoodsOwnerB2B.addAll(array)
                        }
                        getCustomer()                               //获得客户
                    }
                    16 -> {                    //客户
                        selectCustomerB2B.clear()
                        if (array.isNotEmpty()) {
                            selectCustomerB2B.addAll(array)
                        }
                    }
                }
            }

        })

        // The join page has no warehouse type or business type, so the posted snapshot leaves
        // those fields unassigned.
        binding.sdvDrawerJoin.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
            override fun complete(result: SelectResult) {
                drawerTypeChange = 2
                binding.drawerLayout.closeDrawers()

                selectAreaJoin.clear()
                selectAreaJoin.addAll(result.areaArray)

                selectProvinceCompanyJoin.clear()
                selectProvinceCompanyJoin.addAll(result.provinceCompanyArray)

                selectWarehouseNameJoin.clear()
                selectWarehouseNameJoin.addAll(result.warehouseNameArray)

                selectGoodsOwnerJoin.clear()
                selectGoodsOwnerJoin.addAll(result.goodsOwnerArray)

                selectCustomerJoin.clear()
                selectCustomerJoin.addAll(result.customerArray)

                val allSelectData = AllSelectData()
                allSelectData.selectArea = ArrayList(selectAreaJoin)
                allSelectData.selectProvinceCompany = ArrayList(selectProvinceCompanyJoin)
                allSelectData.selectWarehouseName = ArrayList(selectWarehouseNameJoin)
                allSelectData.selectGoodsOwner = ArrayList(selectGoodsOwnerJoin)
                allSelectData.selectCustomer = ArrayList(selectCustomerJoin)
                joinSelectLiveData.postValue(allSelectData)
            }

            // Same pattern as the B2C reset, without a warehouse type list to clear.
            override fun reset() {
                drawerTypeChange = 2
                selectAreaJoin.clear()
                selectProvinceCompanyJoin.clear()
                selectWarehouseNameJoin.clear()
                selectGoodsOwnerJoin.clear()
                selectCustomerJoin.clear()
                getWareHouse()
                getGoodsOwner()
            }

        })
        // No type 0 branch, since the join drawer has no warehouse type filter. A type it does not
        // list is ignored.
        binding.sdvDrawerJoin.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            override fun change(type: Int, array: ArrayList<String>) {
                drawerTypeChange = 2
                when (type) {
                    15 -> {                        //区域
                        selectAreaJoin.clear()
                        selectProvinceCompanyJoin.clear()
                        selectWarehouseNameJoin.clear()
                        if (array.isNotEmpty()) {
                            selectAreaJoin.addAll(array)
                        }
                        getProvinceCompany()
                        getWareHouse()                          //获取仓库数据
                        getGoodsOwner()                         //获取货主
                    }
                    1 -> {           //公司
                        selectProvinceCompanyJoin.clear()
                        selectWarehouseNameJoin.clear()
                        if (array.isNotEmpty()) {
                            selectProvinceCompanyJoin.addAll(array)
                        }
                        getWareHouse()                          //获取仓库数据
                        getGoodsOwner()                         //获取货主
                    }
                    2 -> {             //仓库
                        selectWarehouseNameJoin.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseNameJoin.addAll(array)
                        }
                        getGoodsOwner()                              //获取货主
                    }
                    3 -> {                 //货主
                        selectGoodsOwnerJoin.clear()
                        if (array.isNotEmpty()) {
                            selectGoodsOwnerJoin.addAll(array)
                        }
                        getCustomer()                               //获取客户
                    }
                    16 -> {                    //客户
                        selectCustomerJoin.clear()
                        if (array.isNotEmpty()) {
                            selectCustomerJoin.addAll(array)
                        }
                    }
                }
            }

        })

        // Like B2C, with the extra business type selection also copied into the snapshot.
        binding.sdvDrawerCloud.setOnSelectScreenListener(object : ScreenDataView.OnSelectScreenListener {
            override fun complete(result: SelectResult) {
                drawerTypeChange = 3
                binding.drawerLayout.closeDrawers()

                selectAreaCloud.clear()
                selectAreaCloud.addAll(result.areaArray)

                selectWarehouseTypeCloud.clear()
                selectWarehouseTypeCloud.addAll(result.warehouseTypeArray)

                selectProvinceCompanyCloud.clear()
                selectProvinceCompanyCloud.addAll(result.provinceCompanyArray)

                selectWarehouseNameCloud.clear()
                selectWarehouseNameCloud.addAll(result.warehouseNameArray)

                selectGoodsOwnerCloud.clear()
                selectGoodsOwnerCloud.addAll(result.goodsOwnerArray)

                selectCustomerCloud.clear()
                selectCustomerCloud.addAll(result.customerArray)

                selectBusinessTypeCloud.clear()
                selectBusinessTypeCloud.addAll(result.businessTypeArray)

                val allSelectData = AllSelectData()
                allSelectData.selectArea = ArrayList(selectAreaCloud)
                allSelectData.selectWarehouseType = ArrayList(selectWarehouseTypeCloud)
                allSelectData.selectProvinceCompany = ArrayList(selectProvinceCompanyCloud)
                allSelectData.selectWarehouseName = ArrayList(selectWarehouseNameCloud)
                allSelectData.selectGoodsOwner = ArrayList(selectGoodsOwnerCloud)
                allSelectData.selectCustomer = ArrayList(selectCustomerCloud)
                allSelectData.selectBusinessType = ArrayList(selectBusinessTypeCloud)
                cloudSelectLiveData.postValue(allSelectData)
            }

            // Also clears the business type selection. Business type options are not reloaded.
            override fun reset() {
                drawerTypeChange = 3
                selectAreaCloud.clear()
                selectWarehouseTypeCloud.clear()
                selectProvinceCompanyCloud.clear()
                selectWarehouseNameCloud.clear()
                selectGoodsOwnerCloud.clear()
                selectCustomerCloud.clear()
                selectBusinessTypeCloud.clear()

                getWareHouse()
                getGoodsOwner()
            }

        })
        // Same cascade as B2C, plus type 12 for business type.
        binding.sdvDrawerCloud.setOnClickChangeListener(object : ScreenDataView.OnClickChangeListener {
            override fun change(type: Int, array: ArrayList<String>) {
                drawerTypeChange = 3
                when (type) {
                    15 -> {                        //区域
                        selectAreaCloud.clear()
                        selectProvinceCompanyCloud.clear()
                        selectWarehouseNameCloud.clear()
                        if (array.isNotEmpty()) {
                            selectAreaCloud.addAll(array)
                        }
                        getProvinceCompany()                 //获取公司
                        getWareHouse()                          //获取仓库数据
                        getGoodsOwner()                         //获取货主
                    }
                    0 -> {             //仓库类型
                        selectWarehouseTypeCloud.clear()
                        selectProvinceCompanyCloud.clear()
                        selectWarehouseNameCloud.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseTypeCloud.addAll(array)
                        }
                        getProvinceCompany()                    //获取公司
                        getWareHouse()                          //获取仓库数据
                        getGoodsOwner()                         //获取货主
                    }
                    1 -> {           //公司
                        selectProvinceCompanyCloud.clear()
                        selectWarehouseNameCloud.clear()
                        if (array.isNotEmpty()) {
                            selectProvinceCompanyCloud.addAll(array)
                        }
                        getWareHouse()                          //获取仓库数据
                        getGoodsOwner()                         //获取货主
                    }
                    2 -> {             //仓库
                        selectWarehouseNameCloud.clear()
                        if (array.isNotEmpty()) {
                            selectWarehouseNameCloud.addAll(array)
                        }
                        getGoodsOwner()                              //获取货主
                    }
                    3 -> {                 //货主
                        selectGoodsOwnerCloud.clear()
                        if (array.isNotEmpty()) {
                            selectGoodsOwnerCloud.addAll(array)
                        }
                        getCustomer()                               //获取客户
                    }
                    16 -> {                    //客户
                        selectCustomerCloud.clear()
                        if (array.isNotEmpty()) {
                            selectCustomerCloud.addAll(array)
                        }
                    }
                    // Business type affects no other list, so only the stored selection changes.
                    12 -> {               //业务类型
                        selectBusinessTypeCloud.clear()
                        if (array.isNotEmpty()) {
                            selectBusinessTypeCloud.addAll(array)
                        }
                    }
                }
            }
        })
    }

}
