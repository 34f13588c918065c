/*
 * Shows the items of one inspection case, grouped and filterable by type and sortable by group
 * weight, and opens the execute-detail route for a single item or a batch selection. initData
 * reads the case id and detail from the intent, starts a pull refresh whose onRefresh asks the
 * view model for the items, and loads the type and sort option lists. The view model's LiveData
 * drives the screen through initObserve: the displayed groups re-render the list, the batch flag
 * switches the toolbar and bottom bar, and the selection map, keyed by item id, updates the button
 * count. Applied choices sit in caseTypeIndex and caseSortIndex, while the filterDialog fields
 * hold pending choices until confirm. An event-bus signal after an item is executed sets reload,
 * which onResume consumes.
 */
package com.jalriria.jt.risk.inspect.check.list.view

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskActivityRiskCaseListBinding
import com.jalriria.jt.risk.databinding.RiskDialogRiskCaseFilterBinding
import com.jalriria.jt.risk.inspect.check.list.adapter.RiskCheckCaseGroupListAdapter
import com.jalriria.jt.risk.inspect.check.list.adapter.RiskCheckCaseTypeFilterListAdapter
import com.jalriria.jt.risk.inspect.check.list.adapter.RiskCheckCaseTypeListAdapter
import com.jalriria.jt.risk.inspect.check.list.model.RiskCheckViewModel
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseGroupBean
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseListResult
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckListResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Implements the click and refresh listeners itself, so one onClick handles every button and
 * pull-to-refresh lands in onRefresh.
 */
class RiskCheckCaseListActivity : BaseActivity(), View.OnClickListener, OnRefreshListener {

    private val binding by lazy { RiskActivityRiskCaseListBinding.inflate(layoutInflater) }
    /**
     * Created in initView; refreshList uses it, so initView must run before any list update.
     */
    private lateinit var pageState: ZTWPageStateLayout
    override fun getRootView(): View = binding.root

    internal val viewModel: RiskCheckViewModel by viewModels()
    /**
     * Stays empty when the intent has no id, in which case initData stops before loading anything.
     */
    private var caseId: String = ""
    private var sort: String = "itemWeight"
    /**
     * Only "desc" or "asc"; it follows caseSortIndex, where index 0 gives "desc" and any other
     * index gives "asc".
     */
    internal var order: String = "desc"
    private var execStatus: Int = 0
    private var page: Int = 1

    companion object {
        const val KEY_PARAMS_ID = "id"
        const val KEY_PARAMS_DETAIL = "detail"
        const val KEY_PARAMS_TITLE = "title"
    }

    /**
     * Built on the first tap of the title or overview text and reused afterwards.
     */
    private val mOverviewDialog by lazy {
        RiskCheckCaseOverviewDialog()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.run {
            tvOverview.setOnClickListener(this@RiskCheckCaseListActivity)
            tvTitle.setOnClickListener(this@RiskCheckCaseListActivity)
            filterContainer.ivFilter.setOnClickListener(this@RiskCheckCaseListActivity)
            ivSelectBatch.setOnClickListener(this@RiskCheckCaseListActivity)
            tvQuit.setOnClickListener(this@RiskCheckCaseListActivity)
            ivCheck.setOnClickListener(this@RiskCheckCaseListActivity)
            tvSelectAll.setOnClickListener(this@RiskCheckCaseListActivity)
            tvReset.setOnClickListener(this@RiskCheckCaseListActivity)
            tvCheck.setOnClickListener(this@RiskCheckCaseListActivity)
            // Load-more is off, so each refresh fetches the whole list in one request.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener(this@RiskCheckCaseListActivity)
        }
        // The page-state retry action triggers a pull refresh, which ends in onRefresh.
        pageState = ZTWPageState.createPageState(binding.rvList, {
            binding.refreshLayout.autoRefresh()
        })
    }

    override fun initData() {
        var title = intent.getStringExtra(KEY_PARAMS_TITLE) ?: ""
        // A missing or empty title extra falls back to a fixed default title.
        binding.tvTitle.text = title.ifEmpty { "稽查执行总览" }
        caseId = intent.getStringExtra(KEY_PARAMS_ID) ?: ""
        // Without a case id the title is still set, but no refresh or option loading happens.
        if (caseId.isEmpty()) return
        // The safe cast yields null when the extra is missing or of another type; onClick checks
        // for that before showing the overview.
        viewModel.caseDetail = intent.getSerializableExtra(KEY_PARAMS_DETAIL) as? RiskCheckListResult
        binding.refreshLayout.autoRefresh()
        // Assigning false fires the batch observer, which calls refreshList; that dereferences
        // caseGroupDisplayedListData with !!, so the view model must already hold a non-null value
        // there.
        viewModel.batchLiveData.value = false
        viewModel.queryCaseTypeList()
        viewModel.createSortList()
    }

