/*
 * Declares the Retrofit endpoints for sign-in, verification codes, work menus, version checks and
 * user attributes, each a suspend function returning a BaseResult envelope. Every route picks its
 * operation through an api query value. Most fix that value in the annotation URL, while
 * loginCheckCustom takes api, v and token as call arguments. Request bodies are untyped maps,
 * serialized by whatever converter the Retrofit instance is built with.
 */
package com.jalriria.jt.login.repository

import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.jt.login.model.entity.TokenResult
import com.jalriria.jt.login.model.entity.WorkMenuEditResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.module_base.entity.WorkMenuBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from emitting wildcard types such as Map<String, ? extends Object> for the
 * parameters, because Retrofit rejects parameter types that contain wildcards.
 */
@JvmSuppressWildcards
interface LoginApiService {

    /**
     * 登录
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.user.login.v2")
    suspend fun login(@Body params: Map<String, Any>): BaseResult<TokenResult>

    /**
     * Phone-based sign-in that takes the same untyped map body as login and returns the same
     * TokenResult reply.
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.user.phonelogin.v2")
    suspend fun phoneLogin(@Body params: Map<String, Any>): BaseResult<TokenResult>

    /**
     * 验证码
     */
    @GET("edi/ssoadmin/in?api=ssoadmin.send.verificationcode")
    suspend fun getVerifyCode(@Query("phone") phone: String): BaseResult<Any>

    /**
     * 获取工作台菜单列表
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.menu.getusermenulist")
    suspend fun getMenuList(@Body params: Map<String, Any>): BaseResult<List<WorkMenuBean>>

    /**
     * 检测版本更新
     */
    @POST("edi/files/in?api=files.maxversion.getobject")
    suspend fun checkVersion(@Body params: Map<String, Any>): BaseResult<CheckVersionResult>

    /**
     * 检测版本更新（带签名）
     */
    @POST("inter/files/in?api=files.maxversion.obj")
    suspend fun checkVersionSign(
        @Body params: Map<String, Any>,
        @QueryMap queryParams: Map<String, Any>
    ): BaseResult<CheckVersionResult>

    /**
     * 登录单点确认
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.user.login.confirm")
    suspend fun loginCheck(
        @Query("v") v: String, @Body params: Map<String, Any>
    ): BaseResult<Any>

    /**
     * 单点确认（自定义接口）
     */
    @POST("edi/ssoadmin/in")
    suspend fun loginCheckCustom(
        @Query("api") api: String,
        @Query("v") v: String,
        @Query("token") token: String,
        @Body params: Map<String, Any>
    ): BaseResult<Any>

    /**
     * Its api value names the app user menu list, and the reply is a list of WorkMenuEditResult
     * items.
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.usermenu.getappusermenulist")
    suspend fun menuEdit(@Body params: Map<String, Any>): BaseResult<List<WorkMenuEditResult>>

    /**
     * Unlike the other endpoints, the body here is limited to string values and the reply data is
     * a single String.
     */
    @POST("edi/sofaadmin/in?api=sofa.user.attribute")
    suspend fun userAttribute(@Body params: Map<String, String>): BaseResult<String>
}
