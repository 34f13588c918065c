/*
 * Uploads one image file as multipart form data along with fixed text fields, a stored token and
 * the app's version name. uploadPic builds the text parts and getMultipartBody wraps the file. The
 * request is then queued asynchronously, so the outcome reaches the caller's callback and not a
 * return value. The upload URL serves both as the service's base URL and as the @Url target of the
 * call.
 */
package com.jalriria.jt.risk.inspect.check.detail.repository

import com.jalriria.jt.risk.inspect.entity.RiskFileUploadResult
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.RetrofitManage
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.RequestBodyUtil
import com.jalriria.library_base.utils.SPUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 描述：文件上传数据层
 */
class RiskUploadRepository {

    /**
     * 上传文件
     * @param uploadFile 上传文件对象
     * @param callback 响应回调
     */
    fun uploadPic(uploadFile: File, callback: BaseCallback<RiskFileUploadResult>) {
        uploadFile.name
        // LinkedHashMap keeps the text parts in the order they are inserted below.
        val map: MutableMap<String, RequestBody> = LinkedHashMap()
        map["objectGroup"] = RequestBodyUtil.toRequestBodyOfText("安卓")
        map["sourceName"] = RequestBodyUtil.toRequestBodyOfText("景天App")
        map["sourceTable"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        map["serverIp"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        // The token is read from shared preferences under a fixed key, with an empty default.
        map["token"] = RequestBodyUtil.toRequestBodyOfText(
            SPUtils.getString("token_casual", "")
        )
        map["version"] =
            RequestBodyUtil.toRequestBodyOfText(AppUtils.getVersionName(AppUtils.getApplicationContext()))
        // enqueue returns immediately, and the callback is invoked later with the response or the
        // failure.
        RetrofitManage.getInstance()
            .getApiService(RiskUploadApiService::class.java, HostUrlConfig.getUploadUrl())
            .upload(HostUrlConfig.getUploadUrl(), getMultipartBody(uploadFile), map)
            .enqueue(callback)
    }

    /**
     * 获取 MultipartBody.Part
     */
    private fun getMultipartBody(newFile: File): MultipartBody.Part {
        // Every file is labelled image/jpeg whatever its real type. It is sent under the form
        // field "file" with its own file name.
        val fileBody = newFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", newFile.name, fileBody)
    }
}
