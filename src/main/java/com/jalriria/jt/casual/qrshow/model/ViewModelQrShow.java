/*
 * Requests a QR image from the server and reports the outcome through two LiveData streams. The
 * encoded image text goes to stringMutableLiveData, and any failure text goes to showMsg. The
 * request runs asynchronously through Retrofit's enqueue, so results are posted with postValue
 * rather than set. Observers decide what to do with each value.
 */
package com.jalriria.jt.casual.qrshow.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.casual.qrshow.repository.QrShowApiService;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.base.kt.BaseResult;
import com.jalriria.library_base.base.BaseViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

import java.util.Map;

import retrofit2.Call;

public class ViewModelQrShow extends BaseViewModel {
    /**
     * Carries user-facing error text for server rejections, empty payloads and transport failures.
     */
    public MutableLiveData<String> showMsg = new MutableLiveData<>();
    public MutableLiveData<String> stringMutableLiveData = new MutableLiveData<>();

    public ViewModelQrShow(Application application) {
        super(application);
    }

    public void getQRStream(Map<String, Object> params) {
        Call<BaseResult<String>> call = RetrofitManage.getInstance().getApiService(QrShowApiService.class, HostUrlConfig.getBaseUrl()).qrStream(params);
        call.enqueue(new BaseCallback<String>() {

            @Override
            public void onSuccess(int code, String message, String data) {
                // A non-zero code counts as a server-side rejection, and its message is shown
                // unchanged.
                if (code != 0) {
                    showMsg.postValue(message);
                } else {
                    // Code 0 with an empty or null payload still counts as a failure, so
                    // stringMutableLiveData only ever receives non-empty text.
                    if (TextUtils.isEmpty(data)) {
                        showMsg.postValue("获取二维码链接异常");
                        return;
                    }
                    stringMutableLiveData.postValue(data);
                }
            }

            @Override
            public void onError(int code) {
                showMsg.postValue("获取二维码链接异常");
            }
        });
    }
}
