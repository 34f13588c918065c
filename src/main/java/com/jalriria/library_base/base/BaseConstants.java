/*
 * Shared constants: the LiveEventBus key that both callbacks post on token expiry, an exit-time
 * threshold, a default seconds value and network-type codes.
 */
package com.jalriria.library_base.base;

public class BaseConstants {
    public static final String LOGIN_EMPTY = "login_empty";
    // 退出时长阈值
    public static final int EXIT_TIME_THRESHOLD = 2000;
    public static final int DEFAULT_SECONDS = 20;

    public static final int MOBILE_NETWORK = 0;  //移动网络
    public static final int WIFI_NETWORK = 1;       //wifi
    public static final int UN_NETWORK = 2;        //无网络
}
