/*
 * Builds request bodies to read, add and update a user's "commonlyUsedMenu" configuration record
 * and to fetch a user attribute, then sends them through WorkMenuEditApiService. Each call reads
 * the user id or user name from SPUtils at call time. The fields go under "queryBean" for the
 * query and "bean" for writes. The API call is passed to processData, which yields the returned
 * BaseResult.
 */
package com.jalriria.jt.work_new.edit.repository

import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.jt.work.model.PostEditMenu
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.SPUtils

class WorkMenuEditRepository {

    /**
     * The Retrofit service is created on first use, so HostUrlConfig.getBaseUrl() is read once per
     * repository instance.
     */
    private val menuApiService: WorkMenuEditApiService by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            WorkMenuEditApiService::class.java
        )
    }

    // 常用菜单的配置类型
    private val COMMONLY_USED_MENU_KEY = "commonlyUsedMenu"

    // 获取常用菜单
    suspend fun getCommonlyUsedMenu(): BaseResult<List<OwnerSaveInfo>> {
        val queryBean = mutableMapOf<String, Any>()
        queryBean["appCode"] = "OMP"
        queryBean["userId"] = SPUtils.getString("user_id", "")
        queryBean["type"] = COMMONLY_USED_MENU_KEY

        val params = mutableMapOf<String, Any>()
        params["queryBean"] = queryBean

        return processData {
            menuApiService.getSaveInfoForUser(params)
        }
    }

    // 添加菜单到常用菜单
    suspend fun addCommonlyUsedMenu(result: List<PostEditMenu>): BaseResult<Boolean> {
        val bean = mutableMapOf<String, Any>()
        bean["appCode"] = "OMP"
        bean["userId"] = SPUtils.getString("user_id", "")
        bean["type"] = COMMONLY_USED_MENU_KEY
        // The menu list is put in the body as is, leaving its serialization to the service's
        // converter.
        bean["keyInfo"] = result

        val params = mutableMapOf<String, Any>()
        params["bean"] = bean

        return processData {
            menuApiService.addSaveInfo(params)
        }
    }

    // 更新常用菜单
    suspend fun updateCommonlyUsedMenu(id: String, result: List<PostEditMenu>): BaseResult<Boolean> {
        val bean = mutableMapOf<String, Any>()
        // The id picks which stored record is replaced; the rest of the body matches
        // addCommonlyUsedMenu.
        bean["id"] = id
        bean["appCode"] = "OMP"
        bean["userId"] = SPUtils.getString("user_id", "")
        bean["type"] = COMMONLY_USED_MENU_KEY
        bean["keyInfo"] = result

        val params = mutableMapOf<String, Any>()
        params["bean"] = bean

        return processData {
            menuApiService.updateSaveInfo(params)
        }
    }

    suspend fun getSeaweedUserAttribute(): BaseResult<String> {
        // This sends the stored user name instead of the user id, with "" passed as the fallback.
        val params = mutableMapOf(
            "userName" to SPUtils.getString("user_name", "")
        )
        return processData {
            menuApiService.getSeaweedUserAttribute(params)
        }
    }

}
