/*
 * String keys grouped under comments: one set configures the warehouse picker page, others serve
 * the verify, apply, auto-action and plan-detail screens. The class has no methods or state, and
 * values are lower-case snake case, mostly the constant name itself. Every key is matched only by
 * its text, so a new entry must not reuse any existing value.
 */
package com.jalriria.export_casusl;

/**
 * 零工方面的参数定义
 */
public class CasualParamConstants {

    /**
     * 仓库选择页参数
     */
    public static final String CASUAL_WAREHOUSED_TITLE = "casual_warehoused_title";
    /**
     * The CASUAL_WAREHOUSED_ picker keys share one prefix, and each value repeats its name in
     * lower case; a new picker option should keep that prefix and use a fresh suffix.
     */
    public static final String CASUAL_WAREHOUSED_SELECT_LIST = "casual_warehoused_select_list";
    public static final String CASUAL_WAREHOUSED_SELECT_MORE = "casual_warehoused_select_more";
    public static final String CASUAL_WAREHOUSED_HINT = "casual_warehoused_hint";
    public static final String CASUAL_WAREHOUSED_SHOW_SELECTICON = "casual_warehoused_show_selecticon";
    public static final String CASUAL_WAREHOUSED_SHOW_A_Z = "casual_warehoused_show_a_z";
    public static final String CASUAL_WAREHOUSED_SHOW_IS_CAN_RETURN_EMPTY = "casual_warehoused_show_is_can_return_empty";
    public static final String CASUAL_WAREHOUSED_SHOW_SELECT_ALL_BTN = "casual_warehoused_show_select_all_btn";
    public static final String CASUAL_WAREHOUSED_SELECT_ALL_TEXT = "casual_warehoused_select_all_text";
    /**
     * CASUAL_WAREHOUSED_LIST and CASUAL_WAREHOUSED_SELECT_LIST hold different values, so they are
     * separate keys.
     */
    public static final String CASUAL_WAREHOUSED_LIST = "casual_warehoused_list";

    /**
     * 所有待分配打卡记录（看各种状态）
     */
    public static final String CASUAL_APPLY_QUERY_PARAMS = "casual_apply_query_params";

    /**
     * 打卡奖惩申请状态映射
     */
    public static final String CASUAL_APPLY_CLOCK_REWARD_PARAMS = "casual_apply_clock_reward_params";

    /**
     * 打卡审核 - 匹配奖惩详情 - 审核通过
     */
    public static final String CASUAL_VERIFY_PASS_SUCCESS = "casual_verify_pass_params";

    /**
     * 查询是否有待分配记录，刷新待分配界面
     */
    public static final String CASUAL_VERIFY_REFRESH = "casual_verify_refresh";

    /**
     * 查询是否有待审核记录，审核通过，拒绝，打卡奖惩
     */
    public static final String CASUAL_VERIFY_CLOCK_REFRESH = "casual_verify_clock_refresh";
    /**
     * The clock, reward and penalize refresh keys differ only in their middle word, and each must
     * stay unique.
     */
    public static final String CASUAL_VERIFY_REWARD_REFRESH = "casual_verify_reward_refresh";
    public static final String CASUAL_VERIFY_PENALIZE_REFRESH = "casual_verify_penalize_refresh";


    /**
     * 打卡状态 - 拒绝
     */
    public static final String CASUAL_VERIFY_REJECT_SUCCESS = "casual_verify_reject_success";
    /**
     * 打卡状态 - 撤销
     */
    public static final String CASUAL_VERIFY_CANCEL_SUCCESS = "casual_verify_cancel_success";
    /**
     * 自动解绑
     */
    public static final String AUTO_RECYCLE_WORK_CARD = "auto_recycle_work_card";
    /**
     * Sits under the same comment as AUTO_RECYCLE_WORK_CARD but has its own value.
     */
    public static final String AUTO_CLOCK_IN = "auto_clock_in";


    /**
     * 员工计划详情参数
     */
    public static final String CASUAL_EMPLOYEE_PLAN_DETAIL_MODE = "casual_employee_plan_detail_mode";
    /**
     * Paired with CASUAL_EMPLOYEE_PLAN_DETAIL_MODE under one comment; the two are distinct keys,
     * so each is set and read on its own.
     */
    public static final String CASUAL_EMPLOYEE_PLAN_DETAIL_CODE = "casual_employee_plan_detail_code";



    /**
     * 管理类型
     */
    public static final String CASUAL_EMPLOYEE_MANAGE_TYPE = "casual_employee_manage_type";
}
