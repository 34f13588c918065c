/*
 * Declares a Retrofit suspend POST for workbench grid data, with the address, extra headers and
 * body map all given per call.
 */
package com.jalriria.jt.work_new.widgets.grid.repository

import com.jalriria.jt.work_new.widgets.grid.model.WorkbenchGridResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Suppressing wildcards keeps the Map<String, Any> parameters as plain Map<String, Object> in the
 * Java signatures Retrofit inspects.
 */
@JvmSuppressWildcards
interface WorkbenchGridApiService {

    /**
     * 获取工作台指标结果
     * @param customHeader 动态额外头
     * @param url 服务的URL
     * @param params 业务参数
     * @return 结果类
     */
    @POST
    suspend fun queryWorkbenchGridDataPost(
        @HeaderMap customHeader: Map<String, Any>,
        @Url url: String,
        @Body params: Map<String, Any>
    ): BaseResult<List<WorkbenchGridResult>>

}
