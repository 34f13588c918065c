/*
 * Shows personnel statistics for one warehouse over a date range, either as a paged employee list
 * or as a per-date summary, depending on the state of the collect switch. initView wires the
 * listeners and requests the warehouse list. initData builds the adapters, the date labels and the
 * two drop-down filters, then requests the labour companies. The warehouse-list observer picks a
 * warehouse and sends the first query. Every query goes through queryInfo, which reads the shared
 * filter state (warehouse, company id, shift, the two date labels, page number and label) and
 * hands the request to the view model; observers then render the results into viewTypeList.
 * onResume and onPause send page-view, daily-visitor and dwell-time analytics events.
 */
package com.jalriria.jt.casual.collect.view

import android.text.TextUtils
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.collect.adapter.DropDownAdapter
import com.jalriria.jt.casual.collect.adapter.ViewTypeCollect
import com.jalriria.jt.casual.collect.adapter.ViewTypeCollectList
import com.jalriria.jt.casual.collect.adapter.ViewTypeTitle
import com.jalriria.jt.casual.collect.model.ViewModelEmployeeCollect
import com.jalriria.jt.casual.collect.model.entity.DropDownResult
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeCollectBinding
import com.jalriria.jt.casual.databinding.CasualDialogTopBarWarehouseListBinding
import com.jalriria.jt.casual.revision.adapter.EmployeeWarehouseListAdapter
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify
import com.jalriria.jt.casual.revision.model.entity.ApplyWarehouseResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * @description: 人员统计
 */
