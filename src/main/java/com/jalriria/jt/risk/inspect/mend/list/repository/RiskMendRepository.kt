/*
 * Builds request bodies for the three rectification queries and sends them through a Retrofit
 * service, with each call wrapped in processData. The two list queries nest their filters in a
 * "queryBean" map under the top-level body. The type query sends only a fixed business code. Null
 * arguments are kept as null entries in queryBean rather than dropped.
 */
package com.jalriria.jt.risk.inspect.mend.list.repository

import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class RiskMendRepository {

    /**
     * Created on first use with the base URL read at that moment, then reused for every later call
     * on this repository instance.
     */
    private val api: RiskMendApiService by lazy {
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), RiskMendApiService::class.java)
    }

    /**
     * 获取整改稽查项列表
     */
    suspend fun queryCaseItems(
        caseId: String?,
        caseType: String?,
        userId: String?,
        mendStatus: Int,
        order: String?,
        sort: String?,
        currentDate: String?
    ) = processData {
        val map = mutableMapOf<String, Any>()
        val queryBean = mutableMapOf<String, Any?>()
        queryBean["inspectProgramId"] = caseId
        queryBean["status"] = mendStatus
        queryBean["inspectionType"] = caseType
        queryBean["rectifyUserId"] = userId
        queryBean["currentDate"] = currentDate
        // Always requests page 1 with a size of 1000, so this query does no paging of its own.
        queryBean["page"] = 1
        queryBean["size"] = 1000
        queryBean["order"] = order
        queryBean["sort"] = sort

        map["queryBean"] = queryBean
        api.queryCaseItems(map)
    }

    /**
     * 获取整改列表
     */
    suspend fun queryCaseList(
        page: Int,
        userId: String?,
        rectifyStatusList: List<Int>?,
        sort: String?,
        order: String?,
        currentDate: String?
    ) = processData {
        val map = mutableMapOf<String, Any>()
        val queryBean = mutableMapOf<String, Any?>()
        queryBean["userId"] = userId
        // pushStatus is fixed to "1" for every list query, whatever the caller passes.
        queryBean["pushStatus"] = "1"
        queryBean["rectifyStatusList"] = rectifyStatusList
        queryBean["currentDate"] = currentDate
        // The caller chooses the page and each page holds 20 rows, e.g. page 3 covers rows 41 to
        // 60.
        queryBean["page"] = page
        queryBean["size"] = 20
        queryBean["order"] = order
        queryBean["sort"] = sort
        map["queryBean"] = queryBean

        api.queryCaseList(map)
    }

    /**
     * 根据业务类型获取风险稽查类型集合
     */
    suspend fun queryCaseTypeList() = processData {
        val map = mutableMapOf<String, Any>()
        // The category code is fixed here, so this call takes no arguments.
        map["businessCode"] = "inspection_type"
        api.queryCaseTypeList(map)
    }
}
