/*
 * Maps the single path /escalade_system to FlutterPageActivity, named by its full class string, on
 * the handler passed into init.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_3bc606a52b85a2c9fcb4b9ddae3e380a implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("", "", "/escalade_system", "com.jalriria.jt.work.FlutterPageActivity", false);
    }
}
