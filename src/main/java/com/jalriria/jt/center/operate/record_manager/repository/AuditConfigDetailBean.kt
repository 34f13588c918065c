/*
 * Serializable holder for one audit config detail that pairs two named, coded time points; every
 * field is nullable.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class AuditConfigDetailBean(
    val id: String?,
    val configId: String?,
    val timeOneName: String?,
    val timeOneCode: String?,
    val timeTwoName: String?,
    val timeTwoCode: String?,
    val elasticRangeType: Int?,
    val nonConditionFlag: Int?
) : Serializable
