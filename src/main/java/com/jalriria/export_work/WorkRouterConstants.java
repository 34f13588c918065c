/*
 * Holds route strings for work screens and workbench widgets, plus fragment and other keys. Screen
 * and widget paths start with a slash, while the two fragment keys and the banner, city and
 * menu-edit keys do not, so the two groups are not interchangeable. No two values are equal.
 */
package com.jalriria.export_work;

public class WorkRouterConstants {
    public static final String JUMP_KPI = "/kpi";
    public static final String JUMP_SEND_ABNORMAL = "/send_abnormal";
    public static final String JUMP_OPERATION = "/operating_time";
    public static final String JUMP_ORDER_PROCESS = "/order_process";
    public static final String JUMP_MONTH_PROFIT = "/month_profit";
    public static final String JUMP_CUSTOMER_PROFIT = "/customer_profit";
    public static final String JUMP_INTELLIGENT = "/intelligent";
    /**
     * The path is order_detain, separate from JUMP_ORDER_PROCESS, so the two routes lead to
     * different targets.
     */
    public static final String JUMP_ORDER_DETAIN = "/order_detain";
    public static final String JUMP_FLOW_ANALYSIS = "/flow_analysis";
    public static final String JUMP_ASSIGN_BIND = "/assign_bind";
    public static final String JUMP_EMPLOYEE_MONITOR = "/employee_monitor";
    public static final String JUMP_COCKPIT = "/cockpit";
    /**
     * The constant name says FLUTTER_ESCALADE but the path is escalade_system, so search by the
     * constant rather than by the path text.
     */
    public static final String JUMP_FLUTTER_ESCALADE = "/escalade_system";

    /**
     * This key and the five below carry no leading slash, unlike the route paths around them.
     */
    public static final String WORK_FRAGMENT_KEY = "work_fragment_key";

    public static final String WORK_CARD_FRAGMENT_KEY = "work_card_fragment_key";

    public static final String WORK_BANNER_SHOW_AND_HIDE = "work_banner_show_and_hide";            //控制顶部欢迎栏的显示和隐藏

    public static final String PHONE_CITY_NAME = "phone_city_name";

    public static final String WORK_MENU_EDIT_HINT = "work_menu_edit_hint";

    public static final String WORK_MENU_EDIT_GUIDE = "work_menu_edit_guide";

    // 工作台组件
    public static final String WIDGET_WORKBENCH_BANNER = "/widget_workbench_banner";
    public static final String WIDGET_WORKBENCH_CHART = "/widget_workbench_chart";
    public static final String WIDGET_WORKBENCH_GRID = "/widget_workbench_grid";
    public static final String WIDGET_WORKBENCH_CLOCKING_STATISTICS = "/widget_workbench_clocking_statistics";
    public static final String WIDGET_WORKBENCH_MENU = "/widget_workbench_menu";
    /**
     * All six widget paths share the /widget_workbench_ prefix, so a prefix test on it picks out
     * exactly the widgets.
     */
    public static final String WIDGET_WORKBENCH_MSG = "/widget_workbench_msg";

    //kelaidi
    public static final String WORK_KELAIDI_HELP_ACTIVITY = "/work_kelaidi_help";

}
