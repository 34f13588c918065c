/*
 * Message-name strings for the casual-work side, with no methods or state; values are lower-case
 * snake case but do not always repeat the constant name, since several drop the CASUAL_ prefix.
 */
package com.jalriria.export_casusl;

/**
 * 零工模块消息名定义
 */
public class CasualEventConstants {
    //仓位选择结果
    public static final String SELECT_WAREHOUSE_List = "select_warehouse_list";
    /**
     * SELECT_WAREHOUSE and SELECT_WAREHOUSE_List differ only by the "_list" suffix, so each is a
     * separate name.
     */
    public static final String SELECT_WAREHOUSE = "select_warehouse";
    /**
     * The value drops the casual prefix, so "scan_detail_refresh" is the text that must stay
     * distinct from the other names.
     */
    public static final String CASUAL_SCAN_DETAIL_REFRESH = "scan_detail_refresh";

    /**
     * 打卡审核事件状态改变
     */
    public static final String CASUAL_VERIFY_CLOCK_STATUS_CHANGE = "verify_clock_status_change";
    /**
     * 惩罚审核事件状态改变
     */
    public static final String CASUAL_VERIFY_PENALIZE_STATUS_CHANGE = "verify_penalize_status_change";
    /**
     * 奖励审核事件状态改变
     */
    public static final String CASUAL_VERIFY_REWARD_STATUS_CHANGE = "verify_reward_status_change";
    /**
     * 默认仓位改变  更新仓位状态
     */
    public static final String CASUAL_DEFAULT_WAREHOUSE_CHANGED = "casual_default_warehouse_changed";
    /**
     * 计划状态更新成功
     */
    public static final String EMPLOYEE_PLAN_UPDATE_SUCCESS = "employee_plan_update_success";
    /**
     * 分配成功
     */
    public static final String EMPLOYEE_DISTRIBUTION_SUCCESS = "employee_distribution_success";

}
