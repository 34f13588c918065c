/*
 * Wraps the inspection service so each suspend method packs its arguments into a request map, runs
 * the matching service call inside processData and returns that BaseResult. The query methods nest
 * their filters under a "queryBean" key, while submitCheckResult puts its fields at the top level
 * of the body. The service is built on first use and then shared by every call on the same
 * repository instance. The methods keep no other state, so they can be called in any order.
 */
package com.jalriria.jt.center.operate.manage.repository

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.manage.model.entity.OperateUserResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckCaseResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckResultSubmitParam
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckTemplateResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class TaskCheckRepository {

    /**
     * 服务接口
     */
    private val mCheckApiService: TaskCheckApiService by lazy {
        // The lazy delegate runs this once, on first access, so the base URL is read only at that
        // moment and later changes to it are not seen by this instance.
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            TaskCheckApiService::class.java
        )
    }

    /**
     * <p>
     * 检查方案列表
     * </p>
     */
    suspend fun queryCaseList(ycId: String): BaseResult<List<TaskCheckCaseResult?>?> {
        // The id is nested one level down: ycId "A1" posts {"queryBean": {"ycId": "A1"}}.
        val params: MutableMap<String, Any> = mutableMapOf(
            "queryBean" to mutableMapOf("ycId" to ycId)
        )
        return processData {
            mCheckApiService.queryCaseList(params)
        }
    }

    /**
     * <p>
     * 模板列表
     * </p>
     */
    suspend fun queryTemplateList(
        caseId: String,
        typeList: List<Int>
    ): BaseResult<List<TaskCheckTemplateResult?>?> {
        // caseId goes out under the key "programId", and typeList is sent whole under
        // "inspectionResultList", even when it is empty.
        val params: MutableMap<String, Any> = mutableMapOf(
            "queryBean" to mutableMapOf(
                "programId" to caseId,
                "inspectionResultList" to typeList
            )
        )
        return processData {
            mCheckApiService.queryTemplateList(params)
        }
    }

    /**
     * <p>
     * 项目条目列表
     * </p>
     *
     */
    suspend fun queryTaskList(
        summaryTemplateId: String,
        inspectionResult: String
    ): BaseResult<List<MutableList<TaskCheckResult>>?> {
        // The result is a list of lists, returned exactly as processData yields it without being
        // flattened.
        val params: MutableMap<String, Any> = mutableMapOf(
            "queryBean" to mutableMapOf(
                "summaryTemplateId" to summaryTemplateId,
                "inspectionResult" to inspectionResult
            )
        )
        return processData {
            mCheckApiService.queryTaskList(params)
        }
    }

    /**
     * <p>
     * 仓库列表
     * </p>
     */
    suspend fun queryWarehouseList(): BaseResult<List<OperateCenterWarehouseResult>> {
        // All three filter values are fixed, so the method takes no arguments and every call posts
        // the same body.
        val params: MutableMap<String, Any> =
            mutableMapOf(
                "queryBean" to mutableMapOf(
                    "mainRegionId" to "",
                    "cooperationType" to "",
                    "searchKey" to ""
                )
            )
        return processData {
            mCheckApiService.queryWarehouseList(params)
        }
    }

    /**
     * <p>
     * 提交检查结果
     * </p>
     */
    suspend fun submitCheckResult(
        pass: Boolean,
        taskCheckResult: List<TaskCheckResultSubmitParam>
    ): BaseResult<Any> {
        // There is no queryBean wrapper here: pass is sent as a boolean under "isAccess", beside
        // the full list of per-item results.
        val params: MutableMap<String, Any> = mutableMapOf(
            "isAccess" to pass,
            "inspectionSummaryInspectionVoList" to taskCheckResult
        )
        return processData {
            mCheckApiService.submitCheckResult(params)
        }
    }

    suspend fun queryUserList(keywords: String): BaseResult<List<OperateUserResult>?> {
        // Only keywords varies between calls, because deleteFlag and status are fixed at 0 and 1
        // in every request.
        val params: MutableMap<String, Any> = mutableMapOf(
            "queryBean" to mutableMapOf(
                "searchKey" to keywords,
                "deleteFlag" to 0,
                "status" to 1
            )
        )
        return processData {
            mCheckApiService.queryUserList(params)
        }
    }
}
