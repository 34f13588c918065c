/*
 * Holds route path strings, each starting with a slash and grouped by feature under the existing
 * comments.
 */
package com.jalriria.export_operate_center

object OperateCenterRouterConstants {
    // 场地管理
    const val JUMP_SCENE_MANAGE = "/site_management"

    // 补充管理
    const val JUMP_CHECK_RECORD = "/check_record"
    /**
     * These three paths belong to the same record group as the check record path, so all four must
     * stay distinct.
     */
    const val JUMP_START_RECORD = "/start_record"
    const val JUMP_RECORD_DETAIL = "/record_detail"
    const val JUMP_RECORD_MANAGER = "/record_manager"


    // 出勤登记
    const val JUMP_REGISTRATION_SCAN = "/registration_scan"
    /**
     * The path differs from the constant name, so search by the string value when tracing a route.
     */
    const val JUMP_DEREGISTRATION_SCAN = "/leave_registration"

    // 员工支援
    const val JUMP_EMPLOYEE_SUPPORT = "/initiate_support"

    //视频监控
    const val JUMP_VIDEO_MONITOR = "/video_surveillance"

    // 添加支援的扫码
    const val JUMP_EMPLOYEE_SUPPORT_SCAN = "/jump_employee_support_scan"

    // 选择片区
    const val JUMP_WAREHOUSE_SELECT = "/warehouse_select"

    //视频监控详情
    const val JUMP_VIDEO_MONITOR_DETAIL =  "/jump_video_monitor_detail"
}
