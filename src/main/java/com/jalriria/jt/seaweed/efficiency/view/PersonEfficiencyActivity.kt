/*
 * Shows a staff-efficiency page with four stacked charts and sends page-view, daily unique-visit
 * and stay-time analytics events. On start, initData requests the province-company and warehouse
 * filter lists, then loads all four charts through getData with whatever filters are set. Each
 * view-model result arrives through its own LiveData observer, which refills a backing list, hands
 * it to the matching view type and refreshes that fixed adapter position. Picking a province,
 * picking a warehouse, editing the attendance count or tapping refresh all call getData again.
 * When a filter list holds a single entry, setAndGetData selects and locks it.
 */
package com.jalriria.jt.seaweed.efficiency.view

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityPersonEfficiencyBinding
import com.jalriria.jt.seaweed.efficiency.adapter.ViewTypeHourJob
import com.jalriria.jt.seaweed.efficiency.adapter.ViewTypeHourWorkCount
import com.jalriria.jt.seaweed.efficiency.adapter.ViewTypeTodayPersonStatistics
import com.jalriria.jt.seaweed.efficiency.model.ViewModelEfficiencyKt
import com.jalriria.jt.seaweed.efficiency.model.entity.HourJobResult
import com.jalriria.jt.seaweed.efficiency.model.entity.HourWorkNumberResult
import com.jalriria.jt.seaweed.efficiency.model.entity.StatisticsResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.widget_base.OnTextWatcher
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

/**
 * @Description: 人员效率监控
 */
class PersonEfficiencyActivityKt : BaseActivity(), View.OnClickListener {

