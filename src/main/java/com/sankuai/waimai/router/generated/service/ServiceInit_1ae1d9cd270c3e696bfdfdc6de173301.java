/*
 * Registers one generated URI-annotation initializer class with the router's ServiceLoader under
 * the IUriAnnotationInit interface.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_1ae1d9cd270c3e696bfdfdc6de173301 {
    public static void init() {
        // The key string is the class's own qualified name, so key and class reference must change
        // together.
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_b7f441588632f7b6d7caa62f61342198",
                com.sankuai.waimai.router.generated.UriAnnotationInit_b7f441588632f7b6d7caa62f61342198.class, false);
    }
}
