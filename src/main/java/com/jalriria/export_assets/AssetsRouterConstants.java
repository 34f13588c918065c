/*
 * Page path constants, each a single segment starting with a slash; the text does not always match
 * the name, for example JUMP_ASSETS_DISTRIBUTE_LIST is "/release_warehouse", so look a page up by
 * its value.
 */
package com.jalriria.export_assets;

public class AssetsRouterConstants {
    /**
     * 资产查询
     */
    public static final String JUMP_ASSETS_QUERY = "/assets_query";
    /**
     * 资产盘点
     */
    public static final String JUMP_ASSETS_INVENTORY = "/assets_inventory";

    /**
     * 客户来件
     */
    public static final String JUMP_CUSTOMER_EFFECT_LIST = "/customer_effect";

    /**
     * 配货列表
     */
    public static final String JUMP_ASSETS_DISTRIBUTE_LIST = "/release_warehouse";

    /**
     * 罚单列表
     */
    public static final String JUMP_TICKET_LIST = "/ticket";

    /**
     * 游客登记
     */
    public static final String JUMP_VISITOR_REGISTRATION = "/visitor_registration";

    /**
     * 游客信息录入
     */
    public static final String JUMP_INPUT_VISITOR_INFO = "/visitor_input_visitor_info";
}
