/*
 * Shows a pull-to-refresh list of mend tasks for the current default warehouse. A sticky bus event
 * fills the view model's defaultWarehouseData, and its observer starts a refresh. Each refresh
 * reaches onRefresh, which calls queryMendList. The mendListData observer then fills the adapter
 * and sets the page state, and a false loadingLiveData ends the refresh animation. A
 * submit-success event on the bus also starts a refresh.
 */
package com.jalriria.jt.center.operate.manage.view

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.databinding.OperateFragmentMendListBinding
import com.jalriria.jt.center.operate.manage.adapter.TaskMendAdapter
import com.jalriria.jt.center.operate.manage.model.TaskMendViewModel
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.ToastUtils

/**
 * 待接单
 */
class TaskMendWaitingFragment : BaseFragment() , OnRefreshListener {

    /**
     * Inflated lazily on first access and kept for the fragment instance, so getRootView and every
     * later use share one view tree.
     */
    private val binding by lazy { OperateFragmentMendListBinding.inflate(layoutInflater) }
    private val viewModel: TaskMendViewModel by viewModels()
    private lateinit var pageState: ZTWPageStateLayout

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener(this)
        // Wraps the RecyclerView so loading, empty and success states replace it. Retry goes
        // through autoRefresh, which ends in onRefresh.
        pageState = ZTWPageState.createPageState(binding.rcyTask) {
            // 重新加载
            binding.refreshLayout.autoRefresh()
        }
        // Stays on screen until refreshMendList or the no-warehouse path in onRefresh switches the
        // state.
        pageState.showLoading("加载中...")
    }

    override fun initObserve() {
        // observeSticky also delivers a value posted before this fragment subscribed. A non-null
        // payload of another type is ignored, while null clears the warehouse.
        LiveEventBus.get<Any>("operate_center_event_set_default_warehouse")
            .observeSticky(this) {
                if (it != null){
                    if (it is OperateCenterWarehouseResult) {
                        viewModel.defaultWarehouseData.value = it
                    }
                }else {
                    viewModel.defaultWarehouseData.value = null
                }
            }

        LiveEventBus.get<Any>("operate_center_event_mend_submit_success").observe(this){
            // 刷新当前列表
            binding.refreshLayout.autoRefresh()
        }

        viewModel.loadingLiveData.observe(this) {
            // Only a layout that is actually refreshing is finished, so a false value while the
            // layout is idle changes nothing.
            if (!it && binding.refreshLayout.state == RefreshState.Refreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }

        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }

        viewModel.mendListData.observe(this) {
            refreshMendList()
        }

        // Every warehouse change reloads. When visible, the animated refresh is used; otherwise
        // onRefresh is called directly, so the query runs without the animation.
        viewModel.defaultWarehouseData.observe(this) {
            runCatching {
                if (isVisible) {
                    binding.refreshLayout.autoRefresh()
                } else {
                    onRefresh(binding.refreshLayout)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun initData() {

    }

    /**
     * The first call creates the layout manager and adapter. Later calls pass the data to the
     * existing adapter and redraw the whole list.
     */
    private fun refreshMendList() {
        val adapter = binding.rcyTask.adapter
        if (adapter == null) {
            binding.rcyTask.layoutManager = LinearLayoutManager(requireContext())
            TaskMendAdapter().apply {
                setMendData(viewModel.mendListData.value)
            }.also {
                binding.rcyTask.adapter = it
            }
        } else {
            (binding.rcyTask.adapter as? TaskMendAdapter)?.setMendData(viewModel.mendListData.value)
            binding.rcyTask.adapter?.notifyDataSetChanged()
        }

        viewModel.mendListData.value.let {
            // A null or empty list shows the empty state; any item shows the list.
            if (it.isNullOrEmpty()) {
                pageState.showEmpty("整改任务列表为空")
            } else {
                pageState.showSuccess()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 查询待接单
        Log.d("JingTian", "${javaClass.simpleName} ==> onRefresh ==> 仓库id: ${viewModel.defaultWarehouseData.value?.id}")
        // With no warehouse, no query is made. Setting loading to false ends any running refresh
        // through the observer above, and the list is cleared.
        if (viewModel.defaultWarehouseData.value == null){
            viewModel.loadingLiveData.value = false
            (binding.rcyTask.adapter as? TaskMendAdapter)?.setMendData(null)
            binding.rcyTask.adapter?.notifyDataSetChanged()
            pageState.showEmpty("整改任务列表为空")
            ToastUtils.showToast("请先设置仓库")
            return
        }
        // The result comes back through the mendListData and loadingLiveData observers, not as a
        // return value.
        viewModel.queryMendList("0", viewModel.defaultWarehouseData.value?.id ?: "")
    }

    override fun onDestroy() {
        binding.refreshLayout.setOnRefreshListener(null)
        super.onDestroy()
    }
}
