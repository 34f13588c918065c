/*
 * Shows a pull-to-refresh list of mend tasks for the selected default warehouse. A sticky bus
 * event puts the warehouse into the view model, and each warehouse change triggers a refresh. If
 * no warehouse is set, the refresh clears the list; otherwise it asks the view model to query. The
 * view model's list, loading and tip LiveData then drive the adapter, the page-state layout and
 * toasts. pageState is lateinit, so initView must create it before refreshMendList or onRefresh
 * runs.
 */
package com.jalriria.jt.center.operate.manage.view.mend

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

class TaskMendExpiredFragment : BaseFragment(), OnRefreshListener {
    private val binding: OperateFragmentMendListBinding by lazy { OperateFragmentMendListBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<TaskMendViewModel>()
    private lateinit var pageState: ZTWPageStateLayout

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initData() {
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener(this)
        // Wraps the RecyclerView in a page-state layout whose retry action calls autoRefresh,
        // which ends in onRefresh.
        pageState = ZTWPageState.createPageState(binding.rcyTask) {
            binding.refreshLayout.autoRefresh()
        }
        pageState.showLoading("加载中...")
    }

    override fun initObserve() {
        // Sticky observation delivers the last posted value on subscribe. Non-warehouse payloads
        // are ignored, and a null payload clears the warehouse.
        LiveEventBus.get<Any>("operate_center_event_set_default_warehouse").observeSticky(this) {
            it?.let {
                if (it is OperateCenterWarehouseResult) {
                    viewModel.defaultWarehouseData.value = it
                }
            } ?: let {
                viewModel.defaultWarehouseData.value = null
            }
        }
        LiveEventBus.get<Any>("operate_center_event_mend_submit_success").observe(this) {
            binding.refreshLayout.autoRefresh()
        }
        viewModel.loadingLiveData.observe(this) {
            // Finishes only when the spinner is actually running, since onRefresh can also be
            // called directly without starting it.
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
        viewModel.defaultWarehouseData.observe(this) {
            try {
                // A visible fragment shows the spinner through autoRefresh. A hidden one calls
                // onRefresh directly, so data still loads.
                if (this.isVisible) {
                    binding.refreshLayout.autoRefresh()
                } else {
                    onRefresh(binding.refreshLayout)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun refreshMendList() {
        // The first delivery creates the layout manager and adapter. Later deliveries reuse the
        // adapter and redraw all rows.
        when (binding.rcyTask.adapter) {
            null -> {
                binding.rcyTask.layoutManager = LinearLayoutManager(requireContext())
                val adapter = TaskMendAdapter()
                adapter.setMendData(viewModel.mendListData.value)
                binding.rcyTask.adapter = adapter
            }
            else -> {
                (binding.rcyTask.adapter as? TaskMendAdapter)?.setMendData(viewModel.mendListData.value)
                binding.rcyTask.adapter?.notifyDataSetChanged()
            }
        }
        // A null or empty list both show the empty state.
        if (viewModel.mendListData.value.isNullOrEmpty()) {
            pageState.showEmpty("整改任务列表为空")
        } else {
            pageState.showSuccess()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        Log.d("JingTian", "${javaClass.simpleName} ==> onRefresh ==> 仓库id: ${viewModel.defaultWarehouseData.value?.id}")
        // Without a warehouse, setting loading to false ends the spinner through the loading
        // observer, and the adapter is cleared before the empty state and toast.
        if (viewModel.defaultWarehouseData.value == null) {
            viewModel.loadingLiveData.value = false
            (binding.rcyTask.adapter as? TaskMendAdapter)?.setMendData(null)
            binding.rcyTask.adapter?.notifyDataSetChanged()
            pageState.showEmpty("整改任务列表为空")
            ToastUtils.showToast("请先设置仓库")
            return
        }
        // A missing id is sent as an empty string.
        viewModel.queryMendList("1", viewModel.defaultWarehouseData.value?.id ?: "")
    }

    override fun onDestroy() {
        // Detaches the listener so the refresh layout no longer references this fragment.
        binding.refreshLayout.setOnRefreshListener(null)
        super.onDestroy()
    }
}
