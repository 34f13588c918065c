/*
 * Retrofit declaration of the GET request that returns the warehouse list wrapped in BaseResult,
 * sending type as a query parameter.
 */
package com.jalriria.jt.casual.warehouse.repository

import com.jalriria.jt.casual.warehouse.model.CasualWarehouseResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.GET
import retrofit2.http.Query

interface CasualWarehouseApiService {

    @GET("edi/jingtian/in?api=jt.twnewapp.worker.getwarehouseinfo")
    suspend fun queryMyWarehouseList(@Query("type") typeStr: String) :BaseResult<List<CasualWarehouseResult>>
}
