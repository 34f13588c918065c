/*
 * Requests two B2C KPI reports, a per-date table and a per-warehouse inventory table, and hands
 * the returned rows to observers through LiveData. Both public methods turn the same eight filter
 * arguments into a JSON fragment with getB2CKpiParams and splice it into a fixed cfg JSON string.
 * Each one sends that string with its own dataset name through the repository inside launch from
 * BaseViewModel. Rows go to the LiveData that belongs to the method called, while both requests
 * post to the shared completeLiveData.
 */
package com.jalriria.jt.seaweed.kpi.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.kpi.model.entity.B2CKpiResult
import com.jalriria.jt.seaweed.kpi.repository.KpiNewRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class ViewModelB2CKpiF : BaseViewModel() {

    private val b2cKpiRepo = KpiNewRepository()

    fun getB2CKpiForDate(
        area: Array<String>, warehouse_type: Array<String>, warehouse_state: Array<String>, warehouse_code: Array<String>,
        company_code: Array<String>, customer_code: Array<String>, pullStartDate: String, pullEndDate: String
    ) {
        // The fragment comes back as "queryParams":{...} without outer braces, so placing it
        // between two commas makes it one more member of the cfg object.
        val baseParams = getB2CKpiParams(area, warehouse_type, warehouse_state, warehouse_code, company_code, customer_code, pullStartDate, pullEndDate)
        // The cfg asks only for page 1 with a page size of 50, so at most one page of rows comes
        // back; the target list sets which metric columns the rows carry.
        val baseCfg = "{\"filters\":[],$baseParams,\"chartName\":\"B2C业务KPI_表格\",\"orderBy\":[{\"name\":\"统计日期\",\"sort\":\"ASC\"},{\"name\":\"上架及时率\",\"sort\":\"ASC\"},{\"name\":\"应上架件数\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"stat_date\",\"description\":\"统计日期\"}],\"target\":[{\"description\":\"上架及时率\"},{\"description\":\"应上架件数\"},{\"description\":\"晚点上架件数\"},{\"description\":\"晚点未上架件数\"},{\"description\":\"波次发货及时率\"},{\"description\":\"波次应发单量\"},{\"description\":\"波次晚点发货单量\"},{\"description\":\"波次晚点未发单量\"},{\"description\":\"揽收及时率\"},{\"description\":\"应揽收票数\"},{\"description\":\"晚点揽收票数\"},{\"description\":\"晚点未揽收票数\"},{\"description\":\"物流更新及时率\"},{\"description\":\"应更新票数\"},{\"description\":\"晚点更新票数\"},{\"description\":\"晚点未更新票数\"},{\"description\":\"取消单回库及时率\"},{\"description\":\"取消回库单总数\"},{\"description\":\"取消回库单及时数量\"},{\"description\":\"取消回库单超时数量\"},{\"description\":\"问题单率\"},{\"description\":\"应发单量\"},{\"description\":\"问题单量\"},{\"description\":\"发货准确率\"},{\"description\":\"B2C错漏发票数\"},{\"description\":\"破损率\"},{\"description\":\"破损票数\"},{\"description\":\"丢失率\"},{\"description\":\"丢失票数\"},{\"description\":\"应发票数\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}"
        val params = HashMap<String, Any>().apply {
            // dataSetName picks the server dataset: getB2cKpi here and getB2CtkKpi for inventory,
            // though both go through the same requestB2CKpi call.
            put("dataSetName", "getB2cKpi")
            put("cfg", baseCfg)
        }
        launch({
            // When result is null, nothing is posted, so observers keep whatever list they last
            // received.
            b2cKpiRepo.requestB2CKpi(params).result?.apply {
                b2cKpiForDateResultLiveData.postValue(list)
            }
        }, onComplete = { completeLiveData.postValue(true) }, onError = {}, onFailure = {})
    }

    fun getB2CKpiForInventory(
        area: Array<String>, warehouse_type: Array<String>, warehouse_state: Array<String>, warehouse_code: Array<String>,
        company_code: Array<String>, customer_code: Array<String>, pullStartDate: String, pullEndDate: String
    ) {
        val baseParams = getB2CKpiParams(area, warehouse_type, warehouse_state, warehouse_code, company_code, customer_code, pullStartDate, pullEndDate)
        // This has the same cfg shape as the date table, but it has two dimensions, so each row is
        // one warehouse on one date.
        val baseCfg = "{\"filters\":[],$baseParams,\"chartName\":\"B2C业务KPI_库存\",\"orderBy\":[{\"name\":\"仓库名称\",\"sort\":\"ASC\"},{\"name\":\"统计日期\",\"sort\":\"ASC\"},{\"name\":\"一位多品储位数量\",\"sort\":\"ASC\"},{\"name\":\"异常库位件数\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"warehouse_name\",\"description\":\"仓库名称\"},{\"name\":\"stat_date\",\"description\":\"统计日期\"}],\"target\":[{\"description\":\"一位多品储位数量\"},{\"description\":\"异常库位件数\"},{\"description\":\"在库件数\"},{\"description\":\"万件损\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}"
        val params = HashMap<String, Any>().apply {
            put("dataSetName", "getB2CtkKpi")
            put("cfg", baseCfg)
        }
        launch({
            b2cKpiRepo.requestB2CKpi(params).result?.apply {
                b2cKpiForInventoryResultLiveData.postValue(list)
            }
        }, onComplete = { completeLiveData.postValue(true) }, onError = {}, onFailure = {})
    }

    /**
     * Both streams carry the same ListBean type; only the method called decides which one receives
     * rows.
     */
    var b2cKpiForDateResultLiveData: MutableLiveData<List<B2CKpiResult.ListBean>> = MutableLiveData()
    var b2cKpiForInventoryResultLiveData: MutableLiveData<List<B2CKpiResult.ListBean>> = MutableLiveData()
    /**
     * Both requests post true here, so a value alone does not tell which request finished.
     */
    var completeLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Created on the first getB2CKpiParams call and reused after that.
     */
    private var gson: Gson? = null

    private fun getB2CKpiParams(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        customer_code: Array<String>,
        pullStartDate: String,
        pullEndDate: String
    ): String {
        // Wrapping queryParams in an outer map makes Gson write {"queryParams":{...}}, which the
        // final substring turns into a spliceable fragment.
        val queryParamsAll: MutableMap<String, Any> = HashMap()
        val queryParams: MutableMap<String, Any> = HashMap()
        // Empty arrays and empty strings are left out instead of being sent as empty values. For
        // example, area ["East"] with all other inputs empty gives
        // {"queryParams":{"warehouse_region":["East"]}}, and the method returns
        // "queryParams":{"warehouse_region":["East"]}. With several keys, their order follows
        // HashMap iteration.
        if (area.isNotEmpty()) {
            queryParams["warehouse_region"] = area
        }
        if (warehouse_type.isNotEmpty()) {
            queryParams["warehouse_typ"] = warehouse_type
        }
        if (warehouse_state.isNotEmpty()) {
            queryParams["warehouse_pvc"] = warehouse_state
        }
        if (warehouse_code.isNotEmpty()) {
            queryParams["warehouse_code"] = warehouse_code
        }
        if (company_code.isNotEmpty()) {
            queryParams["company_code"] = company_code
        }
        if (customer_code.isNotEmpty()) {
            queryParams["customer_code"] = customer_code
        }
        if (pullStartDate.isNotEmpty()) {
            queryParams["stat_date_start"] = pullStartDate
        }
        if (pullEndDate.isNotEmpty()) {
            queryParams["stat_date_end"] = pullEndDate
        }
        queryParamsAll["queryParams"] = queryParams
        if (gson == null) {
            gson = Gson()
        }
        val json: String = gson!!.toJson(queryParamsAll)
        // Drop the outer braces so the fragment can be spliced into the cfg JSON
        return json.substring(1, json.length - 1)
    }
}
