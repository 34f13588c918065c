/*
 * Names two main component events: a page jump and a common dialog's confirm result.
 */
package com.jalriria.export_main;

public class MainEventConstants {

//  规则: 为各自组件下 事件类别

    public static final String MAIN_EVENT_JUMP_PAGE = "main_event_jump_page";
    public static final String MAIN_EVENT_COMMON_DIALOG_CONFIRM_RESULT_CODE = "main_event_common_dialog_confirm_result_code";

}
