/*
 * Runs a paged keyword search over check details for one manageId, sending the keyword as
 * appSearchName with a fixed page size of 20. The outcome reaches the UI through four LiveData
 * fields. On a successful callback, loadCompleted is posted first, and then either
 * blitemDetailLiveData with non-empty rows or dataEmpty with the server message. A transport
 * failure posts only the error code to netErrorLive.
 */
package com.jalriria.jt.center.baldetail.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.center.baldetail.model.entity.BlitemDetailListResult;
import com.jalriria.jt.center.baldetail.repository.BlitemDetailApiService;
import com.jalriria.jt.center.base.model.AssetsBaseViewModel;
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewModelBlitemDetailSearch extends AssetsBaseViewModel {

    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();

    public MutableLiveData<Integer> netErrorLive = new MutableLiveData<>();

    public MutableLiveData<String> dataEmpty = new MutableLiveData<>();

    public MutableLiveData<BlitemDetailListResult> blitemDetailLiveData = new MutableLiveData<>();

    public ViewModelBlitemDetailSearch(Application application) {
        super(application);
    }

    /**
     * 获取搜索关键字返回的数据
     *
     * @param search 搜索名称关键字
     */
    public void getSearchData(int page, String search, String manageId) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        queryBean.put("api", "jt.ac.checkdetails.getList");
        // The keyword is sent as given. A null or empty value is not filtered out here, unlike
        // useDepartment in the status-based list request.
        queryBean.put("appSearchName", search);
        queryBean.put("manageId", manageId);
        queryBean.put("page", page);
        //默认每页20
        queryBean.put("size", 20);
        params.put("queryBean", queryBean);
        RetrofitManage.getInstance().getApiService(BlitemDetailApiService.class, HostUrlConfig.getBaseUrl())
                .getBlitemDetailList(params).enqueue(new BaseCallback<BlitemDetailListResult>() {
            @Override
            public void onSuccess(int code, String message, BlitemDetailListResult data) {
                // Posted before the code is checked, so the load ends even for empty or rejected
                // results. onError leaves it unset.
                loadCompleted.postValue(true);
                if (code == 0) {
                    if (null != data) {
                        List<BlItemDetailRowBean> r = data.getRows();
                        // Null data, empty rows and a nonzero code all post the server message to
                        // dataEmpty, so observers cannot tell these cases apart.
                        if (null != r && !r.isEmpty()) {
                            blitemDetailLiveData.postValue(data);
                        } else {
                            dataEmpty.postValue(message);
                        }
                    } else {
                        dataEmpty.postValue(message);
                    }
                } else {
                    dataEmpty.postValue(message);
                }
            }

            @Override
            public void onError(int errorCode) {
                netErrorLive.postValue(errorCode);
            }
        });
    }

}
