/*
 * Shows a paged list of inventory detail rows under a header with two counts, loaded through a
 * ViewModelBlitemDetail that the host passes in with setModel. getData builds a department filter
 * and asks the model for the current page. The model's LiveData results reach the observers, which
 * fill the shared mData list and refresh the adapter, or switch the status wrapper to its empty,
 * network-error or server-error view. Pull-to-refresh, retry, setFirstPageData and the profit
 * event all restart from page 1, load-more moves one page forward, and a failed load steps back
 * one page. Two LiveEventBus events change the header counts: one reloads at once, the other waits
 * for onResume.
 */
package com.jalriria.jt.center.baldetail.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetailCount
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetailNew
import com.jalriria.jt.center.baldetail.model.ViewModelBlitemDetail
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult
import com.jalriria.jt.center.databinding.AssetFragmentHaveInventoryDetailBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.ToastUtils

/**
 * Acts as its own retry listener on the status wrapper, so tapping retry reloads from page 1.
 */
class HaveInventoryDetailFragmentKt : BaseFragment(), StatusWrapperAdapter.OnRetryListener {

    private val binding: AssetFragmentHaveInventoryDetailBinding by lazy {
        AssetFragmentHaveInventoryDetailBinding.inflate(layoutInflater)
    }
    private val selectDepartmentData = mutableListOf<UseDepartmentSelectBean>()
    /**
     * Asset status filter sent with every request; it stays -1 until setFirstPageData sets one.
     */
    private var assetsStatusSelect = -1
    /**
     * Page being requested: each load-more adds one before the request, and a network error on a
     * later page takes it back.
     */
    private var mPageIndex = 1
    private val mData = mutableListOf<BlItemDetailRowBean>()
    private val mAssetsStatusList = mutableListOf<AssetsStatusListResult>()
    private var bean: BlitemListResult.RowsBean? = null
    /**
     * Starts from the intent's countedNum; the two inventory events change it, and the header
     * shows it.
     */
    private var noCountedNum = 0
    private var shouldTotalCount = 0
    /**
     * Set when an asset is counted; onResume then reloads page 1 once and clears the flag.
     */
    private var reload = false
    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    /**
     * Supplied by setModel. While it is null, getData requests nothing, and initObserve registers
     * no model observers, so setModel has to run before both.
     */
    private var mModel: ViewModelBlitemDetail? = null


    companion object {
        fun newInstance(): HaveInventoryDetailFragmentKt {
            return HaveInventoryDetailFragmentKt()
        }
    }

