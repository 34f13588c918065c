/*
 * A mutable parameter object whose fields all start as empty strings or zero, so callers can fill
 * it in step by step.
 */
package com.jalriria.jt.risk.inspect.check.detail.model.entity

data class RiskCaseExecParam(
    var id: String = "",
    var inspectProgramId: String = "",
    var reviewScore: String = "",
    var reviewScoreRemark: String = "",
    var uploadingFiles: String = "",
    var remark: String = "",
    var rectifyFlag: Int = 0,
    var rectifyUserId: String = "",
    var deadline: String = ""
)
