/*
 * Carries one asset distribution request: receiver, warehouse, batch and date fields as strings
 * that default to empty, and an issue flag.
 */
package com.jalriria.jt.center.asset.distribute.entity

import java.io.Serializable

/**
 * Its product list defaults to null rather than to an empty list, so readers must check for null.
 */
data class  AssetDistributeParams (
    var receiveUserId: String = "",
    var receiveSubjectCode: String = "",
    var receiveDepartmentCode: String = "",
    var purpose: String = "",
    var receiveAddress: String = "",
    var receiveWarehouseId: String = "",
    var batchCode: String = "",
    var assetsAdminId: String = "",
    var remark: String = "",
    var issueDate: String = "",
    var issueFlag: Boolean = false,
    var stockBeanList: MutableList<AssetInfoParams>? = null,
) : Serializable
