/*
 * Shows a paged list of rectification cases for the current user, with pull-to-refresh, load-more
 * and two dropdown filters for status and sort order. Refresh and load-more callbacks pass the
 * page, user id, status list, sort field, order and today's date to the view model. The view
 * model's list data drives the RecyclerView and the page state. Its loading flag ends the refresh
 * animations. Picking a filter option updates the query fields, resets paging and starts a refresh
 * through the single shared popup. An event-bus flag makes the list refresh again when the screen
 * resumes.
 */
package com.jalriria.jt.risk.inspect.mend.list.view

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
import com.jalriria.jt.risk.databinding.RiskActivityRiskMendListBinding
import com.jalriria.jt.risk.databinding.RiskDialogRiskCheckFilterBinding
import com.jalriria.jt.risk.databinding.RiskItemRiskCaseFilterBinding
import com.jalriria.jt.risk.inspect.mend.list.adapter.RiskMendListAdapter
import com.jalriria.jt.risk.inspect.mend.list.model.RiskMendViewModel
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendListResult
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable
import java.util.Date

/**
 * The activity is its own click listener for the top bar and filter headers, and its own refresh
 * and load-more listener for the SmartRefresh layout.
 */
class RiskMendListActivity : BaseActivity(), View.OnClickListener, OnRefreshLoadMoreListener {
    private val binding: RiskActivityRiskMendListBinding by lazy {
        RiskActivityRiskMendListBinding.inflate(layoutInflater)
    }
    private val viewModel: RiskMendViewModel by viewModels()
    private lateinit var pageState: ZTWPageStateLayout

    //列表数据上下文
    private var page: Int = 1

    /**
     * Starts with all three statuses. Picking a status option narrows it to a one-element list,
     * and no option restores the full list.
     */
    private var mendStatusList: List<Int> = listOf(0, 1, 2)//0-整改中;1-已完成;2-未完成;
    /**
     * Together with orderBy, these defaults match sort option 0, which filterIndexMap marks as
     * selected at start.
     */
    private var sort: String = "endTime"//endTime：截至时间; createDate:创建时间
    private var orderBy: String = "asc"//asc,desc
    /**
     * Position in this list is the picked index. onClick maps it to a status code, so index 1
     * becomes listOf(1).
     */
    private val statusList: List<String> = listOf("整改中", "已完成", "未完成")
    /**
     * Each position maps to a sort/orderBy pair in onClick. For example, index 2 becomes
     * createDate with desc.
     */
    private val sortList: List<String> =
        listOf("距离截止日期由近到远", "距离截止日期由远到近", "创建日期由近到远", "创建日期由远到近")
    /**
     * Lazy, so it is computed once on first use. Every later query on this screen sends that same
     * date string.
     */
    private val currentDate: String by lazy {
        DateUtil.dateForString(Date())
    }
    /**
     * Set by the event-bus observer and cleared in onResume after triggering a refresh.
     */
    private var reload: Boolean = false

    /**
     * Key 0 holds the chosen status index and key 1 holds the chosen sort index. Key 0 is absent
     * at start, so filterIndexMap[0] is null and no status option shows as checked.
     */
    private val filterIndexMap: MutableMap<Int, Int> =
        linkedMapOf(
            1 to 0// 排序
        )

    override fun getRootView(): View {
        return binding.root
    }

    override fun initData() {

    }

