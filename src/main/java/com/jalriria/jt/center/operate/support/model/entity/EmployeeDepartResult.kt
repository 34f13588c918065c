/*
 * Holds one department's names, code and parent references as nullable strings that default to
 * null.
 */
package com.jalriria.jt.center.operate.support.model.entity

import java.io.Serializable

data class EmployeeDepartResult(
    val departname: String? = null,
    val departnameAbbr: String? = null,
    val departnameEn: String? = null,
    val id: String? = null,
    val orgCode: String? = null,
    val parentdepartid: String? = null,
    val parentIds: String? = null
) : Serializable
