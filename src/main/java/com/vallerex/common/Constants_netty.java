/*
 * Shared string constants; COMPANY_ID alone is non-final, so it can be reassigned at run time.
 */
package com.vallerex.common;

public class Constants_netty {

    public static final String OK = "OK";
    public static final String PING = "PING";

    public static  String COMPANY_ID = "NORMAL";
    public static final String SDK_ID = "YOUR_SDK_ID";
}
