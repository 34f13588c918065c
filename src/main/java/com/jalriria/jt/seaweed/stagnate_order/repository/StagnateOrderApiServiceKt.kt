/*
 * Declares the Retrofit calls for backlogged waybills. Both methods post the caller's map as form
 * fields to the same path and query, and differ only in the result type they parse.
 */
package com.jalriria.jt.seaweed.stagnate_order.repository

import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateSignResult
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateStatisticsResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Without this annotation, Map<String, Any> compiles to a wildcard type, and Retrofit rejects
 * wildcard types in parameters.
 */
@JvmSuppressWildcards
interface StagnateOrderApiServiceKt {

    /**
     * 积压运单标识查询接口
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getStagnateSign(@FieldMap params: Map<String, Any>): BaseResult<StagnateSignResult>

    /**
     * 积压运单统计
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getStagnateStatistics(@FieldMap params: Map<String, Any>): BaseResult<StagnateStatisticsResult>

}
