package com.jalriria.jt.seaweed.wave_analysis.repository

import com.jalriria.jt.seaweed.wave_analysis.model.entity.WaveAnalysisResult
import com.jalriria.library_base.base.kt.BaseResult

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 波次分析的接口请求方法
 */
@JvmSuppressWildcards
interface WaveAnalysisApiService {

    /**
     * 获取波次分析数据
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getWaveAnalysis(@FieldMap params: Map<String,Any?>): BaseResult<WaveAnalysisResult>

    /**
     * 获取批量订单数据
     */
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun getBulkOrder(@FieldMap params: Map<String,Any?>): BaseResult<WaveAnalysisResult>

}
