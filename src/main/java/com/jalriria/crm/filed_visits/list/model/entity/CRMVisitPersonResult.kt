/*
 * Holds one person record whose fields are all nullable strings, and it is Serializable.
 */
package com.jalriria.crm.filed_visits.list.model.entity

import java.io.Serializable

data class CRMVisitPersonResult(
    var id: String? = null,
    var sysEmpId: String? = null,
    var phone: String? = null,
    var position: String? = null,
    var employeePositionId: String? = null,
    var gender: String? = null,
    var display: String? = null,
    var avatar: String? = null,
    var departId: String? = null,
    var departName: String? = null,
    var username: String? = null,
    var realName: String? = null,
    var account: String? = null,
    var jobNumber: String? = null,
) : Serializable {
    /**
     * Because isSelect is declared in the body, the generated equals, hashCode, copy and toString
     * ignore it.
     */
    var isSelect: Boolean = false
}
