/*
 * Serializable process step with raw and formatted execution time, auditor, type, a nested
 * RecordExcludeBean list, and a status whose codes 1 to 7 match RecordState.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class RecordProcessBean(
    val id: String?,
    val execTime: Long,
    val execTimeStr: String?,
    val auditName: String?,
    val execType: String?,
    val processKpiDtos: List<RecordExcludeBean>?,
    val approvalFlag: Int,
    val status: Int, //1.待提交 2.仓储/生产审批中 3.品控审批中 4.中心负责人审批中 5.有审批驳回 6.有审批转无效 7.有审批完成
    val statusReason: String?
) : Serializable
