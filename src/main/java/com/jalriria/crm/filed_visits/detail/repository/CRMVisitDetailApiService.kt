/*
 * Declares the Retrofit endpoint that posts a JSON map body to the visit info API and suspends
 * until it returns the visit wrapped in BaseResult.
 */
package com.jalriria.crm.filed_visits.detail.repository

import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface CRMVisitDetailApiService {


    /**
     * 多参数模式请求
     * @POST @Body 为json模式
     */
    @POST("/edi/hpcrm/in?api=hpcrm.fieldwork.visit.app.info")
    suspend fun queryCRMVisitDetail(@Body params: @JvmSuppressWildcards MutableMap<String, Any>):
            BaseResult<CRMVisitResult>

}
