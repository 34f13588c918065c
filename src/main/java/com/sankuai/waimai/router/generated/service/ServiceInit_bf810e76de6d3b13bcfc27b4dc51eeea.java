/*
 * Registers one generated URI-annotation initializer class with the router's ServiceLoader under
 * the IUriAnnotationInit interface.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_bf810e76de6d3b13bcfc27b4dc51eeea {
    public static void init() {
        // The key string is the class's own qualified name, so key and class reference must change
        // together.
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_cadaa104d9db839254d8f475f9fd7293",
                com.sankuai.waimai.router.generated.UriAnnotationInit_cadaa104d9db839254d8f475f9fd7293.class, false);
    }
}
