/*
 * Builds hand-written JSON query configurations for an order-count statistics dataset and
 * publishes the rows through LiveData. Each public request method assembles a "cfg" string around
 * the filter fragment returned by getParams. It puts that string with the dataset name into a
 * parameter map and calls the repository inside BaseViewModel's launch. The plain request posts to
 * orderStatisticsResultLiveData and the date-grouped one to orderStatisticsResultForDateLiveData,
 * and both post true to completeLiveData in onComplete. A lazily created Gson instance is the only
 * other state the methods share.
 */
package com.jalriria.jt.seaweed.business_statistics.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.business_statistics.model.entity.OrderStatisticsResult
import com.jalriria.jt.seaweed.business_statistics.repository.BusinessStatisticsRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class ViewModelOrderStatistics : BaseViewModel() {
    //请求完成通知
    var completeLiveData = MutableLiveData<Boolean>()
    //请求结果观察
    var orderStatisticsResultLiveData = MutableLiveData<MutableList<OrderStatisticsResult.ListBean>>()
    /**
     * Receives the rows of the date-grouped request; null is posted both when the date inputs are
     * rejected and when the response carries no result.
     */
    var orderStatisticsResultForDateLiveData = MutableLiveData<MutableList<OrderStatisticsResult.ListBean>>()
    var repo: BusinessStatisticsRepository =
        BusinessStatisticsRepository()
    /**
     * Created on the first call to getParams and reused on later calls.
     */
    private var gson: Gson? = null
    /**
     * 获取订单统计数据信息
     */
    fun getOrderStatistics(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        customer_code: Array<String>,
        rcp_typ: Array<String>,
        ord_cre_date_start: String,
        ord_cre_date_end: String,
        ord_cgn_date_start: String,
        ord_cgn_date_end: String
    ) {
        // The getParams fragment is spliced in right after "filters", so it must be a bare
        // key-value pair without braces. "dim" is empty here, so no grouping column is requested,
        // and the twelve target descriptions match the twelve orderBy names one to one.
        val cf = "{\"filters\":[]," +
                getParams(area, warehouse_type, warehouse_state, warehouse_code, company_code, customer_code,
                    rcp_typ, ord_cre_date_start, ord_cre_date_end, ord_cgn_date_start, ord_cgn_date_end) +
                ",\"chartName\":\"订单票数统计\",\"orderBy\":[{\"name\":\"推单单量\",\"sort\":\"ASC\"},{\"name\":\"批量单\",\"sort\":\"ASC\"},{\"name\":\"批量已发单量\",\"sort\":\"ASC\"},{\"name\":\"散单\",\"sort\":\"ASC\"},{\"name\":\"散单已发单量\",\"sort\":\"ASC\"},{\"name\":\"已发单量\",\"sort\":\"ASC\"},{\"name\":\"仓配一体票数\",\"sort\":\"ASC\"},{\"name\":\"快进快出票数\",\"sort\":\"ASC\"},{\"name\":\"仓配一体已发票数\",\"sort\":\"ASC\"},{\"name\":\"已揽票数\",\"sort\":\"ASC\"},{\"name\":\"已签票数\",\"sort\":\"ASC\"},{\"name\":\"总票数\",\"sort\":\"ASC\"}],\"dim\":[],"+
                    "\"target\":[{\"description\":\"推单单量\"},{\"description\":\"批量单\"},{\"description\":\"批量已发单量\"},{\"description\":\"散单\"},{\"description\":\"散单已发单量\"},{\"description\":\"已发单量\"},{\"description\":\"仓配一体票数\"},{\"description\":\"快进快出票数\"},{\"description\":\"仓配一体已发票数\"},{\"description\":\"已揽票数\"},{\"description\":\"已签票数\"},{\"description\":\"总票数\"}],"+
                    "\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,"+
                    "\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务统计\"}"

        // Both request methods send the same dataSetName and differ only in the cfg string.
        val param: MutableMap<String, Any> = HashMap()
        param["dataSetName"] = "getOrderCntAnalyse"
        param["cfg"] = cf
        launch(
            {
                // A missing result is posted as null rather than as an empty list, so observers
                // have to handle null.
                val result = repo.requestOrderStatistics(param).result
                if (result != null) {
                    orderStatisticsResultLiveData.postValue(result.list)
                } else {
                    orderStatisticsResultLiveData.postValue(null)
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
     * 获取订单统计按日期分组数据信息：
     * 推单日期或发货日期只能填写其中一组，否则返回空
     */
    fun getOrderStatisticsForDate(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        customer_code: Array<String>,
        rcp_typ: Array<String>,
        ord_cre_date_start: String,
        ord_cre_date_end: String,
        ord_cgn_date_start: String,
        ord_cgn_date_end: String
    ) {
        // A range counts as filled only when both its start and its end are non-empty. When both
        // ranges are filled, the request is refused and null is posted, as the comment above
        // requires.
        if(ord_cre_date_start.isNotEmpty()&&ord_cre_date_end.isNotEmpty()&&
            ord_cgn_date_start.isNotEmpty()&&ord_cgn_date_end.isNotEmpty()){
            orderStatisticsResultForDateLiveData.postValue(null)
            return
        }
        var groupBy=""
        var orderBy=""
        // Because the both-filled case has already returned, at most one range is complete here.
        // For example, cre start "a" with an empty cre end, plus a full cgn range, groups by
        // ord_cgn_date. The lone cre start is still sent as a filter by getParams.
        if (ord_cre_date_start.isNotEmpty()&&ord_cre_date_end.isNotEmpty()){
            groupBy="{\"name\":\"ord_cre_date\",\"description\":\"推单日期\"}"
            orderBy="{\"name\":\"推单日期\",\"sort\":\"ASC\"},{\"name\":\"推单单量\",\"sort\":\"ASC\"},{\"name\":\"已发单量\",\"sort\":\"ASC\"}"
        }else if(ord_cgn_date_start.isNotEmpty()&&ord_cgn_date_end.isNotEmpty()){
            groupBy="{\"name\":\"ord_cgn_date\",\"description\":\"发货日期\"}"
            orderBy="{\"name\":\"发货日期\",\"sort\":\"ASC\"},{\"name\":\"推单单量\",\"sort\":\"ASC\"},{\"name\":\"已发单量\",\"sort\":\"ASC\"}"
        }else{
            orderStatisticsResultForDateLiveData.postValue(null)
            return
        }
        // orderBy and groupBy are inserted inside literal brackets, so each holds comma-separated
        // JSON objects without the enclosing array.
        val cf = "{\"filters\":[]," +
                getParams(area, warehouse_type, warehouse_state, warehouse_code, company_code, customer_code,
                    rcp_typ, ord_cre_date_start, ord_cre_date_end, ord_cgn_date_start, ord_cgn_date_end) +
                ",\"chartName\":\"订单票数统计\",\"orderBy\":["+orderBy+"]" +
                ",\"dim\":["+groupBy+"]," +
                "\"target\":[{\"description\":\"推单单量\"},{\"description\":\"已发单量\"}]," +
                "\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50," +
                "\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务统计\"}"
        val param: MutableMap<String, Any> = HashMap()
        param["dataSetName"] = "getOrderCntAnalyse"
        param["cfg"] = cf
        launch(
            {
                val result = repo.requestOrderStatistics(param).result
                if (result != null) {
                    orderStatisticsResultForDateLiveData.postValue(result.list)
                } else {
                    orderStatisticsResultForDateLiveData.postValue(null)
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
     * 将非空的过滤参数放入 queryParams，序列化后去掉最外层的大括号返回，
     * 以便直接拼接进 cfg 字符串
     */
    private fun getParams(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        customer_code: Array<String>,
        rcp_typ: Array<String>,
        ord_cre_date_start: String,
        ord_cre_date_end: String,
        ord_cgn_date_start: String,
        ord_cgn_date_end: String
    ): String{
        val map: MutableMap<String, Any> = HashMap()
        // m2 gets an entry only for non-empty arrays and strings, so unset filters are left out of
        // the JSON entirely rather than sent as empty values.
        val m2:MutableMap<String, Any> = HashMap()
        if(area.isNotEmpty()){
            m2["warehouse_region"]=area
        }
        if(warehouse_type.isNotEmpty()){
            m2["warehouse_type"]=warehouse_type
        }
        if(warehouse_state.isNotEmpty()){
            m2["warehouse_state"]=warehouse_state
        }
        if(warehouse_code.isNotEmpty()){
            m2["warehouse_code"]=warehouse_code
        }
        if(company_code.isNotEmpty()){
            m2["company_code"]=company_code
        }
        if(customer_code.isNotEmpty()){
            m2["customer_code"]=customer_code
        }
        if(rcp_typ.isNotEmpty()){
            m2["rcp_typ"]=rcp_typ
        }
        if(ord_cre_date_start.isNotEmpty()){
            m2["ord_cre_date_start"]=ord_cre_date_start
        }
        if(ord_cre_date_end.isNotEmpty()){
            m2["ord_cre_date_end"]=ord_cre_date_end
        }
        if(ord_cgn_date_start.isNotEmpty()){
            m2["ord_cgn_date_start"]=ord_cgn_date_start
        }
        if(ord_cgn_date_end.isNotEmpty()){
            m2["ord_cgn_date_end"]=ord_cgn_date_end
        }
        map["queryParams"]=m2
        // Gson is created once here and kept in the field, so later calls reuse the same instance.
        if(gson ==null){
            gson = Gson()
        }
        val sv=gson!!.toJson(map)
        // Dropping the first and last characters strips the outer braces. For example,
        // {"queryParams":{"rcp_typ":["x"]}} becomes "queryParams":{"rcp_typ":["x"]}, and with no
        // filters the result is "queryParams":{}.
        return sv.substring(1,sv.length-1)
    }
}
