/*
 * Holds one workbench card's settings as an immutable value. Every property is nullable, so a card
 * can be built from partial data, and topRightList nests WorkbenchCardConfigResult entries.
 */
package com.jalriria.jt.work.model

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if each non-null property value is itself
 * serializable, including every element held in topRightList. As a data class, equality and copy
 * cover all twenty constructor properties.
 */
data class WorkbenchCardResult(
    val appShow: Int? = null,
    val authCode: String? = null,
    val appAuthCode: String? = null,
    val code: String? = null,
    val dataSourceApi: String? = "",
    val dataSourceAuthCode: String? = null,
    val dataSourceParam: String? = null,
    val dataSourcePreParam: String? = null,
    val dataSourceService: String? = null,
    val dragFlag: Long? = null,
    val i: String? = null,
    val id: String? = null,
    val staticFlag: Long? = null,
    val templateCode: String? = "", //数据模版编码
    val templateName: String? = null,
    val title: String? = null,
    val titleIcon: String? = null,
    val topRightList: List<WorkbenchCardConfigResult>? = null,
    val topRightText: String? = null,
    val topRightType: Long? = null
) : Serializable
