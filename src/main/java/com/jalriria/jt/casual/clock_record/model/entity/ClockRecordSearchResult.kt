package com.jalriria.jt.casual.clock_record.model.entity

import java.io.Serializable

/**
 * 搜索接口返回的bean
 */
data class ClockRecordSearchResult(var id: String? = null): Serializable
