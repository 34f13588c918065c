/*
 * Detail-row fields that are all nullable, default to empty text or zero, and can be written with
 * Java serialization.
 */
package com.jalriria.jt.risk.inspect.entity

import java.io.Serializable

data class CaseItemDetailRows (
    val content: String? = "",
    val deleteFlag: Int? = 0,
    val id: String? = "",
    val inspectionWay: String? = "",
    val itemId: String? = ""
): Serializable
