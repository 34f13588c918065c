/*
 * Shows a pull-to-refresh, paged list of employment plans for the selected warehouse, and opens
 * plan details or a warehouse picker. On start, initData asks the view model for a default
 * warehouse, and its observer stores that selection and triggers autoRefresh. The refresh layout's
 * callbacks then query the list by warehouse code and page, and each list emission goes through
 * refreshList. A warehouse picker result arriving on the event bus replaces the selection, while a
 * plan-update event only sets a flag that the next onResume turns into a refresh.
 */
package com.jalriria.jt.casual.plan.view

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
import com.jalriria.jt.casual.databinding.CasualActivityEmployeePlanBinding
import com.jalriria.jt.casual.plan.adapter.EmployeePlanAdapter
import com.jalriria.jt.casual.plan.model.EmployeePlanViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils

/**
 * 用工计划
 */
class EmployeePlanActivity : BaseActivity(), OnRefreshLoadMoreListener, View.OnClickListener {

    private val binding by lazy { CasualActivityEmployeePlanBinding.inflate(layoutInflater) }
    private val viewModel: EmployeePlanViewModel by viewModels()

    /**
     * Current page number: onRefresh resets it to 1 and each load-more adds one, so a refresh
     * followed by two load-mores requests pages 1, 2 and 3.
     */
    private var page: Int = 1

    /**
     * Set by the plan-update event and consumed in onResume, so the list refreshes once when this
     * screen becomes visible again.
     */
    private var reload = false

    private lateinit var pageState: ZTWPageStateLayout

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
        binding.apply {
            topbar.apply {
                tvBackBar.setOnClickListener {
                    finish()
                }
                tvTitleBar.text = "用工计划"
                tvAction.visibility = View.GONE
            }
            refreshLayout.setOnRefreshLoadMoreListener(this@EmployeePlanActivity)

            tvPlanCreate.setOnClickListener(this@EmployeePlanActivity)
            llWarehouse.setOnClickListener(this@EmployeePlanActivity)
        }

        // The page-state retry action calls autoRefresh, which reloads page 1 through onRefresh.
        pageState = ZTWPageState.createPageState(binding.rvList) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun initData() {
        viewModel.queryDefaultWarehouse()
    }

    override fun initObserve() {
        // Picker result: a list sets the selection to its first element, or to null when empty,
        // which shows "-" and still refreshes with an empty code. Any other payload clears the
        // selection and shows the prompt without refreshing.
        LiveEventBus.get<Any>("operate_center_event_select_warehouse_result")
            .observe(this) {
                if (it is List<*>) {
                    viewModel.setSelectedWarehouse(if (it.isNotEmpty()) {
                        it[0] as OperateCenterWarehouseResult?
                    } else {
                        null
                    })
                    binding.tvPlanWarehouse.text = viewModel.getSelectedWarehouse()?.ycName ?: "-"
                    binding.refreshLayout.autoRefresh()
                } else {
                    viewModel.setSelectedWarehouse(null)
                    binding.tvPlanWarehouse.text = "请选择仓库"
                }
            }
        // A null default shows the prompt, but the refresh still runs and queries with an empty
        // warehouse code. The selection's clone(), or null, is posted for other listeners.
        viewModel.getDefaultWarehouseData().observe(this) {
            binding.tvPlanWarehouse.text = if (it == null) "请选择仓库" else it.ycName
            viewModel.setSelectedWarehouse(it)
            LiveEventBus.get<Any>("operate_center_event_set_default_warehouse")
                .post(it?.clone())
            binding.refreshLayout.autoRefresh()
        }
        LiveEventBus.get<Any>("employee_plan_update_success")
            .observe(this) {
                reload = true
            }
        // Only a false value acts, and the state checks make sure only the running refresh or
        // load-more animation is finished.
        viewModel.getLoadingLiveData().observe(this) {
            if (!it) {
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (binding.refreshLayout.state == RefreshState.Loading) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.getTipLiveData().observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        viewModel.getEmployeePlanList().observe(this) {
            refreshList()
        }
    }

    private fun refreshList() {
        // The adapter is built on the first emission from the current list value, which the !!
        // requires to be non-null then. Later emissions only call notifyDataSetChanged.
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = EmployeePlanAdapter(viewModel.getEmployeePlanList().value!!) { position, view ->
                if (view.id == R.id.cl_plan_card) {
                    // Reads the item from the live list at click time and opens detail mode "1"
                    // only for a non-empty plan code.
                    viewModel.getEmployeePlanList().value?.get(position)?.code?.let {
                        if (it.isNotEmpty()) {
                            toDetail("1", it)
                        }
                    }
                }
            }
        } else {
            binding.rvList.adapter?.notifyDataSetChanged()
        }
        // A null or empty list shows the empty state in place of the list.
        if (viewModel.getEmployeePlanList().value.isNullOrEmpty()) {
            pageState.showEmpty()
        } else {
            pageState.showSuccess()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // With no warehouse selected, the query is sent with an empty code.
        val wCode = viewModel.getSelectedWarehouse()?.ycCode ?: ""
        viewModel.queryEmployeePlanList(wCode, page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        val wCode = viewModel.getSelectedWarehouse()?.ycCode ?: ""
        viewModel.queryEmployeePlanList(wCode, page)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Mode "0" with an empty code opens the detail screen for a new plan.
            R.id.tv_plan_create -> {
                toDetail("0", "")
            }

            R.id.ll_warehouse -> {
                // The current selection is passed as the picker's preselected list, at most one
                // entry, and the choice comes back through the event-bus observer in initObserve.
                val list = if (viewModel.getSelectedWarehouse() != null) {
                    arrayListOf(viewModel.getSelectedWarehouse()!!)
                } else {
                    ArrayList()
                }

                val wRequest = DefaultUriRequest(this@EmployeePlanActivity, "/warehouse_select")
                    .putExtra("key_select_warehouse_max", 1)
                    .putExtra("key_select_warehouse_default_list", list)
                    .putExtra("key_select_warehouse_auth_code", "employment_plan_yc_code")
                startUri(wRequest)
            }
        }
    }

    /**
     * Sends the mode and plan code as route extras: "0" from the create button, "1" from a plan
     * card.
     */
    private fun toDetail(mode: String, planCode: String) {
        val dRequest = DefaultUriRequest(this@EmployeePlanActivity, "/employment_detail")
            .putExtra("casual_employee_plan_detail_mode", mode)
            .putExtra("casual_employee_plan_detail_code", planCode)
        startUri(dRequest)
    }

}
