/*
 * Shows a paged list of material distribution records and lets the user filter it by status,
 * receiving company and sort order, and send out records singly or in batch. Pull-to-refresh and
 * load-more call queryDistributeList on the view model with the current page, order, status and
 * company orgCode. The view model's LiveData then drives the UI: list updates go through
 * refreshList, and loading flags end the refresh animation. The displayed list and the selection
 * list are changed in place and then set back on their LiveData so observers run again. One reused
 * PopupWindow with a fresh OptionsAdapter serves all three filter headers, and filterIndexMap
 * remembers each header's chosen option.
 */
package com.jalriria.jt.center.asset.distribute.list.view

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.center.R
import com.jalriria.jt.center.asset.distribute.create.view.AssetsDistributeCreateActivity
import com.jalriria.jt.center.asset.distribute.detail.view.AssetsDistributeDetailActivity
import com.jalriria.jt.center.asset.distribute.list.adapter.DistributeListAdapter
import com.jalriria.jt.center.asset.distribute.list.model.DistributeListViewModel
import com.jalriria.jt.center.asset.distribute.list.model.entity.DistributeCompanyResult
import com.jalriria.jt.center.asset.distribute.list.model.entity.DistributeListResult
import com.jalriria.jt.center.databinding.AssetActivityAssetsDistributeListBinding
import com.jalriria.jt.center.databinding.AssetDialogDistributeFilterBinding
import com.jalriria.jt.center.databinding.AssetItemDistributeFilterBinding
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 * Activity for the distribution list screen. It handles header, button and filter clicks itself
 * through onClick, and handles refresh and load-more through the refresh layout listener.
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class AssetsDistributeListActivity : BaseActivity(), View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Wraps rvList so it can show either the empty state or the list. Its retry callback starts a
     * new refresh, and refreshList picks the state from whether the list is empty.
     */
    private lateinit var pageState: ZTWPageStateLayout
    val viewModel: DistributeListViewModel by viewModels()

    private val binding by lazy { AssetActivityAssetsDistributeListBinding.inflate(layoutInflater) }
    /**
     * The position of each option matters. onClick turns index 0 into status "", index 1 into "0"
     * and index 2 into "2".
     */
    private val statusList = listOf("全部", "待发放", "已接收")
    /**
     * Starts with a single entry and is refilled with each company's departname when
     * filterCompanyListData changes. The chosen index is then used to read filterCompanyListData
     * directly, so both lists must stay in the same order.
     */
    private val companyList = mutableListOf("全部")
    /**
     * Index 0 gives orderBy "desc", and any other index gives "asc".
     */
    private val sortList = listOf("降序", "升序")
    /**
     * The status code sent to queryDistributeList. An empty string is sent as is when option 0 is
     * chosen.
     */
    private var status = ""
    /**
     * Page numbers start at 1. Any filter change and every refresh reset it to 1, and load-more
     * increments it. refreshList scrolls to the top only when it is 1.
     */
    private var page = 1
    /**
     * When this is null, an empty orgCode is sent, so no company filter is applied.
     */
    private var receiveCompany: DistributeCompanyResult? = null
    private var orderBy = "desc"

    /**
     * Inflated on the first showOptions call. Reading it before any filter popup has been opened
     * throws.
     */
    lateinit var filterBinding: AssetDialogDistributeFilterBinding
    /**
     * A single popup shared by the status, company and sort headers. It is created once and then
     * reused.
     */
    var filterPopupWindow: PopupWindow? = null
    /**
     * Key 0 is status, 1 is company and 2 is sort. Each value is the chosen option index and
     * starts at 0. showOptions uses it to highlight the current option, and the distribute-success
     * observer checks key 0.
     */
    private val filterIndexMap = linkedMapOf(
        0 to 0,
        1 to 0,
        2 to 0,
    )

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * Wires every clickable header and button to onClick, starts the first load, and sets up the
     * page-state wrapper around the list.
     */
    override fun initView() {
        binding.topbar.tvAction.visibility = View.GONE
        binding.topbar.tvTitleBar.text = "物料发放出库"
        binding.topbar.tvBackBar.setOnClickListener { finish() }
        binding.filterContainer.filterStatusContainer.setOnClickListener(this)
        binding.filterContainer.filterCompanyContainer.setOnClickListener(this)
        binding.filterContainer.filterSortContainer.setOnClickListener(this)
        binding.filterContainer.tvBatch.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.ivCheck.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvSelectAll.setOnClickListener(this)
        binding.tvDistribute.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Starts the refresh animation and fires onRefresh, which loads page 1.
        binding.refreshLayout.autoRefresh()
        pageState = ZTWPageState.createPageState(binding.rvList) {
            binding.refreshLayout.autoRefresh()
        }
        pageState.showSuccess()
    }

    /**
     * Connects view model LiveData and the event bus to the UI. Several observers here set
     * LiveData again, which sets off further observers.
     */
    override fun initObserve() {
        // Another screen posting this event makes the list reload from page 1.
        LiveEventBus.get<Boolean>("distribute_submit_success")
            .observe(this) {
                binding.refreshLayout.autoRefresh()
            }
        viewModel.operateLoadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        // When loading ends, only the animation that is running is finished. The refresh layout is
        // either refreshing or loading more, so only one branch applies.
        viewModel.loadingLiveData.observe(this) {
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
        // Entering batch mode hides the add button, shows the bottom action bar and relabels the
        // toggle. Leaving it does the reverse.
        viewModel.batchLiveData.observe(this) {
            if (it) {
                binding.ivAdd.visibility = View.GONE
                binding.bottomContainer.visibility = View.VISIBLE
                binding.filterContainer.tvBatch.text = "退出批量"
                binding.filterContainer.tvBatch
                    .setTextColor(ContextCompat.getColor(this, R.color.color_4070FF))
            } else {
                binding.ivAdd.visibility = View.VISIBLE
                binding.bottomContainer.visibility = View.GONE
                binding.filterContainer.tvBatch.text = "批量处理"
                binding.filterContainer.tvBatch
                    .setTextColor(ContextCompat.getColor(this, R.color.color_35373B))
            }
            // The list must already be set on distributeListData before batch mode changes, or the
            // !! throws.
            val list = viewModel.distributeListData.value!!
            list.forEach { distribute ->
                distribute.selected = false
            }
            // Clearing every selected flag and setting the list again makes refreshList redraw the
            // rows without checkmarks.
            viewModel.distributeListData.value = list

            // Pull-to-refresh is disabled while batch mode is on. The select-all icon goes back to
            // unchecked in both modes.
            binding.refreshLayout.setEnableRefresh(!it)
            binding.ivCheck.setImageResource(R.mipmap.ic_un_checked)
        }
        // Every change to the list goes through refreshList, including in-place edits that are set
        // back on the LiveData.
        viewModel.distributeListData.observe(this) {
            refreshList()
        }
        // Replaces the company option names with the fetched companies, one entry per company in
        // the same order. A null departname becomes an empty label.
        viewModel.filterCompanyListData.observe(this) {
            companyList.clear()
            it.forEach { company ->
                companyList.add(company.departname.orEmpty())
            }
        }
        // Receives the ids that were distributed. Each matching record is marked with auditStatus
        // 1 and the issued label. Empty ids never match.
        viewModel.distributeSuccessLiveData.observe(this) { ids ->
            val list = viewModel.distributeListData.value!!
            list.forEach { distribute ->
                ids.forEach { id ->
                    if (distribute.id == id && id.isNotEmpty()) {
                        distribute.auditStatus = 1
                        distribute.auditStatusValue = "已发放"
                    }
                }
            }
            // When the status filter is option 1 (status "0"), distributed records no longer fit
            // the filter and are removed. For example, a list [A, B, C] with ids [B] becomes [A,
            // C].
            if (filterIndexMap[0] == 1) {
                ids.forEach { id ->
                    val index =
                        list.indexOfFirst { distribute ->
                            distribute.id == id && id.isNotEmpty()
                        }
                    // indexOfFirst returns -1 when an id is not in the list, so missing ids are
                    // skipped.
                    if (index != -1) {
                        list.removeAt(index)
                    }
                }
            }

            viewModel.distributeListData.value = list
            // Leaves batch mode after a distribution. That runs the batch observer, which clears
            // all selection flags. When not in batch mode, nothing is set, so that observer does
            // not run.
            if (viewModel.batchLiveData.value == true) {
                viewModel.batchLiveData.value = false
            }
        }
    }

    /**
     * Each filter header rotates its arrow 180 degrees and turns it blue when opened. Its
     * onDismiss rotates the arrow back by -180 and turns it grey. Because rotationBy is relative,
     * every open must be matched by exactly one dismiss.
     */
    override fun onClick(v: View?) {
        if (v == binding.filterContainer.filterStatusContainer) {
            binding.filterContainer.ivStatusArrow.animate()
                .rotationBy(180f).setDuration(500)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
            val color = ContextCompat.getColor(this, R.color.color_4070FF)
            binding.filterContainer.ivStatusArrow.setColorFilter(color)
            binding.filterContainer.tvStatus.setTextColor(color)
            showOptions(v, statusList, filterIndexMap[0], {
                binding.filterContainer.ivStatusArrow.animate()
                    .rotationBy(-180f).setDuration(500)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
                val arrowColor = ContextCompat.getColor(this, R.color.color_C1C3CB)
                binding.filterContainer.ivStatusArrow
                    .setColorFilter(arrowColor)
                binding.filterContainer.tvStatus
                    .setTextColor(ContextCompat.getColor(this, R.color.color_35373B))
            }) {
                filterIndexMap[0] = it
                // Turns the option index into the backend status code. For example, choosing
                // option 2 sends status "2", and choosing option 0 sends an empty status.
                status = when (it) {
                    1 -> {
                        "0"
                    }

                    2 -> {
                        "2"
                    }

                    else -> {
                        ""
                    }
                }
                // A new filter always starts again from the first page.
                page = 1
                binding.refreshLayout.autoRefresh()
            }
        } else if (v == binding.filterContainer.filterCompanyContainer) {
            binding.filterContainer.ivCompanyArrow.animate()
                .rotationBy(180f).setDuration(500)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
            val color = ContextCompat.getColor(this, R.color.color_4070FF)
            binding.filterContainer.ivCompanyArrow.setColorFilter(color)
            binding.filterContainer.tvCompany.setTextColor(color)
            showOptions(v, companyList, filterIndexMap[1], {
                binding.filterContainer.ivCompanyArrow.animate()
                    .rotationBy(-180f).setDuration(500)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
                val arrowColor = ContextCompat.getColor(this, R.color.color_C1C3CB)
                binding.filterContainer.ivCompanyArrow
                    .setColorFilter(arrowColor)
                binding.filterContainer.tvCompany
                    .setTextColor(ContextCompat.getColor(this, R.color.color_35373B))
            }) {
                filterIndexMap[1] = it
                // An index outside the loaded company list, or a list that has not loaded yet,
                // gives null here, so no company filter is applied.
                receiveCompany = runCatching {
                    viewModel.filterCompanyListData.value?.get(it)
                }.getOrNull()
                page = 1
                binding.refreshLayout.autoRefresh()
            }
        } else if (v == binding.filterContainer.filterSortContainer) {
            binding.filterContainer.ivSortArrow.animate()
                .rotationBy(180f).setDuration(500)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
            val color = ContextCompat.getColor(this, R.color.color_4070FF)
            binding.filterContainer.ivSortArrow.setColorFilter(color)
            binding.filterContainer.tvSort.setTextColor(color)
            showOptions(v, sortList, filterIndexMap[2], {
                binding.filterContainer.ivSortArrow.animate()
                    .rotationBy(-180f).setDuration(500)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
                val arrowColor = ContextCompat.getColor(this, R.color.color_C1C3CB)
                binding.filterContainer.ivSortArrow
                    .setColorFilter(arrowColor)
                binding.filterContainer.tvSort
                    .setTextColor(ContextCompat.getColor(this, R.color.color_35373B))
            }) {
                filterIndexMap[2] = it
                orderBy = if (it == 0) {
                    "desc"
                } else {
                    "asc"
                }
                page = 1
                binding.refreshLayout.autoRefresh()
            }
        } else if (v == binding.filterContainer.tvBatch) {
            // Toggles batch mode. A null value counts as off, so the first tap turns batch mode
            // on.
            viewModel.batchLiveData.value = viewModel.batchLiveData.value != true
        } else if (v == binding.ivAdd) {
            startActivity(Intent(this, AssetsDistributeCreateActivity::class.java))
        } else if (v == binding.ivCheck || v == binding.tvSelectAll) {
            binding.ivCheck.setImageResource(R.mipmap.ic_checked)
            val list = viewModel.distributeListData.value!!
            list.forEach { distribute ->
                distribute.selected = true
            }
            viewModel.distributeListData.value = list
            val selectedList = viewModel.selectedDistributeListData.value!!
            selectedList.clear()
            selectedList.addAll(list)
            viewModel.selectedDistributeListData.value = selectedList
        } else if (v == binding.tvReset) {
            binding.ivCheck.setImageResource(R.mipmap.ic_un_checked)
            val selectedList = viewModel.selectedDistributeListData.value!!
            selectedList.clear()
            viewModel.selectedDistributeListData.value = selectedList
            val list = viewModel.distributeListData.value!!
            list.forEach { distribute ->
                distribute.selected = false
            }
            viewModel.distributeListData.value = list
        } else if (v == binding.tvDistribute) {
            // Only entries whose selected flag is true count. If there are none, a toast asks the
            // user to select items.
            if (viewModel.selectedDistributeListData.value.orEmpty().none { it.selected }) {
                viewModel.tipLiveData.value = "请选择要发放的物品"
                return
            }
            showConfirmDialog {
                // Collects the ids of selected entries after the user confirms. A null id is sent
                // as an empty string.
                val ids = mutableListOf<String>()
                viewModel.selectedDistributeListData.value!!.forEach { distribute ->
                    if (distribute.selected) {
                        ids.add(distribute.id.orEmpty())
                    }
                }
                viewModel.distribute(ids)
            }
        }
    }

    /**
     * Shows a confirm dialog. Sure runs onConfirmed and then dismisses the dialog, while cancel
     * only dismisses it.
     */
    private fun showConfirmDialog(onConfirmed: () -> Unit) {
        NiceDialog().setLayoutId(R.layout.asset_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder?,
                    dialog: BaseNiceDialog?
                ) {
                    holder?.getView<TextView>(R.id.tv_content)?.text = "您确定要执行发放出库吗？"
                    holder?.getView<TextView>(R.id.tv_cancel)?.setOnClickListener {
                        dialog?.dismiss()
                    }
                    holder?.getView<TextView>(R.id.tv_sure)?.setOnClickListener {
                        onConfirmed.invoke()
                        dialog?.dismiss()
                    }
                }
            }).show(supportFragmentManager)
    }

    /**
     * The first call creates the layout manager and the adapter with the current list instance.
     * Later calls pass no new list: they only update the adapter's batch flag and call
     * notifyDataSetChanged.
     */
    private fun refreshList() {
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = DistributeListAdapter(
                viewModel.batchLiveData.value ?: false,
                viewModel.distributeListData.value!!,
                onItemSelected = { _, distribute ->
                    val selectedList = viewModel.selectedDistributeListData.value!!
                    val found = selectedList.firstOrNull { it.id == distribute.id }
                    if (distribute.selected) {
                        if (found == null) {
                            selectedList.add(distribute)
                        }
                    } else {
                        if (found != null) {
                            selectedList.remove(found)
                        }
                    }
                    viewModel.selectedDistributeListData.value = selectedList
                },
                onItemViewClicked = { view, distribute ->
                    if (view.id == R.id.tv_detail) {
                        startActivity(
                            Intent(
                                this,
                                AssetsDistributeDetailActivity::class.java
                            ).putExtra("id", distribute.id.orEmpty())
                                .putExtra("detail", distribute)
                        )
                    } else if (view.id == R.id.tv_distribute) {
                        showConfirmDialog {
                            viewModel.distribute(mutableListOf(distribute.id.orEmpty()))
                        }
                    }
                }
            )
        } else {
            val adapter = binding.rvList.adapter as DistributeListAdapter
            adapter.batch = viewModel.batchLiveData.value ?: false
            adapter.notifyDataSetChanged()
            // Only a fresh first page jumps back to the top. Loading more keeps the current scroll
            // position.
            if (page == 1) {
                binding.rvList.layoutManager?.scrollToPosition(0)
            }
        }
        // An empty list, or no list at all, shows the empty state. Otherwise the list is shown.
        if (viewModel.distributeListData.value.isNullOrEmpty()) {
            pageState.showEmpty()
        } else {
            pageState.showSuccess()
        }
    }

    /**
     * Always reloads page 1 with the current filters. The company options are fetched only while
     * none have been loaded yet.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.queryDistributeList(
            page,
            orderBy,
            status,
            receiveCompany?.orgCode.orEmpty()
        )
        if (viewModel.filterCompanyListData.value.isNullOrEmpty()) {
            viewModel.queryCompanyList()
        }
    }

    /**
     * The page is incremented before the query, so each load-more asks for the next page with the
     * same filters.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        viewModel.queryDistributeList(
            page,
            orderBy,
            status,
            receiveCompany?.orgCode.orEmpty()
        )
    }

    /**
     * Adapter for one popup's option rows. It marks the option whose position equals selectedPos
     * and reports taps by position.
     */
    inner class OptionsAdapter(var onItemClicked: (index: Int) -> Unit) :
        RecyclerView.Adapter<CommonViewHolder>() {
        private val mOptions: MutableList<String> = mutableListOf()
        /**
         * -1 matches no row, so until setSelected is called no option is highlighted.
         */
        private var selectedPos: Int? = -1

        fun setSelected(index: Int?) {
            selectedPos = index
        }

        /**
         * Copies the options into its own list. It does not notify, so showOptions fills it before
         * attaching it to the RecyclerView.
         */
        fun setOptions(options: List<String>) {
            mOptions.clear()
            mOptions.addAll(options)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CommonViewHolder {
            val binding =
                AssetItemDistributeFilterBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            return CommonViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return mOptions.size
        }

        override fun onBindViewHolder(
            holder: CommonViewHolder,
            position: Int
        ) {
            val binding = holder.binding as AssetItemDistributeFilterBinding
            val value = mOptions[position]
            val context = binding.root.context
            binding.tvName.text = value
            // A null or different selected position draws the row grey with no check icon. Only
            // the matching row is blue and checked.
            if (selectedPos == null || selectedPos!! != position) {
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
                binding.ivCheck.visibility = View.GONE
            } else {
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
                binding.ivCheck.visibility = View.VISIBLE
            }
            // The tap reports the position the row was bound at, which is the same index used in
            // the options list.
            binding.root.setOnClickListener {
                onItemClicked.invoke(position)
            }
        }
    }

    /**
     * Opens the shared filter popup below anchorView with the given options and lastIndex
     * highlighted. A tap calls onSelected first, then highlights the tapped row, then dismisses
     * the popup, which runs onDismiss.
     */
    private fun showOptions(
        anchorView: View?,
        options: List<String>,
        lastIndex: Int? = -1,
        onDismiss: () -> Unit,
        onSelected: (index: Int) -> Unit
    ) {
        // The popup and its binding are created only once. Later calls reuse them and only swap
        // the adapter.
        if (filterPopupWindow == null) {
            filterBinding =
                AssetDialogDistributeFilterBinding.inflate(layoutInflater)
            filterPopupWindow = PopupWindow(
                filterBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            filterPopupWindow?.isOutsideTouchable = true
            filterPopupWindow?.setAnimationStyle(R.style.SelfTopAnimation)
            filterBinding.rvList.layoutManager = LinearLayoutManager(this)
        }
        // Long option lists are capped at half the screen height. For example, 8 companies give a
        // scrolling list of half the screen, while the 2 sort options take only their own height.
        if (options.size > 7) {
            if (filterBinding.rvList.layoutParams != null) {
                filterBinding.rvList.layoutParams.height = ScreenUtils.getScreenHeight(this) / 2
            }
        } else {
            if (filterBinding.rvList.layoutParams != null) {
                filterBinding.rvList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // A new adapter is built on each call, so its tap callback uses the current header's
        // onSelected.
        val listAdapter = OptionsAdapter {
            onSelected.invoke(it)
            (filterBinding.rvList.adapter as OptionsAdapter).apply {
                setSelected(it)
                notifyDataSetChanged()
            }
            filterPopupWindow?.dismiss()
        }
        listAdapter.setOptions(options)
        listAdapter.setSelected(lastIndex)
        filterBinding.rvList.adapter = listAdapter
        // Dismissing before the new listener is set means the previous header's onDismiss runs and
        // resets its own arrow.
        if (filterPopupWindow?.isShowing == true) {
            filterPopupWindow?.dismiss()
        }
        filterPopupWindow?.setOnDismissListener {
            onDismiss.invoke()
        }
        // Shows the popup directly under the tapped header with no offset.
        filterPopupWindow?.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * Nothing is loaded here. The first load starts from autoRefresh in initView.
     */
    override fun initData() {
    }
}
