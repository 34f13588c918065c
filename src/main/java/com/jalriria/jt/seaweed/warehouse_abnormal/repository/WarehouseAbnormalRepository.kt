/*
 * Wraps the warehouse abnormal API: each request signs the caller's parameter map with
 * SeaweedSignParams, posts it through the Retrofit service, and runs inside processData to yield a
 * BaseResult. The service is built once per repository instance, from the base URL, during
 * construction.
 */
package com.jalriria.jt.seaweed.warehouse_abnormal.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.warehouse_abnormal.model.entity.WarehouseAbnormalMoneyResult
import com.jalriria.jt.seaweed.warehouse_abnormal.model.entity.WarehouseAbnormalResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class WarehouseAbnormalRepository {

    private val api: WarehouseAbnormalApiService

    init {
        api = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), WarehouseAbnormalApiService::class.java)
    }

    suspend fun requestWarehouseAbnormal(map: Map<String, Any>): BaseResult<WarehouseAbnormalResult> = processData {
        // Signing comes first because the service sends exactly the map it receives as form
        // fields.
        val signParamsMap = SeaweedSignParams.getSignParamsMap(map)
        api.requestWarehouseAbnormal(signParamsMap)
    }

    /**
     * Same sign-then-post flow as above, deserialized into the money result instead.
     */
    suspend fun requestWarehouseAbnormalMoney(map: Map<String, Any>): BaseResult<WarehouseAbnormalMoneyResult> = processData {
        val signParamsMap = SeaweedSignParams.getSignParamsMap(map)
        api.requestWarehouseAbnormalMoney(signParamsMap)
    }
}
