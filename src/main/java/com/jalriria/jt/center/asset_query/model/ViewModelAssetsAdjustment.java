/*
 * Builds nested request maps for two asset-adjustment calls on AssetsQueryApiService and reports
 * each outcome through public LiveData fields that a view observes. requestAdjustManager fetches
 * the manager list for one department, and requestAssetsAdjust submits the adjustment and signals
 * that a reply came, then either success or a server message, or else a network error code. Each
 * method gets the Retrofit service from RetrofitManage with the current base URL on every call and
 * enqueues it, so results arrive later through postValue, which may be called from any thread. The
 * two calls share no state and need no set order.
 */
package com.jalriria.jt.center.asset_query.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.center.asset_query.repository.AssetsQueryApiService;
import com.jalriria.jt.center.base.model.AssetsBaseViewModel;
import com.jalriria.jt.center.base.model.entity.AdjustedManagerListResult;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.BaseCallback2;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewModelAssetsAdjustment extends AssetsBaseViewModel {


    /**
     * Posted true whenever the submit call gets a server reply, whatever its result, so an
     * observer can end a loading state before reading the outcome; the manager request never posts
     * it.
     */
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    /**
     * Receives the int error code that BaseCallback hands to onError for the submit call.
     */
    public MutableLiveData<Integer> netErrorLive = new MutableLiveData<>();
    /**
     * Carries the server message when a submit reply is anything other than code 0 with a true
     * body.
     */
    public MutableLiveData<String> dataEmpty = new MutableLiveData<>();
    /**
     * Only ever set with a non-empty manager list; other replies leave it at its previous value.
     */
    public MutableLiveData<List<AdjustedManagerListResult>> adjustManagerLiveData = new MutableLiveData<>();
    /**
     * Posted true only for a successful submit; it is never posted false, so failure must be read
     * from dataEmpty or netErrorLive.
     */
    public MutableLiveData<Boolean> assetsAdjustLiveData = new MutableLiveData<>();


    public ViewModelAssetsAdjustment(@NonNull Application application) {
        super(application);
    }


    /**
     * 调整负责人列表
     */
    public void requestAdjustManager(String deptId) {
        // The query fields are nested under jtAcManagerVO, with api naming the server method; for
        // deptId "12" the body is {jtAcManagerVO: {deptId: "12", api:
        // "jt.ac.manager.getManager"}}.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> adjustParam = new HashMap<>();
        adjustParam.put("deptId", deptId);
        adjustParam.put("api", "jt.ac.manager.getManager");
        params.put("jtAcManagerVO", adjustParam);
        RetrofitManage.getInstance()
                .getApiService(AssetsQueryApiService.class, HostUrlConfig.getBaseUrl())
                .requestAdjustManagerList(params)
                .enqueue(new BaseCallback2<List<AdjustedManagerListResult>>() {
                    @Override
                    public void onSuccess(int code, String msg, List<AdjustedManagerListResult> list) {
                        // Code 0 with a non-empty list is the only case that reaches observers; a
                        // non-zero code, a null list or an empty list posts nothing at all, not
                        // even loadCompleted.
                        if (code == 0 && list != null && !list.isEmpty()) {
                            adjustManagerLiveData.postValue(list);
                        }
                    }

                    // BaseCallback2 reports failures as a String, and this handler does not
                    // forward them to netErrorLive.
                    @Override
                    public void onError(String error) {
                    }
                });
    }

    /**
     * 提交调整申请
     */
    public void requestAssetsAdjust(String bindIds, String userId, String assetStatus, String proNames, String proName, String proClsId,
                                    String brand, String specType, String adjustOrgId, String position,
                                    String assetNetValue, String assetOriginalValue, String expectedLife, String unit,
                                    String adjustManagerId, String adjustManagerName, String equipmentCode,
                                    String purchaseType, String purchaseTime, String remark) {
        // Fields go into jtAcAdjustVO only when TextUtils.isEmpty is false, so null and "" are
        // both left out rather than sent; bindIds is the one field always put, even when null or
        // empty.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> acAdjust = new HashMap<>();
        acAdjust.put("bindIds", bindIds);
        if (!TextUtils.isEmpty(userId)) {
            acAdjust.put("userId", userId);
        }
        if (!TextUtils.isEmpty(assetStatus)) {
            acAdjust.put("assetStatus", assetStatus);
        }
        if (!TextUtils.isEmpty(proName)) {
            acAdjust.put("proName", proName);
        }
        if (!TextUtils.isEmpty(proNames)) {
            acAdjust.put("proNames", proNames);
        }
        if (!TextUtils.isEmpty(proClsId)) {
            acAdjust.put("proClsId", proClsId);
        }
        if (!TextUtils.isEmpty(brand)) {
            acAdjust.put("brand", brand);
        }
        if (!TextUtils.isEmpty(specType)) {
            acAdjust.put("specType", specType);
        }
        if (!TextUtils.isEmpty(adjustOrgId)) {
            acAdjust.put("adjustOrgId", adjustOrgId);
        }
        if (!TextUtils.isEmpty(position)) {
            acAdjust.put("position", position);
        }
        if (!TextUtils.isEmpty(assetNetValue)) {
            acAdjust.put("assetNetValue", assetNetValue);
        }
        if (!TextUtils.isEmpty(assetOriginalValue)) {
            acAdjust.put("assetOriginalValue", assetOriginalValue);
        }
        if (!TextUtils.isEmpty(expectedLife)) {
            acAdjust.put("expectedLife", expectedLife);
        }
        if (!TextUtils.isEmpty(unit)) {
            acAdjust.put("unit", unit);
        }
        // adjustManagerName travels only with a non-empty adjustManagerId and is put even if it is
        // itself empty or null; a name given without an id is dropped.
        if (!TextUtils.isEmpty(adjustManagerId)) {
            acAdjust.put("adjustManagerId", adjustManagerId);
            acAdjust.put("adjustManagerName", adjustManagerName);
        }
        if (!TextUtils.isEmpty(equipmentCode)) {
            acAdjust.put("equipmentCode", equipmentCode);
        }
        if (!TextUtils.isEmpty(purchaseType)) {
            acAdjust.put("purchaseType", purchaseType);
        }
        if (!TextUtils.isEmpty(purchaseTime)) {
            acAdjust.put("purchaseTime", purchaseTime);
        }
        if (!TextUtils.isEmpty(remark)) {
            acAdjust.put("remark", remark);
        }

        // The adjustment map becomes the single top-level entry of the request body.
        params.put("jtAcAdjustVO", acAdjust);

        RetrofitManage.getInstance()
                .getApiService(AssetsQueryApiService.class, HostUrlConfig.getBaseUrl())
                .requestAssetsAdjustList(params)
                .enqueue(new BaseCallback<Boolean>() {
                    @Override
                    public void onSuccess(int code, String msg, Boolean aBoolean) {
                        // Posted before the result branch, so it fires for every server reply,
                        // successful or not.
                        loadCompleted.postValue(true);
                        // Success needs code 0 and a body of true; code 0 with false or null, or
                        // any non-zero code, sends msg to dataEmpty instead, e.g. code 0 with
                        // false posts the message, not success.
                        if (code == 0 && aBoolean != null && aBoolean) {
                            assetsAdjustLiveData.postValue(true);
                        } else {
                            dataEmpty.postValue(msg);
                        }
                    }

                    // Only the failure path posts netErrorLive, and loadCompleted is not posted
                    // here, so an observer waiting for it must also watch netErrorLive.
                    @Override
                    public void onError(int error) {
                        netErrorLive.postValue(error);
                    }
                });
    }


}
