/*
 * Shows employee clock records for one warehouse, grouped by date, and filtered by a date range, a
 * labour company and a shift. initView wires the pull-to-refresh layout and the recycler. initData
 * builds the two date pickers and the two drop-down filters. initObserve subscribes to the view
 * model and to two event-bus keys. Every trigger funnels into queryInfo, which builds the request
 * from the current filter fields and the date text; results come back through
 * collectMutableLiveData and rebuild viewTypeList. pageIndex is read in initView,
 * setUserVisibleHint and every query, so it has to be set before those run.
 */
package com.jalriria.jt.casual.revision.scan

import android.text.TextUtils
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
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
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as its own retry listener for the status wrapper and as the click listener for the date
 * fields and the back button.
 */
class EmployeeClockDetailKt : BaseFragment(), StatusWrapperAdapter.OnRetryListener, View.OnClickListener {

    /**
     * Set in getRootView; setStatistic ignores visibility changes until then, so visibility
     * callbacks that arrive before the view exists send no analytics.
     */
    private var isViewShown = false
    /**
     * Pairs each visible callback with the next hidden one, so a stay duration is sent once per
     * visible period and never for a hide without a prior show.
     */
    private var hasStarted = false

    /**
     * Wall-clock milliseconds at the moment the page became visible; the stay duration is measured
     * from it.
     */
    private var startTime: Long = 0

    /**
     * Inflated on first access, which is getRootView, and the same binding is reused afterwards.
     */
    private val binding by lazy {
        CasualActivityClockEmployeeBinding.inflate(layoutInflater)
    }
    private val viewModelEmployeeCollect by viewModels<ViewModelClockEmployee>()

    /**
     * The start picker is limited to startStart..startEnd and the end picker to endStart..endEnd.
     * At first the start range is 30 days ago to now and the end range is now to now; each
     * picker's callback moves the other picker's bounds.
     */
    private var startStartCalendar: Calendar? = null
    private var startEndCalendar: Calendar? = null
    private var endStartCalendar: Calendar? = null
    private var endEndCalendar: Calendar? = null

    private var timePickerStart: TimePickerView? = null
    private var timePickerEnd: TimePickerView? = null

    /**
     * Holds the actual rows; wrapperAdapter wraps it to swap in the empty, network-error and
     * server-error views.
     */
    var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    private var companyAdapter: DropDownAdapter? = null
    private var sortCompanyView: ListView? = null

    var simpleDateFormat: SimpleDateFormat? = null

    /**
     * The order must match sortTitle: index 0 is the company list, index 1 the shift list.
     */
    private val popupViews = ArrayList<View>()
    private val sortTitle = listOf("劳务公司", "上班班次")
    private val workStr = listOf("全部", "白班", "夜班")
    /**
     * Parallel to workStr by index, so "全部" sends an empty dayShift.
     */
    private val workLabel = listOf("", "1", "2")
    /**
     * Index 0 is the "全部" entry with an empty label, added in initDropDown. The company observer
     * keeps that entry and replaces the rest, so initDropDown has to run before company data
     * arrives.
     */
    private val companyDropList = ArrayList<DropDownResult>()
    private val workDropList = ArrayList<DropDownResult>()

    private var label = 0  //  0下拉刷新 1加载更多
    /**
     * Rebuilt from each result with two items per day, a title holding the date and a collect item
     * with that day's data; three days give six items.
     */
    var viewTypeList: MutableList<ItemViewType> = ArrayList()

    /**
     * 2 为上班列表，其他为下班列表；0 时按公司仓库查询
     */
     var pageIndex = -1

    /**
     * Empty when "全部" is picked; otherwise it is the label of the picked company entry.
     */
    private var searchCompanyId = ""
    private var dayShift = ""

