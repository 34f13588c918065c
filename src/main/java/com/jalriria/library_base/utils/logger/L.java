/*
 * Static logging shortcuts that drop every call while ServerConfig reports the RELEASE log level,
 * and otherwise pass a formatted message to the matching android.util.Log level.
 */
package com.jalriria.library_base.utils.logger;

import android.util.Log;

import com.jalriria.library_base.base.ServerConfig;

/**
 * 日志类
 */

public class L extends Logger{

    public static void is(String tag, String message, Object... args) {
        if (ServerConfig.getLogLevel() == ServerConfig.RELEASE) return;
        Log.i(tag, createMessage(message, args));
    }

    public static void vs(String tag, String message, Object... args) {
        if (ServerConfig.getLogLevel() == ServerConfig.RELEASE) return;
        Log.v(tag, createMessage(message, args));
    }

    public static void ds(String tag, String message, Object... args) {
        if (ServerConfig.getLogLevel() == ServerConfig.RELEASE) return;
        Log.d(tag, createMessage(message, args));
    }

    public static void ws(String tag, String message, Object... args) {
        if (ServerConfig.getLogLevel() == ServerConfig.RELEASE) return;
        Log.w(tag, createMessage(message, args));
    }

    public static void es(String tag, String message, Object... args) {
        if (ServerConfig.getLogLevel() == ServerConfig.RELEASE) return;
        Log.e(tag, createMessage(message, args));
    }

    /**
     * Formats only when arguments are given: ds(tag, "took %d ms", 12) logs "took 12 ms", while
     * ds(tag, "100%") with no arguments passes the text through unchanged, so String.format never
     * sees the lone percent sign.
     */
    private static String createMessage(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

}
