/*
 * Declares the Retrofit endpoints for clock statistics as suspend POST calls to one gateway path,
 * where the api query parameter picks the operation. Each result comes back wrapped in BaseResult,
 * and JvmSuppressWildcards keeps each map parameter as a plain Map<String, Object>, since Retrofit
 * rejects wildcard parameter types.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.repository

import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.DailyClockResult
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.MonthClockStatisticResult
import com.jalriria.jt.casual.widgets.clocking_statistics.model.entity.WorkClockResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ClockStatisticsApiService {

    /**
     * Unlike the other two calls, this one sends its map as URL query parameters, not as the
     * request body.
     */
    @POST("edi/jingtian/in?api=jt.att.app.getpage")
    suspend fun workClock(@QueryMap map: @JvmSuppressWildcards Map<String, Any>): BaseResult<WorkClockResult>

    @POST("edi/jingtian/in?api=jt.att.daylyrecord.getpage")
    suspend fun dailyClockRecords(@Body map: @JvmSuppressWildcards Map<String, Any>): BaseResult<DailyClockResult>

    @POST("edi/jingtian/in?api=jt.att.month.getPage")
    suspend fun monthClockStatistic(@Body params: @JvmSuppressWildcards Map<String, Any>): BaseResult<MonthClockStatisticResult>

}
