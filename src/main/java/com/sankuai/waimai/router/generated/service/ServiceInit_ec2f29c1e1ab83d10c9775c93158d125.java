/*
 * Registers the three-route table UriAnnotationInit_d3bfce7672a5ee0e5bf821228ca501fb under
 * IUriAnnotationInit, keyed by its full class name; this put must run before the route tables are
 * looked up.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_ec2f29c1e1ab83d10c9775c93158d125 {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_d3bfce7672a5ee0e5bf821228ca501fb", com.sankuai.waimai.router.generated.UriAnnotationInit_d3bfce7672a5ee0e5bf821228ca501fb.class, false);
    }
}
