/*
 * Holds one organization or department record: its names, codes and contact details, and its place
 * in a hierarchy through parent ids, parent codes and parent names.
 */
package com.jalriria.jt.center.asset.distribute.create.model.entity

/**
 * Each property defaults to an empty string or 0 yet stays nullable, so callers still have to
 * handle null as well as those default values.
 */
data class ReceiveOrg(
    val address: String? = "",
    val businessType: String? = "",
    val deleteFlag: Int? = 0,
    val departEnable: Int? = 0,
    val departOrder: String? = "",
    val departType: String? = "",
    val departname: String? = "",
    val departnameAbbr: String? = "",
    val departnameEn: String? = "",
    val description: String? = "",
    val enterpriseType: String? = "",
    val fax: String? = "",
    val id: String? = "",
    val level: Int? = 0,
    val memo: String? = "",
    val mobile: String? = "",
    val orgCode: String? = "",
    val orgRegion: String? = "",
    val orgType: String? = "",
    val organizationBizCode: String? = "",
    val parentCodes: String? = "",
    val parentIds: String? = "",
    val parentNames: String? = "",
    val parentdepartid: String? = "",
    val sysCompanyCode: String? = "",
    val sysOrgCode: String? = ""
)
