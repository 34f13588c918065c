/*
 * Loads two lookup lists for asset screens, the using departments and the asset states, through
 * Retrofit services at the configured base URL. Each loader runs asynchronously. On a reply it
 * signals loadCompleted, then either refreshes its cached list and LiveData or posts the server
 * message to dataEmpty. Transport failures go only to netErrorLive. Both loaders share the three
 * status LiveData, so an observer cannot tell which request a signal came from.
 */
package com.jalriria.jt.center.base.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.baldetail.repository.BlitemDetailApiService;
import com.jalriria.jt.center.base.model.entity.UseDepartmentListResult;
import com.jalriria.jt.center.blitem.repository.BlitemApiService;
import com.jalriria.library_base.base.BaseCallback2;
import com.jalriria.library_base.base.BaseViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetsBaseViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>(); // 加载完成
    public MutableLiveData<String> netErrorLive = new MutableLiveData<>(); // 网络错误
    public MutableLiveData<String> dataEmpty = new MutableLiveData<>(); // 数据为空

    // 使用部门列表
    public MutableLiveData<List<UseDepartmentListResult>> useDepartmentLiveData = new MutableLiveData<>();
    /**
     * Copy of the last successful department list, cleared and refilled on each success so
     * repeated loads replace rather than append; it keeps its old contents when a later load
     * fails.
     */
    public List<UseDepartmentListResult> useDepartmentList = new ArrayList<>();
    // 资产状态列表
    public MutableLiveData<List<AssetsStatusListResult>> assetsStatusLiveData = new MutableLiveData<>();
    /**
     * Copy of the last successful status list, replaced on each success in the same clear-then-add
     * order as the department list.
     */
    public List<AssetsStatusListResult> assetsStatusList = new ArrayList<>();

    public AssetsBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void getUseDepartmentList() {
        BlitemApiService apiService = RetrofitManage.getInstance().getApiService(BlitemApiService.class, HostUrlConfig.getBaseUrl());
        apiService.getUseDepartmentList().enqueue(new BaseCallback2<List<UseDepartmentListResult>>() {

            @Override
            public void onSuccess(int code, String msg, List<UseDepartmentListResult> data) {
                // Posted on any reply, including non-zero codes, but not from onError, so a failed
                // request never sets loadCompleted.
                loadCompleted.postValue(true);
                // A zero code with an empty list still counts as success and is posted as-is; only
                // a non-zero code or null data goes to dataEmpty with the server message.
                if (code == 0 && data != null) {
                    useDepartmentList.clear();
                    useDepartmentList.addAll(data);
                    useDepartmentLiveData.postValue(data);
                } else {
                    dataEmpty.postValue(msg);
                }
            }

            @Override
            public void onError(String errorMsg) {
                netErrorLive.postValue(errorMsg);
            }
        });
    }

    public void getAssetsStatusList() {
        Map<String, Object> params = new HashMap<>();
        // The status request is filtered by one fixed type group code, sent as a single query map
        // entry.
        params.put("typegroupcode", "ac_state");
        BlitemDetailApiService blitemDetailApiService = RetrofitManage.getInstance().getApiService(BlitemDetailApiService.class, HostUrlConfig.getBaseUrl());
        blitemDetailApiService.getAssetsStatusList(params).enqueue(new BaseCallback2<List<AssetsStatusListResult>>() {

            @Override
            public void onSuccess(int code, String msg, List<AssetsStatusListResult> data) {
                loadCompleted.postValue(true);
                if (code == 0 && data != null) {
                    assetsStatusList.clear();
                    assetsStatusList.addAll(data);
                    assetsStatusLiveData.postValue(data);
                } else {
                    dataEmpty.postValue(msg);
                }
            }

            @Override
            public void onError(String errorMsg) {
                netErrorLive.postValue(errorMsg);
            }
        });
    }

}
