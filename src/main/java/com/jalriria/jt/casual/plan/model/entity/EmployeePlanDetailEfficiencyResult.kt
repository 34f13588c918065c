/*
 * Serializable data holder whose fields all default to null, with currentEfficiency nesting one
 * EmployeePlanDetailEfficiencyInfoResult as its statistics.
 */
package com.jalriria.jt.casual.plan.model.entity

import java.io.Serializable

data class EmployeePlanDetailEfficiencyResult(
    val ycName: String? = null,
    val ycCode: String? = null,
    val ycId: String? = null,
    val id: String? = null,
    val wmsCode: String? = null,
    val currentEfficiency: EmployeePlanDetailEfficiencyInfoResult? = null //当前人效统计
): Serializable
