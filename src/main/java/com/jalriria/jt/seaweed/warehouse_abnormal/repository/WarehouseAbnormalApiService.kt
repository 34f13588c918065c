/*
 * Declares the Retrofit calls for the warehouse abnormal query; both post form-encoded fields to
 * one path and differ only in the result type they deserialize into.
 */
package com.jalriria.jt.seaweed.warehouse_abnormal.repository

import com.jalriria.jt.seaweed.warehouse_abnormal.model.entity.WarehouseAbnormalMoneyResult
import com.jalriria.jt.seaweed.warehouse_abnormal.model.entity.WarehouseAbnormalResult
import com.jalriria.library_base.base.kt.BaseResult

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WarehouseAbnormalApiService {

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    @FormUrlEncoded
    suspend fun requestWarehouseAbnormal(
            @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<WarehouseAbnormalResult>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    @FormUrlEncoded
    suspend fun requestWarehouseAbnormalMoney(
            @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<WarehouseAbnormalMoneyResult>

}
