/*
 * Registers UriAnnotationInit_7c4ade0c010d9ec54f307b49e856409d under IUriAnnotationInit, keyed by
 * its full class name, so a lookup of route tables can find it and call its init.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_fef96b913a40109c8f62f6cf52ee7698 {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_7c4ade0c010d9ec54f307b49e856409d", com.sankuai.waimai.router.generated.UriAnnotationInit_7c4ade0c010d9ec54f307b49e856409d.class, false);
    }
}
