/*
 * Shows a screen of rectification items grouped by case, which the user can filter by case type,
 * re-sort, batch-select and open in a detail route. Intent extras supply the title, a case id and
 * an overview object. A pull-to-refresh asks the view model to query items, and LiveData observers
 * redraw the header, the type tabs and the list. Type-tab taps and the filter dialog's confirm
 * button share one path: filterGroup and sortBy run in a coroutine, and the result replaces the
 * contents of the list the view model already holds. Applied type and sort indices are kept apart
 * from the pending picks made in the dialog. Selected items are stored in a map keyed by item id.
 */
package com.jalriria.jt.risk.inspect.mend.list.view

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
import com.jalriria.jt.risk.inspect.mend.list.adapter.RiskMendCaseGroupListAdapter
import com.jalriria.jt.risk.inspect.mend.list.adapter.RiskMendCaseTypeFilterListAdapter
import com.jalriria.jt.risk.inspect.mend.list.adapter.RiskMendCaseTypeListAdapter
import com.jalriria.jt.risk.inspect.mend.list.model.RiskMendViewModel
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendCaseListResult
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendListResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.launch

/**
 * 描述： 整改事项列表
 */
class RiskMendCaseListActivity : BaseActivity(), View.OnClickListener, OnRefreshListener {
    /**
     * Inflated on first access. getRootView hands its root to the base class, so every view below
     * comes from this single binding.
     */
    private val binding by lazy {
        RiskActivityRiskCaseListBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity. It owns the list, type, sort, selection, batch, loading and tip
     * LiveData that this screen observes.
     */
    val viewModel: RiskMendViewModel by viewModels()

    /**
     * Intent keys read in initData: a title string, a case id string, and a Serializable
     * RiskMendListResult used by the overview dialog.
     */
    companion object {
        const val KEY_PARAMS_TITLE = "title"
        const val KEY_PARAMS_ID = "id"
        const val KEY_PARAMS_DETAIL = "detail"
    }

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * Every clickable view except back goes through onClick. Load-more is disabled, so onRefresh
     * runs only for pull-to-refresh or autoRefresh.
     */
    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvOverview.setOnClickListener(this)
        binding.tvTitle.setOnClickListener(this)
        binding.filterContainer.ivFilter.setOnClickListener(this)
        binding.ivSelectBatch.setOnClickListener(this)
        binding.tvQuit.setOnClickListener(this)
        binding.ivCheck.setOnClickListener(this)
        binding.tvSelectAll.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvCheck.setOnClickListener(this)

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)

        // The retry action calls autoRefresh, which leads back to onRefresh. refreshList needs
        // pageState, so it must be assigned before refreshList runs.
        pageState = ZTWPageState.createPageState(binding.rvList) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun initData() {
        // 标题
        val title = intent.getStringExtra(KEY_PARAMS_TITLE) ?: ""
        // For example, an empty or missing title gives "稽查整改总览", and the title "A" gives "A整改总览".
        binding.tvTitle.text = (if (title.isEmpty()) "稽查" else title) + "整改总览"
        // 方案 id
        caseId = intent.getStringExtra(KEY_PARAMS_ID) ?: ""
        // An empty or missing id stops here, so no item query, type list or sort list is
        // requested.
        if (caseId.isEmpty()) return
        // 方案总览详情
        viewModel.caseDetail = intent.getSerializableExtra(KEY_PARAMS_DETAIL) as? RiskMendListResult
        //获取数据
        binding.refreshLayout.autoRefresh()

        // 屏蔽批量
        viewModel.batchLiveData.value = false

        // 分类列表
        viewModel.queryCaseTypeList()

        // 创建排序规则
        viewModel.createSortList()
    }

