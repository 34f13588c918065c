/*
 * Serializable holder grouping three optional EmployeePlanDetailWorkerResult values, one per work
 * category; an absent category stays null.
 */
package com.jalriria.jt.casual.plan.model.entity

import java.io.Serializable

data class EmployeePlanDetailResult(
    val usuallyVo: EmployeePlanDetailWorkerResult? = null, //常规作业
    val epibolyVo: EmployeePlanDetailWorkerResult? = null, //托管作业
    val temporaryWorkerVo: EmployeePlanDetailWorkerResult? = null //临时用工
): Serializable
