/*
 * Registers UriAnnotationInit_a4e77d59620ae3bcda95ee2fc6065270 under IUriAnnotationInit, keyed by
 * its full class name, so a lookup of route tables can find it and call its init.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_8cafb6a5ae1af57cd4dbd206c12fd383 {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_a4e77d59620ae3bcda95ee2fc6065270", com.sankuai.waimai.router.generated.UriAnnotationInit_a4e77d59620ae3bcda95ee2fc6065270.class, false);
    }
}
