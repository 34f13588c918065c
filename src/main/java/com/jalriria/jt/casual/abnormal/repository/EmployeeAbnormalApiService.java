/*
 * Declares the single POST endpoint that returns a page of abnormal reports; the caller's map is
 * converted into the request body by Retrofit's configured converter.
 */
package com.jalriria.jt.casual.abnormal.repository;

import com.jalriria.jt.casual.abnormal.model.entity.AbnormalResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmployeeAbnormalApiService {

    @POST("edi/jingtian/in?api=jt.twnewapp.abnormalreport.getList")
    Call<BaseResult<AbnormalResult>> abnormalList(@Body Map<String, Object> map);
}
