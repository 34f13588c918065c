/*
 * String keys for asset adjustment events: picking a trade name, user or department in search, and
 * a successful adjustment submission.
 */
package com.jalriria.jt.center.base.event;

public class AssetAdjustmentEvent {
    public static final String EVENT_SEARCH_TRADE_NAME_SELECT = "event_search_trade_name_select";
    public static final String EVENT_SEARCH_USER_SELECT = "event_search_user_select";
    public static final String EVENT_SEARCH_DEPARTMENT_SELECT = "event_search_department_select";
    // 资产调整申请提交成功
    public static final String EVENT_ASSETS_ADJUST_SUCCESS = "event_assets_adjust_success";
}
