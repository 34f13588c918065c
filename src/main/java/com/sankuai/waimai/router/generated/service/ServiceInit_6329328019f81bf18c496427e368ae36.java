/*
 * Registers UriAnnotationInit_77e9dfd5508fa1a660e6e99eb980c321 under IUriAnnotationInit, using its
 * full class name as key so each route table gets its own distinct entry.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_6329328019f81bf18c496427e368ae36 {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_77e9dfd5508fa1a660e6e99eb980c321", com.sankuai.waimai.router.generated.UriAnnotationInit_77e9dfd5508fa1a660e6e99eb980c321.class, false);
    }
}
