/*
 * Shows a paged list of demand reports in a pull-to-refresh RecyclerView, asking
 * ViewModelDemandList for one page at a time and rendering it through a BaseAdapter wrapped in a
 * StatusWrapperAdapter that switches between normal, empty and error views. pageIndex is the
 * shared state: refresh, retry and the "update_demand_list_data" bus event reset it to 1,
 * load-more increments it, and the observers read it to decide whether a result replaces or
 * appends rows. Handle statuses are requested once in initData and shared by reference with every
 * ViewTypeDemandList. A null result or error on a later page undoes the increment, so the same
 * page is asked for again.
 */
package com.jalriria.jt.mine.view

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.mine.adapter.ViewTypeDemandList
import com.jalriria.jt.mine.databinding.MineActivityDemandListBinding
import com.jalriria.jt.mine.model.ViewModelDemandList
import com.jalriria.jt.mine.model.entity.DemandHandleStatusResult
import com.jalriria.jt.mine.model.entity.DemandListResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity

class DemandListActivity : BaseActivity(), View.OnClickListener, StatusWrapperAdapter.OnRetryListener {
    private val viewModel: ViewModelDemandList by viewModels()
    /**
     * Holds the rows of page 1 only; later pages go to their own ViewTypeDemandList and are not
     * added here.
     */
    private val mData = mutableListOf<DemandListResult.RowsBean>()
    /**
     * Cleared and refilled in place rather than replaced, so every ViewTypeDemandList built with
     * this list sees the latest statuses.
     */
    private val statusData = mutableListOf<DemandHandleStatusResult>()
    lateinit var binding: MineActivityDemandListBinding
    private lateinit var adapter: BaseAdapter
    private lateinit var wrapperAdapter: StatusWrapperAdapter
    /**
     * Rebuilt with a single item view type for each non-empty page before being handed to the
     * adapter.
     */
    private lateinit var list: MutableList<ItemViewType>

    /**
     * 页码
     */
    var pageIndex = 1

    override fun getRootView(): View {
        binding = MineActivityDemandListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        binding.clTitle.tvTitleBar.text = "需求提报"
        binding.clTitle.tvBackBar.setOnClickListener(this@DemandListActivity)
        binding.clGotoSubmit.setOnClickListener(this@DemandListActivity)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        list = mutableListOf<ItemViewType>()
        list.add(ViewTypeDemandList(this@DemandListActivity, mData, statusData))
        adapter = BaseAdapter(this@DemandListActivity, list)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter.showNormal()
        wrapperAdapter.setOnRetryListener(this@DemandListActivity)
        binding.rvLayout.layoutManager = LinearLayoutManager(this@DemandListActivity)
        binding.rvLayout.adapter = wrapperAdapter
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1

            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; the observers roll it back if that page
            // fails or comes back null.
            pageIndex++

            getData()
        }
        viewModel.requestDemandHandleStatus()
        getData()
    }

    override fun initObserve() {
        viewModel.demandListLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it != null) {
                if (!it.rows.isNullOrEmpty()) {
                    binding.refreshLayout.setEnableRefresh(true)
                    // Load-more stays on only while pages remain, e.g. page 2 of totalPage 3 keeps
                    // it on, page 3 turns it off.
                    binding.refreshLayout.setEnableLoadMore(pageIndex < it.totalPage)
                    // Cleared so the adapter receives only the view type for this response, not
                    // ones from earlier pages.
                    list.clear()

                    // A later page is appended through setLoadMoreData, while page 1 replaces
                    // mData and all shown rows through setRefreshData.
                    if (pageIndex > 1) {
                        list.add(ViewTypeDemandList(this@DemandListActivity, it.rows, statusData))
                        adapter.setLoadMoreData(list)
                    } else {
                        mData.clear()
                        mData.addAll(it.rows)
                        list.add(ViewTypeDemandList(this@DemandListActivity, mData, statusData))
                        adapter.setRefreshData(list)
                    }

                    wrapperAdapter.showNormal()
                } else if (pageIndex > 1) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    adapter.setEmptyData()
                    wrapperAdapter.showEmpty()
                    binding.refreshLayout.setEnableRefresh(false)
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            } else if (pageIndex > 1) {
                pageIndex--
            } else {
                adapter.setEmptyData()
                wrapperAdapter.showEmpty()
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }

        viewModel.demandHandleStatusLiveData.observe(this) {
            statusData.clear()
            statusData.addAll(it)
        }

        viewModel.onErrorLiveData.observe(this) {
            if (pageIndex > 1) pageIndex--
            binding.refreshLayout.setEnableRefresh(list.size != 0)
            binding.refreshLayout.setEnableLoadMore(list.size != 0)
            wrapperAdapter.showServerError()
        }

        viewModel.onNetErrorLiveData.observe(this) {
            if (pageIndex > 1) pageIndex--
            binding.refreshLayout.setEnableRefresh(list.size != 0)
            binding.refreshLayout.setEnableLoadMore(list.size != 0)
            wrapperAdapter.showNetworkError()
        }

        viewModel.onCompletedLiveData.observe(this) {
            dismissMyDialog()

            // Skips touching the refresh layout once the activity is finishing or destroyed.
            if (!this.isFinishing && !this.isDestroyed) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }

        // 我的-需求提报列表数据更新
        LiveEventBus.get<Any>("update_demand_list_data")
            .observe(this) {
                // The bus event reloads from page 1, so the whole list is replaced.
                pageIndex = 1
                getData()
            }
    }

    /**
     * 获取列表数据
     */
    private fun getData() {
        viewModel.requestDemandList(pageIndex)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }

            binding.clGotoSubmit -> {
                val intent = Intent(this@DemandListActivity, NewDemandActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onRetry() {
        // Retry restarts from page 1 even when the failed request was for a later page.
        pageIndex = 1

        viewModel.requestDemandList(pageIndex)
    }
}
