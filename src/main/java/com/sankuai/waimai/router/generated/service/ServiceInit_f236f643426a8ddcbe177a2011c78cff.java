/*
 * Records the /escalade_system route class under IUriAnnotationInit. The key is the class's
 * qualified name written out as text, so a rename leaves it stale.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.generated.UriAnnotationInit_3bc606a52b85a2c9fcb4b9ddae3e380a;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_f236f643426a8ddcbe177a2011c78cff {

    public static void init() {
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_3bc606a52b85a2c9fcb4b9ddae3e380a", UriAnnotationInit_3bc606a52b85a2c9fcb4b9ddae3e380a.class, false);
    }
}
