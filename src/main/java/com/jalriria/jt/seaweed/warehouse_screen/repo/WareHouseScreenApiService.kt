/*
 * Declares the Retrofit calls behind the warehouse screen, and each call is a suspend function
 * that sends its params map as form-encoded fields in a POST. Every call targets the same endpoint
 * path with the same api query value, so the server tells the requests apart only by the fields
 * the caller puts in the map. Each reply is wrapped in BaseResult around its own result type,
 * except that both one-hour calls share OneHourSendOutResult. @JvmSuppressWildcards keeps Kotlin
 * from emitting a wildcard for the Map value type, which Retrofit would refuse when it reads the
 * FieldMap parameter.
 */
package com.jalriria.jt.seaweed.warehouse_screen.repo

import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NoSendOutGoodsOwnerRankResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NowThenCntResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.OneHourSendOutResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.PickAndReviewRankResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.SevenSendOutResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.UnfinishedResult
import com.jalriria.library_base.base.kt.BaseResult

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 仓库筛选请求接口
 */

@JvmSuppressWildcards
interface WareHouseScreenApiService {

    /**
     * 获取仓库列表
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWarehouseList(@FieldMap params: Map<String, Any>): BaseResult<WareHouseResult>

    /**
     * 获取货主列表
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getGoodsOwnerList(@FieldMap params: Map<String, Any>): BaseResult<GoodsOwnerResult>

    /**
     * 获取未完成数据
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestUnFinished(@FieldMap params: Map<String, Any>): BaseResult<UnfinishedResult>


    /**
     * 拣货排行数据
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestPickRankData(@FieldMap params: Map<String, Any>): BaseResult<PickAndReviewRankResult>

    /**
     * Like its neighbours, this call differs from the others only in its result type,
     * NowThenCntResult, so the params map alone must pick the query the server runs.
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getNowThenCnt(@FieldMap params: Map<String, Any>): BaseResult<NowThenCntResult>

    /**
     * 一小时发货单量
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getOneHourSendOutNumber(@FieldMap params: Map<String, Any>): BaseResult<OneHourSendOutResult>
    /**
     * 一小时出库单量
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getOneHourDoNumber(@FieldMap params: Map<String, Any>): BaseResult<OneHourSendOutResult>


    /**
     * 七日发货单量占比
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getSevenSendOutPercent(@FieldMap params: Map<String, Any>): BaseResult<SevenSendOutResult>


    /**
     * 未发货货主排行
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getNoSendOutGoodsOwnerRank(@FieldMap params: Map<String, Any>): BaseResult<NoSendOutGoodsOwnerRankResult>

}
