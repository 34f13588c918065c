/*
 * Registers twenty-one route paths on the handler that init receives. Each path points to an
 * activity in the casual or job_grade packages, named by its fully qualified class name. Every
 * call passes the same two empty strings first and false last, so only the path and the class vary
 * between entries. Because each class is named by a string, the compiler will not catch an
 * activity that is renamed or moved without this string being updated.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_44d271b0b164b01938b5d5f746cd89b4 implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        // No path repeats within this method, and none repeats a path registered in the other
        // route files shown.
        handler.register("", "", "/casual_employee_info", "com.jalriria.jt.casual.scan.EmployeeInfoActivity", false);
        handler.register("", "", "/casual_scan_card", "com.jalriria.jt.casual.scan.CasualNewScanActivity", false);
        handler.register("", "", "/casual_manual_identify", "com.jalriria.jt.casual.manual.ManualActivity", false);
        handler.register("", "", "/casual_assign_after_ocr", "com.jalriria.jt.casual.assign.AssignNewAfterOcrActivity", false);
        handler.register("", "", "/select_warehouse", "com.jalriria.jt.casual.revision.apply.SelectWarehouseActivity", false);
        handler.register("", "", "/evaluate_project", "com.jalriria.jt.job_grade.project_evaluation.view.ProjectEvaluationActivity", false);
        handler.register("", "", "/rank_evaluation", "com.jalriria.jt.job_grade.rank_evaluation.view.RankEvaluationActivity", false);
        // /employee_statistics leads to EmployeeCollectActivity, so searching class names for the
        // path's words will not find this entry.
        handler.register("", "", "/employee_statistics", "com.jalriria.jt.casual.collect.view.EmployeeCollectActivity", false);
        handler.register("", "", "/casual_scan_card_pda", "com.jalriria.jt.casual.scan.pda.CasualPdaActivity", false);
        handler.register("", "", "/casual_employee_abnormal_list", "com.jalriria.jt.casual.abnormal.view.EmployeeAbnormalActivity", false);
        handler.register("", "", "/employee_clock_list", "com.jalriria.jt.casual.clockin.view.ClockInActivity", false);
        handler.register("", "", "/casual_assign_list", "com.jalriria.jt.casual.assign.view.AssignListActivity", false);
        // /share is a generic path bound to QrShowActivity; adding a route elsewhere with /share
        // would register the same path twice.
        handler.register("", "", "/share", "com.jalriria.jt.casual.qrshow.view.QrShowActivity", false);
        handler.register("", "", "/apply_clock_reward_penalize", "com.jalriria.jt.casual.revision.apply.ClockRewardPenalizeActivity", false);
        handler.register("", "", "/apply_reward_penalize_detail", "com.jalriria.jt.casual.revision.apply.RewardPenalizeDetailActivity", false);
        handler.register("", "", "/verify_reject_remark", "com.jalriria.jt.casual.revision.verify.EmployeeVerifyRemarkActivity", false);
        handler.register("", "", "/verify_clock_reward_penalize_detail", "com.jalriria.jt.casual.revision.verify.EmployeeVerifyDetailActivity", false);
        handler.register("", "", "/employee_check", "com.jalriria.jt.casual.revision.verify.EmployeeVerifyActivity", false);
        handler.register("", "", "/employee_register", "com.jalriria.jt.casual.revision.scan.EmployeeRegisterActivity", false);
        handler.register("", "", "/employee_apply", "com.jalriria.jt.casual.revision.scan.EmployeeApplyActivity", false);
        handler.register("", "", "/clock_employee_list", "com.jalriria.jt.casual.clock.view.ClockEmployeeActivity", false);
    }
}
