/*
 * Declares the Retrofit suspend endpoints for the work module. Most are POSTs to a relative edi
 * path whose api query parameter names the server operation; the request map goes in the body and
 * the reply comes back inside a BaseResult. The two banner calls send no body. getCityName is the
 * one GET: it uses an absolute URL, which Retrofit calls in place of the base URL, and its
 * response is not wrapped in BaseResult.
 */
package com.jalriria.jt.work.repository

import com.jalriria.export_message.model.MessageInfo
import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.jt.work.call.entity.CityInfoResult
import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.jt.work.model.WebLoginResult
import com.jalriria.jt.work.model.WorkBannerResult
import com.jalriria.jt.work.model.WorkbenchCardResult
import com.jalriria.jt.work_new.model.entity.WorkMenuButtonRootBean
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.module_base.entity.WorkMenuBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Kotlin would otherwise expose Map<String, Any> to Java as Map<String, ? extends Object>; this
 * annotation drops the wildcard, so Retrofit reads a concrete parameter type when it picks a body
 * converter.
 */
@JvmSuppressWildcards
interface WorkApiService {
    /**
     * 获取当前应用的首页导航栏目录
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.menu.getusermenulist")
    suspend fun getWorkMenuList(@Body param: Map<String, Any>): BaseResult<List<WorkMenuBean>>

    /**
     * 添加保存用户信息
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.userAttributes.add")
    suspend fun addSaveInfo(@Body param: Map<String, Any>): BaseResult<Boolean>

    /**
     * 更新保存用户信息
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.userAttributes.update")
    suspend fun updateSaveInfo(@Body param: Map<String, Any>): BaseResult<Boolean>

    /**
     * 获取个人保存信息列表
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.userAttributes.list")
    suspend fun getSaveInfoForUser(@Body param: Map<String, Any>): BaseResult<List<OwnerSaveInfo>>

    /**
     * The payload is declared Any?, so nothing about its shape is checked at parse time; callers
     * must cast it or ignore it.
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.user.auuth.v2")
    suspend fun auth(@Body params: Map<String, Any>): BaseResult<Any?>

    /**
     * Unlike the other endpoints, this body allows only String values, and the result is a bare
     * String.
     */
    @POST("edi/sofaadmin/in?api=sofa.user.attribute")
    suspend fun getSeaweedUserAttribute(@Body param: Map<String, String>): BaseResult<String>

    /**
     * 获取工作台界面模块列表
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.workbench.card.list")
    suspend fun getWorkbenchCardList(@Body param: Map<String, Any>): BaseResult<List<WorkbenchCardResult>>

    /**
     * 版本升级
     */
    @POST("edi/files/in?api=files.maxversion.getobject")
    suspend fun checkVersion(@Body param: Map<String, Any>): BaseResult<CheckVersionResult>

    /**
     * 获取网页登陆二维码信息
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.login.bindtoken")
    suspend fun webLogin(@Body param: Map<String, Any>): BaseResult<Any?>

    /**
     * 获取网页登陆检查结果
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.user.login.scanFeedback")
    suspend fun webLoginCheck(@Body param: Map<String, Any>): BaseResult<WebLoginResult>

    /**
     * 获取工作台首页顶部轮播图显示数据
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.setting.publicityimage.getalllist")
    suspend fun workBanner(): BaseResult<List<WorkBannerResult>>

    /**
     * 获取工作台首页顶部轮播图显示时间
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.setting.getimageintervaltime")
    suspend fun workBannerTime(): BaseResult<Int>

    /**
     * 通过手机IP访问密钥登录高德获取手机当前的地理位置
     */
    @GET("https://restapi.amap.com/v3/ip?output=json&key=YOUR_AMAP_KEY")
    suspend fun getCityName(): CityInfoResult

    /**
     * 查询消息列表
     */
    @POST("edi/msgc/in?api=msgc.logmessage.listbygroup")
    suspend fun getMsgMainList(@Body param: Map<String, Any>): BaseResult<List<MessageInfo>>

    /**
     * 查询工作台按钮列表
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.login.user.buttonList")
    suspend fun getWorkMenuButtonList(@Body param:Map<String, Any>):BaseResult<WorkMenuButtonRootBean>

    /**
     * 培训签到
     */
    @POST("edi/jingtian/in?api=jt.hr.train.signIn")
    suspend fun trainSignIn(@Body param:Map<String, Any>):BaseResult<Any>

}
