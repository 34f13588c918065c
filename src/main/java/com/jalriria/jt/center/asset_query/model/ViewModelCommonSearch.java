/*
 * Runs three text searches, for users, product names and using departments: each method wraps the
 * typed text with fixed api parameters into a request map, enqueues it, and posts a non-empty
 * result list to its own LiveData. The three calls share loadCompleted, dataEmpty and
 * netErrorLive, so from those alone an observer cannot tell which search a signal belongs to when
 * several are in flight. User and product searches go through AssetsQueryApiService, while the
 * department search uses BlitemDetailApiService.
 */
package com.jalriria.jt.center.asset_query.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.center.asset_query.repository.AssetsQueryApiService;
import com.jalriria.jt.center.baldetail.model.entity.UseDepartmentResult;
import com.jalriria.jt.center.baldetail.repository.BlitemDetailApiService;
import com.jalriria.jt.center.base.model.AssetsBaseViewModel;
import com.jalriria.jt.center.base.model.entity.TradeNameListResult;
import com.jalriria.jt.center.base.model.entity.UserListResult;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewModelCommonSearch extends AssetsBaseViewModel {

    /**
     * Posted true on every BaseCallback reply from any of the three searches, before the result is
     * inspected.
     */
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    public MutableLiveData<Integer> netErrorLive = new MutableLiveData<>();
    /**
     * Holds the server message whenever a reply has a non-zero code or a null or empty list; there
     * is no fixed fallback text, so an empty result with code 0 posts whatever msg came back.
     */
    public MutableLiveData<String> dataEmpty = new MutableLiveData<>();
    public MutableLiveData<List<UserListResult>> useListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<TradeNameListResult>> tradeNameListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<UseDepartmentResult>> useDepartmentLiveData = new MutableLiveData<>();


    public ViewModelCommonSearch(@NonNull Application application) {
        super(application);
    }

    /**
     * 用户列表
     */
    public void requestUserList(String realname) {
        // realname is put as given, so null or "" still goes into the body; e.g. "abc" yields
        // {queryBean: {api: "jt.cc.user.getAllList", realname: "abc"}}.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        queryBean.put("api", "jt.cc.user.getAllList");
        queryBean.put("realname", realname);
        params.put("queryBean", queryBean);
        RetrofitManage.getInstance()
                .getApiService(AssetsQueryApiService.class, HostUrlConfig.getBaseUrl())
                .requestUserList(params)
                .enqueue(new BaseCallback<List<UserListResult>>() {
                    @Override
                    public void onSuccess(int code, String msg, List<UserListResult> userListResults) {
                        loadCompleted.postValue(true);
                        // Code 0 with a non-empty list is success; everything else, including code
                        // 0 with an empty list, goes to dataEmpty.
                        if (code == 0 && userListResults != null && !userListResults.isEmpty()) {
                            useListLiveData.postValue(userListResults);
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
     * 品名列表
     */
    public void requestTradeNameList(String productName) {
        // Same shape as requestUserList, but the api field selects the product list and the search
        // text goes under productName.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        queryBean.put("api", "jt.ac.product.getAllList");
        queryBean.put("productName", productName);
        params.put("queryBean", queryBean);
        RetrofitManage.getInstance()
                .getApiService(AssetsQueryApiService.class, HostUrlConfig.getBaseUrl())
                .requestProductList(params)
                .enqueue(new BaseCallback<List<TradeNameListResult>>() {
                    @Override
                    public void onSuccess(int code, String msg, List<TradeNameListResult> tradeNameListResults) {
                        loadCompleted.postValue(true);
                        if (code == 0 && tradeNameListResults != null && !tradeNameListResults.isEmpty()) {
                            tradeNameListLiveData.postValue(tradeNameListResults);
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
     * 使用部门
     */
    public void requestUseDepartment(String departName) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> departTreeDto = new HashMap<>();
        // orgType is always sent as the fixed string "2,4,6", and the text goes under the
        // lower-case key departname inside the map keyed departTreedto.
        departTreeDto.put("orgType", "2,4,6");
        departTreeDto.put("departname", departName);
        params.put("departTreedto", departTreeDto);
        // The service interface here is BlitemDetailApiService rather than AssetsQueryApiService,
        // so this search depends on that interface's requestUseDepartment.
        RetrofitManage.getInstance()
                .getApiService(BlitemDetailApiService.class, HostUrlConfig.getBaseUrl())
                .requestUseDepartment(params)
                .enqueue(new BaseCallback<List<UseDepartmentResult>>() {
                    @Override
                    public void onSuccess(int code, String msg, List<UseDepartmentResult> useDepartmentResults) {
                        loadCompleted.postValue(true);
                        if (code == 0 && useDepartmentResults != null && !useDepartmentResults.isEmpty()) {
                            useDepartmentLiveData.postValue(useDepartmentResults);
                        } else {
                            dataEmpty.postValue(msg);
                        }
                    }

                    // Network failures from all three searches land in this one shared
                    // netErrorLive.
                    @Override
                    public void onError(int error) {
                        netErrorLive.postValue(error);
                    }
                });

    }

}
