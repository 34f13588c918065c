/*
 * Wraps DistributeCreateApiService. Each suspend method builds its request map, calls the matching
 * endpoint through processData and returns the BaseResult. The Retrofit service is created lazily
 * from HostUrlConfig's base URL.
 */
package com.jalriria.jt.center.asset.distribute.scan.repository

import com.jalriria.jt.center.asset.distribute.create.model.entity.AssetsAdminResult
import com.jalriria.jt.center.asset.distribute.create.model.entity.ReceiverUserResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class DistributeCreateRepository {

    private val api by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            DistributeCreateApiService::class.java
        )
    }

    suspend fun queryUserList(keywords: String): BaseResult<List<ReceiverUserResult>> {
        // The search text sits inside a nested queryBean map, and deleteFlag 0 and status 1 are
        // sent unchanged with every search.
        val map = mutableMapOf(
            "queryBean" to mutableMapOf(
                "searchKey" to keywords,
                "deleteFlag" to 0,
                "status" to 1
            )
        )
        return processData { api.queryUserList(map) }
    }

    suspend fun queryAdmin(userId: String): BaseResult<AssetsAdminResult> {

        val map = mutableMapOf("userId" to userId)

        return processData { api.queryAdmin(map) }
    }

}
