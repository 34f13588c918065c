/*
 * Shows a paged, pull-to-refresh list of field visit records, filtered by visit type, selected
 * sub-types, employee ids and date. Filter changes and new-visit events arrive over LiveEventBus;
 * each stores its value and sets the reload flag, and the list refreshes at once when the fragment
 * is visible or else on the next onResume. onRefresh restarts at page 1 and onLoadMore asks for
 * the next page, both passing the same filters to the view model's queryVisitsList. The view
 * model's list LiveData drives refreshList, and its loading LiveData ends the refresh or load-more
 * animation.
 */
package com.jalriria.crm.filed_visits.list.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.jalriria.crm.databinding.CrmFragmentVisitRecordBinding
import com.jalriria.crm.filed_visits.list.adapter.CRMVisitAdapter
import com.jalriria.crm.filed_visits.list.model.CRMRecordVisitsViewModel
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitDateResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitTypeResult
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.webview.crm.view.location.CheckLocationActivity
import java.util.Calendar
import java.util.Locale

/**
 * Acts as its own refresh and load-more listener, so the two overrides below are the only places
 * that start a query.
 */
class CRMRecodsFragment : BaseFragment() , OnRefreshListener, OnLoadMoreListener{

    /**
     * Inflated once on first access, so every getRootView call returns the same view tree.
     */
    private val binding: CrmFragmentVisitRecordBinding by lazy {
        CrmFragmentVisitRecordBinding.inflate(
            layoutInflater
        )
    }

    private val viewModel: CRMRecordVisitsViewModel by viewModels()

    /**
     * Set when a filter or a new visit requires the list to be refreshed.
     */
    private var reload : Boolean = false

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    /**
     * Applies a reload deferred by an event that arrived while the fragment was hidden.
     */
    override fun onResume() {
        super.onResume()
        reload()
    }

