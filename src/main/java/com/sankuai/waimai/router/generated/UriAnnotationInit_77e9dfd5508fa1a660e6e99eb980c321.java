/*
 * Registers ten field-visit routes with the router's URI handler, mapping each path to the fully
 * qualified name of its screen class. These include the visit home, detail, department, draft,
 * customer, map clock-in, warehouse and camera screens.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_77e9dfd5508fa1a660e6e99eb980c321 implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    // Unlike /field_visit, nine of the ten paths here have no leading slash; each string is passed
    // exactly as written and nothing in this file adds one.
    handler.register("", "", "jump_crm_visits_detail", "com.jalriria.crm.filed_visits.detail.view.CRMVisitDetailActivity",false);
    handler.register("", "", "/field_visit", "com.jalriria.crm.filed_visits.list.view.CRMVisitHomeActivity",false);
    handler.register("", "", "jump_crm_visits_depart", "com.jalriria.crm.filed_visits.list.view.CRMVisitSubmitUserActivity",false);
    handler.register("", "", "jump_crm_visits_my_draft", "com.jalriria.crm.filed_visits.list.view.CRMVisitDraftActivity",false);
    handler.register("", "", "jump_crm_visits_customer", "com.jalriria.crm.filed_visits.create.view.CRMClientActivity",false);
    handler.register("", "", "jump_crm_field_visits_map_clock", "com.jalriria.crm.filed_visits.create.view.CRMVisitsMapClockActivity",false);
    // The path fieldvisit_localdraft_detail targets CRMCreateVisitActivity, so a search by path
    // and a search by class name turn up different words.
    handler.register("", "", "fieldvisit_localdraft_detail", "com.jalriria.crm.filed_visits.create.view.CRMCreateVisitActivity",false);
    handler.register("", "", "jump_crm_visits_warehouse", "com.jalriria.crm.filed_visits.create.view.CRMWarehouseActivity",false);
    handler.register("", "", "jump_crm_visits_camera_preview", "com.jalriria.crm.filed_visits.create.view.CRMVisitCameraPreviewActivity",false);
    handler.register("", "", "jump_crm_visits_camera_clock", "com.jalriria.crm.filed_visits.create.view.CRMVisitCameraActivity",false);
  }
}
