package com.jalriria.jt.seaweed.batch_sampling.repository

import com.jalriria.jt.seaweed.batch_sampling.model.entity.BatchSamplingResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 *  批量采样
 */
@JvmSuppressWildcards
interface BatchSamplingApiService {

    //  批量采样结果
    @FormUrlEncoded
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    suspend fun requestBatchSampling(@FieldMap params: Map<String, Any>): BaseResult<BatchSamplingResult>
}
