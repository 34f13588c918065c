/*
 * Shows a paged list of records filtered by this fragment's tab index, and opens a record's detail
 * page on click. The paging base class calls onListRefresh or onListLoad, which go through
 * getRecordList to the view model. The listLiveData and listErrorLiveData observers then route
 * each result back to the refresh or load callbacks based on the page number. Each successful page
 * also reports the server total to the host activity. A record-exchange bus event reloads the list
 * from the start.
 */
package com.jalriria.jt.center.operate.record_manager.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.center.operate.databinding.OperateFragmentRecordListBinding
import com.jalriria.jt.center.operate.record_manager.RecordExchangeBus
import com.jalriria.jt.center.operate.record_manager.adapter.RecordListAdapter
import com.jalriria.jt.center.operate.record_manager.model.RecordListViewModel
import com.jalriria.jt.center.operate.record_manager.repository.RecordListParams
import com.jalriria.jt.center.operate.record_manager.repository.RecordListSimpleBean
import com.jalriria.library_base.databinding.LayoutListRefreshAndLoadBinding
import com.jalriria.library_base.page.PageAdapter
import com.jalriria.library_base.page.PageFragment

import java.io.Serializable

/**
 * 交接班记录列表Fragment
 * 以tabIndex区分记录类型
 * 动态更新Tab数量
 * 监听交接班事件刷新列表
 * 点击进入记录详情
 */
class RecordListFragment :
    PageFragment<RecordListSimpleBean>() {

    companion object {
        private const val KEY_TAB_INDEX = "key_tab_index"
        /**
         * The tab index goes into the fragment arguments so it survives recreation; onCreate reads
         * it back.
         */
        fun newInstance(tabIndex: Int): RecordListFragment {
            return RecordListFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TAB_INDEX, tabIndex)
                }
            }
        }
    }

    private lateinit var binding: OperateFragmentRecordListBinding
    private val vm: RecordListViewModel by viewModels()
    private var tabIndex: Int = 0
    private lateinit var recordAdapter: RecordListAdapter
    private var total: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, so instances should
        // come from newInstance.
        tabIndex = requireArguments().getInt(KEY_TAB_INDEX)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = OperateFragmentRecordListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initObserve() {
        vm.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            /*
             * 不需要自己处理loading状态
             */
        }
        // The pair holds the requested page index and the response. Page 1 replaces the list
        // through the refresh callback, and later pages append through the load callback.
        vm.listLiveData.observe(viewLifecycleOwner) { pair ->
            if (pair == null) return@observe
            val pageIndex = pair.first
            // A missing totalPage becomes Int.MAX_VALUE, so a response without paging data is
            // treated as having no known last page.
            val totalPage = pair.second?.totalPage ?: Int.MAX_VALUE
            // A null response or null rows gives an empty page, and null entries are dropped.
            val beanList = pair.second?.rows?.filterNotNull() ?: ArrayList()
            if (pageIndex == 1) {
                onPageRefreshSuccess(beanList, totalPage)
            } else {
                onPageLoadSuccess(beanList, totalPage)
            }
            /*
             * 更新Tab数量
             */
            updateTabCount(pair.second?.total ?: 0)
        }
        // Errors carry (pageIndex, code) and are routed the same way: page 1 goes to the refresh
        // error, later pages to the load error.
        vm.listErrorLiveData.observe(viewLifecycleOwner) { pair: Pair<Int, Int>? ->
            if (pair == null) return@observe
            val pageIndex = pair.first
            val code = pair.second
            if (pageIndex == 1) onPageRefreshError(code) else onPageLoadError(code)
        }

        /*
         * 监听交接班事件,刷新列表
         */
        LiveEventBus.get<Any>("bus_record_exchange").observe(viewLifecycleOwner) { busBean ->
            if (busBean is RecordExchangeBus) {
                // Any RecordExchangeBus event reloads the whole list.
                updateRecordList(busBean.id)
            }
        }
    }

    override fun getListViewBinding(): LayoutListRefreshAndLoadBinding {
        return binding.includeListLayout
    }

    override fun getListAdapter(): PageAdapter<RecordListSimpleBean, *> {
        // The adapter is also kept in recordAdapter so the click listener can be attached before
        // it is handed to the base class.
        recordAdapter = RecordListAdapter()
        recordAdapter.onItemClickListener = object : RecordListAdapter.OnItemClickListener {
            override fun onItemClick(bean: RecordListSimpleBean) {
                /*
                 * 进入交接班记录详情
                 */
                DefaultUriRequest(requireContext(), "/record_detail")
                    .putExtra("key_record_simple_bean", bean as Serializable)
                    .also {
                        startUri(it)
                    }
            }
        }
        return recordAdapter
    }

    override fun onListRefresh(pageIndex: Int, pageSize: Int) {
        getRecordList(pageIndex, pageSize)
    }

    override fun onListLoad(pageIndex: Int, pageSize: Int) {
        getRecordList(pageIndex, pageSize)
    }

    /*
     * 获取交接班记录列表,按tabIndex设置对应的筛选标记
     */
    private fun getRecordList(pageIndex: Int, pageSize: Int) {
        // Exactly one of the three flags is 1 for tabs 1 to 3. For example, tabIndex 2 gives (0,
        // 1, 0, pageIndex, pageSize), and tabIndex 0 gives all three flags as 0.
        val params = RecordListParams(
            if (tabIndex == 1) 1 else 0,
            if (tabIndex == 2) 1 else 0,
            if (tabIndex == 3) 1 else 0,
            pageIndex,
            pageSize
        )
        vm.fetchRecordList(params)
    }

    /**
     * Reloads through onRefresh no matter which record changed.
     */
    private fun updateRecordList(id: String?) {
        onRefresh()
    }

    /*
     * 更新Tab数量显示
     * 通知父Activity更新对应tab的数量
     */
    private fun updateTabCount(count: Int) {
        total = count
        val activity = requireActivity()
        // The count only reaches the host when it is a RecordManagerActivity; under any other
        // activity it is only stored in total.
        if (activity is RecordManagerActivity) {
            activity.updateTabCount(tabIndex, count)
        }
    }
}
