/*
 * Registers seven route paths with the router's URI handler, covering asset query, customer
 * effect, warehouse release, visitor registration, tickets and asset inventory. Each path is
 * mapped to the fully qualified name of a class given as a string.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_44f8ef9a2d06c8729a0c8c1d507de727 implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    // The target is named only by a string, so renaming or moving a class such as
    // AssetsNewQueryActivityKt leaves this entry pointing at the old name with no compile error.
    handler.register("", "", "/assets_query", "com.jalriria.jt.center.asset_query.view.AssetsNewQueryActivityKt",false);
    handler.register("", "", "/customer_effect", "com.jalriria.jt.center.customer_effect.view.list.CustomerEffectListActivity",false);
    handler.register("", "", "/release_warehouse", "com.jalriria.jt.center.asset.distribute.list.view.AssetsDistributeListActivity",false);
    handler.register("", "", "/visitor_input_visitor_info", "com.jalriria.jt.center.visitor_registration.view.input_info.InputVisitorInfoActivity",false);
    handler.register("", "", "/visitor_registration", "com.jalriria.jt.center.visitor_registration.view.main.VisitorRegistrationActivity",false);
    handler.register("", "", "/ticket", "com.jalriria.jt.center.ticket.view.list.TicketListActivity",false);
    handler.register("", "", "/assets_inventory", "com.jalriria.jt.center.blitem.view.BlitemActivityKt",false);
  }
}
