/*
 * Builds the request maps for the three clock endpoints and runs each service call inside
 * processData, returning its BaseResult. Every request carries the username read from the
 * user_name preference at call time, not cached. The daily and monthly requests nest their filters
 * under a queryBean key and pass the start and end date strings through unchanged. The Retrofit
 * service is made against HostUrlConfig's base URL.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.repository

import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.DailyClockResult
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.MonthClockStatisticResult
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.WorkClockResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.SPUtils

class ClockStatisticsRepository {

    /**
     * Created once, on first access, so no service exists until the first request is made.
     */
    private val api: ClockStatisticsApiService by lazy {
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), ClockStatisticsApiService::class.java)
    }

    suspend fun requestWorkClock(): BaseResult<WorkClockResult> {
        val map = mutableMapOf<String, Any>()
        map["username"] = SPUtils.getString("user_name", "")
        return processData {
            api.workClock(map)
        }
    }

    suspend fun requestDailyClockData(startDate: String, endDate: String): BaseResult<DailyClockResult> {
        val userName = SPUtils.getString("user_name", "")
        val queryMap = mutableMapOf<String, Any>()
        // The body repeats the api name that the endpoint path already carries in its query
        // string.
        queryMap["api"] = "jt.att.daylyrecord.getpage"
        queryMap["employeeStatus"] = false
        queryMap["startDate"] = startDate
        queryMap["endDate"] = endDate
        queryMap["username"] = userName
        queryMap["searchType"] = 1
        // Asks only for page 1 with size 20; no later page is requested here.
        queryMap["page"] = 1
        queryMap["size"] = 20
        val map = mutableMapOf<String, Any>()
        map["queryBean"] = queryMap
        return processData {
            api.dailyClockRecords(map)
        }
    }

    suspend fun requestMonthClockStatisticData(startDate: String, endDate: String): BaseResult<MonthClockStatisticResult> {
        val userName = SPUtils.getString("user_name", "")
        val queryMap = mutableMapOf<String, Any>()
        queryMap["api"] = "jt.att.month.getPage"
        queryMap["startDate"] = startDate
        queryMap["endDate"] = endDate
        queryMap["username"] = userName
        // Empty strings send these filter keys with blank values rather than leaving the keys out.
        queryMap["employeeNonEmp"] = ""
        queryMap["depart"] = ""
        queryMap["programName"] = ""
        queryMap["programType"] = ""
        queryMap["employeeStatus"] = false
        queryMap["page"] = 1
        queryMap["size"] = 20
        queryMap["searchType"] = 1
        val map = mutableMapOf<String, Any>()
        map["queryBean"] = queryMap
        return processData {
            api.monthClockStatistic(map)
        }
    }

}