    /**
     * Set in onResume and read in onPause to work out how long the page stayed in front.
     */
    private var startTime: Long = 0
    /**
     * Inflated on first access, which happens when the base activity asks getRootView for the
     * content view.
     */
    private val binding: SeaweedActivityPersonEfficiencyBinding by lazy {
        SeaweedActivityPersonEfficiencyBinding.inflate(layoutInflater)
    }
    /**
     * Activity-scoped view model that makes every request and exposes each result as LiveData.
     */
    private val viewModelEfficiency: ViewModelEfficiencyKt by viewModels()

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * The third filter row becomes an editable attendance count: its text view and arrow are
     * hidden and its EditText is shown.
     */
    override fun initView() {
        binding.clTitle.tvTitleBar.text = "人员效率监控"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.showRefresh(true)
        binding.clTitle.llRefresh.setOnClickListener(this)

        binding.llItemSelect.tvItem3Title.text = "出勤人数"
        binding.llItemSelect.tvItem3Content.visibility = View.GONE
        binding.llItemSelect.ivItem3Arrow.visibility = View.INVISIBLE
        binding.llItemSelect.etItem3Content.visibility = View.VISIBLE

        binding.llItemSelect.clItem1.setOnClickListener(this)
        binding.llItemSelect.clItem2.setOnClickListener(this)

        binding.llItemSelect.etItem3Content.addTextChangedListener(object : OnTextWatcher() {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                super.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
            }

            // Every edit, including each keystroke, reloads all four charts with the new count.
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                getData()
            }
        })
        //初始化RecyclerView
        initRecyclerView()
    }

    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        // Cleared so the list always holds exactly four entries, in the order whose positions 0 to
        // 3 are refreshed by notifyItemChanged in initObserve.
        itemTypes.clear()
        //今日人员出勤总人数，作业总人数，平均人数
        itemTypes.add(
            ViewTypeTodayPersonStatistics(this, dataStatistics).apply {
                // The reference is kept so the observer can push new data into this view type
                // after the adapter is built.
                viewTypeTodayPersonStatistics = this
            }
        )

        //ViewTypeHourWorkCount 每小时作业人数
        itemTypes.add(
            ViewTypeHourWorkCount(this, dataWorkNumber).apply {
                viewTypeHourWorkCount = this
            }
        )
        //每小时作业量总量
        itemTypes.add(
            ViewTypeHourJob(this, dataTotalJob, 1).apply {
                viewTypeHourJob = this
            }
        )
        //每小时人均作业量
        itemTypes.add(
            ViewTypeHourJob(this, dataAverageJob, 2).apply {
                viewTypeHourPersonJob = this
            }
        )

        binding.rvLayout.setLayoutManager(LinearLayoutManager(this))
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rvLayout.setAdapter(baseAdapter)
    }

    override fun onResume() {
        super.onResume()
        //uv计数
        val keyValue: String? = SPUtils.getString("user_id", "") + "employee_monitor_page"
        val userSharedPrefUtils = SharedPrefUtils.getStringNotClear(keyValue, "10000")
        if (!TextUtils.isEmpty(userSharedPrefUtils)) {
            // The unique-visit event goes out at most once per calendar day. If the stored
            // timestamp is from yesterday, the event is sent and the current time is stored, so a
            // second resume on the same day skips it.
            if (!DateUtils.isToday(userSharedPrefUtils.toLong())) {
                val uvMap: MutableMap<String, Any?> = LinkedHashMap()
                uvMap["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this@PersonEfficiencyActivityKt, "employee_monitor_page", uvMap)
                SharedPrefUtils.setStringNotClear(keyValue, System.currentTimeMillis().toString() + "")
            }
        }

        // The page-view event below is sent on every resume, unlike the unique-visit event above.
        startTime = System.currentTimeMillis()
        //页面浏览量
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this@PersonEfficiencyActivityKt, "employee_monitor_page", map)
    }

    override fun onPause() {
        super.onPause()
        //页面停留时长
        val stayTime = (System.currentTimeMillis() - startTime).toInt()
        val timeMap: MutableMap<String, String> = LinkedHashMap()
        timeMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this@PersonEfficiencyActivityKt, "employee_monitor_time_page", timeMap, stayTime)

    }

    /**
     * 获取筛选条件数据：省公司，仓库
     */
    private fun getSelectData() {
        // Reset here and incremented by setAndGetData each time a filter list arrives.
        selectItemLoadCount = 0
        viewModelEfficiency.getProvinceCompany("人员效率监控")
        // Empty arrays request warehouses without a company filter. A province choice later
        // repeats this call with companyTag.
        viewModelEfficiency.getWareHouse(emptyArray(), emptyArray(), "人员效率监控")
    }

    /**
     * 获取每个item数据
     */
    private fun getData() {
        showMyDialog()
        // An empty box falls back to "1" as the attendance count.
        val userNum = if (!TextUtils.isEmpty(binding.llItemSelect.etItem3Content.text.toString())) binding.llItemSelect.etItem3Content.text.toString().trim() else "1"
        // These four requests are independent. Each result comes back through its own LiveData,
        // and the hourly work-count call takes the date instead of the count.
        viewModelEfficiency.getTodayStatistics(province, warehouse, userNum)
        viewModelEfficiency.getHourWorkCount(province, warehouse, todayTime)
        viewModelEfficiency.getHourJob(province, warehouse, userNum, 1)
        viewModelEfficiency.getHourJob(province, warehouse, userNum, 2)
    }

    /**
     * 处理筛选条件数据：只有一条时直接选中并禁止选择
     */
    private fun setAndGetData() {
        // Runs once for each filter list that arrives, so it is usually called twice after
        // getSelectData.
        selectItemLoadCount++
        var selected = false
        // The list has size 1 only when the server returned one entry, because two or more get a
        // "全部" entry prepended. For example, two returned provinces give a size of 3.
        if (provinceCompanyData.size == 1) {
            // This is true only when the code actually changes, so a repeated arrival of the same
            // single entry does not reload the charts.
            selected = province != provinceCompanyData[0].code
            province = provinceCompanyData[0].code
            binding.llItemSelect.tvItem1Content.text = provinceCompanyData[0].name
            binding.llItemSelect.clItem1.isEnabled = false
            binding.llItemSelect.ivItem1Arrow.visibility = View.INVISIBLE
        }
        //处理仓库数据:如果只有一条则直接选中
        if (wareHouseData.size == 1) {
            // OR keeps a change already detected for the province.
            selected = selected || warehouse != wareHouseData[0].code
            warehouse = wareHouseData[0].code
            binding.llItemSelect.tvItem2Content.text = wareHouseData[0].name
            binding.llItemSelect.clItem2.isEnabled = false
            binding.llItemSelect.ivItem2Arrow.visibility = View.INVISIBLE
        } else {
            // Re-enabled because a warehouse list reloaded after a province change may have
            // several entries after an earlier single-entry lock.
            binding.llItemSelect.clItem2.isEnabled = true
            binding.llItemSelect.ivItem2Arrow.visibility = View.VISIBLE
        }
        // initData has already loaded the charts once with empty filters. They reload here only if
        // auto-selection changed a filter.
        if (selected) {
            getData()
        }

    }

    /**
     * 显示空布局
     */
    @SuppressLint("SetTextI18n")
    private fun showEmptyState(toastStr: String?) {
        ToastUtils.showCustomToast(toastStr)
    }


    override fun initData() {
        // Today's date string is used only by the hourly work-count request.
        todayTime = DateUtil.dateForString(Calendar.getInstance().time)
        // The filter requests go out first, but getData does not wait for them. It runs with the
        // empty initial filters, and setAndGetData reloads if a single option gets auto-selected.
        getSelectData() //首次设置数据：筛选条件
        getData()   //数据加载
    }

    private var baseAdapter: BaseAdapter? = null

    private var viewTypeTodayPersonStatistics: ViewTypeTodayPersonStatistics? = null

    private var viewTypeHourWorkCount: ViewTypeHourWorkCount? = null
    private var viewTypeHourJob: ViewTypeHourJob? = null
    private var viewTypeHourPersonJob: ViewTypeHourJob? = null

    private val itemTypes = ArrayList<ItemViewType>()

    //今日人员出勤总人数，作业总人数，平均人数
    private val dataStatistics = ArrayList<StatisticsResult.ListBean>()
    //每小时作业量总量
    private val dataTotalJob = ArrayList<HourJobResult.ListBean>()
    private val dataWorkNumber = ArrayList<HourWorkNumberResult.ListBean>()
    //每小时人均作业量
    private val dataAverageJob = ArrayList<HourJobResult.ListBean>()

    //已选的 省公司，仓库，日期
    private var province = ""
    /**
     * Counts filter-list arrivals since getSelectData.
     */
    private var selectItemLoadCount = 0     //筛选条件已经加载次数
    private var warehouse = ""
    private var todayTime = ""

    //数据源：省公司，仓库
    private val provinceCompanyData = ArrayList<ProvinceCompanyResult.ListBean>()
    private val wareHouseData = ArrayList<WareHouseResult.ListBean>()

    //pickerView
    private var provincePickerView: OptionsPickerView<ProvinceCompanyResult.ListBean>? = null
    private var wareHousePickerView: OptionsPickerView<WareHouseResult.ListBean>? = null

    /**
     * A one-element array reused as the company argument of getWareHouse. It is rewritten when a
     * province is picked and reused when the warehouse picker finds its list empty.
     */
    private val companyTag = arrayOf("")    //用来选择仓库：Companies 标签

    @SuppressLint("SetTextI18n")
    override fun initObserve() {

        //一天内出勤作业人数
        viewModelEfficiency.todayStatisticsLiveData.observe(this) {

            // Clear-then-add leaves an empty list when the result is null, so the chart is shown
            // empty instead of keeping stale rows.
            dataStatistics.clear()
            if (it != null) {
                dataStatistics.addAll(it)
            }
            viewTypeTodayPersonStatistics?.setData(dataStatistics)
            // Position 0 is the statistics view type added first in initRecyclerView.
            baseAdapter?.notifyItemChanged(0)   //刷新布局

        }

        //每小时作业人数
        viewModelEfficiency.hourWorkNumberResultLiveData.observe(this) {
            // The hourly work-count result is assigned directly, without going through
            // dataWorkNumber.
            viewTypeHourWorkCount?.allData = it
            baseAdapter?.notifyItemChanged(1)
        }
        //每小时作业量总量
        viewModelEfficiency.hourJobTotalLiveData.observe(this) {
            dataTotalJob.clear()
            if (it != null) {
                dataTotalJob.addAll(it)
            }
            viewTypeHourJob?.setData(dataTotalJob)
            baseAdapter?.notifyItemChanged(2)
        }
        //每小时人均作业量
        viewModelEfficiency.hourJobAverageLiveData.observe(this) {
            dataAverageJob.clear()
            if (it != null) {
                dataAverageJob.addAll(it)
            }
            viewTypeHourPersonJob?.setData(dataAverageJob)
            baseAdapter?.notifyItemChanged(3)
        }

        // Closes the progress dialog that getData opens.
        viewModelEfficiency.loadCompleted.observe(this) { dismissMyDialog() }

        viewModelEfficiency.emptyState.observe(this) { showEmptyState(it) }


        //省-公司   只能选择一个时，默认选上并且失效
        viewModelEfficiency.provinceCompanyLiveData.observe(this) {
            provinceCompanyData.clear()
            if (it != null) {
                // The "全部" entry carries the same empty code the filter fields start with. It is
                // added only when there is a real choice between two or more entries.
                if (it.size >= 2) {
                    val listData = ProvinceCompanyResult.ListBean()
                    listData.name = "全部"
                    listData.code = ""
                    provinceCompanyData.add(listData)
                }
                provinceCompanyData.addAll(it)
                // Applies single-entry auto-selection and may reload the charts.
                setAndGetData()
            }
        }
        //仓库  只能选择一个时，默认选上并且失效
        viewModelEfficiency.wareHouseLiveData.observe(this) {
            wareHouseData.clear()

            if (it != null) {
                if (it.size >= 2) {
                    val listData = WareHouseResult.ListBean()
                    listData.name = "全部"
                    listData.code = ""
                    wareHouseData.add(listData)
                }

                wareHouseData.addAll(it)

                // Also runs after each province change, because that change triggers a new
                // warehouse request.
                setAndGetData()
            }
        }

    }

    override fun onClick(v: View?) {
        // Repeated taps within the debounce window are ignored for every button.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            //  返回
            binding.clTitle.tvBackBar -> onBackPressed()
            //省公司
            binding.llItemSelect.clItem1 -> {
                // The keyboard is hidden before the picker opens over the attendance box.
                hideKeyboard(binding.llItemSelect.etItem3Content)
                showProvincePickerView()
            }
            //仓库
            binding.llItemSelect.clItem2 -> {
                hideKeyboard(binding.llItemSelect.etItem3Content)
                showWareHousePickerView()
            }
            //刷新
            binding.clTitle.llRefresh -> {
                binding.clTitle.startRefreshAnimation()
                getData()
            }

        }

    }

    /**
     * 省公司
     */
    private fun showProvincePickerView() {

        // With no data yet, the list is only requested and the picker is not shown; the user has
        // to tap again once it has loaded.
        if (provinceCompanyData.isEmpty()) {

            viewModelEfficiency.getProvinceCompany("人员效率监控")
            return
        }
        // The picker is built once, and setPicker runs only at that time.
        if (provincePickerView == null) {
            provincePickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                if (provinceCompanyData.isNotEmpty() && provinceCompanyData.size >= options1) {
                    province = provinceCompanyData[options1].code
                    binding.llItemSelect.tvItem1Content.text = provinceCompanyData[options1].name

                    //重置仓库查询信息，因为省公司已变化
                    //重置再去查询 省-公司下的，选择的仓库
                    binding.llItemSelect.tvItem2Content.text = "请选择"
                    // The warehouse filter is cleared because the old warehouse may not belong to
                    // the new province. The charts then reload for the whole province while a new
                    // warehouse list is requested.
                    warehouse = ""
                    // Stored in companyTag so that later warehouse reloads from the warehouse
                    // picker use the same company filter.
                    companyTag[0] = provinceCompanyData[options1].code //查询 公司-仓库
                    viewModelEfficiency.getWareHouse(emptyArray(), companyTag, "人员效率监控")
                    getData()
                }
            }.addOnCancelClickListener { }
                .setTitleText("请选择省公司")
                .build()
            provincePickerView?.setPicker(provinceCompanyData)
        }

        // Non-null here because it was either built above or built on an earlier tap.
        provincePickerView!!.show()
    }

    /**
     * 仓库
     */
    private fun showWareHousePickerView() {
        // Warehouses are requested for the current companyTag, and the picker opens on a later
        // tap.
        if (wareHouseData.isEmpty()) {
            //重置再去查询 省-公司下的，选择的仓库
            viewModelEfficiency.getWareHouse(emptyArray(), companyTag, "人员效率监控")
            return
        }

        if (wareHousePickerView == null) {
            wareHousePickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                if (wareHouseData.isNotEmpty() && wareHouseData.size >= options1) {
                    warehouse = wareHouseData[options1].code
                    binding.llItemSelect.tvItem2Content.text = wareHouseData[options1].name
                    getData()
                }
            }.addOnCancelClickListener { }
                .setTitleText("请选择仓库名称")
                .build()
        }
        // Options are reset on every show, because wareHouseData is refilled after each province
        // change.
        wareHousePickerView?.setPicker(wareHouseData)
        wareHousePickerView?.show()
    }


}
