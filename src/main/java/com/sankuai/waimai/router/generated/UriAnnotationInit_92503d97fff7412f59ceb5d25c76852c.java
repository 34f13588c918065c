/*
 * Registers six account routes with the router's URI handler: user info, password recovery, demand
 * list, account modification, suggestions and update history. Each path maps to the fully
 * qualified name of its screen class, passed as a string.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_92503d97fff7412f59ceb5d25c76852c implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    handler.register("", "", "/user_info", "com.jalriria.jt.mine.view.UserInfoActivity",false);
    handler.register("", "", "/find_pwd", "com.jalriria.jt.mine.view.FindPassWordActivity",false);
    handler.register("", "", "/jump_demand_list", "com.jalriria.jt.mine.view.DemandListActivity",false);
    handler.register("", "", "/modify", "com.jalriria.jt.mine.view.ModifyAccountActivity",false);
    handler.register("", "", "/suggestion", "com.jalriria.jt.mine.view.SuggestionActivity",false);
    handler.register("", "", "/update_history", "com.jalriria.jt.mine.view.UpdateHistoryActivity",false);
  }
}
