/*
 * Wraps an AuditRecordBean under the filingAuditVo field for a request.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class AuditRecordParams(val filingAuditVo: AuditRecordBean) : Serializable
