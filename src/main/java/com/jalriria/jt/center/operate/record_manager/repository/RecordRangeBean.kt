/*
 * Serializable filing range holding a code, a name and its RecordSceneBean scenes.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The SerializedName annotation maps the JSON key configDetailDtos onto scenes, so the Kotlin
 * property can be renamed without breaking parsing.
 */
data class RecordRangeBean(
    /**
     * id : 13
     * filingRangeCode : ycbl
     * filingRangeName : 运参-bug优化-存储卷
     * configDetailDtos : [{"id":"13","filingSceneDesc":"模拟场景-业参-收费员绩效考核","filingSceneCode":"2"}]
     */
    val id: String?,
    val filingRangeCode: String?,
    val filingRangeName: String?,
    @SerializedName(value = "configDetailDtos")
    val scenes: List<RecordSceneBean>?
) : Serializable
