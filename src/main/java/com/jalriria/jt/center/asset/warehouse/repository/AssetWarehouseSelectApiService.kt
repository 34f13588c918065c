/*
 * Retrofit declaration of the one POST call that fetches the selectable warehouse list, wrapped in
 * BaseResult, from a fixed API path.
 */
package com.jalriria.jt.center.asset.warehouse.repository

import com.jalriria.jt.center.base.model.entity.AssetWarehouseResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.POST

interface AssetWarehouseSelectApiService {

    @POST("edi/jingtian/in?api=jt.ac.warehouse.common.getselectlist")
    suspend fun queryWarehouseList(): BaseResult<List<AssetWarehouseResult>>
}
