/*
 * Registers UriAnnotationInit_2cfe2a564e3e1b873e892dc45aba4bce under IUriAnnotationInit, keyed by
 * its full class name, so its routes join the handler once init is called.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_ad105da281d6df9b5e849824d9f9799f {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_2cfe2a564e3e1b873e892dc45aba4bce", com.sankuai.waimai.router.generated.UriAnnotationInit_2cfe2a564e3e1b873e892dc45aba4bce.class, false);
    }
}
