/*
 * Shows a paged, pull-to-refresh list of labor distributions for a selected warehouse, and opens
 * an edit screen for entries. The view model first loads a default warehouse. That result, or a
 * warehouse picked through the selection route and returned on the event bus, sets the selection
 * and calls autoRefresh, which triggers onRefresh and queries page 1. Load-more advances the page
 * counter. Each list emission rebuilds or notifies the adapter and switches the page state between
 * empty and success, and the end of loading closes whichever refresh or load-more animation is
 * running.
 */
package com.jalriria.jt.casual.distribute.view

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeDistributeBinding
import com.jalriria.jt.casual.distribute.adapter.EmployeeDistributeAdapter
import com.jalriria.jt.casual.distribute.model.EmployeeDistributeViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable

class EmployeeDistributeActivity : BaseActivity(), OnRefreshLoadMoreListener, View.OnClickListener {
    private val binding: CasualActivityEmployeeDistributeBinding by lazy {
        CasualActivityEmployeeDistributeBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel: EmployeeDistributeViewModel by viewModels()
    private lateinit var pageState: ZTWPageStateLayout
    /**
     * Page number of the last request: reset to 1 by onRefresh and incremented by onLoadMore
     * before querying.
     */
    private var page = 1
    /**
     * Set by the distribution-success event and consumed in onResume, so the list reloads once
     * when the user is back on this screen.
     */
    private var reload: Boolean = false

    override fun getRootView(): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (reload) {
            binding.refreshLayout.autoRefresh()
            reload = false
        }
    }
    override fun initView() {
        binding.topbar.tvBackBar.setOnClickListener { finish() }
        binding.topbar.tvTitleBar.text = "劳务分派"
        binding.topbar.tvAction.visibility = View.GONE
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.tvDistributeWarehouse.setOnClickListener(this)
        // Retry action of the page state layout; it runs the same auto refresh as a pull.
        pageState = ZTWPageState.createPageState(binding.rvDistribute) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun initData() {
        viewModel.queryWarehouseList()
    }

    override fun initObserve() {
        LiveEventBus.get<Any>("operate_center_event_select_warehouse_result").observe(
            this
        ) {
            if (it is List<*>) {
                // Only the first element is used, since the selection request caps the choice at
                // one; an empty list clears the selection.
                viewModel.selectedWarehouse = if (it.isEmpty()) null else it[0] as OperateCenterWarehouseResult?
                binding.tvDistributeWarehouse.text =
                    if (viewModel.selectedWarehouse == null) "" else viewModel.selectedWarehouse?.ycName
                        ?: "-"
                binding.refreshLayout.autoRefresh()
            } else {
                // A payload that is not a list clears the selection but does not reload the list.
                viewModel.selectedWarehouse = null
                binding.tvDistributeWarehouse.text = ""
            }

        }

        viewModel.defaultWarehouseData.observe(this) {
            binding.tvDistributeWarehouse.text = if (it == null) "" else it.ycName
            if (it != null) {
                viewModel.selectedWarehouse = it
            } else {
                viewModel.selectedWarehouse = null
            }
            // Broadcasts the default warehouse, or null when there is none, on the set-default
            // event.
            LiveEventBus.get<Any>("operate_center_event_set_default_warehouse")
                .post(it?.clone())
            binding.refreshLayout.autoRefresh()
        }
        // Refresh the list the next time this screen resumes
        LiveEventBus.get<Boolean>("employee_distribution_success").observe(this){
            reload=true
        }

        viewModel.tipLiveData.observe(this) {
            if (it.isNotEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        viewModel.loadingLiveData.observe(this) {
            // Loading has ended, so only the animation matching the layout's current state is
            // finished. For example, a pull in progress is closed by finishRefresh.
            if (!it) {
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (binding.refreshLayout.state == RefreshState.Loading) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.mDistributionListData.observe(this){
            refreshList()
        }
        viewModel.listSuccessLiveData.observe(this){
            // A true value reloads the list from page 1 through auto refresh.
            if(it){
                binding.refreshLayout.autoRefresh()
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.queryDistributionList(page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        viewModel.queryDistributionList(page)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_add -> {
                // The add button opens the edit screen in mode 2 with an empty id.
                toDetail(2, "")
            }
            R.id.tv_distribute_warehouse -> {
                // Opens the selection route limited to one warehouse, passing the current
                // selection (an empty list when none) and an auth code.
                startUri(
                    DefaultUriRequest(this, "/warehouse_select")
                        .putExtra(
                            "key_select_warehouse_max",
                            1
                        )
                        .putExtra(
                            "key_select_warehouse_default_list",
                            (if (viewModel.selectedWarehouse == null) arrayListOf()
                            else arrayListOf(viewModel.selectedWarehouse)) as Serializable
                        ).putExtra(
                            "key_select_warehouse_auth_code", "labor_assign_warehouse_code"
                        )
                )
            }
        }
    }
    private fun refreshList(){
        // The adapter is built on the first emission around the list object held at that time.
        // Later emissions only call notifyDataSetChanged, so the adapter keeps that first list
        // object.
        if (binding.rvDistribute.adapter == null) {
            binding.rvDistribute.layoutManager = LinearLayoutManager(this)
            binding.rvDistribute.adapter =
                EmployeeDistributeAdapter(viewModel.mDistributionListData.value!!) { position, view, data ->
                    if (view.id == R.id.tv_detail) {
                        // Detail opens mode 1 with the tapped item's id, or an empty id when the
                        // id is null.
                        toDetail(1, viewModel.mDistributionListData.value?.get(position)?.id?:"")

                    }else if(view.id==R.id.tv_submit){
                        viewModel.mDistributionListData.value?.get(position)?.let {
                            // The publish action sends the tapped item's id to the view model,
                            // with an empty string when the id is null.
                            viewModel.publishDistribution(it.id?:"")
                        }
                    }
                }
        } else {
            binding.rvDistribute.adapter?.notifyDataSetChanged()
        }
        // Both a null list and an empty list show the empty state.
        if (viewModel.mDistributionListData.value.isNullOrEmpty()) {
            pageState.showEmpty()
        } else {
            pageState.showSuccess()
        }
    }
    /**
     * Passes the mode and id as "mode" and "id" extras to the edit activity.
     */
    private fun toDetail(mode:Int,id:String){
        startActivity(
            Intent(
                this,
                EmployeeDistributionEditActivity::class.java
            ).putExtra("mode", mode).putExtra("id",id)
        )
    }
}
