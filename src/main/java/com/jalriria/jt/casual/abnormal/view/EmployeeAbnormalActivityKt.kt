/*
 * Shows a paged list of abnormal employees for one report date, filtered by a name search.
 * Pull-to-refresh, load-more, the date picker, search and retry each set the shared `pageSize`,
 * `label`, `searchName` or `mDate` fields. They then send `initGetData()` to the view model.
 * LiveData observers rebuild the list, with `label` choosing whether a response replaces or
 * appends rows. `mDate` is first set in `initTimerPicker`, so that must run before any request map
 * is built, because `initGetData` asserts it non-null.
 */
package com.jalriria.jt.casual.abnormal.view

import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.abnormal.adapter.ViewTypeEmployeeAbnormal
import com.jalriria.jt.casual.abnormal.model.ViewModelEmployeeAbnormal
import com.jalriria.jt.casual.common.entity.EmployeeResult
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeAbnormalBinding
import com.jalriria.jt.casual.databinding.CasualTopBarWarehouseBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.widget.CustomerOptionSearch
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * des:员工异常
 */
class EmployeeAbnormalActivityKt: BaseActivity(), CustomerOptionSearch.SearchListener,
    StatusWrapperAdapter.OnRetryListener, View.OnClickListener {
    private val binding: CasualActivityEmployeeAbnormalBinding by lazy {
        CasualActivityEmployeeAbnormalBinding.inflate(layoutInflater)
    }
    private val titleBinding: CasualTopBarWarehouseBinding by lazy {
        // Binds the title bar included inside the main layout, so it depends on `binding` already
        // being inflated.
        CasualTopBarWarehouseBinding.bind(binding.root.findViewById(R.id.layout_ws_title))
    }
    private val viewModelAbnormal: ViewModelEmployeeAbnormal by viewModels()

    private var adapter: BaseAdapter? = null
    /**
     * Wraps `adapter` so the list can switch between normal, empty, network-error and server-error
     * states.
     */
    private var wrapperAdapter: StatusWrapperAdapter? = null
    /**
     * Holds a single `ViewTypeEmployeeAbnormal` built from the latest response. It is cleared
     * before it is refilled, so it never carries more than one item type.
     */
    private val viewTypeList: MutableList<ItemViewType> = ArrayList()
    private val userInfo: MutableList<EmployeeResult> = ArrayList()
    /**
     * Despite its name, this is the page number sent as "page". It starts at 1, is raised by
     * load-more and is reset to 1 by refresh, search and date change.
     */
    private var pageSize = 1
    private var label // 0-刷新数据  1-加载更多
            = 0
    private var mDate: String? = null
    private var searchName = ""
    private var optionSearch: CustomerOptionSearch? = null

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        titleBinding.tvMainTitle.text = "异常员工"
        titleBinding.tvBackBar.setOnClickListener(this)
        titleBinding.llTitleGroup.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
        initSearchName()
        initTimerPicker()
        // A refresh restarts from page 1 and sets `label` to 0, so the observer replaces rather
        // than appends the rows.
        binding.refreshLayout.setOnRefreshListener {
            pageSize = 1
            label = 0
            viewTypeList.clear()
            viewModelAbnormal.refreshData(initGetData())
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewTypeList.clear()
            label = 1
            // The page number is raised before the request is built; for example, after page 2 has
            // loaded, this asks for page 3.
            pageSize++
            viewModelAbnormal.loadData(initGetData())
        }
        // Search text goes through `CustomerOptionSearch` on the current looper, and results come
        // back through `getKeyword`.
        optionSearch = CustomerOptionSearch(Looper.myLooper())
        optionSearch?.setListener(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Leading and trailing whitespace and control characters are trimmed before the
                // name is handed to the search helper.
                val name = s.toString().trim { it <= ' ' }
                optionSearch?.optionSearch(name)
            }
        })
    }

    override fun initData() {
        viewModelAbnormal.initData(initGetData())
    }

    override fun initObserve() {
        viewModelAbnormal.run {
            abnormalMutableLiveData.observe(this@EmployeeAbnormalActivityKt){ result ->
                val totalPage = result.totalPage
                viewTypeList.clear()
                binding.refreshLayout.setEnableRefresh(true)
                // Load-more stays enabled only while pages remain; for example, page 2 of 3
                // enables it, while page 3 of 3 disables it.
                binding.refreshLayout.setEnableLoadMore(pageSize < totalPage)
                viewTypeList.add(ViewTypeEmployeeAbnormal(this@EmployeeAbnormalActivityKt, result.rows))
                // The `label` value set by the triggering action decides whether these rows
                // replace the list or are appended to it.
                if (label == 0) {
                    adapter?.setRefreshData(viewTypeList)
                } else {
                    adapter?.setLoadMoreData(viewTypeList)
                }
                wrapperAdapter?.showNormal()
            }
            emptyState.observe(this@EmployeeAbnormalActivityKt){ toastStr ->
                showEmptyState(toastStr)
            }
            totalNum.observe(this@EmployeeAbnormalActivityKt){ totalNum ->
                binding.tvNum.text = totalNum
            }
            loadCompleted.observe(this@EmployeeAbnormalActivityKt){
                dismissMyDialog()
                // The loading dialog is dismissed first, and the refresh layout is then left alone
                // if the activity is already closing.
                if (isFinishing || isDestroyed) {
                    return@observe
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            onErrorData.observe(this@EmployeeAbnormalActivityKt){ code ->
                dismissMyDialog()
                if (isFinishing || isDestroyed) {
                    return@observe
                }
                // Gestures stay enabled only if `viewTypeList` still holds an item when the error
                // arrives.
                binding.refreshLayout.setEnableRefresh(viewTypeList.size != 0)
                binding.refreshLayout.setEnableLoadMore(viewTypeList.size != 0)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Error code 10097 shows the network-error view, and every other code shows the
                // server-error view.
                if (code == 10097) {
                    wrapperAdapter?.showNetworkError()
                } else {
                    wrapperAdapter?.showServerError()
                }
            }
        }
    }

    /**
     * Retry resends the current `pageSize` and `searchName` without resetting them.
     */
    override fun onRetry() {
        showMyDialog()
        viewModelAbnormal.refreshData(initGetData())
    }

    override fun getKeyword(keyword: String?) {
        showMyDialog()
        hideKeyboard(binding.etSearch)
        // Any search restarts at page 1 in replace mode. A null or empty keyword clears
        // `searchName`, so the next request has no name filter.
        pageSize = 1
        label = 0
        if (!TextUtils.isEmpty(keyword)) {
            searchName = keyword!!
            viewModelAbnormal.initData(initGetData())
        } else {
            searchName = ""
            viewModelAbnormal.initData(initGetData())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_back_bar -> finish()
            // The picker opened here is built once in `initTimerPicker` and reused.
            R.id.tv_date -> timePickerView?.show()
            R.id.ll_title_group -> {}
        }

    }

    /**
     * 初始化初始数据
     */
    private fun initSearchName() {
        userInfo.clear()
        viewTypeList.clear()
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        // Seeds the adapter with an empty employee list, so the RecyclerView has an item type
        // before the first response arrives.
        viewTypeList.add(ViewTypeEmployeeAbnormal(this, userInfo))
        adapter = BaseAdapter(this, viewTypeList)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter?.showNormal()
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = wrapperAdapter
        // The dialog shown here is dismissed by either the `loadCompleted` observer or the
        // `onErrorData` observer.
        showMyDialog()
    }

    /**
     * 初始化时间选择器
     */
    private var timePickerView:TimePickerView ?= null
    private fun initTimerPicker() {
        //设置默认时间、
        mDate = DateUtil.dateForString(Date())
        binding.tvDate.text = mDate
        if (timePickerView == null){
            timePickerView = TimePickerBuilder(this) { date, _ ->
                mDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
                binding.tvDate.text = mDate
                // Picking a date restarts paging at page 1 in replace mode.
                pageSize = 1
                label = 0
                showMyDialog()
                viewModelAbnormal.refreshData(initGetData())
            }.build()
        }
    }

    /**
     * 展示空界面
     * @param toastStr
     */
    private fun showEmptyState(toastStr:String) {
        // An empty first page clears the list, shows the empty view and disables both gestures. An
        // empty later page only shows a toast and keeps the rows already loaded.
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
     * 初始化请求参数
     */
    private fun initGetData(): Map<String, Any> {
        // The request body nests the filter fields under "queryBean" and adds a top-level "v"
        // entry.
        val map: MutableMap<String, Any> = HashMap()
        val queryBean: MutableMap<String, Any> = HashMap()
        // The warehouse id is read from preferences under "team_warehouse_id", with "" passed as
        // the default.
        val warehouseId = SPUtils.getString("team_warehouse_id", "")
        queryBean["ycId"] = warehouseId
        queryBean["tmpWorkerName"] = searchName
        queryBean["reportDate"] = mDate!!
        queryBean["page"] = pageSize
        // Page size is fixed at 10 rows, so "page" together with "size" selects rows (page − 1) ×
        // 10 onward.
        queryBean["size"] = 10
        map["queryBean"] = queryBean
        map["v"] = ""
        return map
    }

    private fun getMyWarehouseList() {
    }
}
