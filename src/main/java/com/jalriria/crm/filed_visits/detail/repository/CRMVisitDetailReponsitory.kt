/*
 * Fetches one visit's details by id: it builds a request body around the id and runs the call
 * through processData on a service that ApiFactory creates on first use.
 */
package com.jalriria.crm.filed_visits.detail.repository

import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class CRMVisitDetailReponsitory {

    /**
     * Created on first use against the base URL that HostUrlConfig returns at that moment.
     */
    private val api: CRMVisitDetailApiService by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(), CRMVisitDetailApiService::class.java
        )
    }

    /**
     * 拜访详情
     */
    suspend fun queryCRMVisitDetail(id: String): BaseResult<CRMVisitResult> {
        // The id goes inside a nested "req" object, so id "42" is sent as {"req": {"id": "42"}}.
        var params = mutableMapOf<String, Any>(
            "req" to mutableMapOf<String, String>(
                "id" to id
            )
        )
        return processData {
            api.queryCRMVisitDetail(
                params
            )
        }

    }
}
