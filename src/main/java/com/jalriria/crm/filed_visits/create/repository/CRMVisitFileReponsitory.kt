/*
 * Uploads one image through CRMVisitFileApiService without blocking the caller. It builds fixed
 * metadata text parts, adds the stored token and the app version, and wraps the file as a
 * multipart part. It then enqueues the call, so the success or failure arrives only through the
 * caller's BaseCallback, on Retrofit's callback path.
 */
package com.jalriria.crm.filed_visits.create.repository

import com.jalriria.crm.filed_visits.create.model.entity.CRMFileUploadResult
import com.jalriria.library_base.base.BaseCallback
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

class CRMVisitFileReponsitory {

    /**
     * Returns at once; nothing is returned here, and upload errors reach callbackFile, not the
     * caller.
     */
    fun uploadPic(
            uploadFile: File,
            callbackFile: BaseCallback<CRMFileUploadResult>
    ) {
        val uploadFileName: String = uploadFile.getName()
        val params = mutableMapOf<String, RequestBody>()
        params["objectGroup"] = RequestBodyUtil.toRequestBodyOfText("安卓")
        params["sourceName"] = RequestBodyUtil.toRequestBodyOfText("景天App")
        params["sourceTable"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        params["serverIp"] = RequestBodyUtil.toRequestBodyOfText("OMP")
        // Reads the token_casual preference with an empty default, so a missing token still sends
        // an empty part.
        params["token"] = RequestBodyUtil.toRequestBodyOfText(SPUtils.getString("token_casual", ""))
        params["version"] = RequestBodyUtil.toRequestBodyOfText(AppUtils.getVersionName(AppUtils.getApplicationContext()))
        // The upload URL serves as both the service's base URL and the per-call @Url, which
        // overrides the base.
        RetrofitManage.getInstance().getApiService(CRMVisitFileApiService::class.java, HostUrlConfig.getUploadUrl()).upload(
                HostUrlConfig.getUploadUrl(),
                getMultipartBody(uploadFile),
                params
        ).enqueue(callbackFile)

    }

    /**
     * Names the form field "file", keeps the file's own name, and always declares image/jpeg
     * whatever the file's real type.
     */
    private fun getMultipartBody(
            uploadFile: File
    ): MultipartBody.Part {
        val requestParam = "file"
        return MultipartBody.Part.createFormData(
                requestParam,
                uploadFile.getName(),
                uploadFile.asRequestBody(
                        "image/jpeg".toMediaTypeOrNull()
                )
        )
    }

}
