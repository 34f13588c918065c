/*
 * Retrofit endpoint that posts the given map as the request body to the smart warehouse path. It
 * yields a Call wrapping a BaseResult that holds a list of IntelligentResult.
 */
package com.jalriria.jt.seaweed.intelligent.repository;

import com.jalriria.jt.seaweed.intelligent.entity.IntelligentResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IntelligentApiService {
    @POST("edi/smart/in?api=smart.intel.warehouse")
    Call<BaseResult<List<IntelligentResult>>> getIntelligentResult(@Body Map<String, Object> map);
}
