/*
 * Retrofit interface whose two calls POST to the same query endpoint, sending the supplied map as
 * URL query parameters. They differ only in the response type wrapped in BaseResult, so the caller
 * picks the method matching the dataset it asked for.
 */
package com.jalriria.jt.seaweed.efficiency.repository;

import com.jalriria.jt.seaweed.efficiency.model.entity.HourJobResult;
import com.jalriria.jt.seaweed.efficiency.model.entity.StatisticsResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@Deprecated
public interface EfficiencyApiService {

    //查询今日各作业类型每小时总作业单量/人均作业单量
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<HourJobResult>> getHourJob(@QueryMap Map<String, Object> map);

    //查询今日人效统计/内容1/内容2
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<StatisticsResult>> getTodayStatistics(@QueryMap Map<String, Object> map);
}
