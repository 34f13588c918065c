/*
 * Describes one date entry with an optional count.
 */
package com.jalriria.crm.filed_visits.list.model.entity

import java.io.Serializable

data class CRMVisitDateResult(
    var counts: Int? = null,
    var createDateDesc: String? = null,
    var createDate: String? = null
) : Serializable {
    /**
     * A body property, so equality and copy ignore it.
     */
    var isSelect: Boolean = false
}
