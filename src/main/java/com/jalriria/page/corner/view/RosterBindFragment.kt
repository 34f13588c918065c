/*
 * Shows one page of the roster list with pull-to-refresh and load-more, filled from
 * ViewModelRosterNew. Every request goes through getRosterList with the current pageSize. The
 * label flag, set before each request, tells the data and empty observers whether to replace or
 * append the list, and whether to show a full empty state or just a toast. Tapping a row with
 * value 1 opens the detail route with the row's name.
 */
package com.jalriria.page.corner.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.databinding.CornerFragmentRosterListBinding
import com.jalriria.page.corner.model.ViewModelRosterNew
import com.jalriria.page.corner.view_type.ViewTypeRosterList

/**
 * 绑定花名
 */
class RosterBindFragmentKt : BaseFragment(), StatusWrapperAdapter.OnRetryListener,
    ViewTypeRosterList.OnBindRosterListener {

    private val binding: CornerFragmentRosterListBinding by lazy {
        CornerFragmentRosterListBinding.inflate(layoutInflater)
    }
    private val viewModelRoster: ViewModelRosterNew by viewModels()

    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    //定义itemtype集合
    private val viewTypeList: MutableList<ItemViewType> = mutableListOf()
    /**
     * Page counter sent with each request: it starts at 1, is reset to 1 by refresh and is raised
     * by one before each load-more request.
     */
    private var pageSize: Int = 1
    //0：刷新，1：加载更多
    private var label: Int = 0

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initView() {
        adapter = BaseAdapter(hostActivity, viewTypeList)
        // The adapter was created on the line above, so the !! cannot fail here; the wrapper adds
        // status views and reports retries to onRetry.
        wrapperAdapter = StatusWrapperAdapter(adapter!!).apply { setOnRetryListener(this@RosterBindFragmentKt) }
        binding.rvLayout.setLayoutManager(LinearLayoutManager(hostActivity))
        binding.rvLayout.setAdapter(wrapperAdapter)

        binding.refreshLayout.setOnRefreshListener {
            //下拉刷新
            pageSize = 1
            viewTypeList.clear()
            label = 0
            // Clearing viewTypeList before the request is harmless because dataLive rebuilds it
            // from scratch.
            viewModelRoster.getRosterList("", pageSize, 1)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            //上拉加载
            viewTypeList.clear()
            label = 1
            // Raised before the call, so the second page requests pageSize 2.
            pageSize++
            viewModelRoster.getRosterList("", pageSize, 1)
        }
    }

    override fun initData() {
        viewModelRoster.getRosterList("", pageSize, 1)
    }

    override fun initObserve() {
        viewModelRoster.loadingLive.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }

        viewModelRoster.canLoadMoreLive.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        viewModelRoster.finishLoadLive.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        // Each response is wrapped as one ViewTypeRosterList item, so each loaded page adds a
        // single item to the adapter rather than one per roster.
        viewModelRoster.dataLive.observe(this) {
            viewTypeList.clear()
            if (binding.rvLayout.visibility == View.GONE) {
                binding.rvLayout.visibility = View.VISIBLE
            }

            val itemViewType = ViewTypeRosterList(it, 1, this)
            viewTypeList.add(itemViewType)

            // With label 0 the adapter's data is replaced, and with label 1 it is appended.
            if (label == 0) {
                adapter?.setRefreshData(viewTypeList)
            } else {
                adapter?.setLoadMoreData(viewTypeList)
            }
            wrapperAdapter?.showNormal()
            // Turns refresh back on after showEmptyState turned it off for an empty first page.
            binding.refreshLayout.setEnableRefresh(true)
        }

        viewModelRoster.netErrorLive.observe(this) {
            if (it) {
                wrapperAdapter?.showNetworkError()
            } else {
                wrapperAdapter?.showServerError()
            }
        }

        viewModelRoster.dataEmpty.observe(this) {
            showEmptyState(it)
        }
    }

    /**
     * Sends the current pageSize again, so after a failed load more the raised page number is the
     * one retried.
     */
    override fun onRetry() {
        showMyDialog()
        viewModelRoster.getRosterList("", pageSize, 1)
    }

    /**
     * Only i == 1 navigates; a null scientificName is sent as an empty string.
     */
    override fun onBindListener(i: Int, scientificName: String?, rosterId: String?) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }

        if (i == 1) {
            //跳转详情页面，花名绑定
            jumpPage(scientificName ?: "", i)
        }
    }

    /**
     * 展示空状态
     */
    private fun showEmptyState(toastStr: String) {
        // An empty first page clears the list and locks both gestures, while an empty later page
        // only shows the message.
        if (label == 0) {
            adapter?.setEmptyData()
            wrapperAdapter?.showEmpty()
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            ToastUtils.showToast(toastStr)
        }
    }

    private fun jumpPage(rosterContent: String, i: Int) {
        val build = DefaultUriRequest(
            hostActivity,
            "/roster_detail"
        ).putExtra("roster_name", rosterContent).putExtra("roster_binding", i)
        startUri(build)
    }
}
