/*
 * Fetches one page of inventory-task detail rows, filtered by optional search fields, and
 * publishes the outcome through four LiveData fields. getSearchData builds a queryBean and
 * enqueues it. On a server reply it always posts loadCompleted first and then either the data or
 * the empty channel. Network failures reach only netErrorLive, without loadCompleted.
 */
package com.jalriria.jt.center.asset_inventory.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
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

/**
 * 资产盘点列表
 */
public class ViewModelManualInventoryList extends AssetsBaseViewModel {
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    public MutableLiveData<Integer> netErrorLive = new MutableLiveData<>();
    public MutableLiveData<String> dataEmpty = new MutableLiveData<>();
    public MutableLiveData<BlitemDetailListResult> blitemDetailLiveData = new MutableLiveData<>();

    public ViewModelManualInventoryList(@NonNull Application application) {
        super(application);
    }

    /**
     *  搜索条件，获取资产列表
     */
    public void getSearchData(int page, String productId, String assetNumber, String userId, String manageId) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        queryBean.put("api", "jt.ac.checkdetails.getList");
        // Blank filters are left out of the body rather than sent as empty strings, while
        // manageId, page and size are always sent. For example, getSearchData(1, "", "A01", null,
        // "m") sends assetNumber A01, manageId m, page 1 and size 20 only.
        if (!TextUtils.isEmpty(productId)) {
            queryBean.put("productId", productId);
        }
        if (!TextUtils.isEmpty(assetNumber)) {
            queryBean.put("assetNumber", assetNumber);
        }
        if (!TextUtils.isEmpty(userId)) {
            // This filter goes out under the key user_id, unlike the camelCase keys around it.
            queryBean.put("user_id", userId);
        }
        queryBean.put("manageId", manageId);
        queryBean.put("page", page);
        // Page size is fixed at 20 rows.
        queryBean.put("size", 20);
        params.put("queryBean", queryBean);
        RetrofitManage.getInstance().getApiService(BlitemDetailApiService.class,
                HostUrlConfig.getBaseUrl()).getBlitemDetailList(params).enqueue(
                new BaseCallback<BlitemDetailListResult>() {
                    @Override
                    public void onSuccess(int errCode, String msg, BlitemDetailListResult data) {
                        // Posted before the result is checked, so a listener can end its loading
                        // state on both the data and the empty outcome; onError does not post it.
                        loadCompleted.postValue(true);
                        if (errCode == 0 && data != null) {
                            List<BlItemDetailRowBean> rowBeanList = data.getRows();
                            if (rowBeanList == null || rowBeanList.isEmpty()) {
                                // An empty page and a server error both end up on dataEmpty with
                                // the server message.
                                dataEmpty.postValue(msg);
                                return;
                            }
                            blitemDetailLiveData.postValue(data);
                        }else {
                            dataEmpty.postValue(msg);
                        }
                    }

                    @Override
                    public void onError(int errCode) {
                        netErrorLive.postValue(errCode);
                    }
                });
    }
}
