/*
 * Registers one generated URI-annotation initializer class with the router's ServiceLoader under
 * the IUriAnnotationInit interface.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_2006650ecff6a84d4902d59dc84d2a61 {
    public static void init() {
        // The key string is the class's own qualified name, so key and class reference must change
        // together.
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_3aaa9889924ff039d7b0116e3cda86bb",
                com.sankuai.waimai.router.generated.UriAnnotationInit_3aaa9889924ff039d7b0116e3cda86bb.class, false);
    }
}
