/*
 * Registers UriAnnotationInit_44f8ef9a2d06c8729a0c8c1d507de727 under IUriAnnotationInit, keyed by
 * its own full class name, so a lookup of route tables can find it and call its init.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_19193703f24f6ee06c5e030a1e0976fc {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_44f8ef9a2d06c8729a0c8c1d507de727", com.sankuai.waimai.router.generated.UriAnnotationInit_44f8ef9a2d06c8729a0c8c1d507de727.class, false);
    }
}
