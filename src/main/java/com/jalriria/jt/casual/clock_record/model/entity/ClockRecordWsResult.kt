package com.jalriria.jt.casual.clock_record.model.entity

import java.io.Serializable

/**
 * Serializable service-site entry returned by the warehouse-list query, with every field optional.
 */
data class ClockRecordWsResult(
    val id: String? = null,
    val wmsCode: String? = null,
    val ycCode: String? = null,
    val ycName: String? = null,
) : Serializable
