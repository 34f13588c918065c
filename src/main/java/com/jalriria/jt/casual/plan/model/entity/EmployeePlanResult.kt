package com.jalriria.jt.casual.plan.model.entity

import java.io.Serializable

/**
 * 计划结果
 */
data class EmployeePlanResult(
    val id: String? = null, //预算ID|String
    val employmentDate: String? = null, //雇佣时间|String
    val auditStatus: Int? = null, //审核状态:-1:未报价,0:待初审加价,1:初审加价通过,2:公示中,3:公示通过,4:变更申请中,5:变更申请通过,6:一键执行中,7:一键执行完成,8:初审加价驳回，30：已拒单【圆通爆仓】|Integer
    val ycCode: String? = null, //仓库code|String
    val ycName: String? = null, //仓库名称|String
    val ycId: String? = null, //仓库ID
    val freeWorkHours: Long? = null, //自由议价时长|Long
    val temporaryWorkerHours: Long? = null, //按小时议价时长|Long
    val predictedAmount: Long? = null, //参照月度预估履约金额（万元）
    val effectiveGoal: Long? = null, //有效目标【C+R-SC-QG-SR】|Long
    val actualTemporaryWorkerPeople: Long? = null, //分配零工人数|Long
    val businessTypeWorkTime: Long? = null, //实际零工使用人天|Long
    val resultSumHours: Long? = null, //合计时长（小时）|Long
    val resultSumPeople: Long? = null, //合计人数|Long
    val resultTemporaryWorkerHours: Long? = null, //零工分配使用时长（小时）|Long
    val resultTemporaryWorkerPeople: Long? = null, //零工预计人数（人）|Long
    var businessTypeList: List<EmployeePlanTypeResult>? = null, //业务类型（C+R预计单量，SC预计单量，QG预计单量，SR预计单量）List<EmployeePlanTypeResult>
    var detailList: List<EmployeePlanCalculateResult>? = null, //List<EmployeePlanCalculateResult>
    val satisfyResponse: Int? = null, //拟合度（零工需求满足率）|Integer
    val lastEnteringDate: Long? = null, //最后一次初审加价时间|Long
    val lastEnteringRealname: String? = null, //最后一次初审加价人姓名|String
    val lastEnteringEmpNo: String? = null, //最后一次初审加价人工号|String
    val enteringTimeoutStatus: Int? = null, //初审加价超时状态：0否，1是|Integer
    val auditTimeoutStatus: Int? = null, //审核超时状态：0否，1是|Integer
    val auditRealname: String? = null, //最后一次审核人姓名|String
    val auditEmpNo: String? = null, //最后一次审核人工号|String
    val auditDate: Long? = null, //审核时间|Long
    val auditPassReason: String? = null, //审核通过原因|String
    val auditRejectReason: String? = null, //审核驳回原因|String
    val modifyReason: String? = null, //变更原因|String
    val applyReason: String? = null, //申请原因|String
    val code: String? = null, //响应结构0：请求成功5000：其他异常|String
    val oaFlowId: String? = null, //OA流程ID|String
    val oaFlowNo: String? = null, //OA审批编号|String
    val laborAssignCode: String? = null, //所属劳务工商编号|String
    val businessTypeFlag: Int? = null, //1需要(存在业务类型) 0不需要(零工供给功能，业务类型为空)|Integer
    val avgOrderNumLastMonth: Long? = null,//	月度总业务量|Long
    val b2cOrderNumYesterday: Long? = null,//	B2C单量|Long
    val propOfYesterday: Int? = null,//	系数|Integer
) : Serializable
