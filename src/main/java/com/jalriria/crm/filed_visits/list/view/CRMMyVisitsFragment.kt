/*
 * Shows the user's field visits in a pull-to-refresh list, with a banner counting draft visits
 * above it. Pull-to-refresh calls onRefresh, which resets the page and asks the view model for
 * both lists; load-more calls onLoadMore, which asks only for the next page of visits. The view
 * model's LiveData then drives the adapter, the draft banner, the empty or success page state and
 * the end of the refresh animation. Bus events for filter, create and delete changes set a reload
 * flag, which triggers a refresh at once if the fragment is visible, or on its next onResume
 * otherwise.
 */
package com.jalriria.crm.filed_visits.list.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmFragmentMyVisitsBinding
import com.jalriria.crm.filed_visits.list.adapter.CRMVisitAdapter
import com.jalriria.crm.filed_visits.list.model.CRMMyVisitsViewModel
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitTypeResult
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.webview.crm.view.location.CheckLocationActivity

class CRMMyVisitsFragment : BaseFragment(), View.OnClickListener, OnRefreshListener,
    OnLoadMoreListener {

    /**
     * The binding is created lazily on first access, so getRootView and every later use share one
     * inflated view tree.
     */
    private val binding by lazy {
        CrmFragmentMyVisitsBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<CRMMyVisitsViewModel>()
    private lateinit var pageState: ZTWPageStateLayout
    /**
     * Page number sent with the visits query; onRefresh resets it to 1 and each onLoadMore adds 1.
     */
    private var page: Int = 1

    /**
     * Last type filter received from the bus; while it is null, queries use type "3" with no
     * sub-types.
     */
    private var typeModel: CRMVisitTypeResult? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    /**
     * Set by each bus event and cleared by reload() once a refresh has been started, so a burst of
     * events starts only one refresh.
     */
    private var reload = false

    /**
     * Runs any refresh that was put off while the fragment was not visible.
     */
    override fun onResume() {
        super.onResume()
        reload()
    }

    override fun initData() {

    }

    override fun initView() {
        binding.tvCreateVisit.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.clCrmDraft.clVisitCardDraft.setOnClickListener(this)
        // Retrying from the page-state view starts a new auto refresh, which goes through
        // onRefresh again.
        pageState = ZTWPageState.createPageState(binding.rvList) {
            binding.refreshLayout.autoRefresh()
        }
        pageState.showNormal()
        // The first load comes from this auto refresh, which invokes onRefresh through the
        // listener set above.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Does nothing unless a bus event has set the flag since the last refresh.
     */
    private fun reload() {
        if (reload) {
            binding.refreshLayout.autoRefresh()
            reload = false
        }
    }

    override fun initObserve() {
        // A payload that is not a CRMVisitTypeResult clears the filter, so the next query falls
        // back to the default type.
        LiveEventBus.get<Any>("crm_create_visit_filter_type_changed")
            .observe(this) { typeModel ->
                this.typeModel = typeModel as? CRMVisitTypeResult
                reload = true
                // When the fragment is hidden, the flag stays set and onResume performs the
                // refresh later.
                if (userVisibleHint) {
                    reload()
                }
            }
        LiveEventBus.get<Any>("crm_create_visit_filter_date_changed")
            .observe(this) {
                reload = true
                if (userVisibleHint) {
                    reload()
                }
            }
        LiveEventBus.get<Any>("crm_create_visit_success")
            .observe(this) {
                reload = true
                if (userVisibleHint) {
                    reload()
                }
            }
        LiveEventBus.get<Any>("crm_create_visit_delete_success")
            .observe(this) {
                reload = true
                if (userVisibleHint) {
                    reload()
                }
            }
        // When loading ends, only the animation that is running is closed, so refresh and
        // load-more each end their own indicator.
        viewModel.loadingLiveData.observe(this) { loading ->
            if (!loading) {
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (binding.refreshLayout.state == RefreshState.Loading) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.tipLiveData.observe(this) { msg ->
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showToast(msg)
            }
        }
        viewModel.myVisitsListData.observe(this) {
            refreshList()
        }
        // The draft banner shows only when the draft list has items; otherwise it is hidden.
        viewModel.draftVisitsListData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                binding.clCrmDraft.clVisitCardDraft.visibility = View.VISIBLE
                val size = list.size.toString()
                // The count follows one leading character, so the span runs from 1 to 1 plus the
                // number of digits. For example, 12 drafts gives "12", which has length 2, so the
                // range 1 to 3 colours and bolds exactly those two digits.
                val spanString = SpannableString("有${size}次外勤记录待提交")
                val span = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_4070FF))
                val span1 = StyleSpan(Typeface.BOLD)
                spanString.setSpan(span, 1, size.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spanString.setSpan(span1, 1, size.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.clCrmDraft.tvCrmCardDraftValue.text = spanString
            } else {
                binding.clCrmDraft.clVisitCardDraft.visibility = View.GONE
            }
            // The empty state needs both lists to be empty. It is checked here and in refreshList
            // because either list may arrive last.
            if (viewModel.myVisitsListData.value.isNullOrEmpty() && viewModel.draftVisitsListData.value.isNullOrEmpty()) {
                pageState.showEmpty()
            } else {
                pageState.showSuccess()
            }
        }
    }

    /**
     * Builds the adapter on the first visits emission, and on later ones only notifies it of
     * changes.
     */
    private fun refreshList() {
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = LinearLayoutManager(requireContext())
            // The adapter gets the list object held at that moment. Later updates only call
            // notifyDataSetChanged, so they show whatever that same object holds. The first
            // emission must carry a non-null list, or the !! throws.
            binding.rvList.adapter =
                CRMVisitAdapter(viewModel.myVisitsListData.value!!, { pos, view ->
                    when (view.id) {
                        R.id.cl_visit_card -> {
                            val item = viewModel.myVisitsListData.value?.get(pos)
                            item?.let {
                                // Draft items (isDraft == 1) open the draft box. Any other item
                                // opens its detail page, with an empty id if it has none.
                                if (item.isDraft == 1) {
                                    //草稿箱
                                    startUri(DefaultUriRequest(hostActivity, "jump_crm_visits_my_draft"))
                                } else {
                                    startUri(DefaultUriRequest(hostActivity, "jump_crm_visits_detail")
                                        .putExtra("id", it.id ?: ""))
                                }
                            }
                        }
                    }
                }, {
                    // The location page opens only when both coordinates are non-zero. Null
                    // coordinates are sent as 0.0.
                    if (it.latitude != 0.0 && it.longitude != 0.0) {
                        val bundle = Bundle()
                        bundle.putDouble("longitude", it.longitude ?: 0.0)
                        bundle.putDouble("latitude", it.latitude ?: 0.0)
                        bundle.putString("name", "打卡位置")
                        bundle.putString("address", it.address)
                        val intent = Intent(hostActivity, CheckLocationActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }, { typeId, type ->
                    when (type) {
                        // Type 0 opens the customer page and type 1 the business page. Each is a
                        // web URL carrying the id and the stored token. An empty id or any other
                        // type does nothing.
                        0 -> {
                            //跳转客户详情
                            if (typeId.isNotEmpty()) {
                                val url =
                                    HostUrlConfig.getCRMAppUrl() + "#/customer-info?id=" + typeId + "&token=" + SPUtils.getString(
                                        "token_casual",
                                        ""
                                    ) + "&close=1"
                                gotoWebView(url, "客户详情")
                            }
                        }
                        1 -> {
                            //商机详情
                            if (typeId.isNotEmpty()) {
                                val url =
                                    HostUrlConfig.getCRMAppUrl() + "#/business-info?id=" + typeId + "&token=" + SPUtils.getString(
                                        "token_casual",
                                        ""
                                    ) + "&close=1"
                                gotoWebView(url, "商机详情")
                            }
                        }
                    }
                }
                )
        } else {
            binding.rvList.adapter?.notifyDataSetChanged()
        }
        if (viewModel.myVisitsListData.value.isNullOrEmpty() && viewModel.draftVisitsListData.value.isNullOrEmpty()) {
            pageState.showEmpty()
        } else {
            pageState.showSuccess()
        }
    }

    /**
     * Resets paging and reloads both the visits and the drafts.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        val queryType = typeModel?.typeId ?: "3"
        val subTypeIdList = arrayListOf<String?>()
        // When sub-types exist, only the ids of the selected ones are sent. If none is selected,
        // the list stays empty.
        if (typeModel?.subTypes.isNullOrEmpty()) {
            //无下级类型
        } else {
            //有下级类型
            val typeIdList = typeModel?.subTypes?.filter { it.isSelect }?.map {
                it.typeId
            }
            if (!typeIdList.isNullOrEmpty()) {
                subTypeIdList.addAll(typeIdList)
            }
        }
        viewModel.queryMyVisitsList(queryType, subTypeIdList, page)
        viewModel.queryDraftVisitsList()
    }

    /**
     * Fetches only the next page of visits and leaves the drafts untouched. It uses the same
     * filter rules as onRefresh.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        val queryType = typeModel?.typeId ?: "3"
        val subTypeIdList = arrayListOf<String?>()
        if (typeModel?.subTypes.isNullOrEmpty()) {
            //无下级类型
        } else {
            //有下级类型
            val typeIdList = typeModel?.subTypes?.filter { it.isSelect }?.map {
                it.typeId
            }
            if (!typeIdList.isNullOrEmpty()) {
                subTypeIdList.addAll(typeIdList)
            }
        }
        viewModel.queryMyVisitsList(queryType, subTypeIdList, page)
    }

    /**
     * Both the create button and the draft banner go through this handler, told apart by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_create_visit -> {
                startUri(DefaultUriRequest(hostActivity, "jump_crm_field_visits_map_clock")
                    .putExtra("crm_visit_show_map_type", "0"))
            }
            R.id.cl_visit_card_draft -> {
                //草稿箱
                startUri(DefaultUriRequest(hostActivity, "jump_crm_visits_my_draft"))
            }
        }
    }

    /**
     * Opens the given URL in the web container route.
     */
    private fun gotoWebView(url: String, title: String) {
        startUri(DefaultUriRequest(hostActivity, "crm_activity")
            .putExtra("url", url))
    }

}
