/*
 * Holds the login component's parameter names as string constants. They cover warehouse,
 * user-profile and router keys, login dialog fields, work-menu cache names, and first-run or
 * version flags. The values are the names themselves, so changing a string renames whatever is
 * passed or stored under it. Being compile-time constants, they are copied into calling code,
 * which must be recompiled after a change.
 */
package com.jalriria.export_login;

public class LoginParamConstants {

//    规则: 为各自组件下 参数名称


    public static final String COMPANY_WAREHOUSE_NAME = "company_warehouse_name";
    public static final String COMPANY_WAREHOUSE_ID = "company_warehouse_id";
    public static final String TEAM_WAREHOUSE_NAME = "team_warehouse_name";
    public static final String TEAM_WAREHOUSE_ID = "team_warehouse_id";

    public static final String USER_INFO = "user_info";

    public static final String USER_TEL = "user_tel";
    public static final String USER_EMAIL = "user_email";

    public static final String USER_ROUTER = "router";
    public static final String USER_IMAGE = "user_image";
    /**
     * Unlike its neighbours, this value is a number written as a string rather than a descriptive
     * name, so it cannot be found by searching for a name-like key.
     */
    public static final String SEAWEED_AUTH = "1000";
    public static final String SEAWEED_USER_IDENTITY = "seaweed_user_identity";

    public static final String USER_DEPART_ID = "user_depart_id";
    public static final String USER_DEPART = "user_depart";
    public static final String USER_EMPLOYEE_NAME = "user_employee_name";
    /**
     * The text is new_job_num, without the user_ prefix used by the constants around it, so code
     * matching on a user_ pattern will not find it.
     */
    public static final String USER_JOB_NUM = "new_job_num";
    public static final String USER_NAME = "user_name";
    public static final String USER_REAL_NAME = "user_real_name";

    public static final String USER_DISPLAY = "user_display";
    public static final String USER_ID = "user_id";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_PWD = "user_pwd";

    public static final String SEAWEED_ROUTER_HOME_DATA = "seaweed_router_home_data";
    public static final String SEAWEED_ROUTER_MONITOR = "seaweed_router_monitor";
    public static final String SEAWEED_ROUTER_ANALYSIS = "seaweed_router_analysis";

    public static final String ASSETS_ROUTER_HOME_DATA = "assets_router_home_data";


    public static final String USER_ORGIN = "user_orgin";

    public static final String LOGIN_CHECK_PARAMS = "login_check_params";

    public static final String LOGIN_PARAMS_DIALOG_TITLE = "login_params_dialog_title";
    public static final String LOGIN_PARAMS_DIALOG_CONTENT = "login_params_dialog_content";
    public static final String LOGIN_PARAMS_DIALOG_EXTRA_JSON = "login_params_dialog_extra_json";
    public static final String LOGIN_PARAMS_DIALOG_CONFIRM_RESULT_CODE = "login_params_dialog_confirm_result_code";

    public static final String CUSTOMER_SERVICE_CENTER = "customer_service_center";


    /**
     * The numeric suffixes are part of these cache names: a read under a name with a changed
     * suffix finds nothing stored under the old name.
     */
    public static final String WORK_ALL_MENU_EDIT_INFO = "user_work_menu_all_info_200";
    public static final String WORK_ONE_MENU_LIST_CACHE = "user_work_one_menu_cache_200";
    public static final String WORK_WIDGETS_CACHE = "user_work_widgets_cache_300";



    public static final String WORK_COMMONLY_USED_MENU_CACHE = "user_work_commonly_used_menu_cache_200";

    @Deprecated
    public static final String WORK_MENU_EDIT_INFO = "user_work_menu_edit_info";


    public static final String LAST_VERSION_CODE = "last_version_code";
    public static final String IS_SHOW_GUIDE_200 = "is_show_guide_200";
    public static final String SP_SHOW_USER_PROTOCOL_DIALOG = "sp_show_user_protocol_dialog";
    /**
     * This is an int, not a name like the string constants around it, so it cannot be used where a
     * string key is expected.
     */
    public static final int REVISION_VERSION_CODE = 16;

    public static final String SP_USER_AD_LOAD_DATE = "sp_user_ad_load_date";

    public static final String CLEAR_OLD_SP_DATA = "clear_old_sp_new_data_242"; // 清除掉旧数据内的sp


}