    /**
     * Listeners are set before autoRefresh, because autoRefresh calls onRefresh through them and
     * so loads the first page here.
     */
    override fun initView() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        //Page state around the list; retrying triggers a refresh
        pageState = ZTWPageState.createPageState(binding.rvList){
            binding.refreshLayout.autoRefresh()
        }
        pageState.showNormal()
        binding.refreshLayout.autoRefresh()
    }


    /**
     * Clears the flag after starting the refresh, so several events before the next resume lead to
     * a single query.
     */
    private fun reload(){
        if (reload){
            binding.refreshLayout.autoRefresh()
            reload =false
        }
    }

    override fun initObserve() {
        // A payload of another type casts to null, which clears the type filter and makes queries
        // fall back to type "3".
        LiveEventBus.get<Any>("crm_create_visit_filter_type_changed").observe(this){
            typeModel = it as? CRMVisitTypeResult
            reload = true
            if(userVisibleHint) reload()
        }
        LiveEventBus.get<Any>("crm_create_visit_filter_person_changed").observe(this){
            // The cast is not checked per element, so the list is used as sent.
            empIds = it as? MutableList<String>
            reload = true
            if(userVisibleHint) reload()
        }
        LiveEventBus.get<Any>("crm_create_visit_filter_date_changed").observe(this){
            selectDate = it as? CRMVisitDateResult
            reload = true
            // Refreshes now only while isVisible; otherwise the flag waits for onResume.
            if(isVisible) reload()
        }
        LiveEventBus.get<Any>("crm_create_visit_success").observe(this){
            reload = true
            if(userVisibleHint) reload()
        }
        // False marks a finished request; only the animation that is actually running (refresh or
        // load-more) is closed.
        viewModel.loadingLiveData.observe(this){ loadingState->
            if(!loadingState){
                if(binding.refreshLayout.state ==  RefreshState.Refreshing){
                    binding.refreshLayout.finishRefresh()
                }
                if(binding.refreshLayout.state ==  RefreshState.Loading){
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.tipLiveData.observe(this){ tip->
            if(!tip.isNullOrEmpty()){
                ToastUtils.showToast(tip)
            }
        }
        viewModel.visitsListData.observe(this){
            refreshList()
        }
    }

    private fun refreshList() {
        // The adapter is built on the first emission and keeps the list object present then; later
        // emissions only call notifyDataSetChanged. The !! throws if that first value is null.
        if(binding.rvList.adapter== null){
            binding.rvList.layoutManager = LinearLayoutManager(requireContext())
            binding.rvList.adapter = CRMVisitAdapter(viewModel.visitsListData.value!!,{index, view->
                when(view.id){
                    R.id.cl_visit_card->{
                        // Reads by index from the current list, so an out-of-range index is not
                        // guarded here.
                        val itemData = viewModel.visitsListData.value?.get(index)
                        itemData?.run {
                            //Drafts are not opened from this list
                            if(isDraft !=1){
                                val request: DefaultUriRequest = DefaultUriRequest(
                                    hostActivity,
                                    "jump_crm_visits_detail"
                                )
                                    .putExtra(
                                        "id",
                                         id.takeIf { !it.isNullOrEmpty() }?:""
                                    )
                                startUri(request)
                            }else{
                                ToastUtils.showToast("请切换至我的拜访查看草稿")
                            }
                        }
                    }
                }
            },{ data ->
                //Only show the check-in location when both coordinates are non-zero
                data.takeUnless { (it.latitude==0.0)||(it.longitude==0.0) }?.let {
                    val bundle = Bundle()
                    bundle.putDouble("longitude", data.longitude ?: 0.0)
                    bundle.putDouble("latitude", data.latitude ?: 0.0)
                    bundle.putString("name", "打卡位置")
                    bundle.putString("address", data.address)
                    val intent = Intent(
                        hostActivity,
                        CheckLocationActivity::class.java
                    )
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }){ id, pos->
                when(pos){
                    0 ->{
                        if(id.isNotEmpty()){
                            // The web route is appended after "#", with the stored "token_casual"
                            // value (empty if absent) and close=1.
                            val info =  HostUrlConfig.getCRMAppUrl() + "#/customer-info?id=" + id + "&token=" + SPUtils.getString("token_casual", "") + "&close=1"
                            gotoWebView(info,"客户详情")
                        }
                    }
                    1 ->{
                        if(id.isNotEmpty()){
                            val info =  HostUrlConfig.getCRMAppUrl() + "#/business-info?id=" + id + "&token=" + SPUtils.getString("token_casual", "") + "&close=1"
                            gotoWebView(info,"商机详情")
                        }
                    }
                }
            }
        }else{
            binding.rvList.adapter?.notifyDataSetChanged()
        }
        // A null or empty list shows the empty state; otherwise the content is shown.
        if(viewModel.visitsListData.value.isNullOrEmpty()){
            pageState.showEmpty()
        }else{
            pageState.showSuccess()
        }
    }

    private lateinit var pageState:ZTWPageStateLayout

    /**
     * Selected visit type filter.
     */
    private var typeModel : CRMVisitTypeResult?=null

    /**
     * Selected employee ids filter.
     */
    private var empIds : MutableList<String>? = null

    /**
     * Current page index.
     */
    private var page = 1

    /**
     * Created once on first use, so the default date stays fixed for the fragment's lifetime.
     */
    private val curDate: Calendar by lazy {
        Calendar.getInstance(Locale.CHINA)
    }

    /**
     * Selected date filter.
     */
    private var selectDate:CRMVisitDateResult? = null

    override fun initData() {
    }

    /**
     * A refresh always restarts from the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Without a chosen type, the query uses type "3".
        val typeId = typeModel?.typeId?:"3"
        val subTypeIds = mutableListOf<String?>().apply {
            // Only sub-types marked isSelect are sent; with no type or none selected the list is
            // empty.
            typeModel?.subTypes?.takeUnless { it.isNullOrEmpty() }?.filter {
                it.isSelect
            }?.map {
                it.typeId
            }?.let {
                if(it.isNotEmpty())
                    addAll(it)
            }
        }
        //Defaults to today unless a date was selected
        val createDateFooter = DateUtil.timeStamp2String(curDate.timeInMillis,"yyyy-MM-dd")
        val selectCreateDate = selectDate?.createDate
        // A selected createDate is normalised to yyyy-MM-dd; a null or empty one falls back to the
        // date from curDate.
        val createDate = if (!selectCreateDate.isNullOrEmpty()) DateUtil.specialTimeToDate(selectCreateDate,"yyyy-MM-dd") else createDateFooter
        // Null or empty employee ids become a new empty list, so the query never receives null.
        val selectEmpIds = empIds.takeIf { !it.isNullOrEmpty() }?: mutableListOf()
        viewModel.queryVisitsList(typeId,subTypeIds, selectEmpIds,createDate,page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page grows before the request, so after a refresh on page 1 the first load-more asks
        // for page 2.
        page+=1
        val typeId = typeModel?.typeId?:"3"
        val subTypeIds = mutableListOf<String?>().apply {
            typeModel?.subTypes?.takeUnless { it.isNullOrEmpty() }?.filter {
                it.isSelect
            }?.map {
                it.typeId
            }?.let {
                if(it.isNotEmpty())
                    addAll(it)
            }
        }
        //Defaults to today unless a date was selected
        val createDateFooter = DateUtil.timeStamp2String(curDate.timeInMillis,"yyyy-MM-dd")
        val selectCreateDate = selectDate?.createDate
        val createDate = if (!selectCreateDate.isNullOrEmpty()) DateUtil.specialTimeToDate(selectCreateDate,"yyyy-MM-dd") else createDateFooter
        val selectEmpIds = empIds.takeIf { !it.isNullOrEmpty() }?: mutableListOf()
        viewModel.queryVisitsList(typeId,subTypeIds, selectEmpIds,createDate,page)
    }

    /**
     * Opens a page through the router path "crm_activity", passing the address as the "url" extra.
     */
    private fun gotoWebView(url: String,title : String){
        val request = DefaultUriRequest(
            hostActivity,
            "crm_activity"
        )
            .putExtra("url", url)

        startUri(request)
    }
}
