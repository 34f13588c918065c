/*
 * Describes one warehouse by id, names and codes, with every field nullable.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class RecordWarehouseBean(
    val id: String?,
    val ycName: String?,
    val ycCode: String?,
    val ycAliasName: String?,
    val wmsCode: String?,
    val commonStr: String?,
): Serializable {
}
