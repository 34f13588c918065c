/*
 * Fetches two stagnant-order reports and exposes them to observers as LiveData. Each public
 * request method builds a chart configuration JSON string by joining fixed text with a queryParams
 * fragment from getCommonParams. It puts that string and a dataSetName into a form map and passes
 * the map to StagnateOrderRepository inside the base class launch. On success the result's list is
 * posted, while a null result, an error or a failure each post null, so observers must treat null
 * as the no-data case. The two requests are independent and may be called in any order.
 */
package com.jalriria.jt.seaweed.stagnate_order.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateSignResult
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateStatisticsResult
import com.jalriria.jt.seaweed.stagnate_order.repository.StagnateOrderRepository

/**
 *  Title: 滞留订单viemodel
 *
 **/
class ViewModelStagnateOrder : SeaweedBaseViewModel() {
    /**
     * Receives the list from getStagnateSign, or null when the request returns no result or fails.
     */
    var signLiveData: MutableLiveData<List<StagnateSignResult.ListBean>> = MutableLiveData()
    /**
     * Receives the list from getStagnateStatistics, with the same null convention as signLiveData.
     */
    var statisticsLiveData: MutableLiveData<List<StagnateStatisticsResult.ListBean>> = MutableLiveData()
    var tipMsg: MutableLiveData<String> = MutableLiveData()

    private val stagnateOrderRepo= StagnateOrderRepository()

    fun getStagnateSign(warehouse_type:Array<String>,warehouse_state:Array<String>, warehouse_code:Array<String>,
                        company_code:Array<String>,actual_rcp_typ_name:Array<String>,pullStartDate:String,
                        pullEndDate:String,stagnateTime:String){
        // The getCommonParams fragment sits between two fixed parts that supply its surrounding
        // commas, so it must be a bare key/value pair without outer braces; stagnateTime is passed
        // through as the delayhour filter.
        val cfg="{\"chartName\":\"仓内滞留订单指标\",\"orderBy\":[{\"name\":\"滞留单量\",\"sort\":\"ASC\"},{\"name\":\"滞留率\",\"sort\":\"ASC\"}],\"dim\":[],\"target\":[{\"description\":\"滞留单量\"},{\"description\":\"滞留率\"}],\"tableData\":[],\"filters\":[]," +
                getCommonParams(warehouse_type,warehouse_state, warehouse_code,company_code,actual_rcp_typ_name,pullStartDate,
                    pullEndDate,stagnateTime) +
                ",\"pageSize\":50,\"pageNum\":1,\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"app_type\":\"Android\",\"app_board\":\"滞留订单\"}"
        val map = HashMap<String,Any>()
        // dataSetName selects the server-side dataset, and cfg carries the whole JSON
        // configuration as one string value.
        map["dataSetName"] = "getStkoutRcpCgnRt"
        map["cfg"] = cfg
        // postValue is used because it may be called from any thread, not only the main thread.
        launch(block = {
                val result = stagnateOrderRepo.getStagnateSign(map).result
                if (result != null) {
                    signLiveData.postValue(result.list)
                }else{
                    signLiveData.postValue(null)
                }
            }, onComplete = {
            }, onError = {
                signLiveData.postValue(null)
            }, onFailure = {
                signLiveData.postValue(null)
            })
    }

    fun getStagnateStatistics(warehouse_type:Array<String>,warehouse_state:Array<String>,warehouse_code:Array<String>,
                              company_code:Array<String>,actual_rcp_typ_name:Array<String>,pullStartDate:String,
                              pullEndDate:String,stagnateTime:String) {
        // Builds the same kind of cfg as getStagnateSign, with the fragment placed after the
        // leading filters entry and with a different chart name, ordering and targets.
        val cfg = "{\"filters\":[]," +
                getCommonParams(warehouse_type,warehouse_state, warehouse_code,company_code,actual_rcp_typ_name,pullStartDate,
                    pullEndDate,stagnateTime) +
                ",\"chartName\":\"滞留订单统计\",\"orderBy\":[{\"name\":\"t2.id\",\"sort\":\"ASC\"},{\"name\":\"节点\",\"sort\":\"ASC\"},{\"name\":\"滞留单量\",\"sort\":\"ASC\"}],\"dim\":[],\"target\":[{\"description\":\"t2.id\"},{\"description\":\"节点\"},{\"description\":\"滞留单量\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"滞留订单\"}"
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getOrderDelayListMobile"
        map["cfg"] = cfg
        launch(
            block = {
                val result = stagnateOrderRepo.getStagnateStatistics(map).result
                if (result != null) {
                    statisticsLiveData.postValue(result.list)
                } else {
                    statisticsLiveData.postValue(null)
                }
            }, onComplete = {
            }, onError = {
                statisticsLiveData.postValue(null)
            }, onFailure = {
                statisticsLiveData.postValue(null)
            })
    }

    /**
     * Returns a fragment of the form "queryParams":{...}. For example, warehouse_type ["X"] and
     * delayhour "24" with everything else empty give
     * {"queryParams":{"warehouse_type":["X"],"delayhour":"24"}} from Gson, with inner key order
     * following HashMap iteration, and the trim then removes the outer braces.
     */
    private fun getCommonParams(warehouse_type:Array<String>?,warehouse_state:Array<String>?,warehouse_code:Array<String>?,
                                company_code:Array<String>?,actual_rcp_typ_name:Array<String>?,pullStartDate:String,
                                pullEndDate:String,delayhour:String):String{
        val queryParams= HashMap<String,Any>()
        val queryParamsSon= HashMap<String,Any>()
       // Null or empty filters are left out rather than sent as empty arrays; if every filter is
       // empty, the fragment is "queryParams":{}.
       if(!warehouse_type.isNullOrEmpty()){
           queryParamsSon["warehouse_type"]=warehouse_type
       }
        if(!warehouse_state.isNullOrEmpty()){
            queryParamsSon["warehouse_state"]=warehouse_state
        }
        if(!warehouse_code.isNullOrEmpty()){
            queryParamsSon["warehouse_code"]=warehouse_code
        }
        if(!company_code.isNullOrEmpty()){
            queryParamsSon["company_code"]=company_code
        }
        if(!actual_rcp_typ_name.isNullOrEmpty()){
            queryParamsSon["actual_rcp_typ_name"]=actual_rcp_typ_name
        }
        // Empty date and delay strings are likewise left out of the filter object.
        if(pullStartDate.isNotEmpty())
        queryParamsSon["orderCreateDate_start"]=pullStartDate
        if(pullEndDate.isNotEmpty())
        queryParamsSon["orderCreateDate_end"]=pullEndDate
        if(delayhour.isNotEmpty())
        queryParamsSon["delayhour"]=delayhour

        queryParams["queryParams"]=queryParamsSon
        // Gson writes the arrays as JSON arrays and the strings as JSON strings, escaping any
        // quotes inside them, so the spliced fragment stays valid JSON.
        val str= Gson().toJson(queryParams)
        // strip the outer braces so the fields can be spliced into the cfg JSON
        return str.substring(1,str.length-1)
    }
}
