/*
 * Registers one generated URI-annotation initializer class with the router's ServiceLoader under
 * the IUriAnnotationInit interface.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_485d328749032ec405e744c64dcf12e0 {
    public static void init() {
        // The key string is the class's own qualified name, so key and class reference must change
        // together.
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_6028307b4fa848615803bf0b21c90e24",
                com.sankuai.waimai.router.generated.UriAnnotationInit_6028307b4fa848615803bf0b21c90e24.class, false);
    }
}
