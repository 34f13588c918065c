/*
 * Immutable Serializable data class used as the element type of RecordDetailBean's processKpiDtos
 * list; every field is nullable, including the `Int` elasticRangeType.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class RecordExcludeBean(
    val id: String?,
    val eliminateCode: String?,
    val eliminateName: String?,
    val eliminateRange: String?,
    val elasticRangeValue: String?,
    val eliminateRangeStrLeft: String?,
    val eliminateRangeStrRight: String?,
    val elasticRangeValueStr: String?,
    val elasticRangeValueStrApp: String?,
    val elasticRangeType: Int?
) :
    Serializable
