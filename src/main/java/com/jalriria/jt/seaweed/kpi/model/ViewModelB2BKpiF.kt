/*
 * Builds report queries for B2B business KPIs, sends them through a repository and hands the
 * returned rows to LiveData for the UI to observe. Both public methods turn the same filter
 * arguments into a "queryParams" fragment via getB2BKpiParams and splice it into a hand-written
 * JSON cfg string. The summary query asks for sixteen KPI targets with no dimension. The per-date
 * query groups by stat_date and adds the on-time, late and not-done counts behind each rate. Each
 * method posts its rows to its own LiveData, and both set the shared completion flag.
 */
package com.jalriria.jt.seaweed.kpi.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.kpi.model.entity.B2BKpiResult
import com.jalriria.jt.seaweed.kpi.repository.KpiNewRepository
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.base.kt.BaseViewModel

class ViewModelB2BKpiF : BaseViewModel() {
    /**
     * Both queries post true here from their onComplete callback, so an observer cannot tell from
     * this flag alone which query finished.
     */
    var completeLiveData = MutableLiveData<Boolean>()
    /**
     * Receives rows from getB2bKpi, the summary query without a date dimension.
     */
    var b2bKpiResultLiveData = MutableLiveData<List<B2BKpiResult.ListBean>>()  //KPI列表
    /**
     * Receives rows from getB2bKpiForDate, with one row per stat_date value.
     */
    var b2bKpiForDateResultLiveData = MutableLiveData<List<B2BKpiResult.ListBean>>()  //KPI列表
    /**
     * Created on first use in getB2BKpiParams and reused for later queries.
     */
    private var gson: Gson? = null

    /**
     * One repository instance serves both queries; only the cfg they send differs.
     */
    private val b2bKpiRepo: KpiNewRepository =
        KpiNewRepository()

    /**
     * B2B业务KPI 汇总查询
     */
    fun getB2bKpi(
        area: Array<String>,
        warehouse_typ: Array<String>,
        province: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        customer_code: Array<String>,
        pullStartDate: String,
        pullEndDate: String
    ) {
        val queryParams = getB2BKpiParams(
            area,
            warehouse_typ,
            province,
            warehouse_code,
            company_code,
            customer_code,
            pullStartDate,
            pullEndDate
        )
        // The queryParams fragment goes right after "filters":[], so it must arrive without its
        // own outer braces for the result to stay one JSON object. "dim" is empty, so the rows are
        // not split by date. "orderBy" sorts ascending on the same sixteen names listed in
        // "target". Only page 1 with a page size of 50 is requested here.
        val cfg = ("{\"filters\":[],"
                + queryParams
                + ",\"chartName\":\"B2B业务KPI\",\"orderBy\":[{\"name\":\"B2B应上架件数\",\"sort\":\"ASC\"},{\"name\":\"B2B上架及时率\",\"sort\":\"ASC\"},{\"name\":\"B2B应提货件数\",\"sort\":\"ASC\"},{\"name\":\"B2B提货及时率\",\"sort\":\"ASC\"},{\"name\":\"B2B应发件数\",\"sort\":\"ASC\"},{\"name\":\"B2B发货及时率\",\"sort\":\"ASC\"},{\"name\":\"B2B应送达票数\",\"sort\":\"ASC\"},{\"name\":\"B2B送达准点率\",\"sort\":\"ASC\"},{\"name\":\"B2B应回单单数\",\"sort\":\"ASC\"},{\"name\":\"回单及时率\",\"sort\":\"ASC\"},{\"name\":\"应盘点件数\",\"sort\":\"ASC\"},{\"name\":\"库存准确率\",\"sort\":\"ASC\"},{\"name\":\"B2B应发票数\",\"sort\":\"ASC\"},{\"name\":\"B2B发货准确率\",\"sort\":\"ASC\"},{\"name\":\"B2B丢失率\",\"sort\":\"ASC\"},{\"name\":\"B2B破损率\",\"sort\":\"ASC\"}],\"dim\":[],\"target\":[{\"description\":\"B2B应上架件数\"},{\"description\":\"B2B上架及时率\"},{\"description\":\"B2B应提货件数\"},{\"description\":\"B2B提货及时率\"},{\"description\":\"B2B应发件数\"},{\"description\":\"B2B发货及时率\"},{\"description\":\"B2B应送达票数\"},{\"description\":\"B2B送达准点率\"},{\"description\":\"B2B应回单单数\"},{\"description\":\"回单及时率\"},{\"description\":\"应盘点件数\"},{\"description\":\"库存准确率\"},{\"description\":\"B2B应发票数\"},{\"description\":\"B2B发货准确率\"},{\"description\":\"B2B丢失率\"},{\"description\":\"B2B破损率\"}],\"tableData\":[]," +
                "\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}")

        // cfg is sent as a JSON string value, not as a nested map, and the dataSetName is the same
        // for both queries.
        val paramsMap = mutableMapOf<String, Any>(
            "dataSetName" to "getBcbkpi",
            "cfg" to cfg
        )

        // onError and onFailure are empty, so a failed request posts nothing and the list LiveData
        // keeps its previous value.
        launch(
            {
                val jsonResult = b2bKpiRepo.requestB2BKpi(paramsMap)
                val result = jsonResult.result
                // If the response has no result, the observers see no new list. postValue is used
                // because it may be called from any thread; the value is delivered on the main
                // thread.
                if (result != null) {
                    b2bKpiResultLiveData.postValue(result.list)
                }
            },
            onComplete = {
                completeLiveData.postValue(true)
            },
            onError = {
            },
            onFailure = {
            }
        )
    }


