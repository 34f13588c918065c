/*
 * Builds the warehouse Retrofit service on the configured base URL and runs its list request
 * through processData. The view model awaits the BaseResult this returns.
 */
package com.jalriria.jt.casual.warehouse.repository

import com.jalriria.jt.casual.warehouse.model.CasualWarehouseResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class CasualWarehouseRepository {

    /**
     * lazy builds the service on first request only, then reuses it for this repository instance.
     */
    private val api by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            CasualWarehouseApiService::class.java
        )
    }

    /**
     * 获取仓库地址列表
     */
    suspend fun queryMyWarehouseList(type: String):BaseResult<List<CasualWarehouseResult>>{
        return processData {
            api.queryMyWarehouseList(type)
        }
    }
}
