/*
 * Holds event name strings for refreshing and updating the work screen, its chart and grid cards,
 * menus and widget order. Every value is lower snake case and begins with work_.
 */
package com.jalriria.export_work;

public class WorkEventConstants {


    public static final String WORK_REFRESH = "work_refresh";                 //刷新工作台

    /**
     * These two combined events each have their own value, so a listener registered for
     * WORK_REFRESH alone does not receive them.
     */
    public static final String WORK_SEAWEED_AND_REFRESH = "work_seaweed_and_refresh";

    public static final String WORK_RECOMMEND_AND_REFRESH = "work_recommend_and_refresh";

    public static final String WORK_SHOW_CALL_ENTRANCE = "work_show_call_entrance";   //显示客服电话快捷入口

    public static final String WORK_ADD_CALL_INFO_ID = "work_add_call_info_id";

    /**
     * Chart and grid data each have an UPDATE and a GET event with distinct values, so the two
     * events in a pair are not interchangeable.
     */
    public static final String WORK_CARD_DATA_CHART_UPDATE = "work_card_data_chart_update";  //刷新KPI

    public static final String WORK_CARD_DATA_CHART_GET = "work_card_data_chart_get";  //传递KPI数据

    public static final String WORK_CARD_DATA_GRID_GET = "work_card_data_grid_get";  //传递统计数据

    public static final String WORK_CARD_DATA_GRID_UPDATE = "work_card_data_grid_update";  //刷新统计数据

    /**
     * The menu and child menu values share the work_add_or_update_work_ prefix and differ only by
     * child_, so match them exactly.
     */
    public static final String WORK_ADD_OR_UPDATE_WORK_MENU = "work_add_or_update_work_menu";

    public static final String WORK_ADD_OR_UPDATE_WORK_CHILD_MENU = "work_add_or_update_work_child_menu";

    public static final String WORK_WIDGETS_SORT_UPDATE = "work_widgets_sort_update";
}
