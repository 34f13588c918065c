/*
 * String key constants with no methods or state; every value except VISITOR_ADDRESS is its own
 * name in lower case.
 */
package com.jalriria.export_assets;

public class AssetsParamConstants {
    /**
     * 选取仓库
     */
    public static final String ASSET_WAREHOUSE_SELECTED_LIST = "asset_warehouse_selected_list";

    /**
     * 配货提交对象
     */
    public static final String DISTRIBUTE_SUBMIT_PARAM = "distribute_submit_param";


    /**
     * The four visitor keys differ only in their middle words, and each must stay distinct from
     * the others.
     */
    public static final String VISITOR_REGISTER_RECORD_INFO = "visitor_register_record_info";

    public static final String VISITOR_RECORD_INFO = "visitor_record_info";

    public static final String VISITOR_INFO = "visitor_info";

    public static final String VISITOR_APPOINTMENT_RECORD_INFO = "visitor_appointment_record_info";

    /**
     * 地址数据
     */
    public static final String VISITOR_ADDRESS = "visitorAddress";
}
