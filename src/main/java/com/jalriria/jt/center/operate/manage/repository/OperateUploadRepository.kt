/*
 * Uploads one image file to the upload server through OperateUploadApiService. uploadPic builds
 * text form fields from HostUrlConfig values, the stored token and the app version name. It wraps
 * the file as a multipart part via getMultipartBody and enqueues the call, so the result reaches
 * the caller's BaseCallback asynchronously. No state is kept between uploads.
 */
package com.jalriria.jt.center.operate.manage.repository

import com.jalriria.jt.center.operate.manage.model.entity.OperateFileUploadResult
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

class OperateUploadRepository {

    /**
     * 图片上传
     */
    fun uploadPic(uploadFile: File, callback: BaseCallback<OperateFileUploadResult>) {
        uploadFile.name
        val objectGroup = "\u5b89\u5353"
        val sourceName = HostUrlConfig.UploadFileSourceName
        val sourceTable = HostUrlConfig.UploadFileAppCode
        val serverIp = HostUrlConfig.UploadFileAppCode

        // Each key becomes the name of a text part in the multipart form, sent alongside the file
        // part.
        val requestParams = mutableMapOf<String, RequestBody?>()
        requestParams["objectGroup"] = RequestBodyUtil.toRequestBodyOfText(objectGroup)
        requestParams["sourceName"] = RequestBodyUtil.toRequestBodyOfText(sourceName)
        requestParams["sourceTable"] = RequestBodyUtil.toRequestBodyOfText(sourceTable)
        requestParams["serverIp"] = RequestBodyUtil.toRequestBodyOfText(serverIp)
        //添加token
        val token = SPUtils.getString("token_casual", "")
        requestParams["token"] = RequestBodyUtil.toRequestBodyOfText(token)
        requestParams["version"] = RequestBodyUtil.toRequestBodyOfText(
            AppUtils.getVersionName(
                AppUtils.getApplicationContext()
            )
        )

        // The upload URL serves both as the service base URL and as the @Url argument, so the
        // request goes to exactly that address. enqueue returns at once without blocking.
        RetrofitManage.getInstance()
            .getApiService(OperateUploadApiService::class.java, HostUrlConfig.getUploadUrl())
            .upload(HostUrlConfig.getUploadUrl(), getMultipartBody(uploadFile), requestParams)
            .enqueue(callback)
    }

    /**
     * 图片上传File
     */
    private fun getMultipartBody(file: File): MultipartBody.Part {
        // The media type is always image/jpeg, whatever the file's real format.
        val requestBody =
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", file.name, requestBody)
    }
}
