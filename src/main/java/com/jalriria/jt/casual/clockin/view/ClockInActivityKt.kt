/*
 * Shows a paged list of clock-in records for one date, optionally filtered by a worker name.
 * Refresh, load-more, date picks, searches and retries each set the shared fields mDate,
 * searchName, pageSize and label, then ask ViewModelClockIn for data using the map from
 * initGetData. The observers in initObserve render the result. label decides whether incoming rows
 * replace or append adapter data, and whether an empty result shows the empty page or only a
 * toast. onResume and onPause also report daily visits, page views and time on the page through
 * MobclickAgent.
 */
package com.jalriria.jt.casual.clockin.view

import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.assign.model.entity.AssignListBean
import com.jalriria.jt.casual.assign.view_type.ViewTypeStaffCollect
import com.jalriria.jt.casual.clockin.model.ViewModelClockIn
import com.jalriria.jt.casual.databinding.CasualActivityClockInBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.widget.CustomerOptionSearch
import com.jalriria.module_base.databinding.LayoutToolbarBackSearchBinding
import java.util.Date

/**
 * 打卡列表
 */
class ClockInActivityKt : BaseActivity(), View.OnClickListener, StatusWrapperAdapter.OnRetryListener, CustomerOptionSearch.SearchListener {

    private val binding by lazy { CasualActivityClockInBinding.inflate(layoutInflater) }
    override fun getRootView(): View {
        return binding.root
    }

    /**
     * 标题
     */
    private val titleBinding by lazy { LayoutToolbarBackSearchBinding.bind(binding.root) }

    private val viewModelClockIn: ViewModelClockIn by viewModels()

    /**
     * 列表适配器
     */
    private var adapter: BaseAdapter? = null

    /**
     * 列表加载状态适配器
     */
    private var wrapperAdapter: StatusWrapperAdapter? = null

    /**
     * Holds the item view types handed to the adapter. It is cleared and then refilled with a
     * single ViewTypeStaffCollect for each response.
     */
    private val list: MutableList<ItemViewType> = ArrayList()

    /**
     * Only seeds the first placeholder view; responses build their views from the returned rows
     * instead.
     */
    private val dataList: MutableList<AssignListBean.RowsBean> = ArrayList()

    /**
     * Despite its name this is the page number, sent as "page" and starting at 1; the page size
     * itself is fixed at 10 in initGetData.
     */
    private var pageSize = 1

    /**
     * 0 为刷新，1 为加载更多
     */
    private var label = 0

    /*
     * 当前选择的日期，默认当天
     */
    private var mDate: String? = null

    /**
     * 选择器
     */
    private var mPvTime: TimePickerView? = null

    /**
     * Never assigned, so the request always sends this empty value as ycId.
     */
    private val storeId = ""

    /**
     * Sent as teamWorkerName; an empty value means no name filter.
     */
    private var searchName = ""

    /**
     * Set in onResume and read in onPause to measure how long the page was shown.
     */
    private var startTime: Long = 0 // 记录进入页面的时间

