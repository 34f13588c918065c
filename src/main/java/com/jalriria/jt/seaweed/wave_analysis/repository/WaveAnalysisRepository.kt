/*
 * Gives wave-analysis callers suspend methods over WaveAnalysisApiService. The service is built
 * once per repository instance by ApiFactory against HostUrlConfig's base URL.
 */
package com.jalriria.jt.seaweed.wave_analysis.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class WaveAnalysisRepository {
    private val api: WaveAnalysisApiService = ApiFactory.instance
        .createService(HostUrlConfig.getBaseUrl(), WaveAnalysisApiService::class.java)

    /**
     * 波次分析：获取波次分析数据
     */
    suspend fun getWaveAnalysis(params: Map<String,Any?>) = processData {
        // The caller's params are first passed through SeaweedSignParams.getSignParamsMap, and the
        // request goes out as that returned map. The call is wrapped in processData.
        api.getWaveAnalysis(SeaweedSignParams.getSignParamsMap(params))
    }

    /**
     * 波次分析：获取批量订单数据
     */
    suspend fun getBulkOrder(params: Map<String,Any?>) = processData {
        api.getBulkOrder(SeaweedSignParams.getSignParamsMap(params))
    }
}