    // Set when a case item was executed; the list is reloaded on the next resume
    private var reload = false

    override fun initObserve() {
        // Only a flag is set here and batch mode is left; the actual reload waits for onResume.
        LiveEventBus.get<Any>("risk_event_case_item_executed").observe(this) {
            reload = true
            viewModel.batchLiveData.value = false
        }
        viewModel.apply {
            // When loading ends, whichever of refresh or load-more is still in progress is
            // finished.
            loadingLiveData.observe(this@RiskCheckCaseListActivity) {
                if (!it) {
                    if (binding.refreshLayout.state == RefreshState.Refreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                    if (binding.refreshLayout.state == RefreshState.Loading) {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
            tipLiveData.observe(this@RiskCheckCaseListActivity) {
                if (!it.isNullOrEmpty()) {
                    ToastUtils.showToast(it)
                }
            }
            // Toggles the batch toolbar and bottom bar, then re-renders so the list adapter learns
            // the new batch flag.
            batchLiveData.observe(this@RiskCheckCaseListActivity) {
                if (it) {
                    binding.run {
                        ivSelectBatch.visibility = View.GONE
                        tvQuit.visibility = View.VISIBLE
                        bottomContainer.visibility = View.VISIBLE
                    }
                } else {
                    binding.run {
                        ivSelectBatch.visibility = View.VISIBLE
                        tvQuit.visibility = View.GONE
                        bottomContainer.visibility = View.GONE
                    }
                }
                refreshList()
            }
            caseTypeListData.observe(this@RiskCheckCaseListActivity) {
                refreshTypeList()
            }
            caseGroupDisplayedListData.observe(this@RiskCheckCaseListActivity) {
                refreshList()
            }
            selectedCaseItemMapData.observe(this@RiskCheckCaseListActivity) {
                // The count is appended only when something is selected; for example, three
                // selected items add "（3）" to the label.
                binding.tvCheck.text = "开始稽查" + (if (it.isEmpty()) "" else "（${it.size}）")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed once: selection is cleared, the header check icon is reset, and the
        // list is refreshed.
        if (reload) {
            viewModel.clearSelectStatus()
            binding.ivCheck.setImageResource(R.mipmap.ic_un_checked)
            binding.refreshLayout.autoRefresh()
            reload = false
        }
    }

    override fun onClick(v: View?) {
        // Views are matched by identity, so each branch corresponds to exactly one or two bound
        // views.
        if (v == binding.tvTitle || v == binding.tvOverview) {
            if (viewModel.caseDetail == null) {
                viewModel.tipLiveData.value = "方案总览详情为空"
                return
            }
            mOverviewDialog.showOverview(this, viewModel.caseDetail!!)
        } else if (v == binding.filterContainer.ivFilter) {
            showFilterDialog()
        } else if (v == binding.ivSelectBatch) {
            viewModel.batchLiveData.value = true
        } else if (v == binding.tvQuit) {
            viewModel.batchLiveData.value = false
        } else if (v == binding.ivCheck || v == binding.tvSelectAll) {
            selectAll(true)
            binding.ivCheck.setImageResource(R.mipmap.ic_checked)
        } else if (v == binding.tvReset) {
            selectAll(false)
            binding.ivCheck.setImageResource(R.mipmap.ic_un_checked)
        } else if (v == binding.tvCheck) {
            // At least one selected item is required before starting.
            if (viewModel.selectedCaseItemMapData.value.isNullOrEmpty() || viewModel.selectedCaseItemMapData.value!!.values.isEmpty()) {
                viewModel.tipLiveData.value = "请选择稽查事项"
                return
            }
            // Batch mode is left before navigating, and the selected map's values are passed as
            // one serializable list.
            viewModel.batchLiveData.value = false
            startUri(
                DefaultUriRequest(this, "/inspect_execute_detail").putExtra(
                    "risk_check_detail_params_items",
                    viewModel.selectedCaseItemMapData.value!!.values.toMutableList() as Serializable
                )
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Every refresh queries with an empty second argument and the current execStatus, order
        // and sort.
        viewModel.queryCaseItems(caseId, "", execStatus, order, sort)
    }

    /**
     * Index into caseTypeListData of the type tab currently applied.
     */
    internal var caseTypeIndex: Int = 0

    /**
     * Builds the horizontal type tabs once; later calls only move the highlighted tab to
     * caseTypeIndex. A tab tap applies that type at once: it scrolls to the tab, filters groups by
     * the type's value2, applies any pending sort choice, sorts, and swaps the displayed groups.
     */
    internal fun refreshTypeList() {
        if (binding.filterContainer.rvType.adapter == null) {
            binding.filterContainer.rvType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.filterContainer.rvType.adapter = RiskCheckCaseTypeListAdapter(
                0,
                viewModel.caseTypeListData.value!!,
            ) { position, value ->
                caseTypeIndex = position
                startSmoothScroll(binding.filterContainer.rvType, caseTypeIndex)
                val typeList = viewModel.caseTypeListData.value!!
                val groups = viewModel.filterGroup(typeList[caseTypeIndex].value2 ?: "")
                // The indices differ only while the filter dialog holds an unconfirmed sort
                // choice, which this tap then applies.
                if (caseSortIndex != filterDialogSortIndex) {
                    caseSortIndex = filterDialogSortIndex
                    order = if (caseSortIndex == 0) "desc" else "asc"
                }
                viewModel.sortByGroupWeight(order, groups)
                // The same list instance is refilled and reassigned, so observers fire and
                // refreshList runs.
                val list = viewModel.caseGroupDisplayedListData.value as MutableList<RiskCheckCaseGroupBean>
                list.clear()
                list.addAll(groups)
                viewModel.caseGroupDisplayedListData.value = list
            }
        } else {
            val adapter = binding.filterContainer.rvType.adapter as RiskCheckCaseTypeListAdapter
            adapter.selectPos = caseTypeIndex
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Negative positions are ignored; the scroller snaps the target to the start edge, and any
     * exception thrown while starting the scroll is discarded.
     */
    private fun startSmoothScroll(recyclerView: RecyclerView, position: Int) {
        if (position < 0) return
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        runCatching {
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Creates the group adapter once with the current batch flag and displayed list; later calls
     * only update the flag and redraw. It then shows the empty page when there are no groups,
     * otherwise the content.
     */
    private fun refreshList() {
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter =
                RiskCheckCaseGroupListAdapter(viewModel.batchLiveData.value ?: false, viewModel.caseGroupDisplayedListData.value!!) {
                    // In batch mode a tap mirrors the item's selected flag into the map, and
                    // deselecting one item clears the header "all" icon.
                    if (viewModel.batchLiveData.value == true) {
                        select(it)
                        if (!it.selected) {
                            binding.ivCheck.setImageResource(R.drawable.ic_un_checked)
                        }
                    } else {
                        // Outside batch mode a tap opens execute detail with a one-item list.
                        startUri(
                            DefaultUriRequest(this@RiskCheckCaseListActivity, "/inspect_execute_detail").putExtra(
                                "risk_check_detail_params_items",
                                arrayListOf(it) as Serializable
                            )
                        )
                    }
                }
        } else {
            val adapter = binding.rvList.adapter!! as RiskCheckCaseGroupListAdapter
            adapter.batch = viewModel.batchLiveData.value ?: false
            adapter.notifyDataSetChanged()
        }
        if (viewModel.caseGroupDisplayedListData.value.isNullOrEmpty()) {
            pageState.showEmpty()
        } else {
            pageState.showSuccess()
        }
    }

    /**
     * Sets the flag on every item in every displayed group and adds or removes it in the map by
     * id. Only displayed groups are touched, so entries for items outside the current type filter
     * stay in the map.
     */
    private fun selectAll(select: Boolean) {
        val map = viewModel.selectedCaseItemMapData.value as MutableMap<String, RiskCheckCaseListResult>
        viewModel.caseGroupDisplayedListData.value!!.forEach {
            it.caseList?.forEach { item ->
                item.selected = select
                if (item.selected) {
                    map[item.id ?: ""] = item
                } else {
                    map.remove(item.id ?: "")
                }
            }
        }
        // Reassigning the map notifies observers, which updates the start button's count.
        viewModel.selectedCaseItemMapData.value = map
        refreshList()
    }

    /**
     * Adds the item to the map when it is selected and removes it otherwise, then reassigns so the
     * count updates.
     */
    private fun select(item: RiskCheckCaseListResult) {
        val map = viewModel.selectedCaseItemMapData.value as MutableMap<String, RiskCheckCaseListResult>
        if (item.selected) {
            map[item.id ?: ""] = item
        } else {
            map.remove(item.id ?: "")
        }
        viewModel.selectedCaseItemMapData.value = map
    }

    /**
     * Each opening copies the applied indices into the pending ones. The dialog and its listeners
     * are built only on the first call, and later calls reuse them.
     */
    private fun showFilterDialog() {
        filterDialogTypeIndex = caseTypeIndex
        filterDialogSortIndex = caseSortIndex
        if (filterDialog == null) {
            filterDialog = BottomSheetDialog(this, R.style.DialogTheme)
            filterDialogBinding = RiskDialogRiskCaseFilterBinding.inflate(layoutInflater)
            filterDialogBinding.ivClose.setOnClickListener {
                filterDialog?.cancel()
            }
            // Cancelling discards a pending sort choice; a pending type choice is discarded by the
            // copy at the next opening.
            filterDialog?.setOnCancelListener {
                filterDialogSortIndex = caseSortIndex
            }
            filterDialog?.setContentView(filterDialogBinding.root)
            filterDialog?.setDismissWithAnimation(true)
            filterDialogBinding.run {
                tvCancel.setOnClickListener { filterDialog?.cancel() }
                tvConfirm.setOnClickListener {
                    caseTypeIndex = filterDialogTypeIndex
                    val typeList = viewModel.caseTypeListData.value!!
                    startSmoothScroll(binding.filterContainer.rvType, filterDialogTypeIndex)
                    // Filtering and sorting run in lifecycleScope, so they are cancelled with the
                    // activity, and the dialog dismisses without waiting for them.
                    lifecycleScope.launch {
                        val groupList = viewModel.filterGroup(typeList[caseTypeIndex].value2 ?: "")
                        if (caseSortIndex != filterDialogSortIndex) {
                            caseSortIndex = filterDialogSortIndex
                            order = if (caseSortIndex == 0) "desc" else "asc"
                        }
                        viewModel.sortByGroupWeight(order, groupList)
                        val list = viewModel.caseGroupDisplayedListData.value as MutableList<RiskCheckCaseGroupBean>
                        list.clear()
                        list.addAll(groupList)
                        viewModel.caseGroupDisplayedListData.value = list
                        // Keeps the tab row's highlight in step with the type confirmed in the
                        // dialog.
                        refreshTypeList()
                    }
                    filterDialog?.dismiss()
                }
            }
        }
        if (filterDialogBinding.rvType.adapter == null) {
            // Three-column grid of types, created with the applied index and afterwards
            // re-highlighted to the pending index.
            filterDialogBinding.rvType.layoutManager = GridLayoutManager(this, 3)
            filterDialogBinding.rvType.adapter =
                RiskCheckCaseTypeFilterListAdapter(caseTypeIndex, viewModel.caseTypeListData.value!!) { position, _ ->
                    filterDialogTypeIndex = position
                }
        } else {
            val adapter = filterDialogBinding.rvType.adapter as RiskCheckCaseTypeFilterListAdapter
            adapter.selectPos = filterDialogTypeIndex
            adapter.notifyDataSetChanged()
        }
        if (filterDialogBinding.rvSort.adapter == null) {
            filterDialogBinding.rvSort.layoutManager = GridLayoutManager(this, 3)
            // Sort options come from caseItemSortListData, filled by createSortList; position 0
            // maps to "desc".
            filterDialogBinding.rvSort.adapter =
                RiskCheckCaseTypeFilterListAdapter(caseSortIndex, viewModel.caseItemSortListData.value!!) { position, _ ->
                    filterDialogSortIndex = position
                }
        } else {
            val adapter = filterDialogBinding.rvSort.adapter as RiskCheckCaseTypeFilterListAdapter
            adapter.selectPos = filterDialogSortIndex
            adapter.notifyDataSetChanged()
        }
        filterDialog?.show()
    }

    /**
     * Null until the first filter opening; the binding below is initialized together with it.
     */
    private var filterDialog: BottomSheetDialog? = null
    private lateinit var filterDialogBinding: RiskDialogRiskCaseFilterBinding
    /**
     * Pending choices that change on taps inside the dialog and are applied only by confirm or a
     * tab tap.
     */
    private var filterDialogTypeIndex: Int = 0
    internal var filterDialogSortIndex: Int = 0
    /**
     * Applied sort index, mirrored into order whenever a pending sort choice is applied.
     */
    internal var caseSortIndex: Int = 0

}
