package com.jalriria.jt.center.asset_inventory.repository;

import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit API for the inventory check: it POSTs a map as the JSON body to the check endpoint and
 * returns a Boolean wrapped in BaseResult.
 */
public interface AssetsInventoryApiService {

    /**
     *  资产盘点扫码
     */
    @POST("edi/jingtian/in?api=jt.ac.checkdetails.check")
    Call<BaseResult<Boolean>> requestScanAssetsInventory(@Body Map<String, Object> params);


}
