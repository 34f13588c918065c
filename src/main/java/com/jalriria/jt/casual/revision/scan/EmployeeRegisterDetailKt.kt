/*
 * Shows a paged list of assignment records from ViewModelAssign, filtered by a chosen date and a
 * default warehouse, with pull-to-refresh, load-more, keyword search and a date picker. initView
 * builds the adapters and wires the listeners, and initObserve binds the model's LiveData to the
 * list, the loading dialog, the total label and the status views. Date picks, warehouse-change
 * events, sticky scan-refresh events, retries and searches all reload the data, passing the
 * current mDate and warehouseId. setUserVisibleHint sends analytics events for the daily unique
 * visit, the page view and the time spent, using startTime shared between its visible and hidden
 * branches.
 */
package com.jalriria.jt.casual.revision.scan

import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.assign.model.ViewModelAssign
import com.jalriria.jt.casual.databinding.CasualFragmentEmployeeDetailBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.databinding.LayoutToolbarBackSearchBinding
import com.jalriria.widget_base.CustomerOptionSearch
import com.jalriria.widget_base.OnTextWatcher
import java.util.Date

class EmployeeRegisterDetailKt : BaseFragment(), StatusWrapperAdapter.OnRetryListener,
    CustomerOptionSearch.SearchListener {

    /**
     * Set in getRootView, so setUserVisibleHint ignores visibility changes that arrive before the
     * view exists.
     */
    private var isViewShown = false
    /**
     * Makes the time-spent event fire only after a visible phase began, so a hide without an
     * earlier show sends nothing.
     */
    private var hasStarted = false
    /**
     * 0 selects the company warehouse id and any other value selects the team one; it is read in
     * initView and on warehouse changes, so it must be set before initView runs.
     */
    var pageIndex = 0
    /**
     * Null until initTimeSelect sets today's date; the picker later replaces it with a yyyy-MM-dd
     * string.
     */
    private var mDate: String? = null
    private val mBinding: CasualFragmentEmployeeDetailBinding by lazy {
        CasualFragmentEmployeeDetailBinding.inflate(layoutInflater)
    }
    /**
     * Bound to the same root as mBinding, so the toolbar views live inside the fragment's own
     * layout.
     */
    private val mTitleBinding: LayoutToolbarBackSearchBinding by lazy {
        LayoutToolbarBackSearchBinding.bind(mBinding.root)
    }
    private val mModelAssign by viewModels<ViewModelAssign>()
    private var mPvTime: TimePickerView? = null
    private var optionSearch: CustomerOptionSearch? = null
    private var mWrapperAdapter: StatusWrapperAdapter? = null
    private var mAdapter: BaseAdapter? = null
    private var warehouseId = ""

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        isViewShown = true
        return mBinding.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // 1、判断用户是否当天第一次进入页面（每天每个用户只记录一次）
                val assignListPageKey = SPUtils.getString("user_id", "") + "assign_list_page"
                // The default "10000" reads as 10000 ms after the epoch, which is never today, so
                // a user with no stored time always triggers the unique-visit event.
                val lastTime = SharedPrefUtils.getStringNotClear(assignListPageKey, "10000")
                if (!TextUtils.isEmpty(lastTime)) {
                    // The stored value is the millisecond timestamp written below, so the
                    // unique-visit event fires at most once per calendar day per key.
                    if (!DateUtils.isToday(lastTime.toLong())) {
                        val typesUv: MutableMap<String, Any> = HashMap()
                        typesUv["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(
                            hostActivity,
                            "assign_list_page",
                            typesUv
                        )
                        SharedPrefUtils.setStringNotClear(
                            assignListPageKey,
                            System.currentTimeMillis().toString() + ""
                        )
                    }
                }
                // 2、记录页面浏览量 及 停留时长
                startTime = System.currentTimeMillis()
                val typesPv: MutableMap<String, Any> = HashMap()
                typesPv["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, "assign_list_page", typesPv)
            } else if (hasStarted) {
                hasStarted = false
                // The elapsed milliseconds since the visible branch set startTime, cut to Int; a
                // 90-second stay gives 90000.
                val totalTime = (System.currentTimeMillis() - startTime).toInt()
                val typesTime: MutableMap<String, String> = HashMap()
                typesTime["time"] = "页面停留时长"
                MobclickAgent.onEventValue(
                    hostActivity,
                    "assign_list_time_page",
                    typesTime,
                    totalTime
                )
            }
        }
    }

    /**
     * Written when the page becomes visible and read when it is hidden.
     */
    private var startTime: Long = 0

    override fun initView() {
        mTitleBinding.tvTitleBar.text = "分派列表"
        mTitleBinding.ivSearchBar.visibility = View.VISIBLE
        // 设置默认仓库
        warehouseId = if (pageIndex == 0){
            SPUtils.getString("company_warehouse_id", "")
        }else{
            SPUtils.getString("team_warehouse_id", "")
        }
        // Starts from the model's current list value, which may still be empty before the first
        // load.
        mAdapter = BaseAdapter(hostActivity, mModelAssign.refreshDatasLive.value)
        mWrapperAdapter = StatusWrapperAdapter(mAdapter)
        // A full-screen retry calls onRetry, which refreshes with the extra true flag.
        mWrapperAdapter!!.setOnRetryListener(this)
        mWrapperAdapter?.showNormal()
        mBinding.rvLayout.setLayoutManager(LinearLayoutManager(hostActivity))
        mBinding.rvLayout.setItemAnimator(DefaultItemAnimator())
        mBinding.rvLayout.setHasFixedSize(true)
        mBinding.rvLayout.setItemViewCacheSize(20)
        mBinding.rvLayout.setAdapter(mWrapperAdapter)
        // Paging happens only on an explicit pull-up, not automatically at the list end.
        mBinding.refreshLayout.setEnableAutoLoadMore(false)
        initTimeSelect()
        mTitleBinding.tvBackBar.visibility = View.GONE
        // The search icon swaps the title for the input box, and cancel swaps them back and closes
        // the keyboard.
        mTitleBinding.ivSearchBar.setOnClickListener {
            mTitleBinding.etSearchBar.visibility = View.VISIBLE
            mTitleBinding.tvCancelSearchBar.visibility = View.VISIBLE
            mTitleBinding.ivSearchBar.visibility = View.GONE
            mTitleBinding.tvTitleBar.visibility = View.GONE
        }
        mTitleBinding.tvCancelSearchBar.setOnClickListener {
            mTitleBinding.etSearchBar.visibility = View.GONE
            mTitleBinding.tvCancelSearchBar.visibility = View.GONE
            mTitleBinding.ivSearchBar.visibility = View.VISIBLE
            mTitleBinding.tvTitleBar.visibility = View.VISIBLE
            AppUtils.hideSoftInput(mTitleBinding.etSearchBar)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mModelAssign.refresh(mDate, warehouseId)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mModelAssign.loadMore(mDate, warehouseId)
        }
        mBinding.tvDate.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                mPvTime?.show()
            }
        }
        mBinding.ivArrowDate.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                mPvTime?.show()
            }
        }
        // The helper gets the current thread's looper; text changes go to it, and it reports back
        // through getKeyword.
        optionSearch = CustomerOptionSearch(Looper.myLooper())
        optionSearch?.setListener(this)
        mTitleBinding.etSearchBar.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Trims every character at or below a space, so an input of only blanks becomes an
                // empty keyword.
                val key = s.toString().trim { it <= ' ' }
                optionSearch?.optionSearch(key)
            }
        })
    }

    override fun initData() {
    }

    override fun initObserve() {
        // 切换仓库
        LiveEventBus.get<Boolean>("casual_default_warehouse_changed").observe(this) {
            warehouseId = if (pageIndex == 0) {
                SPUtils.getString("company_warehouse_id", "")
            } else {
                SPUtils.getString("team_warehouse_id", "")
            }
            mModelAssign.refresh(mDate, true, warehouseId)
        }
        // These observers are bound to the fragment's lifecycle.
        mModelAssign.loadingLive.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        mModelAssign.canLoadMoreLive.observe(this) { aBoolean: Boolean ->
            mBinding.refreshLayout.setEnableLoadMore(aBoolean)
        }
        // Ends both indicators because either a refresh or a load-more may be the one in progress.
        mModelAssign.finishLoadLive.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
        // Refresh results replace the list and turn refresh back on, since showEmptyState may have
        // turned it off.
        mModelAssign.refreshDatasLive.observe(this) { datas ->
            mBinding.refreshLayout.setEnableRefresh(true)
            mAdapter!!.setRefreshData(datas)
            mWrapperAdapter!!.showNormal()
        }
        mModelAssign.loadMoreDatasLive.observe(this) { datas ->
            mAdapter!!.setLoadMoreData(datas)
            mWrapperAdapter!!.showNormal()
        }
        // A count of 12 shows "总计 :12".
        mModelAssign.totalCountLive.observe(this) { count ->
            mBinding.tvNum.text = "总计 :%s".format(count)
        }
        // True means a network failure; false is treated as a server error.
        mModelAssign.netErrorLive.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                mWrapperAdapter!!.showNetworkError()
            } else {
                mWrapperAdapter!!.showServerError()
            }
        }
        mModelAssign.dataEmpty.observe(this) { showEmptyState(it) }
        // Sticky delivery also replays a value posted before this observer attached; only the
        // value 1 triggers the reload.
        LiveEventBus.get("scan_detail_refresh", Int::class.java).observeSticky(this) {
            if (it != null) {
                if (it == 1) {
                    // 重置页
                    mModelAssign.refresh(mDate, true, warehouseId)
                }
            }
        }
    }

    /**
     * 时间选择
     */
    private fun initTimeSelect() {
        mDate = DateUtil.dateForString(Date())
        mBinding.tvDate.text = mDate
        if (mPvTime == null) {
            // The picked Date is turned into seconds and then into a yyyy-MM-dd string, shown in
            // tvDate and used to reload the list without the true flag.
            mPvTime = TimePickerBuilder(hostActivity) { date, view ->
                mDate = DateUtil.timeStamp2Date((date.time / 1000).toString() + "", "yyyy-MM-dd")
                mBinding.tvDate.text = mDate
                mModelAssign.refresh(mDate, warehouseId)
            }.build()
        }
    }

    /**
     * 显示空态 刷新 没有 提示刷新已加载完
     * @param toastStr 提示内容
     */
    private fun showEmptyState(toastStr: String) {
        // The empty state replaces the list only when isLoadMore is explicitly false; when it is
        // null or true, only a toast appears and the loaded items stay.
        if (mModelAssign.isLoadMore.value != null && !mModelAssign.isLoadMore.value!!) {
            mAdapter!!.setEmptyData()
            mWrapperAdapter!!.showEmpty()
            // Refresh and load-more stay off until a new refresh result turns refresh back on.
            mBinding.refreshLayout.setEnableRefresh(false)
            mBinding.refreshLayout.setEnableLoadMore(false)
        } else {
            ToastUtils.showToast(toastStr)
        }
    }

    /**
     * 分页刷新按钮
     */
    fun onLoadRetry() {
        // Reloads with the current date and warehouse but without the true flag that onRetry
        // passes.
        mModelAssign.refresh(mDate, warehouseId)
    }

    /**
     * 点击全屏刷新
     */
    override fun onRetry() {
        mModelAssign.refresh(mDate, true, warehouseId)
    }

    override fun getKeyword(keyword: String?) {
        // A null or empty keyword falls back to a plain refresh instead of a search.
        if (!TextUtils.isEmpty(keyword)) {
            mModelAssign.querySearch(mDate, keyword, warehouseId)
        } else {
            mModelAssign.refresh(mDate, warehouseId)
        }
    }
}
