/*
 * Registers UriAnnotationInit_5ba5f25eb719a9c3cbc29427c5b9ba78 under IUriAnnotationInit, keyed by
 * its full class name; false means the loader builds a new instance instead of keeping one.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_670d9720e15b170d12a79aff8377ea6b {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_5ba5f25eb719a9c3cbc29427c5b9ba78", com.sankuai.waimai.router.generated.UriAnnotationInit_5ba5f25eb719a9c3cbc29427c5b9ba78.class, false);
    }
}
