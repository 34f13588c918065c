/*
 * Loads one page of list rows filtered by date range, department and status, and reports the
 * outcome through four LiveData fields for observers. getBlitemList builds a nested query map and
 * enqueues the call asynchronously. The success callback posts loadCompleted, then either the
 * result to blitemLisLiveData or the server message to dataEmpty. A network error posts only its
 * code to netErrorLive. Because postValue is used, values reach observers later on the main
 * thread, and values posted in quick succession may be merged.
 */
package com.jalriria.jt.center.blitem.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.center.base.model.AssetsBaseViewModel;
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult;
import com.jalriria.jt.center.blitem.repository.BlitemApiService;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewModelBlitem extends AssetsBaseViewModel {
    /**
     * Set to true on every success callback, whether or not rows came back, but not on network
     * error, so an error is signalled only through netErrorLive.
     */
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    public MutableLiveData<Integer> netErrorLive = new MutableLiveData<>();
    /**
     * Carries the server message when the call succeeds but has a non-zero code, a null result, or
     * no rows.
     */
    public MutableLiveData<String> dataEmpty = new MutableLiveData<>();
    public MutableLiveData<BlitemListResult> blitemLisLiveData = new MutableLiveData<>();

    public ViewModelBlitem(@NonNull Application application) {
        super(application);
    }

    /**
     * The dates get fixed times appended so the bounds cover whole days: a date D becomes "D
     * 00:00:00" to "D 23:59:59". departId must be non-null, and an empty value leaves departIds
     * out of the query.
     */
    public void getBlitemList(int page, String startTime, String endTime, String departId, int appStatus) {
        Map<String, Object> mapHead = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        map.put("api", "jt.ac.checkmanage.getList");
        if (!departId.isEmpty())
            map.put("departIds", departId);
        map.put("appStatus", String.valueOf(appStatus));
        map.put("startTime", startTime + " 00:00:00");
        map.put("endTime", endTime + " 23:59:59");
        map.put("page", page);
        // The page size is fixed at 20 rows. page is sent as an integer, while appStatus is sent
        // as a string.
        map.put("size", 20);
        map.put("appType", true);
        // The filter fields are nested under queryBean in the outer map that is passed to
        // getBlitemList.
        mapHead.put("queryBean", map);
        RetrofitManage.getInstance().getApiService(BlitemApiService.class, HostUrlConfig.getBaseUrl())
                .getBlitemList(mapHead).enqueue(new BaseCallback<BlitemListResult>() {
                    @Override
                    public void onSuccess(int code, String msg, BlitemListResult result) {
                        loadCompleted.postValue(true);
                        // Data is published only for code 0 with a non-null result and a non-empty
                        // row list; code 0 with null or empty rows is treated as empty.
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
