/*
 * Gives callers one suspending method per order scheduling report on top of the Retrofit
 * interface. Each method takes the caller's parameter map and passes it through
 * SeaweedSignParams.getSignParamsMap. It then sends the returned map, not the original, to the
 * matching endpoint. The request runs inside processData, and the method returns whatever
 * BaseResult that yields. The methods hold no state beyond the shared service, so they may be
 * called in any order.
 */
package com.jalriria.jt.seaweed.order_schedule.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleHourOrderResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleLogisticsResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleSkuResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleStatisticsResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleUnfilledOrderResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

/**
 * Needs no setup beyond construction; each instance builds its own service object.
 */
class OrderScheduleRepository {

    /**
     * Created once when the repository is constructed, using the base URL HostUrlConfig returns at
     * that moment.
     */
    private val api = ApiFactory
        .instance
        .createService(
            HostUrlConfig.getBaseUrl(),
            OrderScheduleApiServiceKt::class.java
        )

    /**
     * 单量调度-今日数据统计
     */
    suspend fun getTodayStatistics(map: Map<String, Any>): BaseResult<OrderScheduleStatisticsResult> =  processData {
        // Signing runs inside the processData block, so each call builds its signed map from the
        // map given to that call.
        api.getTodayStatistics(SeaweedSignParams.getSignParamsMap(map))
    }


    /**
     * 调单量调度-24小时订单完成
     */
    suspend fun getHourOrder(map: Map<String, Any>): BaseResult<OrderScheduleHourOrderResult> =  processData {
        api.getHourOrder(SeaweedSignParams.getSignParamsMap(map))
    }

    /**
     * 单量调度-当天未履约订单
     */
    suspend fun getTodayUnfilledOrder(map: Map<String, Any>): BaseResult<OrderScheduleUnfilledOrderResult> =  processData {
        api.getTodayUnfilledOrder(SeaweedSignParams.getSignParamsMap(map))
    }

    /**
     * 单量调度-最近7天数据
     */
    suspend fun get7DayData(map: Map<String, Any>): BaseResult<OrderScheduleResult> =  processData {

        // Returns the same OrderScheduleResult type as getSendStatistics; only the interface
        // method and the caller's map differ.
        api.get7DayData(SeaweedSignParams.getSignParamsMap(map))
    }

    /**
     * 发货统计接口
     */
    suspend fun getSendStatistics(map: Map<String, Any>): BaseResult<OrderScheduleResult> =  processData {
        api.getSendStatistics(SeaweedSignParams.getSignParamsMap(map))
    }

    /**
     * 待发货统计接口
     */
    suspend fun getUnSendStatistics(map: Map<String, Any>): BaseResult<OrderScheduleSkuResult> =  processData {
        // Unlike the send report, this one is read into OrderScheduleSkuResult.
        api.getUnSendStatistics(SeaweedSignParams.getSignParamsMap(map))
    }

    /**
     * 物流维度统计接口
     */
    suspend fun getLogisticsStatistics(map: Map<String, Any>): BaseResult<OrderScheduleLogisticsResult> =  processData {
        // The same route applies here as in every other method: sign the map, call the interface,
        // then hand the result back through processData.
        api.getLogisticsStatistics(SeaweedSignParams.getSignParamsMap(map))
    }
}
