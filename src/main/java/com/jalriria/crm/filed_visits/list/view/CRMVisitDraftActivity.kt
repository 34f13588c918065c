/*
 * Shows the locally saved field-visit drafts and lets the user open, delete or inspect them. A
 * pull-to-refresh, or the automatic one started in initView, calls onRefresh, which asks the view
 * model to query drafts. The view model's live data then drives the screen: the loading flag stops
 * the refresh animation, tips become toasts, and each new list rebuilds the adapter and page
 * state. A bus event from visit creation sets a flag that onResume consumes to reload once.
 */
package com.jalriria.crm.filed_visits.list.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmActivityVisitDraftListBinding
import com.jalriria.crm.filed_visits.list.adapter.CRMDraftAdapter
import com.jalriria.crm.filed_visits.list.model.CRMDraftVisitsViewModel
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.webview.crm.view.location.CheckLocationActivity

import java.io.Serializable

class CRMVisitDraftActivity : BaseActivity(), OnRefreshListener {

    /**
     * Set by the create-visit bus event and cleared in onResume right after it starts a refresh,
     * so each event causes at most one reload when the screen returns.
     */
    private var reload: Boolean = false
    private lateinit var pageState: ZTWPageStateLayout

    private val binding by lazy { CrmActivityVisitDraftListBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CRMDraftVisitsViewModel>()

    override fun getRootView(): View = binding.root

    override fun initData() {

    }

    override fun initView() {
        binding.topbar.tvTitleBar.text = "本地草稿"
        binding.topbar.tvBackBar.setOnClickListener { finish() }

        binding.refreshDraftLayout.setOnRefreshListener(this)
        // The page state wraps the list, and its retry action starts an auto refresh, which
        // reaches onRefresh through the listener registered just above.
        pageState = ZTWPageState.createPageState(binding.rvDraftList) { binding.refreshDraftLayout.autoRefresh() }
        pageState.showNormal()
        binding.refreshDraftLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Reload once after a visit was created elsewhere
        if (reload) {
            binding.refreshDraftLayout.autoRefresh()
            reload = false
        }
    }

    override fun initObserve() {
        LiveEventBus.get<Any>("crm_create_visit_success").observe(this) {
            reload = true
        }
        // Only a false value matters. The layout state is checked so that only the animation
        // actually running, refresh or load-more, is finished.
        viewModel.loadingLiveData.observe(this) {
            if (!it) {
                if (binding.refreshDraftLayout.state == RefreshState.Refreshing) {
                    binding.refreshDraftLayout.finishRefresh()
                }
                if (binding.refreshDraftLayout.state == RefreshState.Loading) {
                    binding.refreshDraftLayout.finishLoadMore()
                }
            }
        }

        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }

        viewModel.draftVisitsListData.observe(this) {
            refreshList()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.queryDraftVisitsList()
    }

    private fun refreshList() {
        // Every list emission installs a fresh layout manager and adapter, so the list is rebuilt
        // from the top rather than updated in place.
        binding.rvDraftList.layoutManager = LinearLayoutManager(this)
        // The callbacks look the item up again by index in the current live-data value. A row
        // click either opens the delete dialog or opens the draft detail, depending on isRemove.
        binding.rvDraftList.adapter = CRMDraftAdapter(viewModel.draftVisitsListData.value!!,
            onItemClicked = { index, view, isRemove ->
                viewModel.draftVisitsListData.value?.get(index)?.let { m ->
                    if (isRemove) {
                        showRemoveDialog(m)
                    } else {
                        // The draft is passed whole as a Serializable, together with an
                        // edit-from-draft flag of "1", to the local-draft detail route.
                        startUri(DefaultUriRequest(this, "fieldvisit_localdraft_detail")
                            .putExtra("crm_create_model_from_draft", m as Serializable)
                            .putExtra("crm_create_edit_from_draft", "1"))
                    }
                }
            },
            onLocationClicked = { data ->
                if (data.latitude != 0.0 && data.longitude != 0.0) {
                    val bundle = Bundle()
                    // The map opens only when neither coordinate is exactly 0.0. A null coordinate
                    // passes that check and is sent as 0.0 here.
                    bundle.putDouble("longitude", data.longitude ?: 0.0)
                    bundle.putDouble("latitude", data.latitude ?: 0.0)
                    bundle.putString("name", "打卡位置")
                    bundle.putString("address", data.address)
                    val intent  = Intent(this, CheckLocationActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            },
            onClientClicked = { id ,index->
                when(index){
                    // Index 0 opens the customer page and 1 opens the business page. Any other
                    // index, or an empty id, does nothing.
                    0->{
                        if (id.isNotEmpty()){
                            // For id "42" the URL is the CRM base URL followed by
                            // "#/customer-info?id=42&token=", the stored token (empty if unset),
                            // and "&close=1".
                            val url = HostUrlConfig.getCRMAppUrl() + "#/customer-info?id=" + id+"&token=" + SPUtils.getString("token_casual", "")+"&close=1"
                            gotoWebView(url, "客户详情")
                        }
                    }
                    1->{
                        if (id.isNotEmpty()){
                            val url = HostUrlConfig.getCRMAppUrl() + "#/business-info?id=" + id+"&token=" + SPUtils.getString("token_casual", "")+"&close=1"
                            gotoWebView(url, "商机详情")
                        }
                    }
                }
            }
        )

        // A null or empty list shows the empty view; otherwise the list content is shown.
        if (viewModel.draftVisitsListData.value.isNullOrEmpty()) {
            pageState.showEmpty()
        } else {
            pageState.showSuccess()
        }
    }

    /**
     * Opens a confirmation dialog that cannot be closed by tapping outside it. The draft is
     * deleted only after the user confirms, and any list update depends on what the view model
     * emits afterwards.
     */
    fun showRemoveDialog(visitModel: CRMVisitResult) {
        NiceDialog.init().setLayoutId(R.layout.crm_dialog_create_visit_submit)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_dialog_title).text = "确定删除该草稿？"
                    holder.getView<View>(R.id.tv_dialog_cancel).setOnClickListener { dialog.dismiss() }
                    holder.getView<View>(R.id.tv_dialog_true).setOnClickListener {
                        dialog.dismiss()
                        viewModel.queryCRMDraftVisitsDelete(visitModel)
                    }
                }
            }).setDimAmount(0.5f).setWidth(0).setMargin(38).setPosition(Gravity.CENTER).setOutCancel(false).show(supportFragmentManager)
    }


    /**
     * Opens the generic web route with the given URL as its only extra.
     */
    private fun gotoWebView(url: String, title: String) {

        startUri(DefaultUriRequest(this, "crm_activity").putExtra("url", url))
    }
}
