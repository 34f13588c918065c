/*
 * Backs a screen that adds an asset check-detail record: it loads company-body and manager
 * choices, uploads a picture, and submits the record. Each action is an asynchronous Retrofit call
 * whose outcome is posted to a LiveData field for the UI to observe. requestCompanyBody and
 * requestAdjustManager fill the two option lists. uploadPic posts the returned resource id through
 * uploadLiveData, and requestNewProfit sends its upload string only when it is non-empty. The
 * submit and upload callbacks share loadCompleted to end loading and dataEmpty for user-facing
 * failure text, while netErrorLive carries only the submit's error code.
 */
package com.jalriria.jt.center.baldetail.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.center.asset_query.repository.AssetsQueryApiService;
import com.jalriria.jt.center.baldetail.model.entity.CompanyBodyResultList;
import com.jalriria.jt.center.baldetail.repository.BlitemDetailApiService;
import com.jalriria.jt.center.base.model.AssetsBaseViewModel;
import com.jalriria.jt.center.base.model.entity.AdjustedManagerListResult;
import com.jalriria.jt.center.base.model.entity.FileUploadResult;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.BaseCallback2;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.RequestBodyUtil;
import com.jalriria.library_base.utils.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ViewModelNewInventoryProfit extends AssetsBaseViewModel {

    /**
     * Posted true when an upload callback runs or a submit gets a response; a failed submit
     * request posts only to netErrorLive, so observers ending a loading state must watch both.
     */
    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    /**
     * Receives the int passed to the submit request's onError; no other request posts here.
     */
    public MutableLiveData<Integer> netErrorLive = new MutableLiveData<>();
    /**
     * Carries failure text: the server message when a submit is rejected or answers false, or the
     * fixed upload-failure message.
     */
    public MutableLiveData<String> dataEmpty = new MutableLiveData<>();
    public MutableLiveData<List<CompanyBodyResultList>> companyBodyLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AdjustedManagerListResult>> managerLiveData = new MutableLiveData<>();
    /**
     * Posted true only when the submit returns code 0 and a true body; it is never posted false.
     */
    public MutableLiveData<Boolean> newProfitLiveData = new MutableLiveData<>();
    /**
     * Holds the non-empty resource id from a successful upload.
     */
    public MutableLiveData<String> uploadLiveData = new MutableLiveData<>();

    public ViewModelNewInventoryProfit(Application application) {
        super(application);
    }

    /**
     * 公司主体
     */
    public void requestCompanyBody() {
        // The filter is nested under departTreedto, and orgType is sent as one comma-separated
        // string rather than a list.
        Map<String, Object> map = new HashMap<>();
        Map<String, String> departTreedto = new HashMap<>();
        departTreedto.put("orgType", "1,5");
        map.put("departTreedto", departTreedto);
        RetrofitManage.getInstance().getApiService(BlitemDetailApiService.class, HostUrlConfig.getBaseUrl())
                .requestCompanyBody(map)
                .enqueue(new BaseCallback2<List<CompanyBodyResultList>>() {

                    // Only code 0 with a non-empty list is posted, so an empty, failed or errored
                    // answer leaves the previous value and observers are not notified.
                    @Override
                    public void onSuccess(int i, String s, List<CompanyBodyResultList> bodyResultListBaseResponse) {
                        if (i == 0 && bodyResultListBaseResponse != null && !bodyResultListBaseResponse.isEmpty()) {
                            companyBodyLiveData.postValue(bodyResultListBaseResponse);
                        }
                    }

                    @Override
                    public void onError(String s) {

                    }
                });

    }

    /**
     * 经办人
     */
    public void requestAdjustManager(String deptId) {
        // deptId and the api name are wrapped under jtAcManagerVO, and deptId is put even when it
        // is null.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> adjustManager = new HashMap<>();
        adjustManager.put("deptId", deptId);
        adjustManager.put("api", "jt.ac.manager.getManager");
        map.put("jtAcManagerVO", adjustManager);
        RetrofitManage.getInstance().getApiService(AssetsQueryApiService.class, HostUrlConfig.getBaseUrl())
                .requestAdjustManagerList(map)
                .enqueue(new BaseCallback2<List<AdjustedManagerListResult>>() {

                    // As with company bodies, only code 0 with a non-empty list reaches
                    // managerLiveData.
                    @Override
                    public void onSuccess(int code, String message, List<AdjustedManagerListResult> result) {
                        if (code == 0 && result != null && !result.isEmpty()) {
                            managerLiveData.postValue(result);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

    /**
     * 新盘盈
     */
    public void requestNewProfit(String manageId, String productId,
                                 String assetCategory,
                                 String upload,
                                 String brand,
                                 String assetModel, String assetNetValue,
                                 String assetOriginalValue,
                                 String occupyArea,
                                 String unitPrice,
                                 String assetProjectId,
                                 String deptId,
                                 String userId,
                                 String assetPlacePlace,
                                 String useDate,
                                 String assetManager,
                                 String equipmentCode,
                                 String purchaseType,
                                 String purchaseDate,
                                 String remark) {

        // Builds the jtAcAssetQueryVO body from fixed api and entry_way values plus nine keys that
        // are always put, even when null. Those keys are manageId, productId, brand,
        // specificationType, assetNetValue, assetSubject, useDepartment, depositSite and
        // assetManager. Every other field is added only when TextUtils.isEmpty is false, so
        // assetCategory "" omits its key while brand null still puts brand with a null value.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> companyBody = new HashMap<>();
        companyBody.put("api", "jt.ac.checkdetails.add");
        companyBody.put("entry_way", "0");
        companyBody.put("manageId", manageId);
        companyBody.put("productId", productId);
        //资产分类
        if (!TextUtils.isEmpty(assetCategory)) {
            companyBody.put("assetCategory", assetCategory);
        }

        if (!TextUtils.isEmpty(upload)) {
            companyBody.put("upload", upload);
        }
        //品牌型号
        companyBody.put("brand", brand);
        // Parameter names differ from the keys sent: assetModel becomes specificationType, and
        // below occupyArea becomes expectedLife and unitPrice becomes unit. Likewise
        // assetProjectId becomes assetSubject, deptId becomes useDepartment, purchaseType becomes
        // buyType and purchaseDate becomes buyDate.
        companyBody.put("specificationType", assetModel);
        companyBody.put("assetNetValue", assetNetValue);

        if (!TextUtils.isEmpty(assetOriginalValue)) {
            companyBody.put("assetOriginalValue", assetOriginalValue);
        }
        if (!TextUtils.isEmpty(occupyArea)) {
            companyBody.put("expectedLife", occupyArea);
        }
        if (!TextUtils.isEmpty(unitPrice)) {
            companyBody.put("unit", unitPrice);
        }
        companyBody.put("assetSubject", assetProjectId);
        companyBody.put("useDepartment", deptId);
        if (!TextUtils.isEmpty(userId)) {
            companyBody.put("userId", userId);
        }
        companyBody.put("depositSite", assetPlacePlace);
        if (!TextUtils.isEmpty(useDate)) {
            companyBody.put("useDate", useDate);
        }
        companyBody.put("assetManager", assetManager);
        if (!TextUtils.isEmpty(equipmentCode)) {
            companyBody.put("equipmentCode", equipmentCode);
        }
        if (!TextUtils.isEmpty(purchaseType)) {
            companyBody.put("buyType", purchaseType);
        }
        if (!TextUtils.isEmpty(purchaseDate)) {
            companyBody.put("buyDate", purchaseDate);
        }
        if (!TextUtils.isEmpty(remark)) {
            companyBody.put("remark", remark);
        }
        map.put("jtAcAssetQueryVO", companyBody);
        RetrofitManage.getInstance().getApiService(BlitemDetailApiService.class, HostUrlConfig.getBaseUrl())
                .requestNewProfit(map)
                .enqueue(new BaseCallback<Boolean>() {

                    // loadCompleted is posted before the outcome is checked. Only code 0 with a
                    // Boolean true counts as added. Any other code, a null body or false sends the
                    // server message s to dataEmpty, so code 0 with false is still reported as a
                    // failure.
                    @Override
                    public void onSuccess(int i, String s, Boolean dataFromServer) {
                        loadCompleted.postValue(true);
                        if (i == 0 && dataFromServer != null && dataFromServer) {
                            newProfitLiveData.postValue(true);
                        } else {
                            dataEmpty.postValue(s);
                        }
                    }

                    // Only the error int is forwarded, and loadCompleted is not posted on this
                    // path.
                    @Override
                    public void onError(int i) {
                        netErrorLive.postValue(i);
                    }
                });
    }

    /**
     * 图片上传
     */
    public void uploadPic(File file) {
        String strName = file.getName();
        // Text form fields sent beside the file part; each value is wrapped as a text RequestBody,
        // with the token read from stored preferences and the version taken from the app's version
        // name.
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("objectGroup", RequestBodyUtil.toRequestBodyOfText("安卓"));
        params.put("sourceName", RequestBodyUtil.toRequestBodyOfText("景天App"));
        params.put("sourceTable", RequestBodyUtil.toRequestBodyOfText("OMP"));
        params.put("serverIp", RequestBodyUtil.toRequestBodyOfText("OMP"));
        params.put("token", RequestBodyUtil.toRequestBodyOfText(SPUtils.getString("token_casual", "")));
        params.put("version", RequestBodyUtil.toRequestBodyOfText(AppUtils.getVersionName(AppUtils.getApplicationContext())));

        // The upload host URL serves both as the service base URL and as the explicit url argument
        // of upload.
        RetrofitManage.getInstance().getApiService(BlitemDetailApiService.class, HostUrlConfig.getUploadUrl())
                .upload(HostUrlConfig.getUploadUrl(),
                        getMultipartBody(file),
                        params)
                .enqueue(new BaseCallback<FileUploadResult>() {

                    @Override
                    public void onSuccess(int code, String msg, FileUploadResult fileUploadResultBaseResponse) {
                        loadCompleted.postValue(true);
                        // Success needs code 0, a body and a non-empty resourcesId. An empty id or
                        // any other failure posts the same retry message to dataEmpty, and
                        // loadCompleted is posted first in every case.
                        if (code == 0 && fileUploadResultBaseResponse != null) {
                            String imageId = fileUploadResultBaseResponse.getResourcesId();
                            if (TextUtils.isEmpty(imageId)) {
                                dataEmpty.postValue("图片上传失败,请重新选择");
                                return;
                            }
                            uploadLiveData.postValue(imageId);
                            return;
                        }
                        dataEmpty.postValue("图片上传失败,请重新选择");
                    }

                    @Override
                    public void onError(int i) {
                        // A network failure also ends loading and shows the same message, so
                        // observers cannot tell it apart from a rejected upload.
                        loadCompleted.postValue(true);
                        dataEmpty.postValue("图片上传失败,请重新选择");
                    }
                });

    }

    /**
     * Wraps the file as the multipart part named file, using its own file name and always
     * labelling it image/jpeg, whatever its real format.
     */
    private MultipartBody.Part getMultipartBody(File file) {

        return MultipartBody.Part.createFormData("file", file.getName(), MultipartBody.create(MediaType.parse("image/jpeg"), file));
    }
}
