/*
 * Registers only the /main path on the handler passed to init, binding it to MainActivity by its
 * full class name.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_fbbf8ad3c10e1d6263f80db8cfb87678 implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("", "", "/main", "com.jalriria.jt.main.MainActivity", false);
    }
}
