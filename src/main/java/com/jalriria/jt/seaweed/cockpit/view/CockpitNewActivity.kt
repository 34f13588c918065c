/*
 * Shows a dashboard screen that filters by warehouse type, province company, warehouse and a date
 * range, then loads a summary card and three tabbed pages from ViewModelCockpitKt. The three
 * filter lists arrive through LiveData observers. Each observer prepends a "全部" entry when there
 * are two or more items, then calls setAndGetData so that a list with one item fixes its filter.
 * Taps open option or date pickers. Each pick updates the matching filter field and calls getData,
 * which sends both data requests with the same five values. Results come back through
 * businessDataLiveData, shown in the summary card, and through cockpitResult, which is passed to
 * all three fragments; onResume and onPause send visit and stay-time events to MobclickAgent.
 */
package com.jalriria.jt.seaweed.cockpit.view

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.cockpit.model.ViewModelCockpitKt
import com.jalriria.jt.seaweed.cockpit.model.entity.BusinessDataResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.databinding.ActivityCockpitBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.viewpager.ViewPagerAdapter
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.ViewPagerHelper
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.util.Calendar

class CockpitNewActivity : BaseActivity(), View.OnClickListener {

    /**
     * Bounds for the two date pickers: the start picker ranges from startStart to startEnd, and
     * the end picker from endStart to endEnd. Each picker's callback moves the other picker's
     * bounds so the start cannot pass the end.
     */
    private var startStartCalendar: Calendar? = null
    private var startEndCalendar: Calendar? = null
    private var endStartCalendar: Calendar? = null
    private var endEndCalendar: Calendar? = null
    /**
     * Both pickers are built again by setStartTime and setEndTime whenever the other picker moves
     * their bounds.
     */
    private var timePickerStart: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null
    private var selectItemLoadCount: Int = 0

    private val binding: ActivityCockpitBinding by lazy { ActivityCockpitBinding.inflate(layoutInflater) }
    private val viewModelCockpit: ViewModelCockpitKt by viewModels()

    /**
     * Option lists for the pickers, filled by the observers. Index 0 is the added "全部" entry
     * whenever the server sent two or more items.
     */
    private var wareHouseTypeData: MutableList<WareHouseTypeResult.ListBean> = mutableListOf()
    private var provinceCompanyData: MutableList<ProvinceCompanyResult.ListBean> = mutableListOf()
    private var wareHouseData: MutableList<WareHouseResult.ListBean> = mutableListOf()

    /**
     * Current filter codes, plus dates as yyyy-MM-dd text, all read by getData. The codes stay
     * empty until a picker or a single-option list sets them.
     */
    private var province = ""
    private var warehouse = ""
    private var warehouseType = ""
    private var startDate = ""
    private var endDate = ""
    private var dataBusiness: MutableList<BusinessDataResult.ListBean> = mutableListOf()

    private var businessDistributionFragment: BusinessDistributionFragmentKt? = null
    private var noCollectFragment: NoCollectFragmentKt? = null    //仓库未揽收票数
    private var noSendFragment: NoSendFragmentKt? = null     //仓库未发货单量分布

    //埋点
    private var startTime: Long = 0

    /**
     * The number of titles sets the tab count in the navigator, and it must match the three
     * fragments added in initAdapter.
     */
    private val mTitles = arrayOf(
        "应发单量分布",
        "仓库未揽收票数",
        "仓库未发货单量分布"
    )

    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Index of the page last shown. It starts at -1 so the first selection of any tab, including
     * tab 0, is not ignored.
     */
    private var pageIndex = -1

    /**
     * Single-element arrays that hold the chosen type and company codes. The pickers write slot 0
     * in place, and these same arrays are passed to every getWareHouse call.
     */
    private val warehouseTypeTag = arrayOf("")
    private val companyTag = arrayOf("")

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "驾驶舱"
        binding.clTitle.showRefresh(true)
        binding.llItemSelect.tvItem1Title.text = "仓库类型"
        binding.llItemSelect.tvItem2Title.text = "省公司"
        binding.llItemSelect.tvItem3Title.text = "仓库名称"
        binding.llItemSelect.lineItem3.visibility = View.VISIBLE

        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.llRefresh.setOnClickListener(this)
        binding.llItemSelect.clItem1.setOnClickListener(this)
        binding.llItemSelect.clItem2.setOnClickListener(this)
        binding.llItemSelect.clItem3.setOnClickListener(this)

