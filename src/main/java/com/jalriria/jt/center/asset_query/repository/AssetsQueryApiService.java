/*
 * Declares the Retrofit calls behind asset scanning, asset adjustment and the lookup lists for
 * managers, departments, products, users and operation records. Each method POSTs a map body to
 * the same gateway path, and the api query parameter selects the operation. Each returns an
 * unstarted Call, which the caller must execute or enqueue.
 */
package com.jalriria.jt.center.asset_query.repository;

import com.jalriria.jt.center.asset_query.model.entity.AlterationResult;
import com.jalriria.jt.center.asset_query.model.entity.ScanQueryResult;
import com.jalriria.jt.center.base.model.entity.AdjustedDepartmentListResult;
import com.jalriria.jt.center.base.model.entity.AdjustedManagerListResult;
import com.jalriria.jt.center.base.model.entity.TradeNameListResult;
import com.jalriria.jt.center.base.model.entity.UserListResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Six of the seven methods wrap their payload in BaseResult. requestAlterationList instead expects
 * the body to be a bare list.
 */
public interface AssetsQueryApiService {
    //扫码业务
    @POST("edi/jingtian/in?api=jt.ac.assetquery.getList")
    Call<BaseResult<ScanQueryResult>> requestScanAssetsQuery(@Body Map<String, Object> params);

    //资产调整提交
    @POST("edi/jingtian/in?api=jt.ac.adjust.add")
    Call<BaseResult<Boolean>> requestAssetsAdjustList(@Body Map<String, Object> params);

    //调整后管理员
    @POST("edi/jingtian/in?api=jt.ac.manager.getManager")
    Call<BaseResult<List<AdjustedManagerListResult>>> requestAdjustManagerList(@Body Map<String, Object> params);

    //调整后部门
    @POST("edi/jingtian/in?api=jt.cc.depart.getloginusertcompanypart")
    Call<BaseResult<List<AdjustedDepartmentListResult>>> requestAdjustDepartmentList(@Body Map<String, Object> params);

    //获取所有商品
    @POST("edi/jingtian/in?api=jt.ac.product.getAllList")
    Call<BaseResult<List<TradeNameListResult>>> requestProductList(@Body Map<String, Object> params);

    //获取所有用户
    @POST("edi/jingtian/in?api=jt.cc.user.getAllList")
    Call<BaseResult<List<UserListResult>>> requestUserList(@Body Map<String, Object> params);

    //获取所有操作记录
    @POST("edi/jingtian/in?api=jt.ac.assetquery.getOperationRecords")
    Call<List<AlterationResult>> requestAlterationList(@Body Map<String, Object> params);
}
