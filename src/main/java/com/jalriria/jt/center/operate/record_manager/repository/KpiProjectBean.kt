/*
 * Holds one KPI project entry returned by getKpiProjectList; Gson maps lowercase JSON keys onto
 * camel-case properties, with typepid landing in typeValue rather than a same-named field.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KpiProjectBean(
    val id: String?, // ID
    @SerializedName("typecode")
    val typeCode: String?, // 状态码
    @SerializedName("typepid")
    val typeValue: String?, // 状态码值
    @SerializedName("typename") val typeName: String?, // 状态名
    @SerializedName("typegroupid")
    val typeGroupId: String?

) : Serializable
