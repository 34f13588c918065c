/*
 * Holds one employee's position record as seven nullable strings, each defaulting to null so a
 * partial record still builds.
 */
package com.jalriria.jt.center.operate.support.model.entity

import java.io.Serializable

data class EmPositionResult(
    val departId: String? = null,
    val employeePositionCode: String? = null,
    val employeePositionId: String? = null,
    val employeePositionName: String? = null,
    val id: String? = null,
    val name: String? = null,
    val realname: String? = null
) : Serializable
