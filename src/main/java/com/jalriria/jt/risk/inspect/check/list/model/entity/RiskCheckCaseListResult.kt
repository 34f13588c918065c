/*
 * Holds one risk check case record: its inspection, scoring and audit fields, its nested detail
 * rows and a mutable selection flag. As a Serializable data class, it can go through Java
 * serialization as a whole.
 */
package com.jalriria.jt.risk.inspect.check.list.model.entity

import com.jalriria.jt.risk.inspect.entity.CaseItemDetailRows
import java.io.Serializable

/**
 * Each field other than selected is nullable and defaults to an empty string, zero or, for
 * itemDetailList, null. selected is the only var and a constructor property, so toggling it
 * changes equals and hashCode.
 */
data class RiskCheckCaseListResult(
    val calculateScore: String? = "",
    val createBy: String? = "",
    val createDate: Long? = 0,
    val createName: String? = "",
    val id: String? = "",
    val inspectProgramId: String? = "",
    val inspectRealName: String? = "",
    val inspectTime: String? = "",
    val inspectUserId: String? = "",
    val inspectUserName: String? = "",
    val inspectionType: String? = "",
    val inspectionTypeName: String? = "",
    val inspectionTypeWeight: Double? = 0.0,
    val inspectionWay: String? = "",
    val itemCode: String? = "",
    val itemContent: String? = "",
    val itemDetailList: List<CaseItemDetailRows>? = null,
    val itemId: String? = "",
    val itemWeight: Double? = 0.0,
    val remark: String? = "",
    val reviewScore: String? = "",
    val reviewScoreRemark: String? = "",
    val status: Int? = 0,
    val updateBy: String? = "",
    val updateDate: String? = "",
    val updateName: String? = "",
    val uploadingFiles: String? = "",
    var selected: Boolean = false, // 增加一个选中标记
) : Serializable
