package com.jalriria.jt.seaweed.operation.repository

import com.jalriria.jt.seaweed.operation.model.entity.FullLinkAgingResult
import com.jalriria.jt.seaweed.operation.model.entity.FullLinkKpiResult
import com.jalriria.jt.seaweed.operation.model.entity.GoodsCapacityResult
import com.jalriria.jt.seaweed.operation.model.entity.KpiNotReachedResult
import com.jalriria.jt.seaweed.operation.model.entity.MonthSpendResult
import com.jalriria.jt.seaweed.operation.model.entity.PersonEfficiencyResult
import com.jalriria.jt.seaweed.operation.model.entity.SendOrderDataResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 海草数字化KPI相关模块
 */
interface OperationApiNewService {

    //    发件数据
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getSendOrderData(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<SendOrderDataResult>

    //    货量&运能分析
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getGoodsCapacity(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<GoodsCapacityResult>

    //    全链路KPI
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getFullLinkKpi(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<FullLinkKpiResult>

    //    人员效能
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getPersonEfficiency(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<PersonEfficiencyResult>

    //    全链路时效达成看板
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getFullLinkAging(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<FullLinkAgingResult>

    //    月度开销
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getMonthSpend(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<MonthSpendResult>

    //    未达标KPI
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getKpiNotReached(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResult<KpiNotReachedResult>

}
