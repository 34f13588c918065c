/*
 * Declares the Retrofit calls for clocking employees on and off, and for fetching the lists of
 * employees waiting for each action. All four calls POST to the same gateway path; the api query
 * parameter selects the operation and the map is sent as the request body.
 */
package com.jalriria.jt.casual.clock.repository;

import com.jalriria.jt.casual.clock.model.entity.ClockEmployeeResult;
import com.jalriria.jt.casual.scan.model.entity.ClockResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClockEmployeeApiService {
    @POST("edi/jingtian/in?api=jt.twnewapp.onwork.clock")
    Call<BaseResult<ClockResult>> clockOn(@Body Map<String, Object> map);

    @POST("edi/jingtian/in?api=jt.twnewapp.offwork.tobooffworklist")
    Call<BaseResult<ClockEmployeeResult>> clockOffList(@Body Map<String, Object> map);

    @POST("edi/jingtian/in?api=jt.twnewapp.underwork.clock")
    Call<BaseResult<ClockResult>> clockOff(@Body Map<String, Object> map);

    @POST("edi/jingtian/in?api=jt.twnewapp.onwork.tobeonworklist")
    Call<BaseResult<ClockEmployeeResult>> clockOnList(@Body Map<String, Object> map);
}
