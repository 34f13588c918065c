/*
 * Runs an identity-card scan flow. upload sends the captured image with fixed metadata and, on
 * success, passes the returned resource id and the scanned ID number to checkIDCard. checkIDCard
 * asks the server about binding and routes the outcome. Results reach the UI only through the
 * public LiveData fields: takeMsg carries tip text, jumpPage carries either a resource id for
 * moving on or the uploadError marker, checkCardResult carries the resource id of an already bound
 * card, and requestMsg reports that a request has finished. getNfcAuthorizationStatus is a
 * separate query whose answer goes to nfcStatus.
 */
package com.jalriria.jt.ocr.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.ocr.model.entity.CheckCardResult;
import com.jalriria.jt.ocr.model.entity.FileUploadResult;
import com.jalriria.jt.ocr.repository.IOcrDataSource;
import com.jalriria.jt.ocr.repository.OcrDataSource;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.BaseCallback2;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.RequestBodyUtil;
import com.jalriria.library_base.utils.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.Regex;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ViewModelOcr extends OcrDataSource implements IOcrDataSource {
    public MutableLiveData<String> tipMsg = new MutableLiveData<>();//该消息表示首次停留在界面提示语 比如：将身份证的正面对在扫描框内 或者 NFC
    public MutableLiveData<String> takeMsg = new MutableLiveData<>();//拍照结束后的提示语
    /**
     * Set to true when a request finishes through the paths that reset it, so the screen can
     * accept input again.
     */
    public MutableLiveData<Boolean> requestMsg = new MutableLiveData<>();//请求消息 用于控制网络请求时 取消重复点击
    public MutableLiveData<String> jumpPage = new MutableLiveData<>();//资源ID：跳转下一页，uploadError：上传或校验失败
    public MutableLiveData<String> checkCardResult = new MutableLiveData<>();//身份证已绑定时的资源ID
    public MutableLiveData<CheckCardResult> bindResult = new MutableLiveData<>();//身份证绑定校验结果
    public MutableLiveData<Boolean> startCameraLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> nfcStatus = new MutableLiveData<>();
    private String errorTipStr = "";//识别失败显示语句
    private String uploadSuccess = "1";
    /**
     * The failure marker sent to jumpPage; observers must tell this "2" apart from a resource id,
     * which also arrives on jumpPage.
     */
    private String uploadError = "2";

    public ViewModelOcr(Application application) {
        super(application);
    }

    @Override
    public void qrStream(int age) {

    }

    @Override
    public void upload(File file, String username, int age, String ycId) {
        // An empty ID number stops the flow before any network call; only takeMsg is set.
        if (TextUtils.isEmpty(username)) {
            takeMsg.setValue("身份证号不能为空");
            return;
        }
        // Text parts of the multipart request; the token is read from preferences under
        // token_casual, defaulting to empty.
        HashMap<String, RequestBody> param = new HashMap<>();
        param.put("token", RequestBodyUtil.toRequestBodyOfText(SPUtils.getString("token_casual","")));
        param.put("version", RequestBodyUtil.toRequestBodyOfText(AppUtils.getVersionName(AppUtils.getApplicationContext())));
        param.put("objectGroup", RequestBodyUtil.toRequestBodyOfText("安卓"));
        param.put("sourceName", RequestBodyUtil.toRequestBodyOfText("景天App"));
        param.put("sourceTable", RequestBodyUtil.toRequestBodyOfText("OMP"));
        param.put("serverIp", RequestBodyUtil.toRequestBodyOfText("OMP"));
        // The image travels as the part named "file" built by getMultipartBody, and the URL comes
        // from HostUrlConfig.
        getApiService().upload(HostUrlConfig.getUploadUrl(), getMultipartBody(file), param)
                .enqueue(new BaseCallback2<FileUploadResult>() {
            @Override
            public void onSuccess(int code, String msg, FileUploadResult data) {
                // Success needs code 0, non-null data and a non-empty resource id; any other
                // outcome shows the upload-failed tip and sends uploadError.
                if (code == 0 && data != null) {
                    String resourceId = data.getResourcesId();
                    if (TextUtils.isEmpty(resourceId)) {
                        takeMsg.setValue("身份证图片上传失败,请重新扫描");
                        jumpPage.setValue(uploadError);
                        return;
                    }
                    // Kotlin's Regex.matches checks the whole string: 17 digits then one character
                    // from the class, so a 17-character number fails.
                    Regex regex = new Regex("\\d{17}[x|X|\\d]");
                    if (regex.matches(username)) {
                        // Chains to the binding check, passing the uploaded resource id on as
                        // idUrl.
                        checkIDCard(username, age, resourceId, ycId);
                    } else {
                        takeMsg.setValue("身份证号错误,请重新扫描");
                    }
                } else {
                    takeMsg.setValue("身份证图片上传失败,请重新扫描");
                    jumpPage.setValue(uploadError);
                }
            }

            @Override
            public void onError(String msg) {
                requestMsg.setValue(true);
                takeMsg.setValue(msg);
                jumpPage.setValue(uploadError);
            }
        });
    }

    @Override
    public void checkIDCard(String username, int age, String idUrl, String ycId) {
        Map<Object, Object> queryMap = new HashMap<Object, Object>();
        // Uppercased, so a trailing lowercase x is sent as X.
        queryMap.put("idNumber", username.toUpperCase());
        queryMap.put("age", age);
        // ycId is sent only when non-empty, and it must be non-null because isEmpty is called on
        // it.
        if (!ycId.isEmpty()) {
            queryMap.put("ycId", ycId);
        }

        // The server expects the query wrapped under the "bean" key.
        HashMap<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("bean", queryMap);
        getApiService().checkIDCard(dataMap).enqueue(new BaseCallback2<CheckCardResult>() {
            @Override
            public void onSuccess(int code, String msg, CheckCardResult data) {
                requestMsg.setValue(true);
                // Code 2 is a failure whatever the payload is.
                if (code == 2) {
                    takeMsg.setValue(msg);
                    jumpPage.setValue(uploadError);
                } else {
                    if (data == null) {
                        takeMsg.setValue(msg);
                        jumpPage.setValue(uploadError);
                    } else {
                        // bindResult is set for every non-null payload before the bound and
                        // unbound branches run.
                        bindResult.setValue(data);
                        // A bound card sends the resource id to checkCardResult, not jumpPage,
                        // whatever the code is.
                        if (data.isBind()) {
                            checkCardResult.setValue(idUrl);
                        } else {
                            // For an unbound card with code 0, jumpPage receives idUrl, which
                            // moves to the next page; any other code shows msg and sends
                            // uploadError.
                            if (code == 0) {
                                jumpPage.setValue(idUrl);
                            } else {
                                takeMsg.setValue(msg);
                                jumpPage.setValue(uploadError);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                requestMsg.setValue(true);
                takeMsg.setValue(msg);
                jumpPage.setValue(uploadError);
            }
        });
    }

    /**
     * The token is sent as serialNum inside the bean wrapper.
     */
    public void getNfcAuthorizationStatus(String token) {
        Map<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("serialNum", token);

        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("bean", queryMap);
        getApiService().nfcAuthorizationStatus(dataMap).enqueue(new BaseCallback<Integer>() {
            @Override
            public void onSuccess(int code, String msg, Integer data) {
                // Only code 0 with non-null data updates nfcStatus; other results and errors leave
                // it unchanged, so observers hear nothing.
                if (code == 0 && data != null) {
                    // postValue can be called from any thread, unlike the setValue calls used in
                    // the other callbacks.
                    nfcStatus.postValue(data);
                }
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    /**
     * Builds the form part named "file", typed image/jpeg and carrying the file's own name;
     * RequestBody.create reads the file when the body is written.
     */
    private MultipartBody.Part getMultipartBody(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

}
