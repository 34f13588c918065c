/*
 * Declares Retrofit suspend endpoints for the current user's account and app settings, spread over
 * several service paths resolved against the configured base URL. Most calls post a caller-built
 * map as the request body, and MutableMap and Map parameters reach the converter the same way.
 * getUnbindPhoneVerifyCode is the lone GET: phone and token become query parameters appended after
 * the fixed api parameter already in the path. upload follows the same multipart pattern as the
 * problem upload, with a caller-supplied @Url replacing the base URL. Calls typed BaseResult<Any>
 * give the payload no typed shape on the Kotlin side.
 */
package com.jalriria.jt.mine.repository

import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.export_mine.model.UpdateHistoryResult
import com.jalriria.jt.mine.model.entity.FileUploadResult
import com.jalriria.jt.mine.model.entity.FlyCloudResult
import com.jalriria.jt.mine.model.entity.UserInfoResult
import com.jalriria.jt.mine.model.entity.UserJPushType
import com.jalriria.library_base.base.kt.BaseResult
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

/**
 * Suppressing wildcards matters here for the Map<String, Any> bodies and the RequestBody part map,
 * since a wildcard value type in the compiled signature is refused by Retrofit.
 * nfcAuthorizationStatus yields a bare Int and setJPushType a Boolean. In contrast, the profile,
 * phone, password and logout calls stay untyped.
 */
@JvmSuppressWildcards
interface MineApiService {

    //获取用户信息
    @POST("edi/ssoadmin/in?api=ssoadmin.login.user.current")
    suspend fun getUserInfo(@Body params: Map<String, Any>): BaseResult<UserInfoResult>

    /**
     * 更新用户信息
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.user.updateUserProfilePicture")
    suspend fun updateUserInfo(@Body params: MutableMap<String, Any>): BaseResult<Any>

    //未绑定手机得时候绑定手机号
    @POST("edi/ssoadmin/in?api=ssoadmin.user.bindPhone")
    suspend fun updateUserPhone(@Body params: MutableMap<String, Any>): BaseResult<Any>

    //获取更换手机验证码
    @GET("edi/ssoadmin/in?api=ssoadmin.send.verificationCodeNeedtoken")
    suspend fun getUnbindPhoneVerifyCode(@Query("phone") phone: String, @Query("token") token: String): BaseResult<Any?>


    /**
     * 用户反馈
     */
    @POST("edi/jtbase/in?api=jt.base.syslog.addlog3")
    suspend fun saveSuggestion(@Body params: Map<String, Any>): BaseResult<Any>

    /**
     * nfc蓝牙授权
     */
    @POST("edi/jingtian/in?api=jt.tw.nfc.querystatus")
    suspend fun nfcAuthorizationStatus(@Body params: Map<String, Any>): BaseResult<Int>

    /**
     * 更新历史
     */
    @POST("edi/jingtian/in?api=jt.cc.releaselogManage.getReleaselogManage")
    suspend fun updateHistoryList(@Body params: Map<String, Any>): BaseResult<UpdateHistoryResult>

    /**
     * 获取飞耘key
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.fly.createAuthKey")
    suspend fun getFlyCloudKey(@Body params: Map<String, Any>): BaseResult<Any>

    /**
     * 获取飞耘appKey,appSecret
     */
    @POST("edi/jtbase/in?api=jt.base.business.getTSBusinessListByCode")
    suspend fun getFlyCloudInfo(@Body params: Map<String, Any>): BaseResult<List<FlyCloudResult>>

    /**
     * 上传图片
     */
    @Multipart
    @POST
    suspend fun upload(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseResult<FileUploadResult>

    //检查版本更新
    @POST("edi/files/in?api=files.maxversion.getobject")
    suspend fun checkVersion(@Body params: Map<String, Any>): BaseResult<CheckVersionResult>

    //修改密码
    @POST("edi/ssoadmin/in?api=ssoadmin.user.editpwd")
    suspend fun modifyPassword(@Body params: MutableMap<String, Any>): BaseResult<Any>

    //退出
    @POST("edi/ssoadmin/in?api=ssoadmin.user.logout")
    suspend fun ssoLogout(@Body params: Map<String, Any>): BaseResult<Any>

    //查询极光id
    @POST("edi/ssoadmin/in?api=ssoadmin.userTerminal.loginuser")
    suspend fun getJPushType(@Body params: Map<String, Any>): BaseResult<UserJPushType>

    //设置通知开或者关
    @POST("edi/ssoadmin/in?api=ssoadmin.userTerminal.setJgEnable")
    suspend fun setJPushType(@Body params: Map<String, Any>): BaseResult<Boolean>
}
