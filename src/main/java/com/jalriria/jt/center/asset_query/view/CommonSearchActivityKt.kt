/*
 * Searches one of three kinds of records (users, trade names or departments), chosen by the
 * SEARCH_TYPE intent extra, and lists the results in a RecyclerView behind a status wrapper
 * adapter. initView fixes the mode, sets the hint and seeds `list` with one view type bound to
 * that mode's backing list. searchData sends the trimmed query to the matching view model request.
 * The LiveData observers refill the backing list, replacing it on page 1 and appending on later
 * pages, and switch the wrapper between normal, empty, network-error and server-error states.
 */
package com.jalriria.jt.center.asset_query.view

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalriria.jt.center.R
import com.jalriria.jt.center.asset_query.adapter.ViewTypeDepartmentSearch
import com.jalriria.jt.center.asset_query.adapter.ViewTypeTradeNameSearch
import com.jalriria.jt.center.asset_query.adapter.ViewTypeUserSearch
import com.jalriria.jt.center.asset_query.model.ViewModelCommonSearch
import com.jalriria.jt.center.baldetail.model.entity.UseDepartmentResult
import com.jalriria.jt.center.base.model.entity.TradeNameListResult
import com.jalriria.jt.center.base.model.entity.UserListResult
import com.jalriria.jt.center.databinding.AssetActivityCommonSearchBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils

