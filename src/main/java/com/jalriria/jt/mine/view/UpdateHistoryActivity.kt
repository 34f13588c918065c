/*
 * Shows the upgrade history as a timeline list, loading it through
 * ViewModelMine.getUpdateHistoryList when data is initialised and again on retry. Loaded rows are
 * copied into the updateData list, which the ViewTypeUpdateHistory item type also holds, and the
 * adapter is then refreshed. Two RecyclerViews share the screen: recyclerView shows the rows
 * through baseAdapter, and recyclerViewEmpty shows empty or error states through wrapperAdapter;
 * the observers switch which one is visible. Umeng events record a daily unique visit and a view
 * on each resume, and the stay time is reported on pause.
 */
package com.jalriria.jt.mine.view

import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import com.umeng.analytics.MobclickAgent
import com.jalriria.export_mine.model.UpdateHistoryResult
import com.jalriria.jt.mine.databinding.MineActivityUpdateHistoryBinding
import com.jalriria.jt.mine.model.ViewModelMine
import com.jalriria.jt.mine.model.ViewTypeUpdateHistory
import com.jalriria.jt.mine.widget.divider.TimeLineDecoration
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * @desc 升级日志
 */
class UpdateHistoryActivity : BaseActivity(), StatusWrapperAdapter.OnRetryListener {

    private val viewModel by viewModels<ViewModelMine>()

    //进入页面时间戳
    var startTime: Long = 0

    private var binding: MineActivityUpdateHistoryBinding? = null

    private var baseAdapter: BaseAdapter? = null

    private var wrapperAdapter: StatusWrapperAdapter? = null


    private var itemTypes: MutableList<ItemViewType>? = null

    /**
     * This is the same list instance handed to ViewTypeUpdateHistory, so the observer clears and
     * refills it instead of replacing it.
     */
    private var updateData: MutableList<UpdateHistoryResult.RowsBean>? = null

    override fun initData() {
        getData()
    }

    override fun getRootView(): View {
        binding = MineActivityUpdateHistoryBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        binding!!.clTitle.tvTitleBar.text = "升级日志"
        binding!!.clTitle.tvBackBar.setOnClickListener { finish() }
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        //进入当前页面，去重统计
        val pvTime = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "update_history_page", "10000"
        )
        // The key combines the user id and page name; the default "10000" read as epoch
        // milliseconds is never today, so a first visit counts as a unique visit.
        if (pvTime.isNotEmpty()) {
            val isToday = DateUtils.isToday(pvTime.toLong());
            if (!isToday) {
                val map: MutableMap<String, Any> = HashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "update_history_page", map)
                // Saving the current time makes later resumes on the same day skip the unique
                // visit event.
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "update_history_page",
                    System.currentTimeMillis().toString()
                )
            }
        }
        //统计页面停留时长
        startTime = System.currentTimeMillis()
        // The page view event is sent on every resume, unlike the once-per-day unique visit above.
        val map: MutableMap<String, Any> = HashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "update_history_page", map)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume set startTime.
        val stayTime = System.currentTimeMillis() - startTime
        //统计页面停留时间
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this, "update_history_time_page", map,
            stayTime.toInt()
        )
    }

    override fun initObserve() {
        viewModel.updateHistoryLiveData.observe(this
        ) {
            // The non-null assertions rely on initRecyclerView having run in initView before any
            // data arrives.
            updateData!!.clear()
            updateData!!.addAll(it)
            // The same itemTypes are passed back, so the view type renders from the refilled
            // updateData.
            baseAdapter!!.setForceRefreshData(itemTypes)
            binding!!.recyclerViewEmpty.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        }
        viewModel.emptyState.observe(this) {
            ToastUtils.showToast(it)
            baseAdapter!!.setEmptyData()
            wrapperAdapter!!.showEmpty()
            binding!!.recyclerViewEmpty.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
        viewModel.onErrorData.observe(this) {
            // Only code 1002 shows the network error; null or any other code, e.g. 500, shows the
            // server error.
            if (it == null || it != 1002) {
                wrapperAdapter!!.showServerError()
            } else {
                wrapperAdapter!!.showNetworkError()
            }
            binding!!.recyclerViewEmpty.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
    }

    override fun onRetry() {
        getData()
    }

    private fun getData() {
        viewModel.getUpdateHistoryList()
    }

    private fun initRecyclerView() {
        updateData = ArrayList()
        itemTypes = ArrayList()
        itemTypes!!.add(
            ViewTypeUpdateHistory(
                this, updateData!!
            )
        )
        baseAdapter = BaseAdapter(
            this, itemTypes!!
        )
        wrapperAdapter = StatusWrapperAdapter(baseAdapter!!)
        // The wrapper starts in its normal state and is only attached to recyclerViewEmpty.
        wrapperAdapter!!.showNormal()
        wrapperAdapter!!.setOnRetryListener(this)
        binding!!.recyclerView.addItemDecoration(TimeLineDecoration(this))
        // The main list uses baseAdapter directly, so the status wrapper never covers real rows.
        binding!!.recyclerView.adapter = baseAdapter!!
        binding!!.recyclerViewEmpty.adapter = wrapperAdapter!!
    }
}