    override fun initView() {
        list.clear()
        dataList.clear()
        // 标题
        titleBinding.tvTitleBar.text = "打卡列表"
        // 搜索
        titleBinding.ivSearchBar.visibility = View.VISIBLE
        // An empty placeholder row gives the adapter a view type before the first response
        // arrives.
        list.add(ViewTypeStaffCollect(this, dataList, 2))
        adapter = BaseAdapter(this, list)
        // The wrapper adds loading, empty and error states around the list adapter, so the
        // RecyclerView is given the wrapper rather than the adapter.
        wrapperAdapter = adapter?.let { StatusWrapperAdapter(it) }
        wrapperAdapter?.showNormal()
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = wrapperAdapter
        /*
         * 刷新
         */
        binding.refreshLayout.setEnableAutoLoadMore(false)
        // Returns to page 1 in replace mode before the request map is built, because initGetData
        // reads pageSize at call time.
        binding.refreshLayout.setOnRefreshListener {
            pageSize = 1
            label = 0
            list.clear()
            viewModelClockIn.refreshData(initGetData())
        }
        /*
         * 加载
         */
        binding.refreshLayout.setOnLoadMoreListener {
            // Advances the page and switches to append mode; for example, after page 1 this
            // requests page 2 and the observer appends its rows.
            list.clear()
            label = 1
            pageSize += 1
            viewModelClockIn.loadData(initGetData())
        }
        /*
         * 时间选择器
         */
        initTimeSelect()
        // Each text change passes the trimmed text to CustomerOptionSearch on the current looper;
        // results come back through getKeyword, the SearchListener method.
        val search = CustomerOptionSearch(Looper.myLooper())
        search.setListener(this)
        titleBinding.etSearchBar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                search.optionSearch(str.trim { it <= ' ' })
            }
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        /*
         * 点击事件
         */
        titleBinding.tvBackBar.setOnClickListener(this)
        titleBinding.ivSearchBar.setOnClickListener(this)
        titleBinding.tvCancelSearchBar.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
        binding.ivArrowDate.setOnClickListener(this)
    }

    override fun initData() {
        viewModelClockIn.initData(initGetData())
    }

    override fun initObserve() {
        viewModelClockIn.assignListBeanMutableLiveData.observe(this) {
            list.clear()
            binding.refreshLayout.setEnableRefresh(true)
            // Load-more stays enabled only while pages remain; on page 3 with totalPage 3 it is
            // turned off.
            binding.refreshLayout.setEnableLoadMore(pageSize < it.totalPage)
            // 打卡记录列表显示样式
            val view = ViewTypeStaffCollect(this, it.rows, 2)
            view.onStaffClickLisenter = object : ViewTypeStaffCollect.OnStaffClickLisenter {
                override fun onCardRecord(
                    beanList: List<AssignListBean.AcquisitionListDtosBean>?,
                    name: String
                ) {
                    // 打卡记录
                    when {
                        // A null list and an empty list both produce the same toast; the dialog
                        // opens only when records exist.
                        beanList == null -> {
                            ToastUtils.showToast("暂无打卡记录")
                        }
                        beanList.isEmpty() -> {
                            ToastUtils.showToast("暂无打卡记录")
                        }
                        else -> {
                            RecordBottomSheetDialog(this@ClockInActivityKt, beanList, name).show()
                        }
                    }
                }

                // Left empty, so review clicks do nothing on this page.
                override fun onReview(resourcesId: String) {
                }
            }
            list.add(view)
            // label 0 replaces the adapter data and label 1 appends to it, so the mode chosen
            // before the request decides how the rows are merged.
            if (label == 0) {
                adapter?.setRefreshData(list)
            } else {
                adapter?.setLoadMoreData(list)
            }
            wrapperAdapter?.showNormal()
        }
        /*
         * showEmptyState
         */
        viewModelClockIn.emptyState.observe(this) {
            // For a load-more, the emitted string is shown as a toast and the existing rows are
            // kept.
            showEmptyState(it)
        }
        /*
         * setTotalNum
         */
        viewModelClockIn.totalNum.observe(this) {
            binding.tvNum.text = it
        }
        /*
         * loadCompleted
         */
        viewModelClockIn.loadCompleted.observe(this) {
            dismissMyDialog()
            // This guard keeps the code from touching the refresh layout once the activity is
            // finishing or destroyed.
            if (!(isFinishing || isDestroyed)) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        /*
         * errorData
         */
        viewModelClockIn.onErrorData.observe(this) {
            dismissMyDialog()
            if (!(isFinishing || isDestroyed)) {
                // The refresh and load-more listeners clear list before requesting, so an error
                // there disables both gestures. An error after a date pick or search keeps them,
                // because those paths do not clear list.
                binding.refreshLayout.setEnableRefresh(list.size != 0)
                binding.refreshLayout.setEnableLoadMore(list.size != 0)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // 10097 为网络错误
                if (it == 10097) {
                    // Both error pages offer a retry, which calls onRetry.
                    wrapperAdapter?.showNetworkError()
                } else {
                    wrapperAdapter?.showServerError()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads a per-user timestamp of the last recorded visit, using the shown default when none
        // is stored. If that stored time is not today, one "uv" event is logged and the current
        // time is saved, so this event fires at most once per day per user.
        var strCurrentTime =
            SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "employee_clock_list_page", "10000")
        if (!TextUtils.isEmpty(strCurrentTime)) {
            //true 是今天，false不是今天
            val today = DateUtils.isToday(strCurrentTime.toLong())
            if (!today) {//如果不是今天
                val map = HashMap<String, Any>()
                map.put("uv", "进入页面人数")
                MobclickAgent.onEventObject(this, "employee_clock_list_page", map)
                SharedPrefUtils.setStringNotClear(
                        SPUtils.getString("user_id", "") + "employee_clock_list_page",
                        System.currentTimeMillis().toString())
            }
        }

        startTime = System.currentTimeMillis() // 获取开始时间

        // A "pv" event is logged on every resume.
        val map = HashMap<String, Any>()
        map.put("pv", "页面浏览量")
        MobclickAgent.onEventObject(this, "employee_clock_list_page", map)
    }

    override fun onPause() {
        super.onPause()
        // Measures the milliseconds since the last onResume, narrowed to Int for onEventValue.
        val time = (System.currentTimeMillis() - startTime).toInt() // 页面停留时长
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        // 参数time为时长：int类型，单位为毫秒
        MobclickAgent.onEventValue(this, "employee_clock_time_list_page", map, time)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_back_bar -> {
                finish()
            }
            // The search icon swaps the title for the search field. Cancel reverses this, but it
            // does not clear the text or searchName.
            R.id.iv_search_bar -> {
                titleBinding.etSearchBar.visibility = View.VISIBLE
                titleBinding.tvCancelSearchBar.visibility = View.VISIBLE
                titleBinding.ivSearchBar.visibility = View.GONE
                titleBinding.tvTitleBar.visibility = View.GONE
            }
            R.id.tv_cancel_search_bar -> {
                titleBinding.etSearchBar.visibility = View.GONE
                titleBinding.tvCancelSearchBar.visibility = View.GONE
                titleBinding.ivSearchBar.visibility = View.VISIBLE
                titleBinding.tvTitleBar.visibility = View.VISIBLE
            }
            R.id.tv_date, R.id.iv_arrow_date -> {
                mPvTime?.show()
            }
        }
    }

    /**
     * 显示暂无结果
     */
    private fun showEmptyState(toastStr: String) {
        // label 0 covers refreshes, date picks and searches: the list is emptied, the empty page
        // is shown and both gestures are disabled. For label 1 only a toast appears.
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
     * 时间选择器
     */
    private fun initTimeSelect() {
        // The initial date is today. mDate must be set here before initGetData runs, because that
        // method force-unwraps it.
        mDate = DateUtil.dateForString(Date())
        binding.tvDate.text = mDate
        showMyDialog()
        // The picker is built only once. Its callback converts milliseconds to a seconds string
        // for timeStamp2Date, so 86_400_000 becomes "86400".
        if (null == mPvTime) {
            mPvTime = TimePickerBuilder(this) { date, v ->
                mDate = DateUtil.timeStamp2Date((date.time / 1000).toString(), "yyyy-MM-dd")
                binding.tvDate.text = mDate
                showMyDialog()
                // A new date starts over at page 1 in replace mode, so its rows replace the
                // previous ones.
                pageSize = 1
                label = 0
                viewModelClockIn.initData(initGetData())
            }.build()
        }
    }

    private fun initGetData(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val bean = mutableMapOf<String, Any>()
        // This throws if initTimeSelect has not yet set mDate.
        bean["nowDate"] = mDate!!
        bean["ycId"] = storeId
        bean["teamWorkerName"] = searchName
        // The refresh listener, date picks and searches reset pageSize to 1. Retry reuses
        // whatever page number is current.
        bean["page"] = pageSize
        bean["size"] = 10
        map["queryBean"] = bean
        map["v"] = ""
        return map
    }

    /**
     * Retry reuses the current page and label. For example, a failed load-more of page 2 retries
     * page 2 and appends the result.
     */
    override fun onRetry() {
        showMyDialog()
        viewModelClockIn.initData(initGetData())
    }

    override fun getKeyword(keyword: String?) {
        hideKeyboard(titleBinding.etSearchBar)
        showMyDialog()
        pageSize = 1
        label = 0
        // Both branches request page 1; the only difference is that a null or empty keyword clears
        // the name filter.
        if (!TextUtils.isEmpty(keyword)){
            this.searchName = keyword!!
            viewModelClockIn.initData(initGetData())
        }else{
            this.searchName = ""
            viewModelClockIn.initData(initGetData())
        }
    }
}
