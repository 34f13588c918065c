/*
 * Registers twenty-one paths on the handler given to init. Each path names an activity under the
 * seaweed package by its full class string, and every call passes the same two empty strings and a
 * false flag. Several paths share no words with their class, so tracing a screen means searching
 * for the path literal. No path repeats within the method. Because classes are named as text, the
 * code still compiles when a string no longer matches a renamed activity.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_c7533c9b3ba8c6108ff89245ec9a85d9 implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        // /order_detain opens StagnateOrderNewActivity, so the path and the class name use
        // different terms for the same screen.
        handler.register("", "", "/order_detain", "com.jalriria.jt.seaweed.stagnate_order.view.StagnateOrderNewActivity", false);
        handler.register("", "", "/abnormal_warehouse", "com.jalriria.jt.seaweed.warehouse_abnormal.view.AbnormalWarehouseActivity", false);
        handler.register("", "", "/warehouse_screen", "com.jalriria.jt.seaweed.warehouse_screen.WarehouseScreenNewActivity", false);
        handler.register("", "", "/wave_analysis", "com.jalriria.jt.seaweed.wave_analysis.view.WaveAnalysisActivity", false);
        handler.register("", "", "/batch_sampling", "com.jalriria.jt.seaweed.batch_sampling.view.BatchSamplingNewActivity", false);
        handler.register("", "", "/order_process", "com.jalriria.jt.seaweed.order_schedule.view.OrderScheduleActivity", false);
        handler.register("", "", "/customer_profit", "com.jalriria.jt.seaweed.profit_analysis.view.CustomerProfitAnalysisActivity", false);
        handler.register("", "", "/business_statistics", "com.jalriria.jt.seaweed.business_statistics.view.BusinessStatisticsActivity", false);
        handler.register("", "", "/flow_analysis", "com.jalriria.jt.seaweed.flow_analysis.view.FlowAnalysisNewActivity", false);
        // Five kpi routes are registered: /join_kpi, /business_kpi, /b2c_kpi, /b2b_kpi and /kpi at
        // the end. Each is bound to a different class in kpi.view.
        handler.register("", "", "/join_kpi", "com.jalriria.jt.seaweed.kpi.view.JoinKpiActivity", false);
        handler.register("", "", "/business_kpi", "com.jalriria.jt.seaweed.kpi.view.AllKpiActivity", false);
        handler.register("", "", "/b2c_kpi", "com.jalriria.jt.seaweed.kpi.view.B2CKpiNewActivity", false);
        handler.register("", "", "/b2b_kpi", "com.jalriria.jt.seaweed.kpi.view.B2BKpiActivity", false);
        handler.register("", "", "/send_abnormal", "com.jalriria.jt.seaweed.send_abnormal.view.SendAbnormalNewActivity", false);
        handler.register("", "", "/operating_time", "com.jalriria.jt.seaweed.operation.view.OperationDataActivity", false);
        // /employee_monitor resolves to PersonEfficiencyActivity in the efficiency package, not to
        // a class named after monitoring.
        handler.register("", "", "/employee_monitor", "com.jalriria.jt.seaweed.efficiency.view.PersonEfficiencyActivity", false);
        handler.register("", "", "/month_profit", "com.jalriria.jt.seaweed.month_profit.view.MonthProfitActivity", false);
        handler.register("", "", "/cockpit", "com.jalriria.jt.seaweed.cockpit.view.CockpitActivity", false);
        handler.register("", "", "/intelligent", "com.jalriria.jt.seaweed.intelligent.IntelligentActivity", false);
        handler.register("", "", "/intelligent_detail", "com.jalriria.jt.seaweed.intelligent.IntelligentDetailActivity", false);
        handler.register("", "", "/kpi", "com.jalriria.jt.seaweed.kpi.view.KpiActivity", false);
    }
}
