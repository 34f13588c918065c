package com.jalriria.jt.center.operate.support.model.entity

import java.io.Serializable

/**
 * Describe: 支持仓库result
 */
data class EmployeeSupportWarehouseResult(
    val address: String? = null,
    val businessType: String? = null,
    val departcode: String? = null,
    val departEnable: Int? = null,
    val departname: String? = null,
    val departnameEn: String? = null,
    val departType: String? = null,
    val enterpriseType: String? = null,
    val id: String? = null,
    val organizationBizCode: String? = null,
    val orgCode: String? = null,
    val orgRegion: String? = null,
    val orgRegionName: String? = null,
    val orgType: String? = null,
    val parentCodes: String? = null,
    val parentdepartid: String? = null,
    val parentIds: String? = null,
    val parentNames: String? = null,
    val sysCompanyCode: String? = null,
    val sysOrgCode: String? =null
) : Serializable
