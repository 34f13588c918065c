/*
 * Looks up assets and their change history through AssetsQueryApiService and publishes results in
 * LiveData fields for a view to observe. Two lookups send the same api name, paging and tag but
 * search by different keys, an id or an asset number, and post to different LiveData so the view
 * can tell which lookup answered, while sharing loadCompleted, dataEmpty and netErrorLive. The
 * change-history call uses a plain Retrofit Callback instead of BaseCallback and reads the raw
 * response body. Each call gets the service from RetrofitManage and enqueues asynchronously.
 */
package com.jalriria.jt.center.asset_query.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.center.asset_query.model.entity.AlterationResult;
import com.jalriria.jt.center.asset_query.model.entity.ScanQueryResult;
import com.jalriria.jt.center.asset_query.repository.AssetsQueryApiService;
import com.jalriria.jt.center.base.model.AssetsBaseViewModel;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewModelAssetsQuery extends AssetsBaseViewModel {

    /**
     * Posted true for every BaseCallback reply from either lookup, before the result is checked;
     * the change-history call never posts it.
     */
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    public MutableLiveData<Integer> netErrorLive = new MutableLiveData<>();
    /**
     * Shared by both lookups: holds the server message on a failing reply, or a fixed Chinese
     * message saying the asset does not exist when code is 0 but no rows came back.
     */
    public MutableLiveData<String> dataEmpty = new MutableLiveData<>();
    public MutableLiveData<ScanQueryResult> scanQueryLiveData = new MutableLiveData<>();
    /**
     * Receives results of the asset-number lookup, kept apart from scanQueryLiveData so each path
     * observes only its own answer.
     */
    public MutableLiveData<ScanQueryResult> queryAssetsNumber = new MutableLiveData<>();
    public MutableLiveData<List<AlterationResult>> alterationResultLiveData = new MutableLiveData<>();


    public ViewModelAssetsQuery(@NonNull Application application) {
        super(application);
    }

    /**
     * Searches by asset id and asks only for page 1 with size 20; nothing here requests later
     * pages.
     */
    public void requestScanAssetsInventory(String id) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        queryBean.put("api", "jt.ac.assetquery.getList");
        queryBean.put("id", id);
        queryBean.put("page", 1);
        queryBean.put("size", 20);
        params.put("queryBean", queryBean);
        params.put("tag", "0");

        RetrofitManage.getInstance()
                .getApiService(AssetsQueryApiService.class, HostUrlConfig.getBaseUrl())
                .requestScanAssetsQuery(params)
                .enqueue(new BaseCallback<ScanQueryResult>() {
                    @Override
                    public void onSuccess(int code, String msg, ScanQueryResult result) {
                        loadCompleted.postValue(true);
                        // Three outcomes: code 0 with at least one row posts the result, code 0
                        // with null or empty rows posts the fixed not-found message, and a
                        // non-zero code or null result posts the server message.
                        if (code == 0 && result != null) {
                            List<ScanQueryResult.RowsBean> rows = result.getRows();
                            if (rows != null && !rows.isEmpty()) {
                                scanQueryLiveData.postValue(result);
                            } else {
                                dataEmpty.postValue("该资产不存在");
                            }
                        } else {
                            dataEmpty.postValue(msg);
                        }
                    }

                    @Override
                    public void onError(int error) {
                        netErrorLive.postValue(error);
                    }
                });
    }


    public void queryAssetsInventory(String id) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        // Same request as requestScanAssetsInventory except the key: the argument goes in as
        // assetNumber, and id is sent as an empty string rather than left out.
        queryBean.put("api", "jt.ac.assetquery.getList");
        queryBean.put("assetNumber", id);
        queryBean.put("id", "");
        queryBean.put("page", 1);
        queryBean.put("size", 20);
        params.put("queryBean", queryBean);
        params.put("tag", "0");
        RetrofitManage.getInstance()
                .getApiService(AssetsQueryApiService.class, HostUrlConfig.getBaseUrl())
                .requestScanAssetsQuery(params)
                .enqueue(new BaseCallback<ScanQueryResult>() {
                    @Override
                    public void onSuccess(int code, String msg, ScanQueryResult result) {
                        loadCompleted.postValue(true);
                        if (code == 0 && result != null) {
                            List<ScanQueryResult.RowsBean> rows = result.getRows();
                            if (rows != null && !rows.isEmpty()) {
                                // Success goes to queryAssetsNumber, not scanQueryLiveData, even
                                // though the reply type and checks are the same.
                                queryAssetsNumber.postValue(result);
                            } else {
                                dataEmpty.postValue("该资产不存在");
                            }
                        } else {
                            dataEmpty.postValue(msg);
                        }
                    }

                    @Override
                    public void onError(int error) {
                        netErrorLive.postValue(error);
                    }
                });
    }


    /**
     * The body is a flat map {id: id}, without the queryBean wrapper or api field the lookups use.
     */
    public void requestAlterationList(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetrofitManage.getInstance()
                .getApiService(AssetsQueryApiService.class, HostUrlConfig.getBaseUrl())
                .requestAlterationList(params)
                .enqueue(new Callback<List<AlterationResult>>() {
                    @Override
                    public void onResponse(Call<List<AlterationResult>> call, Response<List<AlterationResult>> response) {
                        // Retrofit returns a null body for a non-2xx reply, so an HTTP error
                        // status takes the same silent branch as an empty list; only a non-empty
                        // list is posted.
                        List<AlterationResult> alterationResults = response.body();
                        if (alterationResults != null && !alterationResults.isEmpty()) {
                            alterationResultLiveData.postValue(alterationResults);
                        }
                    }

                    // Transport failures are not forwarded to netErrorLive or any other LiveData.
                    @Override
                    public void onFailure(Call<List<AlterationResult>> call, Throwable t) {

                    }

                });
    }


}
