/*
 * Holds one warehouse entry whose nullable fields default to empty strings, with a mutable
 * selected flag.
 */
package com.jalriria.export_operate_center

import java.io.Serializable

data class OperateCenterWarehouseResult(
    val commonStr: String? = "",
    val cooperationType: String? = "",
    val id: String? = "",
    val mainRegionId: String? = "",
    val mainRegionName: String? = "",
    val realCompanyId: String? = "",
    val realCompanyName: String? = "",
    val wmsCode: String? = "",
    val ycAliasName: String? = "",
    val ycCode: String? = "",
    val ycName: String? = "",
    var selected: Boolean? = false
) : Serializable, Cloneable {

    /**
     * Object.clone works here because of Cloneable; the copy shares the immutable strings, and its
     * selected flag changes independently.
     */
    public override fun clone(): OperateCenterWarehouseResult {
        return super.clone() as OperateCenterWarehouseResult
    }
}
