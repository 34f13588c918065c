/*
 * Declares the coroutine form of the four flow-analysis queries. Each suspend function POSTs to
 * the same sdc.api.query path and returns the parsed BaseResult body directly, so there is no Call
 * to run. Only the parameter map and the result type differ between them.
 */
package com.jalriria.jt.seaweed.flow_analysis.repository

import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowBusinessDateResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowSentVoteDirectionResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowTendencyResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowWeightAnalysisResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@JvmSuppressWildcards
interface FlowAnalysisApiServiceNew {
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestSentVoteAndAverageWeight(@FieldMap params: MutableMap<String, Any>): BaseResult<FlowBusinessDateResult>

    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestWeightAnalysis(@FieldMap params: MutableMap<String, Any>): BaseResult<FlowWeightAnalysisResult>

    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestFlowTendency(@FieldMap params: MutableMap<String, Any>): BaseResult<FlowTendencyResult>

    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestSentVoteDirection(@FieldMap params: MutableMap<String, Any>): BaseResult<FlowSentVoteDirectionResult>
}
