/*
 * Puts the splash and login route class into ServiceLoader as an IUriAnnotationInit
 * implementation. The key literal repeats the class's fully qualified name, and the flag is false.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.generated.UriAnnotationInit_59f16bccabf790f0bf7673129e52b19f;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_7e87927d507e7c8dc5058c20c8218185 {

    public static void init() {
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_59f16bccabf790f0bf7673129e52b19f", UriAnnotationInit_59f16bccabf790f0bf7673129e52b19f.class, false);
    }
}
