/*
 * Wraps the menu-edit endpoint. Each instance builds a service for the base URL once and sends the
 * edited list tagged with a fixed app code.
 */
package com.jalriria.jt.work.bind.repository

import com.jalriria.jt.work.bind.model.entity.WorkMenuEditBean
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

/**
 * Description : 工作台模块M
 */
class WorkMenuEditRepository {

    private val workApiService =
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), WorkApiService::class.java)

    suspend fun menuEdit(data: List<WorkMenuEditBean>)
        = processData { workApiService.workMenuEdit(hashMapOf<String, Any>(
        "userMenuVoList" to data,
        "appCode" to "OMP",
    )) }

}
