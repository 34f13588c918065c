/*
 * Loads paged check-detail lists for three statuses (0, 1 and 2), finishes an inventory check, and
 * submits a check for a single asset. Each status has its own group of LiveData for completion,
 * data, empty results and network errors. The status captured by each callback selects the group,
 * so loads for different statuses can run at the same time without mixing their results. A status
 * outside 0 to 2 still sends the request, but its callback posts nothing. requestAssetsInventory
 * calls setValue before enqueueing, so it must be called on the main thread.
 */
package com.jalriria.jt.center.baldetail.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.center.asset_inventory.repository.AssetsInventoryApiService;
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

public class ViewModelBlitemDetail extends AssetsBaseViewModel {

    /**
     * Fields prefixed no-, have- and completed-Inventory form three parallel groups, used for
     * status 0, 1 and 2 respectively.
     */
    public MutableLiveData<Boolean> noInventoryLoadCompleted = new MutableLiveData<>();

    public MutableLiveData<Integer> noInventoryNetErrorLive = new MutableLiveData<>();

    public MutableLiveData<String> noInventoryDataEmpty = new MutableLiveData<>();

    /**
     * Gets the result text of a single-asset check: a fixed success text, the server message, or a
     * fixed error text.
     */
    public MutableLiveData<String> noInventoryTipLiveData = new MutableLiveData<>();

    /**
     * Set to true on the main thread before the check request, and posted as false in both
     * callbacks, so a loading indicator always ends.
     */
    public MutableLiveData<Boolean> noInventoryLoadingLiveData = new MutableLiveData<>();

    /**
     * Carries the checked asset id to observers only after a successful check.
     */
    public MutableLiveData<String> noInventorySuccessLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> haveInventoryLoadCompleted = new MutableLiveData<>();

    public MutableLiveData<Integer> haveInventoryNetErrorLive = new MutableLiveData<>();

    public MutableLiveData<String> haveInventoryDataEmpty = new MutableLiveData<>();

    public MutableLiveData<Boolean> completedInventoryLoadCompleted = new MutableLiveData<>();

    public MutableLiveData<Integer> completedInventoryNetErrorLive = new MutableLiveData<>();

    public MutableLiveData<String> completedInventoryDataEmpty = new MutableLiveData<>();

    public MutableLiveData<BlitemDetailListResult> noInventoryLiveData = new MutableLiveData<>();

    public MutableLiveData<BlitemDetailListResult> haveInventoryLiveData = new MutableLiveData<>();

    public MutableLiveData<BlitemDetailListResult> completedInventoryLiveData = new MutableLiveData<>();

    /**
     * This field and the next two report the finish-check request: a network error code, a
     * rejection message, or true on success.
     */
    public MutableLiveData<Integer> completedNetErrorLiveData = new MutableLiveData<>();

    public MutableLiveData<String> completedCompletedLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> completedLiveData = new MutableLiveData<>();

    public ViewModelBlitemDetail(Application application) {
        super(application);
    }

