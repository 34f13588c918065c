/*
 * Holds the corner component's parameter names as string constants, in roster, clocking and
 * work-top groups. Each is a compile-time constant that javac copies into the code using it, so
 * after a value changes every module that reads it must be recompiled to see the new text.
 */
package com.jalriria.export_corner;

public class CornerParamConstants {

//    规则: 为各自组件下 参数名称

    public static final String CORNER_ROSTER_BINDING = "roster_binding";
    public static final String CORNER_ROSTER_DISPLAY = "roster_display";

    public static final String CORNER_ROSTER_ID = "roster_id";
    public static final String CORNER_ROSTER_NAME = "roster_name";

    public static final String CORNER_COLOCK_DATE = "corner_colock_date";
    public static final String CORNER_COLOCK_TIME = "corner_colock_time";

    public static final String CORNER_COLOCK_IS_CLOCKIN = "corner_colock_is_clockin";


    public static final String WORK_FROM_WORK_TOP = "is_from_work_top";
    public static final String WORK_FROM_WORK_TOP_SELECTED_TIME = "work_from_work_top_selected_time";


    public static final String CORNER_CLOCKING_TAB_INDEX = "corner_clocking_tab_index";

}
