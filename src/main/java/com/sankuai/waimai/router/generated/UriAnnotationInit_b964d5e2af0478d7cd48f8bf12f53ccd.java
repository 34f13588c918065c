/*
 * Registers one route, /work_kelaidi_help, with the router's URI handler, mapping it to
 * KelaidiHelpActivity by its fully qualified name.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_b964d5e2af0478d7cd48f8bf12f53ccd implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    handler.register("", "", "/work_kelaidi_help", "com.jalriria.jt.work.kelaidi.KelaidiHelpActivity",false);
  }
}
