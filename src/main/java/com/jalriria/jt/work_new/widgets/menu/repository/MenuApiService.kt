/*
 * Declares three Retrofit POST calls to one gateway path, each picked by its api query value, and
 * each returns a BaseResult.
 */
package com.jalriria.jt.work_new.widgets.menu.repository

import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.module_base.entity.WorkMenuBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This keeps the Map parameter types free of wildcards in the Java signatures that Retrofit reads.
 */
@JvmSuppressWildcards
interface MenuApiService {

    /**
     * 获取首页常用功能 的存储信息
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.userAttributes.list")
    suspend fun getSaveInfoForUser(@Body params: Map<String, Any>): BaseResult<MutableList<OwnerSaveInfo>>

    /**
     * 通过用户名获取属性值
     */
    @POST("edi/sofaadmin/in?api=sofa.user.attribute")
    suspend fun getSeaweedUserAttribute(@Body params: Map<String, String>): BaseResult<String>

    /**
     * Gets the menu list; the repository sends only an appCode in the body.
     */
    @POST("edi/ssoadmin/in?api=ssoadmin.menu.getusermenulist")
    suspend fun getWorkMenuList(@Body params: Map<String, Any>): BaseResult<MutableList<WorkMenuBean>>
}
