/*
 * Serializable warehouse entry from the warehouse-list request, with a mutable isSelect flag for
 * selection.
 */
package com.jalriria.jt.casual.warehouse.model

import java.io.Serializable

class CasualWarehouseResult(
    var ycId: String? = null,//易仓中台id(智能)
    val ycName: String? = null,//仓库名称
    val dockingId: String? = null//易仓系统id(普通)
) : Serializable{

    var isSelect = false
}
