/*
 * Searches the detail rows of the item passed in through the intent and shows them in a paged list
 * with empty, network-error and server-error states. The search button or the keyboard's search
 * action calls searchData, which sends the page index, trimmed query and item id to the ViewModel.
 * Results come back through the LiveData observers registered in initObserve, which rebuild or
 * extend the adapter and switch refresh and load-more on or off. mPageIndex is the shared state: a
 * new search resets it to 1, load-more raises it and a network error lowers it again. The
 * lifecycle hooks report page views, daily visitors and time on the page to the analytics SDK.
 */
package com.jalriria.jt.center.baldetail.view

import android.text.Editable
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.R
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetail
import com.jalriria.jt.center.baldetail.model.ViewModelBlitemDetailSearch
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.baldetail.model.entity.BlitemDetailListResult
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult
import com.jalriria.jt.center.databinding.AssetActivityBlitemDetailSearchBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.ArrayList
import java.util.LinkedHashMap

class BlitemDetailSearchActivityKt : BaseActivity(), View.OnClickListener, StatusWrapperAdapter.OnRetryListener {
    companion object {
        const val JUMP_DATA = "jump_data"
    }

    private val binding by lazy { AssetActivityBlitemDetailSearchBinding.inflate(layoutInflater) }
    private val mModel: ViewModelBlitemDetailSearch by viewModels()
    private var adapter: BaseAdapter? = null
    private var bean: BlitemListResult.RowsBean? = null
    /**
     * Set in onResume and read in onPause to measure how long the page stayed visible.
     */
    private var pageStartTime: Long = 0
    private var wrapperAdapter: StatusWrapperAdapter? = null
    /**
     * Holds a single ViewTypeBlitemDetail that renders every row, so it is cleared and rebuilt
     * instead of having items appended.
     */
    private val list: MutableList<ItemViewType> = ArrayList()
    /**
     * The first page's rows; the view type holds this same list, so filling it after the view type
     * is added still shows the rows.
     */
    private val mData: MutableList<BlItemDetailRowBean> = ArrayList()
    /**
     * One-based index of the page requested most recently.
     */
    private var mPageIndex = 1
    /**
     * Status entries handed to each view type; they come from the ViewModel's cache or from
     * assetsStatusLiveData.
     */
    private val assetsStatusList: MutableList<AssetsStatusListResult> = ArrayList()

