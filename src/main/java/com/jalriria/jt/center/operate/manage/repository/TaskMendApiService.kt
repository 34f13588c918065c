/*
 * Declares both rectification endpoints, which share one path and differ only in their api query
 * parameter. @JvmSuppressWildcards keeps wildcard types out of the body parameter, because
 * Retrofit rejects them.
 */
package com.jalriria.jt.center.operate.manage.repository

import com.jalriria.jt.center.operate.manage.model.entity.TaskMendResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface TaskMendApiService {
    @POST("edi/itoc/in?api=jt.itoc.spotManager.summary.getAbarbeitungListApp")
    suspend fun queryMendList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<TaskMendResult>>

    @POST("edi/itoc/in?api=jt.itoc.spotManager.summary.abarbeitung")
    suspend fun submitMendResult(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>
}
