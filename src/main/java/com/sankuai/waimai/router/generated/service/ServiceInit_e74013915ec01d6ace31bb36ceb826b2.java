/*
 * Registers UriAnnotationInit_6e9a476bd73d326dbe6b7368250731da under IUriAnnotationInit, keyed by
 * its full class name, with false so a new instance is made for each lookup.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_e74013915ec01d6ace31bb36ceb826b2 {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_6e9a476bd73d326dbe6b7368250731da", com.sankuai.waimai.router.generated.UriAnnotationInit_6e9a476bd73d326dbe6b7368250731da.class, false);
    }
}
