/*
 * Declares a multipart upload whose target URL is passed on each call through @Url, replacing the
 * base URL. It sends one file part plus named text parts, and returns an unstarted Call for the
 * caller to execute or enqueue.
 */
package com.jalriria.crm.filed_visits.create.repository

import com.jalriria.crm.filed_visits.create.model.entity.CRMFileUploadResult
import com.jalriria.library_base.base.kt.BaseResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface CRMVisitFileApiService {
    /**
     * 上传图片
     */
    @POST
    @Multipart
    fun upload(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @PartMap params: MutableMap<String, RequestBody>
    ): Call<BaseResult<CRMFileUploadResult>>
}
