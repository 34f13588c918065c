/*
 * Declares the Retrofit HTTP calls for applying for, listing and reviewing clock corrections and
 * reward or penalty records. Every method returns a Call wrapping BaseResult, so nothing is sent
 * until the caller executes or enqueues it. The api query parameter on a shared gateway path picks
 * the operation. Several methods therefore hit the same endpoint and differ only in the body Map
 * they send, their AuthCode header or the type the response is read into.
 */
package com.jalriria.jt.casual.revision.repository;

import com.jalriria.export_casusl.WarehouseTypeResult;
import com.jalriria.jt.casual.revision.model.entity.ApplyInfoResult;
import com.jalriria.jt.casual.revision.model.entity.ApplyWarehouseResult;
import com.jalriria.jt.casual.revision.model.entity.ClockListResult;
import com.jalriria.jt.casual.revision.model.entity.CompanyTypeResult;
import com.jalriria.jt.casual.revision.model.entity.EmployeeConfigResult;
import com.jalriria.jt.casual.revision.model.entity.RewardPenalizeTypeResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyClockListResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyPenalizeListResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyRewardListResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApplyApiService {
    /**
     * Relative paths resolve against the base URL the Retrofit instance was built with; the api
     * parameter written into the path stays in the query string.
     */
    @POST("edi/jingtian/in?api=jt.tw.company.getTwLaborCompanyByYc")
    Call<BaseResult<List<CompanyTypeResult>>> getCompanyType(@Body Map<String, Object> params);

    @POST("edi/jingtian/in?api=jt.twnewapp.worker.getwarehouseinfo")
    Call<BaseResult<List<ApplyWarehouseResult>>> getWarehouseName(@Body Map<String, Object> params);

    /**
     * The only GET call. Retrofit appends typegroupcode to the query string that already holds
     * api, and a null type leaves that parameter out.
     */
    @GET("edi/jingtian/in?api=jt.cc.dic.getdic")
    Call<BaseResult<List<RewardPenalizeTypeResult>>> getType(@Query("typegroupcode") String type);

    /**
     * Adds a static AuthCode header; this is also the only call under the jtbase path instead of
     * jingtian.
     */
    @Headers("AuthCode:apply_clock_reward_penalize")
    @POST("edi/jtbase/in?api=jt.base.common.yc.getycselectlist")
    Call<BaseResult<List<WarehouseTypeResult>>> getWarehouseType(@Body Map<String, Object> params);

    /**
     * Same getlist endpoint as getVerifyRewardList. Only the AuthCode header and the result type
     * differ, so any choice of which records come back has to come from the header or the body
     * Map.
     */
    @Headers("AuthCode:employee_check_penalize")
    @POST("edi/jingtian/in?api=jt.hr.specialatt.getlist")
    Call<BaseResult<VerifyPenalizeListResult>> getVerifyPenalizeList(@Body Map<String, Object> params);

    /**
     * Clock-correction review list, with its own AuthCode header.
     */
    @Headers("AuthCode:employee_check_correctcard")
    @POST("edi/jingtian/in?api=jt.hr.correctcard.getlist")
    Call<BaseResult<VerifyClockListResult>> getVerifyClockList(@Body Map<String, Object> params);

    @Headers("AuthCode:employee_check_reward")
    @POST("edi/jingtian/in?api=jt.hr.specialatt.getlist")
    Call<BaseResult<VerifyRewardListResult>> getVerifyRewardList(@Body Map<String, Object> params);

    @POST("edi/jingtian/in?api=jt.twlabor.site.gettwlaborsite")
    Call<BaseResult<EmployeeConfigResult>> getEmployeeConfig(@Body Map<String, Object> params);

    /**
     * getClockList and getApplyInfo post to the same clock getList endpoint, but the reply is
     * mapped into ClockListResult or ApplyInfoResult, whichever the method declares.
     */
    @POST("edi/jingtian/in?api=jt.tw.clock.getList")
    Call<BaseResult<ClockListResult>> getClockList(@Body Map<String, Object> params);

    @POST("edi/jingtian/in?api=jt.tw.clock.getList")
    Call<BaseResult<ApplyInfoResult>> getApplyInfo(@Body Map<String, Object> params);

    @POST("edi/jingtian/in?api=jt.hr.correctcard.add")
    Call<BaseResult<Object>> saveClock(@Body Map<String, Object> params);

    @POST("edi/jingtian/in?api=jt.hr.specialatt.add")
    Call<BaseResult<Object>> saveRewardPenalize(@Body Map<String, Object> params);

    /**
     * cancelApplyVerifyClock, confirmClockVerify, passClockVerify and rejectClockVerify all post
     * to one updateStatusById endpoint. The values in the body Map, not the method name, decide
     * what the request does.
     */
    @POST("edi/jingtian/in?api=jt.hr.correctcard.updateStatusById")
    Call<BaseResult<Object>> cancelApplyVerifyClock(@Body Map<String, Object> params);

    @POST("edi/jingtian/in?api=jt.hr.correctcard.updateStatusById")
    Call<BaseResult<Object>> confirmClockVerify(@Body Map<String, Object> params);

    @POST("edi/jingtian/in?api=jt.hr.correctcard.updateStatusById")
    Call<BaseResult<Object>> passClockVerify(@Body Map<String, Object> params);

    @POST("edi/jingtian/in?api=jt.hr.correctcard.updateStatusById")
    Call<BaseResult<Object>> rejectClockVerify(@Body Map<String, Object> params);

    /**
     * Reward and penalty records follow the same pattern: four methods share one updateStatusById
     * endpoint, and each reply body is read as an untyped Object.
     */
    @POST("edi/jingtian/in?api=jt.hr.specialatt.updateStatusById")
    Call<BaseResult<Object>> confirmRewardPenalize(@Body Map<String, Object> params);

    @POST("edi/jingtian/in?api=jt.hr.specialatt.updateStatusById")
    Call<BaseResult<Object>> cancelApplyVerify(@Body Map<String, Object> params);

    @POST("edi/jingtian/in?api=jt.hr.specialatt.updateStatusById")
    Call<BaseResult<Object>> passVerify(@Body Map<String, Object> params);

    @POST("edi/jingtian/in?api=jt.hr.specialatt.updateStatusById")
    Call<BaseResult<Object>> rejectVerify(@Body Map<String, Object> params);
}
