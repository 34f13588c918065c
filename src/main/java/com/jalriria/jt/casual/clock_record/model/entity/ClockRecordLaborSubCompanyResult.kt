package com.jalriria.jt.casual.clock_record.model.entity

import java.io.Serializable

/**
 * 劳务公司中，下面的小组实体bean
 */
class ClockRecordLaborSubCompanyResult(val address: String? = null,
                                       val deleteFlag: Int? = null,
                                       val departname: String? = null,
                                       val departnameAbbr: String? = null,
                                       val departnameEn: String? = null,
                                       val id: String? = null): Serializable
