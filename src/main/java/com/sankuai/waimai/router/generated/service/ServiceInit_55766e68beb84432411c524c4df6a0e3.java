/*
 * Registers one generated URI-annotation initializer class with the router's ServiceLoader under
 * the IUriAnnotationInit interface.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_55766e68beb84432411c524c4df6a0e3 {
    public static void init() {
        // The key string is the class's own qualified name, so key and class reference must change
        // together.
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_44b54b54237645c03a1225d925a955ae",
                com.sankuai.waimai.router.generated.UriAnnotationInit_44b54b54237645c03a1225d925a955ae.class, false);
    }
}
