/*
 * Declares the Retrofit calls behind creating a field visit. All seven are suspend POSTs to one
 * gateway path, where the api query parameter picks the server operation. Each sends a mutable
 * string-keyed map as the request body and returns a BaseResult wrapper, so callers must run them
 * inside a coroutine.
 */
package com.jalriria.crm.filed_visits.create.repository

import com.jalriria.crm.filed_visits.create.model.entity.CRMClientBusinessResult
import com.jalriria.crm.filed_visits.create.model.entity.CRMClientConfigResult
import com.jalriria.crm.filed_visits.create.model.entity.CRMClientResult
import com.jalriria.crm.filed_visits.create.model.entity.CRMWarehouseResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface CRMCreateVisitApiService {

    @POST("/edi/hpcrm/in?api=hpcrm.fieldwork.visit.app.info")
    suspend fun queryCRMVisitDetail(@Body param: MutableMap<String, Any>): BaseResult<CRMVisitResult>


    @POST("/edi/hpcrm/in?api=hpcrm.kh.business.getListForFollowState")
    suspend fun queryCRMClientBusinessList(@Body param: MutableMap<String, Any>): BaseResult<List<CRMClientBusinessResult>>

    @POST("/edi/hpcrm/in?api=hpcrm.kh.customer.list.detailed.yc")
    suspend fun queryCRMWarehouseList(@Body param: MutableMap<String, Any>): BaseResult<List<CRMWarehouseResult>>
    @POST("/edi/hpcrm/in?api=hpcrm.kh.clientele.config.list")
    suspend fun queryCRMClientLocationConfig(@Body param: MutableMap<String, Any>): BaseResult<List<CRMClientConfigResult>>

    @POST("/edi/hpcrm/in?api=hpcrm.kh.clientele.pagelist")
    suspend fun queryCRMClientList(@Body param: MutableMap<String, Any>): BaseResult<BaseListResult<CRMClientResult>>

    /**
     * Both submit calls return BaseResult<Any>, so callers get no typed payload, only the wrapper.
     */
    @POST("/edi/hpcrm/in?api=hpcrm.fieldwork.visit.add")
    suspend fun queryCRMCreateVisit(@Body param: MutableMap<String, Any>): BaseResult<Any>
    /**
     * Despite its name, this posts to the visit edit operation rather than add.
     */
    @POST("/edi/hpcrm/in?api=hpcrm.fieldwork.visit.edit")
    suspend fun queryCRMCreateVisitFromDraft(@Body param: MutableMap<String, Any>): BaseResult<Any>
}
