/*
 * Wraps the Retrofit service so each call passes the caller's map through
 * SeaweedSignParams.getSignParamsMap, sends the result to the matching endpoint, and wraps that
 * request in processData before returning its BaseResult.
 */
package com.jalriria.jt.seaweed.efficiency.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.efficiency.model.entity.HourJobResult
import com.jalriria.jt.seaweed.efficiency.model.entity.HourWorkNumberResult
import com.jalriria.jt.seaweed.efficiency.model.entity.StatisticsResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class EfficiencyRepository {
    /**
     * The service is built once per repository instance, using the base URL HostUrlConfig returns
     * at construction time.
     */
    private val api: EfficiencyApiNewService =
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), EfficiencyApiNewService::class.java)

    /**
     * The caller's map is not sent as is; only the map returned by getSignParamsMap reaches the
     * endpoint.
     */
    suspend fun getTodayStatistics(map: Map<String, Any?>): BaseResult<StatisticsResult> = processData {
        api.getTodayStatistics(SeaweedSignParams.getSignParamsMap(map))
    }

    suspend fun getHourWorkCount(map: Map<String, Any?>): BaseResult<HourWorkNumberResult> = processData {
        api.getHourWorkCount(SeaweedSignParams.getSignParamsMap(map))
    }

    suspend fun getHourJob(map: Map<String, Any?>): BaseResult<HourJobResult> = processData {
        api.getHourJob(SeaweedSignParams.getSignParamsMap(map))
    }
}
