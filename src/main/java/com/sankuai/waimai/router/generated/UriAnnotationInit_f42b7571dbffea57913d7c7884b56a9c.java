/*
 * Adds fourteen page routes, one register call each, to the handler given to init: four roster
 * pages, three timecard pages and seven oa apply pages. Like the other route tables, each call
 * passes an empty scheme and host and false, and names its target class only as a string.
 * ServiceInit_301674de10eba3a7e83fb4897f1d8493 places this class in ServiceLoader under
 * IUriAnnotationInit so a lookup can reach it.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

@SuppressWarnings({"unchecked", "rawtypes", "MethodParameterNamingConvention", "all", "warnings"})
public class UriAnnotationInit_f42b7571dbffea57913d7c7884b56a9c implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("","","/roster_employee","com.jalriria.page.corner.view.EmployeeRosterActivityKt",false);
        handler.register("","","/roster_choose","com.jalriria.page.corner.view.RosterChooseActivityKt",false);
        handler.register("","","/roster_detail","com.jalriria.page.corner.view.RosterDetailActivityKt",false);
        handler.register("","","/roster_search","com.jalriria.page.corner.view.RosterSearchActivityKt",false);
        handler.register("","","/clock_month_statistic","com.jalriria.page.timecard.view.ClockMonthStatisticActivity",false);
        handler.register("","","/time_clock","com.jalriria.page.timecard.view.TimeCardActivity",false);
        handler.register("","","/time_clock_record","com.jalriria.page.timecard.view.TimeCardClockRecordActivity",false);
        handler.register("","","/jump_mine_apply","com.jalriria.page.oa.view.MineApplyActivity",false);
        handler.register("","","/jump_leave_apply","com.jalriria.page.oa.view.LeaveApplyActivity",false);
        handler.register("","","/jump_work_overtime_apply","com.jalriria.page.oa.view.WorkOvertimeApplyActivity",false);
        handler.register("","","/jump_go_out_apply","com.jalriria.page.oa.view.GoOutApplyActivity",false);
        handler.register("","","/jump_oa_apply","com.jalriria.page.oa.view.OAMenuListActivity",false);
        handler.register("","","/jump_on_business_apply","com.jalriria.page.oa.view.OnBusinessApplyActivity",false);
        handler.register("","","/jump_reissue_clock_apply","com.jalriria.page.oa.view.ReissueClockApplyActivity",false);
    }
}
