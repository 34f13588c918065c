/*
 * Declares a Retrofit service whose eight suspend methods all POST a form-encoded field map to the
 * same path and query string, differing only in the result type the response body is deserialized
 * into. Because the URL is identical, the server can tell the queries apart only by the contents
 * of the map, and the repository signs that map before each call.
 */
package com.jalriria.jt.seaweed.kpi.repository

import com.jalriria.jt.seaweed.kpi.model.entity.B2BKpiResult
import com.jalriria.jt.seaweed.kpi.model.entity.B2CKpiResult
import com.jalriria.jt.seaweed.kpi.model.entity.CloudKpiResult
import com.jalriria.jt.seaweed.kpi.model.entity.JoinKpiResult
import com.jalriria.jt.seaweed.kpi.model.entity.KpiResult
import com.jalriria.jt.seaweed.kpi.model.entity.OrderContentResult
import com.jalriria.jt.seaweed.kpi.model.entity.OrderMonthResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface KpiNewApiService {

    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getKPI(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<KpiResult>

    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getSendTendencyToday(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<OrderMonthResult>

    /**
     * Shares OrderMonthResult with the today variant, so the time range is set only by the
     * caller's parameters.
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getSendTendency30Days(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<OrderMonthResult>

    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getSendNumTop5(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<OrderContentResult>

    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestB2CKpi(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<B2CKpiResult>

    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestB2BKpi(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<B2BKpiResult>

    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestJoinKpi(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<JoinKpiResult>

    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestCloudKpi(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<CloudKpiResult>
}
