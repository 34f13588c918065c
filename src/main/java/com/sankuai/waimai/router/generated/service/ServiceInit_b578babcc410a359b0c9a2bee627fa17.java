/*
 * Registers the /main route class under IUriAnnotationInit, using its fully qualified name as the
 * key and false as the flag, unlike the fragment services, which pass true.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.generated.UriAnnotationInit_fbbf8ad3c10e1d6263f80db8cfb87678;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_b578babcc410a359b0c9a2bee627fa17 {

    public static void init() {
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_fbbf8ad3c10e1d6263f80db8cfb87678", UriAnnotationInit_fbbf8ad3c10e1d6263f80db8cfb87678.class, false);
    }
}
