package com.jalriria.jt.seaweed.order_schedule.repository;

import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleHourOrderResult;
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleStatisticsResult;
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleUnfilledOrderResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * @desc 订单进度模块 API Service
 */
@Deprecated
public interface OrderScheduleApiService {

    /**
     * 获取-今日订单统计
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<OrderScheduleStatisticsResult>> getTodayStatistics(@QueryMap Map<String, Object> params);

    /**
     * 获取-小时订单
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<OrderScheduleHourOrderResult>> getHourOrder(@QueryMap Map<String, Object> params);

    /**
     * 获取-今日未完成订单
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<OrderScheduleUnfilledOrderResult>> getTodayUnfilledOrder(@QueryMap Map<String, Object> params);

}
