/*
 * Fetches employee collection summaries and the labour-company list from the backend, and
 * publishes the outcome through LiveData fields that an activity observes. Each request builds a
 * Retrofit service against the configured base URL and enqueues it asynchronously. Results are
 * sent with postValue, so the callbacks may run off the main thread. A collection request ends in
 * loadCompleted plus either emptyState or collectMutableLiveData, or in onErrorData alone. A
 * company request can only ever update companyMutableLiveData.
 */
package com.jalriria.jt.casual.clock.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.casual.collect.model.entity.CollectResult;
import com.jalriria.jt.casual.collect.model.entity.CompanyResult;
import com.jalriria.jt.casual.collect.repository.EmployeeCollectApiService;
import com.jalriria.jt.casual.scan.model.entity.ClockResult;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.BaseViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;
import com.jalriria.library_base.utils.logger.L;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewModelClockEmployee extends BaseViewModel {
    public MutableLiveData<List<CompanyResult>> companyMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CollectResult>> collectMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> onErrorData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    public MutableLiveData<String> emptyState = new MutableLiveData<>();
    public MutableLiveData<ClockResult> clockResultMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> showMsg = new MutableLiveData<>();
    public MutableLiveData<Boolean> onClockLoadCompleted = new MutableLiveData<>();

    public ViewModelClockEmployee(Application application) {
        super(application);
    }

    /**
     * The map is sent as the request body unchanged, so the caller is responsible for building the
     * queryBean structure.
     */
    public void getEmployeeCollect(Map<String, Object> map) {
        EmployeeCollectApiService service = RetrofitManage.getInstance().getApiService(EmployeeCollectApiService.class, HostUrlConfig.getBaseUrl());
        service.employeeCollect(map).enqueue(new BaseCallback<List<CollectResult>>() {
            @Override
            public void onSuccess(int code, String msg, List<CollectResult> t) {
                // This is posted first on every success, so observers can stop their loading
                // indicators whether data or an empty message follows.
                loadCompleted.postValue(true);
                // Code 1 or a null body forwards the server's message as the empty-state text. An
                // empty list or a null first element uses the fixed 暂无更多数据 message instead.
                if (code == 1 || t == null) {
                    emptyState.postValue(msg);
                    return;
                }
                if (t.size() == 0) {
                    emptyState.postValue("暂无更多数据");
                    return;
                }
                CollectResult result = t.get(0);
                if (result == null) {
                    emptyState.postValue("暂无更多数据");
                    return;
                }
                // Only the first element is checked. If it has both a data list and a statistics
                // date, the whole list is published; otherwise the response is treated as empty.
                if (result.getDataList() != null && result.getStatisticsDate() != null) {
                    L.e("----", "---result=" + result);
                    collectMutableLiveData.postValue(t);
                } else {
                    emptyState.postValue("暂无更多数据");
                }
            }

            @Override
            public void onError(int code) {
                onErrorData.postValue(code);
            }
        });
    }

    public void getCompanyInfo() {
        EmployeeCollectApiService service = RetrofitManage.getInstance().getApiService(EmployeeCollectApiService.class, HostUrlConfig.getBaseUrl());
        service.companyInfo(new HashMap<>()).enqueue(new BaseCallback<List<CompanyResult>>() {
            @Override
            public void onSuccess(int code, String msg, List<CompanyResult> t) {
                // A list is published only for code 0 with a non-empty body. Every other outcome,
                // including onError, leaves companyMutableLiveData unchanged.
                if (code == 0) {
                    if (t == null) {
                        return;
                    }
                    if (t.isEmpty()) {
                        return;
                    }
                    companyMutableLiveData.postValue(t);
                }
            }

            @Override
            public void onError(int code) {

            }
        });

    }


}
