/*
 * Holds one record's detail as an immutable data class that implements Serializable. Every field
 * is nullable except the `Int` status, which must always be supplied.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

/**
 * Java serialization also writes the two nested lists, so it succeeds only if each element object
 * is itself Serializable.
 */
data class RecordDetailBean(
    val id: String?,
    val affectItemCode: String?,
    val affectItemName: String?,
    val agencyName: String?,
    val filingDesc: String?,
    val affectTimeStartStr: String?,
    val affectTimeEndStr: String?,
    val ycId: String?,
    val ycName: String?,
    val customerName: String?,
    val filingRangeName: String?,
    val filingRangeCode: String?,
    val filingSceneName: String?,
    val filingSceneCode: String?,
    val resourceUrl: String?,
    val customerCode: String?,
    val status: Int,
    val createBy: String?,
    val submitCode: String?,
    val agencyCode: String?,
    val processDtos: List<RecordProcessBean>?,
    val processKpiDtos: List<RecordExcludeBean>?,
    val workOrderType: String?,
    val timeoutType: String?
) : Serializable
