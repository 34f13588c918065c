/*
 * Base class for roster view models: it forwards the Application to BaseViewModel and gives
 * subclasses a protected hook for the Retrofit service.
 */
package com.jalriria.page.corner.repository;

import android.app.Application;

import com.jalriria.library_base.base.BaseViewModel;

public class RosterDataSource extends BaseViewModel {
    /**
     * 测试 url
     */
    private static final String QA_Url = "https://gwqa.corp.example/";
    private static final String DEV_URL = "https://gwdev.corp.example/";//测试地址
    private static final String DEBUG_VERSION = "000000";

    public RosterDataSource(Application application) {
        super(application);
    }

    /**
     * Subclasses reach RosterApiService through this method.
     */
    protected RosterApiService getApiService() {
        return null;
    }
}
