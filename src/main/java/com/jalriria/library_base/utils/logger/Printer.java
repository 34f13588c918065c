/*
 * Declares the logging operations a printer offers: leveled messages built from a format string
 * and arguments, overloads that log an object, a throwable, JSON, XML or HTTP request details, a
 * raw call by numeric priority, and methods that read, initialise with a tag and reset its
 * Settings.
 */
package com.jalriria.library_base.utils.logger;

import java.util.Map;

public interface Printer {

    void v(String tag, String message, Object... args);

    void d(String tag, String message, Object... args);

    void d(String tag, Object object);

    void i(String tag, String message, Object... args);

    void w(String tag, String message, Object... args);

    void e(String tag, String message, Object... args);

    void e(String tag, Throwable throwable, String message, Object... args);

    void wtf(String tag, String message, Object... args);

    void json(String tag, String json, String... subTag);

    void json(String tag, Object json);

    void json(String tag, String json);

    void xml(String tag, String xml);

    void http(String level, String url, Map<String,Object> headParams, String TAG, String... bodyParams);

    void log(int priority, String tag, String message, Throwable throwable);

    Settings getSettings();

    Settings init(String tag);

    void resetSettings();

    Printer t(String tag, int methodCount);


}
