/*
 * Shows a customer gross-profit analysis screen, where a month range from two time pickers and
 * filter chips in an end-side drawer feed getData. getData sends the same nine filter values to
 * four view-model requests. Two responses fill the lists behind a recycler adapter, and two go to
 * owner income and owner profit fragments inside a tabbed view pager. Chips are built from
 * observed lookup lists. Ticking warehouse types, companies or warehouses resets and refetches the
 * lists that depend on them, and the first unfiltered response of each list is cached so it can be
 * restored. Resume and pause report visits, page views and stay time to an analytics agent.
 */
package com.jalriria.jt.seaweed.profit_analysis.view

import android.content.Context
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityCustomerProfitAnalysisBinding
import com.jalriria.jt.seaweed.flow_analysis.dialog.CarrierSelectPopupWindow
import com.jalriria.jt.seaweed.profit_analysis.adapter.ViewTypeGrossProfit
import com.jalriria.jt.seaweed.profit_analysis.adapter.ViewTypeOneYearProfit
import com.jalriria.jt.seaweed.profit_analysis.model.ViewModelCustomerProfitAnalysis
import com.jalriria.jt.seaweed.profit_analysis.model.entity.GrossProfitResult
import com.jalriria.jt.seaweed.profit_analysis.model.entity.OneYearProfitResult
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
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.viewpager.ViewPagerAdapter
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.ViewPagerHelper
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.util.Calendar

/**
 * Handles all of its own clicks in onClick, and every listener registered in initView routes
 * there.
 */
class CustomerProfitAnalysisActivity : BaseActivity(), View.OnClickListener {
    /**
     * Requests are started through its get calls, and its live data fields are observed in
     * initObserve, which is where every response lands.
     */
    private val mModel: ViewModelCustomerProfitAnalysis by viewModels()
    lateinit var binding: SeaweedActivityCustomerProfitAnalysisBinding
    /**
     * setStartTime and setEndTime rebuild these pickers whenever the other side's bound changes,
     * so the references are replaced rather than reconfigured.
     */
    private lateinit var timePickerStart: TimePickerView
    private lateinit var timePickerEnd: TimePickerView
    /**
     * Lower and upper bounds of the start picker. initTime sets them to one year ago and now. A
     * chosen end month moves both, so the start range becomes the year ending at that month.
     */
    private lateinit var startStartCalendar: Calendar
    private lateinit var startEndCalendar: Calendar
    /**
     * Lower and upper bounds of the end picker. Both start at now, and a chosen start month raises
     * the lower bound so the end cannot come before the start.
     */
    private lateinit var endStartCalendar: Calendar
    private lateinit var endEndCalendar: Calendar

    /**
     * Assigned in initRecyclerView and redrawn by refreshData, so it must exist before the first
     * profit response is handled.
     */
    private lateinit var baseAdapter: BaseAdapter
    private lateinit var itemTypes: MutableList<ItemViewType>

    /**
     * Backing lists handed to the two recycler item types. Observers clear and refill them in
     * place, so the item types keep seeing the same list objects.
     */
    val grossProfitData = mutableListOf<GrossProfitResult.ListBean>()
    val mOneYearProfitData = mutableListOf<OneYearProfitResult.ListBean>()
    /**
     * Working lookup lists for each filter group, replaced by each new response.
     */
    var mWarehouseTypeData = mutableListOf<WareHouseTypeResult.ListBean>()
    var mProvinceData = mutableListOf<ProvinceCompanyResult.ListBean>()
    /**
     * Select lists hold the beans the user ticked. For province, warehouse and goods owner,
     * getData reads these lists instead of filtering isChecked.
     */
    var mProvinceSelectData = mutableListOf<ProvinceCompanyResult.ListBean>()
    var mWarehouseData = mutableListOf<WareHouseResult.ListBean>()
    /**
     * Show lists are what the warehouse and goods owner chips are drawn from. The goods owner
     * search also runs over its show list.
     */
    var mWarehouseShowData = mutableListOf<WareHouseResult.ListBean>()
    var mWarehouseSelectData = mutableListOf<WareHouseResult.ListBean>()
    var mGoodsOwnerData = mutableListOf<GoodsOwnerResult.ListBean>()
    var mGoodsOwnerShowData = mutableListOf<GoodsOwnerResult.ListBean>()
    var mGoodsOwnerSearchShowData = mutableListOf<GoodsOwnerResult.ListBean>()
    var mGoodsOwnerSelectData = mutableListOf<GoodsOwnerResult.ListBean>()
    var mBusinessTypeData = mutableListOf<WareHouseTypeResult.ListBean>()
    var mOneCategoryTypeData = mutableListOf<WareHouseTypeResult.ListBean>()
    var mStopOwnerData = mutableListOf<WareHouseTypeResult.ListBean>()
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * The expand flags mean different things per group. For warehouse type and business type, true
     * means the chip area is visible and a click hides it. For province, warehouse and goods
     * owner, true means only six chips are drawn and a click draws all. For first category, false
     * means six are drawn.
     */
    var foldWarehouseType = true
    var foldProvince = true
    var foldWarehouse = true
    var foldGoodsOwner = true
    var foldBusinessType = true
    var foldOneCategoryType = false
    /**
     * Counts the recycler responses received since the last getData, and refreshData acts when it
     * reaches two.
     */
    var loadItemCount = 0
    val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Tab titles for the two pages. Their order matches the fragment order set up in initViewPage.
     */
    private val mTitles = arrayOf("货主收入排名", "货主毛利排名")
    lateinit var ownerIncomeFragment: OwnerIncomeFragment
    lateinit var ownerProfitFragment: OwnerProfitFragment
    /**
     * Index of the page shown in the pager. Both the title click and the page change listener
     * compare against it, so selecting the current page again does nothing.
     */
    var pageIndex = 0
    var doubleItemWidth = 0//双列占据宽度
    var thirdItemWidth = 0//三列占据宽度
    /**
     * Each cache holds the first list received while its group had no tag ticked. Resets restore
     * from these caches instead of fetching again.
     */
    private val warehouseTypeDataCache = mutableListOf<WareHouseTypeResult.ListBean>()
    private val companyDataCache = mutableListOf<ProvinceCompanyResult.ListBean>()
    private val warehouseDataCache = mutableListOf<WareHouseResult.ListBean>()
    private val goodsOwnerDataCache = mutableListOf<GoodsOwnerResult.ListBean>()
    /**
     * Names or codes of ticked chips in the cascading groups. They are sent as filters when
     * dependent lists are refetched, and an empty tag list triggers a fallback to the cached
     * unfiltered data.
     */
    private val warehouseTypeTag = mutableListOf<String>()
    private val companyTypeTag = mutableListOf<String>()
    private val warehouseTag = mutableListOf<String>()
    private val goodsOwnerTag = mutableListOf<String>()

