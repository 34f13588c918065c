/*
 * Lets the user pick one customer from a paged, keyword-searchable list, hands the choice back to
 * the caller under the "crm_client_select_result" event bus key, then closes. The intent extras
 * supply a slot position, the customer record to fill and the visit model. Pull-to-refresh and
 * load-more both call queryCRMClientList with the shared page counter and keyword, and each
 * clientList update redraws the list. On confirm, a visit model whose type is "2" gets the
 * customer's id, name and coordinates, and the result is posted only after its business list
 * arrives. Every other case fills the customer record and posts at once.
 */
package com.jalriria.crm.filed_visits.create.view

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmActivityClientBinding
import com.jalriria.crm.filed_visits.create.adapter.CRMClientAdapter
import com.jalriria.crm.filed_visits.create.model.CRMClinetViewModel
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitCustomerResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils

/**
 * @description 选择客户  type=2 创建时选择客户
 */
class CRMClientActivity : BaseActivity(), View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private val binding by lazy {
        CrmActivityClientBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<CRMClinetViewModel>()

    /**
     * Page sent with each query. Refresh resets it to 1 and load-more adds one, so it always names
     * the page last requested.
     */
    private var page = 1

    //查询关键字
    private var searchKeyword = ""

    /**
     * Created in initView before the first autoRefresh, which refreshList depends on. Its retry
     * action starts a new refresh.
     */
    private lateinit var pageState: ZTWPageStateLayout

    //选中项纪录，非创建界面的时候，业务不处理，返回结果
    private var position = "0"
    /**
     * Record that finishSelect fills on the non-creation path. When the extra is absent, the
     * posted map carries "" in its place.
     */
    private var selectClient: CRMVisitCustomerResult? = null
    /**
     * Its type picks the path in finishSelect, and on the creation path it also receives the
     * business list.
     */
    private var createModel: CRMVisitResult? = null

    override fun getRootView(): View = binding.root

    override fun initData() {
        // The position is only echoed back in the result map, so the caller can tell which slot
        // the choice belongs to.
        position = intent.getStringExtra("crm_client_select_position").toString()
        selectClient = intent.getSerializableExtra("crm_client_select_in") as? CRMVisitCustomerResult
        createModel = intent.getSerializableExtra("crm_client_select_model_in") as? CRMVisitResult
    }

    override fun initView() {
        binding.searchClient.tvTitleBar.text = "选择客户"
        binding.searchClient.tvBackBar.setOnClickListener {
            hideKeyboard(binding.searchClient.etSearch)
            finish()
        }
        // The Search and Done actions start a search. An empty box only shows a toast and leaves
        // the previous keyword in place. The listener reports every action as handled.
        binding.searchClient.etSearch.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(binding.searchClient.etSearch)
                binding.searchClient.etSearch.text?.toString().orEmpty().let {
                    if (it.isEmpty()) {
                        ToastUtils.showToast("请输入查询关键字")
                        return@setOnEditorActionListener true
                    }
                    searchKeyword = it
                    // autoRefresh goes through onRefresh, which resets page to 1 before querying
                    // with the new keyword.
                    binding.refreshLayout.autoRefresh()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener true
        }
        binding.tvClinetSelectOk.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        pageState =
            ZTWPageState.createPageState(binding.rvList) { binding.refreshLayout.autoRefresh() }
        pageState.showNormal()
        binding.refreshLayout.autoRefresh()
    }

    override fun initObserve() {
        // When loading ends, only the refresh or load-more that is actually running is finished,
        // so ending one does not disturb the other's state.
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
            if (it.isNullOrEmpty().not()) ToastUtils.showToast(it)
        }
        viewModel.clientList.observe(this) {
            refreshList()
        }
        //业务数据列表数据返回及处理
        viewModel.clientBusinessList.observe(this) {
            // This observer is the second half of the type "2" path started in finishSelect. A
            // null list becomes an empty one before it is stored on the model.
            createModel?.businessList = it ?: ArrayList()
            //传过去的是拜访客户字段
            LiveEventBus.get<Any>("crm_client_select_result").post(
                mutableMapOf<String, Any>().apply {
                    this["crm_client_select_position"] = position
                    this["crm_client_select_in"] = selectClient ?: ""
                    this["crm_client_select_model_in"] = createModel ?: ""
                }
            )
            hideKeyboard(binding.searchClient.etSearch)
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_clinet_select_ok -> {

                finishSelect()
            }
            else -> {
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        viewModel.queryCRMClientList(searchKeyword, page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.queryCRMClientList(searchKeyword, page)
    }

    private fun refreshList() {
        // The adapter is built once from the current clientList value. Later emissions only call
        // notifyDataSetChanged and never hand the adapter a new list.
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter =
                CRMClientAdapter(viewModel.clientList.value!!) { list, select ->

                }
        } else {
            binding.rvList.adapter?.notifyDataSetChanged()
        }
        // Both a null list and an empty list show the empty state.
        if (viewModel.clientList.value.isNullOrEmpty()) {
            pageState.showEmpty()
        } else {
            pageState.showSuccess()
        }
    }

    private fun finishSelect() {
        // Only the first flagged item is used. If items 2 and 5 both have isSelect set, item 2 is
        // taken. If none is flagged, the toast at the end asks the user to choose.
        val selectList = viewModel.clientList.value!!.filter { it.isSelect }
        selectList.firstOrNull()?.let {
            //传过去的是拜访客户字段
            if (createModel?.type == "2") {//创建的时候选择客户

                createModel?.apply {
                    clienteleId = it.id
                    customerName = it.name
                    clienteleLatitude = it.latitude
                    clienteleLongitude = it.longitude
                }
                // A null id is sent as "". The result is posted later by the clientBusinessList
                // observer, not here.
                viewModel.queryCRMClientBusinessList(it.id ?: "")
            } else {//拜访记录的时候
                selectClient?.apply {
                    clienteleId = it.id
                    clienteleName = it.name
                    company = it.companyName
                    clienteleLatitude = it.latitude
                    clienteleLongitude = it.longitude
                }
                // Same map keys as the business-list observer, so the caller reads one format from
                // both paths.
                LiveEventBus.get<Any>("crm_client_select_result").post(
                    mutableMapOf<String, Any>().apply {
                        this["crm_client_select_position"] = position
                        this["crm_client_select_in"] = selectClient ?: ""
                        this["crm_client_select_model_in"] = createModel ?: ""
                    }
                )
                hideKeyboard(binding.searchClient.etSearch)
                finish()
            }
        } ?: ToastUtils.showToast("请选择客户")
    }
}
