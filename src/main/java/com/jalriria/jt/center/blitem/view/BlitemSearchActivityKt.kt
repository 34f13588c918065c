/*
 * Screen that searches items by a typed keyword and shows the paged results in a refreshable list.
 * The search button, the keyboard's search action, pull-to-refresh and load-more all go through
 * searchData, which asks the view model for the current page. Results, empty pages, completion and
 * errors come back through the LiveData observers set up in initObserve, which rebuild the
 * adapter's view-type list and switch the status wrapper. mPageIndex is the state these paths
 * share: a new search resets it to 1, load-more raises it, a failed later page lowers it and retry
 * raises it again. onResume and onPause send analytics events for a daily visit, each page view
 * and time on the page.
 */
package com.jalriria.jt.center.blitem.view

import android.text.Editable
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.R
import com.jalriria.jt.center.blitem.adapter.ViewTypeBlitem
import com.jalriria.jt.center.blitem.model.ViewModelBlitemSearch
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult
import com.jalriria.jt.center.databinding.AssetActivityBlitemSearchBinding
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

class BlitemSearchActivityKt : BaseActivity(), StatusWrapperAdapter.OnRetryListener,
    View.OnClickListener {


    /**
     * Lazily inflated so getRootView and initView work on the same binding instance.
     */
    private val binding: AssetActivityBlitemSearchBinding by lazy {
        AssetActivityBlitemSearchBinding.inflate(
            layoutInflater
        )
    }

    private val mModel: ViewModelBlitemSearch by viewModels()

    override fun getRootView(): View {
        return binding.root;
    }

    override fun initView() {
        binding.ivSearchBar.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // Refresh restarts at page 1, while load-more advances the index before fetching, so the
        // request always carries the page being asked for.
        binding.refreshLayout.setOnRefreshListener {
            mPageIndex = 1
            searchData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPageIndex++
            searchData()
        }
        binding.etSearchBar.addTextChangedListener(object : TUtils.OnTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Clearing the field empties both the rows and the view-type list so stale results
                // vanish and the search tip shows again.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.clSearchTip.visibility=View.VISIBLE
                    mData.clear()
                    list.clear()
                    adapter!!.setRefreshData(list)
                    wrapperAdapter!!.showNormal()
                }
            }
        })
        // Returning false for other actions leaves them to the default handling; only the search
        // action starts a new search from page 1.
        binding.etSearchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearchBar)
                mPageIndex = 1
                searchData()
                true
            } else {
                false
            }
        }
        val context = this;
        // The view type wraps mData itself, so rows later added to mData in place reach the
        // adapter without building a new view type.
        list.add(ViewTypeBlitem(context, mData));
        adapter = BaseAdapter(context, list)
        wrapperAdapter = StatusWrapperAdapter(adapter!!)
        wrapperAdapter!!.showNormal()
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(context)
        binding.rvLayout.adapter = wrapperAdapter
    }

    override fun initData() {

    }

    override fun initObserve() {
        mModel.blitemLisLiveData.observe(this) { result: BlitemListResult ->
            // 加载成功，那么允许刷新
            binding.refreshLayout.setEnableRefresh(true)
            // Load-more stays on only while pages remain; for example, page 2 of 3 allows it and
            // page 3 of 3 turns it off.
            binding.refreshLayout.setEnableLoadMore(mPageIndex < result.totalPage)
            list.clear()
            // A later page passes only its new rows to setLoadMoreData, while the first page
            // replaces mData's contents and refreshes the whole list.
            if (mPageIndex > 1) {
                list.add(ViewTypeBlitem(this, result.rows));
                adapter!!.setLoadMoreData(list)
            } else {
                mData.clear()
                list.add(ViewTypeBlitem(this, mData));
                mData.addAll(result.rows)
                adapter!!.setRefreshData(list)
            }
            wrapperAdapter!!.showNormal()
        }
        mModel.dataEmpty.observe(this) { s: String ->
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
            binding.clSearchTip.visibility=View.GONE
            dismissMyDialog()
            // The dialog is dismissed first, and the refresh layout is no longer touched once the
            // activity is finishing or destroyed.
            if (isFinishing || isDestroyed) {
                return@observe
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        mModel.netErrorLive.observe(this) { it: Int ->
            binding.clSearchTip.visibility=View.GONE
            dismissMyDialog()
            if (isFinishing || isDestroyed) {
                return@observe
            }

            // A failed later page is requested again on the next pull-up.
            if (mPageIndex > 1) {
                mPageIndex--
            }
            // mData holds the first page's rows, so this checks whether any result row has
            // been loaded.
            binding.refreshLayout.setEnableRefresh(mData.size != 0)
            binding.refreshLayout.setEnableLoadMore(mData.size != 0)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // The code 10097 selects the network-error view; any other code shows the server-error
            // view.
            if (it == 10097) {
                wrapperAdapter!!.showNetworkError()
            } else {
                wrapperAdapter!!.showServerError()
            }
        }
    }

    private var mPageIndex = 1
    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    private val list: MutableList<ItemViewType> = ArrayList()
    private val mData: MutableList<BlitemListResult.RowsBean> = ArrayList()
    /**
     * A blank keyword stops here, and both indicators are finished so a pull gesture does not keep
     * spinning.
     */
    private fun searchData() {
        val key = binding.etSearchBar.text.toString().trim()
        if (key.isEmpty()) {
            ToastUtils.showCustomToast("请输入信息")
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return;
        }
        // The blocking dialog is shown only for the first page; later pages rely on the load-more
        // indicator.
        if (mPageIndex == 1) {
            showMyDialog()
        }
        mModel.getBlitemList(mPageIndex, key)
    }

    override fun onRetry() {
        // The failed page's index was rolled back, so retry asks that page again.
        if (mPageIndex > 1) {
            mPageIndex++
        }
        searchData()
    }

    /**
     * The back icon closes the screen; the search text restarts the search at page 1.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_search_bar) {
            finish()
        } else if (id == R.id.tv_search) {
            mPageIndex = 1
            searchData()
        }
    }

    /**
     * Set in onResume and read in onPause to measure how long the page stayed visible.
     */
    private var pageStartTime: Long = 0

    override fun onResume() {
        super.onResume()
        // The key is prefixed with the user id, so the stored time of the last visit event is kept
        // per user. When it is not today, the visit event is sent and the current time is stored,
        // which limits it to once per day per user.
        val string = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "").toString() + "blitem_search_page",
            "10000"
        )
        if (!TextUtils.isEmpty(string)) {
            val time = string.toLong()
            if (!DateUtils.isToday(time)) {
                val map: LinkedHashMap<String, Any> = LinkedHashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "blitem_search_page", map)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "").toString() + "blitem_search_page",
                    "" + System.currentTimeMillis()
                )
            }
        }
        // Unlike the visit event, the page-view event is sent on every resume.
        pageStartTime = System.currentTimeMillis()
        val map: LinkedHashMap<String, Any> = LinkedHashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "blitem_search_page", map)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, narrowed to Int and sent as the event's value.
        val dif = (System.currentTimeMillis() - pageStartTime).toInt()
        val map: MutableMap<String, String> = LinkedHashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "blitem_search_time_page", map, dif)
    }
}
