/*
 * Serializable pair of nullable counts that Gson fills from the JSON keys in the SerializedName
 * annotations, not the property names.
 */
package com.jalriria.jt.casual.plan.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmployeePlanDetailBillResult(
    @SerializedName("昨日B2C单量")
    val b2cBillCount: Long? = null,
    @SerializedName("上月度日均单量")
    val lastMonthBillCount: Long? = null,
) : Serializable
