package com.jalriria.jt.risk.inspect.check.detail.model.entity

import java.io.Serializable

/**
 * A serializable result row whose fields are all nullable and default to null when absent.
 */
data class RiskDefaultScoreContentResult(
    val id: String? = null,
    val isHeader: String? = null,
    val value1: String? = null,
    val value2: String? = null,
    val businessName: String? = null
):Serializable
