/*
 * Retrofit service whose three suspend calls all POST form-encoded fields to the same query
 * endpoint, differing only in the reply type they parse.
 */
package com.jalriria.jt.seaweed.order_timeliness.repository

import com.jalriria.jt.seaweed.order_timeliness.model.entity.OrderTimelinessResult
import com.jalriria.jt.seaweed.order_timeliness.model.entity.ProvinceCityResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OrderTimelinessApiService {

    /**
     * 各环节数量及时限情况
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun queryQuantityAndLimitationOfEachLink(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<OrderTimelinessResult>

    /**
     * 签收时效趋势图
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun queryTrendOfSigningTime(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<OrderTimelinessResult>

    /**
     * Province and city list query; the reply is parsed as ProvinceCityResult.
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun queryProvinceCityList(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<ProvinceCityResult>

}
