/*
 * Declares the Retrofit POST call that sends the query map as the request body and returns a
 * clock-list page wrapped in BaseResult.
 */
package com.jalriria.jt.casual.clockin.repository;

import com.jalriria.jt.casual.assign.model.entity.AssignListBean;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClockInApiService {

    @POST("edi/jingtian/in?api=jt.twnewapp.clock.getList")
    Call<BaseResult<AssignListBean>> getClockList(@Body Map<String, Object> params);

}
