/*
 * Registers the fourteen-route table UriAnnotationInit_f42b7571dbffea57913d7c7884b56a9c under
 * IUriAnnotationInit, keyed by its full class name, so the handler lookup can call its init.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_301674de10eba3a7e83fb4897f1d8493 {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_f42b7571dbffea57913d7c7884b56a9c", com.sankuai.waimai.router.generated.UriAnnotationInit_f42b7571dbffea57913d7c7884b56a9c.class, false);
    }
}
