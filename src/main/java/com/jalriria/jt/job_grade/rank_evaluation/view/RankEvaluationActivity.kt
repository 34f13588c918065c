/*
 * Shows a paged list of rank evaluations with pull-to-refresh and load-more, and sends page
 * analytics through MobclickAgent. Gestures, retry and bus events set mPageIndex and call getData,
 * which asks ViewModelRankEvaluation for that page. The view model answers through four LiveData
 * streams observed in initObserve. Page 1 results rebuild the adapter list around the shared mData
 * list, while later pages are appended as a new item. Errors step mPageIndex back so that a retry
 * asks for the same page.
 */
package com.jalriria.jt.job_grade.rank_evaluation.view

import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import com.jalriria.library_base.base.BaseCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.databinding.CasualActivityRankEvaluationBinding
import com.jalriria.jt.job_grade.rank_evaluation.adapter.ViewTypeRankEvaluation
import com.jalriria.jt.job_grade.rank_evaluation.adapter.ViewTypeRankEvaluationTitle
import com.jalriria.jt.job_grade.rank_evaluation.model.ViewModelRankEvaluation
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationListResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.ArrayList
import java.util.HashMap

class RankEvaluationActivity : BaseActivity(), View.OnClickListener, StatusWrapperAdapter.OnRetryListener {

    private val binding by lazy { CasualActivityRankEvaluationBinding.inflate(layoutInflater) }
    private val mModel by viewModels<ViewModelRankEvaluation>()

    /**
     * Shared by reference with the evaluation item built in initView and on refresh, so rows added
     * after the item is created still reach it.
     */
    private lateinit var mData: MutableList<RankEvaluationListResult.RowsBean>
    private lateinit var list: MutableList<ItemViewType>
    private lateinit var adapter:BaseAdapter
    private lateinit var wrapperAdapter:StatusWrapperAdapter
    private var mPageIndex = 1

    override fun getRootView(): View = binding.root

    override fun initData() { getData() }
    override fun initObserve() {
        mModel.rankListLiveData.observe(this){
            binding.refreshLayout.setEnableRefresh(true)
            // With totalPage 3, page 2 leaves load-more on and page 3 turns it off.
            binding.refreshLayout.setEnableLoadMore(mPageIndex < it.totalPage)
            list.clear()
            if (mPageIndex > 1) {
                // A later page passes only its own rows as a fresh item, handed to setLoadMoreData
                // rather than replacing the list.
                list.add(ViewTypeRankEvaluation(this, it.rows))
                adapter.setLoadMoreData(list)
            } else {
                // Refresh empties and refills mData in place, so the item added below shows the
                // new rows.
                mData.clear()
                list.add(ViewTypeRankEvaluationTitle(1))
                list.add(ViewTypeRankEvaluation(this, mData))
                mData.addAll(it.rows)
                adapter.setRefreshData(list)
            }
            wrapperAdapter.showNormal()
        }
        mModel.emptyLiveData.observe(this){
            // An empty answer on page 1 means there is no data at all, so the empty state replaces
            // the list and both gestures are turned off. On later pages only the message is shown.
            if (mPageIndex == 1) {
                adapter.setEmptyData()
                wrapperAdapter.showEmpty()
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
            } else ToastUtils.showToast(it)
        }
        mModel.completedLiveData.observe(this){
            dismissMyDialog()
            // The request may end after the activity has started closing, so the refresh layout is
            // touched only while it is still alive.
            if (!isFinishing && !isDestroyed) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        mModel.errorLiveData.observe(this){
            dismissMyDialog()
            if (!isFinishing && !isDestroyed) {
                // Gestures stay enabled only when the list holds items, so an empty screen relies
                // on the status view's retry.
                binding.refreshLayout.setEnableRefresh(list.size != 0)
                binding.refreshLayout.setEnableLoadMore(list.size != 0)
                // Undoes the increment made by load-more: if page 3 fails, mPageIndex returns to
                // 2, so the next load-more asks for page 3 again.
                if (mPageIndex > 1) mPageIndex--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (it == BaseCallback.ERROR_NETWORK_UNREACHABLE) wrapperAdapter.showNetworkError()
                else wrapperAdapter.showServerError()
            }
        }

        // Evaluations changed on another screen trigger a reload from page 1.
        LiveEventBus.get<Int>("EVENT_DELETE_OR_UPDATE_EVALUATION").observe(this) {
            mPageIndex = 1
            getData()
        }
        LiveEventBus.get<Int>("event_add_evaluation_success").observe(this) {
            mPageIndex = 1
            getData()
        }
    }

    private var startTime : Long = 0L
    override fun onResume() {
        super.onResume()
        //统计页面访问人数
        val userId = SPUtils.getString("user_id","")
        // Counts a visitor at most once per calendar day per user. The time of the last counted
        // visit is read under a key built from the user id and rewritten only when the event is
        // sent.
        val userTime = SharedPrefUtils.getStringNotClear(userId + "rank_evaluation_page",
            "10000"
        )
        if (userTime.isNotEmpty() && !DateUtils.isToday(userTime.toLong())){
            val map = HashMap<String,Any>()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "rank_evaluation_page",map);
            SharedPrefUtils.setStringNotClear(userId + "rank_evaluation_page", System.currentTimeMillis().toString())
        }
        startTime = System.currentTimeMillis()
        //统计页面访问量
        val map = HashMap<String,Any>()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "rank_evaluation_page",map);
    }

    override fun onPause() {
        super.onPause()
        //统计页面停留时长
        val time = (System.currentTimeMillis() - startTime)
        val map = HashMap<String,String>()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "rank_evaluation_time_page",map,time.toInt());
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            mPageIndex = 1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPageIndex++
            getData()
        }
        binding.clTitle.tvTitleBar.text = " 职级测评"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.tvEvaluationBtn.setOnClickListener(this)
        mData = ArrayList()
        list = ArrayList()
        // Initial items give the adapter content before the first response; the evaluation item
        // shares the still-empty mData.
        list.add(ViewTypeRankEvaluationTitle(0))
        list.add(ViewTypeRankEvaluation(this, mData))
        adapter = BaseAdapter(this,list)
        wrapperAdapter = StatusWrapperAdapter(adapter).apply { showNormal() }
        binding.rvLayout.adapter = wrapperAdapter
        wrapperAdapter.setOnRetryListener(this)
        // Keeps load-more from firing on its own when the rows don't fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
    }

    private fun getData() {
        // Only a first-page load shows the dialog; load-more uses the refresh layout's footer.
        if (mPageIndex == 1) showMyDialog()
        mModel.requestRankEvaluation(mPageIndex)
    }

    override fun onClick(v: View) {
        // Ignores taps repeated in quick succession.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            binding.clTitle.tvBackBar -> finish()
            binding.tvEvaluationBtn -> startActivity(Intent(this, RankEvaluationFillInfoActivity::class.java))
        }
    }

    /**
     * Retry repeats the failed page; after a failed second page it reloads from page 1.
     */
    override fun onRetry() {
        // The error handler already stepped the index back, so this restores the failed page: a
        // failed page 3 left 2, and this makes it 3 again.
        if (mPageIndex > 1) mPageIndex++
        getData()
    }
}
