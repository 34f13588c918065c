/*
 * Declares two Retrofit suspend calls that form-POST to one identical query path. Only the
 * submitted fields and the declared result type tell them apart. Retrofit throws on a null key or
 * value in a @FieldMap. @JvmSuppressWildcards keeps out the wildcard value type that Retrofit
 * refuses.
 */
package com.jalriria.jt.seaweed.business_statistics.repository

import com.jalriria.jt.seaweed.business_statistics.model.entity.B2BStatisticsResult
import com.jalriria.jt.seaweed.business_statistics.model.entity.OrderStatisticsResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BusinessStatisticsApiService {

    /**
     * 订单全生命历程
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getOrderStatistics(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<OrderStatisticsResult>

    /**
     * 近七天订单量 订单量统计
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getB2BStatistics(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<B2BStatisticsResult>

}
