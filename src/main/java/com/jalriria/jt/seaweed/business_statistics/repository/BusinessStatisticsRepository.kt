/*
 * Wraps the statistics service. Each request method passes the caller's map through
 * SeaweedSignParams.getSignParamsMap, sends the returned map with the matching service call, and
 * runs that call inside processData.
 */
package com.jalriria.jt.seaweed.business_statistics.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.business_statistics.model.entity.B2BStatisticsResult
import com.jalriria.jt.seaweed.business_statistics.model.entity.OrderStatisticsResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class BusinessStatisticsRepository {
    /**
     * Created once per repository, so the base URL is read only at construction and later changes
     * do not reach this instance.
     */
    private val api = ApiFactory.instance.createService(
        HostUrlConfig.getBaseUrl(),
        BusinessStatisticsApiService::class.java
    )

    /**
     * The caller's map is never sent as-is; only the map from getSignParamsMap reaches the
     * request.
     */
    suspend fun requestOrderStatistics(map: Map<String,Any>): BaseResult<OrderStatisticsResult> = processData {
        api.getOrderStatistics(SeaweedSignParams.getSignParamsMap(map))
    }

    suspend fun requestB2BStatistics(map: Map<String,Any>): BaseResult<B2BStatisticsResult> = processData {
        api.getB2BStatistics(SeaweedSignParams.getSignParamsMap(map))
    }
}
