/*
 * Declares Retrofit suspend endpoints for attendance: clocking in, daily records, photo upload,
 * attendance type, explanation, month statistics and clock status. Most post to one gateway path,
 * with the operation chosen by its api query, and send their arguments either as a body map or as
 * query parameters. Each call returns a BaseResult wrapper.
 */
package com.jalriria.page.timecard.repo

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.page.timecard.model.entity.ClockExplainResult
import com.jalriria.page.timecard.model.entity.DailyClockResult
import com.jalriria.page.timecard.model.entity.FileUploadResult
import com.jalriria.page.timecard.model.entity.MonthClockStatisticResult
import com.jalriria.page.timecard.model.entity.WorkClockNewResult
import com.jalriria.page.timecard.model.entity.WorkClockResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Without this, Kotlin would emit wildcard types such as Map<String, ? extends Object> for these
 * parameters, and Retrofit rejects wildcard parameter types.
 */
@JvmSuppressWildcards
interface ClockApi {

    //移动打卡
    @POST("edi/jingtian/in?api=jt.att.app.handpunch")
    suspend fun clock(@Body reqParam: Map<String, Any>): BaseResult<Boolean>

    //打卡记录
    @POST("edi/jingtian/in?api=jt.att.daylyrecord.getpage")
    suspend fun dailyClockRecords(@Body reqParam: Map<String, Any>): BaseResult<DailyClockResult>

    //上传图片
    @Multipart
    @POST
    suspend fun uploadPic(
        @Url url: String,
        @Part part: MultipartBody.Part,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseResult<FileUploadResult>

    //考勤类型
    @POST("edi/jingtian/in?api=jt.att.app.getpage")
    suspend fun workClock(@QueryMap params:Map<String, Any>): BaseResult<WorkClockResult>

    /**
     * Its path has no api query, so any operation selector has to travel in params.
     */
    @POST("edi/jingtian/in")
    suspend fun clockExplain(@QueryMap params:Map<String, Any>): BaseResult<ClockExplainResult>

    //月统计接口
    @POST("edi/jingtian/in?api=jt.att.month.getPage")
    suspend fun monthClockStatistic(@Body reqParam: Map<String, Any>): BaseResult<MonthClockStatisticResult>

    //考勤相关字段 startFlag
    @POST("edi/jingtian/in?api=jt.attendance.program.getProgramClockStatusByUsername")
    suspend fun workNewClock(@QueryMap params:Map<String, Any>): BaseResult<WorkClockNewResult>
}
