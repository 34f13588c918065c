/*
 * Retrofit declarations for the roster calls. Each method POSTs a JSON map body to the same
 * gateway path, with the "api" query value choosing the operation, and returns a Call whose
 * payload is wrapped in BaseResult.
 */
package com.jalriria.page.corner.repository;

import com.jalriria.library_base.base.kt.BaseResult;
import com.jalriria.page.corner.model.entity.RosterDetailResult;
import com.jalriria.page.corner.model.entity.RosterListResult;
import com.jalriria.page.corner.model.entity.UserInfoResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods return Call objects, so the caller decides whether to run them synchronously or with
 * enqueue.
 */
public interface RosterApiService {

    /**
     * 获取花名册信息
     */
    @POST("edi/user/in?api=user.drug.getpagelist")
    Call<BaseResult<RosterListResult>> getRosterList(@Body Map<String, Object> req);

    /**
     * 获取用户信息
     */
    @POST("edi/user/in?api=user.sso.getuserinfo")
    Call<BaseResult<UserInfoResult>> getUserInfo(@Body Map<String, Object> req);

    /**
     * 保存用户绑定的花名
     */
    @POST("edi/user/in?api=user.drug.bindinguser")
    Call<BaseResult<Object>> saveRosterData(@Body Map<String, Object> req);

    /**
     * 获取详情
     */
    @POST("edi/user/in?api=user.drug.getchinesemedicinebyname")
    Call<BaseResult<RosterDetailResult>> getRosterDetailInfo(@Body Map<String, Object> req);

}
