/*
 * Lets the user pick one warehouse for the visit being created and posts the choice on an event
 * bus. The initial auto-refresh calls onRefresh, which asks the view model to query warehouses,
 * and each list it publishes is copied into searchList and shown by refreshList. A search filters
 * that full list by keyword into searchList. Because searchList holds the same objects as the view
 * model's list, an isSelect flag set on a filtered item stays set after the filter changes.
 * finishSelect reads the full list and posts the chosen warehouse together with the updated visit
 * model.
 */
package com.jalriria.crm.filed_visits.create.view

import android.annotation.SuppressLint
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmActivityClientBinding
import com.jalriria.crm.filed_visits.create.adapter.CRMWarehouseAdapter
import com.jalriria.crm.filed_visits.create.model.CRMCreateVisitViewModel
import com.jalriria.crm.filed_visits.create.model.entity.CRMWarehouseResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable

/**
 * 拜访选择仓库
 */
class CRMWarehouseActivity : BaseActivity(), View.OnClickListener, OnRefreshListener {

    private val binding by lazy { CrmActivityClientBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CRMCreateVisitViewModel>()

    /**
     * The visit model passed in under "crm_warehouse_select_in". It gets the warehouse fields
     * filled in and is posted back. It stays null if the extra is missing or is not a
     * CRMVisitResult.
     */
    private var createModel: CRMVisitResult? = null //创建拜访
    private lateinit var pageState: ZTWPageStateLayout

    private var searchKeyword = "" //搜索关键字

    /**
     * The rows the adapter shows. They are shared objects from viewModel.warehouseList, not
     * copies.
     */
    private val searchList = ArrayList<CRMWarehouseResult>() //列表

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.searchClient.tvTitleBar.text = "选择仓库"
        binding.searchClient.tvBackBar.setOnClickListener {
            hideKeyboard(binding.searchClient.etSearch)
            finish()
        }
        // Only the Done and Search actions filter the list, but returning true consumes every
        // editor action.
        binding.searchClient.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.searchClient.etSearch)
                val keyword = binding.searchClient.etSearch.text?.toString()
                val searchList = viewModel.warehouseList.value!!
                this.searchList.clear()
                when {
                    keyword.isNullOrEmpty() -> {
                        this.searchKeyword = ""
                        this.searchList.addAll(searchList)
                    }
                    else -> {
                        this.searchKeyword = keyword
                        // Case-insensitive substring match on ycName, so items with a null ycName
                        // are dropped. For example, keyword "dep" keeps "North Depot".
                        this.searchList.addAll(searchList.filter { it.ycName?.contains(keyword, true) == true })
                    }
                }
                refreshList()
            }
            true
        }
        binding.tvClinetSelectOk.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
        // The page state's retry action restarts the same refresh path as the initial load.
        pageState = ZTWPageState.createPageState(binding.rvList) {
            binding.refreshLayout.autoRefresh()
        }
        pageState.showNormal()

        // autoRefresh fires onRefresh, which starts the first query.
        binding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        createModel = intent.getSerializableExtra("crm_warehouse_select_in") as? CRMVisitResult
    }

    override fun initObserve() {
        // When loading ends, only the refresh or load-more animation that is actually running is
        // finished.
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
            if (!it.isNullOrEmpty()) ToastUtils.showToast(it)
        }

        // Every published list replaces searchList wholesale, so a reload shows all warehouses
        // even if searchKeyword is set.
        viewModel.warehouseList.observe(this@CRMWarehouseActivity) {
            searchList.clear()
            searchList.addAll(viewModel.warehouseList.value!!)
            refreshList()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_clinet_select_ok -> {
                finishSelect()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.queryCRMWarehouseList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshList() {
        binding.rvList.layoutManager = LinearLayoutManager(this@CRMWarehouseActivity)
        // A click clears isSelect on every item of the full list, not only the filtered rows. This
        // keeps at most one warehouse selected across searches.
        binding.rvList.adapter = CRMWarehouseAdapter(searchList) { position, _ ->
            val selectedItem = this.searchList[position]
            viewModel.warehouseList.value?.forEach { it.isSelect = false }
            selectedItem.isSelect = true
            binding.rvList.adapter?.notifyDataSetChanged()
        }

        if (searchList.isEmpty()) {
            pageState.showEmpty()
        } else {
            pageState.showSuccess()
        }
    }

    private fun finishSelect() {
        // Checks the full list, so a selection made before the current filter still counts. Only
        // the first selected item is used.
        val checkedList = viewModel.warehouseList.value!!.filter { it.isSelect }
        if (checkedList.isEmpty()) {
            ToastUtils.showToast("请选择仓库")
            return
        }
        val selectedWarehouse = checkedList.get(0)
        createModel?.warehouseId = selectedWarehouse.id
        createModel?.warehouseName = selectedWarehouse.ycName
        createModel?.warehouseAddress = selectedWarehouse.address

        val broadcastList = mutableMapOf<String, Serializable>()
        // The map requires Serializable values, so an empty string is stored in place of a null
        // createModel.
        broadcastList["crm_warehouse_select_in"] = createModel ?: ""
        broadcastList["crm_warehouse_select_out"] = selectedWarehouse

        // Subscribers to "crm_warehouse_select_result" receive a map holding both keys. No
        // activity result is set.
        LiveEventBus.get<Any>("crm_warehouse_select_result").post(broadcastList)

        hideKeyboard(binding.searchClient.etSearch)
        finish()
    }

}