    /**
     * Marks the view as created so setStatistic starts reporting.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        isViewShown = true
        return binding.root
    }

    override fun initView() {
        binding.tvDateStart.setOnClickListener(this)
        binding.tvDateEnd.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)

        // The same pageIndex check chooses summaryFlag 1 or 2 in the request, so the title and the
        // data stay in step.
        if (pageIndex == 2) {
            binding.tvTitle.text = "上班列表"
        } else {
            binding.tvTitle.text = "下班列表"
        }

        binding.refreshLayout.setOnRefreshListener {
            label = 0
            queryInfo()
        }

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            queryInfo()
            label = 1
        }

        binding.rvLayout.layoutManager = LinearLayoutManager(getHostActivity())
        adapter = BaseAdapter(getHostActivity(), viewTypeList)
        //万能适配器
        wrapperAdapter = StatusWrapperAdapter(adapter!!)
        // A retry tap on the error view reaches onRetry, which runs a new query with the current
        // filters.
        wrapperAdapter!!.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(getHostActivity())
        binding.rvLayout.adapter = wrapperAdapter
    }

    override fun initData() {
        // Dates are set first so the text fields already hold values when any query reads them.
        initDate()
        initDropDown()
    }

    override fun initObserve() {
        // A warehouse change reloads both the company filter list and the records for the new
        // warehouse.
        LiveEventBus.get<Any>("casual_default_warehouse_changed").observe(this, {
            //切换仓库
            showMyDialog()
            viewModelEmployeeCollect.getCompanyInfo()
            queryInfo()
        })

        // 请求数据成功
        viewModelEmployeeCollect.collectMutableLiveData.observe(this) { s ->
            binding.tvSubTitle.text = s[0].ycName

            // The list is cleared before each rebuild, so every result holds only the rows it
            // carries.
            viewTypeList.clear()
            binding.refreshLayout.setEnableRefresh(true)
            // Load more is turned off after each result, so only pull-to-refresh stays available.
            binding.refreshLayout.setEnableLoadMore(false)

            for (i in s.indices) {
                val dateList: MutableList<String> = ArrayList()
                dateList.add(s[i].statisticsDate)
                val titleItem = ViewTypeTitle(dateList)
                val collectItem = ViewTypeCollect(s[i].dataList)

                viewTypeList.add(titleItem)
                viewTypeList.add(collectItem)
            }

            // label picks between replacing the adapter's rows and appending them.
            if (label == 0) {
                adapter?.setRefreshData(viewTypeList)
            } else {
                adapter?.setLoadMoreData(viewTypeList)
            }

            // Switches the wrapper back from any empty or error view to the rows.
            wrapperAdapter?.showNormal()
        }

        viewModelEmployeeCollect.companyMutableLiveData.observe(this) { s ->
            // Companies replace all but "全部" at index 0, so a second load or another
            // warehouse's list does not add to the old one.
            companyDropList.subList(1, companyDropList.size).clear()
            for (m in s) {
                companyDropList.add(DropDownResult(m.companyName, m.id))
            }
            companyAdapter?.setData(companyDropList)
        }

        // Runs on every completed load, success or not, to stop the dialog and both refresh
        // spinners.
        viewModelEmployeeCollect.loadCompleted.observe(this) {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        viewModelEmployeeCollect.emptyState.observe(this) { aBoolean ->
            showEmptyState(aBoolean)
        }

        viewModelEmployeeCollect.onErrorData.observe(this) { errCode ->
            dismissMyDialog()
            // After an error, both gestures stay enabled only if rows are already shown; with
            // none, the only way to retry is the error view, through onRetry.
            binding.refreshLayout.setEnableRefresh(viewTypeList.size != 0)
            binding.refreshLayout.setEnableLoadMore(viewTypeList.size != 0)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            //10097:网络错误，其余按服务器错误处理
            if (errCode == 10097) {
                wrapperAdapter?.showNetworkError()
            } else {
                wrapperAdapter?.showServerError()
            }
        }
        // Sticky, so a value posted before this fragment subscribes is still delivered on
        // subscription; only the value 1 starts a reload.
        LiveEventBus.get(
            "scan_detail_refresh",
            Int::class.java
        ).observeSticky(this, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                if (t == 1) {
                    showMyDialog()
                    viewModelEmployeeCollect.getCompanyInfo()
                    queryInfo()
                }
            }
        })
    }

    /**
     * The event id depends on pageIndex, so the on and off lists are counted separately.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (pageIndex == 2) {
            setStatistic("clock_on_list", isVisibleToUser)
        } else {
            setStatistic("clock_off_list", isVisibleToUser)
        }
    }

    private fun setStatistic(eventId: String, isVisibleToUser: Boolean) {
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // The key joins the user id and the event id. The default "10000" parses to a
                // moment that is not today, so a first visit is counted as a visitor.
                val pvTime = SharedPrefUtils.getStringNotClear(
                    SPUtils.getString(
                        "user_id",
                        ""
                    ) + eventId + "_page", "10000"
                )
                if (!TextUtils.isEmpty(pvTime)) {
                    // The visitor event is sent at most once per calendar day for each user and
                    // event pair; saving the current time blocks it until the day changes.
                    if (!DateUtils.isToday(pvTime.toLong())) {
                        val map: MutableMap<String, Any> = HashMap()
                        map["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(getHostActivity(), eventId + "_page", map)
                        SharedPrefUtils.setStringNotClear(
                            SPUtils.getString("user_id", "") + eventId + "_page",
                            "" + System.currentTimeMillis()
                        )
                    }
                }
                // A page view is logged on every visible callback, unlike the once-a-day visitor
                // event.
                startTime = System.currentTimeMillis()
                val values: MutableMap<String, Any> = HashMap()
                values["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(getHostActivity(), eventId + "_page", values)
            } else {
                if (hasStarted) {
                    hasStarted = false
                    // Milliseconds spent on the page, narrowed to Int for onEventValue.
                    val time = (System.currentTimeMillis() - startTime).toInt()
                    val map : MutableMap<String, String> = HashMap()
                    map["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(getHostActivity(), eventId + "_time_page", map, time)
                }
            }
        }
    }

    private fun initDate() {
        startStartCalendar = Calendar.getInstance()
        // The earliest selectable start is 30 days back; the other three calendars start at now.
        startStartCalendar!!.add(Calendar.DAY_OF_MONTH, -30)
        startEndCalendar = Calendar.getInstance()
        endStartCalendar = Calendar.getInstance()
        endEndCalendar = Calendar.getInstance()

        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        // Both fields start at today, so the first query covers today only.
        binding.tvDateStart.text = simpleDateFormat!!.format(Date())
        binding.tvDateEnd.text = simpleDateFormat!!.format(Date())

        // The pickers are built only after all four calendars exist, because their range bounds
        // read those calendars.
        setStartTime()
        setEndTime()
    }

    private fun initDropDown() {
        // Builds the three shift entries and copies only the first, "全部", into the company list as
        // its fixed head.
        for (i in workStr.indices) {
            val bean = DropDownResult(workStr[i], workLabel[i])
            if (i == 0) {
                companyDropList.add(bean)
            }
            workDropList.add(bean)
        }

        sortCompanyView = ListView(getHostActivity())
        sortCompanyView!!.dividerHeight = 0
        companyAdapter = DropDownAdapter(getHostActivity(), companyDropList)
        sortCompanyView!!.adapter = companyAdapter

        val workTypeView = ListView(getHostActivity())
        workTypeView.dividerHeight = 0
        val workTypeAdapter = DropDownAdapter(getHostActivity(), workDropList)
        workTypeView.adapter = workTypeAdapter

        popupViews.add(sortCompanyView!!)
        popupViews.add(workTypeView)

        // A placeholder content view, centred with 20sp text, required by setDropDownMenu
        // alongside the popup lists.
        val contentView = TextView(getHostActivity())
        contentView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.gravity = Gravity.CENTER
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
        binding.dropDownMenu.setDropDownMenu(getHostActivity(), sortTitle, popupViews, contentView)
        binding.dropDownMenu.setTabGravity(Gravity.CENTER)

        sortCompanyView!!.setOnItemClickListener { _, _, position, _ ->
            companyAdapter?.setCheckItem(position)
            // Picking "全部" restores the tab title; any other entry shows the company name.
            binding.dropDownMenu.setTabText(if (position == 0) sortTitle[0] else companyDropList[position].name)
            searchCompanyId = companyDropList[position].label
            binding.dropDownMenu.closeMenu()
            showMyDialog()
            queryInfo()
        }

        workTypeView.setOnItemClickListener { _, _, position, _ ->
            workTypeAdapter.setCheckItem(position)
            binding.dropDownMenu.setTabText(if (position == 0) sortTitle[1] else workDropList[position]?.name)
            dayShift = workDropList[position]?.label ?: ""
            binding.dropDownMenu.closeMenu()
            showMyDialog()
            queryInfo()
        }
    }

    /**
     * The picked start date becomes the end picker's lower bound, and the end picker is rebuilt so
     * it picks up the new range. For example, a start 10 days back lets the end range from 10 days
     * back to the initial now.
     */
    private fun setStartTime() {
        timePickerStart = TimePickerBuilder(getHostActivity()
        ) { date, _ ->
            endStartCalendar!!.time = date
            setEndTime()
            binding.tvDateStart.text = simpleDateFormat!!.format(date)
        }.setRangDate(startStartCalendar, startEndCalendar)
            .build()
    }

