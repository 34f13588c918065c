/*
 * Wraps the order-timeliness Retrofit service: each query passes the caller's params through
 * SeaweedSignParams.getSignParamsMap1, sends the result, and runs the call inside processData to
 * produce the BaseResult. The service is built once, on first use, and shared by all three
 * queries.
 */
package com.jalriria.jt.seaweed.order_timeliness.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.order_timeliness.model.entity.OrderTimelinessResult
import com.jalriria.jt.seaweed.order_timeliness.model.entity.ProvinceCityResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class OrderTimelinessRepository {

    /**
     * Lazy, so ApiFactory builds the service only when a query first runs, using the base URL
     * HostUrlConfig gives at that moment.
     */
    private val api: OrderTimelinessApiService by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            OrderTimelinessApiService::class.java
        )
    }

    /**
     * 各环节数量及时限情况
     */
    suspend fun queryQuantityAndLimitationOfEachLink(params: Map<String, Any>): BaseResult<OrderTimelinessResult> = processData {
        api.queryQuantityAndLimitationOfEachLink(SeaweedSignParams.getSignParamsMap1(params))
    }

    /**
     * 签收时效趋势图
     */
    suspend fun queryTrendOfSigningTime(params: Map<String, Any>): BaseResult<OrderTimelinessResult> = processData {
        api.queryTrendOfSigningTime(SeaweedSignParams.getSignParamsMap1(params))
    }

    /**
     * Same pattern for the province and city list, returning ProvinceCityResult.
     */
    suspend fun queryProvinceCityList(params: Map<String, Any>): BaseResult<ProvinceCityResult> = processData {
        api.queryProvinceCityList(SeaweedSignParams.getSignParamsMap1(params))
    }


}
