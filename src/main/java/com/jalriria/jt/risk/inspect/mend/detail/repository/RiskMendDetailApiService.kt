/*
 * Declares the Retrofit endpoints for rectify items; both POST a map body to the same path and
 * pick the operation with the api query parameter.
 */
package com.jalriria.jt.risk.inspect.mend.detail.repository

import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendCaseListResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface RiskMendDetailApiService {

    /**
     * The response nests a BaseListResult page of RiskMendCaseListResult inside BaseResult.
     */
    @POST("edi/jtrcc/in?api=jt.inspect.rectify.item.pageList")
    suspend fun queryCaseItems(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<BaseListResult<RiskMendCaseListResult>>

    /**
     * The payload is typed Any, so only the BaseResult envelope is typed.
     */
    @POST("edi/jtrcc/in?api=jt.inspect.rectify")
    suspend fun execCaseMend(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>
}
