/*
 * Declares the help-center full-text search as a suspending Retrofit POST that takes a map body
 * and returns a BaseResult.
 */
package com.jalriria.jt.work.kelaidi

import com.jalriria.jt.work.kelaidi.entity.KelaidiResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface KelaidiHelpApiService {

    /**
     * 问问
     */
    @POST("edi/msgc/in?api=msgc.helpcenter.article.fullTextSearchForApp")
    suspend fun send(
        @Body params:
        MutableMap<String, Any>
    ): BaseResult<KelaidiResult>

}
