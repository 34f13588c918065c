/*
 * Holds the fully qualified class names of module initializers; initModuleNames lists only the
 * base module's class.
 */
package com.jalriria.module_base.config;

/**
 * module初始化类名称配置文件
 */

public class ModuleReflex {
    // 基础模块
    private static final String BaseInit = "com.jalriria.module_base.config.BaseModuleInit";
    // 识别模块
    private static final String OcrInit = "com.jalriria.jt.ocr.config.OcrModuleInit";


    public static String[] initModuleNames = {
            BaseInit
    };
}
