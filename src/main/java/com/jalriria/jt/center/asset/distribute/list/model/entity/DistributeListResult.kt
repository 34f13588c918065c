/*
 * Holds one record of an asset distribution list: issuing and receiving side, batch, product,
 * totals, audit state and a local selection flag, with every field defaulted so partial data still
 * builds an object.
 */
package com.jalriria.jt.center.asset.distribute.list.model.entity

import java.io.Serializable

/**
 * Only auditStatus, auditStatusValue and selected are var. They take part in the generated equals
 * and hashCode, so changing them on an instance already held in a hash set or map key changes its
 * hash.
 */
data class DistributeListResult(
    val assetsAdminId: String? = "",
    val assetsAdminName: String? = "",
    var auditStatus: Int? = 0,
    var auditStatusValue: String? = "",
    val batchCode: String? = "",
    val createBy: String? = "",
    val createDate: String? = "",
    val createDateStr: String? = "",
    val createName: String? = "",
    val createUserId: String? = "",
    val id: String? = "",
    val issueDate: String? = "",
    val issueDateStr: String? = "",
    val issueDepartmentCode: String? = "",
    val issueDepartmentName: String? = "",
    val issueSubjectCode: String? = "",
    val issueSubjectName: String? = "",
    val productName: String? = "",
    val purpose: String? = "",
    val receiveAddress: String? = "",
    val receiveDepartmentCode: String? = "",
    val receiveDepartmentName: String? = "",
    val receiveSubjectCode: String? = "",
    val receiveSubjectName: String? = "",
    val receiveUserId: String? = "",
    val receiveUserName: String? = "",
    val receiveWarehouseId: String? = "",
    val receiveWarehouseName: String? = "",
    val remark: String? = "",
    val totalAmount: String? = "",
    val totalNum: Int? = 0,
    val updateBy: String? = "",
    val updateDate: String? = "",
    val updateName: String? = "",
    var selected: Boolean = false,
) : Serializable
