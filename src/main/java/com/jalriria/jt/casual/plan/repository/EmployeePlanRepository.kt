/*
 * Builds request bodies as string-keyed maps for a set of employee-plan endpoints and sends each
 * one through a single lazily created EmployeePlanApiService, with the call wrapped in
 * processData. Most methods nest their fields under a "queryBean" or "bean" key, while the detail,
 * bill-info and delete calls send a flat map. The methods share no state apart from the api
 * instance, need no call order, and must run in a coroutine because they suspend.
 */
package com.jalriria.jt.casual.plan.repository

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanDetailBillResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanDetailEfficiencyResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanDetailResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class EmployeePlanRepository {
    /**
     * Built on first use, with the base URL read at that moment. Later calls reuse this same
     * service, so a base URL change made after the first request does not reach it.
     */
    private val api: EmployeePlanApiService by lazy {
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl (), EmployeePlanApiService::class.java)
    }

    /**
     * Takes no caller input: the three query keys are always sent as empty strings.
     */
    suspend fun queryWarehouseList(): BaseResult<List<OperateCenterWarehouseResult>> {
        val params = mutableMapOf<String, Any>()
        val queryBean = mutableMapOf<String, Any>()
        queryBean["mainRegionId"] = ""
        queryBean["cooperationType"] = ""
        queryBean["searchKey"] = ""
        params["queryBean"] = queryBean

        return processData { api.queryWarehouseList(params) }
    }

    /**
     * The page size is fixed at 20, so a caller reads past the first 20 plans by calling again
     * with the next page number.
     */
    suspend fun queryEmployeePlanList(ycCode: String, page: Int): BaseResult<BaseListResult<EmployeePlanResult>> {
        val params = mutableMapOf<String, Any>()
        val queryBean = mutableMapOf<String, Any>()
        queryBean["ycCode"] = ycCode
        queryBean["size"] = 20
        queryBean["page"] = page
        params["queryBean"] = queryBean

        return processData { api.queryEmployeePlanList(params) }
    }

    /**
     * The code goes at the top level of the body rather than inside a queryBean.
     */
    suspend fun queryEmployeePlanDetail(code: String): BaseResult<EmployeePlanResult> {
        val params = mutableMapOf<String, Any>()
        params["code"] = code

        return processData { api.queryEmployeePlanDetail(params) }
    }

    /**
     * Makes one request for page 1 with size 500 and activeStatus 1. Any rows beyond the first 500
     * are never fetched by this method.
     */
    suspend fun queryEmployeePlanWarehouseRate(ycId: String): BaseResult<BaseListResult<EmployeePlanDetailEfficiencyResult>> {
        val params = mutableMapOf<String, Any>()
        val queryBean = mutableMapOf<String, Any>()
        queryBean["ycId"] = ycId
        queryBean["ycKey"] = ""
        queryBean["activeStatus"] = 1
        queryBean["size"] = 500
        queryBean["page"] = 1
        params["queryBean"] = queryBean

        return processData { api.queryEmployeePlanWarehouseRate(params) }
    }

    /**
     * Sends a flat body keyed by ycCode, with no queryBean wrapper.
     */
    suspend fun queryEmployeePlanWarehouseBillInfo(ycCode: String): BaseResult<List<EmployeePlanDetailBillResult>> {
        val params = mutableMapOf<String, Any>()
        params["ycCode"] = ycCode

        return processData { api.queryEmployeePlanWarehouseBillInfo(params) }
    }

    /**
     * Forwards the inputs unchanged under "bean". Unlike submit, businessTypeList is sent whatever
     * the value of businessTypeFlag.
     */
    suspend fun queryEmployeePlanCalculate(ycId: String, employmentDate: String, effectiveGoal: Long, predictedAmount: String, temporaryWorkerHours: String, freeWorkHours: String, businessTypeFlag: Int, businessTypeList: List<Map<String, Any>>): BaseResult<EmployeePlanDetailResult> {
        val params = mutableMapOf<String, Any>()
        val bean = mutableMapOf<String, Any>()
        bean["ycId"] = ycId
        bean["employmentDate"] = employmentDate
        bean["effectiveGoal"] = effectiveGoal
        bean["predictedAmount"] = predictedAmount
        bean["temporaryWorkerHours"] = temporaryWorkerHours
        bean["freeWorkHours"] = freeWorkHours
        bean["businessTypeFlag"] = businessTypeFlag
        bean["businessTypeList"] = businessTypeList
        params["bean"] = bean

        return processData { api.queryEmployeePlanCalculate(params) }
    }

    /**
     * Copies the arguments into "bean", and satisfyResponse is always sent as 0. The business-type
     * fields and the reason key depend on the checks below.
     */
    suspend fun queryEmployeePlanSubmit(id: String, ycId: String, ycCode: String, employmentDate: String, auditStatus: Int, effectiveGoal: Long, predictedAmount: String, temporaryWorkerHours: String, freeWorkHours: String, actualTemporaryWorkerPeople: Long, applyReason: String, resultSumHours: Long, resultSumPeople: Long, resultTemporaryWorkerHours: Long, resultTemporaryWorkerPeople: Long, propOfYesterday: Int, businessTypeFlag: Int, businessTypeWorkHours: Long, businessTypeList: List<Map<String, Any>>, b2cOrderNumYesterday: Long, avgOrderNumLastMonth: Long, detailList: List<Map<String, Any>>): BaseResult<Any> {
        val params = mutableMapOf<String, Any>()
        val bean = mutableMapOf<String, Any>()
        bean["id"] = id
        bean["ycId"] = ycId
        bean["ycCode"] = ycCode
        bean["auditStatus"] = auditStatus
        bean["employmentDate"] = employmentDate
        bean["effectiveGoal"] = effectiveGoal
        bean["predictedAmount"] = predictedAmount
        bean["temporaryWorkerHours"] = temporaryWorkerHours
        bean["freeWorkHours"] = freeWorkHours
        bean["satisfyResponse"] = 0
        bean["actualTemporaryWorkerPeople"] = actualTemporaryWorkerPeople
        bean["propOfYesterday"] = propOfYesterday
        bean["b2cOrderNumYesterday"] = b2cOrderNumYesterday
        bean["avgOrderNumLastMonth"] = avgOrderNumLastMonth
        bean["businessTypeFlag"] = businessTypeFlag
        bean["resultSumHours"] = resultSumHours
        bean["resultSumPeople"] = resultSumPeople
        bean["resultTemporaryWorkerHours"] = resultTemporaryWorkerHours
        bean["resultTemporaryWorkerPeople"] = resultTemporaryWorkerPeople
        bean["detailList"] = detailList

        // The business-type fields are only added when the flag is 1. For example, with flag 0 the
        // businessTypeWorkHours key is left out even if the value is 500.
        if (businessTypeFlag == 1) {
            bean["businessTypeWorkHours"] = businessTypeWorkHours
            bean["businessTypeList"] = businessTypeList
        }

        // The same reason text goes under a different key depending on status. With auditStatus 2
        // it is sent as modifyReason; with any other value, such as 0, it is sent as applyReason.
        if (auditStatus == 2) {
            bean["modifyReason"] = applyReason
        } else {
            bean["applyReason"] = applyReason
        }

        params["bean"] = bean

        return processData { api.queryEmployeePlanSubmit(params) }
    }

    /**
     * Sends only the id, in a flat body.
     */
    suspend fun queryEmployeePlanDelete(id: String): BaseResult<Any> {
        val params = mutableMapOf<String, Any>()
        params["id"] = id

        return processData { api.queryEmployeePlanDelete(params) }
    }

}
