/*
 * Holds one owner's nullable fields; getOwnerName turns them into a non-null display name.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class RecordWarehouseOwnerBean(
    val id: String?,
    val customerName: String?,
    val customerCode: String?,
    val customerAbbreviation: String?,
) : Serializable {
    /**货主简称优先**/
    fun getOwnerName(): String {
        val abbreviation = customerAbbreviation ?: ""
        val name = customerName ?: ""
        // A null or empty abbreviation falls back to the name; if both are null, the result is an
        // empty string.
        return if (abbreviation.isNullOrEmpty()) name else abbreviation
    }
}
