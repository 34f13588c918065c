package com.jalriria.jt.risk.inspect.check.list.model.entity

/***
 * 待稽查案件分组
 */
data class RiskCheckCaseGroupBean(
    var groupType: String = "",
    var groupTypeName: String = "",
    var groupWeight: Double = 0.0,
    var caseList: MutableList<RiskCheckCaseListResult>? = null
)
