/*
 * Serializable filing scene with an id, a description and a code, nested inside RecordRangeBean.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class RecordSceneBean(
    val id: String?,
    val filingSceneDesc: String?,
    val filingSceneCode: String?
) : Serializable
