/*
 * Builds request maps for listing a case's rectify items and for submitting a rectification, then
 * sends them through a lazily created RiskMendDetailApiService. Each method wraps its service call
 * in processData and returns the resulting BaseResult.
 */
package com.jalriria.jt.risk.inspect.mend.detail.repository

import com.jalriria.jt.risk.inspect.mend.detail.model.entity.RiskCaseMendParam
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendCaseListResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class RiskMendDetailRepository {
    /**
     * Created on first use, so HostUrlConfig's base URL is read then, not when the repository is
     * constructed.
     */
    private val api: RiskMendDetailApiService by lazy {
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), RiskMendDetailApiService::class.java)
    }

    suspend fun queryCaseItems(
        caseId: String,
        userId: String,
        currentDate: String
    ): BaseResult<BaseListResult<RiskMendCaseListResult>> {
        // Filters sit under queryBean, with caseId sent as inspectProgramId; page 1 with size 1000
        // asks for up to 1000 items in one request, sorted by deadline descending.
        val params = mutableMapOf<String, Any>(
            "queryBean" to mutableMapOf(
                "inspectProgramId" to caseId,
                "status" to 0,
                "inspectionType" to "",
                "rectifyUserId" to userId,
                "currentDate" to currentDate,
                "page" to 1,
                "size" to 1000,
                "order" to "desc",
                "sort" to "deadline",
            )
        )
        return processData { api.queryCaseItems(params) }
    }

    suspend fun execCaseMend(param: RiskCaseMendParam): BaseResult<Any> {
        // The fields of param go unchanged under rectifyCmd; none is checked, so empty defaults
        // are sent as empty strings.
        val params = mutableMapOf<String, Any>(
            "rectifyCmd" to mutableMapOf(
                "id" to param.id,
                "inspectProgramId" to param.inspectProgramId,
                "rectifyRemark" to param.rectifyRemark,
                "uploadingFiles" to param.uploadingFiles,
            )
        )
        return processData { api.execCaseMend(params)}
    }
}
