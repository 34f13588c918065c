/*
 * Declares seven Retrofit suspend calls that each form-POST to the same query path. Each call
 * decodes its response into a BaseResult of its own result type. Since path and method are
 * identical for all seven, the fields in the passed map are the only thing the requests send
 * differently. The method chosen sets only how the reply is parsed.
 */
package com.jalriria.jt.seaweed.cockpit.repository

import com.jalriria.jt.seaweed.cockpit.model.entity.BusinessDataResult
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult
import com.jalriria.jt.seaweed.cockpit.model.entity.OtherWarehouseBusinessDistributionResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectDistributionResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectRankingResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotSendDistributionResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WarehouseBusinessDistributionResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WareHouseTypeApiNewService {

    /**
     * 经营数据
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getBusinessData(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<BusinessDataResult>

    /**
     * 仪表盘列表
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getCockpitData(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<CockpitResult>

    /**
     * 业务分布
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWareHouseBusinessDistribution(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<WarehouseBusinessDistributionResult>

    /**
     * 业务分布（其他仓）
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getOtherWareHouseBusinessDistribution(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<OtherWarehouseBusinessDistributionResult>

    /**
     * 未揽件排名
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWareHouseNotCollectRanking(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<WareHouseNotCollectRankingResult>

    /**
     * 按照未揽件快递分布
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWareHouseNotCollectDistribution(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<WareHouseNotCollectDistributionResult>

    /**
     * 未发件快件待处理分布
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWareHouseNotSendDistribution(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<WareHouseNotSendDistributionResult>
}
