/*
 * Java-serializable customer record whose constructor fields are all nullable with null defaults.
 */
package com.jalriria.crm.filed_visits.create.model.entity

import java.io.Serializable

/**
 * 客户：名称、公司、经纬度和联系人
 */
data class CRMClientResult(
        val id: String? = null,
        val name: String? = null,
        val companyName: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val contactsDtoList: List<CRMContactsResult>? = null
): Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and copies start
     * unselected.
     */
    var isSelect: Boolean = false
}
