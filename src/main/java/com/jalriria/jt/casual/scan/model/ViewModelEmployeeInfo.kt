/*
 * Uploads an image as multipart form data and files a report on a worker binding, publishing
 * progress and results through LiveData for an observing screen. uploadFile sends the file
 * together with text parts (a stored token, the app version and fixed source fields) to the upload
 * host. A returned resourcesId is posted to uploadLive and can then be passed to reportException
 * as errorResId. Both methods only ever set loadingLive to false, so the caller must set it true
 * before calling either one.
 */
package com.jalriria.jt.casual.scan.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jalriria.jt.casual.scan.model.entity.FileUploadResult
import com.jalriria.jt.casual.scan.repository.ScanApiService
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.RetrofitManage
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.RequestBodyUtil
import com.jalriria.library_base.utils.SPUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ViewModelEmployeeInfo(application: Application) : BaseViewModel(application) {

    val loadingLive = MutableLiveData<Boolean>()
    val tipLive = MutableLiveData<String>()
    /**
     * Holds the resourcesId of the last successful upload.
     */
    val uploadLive = MutableLiveData<String>()
    /**
     * Set true only after reportException gets code 0.
     */
    val finishLive = MutableLiveData<Boolean>()

    fun uploadFile(image: File) {
        val fileBody = HashMap<String, RequestBody>()
        // The token is read from the stored string under "token_casual", with an empty default
        // when it is absent.
        fileBody["token"] =
            RequestBodyUtil.toRequestBodyOfText(SPUtils.getString("token_casual", ""))
        fileBody["version"] =
            RequestBodyUtil.toRequestBodyOfText(AppUtils.getVersionName(AppUtils.getApplicationContext()))
        fileBody["sourceName"] = RequestBodyUtil.toRequestBodyOfText("景天App")
        fileBody["sourceTable"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        fileBody["serverIp"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        fileBody["objectGroup"] = RequestBodyUtil.toRequestBodyOfText("安卓")
        // The upload URL serves both as the Retrofit base URL and as the explicit request URL
        // argument.
        RetrofitManage.getInstance().getApiService(
            ScanApiService::class.java,
            HostUrlConfig.getUploadUrl()
        ).upload(
            HostUrlConfig.getUploadUrl(),
            getMultipartBody(image, "file"),
            fileBody
        ).enqueue(object : BaseCallback<FileUploadResult>() {
            override fun onSuccess(code: Int, msg: String, obj: FileUploadResult?) {
                loadingLive.value = false
                // The same failure tip is shown for three cases: a non-zero code, a null body, or
                // a null resourcesId.
                if (code == 0 && obj != null) {
                    val url = obj.resourcesId
                    if (url != null) {
                        uploadLive.value = url
                    } else {
                        tipLive.value = "图片上传失败,请重新选择"
                    }
                } else {
                    tipLive.value = "图片上传失败,请重新选择"
                }
            }

            // errorType is ignored, and every transport error gets the same tip.
            override fun onError(errorType: Int) {
                loadingLive.value = false
                tipLive.value = "图片上传失败,请重新选择"
            }

        })
    }

    fun getMultipartBody(file: File, key: String): MultipartBody.Part {
        // The media type is always image/jpeg, whatever the file's extension, and the part uses
        // the given key and the file's own name.
        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(key, file.name, requestBody)
    }

    fun reportException(
        id: String,
        reportReason: String,
        errorResId: String = "",
        otherDetailReason: String = ""
    ) {
        val param = HashMap<String, Any>()
        val jtTwWorkerBindingVo = HashMap<String, String>()
        jtTwWorkerBindingVo["id"] = id
        jtTwWorkerBindingVo["reportReason"] = reportReason
        // Only reason "4" keeps the detailed text. For example, reason "2" with otherDetailReason
        // "x" still sends an empty reportReasonDetailed.
        if (reportReason == "4") {
            jtTwWorkerBindingVo["reportReasonDetailed"] = otherDetailReason
        } else {
            jtTwWorkerBindingVo["reportReasonDetailed"] = ""
        }
        jtTwWorkerBindingVo["reportImage"] = errorResId
        param["jtTwWorkerBindingVo"] = jtTwWorkerBindingVo
        param["v"] = ""
        RetrofitManage.getInstance().getApiService(
            ScanApiService::class.java,
            HostUrlConfig.getBaseUrl()
        ).saveException(
            param
        ).enqueue(object : BaseCallback<Any>() {
            override fun onSuccess(code: Int, msg: String, obj: Any?) {
                loadingLive.value = false
                // A non-zero code shows the server's msg and leaves finishLive unchanged.
                if (code != 0) {
                    tipLive.value = msg
                } else {
                    tipLive.value = "上报成功"
                    finishLive.value = true
                }
            }

            // A transport error only clears loading, with no tip shown.
            override fun onError(errorType: Int) {
                loadingLive.value = false
            }
        })
    }
}
