/*
 * Mutable holder whose nullable fields all default to non-null values.
 */
package com.jalriria.jt.center.operate.deregistration.model

data class CasualDeregistrationInfoParam(
    var jobNum: String? = "",
    var macId: String? = "",
    var leaveCardFlag: Int? = 1,
    var clockTime: Long? = 0L
)
