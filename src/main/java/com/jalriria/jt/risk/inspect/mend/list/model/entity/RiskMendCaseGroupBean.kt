package com.jalriria.jt.risk.inspect.mend.list.model.entity

/**
 * 问题或隐患
 */
data class RiskMendCaseGroupBean(
    var groupType: String = "",
    var groupTypeName: String = "",
    var caseList: MutableList<RiskMendCaseListResult>? = null
)
