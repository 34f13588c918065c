/*
 * Loads pages of abnormal employee reports from EmployeeAbnormalApiService and publishes the
 * outcome through LiveData fields that the screen observes. initData, refreshData and loadData all
 * send the same request with the caller's map, so page number and mode are decided entirely by the
 * caller. In the callback, loadCompleted is posted first. It is followed either by emptyState, by
 * onErrorData, or by totalNum together with abnormalMutableLiveData. postValue is used so the
 * values can be delivered from the callback's thread.
 */
package com.jalriria.jt.casual.abnormal.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.casual.abnormal.model.entity.AbnormalResult;
import com.jalriria.jt.casual.abnormal.repository.EmployeeAbnormalApiService;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.BaseListViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.Map;

public class ViewModelEmployeeAbnormal extends BaseListViewModel {

    public MutableLiveData<AbnormalResult> abnormalMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> onErrorData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    public MutableLiveData<String> emptyState = new MutableLiveData<>();
    public MutableLiveData<String> totalNum = new MutableLiveData<>();

    public ViewModelEmployeeAbnormal(Application application) {
        super(application);
    }

    @Override
    public void initData(Map<String, Object> map) {
        getData(map);
    }

    @Override
    public void refreshData(Map<String, Object> map) {
        getData(map);
    }

    @Override
    public void loadData(Map<String, Object> map) {
        getData(map);
    }

    private void getData(Map<String, Object> map) {
        RetrofitManage.getInstance().getApiService(EmployeeAbnormalApiService.class, HostUrlConfig.getBaseUrl())
                .abnormalList(map).enqueue(new BaseCallback<AbnormalResult>() {
                    @Override
                    public void onSuccess(int code, String message, AbnormalResult result) {
                        loadCompleted.postValue(true);
                        // A response code of 1 or a missing result is shown as an empty state, and
                        // the server's message becomes the text; the rows are read only after the
                        // null check.
                        if (code == 1 || result == null) {
                            emptyState.postValue(message);
                            return;
                        }
                        // An empty page posts a fixed no-more-data message rather than the rows,
                        // so observers of abnormalMutableLiveData only ever receive a non-empty
                        // page.
                        if (result.getRows().size() == 0) {
                            emptyState.postValue("暂无更多数据");
                            return;
                        }
                        totalNum.postValue("总计 : " + result.getTotal());
                        abnormalMutableLiveData.postValue(result);
                    }

                    @Override
                    public void onError(int errorCode) {
                        loadCompleted.postValue(true);
                        onErrorData.postValue(errorCode);
                    }
                });
    }
}
