/*
 * Sends three independent Retrofit requests to the base URL: an asset's change history, a
 * scan-check submission and a single check-detail lookup. Each result reaches the UI only through
 * the public MutableLiveData fields. Every call is asynchronous through enqueue, and its callback
 * only posts values, so observers receive them on the main thread. The scan and lookup requests
 * share emptyScanLiveData and netErrorScanLiveData, so an observer of those two fields cannot tell
 * which request produced a message or error code. No call order is required, because each method
 * builds its own parameter maps.
 */
package com.jalriria.jt.center.baldetail.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.center.asset_inventory.repository.AssetsInventoryApiService;
import com.jalriria.jt.center.asset_query.model.entity.AlterationResult;
import com.jalriria.jt.center.asset_query.repository.AssetsQueryApiService;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewModelAssetsDetails extends BaseViewModel {

    /**
     * Gets the server message when a scan or lookup is rejected: a nonzero code, a false or null
     * scan result, or null lookup data.
     */
    public MutableLiveData<String> emptyScanLiveData = new MutableLiveData<>();

    /**
     * Gets the error code from BaseCallback.onError for either the scan or the lookup request.
     */
    public MutableLiveData<Integer> netErrorScanLiveData = new MutableLiveData<>();

    public MutableLiveData<String> scanLiveData = new MutableLiveData<>();

    /**
     * Posted only with a non-empty list, so an empty, null or failed response leaves observers
     * without any callback.
     */
    public MutableLiveData<List<AlterationResult>> alterationResultLiveData = new MutableLiveData<>();

    public MutableLiveData<BlitemDetailListResult> assetsDataLiveData = new MutableLiveData<>();

    /**
     * Gets a fixed "asset does not exist" text when the lookup succeeds but its rows are null or
     * empty.
     */
    public MutableLiveData<String> assetsDataEmpty = new MutableLiveData<>();

    public ViewModelAssetsDetails(Application application) {
        super(application);
    }

    /**
     * 请求资产变更记录
     *
     * @param id id
     */
    public void requestAlterationList(String id) {
        // The id goes in as a top-level field, unlike the other two requests, which nest their
        // fields under a wrapper key.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetrofitManage.getInstance().getApiService(AssetsQueryApiService.class, HostUrlConfig.getBaseUrl())
            .requestAlterationList(params).enqueue(new Callback<List<AlterationResult>>() {
                @Override
                public void onResponse(Call<List<AlterationResult>> call, Response<List<AlterationResult>> response) {
                    // The HTTP status is not checked. For a non-2xx response Retrofit leaves
                    // body() null, which falls into the silent branch below.
                    List<AlterationResult> alterationResultList = response.body();
                    if (null != alterationResultList && !alterationResultList.isEmpty()) {
                        alterationResultLiveData.postValue(alterationResultList);
                    }
                }

                // Transport failures post nothing, so the UI is not told that the history request
                // failed.
                @Override
                public void onFailure(Call<List<AlterationResult>> call, Throwable t) {}
            });
    }

    /**
     * 扫码盘点资产
     */
    public void requestScanAssetsInventory(String manageId, String assetIds, String status, String actualNum) {
        // The fields are nested under "jtAcCheckDetailVO", and assetIds, status and actualNum are
        // passed through unchanged as strings.
        Map<String, Object> params = new HashMap<>();
        Map<String, String> queryBean = new HashMap<>();
        queryBean.put("api", "jt.ac.checkdetails.check");
        queryBean.put("manageId", manageId);
        queryBean.put("assetIds", assetIds);
        queryBean.put("status", status);
        queryBean.put("actualNum", actualNum);
        params.put("jtAcCheckDetailVO", queryBean);
        RetrofitManage.getInstance().getApiService(AssetsInventoryApiService.class, HostUrlConfig.getBaseUrl())
            .requestScanAssetsInventory(params).enqueue(new BaseCallback<Boolean>() {
                @Override
                public void onSuccess(int code, String message, Boolean data) {
                    // A scan counts as successful only with code 0 and data exactly true. For
                    // example, code 0 with data false or null sends the message to
                    // emptyScanLiveData.
                    if (code == 0) {
                        if (null != data && data) {
                            scanLiveData.postValue(message);
                        } else {
                            emptyScanLiveData.postValue(message);
                        }
                    } else {
                        emptyScanLiveData.postValue(message);
                    }
                }

                @Override
                public void onError(int code) {
                    netErrorScanLiveData.postValue(code);
                }
            });
    }


    /**
     * Uses the same list endpoint as the paged detail lists, but filters by id and sends no page
     * or size.
     */
    public void getAssetDetail(String manageId, String id) {
        Map<String, Object> params = new HashMap<>();
        Map<String, String> queryBean = new HashMap<>();
        queryBean.put("api", "jt.ac.checkdetails.getList");
        queryBean.put("manageId", manageId);
        queryBean.put("id", id);
        params.put("queryBean", queryBean);
        RetrofitManage.getInstance().getApiService(BlitemDetailApiService.class, HostUrlConfig.getBaseUrl())
            .getBlitemDetailList(params).enqueue(new BaseCallback<BlitemDetailListResult>() {
                @Override
                public void onSuccess(int code, String message, BlitemDetailListResult data) {
                    if (code == 0) {
                        if (null != data) {
                            List<BlItemDetailRowBean> r = data.getRows();
                            // A lookup with no matching rows goes to assetsDataEmpty with a fixed
                            // text rather than the server message. Null data and nonzero codes go
                            // to emptyScanLiveData.
                            if (null != r && !r.isEmpty()) {
                                assetsDataLiveData.postValue(data);
                            } else {
                                assetsDataEmpty.postValue("该资产不存在");
                            }
                        } else {
                            emptyScanLiveData.postValue(message);
                        }
                    } else {
                        emptyScanLiveData.postValue(message);
                    }
                }

                @Override
                public void onError(int code) {
                    netErrorScanLiveData.postValue(code);
                }
            });
    }
}
