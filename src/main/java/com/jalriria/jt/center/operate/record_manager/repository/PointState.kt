/*
 * Integer record states 1 to 3: valid, not valid and voided.
 */
package com.jalriria.jt.center.operate.record_manager.repository

object PointState {
    const val PASS = 1 // 有效
    const val NO_PASS = 2 // 无效
    const val INVALID = 3 // 已废
}
