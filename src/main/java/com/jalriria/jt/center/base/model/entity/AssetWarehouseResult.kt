/*
 * Serializable record of a warehouse with its agency and company names and ids, every field
 * nullable and defaulting to empty.
 */
package com.jalriria.jt.center.base.model.entity

import java.io.Serializable

data class AssetWarehouseResult(
    val agency: String? = "",
    val agencyId: String? = "",
    val company: String? = "",
    val companyId: String? = "",
    val id: String? = "",
    val warehouseCode: String? = "",
    val warehouseName: String? = ""
) : Serializable
