/*
 * One product line of a distribution, with its quantity kept as a string.
 */
package com.jalriria.jt.center.asset.distribute.entity

data class AssetInfoParams(
    var productCode: String = "",
    var allotQuantity: String = "",
    var inStorageWarehouseId: String = ""
)
