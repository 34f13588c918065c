/*
 * Declares three Retrofit suspend endpoints that all POST form-encoded field maps to the same
 * query path. Each endpoint parses its reply as BaseResult with a different payload type, so
 * nothing in the path separates the calls.
 */
package com.jalriria.jt.seaweed.efficiency.repository

import com.jalriria.jt.seaweed.efficiency.model.entity.HourJobResult
import com.jalriria.jt.seaweed.efficiency.model.entity.HourWorkNumberResult
import com.jalriria.jt.seaweed.efficiency.model.entity.StatisticsResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Keeps Kotlin from emitting wildcard generics, so Retrofit sees a plain Map type for each
 * FieldMap parameter.
 */
@JvmSuppressWildcards
interface EfficiencyApiNewService {
    //获取今日工作情况各场地数量
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getTodayStatistics(@FieldMap params: Map<String, Any?>): BaseResult<StatisticsResult>

    //小时工作量溯源
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getHourWorkCount(@FieldMap params: Map<String, Any?>): BaseResult<HourWorkNumberResult>

    //小时工作量溯源
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getHourJob(@FieldMap params: Map<String, Any?>): BaseResult<HourJobResult>
}
