/*
 * Holds one warehouse record whose text fields are nullable and default to empty strings, plus a
 * mutable selected flag; records can be serialized or copied with clone.
 */
package com.jalriria.jt.casual.distribute.model.entity

import java.io.Serializable

data class EmployeeWarehouseResult(
    val commonStr: String? ="",
    val cooperationType: String? ="",
    val id: String? ="",
    val mainRegionId: String? ="",
    val mainRegionName: String? ="",
    val realCompanyId: String? ="",
    val realCompanyName: String? ="",
    val wmsCode: String? ="",
    val ycAliasName: String? ="",
    val ycCode : String? ="",
    val ycName: String? ="",
    var selected: Boolean? = false
): Serializable, Cloneable {

    /**
     * super.clone copies each field reference without running the constructor, so a clone starts
     * with the same selected value but changes it independently.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): EmployeeWarehouseResult {
        return super.clone() as EmployeeWarehouseResult
    }
}
