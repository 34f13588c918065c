/*
 * Declares Retrofit calls that all POST to one relative path carrying api=sdc.api.query. Every
 * other parameter is sent as a URL query parameter from the caller's map, and the methods differ
 * only in how the BaseResult body is deserialized.
 */
package com.jalriria.jt.seaweed.kpi.repository;

import com.jalriria.jt.seaweed.kpi.model.entity.KpiResult;
import com.jalriria.jt.seaweed.kpi.model.entity.OrderContentResult;
import com.jalriria.jt.seaweed.kpi.model.entity.OrderMonthResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@Deprecated
public interface KpiApiService {
    /**
     * The requests are identical apart from the map, so the parameters alone choose which dataset
     * the server returns.
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<OrderMonthResult>> getSendTendency30Days(@QueryMap Map<String, Object> data);

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<OrderMonthResult>> getSendTendencyToday(@QueryMap Map<String, Object> data);


    /*获取KPI 数据*/
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<KpiResult>> getKPI(@QueryMap Map<String, Object> data);

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<OrderContentResult>> getSendNumTop5(@QueryMap Map<String, Object> data);

}
