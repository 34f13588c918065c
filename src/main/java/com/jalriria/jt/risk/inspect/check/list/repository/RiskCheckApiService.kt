/*
 * Declares the Retrofit endpoints for inspection check lists; all three POST a string-keyed map as
 * the body and get a BaseResult back, holding paged lists for executions and their items and a
 * plain list for case types.
 */
package com.jalriria.jt.risk.inspect.check.list.repository

import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseListResult
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckListResult
import com.jalriria.jt.risk.inspect.entity.RiskCaseTypeResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface RiskCheckApiService {

    /**
     * Paged list of inspection executions; the filters travel in the map body.
     */
    @POST("edi/jtrcc/in?api=jt.inspect.execute.pageList")
    suspend fun queryCaseList(@Body params: MutableMap<String, Any?>): BaseResult<BaseListResult<RiskCheckListResult>>

    /**
     * Paged list of the items under one execution.
     */
    @POST("edi/jtrcc/in?api=jt.inspect.execute.item.pageList")
    suspend fun queryCaseItems(@Body params: MutableMap<String, Any?>): BaseResult<BaseListResult<RiskCheckCaseListResult>>

    /*** 检查单类型列表*/
    @POST("edi/jtbase/in?api=jt.base.business.getTSBusinessListByCode")
    suspend fun queryCaseTypeList(
        @Body params: MutableMap<String, Any?>,
    ): BaseResult<List<RiskCaseTypeResult>>

}
