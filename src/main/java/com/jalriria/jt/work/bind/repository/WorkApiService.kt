/*
 * Declares the Retrofit suspend endpoints for workbench features: banner images and their
 * interval, web login binding, menu editing, city lookup and call records. Most endpoints post to
 * APIs selected by a query parameter and return the shared BaseResult wrapper. The city lookup
 * returns its own result type.
 */
package com.jalriria.jt.work.bind.repository

import com.jalriria.jt.work.call.entity.CallInfoResult
import com.jalriria.jt.work.call.entity.CityInfoResult
import com.jalriria.jt.work.model.WorkBannerResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@JvmSuppressWildcards
interface WorkApiService {

    //更新home顶部图片数据
    @POST("edi/ssoadmin/in?api=ssoadmin.setting.publicityimage.getalllist")
    suspend fun workBanner(): BaseResult<List<WorkBannerResult>>

    //更新home顶部图片更新时长
    @POST("edi/ssoadmin/in?api=ssoadmin.setting.getimageintervaltime")
    suspend fun workBannerTime(): BaseResult<Int>

    //扫码登录web端
    @POST("edi/ssoadmin/in?api=ssoadmin.login.bindtoken")
    suspend fun webLogin(@Body params: Map<String, Any>): BaseResult<Any>

    //编辑工作台菜单
    @POST("edi/ssoadmin/in?api=ssoadmin.usermenu.setmenulist")
    suspend fun workMenuEdit(@Body params: Map<String, Any>): BaseResult<Boolean>

    //获取定位S
    @GET("https://restapi.amap.com/v3/ip?output=json&key=YOUR_AMAP_KEY")
    suspend fun getCityName(): CityInfoResult

    //通话新增
    @POST("edi/jtasc/in?api=jt.asc.telmanage.insert")
    suspend fun addCallInfo(@Body params:Map<String, Any>): BaseResult<CallInfoResult>

    //更新通话
    @POST("edi/jtasc/in?api=jt.asc.telmanage.update")
    suspend fun updateCallInfo(@Body params:Map<String, Any>): BaseResult<Boolean>

}
