/*
 * A view model built from the Application. It holds fixed endpoint and version constants and
 * exposes a protected getApiService method that subclasses can override.
 */
package com.jalriria.jt.data.repository;

import android.app.Application;

import com.jalriria.library_base.base.BaseViewModel;

public class DataDataSource extends BaseViewModel {
    private static final String DEBUG_VERSION =  "000000";

    private static final String  QA_Url = "https://api-qa.example/";

    private static final String DEV_URL = "https://api-dev.example/";


    public DataDataSource(Application application) {
        super(application);
    }


    protected DataApiService getApiService() {
        return null;
    }


}
