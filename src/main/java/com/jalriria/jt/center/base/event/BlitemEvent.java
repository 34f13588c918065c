package com.jalriria.jt.center.base.event;

/**
 * 盘点模块下的event定义
 */
public class BlitemEvent {
    // 清盘完成
    public static final String ASSETS_INVENTORY_SUCCESS = "assets_inventory_success";
    // 自定义清盘数量完成
    public static final String ASSETS_INVENTORY_CUSTOM_QUANTITY_SUCCESS = "assets_inventory_success";
    // 新增盘盈-> 资产创建成功
    public static final String NEW_INVENTORY_PROFIT_SUCCESS = "new_inventory_profit_success";
    // 通知盘点条目数据更新
    public static final String NOTIFY_BLITEM_ITEM_DATA = "notify_blitem_item_data";
}
