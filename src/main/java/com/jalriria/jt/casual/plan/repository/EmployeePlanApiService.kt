/*
 * Declares the remote calls for employment plans: the paged list, a trial calculation, plan
 * detail, warehouse paging and order counts, deletion, submission, and a warehouse picker list.
 * Every call is a suspend POST that sends its caller-built map as the request body and gets back a
 * BaseResult wrapper. Most calls share the path edi/jingtian/in and differ only by the api query
 * parameter, while the warehouse picker uses edi/jtbase/in. Only the warehouse paging and picker
 * calls add a fixed AuthCode header, each with its own code.
 */
package com.jalriria.jt.casual.plan.repository

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanDetailBillResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanDetailEfficiencyResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanDetailResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime, and these relative paths resolve against its base
 * URL. Because the methods return body types, a non-2xx HTTP status is thrown as an exception
 * instead of being returned.
 */
interface EmployeePlanApiService {
    /**
     * 查询用工计划列表
     */
    @POST("edi/jingtian/in?api=jt.tw.recruitmentPlan.getDataPagerH5")
    suspend fun queryEmployeePlanList(
        @Body params: MutableMap<String, Any>
    ): BaseResult<BaseListResult<EmployeePlanResult>>

    /**
     * 查询用工计划试算
     */
    @POST("edi/jingtian/in?api=jt.tw.recruitmentPlan.getPlanCalculate")
    suspend fun queryEmployeePlanCalculate(
        @Body params: MutableMap<String, Any>
    ): BaseResult<EmployeePlanDetailResult>

    /**
     * 查询用工计划详情
     */
    @POST("edi/jingtian/in?api=jt.tw.recruitmentPlan.infoH5")
    suspend fun queryEmployeePlanDetail(
        @Body params: MutableMap<String, Any>
    ): BaseResult<EmployeePlanResult>

    /**
     * 用工计划详情-仓库分页
     */
    @POST("edi/jingtian/in?api=jt.tw.warehouse.getDataPagerH5")
    @Headers("AuthCode:employmentPlan_create_yc_code")
    suspend fun queryEmployeePlanWarehouseRate(
        @Body params: MutableMap<String, Any>
    ): BaseResult<BaseListResult<EmployeePlanDetailEfficiencyResult>>

    /**
     * 用工计划详情-仓库单量接口
     */
    @POST("edi/jingtian/in?api=jt.tw.recruitmentPlan.getZtOrderNum")
    suspend fun queryEmployeePlanWarehouseBillInfo(
        @Body params: MutableMap<String, Any>
    ): BaseResult<List<EmployeePlanDetailBillResult>>

    /**
     * 查询用工计划详情-删除用工计划
     */
    @POST("edi/jingtian/in?api=jt.tw.recruitmentPlan.deleteH5")
    suspend fun queryEmployeePlanDelete(
        @Body params: MutableMap<String, Any>
    ): BaseResult<Any>

    /**
     * 查询用工计划详情-提交用工计划
     */
    @POST("edi/jingtian/in?api=jt.tw.recruitmentPlan.addPlanCalculate")
    suspend fun queryEmployeePlanSubmit(
        @Body params: MutableMap<String, Any>
    ): BaseResult<Any>

    /**
     * 查询用工计划仓库列表
     */
    @POST("edi/jtbase/in?api=jt.base.common.yc.getycselectlist")
    @Headers("AuthCode:employment_plan_yc_code")
    suspend fun queryWarehouseList(
        @Body params: MutableMap<String, Any>
    ): BaseResult<List<OperateCenterWarehouseResult>>


}
