/*
 * Declares Retrofit POST endpoints that fetch the dispatch list and check or bind a part-time
 * worker's clock-in card. Each method sends a map as the request body and returns a Call wrapping
 * BaseResult.
 */
package com.jalriria.jt.casual.assign.repository;

import com.jalriria.jt.casual.assign.model.entity.AssignListBean;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AssignApiService {

    /**
     * The api query parameter picks the server action; the map carries the list filters.
     */
    @POST("edi/jingtian/in?api=jt.twnewapp.dispatch.getList")
    Call<BaseResult<AssignListBean>> getDispatchList(@Body Map<String, Object> map);

    /**
     * 兼职工打卡绑定 校验接口
     */
    @POST("edi/jingtian/in?api=jt.twnewapp.binding.check")
    Call<BaseResult<Object>> checkWorkCardStatus(@Body Map<String, Object> map);

    /**
     * 兼职工打卡绑定 绑定
     */
    @POST("edi/jingtian/in?api=jt.twnewapp.worker.add")
    Call<BaseResult<Object>> bindEmployee(@Body Map<String, Object> map);
}
