/*
 * Serializable audit-exclusion entry that links an affected item to an eliminated item and time by
 * name and code, and nests config details.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class AuditExcludeBean(
    val id: String?,
    val code: String?,
    val affectItemName: String?,
    val affectItemCode: String?,
    val eliminateName: String?,
    val eliminateCode: String?,
    val eliminateTimeName: String?,
    val eliminateTimeCode: String?,
    val timeType: String?,
    val configDetailDtos: List<AuditConfigDetailBean>?
) : Serializable
