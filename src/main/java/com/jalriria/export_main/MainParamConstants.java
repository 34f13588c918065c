/*
 * Holds the main component's parameter names: a route, the fields of a common tip dialog (title,
 * content, cancel visibility, confirm result code) and two contact-list entries. Changing a string
 * renames what callers pass under it.
 */
package com.jalriria.export_main;

public class MainParamConstants {

//    规则: 为各自组件下 参数名称

    public static final String MAIN_PARAMS_ROUTE = "main_params_route";

    public static final String MAIN_PARAMS_DIALOG_TITLE = "main_params_dialog_title";
    public static final String MAIN_PARAMS_DIALOG_CONTENT = "main_params_dialog_content";

    public static final String MAIN_PARAMS_DIALOG_SHOW_CANCEL = "main_params_dialog_show_cancel";
    public static final String MAIN_PARAMS_DIALOG_CONFIRM_RESULT_CODE = "main_params_dialog_confirm_result_code";

    public static final String MAIN_CONTACT_ONE_LEVEL_LIST = "main_contact_one_level_list";
    public static final String MAIN_CONTACT_CURRENT_DEPART_INFO = "main_contact_current_depart_info";



}
