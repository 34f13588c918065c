/*
 * Declares a multipart upload whose target URL is supplied on each call through @Url rather than
 * fixed in the annotation. It returns a Call instead of being suspend, so the caller must enqueue
 * or execute it.
 */
package com.jalriria.jt.risk.inspect.check.detail.repository

import com.jalriria.jt.risk.inspect.entity.RiskFileUploadResult
import com.jalriria.library_base.base.kt.BaseResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface RiskUploadApiService {
    @Multipart
    @POST
    fun upload(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): Call<BaseResult<RiskFileUploadResult>>

}
