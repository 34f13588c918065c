/*
 * Holds process-wide mutable state: a growing list of warehouse keyword strings and a nullable
 * default warehouse.
 */
package com.jalriria.jt.center.operate.helper

import com.jalriria.export_operate_center.OperateCenterWarehouseResult

internal object OperateConstant {
    val warehouseKeywordsHistoryList = mutableListOf<String>()
    var defaultWarehouse: OperateCenterWarehouseResult? = null
}
