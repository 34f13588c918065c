/*
 * Names login component events: sign-in and sign-out each pair a string name with an int value,
 * while the other two events have only a string.
 */
package com.jalriria.export_login;

public class LoginEventConstants {

//  规则: 为各自组件下 事件类别

    public static final String LOGIN_SUCCESS = "login_success";
    public static final int LOGIN_SUCCESS_VALUE = 1001;

    public static final String LOGIN_OUT = "login_out";
    public static final int LOGIN_OUT_VALUE = 1002;

    public static final String LOGIN_CHECK_SEND = "login_check_send";


    public static final String LOGIN_EVENT_COMMON_DIALOG_CONFIRM_RESULT_CODE = "login_event_common_dialog_confirm_result_code";
}
