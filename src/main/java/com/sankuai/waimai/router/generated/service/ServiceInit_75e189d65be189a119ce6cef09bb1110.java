/*
 * Registers UriAnnotationInit_bd248579addb125d0edb226aa3d1d5ca under IUriAnnotationInit, keyed by
 * its full class name, so a lookup of route tables can reach its init.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_75e189d65be189a119ce6cef09bb1110 {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_bd248579addb125d0edb226aa3d1d5ca", com.sankuai.waimai.router.generated.UriAnnotationInit_bd248579addb125d0edb226aa3d1d5ca.class, false);
    }
}
