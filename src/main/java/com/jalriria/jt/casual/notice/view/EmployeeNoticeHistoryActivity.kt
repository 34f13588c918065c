/*
 * Shows the change history of one notice, using the notice and company ids passed as intent
 * extras. Pull-to-refresh calls onRefresh, which asks the view model to query the history. Three
 * LiveData observers react to the result: one toasts tips, one stops the refresh spinner when
 * loading ends, and one fills or updates the list and switches between the empty and success page
 * states. pageState is lateinit, so refreshList must not run before initView has assigned it.
 */
package com.jalriria.jt.casual.notice.view

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeNoticeHistoryBinding
import com.jalriria.jt.casual.notice.adapter.EmployeeNoticeHistoryAdapter
import com.jalriria.jt.casual.notice.model.EmployeeNoticeHistoryViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils

class EmployeeNoticeHistoryActivity : BaseActivity(), OnRefreshListener {

    private val viewModel: EmployeeNoticeHistoryViewModel by viewModels()

    private val binding by lazy { CasualActivityEmployeeNoticeHistoryBinding.inflate(layoutInflater) }

    private lateinit var pageState: ZTWPageStateLayout

    override fun getRootView(): View {
        return binding.root
    }

    override fun initObserve() {
        // Empty tip strings are ignored, so the view model can post an empty value without a blank
        // toast showing.
        viewModel.tipLiveData.observe(this) { tip ->
            if (tip.isNotEmpty()) {
                ToastUtils.showToast(tip)
            }
        }
        viewModel.loadingLiveData.observe(this) { isLoading ->
            if (!isLoading) {
                // The spinner is closed only while the layout is in the Refreshing state, so a
                // loading flag that turns off at other times leaves it alone.
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
        viewModel.historyListData.observe(this) { refreshList() }
    }

    private fun refreshList() {
        // On the first emission the adapter is built around the list instance held at that moment,
        // and later emissions only notify it. Because of `!!`, that first emission must carry a
        // non-null list.
        if (binding.rcyNoticeHistory.adapter == null) {
            binding.rcyNoticeHistory.layoutManager = LinearLayoutManager(this)
            binding.rcyNoticeHistory.adapter =
                EmployeeNoticeHistoryAdapter(viewModel.historyListData.value!!)
        } else {
            binding.rcyNoticeHistory.adapter?.notifyDataSetChanged()
        }
        // A null or empty list shows the empty page; anything else shows the list.
        if (viewModel.historyListData.value.isNullOrEmpty()) {
            pageState.showEmpty()
        } else pageState.showSuccess()
    }

    private var noticeId = ""

    private var companyId = ""

    override fun initData() {
        // A missing extra becomes "", which onRefresh treats as a reason not to query.
        noticeId = intent.getStringExtra(PARAM_NOTICE_ID) ?: ""
        companyId = intent.getStringExtra(PARAM_COMPANY_ID) ?: ""
        // Starts the refresh animation, which calls onRefresh and so loads the first page of data.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView() {
        binding.topbar.tvBackBar.setOnClickListener { finish() }
        binding.topbar.tvTitleBar.text = "修改记录"
        binding.topbar.tvAction.visibility = View.GONE
        binding.refreshLayout.setOnRefreshListener(this)
        pageState =
            ZTWPageState.createPageState(binding.rcyNoticeHistory) { binding.refreshLayout.autoRefresh() }
        pageState.showSuccess()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Both ids are required; if either is empty, no query is sent.
        if (noticeId.isNotEmpty() && companyId.isNotEmpty()) {
            viewModel.queryNoticeHistoryList(noticeId, companyId)
        }
    }

    companion object {
        const val PARAM_NOTICE_ID = "notice_id"
        const val PARAM_COMPANY_ID = "company_id"
    }

}
