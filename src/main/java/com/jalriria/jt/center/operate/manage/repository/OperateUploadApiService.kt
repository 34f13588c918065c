/*
 * Declares a Retrofit multipart POST whose full target address is supplied per call through @Url,
 * sending one file part plus a map of named text parts and returning a Call for a BaseResult
 * wrapping OperateFileUploadResult.
 */
package com.jalriria.jt.center.operate.manage.repository

import com.jalriria.jt.center.operate.manage.model.entity.OperateFileUploadResult
import com.jalriria.library_base.base.kt.BaseResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface OperateUploadApiService {
    @Multipart
    @POST
    fun upload(
        @Url serverPath: String,
        @Part file: MultipartBody.Part,
        @PartMap params: MutableMap<String, RequestBody?>
    ): Call<BaseResult<OperateFileUploadResult>>
}