    override fun initObserve() {

        // Only a flag is set here. The event can arrive while another screen is on top, and the
        // refresh then runs in onResume when this screen returns.
        LiveEventBus.get<Boolean>("risk_event_case_item_mended").observe(this) {
            this.reload = true
        }

        // When loading ends, the code checks the layout's state so that only the animation
        // actually running is finished, whether a refresh or a load-more.
        viewModel.loadingLiveData.observe(this) { isShow ->
            if (!isShow) {
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (binding.refreshLayout.state == RefreshState.Loading) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.tipLiveData.observe(this) { tip ->
            if (!tip.isNullOrEmpty()) {
                ToastUtils.showToast(tip)
            }
        }

        // Every new list value goes through refreshList, which builds the adapter the first time
        // and notifies it afterwards.
        viewModel.caseListData.observe(this) {
            refreshList()
        }
    }

    override fun initView() {

        binding.topbar.tvAction.visibility = View.GONE


        binding.topbar.tvTitleBar.text = "稽查整改"
        binding.topbar.tvBackBar.setOnClickListener(this)

        // This registration routes pull-down to onRefresh and pull-up to onLoadMore.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.filterContainer.filterSortContainer.setOnClickListener(this)
        binding.filterContainer.filterStatusContainer.setOnClickListener(this)

        // 自动刷新
        binding.refreshLayout.autoRefresh()
        // The page state wraps the list. Its retry action starts the same auto-refresh, so
        // retrying reloads page 1 with the current filters.
        pageState = ZTWPageState.createPageState(binding.rvList) {
            binding.refreshLayout.autoRefresh()
        }
        // The content is shown at start so the list is visible while the first auto-refresh is
        // loading.
        pageState.showSuccess()
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here so that one mended-case event causes only one refresh.
        if (reload) {
            binding.refreshLayout.autoRefresh()
            reload = false
        }
    }

    /**
     * The first call sets the layout manager and adapter. Later calls only notify the existing
     * adapter, so the adapter is created once per activity.
     */
    private fun refreshList() {
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = LinearLayoutManager(this)
            // The !! relies on this running from the caseListData observer, which means a value
            // has already been posted.
            binding.rvList.adapter =
                RiskMendListAdapter(viewModel.caseListData.value!!) { pos, v ->
                    if (filterPopupWindow?.isShowing == true) {
                        // Row clicks are ignored while a filter popup is open, so a tap meant for
                        // the popup does not open a case.
                        return@RiskMendListAdapter
                    }


                    // 具体的 item 位置对应的数据
                    val detail = viewModel.caseListData.value!![pos]


                    // tv_overview opens the case list screen with the item's id, name and the
                    // whole item as a Serializable. tv_mend routes by URI and passes an empty
                    // string when the id is null.
                    when (v.id) {
                        R.id.tv_overview -> {
                            startActivity(
                                Intent(
                                    this@RiskMendListActivity,
                                    RiskMendCaseListActivity::class.java
                                ).putExtra("id", detail.id)
                                    .putExtra("title", detail.name)
                                    .putExtra("detail", detail as Serializable)
                            )
                        }
                        R.id.tv_mend -> {
                            startUri(
                                DefaultUriRequest(
                                    this@RiskMendListActivity,
                                    "/inspect_rectification_detail"
                                ).putExtra(
                                    "risk_check_detail_params_id", detail.id ?: ""
                                )
                            )
                        }
                        else -> {
                        }
                    }
                }
        } else {
            binding.rvList.adapter?.notifyDataSetChanged()
        }

        // A null or empty list switches to the empty view. Otherwise the list is shown.
        if (viewModel.caseListData.value.isNullOrEmpty()) {
            pageState.showEmpty()
        } else {
            pageState.showSuccess()
        }
    }


    override fun onClick(v: View?) {
        // The clicked view is compared against the binding's views, so only the back button and
        // the two filter headers react.
        when (v) {
            binding.topbar.tvBackBar -> {
                finish()
            }
            binding.filterContainer.filterStatusContainer -> {
                // The arrow turns 180 degrees and the header is tinted while the popup is open.
                // The onDismiss lambda below turns it back and restores the colors.
                binding.filterContainer.ivStatusArrow.animate().rotationBy(180f)
                    .setDuration(500)
                    .setInterpolator(AccelerateDecelerateInterpolator()).start()
                val checkedColor =
                    ContextCompat.getColor(this@RiskMendListActivity, R.color.color_4070FF)
                binding.filterContainer.ivStatusArrow.setColorFilter(checkedColor)
                binding.filterContainer.tvStatus.setTextColor(checkedColor)
                // The stored status index is passed so the popup can mark the last choice. It is
                // null until a status has been picked.
                showOptions(
                    v,
                    statusList,
                    filterIndexMap[0],
                    {
                        binding.filterContainer.ivStatusArrow.animate().rotationBy(-180f)
                            .setDuration(500).setInterpolator(AccelerateDecelerateInterpolator())
                            .start()
                        val unCheckedColor =
                            ContextCompat.getColor(this@RiskMendListActivity, R.color.color_C1C3CB)
                        binding.filterContainer.ivStatusArrow.setColorFilter(unCheckedColor)
                        binding.filterContainer.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                this@RiskMendListActivity, R.color.color_35373B
                            )
                        )
                    }
                ) { index ->
                    filterIndexMap[0] = index
                    // An index outside 0..2 leaves mendStatusList unchanged, though page is still
                    // reset and a refresh still runs.
                    when (index) {
                        0 -> {
                            this.mendStatusList = listOf(0)
                        }
                        1 -> {
                            this.mendStatusList = listOf(1)
                        }
                        2 -> {
                            this.mendStatusList = listOf(2)
                        }
                        else -> {

                        }
                    }
                    // Paging restarts at 1 because the filter changed. autoRefresh then calls
                    // onRefresh, which also sets page to 1.
                    page = 1
                    binding.refreshLayout.autoRefresh()
                }
            }
            binding.filterContainer.filterSortContainer -> {
                binding.filterContainer.ivSortArrow.animate().rotationBy(180f).setDuration(500)
                    .setInterpolator(AccelerateDecelerateInterpolator()).start()
                val checkedColor =
                    ContextCompat.getColor(this@RiskMendListActivity, R.color.color_4070FF)
                binding.filterContainer.ivSortArrow.setColorFilter(checkedColor)
                binding.filterContainer.tvSort.setTextColor(checkedColor)
                showOptions(
                    v,
                    sortList,
                    filterIndexMap[1],
                    {
                        // This runs when the popup closes for any reason, including outside
                        // touches and item picks, so the header always returns to its unselected
                        // look.
                        binding.filterContainer.ivSortArrow.animate().rotationBy(-180f)
                            .setDuration(500).setInterpolator(AccelerateDecelerateInterpolator())
                            .start()
                        val unCheckedColor =
                            ContextCompat.getColor(this@RiskMendListActivity, R.color.color_C1C3CB)
                        binding.filterContainer.ivSortArrow.setColorFilter(unCheckedColor)
                        binding.filterContainer.tvSort.setTextColor(
                            ContextCompat.getColor(
                                this@RiskMendListActivity, R.color.color_35373B
                            )
                        )
                    }
                ) { index ->
                    filterIndexMap[1] = index
                    // Index 0 means ascending by endTime. Index 3 means ascending by createDate.
                    // Other values keep the previous sort.
                    when (index) {
                        0 -> {
                            this.sort = "endTime"
                            this.orderBy = "asc"
                        }
                        1 -> {
                            this.sort = "endTime"
                            this.orderBy = "desc"
                        }
                        2 -> {
                            this.sort = "createDate"
                            this.orderBy = "desc"
                        }
                        3 -> {
                            this.sort = "createDate"
                            this.orderBy = "asc"
                        }

                        else -> {}
                    }
                    page = 1
                    binding.refreshLayout.autoRefresh()
                }
            }
            else -> {

            }
        }
    }

    /**
     * A refresh always requests page 1 with the current status list, sort, order and the fixed
     * date.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.queryCaseList(
            page,
            viewModel.userId,
            mendStatusList,
            sort,
            orderBy,
            currentDate
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

        // The counter is advanced before the request. After a refresh at page 1, the first
        // load-more asks for page 2.
        page++
        viewModel.queryCaseList(
            page,
            viewModel.userId,
            mendStatusList,
            sort,
            orderBy,
            currentDate
        )
    }

    /**
     * One popup and one binding are shared by both filters. The contents are swapped on each call
     * to showOptions.
     */
    var filterPopupWindow: PopupWindow? = null
    lateinit var filterBinding: RiskDialogRiskCheckFilterBinding

    private fun showOptions(
        anchorView: View?,
        options: List<String>,
        lastIndex: Int? = -1,
        onDismiss: () -> Unit,
        onSelected: (index: Int) -> Unit
    ) {
        // The window is created only on first use. Later calls reuse it and only replace the
        // adapter.
        if (filterPopupWindow == null) {
            filterBinding = RiskDialogRiskCheckFilterBinding.inflate(layoutInflater)

            filterPopupWindow = PopupWindow(
                filterBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            filterPopupWindow?.isOutsideTouchable = true
            filterPopupWindow?.animationStyle = R.style.SelfTopAnimation

            filterBinding.rvList.layoutManager = LinearLayoutManager(this)

        }
        // The caller's onSelected runs first, so the query fields are updated before the checkmark
        // moves and the popup is dismissed. Dismissing then triggers onDismiss.
        val onItemClick: (index: Int) -> Unit = {
            onSelected(it)
            //更新内容
            val viewAdapter = filterBinding.rvList.adapter as OptionsAdapter
            viewAdapter.setSelected(it)
            viewAdapter.notifyDataSetChanged()
            filterPopupWindow?.dismiss()
        }

        // A new adapter is made on every call so that the options and selection belong to
        // whichever filter was tapped.
        val listAdapter = OptionsAdapter(onItemClick)
        listAdapter.setOptions(options)
        listAdapter.setSelected(lastIndex)
        filterBinding.rvList.adapter = listAdapter

        // A popup already open for the other filter is closed before the new dismiss listener is
        // set. That way the old header's onDismiss restores its arrow, not the new one's.
        if (filterPopupWindow?.isShowing == true) {
            filterPopupWindow?.dismiss()
        }
        filterPopupWindow?.setOnDismissListener {
            onDismiss.invoke()
        }
        // The popup drops down directly under the tapped filter header with no offset.
        filterPopupWindow?.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * The adapter lists the options for one filter and shows a checkmark on the selected position.
     */
    inner class OptionsAdapter(var onItemClicked: (index: Int) -> Unit) :
        RecyclerView.Adapter<CommonViewHolder>() {
        private val mOptions = mutableListOf<String>()
        /**
         * Both -1 and null mean no option is selected, because no bound position can equal either.
         */
        private var selectedPos: Int? = -1

        fun setSelected(index: Int?) {
            selectedPos = index
        }

        fun setOptions(options: List<String>) {
            mOptions.clear()
            mOptions.addAll(options)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CommonViewHolder {
            val binding = RiskItemRiskCaseFilterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CommonViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return mOptions.size
        }

        override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
            val binding = holder.binding as RiskItemRiskCaseFilterBinding
            val content = mOptions[position]
            val context = binding.root.context

            binding.tvName.text = content
            // Unselected rows get grey text and no checkmark. The selected row gets highlighted
            // text and the check icon.
            if (selectedPos == null || selectedPos != position) {
                binding.tvName.setTextColor(
                    ContextCompat.getColor(context, R.color.color_35373B)
                )
                binding.ivCheck.visibility = View.GONE
            } else {
                binding.tvName.setTextColor(
                    ContextCompat.getColor(context, R.color.color_4070FF)
                )
                binding.ivCheck.visibility = View.VISIBLE
            }
            // 设置条目的点击
            binding.root.setOnClickListener {
                // The position is captured when the row is bound. It is safe here because the
                // option list does not change while the adapter is attached.
                onItemClicked(position)
            }
        }

    }
}
