/*
 * Adds the center-screen route class to ServiceLoader under IUriAnnotationInit, with its own class
 * name as the key string and false as the final argument.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.generated.UriAnnotationInit_97187d51212d8dd789af3af5e728b3a4;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_615dc4db2254a932c2698665f476b397 {

    public static void init() {
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_97187d51212d8dd789af3af5e728b3a4", UriAnnotationInit_97187d51212d8dd789af3af5e728b3a4.class, false);
    }
}
