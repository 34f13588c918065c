/*
 * Public static final String constants with no methods or state; each value is its constant's name
 * in lower case, so a new entry should follow that pattern and must not reuse an existing value.
 */
package com.jalriria.export_assets;

public class AssetsEventConstants {
    //仓位选择结果
    public static final String ASSET_WAREHOUSE_SELECT_RESULT = "asset_warehouse_select_result";
    public static final String TICKET_ADD_SUCCESS = "ticket_add_success";
    public static final String CUSTOMER_POST_SUCCESS = "customer_post_success";

    /**
     * 已邀请客户列表--->游客预约审核
     */
    public static final String VISITOR_APPOINTMENT_VERIFY = "visitor_appointment_verify";


    /**
     * 游客预约--->无预约信息,点击替换按钮通知游客添加编辑
     */
    public static final String VISITOR_TO_GET_NO_APPOINTMENT_NUMBER = "visitor_to_get_no_appointment_number";
    /**
     * 游客录入--》添加录入成功,通知添加游客编辑
     */
    public static final String VISITOR_ADD_OR_UPDATE_INFO = "visitor_add_or_update_info";

    /**
     * 配货成功
     */
    public static final String DISTRIBUTE_SUBMIT_SUCCESS = "distribute_submit_success";

}
