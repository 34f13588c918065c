/*
 * Shows the list of mend tasks that are fetched with type "2" for the current default warehouse,
 * with pull-to-refresh and empty, loading and retry states. A sticky bus event supplies the
 * warehouse into the view model, and each warehouse change starts a reload through onRefresh. The
 * view model's list, loading and tip LiveData feed back into the adapter, the refresh animation
 * and toasts. A submit-success bus event also forces a reload.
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

class TaskMendFinishedFragment : BaseFragment(), OnRefreshListener {
    private val binding by lazy { OperateFragmentMendListBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<TaskMendViewModel>()
    /**
     * Must be assigned in initView before refreshMendList or onRefresh run, since both call it
     * unguarded.
     */
    private lateinit var pageState: ZTWPageStateLayout

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener(this)

        //整改列表加载异常或者无数据刷新操作！
        pageState = ZTWPageState.createPageState(binding.rcyTask) {
            // Retry on the error or empty page goes through autoRefresh, which calls onRefresh and
            // so re-checks the warehouse.
            binding.refreshLayout.autoRefresh()
        }
        pageState.showLoading("加载中...")
    }

    override fun initData() {

    }

    override fun initObserve() {
        // Sticky observation delivers the last posted warehouse on subscribe. A non-null payload
        // that is not an OperateCenterWarehouseResult is ignored, while a null payload clears the
        // warehouse.
        LiveEventBus.get<Any>("operate_center_event_set_default_warehouse")
            .observeSticky(this) { result ->
                result?.let {
                    if (it is OperateCenterWarehouseResult) {
                        viewModel.defaultWarehouseData.value = it
                    }
                } ?: kotlin.run { viewModel.defaultWarehouseData.value = null }
            }
        LiveEventBus.get<Any>("operate_center_event_mend_submit_success")
            .observe(this) {
                binding.refreshLayout.autoRefresh()
            }
        viewModel.loadingLiveData.observe(this) {
            // Only ends the animation when a pull or autoRefresh started it; loads started by the
            // direct onRefresh call below leave the header untouched.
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
        // Every warehouse value, including null, reloads the list. When the fragment is visible it
        // animates via autoRefresh; otherwise onRefresh is called directly so the data loads
        // without showing the header.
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

    /**
     * 刷新列表
     */
    private fun refreshMendList() {
        // The first delivery creates the layout manager and adapter; later deliveries reuse the
        // adapter and redraw every row.
        if (binding.rcyTask.adapter == null) {
            binding.rcyTask.layoutManager = LinearLayoutManager(requireContext())
            binding.rcyTask.adapter = TaskMendAdapter().apply {
                setMendData(viewModel.mendListData.value)
            }
        } else {
            (binding.rcyTask.adapter as? TaskMendAdapter)?.setMendData(viewModel.mendListData.value)
            binding.rcyTask.adapter?.notifyDataSetChanged()
        }

        // Both null and an empty list show the empty page.
        if (viewModel.mendListData.value.isNullOrEmpty()) {
            pageState.showEmpty("整改任务列表为空")
        } else {
            pageState.showSuccess()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        Log.d("JingTian", "${javaClass.simpleName} ==> onRefresh ==> 仓库id: ${viewModel.defaultWarehouseData.value?.id}")
        if (viewModel.defaultWarehouseData.value==null){
            // Setting loading false lets the loading observer close a running refresh animation,
            // since no query is made.
            viewModel.loadingLiveData.value=false
            (binding.rcyTask.adapter as? TaskMendAdapter)?.setMendData(null)
            binding.rcyTask.adapter?.notifyDataSetChanged()
            pageState.showEmpty("整改任务列表为空")
            ToastUtils.showToast("请先设置仓库")
        }else{
            // A null warehouse id would be sent as an empty string.
            viewModel.queryMendList(type = "2",
                ycId = viewModel.defaultWarehouseData.value?.id?:"")
        }
    }

    override fun onDestroy() {
        // Removes the fragment as refresh listener so the layout stops calling back into it.
        binding.refreshLayout.setOnRefreshListener(null)
        super.onDestroy()
    }
}
