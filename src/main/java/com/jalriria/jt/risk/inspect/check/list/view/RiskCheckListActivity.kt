/*
 * Shows a pull-to-refresh, paged list of check cases that the user can narrow to one execution
 * status and reorder by one of four sort choices. Each load goes through onRefresh or onLoadMore,
 * which pass the page, status list, sort field and order held in this activity's fields to the
 * view model. The view model's case list LiveData drives refreshList, and its loading LiveData
 * ends the refresh or load-more gesture. Both filter bars share one lazily built PopupWindow whose
 * option list is rebuilt on each opening, and a selection resets page to 1 and triggers
 * autoRefresh. An event bus message marks the list stale so onResume reloads it.
 */
package com.jalriria.jt.risk.inspect.check.list.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskActivityRiskCheckListBinding
import com.jalriria.jt.risk.databinding.RiskDialogRiskCheckFilterBinding
import com.jalriria.jt.risk.databinding.RiskItemRiskCaseFilterBinding
import com.jalriria.jt.risk.inspect.check.list.adapter.RiskCheckListAdapter
import com.jalriria.jt.risk.inspect.check.list.model.RiskCheckViewModel
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils

class RiskCheckListActivity : BaseActivity(), View.OnClickListener, OnRefreshLoadMoreListener {

    private val binding by lazy {
        RiskActivityRiskCheckListBinding.inflate(layoutInflater)
    }

    private lateinit var pageState: ZTWPageStateLayout
    private var filterPopupWindow: PopupWindow? = null
    private lateinit var filterBinding: RiskDialogRiskCheckFilterBinding
    /**
     * Set by the event bus observer and cleared in onResume, so the list reloads once on the next
     * resume.
     */
    private var reload = false
    private val viewModel: RiskCheckViewModel by viewModels()
    /**
     * Page number sent with each query; reset to 1 by a refresh or filter change and incremented
     * by each load-more.
     */
    private var page = 1
    /**
     * The default asks for all four status indices; picking a status replaces this with a
     * single-element list such as listOf(2).
     */
    private var execStatusList = listOf(0, 1, 2, 3)
    /**
     * The sort field and order are always set together by the sort picker; these defaults match
     * sort option 0.
     */
    private var sort = "endTime"
    private var orderBy = "asc"
    private val statusList = listOf("未开始", "进行中", "已完成", "未完成")
    private val sortList = listOf("距离截止日期由近到远", "距离截止日期由远到近", "创建日期由近到远", "创建日期由远到近")

