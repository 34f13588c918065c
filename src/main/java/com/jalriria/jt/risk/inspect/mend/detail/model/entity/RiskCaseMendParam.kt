/*
 * Holds the four string fields that execCaseMend sends under rectifyCmd.
 */
package com.jalriria.jt.risk.inspect.mend.detail.model.entity

data class RiskCaseMendParam(
    var id: String = "",
    var inspectProgramId: String = "",
    var rectifyRemark: String = "",
    var uploadingFiles: String = "",
)
