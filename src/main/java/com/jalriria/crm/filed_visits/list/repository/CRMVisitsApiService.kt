/*
 * Declares the Retrofit endpoints for field-visit lists, drafts, visit dates and staff search as
 * suspend functions. Every endpoint POSTs to the same path and picks the server operation through
 * the api query parameter. Each one takes a plain map that is serialized as the JSON body, and
 * returns the response inside BaseResult.
 */
package com.jalriria.crm.filed_visits.list.repository

import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitDateResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPersonResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Without this annotation, Kotlin's Map<String, Any> compiles to a Java wildcard type (Map<String,
 * ? extends Object>). Retrofit would then reject it as a body parameter type.
 */
@JvmSuppressWildcards
interface CRMVisitsApiService {
    /**
     * 根据条件查询登记记录列表
     */
    @POST("/edi/hpcrm/in?api=hpcrm.fieldwork.visit.page.list")
    suspend fun queryCRMRecordVisitList(@Body params: Map<String, Any>): BaseResult<BaseListResult<CRMVisitResult>>

    /**
     * 草稿列表
     */
    @POST("/edi/hpcrm/in?api=hpcrm.fieldwork.visit.mydraftlist")
    suspend fun queryCRMDraftVisitList(@Body params: Map<String, Any>): BaseResult<List<CRMVisitResult>>

    /**
     * 草稿删除接口
     */
    @POST("/edi/hpcrm/in?api=hpcrm.fieldwork.visit.app.del")
    suspend fun queryCRMDraftVisitDelete(@Body params: Map<String, Any>): BaseResult<Any>

    /**
     * 获取有拜访记录的日期
     */
    @POST("/edi/hpcrm/in?api=hpcrm.fieldwork.visit.searchList")
    suspend fun queryCRMVisitDateList(@Body params: Map<String, Any>): BaseResult<List<CRMVisitDateResult>>

    /**
     * 获取可提交模糊查询人员列表
     */
    @POST("/edi/hpcrm/in?api=hpcrm.employee.list")
    suspend fun queryCRMVisitsSubmitUserList(@Body params: Map<String, Any>): BaseResult<BaseListResult<CRMVisitPersonResult>>

    /**
     * 我的拜访记录
     */
    @POST("/edi/hpcrm/in?api=hpcrm.fieldwork.visit.own")
    suspend fun queryCRMMyVisitList(@Body params: Map<String, Any>): BaseResult<BaseListResult<CRMVisitResult>>

}