        binding.tvDateStart.setOnClickListener(this)
        binding.tvDateEnd.setOnClickListener(this)
        // Sets both dates to yesterday and builds the two date pickers, then creates the pages and
        // the tab strip.
        initTime()
        initAdapter()
        initNavigatorMenu()

    }

    override fun initData() {
        // Requests the three filter lists and the data with the current filters. When a list has a
        // single option, setAndGetData later sends a second load.
        getSelectData()
        getData()
    }

    override fun initObserve() {
        viewModelCockpit.apply {
            // A null result puts dashes in the summary card. A list goes through setBusinessData,
            // which reads only its first element.
            businessDataLiveData.observe(this@CockpitNewActivity) {
                dataBusiness.clear()
                if (it != null) {
                    dataBusiness.addAll(it)
                    setBusinessData()
                } else {
                    setBusinessDataEmptyData()
                }

            }

            // A null list leaves the options empty, so tapping that filter requests the list again
            // instead of opening a picker. For example, three types from the server become four
            // options with "全部" at index 0. A single type stays a one-item list, which
            // setAndGetData then fixes.
            wareHouseTypeLiveData.observe(this@CockpitNewActivity) {
                wareHouseTypeData.clear()
                if (it == null) return@observe
                if (it.size >= 2) {
                    val bean = WareHouseTypeResult.ListBean().apply {
                        name = "全部"
                        code = ""
                    }
                    wareHouseTypeData.add(bean)
                }
                wareHouseTypeData.addAll(it)
                setAndGetData()
            }
            // Same rule as the type list: "全部" is added only for two or more companies, and null
            // leaves the list empty.
            provinceCompanyLiveData.observe(this@CockpitNewActivity) {
                provinceCompanyData.clear()
                if (it == null) return@observe
                if (it.size >= 2) {
                    val bean = ProvinceCompanyResult.ListBean().apply {
                        name = "全部"
                        code = ""
                    }
                    provinceCompanyData.add(bean)
                }
                provinceCompanyData.addAll(it)
                setAndGetData()
            }

            // Same rule again. This list is requested again whenever the type or company picker
            // changes a tag.
            wareHouseLiveData.observe(this@CockpitNewActivity) {
                wareHouseData.clear()
                if (it == null) return@observe
                if (it.size >= 2) {
                    val bean = WareHouseResult.ListBean().apply {
                        name = "全部"
                        code = ""
                    }
                    wareHouseData.add(bean)
                }
                wareHouseData.addAll(it)
                setAndGetData()
            }

            // The same result object goes to all three tab fragments, which the pager's offscreen
            // limit keeps alive.
            cockpitResult.observe(this@CockpitNewActivity) {
                businessDistributionFragment?.loadData(it)
                noCollectFragment?.loadData(it)
                noSendFragment?.loadData(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The key joins the user id and the page name, and the stored value is the millisecond
        // time of the last counted visit. The default is not a time on today's date, so a user
        // with no record is counted.
        var isFirstEnter =
            SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "cockpit_page", "10000")
        if (!isFirstEnter.isNullOrEmpty()) {
            // Sends the unique-visit event at most once per calendar day for each key. It then
            // stores the current time, so later resumes on the same day skip it.
            if (!DateUtils.isToday(isFirstEnter.toLong())) {
                //今天还未记录日活信息
                MobclickAgent.onEventObject(this, "cockpit_page", mutableMapOf<String, Any>("uv" to "进入页面人数"))
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "cockpit_page",
                    System.currentTimeMillis().toString()
                )
            }
        }
        // Marks the start of the stay interval read in onPause. The page-view event below is sent
        // on every resume.
        startTime = System.currentTimeMillis()
        MobclickAgent.onEventObject(this, "cockpit_page", mutableMapOf<String, Any>("pv" to "页面浏览量"))

    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, narrowed to Int for onEventValue.
        var residenceTime = (System.currentTimeMillis() - startTime).toInt()
        // 页面结束时调用
        MobclickAgent.onEventValue(this, "cockpit_time_page", mutableMapOf("time" to "页面停留时长"), residenceTime)
    }

    override fun onClick(v: View?) {
        // Taps that come too soon after the previous one are dropped.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.clTitle.tvBackBar) {   //返回
            onBackPressed()
        } else if (v == binding.llItemSelect.clItem1) {
            showWareHouseTypePickerView()
        } else if (v == binding.llItemSelect.clItem2) {
            showProvincePickerView()
        } else if (v == binding.llItemSelect.clItem3) {
            showWareHousePickerView()
        } else if (v == binding.tvDateStart) {
            timePickerStart?.show()
        } else if (v == binding.tvDateEnd) {
            timePickerEnd?.show()
        } else if (v == binding.clTitle.llRefresh) {
            // Refresh reloads only the summary and tab data. The three filter lists are not
            // requested again.
            binding.clTitle.startRefreshAnimation()
            getData()
        }
    }


    /**
     * Creates the three fragments once and keeps references to them so the cockpitResult observer
     * can reach each one.
     */
    private fun initAdapter() {
        businessDistributionFragment = BusinessDistributionFragmentKt()
        noCollectFragment = NoCollectFragmentKt()
        noSendFragment = NoSendFragmentKt()
        fragments.apply {
            add(businessDistributionFragment!!)
            add(noCollectFragment!!)
            add(noSendFragment!!)
        }
        val adapter = ViewPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // A limit equal to the page count keeps all three fragments alive, so loadData also
        // reaches the pages that are off screen.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    private fun initTime() {
        // The start picker may go back one year from now. The end picker at first allows only
        // today, until a start pick lowers its bound.
        startStartCalendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -1)
        }
        startEndCalendar = Calendar.getInstance()
        endStartCalendar = Calendar.getInstance()
        endEndCalendar = Calendar.getInstance()

        // Both filters default to yesterday: on day N the range runs from day N-1 to day N-1.
        val endDateCalendar = Calendar.getInstance()
        endDateCalendar.add(Calendar.DAY_OF_YEAR, -1)
        startDate = DateUtil.dateForString(endDateCalendar.time)
        endDate = DateUtil.dateForString(endDateCalendar.time)

        binding.tvDateStart.text = "$startDate～"
        binding.tvDateEnd.text = endDate
        setStartTime()
        setEndTime()
    }

    private fun initNavigatorMenu() {

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val titleView = ColorFlipPagerTitleView(context)
                titleView.text = mTitles[index]
                titleView.normalColor = ContextCompat.getColor(context, R.color.color_9A9DA3)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.color_35373B)
                titleView.textSize = 17f
                // Tapping the tab already shown does nothing. Otherwise the pager jumps without a
                // scroll animation and pageIndex follows.
                titleView.setOnClickListener {
                    if (pageIndex == index) {
                        return@setOnClickListener
                    }
                    pageIndex = index
                    binding.viewPager.setCurrentItem(index, false)
                }
                return titleView;
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Sizes are given in dp and converted to pixels for the indicator line.
                indicator.lineHeight = UIUtil.dip2px(context, 4.toDouble()).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 21.toDouble()).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.toDouble()).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_3276FF))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
        binding.indicatorView.navigator = commonNavigator
        // bind links the strip to the pager, and onPageSelected(0) marks the first tab before any
        // page-change event arrives.
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPager)
        binding.indicatorView.onPageSelected(0)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Scroll offsets are passed on so the indicator line moves with a swipe.
                binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(index: Int) {
                // Swipes also update pageIndex, so a later tap on the tab already shown is
                // ignored.
                if (pageIndex == index) {
                    return
                }
                pageIndex = index
                binding.viewPager.setCurrentItem(index, false)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })


    }

    // 选项只有一项时直接选中并禁止切换
    private fun setAndGetData() {

        // The filters are copied before any auto-selection. Only a real change then causes a
        // reload, so three list callbacks with unchanged filters send no requests.
        selectItemLoadCount++
        val oldFilters = listOf(warehouseType, province, warehouse)

        // Disabling the row stops its clicks from reaching onClick. Hiding the arrow with
        // INVISIBLE keeps its layout space.
        if (wareHouseTypeData.size == 1) {
            warehouseType = wareHouseTypeData[0].code
            binding.llItemSelect.tvItem1Content.text = wareHouseTypeData[0].name
            binding.llItemSelect.clItem1.isEnabled = false
            binding.llItemSelect.ivItem1Arrow.visibility = View.INVISIBLE
        }

        if (provinceCompanyData.size == 1) {
            province = provinceCompanyData[0].code
            // The province name is shown here, like the other two items.
            binding.llItemSelect.tvItem2Content.text = provinceCompanyData[0].name
            binding.llItemSelect.clItem2.isEnabled = false
            binding.llItemSelect.ivItem2Arrow.visibility = View.INVISIBLE
        }

        if (wareHouseData.size == 1) {
            warehouse = wareHouseData[0].code
            binding.llItemSelect.tvItem3Content.text = wareHouseData[0].name
            binding.llItemSelect.clItem3.isEnabled = false
            binding.llItemSelect.ivItem3Arrow.visibility = View.INVISIBLE
        }

        // For example, if the company list returns one item with code X, province goes from empty
        // to X and one reload follows. A later call with the same lists changes nothing and sends
        // no request.
        if (listOf(warehouseType, province, warehouse) != oldFilters) {
            getData()
        }
    }

    private fun setBusinessData() {
        // An empty list and a null first element both show the dash state.
        if (dataBusiness.isEmpty()) {
            setBusinessDataEmptyData()
            return
        }
        val bean = dataBusiness[0]
        if (bean == null) {
            setBusinessDataEmptyData()
            return
        }
        binding.clBusinessData.tvShouldSendNum.text = FormatUtils.num2Thousand(bean.quantityToInvoice.toString())
        binding.clBusinessData.tvSendNum.text = FormatUtils.num2Thousand(bean.invoiceAmount.toString())
        binding.clBusinessData.tvGatherNum.text = FormatUtils.num2Thousand(bean.gatherVotes.toString())
        binding.clBusinessData.tvSendRate.text = FormatUtils.formatPercentage(bean.deliveryAchievementRate.toFloat())
        binding.clBusinessData.tvGatherRate.text = FormatUtils.formatPercentage(bean.profitability.toFloat())
        // Rates are multiplied by 100 and truncated for the progress bars, so a rate of 0.856
        // gives 85.
        binding.clBusinessData.pbSendRate.progress = (bean.deliveryAchievementRate * 100).toInt()
        binding.clBusinessData.pbGatherRate.progress = (bean.profitability * 100).toInt()
    }

    /**
     * Used for a null result, an empty list or a null first element. It also resets both progress
     * bars to 0.
     */
    private fun setBusinessDataEmptyData() {
        binding.clBusinessData.tvShouldSendNum.text = "-"
        binding.clBusinessData.tvSendNum.text = "-"
        binding.clBusinessData.tvGatherNum.text = "-"
        binding.clBusinessData.tvSendRate.text = "-"
        binding.clBusinessData.tvGatherRate.text = "-"
        binding.clBusinessData.pbSendRate.progress = 0
        binding.clBusinessData.pbGatherRate.progress = 0
    }

    private fun getSelectData() {
        selectItemLoadCount = 0
        viewModelCockpit.getWareHouseType("驾驶舱")
        viewModelCockpit.getProvinceCompany("驾驶舱")
        // The warehouse list is filtered by the current type and company tags, which are empty at
        // startup.
        viewModelCockpit.getWareHouse(warehouseTypeTag, companyTag, "驾驶舱")
    }

    private fun getData() {
        // Both requests use the same five values, so the summary card and the tabs describe one
        // filter set. An empty date after a cancel is sent as it is.
        viewModelCockpit.getBusinessData(warehouseType, province, warehouse, startDate, endDate)
        viewModelCockpit.getCockpitData(warehouseType, province, warehouse, startDate, endDate)

    }

    private fun showWareHouseTypePickerView() {

        // With no options yet, the tap only asks for the list again. The user must tap again once
        // the list arrives.
        if (wareHouseTypeData.isEmpty()) {
            viewModelCockpit.getWareHouseType("驾驶舱")
            return
        }

        val wareHousePicker = OptionsPickerBuilder(this@CockpitNewActivity) { options1, option2, options3, options4 ->
            if (wareHouseTypeData.isNotEmpty() && wareHouseTypeData.size >= options1) {
                warehouseType = wareHouseTypeData[options1].code
                binding.llItemSelect.tvItem1Content.text = wareHouseTypeData[options1].name
                binding.llItemSelect.tvItem3Content.text = "请选择"
                warehouseTypeTag[0] = wareHouseTypeData[options1].code
                warehouse = ""
                viewModelCockpit.getWareHouse(warehouseTypeTag, companyTag, "驾驶舱")
                getData()
            }
        }.addOnCancelClickListener {
        }.setTitleText("请选择仓库类型")
            .build<WareHouseTypeResult.ListBean>()
        wareHousePicker.setPicker(wareHouseTypeData)
        wareHousePicker.show()
    }

    private fun showProvincePickerView() {

        if (provinceCompanyData.isEmpty()) {
            viewModelCockpit.getProvinceCompany("驾驶舱")
            return
        }

        val wareHousePicker = OptionsPickerBuilder(this@CockpitNewActivity) { options1, option2, options3, options4 ->
            if (provinceCompanyData.isNotEmpty() && provinceCompanyData.size >= options1) {
                province = provinceCompanyData[options1].code
                binding.llItemSelect.tvItem2Content.text = provinceCompanyData[options1].name
                binding.llItemSelect.tvItem3Content.text = "请选择"
                companyTag[0] = provinceCompanyData[options1].code
                viewModelCockpit.getWareHouse(warehouseTypeTag, companyTag, "驾驶舱")
                warehouse = ""
                getData()
            }
        }.addOnCancelClickListener {
        }.setTitleText("请选择省公司")
            .build<ProvinceCompanyResult.ListBean>()
        wareHousePicker.setPicker(provinceCompanyData)
        wareHousePicker.show()
    }

    private fun showWareHousePickerView() {

        if (wareHouseData.isEmpty()) {
            viewModelCockpit.getWareHouse(warehouseTypeTag, companyTag, "驾驶舱")
            return
        }

        val wareHousePicker = OptionsPickerBuilder(this@CockpitNewActivity) { options1, option2, options3, options4 ->
            if (wareHouseData.isNotEmpty() && wareHouseData.size >= options1) {
                warehouse = wareHouseData[options1].code
                binding.llItemSelect.tvItem3Content.text = wareHouseData[options1].name
                getData()
            }
        }.addOnCancelClickListener {
        }.setTitleText("请选择仓库名称")
            .build<WareHouseResult.ListBean>()
        wareHousePicker.setPicker(wareHouseData)
        wareHousePicker.show()
    }

    private fun setStartTime() {
        // The picked Date is turned into seconds for timeStamp2Date and formatted as yyyy-MM-dd.
        timePickerStart = TimePickerBuilder(this) { timePickStartDate, v ->


            startDate = DateUtil.timeStamp2Date(
                timePickStartDate.time.div(1000).toString(),
                "yyyy-MM-dd"
            )
            binding.tvDateStart.text = "$startDate～"

            // A start of today leaves no earlier end, so the end date also moves to today.
            if (DateUtils.isToday(timePickStartDate.time)) {
                endDate = DateUtil.timeStamp2Date(
                    timePickStartDate.time.div(1000).toString(),
                    "yyyy-MM-dd"
                )
                binding.tvDateEnd.text = endDate
            }

            // The picked start becomes the end picker's lower bound, and setEndTime builds that
            // picker again with it.
            endStartCalendar!!.time = timePickStartDate
            setEndTime()
            getData()
        }.addOnCancelClickListener {
            // Cancel clears the start date and still reloads, sending an empty startDate.
            startDate = ""
            binding.tvDateStart.text = "选择开始时间～"
            getData()
        }.setDate(startEndCalendar)
            .setRangDate(startStartCalendar, startEndCalendar)
            .build()
    }

    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(this) { timePickEndDate, v ->

            endDate = DateUtil.timeStamp2Date(
                timePickEndDate.time.div(1000).toString(),
                "yyyy-MM-dd"
            )
            binding.tvDateEnd.text = endDate


            // The start picker is limited to the year that ends at the picked end date. An end on
            // day N allows starts from the same day one year earlier up to day N.
            startEndCalendar!!.time = timePickEndDate
            startStartCalendar!!.time = timePickEndDate
            startStartCalendar!!.add(Calendar.YEAR, -1)
            setStartTime()
            getData()
        }.addOnCancelClickListener {
            // Cancel clears the end date and reloads, sending an empty endDate, while the start
            // picker keeps its current bounds.
            endDate = ""
            binding.tvDateEnd.text = "选择结束时间"
            getData()
        }.setDate(endEndCalendar)
            .setRangDate(endStartCalendar, endEndCalendar)
            .build()
    }

}
