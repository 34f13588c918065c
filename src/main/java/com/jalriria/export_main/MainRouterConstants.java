/*
 * Names the main component's three route paths: main screen, person search and common tip dialog.
 */
package com.jalriria.export_main;

public class MainRouterConstants {
//    规则: 为各自组件下路由名称

    public static final String JUMP_MAIN = "/main";
    public static final String JUMP_SEARCH_PERSON = "/main_search_person";
    public static final String JUMP_COMMON_DIALOG_TIP = "/main_common_tip";

}
