/*
 * Holds page size and page number, nested as ClockRecordBaseResult's pager.
 */
package com.jalriria.jt.casual.clock_record.model.entity

/**
 * Both fields are nullable and default to 0 when omitted.
 */
data class ClockRecordPagerBean(val size: Int? = 0,
                                val page: Int? = 0)
