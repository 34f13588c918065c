package com.jalriria.jt.work_new.edit.repository

import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every call posts to a gateway path whose api query parameter picks the backend service. The
 * request bodies are built in WorkMenuEditRepository: queries wrap their fields in "queryBean",
 * and saves wrap them in "bean".
 */
@JvmSuppressWildcards
interface WorkMenuEditApiService {
    /**
     * 查询OMP配置项 例如： my常用菜单
     * service	业务服务名	String	“ssoadmin.userAttributes.list”
     * par	入参	object(json)	非空，参照：查询参数定义
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.userAttributes.list")
    suspend fun getSaveInfoForUser(
        @Body params: Map<String, Any>
    ): BaseResult<List<OwnerSaveInfo>>

    /**
     * 新增OMP配置项
     * service	业务服务名	String	“ssoadmin.userAttributes.add”
     * par	入参	object(json)	非空，参照：保存参数定义
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.userAttributes.add")
    suspend fun addSaveInfo(
        @Body params: Map<String, Any>
    ): BaseResult<Boolean>

    /**
     * 更新OMP配置项
     * service	业务服务名	String	“ssoadmin.userAttributes.update”
     * par	入参	object(json)	非空，参照：保存参数定义
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.userAttributes.update")
    suspend fun updateSaveInfo(
        @Body params: Map<String, Any>
    ): BaseResult<Boolean>

    /**
     * 查询当前用户属性
     * service	业务服务名	String	“sofa.user.attribute”
     * par	入参	object(json)	非空，参照：查询参数定义
     */
    @POST("edi/sofaadmin/in?api=sofa.user.attribute")
    suspend fun getSeaweedUserAttribute(
        @Body params: Map<String, String>
    ): BaseResult<String>

}
