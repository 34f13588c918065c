/*
 * Holds integer constants for logger modes; only the normal mode exists.
 */
package com.jalriria.library_base.http;

public class LoggerConfig {
    //正常
    public static final int LOGGER_TYPE_NORMAL = 1;
}
