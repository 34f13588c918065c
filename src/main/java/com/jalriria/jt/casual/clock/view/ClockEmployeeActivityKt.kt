/*
 * Shows clock records grouped by date, filtered by a company dropdown, a shift dropdown and a
 * start/end date pair. Every refresh, load more, retry, filter pick or date pick ends in
 * queryInfo. queryInfo builds a request map from the current filter fields and the two date
 * TextViews and passes it to the view model. Results return through LiveData observers that
 * rebuild viewTypeList and push it into the adapter. The shared label field tells those observers
 * whether to replace or append the list, and whether an empty result shows the empty layout or a
 * toast.
 */
package com.jalriria.jt.casual.clock.view

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.clock.model.ViewModelClockEmployee
import com.jalriria.jt.casual.collect.adapter.DropDownAdapter
import com.jalriria.jt.casual.collect.adapter.ViewTypeCollect
import com.jalriria.jt.casual.collect.adapter.ViewTypeTitle
import com.jalriria.jt.casual.collect.model.entity.DropDownResult
import com.jalriria.jt.casual.databinding.CasualActivityClockEmployeeBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @description: 关卡 个人 上下班打卡
 */
 class ClockEmployeeActivityKt : BaseActivity(), StatusWrapperAdapter.OnRetryListener,View.OnClickListener {
    /**
     * Lazily inflated on first access, which is when getRootView hands the root to the base class.
     */
    private val binding by lazy {
        CasualActivityClockEmployeeBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View {
        return binding.root
    }

    private val viewModelEmployeeCollect by viewModels<ViewModelClockEmployee>()


    /**
     * 下拉菜单相关控件以及数据初始化 Start
     */

    private lateinit var sortCompanyView: ListView

    /**
     * Holds the company list first and the shift list second, the same order as sortTitle, because
     * setDropDownMenu matches each tab to a popup view by position.
     */
    private val popupViews: MutableList<View> = ArrayList()
    private val sortTitle = listOf("劳务公司", "上班班次")     // 标题
    /**
     * Read together with workLabel by index. "全部" maps to an empty label, so choosing it sends an
     * empty dayShift.
     */
    private val workStr = listOf("全部","白班", "夜班")        // 班次
    private val workLabel = listOf("","1", "2")            // 班次代号

    private var companyAdapter: DropDownAdapter? =null
    /**
     * Index 0 is the "全部" entry, and companies are appended after it. The list position clicked in
     * the company menu therefore indexes this list directly.
     */
    private val companyDropList: MutableList<DropDownResult> = ArrayList()
    private val workDropList: MutableList<DropDownResult> = ArrayList()

    /** 查询劳务公司ID*/
    private var seachCompanyId:String? =null
    /** 查询班次Id*/
    private var dayShift:String? =null

    /**
     * 下拉菜单相关控件以及数据初始化 End
     */


    /**
     * 列表相关控件初始化 Start
     */
    private var label = 0           //列表刷新加载标签
    private val viewTypeList: MutableList<ItemViewType> = ArrayList()              //列表数据
    private var adapter: BaseAdapter? = null                                        //适配器
    private var wrapperAdapter: StatusWrapperAdapter? = null
    /**
     * 列表相关控件初始化 End
     */


    private var pageIndex = -1  //页面来源状态   0  公司打卡    2 团队打卡

    private var timePickerStart: TimePickerView? = null                             //开始时间控件
    private var timePickerEnd: TimePickerView? = null                               //结束时间控件

    /**
     * The same format fills the date TextViews and, through them, the seachDateBegin and
     * seachDateEnd request values.
     */
    private val simpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA) }

    /**
     * The start picker allows dates from startStartCalendar to startEndCalendar, and the end
     * picker from endStartCalendar to endEndCalendar. After initDate, the start range runs from 30
     * days ago to now and the end range from now to now.
     */
    private var startStartCalendar: Calendar? = null // 控制开始拾取控件初始时间段
    private var startEndCalendar: Calendar? = null  // 控制开始拾取控件结束时间段
    private var endStartCalendar: Calendar? = null  // 控制结束拾取控件初始时间段
    private var endEndCalendar: Calendar? = null   // 控制结束拾取控件结束时间段

    override fun initView() {
        binding.tvDateStart.setOnClickListener(this)
        binding.tvDateEnd.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)

        // Falls back to 0 when the extra is absent. A value of 2 selects this title, the team
        // warehouse id and summaryFlag 1; 0 selects the company warehouse id.
        pageIndex = intent.getIntExtra("pageIndex",0)
        binding.tvTitle.text = if (pageIndex == 2) "上班列表" else "下班列表"
        /**上下拉刷新 start */
        binding.refreshLayout.setOnRefreshListener { //刷新
            // A label of 0 makes the observer replace the list and makes an empty result show the
            // empty layout.
            label = 0
            queryInfo()
        }

        binding.refreshLayout.setOnLoadMoreListener {     //加载
            queryInfo()
            label = 1
        }
        /**上下拉刷新 end */

        // 设置rv 的样式
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        // The adapter shares viewTypeList by reference. The wrapper adds the empty, network-error
        // and server-error layouts, and its retry action calls onRetry.
        adapter = BaseAdapter(this, viewTypeList)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = wrapperAdapter
    }



    override fun initData() {
        // initDate fills both date TextViews before queryInfo reads them. The dialog opened here
        // is closed by loadCompleted or onErrorData.
        initDate()
        initDropDown()
        showMyDialog()
        viewModelEmployeeCollect.getCompanyInfo()   //获取劳务公司下拉菜单
        queryInfo()
    }



    /**
     * dataObserver
     */
    override fun initObserve() {
        /**
         * 列表请求数据
         */

        viewModelEmployeeCollect.apply {
            // Each item in the emitted list is one date group. It becomes a title entry followed
            // by a collect entry, so three dates give six entries. The subtitle comes from the
            // first group's ycName.
            collectMutableLiveData.observe(this@ClockEmployeeActivityKt) {
                //设置标题
                binding.tvSubTitle.text = it[0].ycName
                viewTypeList.clear()
                binding.refreshLayout.setEnableRefresh(true)//打开下拉刷新开关
                // Load more is switched off after every successful list, so only pull-to-refresh
                // stays available.
                binding.refreshLayout.setEnableLoadMore(false) //关闭上拉加载开关
                for (i in it.indices) {
                    val mTitle = mutableListOf<String>()
                    mTitle.add(it[i].statisticsDate)
                    val mViewTypeTitle = ViewTypeTitle(mTitle)
                    val mViewTypeCollect = ViewTypeCollect(it[i].dataList)
                    viewTypeList.add(mViewTypeTitle)
                    viewTypeList.add(mViewTypeCollect)
                }
                // label 0 replaces the adapter data with setRefreshData; any other value appends
                // it with setLoadMoreData.
                if (label == 0) {
                    adapter?.setRefreshData(viewTypeList)
                } else {
                    adapter?.setLoadMoreData(viewTypeList)
                }
                wrapperAdapter?.showNormal()
            }

            /**
             * 劳务公司下拉菜单
             */
            companyMutableLiveData.observe(this@ClockEmployeeActivityKt) {
                // Each company becomes a DropDownResult of its name and id. The id later becomes
                // seachCompanyId when that row is picked.
                for (i in it.indices){
                    companyDropList.add(DropDownResult(it[i].companyName,it[i].id))
                }
                companyAdapter?.setData(companyDropList)
            }

            // The dialog is dismissed before the finishing check, and the refresh indicators are
            // stopped only while the activity is still alive.
            loadCompleted.observe(this@ClockEmployeeActivityKt) {
                dismissMyDialog()
                if (isFinishing || isDestroyed) return@observe
                //刷新加载都结束
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            /**
             * 列表数据的空布局
             */
            emptyState.observe(this@ClockEmployeeActivityKt) {
                showEmptyState(it)
            }
            onErrorData.observe(this@ClockEmployeeActivityKt) {
                dismissMyDialog()
                if (isFinishing || isDestroyed) return@observe
                // After a failure, pull gestures stay on only if earlier data is still listed.
                // With an empty list, only the status layout's retry can query again.
                binding.refreshLayout.setEnableRefresh(viewTypeList.size != 0)//请求失败时是否开启下拉刷新
                binding.refreshLayout.setEnableLoadMore(viewTypeList.size != 0)//请求失败时是否开启上拉加载
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()

                // Code 10097 shows the network error layout; every other code shows the server
                // error layout.
                when (it) {
                    10097 -> {//网络异常
                        wrapperAdapter?.showNetworkError()
                    }
                    else -> {//服务器异常
                        wrapperAdapter?.showServerError()
                    }
                }
            }
        }
    }

    /**
     * 重试按钮的点击事件
     */
    override fun onRetry() {
        // Keeps the current label, so a retry reuses the mode of the last request.
        showMyDialog()
        queryInfo()
    }

    /**
     * 选择时间
     */

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_date_start -> { //选择开始时间
                // Both pickers are built by setStartTime and setEndTime, which initDate calls
                // during initData.
                timePickerStart!!.show()
            }
            R.id.tv_date_end -> { //选择结束时间
                timePickerEnd!!.show()
            }
            R.id.tv_back -> { //返回键点击事件
                finish()
            }
        }
    }


    /**
     * 初始化时间
     * 开始 系统的当前时间
     */
    private  fun  initDate(){
        // Calendar.add rolls the month and year as needed, so the start picker can reach 30 days
        // back across a month boundary.
        startStartCalendar = Calendar.getInstance()
        //默认为查询前一个月
        startStartCalendar?.add(Calendar.DAY_OF_MONTH, -30)
        startEndCalendar = Calendar.getInstance()
        endStartCalendar = Calendar.getInstance()
        endEndCalendar = Calendar.getInstance()
        // Both fields start at today, so the first query covers a single day.
        binding.tvDateStart.text = simpleDateFormat.format(Date())  //当前时间
        binding.tvDateEnd.text = simpleDateFormat.format(Date())
        setStartTime()
        setEndTime()
    }

    /**
     * 下拉菜单初始化
     */
    private fun initDropDown(){

        // Clearing first means a repeated call does not duplicate the fixed entries.
        workDropList.clear()
        companyDropList.clear()

        // Only i = 0 ("全部" with an empty label) goes into both lists. The result is [全部] for
        // companies and [全部, 白班, 夜班] for shifts.
        for (i in workStr.indices){
            val type = DropDownResult(workStr[i],workLabel[i])

            /**
             * 需要添加全部
             */
            if (i == 0){
                companyDropList.add(type)
            }
            workDropList.add(type)
        }

        sortCompanyView =  ListView(this)
        sortCompanyView.dividerHeight = 0
        companyAdapter = DropDownAdapter(this,companyDropList)
        sortCompanyView.adapter = companyAdapter

        val sortWorkView =  ListView(this)
        sortWorkView.dividerHeight = 0
        val sortWorkAdapter = DropDownAdapter(this,workDropList)
        sortWorkView.adapter = sortWorkAdapter

        popupViews.add(sortCompanyView)
        popupViews.add(sortWorkView)

        val contentView = TextView(this)
        contentView.layoutParams =  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.gravity = Gravity.CENTER
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)

        binding.dropDownMenu.setDropDownMenu(this, sortTitle, popupViews, contentView)
        binding.dropDownMenu.setTabGravity(Gravity.CENTER)

        //劳务公司
        sortCompanyView.onItemClickListener =  AdapterView.OnItemClickListener{_, _, position, _ ->
            companyAdapter?.setCheckItem(position)
            // Position 0 restores the tab's own title; any other position shows the chosen name.
            // Picking position 0 sets seachCompanyId to the empty label.
            binding.dropDownMenu.setTabText(if (position == 0) sortTitle[0] else companyDropList[position].name)
            seachCompanyId = companyDropList[position].label
            binding.dropDownMenu.closeMenu()
            label = 0

            showMyDialog()
            queryInfo()
        }

        //上班班次
        sortWorkView.onItemClickListener =  AdapterView.OnItemClickListener{_, _, position, _ ->
            sortWorkAdapter.setCheckItem(position)
            // Works like the company handler: position 0 restores "上班班次", and the label "", "1" or
            // "2" becomes dayShift.
            binding.dropDownMenu.setTabText(if (position == 0)  sortTitle[1] else workDropList[position].name)
            dayShift = workDropList[position].label
            binding.dropDownMenu.closeMenu()
            label = 0

            showMyDialog()
            queryInfo()
        }
    }

    /**
     * 开始时间
     */
    private fun setStartTime(){
        // A picked start date becomes the end picker's lower bound, and the end picker is rebuilt
        // to apply it. Its upper bound stays at the time initDate set.
        timePickerStart = TimePickerBuilder(this) { date, v ->
            endStartCalendar?.time = date
            setEndTime()
            binding.tvDateStart.text = simpleDateFormat.format(date)
            label = 0
            showMyDialog()
            queryInfo()
        }.setRangDate(startStartCalendar, startEndCalendar)
            .build()
    }

    /**
     * 结束时间
     */
    private fun  setEndTime(){
        // A picked end date becomes the start picker's upper bound, and the lower bound is reset
        // to 30 days earlier. For example, an end on the 31st gives a start range from the 1st to
        // the 31st of that month. The start picker is then rebuilt.
        timePickerEnd = TimePickerBuilder(this) { date, v ->
            startEndCalendar?.time = date //开始结束时间
            startStartCalendar?.time = date
            startStartCalendar?.add(Calendar.DAY_OF_MONTH, -30)
            setStartTime()
            binding.tvDateEnd.text = simpleDateFormat.format(date)
            label = 0
            showMyDialog()
            queryInfo()
        }.setRangDate(endStartCalendar, endEndCalendar)
            .build()
    }

    /**
     * 获取列表数据
     */
    private  fun queryInfo(){
        // Each query reads the filter fields at call time, so a changed dropdown or date takes
        // effect on the next request.
        viewModelEmployeeCollect.getEmployeeCollect(initGetEmployeeCollect())
    }

    /**
     * 获取打卡列表数据
     */
    private fun initGetEmployeeCollect(): Map<String, Any> {
        // The request has the shape {"queryBean": {...filters}, "v": ""}.
        val map = mutableMapOf<String, Any>()
        val queryBeanMap = mutableMapOf<String, Any>()
        var warehouseId = ""
        // pageIndex 0 reads company_warehouse_id; any other value reads team_warehouse_id. Both
        // default to "".
        if (pageIndex == 0){
            warehouseId = SPUtils.getString("company_warehouse_id","")
        }else {
            warehouseId = SPUtils.getString("team_warehouse_id","")
        }
        queryBeanMap["seachYcId"] = warehouseId
        queryBeanMap["dayShift"] = dayShift ?: ""
        queryBeanMap["seachDateBegin"] = binding.tvDateStart.text.toString()
        queryBeanMap["seachDateEnd"] = binding.tvDateEnd.text.toString()
        queryBeanMap["seachCompanyId"] =seachCompanyId ?: ""
        // Uses the same pageIndex test as the title: 2 gives 1, and anything else gives 2.
        queryBeanMap["summaryFlag"] =if (pageIndex == 2) 1 else 2

        map["queryBean"] = queryBeanMap
        map["v"] = ""
        return map
    }

    /**
     * 加载空数据布局
     */
    private fun showEmptyState(toastStr: String) {
        // On a refresh, an empty result clears the adapter, shows the empty layout and disables
        // both gestures. On a load more, the listed items stay and the message is only toasted.
        if (label == 0) {
            adapter?.setEmptyData()
            wrapperAdapter?.showEmpty()
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
        }else{
            ToastUtils.showToast(toastStr)
        }
    }

}