    override fun initObserve() {
        // The event only sets a flag. The reload itself waits for onResume, so it happens once the
        // screen is visible again. Leaving batch mode also redraws the list through the batch
        // observer.
        LiveEventBus.get<Any>("risk_event_case_item_mended").observe(this) {
            reload = true
            // 重置批量操作
            viewModel.batchLiveData.value = false
        }

        // Closes whichever refresh animation is running once loading ends. The state checks keep
        // an idle layout from being finished.
        viewModel.loadingLiveData.observe(this) {
            if (!it) {
                if (binding.refreshLayout.state == RefreshState.Refreshing) binding.refreshLayout.finishRefresh()
                if (binding.refreshLayout.state == RefreshState.Loading) binding.refreshLayout.finishLoadMore()
            }
        }

        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) ToastUtils.showToast(it)
        }

        // Batch mode swaps the batch button for the quit text and shows the bottom bar.
        // refreshList then passes the flag to the adapter so rows can show or hide selection.
        viewModel.batchLiveData.observe(this) {
            if (it) {
                binding.ivSelectBatch.visibility = View.GONE
                binding.tvQuit.visibility = View.VISIBLE
                binding.bottomContainer.visibility = View.VISIBLE
            } else {
                binding.ivSelectBatch.visibility = View.VISIBLE
                binding.tvQuit.visibility = View.GONE
                binding.bottomContainer.visibility = View.GONE
            }
            refreshList()
        }

        // 刷新分类列表
        viewModel.caseTypeListData.observe(this) {
            // Builds the tabs the first time. On later calls it only moves the highlight.
            refreshTypeList()
        }

        // 刷新整改项列表
        viewModel.caseGroupDisplayedListData.observe(this) {
            refreshList()
        }

        // 更新选中数
        viewModel.selectedCaseItemMapData.observe(this) { map ->
            binding.tvCheck.text = "开始整改" + if (map.isEmpty()) "" else "（${map.size}）"
        }
    }

    /**
     * Set by the mended event and cleared after one use, so each event causes at most one reload.
     */
    private var reload = false
    override fun onResume() {
        super.onResume()
        // Clears all selections and resets the select-all icon before refetching, so nothing stale
        // stays selected.
        if (reload) {
            // 清空选中状态
            viewModel.clearSelectStatus()
            binding.ivCheck.setImageResource(R.mipmap.ic_un_checked)
            binding.refreshLayout.autoRefresh()
            reload = false
        }
    }

    /**
     * Views are matched by identity. The title and overview views both open the overview built
     * from the intent's detail object.
     */
    override fun onClick(v: View) {
        if (v === binding.tvTitle || v === binding.tvOverview) {
            if (viewModel.caseDetail == null) {
                viewModel.tipLiveData.value = "方案总览详情为空"; return
            }
            mOverviewDialog.showOverview(this, viewModel.caseDetail!!)
        } else if (v === binding.filterContainer.ivFilter) {
            showFilterDialog()
        } else if (v === binding.ivSelectBatch) {
            viewModel.batchLiveData.value = true
        } else if (v === binding.tvQuit) {
            viewModel.batchLiveData.value = false
        } else if (v === binding.ivCheck || v === binding.tvSelectAll) {
            // Select-all marks every item in every displayed group. Reset unmarks them all.
            selectAll(true)
            binding.ivCheck.setImageResource(R.mipmap.ic_checked)
        } else if (v === binding.tvReset) {
            selectAll(false)
            binding.ivCheck.setImageResource(R.mipmap.ic_un_checked)
        } else if (v === binding.tvCheck) {
            // The map values, one per distinct id, become a mutable list that is sent as a
            // Serializable extra. Batch mode is left before the route starts.
            val map = viewModel.selectedCaseItemMapData.value
            if (map == null || map.isEmpty() || map.values.isEmpty()) {
                viewModel.tipLiveData.value = "请选择整改事项"
                return
            }
            viewModel.batchLiveData.value = false
            // 开始整改
            DefaultUriRequest(
                this, "/inspect_rectification_detail"
            ).putExtra(
                "risk_mend_detail_params_items", map.values.toMutableList() as Serializable
            ).also {
                startUri(it)
            }

        }
    }

    /**
     * The first call creates the tab adapter with index 0 highlighted and a tap handler. Later
     * calls only set the highlight to caseTypeIndex.
     */
    private fun refreshTypeList() {
        if (binding.filterContainer.rvType.adapter == null) {
            binding.filterContainer.rvType.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.filterContainer.rvType.adapter = RiskMendCaseTypeListAdapter(0, viewModel.caseTypeListData.value!!) { position, _ ->
                caseTypeIndex = position
                filterDialogSortIndex = caseSortIndex
                startSmoothScroll(binding.filterContainer.rvType, caseTypeIndex)
                lifecycleScope.launch {
                    // A null value2 on the chosen type is passed as "". The sorted result is
                    // copied into the list object the LiveData already holds, and reassigning it
                    // notifies observers, which run refreshList.
                    val list = viewModel.filterGroup(viewModel.caseTypeListData.value!!.get(caseTypeIndex).value2 ?: "")
                    // The pending sort pick was reset to the applied one above, so a tab tap keeps
                    // the applied sort; a missing sort list falls back to "inspectionType".
                    if (caseSortIndex != filterDialogSortIndex) {
                        caseSortIndex = filterDialogSortIndex
                        sort = viewModel.caseItemSortListData.value?.get(caseSortIndex)?.value2 ?: "inspectionType"
                    }
                    viewModel.sortBy(sort, list)
                    viewModel.caseGroupDisplayedListData.value!!.run {
                        clear()
                        addAll(list)
                        viewModel.caseGroupDisplayedListData.value = this
                        // The adapter exists by now, so this call only updates the tab highlight.
                        refreshTypeList()
                    }
                }
            }
        } else {
            (binding.filterContainer.rvType.adapter as RiskMendCaseTypeListAdapter).selectPos = caseTypeIndex
            binding.filterContainer.rvType.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Negative positions are ignored. Any exception thrown by startSmoothScroll is swallowed by
     * runCatching.
     */
    private fun startSmoothScroll(view: RecyclerView, pos: Int) {
        if (pos < 0) return
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(view.context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = pos
        runCatching { view.layoutManager?.startSmoothScroll(smoothScroller) }
    }

    /**
     * The adapter is created once over the same list instance the LiveData holds. Later updates
     * work only because that list is cleared and refilled in place, followed by
     * notifyDataSetChanged.
     */
    private fun refreshList() {
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = RiskMendCaseGroupListAdapter(viewModel.batchLiveData.value
                ?: false, viewModel.caseGroupDisplayedListData.value!!) {
                // In batch mode the row's selected flag is mirrored into the selection map, and a
                // deselect clears the select-all icon. Outside batch mode the tapped item alone is
                // sent to the detail route.
                if (viewModel.batchLiveData.value == true) {
                    select(it)
                    if (!it.selected) binding.ivCheck.setImageResource(R.drawable.ic_un_checked)
                } else {
                    // 跳转整改详情页
                    DefaultUriRequest(this, "/inspect_rectification_detail")
                        .putExtra("risk_mend_detail_params_items", arrayListOf(it) as Serializable)
                        .also { request -> startUri(request) }
                }
            }
        } else {
            (binding.rvList.adapter as RiskMendCaseGroupListAdapter).run {
                batch = viewModel.batchLiveData.value ?: false
                notifyDataSetChanged()
            }
        }

        // A null or empty list shows the empty state. Otherwise the list is shown.
        if (viewModel.caseGroupDisplayedListData.value.isNullOrEmpty()) pageState.showEmpty() else pageState.showSuccess()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Sends the case id, user id, execStatus, order, the applied sort key and a date string
        // fixed at first use. Results come back through the list and loading LiveData.
        viewModel.queryCaseItems(caseId, "", viewModel.userId, execStatus, order, sort, currentDate)
    }

    /**
     * Changes the existing map and items in place, then reassigns the map so the start button's
     * count updates. Items with a null id all share the key "", so they collapse into one entry.
     */
    private fun selectAll(isSelectAll: Boolean) {
        val map = viewModel.selectedCaseItemMapData.value!!
        viewModel.caseGroupDisplayedListData.value!!.forEach {
            it.caseList?.forEach { item ->
                item.selected = isSelectAll
                if (item.selected) map[item.id ?: ""] = item
                else map.remove(item.id ?: "")
            }

        }
        viewModel.selectedCaseItemMapData.value = map
        refreshList()
    }

    /**
     * Single-item form of selectAll: the item's current selected flag decides whether it is added
     * or removed.
     */
    private fun select(caseItem: RiskMendCaseListResult) {
        val map = viewModel.selectedCaseItemMapData.value!!
        if (caseItem.selected) map[caseItem.id ?: ""] = caseItem
        else map.remove(caseItem.id ?: "")
        viewModel.selectedCaseItemMapData.value = map
    }

    private fun showFilterDialog() {
        // Pending picks restart from the applied indices on every open, so picks made before a
        // cancel or close are discarded.
        filterDialogTypeIndex = caseTypeIndex
        filterDialogSortIndex = caseSortIndex
        // The dialog and its binding are built once and reused on every later open.
        if (filterDialog == null) {
            filterDialog = BottomSheetDialog(this, R.style.DialogTheme)
            filterDialogBinding = RiskDialogRiskCaseFilterBinding.inflate(layoutInflater)

            filterDialogBinding.ivClose.setOnClickListener {
                filterDialog?.dismiss()
            }
            filterDialog?.setContentView(filterDialogBinding.root)
            filterDialog?.setDismissWithAnimation(true)

            filterDialogBinding.tvCancel.setOnClickListener {
                filterDialog?.dismiss()
            }

            filterDialogBinding.tvConfirm.setOnClickListener {
                // Applies the pending type and sort through the same filtering path as a tab tap.
                // The dialog is dismissed right away while the coroutine carries on.
                caseTypeIndex = filterDialogTypeIndex
                val filters = viewModel.caseTypeListData.value!!
                startSmoothScroll(binding.filterContainer.rvType, filterDialogTypeIndex)
                lifecycleScope.launch {
                    val list = viewModel.filterGroup(filters.get(caseTypeIndex).value2 ?: "")
                    if (caseSortIndex != filterDialogSortIndex) {
                        caseSortIndex = filterDialogSortIndex
                        sort = viewModel.caseItemSortListData.value?.get(caseSortIndex)?.value2 ?: "inspectionType"
                    }
                    viewModel.sortBy(sort, list)
                    viewModel.caseGroupDisplayedListData.value!!.run {
                        clear()
                        addAll(list)
                        viewModel.caseGroupDisplayedListData.value = this
                        refreshTypeList()
                    }
                }
                filterDialog?.dismiss()
            }
        }
        // The first open highlights the applied index. Later opens highlight the pending index,
        // which the lines at the top of this method have just set equal to it.
        if (filterDialogBinding.rvType.adapter == null) {
            // Both grids use three columns.
            filterDialogBinding.rvType.layoutManager = GridLayoutManager(this, 3)
            filterDialogBinding.rvType.adapter = RiskMendCaseTypeFilterListAdapter(caseTypeIndex, viewModel.caseTypeListData.value!!) { position, _ ->
                filterDialogTypeIndex = position
            }
        } else {
            (filterDialogBinding.rvType.adapter as RiskMendCaseTypeFilterListAdapter).selectPos = filterDialogTypeIndex
            filterDialogBinding.rvType.adapter?.notifyDataSetChanged()
        }

        // Options come from the sort list built by createSortList. A tap changes only the pending
        // index until confirm.
        if (filterDialogBinding.rvSort.adapter == null) {
            filterDialogBinding.rvSort.layoutManager = GridLayoutManager(this, 3)
            filterDialogBinding.rvSort.adapter = RiskMendCaseTypeFilterListAdapter(caseSortIndex, viewModel.caseItemSortListData.value!!) { position, _ ->
                filterDialogSortIndex = position
            }
        } else {
            (filterDialogBinding.rvSort.adapter as RiskMendCaseTypeFilterListAdapter).selectPos = filterDialogSortIndex
            filterDialogBinding.rvSort.adapter?.notifyDataSetChanged()
        }

        filterDialog?.show()
    }

    /**
     * Lazy, so the overview dialog is built once and reused.
     */
    private val mOverviewDialog by lazy { RiskMendCaseOverviewDialog() }

    private lateinit var pageState: ZTWPageStateLayout

    /**
     * Applied indices into the type list and the sort list. The filterDialog indices are pending
     * picks that are copied back only on confirm.
     */
    internal var caseTypeIndex = 0
    internal var caseSortIndex = 0
    private var filterDialog: BottomSheetDialog? = null
    private lateinit var filterDialogBinding: RiskDialogRiskCaseFilterBinding
    internal var filterDialogTypeIndex = 0
    internal var filterDialogSortIndex = 0

    /**
     * Formatted once on first use, so every refresh in this activity sends the same date.
     */
    private val currentDate by lazy { DateUtil.dateForString(Date()) }

    // 方案 id
    private var caseId = ""
    private var execStatus = 0
    /**
     * Sent with each query and used by sortBy. It changes only when the applied sort index
     * changes, and falls back to "inspectionType" when no sort list is available.
     */
    internal var sort = "inspectionType"
    private var order = "desc"
    private var page = 1
}
