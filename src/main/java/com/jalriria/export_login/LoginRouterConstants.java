/*
 * Names the login component's route paths as slash-prefixed strings: splash, login, identity
 * check, registration, privacy terms and a logout tip.
 */
package com.jalriria.export_login;

public class LoginRouterConstants {
//    规则: 为各自组件下路由名称

    public static final String JUMP_SPLASH = "/splash";
    public static final String JUMP_LOGIN = "/login";
    public static final String JUMP_IDENTIFY = "/identify";
    public static final String JUMP_LOGIN_CHECK = "/login_check";

    public static final String JUMP_REGISTER = "/register";

    public static final String JUMP_PRIVACY_PROTOCOL = "/privacy_protocol";


    public static final String JUMP_LOGOUT_TIP = "/jump_logout_tip";

}
