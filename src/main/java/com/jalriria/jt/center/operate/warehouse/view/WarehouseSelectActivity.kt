/*
 * Lets the user pick one or more warehouses, filtered by keyword, area and cooperation type, then
 * posts the chosen list on a LiveEventBus key and closes. Launch extras set the selection cap, an
 * auth code and any preselected items in the view model. View callbacks change the view model's
 * filters and call onRefresh, which asks the view model to query. LiveData observers then redraw
 * the tabs, area grid, keyword history, result list and selection count. Selections are kept as
 * copies in selectedWarehouseListData and matched back to result rows by ycCode and, in most
 * paths, id, while each row's selected flag drives its check mark. A cap of 1 switches to
 * single-select, where one pick closes the screen.
 */
package com.jalriria.jt.center.operate.warehouse.view

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.components.pagestate.ext.createPageState
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityWarehouseSelectBinding
import com.jalriria.jt.center.operate.databinding.OperateDialogWarehouseSelectedBinding
import com.jalriria.jt.center.operate.helper.OperateConstant
import com.jalriria.jt.center.operate.warehouse.adapter.WarehouseAreaAdapter
import com.jalriria.jt.center.operate.warehouse.adapter.WarehouseHistoryListAdapter
import com.jalriria.jt.center.operate.warehouse.adapter.WarehouseListAdapter
import com.jalriria.jt.center.operate.warehouse.model.WarehouseSelectViewModel
import com.jalriria.jt.center.operate.warehouse.model.entity.WarehouseDictResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min

class WarehouseSelectActivity : BaseActivity() {

    private val viewModel by viewModels<WarehouseSelectViewModel>()
    private val binding by lazy { OperateActivityWarehouseSelectBinding.inflate(layoutInflater) }

    /**
     * Created in initView around the warehouse list. Its retry callback reruns onRefresh, and
     * refreshList switches it between empty and success.
     */
    private lateinit var pageState: ZTWPageStateLayout

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        pageState = binding.rcyWarehouse.createPageState {
            onRefresh()
        }
        pageState.showLoading("加载中...")
        binding.ivClose.setOnClickListener { finish() }
        binding.btnSelectAll.setOnClickListener { selectAll() }
        // Opens the bottom sheet of chosen warehouses only when at least one exists; otherwise a
        // toast says none is selected.
        binding.countContainer.setOnClickListener {
            val dataList = viewModel.selectedWarehouseListData.value

            if (dataList.isNullOrEmpty()) {
                ToastUtils.showToast("没有已选择的仓库")
                return@setOnClickListener
            }
            showSelectedList()
        }
        binding.btnFinish.setOnClickListener { finishSelect() }
        // Shows or hides the area filter grid and its label together, and flips the button text
        // between fold and filter.
        binding.tvExpandFold.setOnClickListener {
            if (binding.rcyArea.visibility == View.GONE) {
                binding.rcyArea.visibility = View.VISIBLE
                binding.tvAreaFrom.visibility = View.VISIBLE
                binding.tvExpandFold.text = "收起"
            } else {
                binding.rcyArea.visibility = View.GONE
                binding.tvAreaFrom.visibility = View.GONE
                binding.tvExpandFold.text = "筛选"
            }
        }

