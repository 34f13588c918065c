/*
 * Sends two asset-inventory requests through Retrofit and reports each outcome on its own LiveData
 * for an observing screen. getAssetDetail looks up one asset by its QR id within an inventory
 * task, and requestScanAssetsInventory marks an asset as checked. Both build a nested map body,
 * enqueue the call asynchronously, and publish results from the callback with postValue.
 * emptyScanLiveData and netErrorScanLiveData are fed by both requests, so an observer cannot tell
 * from those two alone which request failed.
 */
package com.jalriria.jt.center.asset_inventory.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.center.asset_inventory.repository.AssetsInventoryApiService;
import com.jalriria.jt.center.baldetail.model.entity.BlitemDetailListResult;
import com.jalriria.jt.center.baldetail.repository.BlitemDetailApiService;
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.BaseViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资产盘点扫码
 */
public class ViewModelAssetsInventory extends BaseViewModel {

    /**
     * Gets the server message when the check call returns false or a non-zero code, and also when
     * the detail lookup fails with a non-zero code.
     */
    public MutableLiveData<String> emptyScanLiveData = new MutableLiveData<>();//非法资产
    /**
     * Gets the error code from onError of either request.
     */
    public MutableLiveData<Integer> netErrorScanLiveData = new MutableLiveData<>();//网络异常
    /**
     * Posted only when the check call returns errCode 0 and a true result.
     */
    public MutableLiveData<String> scanLiveData = new MutableLiveData<>();//扫码成功

    //获取资产
    public MutableLiveData<BlitemDetailListResult> assetsDataLiveData = new MutableLiveData<>();
    /**
     * Posted with a fixed message when the lookup succeeds but its rows are null or empty;
     * assetsDataLiveData is not posted in that case.
     */
    public MutableLiveData<String> assetsDataEmpty = new MutableLiveData<>();
    public ViewModelAssetsInventory(@NonNull Application application) {
        super(application);
    }

    /**
     *  资产盘点扫码
     */
    public void requestScanAssetsInventory(String manageId, String assets_id, String status) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        queryBean.put("api", "jt.ac.checkdetails.check");
        queryBean.put("manageId", manageId);
        queryBean.put("assetIds", assets_id);
        // The status key is fixed at "1"; the caller's status argument is sent as actualNum.
        queryBean.put("status", "1");
        queryBean.put("actualNum", status);
        // This body nests its fields under jtAcCheckDetailVO, while the lookup below nests them
        // under queryBean.
        params.put("jtAcCheckDetailVO", queryBean);
        RetrofitManage.getInstance().getApiService(AssetsInventoryApiService.class,
                HostUrlConfig.getBaseUrl()).requestScanAssetsInventory(params).enqueue(
                new BaseCallback<Boolean>() {
                    @Override
                    public void onSuccess(int errCode, String msg, Boolean data) {
                        // errCode 0 with a null result takes the same path as a server error.
                        if (errCode == 0 && data != null) {
                            if (data) {
                                scanLiveData.postValue(msg);
                            } else {
                                emptyScanLiveData.postValue(msg);
                            }
                        } else {
                            emptyScanLiveData.postValue(msg);
                        }
                    }

                    @Override
                    public void onError(int errCode) {
                        netErrorScanLiveData.postValue(errCode);
                    }
                });
    }

    /**
     *  根据二维码id获取资产信息
     */
    public void getAssetDetail(String manageId, String assetsQrcodeId) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        queryBean.put("api", "jt.ac.checkdetails.getList");
        queryBean.put("manageId", manageId);
        queryBean.put("id", assetsQrcodeId);
        params.put("queryBean", queryBean);
        RetrofitManage.getInstance().getApiService(BlitemDetailApiService.class,
                HostUrlConfig.getBaseUrl()).getBlitemDetailList(params).enqueue(
                new BaseCallback<BlitemDetailListResult>() {
                    @Override
                    public void onSuccess(int errCode, String msg, BlitemDetailListResult data) {
                        if (errCode == 0 && data != null) {
                            List<BlItemDetailRowBean> rowBeanList = data.getRows();
                            // The return keeps assetsDataLiveData from firing on an empty list, so
                            // its observers can read the first row without a size check.
                            if (rowBeanList == null || rowBeanList.isEmpty()) {
                                assetsDataEmpty.postValue("该资产不存在");
                                return;
                            }
                            assetsDataLiveData.postValue(data);
                        } else {
                            // Lookup errors reuse the scan-failure channel.
                            emptyScanLiveData.postValue(msg);
                        }
                    }

                    @Override
                    public void onError(int errCode) {
                        netErrorScanLiveData.postValue(errCode);
                    }
                });
    }
}
