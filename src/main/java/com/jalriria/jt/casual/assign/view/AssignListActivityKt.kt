/*
 * Shows a refreshable, paged list of assignments for one date and one warehouse, with date picking
 * and keyword search. The activity sends requests to ViewModelAssign, which publishes its results
 * through LiveData. initObserve routes those results into the adapter, the status wrapper and the
 * refresh layout. initView picks the warehouse id, wires the adapters and listeners, then calls
 * initTimeSelect, which sets today's date and starts the first load. Typed keywords pass through
 * CustomerOptionSearch, which calls back getKeyword to either search or refresh.
 */
package com.jalriria.jt.casual.assign.view

import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jalriria.jt.casual.assign.model.ViewModelAssign
import com.jalriria.jt.casual.databinding.CasualActivityAssignListBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.databinding.LayoutToolbarBackSearchBinding
import com.jalriria.widget_base.CustomerOptionSearch
import com.jalriria.widget_base.OnTextWatcher
import java.util.Date

/**
 * Acts as the retry listener for the status wrapper and as the search listener for
 * CustomerOptionSearch.
 */
class AssignListActivityKt : BaseActivity(), StatusWrapperAdapter.OnRetryListener,
    CustomerOptionSearch.SearchListener {
    private val mBinding: CasualActivityAssignListBinding by lazy {
        CasualActivityAssignListBinding.inflate(
            layoutInflater
        )
    }
    private val mTitleBinding: LayoutToolbarBackSearchBinding by lazy {
        LayoutToolbarBackSearchBinding.bind(mBinding.root)
    }

    private var mDate: String? = null
    private var mPvTime: TimePickerView? = null
    private var mAdapter: BaseAdapter? = null
    private var optionSearch: CustomerOptionSearch? = null
    private var mWrapperAdapter: StatusWrapperAdapter? = null
    private val mModelAssign by viewModels<ViewModelAssign>()

    private var warehouseId = ""  //warehouseId  可能是 中心仓，也可能是小组仓

    /**
     * initView reads this once to choose the warehouse id, so it must be set before initView runs;
     * 0 selects the company id and any other value selects the team id.
     */
    var pageIndex = 0

    override fun getRootView(): View {
        return mBinding.root
    }

    override fun initObserve() {
        mModelAssign.loadingLive.observe(this) { aBoolean ->
            if (aBoolean) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        mModelAssign.canLoadMoreLive.observe(
            this
        ) { aBoolean -> mBinding.refreshLayout.setEnableLoadMore(aBoolean) }
        // Skips the call when the activity is closing, so the refresh layout is not touched after
        // teardown.
        mModelAssign.finishLoadLive.observe(this, {
            if (isFinishing || isDestroyed) {
                return@observe
            }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        })
        // Refresh is turned back on here because showEmptyState turns it off when the first page
        // is empty.
        mModelAssign.refreshDatasLive.observe(this, {
            mAdapter?.setRefreshData(it)
            mWrapperAdapter?.showNormal()
            mBinding.refreshLayout.setEnableRefresh(true)
        })
        mModelAssign.loadMoreDatasLive.observe(this, {
            mAdapter?.setLoadMoreData(it)
            mWrapperAdapter?.showNormal()
        })
        mModelAssign.totalCountLive.observe(this, {
            mBinding.tvNum.text = String.format("总计 :%s", it)
        })
        mModelAssign.netErrorLive.observe(
            this
        ) { aBoolean ->
            if (aBoolean) {
                mWrapperAdapter?.showNetworkError()
            } else {
                mWrapperAdapter?.showServerError()
            }
        }

        // The posted string is the toast text; showEmptyState decides whether to show an empty
        // page or the toast.
        mModelAssign.dataEmpty.observe(
            this, {
                showEmptyState(it)
            }
        )
    }

    override fun initData() {
    }

    override fun initView() {
        warehouseId = if (pageIndex == 0){
            SPUtils.getString("company_warehouse_id", "")
        }else{
            SPUtils.getString("team_warehouse_id", "")
        }
        mTitleBinding.tvTitleBar.text =
            "分派列表"

        mTitleBinding.ivSearchBar.visibility = View.VISIBLE
        // Starts with whatever refreshDatasLive holds now, which may be nothing; later data
        // arrives through the observers.
        mAdapter = BaseAdapter(this, mModelAssign.refreshDatasLive.value)
        mWrapperAdapter = StatusWrapperAdapter(mAdapter!!)
        mWrapperAdapter!!.setOnRetryListener(this)
        // showNormal is the same state the data observers set after each load.
        mWrapperAdapter?.showNormal()
        mBinding.rvLayout.setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        mBinding.rvLayout.setItemAnimator(DefaultItemAnimator())
        mBinding.rvLayout.setHasFixedSize(true)
        mBinding.rvLayout.setItemViewCacheSize(20)
        mBinding.rvLayout.setAdapter(mWrapperAdapter)
        // Load-more therefore runs only on an explicit pull; canLoadMoreLive switches it on or
        // off.
        mBinding.refreshLayout.setEnableAutoLoadMore(false)
        initTimeSelect()
        mTitleBinding.tvBackBar.setOnClickListener(View.OnClickListener {
            hideKeyboard(mTitleBinding.etSearchBar)
            super.onBackPressed()
        })
        mTitleBinding.ivSearchBar.setOnClickListener(View.OnClickListener {
            mTitleBinding.etSearchBar.visibility = View.VISIBLE
            mTitleBinding.tvCancelSearchBar.visibility = View.VISIBLE
            mTitleBinding.ivSearchBar.visibility = View.GONE
            mTitleBinding.tvTitleBar.visibility = View.GONE
        })
        mTitleBinding.tvCancelSearchBar.setOnClickListener(View.OnClickListener {
            mTitleBinding.etSearchBar.visibility = View.GONE
            mTitleBinding.tvCancelSearchBar.visibility = View.GONE
            mTitleBinding.ivSearchBar.visibility = View.VISIBLE
            mTitleBinding.tvTitleBar.visibility = View.VISIBLE
            hideKeyboard(mTitleBinding.etSearchBar)
        })
        mBinding.refreshLayout.setOnRefreshListener {
            mModelAssign.refresh(mDate,warehouseId)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mModelAssign.loadMore(mDate,warehouseId)
        }
        // The picker is created by initTimeSelect, which runs before these listeners are set, so
        // mPvTime is non-null here.
        mBinding.tvDate.setOnClickListener(View.OnClickListener { v: View? ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                mPvTime!!.show()
            }
        })
        mBinding.ivArrowDate.setOnClickListener(View.OnClickListener { v: View? ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                mPvTime!!.show()
            }
        })
        // Binds the search helper to the current thread's looper, which is the one that runs
        // initView.
        optionSearch = CustomerOptionSearch(Looper.myLooper())
        optionSearch!!.setListener(this)
        mTitleBinding.etSearchBar.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The trim drops every character at or below a space, so whitespace-only input
                // becomes an empty keyword.
                val keyword = s.toString().trim { it <= ' ' }
                optionSearch?.optionSearch(keyword)
            }
        })
    }

    override fun onRetry() {
        // Uses the same three-argument refresh as the first load, not the two-argument form used
        // by pull-to-refresh.
        mModelAssign.refresh(mDate, true, warehouseId)
    }

    override fun getKeyword(keyword: String?) {
        // A null or empty keyword reloads the full list for the current date instead of searching.
        if (!TextUtils.isEmpty(keyword)) {
            mModelAssign.querySearch(mDate, keyword,warehouseId)
        } else {
            mModelAssign.refresh(mDate,warehouseId)
        }
    }

    private fun initTimeSelect() {
        // mDate must be set before the first refresh, because every later request reuses it.
        mDate = DateUtil.dateForString(Date())
        mBinding.tvDate.setText(mDate)
        mModelAssign.refresh(mDate, true, warehouseId)
        if (mPvTime == null) {
            mPvTime = TimePickerBuilder(
                this
            ) { date: Date, v: View? ->
                mDate = DateUtil.timeStamp2Date("" + date.time / 1000, "yyyy-MM-dd")
                mBinding.tvDate.setText(mDate)
                // A newly picked date reloads the list from the first page.
                mModelAssign.refresh(mDate, warehouseId)
            }.build()
        }
    }

    private fun showEmptyState(toastStr: String) {
        // The empty page appears only when isLoadMore is false. If it is null or true, the list is
        // kept and only the toast is shown.
        if (mModelAssign.isLoadMore.value != null && !mModelAssign.isLoadMore.value!!) {
            //第一页没有数据显示空页面
            mAdapter?.setEmptyData()
            mWrapperAdapter?.showEmpty()
            // Both gestures stay off until refreshDatasLive delivers data again or canLoadMoreLive
            // turns load-more back on.
            mBinding.refreshLayout.setEnableRefresh(false)
            mBinding.refreshLayout.setEnableLoadMore(false)
        } else {
            ToastUtils.showToast(toastStr)
        }
    }
}
