/*
 * Registers one generated URI-annotation initializer class with the router's ServiceLoader under
 * the IUriAnnotationInit interface.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_7e26519997077489c6809d3e46f37610 {
    public static void init() {
        // The key string is the class's own qualified name, so key and class reference must change
        // together.
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_96678ebc5d1bad53ee24d9bf093c7ca7",
                com.sankuai.waimai.router.generated.UriAnnotationInit_96678ebc5d1bad53ee24d9bf093c7ca7.class, false);
    }
}
