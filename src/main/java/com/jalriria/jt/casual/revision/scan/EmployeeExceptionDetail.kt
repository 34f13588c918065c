/*
 * Shows a paged list of employees flagged as abnormal for one report date, filtered by warehouse
 * and an optional name search. Pull-to-refresh, load-more, the date picker, the search box, retry
 * and two event-bus events each set the page number and the replace-or-append mode, then pass a
 * query from initGetData to the view model. LiveData observers write the returned rows into the
 * adapter, enable or disable the refresh and load-more gestures, and switch between the normal,
 * empty and error views. Visibility changes also send page-visit and dwell-time analytics events.
 */
package com.jalriria.jt.casual.revision.scan

import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.abnormal.adapter.ViewTypeEmployeeAbnormal
import com.jalriria.jt.casual.abnormal.model.ViewModelEmployeeAbnormal
import com.jalriria.jt.casual.common.entity.EmployeeResult
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeAbnormalBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.widget.CustomerOptionSearch
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class EmployeeExceptionDetailKt: BaseFragment(), CustomerOptionSearch.SearchListener, StatusWrapperAdapter.OnRetryListener, View.OnClickListener {
    /**
     * Inflated lazily and only once, so getRootView returns the same root view on every call.
     */
    private val binding: CasualActivityEmployeeAbnormalBinding by lazy { CasualActivityEmployeeAbnormalBinding.inflate(layoutInflater) }

    private var adapter: BaseAdapter? = null

    private val viewModelAbnormal: ViewModelEmployeeAbnormal by viewModels()

    private var wrapperAdapter: StatusWrapperAdapter? = null

    /**
     * Holds a single ViewTypeEmployeeAbnormal that wraps the current rows. It is cleared and
     * rebuilt before each adapter update.
     */
    private val viewTypeList: MutableList<ItemViewType> = ArrayList()
    /**
     * Stays empty here. It only seeds the first view type so the adapter can be created before any
     * data arrives.
     */
    private val userInfo: MutableList<EmployeeResult> = ArrayList()

    /**
     * 0 means the next result replaces the list, as on a refresh; 1 means it is appended, as on
     * load-more. It also decides how an empty result is shown.
     */
    private var label = 0
    /**
     * Set once getRootView has run, so setUserVisibleHint ignores visibility calls that arrive
     * before the view exists.
     */
    private var isViewShown = false

    private var optionSearch: CustomerOptionSearch? = null

    private var timePickerView: TimePickerView? = null

    private var startTime = 0L
    /**
     * Lets the dwell time be sent only after a visible event has set startTime, and only once per
     * visible period.
     */
    private var hasStarted = false

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        isViewShown = true
        return binding.root
    }

    /**
     * Chooses the warehouse id key in initGetData: 0 reads company_warehouse_id, any other value
     * reads team_warehouse_id.
     */
    var pageIndex = 0
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // This local shadows the startTime field. It is the saved millisecond timestamp of
                // the last "uv" report, stored under a key that includes the user id. The default
                // "10000" is not today, so a first visit counts as a new one.
                val startTime = SharedPrefUtils.getStringNotClear(
                    SPUtils.getString(
                        "user_id",
                        ""
                    ) + "abnormal_staff_list_page", "10000"
                )
                // Sends "uv" at most once per calendar day: if the saved stamp is not today, the
                // event is sent and the stamp is overwritten with the current time. The "pv" event
                // below is sent on every visible call.
                if (!TextUtils.isEmpty(startTime) && !DateUtils.isToday(startTime.toLong())) {
                    val pageData = HashMap<String, Any>()
                    pageData["uv"] = "进入页面人数"
                    MobclickAgent.onEventObject(
                        hostActivity,
                        "abnormal_staff_list_page",
                        pageData
                    )
                    SharedPrefUtils.setStringNotClear(
                        SPUtils.getString(
                            "user_id",
                            ""
                        ) + "abnormal_staff_list_page",
                        System.currentTimeMillis().toString() + ""
                    )
                }
                this.startTime = System.currentTimeMillis()
                val pageData = HashMap<String, Any>()
                pageData["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(
                    hostActivity,
                    "abnormal_staff_list_page",
                    pageData
                )
            } else {
                if (hasStarted) {
                    hasStarted = false
                    // For example, visible at 1000 ms and hidden at 46000 ms sends 45000 as the
                    // event value.
                    val endTime = (System.currentTimeMillis() - startTime).toInt()
                    val endData = HashMap<String, String>()
                    endData["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(hostActivity, "abnormal_staff_list_time_page", endData, endTime)
                }
            }
        }
    }

    override fun initView() {
        binding.navBar.tvBack.setOnClickListener { hostActivity.finish() }
        binding.navBar.tvTitle.text = "异常员工"

        binding.tvDate.setOnClickListener(this)

        initSearchName()
        initTimerPicker()

        // A refresh goes back to page 1 with label 0, so the observer replaces the list.
        binding.refreshLayout.setOnRefreshListener {
            pageSize = 1
            label = 0
            viewTypeList.clear()
            viewModelAbnormal.refreshData(initGetData())
        }

        // Load-more moves to the next page and sets label 1, so the observer appends the rows.
        binding.refreshLayout.setOnLoadMoreListener {
            viewTypeList.clear()
            label = 1
            pageSize++
            viewModelAbnormal.loadData(initGetData())
        }

        // Results come back through getKeyword, because this fragment is registered as the
        // listener.
        optionSearch = CustomerOptionSearch(Looper.myLooper())
        optionSearch!!.setListener(this)
        //注册文本变换事件
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The trimmed text goes to optionSearch, which reports a keyword through getKeyword.
            override fun afterTextChanged(s: Editable) {
                // 去首尾空格
                val content = s.toString()
                val optionSearch = optionSearch
                optionSearch?.optionSearch(content.trim { it <= ' ' })
            }
        })

    }

    override fun initObserve() {
        // initGetData reads the warehouse id from preferences at call time, so reloading page 1
        // picks up the new warehouse.
        LiveEventBus.get<Any>("casual_default_warehouse_changed")
            .observe(this) { s ->
                showMyDialog()
                pageSize = 1
                label = 0
                viewModelAbnormal.refreshData(initGetData());
            }

        viewModelAbnormal.abnormalMutableLiveData.observe(
            this
        ) { body ->
            val totalPage = body.totalPage
            viewTypeList.clear()
            binding.refreshLayout.setEnableRefresh(true)
            // Load-more stays enabled only while pageSize < totalPage. For example, page 2 of 3
            // leaves it on, and page 3 of 3 turns it off.
            binding.refreshLayout.setEnableLoadMore(pageSize < totalPage)
            viewTypeList.add(ViewTypeEmployeeAbnormal(hostActivity, body.rows))
            if (label == 0) {
                adapter?.setRefreshData(viewTypeList)
            } else {
                adapter?.setLoadMoreData(viewTypeList)
            }
            wrapperAdapter?.showNormal()
        }
        viewModelAbnormal.emptyState.observe(this) { toastStr: String -> showEmptyState(toastStr) }
        viewModelAbnormal.totalNum.observe(this) { s: String -> binding.tvNum.text = s }
        // Ends the loading dialog and both refresh indicators, whatever the request's outcome.
        viewModelAbnormal.loadCompleted.observe(this) {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModelAbnormal.onErrorData.observe(this) { integer: Int ->
            dismissMyDialog()
            // With no rows, both gestures are disabled, so the error view's retry (onRetry) is the
            // only way to reload.
            binding.refreshLayout.setEnableRefresh(viewTypeList.size != 0)
            binding.refreshLayout.setEnableLoadMore(viewTypeList.size != 0)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Code 10097 shows the network-error view; any other code shows the server-error view.
            if (integer == 10097) {
                wrapperAdapter!!.showNetworkError()
            } else {
                wrapperAdapter!!.showServerError()
            }
        }

        // Because the observer is sticky, a value posted before this fragment observes is still
        // delivered. Only the value 1 reloads, through initData, and pageSize and label are left
        // as they are.
        LiveEventBus.get("scan_detail_refresh", Int::class.java)
            .observeSticky(this) { isRefresh ->
                if (isRefresh == 1) {
                    showMyDialog()
                    viewModelAbnormal.initData(initGetData())
                }
            }

    }

    override fun initData() {}

    /**
     * BaseAdapter is wrapped by StatusWrapperAdapter, which switches between the normal, empty and
     * error views and calls onRetry here.
     */
    private fun initSearchName() {
        viewTypeList.add(ViewTypeEmployeeAbnormal(hostActivity, userInfo))
        adapter = BaseAdapter(hostActivity, viewTypeList)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter!!.showNormal()
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(
            hostActivity
        )
        binding.rvLayout.adapter = wrapperAdapter
    }

    /**
     * The date starts as today. The picker is built only once and stays null-checked in onClick.
     */
    private fun initTimerPicker() {
        mDate = DateUtil.dateForString(Date())
        binding.tvDate.text = mDate

        if (timePickerView == null) {
            timePickerView = TimePickerBuilder(
                hostActivity
            ) { date: Date?, v: View? ->
                mDate = DateUtil.timeStamp2Date(
                    (date!!.time / 1000).toString() + "", "yyyy-MM-dd"
                )
                binding.tvDate.text = mDate
                showMyDialog()
                pageSize = 1
                label = 0
                viewModelAbnormal.refreshData(initGetData())
            }.build()
        }
    }

    /**
     * An empty result on the first page clears the list, shows the empty view and disables both
     * gestures. An empty result during load-more only shows a toast.
     */
    private fun showEmptyState(toastStr: String) {
        if (label == 0) {
            adapter?.setEmptyData()
            wrapperAdapter?.showEmpty()
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            ToastUtils.showToast(toastStr)
        }
    }

    /**
     * Reads pageSize, searchName, mDate and the warehouse id at call time, so callers set those
     * first. mDate is set in initTimerPicker, which is why initView must run before any request.
     */
    private fun initGetData(): Map<String, Any> {
        val data = HashMap<String, Any>()
        val query = HashMap<String, Any>()
        val ycId: String = if (pageIndex == 0) {
            SPUtils.getString(
                "company_warehouse_id", ""
            )
        } else {
            SPUtils.getString(
                "team_warehouse_id", ""
            )
        }
        query["ycId"] = ycId
        query["tmpWorkerName"] = searchName
        query["reportDate"] = mDate!!
        query["page"] = pageSize
        // Fixed at 10 rows per page.
        query["size"] = 10
        data["queryBean"] = query
        data["v"] = ""
        return data
    }

    /**
     * Holds the 1-based page number sent as "page", not a row count.
     */
    private var pageSize = 1

    private var searchName = ""

    private var mDate: String? = null

    override fun onClick(v: View) {
        if (v.id == R.id.tv_date) {
            if (timePickerView != null) {
                timePickerView!!.show()
            }
        }
    }

    /**
     * Re-requests the current page without resetting pageSize or label.
     */
    override fun onRetry() {
        showMyDialog()
        viewModelAbnormal.refreshData(initGetData())
    }

    override fun getKeyword(keyword: String) {
        showMyDialog()
        AppUtils.hideSoftInput(binding.etSearch)
        pageSize = 1
        label = 0
        // Both branches reset to page 1 and reload through initData. An empty keyword clears the
        // name filter.
        if (!TextUtils.isEmpty(keyword)) {
            searchName = keyword
            viewModelAbnormal.initData(initGetData())
        } else {
            searchName = ""
            viewModelAbnormal.initData(initGetData())
        }
    }
}
