/*
 * Fetches the asset rows of one issue by id through a Retrofit service and passes the call through
 * processData before returning its BaseResult.
 */
package com.jalriria.jt.center.asset.distribute.detail.repository

import com.jalriria.jt.center.asset.distribute.detail.model.entity.DistributeDetailResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

/**
 * SPEC: 发放出库详情 - 仓库
 */
class DistributeDetailRepository {

    /**
     * Created on first use from the base URL and then reused by each later query.
     */
    private val api: DistributeDetailApiService by lazy {
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), DistributeDetailApiService::class.java)
    }

    suspend fun queryDistributeDetail(id: String): BaseResult<List<DistributeDetailResult>> {
        val params = mutableMapOf<String, Any?>("id" to id)
        return processData { api.queryDistributeDetail(params) }
    }
}
