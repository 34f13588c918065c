/*
 * Page path constants for the casual-work screens, held as public static final strings with no
 * methods or state. Each value is one slash-led segment in lower-case snake case. The text often
 * departs from the constant's name: JUMP_APPLY_OFFLINE_EXCEPTION is "/employee_register",
 * JUMP_EMPLOYEE_PLAN_LIST is "/employment_plan" and JUMP_CLOCK_RECORD is
 * "/employee_clocking_record". When tracing which page a path opens, search by the value rather
 * than the name.
 */
package com.jalriria.export_casusl;

/**
 * Names mix the JUMP_ and JUM_ prefixes and vary in case, as in JUMP_EMPLOYEE_PLAN_Detail, so
 * callers must use each name exactly as written.
 */
public class CasualRouterConstants {

    /**
     * 人员签到
     */
    public static final String JUMP_ASSIGN_LIST = "/casual_assign_list";

    /**
     * 人员签到分配
     */
    public static final String JUMP_ASSIGN_AFTER_OCR = "/casual_assign_after_ocr";
    /**
     * 申请记录
     */
    public static final String JUMP_APPLY_RECORD_LIST = "/apply_record_list";
    /**
     * 零工扫码
     */
    public static final String JUMP_CASUAL_SCAN_WORK_CARD = "/casual_scan_card";
    /**
     * The PDA variant adds a "_pda" suffix, which gives it a separate path beside
     * "/casual_scan_card".
     */
    public static final String JUMP_CASUAL_SCAN_WORK_CARD_PDA = "/casual_scan_card_pda";
    /**
     * 工作卡离职插转退
     */
    public static final String JUMP_APPLY_TRANSFER = "/casual_scan_card";
    /**
     * 工作卡插转退申请
     */
    public static final String JUMP_APPLY_WORK_OUT = "/apply_work_out";
    /**
     * 员工黑名单申请
     */
    public static final String JUMP_APPLY_BLACK_LIST = "/apply_black_list";
    /**
     * 打卡替换
     */
    public static final String JUMP_APPLY_CLOCK_REPLACE = "/apply_clock_replace";
    /**
     * 员工打卡详情
     */
    public static final String JUMP_APPLY_CLOCK_DETAIL = "/apply_clock_detail";
    /**
     * 员工惩罚申请
     */
    public static final String JUMP_APPLY_WORK_PENALIZE = "/apply_work_penalize";
    /**
     * 员工奖励申请
     */
    public static final String JUMP_APPLY_WORK_REWARD = "/apply_work_reward";
    /**
     * 打开补卡申请
     */
    public static final String JUMP_APPLY_OFFLINE_EXCEPTION = "/employee_register";

    /**
     * 员工信息查询
     */
    public static final String JUMP_EMPLOYEE_QUERY = "/employee_query";


    /**
     * 员工通知详情
     */
    public static final String JUMP_EMPLOYEE_NOTICE = "/employee_notice";
    /**
     * 员工待审核详情
     */
    public static final String JUMP_EMPLOYEE_CHECK = "/employee_check";
    /**
     * 员工申请详情
     */
    public static final String JUMP_EMPLOYEE_APPLY = "/employee_apply";

    /**
     * 考勤记录
     */
    public static final String JUMP_CLOCK_RECORD = "/employee_clocking_record";
    /**
     * 考勤记录搜索
     */
    public static final String JUMP_CLOCK_RECORD_SEARCH = "/jump_clock_record_search";

    /**
     * 员工统计界面
     */
    public static final String JUMP_EMPLOYEE_STATISTICS = "/employee_statistics";

    /**
     * 零工在职列表
     */
    public static final String JUMP_LOCK_IN_LIST = "/casual_lock_in_list";


    /**
     * 求职者信息接收页面
     */
    public static final String JUMP_EMPLOYEE_COLLECT_LIST = "/casual_employee_collect_list";

    /**
     * 人员分配列表
     */
    public static final String JUMP_EMPLOYEE_DISTRIBUTION = "/employee_distribution";


    /**
     * 在职员工列表
     */
    public static final String JUMP_EMPLOYEE_CLOCK_LIST = "/employee_clock_list";
    /**
     * 打卡奖惩
     */
    public static final String JUMP_APPLY_CLOCK_REWARD_PENALIZE = "/apply_clock_reward_penalize";
    /**
     * 奖励/惩罚详情
     */
    public static final String JUMP_APPLY_REWARD_PENALIZE_DETAIL = "/apply_reward_penalize_detail";

    /**
     * 打卡奖励/惩罚详情
     */
    public static final String JUMP_VERIFY_CLOCK_REWARD_PENALIZE_DETAIL = "/verify_clock_reward_penalize_detail";

    /**
     * 请填写拒绝原因
     */
    public static final String JUMP_VERIFY_REJECT_REMARK = "/verify_reject_remark";

    /**
     * 异常记录
     */
    public static final String JUMP_EMPLOYEE_ABNORMAL_LIST = "/casual_employee_abnormal_list";

    /**
     * 岗位选择
     */
    public static final String JUMP_SELECT_WAREHOUSE = "/select_warehouse";

    /**
     * 首页-手动识别
     */
    public static final String JUMP_MANUAL_ID_CARD = "/casual_manual_identify";
    /**
     * 计划详情
     */
    public static final String JUMP_EMPLOYEE_PLAN_Detail = "/employment_detail";
    /**
     * 计划列表
     */
    public static final String JUMP_EMPLOYEE_PLAN_LIST = "/employment_plan";

    /**
     * Uses the JUM_ prefix rather than JUMP_; like JUM_JOB_RANK_EVALUATION, its path leaves out
     * the job part of the name.
     */
    public static final String JUM_JOB_EVALUATE_PROJECT = "/evaluate_project";
    /**
     * 等级评价
     */
    public static final String JUM_JOB_RANK_EVALUATION = "/rank_evaluation";

    /**
     * Clock-on and clock-off are separate paths that differ only in their last word.
     */
    public static final String JUMP_EMPLOYEE_CLOCK_ON = "/employee_clock_on";
    /**
     * The path is the name's tail in lower case, as with JUMP_EMPLOYEE_CLOCK_ON.
     */
    public static final String JUMP_EMPLOYEE_CLOCK_OFF = "/employee_clock_off";

}
