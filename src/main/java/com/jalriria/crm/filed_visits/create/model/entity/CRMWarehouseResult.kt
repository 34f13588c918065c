/*
 * Serializable warehouse record with read-only, nullable details.
 */
package com.jalriria.crm.filed_visits.create.model.entity

import java.io.Serializable

data class CRMWarehouseResult(
        val id: String? = null,
        val ycName: String? = null,
        val ycCode: String? = null,
        val address: String? = null
): Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var isSelect: Boolean = false
}
