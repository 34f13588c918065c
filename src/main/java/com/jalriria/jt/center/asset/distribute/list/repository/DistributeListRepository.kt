/*
 * Builds the request payloads for the company list, the paged allocation list and the allocation
 * action, and sends each through one Retrofit service. Every call is wrapped in processData, so
 * callers receive a BaseResult rather than the raw response. The service is created only when a
 * method first runs.
 */
package com.jalriria.jt.center.asset.distribute.list.repository

import com.jalriria.jt.center.asset.distribute.list.model.entity.DistributeCompanyResult
import com.jalriria.jt.center.asset.distribute.list.model.entity.DistributeListResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import org.json.JSONObject

/**
 * SPEC: 仓库划拨 - 仓库
 */
class DistributeListRepository {

    /**
     * Created on first use, so the base URL is read from HostUrlConfig at that moment and then
     * kept for this repository instance.
     */
    private val api: DistributeListApiService by lazy {
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), DistributeListApiService::class.java)
    }

    suspend fun queryCompanyList(): BaseResult<MutableList<DistributeCompanyResult>> {
        val jsonObject = JSONObject()
        // Both org types go as one comma-separated string inside the JSON object sent as the
        // departTreedto query value.
        jsonObject.put("orgType", "1,5")
        return processData { api.queryCompanyList(jsonObject) }
    }

    suspend fun queryDistributeList(
        page: Int,
        orderBy: String?,
        status: String?,
        receiveCode: String?
    ): BaseResult<BaseListResult<DistributeListResult>> {
        // Page size is fixed at 20 and rows always sort by createDate; a null orderBy, status or
        // receiveCode is still placed in queryBean as a null entry.
        val params = mutableMapOf<String, Any?>(
            "queryBean" to mutableMapOf<String, Any?>(
                "size" to 20,
                "page" to page,
                "order" to orderBy,
                "sort" to "createDate",
                "auditStatus" to status,
                "receiveSubjectCode" to receiveCode
            )
        )
        return processData { api.queryDistributeList(params) }
    }

    suspend fun distribute(idList: MutableList<String>): BaseResult<Any> {
        // For example, ["a","b"] becomes "a,b"; an empty list sends an empty string.
        val params = mutableMapOf<String, Any?>(
            "ids" to idList.joinToString(separator = ",")
        )
        return processData { api.distribute(params) }
    }
}
