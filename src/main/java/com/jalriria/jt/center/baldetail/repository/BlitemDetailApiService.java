/*
 * Declares the Retrofit calls behind the inventory-check detail screens. Every endpoint except
 * upload uses the same gateway path and picks the operation with the api query parameter. Each
 * call returns a Call wrapping BaseResult, and callers build request bodies as loose maps, so
 * field names and types are not checked here. requestUseDepartment and requestCompanyBody hit the
 * same api but parse its reply into different result types.
 */
package com.jalriria.jt.center.baldetail.repository;

import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.baldetail.model.entity.BlitemDetailListResult;
import com.jalriria.jt.center.baldetail.model.entity.CompanyBodyResultList;
import com.jalriria.jt.center.baldetail.model.entity.UseDepartmentResult;
import com.jalriria.jt.center.base.model.entity.FileUploadResult;
import com.jalriria.jt.center.base.model.entity.UseDepartmentListResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Each method returns an unexecuted Call, so nothing is sent until the caller enqueues or executes
 * it.
 */
public interface BlitemDetailApiService {

    /**
     * 获取盘点明细
     */
    @POST("edi/jingtian/in?api=jt.ac.checkdetails.getList")
    Call<BaseResult<BlitemDetailListResult>> getBlitemDetailList(@Body Map<String,Object> param);

    /**
     * 获取使用部门
     */
    @POST("edi/jingtian/in?api=jt.cc.depart.getlist")
    Call<BaseResult<List<UseDepartmentListResult>>> getUseDepartmentList();

    //查询资产状态列表
    @POST("edi/jingtian/in?api=jt.cc.dic.getdic")
    Call<BaseResult<List<AssetsStatusListResult>>> getAssetsStatusList(@Body Map<String,Object> param);

    //新增盘点记录
    @POST("edi/jingtian/in?api=jt.ac.checkdetails.add")
    Call<BaseResult<Boolean>> requestNewProfit(@Body Map<String,Object> param);

    //获取使用部门
    @POST("edi/jingtian/in?api=jt.cc.depart.getloginusertcompanypart")
    Call<BaseResult<List<UseDepartmentResult>>> requestUseDepartment(@Body Map<String,Object> param);

    //获取主体公司
    @POST("edi/jingtian/in?api=jt.cc.depart.getloginusertcompanypart")
    Call<BaseResult<List<CompanyBodyResultList>>> requestCompanyBody(@Body Map<String,Object> param);

    //完成盘点
    @GET("edi/jingtian/in?api=jt.ac.checkdetails.finishCheck")
    Call<BaseResult<Boolean>> requestCompletedInventory(@QueryMap Map<String,Object> param);

    @POST
    @Multipart
     Call<BaseResult<FileUploadResult>> upload(@Url String url,@Part MultipartBody.Part file, @PartMap() Map<String, RequestBody> mRequestBody);


}
