/*
 * Registers /splash and /login on the handler passed to init, mapping each to an activity in the
 * login.view package named by its class string.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_59f16bccabf790f0bf7673129e52b19f implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("", "", "/splash", "com.jalriria.jt.login.view.SplashActivity", false);
        handler.register("", "", "/login", "com.jalriria.jt.login.view.LoginActivity", false);
    }
}
