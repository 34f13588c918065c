/*
 * Registers a single route, /national_operation_screen, with the router's URI handler, mapping it
 * to DataActivity by its fully qualified class name.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_2cfe2a564e3e1b873e892dc45aba4bce implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    handler.register("", "", "/national_operation_screen", "com.jalriria.jt.data.view.DataActivity",false);
  }
}
