/*
 * Serializable holder for one calculation row, linked to its parent through planCalculateId; every
 * field is nullable.
 */
package com.jalriria.jt.casual.plan.model.entity

import java.io.Serializable

data class EmployeePlanCalculateResult(
    val employeeHours: Long? = null,
    val employeePeople: Long? = null,
    val employeeType: Long? = null,
    val id: String? = null,
    val planCalculateId: String? = null,
) : Serializable
