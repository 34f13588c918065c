/*
 * Builds query requests for the KPI screen and publishes the results through LiveData. Each public
 * method follows the same path: it fills a date into a JSON template, wraps it with a dataset name
 * in a map, and runs the matching KpiNewRepository call through BaseViewModel.launch. The result's
 * list, or null when the result or the call fails, goes to that method's own LiveData. All four
 * methods share the single loadCompleted flag.
 */
package com.jalriria.jt.seaweed.kpi.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.seaweed.kpi.model.entity.KpiResult
import com.jalriria.jt.seaweed.kpi.model.entity.OrderContentResult
import com.jalriria.jt.seaweed.kpi.model.entity.OrderMonthResult
import com.jalriria.jt.seaweed.kpi.repository.KpiNewRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class ViewModelKpiNew : BaseViewModel() {

    /**
     * Exposed as plain Java fields so Java observers can read them without getters; only
     * getKpiData posts here.
     */
    @JvmField
    var listBeanMutableLiveData = MutableLiveData<List<KpiResult.ListBean?>?>()
    @JvmField
    var orderCountResult = MutableLiveData<List<OrderContentResult.OrderContent?>?>()
    @JvmField
    var orderMonthResult = MutableLiveData<List<OrderMonthResult.OrderMonth?>?>()
    /**
     * Uses the same element type as orderMonthResult but holds the hourly series from
     * sendTendencyToday.
     */
    @JvmField
    var orderDayResult = MutableLiveData<List<OrderMonthResult.OrderMonth?>?>()
    var onErrorData = MutableLiveData<Int>()
    /**
     * Shared by every request, so a true value only says that some request reached onComplete, not
     * which one.
     */
    var loadCompleted = MutableLiveData<Boolean>()
    var emptyState = MutableLiveData<String>()
    private val repo = KpiNewRepository()

    /**
     * KPI列表接口
     */
    fun getKpiData(startDate: String?, endDate: String?) {
        // The literal markers 111 and 222 are swapped for the dates, e.g. startDate "2024-01-01"
        // gives stat_date_start of "2024-01-01"; the !! throws before any request is made if
        // either date is null.
        var str =
            "{\"dim\": [],\"queryParams\": {\"stat_date_start\": \"111\",\"stat_date_end\": \"222\"},\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}".replace(
                "111",
                startDate!!
            ).replace("222", endDate!!)
        // The map carries the dataset name plus the JSON text under cfg, which is the request
        // shape that all four methods use.
        var kpihashMap = HashMap<String, Any>()
        kpihashMap["dataSetName"] = "getCltKpi"
        kpihashMap["cfg"] = str
        launch({
            val result = repo.getKPI(kpihashMap).result
            // A null result and a failed call both post null, so observers must treat null as "no
            // data" rather than wait for a list.
            if (result != null) {
                listBeanMutableLiveData.postValue(result.list)
            } else {
                listBeanMutableLiveData.postValue(null)
            }
        }, onComplete = {
            loadCompleted.postValue(true)
        }, onError = {
            listBeanMutableLiveData.postValue(null)
        }) {}
    }

    /**
     * 今日运营趋势接口
     */
    fun sendTendencyToday(endDate: String?) {
        // Only the stat_date marker is replaced; the hourly dimension is taken by substr on
        // cgn_time, and paging is fixed at 50 rows on page 1.
        var str =
            "{\"orderBy\":[{\"name\":\"统计开始时间\",\"sort\":\"ASC\"}],\"queryParams\":{\"stat_date\":\"111\"},\"dim\":[{\"name\":\"substr(cgn_time,12,2)\",\"description\":\"统计开始时间\"}],\"target\":[{\"description\":\"统计开始时间\",\"description\":\"已发单量\"}],\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}".replace("111", endDate!!)

        var kpihashMap = HashMap<String, Any>()
        kpihashMap["dataSetName"] = "getHzAppCgnCnt"
        kpihashMap["cfg"] = str
        launch({
            val result = repo.getSendTendencyToday(kpihashMap).result
            if (result != null) {
                orderDayResult.postValue(result.list)
            } else {
                orderDayResult.postValue(null)
            }
        }, onComplete = {
            loadCompleted.postValue(true)
        }, onError = {
            orderDayResult.postValue(null)
        }) {}
    }

    /**
     * 近30天运营趋势接口
     */
    fun sendTendency30Days(endDate: String?) {
        // Same request shape as the hourly one, but with type 2 and a per-date dimension, still
        // capped at 50 rows.
        var str =
            "{\"orderBy\":[{\"name\":\"发货日期\",\"sort\":\"ASC\"}],\"queryParams\":{\"stat_date\":\"111\",\"type\":\"2\"},\"dim\":[{\"name\":\"cgn_date\",\"description\":\"发货日期\"}],\"target\":[{\"description\":\"发货日期\",\"description\":\"已发单量\"}],\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}".replace("111", endDate!!)

        var kpihashMap = HashMap<String, Any>()
        kpihashMap["dataSetName"] = "getHzAppCgnCnt30Day"
        kpihashMap["cfg"] = str
        launch({
            val result = repo.getSendTendency30Days(kpihashMap).result
            if (result != null) {
                orderMonthResult.postValue(result.list)
            } else {
                orderMonthResult.postValue(null)
            }
        }, onComplete = {
            loadCompleted.postValue(true)
        }, onError = {
            orderMonthResult.postValue(null)
        }) {}
    }


    /**
     * 发单量TOP5货主
     */
    fun sendNumTop5(endDate: String?) {
        // pageSize 5 with a descending sort limits the reply to the top five rows; type is 1 here.
        var str =
            "{\"pageSize\":5,\"pageNum\":1,\"orderBy\":[{\"name\":\"已发单量\",\"sort\":\"desc\"}],\"queryParams\":{\"stat_date\":\"111\",\"type\":\"1\"},\"dim\":[{\"name\":\"t1.company_name\",\"description\":\"货主名称\"}],\"target\":[{\"description\":\"已发单量\"},{\"description\":\"占比\"}],\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}".replace("111", endDate!!)

        var kpihashMap = HashMap<String, Any>()
        kpihashMap["dataSetName"] = "getHzAppCpyTop5Cnt"
        kpihashMap["cfg"] = str
        launch({
            // The reply is a different entity type from the trend calls, so its list goes to
            // orderCountResult.
            val result = repo.getSendNumTop5(kpihashMap).result
            if (result != null) {
                orderCountResult.postValue(result.list)
            } else {
                orderCountResult.postValue(null)
            }
        }, onComplete = {
            loadCompleted.postValue(true)
        }, onError = {
            orderCountResult.postValue(null)
        }) {}
    }

}
