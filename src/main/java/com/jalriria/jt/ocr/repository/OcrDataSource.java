/*
 * Gives subclasses an OcrApiService bound to the current gateway host.
 */
package com.jalriria.jt.ocr.repository;

import android.app.Application;

import com.jalriria.library_base.base.BaseViewModel;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;

/**
 * ocr 数据源
 */
public class OcrDataSource extends BaseViewModel {

    private static final String QA_Url = "https://qa.gateway.example/";
    private static final String DEV_URL = "https://dev.gateway.example/";
    private static final String DEBUG_VERSION = "000000";

    public OcrDataSource(Application application) {
        super(application);
    }

    protected OcrApiService getApiService() {
        // Each call asks RetrofitManage for the service with the base URL that HostUrlConfig
        // returns at that moment.
        return RetrofitManage.getInstance().getApiService(OcrApiService.class, HostUrlConfig.getBaseUrl());
    }

}
