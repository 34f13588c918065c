/*
 * Registers UriAnnotationInit_b964d5e2af0478d7cd48f8bf12f53ccd under IUriAnnotationInit, keyed by
 * its full class name, so a lookup of route tables can reach its init.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_cc665b8315d2e6dcc6ebcf1fc4f9ca3c {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_b964d5e2af0478d7cd48f8bf12f53ccd", com.sankuai.waimai.router.generated.UriAnnotationInit_b964d5e2af0478d7cd48f8bf12f53ccd.class, false);
    }
}
