/*
 * Retrofit interface whose methods all POST to the same path, which already carries the query
 * api=sdc.api.query; Retrofit appends the entries of each params map to that URL. The methods
 * differ only in the result type that BaseResult wraps, so the params passed in must decide which
 * data the server returns. Each method returns an unstarted Call that the caller must execute or
 * enqueue.
 */
package com.jalriria.jt.seaweed.cockpit.repository;

import com.jalriria.jt.seaweed.cockpit.model.entity.BusinessDataResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.OtherWarehouseBusinessDistributionResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectDistributionResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectRankingResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotSendDistributionResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WarehouseBusinessDistributionResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@Deprecated
public interface WareHouseTypeApiService {

    //查询全部仓类型业务分布情况
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<CockpitResult>> getCockpitData(@QueryMap Map<String, Object> params);

    //查询指定仓类型业务分布情况
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<WarehouseBusinessDistributionResult>> getWareHouseBusinessDistribution(@QueryMap Map<String, Object> params);

    //查询其他仓类型业务分布情况
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<OtherWarehouseBusinessDistributionResult>> getOtherWareHouseBusinessDistribution(@QueryMap Map<String, Object> params);

    //查询实时未取件分布情况
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<WareHouseNotCollectDistributionResult>> getWareHouseNotCollectDistribution(@QueryMap Map<String, Object> params);

    /**
     * Same endpoint, but the reply is read as a WareHouseNotSendDistributionResult; which query
     * runs depends only on the contents of params.
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<WareHouseNotSendDistributionResult>> getWareHouseNotSendDistribution(@QueryMap Map<String, Object> params);

    /**
     * Same endpoint again, with the reply read as a WareHouseNotCollectRankingResult; the caller's
     * params must select the matching query.
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<WareHouseNotCollectRankingResult>> getWareHouseNotCollectRanking(@QueryMap Map<String, Object> params);

    //查询业务数据
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<BusinessDataResult>> getBusinessData(@QueryMap Map<String, Object> params);
}
