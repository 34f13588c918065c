/*
 * Builds the request bodies for the four inspection-detail endpoints and sends them through one
 * lazily created API service. Each suspend function copies its arguments into a map, then passes
 * the API call to processData and returns what that yields. Most bodies nest their fields under a
 * single key: "queryBean" for the queries and "executeCmd" for the save. The score-content body is
 * flat. The functions share only the api instance and need no particular call order.
 */
package com.jalriria.jt.risk.inspect.check.detail.repository

import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskCaseExecParam
import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskDefaultScoreContentResult
import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskUserResult
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseListResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

/**
 * 描述：初检开始赋检详情数据层
 */
class RiskCheckDetailRepository {

    /**
     * The base URL is read once, on first use, so this instance keeps that URL even if the
     * configured base URL changes later.
     */
    private val api by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            RiskCheckDetailApiService::class.java
        )
    }

    /**
     * 查询待检检查事项列表
     */
    suspend fun queryCaseItems(caseId: String): BaseResult<BaseListResult<RiskCheckCaseListResult>> {
        // The filters are nested inside queryBean instead of sitting at the top level of the body.
        val params = mutableMapOf<String, Any?>()
        val queryBean = mutableMapOf<String, Any?>()
        queryBean["inspectProgramId"] = caseId
        queryBean["status"] = 0
        queryBean["inspectionType"] = ""
        queryBean["page"] = 1
        // This asks for one page of up to 1000 items, sorted by itemWeight in descending order.
        // Items past the first 1000 are not returned by this call.
        queryBean["size"] = 1000
        queryBean["order"] = "desc"
        queryBean["sort"] = "itemWeight"
        params["queryBean"] = queryBean
        return processData { api.queryCaseItems(params) }
    }

    /**
     * 查询人员列表
     */
    suspend fun queryUserList(keywords: String): BaseResult<List<RiskUserResult>> {
        val params = mutableMapOf<String, Any?>()
        val queryBean = mutableMapOf<String, Any?>()
        // keywords is passed as-is as the search key, together with two fixed filter values.
        queryBean["searchKey"] = keywords
        queryBean["deleteFlag"] = 0
        queryBean["status"] = 1
        params["queryBean"] = queryBean
        return processData { api.queryUserList(params) }
    }

    /**
     * 检查保存
     */
    suspend fun execCaseCheck(param: RiskCaseExecParam): BaseResult<Any> {
        val params = mutableMapOf<String, Any?>()
        // Fields are copied one by one, so a property added to RiskCaseExecParam is not sent until
        // it is mapped here. Null properties are still put in as null entries.
        val executeCmd = mutableMapOf<String, Any?>()
        executeCmd["id"] = param.id
        executeCmd["inspectProgramId"] = param.inspectProgramId
        executeCmd["reviewScore"] = param.reviewScore
        executeCmd["reviewScoreRemark"] = param.reviewScoreRemark
        executeCmd["uploadingFiles"] = param.uploadingFiles
        executeCmd["remark"] = param.remark
        executeCmd["rectifyFlag"] = param.rectifyFlag
        executeCmd["rectifyUserId"] = param.rectifyUserId
        executeCmd["deadline"] = param.deadline
        params["executeCmd"] = executeCmd
        return processData { api.execCaseCheck(params) }
    }

    /**
     * 查询扣分理由
     */
    suspend fun queryScoreContent(): BaseResult<List<RiskDefaultScoreContentResult>> {
        val params = mutableMapOf<String, Any?>()
        // This body has no queryBean wrapper. The fixed businessCode chooses which list the server
        // returns.
        params["businessCode"] = "InspectProgramReviewScore"
        return processData { api.queryScoreContent(params) }
    }
}
