/*
 * Gives callers access to the warehouse API. The Retrofit service is built once, on first use,
 * against the base URL from HostUrlConfig. Each query runs the service call inside processData
 * before returning its BaseResult.
 */
package com.jalriria.jt.center.asset.warehouse.repository

import com.jalriria.jt.center.base.model.entity.AssetWarehouseResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class AssetWarehouseSelectRepository {

    private val api by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(), AssetWarehouseSelectApiService::class.java
        )
    }

    /**
     * 查询仓库列表
     */
    suspend fun queryWarehouseList(): BaseResult<List<AssetWarehouseResult>> {
        return processData {
            api.queryWarehouseList()
        }
    }
}
