/*
 * Declares the Retrofit endpoints behind the order scheduling reports. Every call is a suspending,
 * form-encoded POST to the same path and query string, so nothing in the URL tells the reports
 * apart and the fields in the passed map have to carry that. Each entry of the map becomes one
 * form field. Each method asks Retrofit to convert the response body into BaseResult wrapping its
 * own result type, and two of them share OrderScheduleResult.
 */
package com.jalriria.jt.seaweed.order_schedule.repository

import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleHourOrderResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleLogisticsResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleSkuResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleStatisticsResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleUnfilledOrderResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Keeps Kotlin from adding wildcard generics to the Java signatures of these methods, so Retrofit
 * sees each parameter as a plain Map type rather than a wildcard one it might reject.
 */
@JvmSuppressWildcards
interface OrderScheduleApiServiceKt {

    /**
     * 单量调度-今日数据统计
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getTodayStatistics(@FieldMap params: Map<String, Any>): BaseResult<OrderScheduleStatisticsResult>

    /**
     * 调单量调度-24小时订单完成
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getHourOrder(@FieldMap params: Map<String, Any>): BaseResult<OrderScheduleHourOrderResult>

    /**
     * 单量调度-当天未履约订单
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getTodayUnfilledOrder(@FieldMap params: Map<String, Any>): BaseResult<OrderScheduleUnfilledOrderResult>

    /**
     * 单量调度-最近7天数据
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun get7DayData(@FieldMap params: Map<String, Any>): BaseResult<OrderScheduleResult>

    /**
     * 发货统计接口
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getSendStatistics(@FieldMap params: Map<String, Any>): BaseResult<OrderScheduleResult>

    /**
     * 待发货统计接口
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getUnSendStatistics(@FieldMap params: Map<String, Any>): BaseResult<OrderScheduleSkuResult>

    /**
     * 物流维度统计接口
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getLogisticsStatistics(@FieldMap params: Map<String, Any>): BaseResult<OrderScheduleLogisticsResult>
}
