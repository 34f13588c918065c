/*
 * Shows a paged, pull-to-refresh list of inventory detail rows for the record passed in the
 * hosting activity's intent, inside a status wrapper that can also show empty, network-error and
 * server-error states. The host supplies the view model through setModel, the status list through
 * setAssetsStatusList and the filters through setFirstPageData, which starts the first fetch.
 * getData sends the page index and filters to the view model, and the LiveData observers then
 * rebuild or append list items, toggle refresh and load-more, and roll the page index back on
 * failure. mPageIndex is shared by every path and decides between replacing and appending.
 */
package com.jalriria.jt.center.baldetail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetail
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetailCount
import com.jalriria.jt.center.baldetail.model.ViewModelBlitemDetail
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.baldetail.model.entity.BlitemDetailListResult
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult
import com.jalriria.jt.center.databinding.AssetFragmentCompletedInventoryDetailBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.ToastUtils

class CompletedInventoryDetailFragmentKt : BaseFragment(), StatusWrapperAdapter.OnRetryListener {
    private val binding: AssetFragmentCompletedInventoryDetailBinding by lazy {
        AssetFragmentCompletedInventoryDetailBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(): CompletedInventoryDetailFragmentKt {
            return CompletedInventoryDetailFragmentKt()
        }
    }

    private var mModel: ViewModelBlitemDetail? = null
    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    private var bean: BlitemListResult.RowsBean? = null

    //选择的部门数据
    private val selectDepartmentData: MutableList<UseDepartmentSelectBean> = mutableListOf()

    //选择的资产状态
    private var assetsStatusSelect: Int = -1
    /**
     * Page counter starting at 1; refresh resets it, load-more raises it, and an error lowers it
     * again.
     */
    private var mPageIndex: Int = 1

    /**
     * Holds view-type items handed to the adapter, not data rows, so its size says nothing about
     * how many rows are shown.
     */
    private val list: MutableList<ItemViewType> = mutableListOf()
    private val mData: MutableList<BlItemDetailRowBean> = mutableListOf()

    //资产状态列表
    private var assetsStatusList: List<AssetsStatusListResult> = emptyList()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initView() {
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            mPageIndex = 1
            getData()
        }
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener {
            mPageIndex++
            getData()
        }

        // The extra may be absent, so bean can stay null; later reads fall back to 0 counts or an
        // empty id.
        bean = hostActivity.intent.getSerializableExtra("jump_data") as BlitemListResult.RowsBean?
        list.clear()
        // Placeholder header with -1 counts until the first page result rebuilds it from the
        // bean's values.
        list.add(ViewTypeBlitemDetailCount(-1, -1, 1))
        list.add(ViewTypeBlitemDetail(context, true, mData, assetsStatusList))
        adapter = BaseAdapter(context, list)
        wrapperAdapter = StatusWrapperAdapter(adapter!!)
        wrapperAdapter?.showNormal()
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(context)
        binding.rvLayout.adapter = wrapperAdapter
    }

    override fun initData() {

    }

    /**
     * mModel must already be set through setModel when this runs, otherwise the safe calls skip
     * every observer and no result ever reaches the list.
     */
    override fun initObserve() {
        //荷载成功获取数据
        mModel?.completedInventoryLiveData?.observe(this, Observer<BlitemDetailListResult> {
            //刷新控件
            binding.refreshLayout.setEnableRefresh(true)
            // Load-more stays on only while pages remain: page 2 of 3 enables it, page 3 of 3
            // disables it.
            binding.refreshLayout.setEnableLoadMore(mPageIndex < it.totalPage)
            list.clear()
            // Later pages append a new detail item built from just the new rows; page 1 replaces
            // the header and detail item.
            if (mPageIndex > 1) {
                list.add(ViewTypeBlitemDetail(context, true, it.rows, assetsStatusList))
                adapter!!.setLoadMoreData(list)
            } else {
                mData.clear()
                val shouldInventoryCount = bean?.checkManageDetailsNum ?: 0
                val countedNum = bean?.countedNum ?: 0
                list.add(ViewTypeBlitemDetailCount(shouldInventoryCount, countedNum, 1))
                list.add(ViewTypeBlitemDetail(context, true, mData, assetsStatusList))
                mData.addAll(it.rows)
                adapter!!.setRefreshData(list)
            }
            wrapperAdapter!!.showNormal()
        })

        //获取列表为空
        mModel?.completedInventoryDataEmpty?.observe(this, Observer<String> {
            // Only an empty first page shows the empty layout and locks both gestures; an empty
            // later page only shows the message as a toast.
            if (mPageIndex == 1) {
                adapter!!.setEmptyData()
                wrapperAdapter!!.showEmpty()
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                //分页加载时没有数据不显示空布局
                ToastUtils.showToast(it)
            }
        })

        //荷载结束
        mModel?.completedInventoryLoadCompleted?.observe(this, Observer<Boolean> {
            // Closes the dialog and stops both refresh animations whether the load succeeded or
            // came back empty.
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        //请求异常
        mModel?.completedInventoryNetErrorLive?.observe(this, Observer<Int> {
            dismissMyDialog()
            // Rolls back the increment made by load-more so the failed page can be asked for
            // again.
            if (mPageIndex > 1) {
                mPageIndex--
            }

            //刷新控件
            binding.refreshLayout.setEnableRefresh(list.size != 0)
            binding.refreshLayout.setEnableLoadMore(list.size != 0)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (it != null) {
                // Code 10097 selects the network-error view; any other code, or null, selects the
                // server-error view.
                if (it == 10097) {
                    //显示网路异常
                    wrapperAdapter!!.showNetworkError()
                } else {
                    //显示服务器异常
                    wrapperAdapter!!.showServerError()
                }
            } else {
                //显示服务器异常
                wrapperAdapter!!.showServerError()
            }
        })
    }

    override fun onRetry() {
        // The failed page's index was rolled back, so retry asks that page again.
        if (mPageIndex > 1) {
            mPageIndex++
        }
        getData()
    }

    //数据全部加载失败展示网络问题
    fun showNetworkError(){
        wrapperAdapter?.showNetworkError()
    }

    //设置vm
    fun setModel(model: ViewModelBlitemDetail?) {
        mModel = model
    }

    //第一次加载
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

    //设置资产状态列表
    fun setAssetsStatusList(assetsStatusList: List<AssetsStatusListResult>) {
        // Items already built keep the list they were given; the new list is used only by items
        // built from later results.
        this.assetsStatusList = assetsStatusList
    }

    //获取数据
    fun getData() {
        // The loading dialog shows only for the first page and is closed by the load-completed or
        // error observer.
        if (mPageIndex == 1) {
            showMyDialog()
        }
        val builder = StringBuilder()
        val parentIds: MutableList<String> = mutableListOf()

        // Builds one comma-separated id string from each selected department id followed by each
        // distinct non-empty parent id, so departments A and B with parent P give "A,B,P".
        selectDepartmentData.forEach {
            builder.append(it.id).append(",")
            if (!it.parentdepartid.isNullOrEmpty() && !parentIds.contains(it.parentdepartid)) {
                parentIds.add(it.parentdepartid)
            }
        }

        parentIds.forEach {
            builder.append(it).append(",")
        }
        // Drops the trailing comma; with no departments selected the string stays empty.
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1)
        }

        // With no bean from the intent, an empty order id is sent.
        mModel?.getAssetsDetailList(
            mPageIndex,
            builder.toString(),
            assetsStatusSelect,
            2,
            if (bean == null) "" else bean!!.id
        )
    }

}
