/*
 * Runs a name search through the same api name as the date-range list and reports results through
 * the same four LiveData fields, following the same outcome rules. getBlitemList sends only the
 * name, the page, a fixed page size of 20 and a fixed appStatus of 3, with no date or department
 * filter. On success, loadCompleted is posted first, then either the rows or the message to
 * dataEmpty. A network failure posts only the error code to netErrorLive.
 */
package com.jalriria.jt.center.blitem.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.center.blitem.model.entity.BlitemListResult;
import com.jalriria.jt.center.blitem.repository.BlitemApiService;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.BaseViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewModelBlitemSearch extends BaseViewModel {
    /**
     * True after every success callback, whether or not rows came back; never posted on network
     * error.
     */
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    public MutableLiveData<Integer> netErrorLive = new MutableLiveData<>();
    public MutableLiveData<String> dataEmpty = new MutableLiveData<>();
    public MutableLiveData<BlitemListResult> blitemLisLiveData = new MutableLiveData<>();

    public ViewModelBlitemSearch(@NonNull Application application) {
        super(application);
    }

    public void getBlitemList(int page, String name) {
        Map<String, Object> mapHead = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        map.put("api", "jt.ac.checkmanage.getList");
        // appStatus is a constant here rather than a caller argument, so every search uses the
        // same status value.
        map.put("appStatus", "3");
        // name is stored as given, so a null name becomes a null value in the HashMap.
        map.put("name", name);
        map.put("page", page);
        map.put("size", 20);
        map.put("appType", true);
        mapHead.put("queryBean", map);
        RetrofitManage.getInstance().getApiService(BlitemApiService.class, HostUrlConfig.getBaseUrl())
                .getBlitemList(mapHead).enqueue(new BaseCallback<BlitemListResult>() {
                    @Override
                    public void onSuccess(int code, String msg, BlitemListResult result) {
                        loadCompleted.postValue(true);
                        // Rows are published only for code 0 with a non-null result and at least
                        // one row; every other success posts the server message to dataEmpty.
                        if (code == 0 && result != null) {
                            List<BlitemListResult.RowsBean> rowsBeanList = result.getRows();
                            if (rowsBeanList == null || rowsBeanList.isEmpty()) {
                                dataEmpty.postValue(msg);
                            } else {
                                blitemLisLiveData.postValue(result);
                            }
                        } else {
                            dataEmpty.postValue(msg);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        netErrorLive.postValue(errorCode);
                    }
                });
    }
}
