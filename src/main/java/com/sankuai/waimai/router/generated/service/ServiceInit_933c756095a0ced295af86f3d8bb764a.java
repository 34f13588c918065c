/*
 * Registers one generated URI-annotation initializer class with the router's ServiceLoader under
 * the IUriAnnotationInit interface.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_933c756095a0ced295af86f3d8bb764a {
    public static void init() {
        // The key string is the class's own qualified name, so key and class reference must change
        // together.
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_9bc595c4e692a8b89797357bff32eac3",
                com.sankuai.waimai.router.generated.UriAnnotationInit_9bc595c4e692a8b89797357bff32eac3.class, false);
    }
}
