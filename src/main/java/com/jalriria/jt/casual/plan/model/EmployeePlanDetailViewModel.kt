/*
 * Backs a daily employee plan detail screen by running repository requests and publishing their
 * outcomes through LiveData for the UI to observe. Each public method starts a launch block that
 * awaits one repository call. On success it posts the payload, or true for actions. On failure it
 * posts null or false and sends the response message to tipLiveData. Loading, tip and actionResult
 * are shared by several methods, so a later call's value replaces an earlier one. Because
 * postValue is used, observers receive values on the main thread, and only the latest value if
 * several are posted before it runs.
 */
package com.jalriria.jt.casual.plan.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanDetailBillResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanDetailEfficiencyResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanDetailResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanResult
import com.jalriria.jt.casual.plan.repository.EmployeePlanRepository
import com.jalriria.library_base.base.kt.BaseViewModel

/**
 * Holds one repository plus observable fields, with no ordering enforced between its query
 * methods; selectedWarehouse is kept for callers and is not read by any method here.
 */
class EmployeePlanDetailViewModel : BaseViewModel() {

    /**
     * Created on first use by any query method, then reused for the life of the view model.
     */
    private val repo: EmployeePlanRepository by lazy {
        EmployeePlanRepository()
    }

    // 当前选中的仓库
    var selectedWarehouse: OperateCenterWarehouseResult? = null

    // 加载框
    val loadingLiveData = MutableLiveData<Boolean>()

    // 提示
    val tipLiveData = MutableLiveData<String>()

    // 每日计划明细
    var planDetailResult: MutableLiveData<EmployeePlanResult?> = MutableLiveData()
    // 每日计划仓库效率
    var efficeiencyResult: MutableLiveData<EmployeePlanDetailEfficiencyResult?> = MutableLiveData()
    // 每日计划端口数量
    var efficeiencyBillResult: MutableLiveData<EmployeePlanDetailBillResult?> = MutableLiveData()
    // 每日计划测算
    var calculateResult: MutableLiveData<EmployeePlanDetailResult?> = MutableLiveData()
    // 每日计划提交/删除
    var actionResult: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * 每日计划明细
     */
    fun queryEmployeePlanDetail(code: String) {
        // Loading is set false at the end of block and again in onComplete, so both paths
        // clear it.
        launch(
            block = {
                loadingLiveData.postValue(true)
                val result = repo.queryEmployeePlanDetail(code)
                val detailResult = result.result
                if (result.success && detailResult != null) {
                    // Posts only when the call succeeded and carried a non-null body.
                    planDetailResult.postValue(detailResult)
                } else {
                    // Posting null instead of skipping replaces any previously shown plan, so
                    // observers must treat null as "no data".
                    planDetailResult.postValue(null)
                    // Also reached when success is true but the body is null, so a success message
                    // may appear as a tip.
                    tipLiveData.postValue(result.msg)
                }
                loadingLiveData.postValue(false)
            },
            onComplete = {
                loadingLiveData.postValue(false)
            }
        )
    }

    /**
     * 每日计划仓库效率
     */
    fun queryEmployeePlanWarehouseRate(ycId: String) {
        // Unlike the detail, calculate, submit and delete calls, this one never touches
        // loadingLiveData and passes no onComplete.
        launch(
            block = {
                val result = repo.queryEmployeePlanWarehouseRate(ycId)
                val rate = result.result?.rows
                if (result.success && !rate.isNullOrEmpty()) {
                    // Only the first row is used; for rows holding three entries, the entries at
                    // indices 1 and 2 are dropped.
                    efficeiencyResult.postValue(rate.first())
                } else {
                    // An empty or missing rows list is handled like a failure, even when success
                    // is true.
                    efficeiencyResult.postValue(null)
                    tipLiveData.postValue(result.msg)
                }
            }
        )
    }

    /**
     * 每日端口数量
     */
    fun queryEmployeePlanWarehouseBillInfo(ycCode: String) {
        // Here the response body itself is the list, not a rows field inside it; loading is not
        // shown for this call either.
        launch(
            block = {
                val result = repo.queryEmployeePlanWarehouseBillInfo(ycCode)
                val billInfo = result.result
                if (result.success && !billInfo.isNullOrEmpty()) {
                    // Keeps just the first element; the rest are ignored.
                    efficeiencyBillResult.postValue(billInfo.first())
                } else {
                    // A null or empty list clears the value the same way a failed request does.
                    efficeiencyBillResult.postValue(null)
                    tipLiveData.postValue(result.msg)
                }
            }
        )
    }

