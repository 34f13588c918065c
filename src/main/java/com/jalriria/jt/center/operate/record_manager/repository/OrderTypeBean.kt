/*
 * Same shape as KpiProjectBean: an id plus type code, value, name and group id, each nullable,
 * read from lowercase JSON keys.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrderTypeBean(
    val id: String?, // ID
    @SerializedName("typecode")
    val typeCode: String?, // 状态码
    @SerializedName("typepid")
    val typeValue: String?, // 状态码值
    @SerializedName("typename")
    val typeName: String?, // 状态名
    @SerializedName("typegroupid")
    val typeGroupId: String?,
) : Serializable
