/*
 * Declares the Retrofit endpoints behind OcrApiNewRepository, with each suspend method returning a
 * BaseResult. Five methods post to or get one fixed path that differs only by its api query value,
 * while upload takes its full URL at call time.
 */
package com.jalriria.jt.ocr.repository

import com.jalriria.jt.ocr.model.entity.CheckCardResult
import com.jalriria.jt.ocr.model.entity.FileUploadResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.model.VisitorRecord
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

interface OcrApiServiceNew {

    /**
     * Sends a multipart form where the file part and each map entry are separate parts, with the
     * map keys used as part names.
     */
    @Multipart
    @POST
    suspend fun upload(
        @Url url: String,
        @Part part: MultipartBody.Part,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
    ): BaseResult<FileUploadResult>

    @POST("edi/jingtian/in?api=jt.twnewapp.binding.getSharedImage")
    suspend fun qrStream(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<String>

    @POST("edi/jingtian/in?api=jt.twnewapp.worker.checkByIdNumber")
    suspend fun checkIDCard(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<CheckCardResult>

    @POST("edi/jingtian/in?api=jt.tw.nfc.querystatus")
    suspend fun nfcAuthorizationStatus(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Int>

    @POST("edi/jingtian/in?api=jt.tw.nfc.add")
    suspend fun requestNfcAuthorization(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * Adds registerCode as a query parameter alongside the api parameter already in the path.
     */
    @GET("edi/jingtian/in?api=jt.visitorRegister.getVisitorRegister")
    suspend fun useCodeGetVisitorInfo(@Query("registerCode") registerCode: String): BaseResult<VisitorRecord>
}
