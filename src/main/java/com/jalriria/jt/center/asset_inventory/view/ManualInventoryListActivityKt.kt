/*
 * Shows a paged, pull-to-refresh list of asset rows loaded through ViewModelManualInventoryList,
 * filtered by the manager, asset code, product name and user name values taken from the launching
 * intent. initView builds one ViewTypeBlitemDetail section over the shared mData and
 * assetsStatusList, wraps it in a StatusWrapperAdapter, and wires refresh and load-more to
 * getData. initObserve turns the model's LiveData into refreshed, appended, empty or error states.
 * The screen closes when "assets_inventory_success" is posted on LiveEventBus.
 */
package com.jalriria.jt.center.asset_inventory.view

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.center.asset_inventory.model.ViewModelManualInventoryList
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetail
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean
import com.jalriria.jt.center.databinding.AssetActivityManualInventoryListBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils

class ManualInventoryListActivityKt : BaseActivity(), StatusWrapperAdapter.OnRetryListener {

    private val binding by lazy { AssetActivityManualInventoryListBinding.inflate(layoutInflater) }
    private val mModel: ViewModelManualInventoryList by viewModels()
    private var adapter: BaseAdapter?=null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    private var list: MutableList<ItemViewType> = ArrayList()
    private var mData: MutableList<BlItemDetailRowBean> = ArrayList()
    private var assetsStatusList: MutableList<AssetsStatusListResult> = ArrayList()
    /**
     * Page cursor starting at 1, shared by the gestures, the observers and onRetry; the observers
     * read it to decide between replacing and appending rows.
     */
    private var mPageIndex = 1
    private var managerId = ""
    private var userNameId = ""
    private var tradeNameId = ""
    private var assetCode = ""

    override fun getRootView(): View {
        return binding.root
    }


    override fun initView() {
        binding.clTitle.tvTitleBar.text = "手动盘点"
        binding.clTitle.tvBackBar.setOnClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener {
            // Going back to page 1 makes the result observer take its branch that clears mData.
            mPageIndex = 1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPageIndex++
            getData()
        }
        //资产状态列表
        val list = intent.getSerializableExtra(ManualInventoryListActivityKt.JUMP_ASSETS_STATUS) as? List<AssetsStatusListResult>
        // The model is asked for statuses only when the intent has none; its result is appended
        // into the same assetsStatusList the section holds.
        if (list.isNullOrEmpty()) {
            mModel.getAssetsStatusList()
        }else{
            assetsStatusList.clear()
            assetsStatusList.addAll(list)
        }
        // The section keeps references to mData and assetsStatusList, so later clear and addAll
        // calls on those lists change what it shows.
        this.list.add(ViewTypeBlitemDetail(this, true,mData,assetsStatusList))
        adapter = BaseAdapter(this, this.list)
        wrapperAdapter = StatusWrapperAdapter(adapter).apply {
            showNormal()
        }
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = wrapperAdapter
    }

    override fun initData() {
        managerId = intent.getStringExtra(ManualInventoryListActivityKt.MANAGE_ID)?:""
        assetCode = intent.getStringExtra(ManualInventoryListActivityKt.JUMP_ASSET_NUMBER)?:""
        tradeNameId = intent.getStringExtra(ManualInventoryListActivityKt.JUMP_PRODUCT_NAME)?:""
        userNameId = intent.getStringExtra(ManualInventoryListActivityKt.JUMP_USER_NAME)?:""
        getData()
    }

    private fun getData(){
        // Only first-page loads show the dialog; loadCompleted or netErrorLive dismisses it.
        if(mPageIndex==1){
            showMyDialog()
        }
        mModel.getSearchData(mPageIndex,tradeNameId,assetCode,userNameId,managerId)
    }

    override fun initObserve() {
        LiveEventBus.get<Any>("assets_inventory_success").observe(this){
            finish()
        }
        mModel.assetsStatusLiveData.observe(this){
            assetsStatusList.addAll(it)
        }
        mModel.blitemDetailLiveData.observe(this){
            binding.refreshLayout.setEnableRefresh(true)
            // For example, page 2 of 3 keeps load-more on, while page 3 of 3 turns it off.
            binding.refreshLayout.setEnableLoadMore(mPageIndex < it.totalPage)
            val rows = it.rows
            list.clear()
            // A later page builds a new section from only the new rows and passes it to
            // setLoadMoreData; page 1 clears mData, builds the section over it, refills it, then
            // calls setRefreshData.
            if (mPageIndex > 1) {
                val viewTypeBlitemInventory = ViewTypeBlitemDetail(this,true,rows,assetsStatusList)
                viewTypeBlitemInventory.type = 1
                viewTypeBlitemInventory.managerId = managerId
                list.add(viewTypeBlitemInventory)
                adapter?.setLoadMoreData(list)
            } else {
                mData.clear()
                val viewTypeBlitemInventory = ViewTypeBlitemDetail(this,true,mData,assetsStatusList)
                viewTypeBlitemInventory.type = 1
                viewTypeBlitemInventory.managerId = managerId
                list.add(viewTypeBlitemInventory)
                mData.addAll(rows)
                adapter?.setRefreshData(list)
            }
            wrapperAdapter?.showNormal()
        }
        mModel.dataEmpty.observe(this){
            // An empty first page shows the empty state and turns off both gestures; an empty
            // later page only shows the emitted value as a toast.
            if (mPageIndex == 1) {
                adapter?.setEmptyData()
                wrapperAdapter!!.showEmpty()
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                ToastUtils.showToast(it)
            }
        }
        mModel.loadCompleted.observe(this){
            dismissMyDialog()
            if (isFinishing || isDestroyed) {
                return@observe
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        mModel.netErrorLive.observe(this){
            dismissMyDialog()
            if (isFinishing || isDestroyed) {
                return@observe
            }
            //是否数据为空
            binding.refreshLayout.setEnableRefresh(mData.size != 0)
            binding.refreshLayout.setEnableLoadMore(mData.size != 0)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Undoes the load-more step, so a failure on page 3 leaves the cursor at 2.
            if (mPageIndex > 1) mPageIndex--
            if (it == 10097) {
                wrapperAdapter?.showNetworkError()
            } else {
                wrapperAdapter?.showServerError()
            }
        }
    }

    /**
     * Retry repeats the request for the page that failed and does not reset it to 1.
     */
    override fun onRetry() {
        // Adds back the step that netErrorLive removed, for example 2 back to 3; page 1 stays at
        // 1.
        if (mPageIndex > 1) mPageIndex++
        getData()
    }


    companion object {
        /**
         * Intent extra keys for the filter strings and the serialized status list.
         */
        const val MANAGE_ID = "manage_id"
        const val JUMP_USER_NAME = "jump_user_name"
        const val JUMP_PRODUCT_NAME = "jump_product_name"
        const val JUMP_ASSET_NUMBER = "jump_asset_number"
        const val JUMP_ASSETS_STATUS = "jump_assets_status"
    }
}
