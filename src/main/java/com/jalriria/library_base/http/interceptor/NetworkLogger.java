/*
 * Logger for OkHttp's HttpLoggingInterceptor whose log method drops every message, so nothing gets
 * printed.
 */
package com.jalriria.library_base.http.interceptor;

import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkLogger implements HttpLoggingInterceptor.Logger {
    public NetworkLogger() {}

    @Override
    public void log(String message) {
    }
}
