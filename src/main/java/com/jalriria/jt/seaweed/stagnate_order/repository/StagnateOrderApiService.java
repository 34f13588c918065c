/*
 * Declares three Retrofit POST calls to the same endpoint, each adding the given map's entries as
 * query parameters after api=sdc.api.query. They differ only in the result type the response body
 * is converted into, so the map must match the chosen method. Each returns a Call that the caller
 * must execute or enqueue.
 */
package com.jalriria.jt.seaweed.stagnate_order.repository;

import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateRateResult;
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateSignResult;
import com.jalriria.jt.seaweed.stagnate_order.model.entity.StagnateStatisticsResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 对接接口
 */
@Deprecated
public interface StagnateOrderApiService {

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<StagnateSignResult>> getStagnateSign(@QueryMap Map<String, Object> stagnateParams);

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<StagnateStatisticsResult>> getStagnateStatistics(@QueryMap Map<String, Object> stagnateParams);

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<StagnateRateResult>> getStagnateRate(@QueryMap Map<String, Object> stagnateParams);
}
