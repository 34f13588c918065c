package com.jalriria.module_base.config;

import android.app.Application;

/**
 * module初始化需要实现的接口
 */

public interface IModuleInit {
    /**
     * 提前初始化第三方库、控件
     * @param application
     */
    void onInitAhead(Application application);

    /**
     * 手动初始化第三方库、控件
     * @param application
     */
    void onInitManual(Application application);

    /**
     * 延迟初始化第三方库、控件
     * @param application
     */
    void onInitLow(Application application);
}