    /**
     * 请求台账明细数据
     *
     * @param status 状态 0、1、2 分别对应三个列表
     */
    public void getAssetsDetailList(int page, String useDepartment, int assetState, int status, String manageId) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> queryBean = new HashMap<>();
        queryBean.put("api", "jt.ac.checkdetails.getList");
        // useDepartment must not be null, because isEmpty() would throw. An empty string sends no
        // department filter.
        if (!useDepartment.isEmpty()) {
            queryBean.put("useDepartment", useDepartment);
        }
        // -1 means no asset-state filter, so the key is left out of the query.
        if (assetState != -1) {
            queryBean.put("assetState", assetState);
        }
        // The status argument is sent as appStatus, so it both filters the server list and chooses
        // which LiveData group gets the result.
        queryBean.put("appStatus", status);
        queryBean.put("manageId", manageId);
        queryBean.put("page", page);
        //默认每页20
        queryBean.put("size", 20);
        params.put("queryBean", queryBean);
        RetrofitManage.getInstance().getApiService(BlitemDetailApiService.class, HostUrlConfig.getBaseUrl())
                .getBlitemDetailList(params).enqueue(new BaseCallback<BlitemDetailListResult>() {
            @Override
            public void onSuccess(int code, String message, BlitemDetailListResult data) {
                //请求完成状态
                if (status == 0) {
                    // Completion is posted on every successful callback before the code is
                    // checked, so an empty or rejected page still ends the load. onError does not
                    // post it.
                    noInventoryLoadCompleted.postValue(true);
                } else if (status == 1) {
                    haveInventoryLoadCompleted.postValue(true);
                } else if (status == 2) {
                    completedInventoryLoadCompleted.postValue(true);
                }
                // A nonzero code, null data and empty rows all post the server message to the same
                // DataEmpty field, so observers cannot tell these three cases apart.
                if (code == 0) {
                    if (null != data) {
                        List<BlItemDetailRowBean> r = data.getRows();
                        if (null != r && !r.isEmpty()) {
                            if (status == 0) {
                                noInventoryLiveData.postValue(data);
                            } else if (status == 1) {
                                haveInventoryLiveData.postValue(data);
                            } else if (status == 2) {
                                completedInventoryLiveData.postValue(data);
                            }
                        } else {
                            if (status == 0) {
                                noInventoryDataEmpty.postValue(message);
                            } else if (status == 1) {
                                haveInventoryDataEmpty.postValue(message);
                            } else if (status == 2) {
                                completedInventoryDataEmpty.postValue(message);
                            }
                        }
                    } else {
                        if (status == 0) {
                            noInventoryDataEmpty.postValue(message);
                        } else if (status == 1) {
                            haveInventoryDataEmpty.postValue(message);
                        } else if (status == 2) {
                            completedInventoryDataEmpty.postValue(message);
                        }
                    }
                } else {
                    if (status == 0) {
                        noInventoryDataEmpty.postValue(message);
                    } else if (status == 1) {
                        haveInventoryDataEmpty.postValue(message);
                    } else if (status == 2) {
                        completedInventoryDataEmpty.postValue(message);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // Only the error code is posted here. The matching LoadCompleted field stays
                // unchanged on a transport failure.
                if (status == 0) {
                    noInventoryNetErrorLive.postValue(errorCode);
                } else if (status == 1) {
                    haveInventoryNetErrorLive.postValue(errorCode);
                } else if (status == 2) {
                    completedInventoryNetErrorLive.postValue(errorCode);
                }
            }
        });
    }

    /**
     * 完成按钮
     */
    public void requestCompletedInventory(String manageId) {
        // Parameters are flat, with api at the top level, unlike the list requests, which nest
        // them under queryBean.
        Map<String, Object> params = new HashMap<>();
        params.put("manageId", manageId);
        params.put("api", "jt.ac.checkdetails.finishCheck");
        RetrofitManage.getInstance().getApiService(BlitemDetailApiService.class, HostUrlConfig.getBaseUrl())
                .requestCompletedInventory(params).enqueue(new BaseCallback<Boolean>() {
            @Override
            public void onSuccess(int code, String message, Boolean data) {
                if (code == 0) {
                    // Finishing counts as done only with code 0 and data true. Any other result
                    // sends the server message to completedCompletedLiveData.
                    if (null != data && data) {
                        completedLiveData.postValue(true);
                    } else {
                        completedCompletedLiveData.postValue(message);
                    }
                } else {
                    completedCompletedLiveData.postValue(message);
                }
            }

            @Override
            public void onError(int code) {
                completedNetErrorLiveData.postValue(code);
            }
        });
    }

    /**
     * 扫码盘点资产
     */
    public void requestAssetsInventory(String manageId, String assetId, String actualNum, String status) {
        // setValue shows the loading state at once, before the request is queued. LiveData rejects
        // setValue off the main thread.
        noInventoryLoadingLiveData.setValue(true);
        Map<String, Object> params = new HashMap<>();
        Map<String, String> queryBean = new HashMap<>();
        queryBean.put("api", "jt.ac.checkdetails.check");
        queryBean.put("manageId", manageId);
        queryBean.put("assetIds", assetId);
        queryBean.put("status", status);
        queryBean.put("actualNum", actualNum);
        // Same payload shape as the scan request in ViewModelAssetsDetails, with a single asset id
        // sent under assetIds.
        params.put("jtAcCheckDetailVO", queryBean);
        RetrofitManage.getInstance().getApiService(AssetsInventoryApiService.class, HostUrlConfig.getBaseUrl())
                .requestScanAssetsInventory(params).enqueue(new BaseCallback<Boolean>() {
            @Override
            public void onSuccess(int code, String message, Boolean data) {
                noInventoryLoadingLiveData.postValue(false);
                if (code == 0) {
                    if (null != data && data) {
                        // On success two separate fields are posted, the fixed tip text and the
                        // asset id, so the UI can show the tip and update that asset.
                        noInventoryTipLiveData.postValue("盘点成功");
                        noInventorySuccessLiveData.postValue(assetId);
                    } else {
                        noInventoryTipLiveData.postValue(message);
                    }
                } else {
                    noInventoryTipLiveData.postValue(message);
                }
            }

            @Override
            public void onError(int code) {
                noInventoryLoadingLiveData.postValue(false);
                // Error code 10097 maps to a fixed network-error tip, and every other code to a
                // server-error tip. The raw code is not exposed, unlike the other requests.
                if (code == 10097) {
                    noInventoryTipLiveData.postValue("网络错误");
                } else {
                    noInventoryTipLiveData.postValue("服务端异常");
                }
            }
        });
    }

}
