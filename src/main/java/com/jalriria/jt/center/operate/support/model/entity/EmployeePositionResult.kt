/*
 * Holds one position type entry, and every field is a non-null String that defaults to empty.
 */
package com.jalriria.jt.center.operate.support.model.entity

import java.io.Serializable

data class EmployeePositionResult(
    val id: String = "",
    val typecode: String = "",
    val typegroupid: String = "",
    val typename: String = "",
    val typepid: String = "",
    val typevalue: String = ""
) : Serializable
