/*
 * Registers one route, /morning_list, with the router's URI handler, mapping it to
 * MorningAndMarketListActivity by its fully qualified name.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_8fa5d8b9ecc14814d8aa71c96a8da09f implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    handler.register("", "", "/morning_list", "com.jalriria.jt.message.view.msg_list.morning.MorningAndMarketListActivity",false);
  }
}
