/*
 * Searches a roster by the text typed into the search field and lists the matches in a
 * RecyclerView wrapped by a StatusWrapperAdapter. Every search, refresh, load-more or retry calls
 * ViewModelRosterNew.getRosterList; the results come back through LiveData observers set up in
 * initObserve. The fields pageSize and label are set before each request and read when its data or
 * empty signal arrives, so they must be set before calling the view model. Tapping a result goes
 * through onBindListener, which either asks for confirmation in a dialog or routes to the detail
 * page. onResume and onPause also send page view, daily visitor and stay-time analytics events.
 */
package com.jalriria.page.corner.view

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.adapter.StatusWrapperAdapter.OnRetryListener
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerActivitySearchRosterBinding
import com.jalriria.page.corner.model.ViewModelRosterNew
import com.jalriria.page.corner.view_type.ViewTypeRosterList
import com.jalriria.page.corner.view_type.ViewTypeRosterList.OnBindRosterListener

/**
 * 绑定花名册搜索界面
 */
class RosterSearchActivityKt : BaseActivity(), OnBindRosterListener, OnRetryListener {

    /**
     * Inflated lazily, so the first call to getRootView creates the layout that every later
     * binding access reuses.
     */
    private val binding by lazy { CornerActivitySearchRosterBinding.inflate(layoutInflater) }
    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    private val viewModelRoster by viewModels<ViewModelRosterNew>()
    private var viewTypeList: MutableList<ItemViewType> = java.util.ArrayList()
    /**
     * Holds the page number sent to getRosterList: a new search or a refresh resets it to 1, and
     * each load-more adds one, so after two load-mores it is 3.
     */
    private var pageSize = 1
    /**
     * With 0, the next result replaces the list through setRefreshData and an empty result shows
     * the empty layout; with 1, the result goes through setLoadMoreData and an empty result only
     * shows a toast.
     */
    private var label = 0
    private var startTime = 0L
    /**
     * Stops a second bind dialog from opening while one is showing; every button in that dialog
     * clears it.
     */
    private var isBindShow = false
    /**
     * Checked in onBindListener, where the bind confirmation is offered only while this is empty.
     */
    private var rosterName: String = ""

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        binding.tvCancel.setOnClickListener {
            finish()
        }
        // Both gestures stay off until results arrive: dataLive turns refresh back on, and
        // canLoadMoreLive decides whether load-more is allowed.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        adapter = BaseAdapter(this, viewTypeList)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter!!.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = wrapperAdapter
        // Runs the current search text again from page 1 with label 0, so the result replaces the
        // list.
        binding.refreshLayout.setOnRefreshListener {
            pageSize = 1
            viewTypeList.clear()
            label = 0
            val load = binding.etSearch.text.toString().trim()
            viewModelRoster.getRosterList(load, pageSize, 2)
        }
        // Asks for the next page with label 1, so the dataLive observer sends the result to
        // setLoadMoreData.
        binding.refreshLayout.setOnLoadMoreListener {
            viewTypeList.clear()
            label = 1
            pageSize++
            val load = binding.etSearch.text.toString().trim()
            viewModelRoster.getRosterList(load, pageSize, 2)
        }
        //点击搜索
        binding.etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            // 判断是否是搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //当回车键为搜索类型时，根据用户输入的内容查询花名册列表
                val putStr = binding.etSearch.text.toString().trim()
                //判断搜索内容是否为空
                if (TextUtils.isEmpty(putStr)) {
                    // A blank query is consumed without a request, so nothing happens and the
                    // keyboard stays open.
                    return@setOnEditorActionListener true
                }
                showMyDialog()
                label = 0
                pageSize = 1
                viewTypeList.clear()
                viewModelRoster.getRosterList(putStr, pageSize, 2)
                //隐藏软键盘
                hideKeyboard(binding.etSearch)
                return@setOnEditorActionListener true
            }
            // Returning false for any other editor action leaves it to the default handling.
            false
        }
        binding.etSearch.requestFocus()
    }

    override fun initData() {
        rosterName = SPUtils.getString("roster_display", "")
    }

    override fun initObserve() {
        viewModelRoster.loadingLive.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        viewModelRoster.canLoadMoreLive.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        // Both gestures are finished because the request may have come from either one.
        viewModelRoster.finishLoadLive.observe(this) {
            //结束下拉刷新和上拉加载
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // Each result is wrapped in a single ViewTypeRosterList item, and label decides whether
        // the adapter replaces or appends it.
        viewModelRoster.dataLive.observe(this) {
            binding.refreshLayout.setEnableOverScrollDrag(true)
            binding.refreshLayout.setEnableRefresh(true)
            viewTypeList.clear()
            if (binding.rvLayout.visibility == View.GONE) {
                binding.rvLayout.visibility = View.VISIBLE
            }
            val rosterList = ViewTypeRosterList(it, 2, this)
            viewTypeList.add(rosterList)
            //设置适配器
            if (label == 0) {
                adapter!!.setRefreshData(viewTypeList)
            } else {
                adapter!!.setLoadMoreData(viewTypeList)
            }
            wrapperAdapter!!.showNormal()
        }
        viewModelRoster.loadingLive.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        // true shows the network error view and false shows the server error view; the retry
        // button on either one calls onRetry.
        viewModelRoster.netErrorLive.observe(this) {
            if (it) {
                wrapperAdapter!!.showNetworkError()
            } else {
                wrapperAdapter!!.showServerError()
            }
        }
        viewModelRoster.dataEmpty.observe(this) {
            showEmptyState(it)
        }
        // Any non-empty message posted on "roster_bind" closes this search screen.
        LiveEventBus.get("roster_bind", String::class.java).observe(this) {
            if (!TextUtils.isEmpty(it)) {
                finish()
            }
        }
    }

    /**
     * Repeats the last query with the current pageSize and label, so a failed load-more is retried
     * as a load-more.
     */
    override fun onRetry() {
        val rosterContent = binding.etSearch.text.toString().trim()
        if (TextUtils.isEmpty(rosterContent)) {
            return
        }
        showMyDialog()
        viewModelRoster.getRosterList(rosterContent, pageSize, 2)
    }

    /**
     * An unbound roster (0) with no stored display name opens the confirmation dialog; every other
     * case goes straight to the detail page.
     */
    override fun onBindListener(rosterBinding: Int, rosterContent: String?, rosterId: String?) {
        if (isBindShow) {
            return
        }
        if (rosterBinding == 0 && TextUtils.isEmpty(rosterName)) {
            isBindShow = true
            showBindConfirm(rosterContent ?: "", rosterId ?: "", rosterBinding)
        } else {
            jumpPage(rosterContent ?: "", rosterId ?: "", rosterBinding)
        }
    }

    override fun onResume() {
        super.onResume()
        val userId = SPUtils.getString("user_id", "")
        // Holds the last time a visitor event was sent, kept per user; the default timestamp is
        // not today, so the first visit is counted.
        val stringAll = SharedPrefUtils.getStringNotClear(userId + "roster_search_page", "10000")
        // The visitor event is sent at most once per calendar day, and sending it saves the
        // current time.
        if (!TextUtils.isEmpty(stringAll) && !DateUtils.isToday(stringAll.toLong())) {
            val uvMap = HashMap<String, Any>()
            uvMap["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "roster_search_page", uvMap)
            SharedPrefUtils.setStringNotClear(userId + "roster_search_page", System.currentTimeMillis().toString())
        }
        // Starting point for the stay time that onPause reports.
        startTime = System.currentTimeMillis()
        val pvMap = HashMap<String, Any>()
        pvMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "roster_search_page", pvMap)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, cut down to Int for onEventValue.
        val time = (System.currentTimeMillis() - startTime).toInt()
        val timeMap = HashMap<String, String>()
        timeMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "roster_search_time_page", timeMap, time)
    }

    /**
     * 显示空布局
     */
    private fun showEmptyState(toastStr: String) {
        // An empty first page clears the list, shows the empty view and turns off refresh,
        // load-more and overscroll; an empty later page leaves the list as it is and only shows
        // the toast text.
        if (label == 0) {
            adapter!!.setEmptyData()
            wrapperAdapter!!.showEmpty()
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setEnableOverScrollDrag(false)
        } else {
            ToastUtils.showToast(toastStr)
        }
    }

    /**
     * 显示花名册绑定提示
     */
    private fun showBindConfirm(rosterContent: String, rosterId: String, rosterBinding: Int) {
        NiceDialog.init()
            .setLayoutId(R.layout.corner_dialog_bind_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // Closing the dialog drops the selection without opening any page.
                    holder.getView<View>(R.id.iv_close).setOnClickListener {
                        dialog.dismiss()
                        isBindShow = false
                    }
                    // Declining to bind still opens the detail page for the chosen roster.
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener {
                        dialog.dismiss()
                        isBindShow = false
                        jumpPage(rosterContent, rosterId, rosterBinding)
                    }
                    // Confirming saves the roster through the view model instead of opening the
                    // detail page.
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {
                        dialog.dismiss()
                        isBindShow = false
                        viewModelRoster.saveRosterData(rosterId, rosterContent)
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Builds a router request for "/roster_detail" carrying the roster name, id and binding state
     * as extras.
     */
    private fun jumpPage(rosterContent: String, id: String, rosterBinding: Int) {
        val request: DefaultUriRequest =
            DefaultUriRequest(
                this@RosterSearchActivityKt,
                "/roster_detail"
            )
        request.putExtra(
            "roster_name",
            rosterContent
        )
        request.putExtra(
            "roster_id",
            id
        )
        request.putExtra("roster_binding", rosterBinding)
        startUri(request)
    }

    override fun finish() {
        super.finish()
        // The keyboard is hidden after super.finish, so it also closes when the "roster_bind"
        // event ends the screen.
        hideKeyboard(binding.etSearch)
    }
}
