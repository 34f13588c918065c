/*
 * Registers twelve operations routes with the router's URI handler, mapping each path to the fully
 * qualified name of its screen class. The screens cover registration and leave scans, video
 * monitoring and playback, employee support, site management, record management and warehouse
 * selection.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_7c4ade0c010d9ec54f307b49e856409d implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    handler.register("", "", "/registration_scan", "com.jalriria.jt.center.operate.registration.view.RegistrationScanActivity",false);
    handler.register("", "", "/video_surveillance", "com.jalriria.jt.center.operate.video_monitor.view.VideoMonitorActivity",false);
    handler.register("", "", "/jump_video_monitor_detail", "com.jalriria.jt.center.operate.video_monitor.view.VideoMonitorPlayerActivity",false);
    handler.register("", "", "/initiate_support", "com.jalriria.jt.center.operate.support.view.EmployeeSupportActivity",false);
    handler.register("", "", "/jump_employee_support_scan", "com.jalriria.jt.center.operate.support.view.EmployeeScannedActivity",false);
    handler.register("", "", "/site_management", "com.jalriria.jt.center.operate.manage.view.SceneManageActivity",false);
    // The path /leave_registration targets DeregistrationScanActivity; the path and class names
    // differ, so any change must keep the two in step by hand.
    handler.register("", "", "/leave_registration", "com.jalriria.jt.center.operate.deregistration.view.DeregistrationScanActivity",false);
    // The four record_manager entries, from here to /record_detail, all point into the same view
    // package but are registered as independent paths.
    handler.register("", "", "/record_manager", "com.jalriria.jt.center.operate.record_manager.view.RecordManagerActivity",false);
    handler.register("", "", "/start_record", "com.jalriria.jt.center.operate.record_manager.view.StartRecordActivity",false);
    handler.register("", "", "/check_record", "com.jalriria.jt.center.operate.record_manager.view.RecordAuditActivity",false);
    handler.register("", "", "/record_detail", "com.jalriria.jt.center.operate.record_manager.view.RecordDetailActivity",false);
    // Class names are plain strings, so a moved or renamed class is caught only when this route is
    // used, not at compile time.
    handler.register("", "", "/warehouse_select", "com.jalriria.jt.center.operate.warehouse.view.WarehouseSelectActivity",false);
  }
}
