/*
 * Registers six inspection routes with the router's URI handler. These are execute and
 * rectification entries, each as a main, list and detail page, and each path maps to the fully
 * qualified name of its screen class.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_6e9a476bd73d326dbe6b7368250731da implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    // The paths share the /inspect_ prefix, but each is a distinct string registered on its own,
    // so /inspect_rectification and /inspect_rectification_detail are separate entries.
    handler.register("", "", "/inspect_rectification_detail", "com.jalriria.jt.risk.inspect.mend.detail.view.RiskMendDetailActivity",false);
    handler.register("", "", "/inspect_rectification_list", "com.jalriria.jt.risk.inspect.mend.list.view.RiskMendCaseListActivity",false);
    handler.register("", "", "/inspect_rectification", "com.jalriria.jt.risk.inspect.mend.list.view.RiskMendListActivity",false);
    handler.register("", "", "/inspect_execute_detail", "com.jalriria.jt.risk.inspect.check.detail.view.RiskCheckDetailActivity",false);
    handler.register("", "", "/inspect_execute_list", "com.jalriria.jt.risk.inspect.check.list.view.RiskCheckCaseListActivity",false);
    handler.register("", "", "/inspect_execute", "com.jalriria.jt.risk.inspect.check.list.view.RiskCheckListActivity",false);
  }
}
