/*
 * Exposes one suspend method per flow-analysis query. Each method signs the caller's parameters
 * with SeaweedSignParams and sends the signed map through FlowAnalysisApiServiceNew inside a
 * processData block, which also decides the return type.
 */
package com.jalriria.jt.seaweed.flow_analysis.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class FlowAnalysisRepository {
    /**
     * The base URL is read once, when the repository is constructed, so a later change to
     * HostUrlConfig does not reach an existing instance.
     */
    private val api = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), FlowAnalysisApiServiceNew::class.java)

    suspend fun requestSentVoteAndAverageWeight(map: Map<String, Any>) =
        processData {
            // Signing runs inside the processData block on each call, and it turns the caller's
            // read-only map into the mutable map that the service method takes.
            val signParamsMap = SeaweedSignParams.getSignParamsMap(map)
            api.requestSentVoteAndAverageWeight(signParamsMap)
        }

    suspend fun requestWeightAnalysis(map: Map<String, Any>) = processData {
        val signParamsMap = SeaweedSignParams.getSignParamsMap(map)
        api.requestWeightAnalysis(signParamsMap)
    }

    suspend fun requestFlowTendency(map: Map<String, Any>) = processData {
        val signParamsMap = SeaweedSignParams.getSignParamsMap(map)
        api.requestFlowTendency(signParamsMap)
    }

    suspend fun requestSentVoteDirection(map: Map<String, Any>) = processData {
        val signParamsMap = SeaweedSignParams.getSignParamsMap(map)
        api.requestSentVoteDirection(signParamsMap)
    }
}
