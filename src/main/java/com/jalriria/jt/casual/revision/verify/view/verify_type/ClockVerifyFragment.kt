/*
 * Shows a paged list of clock-in records awaiting review. Records are fetched through
 * ViewModelApplyVerify and shown as one ViewTypeClockVerifyList item inside a BaseAdapter, which
 * StatusWrapperAdapter wraps so it can switch between normal, empty and error views. Refresh,
 * load-more, retry, a status-change bus event and three result bus events each reset or advance
 * pageSize and call getVerifyClockList with a page size of 10. The label field tells the data and
 * empty observers whether a result replaces the list or is appended. setUserVisibleHint separately
 * reports page views, daily visits and stay time to MobclickAgent.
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
import com.jalriria.jt.casual.revision.model.entity.VerifyClockListResult
import com.jalriria.jt.casual.revision.view_type.ViewTypeClockVerifyList
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

//打卡类型待审核
class ClockVerifyFragmentKt : BaseFragment(), StatusWrapperAdapter.OnRetryListener,
    ViewTypeClockVerifyList.ClockVerifyListener {
    //是否有开始页面
    private var hasStarted = false
    /**
     * Set true in getRootView, and setStatistic does nothing while it is false, so visibility
     * hints that arrive before the view exists send no events.
     */
    private var isViewShown = false
    /**
     * Time in milliseconds when the page last became visible; it is subtracted from the hide time
     * to get the stay time.
     */
    private var startTime: Long = 0

    //打卡待审核Tab页
    var pageIndex = 0

    //打卡待审核Tab类型
    var type = 0
    /**
     * Inflated lazily on first access, so every getRootView call returns the same root view.
     */
    private val binding: CasualFragmentVerifyTypeBinding by lazy {
        CasualFragmentVerifyTypeBinding.inflate(layoutInflater)
    }
    private val viewModelApplyVerify: ViewModelApplyVerify by viewModels()

    //recyclerView数据集合
    private val viewTypeList: MutableList<ItemViewType> = ArrayList()
    /**
     * Both adapters are created in initView, and the observers use safe calls on them.
     */
    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null

    // label = 0 刷新  label =1 加载更多
    private var label = 0
    private var verifyStatus = 0
    /**
     * Holds the page number, not a size: 1 after any refresh, then one higher per load-more, so it
     * is 3 after two load-mores.
     */
    private var pageSize = 1
    private var verifyType = 0
    /**
     * Status filter sent with every request; it starts at 2 and is replaced by the value from the
     * "verify_clock_status_change" event.
     */
    private var defaultVerifyStatus = 2

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        isViewShown = true
        return binding.root;
    }

    override fun initView() {
        //创建adapter
        adapter = BaseAdapter(hostActivity, viewTypeList)
        //包装Adapter
        wrapperAdapter = StatusWrapperAdapter(adapter)
        //设置点击重试监听器
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(hostActivity)
        // The wrapper is attached instead of the inner BaseAdapter so its empty and error views
        // can take the list's place.
        binding.rvLayout.adapter = wrapperAdapter
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            // Back to page 1 with label 0, so the next result replaces the content instead of
            // appending to it.
            pageSize = 1
            viewTypeList.clear()
            label = 0;
            viewModelApplyVerify.getVerifyClockList(pageSize, 10, defaultVerifyStatus)
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // Cleared because each response adds exactly one new item; label 1 makes the data
            // observer append it with setLoadMoreData.
            viewTypeList.clear()
            label = 1;
            pageSize++;
            viewModelApplyVerify.getVerifyClockList(pageSize, 10, defaultVerifyStatus)
        }
    }

    override fun initData() {
        showMyDialog()
        viewModelApplyVerify.getVerifyClockList(pageSize, 10, defaultVerifyStatus)
    }

    override fun initObserve() {
        //监听审核状态切换
        LiveEventBus.get("verify_clock_status_change", Int::class.java).observe(this) { status ->
            defaultVerifyStatus = status
            pageSize = 1
            viewTypeList.clear()
            label = 0
            showMyDialog()
            viewModelApplyVerify.getVerifyClockList(pageSize, 10, status)
        }
        //加载
        viewModelApplyVerify.loadingLive.observe(this) { loading: Boolean ->
            if (loading) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        //能否加载更多
        viewModelApplyVerify.canLoadMoreLive.observe(this) { load: Boolean ->
            binding.refreshLayout.setEnableLoadMore(
                load
            )
        }
        //刷新加载完成
        viewModelApplyVerify.finishLoadLive.observe(this) {
            // Both finish calls are made because this observer cannot tell which gesture started
            // the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        //数据返回
        viewModelApplyVerify.dataClockLive.observe(this) { result ->
            viewTypeList.clear()
            // Shows the list again if it was hidden.
            if (binding.rvLayout.visibility == View.GONE)
                binding.rvLayout.visibility = View.VISIBLE
            binding.refreshLayout.setEnableRefresh(true)
            // Load-more stays enabled only while the current page is below totalPage: page 2 of 3
            // keeps it on, page 3 of 3 turns it off, overriding canLoadMoreLive.
            binding.refreshLayout.setEnableLoadMore(pageSize < result.totalPage)
            // The whole result goes into a single item, with this fragment as its click listener.
            viewTypeList.add(ViewTypeClockVerifyList(result, this))
            if (label == 0) adapter?.setRefreshData(viewTypeList) else adapter?.setLoadMoreData(
                viewTypeList
            )
            // Brings the wrapper back to the list after an earlier empty or error view.
            wrapperAdapter?.showNormal()
        }

        //网络错误 /服务器问题
        viewModelApplyVerify.netErrorLive.observe(this) { netError ->
            if (netError) wrapperAdapter?.showNetworkError() else wrapperAdapter?.showServerError()
        }
        //没有更多了和 没有数据
        viewModelApplyVerify.dataEmpty.observe(this) { toastStr: String ->
            showEmptyState(toastStr)
        }

        // All three events carry a label, and refresh only reacts to
        // "casual_verify_clock_refresh", the label that clockVerifyClick passes to the detail
        // screen.
        LiveEventBus.get("casual_verify_reject_success", String::class.java)
            .observe(this) { label: String -> refresh(label) }
        LiveEventBus.get("casual_verify_cancel_success", String::class.java)
            .observe(this) { label: String -> refresh(label) }
        LiveEventBus.get("casual_verify_pass_params", String::class.java)
            .observe(this) { label: String -> refresh(label) }
    }

    //重试
    override fun onRetry() {
        showMyDialog()
        // Repeats the last request with the current page and status; label is left as it was.
        viewModelApplyVerify.getVerifyClockList(pageSize, 10, defaultVerifyStatus)
    }

    //打卡item点击
    override fun clockVerifyClick(bean: VerifyClockListResult.VerifyClockBean?) {
        // Opens the detail route with this tab's pageIndex and type, the tapped record as
        // Serializable, and the refresh label the detail screen can send back.
        startUri(
            DefaultUriRequest(hostActivity, "/verify_clock_reward_penalize_detail")
                .putExtra("pageIndex", pageIndex)
                .putExtra("type", type)
                .putExtra("clock", bean as Serializable?)
                .putExtra("casual_verify_refresh", "casual_verify_clock_refresh")
        )
    }


    /**
     * ViewPager页面埋点
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A pageIndex of 91 selects "apply_for_reissue_card"; every other value selects
        // "check_for_reissue_card".
        if (pageIndex == 91) {//补卡
            setStatistic("apply_for_reissue_card", isVisibleToUser)
        } else {
            setStatistic("check_for_reissue_card", isVisibleToUser)
        }

    }


    /**
     * 统计处理
     *
     * @param statistic
     * @param isVisibleToUser 是否可见
     */
    private fun setStatistic(statistic: String, isVisibleToUser: Boolean) {
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // The key joins the user id, the statistic name and "_page", so each user and page
                // keeps its own last-visit time.
                var lastLogin =
                    SPUtils.getString("user_id", "") + statistic.toString() + "_page"
                var lastTime = SharedPrefUtils.getStringNotClear(lastLogin, "10000")
                if (!TextUtils.isEmpty(lastTime)) {
                    // The visit event is sent at most once per calendar day per key: if the stored
                    // time is not today, the event is sent and the current time is stored; toLong
                    // throws if the stored value is not numeric.
                    if (!DateUtils.isToday(lastTime.toLong())) {
                        var map: HashMap<String, Any> = HashMap()
                        map["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(
                            hostActivity,
                            statistic.toString() + "_page",
                            map
                        )
                        SharedPrefUtils.setStringNotClear(
                            lastLogin,
                            System.currentTimeMillis().toString()
                        )
                    }
                }
                // The page-view event is sent on every change to visible, unlike the once-a-day
                // visit event above.
                startTime = System.currentTimeMillis()
                var pv: HashMap<String, Any> = HashMap()
                pv["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(
                    hostActivity,
                    statistic.toString() + "_page",
                    pv
                )
            } else {
                // hasStarted makes sure stay time is reported only after a visible start, and only
                // once per visible period: shown at 1000 ms and hidden at 6000 ms gives 5000.
                if (hasStarted) {
                    hasStarted = false
                    var stayTime =
                        (System.currentTimeMillis() - startTime).toInt()
                    var map: HashMap<String, String> = HashMap()
                    map["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(
                        hostActivity,
                        statistic.toString() + "_time_page",
                        map,
                        stayTime
                    )
                }
            }
        }
    }
    /**
     * 在没有更多数据时显示的视图
     *
     * @param toastStr 提示文字
     */
    private fun showEmptyState(toastStr: String) {
        //代表刷新 --- 数据为空 ---》 界面显示空
        if (label == 0) {
            // An empty refresh clears the data, shows the empty view and disables both gestures; a
            // status change or a matching bus refresh still reloads, and the data observer turns
            // refresh back on.
            adapter?.setEmptyData()
            wrapperAdapter?.showEmpty()
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            //代表加载更多 --- 数据为空 ---》 无需重新加载  仅提示（没有更多了）
            ToastUtils.showToast(toastStr)
        }
    }

    /**
     * 刷新
     */
    private fun refresh(refreshLabel: String) {
        // Any label other than "casual_verify_clock_refresh" is ignored; a match reloads from page
        // 1 with the current status.
        if (!TextUtils.isEmpty(refreshLabel)) {
            if (refreshLabel == "casual_verify_clock_refresh") {
                pageSize = 1
                viewTypeList.clear()
                label = 0
                showMyDialog()
                viewModelApplyVerify.getVerifyClockList(pageSize, 10, defaultVerifyStatus)
            }
        }
    }
}
