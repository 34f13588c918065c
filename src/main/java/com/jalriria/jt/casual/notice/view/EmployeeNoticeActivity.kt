/*
 * Shows a paged list of labor notices for one selected warehouse, marks notices as read as the
 * user scrolls, confirms notices and opens the dialer for a notice's phone number. initView shows
 * a loading state and asks the view model for warehouses. The default warehouse then arrives
 * through defaultWarehouseData, which sets the selection, broadcasts it on the event bus and calls
 * autoRefresh. autoRefresh leads to onRefresh and queryNoticeList. Each noticeListData emission
 * goes through refreshList. Choosing another warehouse opens a selection screen, and its result
 * comes back through a LiveEventBus key that triggers a new refresh.
 */
package com.jalriria.jt.casual.notice.view

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeNoticeBinding
import com.jalriria.jt.casual.notice.adapter.EmployeeNoticeAdapter
import com.jalriria.jt.casual.notice.model.EmployeeNoticeViewModel
import com.jalriria.jt.casual.notice.model.entity.EmployeeNoticeResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable

/**
 * 劳务通知页面
 */
class EmployeeNoticeActivity : BaseActivity(), OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Assigned in initView. refreshList calls it, so it must be set before the first notice list
     * is delivered.
     */
    private lateinit var pageState: ZTWPageStateLayout
    private val binding by lazy { CasualActivityEmployeeNoticeBinding.inflate(layoutInflater) }
    private val viewModel: EmployeeNoticeViewModel by viewModels()
    /**
     * Page number sent to queryNoticeList. onRefresh resets it to 1 and onLoadMore advances it by
     * one, for example 1, then 2, then 3.
     */
    private var page = 1
    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Read marks are sent only once the list has come to rest, not while it is being
            // dragged or is settling after a fling.
            if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            // The cast to LinearLayoutManager throws if no layout manager is set yet, which is the
            // case until refreshList runs. The exception is caught and only its stack trace is
            // printed.
            try {
                val layoutManager = binding.rvNoticeGroup.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val list = arrayListOf<String>()
                // take(n) keeps indexes 0..n-1, so one is added to include the last visible item:
                // with position 4, items 0–4 are sent. With no items the position is -1, take(0)
                // returns nothing, and no request is made.
                viewModel.noticeListData.value?.take(lastVisibleItemPosition + 1)
                    ?.filter { !it.id.isNullOrEmpty() && it.readFlag != 2 }
                    ?.forEach { list.add(it.id!!) }
                if (list.isEmpty()) return
                Log.d("JingTian", "被标记为已读id列表:$list")
                // Flag 2 is the same value the filter above skips, so notices already marked with
                // it are not sent again on later scrolls.
                viewModel.markAsRead(list, 2)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getRootView() = binding.root

    override fun initView() {
        binding.topbar.tvBackBar.setOnClickListener { finish() }
        binding.topbar.tvTitleBar.text = "劳务通知"
        binding.topbar.tvAction.visibility = View.GONE
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.tvNoticeWarehouse.setOnClickListener(this)
        binding.rvNoticeGroup.addOnScrollListener(mOnScrollListener)
        // The page-state retry action calls autoRefresh, which runs onRefresh and reloads page 1.
        pageState = ZTWPageState.createPageState(binding.rvNoticeGroup) {
            binding.refreshLayout.autoRefresh()
        }
        pageState.showLoading("加载中")
        // No notice query is made here. The first refresh starts when defaultWarehouseData is
        // observed.
        viewModel.queryWarehouseList()
    }

    override fun initData() {
    }

    override fun initObserve() {
        // Receives the warehouse selection screen's result. A non-list payload clears the
        // selection without reloading. An empty list clears the selection and reloads. Otherwise
        // only the first element is used.
        LiveEventBus.get<Any>("operate_center_event_select_warehouse_result").observe(this) {
            if (it is List<*>) {
                viewModel.selectedWarehouse = if (it.isEmpty()) null else it[0] as OperateCenterWarehouseResult
                // Shows an empty label when nothing is selected, and "-" when the selected
                // warehouse has no ycName.
                binding.tvNoticeWarehouse.text = if (viewModel.selectedWarehouse == null) "" else viewModel.selectedWarehouse?.ycName ?: "-"
                binding.refreshLayout.autoRefresh()
            } else {
                viewModel.selectedWarehouse = null
                binding.tvNoticeWarehouse.text = ""
            }
        }
        viewModel.defaultWarehouseData.observe(this) {
            binding.tvNoticeWarehouse.text = if (it == null) "" else it?.ycName
            it?.let { item -> viewModel.selectedWarehouse = item} ?: kotlin.run { viewModel.selectedWarehouse = null }
            // Passes the default warehouse, as clone() or null, to other listeners of this key
            // before the notice list is reloaded.
            LiveEventBus.get<Any>("operate_center_event_set_default_warehouse").post(it?.clone())
            binding.refreshLayout.autoRefresh()
        }
        viewModel.tipLiveData.observe(this) {
            if (it.isNotEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        // When loading ends, only the pull-to-refresh or load-more animation that is actually
        // running is finished, judged by the layout's current state.
        viewModel.loadingLiveData.observe(this) {
            if (!it) {
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (binding.refreshLayout.state == RefreshState.Loading) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.confirmLoadingLiveData.observe(this) {
            if (it) {
                showLoading("确认中...")
            } else {
                dismissMyDialog()
            }
        }
        viewModel.noticeListData.observe(this) {
            refreshList()
        }
        // A successful confirmation redraws every row.
        viewModel.confirmLiveData.observe(this) {
            if (it) {
                binding.rvNoticeGroup.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.queryNoticeList(page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        viewModel.queryNoticeList(page)
    }

    override fun onDestroy() {
        // Detaches the scroll listener so no read-mark request starts while the activity is being
        // destroyed.
        binding.rvNoticeGroup.removeOnScrollListener(mOnScrollListener)
        super.onDestroy()
    }

    /**
     * The adapter is built on the first call with the list value at that moment, which must be
     * non-null because of the !! below. Later calls only notify it.
     */
    private fun refreshList() {
        if (binding.rvNoticeGroup.adapter == null) {
            binding.rvNoticeGroup.apply {
                layoutManager = LinearLayoutManager(this@EmployeeNoticeActivity)
                adapter = EmployeeNoticeAdapter(
                    viewModel.noticeListData.value!!,
                    { phoneCall(it) },
                    { confirm(it) }
                )
            }
        } else {
            binding.rvNoticeGroup.adapter?.notifyDataSetChanged()
        }
        // Chooses between the empty view and the list for a null or empty list, then for any other
        // list.
        if (viewModel.noticeListData.value.isNullOrEmpty()) pageState.showEmpty()
        else pageState.showSuccess()
    }

    private fun phoneCall(phone: String) {
        // An empty number only shows a toast. Any other number goes to the permission check before
        // dialing.
        if (phone.isEmpty()) ToastUtils.showToast("电话号码为空")
        else checkPhonePermissions(phone)
    }

    private fun confirm(noticeModel: EmployeeNoticeResult) {
        viewModel.queryNoticeConfirm(noticeModel)
    }

    private fun checkPhonePermissions(phone: String) {
        if (phone.isEmpty()) return
        // Requests CALL_PHONE first. The dial intent is started only if the grant callback reports
        // that all requested permissions were granted.
        XXPermissions.with(this)
            .permission("android.permission.CALL_PHONE")
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$phone")
                        startActivity(intent)
                    } else {
                        ToastUtils.showToast("获取拨号权限失败，无法拨号")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When the denial is permanent, the app's permission settings page is opened
                    // instead of showing a toast.
                    if (never) {
                        XXPermissions.startPermissionActivity(this@EmployeeNoticeActivity, permissions)
                    } else {
                        ToastUtils.showToast("未授权拨号权限，无法拨号")
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the warehouse picker with a single-selection limit and the current warehouse
            // preselected, or an empty list if none is selected. The choice comes back through the
            // event observed in initObserve.
            R.id.tv_notice_warehouse -> startUri(
                DefaultUriRequest(this, "/warehouse_select")
                    .putExtra("key_select_warehouse_max", 1)
                    .putExtra(
                        "key_select_warehouse_default_list",
                        (if (viewModel.selectedWarehouse == null) arrayListOf<OperateCenterWarehouseResult>() else arrayListOf(viewModel.selectedWarehouse)) as Serializable
                    )
                    .putExtra("key_select_warehouse_auth_code", "labor_notice_warehouse_code")
            )
        }
    }
}
