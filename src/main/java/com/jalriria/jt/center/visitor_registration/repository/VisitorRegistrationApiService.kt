/*
 * Retrofit declarations for visitor registration calls, each a suspend function awaited from a
 * coroutine. Most send a map as the JSON body to one gateway path, pick the operation by the api
 * query parameter, and return a BaseResult wrapper; uploads go multipart to a caller-given URL,
 * and the QR call returns the raw response text.
 */
package com.jalriria.jt.center.visitor_registration.repository

import com.jalriria.jt.center.base.model.entity.FileUploadResult
import com.jalriria.jt.center.visitor_registration.model.entity.VisitorRecordList
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.model.VisitorAddress
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface VisitorRegistrationApiService {
    @POST("edi/jingtian/in?api=jt.visitorRegister.audit")
    suspend fun appointmentVerify(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<Boolean>

    @POST("edi/jingtian/in?api=jt.visitorRegister.appLeave")
    suspend fun visitorOut(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<Boolean>

    @POST("edi/jingtian/in?api=jt.visitorRegister.addApp")
    suspend fun addVisitorInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<Boolean>

    @POST("edi/jingtian/in?api=jt.visitorRegister.updateApp")
    suspend fun updateVisitorInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<Boolean>

    @Headers("AuthCode:visitRegisterAppDataPager")
    @POST("edi/jingtian/in?api=jt.visitorRegister.getAppDataPager")
    suspend fun getVisitorAppointmentList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<VisitorRecordList>

    @Headers("AuthCode:visitAppPlacesList")
    @POST("edi/jingtian/in?api=jt.visitorRegister.getAppPlacesList")
    suspend fun getVisitorAddressList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<List<VisitorAddress>>

    /**
     * Same endpoint and AuthCode header as getVisitorAppointmentList; only the method name
     * differs.
     */
    @Headers("AuthCode:visitRegisterAppDataPager")
    @POST("edi/jingtian/in?api=jt.visitorRegister.getAppDataPager")
    suspend fun getVisitorRecordList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<VisitorRecordList>

    @Multipart
    @POST
    suspend fun upload(@Url url: String, @Part part: MultipartBody.Part, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): BaseResult<FileUploadResult>

    @POST("edi/kaptcha/in?api=common.qrcode.get")
    suspend fun postQrCodeInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): String
}
