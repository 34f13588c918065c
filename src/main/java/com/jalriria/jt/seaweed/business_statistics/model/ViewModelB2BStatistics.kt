/*
 * Requests B2B business statistics from BusinessStatisticsRepository in two shapes: overall totals
 * and a per-date series. Each public method splices the filter JSON from getParams into a fixed
 * cfg template, sends it with the dataSetName in a params map through BaseViewModel's launch, and
 * posts the returned list, or null, to its own LiveData. Both requests post true to the shared
 * completeLiveData from onComplete, and getParams creates a single Gson on first use and reuses
 * it.
 */
package com.jalriria.jt.seaweed.business_statistics.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.business_statistics.model.entity.B2BStatisticsResult
import com.jalriria.jt.seaweed.business_statistics.repository.BusinessStatisticsRepository
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.base.kt.BaseViewModel

class ViewModelB2BStatistics : BaseViewModel() {
    /**
     * Both requests post to this one LiveData, so an observer cannot tell from it which request
     * finished.
     */
    var completeLiveData = MutableLiveData<Boolean>()
    var b2bStatisticsResultLiveData = MutableLiveData<List<B2BStatisticsResult.ListBean>>()
    var b2bStatisticsForDateResultLiveData = MutableLiveData<List<B2BStatisticsResult.ListBean>>()
    var repo = BusinessStatisticsRepository()

    fun getB2BStatistics(
        warehouse_typ: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        carrier_code: Array<String>,
        busness_typ: Array<String>,
        the_date_start: String,
        the_date_end: String,
    ) {

        // getParams returns "queryParams":{...} without its outer braces, so the concatenation
        // forms one JSON object, e.g. {"filters":[],"queryParams":{},"chartName":...} when every
        // filter is empty.
        var cfg = "{\"filters\":[]," + getParams(warehouse_typ, warehouse_state, warehouse_code, carrier_code, busness_typ, the_date_start, the_date_end) +
                ",\"chartName\":\"B2B业务统计\",\"orderBy\":[{\"name\":\"票数\",\"sort\":\"ASC\"},{\"name\":\"件数\",\"sort\":\"ASC\"},{\"name\":\"箱数\",\"sort\":\"ASC\"},{\"name\":\"已揽票数\",\"sort\":\"ASC\"},{\"name\":\"已揽件数\",\"sort\":\"ASC\"},{\"name\":\"已签票数\",\"sort\":\"ASC\"},{\"name\":\"已签件数\",\"sort\":\"ASC\"},{\"name\":\"体积(cm3)\",\"sort\":\"ASC\"},{\"name\":\"重量(kg)\",\"sort\":\"ASC\"}],\"dim\":[],\"target\":[{\"description\":\"票数\"},{\"description\":\"件数\"},{\"description\":\"箱数\"},{\"description\":\"已揽票数\"},{\"description\":\"已揽件数\"},{\"description\":\"已签票数\"},{\"description\":\"已签件数\"},{\"description\":\"体积(cm3)\"},{\"description\":\"重量(kg)\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务统计\"}"

        var params = HashMap<String, Any>()
        params["dataSetName"] = "getB2bBusiness"
        params["cfg"] = cfg

        // Only onComplete posts anything; the onError and onFailure handlers leave every LiveData
        // untouched.
        launch({
            val result = repo.requestB2BStatistics(params).result
            // A null result posts null rather than skipping the post, so observers receive a value
            // on every response that reaches this block.
            if (result != null) {
                b2bStatisticsResultLiveData.postValue(result?.list)
            } else {
                b2bStatisticsResultLiveData.postValue(null)
            }
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
        }, onFailure = {
        })
    }

    fun getB2BStatisticsForDate(
        warehouse_typ: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        carrier_code: Array<String>,
        busness_typ: Array<String>,
        the_date_start: String,
        the_date_end: String,
    ) {

        // Unlike the totals request, this cfg adds the ord_cre_date dimension and only two
        // targets, so each returned row is one date.
        var cfg = "{\"filters\":[]," + getParams(warehouse_typ, warehouse_state, warehouse_code, carrier_code, busness_typ, the_date_start, the_date_end) +
                ",\"chartName\":\"B2B业务统计\",\"orderBy\":[{\"name\":\"统计日期\",\"sort\":\"ASC\"},{\"name\":\"件数\",\"sort\":\"ASC\"},{\"name\":\"重量(kg)\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"ord_cre_date\",\"description\":\"统计日期\"}],\"target\":[{\"description\":\"件数\"},{\"description\":\"重量(kg)\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务统计\"}"

        var params = HashMap<String, Any>()
        params["dataSetName"] = "getB2bBusiness"
        params["cfg"] = cfg

        launch({
            val result =
                repo.requestB2BStatistics(params).result
            if (result != null) {
                b2bStatisticsForDateResultLiveData.postValue(result?.list)
            } else {
                b2bStatisticsForDateResultLiveData.postValue(null)
            }
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
        }, onFailure = {
        })
    }

    // Builds the "queryParams" JSON object and strips its outer braces so it can be spliced into the cfg string
    private fun getParams(
        warehouse_typ: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        transporter_code: Array<String>,
        busness_typ: Array<String>,
        the_date_start: String,
        the_date_end: String,
    ): String {
        var params = HashMap<String, Any>()
        var queryParams = HashMap<String, Any>()
        if (warehouse_typ.isNotEmpty()) {
            queryParams["warehouse_typ"] = warehouse_typ
        }
        if (warehouse_state.isNotEmpty()) {
            // The state filter goes to the server under the key warehouse_pvc, not
            // warehouse_state.
            queryParams["warehouse_pvc"] = warehouse_state
        }
        if (warehouse_code.isNotEmpty()) {
            queryParams["warehouse_code"] = warehouse_code
        }
        // The callers' carrier_code argument arrives here as transporter_code and is sent under
        // that name.
        if (transporter_code.isNotEmpty()) {
            queryParams["transporter_code"] = transporter_code
        }
        if (busness_typ.isNotEmpty()) {
            queryParams["busness_typ"] = busness_typ
        }
        // Empty date strings are left out of the map rather than sent as blank values.
        if (the_date_start.length > 0) {
            queryParams["the_date_start"] = the_date_start
        }
        if (the_date_end.length > 0) {
            queryParams["the_date_end"] = the_date_end
        }

        params["queryParams"] = queryParams

        if (gson == null) {
            gson = Gson()
        }
        // Gson writes each String array as a JSON array, e.g. warehouse_typ ["A"] gives
        // {"queryParams":{"warehouse_typ":["A"]}}.
        var json = gson!!.toJson(params)
        // Dropping the first and last characters leaves "queryParams":{"warehouse_typ":["A"]},
        // ready to be spliced between other cfg fields.
        json = json.substring(1, json.length - 1)
        return json
    }

    /**
     * Null until the first getParams call creates it, then reused by every later call on this
     * ViewModel.
     */
    private var gson: Gson? = null
}