    /**
     * Time of the last onResume in milliseconds, used by onPause to compute the stay duration.
     */
    var startTime: Long = 0

    /**
     * Records a daily visit at most once per calendar day per user, and a page view on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        // The key joins the stored user id with the page name. When nothing is stored, the default
        // comes back, and as a millisecond time it is not today, so a first visit is counted.
        val appStartTime =
            SharedPrefUtils.getStringNotClear(
                SPUtils.getString("user_id", "") + "customer_profit_page",
                "10000"
            )
        if (appStartTime.isNotEmpty()) {
            val visitedToday: Boolean = DateUtils.isToday(appStartTime.toLong())
            // Only when the stored time falls on an earlier day is the visit event sent and the
            // current time stored. Later resumes the same day then skip this block.
            if (!visitedToday) {
                val hashMap: MutableMap<String, Any> = HashMap()
                hashMap["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(
                    this,
                    "customer_profit_page",
                    hashMap
                )
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString(
                        "user_id",
                        ""
                    ) + "customer_profit_page", System.currentTimeMillis().toString()
                )
            }
        }

        // Marks the resume moment, which onPause subtracts to get the stay duration.
        startTime = System.currentTimeMillis()
        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(
            this,
            "customer_profit_page",
            hashMap
        )

    }

    override fun onPause() {
        super.onPause()
        // Stay time in milliseconds since the last onResume, sent as the event's integer value.
        val stayTime: Long = System.currentTimeMillis() - startTime
        val hashMap: MutableMap<String, String> = HashMap()
        hashMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "customer_profit_time_page", hashMap, stayTime.toInt())
    }

    /**
     * binding is lateinit and first assigned here. Every other method reads it, so this must run
     * before them.
     */
    override fun getRootView(): View {
        binding = SeaweedActivityCustomerProfitAnalysisBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Sets the title bar, routes every clickable view to onClick, measures chip widths and builds
     * the pickers, list, pager and tabs.
     */
    override fun initView() {
        binding.clTitle.tvTitleBar.text = "客户毛利分析"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.text = "筛选"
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
        binding.ivFirstCategoryArrow.setOnClickListener(this)
        binding.tvGoodsOwnerCancel.setOnClickListener(this)
        // The widths wait for a posted runnable because the drawer has no measured width until it
        // has been laid out.
        binding.clDrawer.post {
            // Two columns with 16 dp margins on each side. For a drawer 1080 px wide at density 3,
            // (1080 - 96) / 2 = 492 px per chip. The three-column width below gives (1080 - 120) /
            // 3 = 320 px.
            doubleItemWidth = (binding.clDrawer.measuredWidth - UIUtil.dip2px(this, 16.0 * 2)) / 2
            thirdItemWidth =
                (binding.clDrawer.measuredWidth - UIUtil.dip2px(this, 20.0 * 2)) / 3
        }
        // Only pull-to-refresh is used, and it calls getData through the listener set in
        // initObserve.
        binding.refreshLayout.setEnableLoadMore(false)
        // initTime creates the calendars used as picker bounds, and it builds both pickers.
        initTime()
        initRecyclerView()
        initViewPage()
        initNavigatorMenu()
        showDownDialog()
    }

    /**
     * 显示下线弹窗
     */
    private fun showDownDialog() {
        // The confirm button both dismisses the dialog and finishes the activity, so confirming
        // leaves the page. setOutCancel(true) lets a tap outside close only the dialog.
        NiceDialog.init()
            .setLayoutId(R.layout.seaweed_dialog_down_kpi)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content).text = "此页面将于9月27日下线"
                    holder.getView<TextView>(R.id.tv_sure)
                        .setOnClickListener {
                            dialog.dismiss()
                            finish()
                        }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    /**
     * Both item types share one adapter, and each wraps one of the backing lists that the profit
     * observers refill.
     */
    fun initRecyclerView() {
        itemTypes = ArrayList()
        itemTypes.add(ViewTypeGrossProfit(grossProfitData))
        itemTypes.add(ViewTypeOneYearProfit(this, mOneYearProfitData))
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rvLayout.adapter = baseAdapter
    }

    private fun initViewPage() {
        ownerIncomeFragment = OwnerIncomeFragment.newInstance()
        ownerProfitFragment = OwnerProfitFragment.newInstance()
        fragments.add(ownerIncomeFragment)
        fragments.add(ownerProfitFragment)
        val adapter = ViewPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // The limit equals the page count of two, so neither fragment is dropped when its page is
        // off screen.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    /**
     * Builds equal-width text tabs with a fixed-size line indicator and keeps them in step with
     * the pager in both directions.
     */
    private fun initNavigatorMenu() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                //自定义下标带颜色文字模式

                val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)

                //文字
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(
                        context,
                        R.color.color_9A9DA3
                    )
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(
                        context,
                        R.color.color_35373B
                    )
                simplePagerTitleView.textSize = 17f
                // A tap on the current tab is ignored. Otherwise the pager jumps to the page
                // without scrolling animation.
                simplePagerTitleView.setOnClickListener {
                    if (pageIndex == index) {
                        return@setOnClickListener
                    }
                    pageIndex = index
                    binding.viewPager.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the indicator at the fixed 21 dp line width, not at the tab
                // or text width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 21.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(
                    ContextCompat.getColor(
                        context,
                        R.color.color_3276FF
                    )
                )
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }
        }
        binding.indicatorView.navigator = navigator
        // Binding lets the pager's page events move the indicator. The explicit onPageSelected(0)
        // highlights the first tab before any swipe.
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPager)
        binding.indicatorView.onPageSelected(0)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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

            // Keeps pageIndex in step after a swipe, so a later tap on the same tab is recognised
            // as the current page.
            override fun onPageSelected(position: Int) {
                if (pageIndex == position) {
                    return
                }
                pageIndex = position
                binding.viewPager.setCurrentItem(position, false)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Sets up the picker bounds and the default range, then builds both pickers, which read these
     * calendars.
     */
    private fun initTime() {
        startStartCalendar = Calendar.getInstance()
        startStartCalendar.add(Calendar.YEAR, -1)
        startEndCalendar = Calendar.getInstance()
        endStartCalendar = Calendar.getInstance()
        endEndCalendar = Calendar.getInstance()

        val calendarStart = Calendar.getInstance()
        // Both defaults are last month, so the first range covers a single month.
        calendarStart.add(Calendar.MONTH, -1)
        val calendarEnd = Calendar.getInstance()
        calendarEnd.add(Calendar.MONTH, -1)
        startDate = TimeUtils.dateToString(calendarStart.time, "yyyy-MM")
        endDate = TimeUtils.dateToString(calendarEnd.time, "yyyy-MM")
        // The start label's suffix here differs from the one setStartTime writes after a pick.
        binding.tvDateStart.text = "$startDate～"
        binding.tvDateEnd.text = endDate
        setStartTime()
        setEndTime()
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.clTitle.tvBackBar) {
            finish()
        } else if (v == binding.clTitle.tvAction) {
            // The filter action toggles the end-side drawer.
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawers()
            } else {
                binding.drawerLayout.openDrawer(Gravity.END)
            }

        } else if (v == binding.tvDateStart) {
            timePickerStart.show()
        } else if (v == binding.tvDateEnd) {
            timePickerEnd.show()
        } else if (v == binding.ivWarehouseTypeArrow) {
            // Here true means the chips are visible. The click hides them and flips the flag.
            if (foldWarehouseType) {
                setUpOrDownArrow(binding.ivWarehouseTypeArrow, R.drawable.ic_down1)
                binding.flWarehouseType.visibility = View.GONE
            } else {
                setUpOrDownArrow(binding.ivWarehouseTypeArrow, R.drawable.ic_up)
                binding.flWarehouseType.visibility = View.VISIBLE
            }
            foldWarehouseType = !foldWarehouseType
        } else if (v == binding.ivProvinceCompanyArrow) {
            // Here true means six chips are drawn. The click draws the whole list, and the next
            // click returns to six.
            if (foldProvince) {
                setUpOrDownArrow(binding.ivProvinceCompanyArrow, R.drawable.ic_up)
                setProvinceCompanyData(mProvinceData.size, mProvinceData)
            } else {
                setUpOrDownArrow(binding.ivProvinceCompanyArrow, R.drawable.ic_down1)
                setProvinceCompanyData(6, mProvinceData)
            }
            foldProvince = !foldProvince
        } else if (v == binding.ivWarehouseNameArrow) {
            if (foldWarehouse) {
                setUpOrDownArrow(binding.ivWarehouseNameArrow, R.drawable.ic_up)
                setWarehouseData(mWarehouseShowData.size, mWarehouseShowData)
            } else {
                setUpOrDownArrow(binding.ivWarehouseNameArrow, R.drawable.ic_down1)
                setWarehouseData(6, mWarehouseShowData)
            }
            foldWarehouse = !foldWarehouse
        } else if (v == binding.ivGoodsOwnerArrow) {
            if (foldGoodsOwner) {
                setUpOrDownArrow(binding.ivGoodsOwnerArrow, R.drawable.ic_up)
                setGoodsOwnerData(mGoodsOwnerShowData.size, mGoodsOwnerShowData)
            } else {
                setUpOrDownArrow(binding.ivGoodsOwnerArrow, R.drawable.ic_down1)
                setGoodsOwnerData(6, mGoodsOwnerShowData)
            }
            foldGoodsOwner = !foldGoodsOwner
        } else if (v == binding.ivBusinessTypeArrow) {
            if (foldBusinessType) {
                setUpOrDownArrow(binding.ivBusinessTypeArrow, R.drawable.ic_down1)
                binding.flBusinessType.visibility = View.GONE
            } else {
                setUpOrDownArrow(binding.ivBusinessTypeArrow, R.drawable.ic_up)
                binding.flBusinessType.visibility = View.VISIBLE
            }
            foldBusinessType = !foldBusinessType
        } else if (v == binding.ivFirstCategoryArrow) {
            // The flag runs the other way from province: true means expanded, so the click shrinks
            // the list back to six.
            if (foldOneCategoryType) {
                setUpOrDownArrow(binding.ivFirstCategoryArrow, R.drawable.ic_down1)
                setOneCategoryTypeData(6, mOneCategoryTypeData)
            } else {
                setUpOrDownArrow(binding.ivFirstCategoryArrow, R.drawable.ic_up)
                setOneCategoryTypeData(mOneCategoryTypeData.size, mOneCategoryTypeData)
            }
            foldOneCategoryType = !foldOneCategoryType
        } else if (v == binding.tvResetFilter) {
            resetAllFilter()
            ToastUtils.showCustomToast("重置成功")
        } else if (v == binding.tvOkFilter) {
            binding.drawerLayout.closeDrawers()
            getData()
        } else if (v == binding.tvGoodsOwnerCancel) {
            // Clears the search text only. The chips and selections stay as they are.
            binding.etGoodsOwner.setText("")
        }
    }

    /**
     * Collects the current filters and starts all four requests.
     */
    private fun getData() {
        // Reset so that refreshData counts the two recycler responses of this round from zero.
        loadItemCount = 0
        // Warehouse type, first category, business type and stop state are read from isChecked on
        // the full lists. Province, warehouse and goods owner come from the select lists
        // maintained by the chip handlers.
        val warehouseType = mWarehouseTypeData.filter {
            it.isChecked
        }.map {
            it.name
        }.toTypedArray()
        val province = mProvinceSelectData.map {
            it.name
        }.toTypedArray()
        // Warehouses and goods owners are sent by code, while province and warehouse type are sent
        // by name.
        val warehouse = mWarehouseSelectData.map {
            it.code
        }.toTypedArray()
        val goodsOwner = mGoodsOwnerSelectData.map {
            it.code
        }.toTypedArray()
        val oneCategoryType = mOneCategoryTypeData.filter {
            it.isChecked
        }.map {
            // First category is sent by code, matching the code shown on its chips.
            it.code
        }.toTypedArray()
        val businessType = mBusinessTypeData.filter {
            it.isChecked
        }.map {
            it.name
        }.toTypedArray()
        val stopOwner = mStopOwnerData.filter {
            it.isChecked
        }.map {
            it.name
        }.toTypedArray()
        // The same nine arguments go to all four requests. Only the first two responses are
        // counted by refreshData.
        mModel.getGrossProfit(
            warehouseType,
            province,
            warehouse,
            goodsOwner,
            oneCategoryType,
            businessType,
            stopOwner,
            startDate,
            endDate
        )
        mModel.getOneYearProfit(
            warehouseType,
            province,
            warehouse,
            goodsOwner,
            oneCategoryType,
            businessType,
            stopOwner,
            startDate,
            endDate
        )
        mModel.getOwnerIncome(
            warehouseType,
            province,
            warehouse,
            goodsOwner,
            oneCategoryType,
            businessType,
            stopOwner,
            startDate,
            endDate
        )
        mModel.getOwnerProfit(
            warehouseType,
            province,
            warehouse,
            goodsOwner,
            oneCategoryType,
            businessType,
            stopOwner,
            startDate,
            endDate
        )
    }

    fun setUpOrDownArrow(iv: ImageView, resource: Int) {
        iv.setImageResource(resource)
    }

    /**
     * Redraws the warehouse type chips in three columns, up to showCount of them. A tap toggles
     * the bean and cascades down to warehouses and goods owners.
     */
    private fun setWarehouseTypeData(showCount: Int, data: MutableList<WareHouseTypeResult.ListBean>) {
        binding.flWarehouseType.removeAllViews()
        var i = 0
        data.forEach { value ->
            if (i == showCount) {
                // forEach is inline, so this return leaves the whole method. With showCount 6 and
                // ten beans, six chips are drawn.
                return
            }
            i++
            val itemView =
                layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flWarehouseType, false)
            val params = itemView.layoutParams
            params.width = thirdItemWidth
            itemView.layoutParams = params
            itemView.findViewById<TextView>(R.id.tv_name).text = value.name
            binding.flWarehouseType.addView(itemView)
            // The chip's selected state mirrors isChecked, so a redraw keeps earlier ticks.
            itemView.isSelected = value.isChecked
            itemView.setOnClickListener {
                value.isChecked = !value.isChecked
                itemView.isSelected = value.isChecked
                if (value.isChecked) {
                    warehouseTypeTag.add(value.name)
                } else {
                    warehouseTypeTag.remove(value.name)
                }
                // Unticking the last type clears the group, redraws the full type list and falls
                // back to the unfiltered warehouse list, either from cache or by a fresh fetch.
                if (warehouseTypeTag.isEmpty()) {
                    resetWarehouseType()
                    setWarehouseTypeData(mWarehouseTypeData.size, mWarehouseTypeData)
                    resetWarehouse()
                    if (warehouseDataCache.isEmpty()) {
                        mModel.getWareHouse(emptyArray(), emptyArray(), "客户毛利分析")
                    } else {
                        setWarehouseData(6, warehouseDataCache)
                    }
                } else {
                    // While any type is ticked, warehouses are refetched filtered by both the
                    // ticked types and the ticked companies.
                    resetWarehouse()
                    mModel.getWareHouse(warehouseTypeTag.toTypedArray(), companyTypeTag.toTypedArray(), "客户毛利分析")
                }
                // Every type change resets the goods owner choice and restores the unfiltered
                // owner list.
                resetGoodsOwner()
                if (goodsOwnerDataCache.isEmpty()) {
                    mModel.getGoodsOwner(emptyArray(), "客户毛利分析")
                } else {
                    setGoodsOwnerData(6, goodsOwnerDataCache)
                }
            }
        }
    }

    /**
     * Draws company chips in two columns. Each tap updates both the tag list and the select list
     * read by getData.
     */
    private fun setProvinceCompanyData(showCount: Int, data: MutableList<ProvinceCompanyResult.ListBean>) {
        binding.flProvinceCompany.removeAllViews()
        var i = 0
        data.forEach { value ->
            if (i == showCount) {
                return
            }
            i++
            val itemView =
                layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flProvinceCompany, false)
            val params = itemView.layoutParams
            params.width = doubleItemWidth
            itemView.layoutParams = params
            itemView.findViewById<TextView>(R.id.tv_name).text = value.name
            binding.flProvinceCompany.addView(itemView)
            itemView.isSelected = value.isChecked
            itemView.setOnClickListener {
                value.isChecked = !value.isChecked
                itemView.isSelected = value.isChecked
                if (value.isChecked) {
                    companyTypeTag.add(value.name)
                    mProvinceSelectData.add(value)
                } else {
                    companyTypeTag.remove(value.name)
                    mProvinceSelectData.remove(value)
                }
                // Unticking the last company clears the group and redraws six chips from the
                // cache, or fetches again if the cache is still empty.
                if (companyTypeTag.isEmpty()) {
                    resetCompanyType()
                    if (companyDataCache.isEmpty()) {
                        mModel.getProvinceCompany("客户毛利分析")
                    } else {
                        setProvinceCompanyData(6, companyDataCache)
                    }
                }
                // Unlike the type handler, warehouses are refetched on every tap, even when both
                // tag arrays are empty.
                resetWarehouse()
                mModel.getWareHouse(warehouseTypeTag.toTypedArray(), companyTypeTag.toTypedArray(), "客户毛利分析")
                resetGoodsOwner()
                if (goodsOwnerDataCache.isEmpty()) {
                    mModel.getGoodsOwner(emptyArray(), "客户毛利分析")
                } else {
                    setGoodsOwnerData(6, goodsOwnerDataCache)
                }
            }
        }
    }

    /**
     * Draws warehouse chips in two columns. A tap records the warehouse code and then refetches
     * goods owners for the ticked warehouses.
     */
    private fun setWarehouseData(showCount: Int, data: MutableList<WareHouseResult.ListBean>) {
        binding.flWarehouseName.removeAllViews()
        var i = 0
        data.forEach { value ->
            if (i == showCount) {
                return
            }
            i++
            val itemView =
                layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flWarehouseName, false)
            val params = itemView.layoutParams
            params.width = doubleItemWidth
            itemView.layoutParams = params
            itemView.findViewById<TextView>(R.id.tv_name).text = value.name
            binding.flWarehouseName.addView(itemView)
            itemView.isSelected = value.isChecked
            itemView.setOnClickListener {
                value.isChecked = !value.isChecked
                itemView.isSelected = value.isChecked
                if (value.isChecked) {
                    warehouseTag.add(value.code)
                    mWarehouseSelectData.add(value)
                } else {
                    warehouseTag.remove(value.code)
                    mWarehouseSelectData.remove(value)
                }
                // With no warehouse ticked, the group is reset and six chips are restored from the
                // cache.
                if (warehouseTag.isEmpty()) {
                    resetWarehouse()
                    if (warehouseDataCache.isEmpty()) {
                        mModel.getWareHouse(emptyArray(), emptyArray(), "客户毛利分析")
                    } else {
                        setWarehouseData(6, warehouseDataCache)
                    }
                }
                resetGoodsOwner()
                // The owner request is filtered by the ticked warehouse codes, and an empty array
                // is sent when none are ticked.
                mModel.getGoodsOwner(warehouseTag.toTypedArray(), "客户毛利分析")
            }
        }
    }

    /**
     * Draws goods owner chips in two columns, up to showCount of them. It is also called from the
     * search popup to show picks made there.
     */
    fun setGoodsOwnerData(showCount: Int, data: MutableList<GoodsOwnerResult.ListBean>) {
        var delayMillis: Long = 0
        // Above 150 chips, a progress dialog is shown and drawing is delayed 50 ms so the dialog
        // can appear before the long inflation loop runs on the main thread.
        if (showCount > 150) {
            showMyDialog()
            delayMillis = 50
        }

        // Drawing always runs in a posted task, even with zero delay, so it happens after the
        // current call returns.
        binding.flGoodsOwner.postDelayed({
            binding.flGoodsOwner.removeAllViews()
            var i = 0
            data.forEach { value ->
                if (i == showCount) {
                    // Leaves only the posted lambda, ending the loop once showCount chips exist.
                    return@postDelayed
                }
                i++
                val itemView =
                    layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flGoodsOwner, false)
                val params = itemView.layoutParams
                params.width = doubleItemWidth
                itemView.layoutParams = params
                itemView.findViewById<TextView>(R.id.tv_name).text = value.name
                binding.flGoodsOwner.addView(itemView)
                itemView.isSelected = value.isChecked
                itemView.setOnClickListener {
                    value.isChecked = !value.isChecked
                    itemView.isSelected = value.isChecked
                    if (value.isChecked) {
                        // The contains checks keep a bean in the select list at most once, since a
                        // search pick may already have added it.
                        if (!mGoodsOwnerSelectData.contains(value)) {
                            mGoodsOwnerSelectData.add(value)
                        }
                    } else {
                        if (mGoodsOwnerSelectData.contains(value)) {
                            mGoodsOwnerSelectData.remove(value)
                        }
                    }
                }
                // The dialog is dismissed when the last bean of data has been drawn.
                if (showCount > 150 && i == data.size) {
                    dismissMyDialog()
                }
            }

        }, delayMillis)

    }

    /**
     * Draws business type chips. Taps only flip isChecked, which getData reads later, and no other
     * group depends on this one.
     */
    private fun setBusinessTypeData(showCount: Int, data: MutableList<WareHouseTypeResult.ListBean>) {
        binding.flBusinessType.removeAllViews()
        var i = 0
        data.forEach { value ->
            if (i == showCount) {
                return
            }
            i++
            val itemView =
                layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flBusinessType, false)
            val params = itemView.layoutParams
            params.width = doubleItemWidth
            itemView.layoutParams = params
            itemView.findViewById<TextView>(R.id.tv_name).text = value.name
            binding.flBusinessType.addView(itemView)
            itemView.isSelected = value.isChecked
            itemView.setOnClickListener {
                value.isChecked = !value.isChecked
                itemView.isSelected = value.isChecked
            }
        }
    }

    /**
     * The chips show the bean's code rather than its name.
     */
    private fun setOneCategoryTypeData(showCount: Int, data: MutableList<WareHouseTypeResult.ListBean>) {
        binding.flFirstCategory.removeAllViews()
        var i = 0
        data.forEach { value ->
            if (i == showCount) {
                return
            }
            i++
            val itemView =
                layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flFirstCategory, false)
            val params = itemView.layoutParams
            params.width = doubleItemWidth
            itemView.layoutParams = params
            itemView.findViewById<TextView>(R.id.tv_name).text = value.code
            binding.flFirstCategory.addView(itemView)
            itemView.isSelected = value.isChecked
            itemView.setOnClickListener {
                value.isChecked = !value.isChecked
                itemView.isSelected = value.isChecked
            }
        }
    }

    /**
     * Draws the stop-state chips in three columns. As with business type, taps only flip
     * isChecked.
     */
    private fun setStopOwnerData(showCount: Int, data: MutableList<WareHouseTypeResult.ListBean>) {
        binding.flStopType.removeAllViews()
        var i = 0
        data.forEach { value ->
            if (i == showCount) {
                return
            }
            i++
            val itemView =
                layoutInflater.inflate(R.layout.seaweed_item_flowlayout, binding.flStopType, false)
            val params = itemView.layoutParams
            params.width = thirdItemWidth
            itemView.layoutParams = params
            itemView.findViewById<TextView>(R.id.tv_name).text = value.name
            binding.flStopType.addView(itemView)
            itemView.isSelected = value.isChecked
            itemView.setOnClickListener {
                value.isChecked = !value.isChecked
                itemView.isSelected = value.isChecked
            }
        }
    }

    /**
     * Clears the ticked type names and flags and unselects the chips already drawn, without
     * redrawing them.
     */
    private fun resetWarehouseType() {
        warehouseTypeTag.clear()
        mWarehouseTypeData.forEach {
            it.isChecked = false
        }
        val childCount = binding.flWarehouseType.childCount
        for (i in 0 until childCount) {
            binding.flWarehouseType.getChildAt(i).isSelected = false
        }
    }

    /**
     * Clears the company select list, tags and flags, and unselects the drawn chips.
     */
    private fun resetCompanyType() {
        mProvinceSelectData.clear()
        companyTypeTag.clear()
        mProvinceData.forEach {
            it.isChecked = false
        }
        val childCount = binding.flProvinceCompany.childCount
        for (i in 0 until childCount) {
            binding.flProvinceCompany.getChildAt(i).isSelected = false
        }
    }

    /**
     * Clears the warehouse selection and restores the show list from the unfiltered cache. The
     * drawn chips are only unselected, so callers redraw or refetch afterwards.
     */
    private fun resetWarehouse() {
        mWarehouseSelectData.clear()
        warehouseTag.clear()
        mWarehouseShowData.clear()
        mWarehouseShowData.addAll(warehouseDataCache)
        mWarehouseData.forEach {
            it.isChecked = false
        }
        val childCount = binding.flWarehouseName.childCount
        for (i in 0 until childCount) {
            binding.flWarehouseName.getChildAt(i).isSelected = false
        }
    }

    /**
     * Clears the owner selection and flags and unselects the drawn chips. The show list and the
     * search results are left as they are.
     */
    private fun resetGoodsOwner() {
        mGoodsOwnerSelectData.clear()
        mGoodsOwnerData.forEach {
            it.isChecked = false
        }
        val childCount = binding.flGoodsOwner.childCount
        for (i in 0 until childCount) {
            binding.flGoodsOwner.getChildAt(i).isSelected = false
        }
    }

    /**
     * Collapses the four cascading groups and redraws them. Warehouse types are drawn in full from
     * the working list, and the others are drawn six at a time from their caches.
     */
    private fun resetAllData() {
        //仓库类型
        setUpOrDownArrow(binding.ivWarehouseTypeArrow, R.drawable.ic_down1)
        foldWarehouseType = true
        setWarehouseTypeData(mWarehouseTypeData.size, mWarehouseTypeData)
        //省份公司
        setUpOrDownArrow(binding.ivProvinceCompanyArrow, R.drawable.ic_down1)
        foldProvince = true
        setProvinceCompanyData(6, companyDataCache)
        //仓库名称
        setUpOrDownArrow(binding.ivWarehouseNameArrow, R.drawable.ic_down1)
        foldWarehouse = true
        setWarehouseData(6, warehouseDataCache)
        //货主名称
        setUpOrDownArrow(binding.ivGoodsOwnerArrow, R.drawable.ic_down1)
        foldGoodsOwner = true
        setGoodsOwnerData(6, goodsOwnerDataCache)
    }

    /**
     * Clears the cascading selections before resetAllData redraws those groups. Business type,
     * first category and stop state ticks are left as they are.
     */
    private fun resetAllFilter() {
        resetWarehouseType()
        resetCompanyType()
        resetWarehouse()
        resetGoodsOwner()
        resetAllData()
    }

    /**
     * Builds a month-only picker bounded by the start calendars and opening at the upper bound. A
     * pick updates the range and fetches data.
     */
    private fun setStartTime() {
        timePickerStart =
            TimePickerBuilder(this) { date, _ ->
                startDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM")
                binding.tvDateStart.text = "${startDate}至"
                // Raises the end picker's lower bound to the chosen month.
                endStartCalendar.time = date
                // yyyy-MM strings compare in date order as text, so a start later than the end
                // pulls the end up to the same month.
                if (startDate > endDate) {
                    endDate = startDate
                    binding.tvDateEnd.text = endDate
                }
                // The end picker is rebuilt because its lower bound has just changed.
                setEndTime()
                getData()
            }.addOnCancelClickListener {
            }.setDate(startEndCalendar)
                .setRangDate(startStartCalendar, startEndCalendar)
                .setType(booleanArrayOf(true, true, false, false, false, false)).build()
    }

    /**
     * Builds the end picker bounded by the end calendars. A pick moves the start picker's range
     * and fetches data.
     */
    private fun setEndTime() {
        timePickerEnd =
            TimePickerBuilder(this) { date, _ ->
                endDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM")
                binding.tvDateEnd.text = endDate
                startEndCalendar.time = date
                // The start range becomes the twelve months ending at the chosen end month, with
                // the lower bound one year back and the upper bound at the end itself.
                startStartCalendar.time = date
                startStartCalendar.add(Calendar.YEAR, -1)
                // The start picker is rebuilt so that it picks up the new bounds.
                setStartTime()
                getData()
            }.addOnCancelClickListener {
            }.setDate(endEndCalendar)
                .setRangDate(endStartCalendar, endEndCalendar)
                .setType(booleanArrayOf(true, true, false, false, false, false)).build()
    }

    override fun initData() {
    }

    /**
     * Connects pull-to-refresh and every live data source to the lists, chips, fragments and
     * search box.
     */
    override fun initObserve() {
        binding.refreshLayout.setOnRefreshListener { getData() }
        mModel.grossProfitLiveDate.observe(this) {
            grossProfitData.clear()
            // A null or empty response leaves the list empty, and it still counts toward
            // refreshData.
            if (it == null || it.isEmpty()) {
                grossProfitData.addAll(mutableListOf())
            } else {
                grossProfitData.addAll(it)
            }
            // The redraw waits until the one-year response has also arrived.
            refreshData()
        }
        mModel.mOneYearProfitResultLiveDate.observe(this) {
            mOneYearProfitData.clear()
            if (it == null || it.isEmpty()) {
                mOneYearProfitData.addAll(mutableListOf())
            } else {
                mOneYearProfitData.addAll(it)
            }
            refreshData()
        }
        // Owner rankings go straight to the pager fragments and are not counted by refreshData.
        mModel.ownerIncomeLiveDate.observe(this) {
            if (it == null || it.isEmpty()) {
                ownerIncomeFragment.setData(mutableListOf())
            } else {
                ownerIncomeFragment.setData(it)
            }
        }
        mModel.ownerProfitLiveDate.observe(this) {
            if (it == null || it.isEmpty()) {
                ownerProfitFragment.setData(mutableListOf())
            } else {
                ownerProfitFragment.setData(it)
            }
        }
        // The cache keeps only the first list received while no type is ticked. Later responses
        // replace just the working list.
        mModel.wareHouseTypeLiveData.observe(this) {
            if (warehouseTypeTag.isEmpty() && warehouseTypeDataCache.isEmpty()) {
                warehouseTypeDataCache.addAll(it)
            }
            mWarehouseTypeData.clear()
            mWarehouseTypeData.addAll(it)
            setWarehouseTypeData(mWarehouseTypeData.size, mWarehouseTypeData)
        }
        // Company data is drawn six at a time, and the cache is filled only while no company is
        // ticked.
        mModel.provinceCompanyLiveData.observe(this) {
            if (companyTypeTag.isEmpty() && companyDataCache.isEmpty()) {
                companyDataCache.addAll(it)
            }
            mProvinceData.clear()
            mProvinceData.addAll(it)
            setProvinceCompanyData(6, mProvinceData)
        }
        // The show list is refilled from each new response, and the first six chips are drawn.
        mModel.wareHouseLiveData.observe(this) {
            if (warehouseTag.isEmpty() && warehouseDataCache.isEmpty()) {
                warehouseDataCache.addAll(it)
            }
            mWarehouseData.clear()
            mWarehouseData.addAll(it)
            mWarehouseShowData.clear()
            mWarehouseShowData.addAll(mWarehouseData)
            setWarehouseData(6, mWarehouseShowData)
        }
        // An owner response replaces both the working list and the show list, so search runs over
        // the latest owners.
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
        // The stop-state options are rebuilt as three fixed beans each time category data arrives,
        // replacing any earlier ticks in that group.
        mModel.oneCategoryTypeLiveData.observe(this) {
            mOneCategoryTypeData.clear()
            mOneCategoryTypeData.addAll(it)
            setOneCategoryTypeData(6, mOneCategoryTypeData)
            //是否停运
            mStopOwnerData.clear()
            val listBean1 = WareHouseTypeResult.ListBean()
            listBean1.name = "未知"
            val listBean2 = WareHouseTypeResult.ListBean()
            listBean2.name = "是"
            val listBean3 = WareHouseTypeResult.ListBean()
            listBean3.name = "否"
            mStopOwnerData.add(listBean1)
            mStopOwnerData.add(listBean2)
            mStopOwnerData.add(listBean3)
            setStopOwnerData(6, mStopOwnerData)
        }
        // On the keyboard search action, a non-empty trimmed query is matched against the owner
        // show list, and the matches are offered in a popup.
        binding.etGoodsOwner.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val str = binding.etGoodsOwner.text.toString().trim()
                if (str.isNotEmpty()) {
                    mGoodsOwnerSearchShowData.clear()
                    mGoodsOwnerShowData.forEach {
                        // Matching is a case-sensitive substring test on the name. Duplicates are
                        // skipped.
                        if (it.name.contains(str) && !mGoodsOwnerSearchShowData.contains(it)) {
                            mGoodsOwnerSearchShowData.add(it)
                        }
                    }
                    // With no matches, nothing is shown and the keyboard stays open.
                    if (mGoodsOwnerSearchShowData.size > 0) {
                        hideKeyboard(binding.etGoodsOwner)
                        val popupWindow =
                            CarrierSelectPopupWindow(
                                this,
                                mGoodsOwnerSearchShowData,
                                object : CarrierSelectPopupWindow.OnItemClickListener {
                                    override fun onItemClick(bean: GoodsOwnerResult.ListBean) {
                                        // 选中搜索到的货主
                                        // A pick from search ticks the owner, then redraws the
                                        // chips at the current fold size so the new selection
                                        // appears.
                                        bean.isChecked = true
                                        if (!mGoodsOwnerSelectData.contains(bean)) {
                                            mGoodsOwnerSelectData.add(bean)
                                        }
                                        setGoodsOwnerData(
                                            if (foldGoodsOwner) 6 else mGoodsOwnerShowData.size,
                                            mGoodsOwnerShowData
                                        )
                                    }
                                }
                            )
                        // Anchored at the bottom centre of the window and lifted by half the
                        // screen height minus 110 dp.
                        popupWindow.showAtLocation(
                            findViewById<View>(R.id.cl_title), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
                            ScreenUtils.getScreenHeight(this) / 2 - DensityUtils.dp2px(
                                this,
                                110f
                            )
                        )
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    /**
     * Counts the gross-profit and one-year responses. When the second one arrives (count 2), the
     * refresh spinner stops and the adapter redraws both items. At count 1 it waits, and counts
     * past 2 do nothing until getData resets the counter.
     */
    private fun refreshData() {
        ++loadItemCount
        if (loadItemCount == 2) {
            binding.refreshLayout.finishRefresh()
            baseAdapter.setForceRefreshData(itemTypes)
        }
    }
}
