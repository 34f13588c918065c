package com.jalriria.jt.seaweed.batch_sampling.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.batch_sampling.model.entity.BatchSamplingResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

/**
 *  批量采样
 */
class BatchSamplingRepository {
    private val api: BatchSamplingApiService = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(),BatchSamplingApiService::class.java)

    //  批量采样结果
    suspend fun requestBatchSampling(map: Map<String, Any>?): BaseResult<BatchSamplingResult> {
        // The caller's map is never sent as is: it always goes through
        // SeaweedSignParams.getSignParamsMap first. processData wraps the call.
        return processData { api.requestBatchSampling(SeaweedSignParams.getSignParamsMap(map)) }
    }
}
