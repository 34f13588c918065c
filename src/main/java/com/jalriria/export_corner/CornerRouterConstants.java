/*
 * Names the corner component's route paths, split into a roster group and a clocking group of
 * application, record and statistics screens. Each value starts with a slash and no two values are
 * equal, so each constant stands for a distinct route.
 */
package com.jalriria.export_corner;

public class CornerRouterConstants {

//    规则: 为各自组件下路由名称

    /**
     * 排班
     */
    public static final String JUMP_ROSTER_SEARCH = "/roster_search"; // 重点岗人员查看
    public static final String JUMP_ROSTER_EMPLOYEE = "/roster_employee"; // 员工排班
    public static final String JUMP_ROSTER_CHOOSE = "/roster_choose"; // 选择排班
    public static final String JUMP_ROSTER_DETAIL = "/roster_detail"; // 员工排班明细

    /**
     * 打卡
     */
    public static final String JUMP_MINE_APPLY = "/jump_mine_apply"; // 我的申请
    public static final String JUMP_TIME_CLOCK = "/time_clock"; // 时间记录
    public static final String JUMP_TIME_CLOCK_RECORD = "/time_clock_record"; // 打卡记录
    public static final String JUMP_OA_APPLY = "/jump_oa_apply"; // 报销/OA申请
    public static final String JUMP_LEAVE_APPLY = "/jump_leave_apply"; // 请假申请
    public static final String JUMP_WORK_OVERTIME_APPLY = "/jump_work_overtime_apply"; // 加班申请
    public static final String JUMP_REISSUE_CLOCK_APPLY = "/jump_reissue_clock_apply"; // 补卡申请
    public static final String JUMP_ON_BUSINESS_APPLY = "/jump_on_business_apply"; // 出差申请
    public static final String JUMP_GO_OUT_APPLY = "/jump_go_out_apply"; // 外出申请
    /**
     * The string here is clock_month_statistic, not a jump_ or month_statistic form, so trace uses
     * through the constant rather than guessing the path from the constant's name.
     */
    public static final String JUMP_MONTH_STATISTIC = "/clock_month_statistic"; // 月度统计

}
