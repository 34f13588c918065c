/*
 * Registers five paths for screens in the center package on the handler given to init. Some paths
 * differ from their class names, such as /assets_inventory going to BlitemActivity and
 * /assets_query to AssetsNewQueryActivity, so look routes up by the path string rather than by the
 * class.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_97187d51212d8dd789af3af5e728b3a4 implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("", "", "/visitor_input_visitor_info", "com.jalriria.jt.center.visitor_registration.view.input_info.InputVisitorInfoActivity", false);
        handler.register("", "", "/visitor_registration", "com.jalriria.jt.center.visitor_registration.view.main.VisitorRegistrationActivity", false);
        handler.register("", "", "/ticket", "com.jalriria.jt.center.ticket.view.list.TicketListActivity", false);
        handler.register("", "", "/assets_query", "com.jalriria.jt.center.asset_query.view.AssetsNewQueryActivity", false);
        handler.register("", "", "/assets_inventory", "com.jalriria.jt.center.blitem.view.BlitemActivity", false);
    }
}
