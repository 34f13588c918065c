/*
 * Registers eighteen analytics and monitoring routes with the router's URI handler, mapping each
 * path to the fully qualified name of its screen class. The screens include profit, timeliness,
 * detained orders, warehouse screens, employee monitoring, cockpit, KPI and abnormal-send. Every
 * call uses the same leading empty strings and false flag, so only the path and class string vary.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_bd248579addb125d0edb226aa3d1d5ca implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    handler.register("", "", "/month_profit", "com.jalriria.jt.seaweed.month_profit.view.MonthProfitActivity",false);
    // /intelligent and /intelligent_detail are separate exact strings pointing at two different
    // classes in the same package.
    handler.register("", "", "/intelligent", "com.jalriria.jt.seaweed.intelligent.IntelligentActivity",false);
    handler.register("", "", "/intelligent_detail", "com.jalriria.jt.seaweed.intelligent.IntelligentDetailActivity",false);
    handler.register("", "", "/operating_time", "com.jalriria.jt.seaweed.operation.view.OperationDataActivity",false);
    // Several paths do not match their class names: /order_prescription targets
    // OrderTimelinessActivity, and /order_detain targets StagnateOrderNewActivity.
    handler.register("", "", "/order_prescription", "com.jalriria.jt.seaweed.order_timeliness.view.OrderTimelinessActivity",false);
    handler.register("", "", "/order_detain", "com.jalriria.jt.seaweed.stagnate_order.view.StagnateOrderNewActivity",false);
    handler.register("", "", "/abnormal_warehouse", "com.jalriria.jt.seaweed.warehouse_abnormal.view.AbnormalWarehouseActivity",false);
    handler.register("", "", "/warehouse_screen", "com.jalriria.jt.seaweed.warehouse_screen.WarehouseScreenNewActivity",false);
    // /employee_monitor targets PersonEfficiencyActivityKt, and a rename of that class would go
    // unnoticed here because the name is only a string.
    handler.register("", "", "/employee_monitor", "com.jalriria.jt.seaweed.efficiency.view.PersonEfficiencyActivityKt",false);
    handler.register("", "", "/wave_analysis", "com.jalriria.jt.seaweed.wave_analysis.view.WaveAnalysisActivity",false);
    handler.register("", "", "/cockpit", "com.jalriria.jt.seaweed.cockpit.view.CockpitNewActivity",false);
    handler.register("", "", "/batch_sampling", "com.jalriria.jt.seaweed.batch_sampling.view.BatchSamplingNewActivity",false);
    handler.register("", "", "/order_process", "com.jalriria.jt.seaweed.order_schedule.view.OrderScheduleActivity",false);
    handler.register("", "", "/customer_profit", "com.jalriria.jt.seaweed.profit_analysis.view.CustomerProfitAnalysisActivity",false);
    handler.register("", "", "/business_statistics", "com.jalriria.jt.seaweed.business_statistics.view.BusinessStatisticsActivity",false);
    handler.register("", "", "/flow_analysis", "com.jalriria.jt.seaweed.flow_analysis.view.FlowAnalysisNewActivity",false);
    handler.register("", "", "/business_kpi", "com.jalriria.jt.seaweed.kpi.view.AllKpiActivity",false);
    // Adding a route means appending one more register call with a distinct path and the target's
    // fully qualified class name.
    handler.register("", "", "/send_abnormal", "com.jalriria.jt.seaweed.send_abnormal.view.SendAbnormalNewActivity",false);
  }
}
