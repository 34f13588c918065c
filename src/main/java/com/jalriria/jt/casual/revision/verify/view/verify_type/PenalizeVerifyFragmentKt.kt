/*
 * Shows one paged list of penalty verification records in a RecyclerView whose status adapter
 * switches between content, empty and error states. Refresh, load-more, retry, a status-filter
 * event and completion events from the detail screen all reset or advance the page counter and
 * call getVerifyPenalizeList on the shared ViewModel. The results come back through the LiveData
 * observers set up in initObserve. Penalty type names are fetched once in initData and handed to
 * each list item, and visibility changes report page-view, daily-visitor and dwell-time events to
 * the analytics SDK.
 */
package com.jalriria.jt.casual.revision.verify.view.verify_type

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.databinding.CasualFragmentVerifyTypeBinding
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify
import com.jalriria.jt.casual.revision.model.entity.RewardPenalizeTypeResult
import com.jalriria.jt.casual.revision.model.entity.VerifyPenalizeListResult
import com.jalriria.jt.casual.revision.view_type.ViewTypePenalizeVerifyList
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable

class PenalizeVerifyFragmentKt : BaseFragment(), StatusWrapperAdapter.OnRetryListener,
        ViewTypePenalizeVerifyList.PenalizeVerifyListener {
    private val binding by lazy { CasualFragmentVerifyTypeBinding.inflate(layoutInflater) }
    private val viewModelApplyVerify by viewModels<ViewModelApplyVerify>()
    /**
     * Holds at most one item at a time, because each result is wrapped into a single
     * ViewTypePenalizeVerifyList before it is passed to the adapter.
     */
    private val viewTypeList: MutableList<ItemViewType> = ArrayList()
    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null

    var type = 0

    var pageIndex = 0
    private var isViewShown = false
    private var hasStarted = false
    private var startTime: Long = 0
    /**
     * Page number sent as the first argument of getVerifyPenalizeList; every refresh path resets
     * it to 1, and only load-more increments it.
     */
    private var pageSize = 1
    /**
     * Status filter sent with every list request; it is replaced by the value posted on
     * verify_penalize_status_change.
     */
    private var defaultVerifyStatus = 2
    /**
     * Starts empty, so items built before getRewardOrPenalizeType answers receive an empty type
     * list.
     */
    private var typeList: List<RewardPenalizeTypeResult> = ArrayList()

    //0刷新 1加载
    private var label = 0

    private var verifyType = 0

    private var verifyStatus = 0
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Marks the view as created, so setStatistic records nothing when setUserVisibleHint
        // arrives before the view exists.
        isViewShown = true
        return binding.root
    }

    override fun initView() {
        adapter = BaseAdapter(hostActivity, viewTypeList)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(hostActivity)
        binding.rvLayout.adapter = wrapperAdapter
        // Clearing viewTypeList and setting label to 0 makes the next result replace the adapter
        // contents instead of appending to them.
        binding.refreshLayout.setOnRefreshListener { pageSize = 1;viewTypeList.clear();label = 0;viewModelApplyVerify.getVerifyPenalizeList(pageSize, 10, defaultVerifyStatus) }
        // pageSize is incremented before the request, so the first load-more after a refresh asks
        // for page 2.
        binding.refreshLayout.setOnLoadMoreListener { viewTypeList.clear();label = 1;pageSize++;viewModelApplyVerify.getVerifyPenalizeList(pageSize, 10, defaultVerifyStatus) }
    }

    override fun initData() {
        viewModelApplyVerify.getRewardOrPenalizeType("penalty_type")
    }

    override fun initObserve() {
        LiveEventBus.get("verify_penalize_status_change", Int::class.java).observe(this, { status ->
            defaultVerifyStatus = status
            pageSize = 1
            viewTypeList.clear()
            label = 0
            showMyDialog()
            viewModelApplyVerify.getVerifyPenalizeList(pageSize, 10, defaultVerifyStatus)
        })
        // A null emission falls back to an empty list, so item construction never receives null.
        viewModelApplyVerify.typeList.observe(this) { data -> typeList = data ?: ArrayList() }
        viewModelApplyVerify.loadingLive.observe(this) { isLoading -> if (isLoading) showMyDialog() else dismissMyDialog() }
        viewModelApplyVerify.canLoadMoreLive.observe(this) { canLoadMore -> binding.refreshLayout.setEnableLoadMore(canLoadMore) }
        viewModelApplyVerify.finishLoadLive.observe(this) { finishLive ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModelApplyVerify.dataPenalizeLive.observe(this) { data ->
            viewTypeList.clear()
            if (binding.rvLayout.visibility == View.GONE) {
                binding.rvLayout.visibility = View.VISIBLE
            }
            binding.refreshLayout.setEnableRefresh(true)
            // Load-more stays enabled while pages remain; for example, pageSize 2 with totalPage 3
            // enables it, and pageSize 3 disables it.
            binding.refreshLayout.setEnableLoadMore(pageSize < data.totalPage)
            viewTypeList.add(ViewTypePenalizeVerifyList(data, this, typeList))
            // label chooses between replace and append: 0 is set by refresh, retry, the filter
            // change and refresh events, and 1 only by load-more.
            if (label == 0) {
                adapter?.setRefreshData(viewTypeList)
            } else {
                adapter?.setLoadMoreData(viewTypeList)
            }
            wrapperAdapter?.showNormal()
        }
        viewModelApplyVerify.netErrorLive.observe(this) { isNet ->
            if (isNet) wrapperAdapter?.showNetworkError() else wrapperAdapter?.showServerError()
        }
        viewModelApplyVerify.dataEmpty.observe(this) { showEmptyState(it) }
        // These three events reload only when their payload matches the refresh key that
        // penalizeVerifyClick passes to the detail screen.
        LiveEventBus.get("casual_verify_reject_success", String::class.java).observe(this) { refresh(it) }
        LiveEventBus.get("casual_verify_cancel_success", String::class.java).observe(this) { refresh(it) }
        LiveEventBus.get("casual_verify_pass_params", String::class.java).observe(this) { refresh(it) }
    }

    /**
     * Retries with the current pageSize and label, so a failed load-more requests the same page
     * again in append mode.
     */
    override fun onRetry() {
        showMyDialog()
        viewModelApplyVerify.getVerifyPenalizeList(pageSize, 10, defaultVerifyStatus)
    }

    override fun penalizeVerifyClick(bean: VerifyPenalizeListResult.VerifyPenalizeBean?, rewardTypeStr: String) {
        // Sends casual_verify_penalize_refresh as the refresh key; refresh reloads this list only
        // when an event carries this same string.
        DefaultUriRequest(hostActivity, "/verify_clock_reward_penalize_detail")
                .putExtra("pageIndex", pageIndex)
                .putExtra("type", type)
                .putExtra("penalize", bean as Serializable?)
                .putExtra("rewardTypeStr", rewardTypeStr)
                .putExtra("casual_verify_refresh", "casual_verify_penalize_refresh")
                .let { startUri(it) }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Both branches run the same tracking and differ only in event id: pageIndex 91 selects
        // the apply id, and any other value selects the check id.
        if (pageIndex == 91) {
            setStatistic("apply_for_penalize_card", isVisibleToUser)
        } else {
            setStatistic("check_for_penalize_card", isVisibleToUser)
        }
    }

    private fun setStatistic(eventId: String, isVisibleToUser: Boolean) {
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // The key combines the stored user id with the event id, so the once-per-day
                // visitor event is tracked per user and per page.
                val key = SPUtils.getString("user_id", "") + eventId + "_page"
                val lastTime = SharedPrefUtils.getStringNotClear(key, "10000")
                if (!TextUtils.isEmpty(lastTime)) {
                    // lastTime holds the milliseconds of the last visitor event; if that time is
                    // not today, one visitor event is sent and the timestamp is replaced, so later
                    // visits on the same day send only page-view events.
                    if (!DateUtils.isToday(lastTime.toLong())) {
                        val map: MutableMap<String, Any?> = HashMap()
                        map["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(hostActivity, eventId + "_page", map)
                        SharedPrefUtils.setStringNotClear(key, System.currentTimeMillis().toString() + "")
                    }
                }
                startTime = System.currentTimeMillis()
                val map: MutableMap<String, Any?> = HashMap()
                map["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, eventId + "_page", map)
            } else if (hasStarted) {
                hasStarted = false
                // Elapsed milliseconds are narrowed to Int; for example, shown at 1000 and hidden
                // at 6000 sends 5000.
                val duration = (System.currentTimeMillis() - startTime).toInt()
                val map: MutableMap<String, String?> = HashMap()
                map["time"] = "页面停留时长"
                MobclickAgent.onEventValue(hostActivity, eventId + "_time_page", map, duration)
            }
        }
    }

    private fun showEmptyState(toastStr: String) {
        // On a refresh, an empty result clears the list, shows the empty state and disables both
        // gestures; on load-more, the existing rows stay and only a toast appears.
        if (label == 0) {
            adapter?.setEmptyData()
            wrapperAdapter?.showEmpty()
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            ToastUtils.showToast(toastStr)
        }
    }

    private fun refresh(refreshLabel: String?) {
        if (!TextUtils.isEmpty(refreshLabel)) {
            // Events meant for other lists are ignored; a match restarts at page 1 in replace mode
            // and shows the loading dialog.
            if (refreshLabel == "casual_verify_penalize_refresh") {
                pageSize = 1
                viewTypeList.clear()
                label = 0
                showMyDialog()
                viewModelApplyVerify.getVerifyPenalizeList(pageSize, 10, defaultVerifyStatus)
            }
        }
    }
}
