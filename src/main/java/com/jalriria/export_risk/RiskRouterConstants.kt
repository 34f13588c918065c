/*
 * Route path strings for the mend and check screens: a list of forms, a list of cases, and a
 * detail view for each.
 */
package com.jalriria.export_risk

/**
 * Mend routes use the rectification paths and check routes use the execute paths.
 */
object RiskRouterConstants {
    /** 整改单列表 */
    const val JUMP_RISK_MEND_LIST = "/inspect_rectification"

    /** 整改案例列表 */
    const val JUMP_RISK_MEND_CASE_LIST = "/inspect_rectification_list"

    /** 整改详情 */
    const val JUMP_RISK_MEND_DETAIL = "/inspect_rectification_detail"

    /** 检查单列表 */
    const val JUMP_RISK_CHECK_LIST = "/inspect_execute"

    /** 检查案例列表 */
    const val JUMP_RISK_CHECK_CASE_LIST = "/inspect_execute_list"

    /** 检查详情 */
    const val JUMP_RISK_CHECK_DETAIL = "/inspect_execute_detail"
}
