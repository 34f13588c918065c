/*
 * Runs a paged list. Once the view exists, it wires pull-to-refresh and load-more on the bound
 * layout, wraps the subclass adapter in a status wrapper and requests page 1. Subclasses fetch
 * data in onListRefresh or onListLoad and must report back through the matching success or error
 * method. That method advances pageIndex, updates the adapter and wrapper state, finishes the
 * refresh or load animation and decides whether load-more stays enabled.
 */
package com.jalriria.library_base.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.databinding.LayoutListRefreshAndLoadBinding

/*
此Fragment为分页加载的列表使用
 */
abstract class PageFragment<T> : BaseFragment() {

    /**
     * Set to 1 by onRefresh and incremented only after a non-empty page arrives, so a failed or
     * empty load asks for the same page again.
     */
    private var pageIndex = 1

    //预留属性控制每页数量
    protected open val pageSize = 10
    protected lateinit var adapter: PageAdapter<T, *>
    private lateinit var wrapper: StatusWrapperAdapter
    lateinit var listBinding: LayoutListRefreshAndLoadBinding

    override fun initView() {

    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before the two init calls, because both read listBinding.
        listBinding = getListViewBinding()
        initSmartRefreshLayout()
        initPageRecyclerView()
        onRefresh()
    }

    private fun initSmartRefreshLayout() {
        listBinding.smartLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshListener { onRefresh() }
            setOnLoadMoreListener { onLoad() }
        }
    }

    private fun initPageRecyclerView() {
        adapter = getListAdapter()
        // The wrapper, not the adapter, is attached to the RecyclerView so it can show empty or
        // error states, and its retry starts again from page 1.
        wrapper = StatusWrapperAdapter(adapter)
        wrapper.setOnRetryListener { onRefresh() }
        wrapper.showNormal()
        //加载列表的样式可通过子类实现getListViewBinding时自定义
        listBinding.rvList.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        listBinding.rvList.adapter = wrapper
    }

    //下拉刷新初始页面
    protected fun onRefresh() {
        pageIndex = 1
        onListRefresh(pageIndex, pageSize)
    }

    //上拉加载更多
    private fun onLoad() {
        onListLoad(pageIndex, pageSize)
    }


    fun onPageRefreshSuccess(data: List<T>, totalPage: Int = Int.MAX_VALUE) {
        if (data.isEmpty()) {
            adapter.clearData()
            wrapper.showEmpty()
        } else {
            // Refresh always requests page 1, so after a non-empty result pageIndex is 2, the page
            // the next load asks for.
            pageIndex++
            adapter.setData(data)
            wrapper.showNormal()
        }
        listBinding.smartLayout.finishRefresh()
        // Load-more stays on while the next page does not exceed totalPage. With totalPage 3,
        // after page 3 pageIndex is 4 and loading stops; the default Int.MAX_VALUE never stops it
        // this way.
        listBinding.smartLayout.setEnableLoadMore(pageIndex <= totalPage)
    }


    fun onPageRefreshError(type: Int) {
        if (type == BaseCallback.ERROR_NETWORK_UNREACHABLE) {
            wrapper.showNetworkError()
        } else {
            wrapper.showServerError()
        }
        listBinding.smartLayout.finishRefresh()
        // After a failed refresh, load-more stays off until a later refresh succeeds.
        listBinding.smartLayout.setEnableLoadMore(false)
    }


    fun onPageLoadSuccess(data: List<T>, totalPage: Int = Int.MAX_VALUE) {
        if (data.isEmpty()) {
            listBinding.smartLayout.finishLoadMore()
            //每页加载为0后再次上拉不再触发加载
            listBinding.smartLayout.setEnableLoadMore(false)
        } else {
            pageIndex++
            adapter.addData(data)
            listBinding.smartLayout.finishLoadMore()
            listBinding.smartLayout.setEnableLoadMore(pageIndex <= totalPage)
        }
        // A successful load always returns the wrapper to its normal state, even if an earlier
        // error view was shown.
        wrapper.showNormal()
    }


    fun onPageLoadError(type: Int) {
        if (type == BaseCallback.ERROR_NETWORK_UNREACHABLE) {
            wrapper.showNetworkError()
        } else {
            wrapper.showServerError()
        }
        listBinding.smartLayout.finishLoadMore()
        // A failed load keeps pageIndex unchanged, so the next successful refresh or retry starts
        // over cleanly.
        listBinding.smartLayout.setEnableLoadMore(false)
    }


    abstract fun getListViewBinding(): LayoutListRefreshAndLoadBinding

    //列表的加载需要用户实现getListAdapter
    abstract fun getListAdapter(): PageAdapter<T, *>

    abstract fun onListRefresh(pageIndex: Int, pageSize: Int)

    abstract fun onListLoad(pageIndex: Int, pageSize: Int)
}