        // A single placeholder tab is shown until the cooperation types arrive. The listener is
        // attached only afterwards, so selecting this tab here runs no query.
        binding.tabFilter.newTab().apply {
            text = "全部"
            binding.tabFilter.addTab(this)
        }
        binding.tabFilter.getTabAt(0)?.select()
        binding.tabFilter.addOnTabSelectedListener(mOnTabSelectedListener)
        // On go, search or done, the typed text becomes the keyword. A non-empty keyword not yet
        // in history is appended to the history list, and the LiveData is reassigned so the
        // history row redraws. The query runs even for an empty keyword, which clears the text
        // filter. Returning true consumes every editor action, including unhandled ones.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.keywords = binding.etSearch.text?.toString() ?: ""
                if (viewModel.keywords.isNotEmpty()) {
                    val keywordsList = viewModel.keywordsListData.value!!
                    if (!keywordsList.contains(viewModel.keywords)) {
                        (keywordsList as MutableList).add(viewModel.keywords)
                    }
                    viewModel.keywordsListData.value = keywordsList
                }
                onRefresh()
            }
            true
        }
        binding.rcyWarehouse.addOnScrollListener(mOnScrollListener)
    }

    /**
     * Maps the chosen tab to viewModel.cooperType. The placeholder tab means no type filter. For
     * any other tab, its position indexes cooperTypeListData directly, because the observer builds
     * the tabs in that list's order. Each change reruns the query from page 1.
     */
    private var mOnTabSelectedListener: TabLayout.OnTabSelectedListener = object :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab?.text == "全部") {
                viewModel.cooperType = ""
                onRefresh()
            } else {
                tab?.position?.let {
                    viewModel.cooperType = viewModel.cooperTypeListData.value?.get(it)?.typecode ?: ""
                    onRefresh()
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {}

    /**
     * Reads the launch extras. The cap defaults to 1, which means single-select. Any preselected
     * items are handed to the view model.
     */
    override fun initData() {
        val maxCount = intent.getIntExtra("key_select_warehouse_max", 1)
        val authCode = intent.getStringExtra("key_select_warehouse_auth_code")
        val defaultList = intent.getSerializableExtra("key_select_warehouse_default_list") as? List<OperateCenterWarehouseResult>
        viewModel.authCode = authCode
        viewModel.max = maxCount
        if (!defaultList.isNullOrEmpty()) {
            viewModel.setDefault(defaultList)
        }
        // Area and type lists are requested after a 300 ms pause on the lifecycle scope, so the
        // request is cancelled if the screen is destroyed first.
        lifecycleScope.launch {
            delay(300L)
            viewModel.queryAreaList()
            viewModel.queryWarehouseTypeList()
        }
        // Restores the keyword history kept in OperateConstant between openings of this screen;
        // onStop writes it back.
        val keyList = viewModel.keywordsListData.value!!
        (keyList as MutableList).clear()
        keyList.addAll(OperateConstant.warehouseKeywordsHistoryList)
        viewModel.keywordsListData.value = keyList
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        // With a cap of 1, the header shows the chosen warehouse's ycName and the bottom bar is
        // hidden, because a pick finishes on its own. Otherwise the bottom bar with the count
        // stays visible.
        viewModel.selectedWarehouseListData.observe(this) {
            binding.tvCount.text = it.size.toString()
            if (viewModel.max == 1) {
                binding.btnSelectAll.visibility = View.GONE

                binding.tvWarehouseSelected.text = "已选择仓库：${if (it.isNotEmpty()) {it[0].ycName ?: ""} else {""}}"

                binding.tvWarehouseSelected.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                binding.selectedContainer.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                binding.bottomContainer.visibility = View.GONE

            } else {
                binding.tvWarehouseSelected.visibility = View.GONE
                binding.bottomContainer.visibility = View.VISIBLE
            }

        }
        viewModel.areaListData.observe(this) {
            refreshAreaList()
        }
        viewModel.keywordsListData.observe(this) {
            refreshHistoryList()
        }
        // Rebuilds the tabs from the type list, dropping the placeholder. Because the listener is
        // now attached, the first rebuilt tab becoming selected runs onTabSelected and so queries
        // with that type.
        viewModel.cooperTypeListData.observe(this) {
            binding.tabFilter.removeAllTabs()
            it.forEach { data ->
                binding.tabFilter.newTab().apply {
                    text = data.typename
                    binding.tabFilter.addTab(this)
                }
            }
            binding.tabFilter.getTabAt(0)?.select()
        }
        // Select-all is offered only in multi-select when every result fits under the cap. With
        // max 10, 4 results show the button and 12 results hide it.
        viewModel.warehouseListData.observe(this) {
            if (it.isNotEmpty() && it.size <= viewModel.max && viewModel.max > 1) {
                binding.btnSelectAll.visibility = View.VISIBLE
                binding.selectedContainer.visibility = View.VISIBLE
            } else {
                binding.btnSelectAll.visibility = View.GONE
            }
            refreshList()
        }
    }

    /**
     * Copies the current history into the shared list on each stop, so the next opening of this
     * screen restores it.
     */
    override fun onStop() {
        super.onStop()
        OperateConstant.warehouseKeywordsHistoryList.clear()
        OperateConstant.warehouseKeywordsHistoryList.addAll(viewModel.keywordsListData.value!!)
    }

    override fun onDestroy() {
        binding.tabFilter.removeOnTabSelectedListener(mOnTabSelectedListener)
        binding.rcyWarehouse.removeOnScrollListener(mOnScrollListener)
        super.onDestroy()
    }

    // MARK: - Action
    private fun selectAll() {
        // Adds copies of the first min(max, size) results that are not already selected, and stops
        // adding once the selection reaches the cap. Example: max 5, three results, row 0 already
        // chosen gives rows 1 and 2 added, for three in total. Both lists are changed in place and
        // then reassigned, so observers redraw the count and the rows.
        val selectedList = viewModel.selectedWarehouseListData.value!!
        val warehouseList = viewModel.warehouseListData.value!!
        val needSelectList = warehouseList.slice(0 until min(viewModel.max, warehouseList.size))
        needSelectList.forEach {
            val selectedItem = selectedList.firstOrNull { item ->
                !item.id.isNullOrEmpty() && item.ycCode == it.ycCode && item.id == it.id
            }

            if (selectedItem == null && selectedList.size < viewModel.max) {
                selectedList.add(it.copy())
                it.selected = true
            }
        }
        viewModel.selectedWarehouseListData.value = selectedList
        viewModel.warehouseListData.value = warehouseList

        binding.btnSelectAll.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this@WarehouseSelectActivity, R.mipmap.ic_checked),
            null, null, null)
    }

    /**
     * Lists the chosen warehouses in a bottom sheet. The adapter is given the same list instance
     * that the remove callback edits, so removals show at once.
     */
    private fun showSelectedList() {
        val contentBinding = OperateDialogWarehouseSelectedBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.OperateTransparentBottomSheetDialog)
        // Lets the sheet be dragged down only when the first row is fully visible, so a scrolled
        // list scrolls instead of collapsing the sheet. Returning false lets the list still handle
        // the touch.
        contentBinding.rcyList.setOnTouchListener { _, _ ->
            //控制下拉效果
            val firstPosition = (contentBinding.rcyList.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
            if (firstPosition == 0) {
                dialog.behavior.isDraggable = true
            } else {
                dialog.behavior.isDraggable = false
            }
            false
        }
        contentBinding.rcyList.layoutManager = LinearLayoutManager(this)
        // Removing an entry first clears the check on its matching result row, found by non-empty
        // id and ycCode, and only then drops the entry from the selection.
        contentBinding.rcyList.adapter = WarehouseListAdapter(viewModel.selectedWarehouseListData.value!!) {
            val selectedList = viewModel.selectedWarehouseListData.value!!
            val data = selectedList[it]
            val warehouseList = viewModel.warehouseListData.value!!
            val index = warehouseList.indexOfFirst {
                !it.id.isNullOrEmpty() && it.id == data.id && it.ycCode == data.ycCode
            }
            if (index != -1) {
                warehouseList[index].selected = false
                binding.rcyWarehouse.adapter?.notifyItemChanged(index)
            }
            selectedList.remove(data)
            viewModel.selectedWarehouseListData.value = selectedList
            // Rows from the removed position to the end are rebound so each keeps a correct
            // position for later clicks. With three items, removing position 0 rebinds positions 0
            // and 1.
            contentBinding.rcyList.adapter?.notifyItemRangeRemoved(it, 1)
            if (selectedList.isNotEmpty()) {
                contentBinding.rcyList.adapter?.notifyItemRangeChanged(it, selectedList.size - it)
            }
            // An empty selection closes the sheet.
            if (selectedList.isEmpty()) {
                dialog.dismiss()
            }
        }
        dialog.setContentView(contentBinding.root)
        dialog.show()
    }

    /**
     * Posts the current selection under the result event key and then closes the screen.
     */
    private fun finishSelect() {
        LiveEventBus.get<MutableList<OperateCenterWarehouseResult>>("operate_center_event_select_warehouse_result")
            .post(viewModel.selectedWarehouseListData.value)
        finish()
    }

    /**
     * Creates the layout manager and adapter on the first call; later calls only redraw every row.
     * In both cases the page state then shows either the empty message or the list.
     */
    private fun refreshList() {
        val adapter = binding.rcyWarehouse.adapter
        if (adapter == null) {
            binding.rcyWarehouse.layoutManager = LinearLayoutManager(this)
            val list = viewModel.warehouseListData.value!!
            val warehouseListAdapter = WarehouseListAdapter(list) {
                // The click callback rereads the current list from LiveData rather than using the
                // one captured when the adapter was built.
                val list = viewModel.warehouseListData.value!!
                val item = list[it]
                val selectedList = viewModel.selectedWarehouseListData.value!!
                // Toggles the tapped row, then replaces the selection with its copy, or with
                // nothing. The previously chosen row is found by ycCode before the list is
                // cleared, and is unticked if it is a different row. Example: with row 2 chosen,
                // tapping row 5 ticks row 5, unticks row 2, and leaves the selection holding row
                // 5's copy.
                if (viewModel.max == 1) {//单选
                    item.selected = !(item.selected ?: false)

                    var selectedItem: OperateCenterWarehouseResult? = null
                    if (selectedList.isNotEmpty()) {
                        selectedItem = selectedList[0]
                    }
                    val index = list.indexOfFirst { item ->
                        selectedItem != null && item.ycCode == selectedItem.ycCode
                    }
                    selectedList.clear()
                    if (item.selected == true) {
                        selectedList.add(item.copy())
                    }
                    viewModel.selectedWarehouseListData.value = selectedList
                    binding.rcyWarehouse.adapter!!.notifyItemChanged(it)
                    if (index != it && index != -1) {
                        list[index].selected = false
                        binding.rcyWarehouse.adapter!!.notifyItemChanged(index)
                    }
                    // Finishing is queued on the main dispatcher, so it runs after this click
                    // handler returns. Unticking the only pick leaves the screen open.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (selectedList.isNotEmpty()) {
                            finishSelect()
                        }
                    }
                } else {//多选

                    // A selection entry matches only when its id is non-empty and both id and
                    // ycCode equal the row's.
                    val selectedItem = selectedList.firstOrNull { value ->
                        !value.id.isNullOrEmpty() && value.ycCode == item.ycCode
                                && value.id == item.id
                    }

                    if (item.selected == true) {
                        item.selected = false
                        if (selectedItem != null) {
                            selectedList.remove(selectedItem)
                        }
                        viewModel.selectedWarehouseListData.value = selectedList
                    } else {
                        // Any existing entry for this row is removed first, so ticking never adds
                        // it twice. At the cap, the row stays unticked and a toast shows the
                        // limit.
                        if (selectedItem != null) {
                            selectedList.remove(selectedItem)
                        }
                        if (selectedList.size < viewModel.max) {//未达到上限
                            item.selected = true
                            selectedList.add(item.copy()) //添加数据
                            viewModel.selectedWarehouseListData.value = selectedList
                        } else {
                            ToastUtils.showToast("最多可以选择" + viewModel.max + "个")
                        }
                    }
                    //更新该条目
                    binding.rcyWarehouse.adapter?.notifyItemChanged(it)
                }
            }
            // setSingle receives true when the cap is 1.
            warehouseListAdapter.setSingle(viewModel.max == 1, false)
            binding.rcyWarehouse.adapter = warehouseListAdapter
        } else {
            binding.rcyWarehouse.adapter?.notifyDataSetChanged()
        }
        if (viewModel.warehouseListData.value.isNullOrEmpty()) {
            pageState.showEmpty("无仓库数据")
        } else {
            pageState.showSuccess()
        }
    }

    /**
     * Lays the areas out in a four-column grid. A tap empties areaSelectedList, unticks any other
     * ticked area, toggles the tapped one and records it if it is now ticked, so at most one area
     * filters the list. Tapping the ticked area again clears the area filter. The whole grid then
     * redraws and the query reruns.
     */
    private fun refreshAreaList() {
        if (binding.rcyArea.adapter == null) {
            binding.rcyArea.layoutManager = GridLayoutManager(this, 4)
            val list = viewModel.areaListData.value!!
            binding.rcyArea.adapter = WarehouseAreaAdapter(list) {
                viewModel.areaSelectedList.clear()


                val selectArea = viewModel.areaListData.value!![it]
                viewModel.areaListData.value?.find { item ->
                    item.selected == true
                }?.let { value ->
                    if (value != selectArea) {
                        value.selected = false
                    }
                }
                selectArea.selected = !(selectArea.selected ?: false)
                if (selectArea.selected == true) {
                    viewModel.areaSelectedList.add(selectArea)
                }
                binding.rcyArea.adapter?.notifyDataSetChanged()
                onRefresh()
            }
        } else {
            binding.rcyArea.adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Shows keyword history as a horizontal row, where orientation 0 is horizontal. Tapping a
     * keyword puts it in the search box and queries with it. The row is hidden when the history is
     * empty.
     */
    private fun refreshHistoryList() {
        if (binding.rcyProvince.adapter == null) {
            binding.rcyProvince.layoutManager = LinearLayoutManager(this, 0, false)
            val adapter = WarehouseHistoryListAdapter(viewModel.keywordsListData.value!!) {
                val keywords = viewModel.keywordsListData.value!![it]
                binding.etSearch.setText(keywords)
                viewModel.keywords = keywords
                onRefresh()
            }
            binding.rcyProvince.adapter = adapter
        } else {
            binding.rcyProvince.adapter?.notifyDataSetChanged()
        }
        binding.rcyProvince.visibility = if (viewModel.keywordsListData.value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Reset to 1 by each onRefresh.
     */
    private var page = 1

    /**
     * Every filter change ends here. The query uses the first selected area's typecode, or an
     * empty string when no area is chosen, together with the stored keyword and cooperation type.
     */
    fun onRefresh() {
        page = 1
        val areaCode = if (viewModel.areaSelectedList.isEmpty()) {
            ""
        } else {
            viewModel.areaSelectedList[0].typecode ?: ""
        }
        viewModel.queryWarehouseList(viewModel.keywords, areaCode, viewModel.cooperType)
    }
}
