/*
 * Fills a UriAnnotationHandler with a fixed table of page routes. Each register call ties one path
 * string to the fully qualified name of the class that should open for that path. Nothing runs
 * until a caller hands a handler to init. ServiceInit_561d8bd051e7a897aea8b5ff1b8f1b4b arranges
 * this by putting this class into ServiceLoader under IUriAnnotationInit, keyed by its own full
 * name. The class keeps no state of its own, so after init returns every entry lives only in the
 * handler.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Suppresses every compiler warning for the class; the target class names below are plain strings,
 * which the compiler would not check in any case.
 */
@SuppressWarnings({"unchecked", "rawtypes", "MethodParameterNamingConvention", "all", "warnings"})
public class UriAnnotationInit_ce303afddf301d6fb5916bd701fca819 implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        // Because the target is only a string, a renamed or moved class still compiles here and
        // fails only when its path is routed. A path such as "/employee_statistics" must match
        // what callers request character for character.
        handler.register("","","/employee_statistics","com.jalriria.jt.casual.collect.view.EmployeeCollectActivityKt",false);
        handler.register("","","/employment_detail","com.jalriria.jt.casual.plan.view.EmployeePlanDetailActivity",false);
        handler.register("","","/employment_plan","com.jalriria.jt.casual.plan.view.EmployeePlanActivity",false);
        handler.register("","","/jump_clock_record_search","com.jalriria.jt.casual.clock_record.view.ClockRecordSearchActivity",false);
        handler.register("","","/employee_clocking_record","com.jalriria.jt.casual.clock_record.view.ClockRecordActivity",false);
        handler.register("","","/casual_scan_card_pda","com.jalriria.jt.casual.scan.pda.CasualPdaActivityKt",false);
        handler.register("","","/casual_employee_info","com.jalriria.jt.casual.scan.EmployeeInfoActivity",false);
        handler.register("","","/casual_scan_card","com.jalriria.jt.casual.scan.CasualNewScanActivity",false);
        handler.register("","","/employee_notice","com.jalriria.jt.casual.notice.view.EmployeeNoticeActivity",false);
        handler.register("","","/casual_employee_abnormal_list","com.jalriria.jt.casual.abnormal.view.EmployeeAbnormalActivityKt",false);
        handler.register("","","/employee_distribution","com.jalriria.jt.casual.distribute.view.EmployeeDistributeActivity",false);
        handler.register("","","/casual_manual_identify","com.jalriria.jt.casual.manual.ManualActivity",false);
        handler.register("","","/employee_clock_list","com.jalriria.jt.casual.clockin.view.ClockInActivityKt",false);
        handler.register("","","/casual_assign_list","com.jalriria.jt.casual.assign.view.AssignListActivityKt",false);
        handler.register("","","/casual_assign_after_ocr","com.jalriria.jt.casual.assign.AssignNewAfterOcrActivity",false);
        handler.register("","","/share","com.jalriria.jt.casual.qrshow.view.QrShowActivityKt",false);
        handler.register("","","/apply_clock_reward_penalize","com.jalriria.jt.casual.revision.apply.ClockRewardPenalizeActivityKt",false);
        handler.register("","","/select_warehouse","com.jalriria.jt.casual.revision.apply.SelectWarehouseActivity",false);
        handler.register("","","/apply_reward_penalize_detail","com.jalriria.jt.casual.revision.apply.RewardPenalizeDetailActivityKt",false);
        handler.register("","","/verify_reject_remark","com.jalriria.jt.casual.revision.verify.EmployeeVerifyRemarkActivityKt",false);
        handler.register("","","/verify_clock_reward_penalize_detail","com.jalriria.jt.casual.revision.verify.EmployeeVerifyDetailActivityKt",false);
        handler.register("","","/employee_check","com.jalriria.jt.casual.revision.verify.EmployeeVerifyActivityKt",false);
        handler.register("","","/employee_register","com.jalriria.jt.casual.revision.scan.EmployeeRegisterActivityKt",false);
        handler.register("","","/employee_apply","com.jalriria.jt.casual.revision.scan.EmployeeApplyActivityKt",false);
        handler.register("","","/clock_employee_list","com.jalriria.jt.casual.clock.view.ClockEmployeeActivityKt",false);
        // The last two routes point into the job_grade packages rather than casual, yet they go to
        // the same handler with the same defaults.
        handler.register("","","/evaluate_project","com.jalriria.jt.job_grade.project_evaluation.view.ProjectEvaluationActivity",false);
        handler.register("","","/rank_evaluation","com.jalriria.jt.job_grade.rank_evaluation.view.RankEvaluationActivity",false);
    }
}