    /**
     * 每日计划测算
     */
    fun queryEmployeePlanCalculate(
        ycId: String,
        employmentDate: String,
        effectiveGoal: Long,
        predictedAmount: String,
        temporaryWorkerHours: String,
        freeWorkHours: String,
        businessTypeFlag: Int,
        businessTypeList: List<Map<String, Any>>
    ) {
        // Shows loading around the calculation request and posts the computed plan or null.
        launch(
            block = {
                loadingLiveData.postValue(true)
                val result = repo.queryEmployeePlanCalculate(
                    ycId,
                    employmentDate,
                    effectiveGoal,
                    predictedAmount,
                    temporaryWorkerHours,
                    freeWorkHours,
                    businessTypeFlag,
                    businessTypeList
                )
                val detailResult = result.result
                if (result.success && detailResult != null) {
                    // Observers get the calculation only when both success and a non-null body
                    // hold.
                    calculateResult.postValue(detailResult)
                } else {
                    // Null tells the observer that the calculation produced nothing usable.
                    calculateResult.postValue(null)
                    tipLiveData.postValue(result.msg)
                }
                loadingLiveData.postValue(false)
            },
            onComplete = {
                loadingLiveData.postValue(false)
            }
        )
    }

    /**
     * 每日计划提交
     */
    fun queryEmployeePlanSubmit(
        id: String,
        ycId: String,
        ycCode: String,
        employmentDate: String,
        auditStatus: Int,
        effectiveGoal: Long,
        predictedAmount: String,
        temporaryWorkerHours: String,
        freeWorkHours: String,
        actualTemporaryWorkerPeople: Long,
        applyReason: String,
        propOfYesterday: Int,
        b2cOrderNumYesterday: Long,
        avgOrderNumLastMonth: Long,
        businessTypeFlag: Int,
        businessTypeWorkHours: Long,
        businessTypeList: List<Map<String, Any>>,
        resultSumHours: Long,
        resultSumPeople: Long,
        resultTemporaryWorkerHours: Long,
        resultTemporaryWorkerPeople: Long,
        detailList: List<Map<String, Any>>
    ) {
        // The repository takes these values in a different order than this method declares them,
        // with the result totals before propOfYesterday and the order counts after
        // businessTypeList, so match its signature when changing either side.
        launch(
            block = {
                loadingLiveData.postValue(true)
                val result = repo.queryEmployeePlanSubmit(
                    id,
                    ycId,
                    ycCode,
                    employmentDate,
                    auditStatus,
                    effectiveGoal,
                    predictedAmount,
                    temporaryWorkerHours,
                    freeWorkHours,
                    actualTemporaryWorkerPeople,
                    applyReason,
                    resultSumHours,
                    resultSumPeople,
                    resultTemporaryWorkerHours,
                    resultTemporaryWorkerPeople,
                    propOfYesterday,
                    businessTypeFlag,
                    businessTypeWorkHours,
                    businessTypeList,
                    b2cOrderNumYesterday,
                    avgOrderNumLastMonth,
                    detailList
                )
                val detailResult = result.result
                if (result.success) {
                    // Outcome depends on result.success alone; the response body does not affect
                    // what is posted.
                    actionResult.postValue(true)
                    // Fixed confirmation text is used instead of the server message when the call
                    // succeeds.
                    tipLiveData.postValue("提交成功")
                } else {
                    // False lets the observer tell a rejected submit apart from one that has not
                    // finished yet, which stays at the previous value.
                    actionResult.postValue(false)
                    tipLiveData.postValue(result.msg)
                }
                loadingLiveData.postValue(false)
            },
            onComplete = {
                loadingLiveData.postValue(false)
            }
        )
    }

    /**
     * 每日计划删除
     */
    fun queryEmployeePlanDelete(id: String) {
        // Here loading is cleared only in onComplete, not at the end of block.
        launch(
            block = {
                loadingLiveData.postValue(true)
                val result = repo.queryEmployeePlanDelete(id)
                if (result.success) {
                    // actionResult is shared with submit, so an observer cannot tell which action
                    // finished; only the tip text differs.
                    actionResult.postValue(true)
                    tipLiveData.postValue("删除成功")
                } else {
                    // On failure the server message is passed through unchanged as the tip.
                    actionResult.postValue(false)
                    tipLiveData.postValue(result.msg)
                }
            },
            onComplete = {
                loadingLiveData.postValue(false)
            }
        )
    }

}