    override fun onResume() {
        super.onResume()
        if (reload) {
            mPageIndex = 1
            getData()
            reload = false
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initView() {

        // The extra is cast with as?, so if it is missing or of another type, bean stays null,
        // both counts start at 0 and no bean id is sent.
        bean =
            hostActivity.intent.getSerializableExtra("jump_data") as? BlitemListResult.RowsBean
        noCountedNum = bean?.countedNum ?: 0
        shouldTotalCount = bean?.checkManageDetailsNum ?: 0
        val data = mutableListOf<ItemViewType>()
        // The count header must stay the first item, because refreshListAdapter puts a header with
        // the current counts at position 0.
        data.add(ViewTypeBlitemDetailCount(shouldTotalCount, noCountedNum, 3))
        // The rows item is given mData and mAssetsStatusList; the fragment only clears and refills
        // these in place and never reassigns them.
        data.add(ViewTypeBlitemDetailNew(true, 0, mData, mAssetsStatusList, ""))

        adapter = BaseAdapter(context, data)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter!!.showNormal()
        wrapperAdapter!!.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(context)
        binding.rvLayout.adapter = wrapperAdapter

        binding.refreshLayout.setOnRefreshListener {
            mPageIndex = 1
            getData()
        }

        // Load-more advances the page before requesting it, so the data observer appends rows
        // instead of clearing them.
        binding.refreshLayout.setOnLoadMoreListener {
            mPageIndex++
            getData()
        }

    }

    override fun initObserve() {

        LiveEventBus.get<Any>("assets_inventory_success").observe(this) {
            // One asset was counted: the count drops by one and is held at zero so it never goes
            // negative, and the list reloads on the next onResume rather than now.
            --noCountedNum
            if (noCountedNum < 0) {
                noCountedNum = 0
            }
            reload = true
        }

        // A new profit item adds one to both counts and reloads page 1 at once, which also redraws
        // the header.
        LiveEventBus.get<Any>("new_inventory_profit_success").observe(this) {
            ++shouldTotalCount
            ++noCountedNum
            mPageIndex = 1
            getData()
        }

        mModel?.haveInventoryLiveData?.observe(this) {
            binding.refreshLayout.setEnableRefresh(true)
            // Load-more stays on only while pages remain: on page 2 of 3 it is enabled, and on
            // page 3 of 3 it turns off.
            binding.refreshLayout.setEnableLoadMore(mPageIndex < it.totalPage)
            // A first page replaces the rows; later pages are appended after them.
            if (mPageIndex == 1) {
                mData.clear()
            }
            val rows = it.rows
            if (!rows.isNullOrEmpty()) {
                mData.addAll(rows)
            }
            refreshListAdapter()
            wrapperAdapter?.showNormal()
        }

        mModel?.haveInventoryDataEmpty?.observe(this) {
            // Only an empty first page shows the empty state and locks pulling; an empty later
            // page just shows the message.
            // The rows are emptied, not the adapter: its header and row items are built only once,
            // in initView, and the next non-empty page shows through them.
            if (mPageIndex == 1) {
                mData.clear()
                wrapperAdapter!!.showEmpty()
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                ToastUtils.showToast(it)
            }
        }

        // Closes the dialog that getData shows for page 1 and ends both the refresh and load-more
        // indicators.
        mModel?.haveInventoryLoadCompleted?.observe(this) {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        mModel?.haveInventoryNetErrorLive?.observe(this) {
            dismissMyDialog()
            // Undoes the increment from a failed load-more, so the next pull asks for the same
            // page: if loading page 3 fails, mPageIndex goes back to 2, and the next load-more
            // requests page 3 again.
            if (mPageIndex > 1) {
                mPageIndex--
            }
            // After an error, pulling stays possible only while the adapter still holds items.
            binding.refreshLayout.setEnableRefresh(adapter?.itemViewTypeList?.size != 0)
            binding.refreshLayout.setEnableLoadMore(adapter?.itemViewTypeList?.size != 0)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            // Code 10097 selects the network-error view; any other code selects the server-error
            // view.
            if (it == 10097) {
                wrapperAdapter!!.showNetworkError()
            } else {
                wrapperAdapter!!.showServerError()
            }
        }
    }


    override fun onRetry() {
        mPageIndex = 1
        getData()
    }

    override fun initData() {}
    fun showNetworkError() {
        wrapperAdapter?.showNetworkError()
    }

    fun setModel(mModel: ViewModelBlitemDetail?) {
        this.mModel = mModel
    }

    /**
     * Stores a new department filter and asset-status filter, then requests page 1 with them. The
     * departments are copied into selectDepartmentData, so later changes to the caller's list have
     * no effect here.
     */
    fun setFirstPageData(
        departments: List<UseDepartmentSelectBean>,
        assetState: Int
    ) {
        selectDepartmentData.clear()
        selectDepartmentData.addAll(departments)
        assetsStatusSelect = assetState
        mPageIndex = 1
        getData()
    }

    /**
     * Replaces the status entries in place, then notifies the adapter items.
     */
    fun setAssetsStatusList(assetsStatusList: List<AssetsStatusListResult>) {
        mAssetsStatusList.clear()
        mAssetsStatusList.addAll(assetsStatusList)
        refreshListAdapter()
    }

    /**
     * Walks the top-level items. The count header is replaced by one built from the current counts
     * and position 0 is redrawn, while the rows item has its child adapter fully redrawn.
     */
    fun refreshListAdapter() {
        val itemViewTypeList = adapter?.itemViewTypeList
        if (itemViewTypeList != null) {
            for (viewType in itemViewTypeList) {
                if (viewType is ViewTypeBlitemDetailCount) {
                    itemViewTypeList[0] = ViewTypeBlitemDetailCount(shouldTotalCount, noCountedNum, 3)
                    adapter!!.notifyItemChanged(0)
                } else if (viewType is ViewTypeBlitemDetailNew) {
                    viewType.childAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds a comma-separated string of department ids and requests page mPageIndex. For example,
     * selecting A and B, both with parent P, plus C with no parent, gives "A,B,C,P".
     */
    fun getData() {
        if (mPageIndex == 1) {
            // Only a first-page load shows the dialog; load-more relies on the list's own
            // indicator.
            showMyDialog()
        }
        val departmentStrBuilder = java.lang.StringBuilder()
        val fatherDepartList = mutableListOf<String>()
        for (bean in selectDepartmentData) {
            departmentStrBuilder.append(bean.id).append(",")
            val parentdepartid = bean.parentdepartid
            if (!parentdepartid.isNullOrEmpty() && !fatherDepartList.contains(parentdepartid)) {
                fatherDepartList.add(parentdepartid)
            }
        }

        // parent department ids are sent along with the selected ones, each only once
        for (id in fatherDepartList) {
            departmentStrBuilder.append(id).append(",")
        }

        // Drops the trailing comma; with no department selected, the string stays empty.
        if (departmentStrBuilder.isNotEmpty()) {
            departmentStrBuilder.deleteCharAt(departmentStrBuilder.length - 1)
        }

        mModel?.getAssetsDetailList(
            mPageIndex,
            departmentStrBuilder.toString(),
            assetsStatusSelect,
            1,
            bean.let { if (it == null) "" else it.id }
        )
    }
}
