/*
 * Declares two Retrofit POST calls to one gateway path that differ only by the api query
 * parameter: a list query whose filters travel in a caller-built body map, and a department list
 * sent with no body.
 */
package com.jalriria.jt.center.blitem.repository;

import com.jalriria.jt.center.base.model.entity.UseDepartmentListResult;
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 盘点单api
 */
public interface BlitemApiService {

    @POST("edi/jingtian/in?api=jt.ac.checkmanage.getList")
    Call<BaseResult<BlitemListResult>> getBlitemList(@Body Map<String, Object> map);

    @POST("edi/jingtian/in?api=jt.cc.depart.getlist")
    Call<BaseResult<List<UseDepartmentListResult>>> getUseDepartmentList();
}
