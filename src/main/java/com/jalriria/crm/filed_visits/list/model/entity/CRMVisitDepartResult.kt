/*
 * Groups CRMVisitPersonResult entries under one department, with view flags declared outside the
 * constructor.
 */
package com.jalriria.crm.filed_visits.list.model.entity

import java.io.Serializable

data class CRMVisitDepartResult(
    var id: String? = null,
    var departName: String? = null,
    var children: MutableList<CRMVisitPersonResult>? = null
) : Serializable {
    var isSelect: Boolean = false
    var isOpen: Boolean = true // 默认展开
    /**
     * Starts empty and is not filled from children here.
     */
    var filterList: MutableList<CRMVisitPersonResult> = mutableListOf()
}
