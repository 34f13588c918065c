/*
 * Retrofit declaration of one POST endpoint that sends a parameter map as the request body. It
 * returns a wrapped string result, which its doc describes as a base64 image.
 */
package com.jalriria.jt.casual.qrshow.repository;

import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QrShowApiService {
    /**
     * 项目外访码(返回base64图像流)
     *
     * @param hashMap 入参
     * @return 返回结果
     */
    @POST("edi/jingtian/in?api=jt.twnewapp.binding.getSharedImage")
    Call<BaseResult<String>> qrStream(@Body Map<String, Object> hashMap);
}
