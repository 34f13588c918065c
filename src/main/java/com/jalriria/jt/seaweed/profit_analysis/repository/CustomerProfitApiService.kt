/*
 * Declares the Retrofit calls for the profit-analysis screens. All four POST to the same query
 * endpoint and differ only in the query map the caller builds and in the result type the body is
 * parsed into.
 */
package com.jalriria.jt.seaweed.profit_analysis.repository

import com.jalriria.jt.seaweed.profit_analysis.model.entity.GrossProfitResult
import com.jalriria.jt.seaweed.profit_analysis.model.entity.OneYearProfitResult
import com.jalriria.jt.seaweed.profit_analysis.model.entity.OwnerDataResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface CustomerProfitApiService {

    // 获取毛利
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    fun requestGrossProfit(@QueryMap map: Map<String, Any>): Call<BaseResult<GrossProfitResult>>

    // 获取一年的利润
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    fun requestOneYearProfit(@QueryMap map: Map<String, Any>): Call<BaseResult<OneYearProfitResult>>

    // 客户收益率
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    fun requestOwnerIncome(@QueryMap map: Map<String, Any>): Call<BaseResult<OwnerDataResult>>

    // 客户利润
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    fun requestOwnerProfit(@QueryMap map: Map<String, Any>): Call<BaseResult<OwnerDataResult>>

}