class CommonSearchActivityKt :BaseActivity() ,View.OnClickListener, StatusWrapperAdapter.OnRetryListener {
    private val binding by lazy { AssetActivityCommonSearchBinding.inflate(layoutInflater) }
    private val mModel by viewModels<ViewModelCommonSearch>()
    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    private val list: MutableList<ItemViewType> = ArrayList()
    private val mUserData: MutableList<UserListResult> = ArrayList()
    private val mTradeNameData: MutableList<TradeNameListResult> = ArrayList()
    private val mDepartmentData: MutableList<UseDepartmentResult> = ArrayList()
    /**
     * Page counter. A value of 1 makes the observers replace results, and anything higher makes
     * them append. Pull-to-refresh resets it to 1 and load-more increments it.
     */
    private var mPageIndex = 1
    companion object{
        const val SEARCH_TYPE = "search_type"
        const val SEARCH_USER = 1
        const val SEARCH_TRADE_NAME = 2
        const val SEARCH_ADJUSTED_DEPARTMENT = 3
    }
    /**
     * Defaults to SEARCH_USER when the intent carries no SEARCH_TYPE extra.
     */
    private var searchType = SEARCH_USER
    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        searchType = intent.getIntExtra(SEARCH_TYPE, SEARCH_USER)
        binding.ivSearchBar.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        // Both gestures start off. The result observers enable refresh once data arrives.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        binding.refreshLayout.setOnRefreshListener {
            mPageIndex = 1
            searchData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPageIndex++
            searchData()
        }

        // A searchType outside the three constants adds no view type here and sends no request in
        // searchData, so the screen stays blank.
        when (searchType) {
            SEARCH_USER -> {
                binding.etSearchBar.hint = "请搜索用户名"
                list.add(ViewTypeUserSearch(this,mUserData))
            }
            SEARCH_TRADE_NAME -> {
                binding.etSearchBar.hint = "请搜索品名"
                list.add(ViewTypeTradeNameSearch(this,mTradeNameData))
            }

            SEARCH_ADJUSTED_DEPARTMENT -> {
                binding.etSearchBar.hint = "请搜索部门"
                list.add(ViewTypeDepartmentSearch(this,mDepartmentData))
            }
        }
        // The adapter renders the view types in `list`. Each view type keeps a reference to its
        // backing data list, so observers mutate that list and resubmit `list` rather than
        // building new data.
        adapter = BaseAdapter(this as Context, list)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter!!.showNormal()
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = wrapperAdapter

        // The keyboard's search action hides the keyboard and runs the search. Returning true
        // consumes the action, and any other action falls through.
        binding.etSearchBar.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearchBar)
                searchData()
                return@OnEditorActionListener true
            }
            false
        })

    }

    override fun initData() {

    }

    override fun initObserve() {
        mModel.useListLiveData.observe(this) { userListResults -> //用户搜索

            binding.refreshLayout.setEnableRefresh(true)
            // Each emission rebuilds `list` with a fresh view type over the same backing list. For
            // example, page 1 with 20 users leaves 20 rows, and a following page 2 with 20 more
            // leaves 40.
            this.list.clear()
            this.list.add(ViewTypeUserSearch(this, mUserData))
            if (mPageIndex > 1) {
                mUserData.addAll(userListResults)
                adapter!!.setLoadMoreData(this.list)
            } else {
                mUserData.clear()
                mUserData.addAll(userListResults)
                adapter?.setRefreshData(this.list)
            }
            wrapperAdapter?.showNormal()
        }

        // Same replace-or-append flow as the user observer, applied to trade names.
        mModel.tradeNameListLiveData.observe(this) { tradeNameListResults -> //品名搜索

            binding.refreshLayout.setEnableRefresh(true)
            this.list.clear()
            this.list.add(ViewTypeTradeNameSearch(this, mTradeNameData))
            if (mPageIndex > 1) {
                mTradeNameData.addAll(tradeNameListResults)
                adapter?.setLoadMoreData(this.list)
            } else {
                mTradeNameData.clear()
                mTradeNameData.addAll(tradeNameListResults)
                adapter?.setRefreshData(this.list)
            }
            wrapperAdapter?.showNormal()
        }

        // Same replace-or-append flow, applied to departments.
        mModel.useDepartmentLiveData.observe(this) { useDepartmentResults -> //调整部门搜索

            binding.refreshLayout.setEnableRefresh(true)

            this.list.clear()
            this.list.add(ViewTypeDepartmentSearch(this, mDepartmentData))
            if (mPageIndex > 1) {
                mDepartmentData.addAll(useDepartmentResults)
                adapter?.setLoadMoreData(this.list)
            } else {
                mDepartmentData.clear()
                mDepartmentData.addAll(useDepartmentResults)
                adapter!!.setRefreshData(this.list)
            }
            wrapperAdapter?.showNormal()
        }

        // An empty first page clears the adapter, shows the empty state and disables
        // pull-to-refresh. An empty later page only toasts the message and keeps the rows already
        // shown.
        mModel.dataEmpty.observe(this) { emptyMessage ->
            if (mPageIndex == 1) {
                adapter?.setEmptyData()
                wrapperAdapter?.showEmpty()
                binding.refreshLayout.setEnableRefresh(false)
            } else {
                ToastUtils.showToast(emptyMessage)
            }
        }

        // Ends the loading dialog. finishRefresh is skipped once the activity is finishing or
        // destroyed.
        mModel.loadCompleted.observe(this) {
            dismissMyDialog()
            if(!isFinishing && !isDestroyed) {
                binding.refreshLayout.finishRefresh();
            }
        }

        mModel.netErrorLive.observe(this) {
            dismissMyDialog()
            if(!isFinishing && !isDestroyed) {
                // `list` holds view types, not records, so its size is 0 only when no mode matched
                // in initView.
                if (list.size == 0) {
                    binding.refreshLayout.setEnableRefresh(false)
                } else {
                    binding.refreshLayout.setEnableRefresh(true)
                }
                binding.refreshLayout.finishRefresh()
                // The code 10097 selects the network-error view. Any other value shows the
                // server-error view.
                if (it == 10097) {
                    wrapperAdapter?.showNetworkError()
                }else {
                    wrapperAdapter?.showServerError()
                }
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The search-bar icon closes the screen, while the text button runs the search.
            R.id.iv_search_bar -> finish()
            R.id.tv_search -> {
                searchData()
            }
        }
    }
    private fun searchData() {
        // Blank or whitespace-only input sends no request. It shows a toast and ends any pending
        // refresh animation instead.
        val s = binding.etSearchBar.text?.toString()?.trim()
        if (s.isNullOrEmpty()) {
            ToastUtils.showCustomToast("请输入信息")
            binding.refreshLayout.finishRefresh()
        } else {
            // The blocking dialog appears only for first-page loads. The loadCompleted or
            // netErrorLive observers dismiss it.
            if (mPageIndex == 1) {
                showMyDialog()
            }
            when (searchType) {
                SEARCH_USER -> mModel.requestUserList(s)
                SEARCH_TRADE_NAME -> mModel.requestTradeNameList(s)
                SEARCH_ADJUSTED_DEPARTMENT -> mModel.requestUseDepartment(s)
            }
        }
    }

    /**
     * Retrying from an error state reruns the search with the current text and page.
     */
    override fun onRetry() {
        searchData()
    }
}
