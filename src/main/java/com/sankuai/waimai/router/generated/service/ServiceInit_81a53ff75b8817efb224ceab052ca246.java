/*
 * Registers UriAnnotationInit_8fa5d8b9ecc14814d8aa71c96a8da09f under IUriAnnotationInit; the key
 * repeats the full class name, so renaming the class means changing both strings together.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_81a53ff75b8817efb224ceab052ca246 {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_8fa5d8b9ecc14814d8aa71c96a8da09f", com.sankuai.waimai.router.generated.UriAnnotationInit_8fa5d8b9ecc14814d8aa71c96a8da09f.class, false);
    }
}
