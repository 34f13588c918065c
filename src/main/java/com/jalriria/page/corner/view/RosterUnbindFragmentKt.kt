/*
 * Shows a paged roster list in a RecyclerView with pull-to-refresh and load-more, and lets the
 * user open or bind a roster. The fragment asks ViewModelRosterNew for pages, and initObserve
 * turns the view model's LiveData into adapter updates, loading dialogs and empty or error states.
 * The fields label and pageSize are set before each request, so each result is either put in place
 * of the list or added after it. Bind taps come back through onBindListener, which either asks for
 * confirmation in a dialog or opens the detail page.
 */
package com.jalriria.page.corner.view

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerFragmentRosterListBinding
import com.jalriria.page.corner.model.ViewModelRosterNew
import com.jalriria.page.corner.view_type.ViewTypeRosterList

class RosterUnbindFragmentKt : BaseFragment(), StatusWrapperAdapter.OnRetryListener,
    ViewTypeRosterList.OnBindRosterListener {

    /**
     * Starts at 1 and is sent as the second argument of getRosterList. Refresh sets it back to 1
     * and load-more raises it before the request, so after two load-mores it is 3.
     */
    private var pageSize = 1
    private val binding by lazy { CornerFragmentRosterListBinding.inflate(layoutInflater) }
    private val viewModelRoster by viewModels<ViewModelRosterNew>()

    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    /**
     * Tells which request is in progress: 0 for the first load or a refresh, 1 for a load-more.
     * The data and empty observers use it to choose between replacing and appending.
     */
    private var label = 0
    /**
     * Read once in initView. When it is empty, a type 0 bind asks for confirmation before doing
     * anything.
     */
    private var rosterName = ""
    /**
     * Set while the bind dialog is open, so more taps do not stack dialogs. Each of the dialog's
     * buttons clears it.
     */
    private var isBindShow = false

    /**
     * This same list backs BaseAdapter and is cleared before each new request and each new result.
     */
    private val viewTypeList: MutableList<ItemViewType> = ArrayList()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            pageSize = 1
            viewTypeList.clear()
            label = 0
            viewModelRoster.getRosterList("", pageSize, 0)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewTypeList.clear()
            label = 1
            pageSize++
            viewModelRoster.getRosterList("", pageSize, 0)
        }
        adapter = BaseAdapter(hostActivity, viewTypeList)
        // The wrapper is what the RecyclerView shows, and its retry action calls onRetry.
        wrapperAdapter = StatusWrapperAdapter(adapter!!).apply { setOnRetryListener(this@RosterUnbindFragmentKt) }
        binding.rvLayout.layoutManager = LinearLayoutManager(hostActivity)
        binding.rvLayout.adapter = wrapperAdapter
        rosterName = SPUtils.getString("roster_display", "")
    }

    override fun initData() {
        showMyDialog()
        viewModelRoster.getRosterList("", pageSize, 0)
    }

    override fun initObserve() {
        viewModelRoster.loadingLive.observe(this) { isShow ->
            if (isShow) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }

        viewModelRoster.canLoadMoreLive.observe(this) { isCanLoad ->
            binding.refreshLayout.setEnableLoadMore(isCanLoad)
        }

        // Both spinners are stopped because the code does not track which gesture started the
        // request.
        viewModelRoster.finishLoadLive.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        viewModelRoster.dataLive.observe(this) { data ->
            viewTypeList.clear()

            if (binding.rvLayout.visibility == View.GONE) {
                binding.rvLayout.visibility = View.VISIBLE
            }
            // Each result is wrapped in one ViewTypeRosterList item with this fragment as
            // listener, so bind taps in it reach onBindListener.
            viewTypeList.add(ViewTypeRosterList(data, 0, this))

            // 刷新
            if (label == 0) {
                adapter?.setRefreshData(viewTypeList)
            } else {
                adapter?.setLoadMoreData(viewTypeList)
            }
            wrapperAdapter?.showNormal()
            // Turns refresh back on, because showEmptyState turns it off when the first page is
            // empty.
            binding.refreshLayout.isEnableRefresh = true
        }

        // Either error state offers retry through onRetry.
        viewModelRoster.netErrorLive.observe(this) { isNetError ->
            if (isNetError) {
                wrapperAdapter?.showNetworkError()
            } else {
                wrapperAdapter?.showServerError()
            }
        }

        viewModelRoster.dataEmpty.observe(this) { toastStr ->
            showEmptyState(toastStr)
        }
    }


    override fun onRetry() {
        showMyDialog()
        // Sends the same pageSize and label again, so a failed load-more of page 3 is retried as
        // page 3 and appended.
        viewModelRoster.getRosterList("", pageSize, 0)
    }

    override fun onBindListener(type: Int, scientificName: String?, rosterId: String?) {
        if (isBindShow) { return }
        // Null arguments become empty strings. Any other type, or a stored roster name, opens the
        // detail page directly.
        if (type == 0 && TextUtils.isEmpty(rosterName)) {
            isBindShow = true
            showBindConfirm(scientificName ?: "", rosterId ?: "", type)
        } else {
            jumpPage(scientificName ?: "", rosterId ?: "", type)
        }
    }

    private fun showEmptyState(toastStr: String) {
        // An empty first page shows the empty view and turns off both gestures. An empty later
        // page only shows a toast, and the list already loaded stays.
        if (label == 0) {
            adapter!!.setEmptyData()
            wrapperAdapter!!.showEmpty()
            binding.refreshLayout.isEnableRefresh = false
            binding.refreshLayout.isEnableLoadMore = false
        } else {
            ToastUtils.showToast(toastStr)
        }
    }

    /**
     * 绑定花名册
     */
    private fun showBindConfirm(rosterContent: String, rosterId: String, rosterBinding: Int) {
        // Close only dismisses the dialog. Cancel still opens the detail page with the same
        // arguments, and sure saves through saveRosterData without opening the page.
        NiceDialog.init().setLayoutId(R.layout.corner_dialog_bind_confirm).setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.getView<View>(R.id.iv_close).setOnClickListener {
                    dialog.dismiss()
                    isBindShow = false
                }
                holder.getView<View>(R.id.tv_cancel).setOnClickListener {
                    dialog.dismiss()
                    isBindShow = false
                    jumpPage(rosterContent, rosterId, rosterBinding)
                }
                holder.getView<View>(R.id.tv_sure).setOnClickListener {
                    dialog.dismiss()
                    isBindShow = false
                    viewModelRoster.saveRosterData(rosterId, rosterContent)
                }
            }
        }).setDimAmount(0.6f).setWidth(-3).setPosition(Gravity.CENTER).setOutCancel(false).show(childFragmentManager)
    }

    /**
     * 跳转到花名册详情页面
     */
    private fun jumpPage(rosterContent: String, id: String, i: Int) {
        // The detail route gets the roster name, its id and the bind type as extras.
        val request = DefaultUriRequest(hostActivity, "/roster_detail")
                .putExtra("roster_name", rosterContent)
                .putExtra("roster_id", id)
                .putExtra("roster_binding", i)
        startUri(request)
    }

}
