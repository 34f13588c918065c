/*
 * Routes every KPI request through the same two steps: SeaweedSignParams.getSignParamsMap signs
 * the caller's map, then the service call runs inside processData, and each method's return type
 * is inferred from that call. Each method maps one-to-one onto the service method of the same
 * name.
 */
package com.jalriria.jt.seaweed.kpi.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class KpiNewRepository {


    /**
     * Built once per repository, so the base URL is read at construction and later changes to it
     * are not picked up by this instance.
     */
    private val api = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), KpiNewApiService::class.java)

    suspend fun getKPI(map: Map<String, Any>) =

        processData { api.getKPI(SeaweedSignParams.getSignParamsMap(map)) }

    suspend fun getSendTendencyToday(map: Map<String, Any>) =

        processData { api.getSendTendencyToday(SeaweedSignParams.getSignParamsMap(map)) }

    suspend fun getSendTendency30Days(map: Map<String, Any>) =

        processData { api.getSendTendency30Days(SeaweedSignParams.getSignParamsMap(map)) }

    suspend fun getSendNumTop5(map: Map<String, Any>) =

        processData { api.getSendNumTop5(SeaweedSignParams.getSignParamsMap(map)) }

    suspend fun requestB2CKpi(map: Map<String, Any>) =

        processData { api.requestB2CKpi(SeaweedSignParams.getSignParamsMap(map)) }

    suspend fun requestB2BKpi(map: Map<String, Any>) =

        processData { api.requestB2BKpi(SeaweedSignParams.getSignParamsMap(map)) }

    suspend fun requestJoinKpi(map: Map<String, Any>) =

        processData { api.requestJoinKpi(SeaweedSignParams.getSignParamsMap(map)) }

    suspend fun requestCloudKpi(map: Map<String, Any>) =

        processData { api.requestCloudKpi(SeaweedSignParams.getSignParamsMap(map)) }
}
