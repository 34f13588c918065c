/*
 * Registers UriAnnotationInit_1f088e871bac1c8765c010812046828 under IUriAnnotationInit, with its
 * full class name as the key and false, so no instance is kept between lookups.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_a04e1fae3a2a1b67bced7b5548840c74 {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_1f088e871bac1c8765c010812046828", com.sankuai.waimai.router.generated.UriAnnotationInit_1f088e871bac1c8765c010812046828.class, false);
    }
}
