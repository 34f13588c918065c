/*
 * Shows inspection tasks for the chosen plan under three status tabs, with a horizontal template
 * row above a grouped task list, all driven by the activity-scoped SceneManageViewModel. Data
 * moves down a chain of observers: a warehouse triggers the case query, a case triggers clearAll
 * and onRefresh, the template list redraws the header and the tab badge, and the selected template
 * feeds setTaskData, whose group list redraws the body. Batch mode shows selection boxes and the
 * bottom bar. The header adapter must exist before refreshTaskGroupList builds the ConcatAdapter,
 * because it is passed in as the first child.
 */
package com.jalriria.jt.center.operate.manage.view.check

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateDialogCaseListBinding
import com.jalriria.jt.center.operate.databinding.OperateFragmentCheckBinding
import com.jalriria.jt.center.operate.manage.adapter.CaseListAdapter
import com.jalriria.jt.center.operate.manage.adapter.TaskCheckGroupAdapter
import com.jalriria.jt.center.operate.manage.adapter.TaskCheckHeaderAdapter
import com.jalriria.jt.center.operate.manage.adapter.TemplateListAdapter
import com.jalriria.jt.center.operate.manage.model.SceneManageViewModel
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable

class TaskCheckFragment : BaseFragment() {

    /**
     * Only the select-all row's click flips this, so it records that row's last state rather than
     * reading the group adapters' actual selection.
     */
    private var selectAll: Boolean = false
    /**
     * Built once in refreshTemplateList and reused as the first child of the ConcatAdapter.
     */
    private var headerAdapter: TaskCheckHeaderAdapter? = null
    private lateinit var pageState: ZTWPageStateLayout

    /**
     * Scoped to the host activity, so batch mode, subTabIndex and the cached template lists
     * outlive this fragment's views.
     */
    private val viewModel by activityViewModels<SceneManageViewModel>()
    /**
     * The position of each tab is the key used by templateListMap, templateIndexMap and
     * getTypeList, and only position 0 allows batch mode and carries the badge.
     */
    private val tabs = arrayOf("未执行", "已完成", "全部")

    private val binding: OperateFragmentCheckBinding by lazy {
        OperateFragmentCheckBinding.inflate(layoutInflater)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return binding.root
    }

    override fun initData() {

    }

