/*
 * Holds one labor company assignment; only assignNum, readFlag and quantity can change, starting
 * at null, 0 and an empty string.
 */
package com.jalriria.jt.casual.distribute.model.entity

data class LaborCompanyResult(
    val id: String? = null,
    val assignId: String? = null,
    var assignNum: Int? = null,
    val assignRatio: Int? = null,
    val laborCompanyCode: String? = null,
    val laborCompanyId: String? = null,
    val laborCompanyName: String? = null,
    var readFlag: Int? = 0,
    var quantity: String? = ""
)
