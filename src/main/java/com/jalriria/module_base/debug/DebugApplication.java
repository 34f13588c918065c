/*
 * Application entry that, after the base class setup, has the shared ModuleConfig instance run
 * initModuleAhead and then initModuleLow on this application.
 */
package com.jalriria.module_base.debug;

import com.jalriria.library_base.base.BaseApplication;
import com.jalriria.module_base.config.ModuleConfig;

public class DebugApplication extends BaseApplication {


    @Override
    public void onCreate() {
        super.onCreate();

        ModuleConfig.getInstance().initModuleAhead(this);

        ModuleConfig.getInstance().initModuleLow(this);
    }
}
