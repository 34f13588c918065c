/*
 * Maps the three KPI indicator categories to string codes "1" through "3".
 */
package com.jalriria.jt.center.operate.record_manager.repository

object KpiCode {
    const val QA: String = "1" // 质量类考核指标
    const val WAREHOUSE_ERROR: String = "2" // 仓内错误指标
    const val ORDER_SERVICE: String = "3" // 订单服务指标
}
