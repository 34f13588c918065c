/*
 * Serializable effective goal for a warehouse, with effectiveDate kept as an unparsed String;
 * every field is nullable.
 */
package com.jalriria.jt.casual.plan.model.entity

import java.io.Serializable

data class EmployeePlanDetailEfficiencyInfoResult(
    val id: String? = null,
    val warehouseId: String? = null,
    val effectiveGoal: Long? = null,
    val effectiveDate: String? = null,
) : Serializable
