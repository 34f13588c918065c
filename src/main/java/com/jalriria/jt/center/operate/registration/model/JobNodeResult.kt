/*
 * Describes one job node entry with ordering, type fields and a mutable selection flag.
 */
package com.jalriria.jt.center.operate.registration.model

/**
 * Only selected is a var, and it takes part in equals and hashCode, so changing it while the
 * object sits in a hash-based set or map breaks lookups.
 */
data class JobNodeResult(
    val createDate: String? = "",
    val createName: String? = "",
    val id: String? = "",
    val orderNum: Int? = 0,
    val typecode: String? = "",
    val typegroupid: String? = "",
    val typename: String? = "",
    val typepid: String? = "",
    val typevalue: String? = "",
    var selected: Boolean? = false
)