    /**
     * B2B业务KPI 按统计日期查询
     */
    fun getB2bKpiForDate(
        area: Array<String>,
        warehouse_typ: Array<String>,
        province: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        customer_code: Array<String>,
        pullStartDate: String,
        pullEndDate: String
    ) {
        val queryParams = getB2BKpiParams(
            area,
            warehouse_typ,
            province,
            warehouse_code,
            company_code,
            customer_code,
            pullStartDate,
            pullEndDate
        )
        // Unlike the summary, "dim" holds stat_date and "orderBy" starts with 统计日期, so rows are
        // grouped by date and sorted by it ascending. "target" adds the on-time, late and
        // late-not-done counts, stock surplus and shortage, and the loss and damage counts beside
        // each rate.
        val cfg =
            ("{\"filters\":[]," + queryParams + ",\"chartName\":\"B2B业务KPI\",\"orderBy\":[{\"name\":\"统计日期\",\"sort\":\"ASC\"},{\"name\":\"B2B应上架件数\",\"sort\":\"ASC\"},{\"name\":\"B2B准点上架件数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点上架件数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点未上架件数\",\"sort\":\"ASC\"},{\"name\":\"B2B上架及时率\",\"sort\":\"ASC\"},{\"name\":\"B2B应提货件数\",\"sort\":\"ASC\"},{\"name\":\"B2B准点提货件数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点提货件数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点未提货件数\",\"sort\":\"ASC\"},{\"name\":\"B2B提货及时率\",\"sort\":\"ASC\"},{\"name\":\"B2B应发件数\",\"sort\":\"ASC\"},{\"name\":\"B2B准点发货件数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点发货件数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点未发件数\",\"sort\":\"ASC\"},{\"name\":\"B2B发货及时率\",\"sort\":\"ASC\"},{\"name\":\"B2B应送达票数\",\"sort\":\"ASC\"},{\"name\":\"B2B准点送达票数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点送达票数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点未送达票数\",\"sort\":\"ASC\"},{\"name\":\"B2B送达准点率\",\"sort\":\"ASC\"},{\"name\":\"B2B应回单单数\",\"sort\":\"ASC\"},{\"name\":\"B2B准点回单单数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点回单单数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点未回单单数\",\"sort\":\"ASC\"},{\"name\":\"回单及时率\",\"sort\":\"ASC\"},{\"name\":\"应盘点件数\",\"sort\":\"ASC\"},{\"name\":\"盘盈件数\",\"sort\":\"ASC\"},{\"name\":\"盘亏件数\",\"sort\":\"ASC\"},{\"name\":\"库存准确率\",\"sort\":\"ASC\"},{\"name\":\"B2B应发票数\",\"sort\":\"ASC\"},{\"name\":\"B2B发货准确率\",\"sort\":\"ASC\"},{\"name\":\"B2B错漏发件数\",\"sort\":\"ASC\"},{\"name\":\"B2B丢失票数\",\"sort\":\"ASC\"},{\"name\":\"B2B丢失率\",\"sort\":\"ASC\"},{\"name\":\"B2B破损票数\",\"sort\":\"ASC\"},{\"name\":\"B2B破损率\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"stat_date\",\"description\":\"统计日期\"}],\"target\":[{\"description\":\"B2B应上架件数\"},{\"description\":\"B2B准点上架件数\"},{\"description\":\"B2B晚点上架件数\"},{\"description\":\"B2B晚点未上架件数\"},{\"description\":\"B2B上架及时率\"},{\"description\":\"B2B应提货件数\"},{\"description\":\"B2B准点提货件数\"},{\"description\":\"B2B晚点提货件数\"},{\"description\":\"B2B晚点未提货件数\"},{\"description\":\"B2B提货及时率\"},{\"description\":\"B2B应发件数\"},{\"description\":\"B2B准点发货件数\"},{\"description\":\"B2B晚点发货件数\"},{\"description\":\"B2B晚点未发件数\"},{\"description\":\"B2B发货及时率\"},{\"description\":\"B2B应送达票数\"},{\"description\":\"B2B准点送达票数\"},{\"description\":\"B2B晚点送达票数\"},{\"description\":\"B2B晚点未送达票数\"},{\"description\":\"B2B送达准点率\"},{\"description\":\"B2B应回单单数\"},{\"description\":\"B2B准点回单单数\"},{\"description\":\"B2B晚点回单单数\"},{\"description\":\"B2B晚点未回单单数\"},{\"description\":\"回单及时率\"},{\"description\":\"应盘点件数\"},{\"description\":\"盘盈件数\"},{\"description\":\"盘亏件数\"},{\"description\":\"库存准确率\"},{\"description\":\"B2B应发票数\"},{\"description\":\"B2B发货准确率\"},{\"description\":\"B2B错漏发件数\"},{\"description\":\"B2B丢失票数\"},{\"description\":\"B2B丢失率\"},{\"description\":\"B2B破损票数\"},{\"description\":\"B2B破损率\"}],\"tableData\":[]," +
                    "\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}")

        val paramsMap = mutableMapOf<String, Any>(
            "dataSetName" to "getBcbkpi",
            "cfg" to cfg
        )

        launch(
            {
                val jsonResult = b2bKpiRepo.requestB2BKpi(paramsMap)
                val result = jsonResult.result
                if (result != null) {
                    // The per-date rows go to their own LiveData, so the summary list is left
                    // untouched.
                    b2bKpiForDateResultLiveData.postValue(result.list)
                }
            },
            onComplete = {
                completeLiveData.postValue(true)
            },
            onError = {
            },
            onFailure = {
            }
        )
    }

