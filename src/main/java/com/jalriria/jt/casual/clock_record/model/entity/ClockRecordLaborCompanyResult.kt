package com.jalriria.jt.casual.clock_record.model.entity

import java.io.Serializable

/**
 * 劳务公司 bean
 */
data class ClockRecordLaborCompanyResult(val companyCode: String? = null,
                                         val companyName: String? = null,
                                         val companyReferred: String? = null,
                                         val governingCompany: String? = null,
                                         val id: String? = null,
                                         val isDelete: Boolean? = null,
                                         val principal: String? = null,
                                         val sysCompanyCode: String? = null,
                                         val sysOrgCode: String? = null,
                                         val telPhone: String? = null,
                                         val ycId: String? = null,
                                         val ycManageCode: String? = null,
                                         val ycName: String? = null): Serializable
