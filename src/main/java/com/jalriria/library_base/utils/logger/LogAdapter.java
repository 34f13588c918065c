package com.jalriria.library_base.utils.logger;

/**
 * Used to send log messages to logging framework
 */

public interface LogAdapter {

    /**
     * Messages arrive already formatted; adapters take no format arguments.
     */
    void v(String tag, String message);

    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);

    void wtf(String tag, String message);

}
