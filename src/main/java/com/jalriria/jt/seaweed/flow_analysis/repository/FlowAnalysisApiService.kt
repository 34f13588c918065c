/*
 * Declares Retrofit endpoints for four flow-analysis queries. Each one POSTs to the same
 * sdc.api.query path and differs only in its parameters and the result type parsed from the
 * response. Each method returns an unexecuted Call, which the caller must run with execute or
 * enqueue.
 */
package com.jalriria.jt.seaweed.flow_analysis.repository

import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowBusinessDateResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowSentVoteDirectionResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowTendencyResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowWeightAnalysisResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The annotation points callers to FlowAnalysisApiServiceNew, which sends the same parameters as a
 * form body through suspend functions.
 */
@Deprecated("使用FlowAnalysisApiServiceNew")
@JvmSuppressWildcards
interface FlowAnalysisApiService {
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    fun requestSentVoteAndAverageWeight(@QueryMap params: MutableMap<String, Any>): Call<BaseResult<FlowBusinessDateResult>>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    fun requestWeightAnalysis(@QueryMap params: MutableMap<String, Any>): Call<BaseResult<FlowWeightAnalysisResult>>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    fun requestFlowTendency(@QueryMap params: MutableMap<String, Any>): Call<BaseResult<FlowTendencyResult>>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    fun requestSentVoteDirection(@QueryMap params: MutableMap<String, Any>): Call<BaseResult<FlowSentVoteDirectionResult>>
}
