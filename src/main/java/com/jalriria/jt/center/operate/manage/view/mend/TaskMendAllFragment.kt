/*
 * Shows mend task groups in a pull-to-refresh list for the default warehouse. The warehouse
 * arrives through a sticky event-bus message and is stored in the view model's
 * defaultWarehouseData. Each change to it starts a refresh, and onRefresh queries the view model
 * with the warehouse id. The view model then publishes mendGroupListData, which fills the list and
 * picks the empty or success page state. Its loadingLiveData turning false ends the refresh
 * animation.
 */
package com.jalriria.jt.center.operate.manage.view.mend

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.databinding.OperateFragmentMendListBinding
import com.jalriria.jt.center.operate.manage.adapter.TaskMendGroupAdapter
import com.jalriria.jt.center.operate.manage.model.TaskMendViewModel
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.ToastUtils

class TaskMendAllFragment : BaseFragment(), OnRefreshListener {

    private lateinit var pageState: ZTWPageStateLayout
    /**
     * Inflated lazily on first access and kept for the fragment's lifetime, so getRootView and
     * every later binding access share one view tree.
     */
    private val binding: OperateFragmentMendListBinding by lazy {
        OperateFragmentMendListBinding.inflate(
            layoutInflater
        )
    }

    private val viewModel by viewModels<TaskMendViewModel>()


    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun initView() {
        lifecycle.addObserver(lifecycleObserve)
        binding.refreshLayout.setOnRefreshListener(this)

        // The page state wraps the recycler view; its retry action calls autoRefresh, which routes
        // back into onRefresh.
        pageState = ZTWPageState.createPageState(binding.rcyTask) {
            binding.refreshLayout.autoRefresh()
        }
        pageState.showLoading("加载中...")

    }

    override fun onDestroy() {
        // The refresh listener is this fragment, so it is cleared here to stop the layout holding
        // a reference to it.
        binding.refreshLayout.setOnRefreshListener(null)
        lifecycle.removeObserver(lifecycleObserve)
        super.onDestroy()
    }

    override fun initData() {
    }

    override fun initObserve() {
        // 监听更换仓库
        LiveEventBus.get<Any>("operate_center_event_set_default_warehouse").observeSticky(
            this
        ) {
            // A null event clears the warehouse, and the defaultWarehouseData observer then
            // refreshes into the empty "set a warehouse" state; payloads of any other type are
            // ignored.
            if (it == null) {
                viewModel.defaultWarehouseData.value = null
            } else if (it is OperateCenterWarehouseResult) {
                Log.d("JingTian", "TaskMendAllFragment initObserve >> this:$this state:${lifecycle.currentState}")
                viewModel.defaultWarehouseData.value = it
            }
        }
        // 整改提交成功
        LiveEventBus.get<Any>("operate_center_event_mend_submit_success").observe(this) {
            binding.refreshLayout.autoRefresh()
        }

        viewModel.loadingLiveData.observe(this) {
            // Only closes the header when loading has ended and the layout is actually refreshing,
            // so idle states are left untouched.
            if (!it && binding.refreshLayout.state == RefreshState.Refreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) ToastUtils.showToast(it)
        }
        viewModel.defaultWarehouseData.observe(this) {
            Log.d("JingTian", "TaskMendAllFragment warehouseChanged >> this:$this")
            runCatching {
                // When visible, autoRefresh plays the header animation and then calls onRefresh;
                // when hidden, onRefresh is called directly with no animation. Any exception is
                // printed instead of thrown.
                if (isVisible){
                    binding.refreshLayout.autoRefresh()
                }else{
                    onRefresh(binding.refreshLayout)
                }
            }.onFailure { it.printStackTrace() }
        }

        viewModel.mendGroupListData.observe(this) {
            refreshMendList()
        }

    }

    /**
     * 刷新整改列表
     */
    private fun refreshMendList() {
        // The adapter is built once, from the first non-null list value, and later emissions only
        // notify it, so it keeps showing that same list instance.
        if (binding.rcyTask.adapter == null) {
            binding.rcyTask.layoutManager = LinearLayoutManager(requireContext())
            binding.rcyTask.adapter = TaskMendGroupAdapter(viewModel.mendGroupListData.value!!)
        } else {
            binding.rcyTask.adapter?.notifyDataSetChanged()
        }
        if (viewModel.mendGroupListData.value.isNullOrEmpty()) {
            pageState.showEmpty("整改任务列表为空")
        } else {
            pageState.showSuccess()
        }
    }

    // 刷新监听
    override fun onRefresh(refreshLayout: RefreshLayout) {
        Log.d(
            "JingTian",
            "TaskMendAllFragment onRefresh >> this:$this state:${lifecycle.currentState}"
        )
        if (viewModel.defaultWarehouseData.value == null) {
            viewModel.loadingLiveData.value = false
            // Clears the list in place so the existing adapter redraws empty.
            viewModel.mendGroupListData.value?.clear()
            binding.rcyTask.adapter?.notifyDataSetChanged()
            pageState.showEmpty("整改任务列表为空")
            ToastUtils.showToast("请先设置仓库")
            return
        }
        // Reached only with a warehouse set; results come back through mendGroupListData and
        // loadingLiveData.
        viewModel.queryMendList("", viewModel.defaultWarehouseData.value?.id ?: "")
    }

    private val lifecycleObserve = object : LifecycleObserver {
        // ON_ANY logs every lifecycle transition of this fragment.
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        fun onAny() {
            Log.d(
                "JingTian",
                "${this@TaskMendAllFragment} state:${lifecycle.currentState}"
            )
        }
    }
}
