/*
 * Builds the grid API service once against the configured base URL and forwards each grid query to
 * it unchanged, so callers only supply headers, address and parameters.
 */
package com.jalriria.jt.work_new.widgets.grid.repository

import com.jalriria.jt.work_new.widgets.grid.model.WorkbenchGridResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class WorkbenchGridRepository {
    private val api = ApiFactory.instance.createService(
        HostUrlConfig.getBaseUrl(), WorkbenchGridApiService::class.java
    )

    /**
     * 获取宫格列表数据
     */
    suspend fun queryWorkbenchGridDataPost(
        customHeader: Map<String, Any>,
        url: String,
        params: Map<String, Any>
    ): BaseResult<List<WorkbenchGridResult>> {
        // The caller receives the BaseResult that processData returns for the call, not the raw
        // service result.
        return processData {
            api.queryWorkbenchGridDataPost(customHeader, url, params)
        }
    }
}
