/*
 * Initializes modules at app start: early and low-priority setup always run, and manual setup runs
 * only when the user-protocol dialog flag is stored as false.
 */
package com.jalriria.jt;

import com.jalriria.library_base.base.BaseApplication;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.module_base.config.ModuleConfig;

/**
 * <p>
 * Description 自定义Application
 *
 */
public class AppApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ModuleConfig.getInstance().initModuleAhead(this);
        ModuleConfig.getInstance().initModuleLow(this);
        // A missing flag defaults to true, so a fresh install skips manual setup here.
        boolean showDialog = SPUtils.getBoolean("sp_show_user_protocol_dialog",true);
        if(!showDialog){
            ModuleConfig.getInstance().initModuleManual(this);
        }

    }
}
