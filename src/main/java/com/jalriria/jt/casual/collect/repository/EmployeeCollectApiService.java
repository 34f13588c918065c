/*
 * Declares the Retrofit endpoints the employee statistics screen calls: a per-date summary, a
 * paged employee list and the labour-company list used by the filter. Each endpoint takes a
 * request body built from a map and returns a Call whose body wraps its payload in BaseResult.
 */
package com.jalriria.jt.casual.collect.repository;

import com.jalriria.jt.casual.collect.model.entity.CollectListResult;
import com.jalriria.jt.casual.collect.model.entity.CollectResult;
import com.jalriria.jt.casual.collect.model.entity.CompanyResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * All three endpoints POST to the same path and differ only in the api query parameter, so that
 * value selects the operation.
 */
public interface EmployeeCollectApiService {

    /**
     * 雇员汇总
     *
     * @param map map
     * @return Call<BaseResult<List<CollectResult>>>
     */
    @POST("edi/jingtian/in?api=jt.twnewapp.worker.queryStatisticsSummaryList")
    Call<BaseResult<List<CollectResult>>> employeeCollect(@Body Map<String, Object> map);

    /**
     * 雇员列表
     *
     * @param map map
     * @return Call<BaseResult<CollectListResult>>
     */
    @POST("edi/jingtian/in?api=jt.twnewapp.worker.queryStatisticsList")
    Call<BaseResult<CollectListResult>> employeeList(@Body Map<String, Object> map);

    /**
     * 公司
     *
     * @param map map
     * @return Call<BaseResult<List<CompanyResult>>>
     */
    @POST("edi/jingtian/in?api=jt.twnewapp.laborcompany.querySelectList")
    Call<BaseResult<List<CompanyResult>>> companyInfo(@Body Map<String, Object> map);

}
