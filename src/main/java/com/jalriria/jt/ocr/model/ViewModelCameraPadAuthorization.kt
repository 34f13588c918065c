/*
 * Sends a device authorization request to the server and reports the outcome through two LiveData
 * fields. requestAuthorization packs the submitted device and phone details into a map and wraps
 * it under "bean". It then sends the request through the OcrApiService obtained from
 * RetrofitManage. The asynchronous callback posts either the server's Boolean to nfcAuthorization
 * or a message to tipMsg, so callers observe both fields.
 */
package com.jalriria.jt.ocr.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jalriria.jt.ocr.repository.OcrApiService
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.RetrofitManage

class ViewModelCameraPadAuthorization(application: Application) : BaseViewModel(application) {

    /**
     * Gets the server's Boolean only when code is 0 and the body is non-null; a false result is
     * forwarded as-is rather than treated as a failure.
     */
    val nfcAuthorization = MutableLiveData<Boolean>()
    /**
     * Carries the user-facing failure text, set both for unusable server replies and for transport
     * errors.
     */
    val tipMsg = MutableLiveData<String>()

    /**
     * 提交操作申请
     */
    fun requestAuthorization(
        submitTel: String, serialNum: String, versionNum: String, mobileModel: String,
        mobileBrand: String, deviceName: String, androidVer: String, applyReason: String,
        submitEntry: Int
    ) {
        val paramBean = hashMapOf<String, Any>()
        paramBean["submitTel"] = submitTel
        paramBean["serialNum"] = serialNum
        paramBean["versionNum"] = versionNum
        paramBean["mobileModel"] = mobileModel
        paramBean["mobileBrand"] = mobileBrand
        paramBean["deviceName"] = deviceName
        paramBean["androidVer"] = androidVer
        paramBean["applyReason"] = applyReason
        paramBean["submitEntry"] = submitEntry
        // The request body is an outer map whose only member, "bean", holds all nine fields.
        val params = hashMapOf<String, Any>()
        params["bean"] = paramBean

        // enqueue returns at once; postValue is used so the LiveData update works from whatever
        // thread the callback runs on.
        RetrofitManage.getInstance()
            .getApiService(OcrApiService::class.java, HostUrlConfig.getBaseUrl())
            .requestNfcAuthorization(params)
            .enqueue(object : BaseCallback<Boolean>() {
                override fun onSuccess(code: Int, msg: String?, obj: Boolean?) {
                    // Example: code 0 with obj false posts false; code 0 with a null obj, or code
                    // 1 with true, posts the retry message instead.
                    if (code == 0 && obj != null) {
                        nfcAuthorization.postValue(obj)
                    } else {
                        tipMsg.postValue("请求失败，请稍后重试")
                    }
                }

                // errorType is not inspected, so every transport error produces the same message.
                override fun onError(errorType: Int) {
                    tipMsg.postValue("网路错误，请稍后重试")
                }

            })
    }
}
