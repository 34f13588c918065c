/*
 * Loads attendance summaries, the paged daily list and company entries with Retrofit, and passes
 * the results to the UI through public LiveData fields. Each request is enqueued asynchronously,
 * and every update uses postValue, so observers get it on the main thread whatever thread the
 * callback runs on. In the two report calls, loadCompleted is posted before the response is
 * checked, and then exactly one of data or emptyState is posted. Transport errors go only to
 * onErrorData. The company call posts only a non-empty list and posts nothing otherwise.
 */
package com.jalriria.jt.casual.collect.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.casual.collect.model.entity.CollectListResult;
import com.jalriria.jt.casual.collect.model.entity.CollectResult;
import com.jalriria.jt.casual.collect.model.entity.CompanyResult;
import com.jalriria.jt.casual.collect.repository.EmployeeCollectApiService;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.BaseViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewModelEmployeeCollect extends BaseViewModel {
    /**
     * Set only with a non-empty list, so when a request fails observers keep their last value.
     */
    public MutableLiveData<List<CompanyResult>> companyMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CollectResult>> collectMutableLiveData = new MutableLiveData<>() ;
    public MutableLiveData<CollectListResult> collectListMutableLiveData = new MutableLiveData<>() ;
    /**
     * Carries the int from BaseCallback.onError; loadCompleted is not posted on this path.
     */
    public MutableLiveData<Integer> onErrorData = new MutableLiveData<>();
    /**
     * Posted true at the start of every report success callback, even when the outcome is the
     * empty state.
     */
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    /**
     * Receives either the fixed Chinese no-data message or the server's msg.
     */
    public MutableLiveData<String> emptyState = new MutableLiveData<>();

    public ViewModelEmployeeCollect(Application application) {
        super(application);
    }

    /**
     * The map is passed unchanged as request parameters. Data is posted only when the code is not
     * 1, the list is non-empty, and its first element has both dataList and statisticsDate.
     */
    public void getEmployeeCollect(Map<String, Object> map) {
        RetrofitManage.getInstance()
                .getApiService(EmployeeCollectApiService.class, HostUrlConfig.getBaseUrl())
                .employeeCollect(map)
                .enqueue(new BaseCallback<List<CollectResult>>() {
                    @Override
                    public void onSuccess(int code, String msg, List<CollectResult> results) {
                        loadCompleted.postValue(true);
                        if (code != 1 && results != null) {
                            if(results.size() == 0) {
                                emptyState.postValue("暂无更多数据");
                                return;
                            }
                            CollectResult result = results.get(0);
                            // Only the first element is checked: a response of [ {statisticsDate:
                            // null, ...} ] posts the empty message, while later elements reach
                            // observers unchecked.
                            if(result == null || result.getDataList() == null || result.getStatisticsDate() == null ) {
                                emptyState.postValue("暂无更多数据");
                                return;
                            }
                            collectMutableLiveData.postValue(results);
                        } else {
                            // A code of 1 or a null body shows the server message in emptyState.
                            emptyState.postValue(msg);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        onErrorData.postValue(code);
                    }
                });

    }

    /**
     * Follows the same flow as getEmployeeCollect, but checks down through dataPager to rows, then
     * posts the whole result so observers can also read totalPage and ycName.
     */
    public void getEmployeeList(Map<String, Object> map) {
        RetrofitManage.getInstance()
                .getApiService(EmployeeCollectApiService.class, HostUrlConfig.getBaseUrl())
                .employeeList(map)
                .enqueue(new BaseCallback<CollectListResult>() {
                    @Override
                    public void onSuccess(int code, String msg, CollectListResult result) {
                        loadCompleted.postValue(true);
                        if (code != 1 && result != null) {
                            CollectListResult.CollectListDetail detail = result.getDataPager();
                            if(detail == null) {
                                emptyState.postValue("暂无更多数据");
                                return;
                            }
                            List<CollectListResult.CollectListDetail.CollectListBean> list = detail.getRows();
                            if(list == null || list.size() == 0) {
                                emptyState.postValue("暂无更多数据");
                                return;
                            }
                            collectListMutableLiveData.postValue(result);
                        } else {
                            emptyState.postValue(msg);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        onErrorData.postValue(code);
                    }
                });

    }

    /**
     * Sends an empty parameter map, and success here requires a code of 0.
     */
    public void getCompanyInfo() {
        RetrofitManage.getInstance()
                .getApiService(EmployeeCollectApiService.class, HostUrlConfig.getBaseUrl())
                .companyInfo(new HashMap<>())
                .enqueue(new BaseCallback<List<CompanyResult>>() {
                    @Override
                    public void onSuccess(int code, String msg, List<CompanyResult> companyList) {
                        if (code != 0 || companyList == null) {
                            return;
                        }
                        if (companyList.isEmpty()) {
                            return;
                        }
                        companyMutableLiveData.postValue(companyList);
                    }

                    // Errors are dropped here, so onErrorData never reports company request
                    // failures.
                    @Override
                    public void onError(int code) {

                    }
                });
    }


}
