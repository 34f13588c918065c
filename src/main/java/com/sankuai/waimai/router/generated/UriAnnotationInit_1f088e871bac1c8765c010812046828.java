/*
 * Registers five route paths for the privacy, splash, login-check, logout-tip and login screens
 * with the router's URI handler. Each call pairs a path with the fully qualified name of its
 * target class, and every call passes the same two leading empty strings and a false final flag.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public class UriAnnotationInit_1f088e871bac1c8765c010812046828 implements IUriAnnotationInit{

  @Override
  public void init(UriAnnotationHandler handler) {
    handler.register("", "", "/privacy_protocol", "com.jalriria.jt.login.view.PrivacyActivity",false);
    handler.register("", "", "/splash", "com.jalriria.jt.login.view.SplashActivity",false);
    handler.register("", "", "/login_check", "com.jalriria.jt.login.view.LoginCheckActivity",false);
    handler.register("", "", "/jump_logout_tip", "com.jalriria.jt.login.view.LogoutTipDialog",false);
    handler.register("", "", "/login", "com.jalriria.jt.login.view.LoginActivity",false);
  }
}
