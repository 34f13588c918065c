/*
 * Serializable audit submission whose ids and status are fixed at construction, while the reason,
 * flag and eliminated KPIs are set afterwards.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

class AuditRecordBean(
    val ids: List<String>,
    val status: Int
) : Serializable {
    var statusReason: String? = null
    var approvalFlag: Int? = null
    val eliminateKpis: MutableList<EliminateKpiBean> = ArrayList()
}
