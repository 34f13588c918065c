/*
 * Holds route path strings for message screens, each beginning with a slash.
 */
package com.jalriria.export_message;

public class MessageRouterConstants {

    public static final String FRAGMENT_MESSAGE_FRAGMENT_KEY = "/fragment_message_fragment";

    //跳转早安页
    public static final String JUMP_MORNING_LIST = "/morning_list";
}
