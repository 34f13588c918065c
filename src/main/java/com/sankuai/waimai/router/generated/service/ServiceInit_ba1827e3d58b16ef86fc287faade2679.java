/*
 * Records the seaweed route class as an IUriAnnotationInit implementation keyed by its full name,
 * the same key pattern the other route initializer registrations in this package use.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.generated.UriAnnotationInit_c7533c9b3ba8c6108ff89245ec9a85d9;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_ba1827e3d58b16ef86fc287faade2679 {

    public static void init() {
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_c7533c9b3ba8c6108ff89245ec9a85d9", UriAnnotationInit_c7533c9b3ba8c6108ff89245ec9a85d9.class, false);
    }
}
