/*
 * Shows reward verification records in a paged RecyclerView with pull-to-refresh and load-more.
 * Refresh gestures, retry and event-bus messages all call the view model's getVerifyRewardList
 * with the page counter pageSize, a fixed 10 and the status filter defaultVerifyStatus. The view
 * model's live data observers draw the result. The label flag decides whether a result replaces or
 * appends rows, and empty or error results switch the wrapper adapter's state. Visibility changes
 * also send page-view and dwell-time analytics events.
 */
package com.jalriria.jt.casual.revision.verify.view.verify_type

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.databinding.CasualFragmentVerifyTypeBinding
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify
import com.jalriria.jt.casual.revision.model.entity.RewardPenalizeTypeResult
import com.jalriria.jt.casual.revision.model.entity.VerifyRewardListResult
import com.jalriria.jt.casual.revision.view_type.ViewTypeRewardVerifyList
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.ArrayList
import java.util.HashMap

class RewardVerifyFragmentKt : BaseFragment(),
    StatusWrapperAdapter.OnRetryListener, //重试处理
    ViewTypeRewardVerifyList.RewardVerifyListener { //点击条目

    /**
     * Lazily inflated once, so getRootView returns the same root view every time it is called.
     */
    private val binding by lazy { CasualFragmentVerifyTypeBinding.inflate(layoutInflater) }
    private val viewModelApplyVerify: ViewModelApplyVerify by viewModels()
    private val viewTypeList: MutableList<ItemViewType> = ArrayList()

    /**
     * Passed to the detail page, and decides which analytics event id setStatistic uses.
     */
    var pageIndex = 0
    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    /**
     * 0 means the next result replaces the list (refresh); 1 means it is appended (load more). It
     * also changes how showEmptyState reacts.
     */
    private var label = 0
    /**
     * Holds the page number, not a size: it starts at 1, every refresh path resets it to 1, and
     * load-more increments it.
     */
    private var pageSize = 1
    /**
     * Status filter sent with every list request; a verify_reward_status_change event replaces it.
     */
    private var defaultVerifyStatus = 2
    private var typeList: MutableList<RewardPenalizeTypeResult> = ArrayList()
    private var verifyType = 0
    private var verifyStatus = 0

    var type = 0

    private var startTime: Long = 0
    private var hasStarted = false
    private var isViewShown = false
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // setStatistic ignores visibility hints until this flag is set, so no analytics are sent
        // before the view exists.
        isViewShown = true
        return binding.root
    }

    /**
     * 【View】
     */
    override fun initView() {
        adapter = BaseAdapter(hostActivity, viewTypeList)
        // The RecyclerView gets the wrapper rather than adapter, so the wrapper can swap in its
        // empty, network-error and server-error states.
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter!!.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(hostActivity)
        binding.rvLayout.adapter = wrapperAdapter
        binding.refreshLayout.setOnRefreshListener {
            pageSize = 1
            viewTypeList.clear()
            label = 0
            viewModelApplyVerify.getVerifyRewardList(
                pageSize,
                10,
                defaultVerifyStatus
            )
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // viewTypeList only ever holds the one item built from the latest result.
            viewTypeList.clear()
            label = 1
            // If this request fails, pageSize stays incremented, so onRetry asks for this same
            // page again.
            pageSize++
            viewModelApplyVerify.getVerifyRewardList(
                pageSize,
                10,
                defaultVerifyStatus
            )
        }
    }

    /**
     * 【Network】
     */
    override fun initData() {
        // The fetched types arrive through the typeList observer. Rows built before that arrives
        // get an empty type list.
        viewModelApplyVerify.getRewardOrPenalizeType("award_type")
    }

    /**
     * 【观察】
     */
    override fun initObserve() {
        // Switches the status filter and reloads from page 1 with a loading dialog.
        LiveEventBus.get("verify_reward_status_change", Int::class.java).observe(this) {
            defaultVerifyStatus = it
            pageSize = 1
            viewTypeList.clear()
            label = 0
            showMyDialog()
            viewModelApplyVerify.getVerifyRewardList(pageSize, 10, defaultVerifyStatus)
        }
        viewModelApplyVerify.typeList.observe(this) {
            typeList = it ?: ArrayList()
        }
        viewModelApplyVerify.loadingLive.observe(this) {
            if (it) showMyDialog() else dismissMyDialog()
        }
        //是否可以加载更多
        viewModelApplyVerify.canLoadMoreLive.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        //结束加载
        viewModelApplyVerify.finishLoadLive.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        //数据处理
        viewModelApplyVerify.dataRewardLive.observe(this) {
            viewTypeList.clear()
            if (binding.rvLayout.visibility == View.GONE) {
                binding.rvLayout.visibility = View.VISIBLE
            }
            binding.refreshLayout.setEnableRefresh(true)
            // Load-more stays enabled only while pages remain: pageSize 2 with totalPage 3 enables
            // it, and pageSize 3 disables it. canLoadMoreLive also sets this flag, so whichever
            // fires last wins.
            binding.refreshLayout.setEnableLoadMore(pageSize < it.totalPage)
            val viewTypeRewardVerifyList = ViewTypeRewardVerifyList(it, this, typeList)
            viewTypeList.add(viewTypeRewardVerifyList)
            // label was set by the gesture or event that started the request.
            if (label == 0) {
                adapter?.setRefreshData(viewTypeList)
            } else {
                adapter?.setLoadMoreData(viewTypeList)
            }
            wrapperAdapter?.showNormal()
        }
        //网络异常处理
        viewModelApplyVerify.netErrorLive.observe(this) {
            // true shows the network-error state, false shows the server-error state.
            if (it) wrapperAdapter?.showNetworkError() else wrapperAdapter?.showServerError()
        }
        //数据为空
        viewModelApplyVerify.dataEmpty.observe(this) {
            showEmptyState(it)
        }
        //刷新列表
        LiveEventBus.get("casual_verify_reject_success", String::class.java).observe(this, Observer {
            refresh(it)
        })
        //刷新列表
        LiveEventBus.get("casual_verify_cancel_success", String::class.java).observe(this, Observer {
            refresh(it)
        })
        //刷新列表
        LiveEventBus.get("casual_verify_pass_params", String::class.java).observe(this, Observer {
            refresh(it)
        })
    }

    /**
     * Repeats the last request with the current pageSize and label, so a failed load-more is
     * retried as an append.
     */
    override fun onRetry() {
        showMyDialog()
        viewModelApplyVerify.getVerifyRewardList(pageSize, 10, defaultVerifyStatus)
    }

    /**
     * 【点击条目】
     */
    override fun rewardVerifyClick(bean: VerifyRewardListResult.VerifyRewardBean?, rewardTypeStr: String) {
        // The casual_verify_refresh extra carries the key that refresh later matches.
        startUri(DefaultUriRequest(hostActivity, "/verify_clock_reward_penalize_detail")
            .putExtra("pageIndex", pageIndex)
            .putExtra("type", this.type)
            .putExtra("reward", bean)
            .putExtra("rewardTypeStr", rewardTypeStr)
            .putExtra("casual_verify_refresh", "casual_verify_reward_refresh")
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // pageIndex 91 selects the apply_for_reward_card event; any other value selects
        // check_for_reward_card.
        if (pageIndex == 91){
            setStatistic("apply_for_reward_card", isVisibleToUser)
        }else{
            setStatistic("check_for_reward_card", isVisibleToUser)
        }
    }

    private fun setStatistic(eventId: String, isVisibleToUser: Boolean) {
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // Reads when the "uv" event was last sent for this user and event. The default
                // "10000" is not today, so a first visit counts. After a send it stores the
                // current time, so "uv" goes out at most once per day for that key.
                var time = SharedPrefUtils.getStringNotClear(
                    SPUtils.getString("user_id", "") + eventId +"_page",
                    "10000"
                )
                if (!TextUtils.isEmpty(time)) {
                    if (!DateUtils.isToday(time.toLong())) {
                        val map = HashMap<String, Any>()
                        map["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(hostActivity, eventId+"_page", map)
                        SharedPrefUtils.setStringNotClear(
                            SPUtils.getString("user_id", "")  + eventId +"_page",
                            System.currentTimeMillis().toString() + ""
                        )
                    }
                }
                // Each visible transition sends "pv" and starts the dwell timer.
                startTime = System.currentTimeMillis()
                val map = HashMap<String, Any>()
                map["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, eventId+"_page", map)
            } else {
                // Dwell time is sent only after a matching visible transition. It is the elapsed
                // milliseconds cast to Int.
                if (hasStarted) {
                    hasStarted = false
                    val value = (System.currentTimeMillis() - startTime).toInt()
                    val map = HashMap<String, String>()
                    map["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(hostActivity, eventId+"_time_page", map, value)
                }
            }
        }
    }

    private fun showEmptyState(toastStr: String) {
        // An empty first page shows the empty state and disables both gestures. An empty load-more
        // page only shows the message as a toast.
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
     * 刷新列表
     * @param it
     */
    private fun refresh(it: String){
        // Ignores refresh keys meant for other lists.
        if (!TextUtils.isEmpty(it) && it == "casual_verify_reward_refresh"
        ) {
            pageSize = 1
            viewTypeList.clear()
            label = 0
            showMyDialog()
            viewModelApplyVerify.getVerifyRewardList(
                pageSize,
                10,
                defaultVerifyStatus
            )
        }
    }

}
