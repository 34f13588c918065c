/*
 * Groups operation-type string codes: one for submit, three audit kinds and one for invalidation.
 */
package com.jalriria.jt.center.operate.record_manager.repository

object ExecType {
    // 操作类型,
    const val SUBMIT = "submit"

    // 庄家审核
    const val YC_MANAGER_AUDIT = "ycManagerAudit"

    // 部门(质控)审核
    const val QA_AUDIT = "qulityControlAudit"
    const val HEADER_AUDIT = "headerAudit"

    // 作废
    const val INVALID = "invalid"
}
