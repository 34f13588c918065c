/*
 * Holds one row of the rectification case list as a Serializable data class, with every field
 * nullable and defaulting to an empty string, zero or null, so absent data still yields a usable
 * instance. The only mutable field is selected, and because it sits in the primary constructor it
 * takes part in equals, hashCode and copy.
 */
package com.jalriria.jt.risk.inspect.mend.list.model.entity

import com.jalriria.jt.risk.inspect.entity.CaseItemDetailRows
import java.io.Serializable

/**
 * 险病整改列表
 */
data class RiskMendCaseListResult(
    val createDate: Long? = 0,
    val createName: String? = "",
    val cretaeBy: String? = "",
    val deadline: String? = "",
    val executeRemark: String? = "",
    val executeUploadingFiles: String? = "",
    val id: String? = "",
    val inspectId: String? = "",
    val inspectProgramId: String? = "",
    val inspectionType: String? = "",
    val inspectionTypeName: String? = "",
    val inspectionTypeWeight: Double? = 0.0,
    val inspectionWay: String? = "",
    val isDelete: Int? = 0,
    val itemCode: String? = "",
    val itemContent: String? = "",
    val itemDetailList: List<CaseItemDetailRows>? = null,
    val itemId: String? = "",
    val itemWeight: Double? = 0.0,
    val rectifyRealName: String? = "",
    val rectifyRemark: String? = "",
    val rectifyTime: String? = "",
    val rectifyUserId: String? = "",
    val rectifyUserName: String? = "",
    val remark: String? = "",
    val reviewScore: Int? = 0,
    val reviewScoreRemark: String? = "",
    val status: Int? = 0,
    val updateBy: String? = "",
    val updateDate: String? = "",
    val updateName: String? = "",
    val uploadingFiles: String? = "",
    var selected: Boolean = false
): Serializable {
    /**
     * Passes the same values as the primary defaults, positionally and in declaration order across
     * all 33 parameters, so adding or reordering a property means updating this list to keep types
     * and positions aligned.
     */
    constructor() : this(
        0,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0.0,
        "",
        0,
        "",
        "",
        null,
        "",
        0.0,
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        "",
        0,
        "",
        "",
        "",
        "",
        false
    )
}
