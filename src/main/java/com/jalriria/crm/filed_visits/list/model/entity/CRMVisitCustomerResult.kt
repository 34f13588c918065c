/*
 * Holds one visited customer as a Serializable data class whose constructor fields all default to
 * null, so partly filled instances can be built.
 */
package com.jalriria.crm.filed_visits.list.model.entity

import java.io.Serializable

data class CRMVisitCustomerResult(
    var id: String? = null,
    var clienteleId: String? = null,
    var clienteleName: String? = null,
    var communicateResult: String? = null,
    var company: String? = null,
    var fieldworkVisitId: String? = null,
    var todayNew: String? = null,
    var planDtoList: MutableList<CRMVisitPlanResult>? = null,
    var clienteleLatitude: Double? = null,
    var clienteleLongitude: Double? = null,
    var deleteFlag: Long? = null,
    var createBy: String? = null,
    var createDate: Long? = null,
    var createName: String? = null,
    var updateBy: String? = null,
    var updateDate: Long? = null,
    var updateName: String? = null
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; it starts empty and
     * is kept apart from the nullable planDtoList.
     */
    var planList: MutableList<CRMVisitPlanResult> = mutableListOf()
}