    /**
     * The picked end date D becomes the upper bound of the start picker and D minus 30 days its
     * lower bound, then the start picker is rebuilt. For example, an end 5 days back limits the
     * start to 35 to 5 days back.
     */
    private fun setEndTime() {
        timePickerEnd = TimePickerBuilder(getHostActivity()
        ) { date, _ ->
            startEndCalendar!!.time = date
            startStartCalendar!!.time = date
            startStartCalendar!!.add(Calendar.DAY_OF_MONTH, -30)
            setStartTime()
            binding.tvDateEnd.text = simpleDateFormat!!.format(date)
        }.setRangDate(endStartCalendar, endEndCalendar)
            .build()
    }

    private fun queryInfo() {
        // Every query replaces the rows; load more sets label to 1 only after this call.
        label = 0
        // The request is built fresh from the current fields on every call, so filter changes take
        // effect on the next query.
        viewModelEmployeeCollect.getEmployeeCollect(initGetEmployeeCollect())
    }

    private fun initGetEmployeeCollect(): Map<String, Any> {
        val arguments: MutableMap<String, Any> = HashMap()
        val query: MutableMap<String, Any> = HashMap()

        // pageIndex 0 queries the company warehouse id; every other value uses the team warehouse
        // id.
        val ycId = (if (pageIndex == 0) {
            SPUtils.getString("company_warehouse_id", "")
        } else {
            SPUtils.getString("team_warehouse_id", "")
        })

        // The key names are sent exactly as written.
        query["seachYcId"] = ycId
        query["dayShift"] = dayShift
        // The dates are read back from the text views, so the yyyy-MM-dd display format is also
        // the request format.
        query["seachDateBegin"] = binding.tvDateStart.text.toString()
        query["seachDateEnd"] = binding.tvDateEnd.text.toString()
        query["seachCompanyId"] = searchCompanyId
        // summaryFlag is 1 for the list titled "上班列表" (pageIndex 2) and 2 for every other page.
        query["summaryFlag"] = if (pageIndex == 2) 1 else 2
        // The filters are nested under queryBean, next to a top-level "v" entry set to an empty
        // string.
        arguments["queryBean"] = query
        arguments["v"] = ""
        return arguments
    }

    private fun showEmptyState(toastStr: String) {
        // On any query but load more, an empty result replaces the list with the empty state and
        // turns off both gestures. On load more, existing rows stay and only a toast is shown.
        if (label == 0){
            adapter?.setEmptyData()
            wrapperAdapter?.showEmpty()
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
        }else{
            ToastUtils.showToast(toastStr)
        }
    }

     /**
      * The safe calls mean a tap does nothing if that picker has not been built yet.
      */
     override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tv_date_start) {
           timePickerStart?.show()
        }else if (id == R.id.tv_date_end){
            timePickerEnd?.show()
        }else if (id == R.id.tv_back){
            hostActivity.finish()
        }
    }

    /**
     * Retries with the current filters and shows the loading dialog until loadCompleted or
     * onErrorData closes it.
     */
    override fun onRetry() {
        showMyDialog()
        queryInfo()
    }
}
