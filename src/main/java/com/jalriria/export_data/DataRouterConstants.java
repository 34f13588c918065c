/*
 * Names the data component's single route path as a slash-prefixed string.
 */
package com.jalriria.export_data;

public class DataRouterConstants {
    public static final String JUMP_NATIONAL_OPERATION_SCREEN = "/national_operation_screen";// 全国运营大屏

}
