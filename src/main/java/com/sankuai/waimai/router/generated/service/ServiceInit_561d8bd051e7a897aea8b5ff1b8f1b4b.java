/*
 * Registers the 27-route table UriAnnotationInit_ce303afddf301d6fb5916bd701fca819 under
 * IUriAnnotationInit, keyed by its full class name; its routes exist only after this put and a
 * later init call.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_561d8bd051e7a897aea8b5ff1b8f1b4b {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_ce303afddf301d6fb5916bd701fca819", com.sankuai.waimai.router.generated.UriAnnotationInit_ce303afddf301d6fb5916bd701fca819.class, false);
    }
}
