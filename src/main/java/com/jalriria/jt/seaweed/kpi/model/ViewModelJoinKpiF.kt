/*
 * Builds KPI table queries from the user's filter choices, sends them through the repository and
 * publishes the returned rows to LiveData for the screen to observe. Each request method puts the
 * queryParams fragment from getParams between a fixed JSON prefix and a fixed JSON suffix to form
 * one cfg string. It sends that string with a dataset name inside the base class's launch.
 * getJoinKpi asks for a summary table, while getJoinKpiForDate adds a stat_date dimension and more
 * count columns and posts to its own LiveData. Both methods report completion through the one
 * shared completeLiveData, so that value alone does not tell which request ended.
 */
package com.jalriria.jt.seaweed.kpi.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.kpi.model.entity.JoinKpiResult
import com.jalriria.jt.seaweed.kpi.repository.KpiNewRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class ViewModelJoinKpiF : BaseViewModel() {
    /**
     * Receives the row list from getJoinKpi; its element type is nullable so the response's list
     * can be posted as it stands.
     */
    var joinKpiResultLiveData: MutableLiveData<List<JoinKpiResult.ListBean>?> = MutableLiveData()
    var joinKpiForDateResultLiveData: MutableLiveData<List<JoinKpiResult.ListBean>?> = MutableLiveData()
    /**
     * Set to true by the onComplete of either request method, since both methods share it.
     */
    var completeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Created on the first getParams call and reused for every call after that.
     */
    private var gson: Gson? = null
    private val joinKpiRepo = KpiNewRepository()
    fun getJoinKpi(
        area: Array<String>, province: Array<String>,
        warehouse_code: Array<String>,
        goods_owner: Array<String>,
        customer_code: Array<String>,
        pullStartDate: String,
        pullEndDate: String
    ) {
        // Opens the cfg object with an empty filters array and a trailing comma, so the next
        // fragment must start with a key, which getParams supplies as "queryParams":{...}.
        var joinKpiCfg = "{\"filters\":[],"
        joinKpiCfg += getParams(area, province, warehouse_code, goods_owner, customer_code, pullStartDate, pullEndDate)
        // Begins with a comma so it follows the queryParams fragment directly, then closes the
        // object; the empty dim array gives rows that are not split by date, and pageSize 50 with
        // pageNum 1 asks for the first page only.
        joinKpiCfg += ""","chartName":"加盟库KPI-表格","orderBy":[{"name":"应上架件数","sort":"ASC"},{"name":"上架及时率","sort":"ASC"},{"name":"退货应上架件数","sort":"ASC"},{"name":"退货上架及时率","sort":"ASC"},{"name":"应发单量","sort":"ASC"},{"name":"发货及时率","sort":"ASC"},{"name":"中通应揽收票数","sort":"ASC"},{"name":"中通揽收及时率","sort":"ASC"},{"name":"中通首中心应到达票数","sort":"ASC"},{"name":"中通首中心到达及时率","sort":"ASC"},{"name":"中通应签收票数","sort":"ASC"},{"name":"中通签收及时率","sort":"ASC"},{"name":"应发票数","sort":"ASC"},{"name":"发货准确率","sort":"ASC"},{"name":"破损率","sort":"ASC"},{"name":"丢失率","sort":"ASC"}],"dim":[],"target":[{"description":"应上架件数"},{"description":"上架及时率"},{"description":"退货应上架件数"},{"description":"退货上架及时率"},{"description":"应发单量"},{"description":"发货及时率"},{"description":"中通应揽收票数"},{"description":"中通揽收及时率"},{"description":"中通首中心应到达票数"},{"description":"中通首中心到达及时率"},{"description":"中通应签收票数"},{"description":"中通签收及时率"},{"description":"应发票数"},{"description":"发货准确率"},{"description":"破损率"},{"description":"丢失率"}],"tableData":[],"defaultParams":{"parasDefault":{},"otherDefault":[]},"pageSize":50,"pageNum":1,"app_type":"Android","app_board":"业务KPI"}"""
        var params = HashMap<String, Any>()
        // Both request methods use this same dataset name; only the cfg text tells the two
        // requests apart.
        params["dataSetName"] = "getFranchisekKpiDetail"
        params["cfg"] = joinKpiCfg
        // onError and onFailure are empty here, so these handlers post nothing to any LiveData.
        launch(
            {
                val result = joinKpiRepo.requestJoinKpi(params).result
                // When result is null, nothing is posted and observers of the row LiveData keep
                // their previous value.
                result?.let {
                    joinKpiResultLiveData.postValue(it.list)
                }
            },
            onComplete = {
                completeLiveData.postValue(true)
            },
            onError = {},
            onFailure = {})
    }

    fun getJoinKpiForDate(
        area: Array<String>, province: Array<String>,
        warehouse_code: Array<String>,
        goods_owner: Array<String>,
        customer_code: Array<String>,
        pullStartDate: String,
        pullEndDate: String
    ) {
        var joinKpiCfg = "{\"filters\":[],"
        joinKpiCfg += getParams(area, province, warehouse_code, goods_owner, customer_code, pullStartDate, pullEndDate)
        // Unlike the summary suffix, this one adds a stat_date dimension plus the extra count
        // columns to both orderBy and target, so the rows come back per statistic date.
        joinKpiCfg += ""","chartName":"加盟库KPI-表格","orderBy":[{"name":"应上架件数","sort":"ASC"},{"name":"准点上架件数","sort":"ASC"},{"name":"晚点上架件数","sort":"ASC"},{"name":"晚点未上架件数","sort":"ASC"},{"name":"上架及时率","sort":"ASC"},{"name":"退货应上架件数","sort":"ASC"},{"name":"退货准点上架件数","sort":"ASC"},{"name":"退货晚点上架件数","sort":"ASC"},{"name":"退货晚点未上架件数","sort":"ASC"},{"name":"退货上架及时率","sort":"ASC"},{"name":"应发单量","sort":"ASC"},{"name":"准点发货单量","sort":"ASC"},{"name":"晚点发货单量","sort":"ASC"},{"name":"晚点未发单量","sort":"ASC"},{"name":"发货及时率","sort":"ASC"},{"name":"中通应揽收票数","sort":"ASC"},{"name":"中通准点揽收票数","sort":"ASC"},{"name":"中通晚点揽收票数","sort":"ASC"},{"name":"中通晚点未揽收票数","sort":"ASC"},{"name":"中通揽收及时率","sort":"ASC"},{"name":"中通首中心应到达票数","sort":"ASC"},{"name":"中通首中心准点到达票数","sort":"ASC"},{"name":"中通首中心晚点到达票数","sort":"ASC"},{"name":"中通首中心晚点未到达票数","sort":"ASC"},{"name":"中通首中心到达及时率","sort":"ASC"},{"name":"中通应签收票数","sort":"ASC"},{"name":"中通准点签收票数","sort":"ASC"},{"name":"中通晚点签收票数","sort":"ASC"},{"name":"中通晚点未签收票数","sort":"ASC"},{"name":"中通签收及时率","sort":"ASC"},{"name":"应发票数","sort":"ASC"},{"name":"错漏发票数","sort":"ASC"},{"name":"发货准确率","sort":"ASC"},{"name":"破损票数","sort":"ASC"},{"name":"破损率","sort":"ASC"},{"name":"丢失票数","sort":"ASC"},{"name":"丢失率","sort":"ASC"}],"dim":[{"name":"stat_date","description":"统计日期"}],"target":[{"description":"应上架件数"},{"description":"准点上架件数"},{"description":"晚点上架件数"},{"description":"晚点未上架件数"},{"description":"上架及时率"},{"description":"退货应上架件数"},{"description":"退货准点上架件数"},{"description":"退货晚点上架件数"},{"description":"退货晚点未上架件数"},{"description":"退货上架及时率"},{"description":"应发单量"},{"description":"准点发货单量"},{"description":"晚点发货单量"},{"description":"晚点未发单量"},{"description":"发货及时率"},{"description":"中通应揽收票数"},{"description":"中通准点揽收票数"},{"description":"中通晚点揽收票数"},{"description":"中通晚点未揽收票数"},{"description":"中通揽收及时率"},{"description":"中通首中心应到达票数"},{"description":"中通首中心准点到达票数"},{"description":"中通首中心晚点到达票数"},{"description":"中通首中心晚点未到达票数"},{"description":"中通首中心到达及时率"},{"description":"中通应签收票数"},{"description":"中通准点签收票数"},{"description":"中通晚点签收票数"},{"description":"中通晚点未签收票数"},{"description":"中通签收及时率"},{"description":"应发票数"},{"description":"错漏发票数"},{"description":"发货准确率"},{"description":"破损票数"},{"description":"破损率"},{"description":"丢失票数"},{"description":"丢失率"}],"tableData":[],"defaultParams":{"parasDefault":{},"otherDefault":[]},"pageSize":50,"pageNum":1,"app_type":"Android","app_board":"业务KPI"}"""
        var params = HashMap<String, Any>()
        params["dataSetName"] = "getFranchisekKpiDetail"
        params["cfg"] = joinKpiCfg
        launch(
            {
                val result = joinKpiRepo.requestJoinKpi(params).result
                result?.let {
                    // Posts to the per-date LiveData, so the summary table and the date table can
                    // be observed separately.
                    joinKpiForDateResultLiveData.postValue(it.list)
                }
            },
            onComplete = {
                completeLiveData.postValue(true)
            },
            onError = {},
            onFailure = {})
    }

    // Builds the "queryParams" JSON object and returns it without its outer braces,
    // so it can be spliced into the cfg JSON text.
    private fun getParams(
        area: Array<String>?, province: Array<String>?,
        warehouse: Array<String>?,
        goodsOwnId: Array<String>?,
        customer: Array<String>? = null,
        pullStartDate: String,
        pullEndDate: String
    ): String {
        val params = HashMap<String, Any>()
        val queryParams = HashMap<String, Any>()
        // Each filter is added only when it is non-null and non-empty, so an empty selection
        // leaves its key out and places no limit, rather than sending an empty array.
        if (area != null && area.isNotEmpty()) {
            queryParams["warehouse_region"] = area
        }
        if (province != null && province.isNotEmpty()) {
            queryParams["warehouse_pvc"] = province
        }
        if (warehouse != null && warehouse.isNotEmpty()) {
            queryParams["warehouse_code"] = warehouse
        }
        if (goodsOwnId != null && goodsOwnId.isNotEmpty()) {
            queryParams["company_code"] = goodsOwnId
        }
        if (customer != null && customer.isNotEmpty()) {
            queryParams["customer_code"] = customer
        }
        // The date strings are checked only for emptiness and are passed on exactly as given.
        if (pullStartDate.isNotEmpty()) {
            queryParams["stat_date_start"] = pullStartDate
        }
        if (pullEndDate.isNotEmpty()) {
            queryParams["stat_date_end"] = pullEndDate
        }
        // Wrapping queryParams in an outer map makes Gson produce {"queryParams":{...}}, which is
        // the shape the substring step below expects.
        params["queryParams"] = queryParams
        if (gson == null)
            gson = Gson()
        // Arrays serialize as JSON arrays; with area ["A"], every other filter empty and both
        // dates empty, the output is {"queryParams":{"warehouse_region":["A"]}}.
        var json = gson!!.toJson(params)
        // Dropping the first and last characters turns that example into
        // "queryParams":{"warehouse_region":["A"]}, which fits between the prefix's trailing comma
        // and the suffix's leading comma.
        json = json.substring(1, json.length - 1)
        return json
    }

}