    /**
     * 生成 "queryParams":{...} 片段（去掉外层大括号），用于拼接到 cfg 中
     */
    private fun getB2BKpiParams(
        area: Array<String>,
        warehouse_typ: Array<String>,
        province: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        customer_code: Array<String>? = null,
        pullStartDate: String,
        pullEndDate: String
    ): String {
        // The outer map exists only to wrap the filters under the key "queryParams" before
        // serialisation.
        val queryParams: MutableMap<String, Any> = HashMap()
        val params: MutableMap<String, Any> = HashMap()
        // Every filter is added only when non-empty, so an empty array or date string sends no
        // condition at all for that field. Some keys differ from the argument names: area becomes
        // warehouse_region, province becomes warehouse_pvc, and the dates become stat_date_start
        // and stat_date_end.
        if (area.isNotEmpty()) {
            params["warehouse_region"] = area
        }
        if (warehouse_typ.isNotEmpty()) {
            params["warehouse_typ"] = warehouse_typ
        }
        if (province.isNotEmpty()) {
            params["warehouse_pvc"] = province
        }
        if (warehouse_code.isNotEmpty()) {
            params["warehouse_code"] = warehouse_code
        }
        if (company_code.isNotEmpty()) {
            params["company_code"] = company_code
        }
        // customer_code is nullable with a null default, so this check covers both null and empty.
        if (!customer_code.isNullOrEmpty()) {
            params["customer_code"] = customer_code
        }
        if (pullStartDate.isNotEmpty()) {
            params["stat_date_start"] = pullStartDate
        }
        if (pullEndDate.isNotEmpty()) {
            params["stat_date_end"] = pullEndDate
        }
        // Keys come from a HashMap, so their order in the JSON can vary; this does not change the
        // meaning of the JSON object.
        queryParams["queryParams"] = params
        if (gson == null) {
            gson = Gson()
        }
        val json = gson!!.toJson(queryParams)
        // Drops the first "{" and the last "}" of Gson's compact output. Example: with only area =
        // ["East"], the JSON {"queryParams":{"warehouse_region":["East"]}} becomes
        // "queryParams":{"warehouse_region":["East"]}, ready to splice into cfg. With no filters
        // at all, the result is "queryParams":{}.
        return json.substring(1, json.length - 1)
    }

}
