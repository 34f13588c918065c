/*
 * Declares Retrofit suspend endpoints that each return a BaseResult wrapper around one response
 * type. Every method but getBannerResult posts to the same sdc.api.query URL and sends its map as
 * query parameters, so the URL never tells the queries apart: the params map picks the query and
 * the method only fixes how the response is parsed. getBannerResult posts to its own api and sends
 * its map as the request body.
 */
package com.jalriria.jt.data.repository

import com.jalriria.jt.data.model.entity.BannerResult
import com.jalriria.jt.data.model.entity.CollectResult
import com.jalriria.jt.data.model.entity.GoodsOwnerResult
import com.jalriria.jt.data.model.entity.MonthOrderCountResult
import com.jalriria.jt.data.model.entity.MonthYearTargetResult
import com.jalriria.jt.data.model.entity.OrderRateResult
import com.jalriria.jt.data.model.entity.ProvinceTypeResult
import com.jalriria.jt.data.model.entity.RankingListResult
import com.jalriria.jt.data.model.entity.WareHouseResult
import com.jalriria.jt.data.model.entity.WarehouseTypeResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Makes Map<String, Any> reach Retrofit as Map<String, Object> instead of a wildcard type, which
 * Retrofit rejects for method parameters.
 */
@JvmSuppressWildcards
interface DataApiService {

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getCompanyList(@QueryMap params: Map<String, Any>): BaseResult<GoodsOwnerResult>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWarehouseList(@QueryMap params: Map<String, Any>): BaseResult<WareHouseResult>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getNationCompRank(@QueryMap params: Map<String, Any>): BaseResult<RankingListResult>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getNationRcpRank(@QueryMap params: Map<String, Any>): BaseResult<RankingListResult>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWarehouseType(@QueryMap params: Map<String, Any>):BaseResult<WarehouseTypeResult>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getOrderCountResult(@QueryMap params: Map<String, Any>):BaseResult<MonthOrderCountResult>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getProvinceType(@QueryMap params: Map<String, Any>):BaseResult<ProvinceTypeResult>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getNationOptData(@QueryMap params: Map<String, Any>):BaseResult<MonthYearTargetResult>

    /**
     * The map is serialized by the configured converter into the body, not appended to the URL.
     * The payload is a bare list of ResultBean rather than a result object.
     */
    @POST("edi/jingtian/in?api=jt.cc.business.getTSBusinessListByCode")
    suspend fun getBannerResult(@Body params: Map<String, Any>):BaseResult<List<BannerResult.ResultBean>>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getCollectResult(@QueryMap params: Map<String, Any>): BaseResult<CollectResult>

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getNationRcpLoc(@QueryMap params: Map<String, Any>): BaseResult<OrderRateResult>

}