    /**
     * Remembers the highlighted option per filter bar, with key 0 for status and key 1 for sort.
     * Key 0 is absent at first, so the status popup opens with a null selection and no row
     * highlighted. Key 1 starts at 0, so the first sort row is marked, matching the default
     * endTime/asc.
     */
    private val filterIndexMap = mutableMapOf(1 to 0)

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.topbar.tvAction.visibility = View.GONE
        binding.topbar.tvTitleBar.text = "稽查执行"
        binding.topbar.tvBackBar.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)

        binding.filterContainer.filterSortContainer.setOnClickListener(this)
        binding.filterContainer.filterStatusContainer.setOnClickListener(this)

        // autoRefresh plays the refresh animation and calls onRefresh, which issues the first
        // page-1 query.
        binding.refreshLayout.autoRefresh()
        // The page-state wrapper around the list retries by triggering the same refresh.
        pageState = ZTWPageState.createPageState(binding.rvList) { binding.refreshLayout.autoRefresh() }
        pageState.showSuccess()
    }

    override fun initObserve() {
        // 任务执行成功
        LiveEventBus.get<Boolean>("risk_event_case_item_executed")
            .observe(this) {
                reload = true
            }
        viewModel.loadingLiveData.observe(this) {
            // Only a false loading value ends a gesture, and each finish call is matched to the
            // layout's current state, so a finished query closes whichever of refresh or load-more
            // is running.
            if (!it) {
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (binding.refreshLayout.state == RefreshState.Loading) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }

        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }

        // Every new case list value, including an empty one, goes through refreshList.
        viewModel.caseListData.observe(this) {
            refreshList()

        }
    }

    override fun initData() {
    }


    override fun onResume() {
        super.onResume()
        // Refresh once and clear the flag, so later resumes without a new event do not refetch.
        if (reload) {
            binding.refreshLayout.autoRefresh()
            reload = false
        }
    }

    /**
     * Builds the adapter and layout manager on the first list emission, passing the view model's
     * current list value. Later emissions only call notifyDataSetChanged. It then switches the
     * page state between empty and success.
     */
    private fun refreshList() {
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = RiskCheckListAdapter(viewModel.caseListData.value!!) { pos, v ->
                if (filterPopupWindow?.isShowing == true) return@RiskCheckListAdapter
                // The entry is read from the view model's current list at the tapped position, not
                // from the adapter.
                val entry = viewModel.caseListData.value!![pos]
                when (v.id) {
                    R.id.tv_overview -> { //  概览
                        startActivity(
                            Intent(
                                this@RiskCheckListActivity,
                                RiskCheckCaseListActivity::class.java
                            )
                                .putExtra("id", entry.id)
                                .putExtra("title", entry.name)
                                .putExtra("detail", entry)
                        )

                    }

                    R.id.tv_check -> { //  稽查
                        // The route receives the entry id, or an empty string when the id is null.
                        val request = DefaultUriRequest(this@RiskCheckListActivity, "/inspect_execute_detail")
                            .putExtra("risk_check_detail_params_id", entry.id ?: "")
                        startUri(request)
                    }

                }
            }
        } else {
            binding.rvList.adapter?.notifyDataSetChanged()
        }

        // A null or empty list shows the empty page state; otherwise the list is shown.
        if (viewModel.caseListData.value.isNullOrEmpty()) {
            pageState.showEmpty()
        } else {
            pageState.showSuccess()
        }


    }

    override fun onClick(v: View?) {
        if (v == binding.topbar.tvBackBar) {
            finish()
        } else if (v == binding.filterContainer.filterStatusContainer) {
            // Opening rotates the arrow by 180 degrees and onDismiss rotates it back by -180.
            // Because rotationBy is relative, each opening has to be paired with exactly one
            // dismiss to keep the arrow's direction right.
            binding.filterContainer.ivStatusArrow.animate().rotationBy(180f)
                .setDuration(500).setInterpolator(AccelerateDecelerateInterpolator())
                .start()
            val color = ContextCompat.getColor(this, R.color.color_4070FF)
            binding.filterContainer.ivStatusArrow.setColorFilter(color)
            binding.filterContainer.tvStatus.setTextColor(color)
            showOptions(v, statusList, filterIndexMap[0], onDismiss = {
                binding.filterContainer.ivStatusArrow.animate().rotationBy(-180f)
                    .setDuration(500).setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
                val color = ContextCompat.getColor(this, R.color.color_C1C3CB)
                binding.filterContainer.ivStatusArrow.setColorFilter(color)
                binding.filterContainer.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_35373B
                    )
                )
            }) { selectPos ->
                filterIndexMap[0] = selectPos
                // Choosing status index 1 sends only listOf(1) from now on, and the page starts
                // again at 1.
                execStatusList = listOf(selectPos)
                page = 1
                binding.refreshLayout.autoRefresh()
            }
        } else if (v == binding.filterContainer.filterSortContainer) {
            binding.filterContainer.ivSortArrow.animate().rotationBy(180f).setDuration(500).setInterpolator(
                AccelerateDecelerateInterpolator()).start()
            val color = ContextCompat.getColor(this, R.color.color_4070FF)
            binding.filterContainer.ivSortArrow.setColorFilter(color)
            binding.filterContainer.tvSort.setTextColor(color)
            showOptions(v, sortList, filterIndexMap[1], onDismiss = {
                binding.filterContainer.ivSortArrow.animate().rotationBy(-180f)
                    .setDuration(500).setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
                val color = ContextCompat.getColor(this, R.color.color_C1C3CB)
                binding.filterContainer.ivSortArrow.setColorFilter(color)
                binding.filterContainer.tvSort.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_35373B
                    )
                )
            }) { selectPos ->
                filterIndexMap[1] = selectPos
                // Maps the picked row to a field and order: 0 gives endTime asc, 1 endTime desc, 2
                // createDate desc, 3 createDate asc. Any other index leaves both unchanged.
                when (selectPos) {
                    0 -> {
                        sort = "endTime"
                        orderBy = "asc"
                    }
                    1 -> {
                        sort = "endTime"
                        orderBy = "desc"
                    }
                    2 -> {
                        sort = "createDate"
                        orderBy = "desc"
                    }
                    3 -> {
                        sort = "createDate"
                        orderBy = "asc"
                    }
                }
                page = 1
                binding.refreshLayout.autoRefresh()
            }

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // A refresh always restarts at page 1 with the current filters.
        viewModel.queryCaseList(page, viewModel.userId, execStatusList, sort, orderBy)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more asks for the next page with the same filters.
        page++
        viewModel.queryCaseList(page, viewModel.userId, execStatusList, sort, orderBy)
    }

    private fun showOptions(
        anchorView: View, options: List<String>, lastIndex: Int? = -1, onDismiss: () -> Unit, onSelected: (Int) -> Unit
    ) {
        // The popup and filterBinding are built on the first call and reused by both filter bars.
        // filterBinding is lateinit and first assigned here, so it must not be read before
        // showOptions has run once.
        if (filterPopupWindow == null) {
            filterBinding = RiskDialogRiskCheckFilterBinding.inflate(layoutInflater)
            filterPopupWindow = PopupWindow(
                filterBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            filterPopupWindow!!.isOutsideTouchable = true
            filterPopupWindow?.animationStyle = R.style.SelfTopAnimation
            filterBinding.rvList.layoutManager = LinearLayoutManager(this)
        }

        // A new adapter is made on each call so the popup lists this bar's options with its
        // remembered selection.
        val adapter = OptionsAdapter {
            // The selection callback runs first, updating filters and starting the refresh. The
            // row is highlighted next, and the dismiss fires onDismiss to restore the bar's look.
            onSelected(it)
            (filterBinding.rvList.adapter as OptionsAdapter).apply {
                setSelected(it)
                notifyDataSetChanged()
            }
            filterPopupWindow?.dismiss()

        }.apply {
            setOptions(options)
            setSelected(lastIndex)
        }

        filterBinding.rvList.adapter = adapter
        // Dismissing before the listener is replaced lets the previous listener restore whichever
        // bar opened the popup last.
        if (filterPopupWindow?.isShowing == true) {
            filterPopupWindow?.dismiss()
        }
        filterPopupWindow?.setOnDismissListener {
            onDismiss()
        }
        // Zero offsets place the popup directly under the tapped bar.
        filterPopupWindow?.showAsDropDown(anchorView, 0, 0)
    }


    /**
     * Lists plain text options, marks at most one selected row, and reports taps by position.
     */
    inner class OptionsAdapter(var onItemClicked: (Int) -> Unit) :
        RecyclerView.Adapter<CommonViewHolder>() {

        private val mOptions = arrayListOf<String>()

        /**
         * Both null and -1 highlight nothing, because no position equals them.
         */
        private var selectedPos: Int? = -1

        fun setSelected(index: Int?) {
            this.selectedPos = index
        }

        fun setOptions(options: List<String>) {
            mOptions.clear()
            mOptions.addAll(options)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
            return CommonViewHolder(
                RiskItemRiskCaseFilterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return mOptions.size
        }

        override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
            with(holder.binding as RiskItemRiskCaseFilterBinding) {
                val item = mOptions[position]
                val context = root.context
                tvName.text = item
                // With selectedPos 2, row 2 gets the highlight color and a visible check, while
                // rows 0, 1 and 3 get the default color with the check hidden.
                if (selectedPos == null || selectedPos != position) {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
                    ivCheck.visibility = View.GONE
                } else {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
                    ivCheck.visibility = View.VISIBLE
                }

                root.setOnClickListener {
                    // The position bound here is the index passed to onSelected, such as 2 for the
                    // third option.
                    onItemClicked(position)
                }
            }
        }
    }
}