    override fun getRootView(): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The stored value is the time of the last recorded visit, kept per user under the user id
        // plus the page name.
        val time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "blitem_detail_search_page", "10000")
        if (!TextUtils.isEmpty(time)) {
            // If the last recorded visit was not today, the visitor event is sent once and today's
            // time is stored, which limits it to one event per user per day.
            if (!DateUtils.isToday(time.toLong())) { // 第一次进入记录页面人数
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "blitem_detail_search_page", map)
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "blitem_detail_search_page", "" + System.currentTimeMillis())
            }
        }
        pageStartTime = System.currentTimeMillis()
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pv"] = "页面浏览量"
        // The page-view event is sent on every resume, unlike the daily visitor event above.
        MobclickAgent.onEventObject(this, "blitem_detail_search_page", map)
    }

    override fun onPause() {
        super.onPause()
        // 这里记录停留时间
        val time2 = (System.currentTimeMillis() - pageStartTime).toInt()
        val map: MutableMap<String, String> = LinkedHashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "blitem_detail_search_time_page", map, time2)
    }

    override fun initView() {
        bean = intent.getSerializableExtra(JUMP_DATA) as? BlitemListResult.RowsBean
        binding.ivSearchBar.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        //禁止没有满一页时上拉加载
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        //不使用下拉刷新
        binding.refreshLayout.setEnableRefresh(false)
        // Setting the listener has no effect until initObserve turns refresh on after the first
        // result arrives.
        binding.refreshLayout.setOnRefreshListener {
            mPageIndex = 1
            searchData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPageIndex += 1
            searchData()
        }
        binding.etSearchBar.addTextChangedListener(object : TUtils.OnTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // 输入框没内容时清除数据
                if (TextUtils.isEmpty(s.toString())) {
                    binding.clSearchTip.visibility = View.VISIBLE
                    mData.clear()
                    list.clear()
                    // initView creates the adapters before any text can change, so both are set
                    // when this runs.
                    adapter!!.setRefreshData(list)
                    wrapperAdapter!!.showNormal()
                }
            }
        })
        binding.etSearchBar.setOnEditorActionListener { v, actionId, event ->
            // 如果是搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearchBar)
                mPageIndex = 1
                searchData()
                return@setOnEditorActionListener true
            }
            false
        }
        //初始化适配器
        list.clear()
        // Starts with an empty row list so the recycler has its view type before the first search.
        list.add(ViewTypeBlitemDetail(this, true, mData, assetsStatusList))
        adapter = BaseAdapter(this, list)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter?.showNormal()
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = wrapperAdapter
    }

    override fun initData() {
        // The ViewModel outlives the activity, so statuses it already loaded are copied here
        // instead of fetched again.
        if (mModel.assetsStatusList.isEmpty()) {
            mModel.getAssetsStatusList()
        } else {
            assetsStatusList.clear()
            assetsStatusList.addAll(mModel.assetsStatusList)
        }
    }

    override fun initObserve() {
        mModel.assetsStatusLiveData.observe(this) { assetsStatusListResults: List<AssetsStatusListResult>? -> assetsStatusList.addAll(assetsStatusListResults!!) }
        mModel.blitemDetailLiveData.observe(this) { result: BlitemDetailListResult ->
            binding.refreshLayout.setEnableRefresh(true)
            // For example, page 2 of 3 leaves load-more on, while page 3 of 3 turns it off.
            val flag: Boolean = mPageIndex < result.totalPage
            binding.refreshLayout.setEnableLoadMore(flag)
            list.clear()
            if (mPageIndex > 1) {
                // Later pages are passed to the adapter in their own view type and are not added
                // to mData.
                list.add(ViewTypeBlitemDetail(this, true, result.rows, assetsStatusList))
                adapter!!.setLoadMoreData(list)
            } else { //刷新
                // A page-1 result replaces the earlier rows instead of adding to them.
                mData.clear()
                list.add(ViewTypeBlitemDetail(this, true, mData, assetsStatusList))
                mData.addAll(result.rows)
                adapter?.setRefreshData(list)
            }
            wrapperAdapter?.showNormal()
        }
        mModel.dataEmpty.observe(this) { s ->
            if (mPageIndex == 1) {
                adapter!!.setEmptyData()
                wrapperAdapter!!.showEmpty()
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                ToastUtils.showToast(s)
            }
        }
        mModel.loadCompleted.observe(this) {
            binding.clSearchTip.visibility = View.GONE
            // Closes the dialog that searchData opens for page 1.
            dismissMyDialog()
            if (!isFinishing && !isDestroyed) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        mModel.netErrorLive.observe(this) {
            binding.clSearchTip.visibility = View.GONE
            dismissMyDialog()
            if (mPageIndex > 1) {
                // Undoes the increment made for the failed load-more, so the next scroll asks for
                // that page again; for example, a failure on page 3 sets the index back to 2.
                mPageIndex -= 1
            }
            if (!isFinishing && !isDestroyed) {
                // Refresh and load-more stay available only if rows from an earlier success are
                // still in mData.
                binding.refreshLayout.setEnableRefresh(mData.size != 0)
                binding.refreshLayout.setEnableLoadMore(mData.size != 0)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // 10097: 网络连接失败
                if (it == 10097) {
                    wrapperAdapter!!.showNetworkError()
                } else {
                    wrapperAdapter!!.showServerError()
                }
            }
        }
    }

    private fun searchData() {
        val searchStr = binding.etSearchBar.text.toString().trim()
        // An empty query stops any running refresh or load-more animation, because no result will
        // come back to stop it.
        if (searchStr.isEmpty()) {
            ToastUtils.showCustomToast("请输入信息")
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return
        }
        if (mPageIndex == 1) {
            // Only a new search shows the blocking dialog; a load-more relies on the list's own
            // footer.
            showMyDialog()
        }
        // The item's id limits the search to that item.
        val deviceId = bean?.id ?: ""
        mModel.getSearchData(mPageIndex, searchStr, deviceId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // This view acts as the back button.
            R.id.iv_search_bar -> finish()
            R.id.tv_search -> {
                mPageIndex = 1
                searchData()
            }
        }
    }

    override fun onRetry() {
        // The failed page's index was rolled back, so retry asks that page again.
        if (mPageIndex > 1) {
            mPageIndex += 1
        }
        // Repeats the request for whatever index mPageIndex holds after the adjustment above.
        searchData()
    }

}
