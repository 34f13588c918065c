package com.jalriria.jt.center.operate.manage.model.entity

/**
 * 任务执行 > 巡检任务/安检任务 查询预案下检查方案执行情况
 */
data class TaskCheckCaseResult(
    val activeStatus: Boolean? = false,
    val companyId: String? = "",
    val companyName: String? = "",
    val createBy: String? = "",
    val createDate: Long? = 0L,
    val createName: String? = "",
    val currentInspectionNum: String? = "",
    val currentNonExecutionNum: String? = "",
    val finishFlag: Boolean? = false,
    val id: String? = "",
    val inspectionDate: Long? = 0L,
    val notPassNum: String? = "",
    val notRectificationNum: String? = "",
    val passNum: String? = "",
    val pictureCode: String? = "",
    val pictureUrl: String? = "",
    val programId: String? = "",
    val programName: String? = "",
    val stayRectificationNum: String? = "",
    val totalNum: String? = "",
    val updateBy: String? = "",
    val updateDate: String? = "",
    val updateName: String? = "",
    val ycCode: String? = "",
    val ycId: String? = "",
    val ycName: String? = ""
)
