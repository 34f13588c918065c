/*
 * Declares eleven Retrofit calls that fetch lookup lists, each wrapped in BaseResult with the
 * result type named in its signature. Every method posts to the same path with the same fixed api
 * query parameter. The server can therefore tell the lookups apart only by the entries the caller
 * puts in the params map. Each method is a suspend function, so it must be called from a
 * coroutine.
 */
package com.jalriria.jt.seaweed.common.repository

import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.StagnateTimeResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface SeaweedBaseApiService {

    /**
     * 仓库区域
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getAreaList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<WareHouseTypeResult>

    /**
     * 业务类型
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getBusinessType(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<WareHouseTypeResult>

    /**
     * 承运商列表
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getCarrierList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<GoodsOwnerResult>

    /**
     * 客户
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getCustomer(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<WareHouseTypeResult>

    /**
     * 获取货主
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getGoodsOwner(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<GoodsOwnerResult>

    /**
     * 商品一级分类
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getOneCategoryType(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<WareHouseTypeResult>

    /**
     * 出库标准
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getOutboundStandardType(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<WareHouseTypeResult>

    /**
     * 获取省区公司
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getProvinceCompany(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<ProvinceCompanyResult>

    /**
     * 呆滞时间
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getStagnateTime(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<StagnateTimeResult>

    /**
     * 获取仓库信息
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWareHouse(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<WareHouseResult>

    /**
     * 仓库类型
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWareHouseType(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<WareHouseTypeResult>

}
