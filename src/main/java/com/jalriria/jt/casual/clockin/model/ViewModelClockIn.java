/*
 * Fetches one page of the clock-in list from the server and publishes the outcome through LiveData
 * fields that the screen observes. The initial load, refresh and load-more all send the same
 * request. The screen tells them apart with its own state. On success, the callback first marks
 * loading as done, then posts the total, the body or an empty-state message. On failure it posts
 * only the error code.
 */
package com.jalriria.jt.casual.clockin.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.casual.assign.model.entity.AssignListBean;
import com.jalriria.jt.casual.clockin.repository.ClockInApiService;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.BaseListViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.List;
import java.util.Map;

public class ViewModelClockIn extends BaseListViewModel {

    /**
     * Posted only when the response has at least one row.
     */
    public MutableLiveData<AssignListBean> assignListBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> onErrorData = new MutableLiveData<>();
    /**
     * Posted true on every successful response, including empty ones, so the screen can stop its
     * refresh and load-more spinners. The error path does not post it.
     */
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    public MutableLiveData<String> emptyState = new MutableLiveData<>();
    public MutableLiveData<String> totalNum = new MutableLiveData<>();



    public ViewModelClockIn(Application application) {
        super(application);
    }

    @Override
    public void initData(Map<String, Object> getData) {
        getData(getData);
    }

    @Override
    public void refreshData(Map<String, Object> getData) {
        getData(getData);
    }

    @Override
    public void loadData(Map<String, Object> getData) {
        getData(getData);
    }

    /**
     * The request is enqueued asynchronously. Results are published with postValue, which is valid
     * from the callback's thread.
     */
    private void getData(Map<String, Object> getData) {
        RetrofitManage.getInstance().getApiService(ClockInApiService.class, HostUrlConfig.getBaseUrl())
                .getClockList(getData)
                .enqueue(new BaseCallback<AssignListBean>() {
                    @Override
                    public void onSuccess(int code, String msg, AssignListBean body) {

                        loadCompleted.postValue(true);
                        // A response code of 1 or a missing body counts as empty. The server
                        // message is shown, and the total is not updated.
                        if (code == 1 || body == null) {
                            emptyState.postValue(msg);
                            return;
                        }
                        // The total is posted before the rows are checked, so a page with no rows
                        // still updates the count.
                        totalNum.postValue("总计 : " + body.getTotal());
                        List<AssignListBean.RowsBean> rowsList = body.getRows();

                        if (rowsList != null && rowsList.size() != 0) {
                            assignListBeanMutableLiveData.postValue(body);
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

}
