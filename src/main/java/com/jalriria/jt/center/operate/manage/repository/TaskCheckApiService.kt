/*
 * Declares the suspend Retrofit endpoints used by the spot-check flow: user and warehouse lookups,
 * case and template lists, the task list and submitting a status change. Every call POSTs a
 * caller-built map as the request body. The backend operation is chosen by the api query parameter
 * in each path, and every call returns a BaseResult.
 */
package com.jalriria.jt.center.operate.manage.repository

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.manage.model.entity.OperateUserResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckCaseResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckTemplateResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * These are suspend functions, so they must be called from a coroutine. queryTaskList yields a
 * list of task lists rather than a flat list. The case and template results may be null or contain
 * null entries, so callers need null checks.
 */
interface TaskCheckApiService {

    /**
     * 获取用户列表
     */
    @POST("edi/jtbase/in?api=jt.base.common.user.getuserlist")
    suspend fun queryUserList(
        @Body params: MutableMap<String, Any>
    ): BaseResult<List<OperateUserResult>?>

    /**
     * 查询仓库列表
     */
    @Headers("AuthCode:warehouse_code")
    @POST("edi/jtbase/in?api=jt.base.common.yc.getycselectlist")
    suspend fun queryWarehouseList(
        @Body params: MutableMap<String, Any>
    ): BaseResult<List<OperateCenterWarehouseResult>>

    /**
     * 获取抽查案例列表
     */
    @POST("edi/itoc/in?api=jt.itoc.spotManager.summary.getSummaryProgramListApp")
    suspend fun queryCaseList(
        @Body params: MutableMap<String, Any>
    ): BaseResult<List<TaskCheckCaseResult?>?>

    /**
     * 获取抽查模板列表
     */
    @POST("edi/itoc/in?api=jt.itoc.spotManager.summary.getTemplateListByProgramIdApp")
    suspend fun queryTemplateList(
        @Body params: MutableMap<String, Any>
    ): BaseResult<List<TaskCheckTemplateResult?>?>

    /**
     * 获取抽查任务列表
     */
    @POST("edi/itoc/in?api=jt.itoc.spotManager.summary.getInspectionListApp")
    suspend fun queryTaskList(
        @Body params: MutableMap<String, Any>
    ): BaseResult<List<MutableList<TaskCheckResult>>?>

    /**
     * 提交抽查结果
     */
    @POST("edi/itoc/in?api=jt.itoc.spotManager.summary.changeStatus")
    suspend fun submitCheckResult(@Body params: MutableMap<String, Any>): BaseResult<Any>
}
