/*
 * Retrofit declarations for three calls to one gateway path, where the api query parameter chooses
 * the operation. The two GET calls differ only in typegroupcode (area or jt_cooper), and both
 * return dictionary entries. The POST call sends its filters as a map body plus an optional header
 * map.
 */
package com.jalriria.jt.center.operate.warehouse.repository

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.warehouse.model.entity.WarehouseDictResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Every call is suspend, so it must run inside a coroutine; WarehouseRepository obtains the
 * implementation through ApiFactory.createService.
 */
interface WarehouseApiService {
    /**
     * 查询区域列表
     */
    @GET("edi/jtbase/in?api=jt.base.dic.getdic&typegroupcode=area")
    suspend fun queryAreaList(): BaseResult<List<WarehouseDictResult>>

    /**
     * 查询仓库合作类型
     */
    @GET("edi/jtbase/in?api=jt.base.dic.getdic&typegroupcode=jt_cooper")
    suspend fun queryWarehouseCooperTypeList(): BaseResult<List<WarehouseDictResult>>

    /**
     * 仓库列表
     */
    @POST("edi/jtbase/in?api=jt.base.common.yc.getycselectlist")
    suspend fun queryWarehouseList(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap customHeader: Map<String, @JvmSuppressWildcards Any?>?,
    ): BaseResult<List<OperateCenterWarehouseResult>>
}