class EmployeeCollectActivityKt : BaseActivity(), StatusWrapperAdapter.OnRetryListener, View.OnClickListener {
    /**
     * Inflated lazily on first access, which happens when getRootView returns its root.
     */
    private val binding: CasualActivityEmployeeCollectBinding by lazy {
        CasualActivityEmployeeCollectBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Both view models come from the viewModels delegate, so they are scoped to this activity and
     * outlive configuration changes.
     */
    private val viewModelEmployeeCollect by viewModels<ViewModelEmployeeCollect>()
    /**
     * BaseAdapter holds the rows; wrapperAdapter wraps it to switch between normal, empty,
     * network-error and server-error views, and routes retries to onRetry.
     */
    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    private val viewModelApplyVerify by viewModels<ViewModelApplyVerify>()

    //菜单区
    private var startTime: Long = 0
    /**
     * Created on the first call to showOptions and reused for every later warehouse selection.
     */
    private var filterPopupWindow: PopupWindow? = null
    /**
     * Order must match sortTitle: index 0 is the company list and index 1 is the shift list.
     */
    private val popupViews: MutableList<View> = ArrayList()

    //筛选项Title
    private val sortTitle = listOf("劳务公司", "上班班次")

    //下拉框选项
    private val workStr = listOf("全部", "白班", "夜班")

    //提交时选项值
    private val workLabel: List<String> = listOf("", "1", "2")
    private var sortCompanyView: ListView? = null
    private var companyAdapter: DropDownAdapter? = null

    //劳务公司
    private val companyDropList = mutableListOf<DropDownResult>()

    //上班班次
    private val workDropList = mutableListOf<DropDownResult>()


    //放数据集合
    private val viewTypeList: MutableList<ItemViewType> = ArrayList()
    /**
     * Mode of the next result. With 0, results go through setRefreshData and an empty result shows
     * the empty view. With 1, results go through setLoadMoreData and an empty result only shows a
     * toast.
     */
    private var label = 0
    /**
     * Holds the current page number rather than a size. It starts at 1, each load-more adds one,
     * and it is sent as "page" with a fixed size of 10.
     */
    private var pageSize = 1

    //劳务公司
    private var seachCompanyId: String = ""

    //筛选项
    private var dayShift: String = ""

    //仓库
    var selectWarehouseModel: ApplyWarehouseResult? = null

    //日期区
    private val simpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA) }

    //选择时间范围
    private val startMinDate = Calendar.getInstance(Locale.CHINA).apply {
        // Five years before creation time; this is the earliest date the start picker allows.
        add(Calendar.YEAR, -5)
    }
    /**
     * The default start date is 30 days before the moment the activity is created.
     */
    private var startSelectDate = Calendar.getInstance(Locale.CHINA).apply {
        add(Calendar.DATE, -30)
    }
    /**
     * Fixed at construction time and used as the latest date the end picker allows.
     */
    private val endMaxDate = Calendar.getInstance(Locale.CHINA)
    private var endSelectDate = Calendar.getInstance(Locale.CHINA)

    /**
     * Inflated once and reused as the content of the warehouse popup.
     */
    private val filterBinding: CasualDialogTopBarWarehouseListBinding by lazy {
        CasualDialogTopBarWarehouseListBinding.inflate(
            layoutInflater
        )
    }

    override fun getRootView(): View = binding.root

    /**
     * Wires the clicks, the collect switch and the refresh and load-more listeners. The first
     * query is not sent here but after the warehouse list arrives.
     */
    override fun initView() {
        binding.tvDateStart.setOnClickListener(this)
        binding.tvDateEnd.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        binding.tvSubTitle.setOnClickListener(this)
        // queryInfo chooses the endpoint from isChecked, so each toggle restarts at page 1 in
        // refresh mode and queries the other endpoint.
        binding.scCollect.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvCollect.text = "汇总开启"
            } else {
                binding.tvCollect.text = "汇总关闭"
            }
            pageSize = 1
            label = 0
            showMyDialog()
            queryInfo()
        }
        binding.refreshLayout.setOnRefreshListener {
            pageSize = 1
            label = 0
            queryInfo()
        }
        // Load-more asks for the next page in append mode. Only the list endpoint pages; the
        // summary observer turns load-more off.
        binding.refreshLayout.setOnLoadMoreListener {
            // 设置上拉加载更多
            label = 1
            pageSize++
            //去请求更多
            queryInfo()
        }

        // The result comes back through the myWarehouseList observer in initObserve, which sends
        // the first query.
        viewModelApplyVerify.getWarehouseName(-1)
    }

    override fun initData() {
        //adapter区
        viewTypeList.clear()
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        adapter = BaseAdapter(this, viewTypeList)
        // The RecyclerView receives the wrapper, not BaseAdapter, so the status views can replace
        // the rows.
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = wrapperAdapter
        //日期区
        initDate()
        //筛选区
        initDropDown()
        // The loading dialog is dismissed by the loadCompleted or onErrorData observer.
        showMyDialog()
        //查询劳务公司
        viewModelEmployeeCollect.getCompanyInfo()
    }

    override fun initObserve() {
        // List mode puts the whole page of rows into a single ViewTypeCollectList item.
        viewModelEmployeeCollect.collectListMutableLiveData.observe(this, Observer {
            binding.tvSubTitle.text = (it.ycName)
            val totalPageS = it.dataPager.totalPage
            viewTypeList.clear()
            binding.refreshLayout.setEnableRefresh(true)
            // Load-more stays on only while more pages remain. For example, page 2 of 3 keeps it
            // enabled, while page 3 of 3 disables it.
            binding.refreshLayout.setEnableLoadMore(pageSize < totalPageS)
            val dataPager = it.dataPager
            viewTypeList.add(ViewTypeCollectList(dataPager.rows))
            if (label == 0) {
                adapter?.setRefreshData(viewTypeList)
            } else {
                adapter?.setLoadMoreData(viewTypeList)
            }
            wrapperAdapter?.showNormal()
        })
        // Summary mode adds two items for each date: a title holding statisticsDate, then a
        // collect item holding that date's dataList. Three dates therefore give six items.
        viewModelEmployeeCollect.collectMutableLiveData.observe(this, Observer {
            binding.tvSubTitle.text = it.get(0).ycName
            viewTypeList.clear()
            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(false)
            for (i in it.indices) {
                val mutableList = mutableListOf<String>()
                mutableList.add(it.get(i).statisticsDate)
                val viewTypeTitle = ViewTypeTitle(mutableList)
                val dataList = it.get(i).dataList
                val viewTypeCollect = ViewTypeCollect(dataList)
                viewTypeList.add(viewTypeTitle)
                viewTypeList.add(viewTypeCollect)
            }
            if (label == 0) {
                adapter?.setRefreshData(viewTypeList)
            } else {
                adapter?.setLoadMoreData(viewTypeList)
            }
            wrapperAdapter?.showNormal()
        })
        // Company entries are appended after the entry that initDropDown seeds at index 0, so list
        // positions from 1 onward map to the returned companies.
        viewModelEmployeeCollect.companyMutableLiveData.observe(this, Observer {
            for (i in it.indices) {
                companyDropList.add(DropDownResult(it.get(i).companyName, it.get(i).id))
            }
            companyAdapter?.setData(companyDropList)
        })
        // Stops the refresh and load-more animations after any request finishes. The dialog is
        // dismissed before the destroyed check, so it closes even while finishing.
        viewModelEmployeeCollect.loadCompleted.observe(this, Observer {
            dismissMyDialog()
            if (isFinishing || isDestroyed) {
                return@Observer
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        viewModelEmployeeCollect.emptyState.observe(this, Observer {
            showEmptyState(it)
        })
        // Gestures stay on only if rows are already shown. Code 10097 shows the network-error
        // view; any other code, or null, shows the server-error view.
        viewModelEmployeeCollect.onErrorData.observe(this, Observer {
            dismissMyDialog()
            // 如果 Activity 已经被销毁，应该放弃这次请求
            if (isFinishing || isDestroyed) {
                return@Observer
            }

            binding.refreshLayout.setEnableRefresh(viewTypeList.size != 0)
            binding.refreshLayout.setEnableLoadMore(viewTypeList.size != 0)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            it?.let {
                if (it == 10097) {
                    // 网络错误
                    wrapperAdapter?.showNetworkError()
                } else {
                    // 其它错误
                    wrapperAdapter?.showServerError()
                }
            } ?: run {
                wrapperAdapter?.showServerError()
            }
        })

        // The first warehouse is chosen only when none is selected yet, so a repeated emission
        // keeps the user's choice. A query is sent on every emission.
        viewModelApplyVerify.myWarehouseList.observe(this, Observer {
            if (!it.isNullOrEmpty() && selectWarehouseModel == null) {
                selectWarehouseModel = it.first()
            }
            binding.tvSubTitle.text =
                if (selectWarehouseModel == null) "" else selectWarehouseModel?.ycName ?: "-"
            queryInfo()
        })
    }

    /**
     * The stored timestamp is keyed by user_id plus the page id. If that stamp is not today, a
     * "uv" event is sent and the current time is stored, which limits this event to once per day
     * per key.
     */
    override fun onResume() {
        super.onResume()
        val id = "employee_statistics_page"
        val statisticsTemp =
            SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + id, "10000")
        if (!TextUtils.isEmpty(statisticsTemp)) {
            val lastStampT = statisticsTemp!!.toLong()
            if (!DateUtils.isToday(lastStampT)) {
                // 上次进入页面已经不是今天了
                val uvMap = HashMap<String, Any>()
                uvMap["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, id, uvMap)
                // 将现在的时间戳记录
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + id,
                    "" + System.currentTimeMillis()
                )
            }

        }


        // Marks the resume moment; onPause subtracts it to get the time spent on the page.
        startTime = System.currentTimeMillis()
        //埋点
        val map = HashMap<String, Any>()
        map["pv"] = "页面浏览量"
        // A "pv" event is sent on every resume, unlike the once-per-day "uv" event.
        MobclickAgent.onEventObject(this, id, map)
    }

    override fun onPause() {
        super.onPause()
        //埋点
        val id = "employee_statistics_time_page"
        // Time spent on the page, in milliseconds, narrowed to Int for onEventValue.
        val stayTime: Int = (System.currentTimeMillis() - startTime).toInt()
        val map = HashMap<String, String>()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, id, map, stayTime)
    }


    /**
     * Writes the default dates as yyyy-MM-dd; queries later read these label texts as the date
     * range.
     */
    private fun initDate() {
        binding.tvDateStart.text = simpleDateFormat.format(startSelectDate.time)
        binding.tvDateEnd.text = simpleDateFormat.format(endSelectDate.time)
    }

    /**
     * Builds both filter lists, the ListViews for them and the drop-down menu. It also seeds
     * companyDropList with the first shift entry, so the company list starts with the same "全部"
     * item.
     */
    private fun initDropDown() {
        workDropList.clear()
        companyDropList.clear()
        val workDrop = workStr.size
        // workStr and workLabel are index-aligned. For example, i = 2 gives the name "夜班" with
        // label "2".
        for (i in 0..(workDrop - 1)) {
            val workDropResult = DropDownResult(workStr[i], workLabel[i])
            if (i == 0) {
                companyDropList.add(workDropResult)
            }
            workDropList.add(workDropResult)
        }
        sortCompanyView = ListView(this)
        sortCompanyView!!.dividerHeight = 0
        companyAdapter = DropDownAdapter(this, companyDropList)
        sortCompanyView!!.adapter = companyAdapter

        val sortWorkView = ListView(this)
        sortWorkView.dividerHeight = 0
        val workAdapter = DropDownAdapter(this, workDropList)
        sortWorkView.adapter = workAdapter

        //init popupViews
        popupViews.add(sortCompanyView!!)
        popupViews.add(sortWorkView)

        //默认显示 滚动部分以外的 View
        val defaultView = TextView(this)
        defaultView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        defaultView.gravity = Gravity.CENTER
        defaultView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
        // The titles and popup views are passed in the same order, so tab 0 opens the company list
        // and tab 1 opens the shift list.
        binding.dropDownMenu.setDropDownMenu(this, sortTitle, popupViews, defaultView)
        binding.dropDownMenu.setTabGravity(Gravity.CENTER)
        //监听下拉
        sortCompanyView!!.setOnItemClickListener { parent, view, position, id ->
            companyAdapter!!.setCheckItem(position)
            // Position 0 restores the section title; any other position shows the chosen name on
            // the tab.
            binding.dropDownMenu.setTabText(if (position == 0) sortTitle[0] else companyDropList[position].name)
            // The label of the chosen entry is sent as seachCompanyId; for the seeded first entry
            // this is workLabel[0].
            seachCompanyId = companyDropList[position].label
            binding.dropDownMenu.closeMenu()
            //切换后回到第一页面
            pageSize = 1
            label = 0
            showMyDialog()
            queryInfo()
        }
        //监听下拉
        sortWorkView.setOnItemClickListener { parent, view, position, id ->
            workAdapter.setCheckItem(position)
            binding.dropDownMenu.setTabText(if (position == 0) sortTitle[1] else workDropList[position].name)
            // The shift label ("1", "2", or the first entry's label) is sent as dayShift.
            dayShift = workDropList[position].label
            binding.dropDownMenu.closeMenu()
            //切换后回到第一页面
            pageSize = 1
            label = 0
            showMyDialog()
            queryInfo()
        }
    }

    /**
     * Reads the switch on every call, so refresh, load-more, retry and filter changes all follow
     * the current mode.
     */
    private fun queryInfo() {
        if (binding.scCollect.isChecked) {
            viewModelEmployeeCollect.getEmployeeCollect(initGetEmployeeCollect())
        } else {
            viewModelEmployeeCollect.getEmployeeList(initGetEmployeeList())
        }
    }

    /**
     * Wraps the filters in a "queryBean" map. Unlike the list request it sends no page or size,
     * which matches the summary observer turning load-more off.
     */
    private fun initGetEmployeeCollect(): Map<String, Any> {
        val trustJobList = HashMap<String, Any>()
        val seachMap = HashMap<String, Any>()
        seachMap["seachYcId"] = selectWarehouseModel?.ycId ?: ""
        seachMap["dayShift"] = dayShift
        seachMap["seachDateBegin"] = binding.tvDateStart.text.toString()
        seachMap["seachDateEnd"] = binding.tvDateEnd.text.toString()
        seachMap["seachCompanyId"] = seachCompanyId
        trustJobList["queryBean"] = seachMap
        trustJobList["v"] = ""
        return trustJobList
    }

    //人员列表
    private fun initGetEmployeeList(): Map<String, Any> {
        val trustJobList = HashMap<String, Any>()
        val seachMap = HashMap<String, Any>()
        seachMap["seachYcId"] = selectWarehouseModel?.ycId ?: ""
        seachMap["dayShift"] = dayShift
        seachMap["seachDateBegin"] = binding.tvDateStart.text.toString()
        seachMap["seachDateEnd"] = binding.tvDateEnd.text.toString()
        seachMap["seachCompanyId"] = seachCompanyId
        // The page comes from pageSize; each page holds 10 rows.
        seachMap["page"] = pageSize
        seachMap["size"] = 10
        trustJobList["queryBean"] = seachMap
        trustJobList["v"] = ""
        return trustJobList
    }

    /**
     * In refresh mode, an empty result clears the rows, shows the empty view and disables both
     * gestures. In load-more mode the shown rows stay and only the message appears.
     */
    private fun showEmptyState(message: String) {
        if (label == 0) {
            adapter?.setEmptyData()
            wrapperAdapter?.showEmpty()
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            ToastUtils.showToast(message)
        }
    }

    /**
     * Repeats the last query with the current pageSize and label unchanged.
     */
    override fun onRetry() {
        showMyDialog()
        queryInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_date_start -> showDatePicker(false)
            R.id.tv_date_end -> showDatePicker(true)
            R.id.tv_back -> finish()
            R.id.tv_sub_title -> showWarehouseListDialog()
        }
    }

    /**
     * The end picker is limited to the range from startSelectDate to endMaxDate, and the start
     * picker to the range from startMinDate to endSelectDate, so the start cannot pass the end.
     * Picking a date only updates the label; the new range is used by the next query.
     */
    private fun showDatePicker(end: Boolean) {
        val pvTime = TimePickerBuilder(this) { date, _ ->
            if (end) {
                endSelectDate.time = date
                binding.tvDateEnd.text = simpleDateFormat.format(endSelectDate.time)
            } else {
                startSelectDate.time = date
                binding.tvDateStart.text = simpleDateFormat.format(startSelectDate.time)
            }
        }
            .setTitleText("日期选择")
            .setRangDate(if (end) startSelectDate else startMinDate, if (end) endMaxDate else endSelectDate)
            .setDate(if (end) endSelectDate else startSelectDate)
            .build()

        pvTime.show()
    }

    /**
     * 显示仓库列表弹窗
     */
    private fun showWarehouseListDialog() {
        // Without a loaded warehouse list there is nothing to choose, so no popup opens.
        if (viewModelApplyVerify.myWarehouseList.value.isNullOrEmpty()) {
            return
        }

        showOptions(binding.layoutTitle) {
        }
    }

    /**
     * The adapter is rebuilt on each call from the current warehouse list. Choosing a warehouse
     * updates the subtitle, closes the popup and re-queries from page 1 in refresh mode.
     */
    private fun showOptions(anchorView: View, onDismiss: () -> Unit) {
        if (filterPopupWindow == null) {
            filterPopupWindow = PopupWindow(
                filterBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            filterPopupWindow?.isOutsideTouchable = true
            filterPopupWindow?.animationStyle = R.style.SelfTopAnimation
        }
        filterBinding.warehouseList.layoutManager = LinearLayoutManager(this)
        filterBinding.warehouseList.adapter = EmployeeWarehouseListAdapter(
            viewModelApplyVerify.myWarehouseList.value!!
        ) { _, warehouse ->
            selectWarehouseModel = warehouse
            binding.tvSubTitle.text =
                if (selectWarehouseModel == null) "" else selectWarehouseModel?.ycName
                    ?: "-"
            filterPopupWindow?.dismiss()
            pageSize = 1
            label = 0
            queryInfo()
        }

        // A popup that is already open is dismissed first, so showAsDropDown below opens it again
        // at the anchor.
        if (filterPopupWindow?.isShowing == true) {
            filterPopupWindow?.dismiss()
        }

        // The listener is replaced on every call, so only the latest onDismiss callback runs.
        filterPopupWindow?.setOnDismissListener {
            onDismiss.invoke()
        }

        filterPopupWindow?.showAsDropDown(anchorView, 0, 0)
    }


}
