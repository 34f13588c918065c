/*
 * Shows a searchable list of warehouses and sends the tapped one back to the previous screen
 * through LiveEventBus. initData starts the load and seeds the preselected warehouses from the
 * intent. Each new full list is filtered again with the current search text, and each displayed
 * list rebuilds or refreshes the recycler and switches the page state. A tap posts the result and
 * closes the screen, and the view model's LiveData carries all state between these steps.
 */
package com.jalriria.jt.center.asset.warehouse.view

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.center.asset.warehouse.adapter.AssetWarehouseAdapter
import com.jalriria.jt.center.asset.warehouse.model.AssetWarehouseSelectViewModel
import com.jalriria.jt.center.base.model.entity.AssetWarehouseResult
import com.jalriria.jt.center.databinding.AssetActivityWarehouseSelectBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils

class AssetWarehouseSelectActivity : BaseActivity() {

    private val binding by lazy {
        AssetActivityWarehouseSelectBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<AssetWarehouseSelectViewModel>()

    /**
     * Set in initView and read by refreshList, so initView has to run before the first displayed
     * list arrives.
     */
    private lateinit var pageState: ZTWPageStateLayout

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.topbar.tvBackBar.setOnClickListener { finish() }
        binding.topbar.tvTitleBar.text = "选择仓库"
        // The selected label and its divider start hidden; only the selectedWarehouseListData
        // observer shows them, for a non-empty list.
        binding.tvWarehouseSelected.visibility = View.GONE
        binding.viewLine1.visibility = View.GONE

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                // Empty text searches too, which shows the full list again.
                viewModel.search(binding.etSearch.text.toString())
                hideKeyboard(binding.etSearch)
            }

            // Every editor action is consumed.
            return@setOnEditorActionListener true
        }

        // Wraps the recycler in a page-state layout whose retry action calls queryWarehouseList
        // again.
        pageState = ZTWPageState.createPageState(binding.rcyWarehouse) {
            viewModel.queryWarehouseList()
        }
        // Starts in the success state; refreshList switches to empty later if the displayed list
        // is null or empty.
        pageState.showSuccess()
    }

    override fun initData() {
        viewModel.queryWarehouseList()
        // The as? cast turns a missing or differently typed extra into null, which the observer
        // treats like an empty selection and hides the label.
        val selectList: MutableList<AssetWarehouseResult>? =
            (intent.getSerializableExtra("asset_warehouse_selected_list") as? List<AssetWarehouseResult>)?.toMutableList()
        viewModel.selectedWarehouseListData.value = selectList
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) { show ->
            if (show) showMyDialog() else dismissMyDialog()
        }
        viewModel.tipLiveData.observe(this) { msg ->
            if (!msg.isNullOrEmpty()) ToastUtils.showToast(msg)
        }
        // Each fresh full list is filtered again with the text in the search box, so a reload or
        // retry keeps the current filter.
        viewModel.warehouseListData.observe(this) {
            viewModel.search(binding.etSearch.text.toString())
        }
        viewModel.displayedWarehouseListData.observe(this) {
            refreshList()
        }
        // With a list of A and B the label reads 已选择仓库：A、B; a null warehouseName adds an empty
        // string.
        viewModel.selectedWarehouseListData.observe(this) { list ->
            binding.tvWarehouseSelected.visibility =
                if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.viewLine1.visibility = binding.tvWarehouseSelected.visibility
            binding.tvWarehouseSelected.text =
                "已选择仓库：" + list?.joinToString("、") { it.warehouseName ?: "" }
        }
    }

    private fun refreshList() {
        // The adapter is created once and holds the displayed list seen at that moment; later
        // updates only call notifyDataSetChanged.
        if (binding.rcyWarehouse.adapter == null) {
            binding.rcyWarehouse.layoutManager = LinearLayoutManager(this)
            // A tap always returns a one-item list, even when the incoming selection holds several
            // warehouses.
            binding.rcyWarehouse.adapter = AssetWarehouseAdapter(viewModel.displayedWarehouseListData.value!!){ _, item->
                // 返回选择结果给前一个页面
                LiveEventBus.get<List<AssetWarehouseResult>>("asset_warehouse_select_result").post(listOf(item))
                finish()
            }
        } else {
            binding.rcyWarehouse.adapter?.notifyDataSetChanged()
        }
        // Null and empty lists both show the empty page; any other list returns the page to
        // success.
        if (viewModel.displayedWarehouseListData.value.isNullOrEmpty()) {
            pageState.showEmpty()
        } else {
            pageState.showSuccess()
        }
    }
}
