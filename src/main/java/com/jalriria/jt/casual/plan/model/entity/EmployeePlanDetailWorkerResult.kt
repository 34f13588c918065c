/*
 * Serializable pair of nullable Long totals for people count and summed work hours.
 */
package com.jalriria.jt.casual.plan.model.entity

import java.io.Serializable

data class EmployeePlanDetailWorkerResult(
    val peoples: Long? = null,
    val workHoursSum: Long? = null
): Serializable
