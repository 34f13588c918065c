/*
 * Supplies ApplyApiService instances to subclasses through a view-model base that is built from
 * the Application.
 */
package com.jalriria.jt.casual.revision.repository;

import android.app.Application;

import com.jalriria.library_base.base.BaseViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

public class ApplyDataSource extends BaseViewModel {

    private static final String DEV_URL = "https://dev-gateway.example/";
    private static final String QA_Url = "https://qa-gateway.example/";

    private static final String DEBUG_VERSION = "000000";


    public ApplyDataSource(Application application) {
        super(application);
    }


    /**
     * Asks the RetrofitManage singleton for an ApplyApiService bound to
     * HostUrlConfig.getBaseUrl(), reading the base URL again on every call.
     */
    protected ApplyApiService getApiService() {
        return RetrofitManage.getInstance().getApiService(ApplyApiService.class, HostUrlConfig.getBaseUrl());
    }
}
