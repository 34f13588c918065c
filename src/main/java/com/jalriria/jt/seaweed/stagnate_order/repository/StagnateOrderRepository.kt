/*
 * Wraps the backlogged-order API for callers. Each method first passes the caller's map through
 * SeaweedSignParams.getSignParamsMap, and only that output is sent. The call runs inside
 * processData, which returns the BaseResult.
 */
package com.jalriria.jt.seaweed.stagnate_order.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateSignResult
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateStatisticsResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

/**
 * 积压订单
 */
class StagnateOrderRepository {

    /**
     * The base URL is read from HostUrlConfig only once, when the repository is created. Every
     * call on this instance goes to that URL.
     */
    private val api: StagnateOrderApiServiceKt = ApiFactory.instance
        .createService(HostUrlConfig.getBaseUrl(), StagnateOrderApiServiceKt::class.java)

    /**
     * 积压运单标识查询接口
     */
    suspend fun getStagnateSign(map: Map<String, Any>): BaseResult<StagnateSignResult> = processData {
        api.getStagnateSign(SeaweedSignParams.getSignParamsMap(map))
    }

    /**
     * 积压运单统计
     */
    suspend fun getStagnateStatistics(map: Map<String, Any>): BaseResult<StagnateStatisticsResult> = processData {
        api.getStagnateStatistics(SeaweedSignParams.getSignParamsMap(map))
    }

}