    // Tab改变监听
    private val mOnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab falls back to position 0.
            refreshMenuList(tab?.position ?: 0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    override fun initView() {
        for (item in tabs) {
            val tab = binding.tabStatus.newTab()
            tab.text = item
            tab.view.background = null
            binding.tabStatus.addTab(tab)
        }

        binding.tabStatus.addOnTabSelectedListener(mOnTabSelectedListener)
        // The page-state retry action reloads the current tab through onRefresh.
        pageState = ZTWPageState.createPageState(binding.statusContainer) {
            onRefresh()
        }
        pageState.showLoading("加载中...")

        binding.tvCheck.setOnClickListener {
            // When nothing is selected, a toast is shown and the click stops without opening the
            // next screen.
            val taskList = viewModel.getSelectedTaskList()
            if (taskList.isEmpty()) {
                ToastUtils.showToast("请选择要点检的任务")
                return@setOnClickListener
            }

            // The cast requires the list's runtime type to implement Serializable; otherwise it
            // throws ClassCastException.
            startActivity(Intent(requireContext(), TaskCheckActivity::class.java).putExtra("list", taskList as Serializable))
            // Leaving batch mode after the launch lets the batchLiveData observer hide the
            // checkboxes and the bottom bar.
            viewModel.batchLiveData.value = false
        }

        binding.tvCase.setOnClickListener {
            showCaseList()
        }

        binding.selectAllContainer.setOnClickListener {
            selectAll = !selectAll

            // The flag is pushed to each TaskCheckGroupAdapter inside the ConcatAdapter, and the
            // header adapter is skipped.
            val adapter = binding.rcyTypeGroup.adapter as? ConcatAdapter
            adapter?.adapters?.forEach {
                if (it is TaskCheckGroupAdapter){
                    it.selectAll(selectAll)
                    it.notifyDataSetChanged()
                }
            }

            binding.ivSelectAll.setImageResource(if (selectAll) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
        }
    }

    override fun onDestroy() {
        binding.tabStatus.removeOnTabSelectedListener(mOnTabSelectedListener)
        super.onDestroy()
    }

    override fun initObserve() {
        // Any payload other than Boolean true is ignored, and clearing the cache for every tab
        // makes later tab switches query again.
        LiveEventBus.get<Any>("operate_center_event_task_list_reload")
            .observe(this) {
                if (it is Boolean && it) {
                    viewModel.templateListMap.clear()
                    onRefresh()
                }
            }

        viewModel.batchLiveData.observe(this) {
            if (it) {
                setSelectShowState(true)
                binding.bottomContainer.visibility = View.VISIBLE
            } else {
                setSelectShowState(false)
                binding.bottomContainer.visibility = View.GONE
            }
        }

        viewModel.loadingLiveData.observe(this) {
            if (it){
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }

        viewModel.defaultWarehouseData.observe(this) {
            viewModel.queryCaseList(it?.id ?: "")
        }

        viewModel.defaultCaseData.observe(this) {
            binding.tvCase.text = when {
                // A null case gives one text when no warehouse is set and another when the
                // warehouse simply has no plan.
                it == null -> if (viewModel.defaultWarehouseData.value == null) "请选择点检方案" else "该仓库无点检方案"
                else -> it?.programName ?: "-"
            }

            // clearAll runs on every case change, even a null one, but templates reload only when
            // a case exists.
            viewModel.clearAll()
            if (it != null) onRefresh()
        }

        viewModel.displayedTemplateListData.observe(this) {
            refreshTemplateList()
            showRedTip()
        }

        // Template selection is forwarded to setTaskData, and the task list then redraws from
        // taskGroupListData.
        viewModel.selectedTemplateData.observe(this) {
            viewModel.setTaskData(it)
        }

        viewModel.taskGroupListData.observe(this) {
            refreshTaskGroupList()
        }
    }

    // 刷新Tab
    private fun refreshMenuList(pos: Int) {
        // This is stored first because onRefresh and the template click handler both read
        // subTabIndex.
        viewModel.subTabIndex = pos

        // Moving off tab 0 ends batch mode and hides the batch control, since only tab 0 offers
        // it.
        if (pos != 0 && viewModel.batchLiveData.value == true) {
            viewModel.batchLiveData.value = false
        }
        if (pos == 0) {
            viewModel.showBatchData.value = true
        } else {
            viewModel.showBatchData.value = false
        }

        val list = viewModel.templateListMap[pos]
        // An empty cached list counts as a miss, so a tab with no templates queries again on every
        // visit.
        if (list == null || list.isEmpty()) {
            onRefresh()
        } else {
            viewModel.refreshTemplateDataFromCache()
        }
    }

    // 刷新模板列表
    private fun refreshTemplateList() {
        if (headerAdapter == null) {
            // On the first bind the nested horizontal list is built from the current templates;
            // later binds only restore this tab's saved index, for example tab 1 with index 2
            // calls setSelected(2, true), and a tab with no saved index uses 0.
            headerAdapter = TaskCheckHeaderAdapter {
                val adapter = it.rcyPlan.adapter
                if (adapter == null) {
                    it.rcyPlan.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    it.rcyPlan.adapter = TemplateListAdapter(viewModel.displayedTemplateListData.value!!){ data, m ->
                        if (viewModel.batchLiveData.value == true) {
                            // Picking a template leaves batch mode and saves its index under the
                            // current tab so that returning to the tab reselects it.
                            viewModel.batchLiveData.value = false
                        }

                        viewModel.selectedTemplateData.value = data
                        viewModel.templateIndexMap[viewModel.subTabIndex] = m
                    }
                } else {
                    (it.rcyPlan.adapter as TemplateListAdapter).setSelected(viewModel.templateIndexMap[viewModel.subTabIndex] ?: 0, true)
                }
            }
        } else {
            // Later updates only rebind the header, which takes the setSelected branch above.
            headerAdapter!!.notifyDataSetChanged()
        }
    }

    // 刷新任务分组列表
    private fun refreshTaskGroupList() {
        var adapter = binding.rcyTypeGroup.adapter

        // The first call installs the header and the groups together, and later calls only notify
        // the group adapter.
        if (adapter == null) {
            binding.rcyTypeGroup.layoutManager = LinearLayoutManager(requireContext())
            adapter = TaskCheckGroupAdapter(viewModel.taskGroupListData.value!!)
            binding.rcyTypeGroup.adapter = ConcatAdapter(headerAdapter, adapter)
        } else {
            (adapter as? ConcatAdapter)?.adapters?.forEach {
                if (it is TaskCheckGroupAdapter) {
                    it.notifyDataSetChanged()
                }
            }
        }

        // A null or empty group list shows the empty page, and anything else shows the list.
        if (viewModel.taskGroupListData.value.isNullOrEmpty()) {
            pageState.showEmpty("点检任务列表为空")
        } else {
            pageState.showSuccess()
        }
    }

    //设置选中显示状态
    fun setSelectShowState(showSelect: Boolean) {
        (binding.rcyTypeGroup.adapter as? ConcatAdapter)?.adapters?.forEach {
            if (it is TaskCheckGroupAdapter) {
                it.showSelected = showSelect
                it.notifyDataSetChanged()
            }
        }
    }

    private fun onRefresh() {
        // With no case chosen, an empty program id is sent.
        val programId = viewModel.defaultCaseData.value?.id ?: ""
        viewModel.queryTemplateList(programId, getTypeList(viewModel.subTabIndex))
    }

    // 展示指定方案列表
    private fun showCaseList() {
        if (viewModel.caseListData.value.isNullOrEmpty()) {
            ToastUtils.showToast("当前仓库方案列表为空!")
            return
        }

        val caseListView = OperateDialogCaseListBinding.inflate(layoutInflater)
        // The popup is 3/7 of the screen width using integer math, so a 1080 px screen gives 462
        // px, and it is not focusable.
        val popupWindow = PopupWindow(
            caseListView.root,
            ScreenUtils.getScreenWidth(requireContext()) * 3 / 7,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
        caseListView.rcyList.layoutManager = LinearLayoutManager(requireContext())
        caseListView.rcyList.adapter = CaseListAdapter(viewModel.caseListData.value!!) {
            // The case is looked up again by the clicked position, and the popup closes only when
            // that position exists.
            val case = viewModel.caseListData.value?.get(it)
            if (case != null) {
                viewModel.defaultCaseData.value = case
                popupWindow.dismiss()
            }
        }
        popupWindow.isOutsideTouchable = true
        PopupWindowCompat.showAsDropDown(popupWindow, binding.tvCase, 0, 0, Gravity.BOTTOM)
    }

    // 显示红色提示
    private fun showRedTip() {
        // The badge depends only on tab 0's cached templates, whichever tab is showing, and
        // appears when any template has a non-empty detailList.
        val list = viewModel.templateListMap[0]

        val showRedTip = list?.any {
            !it.detailList.isNullOrEmpty()
        } == true

        if (!showRedTip) {
            binding.tabStatus.getTabAt(0)?.removeBadge()
            return
        }

        binding.tabStatus.getTabAt(0)?.let { tab ->

            tab.getOrCreateBadge()?.apply {
                // This draws a plain 8 dp dot with no number, shifted up by half its size.
                val dotSize = DensityUtils.dp2px(requireContext(), 8f)
                clearNumber()
                setBounds(0, 0, dotSize, dotSize)
                backgroundColor = ContextCompat.getColor(requireContext(), R.color.color_FF6060)
                verticalOffset = dotSize / 2
            }
        }
    }

    private fun getTypeList(subTabIndex: Int): List<Int> {
        // Tab 0 maps to [0], tab 1 to [1, 2, 3], and tab 2 or any other index to an empty list.
        return when (subTabIndex) {
            0 -> listOf(0)
            1 -> listOf(1, 2, 3)
            2 -> emptyList()
            else -> emptyList()
        }
    }
}
