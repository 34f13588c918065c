/*
 * Builds each request body, calls the Retrofit service, and returns the BaseResult that
 * processData yields. The service is built once per repository against the configured base URL.
 */
package com.jalriria.jt.work_new.search.repository

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.module_base.entity.WorkMenuBean

class WorkbenchSearchRepository {

    /**
     * Lazy, so the service is only created on the first request.
     */
    private val api by lazy { ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), WorkbenchSearchApiService::class.java) }
    //获取业务工作台数据
    suspend fun getWorkMenuList(): BaseResult<List<WorkMenuBean>> {
        // Only the fixed "appCode" entry goes in this body.
        val params = mutableMapOf<String, Any>(
            "appCode" to "OMP"
        )
        return processData {
           api.getWorkMenuList(params)
        }
    }

    suspend fun getSeaweedUserAttribute(): BaseResult<String> {
        // Uses the user name stored under "user_name", or an empty string if none is stored.
        val params = mutableMapOf("userName" to SPUtils.getString("user_name",""))
        return processData { api.getSeaweedUserAttribute(params) }
    }


}
