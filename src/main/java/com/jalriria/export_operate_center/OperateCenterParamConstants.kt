/*
 * Holds string keys, each the lowercase form of its constant name, for warehouse selection,
 * registration scan and video monitor values.
 */
package com.jalriria.export_operate_center

object OperateCenterParamConstants {
    //选中的片区列表
    const val KEY_SELECT_WAREHOUSE_DEFAULT_LIST =
        "key_select_warehouse_default_list"
    /**
     * Auth code and maximum that go with the warehouse selection.
     */
    const val KEY_SELECT_WAREHOUSE_AUTH_CODE = "key_select_warehouse_auth_code"
    const val KEY_SELECT_WAREHOUSE_MAX = "key_select_warehouse_max"

    const val KEY_REGISTRATION_SCAN_DATA = "key_registration_scan_data"

    //视频监控回显的布局
    const val KEY_VIDEO_MONITOR_LAYOUT = "key_video_monitor_layout"
    const val KEY_VIDEO_MONITOR_PREVIEW_DATA = "key_video_monitor_preview_data"

}
