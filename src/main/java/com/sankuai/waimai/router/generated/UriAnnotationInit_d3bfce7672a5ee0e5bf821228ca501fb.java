/*
 * Adds three page routes to the handler passed to init, with the same empty scheme and host and
 * the same false flag as the other route tables; ServiceInit_ec2f29c1e1ab83d10c9775c93158d125 puts
 * this class into ServiceLoader so that init can be reached.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

@SuppressWarnings({"unchecked", "rawtypes", "MethodParameterNamingConvention", "all", "warnings"})
public class UriAnnotationInit_d3bfce7672a5ee0e5bf821228ca501fb implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("","","/main_search_person","com.jalriria.jt.main.view.contact.search.SearchPersonActivity",false);
        handler.register("","","/main","com.jalriria.jt.main.MainActivity",false);
        handler.register("","","/main_common_tip","com.jalriria.jt.main.view.main.CommonTipDialog",false);
    }
}
