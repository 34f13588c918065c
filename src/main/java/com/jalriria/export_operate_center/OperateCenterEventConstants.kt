/*
 * Holds string names for in-app events; each value is the lowercase form of its constant name, so
 * a sender and a receiver match only when both use the same constant.
 */
package com.jalriria.export_operate_center

object OperateCenterEventConstants {

    const val OPERATE_CENTER_EVENT_TASK_LIST_RELOAD = "operate_center_event_task_list_reload" //刷新列表任务列表的事件

    //视频监控抓拍
    const val OPERATE_CENTER_EVENT_VIDEO_MONITOR_CAPTURE = "operate_center_event_video_monitor_capture"

    /**
     * Names the event for a finished warehouse selection, separate from the default-warehouse
     * event below.
     */
    const val OPERATE_CENTER_EVENT_SELECT_WAREHOUSE_RESULT =
        "operate_center_event_select_warehouse_result"

    //选择默认片区
    const val OPERATE_CENTER_EVENT_SET_DEFAULT_WAREHOUSE =
        "operate_center_event_set_default_warehouse"


    //需要处理的任务数量
    const val OPERATE_CENTER_EVENT_NEED_MEND_COUNT =
        "operate_center_event_need_mend_count"


    //补充提交成功
    const val OPERATE_CENTER_EVENT_MEND_SUBMIT_SUCCESS =
        "operate_center_event_mend_submit_success"
}
