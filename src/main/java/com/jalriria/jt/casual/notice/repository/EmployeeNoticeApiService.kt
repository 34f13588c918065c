/*
 * Declares Retrofit suspend endpoints for labor-assignment notices: a paged list query, an
 * operation-log query, read marking, a notice confirm and a warehouse selection list. Each call
 * posts a map as the request body and returns a BaseResult wrapper. Only the warehouse query also
 * takes extra request headers. Each path names its remote api in the query string.
 */
package com.jalriria.jt.casual.notice.repository

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.notice.model.entity.EmployeeNoticeLogResult
import com.jalriria.jt.casual.notice.model.entity.EmployeeNoticeResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface EmployeeNoticeApiService {

    /**
     * 查询用工指派
     */
    @POST("edi/jingtian/in?api=jt.tw.labor.assign.app.getDetailDataPager")
    suspend fun queryNoticeList(
        @Body params: @JvmSuppressWildcards Map<String, Any>,
    ): BaseResult<BaseListResult<EmployeeNoticeResult>>

    /**
     * 查询用工指派操作记录
     */
    @POST("edi/jingtian/in?api=jt.tw.labor.assign.app.getDetailLog")
    suspend fun queryNoticeHistoryList(
        @Body params: @JvmSuppressWildcards Map<String, Any>,
    ): BaseResult<List<EmployeeNoticeLogResult>>


    /**
     * 标记已读
     */
    @POST("edi/jingtian/in?api=jt.tw.labor.assign.app.updateReadFlag")
    suspend fun markAsRead(@Body params: @JvmSuppressWildcards Map<String, Any>): BaseResult<Any>

    /**
     * 查询仓库
     */
    @POST("edi/jtbase/in?api=jt.base.common.yc.getycselectlist")
    suspend fun queryWarehouseList(@Body params: @JvmSuppressWildcards Map<String, Any>, @HeaderMap customHeader: @JvmSuppressWildcards Map<String, Any>): BaseResult<List<OperateCenterWarehouseResult>>


    /**
     * 标记 已通知
     */
    @POST("edi/jingtian/in?api=jt.tw.labor.assign.app.detail.confirm")
    suspend fun queryNoticeConfirm(
        @Body params: @JvmSuppressWildcards Map<String, Any>,
    ): BaseResult<Any>
}
