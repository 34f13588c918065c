/*
 * Declares Retrofit calls that all POST to one query endpoint. They differ only in the result type
 * they parse and the parameter map the caller passes.
 */
package com.jalriria.jt.seaweed.common.repository;

import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult;
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult;
import com.jalriria.jt.seaweed.common.model.entity.StagnateTimeResult;
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult;
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Calls are returned unexecuted; a caller must execute or enqueue them before any request is sent.
 */
public interface SeaWeedCommonApiService {

    /**
     * Each map entry is sent as a URL query parameter next to the fixed api value. Every method
     * shares that path and api value, so only the map contents tell the server which data to
     * return.
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<WareHouseResult>> getWareHouse(@QueryMap Map<String, Object> request);

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<ProvinceCompanyResult>> getProvinceCompany(@QueryMap Map<String, Object> request);

    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<GoodsOwnerResult>> getGoodsOwner(@QueryMap Map<String, Object> request);

    /**
     * Carrier data is parsed into the same result type as goods owners.
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<GoodsOwnerResult>> getCarrierList(@QueryMap Map<String, Object> request);


    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<StagnateTimeResult>> getStagnateTime(@QueryMap Map<String, Object> request);

    /**
     * Warehouse type and the three methods below all parse into WareHouseTypeResult.
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<WareHouseTypeResult>> getWareHouseType(@QueryMap Map<String, Object> request);

    /**
     * 获取业务类型
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<WareHouseTypeResult>> getBusinessType(@QueryMap Map<String, Object> request);

    /**
     * 获取出库标准
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<WareHouseTypeResult>> getOutboundStandardType(@QueryMap Map<String, Object> request);

    /**
     * 获取WK一级分类
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<WareHouseTypeResult>> getWKOneCategoryType(@QueryMap Map<String, Object> request);
}
