package com.jalriria.library_base.http;

import com.jalriria.library_base.http.net.ApiFactory;

/**
 * The Java callers' way to the services: each comes from the shared ApiFactory.
 */
public class RetrofitManage {

    private static final RetrofitManage INSTANCE = new RetrofitManage();

    private RetrofitManage() {
    }

    public static RetrofitManage getInstance() {
        return INSTANCE;
    }

    public <T> T getApiService(Class<T> service, String baseUrl) {
        return ApiFactory.Companion.getInstance().createService(baseUrl, service);
    }
}
