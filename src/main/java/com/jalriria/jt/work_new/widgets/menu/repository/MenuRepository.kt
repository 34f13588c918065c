/*
 * Builds request bodies from stored user values and a fixed app code, and passes each call to the
 * service through processData. The service is created against the base URL on first use.
 */
package com.jalriria.jt.work_new.widgets.menu.repository

import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.module_base.entity.WorkMenuBean

class MenuRepository {
    private val menuApiService: MenuApiService by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            MenuApiService::class.java
        )
    }

    suspend fun getSeaweedUserAttribute(): BaseResult<String> {
        // If no user name is stored, an empty string is still sent.
        val params = mutableMapOf("userName" to SPUtils.getString("user_name", ""))
        return processData {
            menuApiService.getSeaweedUserAttribute(params)
        }
    }

    /**
     * 获取首页常用功能 的存储信息
     */
    suspend fun getCommonlyUsedMenu(): BaseResult<MutableList<OwnerSaveInfo>> {
        // The fields are nested under queryBean, giving
        // {"queryBean":{"appCode":"OMP","userId":…,"type":"commonlyUsedMenu"}}.
        val args: MutableMap<String, Any> = mutableMapOf("appCode" to "OMP",
        )
        val userId = SPUtils.getString("user_id", "")
        args.put("userId", userId)
        args.put("type", "commonlyUsedMenu")
        val queryMap = mutableMapOf<String, Any>()
        queryMap.put("queryBean", args)
        return processData {
            menuApiService.getSaveInfoForUser(queryMap)
        }
    }

    suspend fun getWorkMenuList(): BaseResult<MutableList<WorkMenuBean>> {
        // Unlike the commonly used menu request, this body is flat and carries no user id.
        val maps = mutableMapOf<String, Any>(
            "appCode" to "OMP"
        )
        return processData {
            menuApiService.getWorkMenuList(maps)
        }
    }


}
