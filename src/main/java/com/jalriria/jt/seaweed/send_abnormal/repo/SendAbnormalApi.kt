package com.jalriria.jt.seaweed.send_abnormal.repo

import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.send_abnormal.model.entity.SendAbnormalResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Title: 告警发送异常变更
 */
@JvmSuppressWildcards
interface SendAbnormalApi {

    //报告发出异常
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestSendAbnormal(@FieldMap params: Map<String, Any?>): BaseResult<SendAbnormalResult>

    //获取仓库类别
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWareHouseType(
        @QueryMap params: Map<String, Any?>
    ): BaseResult<WareHouseTypeResult>

    //获取仓库名称
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWareHouse(
        @QueryMap params: Map<String, Any?>
    ): BaseResult<WareHouseResult>

    //获取省公司
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getProvinceCompany(
        @QueryMap params: Map<String, Any?>
    ): BaseResult<ProvinceCompanyResult>

    //获取货主
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getGoodsOwner(
        @QueryMap params: Map<String, Any?>
    ): BaseResult<GoodsOwnerResult>

    //获取承运商
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getCarrierList(
        @QueryMap params: Map<String, Any?>
    ): BaseResult<GoodsOwnerResult>

    //获取出库标识
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getOutboundStandardType(
        @QueryMap params: Map<String, Any?>
    ): BaseResult<WareHouseTypeResult>
}
