/*
 * Serializable request parameter that carries only the affected item code.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class AuditExcludeParams(val affectItemCode: String) : Serializable {

}
