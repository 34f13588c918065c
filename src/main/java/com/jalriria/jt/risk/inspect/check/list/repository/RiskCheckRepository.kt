/*
 * Builds request bodies for the inspection check endpoints and passes each call through
 * processData. Both list queries nest their filters under a "queryBean" key, while the type query
 * sends a flat map. The Retrofit service is created on first use against the base URL from
 * HostUrlConfig.
 */
package com.jalriria.jt.risk.inspect.check.list.repository

import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseListResult
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckListResult
import com.jalriria.jt.risk.inspect.entity.RiskCaseTypeResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class RiskCheckRepository {

    /**
     * Created lazily, so the base URL is read on the first query rather than when the repository
     * is constructed.
     */
    private val api by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            RiskCheckApiService::class.java
        )
    }

    suspend fun queryCaseList(
        page: Int,
        userId: String?,
        execStatusList: List<Int>?,
        sort: String?,
        order: String?,
    ): BaseResult<BaseListResult<RiskCheckListResult>> {
        // Page size is fixed at 20 and pushStatus at "1". The execution time bounds go out as
        // empty strings, and a null userId, status list, order or sort is sent as null.
        val params: MutableMap<String, Any?> = mutableMapOf(
            "queryBean" to mutableMapOf(
                "executeTimeStart" to "",
                "executeTimeEnd" to "",
                "userId" to userId,
                "pushStatus" to "1",
                "execStatusList" to execStatusList,
                "page" to page,
                "size" to 20,
                "order" to order,
                "sort" to sort
            )
        )
        return processData { api.queryCaseList(params) }
    }

    suspend fun queryCaseItems(
        caseId: String?,
        caseType: String?,
        execStatus: Int,
        order: String?,
        sort: String?,
    ): BaseResult<BaseListResult<RiskCheckCaseListResult>> {
        // The caseId argument goes under the key inspectProgramId. Items come in one request as
        // page 1 of size 1000, so more than 1000 items would not fit in this single page.
        val params: MutableMap<String, Any?> = mutableMapOf(
            "queryBean" to mutableMapOf(
                "inspectProgramId" to caseId,
                "status" to execStatus,
                "inspectionType" to caseType,
                "page" to 1,
                "size" to 1000,
                "order" to order,
                "sort" to sort
            )
        )
        return processData { api.queryCaseItems(params) }
    }

    suspend fun queryCaseTypeList(): BaseResult<List<RiskCaseTypeResult>>{
        // The type list is looked up by a fixed business code and takes no caller input.
        val params: MutableMap<String, Any?> = mutableMapOf(
            "businessCode" to "inspection_type"
        )
        return processData { api.queryCaseTypeList(params) }
    }

}
