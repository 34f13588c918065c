/*
 * Lets the user pick submitters from a paged, searchable person list and hands the picks back over
 * an event bus. Start-up reads any preselected ids, then each refresh or load-more asks the view
 * model for one page, and employeeListData triggers refreshList, which merges that page into
 * dataSourceList and ticks preselected rows. pageIndex holds the page being requested, while
 * loadedPage holds the last page that counted as loaded. selectList is shared by preselection, the
 * adapter's tick callback and the confirm button, which posts it on crm_depart_select_result and
 * closes the screen.
 */
package com.jalriria.crm.filed_visits.list.view

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmActivityVisitDepartListBinding
import com.jalriria.crm.filed_visits.list.adapter.CRMSubmitUserAdapater
import com.jalriria.crm.filed_visits.list.model.CRMSubmitUserViewModel
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPersonResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils

class CRMVisitSubmitUserActivity : BaseActivity(), OnRefreshListener, View.OnClickListener,
    OnLoadMoreListener {

    private val binding by lazy { CrmActivityVisitDepartListBinding.inflate(layoutInflater) }
    private val viewModel: CRMSubmitUserViewModel by viewModels()
    /**
     * Ids whose rows have not arrived yet; refreshList removes each id when its row appears, so a
     * row loaded again later is not ticked a second time.
     */
    private val selectIds = mutableListOf<String>()

    //选中列表
    var selectList: MutableList<CRMVisitPersonResult> = mutableListOf()
    private var searchKeyword: String = ""
    private var pageIndex: Int = 0
    private var loadedPage: Int = 0
    private val dataSourceList = mutableListOf<CRMVisitPersonResult>()
    private lateinit var pageState: ZTWPageStateLayout

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.searchDeaprt.tvTitleBar.text = "选择提交人"

        binding.searchDeaprt.tvBackBar.setOnClickListener {
            hideKeyboard(binding.searchDeaprt.etSearch)
            finish()
        }

        // The search and done keys take the typed text as the keyword and start a refresh, which
        // restarts at page 1; the keyword is kept for later load-more calls. Every other action is
        // also reported as handled.
        binding.searchDeaprt.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                hideKeyboard(binding.searchDeaprt.etSearch)
                //执行搜索操作
                searchKeyword = binding.searchDeaprt.etSearch.text?.toString() ?: ""
                binding.refreshLayout.autoRefresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener true
        }

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.tvDepartSelectOk.setOnClickListener(this)

        // The page-state view wraps the list, and its retry action reloads through the same
        // refresh path.
        pageState =  ZTWPageState.createPageState(binding.rvDepartList) {
            binding.refreshLayout.autoRefresh()
        }

        pageState.showNormal()

    }


    override fun initData() {

        // The extra holds a comma-separated id list, and each piece becomes one entry in
        // selectIds; refreshList selects those rows as they load.
        val selectParams = intent.getStringExtra("crm_depart_select")
        if(!selectParams.isNullOrEmpty()){
            selectIds.addAll(selectParams.split(","))
        }

        binding.refreshLayout.autoRefresh()

    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (!it) {
                // Only whichever animation is running gets finished, so one loading flag serves
                // both refresh and load-more.
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (binding.refreshLayout.state == RefreshState.Loading) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        viewModel.employeeListData.observe(this) {
            refreshList()
        }
    }

    /**
     * 刷新列表
     */
    private fun refreshList() {
        val list = viewModel.employeeListData.value!!
        // Page 1 always counts as loaded, even when empty, but a later page counts only if it
        // returned rows. For example, with loadedPage 3 and page 4 empty, loadedPage stays 3.
        if (this.pageIndex == 1 || list.isNotEmpty()) loadedPage = this.pageIndex

        // adapterIndex is where the new rows start in dataSourceList: 0 after a page-1 reset, or
        // the old size when appending. For example, 20 rows followed by 20 more gives index 20.
        val adapterIndex = if(this.pageIndex == 1) {
            dataSourceList.clear()
            dataSourceList.addAll(list)
            0
        } else {
            val previousSize = dataSourceList.size
            if(list.size > 0){
                dataSourceList.addAll(list)
            }
            previousSize
        }
        // A row whose id came in with the screen starts selected, once, so the earlier choice
        // stays in the result unless the user unticks it.
        list.forEach { person ->
            if (person.id?.let(selectIds::remove) == true) {
                person.isSelect = true
                selectList.add(person)
                refreshSelectCount()
            }
        }

        if (binding.rvDepartList.adapter == null) {
            binding.rvDepartList.layoutManager = LinearLayoutManager(this)
            // The adapter is built once, on the first result, around dataSourceList itself, so
            // later pages only need notify calls. Its callback mirrors the row's isSelect into
            // selectList without adding duplicates or removing absent rows.
            binding.rvDepartList.adapter = CRMSubmitUserAdapater(dataSourceList) { index, record ->

                if (record.isSelect) {
                    if (!selectList.contains(record))
                        selectList.add(record)
                } else {
                    if (selectList.contains(record))
                        selectList.remove(record)
                }
                refreshSelectCount()
            }
        }

        // Later pages announce only the inserted range. Page 1 redraws everything and switches the
        // page state to empty or content.
        if(this.pageIndex > 1){
            binding.rvDepartList.adapter?.notifyItemRangeInserted(
                adapterIndex ,
                list.size
            )
        } else{
            binding.rvDepartList.adapter?.notifyDataSetChanged()
            val dataEmpty = dataSourceList.isEmpty()
            if(dataEmpty){
                pageState.showEmpty()
            }else{
                pageState.showSuccess()
            }
        }

    }

    /**
     * 刷新已选人数
     */
    private fun refreshSelectCount() {
        val selectCount = selectList.size.toString()

        val spanStr = SpannableString("已选 ${selectCount} 人")
        val span1 = ForegroundColorSpan(Color.parseColor("#4070FF"))
        val span2 = StyleSpan(Typeface.BOLD)

        // Offset 3 skips the prefix of two characters and a space, so with 12 picks the span
        // covers 3 to 5, which is the digits only.
        spanStr.setSpan(span1, 3, selectCount.length + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spanStr.setSpan(span2, 3, selectCount.length + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvDepartSelectValue.text = spanStr
    }


    /**
     * 搜索提交人刷新列表
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        viewModel.queryCRMVisitsSubmitUserList(searchKeyword, pageIndex)
    }

    /**
     * 搜索提交人加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more builds on loadedPage rather than pageIndex, so a page that came back empty is
        // asked for again instead of being skipped.
        pageIndex = loadedPage + 1
        viewModel.queryCRMVisitsSubmitUserList(searchKeyword, pageIndex)
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_depart_select_ok) {
            // selectList holds both the preselected and the ticked rows; it is posted on the
            // result key before the screen closes.
            LiveEventBus.get<Any>("crm_depart_select_result")
                .post(selectList)
            finish()
        }
    }


}
