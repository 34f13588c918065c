/*
 * Wraps android.util.Log debug and error output, skipping each call while ServerConfig's log level
 * equals RELEASE.
 */
package com.jalriria.library_base.utils.logger;

import android.util.Log;

import com.jalriria.library_base.base.ServerConfig;

/**
 * 日志基础类：tag + 消息，日志级别为 2 (RELEASE) 时不输出。
 */
public class Logger {

    public static void d(String tag, String message) {
        if (ServerConfig.getLogLevel() == ServerConfig.RELEASE) return;
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        if (ServerConfig.getLogLevel() == ServerConfig.RELEASE) return;
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, Throwable throwable) {
        if (ServerConfig.getLogLevel() == ServerConfig.RELEASE) return;
        // String.valueOf turns a null message into the text "null", while the throwable itself
        // must not be null.
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
