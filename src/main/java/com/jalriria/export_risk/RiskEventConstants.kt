/*
 * String keys naming two risk events for case items, mended or executed.
 */
package com.jalriria.export_risk

object RiskEventConstants {
    const val RISK_EVENT_CASE_ITEM_MENDED = "risk_event_case_item_mended"

    const val RISK_EVENT_CASE_ITEM_EXECUTED = "risk_event_case_item_executed"
}
